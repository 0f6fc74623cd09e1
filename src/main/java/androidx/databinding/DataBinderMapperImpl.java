/*
 * Maps a layout resource id to a binding object built over that layout's inflated root view.
 * getDataBinder compares the id with each binding layout in turn and returns at the first match.
 * Bindings come from several packages: app.player.binding, databinding, binding, bindings and
 * downloads. Most are built from the component and the root view. The item_episode binding is made
 * by a static bind on the view alone, and the browser bookmark row's binding also receives three
 * of its child views. Ids with no case, and every multi-root request, give null.
 */
package androidx.databinding;

import android.view.View;

import com.elvatia.R;

/**
 * The app's layout-to-binding mapper (what the data-binding compiler generates), which
 * DataBindingUtil looks up by this name. One case per binding layout; layouts with no binding
 * give null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The ids are distinct, so the order of the checks never changes the result. It only sets how
     * many comparisons a late layout costs.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The featured home row is the only layout whose binding is built before the player
        // layouts.
        if (layoutId == R.layout.row_home_featured) return new app.player.binding.MediaBinding(component, view);
        // The player screen and its overlay each have their own layout id, so each is bound from
        // its own root.
        if (layoutId == R.layout.activity_easyplex_player) {
            return new databinding.ActivityEasyplexPlayerBinding(component, view);
        }
        if (layoutId == R.layout.player_overlay) {
            return new databinding.PlayerOverlayBinding(component, view);
        }
        // Splash and first-launch screens, then the language picker and its rows, bind through
        // their own classes.
        if (layoutId == R.layout.activity_splash) {
            return new databinding.ActivitySplashBinding(component, view);
        }
        if (layoutId == R.layout.activity_firstlaunch) {
            return new databinding.ActivityFirstlaunchBinding(component, view);
        }
        if (layoutId == R.layout.layout_languages) {
            return new app.player.binding.LayoutLanguagesBinding(component, view);
        }
        // Category rows, collections and home streaming items are list rows bound once per
        // inflated item view.
        if (layoutId == R.layout.row_item_category) return new app.player.binding.RowItemCategoryBinding(component, view);
        if (layoutId == R.layout.row_collection) return new binding.RowCollectionBinding(component, view);
        if (layoutId == R.layout.item_show_streaming_home) return new app.player.binding.ItemShowStreamingHomeBinding(component, view);
        if (layoutId == R.layout.row_language) {
            return new app.player.binding.RowLanguageBinding(component, view);
        }
        if (layoutId == R.layout.activity_anime_details) {
            return new app.player.binding.AnimeDetailsBinding(component, view);
        }
        if (layoutId == R.layout.layout_episodes_fragment) {
            return new app.player.binding.LayoutEpisodesFragmentBinding(component, view);
        }
        // activity_serie_detail maps to ValleVoBinding, whose name does not follow the layout's,
        // so a search by layout name alone misses it.
        if (layoutId == R.layout.activity_main) return new binding.ActivityMainBinding(component, view);
        if (layoutId == R.layout.activity_serie_detail) return new app.player.binding.ValleVoBinding(component, view);
        if (layoutId == R.layout.activity_episode_details) return new app.player.binding.EpisodeDetailsBinding(component, view);
        if (layoutId == R.layout.item_episode_resume) return new app.player.binding.ResumeBinding(component, view);
        if (layoutId == R.layout.item_movie) return new app.player.binding.ItemMovieBinding(component, view);
        if (layoutId == R.layout.item_comment) return new binding.CommentItemBinding(component, view);
        if (layoutId == R.layout.dialog_update_alert) return new binding.DialogUpdateAlertBinding(component, view);
        if (layoutId == R.layout.clear_mylist) return new binding.ClearMylistBinding(component, view);
        // item_expandable's binding lives in the downloads package, unlike the rows around it.
        if (layoutId == R.layout.item_browse_row) return new databinding.ItemBrowseRowBinding(component, view);
        if (layoutId == R.layout.item_history) return new binding.HistoryItemBinding(component, view);
        if (layoutId == R.layout.item_expandable) return new downloads.ItemExpandableBinding(component, view);
        // This case goes through EpisodeBaseBinding.bind(view), so the component passed in is not
        // used.
        if (layoutId == R.layout.item_episode) return app.player.binding.EpisodeBaseBinding.bind(view);
        if (layoutId == R.layout.activity_setting) return new app.player.binding.AccountSettingsBinding(component, view);
        if (layoutId == R.layout.main_toolbar_others) return new app.player.binding.ToolbarBinding(component, view);
        if (layoutId == R.layout.browse_fragment) return new app.player.binding.BrowseFragmentBinding(component, view);
        if (layoutId == R.layout.browse_list_fragment) return new app.player.binding.BrowseListBinding(component, view);
        // Search, login, profile, device and registration screens. All but
        // activity_profiles_selection use classes from the databinding package.
        if (layoutId == R.layout.fragment_search) return new databinding.FragmentSearchBinding(component, view);
        if (layoutId == R.layout.activity_login) return new databinding.ActivityLoginBinding(component, view);
        if (layoutId == R.layout.activity_profiles_selection) return new app.player.binding.ActivityProfilesBinding(component, view);
        if (layoutId == R.layout.activity_edit_profile) return new databinding.ActivityEditProfileBinding(component, view);
        if (layoutId == R.layout.activity_phone_auth) return new databinding.ActivityPhoneAuthBinding(component, view);
        if (layoutId == R.layout.activity_user_devices) return new databinding.ActivityUserDevicesBinding(component, view);
        if (layoutId == R.layout.activity_register) return new databinding.ActivityRegisterBinding(component, view);
        if (layoutId == R.layout.fragment_edit_bookmark) return new databinding.FragmentEditBookmarkBinding(component, view);
        if (layoutId == R.layout.activity_browser_bookmarks) return new databinding.ActivityBrowserBookmarksBinding(component, view);
        // The menu, name and url children are looked up on the root here and handed to the binding
        // along with it.
        if (layoutId == R.layout.item_browser_bookmark) return new app.player.binding.MenuItemBinding(component, view,
                view.findViewById(R.id.menu), view.findViewById(R.id.name), view.findViewById(R.id.url));
        // File manager, add-download, password reset and the three payment layouts (general,
        // PayPal, Stripe) are all bound by databinding classes.
        if (layoutId == R.layout.activity_file_manager_dialog) return new databinding.ActivityFileManagerDialogBinding(component, view);
        if (layoutId == R.layout.dialog_add_download) return new databinding.DialogAddDownloadBinding(component, view);
        if (layoutId == R.layout.activity_password_forget) return new databinding.ActivityPasswordForgetBinding(component, view);
        if (layoutId == R.layout.payment_activity) return new databinding.PaymentActivityBinding(component, view);
        if (layoutId == R.layout.payment_paypal) return new databinding.PaymentPaypalBinding(component, view);
        if (layoutId == R.layout.payment_stripe) return new databinding.PaymentStripeBinding(component, view);
        // Home, upcoming titles, drawer header and streaming screens follow; list_content and
        // items_list bind the list containers.
        if (layoutId == R.layout.fragment_home) return new app.player.binding.HomeFragmentBinding(component, view);
        if (layoutId == R.layout.fragment_upcoming) return new app.player.binding.FragmentUpcomingBinding(component, view);
        if (layoutId == R.layout.upcoming_titles_overview) return new app.player.binding.UpcomingTitlesBinding(component, view);
        if (layoutId == R.layout.include_drawer_header) return new app.player.binding.DrawerHeaderBinding(component, view);
        if (layoutId == R.layout.activity_streaming_details) return new app.player.binding.StreamingDetailsBinding(component, view);
        if (layoutId == R.layout.fragment_streaming) return new databinding.FragmentStreamingBinding(component, view);
        if (layoutId == R.layout.list_content) return new app.player.binding.ListContentBinding(component, view);
        if (layoutId == R.layout.items_list) return new bindings.ItemsBinding(component, view);
        if (layoutId == R.layout.item_streaming) return new databinding.ItemStreamingBinding(component, view);
        if (layoutId == R.layout.item_movie_detail) return new app.player.binding.MovieDetailsBinding(component, view);
        if (layoutId == R.layout.activity_cast_details) return new binding.ActivityCastDetailsBinding(component, view);
        if (layoutId == R.layout.activity_trailer_preview) return new binding.ActivityTrailerPreviewBinding(component, view);
        // A layout missing from the checks above gets null here, so a new binding layout needs its
        // own case to be bound.
        return null;
    }

    /**
     * Multi-root layouts are never mapped, so this form returns null for every id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Every binding layout above has a single root.
        return null;
    }
}
