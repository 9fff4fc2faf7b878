/*
 * Nine small suspendable tasks share one class, and the kind byte picks which one runs. invoke
 * asks create for a fresh instance with the same kind, then runs invokeSuspend on it, which
 * switches on kind again to do the work. The tasks are: get the calling thread's Choreographer;
 * prune stale profile keys from the key-value stores while holding the main store's lock; stop the
 * core loop; fetch a remote list; refresh the cached running flag; or delegate to
 * CoreTasks.compute. Several kinds do nothing and only return the empty marker.
 */
package unnamed;

import android.view.Choreographer;

import com.belvetec.ang.dto.UrlContentRequest;
import com.belvetec.ang.dto.entities.ProfileItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Kind values 0 to 7 each pick a task, and every other value falls to the default branch in all
 * three switches.
 */
public final class CoreLambda extends SuspendLambdaBase implements BinaryFunction {
    /**
     * Fixed at construction and copied into every instance that create produces, so each copy runs
     * the same task.
     */
    public final byte kind;

    /**
     * obj is the receiver and obj2 the continuation, and each branch casts the receiver to the
     * type its task expects. A receiver of the wrong type throws ClassCastException here, before
     * any work starts.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Object obj3 = EmptyValue.INSTANCE;
        switch (b) {
            case 0:
                return ((CoreLambda) create((CoroutineContinuation) obj2, (ResponseProvider) obj)).invokeSuspend(obj3);
            case 1:
                return ((CoreLambda) create((CoroutineContinuation) obj2, (ResponseProvider) obj)).invokeSuspend(obj3);
            // Kinds 2, 3, 4 and 7 throw away what invokeSuspend returns and always hand back the
            // empty marker instead.
            case 2:
                ((CoreLambda) create((CoroutineContinuation) obj2, (FlowBuilder) obj)).invokeSuspend(obj3);
                return obj3;
            case 3:
                ((CoreLambda) create((CoroutineContinuation) obj2, (ResponseProvider) obj)).invokeSuspend(obj3);
                return obj3;
            case 4:
                ((CoreLambda) create((CoroutineContinuation) obj2, (SuspendableSource) obj)).invokeSuspend(obj3);
                return obj3;
            case 5:
                return ((CoreLambda) create((CoroutineContinuation) obj2, (ResponseProvider) obj)).invokeSuspend(obj3);
            case 6:
                return ((CoreLambda) create((CoroutineContinuation) obj2, (ResponseProvider) obj)).invokeSuspend(obj3);
            case 7:
                ((CoreLambda) create((CoroutineContinuation) obj2, (SuspendableSource) obj)).invokeSuspend(obj3);
                return obj3;
            // Any kind above 7 is treated as a ResponseProvider task, and its result is passed
            // through unchanged.
            default:
                return ((CoreLambda) create((CoroutineContinuation) obj2, (ResponseProvider) obj)).invokeSuspend(obj3);
        }
    }

    /**
     * The arity passed to the superclass is given by the caller, and create always uses 2.
     */
    public CoreLambda(int i, CoroutineContinuation continuation, byte b) {
        super(i, continuation);
        this.kind = b;
    }

    /**
     * The receiver argument is ignored, so the new instance differs from this one only in its
     * continuation.
     */
    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation, Object obj) {
        byte b = this.kind;
        switch (b) {
            case 0:
                return new CoreLambda(2, continuation, b);
            case 1:
                return new CoreLambda(2, continuation, b);
            case 2:
                return new CoreLambda(2, continuation, b);
            case 3:
                return new CoreLambda(2, continuation, b);
            case 4:
                return new CoreLambda(2, continuation, b);
            case 5:
                return new CoreLambda(2, continuation, b);
            case 6:
                return new CoreLambda(2, continuation, b);
            case 7:
                return new CoreLambda(2, continuation, b);
            // Every unknown kind is normalised to 8, so later switches on the copy still land on
            // the default branch.
            default:
                return new CoreLambda(2, continuation, (byte) 8);
        }
    }

    /**
     * Each branch first passes the incoming result to ResultChecks.checkResult and only then does
     * its own work.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        switch (b) {
            case 0:
                ResultChecks.checkResult(obj);
                return Choreographer.getInstance();
            case 1:
                // removes the stale profile keys from the stores and returns how many were found
                ResultChecks.checkResult(obj);
                // The monitor on the main store and its lock() are both held for the whole scan.
                // The matching unlock() sits in finally, so it runs on every exit, including the
                // null return and any exception.
                synchronized (MmkvManager.mainStore()) {
                    MmkvManager.mainStore().lock();
                    try {
                        String[] allKeys = MmkvManager.mainStore().allKeys();
                        // A store with no keys can return null here, and swapping in an empty
                        // array lets the scan treat it as empty.
                        if (allKeys == null) {
                            allKeys = new String[0];
                        }
                        // With no keys at all, the shared empty sequence is used and the map below
                        // stays empty.
                        ItemSequence itemSequence = allKeys.length == 0 ? EmptyItemSequence.INSTANCE : new MappedIterable(allKeys, (byte) 0);
                        FilteredIterable filteredIterable = new FilteredIterable(itemSequence, true, new PredicateLambda((byte) 21));
                        LinkedHashMap hashMap = new LinkedHashMap();
                        FilteringIterator filteringIterator = new FilteringIterator(filteredIterable);
                        while (filteringIterator.hasNext()) {
                            String str = (String) filteringIterator.next();
                            // The map key is whatever follows "SUB_SERVERS_". For example, key
                            // "SUB_SERVERS_abc" holding a list that decodes to g1 and g2 becomes
                            // the entry abc → [g1, g2].
                            String substringAfter = StringUtils.substringAfter(str, "SUB_SERVERS_");
                            String decodeString = MmkvManager.mainStore().decodeString(str);
                            Object serverIds = null;
                            // A missing value, a blank value or one that does not decode to a
                            // string array still records its subscription, but with a null list.
                            if (decodeString != null && !StringUtils.isBlank(decodeString)) {
                                String[] ids = (String[]) ProfileTextCheckers.decode(decodeString, String[].class);
                                if (ids != null) {
                                    serverIds = IntArrayUtils.toList(ids);
                                }
                            }
                            hashMap.put(substringAfter, serverIds);
                        }
                        // Every key in the sub-server store becomes one entry, paired with its
                        // profile's subscription id. A key whose profile is missing gets a null
                        // subscription id.
                        String[] allKeys2 = MmkvManager.subServerStore().allKeys();
                        if (allKeys2 == null) {
                            allKeys2 = new String[0];
                        }
                        ArrayList arrayList = new ArrayList(allKeys2.length);
                        for (String str2 : allKeys2) {
                            ProfileItem profileItem = MmkvManager.profileItem(str2);
                            arrayList.add(new SubscriptionEntry(str2, profileItem != null ? profileItem.getSubscriptionId() : null));
                        }
                        // The stale set comes from comparing three things: these entries, the
                        // per-subscription server lists and the known subscription ids.
                        Set findStale = HttpClient.findStale(arrayList, hashMap, MmkvManager.subscriptionIds());
                        // A null result returns null to the caller rather than a count, and no
                        // store is touched.
                        if (findStale == null) {
                            return null;
                        }
                        if (!findStale.isEmpty()) {
                            // The same stale keys are removed from the sub-server, config and
                            // route stores, so none of those stores keeps data for a deleted key.
                            String[] strArr = (String[]) findStale.toArray(new String[0]);
                            MmkvManager.subServerStore().removeValuesForKeys(strArr);
                            MmkvManager.configStore().removeValuesForKeys(strArr);
                            MmkvManager.routeStore().removeValuesForKeys(strArr);
                            // The server lists drop the removed guids too, so none keeps an id without a profile.
                            for (Object subId : hashMap.keySet()) {
                                ArrayList guids = MmkvManager.decodeServerList((String) subId);
                                // A list is written back only when removeAll actually dropped an
                                // id, which avoids rewriting lists that did not change.
                                if (guids.removeAll(findStale)) MmkvManager.encodeServerList((String) subId, guids);
                            }
                        }
                        // The count is boxed as an Integer. An empty stale set returns 0 without
                        // changing any store.
                        return findStale.size();
                    } finally {
                        MmkvManager.mainStore().unlock();
                    }
                }
            case 2:
                ResultChecks.checkResult(obj);
                return EmptyValue.INSTANCE;
            case 3:
                ResultChecks.checkResult(obj);
                try {
                    // A failure to stop is logged at level 6 and then swallowed, so the caller
                    // still receives the empty marker.
                    CoreHolder.controller.stopLoop();
                } catch (Exception exception) {
                    AppLogger logger = AppLogger.logger;
                    logger.log(6, "com.example.tunnel", "StartCore-Manager: Failed to stop V2Ray loop", exception);
                }
                return EmptyValue.INSTANCE;
            case 4:
                ResultChecks.checkResult(obj);
                return EmptyValue.INSTANCE;
            case 5:
                ResultChecks.checkResult(obj);
                // The request is built with fixed arguments, and the fetched result is returned as
                // is.
                return HttpClient.fetch(new UrlContentRequest("https://lists.example/proxy.txt", 5000, 0, null, null, null, null, 124, null));
            case 6:
                ResultChecks.checkResult(obj);
                // The fresh check is stored in VpnState.flag before being returned, so later reads
                // of the flag match what was returned.
                boolean checkRunning = VpnState.checkRunning();
                VpnState.flag = checkRunning;
                return Boolean.valueOf(checkRunning);
            case 7:
                ResultChecks.checkResult(obj);
                return EmptyValue.INSTANCE;
            default:
                ResultChecks.checkResult(obj);
                return CoreTasks.compute();
        }
    }
}
