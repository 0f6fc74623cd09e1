/*
 * Multi-purpose Rx callback whose kind field selects what run and accept do, and how target and
 * payload are cast. In run, kind 0 deletes the payload Animes through the view model's anime DAO,
 * and any other kind adds the payload History to a MediaRepository target. In accept, kind 2
 * reports a failed bookmark deletion on a BrowserBookmarksActivity. Any other kind loads the
 * received list into a HomeFragment2 navigation menu. Constructing it with a kind whose expected
 * types don't match target and payload throws ClassCastException when it fires.
 */
package app.callbacks2;

import android.app.Dialog;
import android.util.Log;

import com.google.android.material.snackbar.Snackbar;
import com.elvatia.R;
import com.elvatia.data.local.entity.Animes;
import com.elvatia.data.local.entity.History;
import com.elvatia.ui.viewmodels.AnimeViewModel;

import api.MediaLoader;
import api.MediaRepository;
import app.ui.browser.BrowserBookmarksActivity;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Action;
import home.HomeFragment2;

import java.util.List;

import timber.log.Timber;
import navigation.NavigationMenuManager;

public final class ReactiveAction implements Action, Consumer {

  public final int kind;
  public final Object target;
  public final Object payload;

  public ReactiveAction(int kind, Object target, Object payload) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  @Override public void run() {
    Object $payload = payload, $source = target;
    // Only kind 0 takes the delete path; every other value, not just 1, falls to the default
    // branch.
    switch (kind) {
      case 0: {
        MediaLoader mediaLoader = ((AnimeViewModel) $source).mediaLoader;
        Animes animes = (Animes) $payload;
        Timber.i("Removing %s to database", animes.getName());
        mediaLoader.animeDao.delete(animes);
        break;
      }
      default: {
        ((MediaRepository) $source).addHistory((History) $payload);
        break;
      }
    }
  }

  @Override public void accept(Object input) {
    Object $payload = payload, $source = target;
    switch (kind) {
      case 2: {
        Throwable error = (Throwable) input;
        BrowserBookmarksActivity browserBookmarksActivity = (BrowserBookmarksActivity) $source;
        Log.e("b", Log.getStackTraceString(error));
        // The plural form follows the number of bookmarks in payload, so a list of 1 gets the
        // singular string and a list of 3 gets the plural one.
        String message = browserBookmarksActivity.getResources()
            .getQuantityString(R.plurals.browser_bookmark_delete_failed, ((List) $payload).size());
        // -1 is Snackbar.LENGTH_SHORT.
        Snackbar.make(browserBookmarksActivity.binding.coordinator, message, -1).show();
        break;
      }
      default: {
        List items = (List) input;
        HomeFragment2 homeFragment2 = (HomeFragment2) $source;
        NavigationMenuManager navigationMenu = homeFragment2.navigationMenu;
        // The items and the dialog are stored on the menu before refreshMenu runs, so the refresh
        // sees the new list.
        navigationMenu.items = items;
        Dialog dialog = (Dialog) $payload;
        navigationMenu.dialog = dialog;
        homeFragment2.refreshMenu();
        // The payload dialog may be null, in which case nothing is dismissed and onDialogDismissed
        // is not called.
        if (dialog != null) {
          dialog.dismiss();
          homeFragment2.onDialogDismissed();
        }
        break;
      }
    }
  }
}
