/*
 * Handles the splash screen's config request. On success it copies one JSON object into shared
 * preferences and the splash activity's static lists. Every outcome ends in the activity's
 * showInterstitial, so the splash always moves on. Sections are parsed in a fixed order: ad ids,
 * custom ads, categories, news, other categories, leagues and other info. A JSONException at any
 * step skips the rest but keeps everything already written. Most values go through Prefs.putString
 * as strings under fixed keys, and only the two timers are stored as ints directly in the
 * PreferenceFootball file.
 */
package app.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.StartMainSplashActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.CategoryItem;
import model.CountryItem;
import model.NewsItem;
import network.RequestCallback;
import com.android.volley.Response;
import util.Prefs;

public final class SplashLoadCallback implements Response.Listener, RequestCallback {

    /**
     * Receives the saved settings and list data. Its showInterstitial is called on success, on
     * parse failure and on network error alike.
     */
    public final StartMainSplashActivity activity;

    public SplashLoadCallback(StartMainSplashActivity act) {
        this.activity = act;
    }

    @Override
    public void onResponse(Object resp) {
        // The cast expects the request to deliver a JSONObject. Any other type throws
        // ClassCastException, which the JSONException handler below does not catch.
        JSONObject response = (JSONObject) resp;
        StartMainSplashActivity act = this.activity;
        try {
            // Ad IDs
            JSONArray ad_ids = response.getJSONArray("ad_ids");
            // Each entry is matched on the pair of ad_network and unit_type, and unlisted pairs
            // are skipped. When two entries share a pair, the later one overwrites the earlier
            // keys.
            for (int j = 0; j < ad_ids.length(); j++) {
                JSONObject jsonObject = ad_ids.getJSONObject(j);

                // Every matched branch reads placement_id and priority. getString throws on a
                // missing key, which aborts the rest of the response.
                if (jsonObject.getString("ad_network").equals("Admob") && jsonObject.getString("unit_type").equals("Banner")) {
                    Prefs.putString(act, "admob_banner_id", jsonObject.getString("placement_id"));
                    Prefs.putString(act, "admob_banner_priority", jsonObject.getString("priority"));
                } else if (jsonObject.getString("ad_network").equals("Admob") && jsonObject.getString("unit_type").equals("Interstitial")) {
                    Prefs.putString(act, "admob_inter_id", jsonObject.getString("placement_id"));
                    Prefs.putString(act, "admob_inter_priority", jsonObject.getString("priority"));
                    Prefs.putString(act, "admob_inter_counter", jsonObject.getString("counter"));
                } else if (jsonObject.getString("ad_network").equals("Admob") && jsonObject.getString("unit_type").equals("Native")) {
                    Prefs.putString(act, "admob_native_id", jsonObject.getString("placement_id"));
                    Prefs.putString(act, "admob_native_priority", jsonObject.getString("priority"));
                } else if (jsonObject.getString("ad_network").equals("Admob") && jsonObject.getString("unit_type").equals("Appopen")) {
                    Prefs.putString(act, "admob_appopen_id", jsonObject.getString("placement_id"));
                    Prefs.putString(act, "admob_appopen_priority", jsonObject.getString("priority"));

                } else if (jsonObject.getString("ad_network").equals("Admob") && jsonObject.getString("unit_type").equals("RewardAd")) {
                    Prefs.putString(act, "admob_reward_id", jsonObject.getString("placement_id"));
                    Prefs.putString(act, "admob_reward_priority", jsonObject.getString("priority"));
                    Prefs.putString(act, "show_inter_or_reward", jsonObject.getString("show_reward"));

                } else if (jsonObject.getString("ad_network").equals("Appnext") && jsonObject.getString("unit_type").equals("Banner")) {
                    Prefs.putString(act, "appnext_banner_id", jsonObject.getString("placement_id"));
                    Prefs.putString(act, "appnext_banner_priority", jsonObject.getString("priority"));
                } else if (jsonObject.getString("ad_network").equals("Appnext") && jsonObject.getString("unit_type").equals("Interstitial")) {
                    Prefs.putString(act, "appnext_inter_id", jsonObject.getString("placement_id"));
                    Prefs.putString(act, "appnext_inter_priority", jsonObject.getString("priority"));
                    Prefs.putString(act, "appnext_inter_counter", jsonObject.getString("counter"));
                } else if (jsonObject.getString("ad_network").equals("Appnext") && jsonObject.getString("unit_type").equals("Native")) {
                    Prefs.putString(act, "appnext_native_id", jsonObject.getString("placement_id"));
                    Prefs.putString(act, "appnext_native_priority", jsonObject.getString("priority"));

                } else if (jsonObject.getString("ad_network").equals("AppLovin") && jsonObject.getString("unit_type").equals("Banner")) {
                    Prefs.putString(act, "applovin_banner_id", jsonObject.getString("placement_id"));
                    Prefs.putString(act, "applovin_banner_priority", jsonObject.getString("priority"));
                } else if (jsonObject.getString("ad_network").equals("AppLovin") && jsonObject.getString("unit_type").equals("Native")) {
                    Prefs.putString(act, "applovin_native_id", jsonObject.getString("placement_id"));
                    Prefs.putString(act, "applovin_native_priority", jsonObject.getString("priority"));
                } else if (jsonObject.getString("ad_network").equals("AppLovin") && jsonObject.getString("unit_type").equals("Interstitial")) {
                    Prefs.putString(act, "applovin_inter_id", jsonObject.getString("placement_id"));
                    Prefs.putString(act, "applovin_inter_priority", jsonObject.getString("priority"));
                    Prefs.putString(act, "applovin_inter_counter", jsonObject.getString("counter"));
                } else if (jsonObject.getString("ad_network").equals("Meta") && jsonObject.getString("unit_type").equals("Banner")) {
                    Prefs.putString(act, "meta_banner_id", jsonObject.getString("placement_id"));
                    Prefs.putString(act, "meta_banner_priority", jsonObject.getString("priority"));
                } else if (jsonObject.getString("ad_network").equals("Meta") && jsonObject.getString("unit_type").equals("Native")) {
                    Prefs.putString(act, "meta_native_id", jsonObject.getString("placement_id"));
                    Prefs.putString(act, "meta_native_priority", jsonObject.getString("priority"));
                } else if (jsonObject.getString("ad_network").equals("Meta") && jsonObject.getString("unit_type").equals("Interstitial")) {
                    Prefs.putString(act, "meta_inter_id", jsonObject.getString("placement_id"));
                    Prefs.putString(act, "meta_inter_priority", jsonObject.getString("priority"));
                    Prefs.putString(act, "meta_inter_counter", jsonObject.getString("counter"));
                }
            }

            // Custom ads parsing
            JSONArray custom_ad_ids = response.getJSONArray("custom_ad");
            // Custom ads are matched on type alone, and the two checks are independent. An entry
            // of any other type is skipped, and a later entry of the same type overwrites the
            // earlier values.
            for (int j = 0; j < custom_ad_ids.length(); j++) {
                JSONObject jsonObject = custom_ad_ids.getJSONObject(j);

                if (jsonObject.getString("type").equals("Banner")) {
                    // A Banner entry needs title, sub_title, ad_url, img_url and show, and
                    // sub_title is stored as custom_ad_subtitle.
                    Prefs.putString(act, "custom_ad_title", jsonObject.getString("title"));
                    Prefs.putString(act, "custom_ad_subtitle", jsonObject.getString("sub_title"));
                    Prefs.putString(act, "c_banner_url", jsonObject.getString("ad_url"));
                    Prefs.putString(act, "c_banner_image", jsonObject.getString("img_url"));
                    Prefs.putString(act, "c_banner_show", jsonObject.getString("show"));
                }

                // Interstitial adds btn_text and enter_app. btn_text is stored without the c_
                // prefix used by the other keys.
                if (jsonObject.getString("type").equals("Interstitial")) {
                    Prefs.putString(act, "c_inter_title", jsonObject.getString("title"));
                    Prefs.putString(act, "c_inter_url", jsonObject.getString("ad_url"));
                    Prefs.putString(act, "c_inter_image", jsonObject.getString("img_url"));
                    Prefs.putString(act, "c_inter_show", jsonObject.getString("show"));
                    Prefs.putString(act, "btn_text", jsonObject.getString("btn_text"));
                    Prefs.putString(act, "c_inter_enter", jsonObject.getString("enter_app"));
                }
            }

            // Categories
            JSONArray categorielist = response.getJSONArray("categories");
            // Items are appended without clearing, so a repeated response duplicates entries. The
            // same holds for news and another_cat. Only leagueItems is cleared first.
            for (int j = 0; j < categorielist.length(); j++) {
                // cid, category_name and category_image are copied as strings into a new
                // CategoryItem.
                JSONObject jsonObject = categorielist.getJSONObject(j);
                CategoryItem video = new CategoryItem();
                video.id = jsonObject.getString("cid");
                video.name = jsonObject.getString("category_name");
                video.image = jsonObject.getString("category_image");
                // The list is a static field of StartMainSplashActivity, so entries belong to the
                // class rather than to this activity instance.
                StartMainSplashActivity.categoryItems.add(video);
            }

            // News
            JSONArray news = response.getJSONArray("news");
            for (int j = 0; j < news.length(); j++) {
                JSONObject menuArray = news.getJSONObject(j);
                // Each news entry needs title, desc, imageUrl and dateTime, and desc is stored in
                // description.
                NewsItem item = new NewsItem();
                item.title = menuArray.getString("title");
                item.description = menuArray.getString("desc");
                item.imageUrl = menuArray.getString("imageUrl");
                item.dateTime = menuArray.getString("dateTime");
                StartMainSplashActivity.newsItems.add(item);
            }

            // Other categories
            JSONArray array_fixture = response.getJSONArray("another_cat");
            for (int j = 0; j < array_fixture.length(); j++) {
                JSONObject jsonObject = array_fixture.getJSONObject(j);
                // another_cat uses the same three keys as categories but fills otherCategoryItems.
                CategoryItem itemf = new CategoryItem();
                itemf.id = jsonObject.getString("cid");
                itemf.name = jsonObject.getString("category_name");
                itemf.image = jsonObject.getString("category_image");
                StartMainSplashActivity.otherCategoryItems.add(itemf);
            }

            // Leagues
            JSONArray jsonArray = response.getJSONArray("leagues");
            // Because the list is cleared before filling, a full pass leaves leagueItems holding
            // exactly this response's leagues.
            StartMainSplashActivity.leagueItems.clear();

            for (int announcementCount = 0; announcementCount < jsonArray.length(); announcementCount++) {
                JSONObject jsonObject = jsonArray.getJSONObject(announcementCount);
                CountryItem storeVideoListItem = new CountryItem();
                storeVideoListItem.key = jsonObject.getString("leagueKey");
                // The name goes through setName, while key is assigned directly.
                storeVideoListItem.setName(jsonObject.getString("leagueName"));
                StartMainSplashActivity.leagueItems.add(storeVideoListItem);
            }

            // Other info
            JSONArray data = response.getJSONArray("other_info");
            // Each entry is dispatched on show_type. Most names match case-insensitively, but
            // ChannelList, ScoreType, BannerTimer and InterstitialTimer need exact case, so e.g.
            // channellist is skipped.
            for (int k = 0; k < data.length(); k++) {
                JSONObject jsonObject = data.getJSONObject(k);
                if (jsonObject.getString("show_type").equalsIgnoreCase("exit_dialog")) {
                    Prefs.putString(act, "is_show_dialog", jsonObject.getString("show_dialog"));
                } else if (jsonObject.getString("show_type").equalsIgnoreCase("ad_mediation")) {
                    Prefs.putString(act, "is_mediation", jsonObject.getString("mediation"));
                } else if (jsonObject.getString("show_type").equalsIgnoreCase("banner_home")) {
                    Prefs.putString(act, "banner_home", jsonObject.getString("show_banner_home"));
                } else if (jsonObject.getString("show_type").equalsIgnoreCase("banner_category")) {
                    Prefs.putString(act, "banner_category", jsonObject.getString("show_banner_category"));
                } else if (jsonObject.getString("show_type").equalsIgnoreCase("banner_single_channel")) {
                    Prefs.putString(act, "single_channel", jsonObject.getString("single_channel"));
                } else if (jsonObject.getString("show_type").equalsIgnoreCase("video_screen")) {
                    Prefs.putString(act, "video_screen", jsonObject.getString("video_screen"));
                } else if (jsonObject.getString("show_type").equals("ChannelList")) {
                    Prefs.putString(act, "cat_list_url", jsonObject.getString("data_url"));
                } else if (jsonObject.getString("show_type").equalsIgnoreCase("url_web")) {
                    // url_web stores two values: url under urlss and show under intro_show.
                    Prefs.putString(act, "urlss", jsonObject.getString("url"));
                    Prefs.putString(act, "intro_show", jsonObject.getString("show"));
                } else if (jsonObject.getString("show_type").equalsIgnoreCase("other_data")) {
                    // other_data writes four keys in order. A missing key aborts after the earlier
                    // ones are already saved.
                    Prefs.putString(act, "package_name", jsonObject.getString("package_name"));
                    Prefs.putString(act, "live_match", jsonObject.getString("live_match_show"));
                    Prefs.putString(act, "vp_check", jsonObject.getString("vp"));
                    Prefs.putString(act, "sc_check", jsonObject.getString("sc"));
                } else if (jsonObject.getString("show_type").equals("ScoreType")) {
                    Prefs.putString(act, "is_score", jsonObject.getString("is_score"));
                } else if (jsonObject.getString("show_type").equals("BannerTimer")) {
                    // getInt accepts a number or a numeric string and throws otherwise, which ends
                    // the parse.
                    int timerval = jsonObject.getInt("timer");
                    // Stored as an int with apply, which writes in the background. Readers must
                    // use getInt on PreferenceFootball for banner_timer and inter_timer.
                    SharedPreferences.Editor editor = act.getSharedPreferences("PreferenceFootball", Context.MODE_PRIVATE).edit();
                    editor.putInt("banner_timer", timerval);
                    editor.apply();
                } else if (jsonObject.getString("show_type").equals("InterstitialTimer")) {
                    int timerval = jsonObject.getInt("timer");
                    SharedPreferences.Editor editor = act.getSharedPreferences("PreferenceFootball", Context.MODE_PRIVATE).edit();
                    editor.putInt("inter_timer", timerval);
                    editor.apply();
                }
            }

            // Reached only when every section parsed, and moves the splash on.
            act.showInterstitial();
        } catch (JSONException e_u) {
            // A parse error still advances the splash, and settings written before the error stay
            // saved.
            act.showInterstitial();
            e_u.printStackTrace();
        }
    }

    @Override
    public void onError() {
        StartMainSplashActivity act = this.activity;
        // A failed request advances the splash too, and the toast is raised after showInterstitial
        // returns.
        act.showInterstitial();
        Toast.makeText(act, "Poor internet connection. Please try again", Toast.LENGTH_SHORT).show();
    }
}
