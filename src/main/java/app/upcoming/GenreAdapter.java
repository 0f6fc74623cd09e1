/*
 * Shows a list of upcoming titles as a carousel of inflated rows, each with a backdrop image and a
 * title, and opens a title's screen when its row is tapped. Nothing is shown until a caller
 * assigns items and calls notifyDataSetChanged. After that, getItemCount bounds the positions that
 * onBindViewHolder reads. One constructor takes the screen's loading state. The other takes the
 * home screen's stores and leaves that state null.
 */
package app.upcoming;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;
import com.elvatia.data.model.upcoming.Upcoming;
import com.elvatia.ui.upcoming.UpcomingTitlesActivity;

import java.util.List;

import app.ui.listeners.PlaybackLauncher;
import app.ui.listeners.StateViewModel;
import api.MediaRepository;
import app.settings.AppSettings;
import managers.AuthManager;
import managers.TokenManager;
import repository.ContentLoader;

/**
 * The upcoming titles' carousel (one page per title: backdrop and title). A tap opens the title's
 * screen (UpcomingTitlesActivity, extra "movie"). The screen's observer sets items, then
 * notifyDataSetChanged; stateViewModel is the screen's loading/error state (none on the home screen).
 */
public class GenreAdapter extends RecyclerView.Adapter<GenreAdapter.UpcomingViewHolder> {

    public final StateViewModel stateViewModel;
    /**
     * Null until the first list arrives; assigning a new list does not refresh the view by itself,
     * so the caller must notify the adapter afterwards.
     */
    public List<Upcoming> items;

    public GenreAdapter(StateViewModel stateViewModel) {
        this.stateViewModel = stateViewModel;
    }

    // The home screen's upcoming row: the same carousel, with the home screen's stores.
    public MediaRepository repository;
    public AuthManager authManager;
    public AppSettings settingsManager;
    public TokenManager tokenManager;
    public FragmentActivity activity;
    public ContentLoader contentLoader;
    public Fragment fragment;
    public SharedPreferences prefs;

    public GenreAdapter(MediaRepository repository, AuthManager authManager, AppSettings settingsManager, TokenManager tokenManager,
                        FragmentActivity activity, ContentLoader contentLoader, Fragment fragment, SharedPreferences prefs) {
        // The field is final, so every constructor must assign it; in this one it is null, and any
        // reader has to check for that.
        this.stateViewModel = null;
        this.repository = repository;
        this.authManager = authManager;
        this.settingsManager = settingsManager;
        this.tokenManager = tokenManager;
        this.activity = activity;
        this.contentLoader = contentLoader;
        this.fragment = fragment;
        this.prefs = prefs;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound, and items.get is not called, before the
        // first list arrives.
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public UpcomingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent gives the row its layout params, while attachToRoot false leaves the
        // attaching to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_upcoming, parent, false);
        return new UpcomingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UpcomingViewHolder holder, int position) {
        Upcoming upcoming = items.get(position);
        PlaybackLauncher.loadImage(holder.itemView.getContext(), upcoming.getBackdropPath(), holder.image);
        holder.title.setText(upcoming.getTitle());
        // The listener is set again on every bind because holders are recycled; it captures this
        // bind's title, so a reused row opens the title it now shows.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(view.getContext(), UpcomingTitlesActivity.class);
            // The title object itself travels in the intent, which needs Upcoming to fit one of
            // putExtra's Parcelable or Serializable overloads.
            intent.putExtra("movie", upcoming);
            view.getContext().startActivity(intent);
        });
    }

    public static final class UpcomingViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        /**
         * Both views are looked up once per holder, not on every bind.
         */
        public UpcomingViewHolder(@NonNull View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.upcoming_image);
            this.title = itemView.findViewById(R.id.upcoming_title);
        }
    }
}
