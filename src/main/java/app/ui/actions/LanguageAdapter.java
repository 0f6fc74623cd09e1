/*
 * Binds a list of language codes into rows. The caller fills languages, languageNames and the
 * other fields after injection, and the rows read them at bind time. selectedPositions decides
 * which rows show the check mark. Each bind attaches new click and long-click listeners that hold
 * the holder, the row's position and its code.
 */
package app.ui.actions;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * The first-launch language list: one row per language code, showing the code's display name.
 * Tapping a row switches the app's locale (LanguageOptionClickListener); a long tap shows the code.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    /**
     * All of these are null until the owner assigns them; getItemCount returns 0 while languages
     * is null, so nothing binds before then.
     */
    public List<String> languages;
    public Activity context;
    public SharedPreferences.Editor prefsEditor;
    public HashMap<String, String> languageNames;
    /** Positions of the rows shown as chosen. */
    public final Set<Integer> selectedPositions = new HashSet<>();

    /**
     * Injected empty, so the fields must be set before the list is shown.
     */
    @Inject
    public LanguageAdapter() {
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        // The holder keeps this adapter as outer, which gives the listeners a way back to its
        // fields.
        return new LanguageViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        String languageCode = languages.get(position);
        // A code with no entry in the map, or no map at all, gives null text, so the row shows
        // blank.
        holder.name.setText(languageNames == null ? null : languageNames.get(languageCode));
        // The check mark follows the position and not the code, so reordering languages without
        // updating selectedPositions moves the marks to other languages.
        holder.check.setVisibility(selectedPositions.contains(position) ? View.VISIBLE : View.GONE);
        // New listeners on every bind, because a recycled holder now stands for a different
        // position and code.
        holder.itemView.setOnClickListener(new LanguageOptionClickListener(holder, position, languageCode));
        holder.itemView.setOnLongClickListener(new LanguageCodeLongClickListener(holder, languageCode));
    }

    @Override
    public int getItemCount() {
        return languages == null ? 0 : languages.size();
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final LanguageAdapter outer;
        public final TextView name;
        public final ImageView check;

        public LanguageViewHolder(LanguageAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
            this.name = itemView.findViewById(R.id.language_name);
            this.check = itemView.findViewById(R.id.language_check);
        }
    }
}
