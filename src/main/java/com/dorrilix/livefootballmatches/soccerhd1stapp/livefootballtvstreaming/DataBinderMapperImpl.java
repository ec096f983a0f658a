/*
 * Turns a layout id and its inflated root view into the matching binding object for nine activity
 * layouts. getDataBinder(int, View) looks the id up in layoutIds to get a case number. It then
 * checks that the root view's tag equals the "layout/<name>_0" string for that layout, and builds
 * the binding. Four layouts (liveplayer, scorer, splash, view_all_news) collect their views with
 * mapBindings, build the binding, reset its dirty flags and bind once before returning; the other
 * five go straight to a binding constructor. collectDependencies returns one extra mapper from the
 * data binding library.
 */
package com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.List;

import binding.ActivityEmbedPlayerBinding;
import binding.ActivityLeaguesHomeBinding;
import binding.ActivityLeaguesMatchlistBinding;
import binding.ActivityLiveplayerBinding;
import binding.ActivityMatchDetailingBinding;
import binding.ActivityMatchesDetailBinding;
import binding.ActivityScorerBinding;
import binding.ActivitySplashBinding;
import binding.ActivityViewAllNewsBinding;

/**
 * Holds no instance state; the only shared state is the static layoutIds table, which the static
 * block fills once before any lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each layout id to its case in getDataBinder(int, View)
  public static final SparseIntArray layoutIds = new SparseIntArray(9);

  static {
    // Case numbers start at 1 and must stay positive, because 0 is the "not found" value tested in
    // both getDataBinder methods.
    layoutIds.put(R.layout.activity_embed_player, 1);
    // Each put pairs one layout resource with the case number tested in the switch; for example,
    // activity_scorer maps to 7, which selects the scorer case. SparseIntArray.put replaces an
    // earlier value for the same key, so a repeated layout id keeps only the last number.
    layoutIds.put(R.layout.activity_leagues_home, 2);
    layoutIds.put(R.layout.activity_leagues_matchlist, 3);
    layoutIds.put(R.layout.activity_liveplayer, 4);
    layoutIds.put(R.layout.activity_match_detailing, 5);
    layoutIds.put(R.layout.activity_matches_detail, 6);
    layoutIds.put(R.layout.activity_scorer, 7);
    layoutIds.put(R.layout.activity_splash, 8);
    layoutIds.put(R.layout.activity_view_all_news, 9);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The list is sized 1 for its single mapper from the library's baseAdapters package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(int layoutId, View view) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id outside these nine gives 0,
    // skips the block and ends at the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so any mapped layout whose root has no tag fails here,
      // whichever case it would reach.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the literal, so a tag of any type is compared without a cast. A
          // tag from another layout, such as "layout/activity_splash_0" sent with the embed player
          // id, fails and reaches the throw.
          if ("layout/activity_embed_player_0".equals(tag)) {
            // Cases 1, 2, 5 and 6 hand only the root view to the constructor and skip the
            // mapBindings and flag steps used in the other cases.
            return new ActivityEmbedPlayerBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_embed_player is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_leagues_home_0".equals(tag)) {
            return new ActivityLeaguesHomeBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_leagues_home is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_leagues_matchlist_0".equals(tag)) {
            return new ActivityLeaguesMatchlistBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_leagues_matchlist is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_liveplayer_0".equals(tag)) {
            // The count passed to mapBindings is one more than the highest index cast below:
            // indices 0 to 6 here give 7, 0 to 14 in case 7 give 15, 0 to 9 in case 8 give 10, and
            // 0 to 8 in case 9 give 9. Keep them in step when a view is added.
            Object[] bindings = ViewDataBinding.mapBindings(view, 7, ActivityLiveplayerBinding.viewsWithIds);
            // Each cast throws ClassCastException if the view at that index has a different type,
            // so each index and its view type must match the layout.
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            ImageView imageView6 = (ImageView) bindings[6];
            PlayerView playerView2 = (PlayerView) bindings[2];
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            LottieAnimationView animationView3 = (LottieAnimationView) bindings[3];
            ImageView imageView5 = (ImageView) bindings[5];
            VideoView videoView1 = (VideoView) bindings[1];
            // Arguments follow the constructor's parameter order, not index order: 6, 2, 0, 3, 5,
            // 1.
            ActivityLiveplayerBinding binding = new ActivityLiveplayerBinding(view, imageView6, playerView2,
                relativeLayout0, animationView3, imageView5, videoView1);
            // All bits are set first, then the flags drop to 1 under the binding's lock before
            // executePendingBindings() runs; cases 7 to 9 repeat this order.
            binding.dirtyFlags = -1L;
            // Case 4 clears the tag through the binding's rootLayout field rather than
            // bindings[0], and tags the view itself instead of calling setRootTag(view).
            binding.rootLayout.setTag(null);
            // Tags the root view with its binding
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            // Runs the pending binding work while the flags hold 1, so the caller gets a binding
            // that has already been bound once.
            binding.executePendingBindings();
            return binding;
          }
          // Reached when a tag is present but is not the liveplayer string.
          throw new IllegalArgumentException("The tag for activity_liveplayer is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_match_detailing_0".equals(tag)) {
            return new ActivityMatchDetailingBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_match_detailing is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_matches_detail_0".equals(tag)) {
            return new ActivityMatchesDetailBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_matches_detail is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_scorer_0".equals(tag)) {
            // Fifteen slots cover indices 0 to 14. The highest index cast, linearLayout14, fills
            // the last slot.
            Object[] bindings = ViewDataBinding.mapBindings(view, 15, ActivityScorerBinding.viewsWithIds);
            LinearLayout linearLayout14 = (LinearLayout) bindings[14];
            TextView textView9 = (TextView) bindings[9];
            TextView textView2 = (TextView) bindings[2];
            TextView textView11 = (TextView) bindings[11];
            TextView textView10 = (TextView) bindings[10];
            ImageView imageView8 = (ImageView) bindings[8];
            ImageView imageView4 = (ImageView) bindings[4];
            ImageView imageView5 = (ImageView) bindings[5];
            RecyclerView recyclerView13 = (RecyclerView) bindings[13];
            RelativeLayout relativeLayout7 = (RelativeLayout) bindings[7];
            RelativeLayout relativeLayout6 = (RelativeLayout) bindings[6];
            TextView textView12 = (TextView) bindings[12];
            ImageView imageView3 = (ImageView) bindings[3];
            RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
            // The constructor takes nine views: the root view plus eight of the fourteen cast
            // views, given in the constructor's own order.
            ActivityScorerBinding binding = new ActivityScorerBinding(view, textView9, textView11, textView10,
                imageView8, imageView4, imageView5, relativeLayout6, imageView3);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            // setRootTag(view) records the binding on the root view, the step case 4 does with
            // view.setTag(R.id.dataBinding, binding).
            binding.setRootTag(view);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.executePendingBindings();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_scorer is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_splash_0".equals(tag)) {
            // Ten slots cover indices 0 to 9. button9 is the highest index cast.
            Object[] bindings = ViewDataBinding.mapBindings(view, 10, ActivitySplashBinding.viewsWithIds);
            LottieAnimationView animationView2 = (LottieAnimationView) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            ImageView imageView7 = (ImageView) bindings[7];
            RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
            ImageView imageView6 = (ImageView) bindings[6];
            Button button9 = (Button) bindings[9];
            ProgressBar progressBar3 = (ProgressBar) bindings[3];
            TextView textView8 = (TextView) bindings[8];
            TextView textView4 = (TextView) bindings[4];
            // Only six of the nine cast views reach the constructor, after the root view.
            ActivitySplashBinding binding = new ActivitySplashBinding(view, imageView7, relativeLayout5, imageView6,
                button9, textView8, textView4);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.executePendingBindings();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_view_all_news_0".equals(tag)) {
            // Nine slots cover indices 0 to 8. linearLayout8 is the highest index cast.
            Object[] bindings = ViewDataBinding.mapBindings(view, 9, ActivityViewAllNewsBinding.viewsWithIds);
            ImageView imageView2 = (ImageView) bindings[2];
            LinearLayout linearLayout8 = (LinearLayout) bindings[8];
            TextView textView3 = (TextView) bindings[3];
            ImageView imageView5 = (ImageView) bindings[5];
            ImageView imageView6 = (ImageView) bindings[6];
            RecyclerView recyclerView7 = (RecyclerView) bindings[7];
            ImageView imageView4 = (ImageView) bindings[4];
            RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
            // Passes the root view plus six views. Index 3 is cast to TextView but is not among
            // the arguments.
            ActivityViewAllNewsBinding binding = new ActivityViewAllNewsBinding(view, imageView2, linearLayout8,
                imageView5, imageView6, recyclerView7, imageView4);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.executePendingBindings();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_view_all_news is invalid. Received: " + tag);
        }
      }
    }
    // Every case from 1 to 9 either returns or throws. So this line is reached only when the
    // layout id is not in layoutIds.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    // Returning on an empty array comes before views[0] is read, so a zero-length input gives null
    // instead of ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Later entries in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path of this getDataBinder ends in null or the tag exception; a mapped id only adds the check on
    // views[0].
    return null;
  }
}
