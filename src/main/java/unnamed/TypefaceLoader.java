/*
 * Resolves font requests to Android Typeface results through a bounded cache. resolveTypeface
 * applies the configured weight adjustment and builds a request. loadTypeface checks the cache
 * under its lock, loads outside the lock, then stores a cacheable result under the lock again. The
 * load uses the system default, a named generic family or a preloaded typeface, depending on the
 * family type.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceLoader implements FontResolver {
    public final TypefaceCache cache;
    public final FontWeightAdjustment config;
    public final SuspendBody typefaceProvider;

    public TypefaceLoader(ResolverContext scope, FontWeightAdjustment adjustments) {
        TypefaceCache resolveCache = Defaults.DEFAULT_SPEC;
        ScopeHandler handler = ScopeDefaults.HANDLER;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = DispatcherPool.DEFAULT;
        handler.getClass();
        // the scope is created but not kept
        ScopeFactory.create(CoreFunctions.combineContext(handler, dispatcher).plus(StoreKey.EMPTY).plus(new RootJob(null)));
        SuspendBody provider = new SuspendBody((byte) 5);
        this.config = adjustments;
        this.cache = resolveCache;
        this.typefaceProvider = provider;
        new BoundAction(this, (byte) 25);
    }

    public final TypefaceResult loadTypeface(TypefaceRequest request) {
        TypefaceCache typefaceCache = this.cache;
        synchronized ((MonitorLock) typefaceCache.lock) {
            TypefaceResult cached = (TypefaceResult) ((BoundedCache) typefaceCache.entries).get(request);
            // A cacheable hit returns at once; a hit that is not cacheable is removed and loaded
            // again below.
            if (cached != null) {
                if (cached.cacheable) {
                    return cached;
                }
                // drops the entry that may not be reused
                BoundedCache entries = (BoundedCache) typefaceCache.entries;
                synchronized (entries.lock) {
                    Object removed = entries.store.map.remove(request);
                    // size drops only when an entry was actually removed, which keeps it in step
                    // with the map.
                    if (removed != null) {
                        entries.size--;
                    }
                }
            }
        }
        TypefaceResult result;
        try {
            FontFamilySpec family = request.fontFamily;
            SystemTypefaceLoader loader = (SystemTypefaceLoader) this.typefaceProvider.loader;
            int style = request.fontStyle;
            FontWeightValue weight = request.fontWeight;
            resolve: {
                Typeface typeface;
                // A null family or a SystemDefaultFamily uses the default typeface. A family type
                // not handled here leaves result null and fails.
                if (family != null && !(family instanceof SystemDefaultFamily)) {
                    if (family instanceof NamedGenericFamily) {
                        typeface = loader.createNamed((NamedGenericFamily) family, weight, style);
                    } else {
                        if (!(family instanceof PreloadedFamily)) {
                            result = null;
                            break resolve;
                        }
                        typeface = (Typeface) ((PreloadedFamily) family).typefaceHolder.typeface;
                    }
                } else {
                    typeface = loader.createDefault(weight, style);
                }
                result = new TypefaceResult(typeface);
            }
            if (result == null) {
                throw new IllegalStateException("Could not load font");
            }
        } catch (Exception e) {
            // Every failure, including the null-result case just above, surfaces as an
            // IllegalStateException with this message.
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized ((MonitorLock) typefaceCache.lock) {
            // Another caller may have stored a result while the lock was released. That entry is
            // kept, and this call still returns its own result.
            if (((BoundedCache) typefaceCache.entries).get(request) == null && result.cacheable) {
                ((BoundedCache) typefaceCache.entries).put(request, result);
            }
        }
        return result;
    }

    public final TypefaceResult resolveTypeface(FontFamilySpec family, FontWeightValue weight, int style, int synthesis) {
        int i = this.config.adjustment;
        // An adjustment of 0 or Integer.MAX_VALUE means none. Otherwise the weight shifts and is
        // clamped to 1..1000: 400 + 300 gives 700, and 900 + 300 = 1200 becomes 1000.
        if (i != 0 && i != Integer.MAX_VALUE) {
            weight = new FontWeightValue(MathUtil.clamp(weight.weight + i, 1, 1000));
        }
        return loadTypeface(new TypefaceRequest(family, weight, style, synthesis));
    }
}
