/*
 * Builds the browse screen: inflates its binding, sets up the toolbar and logo, and fills a
 * ViewPager2 with tab fragments chosen from the app settings. Layout mode 1 gets a single
 * SimpleBrowseFragment; any other mode gets movies and series tabs, plus an anime tab when anime
 * is enabled. A TabLayoutMediator ties the tabs to the pages. The options menu is emptied, while
 * the toolbar's home item opens BaseActivity with the NEW_TASK and CLEAR_TOP flags.
 */
package app.browse;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import app.player.binding.BrowseFragmentBinding;

import app.settings.AppSettings;

import app.ui.listeners.PlaybackLauncher;

import com.applovin.impl.adview.y_2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.elvatia.R;
import com.elvatia.di.Injectable;
import com.elvatia.ui.base.BaseActivity;

public class BrowseFragment extends Fragment implements Injectable {

  /**
   * Read with no null check in onCreateView, so it must be assigned before the view is created.
   */
  public AppSettings prefs;
  public BrowsePagerAdapter pagerAdapter;
  public BrowseFragmentBinding binding;
  /** The tab whose paged list app.callbacks.ViewStateObserver kind 6 fills; nothing sets it yet. */
  public BrowseListFragment pagingController;

  @Override
  @Nullable
  public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle saveInstance) {
    binding = (BrowseFragmentBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.browse_fragment,container,false,null);
    binding.toolbarLayout.toolbarIcon.setVisibility(View.GONE);
    AppCompatActivity activity = (AppCompatActivity) this.requireActivity();
    androidx.appcompat.widget.Toolbar toolbar = binding.toolbarLayout.toolbar;
    PlaybackLauncher.setupToolbar(activity,toolbar,(String)null);
    PlaybackLauncher.loadLogo(this.getActivity(),binding.toolbarLayout.toolbarLogo);
    ViewPager2 viewPager = binding.viewPager;
    FragmentManager fragmentManager = this.getChildFragmentManager();
    Lifecycle lifecycle = this.getLifecycle();
    this.pagerAdapter = new BrowsePagerAdapter(fragmentManager, lifecycle);
    // Example: with layout mode 1 and anime enabled there is still only one page, because the
    // anime flag is read only in the else branch.
    if ( prefs.getSettings().getLayoutMode() == 1) {
      this.pagerAdapter.addFragment(new SimpleBrowseFragment());
    }else {
      this.pagerAdapter.addFragment(new MoviesFragment());
      this.pagerAdapter.addFragment(new SeriesFragment());
      if (prefs.getSettings().getAnimeEnabled().intValue() == 1) {
        this.pagerAdapter.addFragment(new AnimesFragment());
      }

    }

    viewPager.setAdapter(this.pagerAdapter);
    // Setting the limit to the page count keeps every tab's page alive, so a three-tab setup gets
    // a limit of 3. Both branches add at least one page, and ViewPager2 rejects a limit of 0.
    viewPager.setOffscreenPageLimit(this.pagerAdapter.getItemCount());
    pagerAdapter.notifyDataSetChanged();
    TabLayout tabLayout = binding.tabLayout;
    // The mediator is attached only after the pager has its adapter, which
    // TabLayoutMediator.attach requires.
    TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new y_2(this, 8));
    mediator.attach();
    binding.tabLayout.addOnTabSelectedListener(new EmptyTabSelectedListener());
    prefs.getSettings();
    prefs.getSettings();
    prefs.getSettings().getAnimeEnabled().intValue();
    // Without this call the fragment would not receive onPrepareOptionsMenu or
    // onOptionsItemSelected.
    setHasOptionsMenu(true);
    return binding.getRoot();
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      Intent it = new Intent(getActivity(), BaseActivity.class);
      it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(it);
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public final void onPrepareOptionsMenu(Menu menu) {
    // Removes every item, including those added by other fragments, so no menu items show; the
    // home button still reaches onOptionsItemSelected.
    menu.clear();
  }

}
