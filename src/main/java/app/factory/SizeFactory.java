/*
 * Combines static helpers that total encoded sizes and pair a JWT with a key, plus one object that
 * serves as component factory, bundle creator, FLV extractor factory, Rx mapping function and two
 * UI listeners. Each callback hands off to a single library call, and none keeps state beyond
 * mode.
 */
package app.factory;

import android.net.Uri;
import android.os.Bundle;

import auth.TokenInfo;

import com.explorestack.protobuf.CodedOutputStream;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.gms.internal.cast.zztc;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.paypal.pyplcheckout.data.api.interfaces.HeartListener;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.paypal.pyplcheckout.ui.utils.DialogPresets;

import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.Pair;

import kotlin.TuplesKt;

/**
 * Mode only matters in create(ComponentContainer); all other methods behave the same for every mode.
 */
public final class SizeFactory implements ComponentFactory, Bundleable.Creator, ExtractorsFactory, io.reactivex.rxjava3.functions.Function, HeartListener, DialogMaker.NegativeClickListener {

    public final int mode;

    public SizeFactory(int mode) {
        this.mode = mode;
    }

    public static int tagSize(int a, int b, int c) {
        return zztc.zzx(a) + b + c;
    }

    public static int computeUInt32Size(int a, int b, int c, int d) {
        // Adds the varint length of a, read as unsigned and between 1 and 5 bytes, to b, c and d.
        // For example, a = 300 takes 2 bytes, so with 1, 2 and 3 the total is 8, and any negative
        // a takes 5.
        return CodedOutputStream.computeUInt32SizeNoTag(a) + b + c + d;
    }

    public static Pair jwtInfo(String a, String b, String c, String d) {
        // a, b and c fill the Jwt in that order; d becomes the pair's first element and the Jwt
        // its second.
        TokenInfo.Jwt jwt = new TokenInfo.Jwt(a, b, c);
        return TuplesKt.to(d, jwt);
    }

    @Override
    public Object apply(Object o) {
        // Maps an impression to its campaign id.
        return ((CampaignImpression) o).getCampaignId();
    }

    @Override
    public Extractor[] createExtractors() {
        // Returns a fresh extractor array that handles FLV only.
        return FlvExtractor.FACTORY.createExtractors();
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Rebuilds a live configuration from the bundle.
        return MediaItem.LiveConfiguration.CREATOR.fromBundle(bundle);
    }

    @Override
    public void onNegativeClick(DialogMaker dialogMaker) {
        DialogPresets.d(dialogMaker);
    }

    @Override
    public void onTaskCompleted() {
        PayPalSnappingRecyclerView.m();
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (mode) {
            case 0:
                // Mode 0 hands off to TransportRegistrar.a; any other mode returns
                // ExecutorsRegistrar.b's value, cast to ScheduledExecutorService.
                return TransportRegistrar.a(container);

            default:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Defers to the interface default, which returns createExtractors() whatever the uri and
        // headers are.
        return ExtractorsFactory.super.createExtractors(uri, map);
    }
}
