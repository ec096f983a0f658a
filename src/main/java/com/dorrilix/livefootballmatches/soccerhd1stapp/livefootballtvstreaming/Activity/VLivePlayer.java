/*
 * Full-screen live player. onCreate reads the stream address and its request headers from the
 * launching intent, then builds an ExoPlayer whose source sends those headers, and hands the
 * player to the layout's player view and to PlayerEventListener. Two repeating ad tasks follow the
 * activity's lifecycle: onResume posts them and onPause removes them, while the player's
 * play-when-ready flag follows the same pause and resume. The banner half exists only when a
 * stored setting enables it, and the player exists only when a connection was present at creation,
 * so later lifecycle methods test both for null.
 */
package com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity;

import androidx.databinding.DataBindingUtil;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import ads.ViewHelper;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;

import java.util.HashMap;
import java.util.Map;

import app.handlers.LoopingPreparedListener;
import app.handlers.PlayerEventListener;
import app.handlers.PlayerTickTask;

import binding.ActivityLiveplayerBinding;

import network.NetworkChecker;

import ui.DialogHostActivity;

import util.Prefs;

/**
 * Plays channel_url in ExoPlayer, sending the referer (extra main), origin and agent with every
 * request. PlayerEventListener drives the spinner and the retry / error dialog.
 */
public class VLivePlayer extends DialogHostActivity {
    public ActivityLiveplayerBinding binding;
    public ExoPlayer videoPlayer;
    public String streamUrl;
    /**
     * These are set from the intent in onCreate before the first source is built. buildMediaSource
     * reads them on every call, so a rebuilt source sends the same headers.
     */
    public String referer, origin, userAgent;
    // PlayerEventListener rebuilds the source on an error while this is true, then clears it.
    public boolean retryOnError = true;
    public Handler bannerHandler, interHandler;
    public PlayerTickTask bannerTask, interTask;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = (ActivityLiveplayerBinding) DataBindingUtil.setContentView(this, R.layout.activity_liveplayer);
        binding.videoView.setOnPreparedListener(new LoopingPreparedListener());
        // The banner is shown only when the stored video_screen value is exactly "1". Otherwise
        // bannerHandler and bannerTask stay null, which is why onResume and onPause test
        // bannerHandler before using it.
        if (Prefs.getString(this, "video_screen").equals("1")) {
            bannerHandler = new Handler(Looper.myLooper());
            ViewHelper.showBanner(this, findViewById(R.id.llAdView));
            // The third argument tells the two tasks apart: 0 here and 1 for the interstitial
            // task. The delay comes from the stored banner_timer value.
            bannerTask = new PlayerTickTask(this, Prefs.getInt(this, "banner_timer"), 0);
        }
        interHandler = new Handler(Looper.myLooper());
        ViewHelper.showInterstitial(this);
        interTask = new PlayerTickTask(this, Prefs.getInt(this, "inter_timer"), 1);

        Intent intent = getIntent();
        streamUrl = intent.getStringExtra("channel_url");
        // The referer travels under the key main.
        referer = intent.getStringExtra("main");
        origin = intent.getStringExtra("origin");
        userAgent = intent.getStringExtra("agent");
        // Without a connection no player is made and videoPlayer stays null, which is why
        // onResume, onPause and onDestroy test it. The ad tasks are set up either way.
        if (NetworkChecker.isConnected(this)) {
            videoPlayer = new ExoPlayer.Builder(this).build();
            binding.playerView.setPlayer(videoPlayer);
            videoPlayer.addListener(new PlayerEventListener(this));
            videoPlayer.setMediaSource(buildMediaSource(Uri.parse(streamUrl)));
            videoPlayer.prepare();
            videoPlayer.setPlayWhenReady(true);
        } else {
            showNoNetwork();
        }
    }

    /** An HLS source for .m3u8 addresses, else a progressive one, both sending the headers. */
    public MediaSource buildMediaSource(Uri uri) {
        Map<String, String> headers = new HashMap<>();
        // A header is added only when its extra is present and non-empty. A stream launched with
        // no extras therefore sends only the user agent.
        if (referer != null && !referer.isEmpty()) {
            headers.put("Referer", referer);
        }
        if (origin != null && !origin.isEmpty()) {
            headers.put("Origin", origin);
        }
        DefaultHttpDataSource.Factory dataSource = new DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent)
                .setAllowCrossProtocolRedirects(true)
                .setDefaultRequestProperties(headers);
        MediaItem item = MediaItem.fromUri(uri);
        // The choice is made from the address alone. A path ending in .m3u8, such as
        // .../live/index.m3u8, goes to the HLS factory, and anything else, such as .../clip.mp4,
        // is read as a single progressive file.
        if (Util.inferContentType(uri) == C.CONTENT_TYPE_HLS) {
            return new HlsMediaSource.Factory(dataSource).createMediaSource(item);
        }
        return new ProgressiveMediaSource.Factory(dataSource).createMediaSource(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The tasks repost themselves until onPause removes them.
        if (bannerHandler != null) {
            bannerHandler.postDelayed(bannerTask, bannerTask.delayMillis);
        }
        interHandler.postDelayed(interTask, interTask.delayMillis);
        if (videoPlayer != null) {
            videoPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (bannerHandler != null) {
            bannerHandler.removeCallbacks(bannerTask);
        }
        interHandler.removeCallbacks(interTask);
        if (videoPlayer != null) {
            videoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (videoPlayer != null) {
            // Releasing frees the player's decoders and connections. Nulling the field lets the
            // guards in the other lifecycle methods skip a released player.
            videoPlayer.release();
            videoPlayer = null;
        }
    }
}
