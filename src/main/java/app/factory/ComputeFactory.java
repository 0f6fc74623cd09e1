/*
 * Gathers small static helpers for arithmetic, text building and settings checks, plus one object
 * that answers several library callbacks. Each callback hands off to a single library call. None
 * of them except create reads mode or keeps state, so one instance can serve all of them.
 */
package app.factory;

import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.paypal.pyplcheckout.ui.utils.DialogPresets;
import com.elvatia.ui.downloadmanager.ui.settings.sections.LimitationsSettingsFragment;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import input.NumberInputFilter;

import app.settings.AppSettings;

/**
 * One class serves several callback interfaces; only create(ComponentContainer) depends on
 * mode, and every other method acts the same for all modes.
 */
public final class ComputeFactory implements ComponentFactory, Bundleable.Creator, io.reactivex.rxjava3.functions.Function, DialogMaker.NegativeClickListener, EditTextPreference.OnBindEditTextListener {

    public final int mode;

    public ComputeFactory(int mode) {
        this.mode = mode;
    }

    /**
     * Subtracts min from base, scales by range, then adds step: base 5, min 1, range 2, step 3
     * gives 11.
     */
    public static float scaleOffset(float base, float min, float range, float step) {
        return (base - min) * range + step;
    }

    /**
     * Row-major index that uses the list's size as the row width: size 4, x 2, y 1 gives 9.
     */
    public static int flatIndex(List list, int x, int y) {
        return list.size() * x + y;
    }

    /**
     * Joins prefix, a, sep, n and suffix in that order: 3, 10, "(", "/", ")" gives (3/10).
     */
    public static StringBuilder joinParts(int a, int n, String prefix, String sep, String suffix) {
        return new StringBuilder(prefix)
                .append(a)
                .append(sep)
                .append(n)
                .append(suffix);
    }

    public static boolean isDtaLogsEmpity(AppSettings settings) {
        // The entries are read through getDataLogs on each call, so the result follows the current
        // settings.
        return settings.getDataLogs().getEntries().isEmpty();
    }

    /** Same check as isDtaLogsEmpity: true while the settings hold no data log entries. */
    public static boolean hasNoEntries(AppSettings settings) {
        return isDtaLogsEmpity(settings);
    }

    /** True when the settings carry no API code. */
    public static boolean hasEmptyApiKey(AppSettings settings) {
        String apiKey = settings.getSettings().getApiKey();
        // Null and the empty string both count as missing.
        return apiKey == null || apiKey.isEmpty();
    }

    @Override
    public Object apply(Object input) {
        // Maps an impression list to its list of already-seen campaigns.
        return ((CampaignImpressionList) input).getAlreadySeenCampaignsList();
    }

    @Override
    public void onBindEditText(EditText editText) {
        // The value is read but not used
        int maxDigits = LimitationsSettingsFragment.MAX_DIGITS;
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new NumberInputFilter(0);
        // setFilters replaces any filters already on the field with just this one.
        editText.setFilters(filters);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Rebuilds a clipping configuration from the bundle.
        return MediaItem.ClippingConfiguration.CREATOR.fromBundle(bundle);
    }

    @Override
    public void onNegativeClick(DialogMaker dialogMaker) {
        DialogPresets.b(dialogMaker);
    }


    @Override
    public Object create(ComponentContainer container) {
        switch (mode) {
            case 0:
                // Mode 0 hands off to TransportRegistrar.c. Every other mode, not just 1, returns
                // ExecutorsRegistrar.a's value, and the cast throws if that value is not a
                // ScheduledExecutorService.
                return TransportRegistrar.c(container);

            default:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
        }
    }
}
