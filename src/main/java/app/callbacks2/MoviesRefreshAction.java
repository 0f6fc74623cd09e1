/*
 * Rx Action that refreshes the view model's history store for one page. It takes the page from the
 * cached or the current tracker entry, depending on fromCache, and calls either the main-account
 * refresh or the regular one, depending on a stored preference.
 */
package app.callbacks2;

import api.MediaRepository;

import io.reactivex.rxjava3.functions.Action;

import com.elvatia.ui.viewmodels.MoviesListViewModel;

public final class MoviesRefreshAction implements Action {

  public final boolean fromCache;
  public final MoviesListViewModel viewModel;

  public MoviesRefreshAction(MoviesListViewModel viewModel, boolean fromCache) {
    this.viewModel = viewModel;
    this.fromCache = fromCache;
  }

  @Override
  public void run() {
    int currentPage = fromCache
        ? viewModel.pageTracker.cached().getPage()
        : viewModel.pageTracker.current().getPage();
    MediaRepository mediaRepository = viewModel.mediaRepository;
    // The "main_account" preference defaults to false when it is absent, so the regular refresh
    // runs unless the preference was explicitly set to true.
    if (!mediaRepository.preferences.getBoolean("main_account", false)) {
      mediaRepository.historyStore.refresh(currentPage);
    } else {
      mediaRepository.historyStore.refreshMainAccount(currentPage);
    }
  }
}
