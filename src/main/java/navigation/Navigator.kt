package navigation

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.MediaRepository
import app.episode.ContentRepository
import app.ui.listeners.GridSpacingItemDecoration
import app.ui.listeners.PlaybackLauncher
import com.elvatia.R
import com.elvatia.data.local.entity.Media
import javax.inject.Inject

/**
 * Opens the discover screen's title lists: a full-screen dialog (dialog_movies_by_genres) with a
 * three-column poster grid fed by a paged list. [repository] is the backend the lists page from.
 */
class Navigator @Inject constructor(val repository: MediaRepository) {

    /**
     * Shows [titles] in [grid] under [title]. The list is observed only while the dialog is open.
     */
    fun showTitles(context: Context, title: String?, titles: LiveData<PagedList<Media>>, grid: ContentRepository) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_movies_by_genres)
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.rv_movies_genres)!!
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.addItemDecoration(GridSpacingItemDecoration(3, PlaybackLauncher.dpToPx(context, 0)))
        recyclerView.adapter = grid
        dialog.findViewById<TextView>(R.id.movietitle)!!.text = title
        val observer = Observer<PagedList<Media>> { grid.submitList(it) }
        titles.observeForever(observer)
        dialog.setOnDismissListener { titles.removeObserver(observer) }
        dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener { dialog.dismiss() }
        dialog.show()
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
