/*
 * Plays a stream page full screen in a WebView. The "url" extra is loaded directly when it starts
 * with "http" or "www"; otherwise it is treated as HTML markup and placed inside a fixed black
 * wrapper page. Ads run on timers: an interstitial is shown at once, and a banner too if
 * "video_screen" is "1". Each has a PeriodicRunnable posted after a delay in milliseconds read
 * from the "inter_timer" or "banner_timer" preference. onPause removes these posts and onResume
 * posts them again, so they only run while the activity is in front. Without a connection the
 * WebView is left unloaded and showNoNetwork is called.
 */
package com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity;

import androidx.databinding.DataBindingUtil;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import ads.ViewHelper;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;

import app.handlers.PeriodicRunnable;

import util.Prefs;

import network.NetworkChecker;

import binding.ActivityEmbedPlayerBinding;

import ui.DialogHostActivity;

import web.ChannelWebViewClient;

public class EPlayerActivity extends DialogHostActivity {
    public String url;
    public String userAgent;
    public WebView webView;
    public ActivityEmbedPlayerBinding binding;
    /**
     * bannerHandler stays null when the video-screen banner is off, and onPause and onResume use
     * that null as the flag.
     */
    public Handler bannerHandler, interHandler;
    public PeriodicRunnable bannerRunnable, interRunnable;
    public NetworkChecker checker;

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = (ActivityEmbedPlayerBinding) DataBindingUtil.setContentView(this, R.layout.activity_embed_player);
        this.checker = new NetworkChecker(this);
        String video_screen = Prefs.getString(EPlayerActivity.this, "video_screen");
        if (video_screen.equals("1")) {
            bannerHandler = new Handler(Looper.myLooper());
            int PARAM_VALUE = Prefs.getInt(EPlayerActivity.this, "banner_timer");
            ViewHelper.showBanner(EPlayerActivity.this, findViewById(R.id.adLayout));
            // The runnable is built with the same delay it is first posted with. The last argument
            // tells the banner runnable (0) from the interstitial one (1).
            bannerRunnable = new PeriodicRunnable(EPlayerActivity.this, PARAM_VALUE, 0);
            bannerHandler.postDelayed(bannerRunnable, PARAM_VALUE);
        }
        interHandler = new Handler(Looper.myLooper());
        int PARAM_VALUE = Prefs.getInt(EPlayerActivity.this, "inter_timer");
        // The interstitial and its timer start whether or not the network check below passes.
        ViewHelper.showInterstitial(EPlayerActivity.this);
        interRunnable = new PeriodicRunnable(this, PARAM_VALUE, 1);
        interHandler.postDelayed(interRunnable, PARAM_VALUE);
        if (NetworkChecker.isConnected(EPlayerActivity.this)) {
            Intent intent = getIntent();
            url = intent.getStringExtra("url");
            userAgent = intent.getStringExtra("agent");
            webView = binding.webView;
            webView.setBackgroundColor(Color.TRANSPARENT);
            webView.setFocusableInTouchMode(false);
            webView.setFocusable(false);
            webView.getSettings().setEnableSmoothTransition(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setSupportMultipleWindows(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            // A null or empty user agent makes WebSettings fall back to the system default.
            webView.getSettings().setUserAgentString(userAgent);
            // A missing "url" extra makes startsWith throw. A "www" value is passed to loadUrl as
            // is, without a scheme.
            if ((url.startsWith("http") || url.startsWith("www"))) {
                webView.loadUrl(url);
            } else {
                // Anything that is not a link is embedded as HTML into a wrapper page
                StringBuilder pageHtml = new StringBuilder("<html>\n<head>\n    \n    <title>\n       Football Live\n    </title>\n\n    <meta name=\"viewport\" content=\"initial-scale=1, maximum-scale=1, user-scalable=no\">\n  </head>\n\n<style>\n\nbody{\nbackground-color: black;\n  font-family: monospace;\n  font-size: 20px;\n  display: flex;\n  align-items: center;\n  justify-content: center;\n  height: 100%;\n  margin:0;\n  padding: 0;\n  width: 100%;\n}\n#toggle{\n  visibility: hidden;\n  opacity: 0;\n  position: relative;\n  z-index: -1;\n}\n\n#toggle:checked ~ dialog {\n  display: block;\n}\n\nlabel{\n  background: skyblue;\n  color: white;\n  padding: .5em 1em;\n  border-radius: 4px;\n}\n@keyframes appear {\n  0%{\n    opacity: 0;\n    transform: translateY(-10px);\n  }\n}\n\ndialog{\n  animation: appear 350ms ease-in 1;\n  max-width: 500px;\n}\n\n.btn {\n  background-color: DodgerBlue;\n  border: none;\n  color: white;\n  padding: 12px 30px;\n  cursor: pointer;\n  font-size: 20px;\n}\n\n/* Darker background on mouse-over */\n.btn:hover {\n  background-color: RoyalBlue;\n}\n\n* {box-sizing: border-box;}\nbody {font-family: Verdana, sans-serif;}\n.mySlides {display: none;}\nimg {vertical-align: middle;}\n\n/* Slideshow container */\n.slideshow-container {\n  max-width: 1000px;\n  position: relative;\n  margin: auto;\n}\n\n/* Caption text */\n.text {\n  color: #f2f2f2;\n  font-size: 15px;\n  padding: 8px 12px;\n  position: absolute;\n  bottom: 8px;\n  width: 100%;\n  text-align: center;\n}\n\n/* Number text (1/3 etc) */\n.numbertext {\n  color: #f2f2f2;\n  font-size: 25px;\n  padding: 40px 40px;\n  position: absolute;\n  top: 0;\n}\n\n/* The dots/bullets/indicators */\n.dot {\n  height: 15px;\n  width: 15px;\n  margin: 0 2px;\n  background-color: #bbb;\n  border-radius: 50%;\n  display: inline-block;\n  transition: background-color 0.6s ease;\n}\n\n.active {\n  background-color: #717171;\n}\n\n/* Fading animation */\n.fade {\n  -webkit-animation-name: fade;\n  -webkit-animation-duration: 2.5s;\n  animation-name: fade;\n  animation-duration: 2.5s;\n}\n\n@-webkit-keyframes fade {\n  from {opacity: .4} \n  to {opacity: 1}\n}\n\n@keyframes fade {\n  from {opacity: .4} \n  to {opacity: 1}\n}\n\n/* On smaller screens, decrease text size */\n@media only screen and (max-width: 300px) {\n  .text {font-size: 11px}\n}\n\n</style>\n\n<div class=\"separator\"  style=\"clear: both; text-align: center; width: 100%;\">\n\n\n");
                // For example, an iframe tag passed as "url" becomes the content of the centered
                // div in the wrapper page. A null base URL is used, so the markup loads without a
                // page origin.
                webView.loadDataWithBaseURL(null, pageHtml + url + "\n    \n\n\n\n</div>\n\n</html>", "text/html; charset=UTF-8", "utf-8", null);
            }
            // The client is set after the load call and receives index 2.
            webView.setWebViewClient(new ChannelWebViewClient(this, 2));
        } else {
            showNoNetwork();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // The handler posts were already removed in onPause, which runs before onDestroy.
            webView.destroy();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            if (bannerHandler != null) {
                bannerHandler.removeCallbacks(bannerRunnable);
            }
            // interHandler is always set in onCreate, so only the banner handler needs a null
            // check.
            interHandler.removeCallbacks(interRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both delays are read again on every resume, so a changed preference takes effect the
        // next time the screen comes back.
        int PARAM_VALUE = Prefs.getInt(this, "banner_timer");
        int PARAM_VALUE2 = Prefs.getInt(this, "inter_timer");
        // The banner timer only exists when the video screen banner is enabled. Each timer is
        // cleared first, since onCreate has already posted it on the first resume.
        if (bannerHandler != null) {
            bannerHandler.removeCallbacks(bannerRunnable);
            bannerHandler.postDelayed(bannerRunnable, PARAM_VALUE);
        }
        interHandler.removeCallbacks(interRunnable);
        interHandler.postDelayed(interRunnable, PARAM_VALUE2);
    }
}
