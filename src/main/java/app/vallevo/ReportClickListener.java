/*
 * Opens the report web page from an episode row's dialog by firing a VIEW intent for a fixed
 * address.
 */
package app.vallevo;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class ReportClickListener implements android.content.DialogInterface.OnClickListener {

    public final CommentsFragment.EpisodeViewHolder parent;

    public ReportClickListener(CommentsFragment.EpisodeViewHolder parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CommentsFragment.EpisodeViewHolder holder = parent;
        // Without an app that handles the VIEW intent, startActivity throws
        // ActivityNotFoundException.
        holder.fragment.context.startActivity(
                new Intent("android.intent.action.VIEW", Uri.parse("https://streaming.example/report")));
    }
}
