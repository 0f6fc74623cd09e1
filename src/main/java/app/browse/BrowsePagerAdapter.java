/*
 * Backs the browse ViewPager2 with a plain list of fragment instances that are added before the
 * adapter is set. The page at position n is the n-th added fragment, and the page count is the
 * size of the list.
 */
package app.browse;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class BrowsePagerAdapter extends FragmentStateAdapter {
  public final ArrayList fragments = new ArrayList();

  public BrowsePagerAdapter(@NonNull FragmentManager fm, @NonNull Lifecycle lifecycle) {
    super(fm, lifecycle);
  }

  @Override
  @NonNull
  public final Fragment createFragment(int position) {
    Object entry = this.fragments.get(position);
    Object value =  entry;
    return (Fragment)value;
  }

  @Override
  public int getItemCount() {
    return this.fragments.size();
  }

  public final void addFragment(Fragment fragment) {
    this.fragments.add(fragment);
  }
}
