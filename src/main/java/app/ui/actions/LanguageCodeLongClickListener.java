/*
 * Shows a short toast naming the language code of the long-pressed row. It uses the adapter's
 * context, reached through the view holder.
 */
package app.ui.actions;

import android.view.View;
import android.widget.Toast;

public final class LanguageCodeLongClickListener implements View.OnLongClickListener {
    public final String languageCode;
    public final LanguageAdapter.LanguageViewHolder owner;

    public LanguageCodeLongClickListener(LanguageAdapter.LanguageViewHolder holder, String languageCode) {
        this.owner = holder;
        this.languageCode = languageCode;
    }

    @Override
    public boolean onLongClick(View v) {
        Toast.makeText(this.owner.outer.context, "Selected Language Code: " + this.languageCode, Toast.LENGTH_SHORT).show();
        // Returning true marks the long press as handled.
        return true;
    }
}
