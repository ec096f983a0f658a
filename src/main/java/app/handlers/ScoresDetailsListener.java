package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.ScoresDetails_Activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.TeamItem;
import ui.MatchAdapter;

/**
 * Handles the fixtures response of ScoresDetails_Activity: each entry of "fixtures" becomes a
 * TeamItem row of a MatchAdapter of type 2. A failed request is reported with a toast.
 */
public final class ScoresDetailsListener implements Response.Listener, Response.ErrorListener {

    public final ScoresDetails_Activity activity;

    public ScoresDetailsListener(ScoresDetails_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object resp) {
        JSONObject response = (JSONObject) resp;
        ScoresDetails_Activity act = this.activity;
        try {
            JSONArray fixtures = response.getJSONArray("fixtures");
            for (int i = 0; i < fixtures.length(); i++) {
                JSONObject jsonObject = fixtures.getJSONObject(i);
                TeamItem item = new TeamItem();
                item.homeTeam = jsonObject.getString("homeTeam");
                item.awayTeam = jsonObject.getString("awayTeam");
                item.league = jsonObject.getString("league");
                item.name = jsonObject.getString("name");
                item.status = jsonObject.getString("status");
                item.note = jsonObject.getString("note");
                act.items.add(item);
            }
        } catch (JSONException e) {
            // Rows parsed before the failing key are still shown.
            e.printStackTrace();
        }
        showRows();
    }

    /** The list was cleared when the request was sent, so a failure shows it empty. */
    @Override
    public void onErrorResponse(VolleyError error) {
        showRows();
        Toast.makeText(this.activity, "Fixtures could not be loaded. Please try again", Toast.LENGTH_SHORT).show();
    }

    private void showRows() {
        ScoresDetails_Activity act = this.activity;
        MatchAdapter adapter = new MatchAdapter(2);
        adapter.items = act.items;
        adapter.context = act;
        act.recyclerView.setAdapter(adapter);
    }
}
