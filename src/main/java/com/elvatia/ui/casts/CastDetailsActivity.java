package com.elvatia.ui.casts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;

import com.elvatia.R;
import com.elvatia.data.model.credits.Cast;
import com.elvatia.ui.viewmodels.MovieDetailViewModel;

import javax.inject.Inject;

import app.browse.MediaAdapter;
import app.callbacks.LiveDataObserver3;
import app.settings.AppSettings;
import binding.ActivityCastDetailsBinding;
import dagger.android.AndroidInjection;

/**
 * A cast member's details (extra "cast"): name, picture, department, biography, views, the social
 * links of the backend's cast answer, and their filmography. The filling is done by the observers
 * in app/callbacks (LiveDataObserver3 kind 1 for the member, DataObserver kind 5 for the films).
 */
public class CastDetailsActivity extends AppCompatActivity {

    public static int REQUEST_CODE = 0;
    public static int defaultFlag = 0;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AppSettings settingsManager;

    public ActivityCastDetailsBinding binding;
    public MovieDetailViewModel viewModel;
    /** The filmography list's adapter (moviesAdapter is the same adapter). */
    public MediaAdapter filmographyAdapter;
    public MediaAdapter moviesAdapter;
    public final MutableLiveData<Cast> cast = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cast_details);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        filmographyAdapter = new MediaAdapter(getApplication(), settingsManager);
        moviesAdapter = filmographyAdapter;
        cast.observe(this, new LiveDataObserver3(this, 1));
        cast.setValue((Cast) getIntent().getSerializableExtra("cast"));
    }

    /** A page of the member's films arrived. */
    public void onFilmographyLoaded(PagedList list) {
        filmographyAdapter.submitList(list);
    }
}
