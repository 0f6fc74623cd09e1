/*
 * Dialog list click listener that turns the picked row into a link to open. The position is used
 * as an index into items, whose entries must be ServerItem. That entry's url goes to
 * LocalEmbedListener.openLink together with the stored context, title and quality.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;

import app.video.model.ServerItem;

public final class ItemPickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final String title;
    public final ArrayList items;
    public final String quality;

    public ItemPickListener(Context context, String str, ArrayList arrayList, String str2) {
        this.context = context;
        this.title = str;
        this.items = arrayList;
        this.quality = str2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        // A position outside items throws IndexOutOfBoundsException, and an entry of another type
        // throws ClassCastException.
        String str = ((ServerItem) this.items.get(position)).url;
        LocalEmbedListener.openLink(this.context, this.title, str, this.quality);
    }
}
