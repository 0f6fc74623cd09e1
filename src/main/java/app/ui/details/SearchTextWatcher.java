/*
 * Keeps a screen's grouped list in step with a search field. Each edit first passes the new text
 * to `state.onSearchQueryChanged`, then rebuilds `filteredGroups` from `allGroups` and refreshes
 * the group adapter.
 */
package app.ui.details;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

import playlist.ItemGroup;
import app.playlist.MediaItem2;

public final class SearchTextWatcher implements TextWatcher
{
    public final PlaylistScreen state;

    public SearchTextWatcher(PlaylistScreen state)
    {
        this.state = state;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // Called before afterTextChanged for the same edit, so the screen sees the query before
        // the filtered list changes.
        String query = s.toString();
        state.onSearchQueryChanged(query);
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        String query = s.toString();
        // The list is cleared and refilled in place, so anything holding a reference to it sees
        // the new contents.
        state.filteredGroups.clear();

        if (query.isEmpty())
        {
            // An empty query restores every group, reusing the original group objects.
            state.filteredGroups.addAll(state.allGroups);
        }
        else
        {
            // Matching is a case-insensitive substring test on item titles: the query "ne" keeps
            // "News" and drops "Sport". Each match goes into a new group with the same title.
            for (ItemGroup group : (ArrayList<ItemGroup>) state.allGroups)
            {
                ItemGroup filteredGroup = new ItemGroup(group.title);
                for (MediaItem2 item : (ArrayList<MediaItem2>) group.items)
                {
                    if (item.title.toLowerCase().contains(query.toLowerCase()))
                    {
                        filteredGroup.items.add(item);
                    }
                }
                // Groups with no matching items are left out altogether.
                if (!filteredGroup.items.isEmpty())
                {
                    state.filteredGroups.add(filteredGroup);
                }
            }
        }
        // A full refresh, because the list was rebuilt rather than edited item by item.
        state.groupAdapter.notifyDataSetChanged();
    }
}
