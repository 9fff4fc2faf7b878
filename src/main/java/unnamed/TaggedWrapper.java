/*
 * A multipurpose wrapper whose byte tag and single Object value together decide what the instance
 * is used as. Uses include starting a background initialization task, adapting and completing
 * futures, writing text units to a Parcel, and ZXing-style alignment-pattern and run-length
 * scanning over a BitMatrix. It also does image memory-cache lookup and cache-key building, and
 * builds lazy grid items for a page. Each method casts value to the type it needs, so calling a
 * method on an instance built with another kind of value throws ClassCastException. Every
 * constructor fixes the tag. setFutureResult, onFailure, onCompleted and toString branch on that
 * tag.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import okio.FileSystem;
import okio.Path;
import kotlin.collections.CollectionsKt;
import android.content.ClipDescription;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.arch.core.util.Function;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;
import androidx.compose.runtime.retain.impl.PreconditionsKt;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.MathUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okio.FileMetadata;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;

public final class TaggedWrapper implements TaskRunner, ResultSink, ResultMapper, Recoverable, Listener {
    /**
     * Fixed at construction and read by the tag switches in the constructor, setFutureResult,
     * onFailure, onCompleted and toString.
     */
    public final byte tag;
    /**
     * The runtime type must match the method being called: BitMatrix for the scanner methods,
     * ImageLoader for the cache methods, Parcel for the writers. It stays null for tag 11 and for
     * the (byte, boolean) constructor.
     */
    public Object value;
    
    public TaggedWrapper(byte b) {
        this.tag = b;

        // Tag 9 stores jf2.e, 11 stores null, 23 creates and enters a RetainedValuesStore, 26
        // creates an xg2, and any other tag stores the SmallDisplaySizeQuirk that DeviceQuirks
        // reports.
        switch (b) {
            case 9:
                this.value = jf2.e;
                break;
            case 11:
                this.value = null;
                break;
            case 23:
                RetainedValuesStore store = new RetainedValuesStore();
                this.value = store;
                // The store is entered only while X is false; Y records that it has entered, and
                // finding Y already set triggers the precondition failure before a() runs again.
                if (!store.X) {
                    if (store.Y) {
                        PreconditionsKt.throwIllegalStateException("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.a();
                    store.Y = true;
                }
                break;
            case 26:
                this.value = new xg2();
                break;
            default:
                Quirks deviceQuirks = DeviceQuirks.a;
                this.value = (SmallDisplaySizeQuirk) DeviceQuirks.a().b(SmallDisplaySizeQuirk.class);
                break;
        }
    }

    @Override
    public final void startInitialization(ls1 callback) {
        // With zero core threads, a maximum of one and an unbounded deque, the pool never grows
        // past one worker, yet it still starts that worker for the first task.
        TimeUnit unit = TimeUnit.SECONDS;
        LinkedBlockingDeque<Runnable> deque = new LinkedBlockingDeque<>();
        // Single background thread that is released after 15 seconds of idling.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, unit, deque, new BackgroundThreadFactory("EmojiCompatInitializer"));
        executor.allowCoreThreadTimeOut(true);
        // The method returns at once; the callback is handed to InitializationTask together with
        // this wrapper and the executor it runs on.
        executor.execute(new InitializationTask(this, callback, executor, (byte) 9));
    }

    @Override
    public final ListenableFuture apply(Object o) {
        // value must be an androidx Function; its result is passed to h9.J, which produces the
        // returned ListenableFuture.
        return h9.J(((Function) this.value).apply(o));
    }

    /**
     * Measures the run length from from toward to and from to toward from, then averages them.
     * Example: forward 70 and backward 84 give 154/14 = 11. Forward NaN with backward 84 gives
     * 84/7 = 12, and when both are NaN the result is NaN.
     */
    public final float computeSliceScore(ResultPoint from, ResultPoint to) {
        int fromX = (int) from.getX();
        int fromY = (int) from.getY();
        int toX = (int) to.getX();
        int toY = (int) to.getY();
        float forward = computeBidirectionalDistance(fromX, fromY, toX, toY);
        // The backward call truncates the coordinates the same way, so it is the exact reverse of
        // the forward call.
        float backward = computeBidirectionalDistance((int) to.getX(), toY, (int) from.getX(), fromY);
        if (Float.isNaN(forward)) {
            return backward / 7.0F;
        }
        if (Float.isNaN(backward)) {
            return forward / 7.0F;
        }
        return (forward + backward) / 14.0F;
    }

    /**
     * Both writers cast value to Parcel and append at the parcel's current position, so the order
     * of calls is the order a reader must follow.
     */
    public final void writeByte2(byte b) {
        ((Parcel)this.value).writeByte(b);
    }

    public final void writeFloat2(float f) {
        ((Parcel)this.value).writeFloat(f);
    }

    // Writes a type code, followed by the value unless the type is unspecified.
    public final void writeTypedFloat(long packedValue) {
        long unitType = TextUnits.textUnitRawType(packedValue);
        boolean isUnspecified = TextUnits.textUnitTypeEquals(unitType, TextUnits.TEXT_UNIT_TYPE_UNSPECIFIED);
        // Type codes written: 1 for sp, 2 for em, and 0 for unspecified.
        int typeCode = 0;
        if (!isUnspecified) {
            if (TextUnits.textUnitTypeEquals(unitType, TextUnits.TEXT_UNIT_TYPE_SP)) {
                typeCode = 1;
            } else if (TextUnits.textUnitTypeEquals(unitType, TextUnits.TEXT_UNIT_TYPE_EM)) {
                typeCode = 2;
            }
        }
        this.writeByte2((byte) typeCode);
        // The float follows the byte only for a specified type. For example, 16.sp writes byte 1
        // and then 16.0f, while an unspecified value writes just byte 0.
        if (!TextUnits.textUnitTypeEquals(TextUnits.textUnitRawType(packedValue), TextUnits.TEXT_UNIT_TYPE_UNSPECIFIED)) {
            this.writeFloat2(TextUnits.textUnitValue(packedValue));
        }
    }

    @Override
    public final Object setFutureResult(CallbackToFutureAdapter.Completer result) {
        // Tag 12 treats value as a FutureChain and every other tag as a ListFuture. Each keeps the
        // completer in its own field, and the returned string is the label that describes the
        // future.
        byte kind = this.tag;
        boolean fallback = false;
        switch (kind) {
            case 12:
                FutureChain chain = (FutureChain)this.value;
                // fallback is always false, so fm3.l receives true only while no completer has
                // been stored yet.
                fm3.l("The result can only set once!", chain.X == null ? true : fallback);
                chain.X = result;
                return "FutureChain[" + chain + "]";
            default:
                ListFuture future = (ListFuture)this.value;
                fm3.l("The result can only set once!", future.b0 == null ? true : fallback);
                future.b0 = result;
                return "ListFuture[" + this + "]";
        }
    }

    /**
     * Searches a window of allowance*moduleSize pixels on each side of the centre, clamped to the
     * matrix, row by row for a white-black-white triple. Example: moduleSize 4, allowance 4 and
     * centre (100, 80) give delta 16, x 84..116 and y 64..96. It throws NotFoundException if
     * either span is under 3*moduleSize or nothing is found.
     */
    public final AlignmentPattern locateFinderPattern(float moduleSize, int centerX, int centerY, float allowance) throws NotFoundException {
        int delta = (int) (allowance * moduleSize);
        int minX = Math.max(0, centerX - delta);
        BitMatrix matrix = (BitMatrix) this.value;
        // This is the span between the clamped edges (116 - 84 = 32), one less than the inclusive
        // pixel count.
        int width = Math.min(matrix.getWidth() - 1, centerX + delta) - minX;
        float minWidth = 3.0F * moduleSize;
        if (width < minWidth) {
            throw NotFoundException.getNotFoundInstance();
        }
        int minY = Math.max(0, centerY - delta);
        int height = Math.min(matrix.getHeight() - 1, centerY + delta) - minY;
        if (height < minWidth) {
            throw NotFoundException.getNotFoundInstance();
        }
        BitMatrix searchMatrix;
        AlignmentPatternFinder finder = new AlignmentPatternFinder(searchMatrix = (BitMatrix) this.value, minX, minY, width, height, moduleSize);
        // finder.c and finder.d serve as the window's left and top, and e and f as its width and
        // height.
        int searchWidth = finder.e;
        int startX = finder.c;
        int endX = searchWidth + startX;
        int searchHeight = finder.f;
        // middleY is the window's vertical middle; top 64 with height 32 gives 80.
        int middleY = searchHeight / 2 + finder.d;
        int[] stateCount = new int[3];
        // Scans rows alternating outward from the middle of the search region.
        for (int step = 0; step < searchHeight; step++) {
            // Steps 0, 1, 2, 3, 4 give row offsets 0, -1, +1, -2, +2, so every row in the window
            // is visited exactly once.
            int y = ((step & 1) == 0 ? (step + 1) / 2 : -((step + 1) / 2)) + middleY;
            stateCount[0] = 0;
            stateCount[1] = 0;
            stateCount[2] = 0;
            int x;
            // Leading white pixels are skipped, so counting begins on the row's first black pixel.
            for (x = startX; x < endX && !searchMatrix.get(x, y); x++) {
            }
            // The slots are white, black and white. State 1 counts the black run, and states 0 and
            // 2 count the white runs around it. The skipped leading whites are not counted, so
            // slot 0 starts at 0.
            int state = 0;
            while (x < endX) {
                if (searchMatrix.get(x, y)) {
                    if (state == 1) {
                        stateCount[1]++;
                    } else if (state == 2) {
                        // A black pixel while counting the trailing white completes a triple.
                        // finder.a tests its proportions and finder.b tries to confirm a pattern
                        // at row y ending at x.
                        if (finder.a(stateCount)) {
                            AlignmentPattern found = finder.b(y, x, stateCount);
                            if (found != null) {
                                return found;
                            }
                        }
                        // When nothing is confirmed, the window slides: the trailing white becomes
                        // the leading white, and this black pixel starts a new black run of length
                        // 1.
                        stateCount[0] = stateCount[2];
                        stateCount[1] = 1;
                        stateCount[2] = 0;
                        state = 1;
                    } else {
                        state++;
                        stateCount[state]++;
                    }
                } else {
                    // A white pixel during the black run moves to state 2; in states 0 and 2 it
                    // just lengthens the current white run.
                    if (state == 1) {
                        state++;
                    }
                    stateCount[state]++;
                }
                x++;
            }
            // The triple still open at the row's end is tested with endX as its end, which catches
            // a pattern whose trailing white reaches the window edge.
            if (finder.a(stateCount)) {
                AlignmentPattern found = finder.b(y, endX, stateCount);
                if (found != null) {
                    return found;
                }
            }
        }
        // If no row returned a result, the first element of finder.b is used; an empty list throws
        // NotFoundException.
        ArrayList candidates = finder.b;
        if (candidates.isEmpty()) {
            throw NotFoundException.getNotFoundInstance();
        }
        return (AlignmentPattern) candidates.get(0);
    }

    /**
     * Returns the memory-cache entry for key only if it is still suitable for this request,
     * otherwise null. It looks in the strong cache first and then in the weak entries. It then
     * checks the bitmap config, a stored size string, or the sampling and precision rules.
     * policy.W false or a loader without a memory cache gives null straight away.
     */
    public final MemoryCacheValue findCachedImage(ImageRequest request, CacheKey key, go3 size, ImageScale scale) {
        CachePolicy policy = request.j;
        Precision precision = request.o;
        if (policy.W) {
            MemoryCache memoryCache = ((ImageLoader) this.value).c();
            boolean defaultSampled = false;
            MemoryCacheValue cached;
            if (memoryCache != null) {
                synchronized (memoryCache.c) {
                    // A strong-cache hit skips the weak cache entirely.
                    StrongCacheValue strongEntry = (StrongCacheValue)((StrongLruCache) memoryCache.a.Y).a.get(key);
                    if (strongEntry != null) {
                        cached = new MemoryCacheValue(strongEntry.a, strongEntry.b);
                    } else {
                        cached = null;
                    }
                    if (cached == null) {
                        WeakMemoryCache weakCache = memoryCache.b;
                        // Weak entries for the key are tried in list order, and the first whose
                        // image has not been collected wins. weakCache.i() runs after this scan
                        // whether or not anything was found.
                        ArrayList entries = (ArrayList) ((LinkedHashMap) weakCache.X).get(key);
                        if (entries != null) {
                            int count = entries.size();
                            int i = 0;
                            while (true) {
                                if (i >= count) {
                                    cached = null;
                                    break;
                                }
                                WeakCacheValue weakEntry = (WeakCacheValue) entries.get(i);
                                SizedImage image = (SizedImage) weakEntry.a.get();
                                if (image != null) {
                                    cached = new MemoryCacheValue(image, weakEntry.b);
                                } else {
                                    cached = null;
                                }
                                if (cached != null) {
                                    break;
                                }
                                i++;
                            }
                            weakCache.i();
                        } else {
                            cached = null;
                        }
                    }
                    // Entries that are no longer usable are evicted from both caches.
                    if (cached != null && !cached.a.c()) {
                        // Re-entering the monitor already held on memoryCache.c is allowed in
                        // Java, so the nested block does not block. The found value is still
                        // returned to this caller after removal.
                        synchronized (memoryCache.c) {
                            StrongLruCache strongCache = (StrongLruCache) memoryCache.a.Y;
                            Object removed = strongCache.a.remove(key);
                            if (removed != null) {
                                strongCache.c = strongCache.b() - strongCache.c(key, removed);
                                strongCache.a(key, removed, null);
                            }
                            ((LinkedHashMap) memoryCache.b.X).remove(key);
                        }
                    }
                }
            } else {
                cached = null;
            }
            if (cached != null) {
                SizedImage cachedImage = cached.a;
                boolean isBitmapImage = cachedImage instanceof BitmapImage;
                BitmapImage bitmapImage;
                if (isBitmapImage) {
                    bitmapImage = (BitmapImage) cachedImage;
                } else {
                    bitmapImage = null;
                }
                boolean configValid;
                // Non-bitmap images skip the config check, and a bitmap with a null config is
                // checked as ARGB_8888.
                if (bitmapImage == null) {
                    configValid = true;
                } else {
                    Bitmap.Config config = bitmapImage.a.getConfig();
                    configValid = kq1.x(request, config == null ? Bitmap.Config.ARGB_8888 : config);
                }
                if (configValid) {
                    // A size string in the key comes from computeCacheKey. When present, it alone
                    // decides reuse, and only an exact match with size.toString() is accepted.
                    String cachedSize = (String) key.b.get("coil#size");
                    if (cachedSize != null) {
                        if (!cachedSize.equals(size.toString())) {
                            return null;
                        }
                    } else {
                        // Without a stored size, a missing or non-Boolean is_sampled extra counts
                        // as false through defaultSampled.
                        Object sampledValue = cached.b.get("coil#is_sampled");
                        Boolean isSampled;
                        if (sampledValue instanceof Boolean) {
                            isSampled = (Boolean) sampledValue;
                        } else {
                            isSampled = null;
                        }
                        // Checks whether the cached image's dimensions still satisfy the requested size.
                        if ((isSampled != null ? isSampled.booleanValue() : defaultSampled) || !ls1.g(size, go3.c) && precision != Precision.INEXACT) {
                            // Dimensions are checked only when the image was sampled, or when size
                            // differs from go3.c and precision is not INEXACT; otherwise the
                            // cached value is returned as is.
                            int imageWidth = cachedImage.b();
                            int imageHeight = cachedImage.a();
                            go3 maxSize;
                            if (isBitmapImage) {
                                maxSize = (go3) ExtrasKey.b.get(request.extras);
                            } else {
                                maxSize = go3.c;
                            }
                            qr0 requestWidth = size.a;
                            // A dimension that is not an or0 counts as unbounded
                            // (Integer.MAX_VALUE), and each target is the smaller of the requested
                            // and maximum values. For example, a requested width of 300 with a
                            // non-or0 max gives 300.
                            int requestedWidth = requestWidth instanceof or0 ? ((or0) requestWidth).a : Integer.MAX_VALUE;
                            qr0 maxWidth = maxSize.a;
                            int targetWidth = Math.min(requestedWidth, maxWidth instanceof or0 ? ((or0) maxWidth).a : Integer.MAX_VALUE);
                            qr0 requestHeight = size.b;
                            int requestedHeight = requestHeight instanceof or0 ? ((or0) requestHeight).a : Integer.MAX_VALUE;
                            qr0 maxHeight = maxSize.b;
                            int targetHeight = Math.min(requestedHeight, maxHeight instanceof or0 ? ((or0) maxHeight).a : Integer.MAX_VALUE);
                            // Example: target 300x200 against image 600x300 gives multipliers 0.5
                            // and about 0.667.
                            double widthMultiplier = (double) targetWidth / imageWidth;
                            double multiplier = (double) targetHeight / imageHeight;
                            // If either target side is unbounded, FIT replaces scale. Ordinal 0
                            // keeps the larger multiplier and ordinal 1 the smaller, and
                            // difference is measured on the side that supplied it. In the example,
                            // ordinal 0 yields 0.667 with difference 100, and ordinal 1 yields 0.5
                            // with difference 300.
                            int scaleOrdinal = (targetWidth != Integer.MAX_VALUE && targetHeight != Integer.MAX_VALUE ? scale : ImageScale.FIT).ordinal();
                            int difference;
                            if (scaleOrdinal != 0) {
                                if (scaleOrdinal != 1) {
                                    Unreachable.c();
                                    return null;
                                }
                                if (!(widthMultiplier < multiplier)) {
                                    difference = Math.abs(targetHeight - imageHeight);
                                } else {
                                    difference = Math.abs(targetWidth - imageWidth);
                                    multiplier = widthMultiplier;
                                }
                            } else if (!(widthMultiplier > multiplier)) {
                                difference = Math.abs(targetHeight - imageHeight);
                            } else {
                                difference = Math.abs(targetWidth - imageWidth);
                                multiplier = widthMultiplier;
                            }
                            // A side within one pixel of its target always passes. Otherwise
                            // precision ordinal 0 needs a multiplier of exactly 1.0, and ordinal 1
                            // accepts any multiplier up to 1.0, meaning the image is at least as
                            // large as the target. So 0.5 passes under ordinal 1 but not under
                            // ordinal 0.
                            if (difference > 1) {
                                int precisionOrdinal = precision.ordinal();
                                if (precisionOrdinal != 0) {
                                    if (precisionOrdinal != 1) {
                                        Unreachable.c();
                                        return null;
                                    }
                                    if (!(multiplier <= 1.0)) {
                                        return null;
                                    }
                                } else if (multiplier != 1.0) {
                                    return null;
                                }
                            }
                        }
                    }
                    return cached;
                }
            }
        }
        return null;
    }

    @Override
    public final void onFailure(Throwable e) {
        // Tag 14 fails the stored completer with e, tags 16 and 17 close their value, and every
        // other tag shuts down the LifecycleCameraProvider held in value. Any throwable, checked
        // or not, leaves through rethrowUnchecked.
        try {
            switch (this.tag) {
                case 14:
                    ((CallbackToFutureAdapter.Completer) this.value).setException(e);
                    break;
                case 16:
                    ((xm1) this.value).close();
                    break;
                case 17:
                    ((wl1) this.value).close();
                    break;
                default:
                    LifecycleCameraProvider provider = (LifecycleCameraProvider) this.value;
                    UnbindAllTask mainThreadTask = new UnbindAllTask(provider, (byte)21);
                    if (ek1.D()) {
                        mainThreadTask.run();
                    } else {
                        // Runs the task on the main thread and waits up to 30 seconds for it.
                        CountDownLatch latch = new CountDownLatch(1);
                        // Handler.post returns false when the main Looper's queue refuses the
                        // message, and that result is what fm3.l receives.
                        fm3.l("Unable to post to main thread", new Handler(Looper.getMainLooper()).post(new LatchedRunnable(mainThreadTask, latch, (byte)1)));
                        try {
                            // A timeout throws IllegalStateException and an interrupt is wrapped
                            // in MainSyncInterruptedException; in both cases the shutdown steps
                            // below do not run.
                            if (!latch.await(30000L, TimeUnit.MILLISECONDS)) {
                                throw new IllegalStateException("Timeout to wait main thread execution");
                            }
                        } catch (InterruptedException interrupted) {
                            throw new MainSyncInterruptedException(interrupted);
                        }
                    }
                    CameraX cameraX = (CameraX) provider.d;
                    ListenableFuture shutdownFuture;
                    if (cameraX != null) {
                        cameraX.getClass();
                        CameraCoordinator cameraConfig = cameraX.n;
                        cameraConfig.getClass();
                        // Entries matched by SameInstancePredicate for this provider are removed
                        // from the coordinator's n collection before shutdown starts.
                        CollectionsKt.removeAll(cameraConfig.n, new SameInstancePredicate(provider, (byte) 14));
                        CameraX instance = (CameraX) provider.d;
                        instance.getClass();
                        Object lock;
                        lock = instance.b;
                        // UnboxedEnums.ordinal state 0 is marked 5 and gets the completed ImmediateFutures.Y. State 1 throws.
                        // States 2 and 3 start a new shutdown future. Any other state returns the
                        // stored q, so a repeated shutdown reuses that future.
                        synchronized (lock) {
                            // Callbacks and messages posted on handler e with the "retry_token"
                            // token are dropped before the state is inspected.
                            instance.e.removeCallbacksAndMessages("retry_token");
                            int state = UnboxedEnums.ordinal(instance.p);
                            if (state != 0) {
                                if (state == 1) {
                                    throw new IllegalStateException("CameraX could not be shutdown when it is initializing.");
                                }
                                if (state == 2 || state == 3) {
                                    instance.p = 5;
                                    CameraX.a(instance.r);
                                    instance.q = CallbackToFutureAdapter.getFuture(new ShutdownResolver(instance, (byte)2));
                                }
                                shutdownFuture = instance.q;
                            } else {
                                instance.p = 5;
                                shutdownFuture = ImmediateFutures.Y;
                            }
                        }
                    } else {
                        shutdownFuture = ImmediateFutures.Y;
                    }
                    shutdownFuture.getClass();
                    // The shutdown future and the cleared maps are published together under the
                    // provider's lock, and d(null, null) runs after the lock is released.
                    synchronized (provider.a) {
                        provider.b = null;
                        provider.c = shutdownFuture;
                        ((HashMap) provider.g).clear();
                        ((HashSet) provider.h).clear();
                    }
                    provider.d(null, null);

            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Returns null when caching is DISABLED or no registered keyer produces a key. Otherwise it
     * pairs the key with the request's extras, adding a coil#size entry when the list stored under
     * ExtrasKey.a is non-empty.
     */
    public final CacheKey computeCacheKey(ImageRequest request, Object data, ImageOptions options, Object fetcher) {
        CachePolicy policy = request.j;
        Map extras = request.d;
        if (policy != CachePolicy.DISABLED) {
            List keyers = ((ImageLoader) this.value).d.c;
            int count = keyers.size();
            int i = 0;
            String key;
            // Uses the first registered keyer that accepts the data and yields a key.
            while (true) {
                if (i >= count) {
                    key = null;
                    break;
                }
                Pair pair = (Pair) keyers.get(i);
                UriKeyer keyer = (UriKeyer) pair.getFirst();
                // Keyers whose class does not match the data are skipped, and a matching keyer
                // that yields null lets the loop try the next one.
                if (((KClass) pair.getSecond()).isInstance(data)) {
                    keyer.getClass();
                    // keyer.a picks the rule: 0 keys android.resource URIs, 1 keys local files,
                    // and any other value uses the data's own a field.
                    switch (keyer.a) {
                        case 0: {
                            ImageUri uri = (ImageUri) data;
                            if (ls1.g(uri.c, "android.resource")) {
                                Configuration configuration = options.a.getResources().getConfiguration();
                                Bitmap.Config[] configs = TransformationConfigs.a;
                                // Only the night-mode bits of uiMode (mask 0x30) enter the key, so
                                // day and night variants of one resource get separate keys; night
                                // mode on appends ":32".
                                int uiMode = configuration.uiMode & 0x30;
                                key = uri + ":" + uiMode;
                                break;
                            }
                            key = null;
                            break;
                        }
                        case 1: {
                            ImageUri uri = (ImageUri) data;
                            String scheme = uri.c;
                            // Only a URI with no scheme or the file scheme, and a non-null e, can
                            // be keyed here.
                            if (scheme != null && !scheme.equals("file") || uri.e == null) {
                                key = null;
                                break;
                            }
                            Bitmap.Config[] configs = TransformationConfigs.a;
                            // Files whose first path segment is android_asset, and requests whose
                            // ExtrasKey.c extra is false, get no key.
                            if (ls1.g(uri.c, "file") && ls1.g(CollectionsKt.firstOrNull(uri.pathSegments()), "android_asset") ||
                                    !(Boolean)ExtrasKey.c.get(options.extras)) {
                                key = null;
                                break;
                            }
                            String path = uri.toFilePath();
                            if (path != null) {
                                FileSystem fileSystem = options.e;
                                String separator = Path.DIRECTORY_SEPARATOR;
                                Path filePath = Path.get(path);
                                fileSystem.getClass();
                                // metadataOrNull returns null for a path that does not exist, and
                                // then no key is produced.
                                FileMetadata metadata = OkioFiles.metadataOrNull(fileSystem, filePath);
                                if (metadata != null) {
                                    Long lastModified = (Long) metadata.getLastModifiedAtMillis();
                                    // Adding the last-modified millis gives an edited file a new
                                    // key; a null timestamp is appended as the text "null".
                                    key = uri + "-" + lastModified;
                                    break;
                                }
                                LogTag.h(filePath, "no such file: ");
                            }
                            key = null;
                            break;
                        }
                        default:
                            key = ((ImageUri) data).a;
                            break;
                    }
                    if (key != null) {
                        break;
                    }
                }
                i++;
            }
            if (key == null) {
                return null;
            }
            if (!((List) ExtrasKey.a.get(request.extras)).isEmpty()) {
                // The size goes into a copy, so the request's own extras map is left unchanged;
                // findCachedImage later compares this string with the requested size.
                Map extrasWithSize = new LinkedHashMap<>(extras);
                extrasWithSize.put("coil#size", options.b.toString());
                return new CacheKey(key, extrasWithSize);
            } else {
                return new CacheKey(key, extras);
            }
        } else {
            return null;
        }
    }

    /**
     * Returns an empty list when no measure result is available.
     */
    public final ArrayList buildItemsForPage(int page) {
        ArrayList items = new ArrayList<>();
        LazyGridState state = (LazyGridState) this.value;
        Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
        Function1 observer;
        if (snapshot != null) {
            observer = snapshot.getReadObserver();
        } else {
            observer = null;
        }
        // Reads of the grid state below are not reported to the current read observer, and the
        // finally block restores the previous snapshot even if a call throws.
        Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(snapshot);
        try {
            // state.b decides whether the stored c is used or the e state value is read.
            LazyGridMeasureResult layout = state.b ? state.c : (LazyGridMeasureResult) state.e.getValue();
            if (layout != null) {
                // One counter, starting at 1, is shared by every SwitchingTask created in this
                // call.
                IntBox counter = new IntBox();
                counter.value = 1;
                List entries = (List) layout.k.i(page);
                int count = entries.size();
                for (int index = 0; index < count; index++) {
                    Pair pair = (Pair) entries.get(index);
                    items.add(state.o.a(((Number) pair.getFirst()).intValue(), ((ConstraintsBox) pair.getSecond()).a, false, new SwitchingTask(null, counter = counter, entries, page, layout)));
                }
            }
        } finally {
            Snapshot.Companion.restoreNonObservable(snapshot, previous, observer);
        }
        return items;
    }

    @Override
    public final void onCompleted(Object o) {
        // Only tag 14 acts, setting the completer's value to o. The other tags only cast o to
        // Void, which no object can be, so o must be null for them.
        switch (this.tag) {
            case 14: {
                CallbackToFutureAdapter.Completer result = (CallbackToFutureAdapter.Completer) this.value;
                try {
                    // If set throws, that throwable is passed to setException instead of propagating.
                    result.set(o);
                } catch (Throwable e) {
                    result.setException(e);
                }
                break;
            }
            case 16: {
                Void ignored = (Void) o;
                break;
            }
            case 17: {
                Void ignored = (Void) o;
                break;
            }
            default: {
                Void ignored = (Void) o;
            }
        }
    }

    // Walks the line between the two points and measures the black-white-black run length.
    public final float computeEdgeDistance(int x0, int y0, int x1, int y1) {
        int steep;
        if (Math.abs(y1 - y0) > Math.abs(x1 - x0)) {
            steep = 1;
        } else {
            steep = 0;
        }
        // After this step, fromX and toX hold the coordinates along the longer axis, and x0 and x1
        // are reused for the shorter axis, whichever branch ran.
        int fromX;
        int toX;
        if (steep != 0) {
            fromX = y0;
            toX = y1;
        } else {
            fromX = x0;
            x0 = y0;
            toX = x1;
            x1 = y1;
        }
        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(x1 - x0);
        // This is Bresenham stepping: each major step adds dy to error, and when error turns
        // positive the minor coordinate moves by one and dx is subtracted.
        int error = -dx / 2;
        int yStep = -1;
        int xStep;
        if (fromX < toX) {
            xStep = 1;
        } else {
            xStep = -1;
        }
        if (x0 < x1) {
            yStep = 1;
        }
        // end lies one step beyond the target, so the target pixel itself is tested.
        int end = toX + xStep;
        int y = x0;
        int state = 0;
        for (int x = fromX; x != end; x += xStep) {
            int realY;
            int realX;
            if (steep != 0) {
                realY = x;
                realX = y;
            } else {
                realX = x;
                realY = y;
            }
            boolean matchValue;
            // State 0 ends at the first white pixel after the starting black run, state 1 at the
            // next black pixel, and state 2 returns at the next white pixel.
            if (state == 1) {
                matchValue = true;
            } else {
                matchValue = false;
            }
            if (matchValue == ((BitMatrix) this.value).get(realX, realY)) {
                if (state == 2) {
                    // The distance is computed in the swapped coordinates, which gives the same
                    // Euclidean length as the original axes.
                    return MathUtils.distance(x, y, fromX, x0);
                }
                state++;
            }
            error += dy;
            if (error > 0) {
                // Reaching the minor target ends the walk early, before the next minor step.
                if (y == x1) {
                    break;
                }
                y += yStep;
                error -= dx;
            }
        }
        if (state == 2) {
            // Ending in state 2 means the second black run reached the end of the line; the
            // distance is then measured to end, one step past the target.
            return MathUtils.distance(end, x1, fromX, x0);
        }
        return Float.NaN;
    }

    // Measures towards the target and in the mirrored direction, clamped to the matrix bounds.
    public final float computeBidirectionalDistance(int x, int y, int x1, int y1) {
        BitMatrix matrix = (BitMatrix) this.value;
        float forward = computeEdgeDistance(x, y, x1, y1);
        // The mirrored point is (x1, y1) reflected through (x, y), with the step scaled down so it
        // stops at the matrix edge. Example: x 10 and x1 30 give otherX -10, so scaleX = 10/20 =
        // 0.5 and otherX becomes 0.
        int otherX = x - (x1 - x);
        int otherY = 0;
        float scaleX;
        if (otherX < 0) {
            scaleX = (float) x / (x - otherX);
            otherX = 0;
        } else {
            int matrixWidth = matrix.getWidth();
            if (otherX >= matrixWidth) {
                scaleX = (float) (matrixWidth - 1 - x) / (otherX - x);
                matrixWidth--;
                otherX = matrixWidth;
            } else {
                scaleX = 1.0F;
            }
        }
        float fromY = y;
        // The y offset is scaled by the same factor: y 50, y1 70 and scaleX 0.5 give 50 - 20*0.5 =
        // 40.
        int projectedY = (int) (fromY - (y1 - y) * scaleX);
        float scaleY;
        // Off the top edge, otherY stays 0 and scaleY shrinks the x offset to match. Off the
        // bottom edge, otherY is set to the last row.
        if (projectedY < 0) {
            scaleY = fromY / (y - projectedY);
        } else {
            int matrixHeight = matrix.getHeight();
            if (projectedY >= matrixHeight) {
                scaleY = (float) (matrixHeight - 1 - y) / (projectedY - y);
                otherY = matrixHeight - 1;
            } else {
                otherY = projectedY;
                scaleY = 1.0F;
            }
        }
        // One is subtracted because both measurements start at (x, y).
        return computeEdgeDistance(x, y, (int) ((otherX - x) * scaleY + x), otherY) + forward - 1.0F;
    }

    @Override
    public final String toString() {
        // Tag 25 formats value, cast to z10, as "[Result: <Value: ...>]"; other tags fall back to
        // Object's class-and-hash form.
        switch (this.tag) {
            case 25:
                String s = "Value: " + ((z10)this.value);
                return "[Result: <" + s + ">]";
            default:
                return super.toString();
        }
    }

    /**
     * Stores o as value under tag b, so the caller must pair them to fit the casts done by later
     * methods.
     */
    public TaggedWrapper(Object o, byte b) {
        this.tag = b;
        this.value = o;
    }

    /**
     * Tag 5 keeps the application context rather than the context passed in, so a shorter-lived
     * context such as an Activity is not retained.
     */
    public TaggedWrapper(Context context) {
        this.tag = 5;
        this.value = context.getApplicationContext();
    }

    /**
     * marker only selects this overload, and value stays null.
     */
    public TaggedWrapper(byte b, boolean marker) {
        this.tag = b;
    }

    /**
     * Tag 28 stores the ImageLoader as value, which is what computeCacheKey and findCachedImage
     * cast it to.
     */
    public TaggedWrapper(ImageLoader observable, kq1 response) {
        this.tag = 28;
        this.value = observable;
    }

    /**
     * The cast to T is erased at runtime, so any throwable, checked ones included, is thrown
     * unchanged. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
