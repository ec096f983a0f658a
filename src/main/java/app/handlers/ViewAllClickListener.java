/*
 * Sends a click to one of four ViewAll_NewsActivity actions chosen by the index fixed at
 * construction: 0 top, 1 back, 2 home and anything else load more. Each listener holds a strong
 * reference to the activity for as long as a view keeps the listener.
 */
package app.handlers;

import android.view.View;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.ViewAll_NewsActivity;

/** Click wiring for the buttons of ViewAll_NewsActivity. */
public final class ViewAllClickListener implements View.OnClickListener {

    public final ViewAll_NewsActivity activity;
    public final int index;

    public ViewAllClickListener(ViewAll_NewsActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        ViewAll_NewsActivity act = this.activity;
        switch (index) {
            case 0:
                int topIndex = ViewAll_NewsActivity.currentIndex;
                act.handleTopClick();
                return;
            case 1:
                int backIndex = ViewAll_NewsActivity.currentIndex;
                // Index 1 goes through onBackPressed, so it behaves like the system back key.
                act.onBackPressed();
                return;
            case 2:
                int homeIndex = ViewAll_NewsActivity.currentIndex;
                act.handleHomeClick();
                return;
            // Any index outside 0 to 2, including a negative one, loads more.
            default:
                int loadMoreIndex = ViewAll_NewsActivity.currentIndex;
                act.handleLoadMoreClick();
        }
    }
}
