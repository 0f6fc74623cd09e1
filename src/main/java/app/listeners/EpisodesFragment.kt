/*
 * Shows a series' episodes grouped by season: onCreateView inflates the data-binding layout, reads
 * the Media passed as the "serieDetail" argument, drops any season named "Specials" and fills the
 * season spinner. Each spinner selection pushes the season number into the view model and builds a
 * new EpisodeAdapter from the series fields plus the injected stores, which becomes both the
 * list's adapter and the binding's episodesAdapter. Injected fields must be set before
 * onCreateView runs, and onDestroyView clears the adapter and releases the binding.
 */
package app.listeners

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Transformations
import androidx.recyclerview.widget.LinearLayoutManager

import app.player.binding.LayoutEpisodesFragmentBinding

import api.MediaRepository

import com.elvatia.R
import com.elvatia.data.local.entity.Media
import com.elvatia.di.Injectable
import com.elvatia.ui.viewmodels.AnimeViewModel

import app.settings.AdConfig2
import app.settings.AppSettings
import config.ConfigProvider
import prefs.ConfigRepository

import javax.inject.Inject

import app.seasons.MediaSourceGroup

open class EpisodesFragment : Fragment(), Injectable{

    @Inject
    lateinit var favoritesStore: AdConfig2
    @Inject
    lateinit var watchHistory: MediaRepository
    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses below rely on that window.
     */
    var binding: LayoutEpisodesFragmentBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: AnimeViewModel

    @Inject
    lateinit var preferences: SharedPreferences
    @Inject
    lateinit var cacheStore: ConfigProvider
    @Inject
    lateinit var progressStore: ConfigRepository
    @Inject
    lateinit var episodeStore: AppSettings

    lateinit var adapter : StreamDialogHelper
    var genreName : String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment's container attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_episodes_fragment,
            container,
            false, null)

        // Scoped to this fragment's own store, so the view model is not shared with the activity.
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory)[AnimeViewModel::class.java]

        binding!!.episodesList.layoutManager = LinearLayoutManager(requireActivity())
        binding!!.episodesList.setItemViewCacheSize(4)

        // Required argument: a missing value makes the !! on the next line throw.
        val serieDetail = requireArguments().getParcelable<Media>("serieDetail")

        // Keeps only the last genre's name, and stays null when the list is empty.
        for (genre in serieDetail!!.genres) genreName = genre.name

        if (serieDetail.seasons != null && serieDetail.seasons.isNotEmpty()){

            // Drop the "Specials" season
            val iterator = serieDetail.seasons.iterator()
            // An explicit iterator lets entries be removed during traversal without a
            // ConcurrentModificationException; this edits the argument's own season list.
            while (iterator.hasNext()) {
                val episodioCollection = iterator.next()
                if (episodioCollection.name == "Specials") {
                    iterator.remove()
                }
            }

            // Select the first season
            binding!!.seasonSpinner.setItem(serieDetail.seasons)
            binding!!.seasonSpinner.setSelection(0)

            binding!!.seasonSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>,
                                            view: View?,
                                            position: Int,
                                            l: Long,
                ) {
                    // Spinner items are the season list set above, so each is expected to be a
                    // MediaSourceGroup.
                    val item = adapterView.getItemAtPosition(position) as MediaSourceGroup
                    val season = item.number.toString()
                    val episodes = item.name
                    val seasonKey = item.id

                    viewModel.selectedSeason.value = season
                    // A fresh adapter is built on every selection, replacing the previous season's
                    // list.
                    adapter = EpisodeAdapter(
                        serieDetail.id,
                        seasonKey,
                        season,
                        episodes,
                        preferences,
                        cacheStore,
                        episodeStore,
                        watchHistory,
                        serieDetail.name,
                        serieDetail.premium,
                        favoritesStore,
                        requireActivity(),
                        serieDetail.poster,
                        serieDetail,
                        genreName,
                        serieDetail.externalId,
                        progressStore
                    )
                    Transformations.switchMap(viewModel.selectedSeason) { title ->
                        viewModel.getAnimes(title)
                    }.observe(viewLifecycleOwner) {
                    }

                    binding!!.episodesList.adapter = adapter
                    binding!!.episodesAdapter = adapter
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            })
        }
        return binding!!.root
    }

    override fun onDestroyView(){
        super.onDestroyView()
        // Detaching the adapter first lets the RecyclerView release its item views before the
        // binding is dropped.
        binding!!.episodesList.adapter = null
        binding!!.container.removeAllViews()
        binding = null
    }
}
