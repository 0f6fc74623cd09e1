/*
 * Multi-purpose callback whose type code and untyped target decide what each interface method
 * does. As an RxJava Function it turns a list into a filtered, sorted list using a
 * FilteredListSource's filter and sort options. As a Task completion listener it cancels a
 * ScheduledFuture, and as an Action it either delivers a player's pending result or shows a toast
 * on a home fragment. An instance only works for the interface call that matches the target it was
 * built with; any other call fails on the cast.
 */
package app.callbacks;

import android.widget.Toast;

import com.applovin.impl.bx_2;
import com.applovin.impl.v10;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.elvatia.R;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import app.downloads.InfoAndPiecesListener;
import app.playback.actions.FilteredListSource;
import app.playback.actions.ListSortOptions;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import home.HomeFragment2;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;

public final class MultiTaskCallback implements Action, OnCompleteListener, Function {
    /**
     * Only run() branches on it; apply takes its single default path whatever the value.
     */
    public final int type;
    public final Object target;

    public MultiTaskCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Every type treats obj as a List and target as a FilteredListSource.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            default:
                List items = (List)obj;
                FilteredListSource source = (FilteredListSource)this.target;
                Objects.requireNonNull(source);

                // Wraps the list items in an Observable; nothing runs until the Single returned
                // below is subscribed.
                Observable fromList = Observable.fromIterable(items);

                InfoAndPiecesListener filter = source.filter;
                Objects.requireNonNull(filter, "predicate is null");
                // The source's own predicate is applied first and is checked for null before
                // filter() is called.
                Observable filtered = fromList.filter(filter);

                ListSortOptions sortOptions = source.sortOptions;
                Objects.requireNonNull(sortOptions);
                v10 optionsPredicate = new v10(sortOptions);

                // A second predicate, built around the sort options, is applied after the first;
                // each remaining item is then mapped before sorting.
                Observable filteredByOptions = filtered.filter(optionsPredicate);

                bx_2 mapper = new bx_2(9);

                Observable mapped = filteredByOptions.map(mapper);

                Comparator comparator = source.sortOptions.comparator;
                Objects.requireNonNull(comparator, "sortFunction is null");
                // toList gathers every mapped item before sorting, so the comparator sees the
                // whole set at once; the sorted list is then flattened back into single items and
                // collected again.
                Observable listStream = mapped.toList().toObservable();
                Function sorter = Functions.listSorter(comparator);

                Observable sorted = listStream.map(sorter);

                Observable wrapped = sorted.flatMapIterable(Functions.identity());

                // Returns a Single that emits one sorted list; an empty input yields an empty
                // list.
                return wrapped.toList();
        }
    }

    @Override
    public void onComplete(Task task) {
        ScheduledFuture<?> future = (ScheduledFuture<?>) this.target;
        // cancel(false) does not interrupt a task that has already started. The Task argument is
        // never inspected, so success and failure are handled alike.
        future.cancel(false);
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
                // Type 0 forwards the player's stored pendingResult to its resultCallback.
                easyPlexMainPlayer.resultCallback.onResult(easyPlexMainPlayer.pendingResult);
                return;
            default:
                int count = HomeFragment2.ad_show_count;

                // Every other type shows the all-notifications-deleted message; requireActivity
                // throws if the fragment is no longer attached.
                Toast.makeText(((HomeFragment2) this.target).requireActivity(), R.string.all_notifications_has_been_deleted, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
