/*
 * Holds direct references to the views of the match detail layout, found once by id when the
 * binding is built from its inflated root. The fields are final, so a screen reads them without
 * repeated lookups, and an id missing from the layout leaves its field null because findViewById
 * returns null on a miss.
 */
package binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;

/** Views of activity_matches_detail that DetailMatchActivity reads. */
public class ActivityMatchesDetailBinding extends ViewDataBinding {
    public final Button backButton;
    public final Button shareButton;
    public final Button favoriteButton;
    public final Button notifyButton;
    public final ImageView channelImage;
    public final TextView categoryText;
    public final TextView timeText;
    public final TextView homeTeamText;
    public final TextView vsText;
    public final TextView awayTeamText;
    public final TextView linkText;
    public final TextView liveBadge;
    public final WebView descriptionWebView;
    public final Button watchButton;

    /**
     * Passes root to ViewDataBinding first, then resolves each view under root. The root must be
     * the inflated activity_matches_detail layout, because a different root could hold none of
     * these ids or other views with the same ids.
     */
    public ActivityMatchesDetailBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.backButton);
        shareButton = root.findViewById(R.id.shareButton);
        favoriteButton = root.findViewById(R.id.favoriteButton);
        notifyButton = root.findViewById(R.id.notifyButton);
        channelImage = root.findViewById(R.id.channelImage);
        categoryText = root.findViewById(R.id.categoryText);
        timeText = root.findViewById(R.id.timeText);
        homeTeamText = root.findViewById(R.id.homeTeamText);
        vsText = root.findViewById(R.id.vsText);
        awayTeamText = root.findViewById(R.id.awayTeamText);
        linkText = root.findViewById(R.id.linkText);
        liveBadge = root.findViewById(R.id.liveBadge);
        descriptionWebView = root.findViewById(R.id.descriptionWebView);
        watchButton = root.findViewById(R.id.watchButton);
    }
}
