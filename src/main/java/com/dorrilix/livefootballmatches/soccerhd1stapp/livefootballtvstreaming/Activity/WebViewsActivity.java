/*
 * Hosts a web page in a WebView with scripts, DOM storage, pop-up windows and unprompted media
 * playback enabled, alongside a banner and a repeating interstitial task. Both ad tasks are
 * created unconditionally in onCreate, posted in onResume and removed in onPause, so they run only
 * while the screen is in the foreground. The page loads only if a connection is present at
 * creation; otherwise the base class's no-connection dialog appears over an empty WebView.
 */
package com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import ads.ViewHelper;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;

import app.handlers.FullscreenChromeClient;
import app.handlers.WebViewTickTask;

import network.NetworkChecker;

import ui.DialogHostActivity;

import util.Prefs;

/**
 * Shows the web address of the configuration's url_web entry (extra url). FullscreenChromeClient
 * drives the progress bar, fullscreen video and new windows.
 */
public class WebViewsActivity extends DialogHostActivity {
    public WebView webView;
    public ProgressBar progressBar;
    public Handler bannerHandler, interHandler;
    public WebViewTickTask bannerTask, interTask;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        // Both handlers are created before the connection check, so the lifecycle methods use them
        // without null tests.
        bannerHandler = new Handler(Looper.myLooper());
        ViewHelper.showBanner(this, findViewById(R.id.llAdView));
        bannerTask = new WebViewTickTask(this, Prefs.getInt(this, "banner_timer"), 0);
        interHandler = new Handler(Looper.myLooper());
        interTask = new WebViewTickTask(this, Prefs.getInt(this, "inter_timer"), 1);
        if (NetworkChecker.isConnected(this)) {
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            // New windows reach FullscreenChromeClient.onCreateWindow, which opens them outside.
            settings.setSupportMultipleWindows(true);
            // Lets media on the page start playing without a user tap.
            settings.setMediaPlaybackRequiresUserGesture(false);
            // Setting any WebViewClient, even this plain one, makes the WebView follow links
            // itself instead of passing them to another app.
            webView.setWebViewClient(new WebViewClient());
            webView.setWebChromeClient(new FullscreenChromeClient(this));
            webView.loadUrl(getIntent().getStringExtra("url"));
        } else {
            showNoNetwork();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The tasks repost themselves until onPause removes them.
        bannerHandler.postDelayed(bannerTask, bannerTask.delayMillis);
        interHandler.postDelayed(interTask, interTask.delayMillis);
    }

    @Override
    public final void onPause() {
        super.onPause();
        bannerHandler.removeCallbacks(bannerTask);
        interHandler.removeCallbacks(interTask);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after the base class's teardown; the WebView must not be used again once destroyed.
        webView.destroy();
    }
}
