package ui.browse;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvatia.data.local.entity.Animes;

import java.util.List;

import app.episode.ContentRepository;
import app.ui.listeners.GridSpacingItemDecoration;
import app.ui.listeners.PlaybackLauncher;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The user's anime: the anime of the user's list on the server (paged grid, AnimesAuthListener),
 * or the anime favourites kept on this device (AnimeAdapter rows, AnimeListObserver selector 0).
 */
public class AnimesFragment extends UserListFragment {

    /** The server's list (a tap opens the anime's details). */
    public ContentRepository adapter;
    /** The anime favourites kept on this device. */
    public final MutableLiveData<List<Animes>> localAnimes = new MutableLiveData<>();

    @Override
    protected void showOnline() {
        adapter = new ContentRepository(requireActivity().getApplication());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, PlaybackLauncher.dpToPx(requireContext(), 0)));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Observer<Object> authListener() {
        return new AnimesAuthListener(this);
    }

    @Override
    protected void showLocal() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        localAnimes.observe(getViewLifecycleOwner(), new AnimeListObserver(0, this, new AnimeAdapter(mediaRepository)));
        disposables.add(mediaRepository.historyDao.getAnimes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(localAnimes::setValue));
    }
}
