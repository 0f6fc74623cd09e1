/*
 * Gathers static helpers for finding the current Cast session, setting up intents, reading
 * protobuf descriptors and building strings. It adds one object that acts as component factory,
 * bundle creator, FLAC extractor factory and numeric EditText binder, with each callback handing
 * off to a single library call.
 */
package app.factory;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import com.explorestack.protobuf.DescriptorProtos;
import com.explorestack.protobuf.Descriptors;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.elvatia.ui.downloadmanager.ui.settings.sections.LimitationsSettingsFragment;

import input.NumberInputFilter;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;


/**
 * Mode only matters in create(ComponentContainer); all other methods behave the same for every mode.
 */
public final class ServiceFactory implements ComponentFactory, Bundleable.Creator, ExtractorsFactory, EditTextPreference.OnBindEditTextListener {
    public final int mode;

    public ServiceFactory(int mode) {
        this.mode = mode;
    }


    /** The same as getCurrentCastSession (the name the chooser and playlist callers use). */
    public static CastSession currentCastSession(Context context) {
        return getCurrentCastSession(context);
    }

    /** The same as setDataAndPackage (the name the MX Player launcher uses). */
    public static void prepareIntent(String key, Intent intent, String type, String packageName) {
        setDataAndPackage(key, intent, type, packageName);
    }

    /**
     * Goes from the shared CastContext to its session manager. The shared instance is created on
     * first use, and the result is null while no Cast session is active.
     */
    public static CastSession getCurrentCastSession(Context context) {
        CastContext castContext;
        castContext = CastContext.getSharedInstance(context);
        SessionManager sessionManager = castContext.getSessionManager();
        return sessionManager.getCurrentCastSession();
    }

    public static Object parseHeaderData(int index) {
        // The index picks among the message types declared in descriptor.proto, in declaration
        // order; an index outside that list throws IndexOutOfBoundsException.
        Descriptors.FileDescriptor descriptor = DescriptorProtos.getDescriptor();
        List<Descriptors.Descriptor> messageTypes = descriptor.getMessageTypes();
        return messageTypes.get(index);
    }

    public static String extractableString(int number, String suffix) {
        // Number first, then suffix: 5 and px give 5px.
        return number + suffix;
    }

    public static void setDataAndPackage(String key, Intent intent, String type, String packageName) {
        Uri uri = Uri.parse(key);
        // setDataAndType sets both values together, because calling setData and then setType would
        // clear the data. setPackage then limits resolution to the given package.
        intent.setDataAndType(uri, type);
        intent.setPackage(packageName);
    }

    public static void appendAll(StringBuilder sb, String last, long second, String middle) {
        // Appends in parameter order, not name order: last, second, middle, so a, 2, b gives a2b.
        sb.append(last);
        sb.append(second);
        sb.append(middle);
    }


    @Override
    public void onBindEditText(EditText editText) {
        // The value is read but not used
        int maxDigits = LimitationsSettingsFragment.MAX_DIGITS;
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new NumberInputFilter(0);
        // Replaces any existing filters on the field with this single one.
        editText.setFilters(filters);
    }


    @Override
    public Extractor[] createExtractors() {
        // Returns a fresh extractor array that handles FLAC only.
        return FlacExtractor.FACTORY.createExtractors();
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Rebuilds a DRM configuration from the bundle.
        return MediaItem.DrmConfiguration.CREATOR.fromBundle(bundle);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Defers to the interface's default, which ignores the uri and headers and returns
        // createExtractors().
        return ExtractorsFactory.super.createExtractors(uri, map);
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (mode) {
            case 0:
                // Mode 0 hands off to TransportRegistrar.b; any other mode returns
                // ExecutorsRegistrar.c's value, cast to ScheduledExecutorService.
                return TransportRegistrar.b(container);

            default:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
        }
    }
}
