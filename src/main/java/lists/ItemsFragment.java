/*
 * Shows the titles kept on this device in a vertical list. onCreateView subscribes to
 * MyListFragment.keptTitles on the io scheduler and pushes each result into the items LiveData on
 * the main thread. A kind-7 DataObserver, tied to the view lifecycle, reacts to each value.
 * onDestroyView disposes the subscription before detaching the adapter, so no late result reaches
 * a destroyed view.
 */
package lists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvatia.data.local.entity.Media;
import com.elvatia.di.Injectable;

import java.util.List;

import javax.inject.Inject;

import api.MediaRepository;
import app.callbacks.DataObserver;
import bindings.ItemsBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import mylist.MyListFragment;

/**
 * My list's films and series kept on this device (MyListFragment's titles tab while favourites are
 * not kept online), in a list (ItemsAdapter rows); DataObserver's list branch fills it on each
 * change and shows the empty text when there are none.
 */
public class ItemsFragment extends Fragment implements Injectable {

    @Inject
    public MediaRepository mediaRepository;

    public ItemsBinding binding;
    public final ItemsAdapter adapter = new ItemsAdapter();
    public final MutableLiveData<List<Media>> items = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ItemsBinding.inflate(inflater, container, false);
        binding.listView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The view lifecycle owner removes this observer when the view is destroyed, so recreating
        // the view does not stack observers.
        items.observe(getViewLifecycleOwner(), new DataObserver(this, 7));
        // setValue must run on the main thread, which is why observeOn(mainThread) comes before
        // subscribe.
        disposables.add(MyListFragment.keptTitles(mediaRepository)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items::setValue));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // clear disposes the current subscriptions but leaves the container usable, so the next
        // onCreateView can add to it again.
        disposables.clear();
        // adapter is a field that outlives the view. Detaching it unregisters the old RecyclerView
        // from the adapter so that view is not kept alive.
        binding.listView.setAdapter(null);
        super.onDestroyView();
    }
}
