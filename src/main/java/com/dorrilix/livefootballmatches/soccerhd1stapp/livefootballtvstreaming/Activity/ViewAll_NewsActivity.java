/*
 * Pages through the news list that the splash screen left in a static field, adding ten rows each
 * time the load-more row is pressed. The adapter shares the items list, so a page needs only an
 * append followed by notifyDataSetChanged. The first page comes from the same method, called at
 * the end of onCreate. The four click listeners call back into this activity, told apart by the
 * codes 0 to 3.
 */
package com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;

import java.util.ArrayList;

import app.handlers.ListHolder;
import app.handlers.ViewAllClickListener;

import binding.ActivityViewAllNewsBinding;

import ui.DialogHostActivity;

/**
 * The news that the splash loaded, a page at a time: load more adds the next page and hides itself
 * once every item shows. A row opens the news dialog.
 */
public class ViewAll_NewsActivity extends DialogHostActivity {
    public static final int PAGE_SIZE = 10;
    /** Where the page loaded last ends in the splash's news. */
    public static int currentIndex;
    public ActivityViewAllNewsBinding binding;
    /**
     * The adapter is given this same list, so rows appended here appear after the refresh without
     * handing the adapter a new list.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityViewAllNewsBinding) DataBindingUtil.setContentView(this, R.layout.activity_view_all_news);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        binding.topButton.setOnClickListener(new ViewAllClickListener(this, 0));
        binding.backButton.setOnClickListener(new ViewAllClickListener(this, 1));
        binding.homeButton.setOnClickListener(new ViewAllClickListener(this, 2));
        binding.loadMoreLayout.setOnClickListener(new ViewAllClickListener(this, 3));

        binding.recyclerView.setAdapter(new ListHolder(this, items, 1));
        handleLoadMoreClick();
    }

    public void handleTopClick() {
        binding.recyclerView.smoothScrollToPosition(0);
    }

    public void handleHomeClick() {
        navigateFirstTab();
    }

    public void handleLoadMoreClick() {
        ArrayList news = StartMainSplashActivity.newsItems;
        // Example with 25 news items: the first call shows items 0 to 10 and the second 10 to 20.
        // The third call caps at 25 and adds items 20 to 25. An empty news list gives 0 and adds
        // nothing.
        currentIndex = Math.min(items.size() + PAGE_SIZE, news.size());
        items.addAll(news.subList(items.size(), currentIndex));
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        // The row hides once currentIndex reaches the end of the news. In the example it
        // disappears after the third call, and for an empty list it disappears at once.
        binding.loadMoreLayout.setVisibility(currentIndex < news.size() ? View.VISIBLE : View.GONE);
    }
}
