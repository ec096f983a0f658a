/*
 * Runs the launch screen. It subscribes to a push-notification topic and, when online, requests
 * the app's startup data, handing both success and failure to SplashLoadCallback. The static lists
 * keep that data for the process, and MainScoreLeagueActivity reads leagueItems and newsItems from
 * them directly. showInterstitial uses stored flags to choose between an entry dialog, an
 * in-layout promo, or leaving after a delay through scheduleSplashExit.
 */
package com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity;

import androidx.databinding.DataBindingUtil;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.JsonObjectRequest;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;
import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import app.handlers.SplashExitRunnable;

import app.handlers.ScoreClickListener;
import app.handlers.SplashLoadCallback;
import app.handlers.UrlClickListener;

import ui.DialogHostActivity;

import org.json.JSONObject;

import util.Prefs;

import network.NetworkChecker;

import binding.ActivitySplashBinding;

@SuppressLint("CustomSplashScreen")
public class StartMainSplashActivity extends DialogHostActivity {
    /**
     * Static, so the lists outlive this activity and are shared with every screen in the process;
     * nothing in this class adds to them.
     */
    public static final ArrayList leagueItems = new ArrayList();
    public static final ArrayList categoryItems = new ArrayList();
    public static final ArrayList otherCategoryItems = new ArrayList();
    public static final ArrayList newsItems = new ArrayList();
    public ActivitySplashBinding binding;

    public NetworkChecker networkHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        networkHelper = new NetworkChecker(this);



        // The topic name comes from a string resource. The subscription is requested before the
        // connectivity check, so it happens whether or not the device is online.
        FirebaseMessaging m = FirebaseMessaging.getInstance();

        m.subscribeToTopic(getString(R.string.notification_topic));
        binding = (ActivitySplashBinding) DataBindingUtil.setContentView(this, R.layout.activity_splash);
        binding.versionText.setText("Version : #6.0.0");
        if (networkHelper.isConnected(this)){
            // Three of the lists are cleared before the request so that a relaunch does not append
            // to the previous data. leagueItems is left as it is.
            categoryItems.clear();
            otherCategoryItems.clear();
            newsItems.clear();
            JSONObject params = new JSONObject();
            JsonObjectRequest req = new JsonObjectRequest (
                    "https://league-data.example/my_town/my1/details-v4.php?apipoint=" + "YOUR_API_POINT",
                    params, new SplashLoadCallback(this), new SplashLoadCallback(this)
            );
            NetworkChecker.getRequestQueue(getApplicationContext()).add(req);
        }
        else {
            showNoNetwork();
        }

    }

    /**
     * Picks the path from c_inter_enter and c_inter_show. If both are 1, the dialog opens. If only
     * enter is 1, skip is hidden and the exit is scheduled. If only show is 1, skip becomes
     * visible, the promo is shown with skip wired to SplashExitRunnable, and no timed exit is set.
     * If neither is 1, skip is visible, the promo is hidden and the exit is scheduled.
     */
    public final void showInterstitial() {
        try {
                String cInter = Prefs.getString(StartMainSplashActivity.this, "c_inter_show");
                String cInterTitle = Prefs.getString(StartMainSplashActivity.this, "c_inter_title");
                String cInterImage = Prefs.getString(StartMainSplashActivity.this, "c_inter_image");
                String cInterWeb = Prefs.getString(StartMainSplashActivity.this, "c_inter_url");
                String enter = Prefs.getString(this,"c_inter_enter");
                String btnText =Prefs.getString(this,"btn_text");

                if(enter.equalsIgnoreCase("1") && cInter.equalsIgnoreCase("1")){
                    showAdDialog(cInterWeb,cInterTitle,btnText);
                }
                else {
                    if (enter.equalsIgnoreCase("1")){
                        binding.skipButton.setVisibility(View.GONE);
                    }
                    else {
                        binding.skipButton.setVisibility(View.VISIBLE);
                    }
                    if (!enter.equalsIgnoreCase("1") && cInter.equalsIgnoreCase("1")){
                        binding.interTitle.setText(cInterTitle);
                        Picasso.get().load(cInterImage).into(binding.interImage);
                        binding.interClickArea.setOnClickListener(new UrlClickListener(this, cInterWeb, 0));
                        binding.interTitle.setOnClickListener(new UrlClickListener(this, cInterWeb, 1));
                        binding.interImage.setOnClickListener(new UrlClickListener(this, cInterWeb, 2));
                        binding.skipButton.setOnClickListener(new SplashExitRunnable(this, 5));
                        binding.interLayout.setVisibility(View.VISIBLE);
                    }else {
                        binding.interLayout.setVisibility(View.GONE);
                        scheduleSplashExit();
                    }
                }

        } catch (Exception e) {
            // Any exception while reading preferences or setting up views falls back to the timed
            // exit.
            scheduleSplashExit();
        }
    }

    /**
     * Builds a non-cancelable dialog, so back presses and outside touches do not dismiss it. Its
     * width is 90% of the screen, so 1080 px gives 972. Any exception is logged and a short toast
     * is shown, and no exit is scheduled on that path.
     */
    public final void showAdDialog(String url,String title,String btnText) {

        try {

            Dialog dialog = new Dialog(this);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.enter_ad_layout);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            int width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

            TextView adTitle = dialog.findViewById(R.id.adTitle);
            TextView btn = dialog.findViewById(R.id.btnStart);

            adTitle.setText(title);
            btn.setText(btnText);


            btn.setOnClickListener(new UrlClickListener(this, url, 3));
            dialog.findViewById(R.id.btnCancel).setOnClickListener(new ScoreClickListener(this, 1,dialog ));

            if (dialog.getWindow() != null) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.AdDialogAnimation;
            }

            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "No internet connection.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Posts SplashExitRunnable with a 1500 ms delay on the Looper of the calling thread.
     */
    public final void scheduleSplashExit() {
        Handler h = new Handler(Looper.myLooper());
        h.postDelayed(new SplashExitRunnable(this, 4), 1500L);
    }
}
