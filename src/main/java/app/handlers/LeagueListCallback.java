/*
 * Turns a category's JSON answer into list rows and puts them on screen. onResponse appends parsed
 * rows to the activity's shared items list and then calls insertNativeAds on it. It then builds a
 * new adapter over that same list and switches between the list and the empty view. The step that
 * shows the list runs even when parsing stops early. onRefresh only hands the reload back to the
 * activity.
 */
package app.handlers;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.OneLeagueListActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.ChannelItem;
import ui.MatchAdapter;

/**
 * Receives a category's list: each entry of "channels" becomes a ChannelItem row of
 * MatchAdapter(1), its time in the device's time zone. Also the pull-to-refresh listener, which
 * fetches the list again.
 */
public final class LeagueListCallback implements Response.Listener<JSONObject>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The activity owns the items list and the views; this callback only appends to act.items and
     * never clears it.
     */
    public final OneLeagueListActivity activity;

    public LeagueListCallback(OneLeagueListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        OneLeagueListActivity act = this.activity;
        try {
            // If "channels" is missing, this throws before any row is added, and the screen still
            // gets an adapter below, over whatever act.items already held.
            JSONArray channels = response.getJSONArray("channels");
            // A missing key makes getString throw: the entries read before it stay listed.
            for (int j = 0; j < channels.length(); j++) {
                JSONObject jsonObject = channels.getJSONObject(j);
                ChannelItem item = new ChannelItem();
                item.title = jsonObject.getString("title");
                // The row and the detail screen show the same local time, "dd-MM-yyyy HH:mm".
                item.time = OneLeagueListActivity.formatDate(jsonObject.getString("livetime"));
                // time and liveTime hold the same formatted string, and imageUrl and channelImage
                // the same address, so either field of each pair can be read.
                item.liveTime = item.time;
                item.imageUrl = jsonObject.getString("channel_image");
                item.channelImage = item.imageUrl;
                item.channelName = jsonObject.getString("channel_name");
                item.channelId = jsonObject.getString("channel_id");
                item.channelLink = jsonObject.getString("channel_link");
                item.channelDescription = jsonObject.getString("channel_description");
                item.channelType = jsonObject.getString("channel_type");
                item.channelUrl = jsonObject.getString("channel_url");
                item.categoryId = jsonObject.getString("category_id");
                item.categoryName = jsonObject.getString("category_name");
                item.videoId = jsonObject.getString("video_id");
                item.main = jsonObject.getString("main");
                item.agent = jsonObject.getString("agent");
                item.origin = jsonObject.getString("origin");
                item.cUrl = jsonObject.getString("cUrl");
                item.eh1 = jsonObject.getString("eh1");
                item.eh2 = jsonObject.getString("eh2");
                item.eh3 = jsonObject.getString("eh3");
                item.eh4 = jsonObject.getString("eh4");
                item.eh5 = jsonObject.getString("eh5");
                item.bl = jsonObject.getString("bl");
                item.b1 = jsonObject.getString("b1");
                item.b2 = jsonObject.getString("b2");
                item.au = jsonObject.getString("au");
                item.tp = jsonObject.getString("tp");
                item.mrg = jsonObject.getString("mrg");
                // Each entry is added as it is built, so a later failing entry does not remove the
                // ones before it.
                act.items.add(item);
            }
        } catch (JSONException e) {
            // The exception is only printed; control falls through so the rows parsed so far are
            // still shown.
            e.printStackTrace();
        }
        // This runs on the filled list before any adapter sees it.
        act.insertNativeAds();
        // A new adapter is made on every response rather than being updated, and type 1 picks its
        // ChannelItem row layout.
        MatchAdapter adapter = new MatchAdapter(1);
        // The adapter gets a reference to the activity's list, not a copy, so later changes to
        // act.items are seen by this adapter.
        adapter.items = act.items;
        adapter.context = act;
        act.binding.recyclerView.setLayoutManager(new LinearLayoutManager(act));
        act.binding.recyclerView.setAdapter(adapter);
        act.binding.loadingView.setVisibility(View.GONE);
        // The check reads act.items after insertNativeAds, so it counts whatever that call left in
        // the list.
        if (act.items.size() > 0) {
            act.binding.recyclerView.setVisibility(View.VISIBLE);
            act.binding.emptyView.setVisibility(View.GONE);
        } else {
            act.binding.recyclerView.setVisibility(View.GONE);
            act.binding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        // A pull simply reruns the activity's own load.
        activity.loadList();
    }
}
