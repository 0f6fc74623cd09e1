/*
 * Lists saved browser bookmarks in a RecyclerView with multi-select, and runs edit, delete, share
 * and select-all through a contextual action mode. A SelectionTracker keyed by BrowserBookmarkItem
 * drives that mode. Its observer starts the mode on the first selection, titles it with the count
 * and finishes it when the selection empties. Destroying the mode clears the selection. While the
 * activity is started, bookmarks stream from the DAO on an IO thread. Every Rx subscription goes
 * into one CompositeDisposable, which onStop clears. Scroll position and selection survive
 * recreation through the saved-state Bundle.
 */
package app.ui.browser

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.f0_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks2.ReactiveAction as ListCallback
import bookmarks.EditBookmarkActivity
import androidx.core.util.Preconditions
import com.applovin.impl.sdk.ad.j_2
import com.applovin.impl.sdk.ad.m_2
import com.applovin.impl.v10
import com.applovin.impl.w10
import com.criteo.publisher.c1_2
import com.elvatia.R
import com.elvatia.ui.downloadmanager.core.model.data.entity.BrowserBookmark
import com.elvatia.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem
import androidx.activity.result.contract.ActivityResultContracts
import databinding.ActivityBrowserBookmarksBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import mapping.MappingFunction
import io.reactivex.rxjava3.core.Observable
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.MutableSelection
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import text.TextHelper as RegexHolder
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class BrowserBookmarksActivity : AppCompatActivity(), BrowserBookmarksAdapter.Listener {

    /**
     * Non-null only while the contextual bar is shown. The selection observer tests it for null to
     * decide whether it must start a new mode or only retitle the current one.
     */
    @Nullable
    @JvmField
    var actionMode: ActionMode? = null
    @JvmField
    val actionModeCallback = ActionModeCallback()
    lateinit var binding: ActivityBrowserBookmarksBinding
    @JvmField
    val disposables = CompositeDisposable()
    lateinit var viewModel: BrowserBookmarksViewModel
    lateinit var adapter: BrowserBookmarksAdapter
    /**
     * Holds the layout manager state. It is written in onSaveInstanceState, read back in
     * onRestoreInstanceState and applied in onResume.
     */
    @JvmField
    var listState: Parcelable? = null
    lateinit var layoutManager: LinearLayoutManager
    lateinit var selectionTracker: SelectionTracker<BrowserBookmarkItem>
    /**
     * Registered during construction, because registerForActivityResult must run before the
     * activity reaches STARTED. The edit screen's result goes to EditBookmarkResultCallback.
     */
    @JvmField
    val editLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EditBookmarkResultCallback(this))

    inner class ActionModeCallback : ActionMode.Callback {

        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.browser_bookmarks_action_mode, menu)
            return true
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.edit_bookmark_menu -> {
                    // Copies the current keys into a separate MutableSelection, so the clear
                    // caused by mode.finish below does not empty the list being used.
                    val selected = MutableSelection<BrowserBookmarkItem>()
                    selectionTracker.copySelection(selected)
                    // Only the first selected bookmark is opened for editing
                    val iterator = selected.iterator()
                    if (iterator.hasNext()) {
                        // The cast requires each selected key to be a BrowserBookmark. Any other
                        // BrowserBookmarkItem type throws ClassCastException here.
                        val bookmark = iterator.next() as BrowserBookmark
                        val intent = Intent(this@BrowserBookmarksActivity, EditBookmarkActivity::class.java)
                        intent.putExtra("bookmark", bookmark)
                        editLauncher.launch(intent, null)
                    }
                    // Finishing the mode calls onDestroyActionMode, which clears the selection.
                    mode.finish()
                }
                R.id.delete_bookmark_menu -> {
                    val selected = MutableSelection<BrowserBookmarkItem>()
                    selectionTracker.copySelection(selected)
                    val bookmarks = Observable.fromIterable(selected)
                    // Each selected key is mapped and collected into one List, so the subscriber
                    // receives a single emission. An empty selection yields an empty list.
                    val single = bookmarks.map(m_2(4)).toList()
                    val observer = single.subscribe(v10(this@BrowserBookmarksActivity))
                    // Kept in disposables so that onStop cancels the work if the activity stops
                    // first.
                    disposables.add(observer)
                    mode.finish()
                }
                R.id.share_bookmark_menu -> {
                    val selected = MutableSelection<BrowserBookmarkItem>()
                    selectionTracker.copySelection(selected)
                    val bookmarks = Observable.fromIterable(selected)
                    val single = bookmarks.map(f0_2()).toList()
                    val observer = single.subscribe(c1_2(this@BrowserBookmarksActivity, 5))
                    disposables.add(observer)
                    mode.finish()
                }
                R.id.select_all_menu -> {
                    // This guard keeps extendRange from receiving -1 when the list is empty.
                    if (adapter.itemCount > 0) {
                        val tracker = selectionTracker
                        val currentSelection = tracker.selection
                        // startRange selects row 0's key if it is not selected yet, then anchors the
                        // range there.
                        tracker.startRange(0)
                        // Extending to itemCount - 1 selects every row. For five rows the range is
                        // 0 to 4.
                        selectionTracker.extendRange(adapter.itemCount - 1)
                    }
                }
            }
            // Returns true even for ids not matched above, marking every click as handled.
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            val editMenuItem = menu.findItem(R.id.edit_bookmark_menu)
            // Edit stays visible with 0 or 1 selected and is hidden from 2 upward, since only one
            // bookmark can be edited at a time.
            editMenuItem.isVisible = selectionTracker.selection.size() <= 1
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            // Closing the bar by its own button also deselects everything. That fires
            // onSelectionChanged with no selection, which sets actionMode back to null.
            selectionTracker.clearSelection()
        }
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(@Nullable savedInstanceState: Bundle?) {
        applicationContext
        val pattern = RegexHolder.pattern
        // The theme is set before super.onCreate so that views inflated afterwards use it.
        setTheme(R.style.AppTheme_Translucent_Dark)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[BrowserBookmarksViewModel::class.java]
        binding = androidx.databinding.DataBindingUtil.setContentView<ActivityBrowserBookmarksBinding>(this, R.layout.activity_browser_bookmarks)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        adapter = BrowserBookmarksAdapter(this)
        layoutManager = LinearLayoutManager(this)
        binding.bookmarkList.layoutManager = layoutManager
        binding.bookmarkList.setEmptyView(binding.emptyView)
        binding.bookmarkList.adapter = adapter
        val bookmarkList = binding.bookmarkList
        // Keys are BrowserBookmarkItem objects, looked up through the adapter. The storage
        // strategy parcels them into saved state, and the checkArgument below restates that they
        // must be Parcelable.
        val keyProvider = BrowserBookmarksAdapter.KeyProvider(adapter)
        val itemLookup = BrowserBookmarksAdapter.ItemLookup(bookmarkList)
        val storage = StorageStrategy.createParcelableStorage(BrowserBookmarkItem::class.java)
        Preconditions.checkArgument(Parcelable::class.java.isAssignableFrom(BrowserBookmarkItem::class.java))
        // The id "bookmarks_selection" names this tracker's entry in the saved-state Bundle.
        val builder = SelectionTracker.Builder("bookmarks_selection", bookmarkList, keyProvider, itemLookup, storage)
        builder.withSelectionPredicate(SelectionPredicates.createSelectAnything())
        selectionTracker = builder.build()
        selectionTracker.addObserver(object : SelectionTracker.SelectionObserver<BrowserBookmarkItem>() {
            // Runs after onRestoreInstanceState brings back a saved selection, so the action mode
            // reappears with the restored count.
            override fun onSelectionRestored() {
                // Action mode started
                actionMode = startSupportActionMode(actionModeCallback)
                actionMode!!.setTitle(selectionTracker.selection.size().toString())
            }

            override fun onSelectionChanged() {
                // The first selection opens the mode. An empty selection closes it. Any other
                // change only retitles it.
                if (selectionTracker.hasSelection() && actionMode == null) {
                    // Action mode started
                    actionMode = startSupportActionMode(actionModeCallback)
                    actionMode!!.setTitle(selectionTracker.selection.size().toString())
                } else if (!selectionTracker.hasSelection()) {
                    // Action mode ended
                    actionMode?.finish()
                    actionMode = null
                } else {
                    actionMode!!.setTitle(selectionTracker.selection.size().toString())
                    // Invalidating at sizes 1 and 2 reruns onPrepareActionMode. The edit item then
                    // hides when the count rises from 1 to 2 and reappears when it drops back to
                    // 1.
                    if (selectionTracker.selection.size() == 1 || selectionTracker.selection.size() == 2)
                        actionMode!!.invalidate()
                }
            }
        })
        // The selection is restored only after the observer is attached, so onSelectionRestored
        // can reopen the action mode.
        savedInstanceState?.let { selectionTracker.onRestoreInstanceState(it) }
        adapter.selectionTracker = selectionTracker
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        // Returns true for every item, so no other handler sees these clicks.
        return true
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState?.let {
            listState = it.getParcelable("bookmarks_list_state")
        }
    }

    override fun onResume() {
        super.onResume()
        // Because listState stays in the field, each resume also returns the list to the position
        // last saved.
        listState?.let {
            layoutManager.onRestoreInstanceState(listState)
        }
    }

    override fun onSaveInstanceState(@NonNull outState: Bundle) {
        // The same state is kept in listState, which lets onResume reapply it without a restore.
        listState = layoutManager.onSaveInstanceState()
        outState.putParcelable("bookmarks_list_state", listState)
        selectionTracker.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // The query runs on the IO scheduler, and results are delivered on the main thread where
        // the adapter is updated. Each onStart opens a new subscription after onStop has cleared
        // the previous one.
        val bookmarks = viewModel.repository.database.bookmarksDao().observeAll()
            .subscribeOn(Schedulers.io())
        val mapper = MappingFunction(9)
        val items = bookmarks.flatMap(mapper).observeOn(AndroidSchedulers.mainThread())
        val subscribe = items.subscribe(j_2(adapter, 3))
        disposables.add(subscribe)
    }

    override fun onStop() {
        super.onStop()
        // clear disposes the subscriptions but keeps the container usable, so onStart can add the
        // next ones. dispose would make every later add disposed at once.
        disposables.clear()
    }

    /**
     * Deletes the given bookmarks on the IO scheduler and delivers the outcome on the main thread.
     * One callback handles success and another handles errors, and each is given this activity and
     * the list.
     */
    fun deleteBookmarks(@NonNull selected: List<BrowserBookmark>) {
        val deletion = viewModel.repository.database.bookmarksDao().delete(selected)
            .subscribeOn(Schedulers.io())
        val single = deletion.observeOn(AndroidSchedulers.mainThread())
        val observer = single.subscribe(w10(3, this, selected), ListCallback(2, this, selected))
        disposables.add(observer)
    }
}
