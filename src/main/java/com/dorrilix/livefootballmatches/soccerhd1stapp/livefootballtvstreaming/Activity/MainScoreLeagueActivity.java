package com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;

import java.util.ArrayList;

import app.handlers.ListHolder;
import app.handlers.MainScoreLeagueClickListener;

import ui.DialogHostActivity;

import model.NewsItem;

import network.NetworkChecker;

import ads.ViewHelper;

import binding.ActivityScorerBinding;

import com.squareup.picasso.Picasso;

public class MainScoreLeagueActivity extends DialogHostActivity {
    public static int defaultCode;
    public ActivityScorerBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id must match the layout that generates ActivityScorerBinding, because the
        // result is cast to it.
        binding = (ActivityScorerBinding) DataBindingUtil.setContentView(this, R.layout.activity_scorer);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        NetworkChecker.setup(this);

        ViewHelper.loadInterstitial(this);
        ViewHelper.showBanner(this, findViewById(R.id.adView));

        // The integer passed to each listener selects which button action runs, so the values 0, 1
        // and 2 must stay distinct.
        binding.firstButton.setOnClickListener(new MainScoreLeagueClickListener(this, 0));
        binding.secondButton.setOnClickListener(new MainScoreLeagueClickListener(this, 1));
        binding.thirdButton.setOnClickListener(new MainScoreLeagueClickListener(this, 2));

        // Populate the featured card from the data fetched during splash
        ArrayList<NewsItem> newsItems = StartMainSplashActivity.newsItems;
        // An empty list hides the card rather than showing blank fields. Only the first item is
        // featured.
        if (newsItems.size() > 0) {
            binding.featuredCard.setVisibility(android.view.View.VISIBLE);
            NewsItem n = newsItems.get(0);
            Picasso.get().load(n.imageUrl).into(binding.featuredImage);
            // The title gets the date in brackets, for example "Final (12 May)".
            binding.featuredTitle.setText(n.title + " (" + n.dateTime + ")");
            binding.featuredLeague.setText(n.dateTime);
            binding.featuredSummary.setText(n.description);
        } else {
            binding.featuredCard.setVisibility(android.view.View.GONE);
        }

        RecyclerView rv = this.findViewById(R.id.rvScoreList);
        // The adapter reads the splash screen's static leagueItems list directly, not data loaded
        // by this screen.
        ListHolder adapter = new ListHolder(this, StartMainSplashActivity.leagueItems, 0);
        rv.setAdapter(adapter);
    }
}
