/*
 * Handles LiveData emissions according to the selector fixed at construction. With selector 0,
 * receiver is an AnimesFragment and argument is its AnimeAdapter. Each new list is stored in the
 * adapter, and the adapter takes the fragment's activity as its context. The adapter is then
 * redrawn and attached to the recycler view, with the binding's empty view set.
 */
package ui.browse;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.elvatia.data.local.entity.History;
import com.elvatia.data.model.media.Resume;
import com.elvatia.ui.vallevo.ValleVoActivity;

import app.player.binding.ListContentBinding;

import java.util.List;

public final class AnimeListObserver implements Observer {
    public final int selector;
    public final Object receiver;
    public final Object argument;

    public AnimeListObserver(int selector, Object receiver, Object argument) {
        this.selector = selector;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public void onChanged(Object value) {
        switch (selector) {
            case 0:
                List animes = (List) value;
                AnimesFragment animesFragment = (AnimesFragment) receiver;
                // requireActivity throws IllegalStateException when the fragment has no activity,
                // so an emission after detachment fails here.
                FragmentActivity activity = animesFragment.requireActivity();
                AnimeAdapter animeAdapter = (AnimeAdapter) argument;
                animeAdapter.animes = animes;
                animeAdapter.context = activity;
                animeAdapter.notifyDataSetChanged();
                animesFragment.binding.recyclerView.setAdapter(animeAdapter);
                ListContentBinding binding = animesFragment.binding;
                binding.recyclerView.setEmptyView(binding.emptyView);
                break;
            // Any other selector: receiver is a ValleVoActivity, argument a History, value a
            // Resume.
            default:
                Resume resume = (Resume) value;
                ((ValleVoActivity) receiver).onResumeLoaded((History) argument, resume);
                break;
        }
    }
}
