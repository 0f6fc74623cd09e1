/*
 * Holds direct references to the home screen's views, the drawer, pull-to-refresh container,
 * loader, scroll view, notice strip, navigation buttons, carousels, ad slots and content rows,
 * each looked up once by id in the constructor. The two included layouts are wrapped in their own
 * bindings, HomeAppBarBinding for the app bar and HomeToolbarBinding for the toolbar, the latter
 * reachable under two field names. inflate builds fragment_home with DataBindingUtil, which
 * returns this class for the tree. The layout declares no variables, so the binding hooks never
 * bind or rebind anything and callers populate and wire the views directly.
 */
package app.player.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvatia.R;
import com.google.android.material.navigation.NavigationView;

import me.relex.circleindicator.CircleIndicator2;

/** Binding of layout fragment_home (HomeFragment2: the home feed and its drawer; no variables). */
public class HomeFragmentBinding extends ViewDataBinding {

    /** The included app bar (account avatar and badge). */
    @NonNull
    public final HomeAppBarBinding appBar;

    /** The included toolbar (logo, cast, notifications, avatar). */
    @NonNull
    public final HomeToolbarBinding toolbarLayout;

    /** The same toolbar under the name the notifications badge observer uses. */
    @NonNull
    public final HomeToolbarBinding header;

    /**
     * Found like the rest; View.findViewById also checks the view it is called on, so this works
     * even if drawer_layout is the root itself.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    /**
     * The pull-to-refresh wrapper draws its own spinner, separate from the loader ProgressBar
     * below.
     */
    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout noticeLayout;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final ImageButton noticeButton;

    /**
     * menuButton, drawerToggleButton and openDrawerButton are three lookups of three ids, so each
     * is a separate view needing its own listener.
     */
    @NonNull
    public final ImageButton menuButton;

    @NonNull
    public final ImageButton drawerToggleButton;

    @NonNull
    public final ImageButton openDrawerButton;

    @NonNull
    public final ImageButton searchButton;

    @NonNull
    public final ImageButton filterButton;

    /**
     * These navigation entries are declared as TextView; a Button in the layout would still fit
     * because Button extends TextView, but an ImageButton under one of these ids would throw
     * ClassCastException at construction.
     */
    @NonNull
    public final TextView exploreButton;

    @NonNull
    public final TextView libraryButton;

    @NonNull
    public final TextView seriesButton;

    @NonNull
    public final TextView animesButton;

    @NonNull
    public final TextView genresButton;

    @NonNull
    public final TextView languagesButton;

    @NonNull
    public final TextView languagesDialogButton;

    @NonNull
    public final TextView castersButton;

    @NonNull
    public final TextView playerButton;

    @NonNull
    public final TextView topChartsButton;

    @NonNull
    public final TextView upcomingButton;

    @NonNull
    public final TextView detailsButton;

    @NonNull
    public final TextView rewardedButton;

    @NonNull
    public final TextView websiteButton;

    /** Opens the reels feed (com.elvatia.ui.reels.ReelsFragment). */
    @NonNull
    public final TextView reelsButton;

    @NonNull
    public final RecyclerView featuredRecyclerView;

    /**
     * Nothing in this class connects indicator to featuredRecyclerView; a caller has to attach the
     * two.
     */
    @NonNull
    public final CircleIndicator2 indicator;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final FrameLayout nativeAdFrame;

    /**
     * nativeAdFrame and adContainer are distinct ids and distinct views, so an ad added to one
     * does not appear in the other.
     */
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final LinearLayout historySection;

    @NonNull
    public final TextView historyTitle;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final RecyclerView pinnedRecyclerView;

    /** The home rows of upcoming titles, networks, languages and collections. */
    @NonNull
    public final RecyclerView upcomingList;

    /** The upcoming row's "see all": the upcoming titles screen. */
    @NonNull
    public final TextView upcomingMore;

    /**
     * Like upcomingList, these rows are plain RecyclerViews whose adapters and layout managers
     * come from the caller.
     */
    @NonNull
    public final RecyclerView networksList;

    @NonNull
    public final RecyclerView languagesList;

    @NonNull
    public final RecyclerView collectionsList;

    @NonNull
    public final LinearLayout trendingLayout;

    @NonNull
    public final TextView trendingTitle;

    @NonNull
    public final TextView trendingMore;

    @NonNull
    public final LinearLayout latestStreamingLayout;

    @NonNull
    public final TextView latestStreamingMore;

    @NonNull
    public final TextView liveTvTitle;

    @NonNull
    public final LinearLayout liveTvLayout;

    @NonNull
    public final NavigationView navView;

    public HomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each included layout is wrapped by passing its root to the child binding, which then
        // searches only within it; the same binding component is shared.
        this.appBar = new HomeAppBarBinding(bindingComponent, root.findViewById(R.id.app_bar));
        this.toolbarLayout = new HomeToolbarBinding(bindingComponent, root.findViewById(R.id.toolbar_layout));
        // Reuses the instance instead of building a second HomeToolbarBinding over the same view,
        // so header == toolbarLayout holds by reference.
        this.header = this.toolbarLayout;
        // Every lookup runs on the whole tree, and findViewById returns the first match of a
        // depth-first search, so an id that also appears inside an included layout earlier in the
        // tree resolves to that copy.
        this.drawerLayout = root.findViewById(R.id.drawer_layout);
        this.swipeContainer = root.findViewById(R.id.swipe_container);
        this.loader = root.findViewById(R.id.loader);
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.noticeLayout = root.findViewById(R.id.notice_layout);
        this.noticeText = root.findViewById(R.id.notice_text);
        this.noticeButton = root.findViewById(R.id.notice_button);
        this.menuButton = root.findViewById(R.id.menu_button);
        this.drawerToggleButton = root.findViewById(R.id.drawer_toggle_button);
        this.openDrawerButton = root.findViewById(R.id.open_drawer_button);
        this.searchButton = root.findViewById(R.id.search_button);
        this.filterButton = root.findViewById(R.id.filter_button);
        this.exploreButton = root.findViewById(R.id.explore_button);
        this.libraryButton = root.findViewById(R.id.library_button);
        this.seriesButton = root.findViewById(R.id.series_button);
        this.animesButton = root.findViewById(R.id.animes_button);
        this.genresButton = root.findViewById(R.id.genres_button);
        this.languagesButton = root.findViewById(R.id.languages_button);
        this.languagesDialogButton = root.findViewById(R.id.languages_dialog_button);
        this.castersButton = root.findViewById(R.id.casters_button);
        this.playerButton = root.findViewById(R.id.player_button);
        this.topChartsButton = root.findViewById(R.id.top_charts_button);
        this.upcomingButton = root.findViewById(R.id.upcoming_button);
        this.detailsButton = root.findViewById(R.id.details_button);
        this.rewardedButton = root.findViewById(R.id.rewarded_button);
        this.websiteButton = root.findViewById(R.id.website_button);
        this.reelsButton = root.findViewById(R.id.reels_button);
        this.featuredRecyclerView = root.findViewById(R.id.featured_recycler_view);
        this.indicator = root.findViewById(R.id.indicator);
        this.bannerImage = root.findViewById(R.id.banner_image);
        this.nativeAdFrame = root.findViewById(R.id.native_ad_frame);
        this.adContainer = root.findViewById(R.id.ad_container);
        this.historySection = root.findViewById(R.id.history_section);
        this.historyTitle = root.findViewById(R.id.history_title);
        this.historyList = root.findViewById(R.id.history_list);
        this.pinnedRecyclerView = root.findViewById(R.id.pinned_recycler_view);
        this.upcomingList = root.findViewById(R.id.upcoming_list);
        this.upcomingMore = root.findViewById(R.id.upcoming_more);
        this.networksList = root.findViewById(R.id.networks_list);
        this.languagesList = root.findViewById(R.id.languages_list);
        this.collectionsList = root.findViewById(R.id.collections_list);
        this.trendingLayout = root.findViewById(R.id.trending_layout);
        this.trendingTitle = root.findViewById(R.id.trending_title);
        this.trendingMore = root.findViewById(R.id.trending_more);
        this.latestStreamingLayout = root.findViewById(R.id.latest_streaming_layout);
        this.latestStreamingMore = root.findViewById(R.id.latest_streaming_more);
        this.liveTvTitle = root.findViewById(R.id.live_tv_title);
        this.liveTvLayout = root.findViewById(R.id.live_tv_layout);
        this.navView = root.findViewById(R.id.nav_view);
        // Tagging the root lets DataBindingUtil.getBinding return this instance for the view.
        setRootTag(root);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates fragment_home and returns the binding registered for it; with
        // attachToRoot true the tree is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending: there are no variables and no observed fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
