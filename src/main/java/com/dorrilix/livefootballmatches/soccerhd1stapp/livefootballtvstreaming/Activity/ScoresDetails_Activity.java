/*
 * Shows fixtures for the country named in the intent. onCreate builds a per-country JSON URL,
 * starts the first load and wires the tab buttons, and it hands the same URL to the swipe-refresh
 * listener. loadScores empties items and sends a GET request whose response and error both go to a
 * ScoresDetailsListener.
 */
package com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity;

import app.handlers.ScoresRefreshListener;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;

import java.util.ArrayList;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import app.handlers.DetailsClickListener;
import app.handlers.ScoresDetailsListener;

import ui.DialogHostActivity;

import network.NetworkChecker;

import binding.ActivityMatchDetailingBinding;

import ads.ViewHelper;

public class ScoresDetails_Activity extends DialogHostActivity {
    public ActivityMatchDetailingBinding binding;
    public RecyclerView recyclerView;

    /**
     * Final, so loadScores empties it in place instead of replacing it, and any holder of this
     * reference keeps seeing the same list.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityMatchDetailingBinding) DataBindingUtil.setContentView(this, R.layout.activity_match_detailing);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        ViewHelper.loadAppOpen(this);
        ViewHelper.showBanner(this,findViewById(R.id.adView));
        String country = getIntent().getStringExtra("country");
        // A missing country extra is concatenated as the text null, giving a URL that ends in
        // null_small.json.
        String dataUrl = "https://fixtures.example/footapi/fixtures/" + country + "_small.json";

        recyclerView = this.findViewById(R.id.rvScoreList);
        loadScores(dataUrl);

        binding.homeButton.setOnClickListener(new DetailsClickListener(this, 0));
        binding.liveButton.setOnClickListener(new DetailsClickListener(this, 1));
        binding.tableButton.setOnClickListener(new DetailsClickListener(this, 2));
        binding.newsButton.setOnClickListener(new DetailsClickListener(this, 3));
        binding.shareButton.setOnClickListener(new DetailsClickListener(this, 4));

        binding.swipeRefresh.setOnRefreshListener(new ScoresRefreshListener(this, 12, dataUrl));

    }

    public final void loadScores(String url) {
        if (binding.swipeRefresh.isRefreshing()) binding.swipeRefresh.setRefreshing(false);
        items.clear();

        // A null body makes Volley issue a GET, and two ScoresDetailsListener instances act as the
        // success and error handlers.
        JsonObjectRequest r = new JsonObjectRequest(url,
                (JSONObject) null, new ScoresDetailsListener(this), new ScoresDetailsListener(this));
        NetworkChecker.getRequestQueue(getApplicationContext()).add(r);

    }
}
