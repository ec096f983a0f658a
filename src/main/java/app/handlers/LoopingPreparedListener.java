/*
 * Makes any MediaPlayer it is registered on loop its media once preparation finishes.
 */
package app.handlers;

import android.media.MediaPlayer;

public final class LoopingPreparedListener implements MediaPlayer.OnPreparedListener {

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
    }
}
