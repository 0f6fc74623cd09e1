package app.ui.details;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.settings.AdConfig2;
import app.settings.AppSettings;
import config.ConfigProvider;
import playlist.ItemGroup;

/**
 * The state of a user playlist's screen: every group of the playlist, the groups the search field
 * currently lets through, and the GroupAdapter that shows those. SearchTextWatcher refills
 * filteredGroups on each edit of the search field and notifies groupAdapter.
 */
public final class PlaylistScreen {

    public final ArrayList<ItemGroup> allGroups = new ArrayList<>();
    public final ArrayList<ItemGroup> filteredGroups = new ArrayList<>();
    public final GroupAdapter groupAdapter = new GroupAdapter();
    /** The search field's text, as last typed. */
    public String query = "";

    public PlaylistScreen(Context context, AppSettings prefs, ConfigProvider listState, AdConfig2 router) {
        groupAdapter.context = context;
        groupAdapter.groups = filteredGroups;
        groupAdapter.prefs = prefs;
        groupAdapter.listState = listState;
        groupAdapter.router = router;
    }

    /** The playlist's groups (all shown until a query is typed). */
    public void setGroups(List<ItemGroup> groups) {
        allGroups.clear();
        allGroups.addAll(groups);
        filteredGroups.clear();
        filteredGroups.addAll(groups);
        groupAdapter.notifyDataSetChanged();
    }

    public void onSearchQueryChanged(String query) {
        this.query = query;
    }
}
