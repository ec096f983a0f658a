/*
 * RecyclerView adapter that shows one of three lists, chosen by the constructor's type: 0 for
 * category cards, 1 for match rows, and any other value for team rows. In modes 0 and 1,
 * getItemViewType marks fixed positions as ad slots when any of four preference flags reads "1".
 * onCreateViewHolder and onBindViewHolder switch on type and then on view type, so all three
 * methods must agree. The items and context fields are set from outside and must be filled before
 * the list is shown.
 */
package ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;

import app.handlers.ActionClickListener;
import com.squareup.picasso.Picasso;
import model.CategoryItem;
import model.ChannelItem;
import model.TeamItem;
import util.Prefs;

public final class MatchAdapter extends RecyclerView.Adapter {
    /**
     * Fixed mode for this adapter; every callback switches on it, and any value other than 0 or 1
     * means team rows.
     */
    public final int type;
    /**
     * Raw list whose element classes must follow the mode and the ad positions: CategoryItem,
     * ChannelItem or TeamItem for content rows, and FrameLayout for ad slots. It must be set
     * before RecyclerView asks for a count.
     */
    public List items;
    /**
     * Used for the preference reads in getItemViewType and for inflating team rows, so it must be
     * set before binding starts.
     */
    public Context context;

    public MatchAdapter(int type) {
        this.type = type;
    }

    @Override
    public final int getItemCount() {
        // All three branches return the full size, so ad slots count as ordinary entries of items
        // rather than being added on top.
        switch (this.type) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.type) {
            case 0: {
                // The four flags are read from Prefs on every call, and onBindViewHolder calls
                // this method again, so the flags are also read on each bind.
                String isMediation = Prefs.getString(this.context, "is_mediation");
                String admobPriority = Prefs.getString(this.context, "admob_native_priority");
                String applovinPriority = Prefs.getString(this.context, "applovin_native_priority");
                String metaPriority = Prefs.getString(this.context, "meta_native_priority");
                // Example: if any flag is "1", positions 2 and 5 are ad slots and the rest are
                // content. If none is, every position is content, so items must then hold no
                // FrameLayout.
                if ((isMediation.equals("1") || admobPriority.equals("1") || applovinPriority.equals("1") || metaPriority.equals("1")) && (position == 2 || position == 5)) {
                    return 1;
                }
                return 0;
            }
            case 1: {
                String isMediation = Prefs.getString(this.context, "is_mediation");
                String admobPriority = Prefs.getString(this.context, "admob_native_priority");
                String applovinPriority = Prefs.getString(this.context, "applovin_native_priority");
                String metaPriority = Prefs.getString(this.context, "meta_native_priority");
                // Match mode reserves only position 1, under the same four flags.
                if ((isMediation.equals("1") || admobPriority.equals("1") || applovinPriority.equals("1") || metaPriority.equals("1")) && position == 1) {
                    return 1;
                }
                return 0;
            }
            default:
                // Team mode falls back to RecyclerView's default view type, which
                // onCreateViewHolder does not examine.
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.type) {
            case 0:
                // In category mode, a failed cast or bind is printed and caught, leaving that row
                // as it was.
                if (getItemViewType(position) == 0) {
                    try {
                        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                        CategoryItem categoryItem = (CategoryItem) this.items.get(position);
                        Picasso.get().load(categoryItem.image).into(imageViewHolder.image);
                        imageViewHolder.title.setText(categoryItem.name);
                        // Click handling goes to ActionClickListener with code 6 and the category
                        // item.
                        imageViewHolder.card.setOnClickListener(new ActionClickListener(this, 6, categoryItem));
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    try {
                        EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
                        View adView = ((FrameLayout) this.items.get(position));
                        ViewGroup container = (ViewGroup) emptyViewHolder.itemView;
                        // A view can have only one parent, so the holder is emptied and the ad
                        // view is detached from any earlier container before it is added. This
                        // lets the same FrameLayout move between recycled holders.
                        if (container.getChildCount() > 0) {
                            container.removeAllViews();
                        }
                        if (adView.getParent() != null) {
                            ((ViewGroup) adView.getParent()).removeView(adView);
                        }
                        container.addView(adView);
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
            case 1:
                if (getItemViewType(position) == 0) {
                    MatchViewHolder matchViewHolder = (MatchViewHolder) holder;
                    ChannelItem channelItem = (ChannelItem) this.items.get(position);
                    // The image load sits outside the try, so only the title handling below is
                    // guarded.
                    Picasso.get().load(channelItem.imageUrl).into(matchViewHolder.image);
                    try {
                        // Any "vs" substring matches, even inside a word. "Arsenal vs Chelsea"
                        // splits into "Arsenal " and " Chelsea", keeping the spaces. "Team vs"
                        // keeps its empty away team.
                        if (channelItem.title.contains("vs")) {
                            String[] split = channelItem.title.split("vs", -1);
                            // With more than one "vs", the later parts are dropped: "A vs B vs C"
                            // shows "A " and " B ".
                            matchViewHolder.homeTeam.setText(split[0]);
                            matchViewHolder.awayTeam.setText(split[1]);
                            matchViewHolder.homeTeam.setVisibility(View.VISIBLE);
                            matchViewHolder.awayTeam.setVisibility(View.VISIBLE);
                            matchViewHolder.vsLabel.setVisibility(View.VISIBLE);
                            matchViewHolder.info.setText(channelItem.channelName);
                        } else {
                            matchViewHolder.homeTeam.setVisibility(View.GONE);
                            matchViewHolder.awayTeam.setVisibility(View.GONE);
                            matchViewHolder.vsLabel.setVisibility(View.GONE);
                            // Example: title "News" on channel "Sky" shows "News (Sky)".
                            matchViewHolder.info.setText(channelItem.title + " (" + channelItem.channelName + ")");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // An empty time hides the label. The text is still set either way, so a
                    // recycled row does not keep an earlier match's time.
                    if (channelItem.time.equals("")) {
                        matchViewHolder.time.setVisibility(View.GONE);
                    } else {
                        matchViewHolder.time.setVisibility(View.VISIBLE);
                    }
                    matchViewHolder.time.setText(channelItem.time);
                    // The whole row is clickable, passing action code 7 and the channel item.
                    matchViewHolder.itemView.setOnClickListener(new ActionClickListener(this, 7, channelItem));
                    break;
                } else {
                    // Same ad placement as category mode, but without a try, so a non-FrameLayout
                    // item here throws to RecyclerView.
                    PlaceholderViewHolder placeholderViewHolder = (PlaceholderViewHolder) holder;
                    View adView = ((FrameLayout) this.items.get(position));
                    ViewGroup container = (ViewGroup) placeholderViewHolder.itemView;
                    if (container.getChildCount() > 0) {
                        container.removeAllViews();
                    }
                    if (adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    container.addView(adView);
                    break;
                }
            default:
                TeamViewHolder teamViewHolder = (TeamViewHolder) holder;
                TeamItem teamItem = (TeamItem) this.items.get(position);
                String homeName = teamItem.homeTeam;
                // Names longer than three characters are cut to their first three: "Barcelona"
                // shows "Bar", while "PSG" stays as is.
                if (homeName.length() > 3) {
                    teamViewHolder.homeAbbr.setText(homeName.substring(0, 3));
                } else {
                    teamViewHolder.homeAbbr.setText(homeName);
                }
                String awayName = teamItem.awayTeam;
                TextView textView = teamViewHolder.awayAbbr;
                if (awayName.length() > 3) {
                    textView.setText(awayName.substring(0, 3));
                } else {
                    textView.setText(awayName);
                }
                teamViewHolder.league.setText(teamItem.league);
                // Example: name "Final", status "FT" and note "2-1" give "Final FT(2-1)", with no
                // space before the bracket.
                teamViewHolder.detail.setText(teamItem.name + " " + teamItem.status + "(" + teamItem.note + ")");
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.type) {
            case 0:
                switch (viewType) {
                    case 0:
                        // Rows are inflated with attachToRoot false because RecyclerView adds them
                        // itself. Any non-zero view type gets the empty ad card.
                        return new ImageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category, viewGroup, false));
                    default:
                        return new EmptyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.empty_native_ad_item_card, viewGroup, false));
                }
            case 1:
                switch (viewType) {
                    case 0:
                        // MatchViewHolder looks nothing up itself, so its views are found here,
                        // once per holder.
                        MatchViewHolder matchViewHolder = new MatchViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_match, viewGroup, false));
                        matchViewHolder.image = (ImageView) matchViewHolder.itemView.findViewById(R.id.imgCatThumb);
                        matchViewHolder.homeTeam = (TextView) matchViewHolder.itemView.findViewById(R.id.txtHomeTeam);
                        matchViewHolder.awayTeam = (TextView) matchViewHolder.itemView.findViewById(R.id.txtAwayTeam);
                        matchViewHolder.vsLabel = (TextView) matchViewHolder.itemView.findViewById(R.id.txtVStext);
                        matchViewHolder.time = (TextView) matchViewHolder.itemView.findViewById(R.id.txtMatchTime);
                        matchViewHolder.info = (TextView) matchViewHolder.itemView.findViewById(R.id.txtChannelName);
                        return matchViewHolder;
                    default:
                        return new PlaceholderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.empty_native_ad_item_card, viewGroup, false));
                }
            default:
                // Team rows are inflated from the adapter's own context rather than the parent's,
                // so that field must be set first.
                TeamViewHolder teamViewHolder = new TeamViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_team, viewGroup, false));
                teamViewHolder.homeAbbr = (TextView) teamViewHolder.itemView.findViewById(R.id.txtHomeAbbr);
                teamViewHolder.awayAbbr = (TextView) teamViewHolder.itemView.findViewById(R.id.txtAwayAbbr);
                teamViewHolder.league = (TextView) teamViewHolder.itemView.findViewById(R.id.txtLeauge);
                teamViewHolder.detail = (TextView) teamViewHolder.itemView.findViewById(R.id.homeName);
                return teamViewHolder;
        }
    }
}
