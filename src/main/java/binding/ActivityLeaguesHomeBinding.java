/*
 * Looks up every view once, in the constructor, and keeps it in a final field. The screen reads
 * these fields instead of searching again. Any id absent from the inflated root leaves its field
 * null.
 */
package binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;

/** Binding of layout activity_leagues_home: finds its views in the root. */
public class ActivityLeaguesHomeBinding extends ViewDataBinding {
    /**
     * dateText and the featured* fields below make up the single highlighted match at the top of
     * the screen.
     */
    public final TextView dateText;
    public final LinearLayout featuredContainer;
    public final CardView featuredMatchCard;
    public final ImageView featuredImage;
    public final TextView featuredTitle;
    public final TextView featuredTime;
    public final TextView featuredCategory;
    /** The custom banner; the ad networks' banner goes in R.id.adLayout. */
    public final LinearLayout adLayout;
    /**
     * adContainer, adImage, adTitleText and adSubtitleText are the parts filled in for the custom
     * ad.
     */
    public final LinearLayout adContainer;
    public final ImageView adImage;
    public final TextView adTitleText;
    public final TextView adSubtitleText;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    public final Button liveMatchesButton;
    public final Button fixturesButton;
    public final Button resultsButton;

    public ActivityLeaguesHomeBinding(View root) {
        super(root);
        this.dateText = root.findViewById(R.id.dateText);
        this.featuredContainer = root.findViewById(R.id.featuredContainer);
        this.featuredMatchCard = root.findViewById(R.id.featuredMatchCard);
        this.featuredImage = root.findViewById(R.id.featuredImage);
        this.featuredTitle = root.findViewById(R.id.featuredTitle);
        this.featuredTime = root.findViewById(R.id.featuredTime);
        this.featuredCategory = root.findViewById(R.id.featuredCategory);
        // The field name and the id differ: adLayout is the view with id customBannerLayout, so
        // code that reads adLayout gets that view.
        this.adLayout = root.findViewById(R.id.customBannerLayout);
        this.adContainer = root.findViewById(R.id.adContainer);
        this.adImage = root.findViewById(R.id.adImage);
        this.adTitleText = root.findViewById(R.id.adTitleText);
        this.adSubtitleText = root.findViewById(R.id.adSubtitleText);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        // emptyView is a TextView here, unlike the LinearLayout empty view of the match-list
        // layout.
        this.emptyView = root.findViewById(R.id.emptyView);
        this.liveMatchesButton = root.findViewById(R.id.liveMatchesButton);
        this.fixturesButton = root.findViewById(R.id.fixturesButton);
        this.resultsButton = root.findViewById(R.id.resultsButton);
    }
}
