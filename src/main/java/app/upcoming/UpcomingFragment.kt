/*
 * Shows upcoming items in a horizontal list that pages one item per swipe, with a page indicator
 * below it. onCreateView inflates the binding and sets up the toolbar, app bar and progress bar.
 * onViewCreated gets the view model, sets up the list and indicator, starts the upcoming request,
 * and observes upcomingLiveData through UpcomingObserver. binding is non-null only between
 * onCreateView and onDestroyView, and every !! relies on that order.
 */
package app.upcoming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper

import com.applovin.impl.sdk.ad.o_2
import com.criteo.publisher.y0_2
import com.elvatia.R
import com.elvatia.di.Injectable
import com.elvatia.ui.viewmodels.UpcomingViewModel

import app.player.binding.FragmentUpcomingBinding
import app.ui.listeners.GridSpacingItemDecoration
import app.ui.listeners.PlaybackLauncher
import app.ui.listeners.StateViewModel

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import app.settings.AppSettings

import javax.inject.Inject
import io.reactivex.rxjava3.schedulers.Schedulers

class UpcomingFragment : Fragment(), Injectable {


    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after its
     * view is destroyed.
     */
    var binding: FragmentUpcomingBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: UpcomingViewModel

    @Inject
    lateinit var component: StateViewModel

    @Inject
    lateinit var tracker: AppSettings


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate<FragmentUpcomingBinding>(inflater, R.layout.fragment_upcoming, container, false, null)

        // The cast throws if the host activity is not an AppCompatActivity.
        PlaybackLauncher.setupToolbar(requireActivity() as AppCompatActivity, binding!!.toolbar, null)


        PlaybackLauncher.setupAppBar(activity, binding!!.appBarLayout)


        // This makes onPrepareOptionsMenu run, and that method clears the menu, so this screen
        // shows no menu items.
        setHasOptionsMenu(true)

        binding!!.progressBar.setVisibility(View.VISIBLE)



        return binding!!.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached and the banner views removed before binding is dropped. Glide's
        // memory cache is also cleared.
        binding!!.recyclerView.setAdapter(null)
        com.bumptech.glide.Glide.get(requireActivity()).clearMemory()
        binding!!.bannerContainer.removeAllViews()
        binding = null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear()
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The provider is scoped to this fragment, so the same view model is returned while the
        // fragment lives.
        viewModel = ViewModelProvider(this, viewModelFactory).get(UpcomingViewModel::class.java)

        binding!!.progressBar.setVisibility(View.VISIBLE)


        val upcomingAdapter = GenreAdapter(component)



        binding!!.recyclerView.setAdapter(upcomingAdapter)
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.setNestedScrollingEnabled(false)
        // A horizontal layout with the PagerSnapHelper below makes each swipe settle on a single
        // item.
        binding!!.recyclerView.setLayoutManager(LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false))
        binding!!.recyclerView.addItemDecoration(GridSpacingItemDecoration(1, PlaybackLauncher.dpToPx(requireActivity(), 0)))
        // Up to 20 off-screen item views are kept, so paging back does not rebind them.
        binding!!.recyclerView.setItemViewCacheSize(20)

        val fn_fab: SnapHelper = PagerSnapHelper()
        fn_fab.attachToRecyclerView(binding!!.recyclerView)

        // attach the page indicator to the list and its snap helper
        val indicator = binding!!.indicator
        val recyclerView = binding!!.recyclerView
        // The indicator follows the snapped page and keeps one scroll listener on the list.
        indicator.attachToRecyclerView(recyclerView, fn_fab)

        // Built from the item count at this moment; the data observer registered next tells the
        // indicator about later adapter changes.
        binding!!.indicator.createIndicators(upcomingAdapter.getItemCount(), 0)
        upcomingAdapter.registerAdapterDataObserver(binding!!.indicator.getAdapterDataObserver())

        ViewCompat.setNestedScrollingEnabled(binding!!.recyclerView, false)


        val vm = viewModel
        val repository = vm.mediaRepository
        val apiKey = repository.settingsManager.getSettings().apiKey
        // The request is subscribed on the IO scheduler. ConsumerSingleObserver sends success to
        // the consumer built on upcomingLiveData and errors to the one built on the view model.
        val upcoming = com.applovin.impl.sdk.ad.m_2.c(repository.apiService.getUpcoming(apiKey).subscribeOn(Schedulers.io()))
        val liveData = vm.upcomingLiveData
        val onSuccess = o_2(liveData)
        val onError = y0_2(vm, 6)
        val subscriber = ConsumerSingleObserver<Any>(onSuccess, onError)
        upcoming.subscribe(subscriber)
        // Adding the subscriber to the view model's composite disposable lets the view model
        // dispose of it, so the request is bound to the view model and not to this view.
        vm.compositeDisposable.add(subscriber)


        // Observing with the view lifecycle owner stops updates after onDestroyView, when binding
        // is null.
        viewModel.upcomingLiveData.observe(getViewLifecycleOwner(), UpcomingObserver(this, upcomingAdapter))
    }


}
