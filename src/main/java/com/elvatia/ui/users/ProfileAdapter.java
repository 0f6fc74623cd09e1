/*
 * Keeps its own list of profiles, which setItems replaces in full together with the context,
 * config, search view model, its repository and the account editor that click handling reads from
 * the adapter. Each bind fills a tile from one profile and installs fresh tap and long-press
 * handlers. A tap first tells the optional ProfileClickListener, then hands the view to a
 * dispatcher of kind 2 that holds the tile and the profile.
 */
package com.elvatia.ui.users;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elvatia.R;
import com.paypal.pyplcheckout.ui.utils.ClickDispatcher;

import java.util.ArrayList;
import java.util.List;

import api.MediaRepository;
import api.SearchViewModel2;
import config.ConfigProvider;
import profiles.Profile;
import state.DrawerSettingsState;

/**
 * The account's profiles on the profiles screen (avatar and name per tile). A tap picks the profile
 * (or, in edit mode, a new avatar for it); a long press goes to the screen's long-press callback.
 */
public class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ViewHolder> {

    /** Told which profile was tapped, before the tap is handled. */
    public interface ProfileClickListener {
        void onProfileClick(Profile profile);
    }

    /** Told which profile was long-pressed. */
    public interface ProfileCallback {
        void onProfileLongClick(Profile profile);
    }

    public final DrawerSettingsState viewModel;
    /**
     * Holds the references copied from the list passed to setItems, so later changes to the
     * caller's list are not seen until setItems runs again.
     */
    public final List<Profile> items = new ArrayList<>();
    public Context context;
    public ConfigProvider configProvider;
    public SearchViewModel2 searchViewModel;
    /** The repository behind searchViewModel (the follow request of MultiActionClickListener action 1). */
    public MediaRepository mediaRepository;
    public SharedPreferences.Editor accountEditor;
    public ProfileClickListener profileClickListener;
    public ProfileCallback profileLongClickListener;

    public ProfileAdapter(DrawerSettingsState viewModel) {
        this.viewModel = viewModel;
    }

    public void setItems(List<Profile> profiles, Context context, ConfigProvider configProvider,
                         SearchViewModel2 searchViewModel, SharedPreferences.Editor accountEditor) {
        this.items.clear();
        this.items.addAll(profiles);
        this.context = context;
        this.configProvider = configProvider;
        this.searchViewModel = searchViewModel;
        // searchViewModel must be non-null, because its settings field is read here to fill
        // mediaRepository.
        this.mediaRepository = searchViewModel.settings;
        this.accountEditor = accountEditor;
        // Rebinds every tile, which also reinstalls the click handlers for the new profiles.
        notifyDataSetChanged();
    }

    public void setProfileClickListener(ProfileClickListener listener) {
        this.profileClickListener = listener;
    }

    public void setProfileLongClickListener(ProfileCallback listener) {
        this.profileLongClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile, parent, false);
        return new ViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Profile profile = items.get(position);
        holder.name.setText(profile.getName());
        Glide.with(holder.itemView.getContext()).load(profile.getAvatar()).into(holder.avatar);
        // Built again on every bind, so a recycled tile's handlers act on the profile now at this
        // position rather than on one it showed earlier.
        ClickDispatcher dispatcher = new ClickDispatcher(2, holder, profile);
        holder.itemView.setOnClickListener(view -> {
            if (profileClickListener != null) {
                profileClickListener.onProfileClick(profile);
            }
            dispatcher.onClick(view);
        });
        holder.itemView.setOnLongClickListener(view -> {
            // Returning false leaves the long press unconsumed when no callback is set, so the
            // view's default long-press handling still runs; returning true below marks it
            // handled.
            if (profileLongClickListener == null) {
                return false;
            }
            profileLongClickListener.onProfileLongClick(profile);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        // Counts the adapter's own list, which is empty until the first setItems.
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this tile belongs to (the name the click handlers read). */
        public final ProfileAdapter this$0;
        /** The same adapter under the name the follow click reads. */
        public final ProfileAdapter outer;
        public final ImageView avatar;
        public final TextView name;

        public ViewHolder(ProfileAdapter adapter, View itemView) {
            super(itemView);
            this.this$0 = adapter;
            this.outer = adapter;
            // Looked up once per tile here, so binding does not search the view tree each time.
            this.avatar = itemView.findViewById(R.id.profile_avatar);
            this.name = itemView.findViewById(R.id.profile_name);
        }
    }
}
