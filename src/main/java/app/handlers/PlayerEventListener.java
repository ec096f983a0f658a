/*
 * Reacts to ExoPlayer events on the VLivePlayer screen. Buffering states toggle its spinner, and
 * playback errors alternate between a silent reload and an error dialog. The player's retryOnError
 * flag is the shared state: a reload clears it and the dialog path sets it again. As a result, two
 * errors in a row produce one reload followed by one dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.VLivePlayer;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import java.util.Objects;

public final class PlayerEventListener implements Player.Listener {

    public final VLivePlayer player;

    public PlayerEventListener(VLivePlayer player) {
        this.player = player;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        Log.d("FootballAppTag", "onPlayerStateChanged: " + playbackState);
        VLivePlayer player = this.player;
        // STATE_READY hides the spinner and STATE_BUFFERING shows it. Any other state leaves it as it is.
        if (playbackState == Player.STATE_READY) {
            player.binding.progressBar.setVisibility(View.GONE);
        }

        if (playbackState != Player.STATE_BUFFERING) {
            if (playbackState != Player.STATE_READY) {
                return;
            }
            player.binding.progressBar.setVisibility(View.GONE);
        } else {
            player.binding.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPlayerError(PlaybackException playbackException) {
        Log.e("FootballAppTag", "onPlayerError: ", playbackException);
        VLivePlayer player = this.player;
        // With the flag set, the same streamUrl is rebuilt into a fresh media source, prepared and
        // played again without prompting the user.
        if (player.retryOnError) {
            player.videoPlayer.setMediaSource(player.buildMediaSource(Uri.parse(
                    player.streamUrl)));
            player.videoPlayer.prepare();
            player.videoPlayer.setPlayWhenReady(true);
            player.retryOnError = false;
        } else {
            player.videoPlayer.stop();
            Dialog dialog;
            try {
                dialog = new Dialog(player);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.custom_error_dialog);
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                // The dialog is 60 percent of the screen width, e.g. 1080 px gives 648, and -2
                // wraps its height to the content.
                int i = (int) (player.getResources().getDisplayMetrics().widthPixels * 0.6d);
                Objects.requireNonNull(dialog.getWindow()).setLayout(i, -2);
                // btnTry hands the player, index 4 and this dialog to ActionClickListener.
                dialog.findViewById(R.id.btnTry).setOnClickListener(new ActionClickListener(player, 4, dialog));
                if (dialog.getWindow() != null) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
                }
                dialog.show();
            } catch (Exception e_u) {
                e_u.printStackTrace();
            }
            // Re-arms the silent reload for the next error.
            player.retryOnError = true;
        }
    }
}
