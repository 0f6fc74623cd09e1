/*
 * Shows the available languages in a three-column grid. On view creation it wires the RecyclerView
 * to the injected adapter, then asks the media API for languages using the session settings' key.
 * The request loads on the IO scheduler and delivers on the main thread to LanguageListObserver.
 * The subscription is captured when it starts and disposed in onDestroyView, so a reply that
 * arrives after the view is gone is not delivered.
 */
package app.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import api.MediaRepository;

import app.player.binding.LayoutLanguagesBinding;

import app.ui.languages.LanguagesAdapter;

import app.ui.listeners.GridSpacingItemDecoration;
import app.ui.listeners.PlaybackLauncher;

import com.elvatia.R;
import com.elvatia.di.Injectable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

public class LanguagesFragment extends Fragment implements Injectable {

  public LanguagesAdapter languageAdapter;
  public ViewModelProvider.Factory viewModelFactory;
  public LayoutLanguagesBinding binding;
  public MediaRepository viewModel;
  private Disposable languagesDisposable;


  @Override
  @Nullable
  public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle saveInstance){
    binding = (LayoutLanguagesBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_languages,container,false,null);
    binding.recyclerView.setHasFixedSize(true);
    binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
    binding.recyclerView.addItemDecoration( new GridSpacingItemDecoration(1, PlaybackLauncher.dpToPx(requireActivity(),0)));
    // languageAdapter and viewModel are used here without null checks, so both must be assigned
    // before onCreateView runs.
    binding.recyclerView.setAdapter(languageAdapter);
    MediaRepository session = viewModel;
    String lang = session.session.getSettings().key;
    // A subscribe call that takes an Observer returns void, so doOnSubscribe is what captures the
    // Disposable that onDestroyView later cancels.
    session.mediaApi.getLanguages(lang).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(d -> languagesDisposable = d).subscribe(new LanguageListObserver(this));
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    if (languagesDisposable != null) {
      languagesDisposable.dispose();
      languagesDisposable = null;
    }
    super.onDestroyView();
  }

}
