/*
 * Binding for the scorer screen. A static table pairs fourteen layout ids with indexes 1 to 14,
 * and the constructor stores eight views that the caller has already located. This binding does
 * not search its root, so whatever builds it decides which views fill the fields.
 */
package binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;

/** Binding of layout activity_scorer. */
public class ActivityScorerBinding extends ViewDataBinding {
    /**
     * Keyed by view id, with values 1 through 14 in layout order. It is static and final, so a
     * single table serves every instance, and the static block fills it once when the class loads.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.scorerHeader, 1);
        viewsWithIds.put(R.id.scorerTitle, 2);
        viewsWithIds.put(R.id.firstButton, 3);
        viewsWithIds.put(R.id.secondButton, 4);
        viewsWithIds.put(R.id.thirdButton, 5);
        viewsWithIds.put(R.id.featuredCard, 6);
        viewsWithIds.put(R.id.featuredImageFrame, 7);
        viewsWithIds.put(R.id.featuredImage, 8);
        viewsWithIds.put(R.id.featuredTitle, 9);
        viewsWithIds.put(R.id.featuredLeague, 10);
        viewsWithIds.put(R.id.featuredSummary, 11);
        viewsWithIds.put(R.id.leaguesHeading, 12);
        viewsWithIds.put(R.id.rvScoreList, 13);
        viewsWithIds.put(R.id.adView, 14);
    }

    public final TextView featuredTitle;
    public final TextView featuredSummary;
    public final TextView featuredLeague;
    public final ImageView featuredImage;
    public final ImageView secondButton;
    public final ImageView thirdButton;
    public final RelativeLayout featuredCard;
    public final ImageView firstButton;

    /**
     * Stores the given views as they are, without checking them. Several parameters share a type
     * (four ImageViews and three TextViews), so a caller that swaps two of them still compiles but
     * binds the wrong view to a field.
     */
    public ActivityScorerBinding(View root, TextView featuredTitle, TextView featuredSummary,
            TextView featuredLeague, ImageView featuredImage, ImageView secondButton,
            ImageView thirdButton, RelativeLayout featuredCard, ImageView firstButton) {
        super(root);
        this.featuredTitle = featuredTitle;
        this.featuredSummary = featuredSummary;
        this.featuredLeague = featuredLeague;
        this.featuredImage = featuredImage;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.featuredCard = featuredCard;
        this.firstButton = firstButton;
    }
}
