/*
 * Shows the match list for one category chosen by the caller. onCreate wires the buttons, may show
 * a custom banner from stored preferences, and sets the heading from the intent. It then either
 * loads the list or shows the no-network view. loadList posts a JSON request whose result goes to
 * LeagueListCallback, the same class registered as the swipe-refresh listener. insertNativeAds
 * puts an ad slot into items, and formatDate is a static helper that turns GMT timestamps into
 * local time.
 */
package com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import ads.ViewHelper;

import app.handlers.ActionClickListener;
import app.handlers.LeagueListCallback;
import app.handlers.OneLeagueClickListener;

import app.handlers.EmptyErrorListener;

import org.json.JSONObject;

import util.Prefs;

import network.NetworkChecker;

import binding.ActivityLeaguesMatchlistBinding;

import com.squareup.picasso.Picasso;

import ui.DialogHostActivity;

import com.android.volley.toolbox.JsonObjectRequest;

public class OneLeagueListActivity extends DialogHostActivity {
    public ActivityLeaguesMatchlistBinding binding;

    public String categoryUrl;
    /**
     * Untyped, so FrameLayout ad slots can sit among the entries; loadList replaces it with a new
     * list on each call.
     */
    public ArrayList items;
    public NetworkChecker networkHelper ;
    public SwipeRefreshLayout swipeRefresh;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout id must match the layout behind ActivityLeaguesMatchlistBinding,
        // because the result is cast to it.
        binding = (ActivityLeaguesMatchlistBinding) DataBindingUtil.setContentView(this, R.layout.activity_leagues_matchlist);
        networkHelper = new NetworkChecker(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        ViewHelper.loadAppOpen(this);

        final TextView heading = findViewById(R.id.heading_txt);

        binding.backButton.setOnClickListener(new OneLeagueClickListener(this, 0));
        binding.searchButton.setOnClickListener(new OneLeagueClickListener(this, 1));
        heading.setOnClickListener(new OneLeagueClickListener(this, 2));

        binding.emptyView.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.VISIBLE);
        swipeRefresh = findViewById(R.id.swipe_refresh);

        binding.refreshButton.setOnClickListener(new OneLeagueClickListener(this, 3));
        binding.retryButton.setOnClickListener(new OneLeagueClickListener(this, 4));

        // The custom banner is shown only when c_banner_show equals 1, ignoring case; otherwise
        // bannerLayout keeps its layout visibility. Any exception here skips only the banner, and
        // onCreate carries on.
        try {
            String cBannerSwitch = Prefs.getString(this,"c_banner_show");
            String cBannerTitle = Prefs.getString(this,"custom_ad_title");
            String cBannerImage = Prefs.getString(this,"c_banner_image");
            String cBannerWeb = Prefs.getString(this,"c_banner_url");
            if (cBannerSwitch.equalsIgnoreCase("1")) {
                binding.bannerTitleView.setText(cBannerTitle);
                Picasso.get().load(cBannerImage).into(binding.bannerImageView);
                binding.bannerButton.setOnClickListener(new ActionClickListener(this, 3, cBannerWeb));
                binding.bannerLayout.setVisibility(View.VISIBLE);

            }
        } catch (Exception e) {
        }

        String catName = getIntent().getStringExtra("category_name");
             heading.setText(catName);

        if (networkHelper.isConnected(this)){

            boolean isBanner = Prefs.getString(this,"banner_category").equals("1");
            if (isBanner) { ViewHelper.showBanner(this,findViewById(R.id.adView)); }

            // The stored base URL with the intent's id appended. categoryUrl is set only on this
            // connected path, and both loadList and the refresh listener registered here rely on
            // it.
            categoryUrl = Prefs.getString(this,"cat_list_url") + getIntent().getStringExtra("id");
            swipeRefresh.setOnRefreshListener(new LeagueListCallback(this));
            loadList();
        }
        else {
            showNoNetwork();
        }

    }


    /**
     * items is replaced before the request so results land in an empty list, and a running refresh
     * spinner is stopped at once, not when the response arrives.
     */
    public final void loadList() {
        items = new ArrayList();
        if (swipeRefresh.isRefreshing()) swipeRefresh.setRefreshing(false);

        // A non-null body, even an empty object, makes Volley send this request as POST; failures
        // go to EmptyErrorListener rather than the list callback.
        JSONObject params = new JSONObject();
        JsonObjectRequest request = new JsonObjectRequest(categoryUrl, params,
                new LeagueListCallback(this), new EmptyErrorListener(3));
        NetworkChecker.getRequestQueue(getApplicationContext()).add(request);
    }


    /**
     * Turns a GMT timestamp in year-month-day hour:minute:second form into day-month-year
     * hour:minute in the device's time zone, so 18:30:00 on a device two hours ahead of GMT
     * becomes 20:30. A trailing " Gmt" is stripped first, and if parsing fails the stripped input
     * is returned.
     */
    public static String formatDate(String inputDateStr) {
        if (inputDateStr.contains("Gmt")) {
            inputDateStr = inputDateStr.replaceAll(" Gmt", "");
        }

        try {
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            inputFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

            Date date = inputFormat.parse(inputDateStr);

            DateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm");
            outputFormat.setTimeZone(TimeZone.getDefault());

            String outputDateStr = outputFormat.format(date);
            return outputDateStr;
        } catch (Exception e) {
            return inputDateStr; // return original if error
        }
    }

    /**
     * Enabled when the mediation switch or any of the three network priority flags equals "1". The
     * first loop inserts a FrameLayout only when i reaches 1, so three rows become four with the
     * slot second, while zero or one row gets none. The second loop fills every FrameLayout it
     * finds with a big native ad.
     */
    public final void insertNativeAds() {
        String nativeSwitch = Prefs.getString(this, "is_mediation");

        String googleNative = Prefs.getString(this, "admob_native_priority");
        String applovinNative = Prefs.getString(this, "applovin_native_priority");
        String metaNative = Prefs.getString(this, "meta_native_priority");

        boolean nativeEnabled =
                nativeSwitch.equals("1") ||
                        googleNative.equals("1") ||
                        applovinNative.equals("1") ||
                        metaNative.equals("1");

        if (nativeEnabled) {
            for (int i = 0; i < items.size(); i++) {
                if (i == 1) {
                    FrameLayout frame = new FrameLayout(this);
                    items.add(i, frame);
                }
            }
            for (int i = 0; i < items.size(); i++) {
                Object itemT = items.get(i);
                if (itemT instanceof FrameLayout) {
                    ViewHelper.showNativeAd((FrameLayout) itemT, this, "big");
                }
            }
        }
    }

}
