package cache;

import source.CacheType;

public final class CacheProviderImpl implements CacheStrategyFactory {

    public Object cachedStrategy;

    @Override
    public final CacheStrategy getCache(CacheType cacheType, boolean flag) {
        CacheStrategy strategy;
        if (cacheType == CacheType.MEMORY_CACHE) {
            strategy = MemoryCacheStrategy.INSTANCE;
        } else {
            // Every type other than MEMORY_CACHE shares one DefaultCacheStrategy, created on the
            // first request; the flag argument never affects the choice.
            if (cachedStrategy == null) {
                cachedStrategy = new DefaultCacheStrategy();
            }
            strategy = (DefaultCacheStrategy) cachedStrategy;
        }
        return strategy;
    }
}
