/*
 * One click listener class serves several screens: the int action picks a handler, and each
 * handler casts target and payload to the types it expects. Action 0 sends a match's stream to an
 * embed player, an external player app or the in-app player, and 1 opens the store page for that
 * player app. Actions 2 and 3 open a banner link, 4 restarts playback, 5 shows a news item in a
 * dialog and 6 opens a league list; any other code opens a match's detail screen. A channel tap
 * copies a ChannelItem into the intent that starts DetailMatchActivity, and a later play click
 * reads that same intent back under the same keys. The stream URL and its headers come from static
 * fields of DetailMatchActivity (channelUrl, agent, origin, main), so these must be set before a
 * play click.
 */
package app.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.DetailMatchActivity;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.EPlayerActivity;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.LeaguesListActivity;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.OneLeagueListActivity;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.VLivePlayer;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.ViewAll_NewsActivity;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;
import com.squareup.picasso.Picasso;

import model.CategoryItem;
import model.ChannelItem;
import model.NewsItem;
import ui.MatchAdapter;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Codes 0 to 6 each have their own handler; every other value falls through to the channel
     * click.
     */
    public final int action;
    /**
     * The runtime type must match the cast in the chosen handler, or the click throws
     * ClassCastException. It is DetailMatchActivity for 0 and 1, LeaguesListActivity for 2,
     * OneLeagueListActivity for 3, VLivePlayer for 4, ListHolder for 5 and MatchAdapter for 6 and
     * the default.
     */
    public final Object target;
    /**
     * The payload is an Intent for 0, a Dialog for 1 and 4, a URL String for 2 and 3, a NewsItem
     * for 5, a CategoryItem for 6 and a ChannelItem for any other code.
     */
    public final Object payload;

    public ActionClickListener(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {

        switch (action) {
            case 0: {
                handlePlayClick(v);
                break;
            }
            case 1: {
                handleInstallClick(v);
                break;
            }
            case 2: {
                handleHomeBannerClick(v);
                break;
            }
            case 3: {
                handleLeagueBannerClick(v);
                break;
            }
            case 4: {
                handleRetryClick(v);
                break;
            }
            case 5: {
                handleNewsClick(v);
                break;
            }
            case 6: {
                handleCategoryClick(v);
                break;
            }
            // Any unlisted action lands here, so a wrong code opens a detail screen instead of
            // failing.
            default:
                handleChannelClick(v);
        }

    }

    /**
     * The payload is the intent DetailMatchActivity was started with, and it must carry a
     * channel_type extra because equalsIgnoreCase is called on it. "embed" picks EPlayerActivity
     * and "m3u8player" picks the external app; any other value, in any letter case, picks
     * VLivePlayer.
     */
    private void handlePlayClick(View v) {

        DetailMatchActivity activity = (DetailMatchActivity) target;
        Intent intent = (Intent) payload;
        String channelType = intent.getStringExtra("channel_type");

        if (channelType.equalsIgnoreCase("embed")) {
            Intent embedIntent = new Intent(activity, EPlayerActivity.class);
            // Every branch takes the stream address from the static channelUrl rather than from an
            // intent extra, so it plays whatever was last stored there.
            embedIntent.putExtra("url", DetailMatchActivity.channelUrl);
            embedIntent.putExtra("agent", DetailMatchActivity.agent);
            embedIntent.putExtra("channel_type", channelType);
            embedIntent.putExtra("eh1", intent.getStringExtra("eh1"));
            embedIntent.putExtra("eh2", intent.getStringExtra("eh2"));
            embedIntent.putExtra("eh3", intent.getStringExtra("eh3"));
            embedIntent.putExtra("eh4", intent.getStringExtra("eh4"));
            embedIntent.putExtra("eh5", intent.getStringExtra("eh5"));
            // The value read under "cUrl" is stored under the lowercase key "curl", which is the
            // key EPlayerActivity gets.
            embedIntent.putExtra("curl", intent.getStringExtra("cUrl"));
            embedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(embedIntent);
        } else if (channelType.equalsIgnoreCase("m3u8player")) {
            // Hand the stream over to the external player app if it is installed
            Intent launchIntent = activity.getPackageManager()
                    .getLaunchIntentForPackage(activity.appPackageName);
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher entry, and that case falls to the install dialog.
            if (launchIntent != null) {
                launchIntent.putExtra("url", DetailMatchActivity.channelUrl);
                launchIntent.putExtra("origin", DetailMatchActivity.origin);
                launchIntent.putExtra("referer", DetailMatchActivity.main);
                launchIntent.putExtra("user_agent", DetailMatchActivity.agent);
                launchIntent.putExtra("bl", intent.getStringExtra("bl"));
                launchIntent.putExtra("b1", intent.getStringExtra("b1"));
                launchIntent.putExtra("b2", intent.getStringExtra("b2"));
                launchIntent.putExtra("au", intent.getStringExtra("au"));
                launchIntent.putExtra("tp", intent.getStringExtra("tp"));
                launchIntent.putExtra("mrg", intent.getStringExtra("mrg"));
                launchIntent.putExtra("eh1", intent.getStringExtra("eh1"));
                launchIntent.putExtra("eh2", intent.getStringExtra("eh2"));
                launchIntent.putExtra("eh3", intent.getStringExtra("eh3"));
                launchIntent.putExtra("eh4", intent.getStringExtra("eh4"));
                launchIntent.putExtra("eh5", intent.getStringExtra("eh5"));
                activity.startActivity(launchIntent);
            } else {
                // Player app missing: offer to install it
                try {
                    final Dialog dialog = new Dialog(activity);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.dialog_install_player);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // The dialog takes 90% of the screen width; on a 1080 px wide screen that is
                    // (int)(1080 * 0.9) = 972 px.
                    int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9);
                    dialog.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // The Install button reuses this class with action 1 and gets the dialog as
                    // payload, so handleInstallClick can close it. Cancel only dismisses the
                    // dialog.
                    dialog.findViewById(R.id.btnInstall).setOnClickListener(new ActionClickListener(activity, 1, dialog));
                    dialog.findViewById(R.id.btnCancel).setOnClickListener(new DismissClickListener(dialog, 0));
                    if (dialog.getWindow() != null) {
                        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                    }
                    dialog.show();
                } catch (Exception e) {
                    Toast.makeText(activity, "No internet connection.", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // The new intent is built from the application context but started through the
            // activity. Headers and extra fields are copied one by one under the keys VLivePlayer
            // reads.
            Intent playerIntent = new Intent(activity.getApplicationContext(), VLivePlayer.class);
            playerIntent.putExtra("channel_id", intent.getStringExtra("channel_id"));
            playerIntent.putExtra("category_id", intent.getStringExtra("category_id"));
            playerIntent.putExtra("channel_name", intent.getStringExtra("channel_name"));
            playerIntent.putExtra("channel_url", DetailMatchActivity.channelUrl);
            playerIntent.putExtra("channel_image", intent.getStringExtra("channel_image"));
            playerIntent.putExtra("channel_description", intent.getStringExtra("channel_description"));
            playerIntent.putExtra("channel_type", intent.getStringExtra("channel_type"));
            playerIntent.putExtra("livetime", intent.getStringExtra("livetime"));
            playerIntent.putExtra("video_id", intent.getStringExtra("video_id"));
            playerIntent.putExtra("main", DetailMatchActivity.main);
            playerIntent.putExtra("origin", DetailMatchActivity.origin);
            playerIntent.putExtra("agent", DetailMatchActivity.agent);
            playerIntent.putExtra("eh1", intent.getStringExtra("eh1"));
            playerIntent.putExtra("eh2", intent.getStringExtra("eh2"));
            playerIntent.putExtra("eh3", intent.getStringExtra("eh3"));
            playerIntent.putExtra("eh4", intent.getStringExtra("eh4"));
            playerIntent.putExtra("eh5", intent.getStringExtra("eh5"));
            playerIntent.putExtra("bl", intent.getStringExtra("bl"));
            playerIntent.putExtra("b1", intent.getStringExtra("b1"));
            playerIntent.putExtra("b2", intent.getStringExtra("b2"));
            playerIntent.putExtra("au", intent.getStringExtra("au"));
            playerIntent.putExtra("tp", intent.getStringExtra("tp"));
            playerIntent.putExtra("mrg", intent.getStringExtra("mrg"));
            playerIntent.putExtra("cUrl", intent.getStringExtra("cUrl"));
            playerIntent.putExtra("category_name", intent.getStringExtra("category_name"));
            activity.startActivity(playerIntent);
        }

    }

    /**
     * The market: URI opens the store app directly. If no app handles that scheme, startActivity
     * throws ActivityNotFoundException and the https store page is opened instead. The dialog is
     * dismissed after either path succeeds.
     */
    private void handleInstallClick(View v) {

        DetailMatchActivity activity = (DetailMatchActivity) target;
        Dialog dialog = (Dialog) payload;

        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.appPackageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.appPackageName)));
        }

        dialog.dismiss();

    }

    /**
     * The payload string becomes an ACTION_VIEW intent, so the system picks the app by the URI
     * scheme, such as a browser for http. If no app can handle it, ActivityNotFoundException is
     * not caught here.
     */
    private void handleHomeBannerClick(View v) {

        LeaguesListActivity activity = (LeaguesListActivity) target;
        String channel_url = (String) payload;

        Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(channel_url));
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(myIntent);

    }

    private void handleLeagueBannerClick(View v) {

        OneLeagueListActivity activity = (OneLeagueListActivity) target;
        String channel_url = (String) payload;

        // Same as handleHomeBannerClick, but for the single-league screen.
        Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(channel_url));
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(myIntent);

    }

    private void handleRetryClick(View v) {

        VLivePlayer player = (VLivePlayer) target;
        Dialog dialog = (Dialog) payload;
        // The retry dialog closes first. The stream is only restarted when the player already
        // exists.
        dialog.dismiss();

        if (null != player.videoPlayer) {
            // setMediaSource must come before prepare(), because prepare loads whatever source is
            // set. setPlayWhenReady(true) then starts playback as soon as it is buffered.
            player.videoPlayer.setMediaSource(player.buildMediaSource(Uri.parse(player.streamUrl)));
            player.videoPlayer.prepare();
            player.videoPlayer.setPlayWhenReady(true);
        }

    }

    /**
     * The holder's context must be a ViewAll_NewsActivity, because the dialog is created on it and
     * the toast shows there.
     */
    private void handleNewsClick(View v) {
        ListHolder holder = (ListHolder) target;

        NewsItem newsItem = (NewsItem) payload;
        String title = newsItem.title;
        String date = newsItem.dateTime;
        String image = newsItem.imageUrl;
        String desc = newsItem.description;

        ViewAll_NewsActivity newsActivity = (ViewAll_NewsActivity) holder.context;
        try {
            final Dialog dialog = new Dialog(newsActivity);
            // Unlike the install dialog, this one can be closed with back or by tapping outside.
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.blank_newsdetail);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            TextView txtTitle = dialog.findViewById(R.id.headline12);
            TextView txtDate = dialog.findViewById(R.id.txtnewsDate12);
            TextView txtDesc1 = dialog.findViewById(R.id.textViewdescrpation12);
            ImageView imgHeader = dialog.findViewById(R.id.imgheder12);
            // Picasso loads the image asynchronously, so the header view fills in after the dialog
            // may already be showing.
            Picasso.get().load(image).into(imgHeader);

            txtTitle.setText(title);
            txtDate.setText(date);
            txtDesc1.setText(desc);
            if (dialog.getWindow() != null) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            }
            dialog.show();
        } catch (Exception e) {
            Toast.makeText(newsActivity, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * It opens the single-league screen with the category's id under "id" and its name under
     * "category_name". FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the adapter's
     * context is not an Activity.
     */
    private void handleCategoryClick(View v) {

        MatchAdapter adapter = (MatchAdapter) target;
        CategoryItem item = (CategoryItem) payload;
        Intent intent = new Intent(adapter.context, OneLeagueListActivity.class);
        intent.putExtra("id", item.id);
        intent.putExtra("category_name", item.name);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);

    }

    /**
     * Each ChannelItem field goes into an extra whose key must match what handlePlayClick reads
     * later, for example "cUrl", "eh1" to "eh5" and "channel_type". Renaming a key here without
     * changing it there drops that value on play.
     */
    private void handleChannelClick(View v) {

        MatchAdapter adapter = (MatchAdapter) target;
        ChannelItem item = (ChannelItem) payload;
        Intent intent = new Intent(adapter.context, DetailMatchActivity.class);
        intent.putExtra("channel_name", item.channelName);
        intent.putExtra("channel_id", item.channelId);
        intent.putExtra("channel_link", item.channelLink);
        intent.putExtra("bl", item.bl);
        intent.putExtra("channel_description", item.channelDescription);
        intent.putExtra("channel_type", item.channelType);
        intent.putExtra("category_id", item.categoryId);
        intent.putExtra("main", item.main);
        intent.putExtra("au", item.au);
        intent.putExtra("channel_image", item.channelImage);
        intent.putExtra("video_id", item.videoId);
        intent.putExtra("channel_url", item.channelUrl);
        intent.putExtra("eh1", item.eh1);
        intent.putExtra("agent", item.agent);
        intent.putExtra("eh2", item.eh2);
        intent.putExtra("eh3", item.eh3);
        intent.putExtra("origin", item.origin);
        intent.putExtra("b2", item.b2);
        intent.putExtra("livetime", item.liveTime);
        intent.putExtra("mrg", item.mrg);
        intent.putExtra("cUrl", item.cUrl);
        intent.putExtra("category_name", item.categoryName);
        intent.putExtra("eh4", item.eh4);
        intent.putExtra("eh5", item.eh5);
        intent.putExtra("b1", item.b1);
        intent.putExtra("tp", item.tp);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);

    }
}
