package app.browse;

/**
 * Registered on the browse tabs; a does nothing, so selecting a tab triggers no extra work.
 */
public final class EmptyTabSelectedListener implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
  @Override
  public final void a(com.google.android.material.tabs.TabLayout.Tab tab) {
    // no-op
  }
}
