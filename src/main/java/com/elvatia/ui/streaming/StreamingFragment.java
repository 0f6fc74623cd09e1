package com.elvatia.ui.streaming;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.amazon.device.ads.r_2;
import com.elvatia.data.model.genres.Genre;
import com.elvatia.di.Injectable;
import com.elvatia.ui.viewmodels.StreamingGenresViewModel;

import javax.inject.Inject;

import app.ui.details.PlaylistScreen;
import app.ui.listeners.GridSpacingItemDecoration;
import app.ui.listeners.PlaybackLauncher;
import databinding.FragmentStreamingBinding;

/**
 * The live-streaming tab: a genre filter and the channels of the chosen genre in a grid. The
 * genres load when the view is made ({@link GenresObserver} fills the filter); choosing a genre
 * ({@link GenreSelectedListener}) loads its channels, paged, into the grid
 * ({@link SearchResultsObserver}). A black overlay fades out once the tab is shown. The playlist
 * button opens the channels by genre with a search field (app.ui.details.PlaylistScreen).
 */
public class StreamingFragment extends Fragment implements Injectable {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public FragmentStreamingBinding binding;
    public StreamingGenresViewModel viewModel;
    public StreamingGenresAdapter adapter;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Fades the overlay out and shows the grid. */
    private final Runnable revealContent = new r_2(this, 5);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentStreamingBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingGenresViewModel.class);
        adapter = new StreamingGenresAdapter(requireContext());

        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, PlaybackLauncher.dpToPx(requireContext(), 0)));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setEmptyView(binding.emptyView);
        binding.filterLayout.setOnClickListener(new FragmentClickListener(this, 0));
        binding.playlistButton.setOnClickListener(v -> startActivity(new Intent(requireContext(), PlaylistScreen.class)));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.loadGenres();
        viewModel.genresLiveData.observe(getViewLifecycleOwner(), new GenresObserver(this));
        handler.postDelayed(revealContent, 500);
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(revealContent);
        binding.recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    /** Loads the chosen genre's channels into the grid. */
    public static final class GenreSelectedListener implements AdapterView.OnItemSelectedListener {
        public final StreamingFragment fragment;

        public GenreSelectedListener(StreamingFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Genre genre = (Genre) parent.getItemAtPosition(position);
            fragment.viewModel.getStreamingByGenre(String.valueOf(genre.getId()))
                    .observe(fragment.getViewLifecycleOwner(), new SearchResultsObserver(this, genre.getName()));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
