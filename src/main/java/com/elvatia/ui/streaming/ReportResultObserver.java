package com.elvatia.ui.streaming;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.elvatia.data.model.report.Report;

import java.util.AbstractCollection;
import java.util.Objects;

import androidx.paging.PagedList;
import com.elvatia.ui.search.DiscoverFragment;
import com.elvatia.ui.search.SearchQueryMapper;

/**
 * One LiveData observer with two uses, chosen by type. Type 0 handles a report result for a
 * StreamingetailsActivity dialog. Any other type handles search results, where extra is the query
 * text.
 * The search kind's owner is the discover screen's SearchQueryMapper, whose fragment shows the titles.
 */
public final class ReportResultObserver
    implements Observer {

    public final int type;
    public final Object owner;
    public final Object extra;

    public ReportResultObserver(int type, Object owner, Object extra) {
        this.type = type;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void onChanged(Object o) {
        Object owner = this.owner;
        Object extra = this.extra;
        switch (type) {
            case 0: {
                StreamingetailsActivity activity = (StreamingetailsActivity) owner;
                Dialog dialog = (Dialog) extra;
                Report report = (Report) o;
                // A null report leaves the dialog open and shows no message.
                if (report != null) {
                    dialog.dismiss();
                    Toast.makeText(activity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();

                }
                return;
            }
            default: {
                SearchQueryMapper queryListener = (SearchQueryMapper) owner;
                PagedList episodes = (PagedList) o;
                if (episodes != null) {
                    DiscoverFragment browse = queryListener.fragment;

                    browse
                        .onSearchResults(episodes);

                    // The displayed list is the snapshot if one exists, otherwise the paged list
                    AbstractCollection currentList = (AbstractCollection) episodes.snapshot();
                    if (currentList == null) {
                        currentList = episodes;
                    }
                    // At least one of the two lists must exist. If both are null this throws
                    // NullPointerException.
                    Objects.requireNonNull(currentList);

                    // An empty list shows the empty view with the query in its message, e.g. "No
                    // Results found for abc".
                    if (currentList.isEmpty()) {
                        browse.binding.emptyView.setVisibility(View.VISIBLE);
                        browse.binding.message.setText("No Results found for " + (String) extra);
                    } else {
                        browse.binding.emptyView.setVisibility(View.GONE);
                    }
                } else {
                    queryListener.getClass();
                }
                return;
            }
        }
    }
}
