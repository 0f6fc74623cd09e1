package com.elvatia.ui.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ClickHandler;

import com.elvatia.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The discover screen's past searches. They are stored, oldest first, as a JSON array under
 * {@link #HISTORY_KEY}; a tap on a row hands its text to {@link #clickListener}.
 */
public class AdapterSuggestionSearch extends RecyclerView.Adapter<AdapterSuggestionSearch.SuggestionViewHolder> {

    public static final String PREFS_NAME = "search_history";
    public static final String HISTORY_KEY = "_SEARCH_HISTORY_KEY";

    /** Receives the text of a tapped suggestion. */
    public interface OnItemClickListener {
        void onItemClick(String query);

        default void onSuggestionClicked(String query) {
            onItemClick(query);
        }
    }

    public final Context context;
    public final SharedPreferences prefs;
    /** The rows shown (also read and written as {@code suggestions}). */
    public List<String> items;
    public OnItemClickListener clickListener;

    public AdapterSuggestionSearch(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.items = loadSearchHistory();
    }

    public List<String> getSuggestions() {
        return items;
    }

    public void setSuggestions(List<String> suggestions) {
        this.items = suggestions;
    }

    /** The listener a row's click reports to (also app.ads.ClickHandler branch 1's). */
    public OnItemClickListener getSuggestionListener() {
        return clickListener;
    }

    /** The stored searches, oldest first; empty when none are stored. */
    public List<String> loadSearchHistory() {
        String json = prefs.getString(HISTORY_KEY, null);
        if (json == null) {
            return new ArrayList<>();
        }
        List<String> history = new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {}.getType());
        return history != null ? history : new ArrayList<>();
    }

    public List<String> loadSuggestions() {
        return loadSearchHistory();
    }

    /** Stores a search as the newest one (an earlier copy of the same text is dropped). */
    public void saveSearch(String query) {
        List<String> history = loadSearchHistory();
        history.remove(query);
        history.add(query);
        prefs.edit().putString(HISTORY_KEY, new Gson().toJson(history)).apply();
    }

    @NonNull
    @Override
    public SuggestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggestion, parent, false);
        return new SuggestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SuggestionViewHolder holder, int position) {
        String query = items.get(position);
        holder.text.setText(query);
        holder.itemView.setOnClickListener(new ClickHandler(this, query, 0));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public static final class SuggestionViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public SuggestionViewHolder(@NonNull View itemView) {
            super(itemView);
            this.text = itemView.findViewById(R.id.suggestion_text);
        }
    }
}
