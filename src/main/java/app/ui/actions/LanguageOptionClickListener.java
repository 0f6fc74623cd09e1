/*
 * Handles a click on either a language row or an episode row, and the constructor used fixes the
 * mode. For a language row it updates the row's selection, switches the app locale, saves the
 * choice in preferences and recreates the activity. For an episode row it passes the episode and
 * its position to the holder.
 */
package app.ui.actions;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.EpisodeAdapter;

import java.util.Locale;

import app.model.Episode;

public final class LanguageOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.ViewHolder viewHolder;
    public final int position;
    public final Object payload;

    public LanguageOptionClickListener(LanguageAdapter.LanguageViewHolder svh, int position, String languageCode) {
        this.mode = 0;
        this.viewHolder = svh;
        this.position = position;
        this.payload = languageCode;
    }

    public LanguageOptionClickListener(EpisodeAdapter.ContextHolder holder, Episode v, int pos) {
        this.mode = 1;
        this.viewHolder = holder;
        this.payload = v;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        int i = this.position;
        Object obj = this.payload;
        RecyclerView.ViewHolder boundHolder = this.viewHolder;
        switch (this.mode) {
            case 0:
                LanguageAdapter.LanguageViewHolder holder = (LanguageAdapter.LanguageViewHolder) boundHolder;
                String str = (String) obj;
                LanguageAdapter adapter = holder.outer;
                Locale toSet;
                // The selection set is changed in both branches, and notifyItemChanged(i) then
                // redraws only this row.
                if (adapter.selectedPositions.contains(i)) {
                    adapter.selectedPositions.remove(i);
                } else {
                    adapter.selectedPositions.add(i);
                }
                adapter.notifyItemChanged(i);
                // Region-qualified resource codes need an explicit language and country.
                toSet = new Locale(str);
                if (str.equals("es-rMX")) {
                    toSet = new Locale("es", "MX");
                } else if (str.equals("pt-rBR")) {
                    toSet = new Locale("pt", "BR");
                }
                // Both the JVM default and the resources configuration are set, so locale-aware
                // formatting and string lookups agree.
                Locale.setDefault(toSet);
                Resources resources = adapter.context.getResources();
                Configuration configuration = resources.getConfiguration();
                configuration.setLocale(toSet);
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                // The raw code, for example "es-rMX", is stored, not the Locale built from it.
                adapter.prefsEditor.putString("selectedLanguage", str).apply();
                Toast.makeText(adapter.context, "Idioma cambiado a: " + adapter.languageNames.get(str), 0).show();
                // recreate() rebuilds the activity so its views inflate again with the new
                // locale's strings. The toast just before it shows the language's display name,
                // looked up by code.
                adapter.context.recreate();
                return;
            default:
                ((EpisodeAdapter.ContextHolder) boundHolder).onEpisodeClick((Episode) obj, i);
                return;
        }
    }
}
