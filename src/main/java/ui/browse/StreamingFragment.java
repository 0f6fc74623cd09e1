package ui.browse;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvatia.ui.streaming.StreamingGenresAdapter;

import app.ui.listeners.GridSpacingItemDecoration;
import app.ui.listeners.PlaybackLauncher;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The user's live channels, my list's Live TV tab (not com.elvatia.ui.streaming.StreamingFragment,
 * the main screen's Live TV tab): the channels on the user's list on the server (paged grid,
 * StreamingAuthListener), or the channel favourites kept on this device (StreamAdapter rows).
 */
public class StreamingFragment extends UserListFragment {

    /** The server's list (a tap opens the channel's details). */
    public StreamingGenresAdapter adapter;

    @Override
    protected void showOnline() {
        adapter = new StreamingGenresAdapter(requireContext());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, PlaybackLauncher.dpToPx(requireContext(), 0)));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Observer<Object> authListener() {
        return new StreamingAuthListener(this);
    }

    @Override
    protected void showLocal() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        StreamAdapter streamAdapter = new StreamAdapter(mediaRepository, settingsManager);
        disposables.add(mediaRepository.episodeDao.getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(streams -> {
                    streamAdapter.streams = streams;
                    streamAdapter.context = requireActivity();
                    streamAdapter.notifyDataSetChanged();
                    binding.recyclerView.setAdapter(streamAdapter);
                    binding.recyclerView.setEmptyView(binding.emptyView);
                }));
    }
}
