package app.browse;

/**
 * Registered on the browse tabs; every callback does nothing, so selecting a tab triggers no extra work.
 */
public final class EmptyTabSelectedListener implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
  @Override
  public final void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
    // no-op
  }

  @Override
  public final void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {
  }

  @Override
  public final void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {
  }
}
