/*
 * Shows one upcoming title, passed in the intent as a parcelable under "movie". onCreate injects
 * the fields, inflates the layout and adjusts the window. It then requests the full title by its
 * id, using the API key from the stored settings, on the io scheduler. The subscription goes into
 * the view model's composite disposable. The view model's upcomingData is observed with this
 * activity as lifecycle owner, so the view is updated through UpcomingObserver once the response
 * reaches that live data.
 */
package com.elvatia.ui.upcoming

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.upcoming.UpcomingObserver
import com.applovin.impl.sdk.ad.f_2
import com.applovin.impl.sdk.ad.m_2
import com.criteo.publisher.y0_2
import com.elvatia.R
import com.elvatia.data.model.upcoming.Upcoming
import com.elvatia.ui.viewmodels.UpcomingViewModel
import dagger.android.DispatchingAndroidInjector
import app.player.binding.UpcomingTitlesBinding
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import app.ui.listeners.PlaybackLauncher
import dagger.android.HasAndroidInjector
import app.settings.AppSettings
import javax.inject.Inject
import io.reactivex.rxjava3.schedulers.Schedulers
import dagger.android.AndroidInjection

class UpcomingTitlesActivity : AppCompatActivity(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any?>
    @Inject
    lateinit var navigator: AppSettings
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var binding: UpcomingTitlesBinding
    override fun androidInjector(): DispatchingAndroidInjector<Any?> {
        return androidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that viewModelFactory is already set when the
        // view model is built below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = androidx.databinding.DataBindingUtil.setContentView<UpcomingTitlesBinding>(this, R.layout.upcoming_titles_overview)
        val title = intent.getParcelableExtra<Upcoming>("movie")
        PlaybackLauncher.applyWindowMode(this, true, DEFAULT_FLAGS)
        PlaybackLauncher.applySystemBars(this)
        val viewModel = ViewModelProvider(this, viewModelFactory).get(UpcomingViewModel::class.java)
        // A launch without the "movie" extra fails here with a NullPointerException.
        val id = title!!.getId()
        val apiKey = viewModel.settingsManager.getSettings().apiKey
        val titles = m_2.c(viewModel.repository.apiHandler.getUpcomingById(id, apiKey).subscribeOn(Schedulers.io()))
        val upcomingData = viewModel.upcomingData
        // results go to the live data, failures to the view model
        val subscriber = ConsumerSingleObserver<Any>(f_2(upcomingData, 6), y0_2(viewModel, 6))
        titles.subscribe(subscriber)
        // The subscriber is itself a Disposable, so the view model's compositeDisposable can
        // cancel the request.
        viewModel.compositeDisposable.add(subscriber)
        upcomingData.observe(this, UpcomingObserver(this, 0))
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
