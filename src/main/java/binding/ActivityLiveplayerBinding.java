/*
 * Binding for the live player layout, whose views come from the caller instead of being looked up.
 * The static table maps six view ids to the numbers 1 to 6.
 */
package binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;
import com.google.android.exoplayer2.ui.PlayerView;

/** Binding of layout activity_liveplayer. */
public class ActivityLiveplayerBinding extends ViewDataBinding {
    /**
     * It is filled once when the class loads; the constructor does not read it, and the map also
     * has an entry for llAdView, which has no field.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.videoView, 1);
        viewsWithIds.put(R.id.playerView, 2);
        viewsWithIds.put(R.id.progressBar, 3);
        viewsWithIds.put(R.id.llAdView, 4);
        viewsWithIds.put(R.id.logoImage, 5);
        viewsWithIds.put(R.id.backgroundImage, 6);
    }

    public final ImageView backgroundImage;
    public final PlayerView playerView;
    public final RelativeLayout rootLayout;
    public final LottieAnimationView progressBar;
    public final ImageView logoImage;
    public final VideoView videoView;

    /**
     * Each view is passed in already found and stored as given; rootLayout has no entry in
     * viewsWithIds.
     */
    public ActivityLiveplayerBinding(View root, ImageView backgroundImage, PlayerView playerView,
            RelativeLayout rootLayout, LottieAnimationView progressBar, ImageView logoImage,
            VideoView videoView) {
        super(root);
        this.backgroundImage = backgroundImage;
        this.playerView = playerView;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.logoImage = logoImage;
        this.videoView = videoView;
    }
}
