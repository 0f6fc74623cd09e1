package cache;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

public final class CacheProviderImpl implements TransitionFactory<Drawable> {

    public Object cachedStrategy;

    @Override
    public final Transition<Drawable> build(DataSource cacheType, boolean flag) {
        Transition<Drawable> strategy;
        if (cacheType == DataSource.MEMORY_CACHE) {
            strategy = NoTransition.get();
        } else {
            // Every type other than MEMORY_CACHE shares one cross-fade transition, created on the
            // first request; the flag argument never affects the choice.
            if (cachedStrategy == null) {
                cachedStrategy = new DrawableCrossFadeTransition(300, false);
            }
            strategy = (DrawableCrossFadeTransition) cachedStrategy;
        }
        return strategy;
    }
}
