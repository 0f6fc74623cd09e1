/*
 * Receives the language list from the repository's RxJava stream and hands it to the fragment's
 * languages adapter, with the host activity as context, then redraws the grid. Completion, errors
 * and subscription events are ignored here; LanguagesFragment keeps the disposable itself.
 */
package app.browse;

import androidx.fragment.app.FragmentActivity;

import app.ui.languages.LanguagesAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class LanguageListObserver implements Observer {
  public final LanguagesFragment fragment;

  public LanguageListObserver(LanguagesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onNext(Object o) {
    List languages = (List) o;
    LanguagesAdapter adapter = fragment.languageAdapter;
    // requireActivity throws if the fragment is no longer attached when the list arrives.
    FragmentActivity activity = fragment.requireActivity();
    adapter.languageList = languages;
    adapter.context = activity;
    adapter.notifyDataSetChanged();

  }

  @Override
  public void onComplete() {

  }

  @Override
  public void onError(@NotNull Throwable throwable) {


  }

  @Override
  public void onSubscribe(@NotNull Disposable disposable) {

  }
}
