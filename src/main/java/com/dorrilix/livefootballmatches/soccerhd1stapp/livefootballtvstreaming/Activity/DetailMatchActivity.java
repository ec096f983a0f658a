/*
 * Shows the details of one match from Intent extras: team names split from the channel name,
 * category, kick-off text, channel image, an HTML description, and either a blinking LIVE badge or
 * a countdown worked out from "livetime". When the channel type is "URLPHP" it also loads the
 * channel URL into the layout's source WebView behind a progress dialog; any other type, or any
 * failure while setting that up, shows an interstitial instead. The static fields are overwritten
 * from the extras on every onCreate, so they hold the values of the most recently opened match and
 * can be read without an instance. onDestroy cancels the countdown and tears down the WebView, and
 * onPause and onResume pass the lifecycle on to it.
 */
package com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity;

import androidx.databinding.DataBindingUtil;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import ads.ViewHelper;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;

import app.handlers.ActionClickListener;
import app.handlers.DetailMatchClickListener;
import app.handlers.MatchCountdownTimer;
import handlers.SimpleWebViewClient;
import app.handlers.SourceWebViewClient;

import tasks.DialogDismissRunnable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import util.Prefs;

import binding.ActivityMatchesDetailBinding;

import com.squareup.picasso.Picasso;

import ui.DialogHostActivity;

public class DetailMatchActivity extends DialogHostActivity {

    /**
     * Copied from the "channel_url" extra in onCreate and loaded by the source WebView for URLPHP
     * channels.
     */
    public static String channelUrl;

    /**
     * Holds the "agent" extra, but is replaced by the WebView's default user agent when that extra
     * is empty on the URLPHP path.
     */
    public static String agent;

    public static String origin;

    public static String main;

    /**
     * Only assigned on the URLPHP path and null otherwise, which is why every lifecycle method
     * checks it before use.
     */
    public WebView webView;
    /**
     * Only created when the match has not started yet, and cancelled in onDestroy.
     */
    public CountDownTimer countDownTimer;
    public String appPackageName = "";
    public int counter = 0;
    public ActivityMatchesDetailBinding binding;

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must exist before any of the binding fields below are used.
        this.binding = (ActivityMatchesDetailBinding) DataBindingUtil.setContentView(this, R.layout.activity_matches_detail);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // FLAG_SECURE stops screenshots and screen recording of this window and hides its content
        // in the recent-apps list.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        Intent intent = getIntent();
        channelUrl = intent.getStringExtra("channel_url");
        agent = intent.getStringExtra("agent");
        origin = intent.getStringExtra("origin");
        main = intent.getStringExtra("main");
        String channelType = intent.getStringExtra("channel_type");
        // If the "agent" extra is missing, userAgent is null and userAgent.isEmpty() throws. The
        // outer catch then shows an interstitial, and the progress dialog is left to the delayed
        // runnable.
        final String url = channelUrl;
        final String userAgent = agent;
        try {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Wait...\nFetching Match Details");
            progressDialog.setTitle("Fecth Data");
            progressDialog.show();
            // Queues a DialogDismissRunnable for this dialog to run 12,000 ms later on the current
            // thread's looper. The only other code handed the dialog is SourceWebViewClient.
            new Handler(Looper.myLooper()).postDelayed(new DialogDismissRunnable(progressDialog, 3), 12000);
            // A missing "channel_type" extra throws a NullPointerException here, which lands in
            // the catch below.
            if (channelType.equals("URLPHP")) {
                // Any WebView still held in the field is cleared and destroyed before the layout's
                // view is taken. Errors during this teardown are ignored.
                WebView oldWebView = this.webView;
                if (oldWebView != null) {
                    try {
                        oldWebView.clearHistory();
                        this.webView.clearCache(true);
                        this.webView.clearView();
                        this.webView.destroy();
                        this.webView = null;
                    } catch (Exception e) {
                    }
                }
                this.webView = findViewById(R.id.sourceWebView);
                String userAgentString = this.webView.getSettings().getUserAgentString();
                // With an empty agent the WebView keeps its default, and the static agent is set
                // to that default so it never stays empty.
                if (userAgent.isEmpty()) {
                    this.webView.getSettings().setUserAgentString(userAgentString);
                    agent = userAgentString;
                } else {
                    this.webView.getSettings().setUserAgentString(userAgent);
                }
                this.webView.setBackgroundColor(Color.TRANSPARENT);
                this.webView.setFocusableInTouchMode(false);
                this.webView.setFocusable(false);
                this.webView.getSettings().setEnableSmoothTransition(true);
                this.webView.getSettings().setDefaultTextEncodingName("UTF-8");
                this.webView.getSettings().setJavaScriptEnabled(true);
                this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                this.webView.getSettings().setSupportMultipleWindows(true);
                this.webView.getSettings().setDomStorageEnabled(true);
                this.webView.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
                this.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
                this.webView.loadUrl(url);
                // The client gets the URL and the dialog, so page events can act on the same
                // dialog that was shown above.
                this.webView.setWebViewClient(new SourceWebViewClient(this, url, progressDialog));
            } else {
                // Non-URLPHP channels load nothing, so the dialog is dismissed at once. Whatever
                // the two preferences hold, showInterstitial is called.
                progressDialog.dismiss();
                String string1 = Prefs.getString(this, "admob_reward_priority");
                String string2 = Prefs.getString(this, "show_inter_or_reward");
                if (string1.equals("1") && string2.equals("1")) {
                    ViewHelper.showInterstitial(this);
                } else {
                    ViewHelper.showInterstitial(this);
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            String string12 = Prefs.getString(this, "admob_reward_priority");
            String string22 = Prefs.getString(this, "show_inter_or_reward");
            if (string12.equals("1") && string22.equals("1")) {
                ViewHelper.showInterstitial(this);
            } else {
                ViewHelper.showInterstitial(this);
            }
        }
        // The "cUrl" extra must be a decimal integer. A missing or non-numeric value throws
        // NumberFormatException outside any try, and onCreate fails.
        Integer.parseInt(intent.getStringExtra("cUrl"));
        String singleChannel = Prefs.getString(this, "single_channel");
        if (singleChannel.equals("1")) {
            LinearLayout linearLayout = findViewById(R.id.adLayout);
            ViewHelper.showBanner(this, linearLayout);
        }
        this.appPackageName = Prefs.getString(this, "package_name");
        // Each button gets its own DetailMatchClickListener, told apart only by the index passed
        // in.
        binding.backButton.setOnClickListener(new DetailMatchClickListener(this, 0));
        binding.shareButton.setOnClickListener(new DetailMatchClickListener(this, 1));
        binding.favoriteButton.setOnClickListener(new DetailMatchClickListener(this, 2));
        binding.notifyButton.setOnClickListener(new DetailMatchClickListener(this, 3));
        Picasso.get().load(intent.getStringExtra("channel_image")).into(binding.channelImage);
        binding.categoryText.setOnClickListener(new DetailMatchClickListener(this, 4));
        binding.timeText.setText(intent.getStringExtra("livetime"));
        binding.categoryText.setText(intent.getStringExtra("category_name"));
        try {
            // Any "vs" substring counts. For example, "Arsenal vs Chelsea" splits into "Arsenal "
            // and " Chelsea", with the spaces kept. A null channel_name throws and is caught
            // below, which leaves these views as the layout set them.
            if (intent.getStringExtra("channel_name").contains("vs")) {
                String[] split = intent.getStringExtra("channel_name").split("vs", -1);
                binding.homeTeamText.setText(split[0]);
                binding.awayTeamText.setText(split[1]);
                binding.homeTeamText.setVisibility(View.VISIBLE);
                binding.awayTeamText.setVisibility(View.VISIBLE);
                binding.vsText.setVisibility(View.VISIBLE);
                binding.linkText.setText(intent.getStringExtra("channel_link"));
            } else {
                binding.homeTeamText.setVisibility(View.GONE);
                binding.awayTeamText.setVisibility(View.GONE);
                binding.vsText.setVisibility(View.GONE);
                // Without "vs", the name and link are joined as "name (link)" and the team views
                // are hidden.
                binding.linkText.setText(intent.getStringExtra("channel_name")+ " (" + intent.getStringExtra("channel_link") + ")");
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        binding.descriptionWebView.setBackgroundColor(Color.TRANSPARENT);
        // The description is inserted unescaped, so its own markup renders; a null extra shows the
        // text "null".
        binding.descriptionWebView.loadDataWithBaseURL(null, "<html><head><style data=\"text/css\">a {\n      color: red;\n      }body{width: 100%;color: #000000;background-color:#ffffff;text-align:center;font-size:15px;margin-left:0px;margin:0px;padding:0px;overflow-x:hidden;overflow-y:hidden;}</style></head><body>" + intent.getStringExtra("channel_description") + "</body></html>", "text/html; charset=UTF-8", "utf-8", null);
        Date date2;
        String liveTime = intent.getStringExtra("livetime");
        Date date3 = null;
        try {
            // "livetime" must look like "dd-MM-yyyy HH:mm", for example a kick-off at 18:30, and
            // is read in the default time zone. A ParseException leaves date2 null.
            date2 = new SimpleDateFormat("dd-MM-yyyy HH:mm").parse(liveTime);
        } catch (ParseException e) {
            e.printStackTrace();
            date2 = null;
        }
        // Current local time, written out and parsed back at second precision
        try {
            Calendar instance = Calendar.getInstance(TimeZone.getDefault());
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            StringBuilder sb = new StringBuilder();
            sb.append(String.format("%02d", Integer.valueOf(instance.get(Calendar.DAY_OF_MONTH))));
            sb.append("/");
            sb.append(String.format("%02d", Integer.valueOf(instance.get(Calendar.MONTH) + 1)));
            sb.append("/");
            sb.append(String.format("%02d", Integer.valueOf(instance.get(Calendar.YEAR))));
            sb.append(" ");
            sb.append(String.format("%02d", Integer.valueOf(instance.get(Calendar.HOUR_OF_DAY))));
            sb.append(":");
            sb.append(String.format("%02d", Integer.valueOf(instance.get(Calendar.MINUTE))));
            sb.append(":");
            sb.append(String.format("%02d", Integer.valueOf(instance.get(Calendar.SECOND))));
            date3 = simpleDateFormat.parse(sb.toString());
        } catch (ParseException e2) {
            e2.printStackTrace();
        }
        // An unreadable start time shows neither the LIVE badge nor a countdown.
        if (date2 != null) {
            // seconds is now minus kick-off. For a kick-off at 18:30 and a current time of
            // 18:31:05 it is 65, which is positive, so LIVE is shown. Zero or a negative value
            // starts the countdown instead.
            long seconds = TimeUnit.MILLISECONDS.toSeconds(date3.getTime() - date2.getTime());
            // Kick-off in milliseconds, truncated to whole seconds: 123,456,789 ms becomes
            // 123,456,000. The same value is passed twice to MatchCountdownTimer.
            long parseLong = Long.parseLong(Long.toString(date2.getTime() / 1000)) * 1000;
            if (seconds > 0) {
                // Fades in over 300 ms, then reverses, and repeats forever, which makes the badge
                // blink.
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation.setDuration(300);
                alphaAnimation.setStartOffset(20);
                alphaAnimation.setRepeatMode(Animation.REVERSE);
                alphaAnimation.setRepeatCount(Animation.INFINITE);
                binding.liveBadge.startAnimation(alphaAnimation);
                binding.liveBadge.setBackgroundColor(Color.RED);
                binding.liveBadge.setText("\uD83D\uDD34 LIVE");
                binding.liveBadge.setTextColor(Color.WHITE);
            } else {
                // The started timer is kept so onDestroy can cancel it.
                this.countDownTimer = new MatchCountdownTimer(this, parseLong, parseLong).start();
            }
        }
        binding.descriptionWebView.getSettings().setJavaScriptEnabled(true);
        binding.descriptionWebView.requestFocusFromTouch();
        binding.descriptionWebView.setWebViewClient(new SimpleWebViewClient());
        // The watch button's listener receives the whole Intent, so it can use every extra of this
        // match.
        binding.watchButton.setOnClickListener(new ActionClickListener(this, 0, intent));
        String mediation = Prefs.getString(this, "is_mediation");
        String admobNative = Prefs.getString(this, "admob_native_priority");
        String applovinNative = Prefs.getString(this, "applovin_native_priority");
        String metaNative = Prefs.getString(this, "meta_native_priority");
        // One big native ad is shown if any of the four flags is "1".
        if (mediation.equals("1") || admobNative.equals("1") || applovinNative.equals("1") || metaNative.equals("1")) {
            ViewHelper.showNativeAd((FrameLayout) findViewById(R.id.nativeAdLayout), this, "big");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling stops further timer callbacks after the activity is gone. The WebView
        // teardown below matches the one done in onCreate.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        if (this.webView != null) {
            try {
                this.webView.clearHistory();
                this.webView.clearCache(true);
                this.webView.clearView();
                this.webView.destroy();
                this.webView = null;
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.webView != null) {
            try {
                // WebView.onPause pauses the page's extra processing, such as media, while the
                // activity is hidden.
                this.webView.onPause();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.webView != null) {
            // Resumes what onPause paused. No try/catch here, unlike onPause.
            this.webView.onResume();
        }
    }
}
