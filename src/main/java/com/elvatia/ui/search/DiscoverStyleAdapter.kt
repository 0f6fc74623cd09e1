/*
 * Lists genres by name, and on a tap builds a paged list of that genre's titles and hands it to
 * the navigator's titles dialog. The adapter owns the paging config and exposes the navigator's
 * repository. Each view holder keeps its adapter so it can reach the config, the navigator and the
 * image loader.
 */
package com.elvatia.ui.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import api.MediaRepository
import com.elvatia.R
import com.elvatia.data.local.entity.Media
import com.elvatia.data.model.genres.Genre
import image.ImageLoader
import navigation.Navigator

/**
 * The discover screen's genre grid. A tapped genre opens its titles (SearchPagedListFactory, the
 * genre id as query) in the [navigator]'s titles dialog, shown by the [imageLoader] poster grid.
 */
class DiscoverStyleAdapter(val imageLoader: ImageLoader, val navigator: Navigator) :
    RecyclerView.Adapter<DiscoverStyleAdapter.MainViewHolder>() {

    var genres: List<Genre> = emptyList()

    /** The backend the genre lists page from. */
    val repository: MediaRepository
        get() = navigator.repository

    /**
     * Pages hold 12 titles, the next page is fetched when 12 remain from the end, and the first
     * load is hinted at 12. Without placeholders, the list counts only loaded titles.
     */
    val pagingConfig: PagedList.Config = PagedList.Config.Builder()
        .setEnablePlaceholders(false)
        .setPageSize(12)
        .setPrefetchDistance(12)
        .setInitialLoadSizeHint(12)
        .build()

    fun setItems(items: List<Genre>) {
        // The list is replaced rather than merged, and every row redraws.
        genres = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_discover_genre, parent, false)
        return MainViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        holder.bind(genres[position])
    }

    override fun getItemCount(): Int = genres.size

    class MainViewHolder(val outer: DiscoverStyleAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.genre_name)!!
        val config: PagedList.Config
            get() = outer.pagingConfig

        fun bind(genre: Genre) {
            name.text = genre.name
            itemView.setOnClickListener {
                @Suppress("UNCHECKED_CAST")
                val titles = SearchPagedListFactory(this).invoke(genre.id.toString()) as LiveData<PagedList<Media>>
                outer.navigator.showTitles(itemView.context, genre.name, titles, outer.imageLoader)
            }
        }
    }
}
