/*
 * Home screen that lists match categories. onCreate shows today's date, an optional custom ad
 * banner built from preferences, and a featured card from the first item of
 * StartMainSplashActivity.newsItems. When online, it copies the "list_cat" parcelables into
 * categories, inserts FrameLayout placeholders for native ads, and binds that same list to a
 * MatchAdapter. Back press either finishes the activity or, when "is_show_dialog" is "1", opens an
 * exit dialog, with an interstitial on the first back press only.
 */
package com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity;

import androidx.databinding.DataBindingUtil;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import ads.ViewHelper;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;

import app.handlers.ActionClickListener;
import app.handlers.LeaguesListClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import model.NewsItem;

import util.Prefs;

import network.NetworkChecker;

import binding.ActivityLeaguesHomeBinding;

import com.squareup.picasso.Picasso;

import ui.DialogButtonListener;
import ui.DialogHostActivity;
import ui.MatchAdapter;

public class LeaguesListActivity extends DialogHostActivity {
    public static final int LIST_TYPE;
    public static int initialPosition;
    /**
     * Raw list that mixes category items with FrameLayout ad placeholders. The adapter is handed
     * this same list object.
     */
    public final ArrayList categories = new ArrayList();
    public ActivityLeaguesHomeBinding binding;    public NetworkChecker checker;

    /**
     * True until the first back press that shows the interstitial, so later back presses only show
     * the dialog.
     */
    public boolean dialogShown = true;

    static {
        LIST_TYPE = 0;
    }

    /**
     * Runs once per onCreate, after the categories have been loaded. Each placeholder is filled in
     * the second pass.
     */
    public final void insertNativeAds() {
        String mediation = Prefs.getString(LeaguesListActivity.this, "is_mediation");
        String admobNative = Prefs.getString(LeaguesListActivity.this, "admob_native_priority");
        String applovinNative = Prefs.getString(LeaguesListActivity.this, "applovin_native_priority");
        String metaNative = Prefs.getString(LeaguesListActivity.this, "meta_native_priority");
        if (mediation.equals("1") || admobNative.equals("1") || applovinNative.equals("1") || metaNative.equals("1")) {
            // Native ad placeholders go in at list positions 2 and 5
            for (int i = 0; i < categories.size(); i++) {
                if (i == 2 || i == 5) {
                    FrameLayout frameLayout = new FrameLayout(this);
                    categories.add(i, frameLayout);
                }
            }
            // Every FrameLayout in the list gets a small native ad.
            for (int i = 0; i < categories.size(); i++) {
                Object obj = categories.get(i);
                if (obj instanceof FrameLayout) {
                    FrameLayout frameLayout = (FrameLayout) obj;
                    ViewHelper.showNativeAd(frameLayout, this, "small");
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        String showDialog = Prefs.getString(this, "is_show_dialog");
        if (showDialog.equals("1")) {
            try {
                Dialog dialog = new Dialog(this);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.dialog_exit);
                ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                dialog.getWindow().setBackgroundDrawable(colorDrawable);
                // The dialog is 90% of the screen width, for example 972 px on a screen 1080 px
                // wide.
                int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
                dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                View btnYes = dialog.findViewById(R.id.btnYes);
                btnYes.setOnClickListener(new DialogButtonListener(this, dialog, 0));
                View btnNo = dialog.findViewById(R.id.btnNo);
                btnNo.setOnClickListener(new DialogButtonListener(this, dialog, 1));
                if (dialog.getWindow() != null) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                }
                dialog.show();
            } catch (Exception e) {
                Toast.makeText(LeaguesListActivity.this, "Something went wrong!!!\nPlease try again", Toast.LENGTH_SHORT).show();
            }
            // This runs even when building the dialog failed and the toast was shown, since the
            // catch does not return.
            if (dialogShown) {
                dialogShown = false;
                ViewHelper.showInterstitial(this);
            }
        } else {
            // Without the dialog preference, back simply closes the screen.
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityLeaguesHomeBinding) DataBindingUtil.setContentView(this, R.layout.activity_leagues_home);
        checker = new NetworkChecker(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        NetworkChecker.setup(this);
        // The list stays hidden behind the empty view until categories are bound, and also when
        // offline.
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.featuredMatchCard.setOnClickListener(new LeaguesListClickListener(this, 0));
        Date currentTime = Calendar.getInstance().getTime();
        // Shows a two-digit day, the short month name in the default locale, and a four-digit
        // year, then " (Today's Match)".
        String formattedDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(currentTime);
        binding.dateText.setText(formattedDate + " (Today's Match)");
        try {
            String c_banner_show = Prefs.getString(this, "c_banner_show");
            String custom_ad_title = Prefs.getString(this, "custom_ad_title");
            String custom_ad_subtitle = Prefs.getString(this, "custom_ad_subtitle");
            String c_banner_image = Prefs.getString(this, "c_banner_image");
            String c_banner_url = Prefs.getString(this, "c_banner_url");
            if (c_banner_show.equalsIgnoreCase("1")) {
                binding.adTitleText.setText(custom_ad_title);
                binding.adSubtitleText.setText(custom_ad_subtitle);
                Picasso.get().load(c_banner_image).into(binding.adImage);
                binding.adContainer.setOnClickListener(new ActionClickListener(this, 2, c_banner_url));
                binding.adLayout.setVisibility(android.view.View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the first news item is used. A null or empty list hides both featured views.
        ArrayList newsList = StartMainSplashActivity.newsItems;
        if (newsList != null && newsList.size() > 0) {
            binding.featuredContainer.setVisibility(android.view.View.VISIBLE);
            binding.featuredMatchCard.setVisibility(android.view.View.VISIBLE);
            final NewsItem item = (NewsItem) newsList.get(0);
            Picasso.get().load(item.imageUrl).into(binding.featuredImage);
            binding.featuredTitle.setText(item.title + " (" + item.dateTime + ")");
            binding.featuredTime.setText(item.dateTime);
            binding.featuredCategory.setText(item.description);
        } else {
            binding.featuredContainer.setVisibility(android.view.View.GONE);
            binding.featuredMatchCard.setVisibility(android.view.View.GONE);
        }
        binding.liveMatchesButton.setOnClickListener(new LeaguesListClickListener(this, 1));
        binding.fixturesButton.setOnClickListener(new LeaguesListClickListener(this, 2));
        binding.resultsButton.setOnClickListener(new LeaguesListClickListener(this, 3));
        if (NetworkChecker.isConnected(LeaguesListActivity.this)) {
            String banner_home = Prefs.getString(LeaguesListActivity.this, "banner_home");
            if (banner_home.equals("1")) {
                LinearLayout adLayout = findViewById(R.id.adLayout);
                ViewHelper.showBanner(LeaguesListActivity.this, adLayout);
            }
            ViewHelper.loadNativeAds(LeaguesListActivity.this);
            if (getIntent() != null) {
                // The "list_cat" extra must be present, because addAll(null) throws outside any
                // try.
                ArrayList categoryItems = getIntent().getParcelableArrayListExtra("list_cat");
                categories.clear();
                categories.addAll(categoryItems);
            }
            try {
                insertNativeAds();
                // Checked after the placeholders are added, but an empty list gets none, so it
                // still shows the empty view.
                if (categories.size() > 0) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                // The adapter gets the same list object, not a copy, with list type 0.
                MatchAdapter categoryAdapter = new MatchAdapter(0);
                categoryAdapter.items = categories;
                categoryAdapter.context = this;
                binding.recyclerView.setAdapter(categoryAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Offline, the list stays hidden and only the no-network UI is shown.
            showNoNetwork();
        }
    }

}
