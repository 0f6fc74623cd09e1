/*
 * A LiveData observer shared by several screens. The action code chosen at construction decides
 * how owner and the emitted value are cast and used. Code 0 loads a media item's streams into the
 * player's stream list. Code 1 fills the cast detail screen and starts two further loads for that
 * person. Code 2 reports an ended subscription and restarts at the splash screen, and code 3
 * forwards to a static method on the owner's type. Any other code shows the plans in a full-size
 * dialog anchored at the bottom. A wrong owner or value type throws ClassCastException.
 */
package app.callbacks;

import androidx.arch.core.util.Function;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.MediaSourceAdapter;
import app.alerts.MessageDialog;
import app.callbacks3.SettingsDialogCloseListener;
import home.HomeFragment2;
import app.model.MediaSource;
import app.misc.MultiTypeHandler;
import app.plans.PlansResponse;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import app.results.ItemsResult;
import app.settings.AppSettings;
import app.subscriptions.PlansAdapter;
import app.ui.listeners.GridSpacingItemDecoration;
import app.ui.listeners.PlaybackLauncher;
import api.MediaRepository;

import com.paypal.pyplcheckout.ui.feature.addcard.view.fragment.PYPLAddCardFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState;
import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.data.model.auth.UserAuthInfo;
import com.elvatia.data.model.credits.Cast;
import com.elvatia.data.model.plans.Plan;
import com.elvatia.ui.casts.CastDetailsActivity;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.settings.SettingsActivity;
import com.elvatia.ui.splash.SplashActivity;
import com.elvatia.ui.viewmodels.MovieDetailViewModel;

import java.util.List;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class LiveDataObserver3 implements Observer {
    public final Object owner;
    public final int action;

    public LiveDataObserver3(Object obj, int i) {
        this.action = i;
        this.owner = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2 = this.owner;
        switch (this.action) {
            case 0:
                Media media = (Media) obj;
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) obj2;
                MediaSourceAdapter adapter = player.streamsAdapter;
                List<MediaSource> mediaSources = media.getMediaSources();
                EasyPlexMainPlayer selfReference = player.selfReference;
                AppSettings appSettings = player.settingsManager;

                // The adapter's fields are written directly, before notifyDataSetChanged, so the
                // refresh sees the new list, settings and activity.
                adapter.items = mediaSources;
                adapter.settings = appSettings;
                adapter.activity = player;
                adapter.notifyDataSetChanged();

                // player is assigned after the notify. Bound rows still see it, because
                // RecyclerView rebinds on its next layout pass and not inside the notify call.
                adapter.player = selfReference;
                // setAdapter runs on every emission and attaches the same streamsAdapter instance
                // each time.
                player.binding.streamsList.setAdapter(player.streamsAdapter);
                return;
            case 1:
                Cast cast = (Cast) obj;
                int defaultFlag = CastDetailsActivity.defaultFlag;
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) obj2;
                String name = cast.getName();
                castDetailsActivity.binding.nameText.setText(name);
                String imagePath = cast.getProfilePath();
                PlaybackLauncher.loadImage(castDetailsActivity, imagePath, castDetailsActivity.binding.profileImage);
                String department = cast.getDepartment();
                String bio = cast.getBiography();
                int gender = cast.getGender();
                castDetailsActivity.binding.departmentText.setText(department);
                // Gender 1 shows Actress. Every other value, 0 and unknown codes included, shows
                // Actor.
                if (gender == 1) {
                    castDetailsActivity.binding.genderText.setText("Actress");
                } else {
                    castDetailsActivity.binding.genderText.setText("Actor");
                }
                castDetailsActivity.binding.biographyText.setText(bio);
                int castId = cast.getId();
                castDetailsActivity.binding.filmographyList.setHasFixedSize(true);
                castDetailsActivity.binding.filmographyList.setNestedScrollingEnabled(false);
                // Orientation 0 is horizontal, so the filmography is a single row that scrolls
                // sideways.
                castDetailsActivity.binding.filmographyList.setLayoutManager(new LinearLayoutManager(castDetailsActivity, 0, false));
                castDetailsActivity.binding.filmographyList.addItemDecoration(new GridSpacingItemDecoration(1, PlaybackLauncher.dpToPx(castDetailsActivity, 0)));
                castDetailsActivity.binding.filmographyList.setAdapter(castDetailsActivity.filmographyAdapter);
                // castId is set as a string before the switchMap below is observed. The new
                // observer receives that value as soon as the activity is active.
                castDetailsActivity.viewModel.castId.setValue(String.valueOf(castId));
                MovieDetailViewModel detailViewModel = castDetailsActivity.viewModel;
                // switchMap runs its mapping again each time castId changes. DataObserver with
                // code 5 receives the mapped results for as long as the activity's lifecycle
                // allows.
                androidx.lifecycle.Transformations.switchMap(detailViewModel.castId, (Function) new com.ironsource.sdk.controller.w_2(detailViewModel, 1)::invoke)
                        .observe(castDetailsActivity, new DataObserver(castDetailsActivity, 5));
                int apiCastId = cast.getId();
                MovieDetailViewModel vm = castDetailsActivity.viewModel;
                MediaRepository mediaRepository = vm.mediaRepository;
                // The cast's films are requested by id, with the API key taken from the current
                // settings, and the request is subscribed on the IO scheduler.
                Single castMediaFlow = com.applovin.impl.sdk.ad.m_2.c(mediaRepository.apiService.getCastMovies(apiCastId, mediaRepository.settingsManager.getSettings().getApiKey()).subscribeOn(Schedulers.io()));
                androidx.lifecycle.MutableLiveData<ItemsResult> liveData = vm.castMovies;
                com.criteo.publisher.c1_2 callback = new com.criteo.publisher.c1_2(liveData, 3);
                // ConsumerSingleObserver takes the success consumer first and the error consumer
                // second.
                ConsumerSingleObserver subscriber = new ConsumerSingleObserver<>(callback, new CallbackAdapter(vm, 2));
                castMediaFlow.subscribe(subscriber);
                // Adding the subscriber to the view model's CompositeDisposable lets the request
                // be cancelled together with the view model's other work.
                vm.compositeDisposable.add(subscriber);
                // The activity observes castMovies, so results stored there after the request
                // finishes reach the screen while the activity is active.
                castDetailsActivity.viewModel.castMovies.observe(castDetailsActivity, new com.paypal.pyplcheckout.ui.feature.home.customviews.u_2(castDetailsActivity, 1));
                int views = cast.getViews();
                // The formatted count is appended straight after the views string, with no
                // separator added here.
                castDetailsActivity.binding.viewsText.setText(castDetailsActivity.getString(R.string.views) + PlaybackLauncher.formatCount(Integer.valueOf(views)));
                return;
            case 2:
                UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
                int adShowCount = HomeFragment2.adShowCount;
                Fragment fragment = (HomeFragment2) obj2;
                // Only API level 25 shows a MessageDialog. Every other level, older or newer,
                // shows a short Toast with the same text.
                if (Build.VERSION.SDK_INT == 25) {
                    MessageDialog dialog = MessageDialog.create(fragment.requireActivity(), "You Subscription has ended !");
                    dialog.setListener(new com.facebook.appevents.f_2(7));
                    dialog.show();
                } else {
                    Toast.makeText(fragment.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                }
                // After the notice, the splash screen starts and the host activity finishes, so
                // going back does not return to this screen.
                Intent intent = new Intent(fragment.requireActivity(), SplashActivity.class);
                fragment.startActivity(intent);
                fragment.requireActivity().finish();
                return;
            case 3:
                PYPLAddCardFragment.n((PYPLAddCardFragment) obj2, (AddCardAlertViewState) obj);
                return;
            default:
                PlansResponse plansResponse = (PlansResponse) obj;
                int settingsFlag = SettingsActivity.defaultFlag;
                SettingsActivity settingsActivity = (SettingsActivity) obj2;
                Dialog dialog2 = new Dialog(settingsActivity);
                // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before
                // setContentView, or the platform throws.
                dialog2.requestWindowFeature(1);
                dialog2.setContentView(R.layout.dialog_plans_display);
                dialog2.setCancelable(true);
                android.view.Window window = dialog2.getWindow();
                WindowManager.LayoutParams layoutParams = MultiTypeHandler.createColoredLayoutParams(window, 0);
                app.ui.actions.CallbackAdapter.copyWindowAttributes(dialog2, layoutParams);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window and
                // is anchored to the bottom edge.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog2.findViewById(R.id.recycler_view_plans);
                PlansAdapter plansAdapter = new PlansAdapter();
                // Orientation 0 lays the plans out in one horizontal row.
                recyclerView.setLayoutManager(new LinearLayoutManager(settingsActivity, 0, false));
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, PlaybackLauncher.dpToPx(settingsActivity, 0)));
                recyclerView.setAdapter(plansAdapter);
                List<Plan> plansList = plansResponse.getPlans();
                AppSettings settings = settingsActivity.appSettings;
                // The plans and settings are set on the adapter before notifyDataSetChanged, so
                // the first bind shows this response.
                plansAdapter.plans = plansList;
                plansAdapter.settings = settings;
                plansAdapter.notifyDataSetChanged();
                // The close button's listener receives this dialog, together with action code 4.
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new SettingsDialogCloseListener(dialog2, 4));
                dialog2.show();
                // The prepared parameters are written back after show, so the bottom gravity and
                // full size apply to the window as it is displayed.
                dialog2.getWindow().setAttributes(layoutParams);
                return;
        }
    }
}
