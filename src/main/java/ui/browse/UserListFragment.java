package ui.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.elvatia.di.Injectable;
import com.elvatia.ui.viewmodels.StreamingGenresViewModel;

import javax.inject.Inject;

import api.MediaRepository;
import app.player.binding.ListContentBinding;
import app.settings.AppSettings;
import app.ui.listeners.PlaybackLauncher;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * What the user's own lists (AnimesFragment, StreamingFragment) share: when favourites are kept
 * online and a user is signed in, the signed-in user is fetched and the list comes from the server
 * (showOnline, through the tab's auth listener); else the favourites kept on this device
 * (showLocal).
 */
public abstract class UserListFragment extends Fragment implements Injectable {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public MediaRepository mediaRepository;

    @Inject
    public AppSettings settingsManager;

    public ListContentBinding binding;
    /** The user's id (userId) and the paging setup of the server's lists. */
    public StreamingGenresViewModel viewModel;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ListContentBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingGenresViewModel.class);
        if (settingsManager.getSettings().getFavoritesOnline() == 1 && PlaybackLauncher.getUserId(requireContext()) != null) {
            showOnline();
            mediaRepository.mediaApi.getUserInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(authListener());
        } else {
            showLocal();
        }
        return binding.getRoot();
    }

    /** Sets the list up for the server's paged list. */
    protected abstract void showOnline();

    /** The listener that wires the server's list once the signed-in user arrives. */
    protected abstract io.reactivex.rxjava3.core.Observer<Object> authListener();

    /** Shows the favourites kept on this device. */
    protected abstract void showLocal();

    @Override
    public void onDestroyView() {
        disposables.clear();
        binding.recyclerView.setAdapter(null);
        super.onDestroyView();
    }
}
