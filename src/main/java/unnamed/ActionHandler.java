/*
 * Bundles many small two-argument callbacks into one class: the kind byte fixed at construction
 * picks a branch of h, and target is cast to the receiver type that branch expects. Most branches
 * pass the Payload argument to a renderContent or screen-drawing call on an activity or view model
 * and return EmptyValue.INSTANCE. Other branches check a context element against a collector's
 * context, wake a waiting continuation when a changed set touches an observed value, merge change
 * sets into an atomic pending slot and schedule a task, or search a character sequence for the
 * first of several strings or characters. Only the constructor's caller keeps kind and target type
 * paired, and a mismatch fails with ClassCastException when h runs.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import com.belvetec.ang.ui.ScannerActivity;
import com.belvetec.ang.ui.TranslatorsActivity;
import com.belvetec.ang.ui.routing.RoutingEditActivity;
import com.belvetec.ang.ui.routing.RoutingSettingActivity;
import com.belvetec.ang.ui.server.ServerGroupActivity;
import com.belvetec.ang.ui.server.ServerHttpActivity;
import com.belvetec.ang.ui.server.ServerHysteria2Activity;
import com.belvetec.ang.ui.server.ServerMasqueActivity;
import com.belvetec.ang.ui.server.ServerShadowsocksActivity;
import com.belvetec.ang.ui.server.ServerSocksActivity;
import com.belvetec.ang.ui.server.ServerTrojanActivity;
import com.belvetec.ang.ui.server.ServerVlessActivity;
import com.belvetec.ang.ui.server.ServerVmessActivity;
import com.belvetec.ang.ui.server.ServerWireguardActivity;
import com.belvetec.ang.ui.settings.SettingsActivity;
import com.belvetec.ang.ui.shortcut.ScScannerActivity;
import com.belvetec.ang.ui.shortcut.ScStartActivity;
import com.belvetec.ang.ui.shortcut.ScStopActivity;
import com.belvetec.ang.ui.shortcut.ScSwitchActivity;
import com.belvetec.ang.ui.shortcut.TaskerActivity;
import com.belvetec.ang.ui.subscription.SubEditActivity;
import com.belvetec.ang.ui.subscription.SubSettingActivity;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.ChildHandle;

public final class ActionHandler implements gd1 {
    /**
     * Selects the branch taken in h; any value that no case from 0 to 28 matches falls to the
     * default branch, which casts target to TranslatorsActivity.
     */
    public final byte kind;
    /**
     * Receiver for the chosen branch, held as Object; each branch casts it to the type it needs,
     * such as a List of String for kind 24 or a char array for kind 25.
     */
    public final Object target;

    public ActionHandler(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * The meaning of both arguments depends on kind; kind 2 returns an Integer count, kinds 24 and
     * 25 return a ValuePair or null, and the rest return EmptyValue.INSTANCE.
     */
    @Override
    public final Object h(Object first, Object second) {
        Continuation continuation = null;
        Object result = null;
        Object receiver = this.target;
        switch (this.kind) {
            // Kinds 0, 1, 3 to 7, 9 to 19 and 26 to 28 all pass the Payload in first to the
            // target's renderContent with FlagUtil.updateFlags(1); second is ignored.
            case 0:
                ((RoutingEditActivity) receiver).renderContent(FlagUtil.updateFlags(1), (Payload) first);
                return EmptyValue.INSTANCE;
            case 1:
                ((RoutingSettingActivity) receiver).renderContent(FlagUtil.updateFlags(1), (Payload) first);
                return EmptyValue.INSTANCE;
            // Fold step over context elements: first is the running count and second the current
            // element, which is compared with the entry stored under the same key in the
            // collector's collectContext.
            case 2: {
                int count = (Integer) first;
                ContextElement element = (ContextElement) second;
                ContextKey key = element.getKey();
                ContextElement collectElement = ((CheckedCollector) receiver).collectContext.get(key);
                // For the job key, identity is not required, because the emitting job may be a
                // descendant of the collecting job.
                if (key == AppLogger.KEY) {
                    // Walk up from the emitting job to check that it belongs to the collecting job
                    TaskJob collectJob = (TaskJob) collectElement;
                    TaskJob emissionJob = (TaskJob) element;
                    while (emissionJob != null) {
                        // Stops at the collecting job itself or at the first job that is not a
                        // ScopedTask, since only a ScopedTask has a parent handle to climb
                        // through.
                        if (emissionJob == collectJob || !(emissionJob instanceof ScopedTask)) {
                            result = emissionJob;
                            break;
                        }
                        // Reads the parent handle with a volatile Unsafe read at the PARENT_HANDLE
                        // offset; a null handle ends the walk with emissionJob and so result left
                        // null.
                        ChildHandle parentHandle = (ChildHandle) UnsafeHolder.UNSAFE.getObjectVolatile((ScopedTask) emissionJob, ScopedTaskOffsets.PARENT_HANDLE);
                        if (parentHandle != null) {
                            emissionJob = (TaskJob) parentHandle.getParent();
                            continue;
                        }
                        emissionJob = null;
                    }
                    // Example: emitting from job C with parent chain C, B, A, where A is
                    // collectJob, stops at A and passes; if the chain reaches a non-ScopedTask D
                    // first, result is D and the exception names both D and A.
                    if (result != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + result + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // When collectJob is null the check above passes only if the walk climbed past
                    // the top of the chain, and the count then stays unchanged.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // Any other element that differs from the collector's entry for its key sets
                    // the count to Integer.MIN_VALUE instead of adding one; equal elements add
                    // one.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
            case 3:
                ((ScScannerActivity) receiver).renderContent(FlagUtil.updateFlags(1), (Payload) first);
                return EmptyValue.INSTANCE;
            case 4:
                ((ScStartActivity) receiver).renderContent(FlagUtil.updateFlags(1), (Payload) first);
                return EmptyValue.INSTANCE;
            case 5:
                ((ScStopActivity) receiver).renderContent(FlagUtil.updateFlags(1), (Payload) first);
                return EmptyValue.INSTANCE;
            case 6:
                ((ScSwitchActivity) receiver).renderContent(FlagUtil.updateFlags(1), (Payload) first);
                return EmptyValue.INSTANCE;
            case 7:
                ((ScannerActivity) receiver).renderContent(FlagUtil.updateFlags(1), (Payload) first);
                return EmptyValue.INSTANCE;
            case 8:
                ((InputChange) first).consume();
                ((ResultHolder) receiver).value = ((FloatFormat) second).value;
                return EmptyValue.INSTANCE;
            case 9:
                ((ServerGroupActivity) receiver).renderContent(FlagUtil.updateFlags(1), (Payload) first);
                return EmptyValue.INSTANCE;
            case 10:
                ((ServerHttpActivity) receiver).renderContent(FlagUtil.updateFlags(1), (Payload) first);
                return EmptyValue.INSTANCE;
            case 11:
                ((ServerHysteria2Activity) receiver).renderContent(FlagUtil.updateFlags(1), (Payload) first);
                return EmptyValue.INSTANCE;
            case 12:
                ((ServerMasqueActivity) receiver).renderContent(FlagUtil.updateFlags(1), (Payload) first);
                return EmptyValue.INSTANCE;
            case 13:
                ((ServerShadowsocksActivity) receiver).renderContent(FlagUtil.updateFlags(1), (Payload) first);
                return EmptyValue.INSTANCE;
            case 14:
                ((ServerSocksActivity) receiver).renderContent(FlagUtil.updateFlags(1), (Payload) first);
                return EmptyValue.INSTANCE;
            case 15:
                ((ServerTrojanActivity) receiver).renderContent(FlagUtil.updateFlags(1), (Payload) first);
                return EmptyValue.INSTANCE;
            case 16:
                ((ServerVlessActivity) receiver).renderContent(FlagUtil.updateFlags(1), (Payload) first);
                return EmptyValue.INSTANCE;
            case 17:
                ((ServerVmessActivity) receiver).renderContent(FlagUtil.updateFlags(1), (Payload) first);
                return EmptyValue.INSTANCE;
            case 18:
                ((ServerWireguardActivity) receiver).renderContent(FlagUtil.updateFlags(1), (Payload) first);
                return EmptyValue.INSTANCE;
            case 19:
                ((SettingsActivity) receiver).renderContent(FlagUtil.updateFlags(1), (Payload) first);
                return EmptyValue.INSTANCE;
            // Change notification: first is a set of changed objects, and if it holds anything the
            // watcher observes, the watcher's stored continuation is resumed once.
            case 20: {
                Set set = (Set) first;
                ChangeWatcher watcher = (ChangeWatcher) receiver;
                // Only the lookup runs under watcher.lock; the continuation is captured here and
                // resumed after the block exits.
                synchronized (watcher.lock) {
                    PackedSet observedSet = watcher.observedSet;
                    // Without an observedSet the watcher tracks the single object observed, and
                    // only that object is looked up in the changed set.
                    if (observedSet == null) {
                        if (CollectionUtils.contains((Iterable) set, watcher.observed)) {
                            continuation = watcher.continuation;
                            result = continuation;
                        }
                    } else {
                        // Scan the packed set's occupied slots for any element contained in the changed set
                        Object[] elements = observedSet.elements;
                        long[] metadata = observedSet.metadata;
                        // length is the index of the last metadata group scanned; a metadata array
                        // of 3 words gives 1, so groups 0 and 1 are visited, and an array shorter
                        // than 2 words scans nothing.
                        int length = metadata.length - 2;
                        if (length >= 0) {
                            int group = 0;
                            scan:
                            while (true) {
                                long slots = metadata[group];
                                // A group whose metadata word fails this bit test is skipped
                                // without checking its slot bytes.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // slotCount is 8 for every group before the last and 7 for the
                                    // last: with length 1, group 0 gives ~(0 - 1) = 0 and 0 >>> 31
                                    // = 0, while group 1 gives ~0 = -1 and -1 >>> 31 = 1.
                                    int slotCount = 8 - (~(group - length) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // The lowest byte of slots belongs to the current slot;
                                        // only a byte below 128 has its element, at index group *
                                        // 8 + slot, tested against the changed set, and the shift
                                        // below brings the next slot's byte down.
                                        if ((0xffL & slots) < 128L && set.contains(elements[(group << 3) + slot])) {
                                            continuation = watcher.continuation;
                                            result = continuation;
                                            break scan;
                                        }
                                        slots >>= 8;
                                    }
                                    // A group scanned with fewer than 8 slots is the last one, so
                                    // the outer loop ends here.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == length) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                }
                // Resuming after the synchronized block means the continuation never runs while
                // watcher.lock is held.
                if (result != null) {
                    continuation.resumeWith(EmptyValue.INSTANCE);
                }
                return EmptyValue.INSTANCE;
            }
            case 21:
                ScreenComposables.screen((CustomQuickReplyViewModel) receiver, (Payload) first, FlagUtil.updateFlags(9));
                return EmptyValue.INSTANCE;
            case 22: {
                InvalidSignatureView invalidSignatureView = (InvalidSignatureView) receiver;
                Payload payload = (Payload) first;
                int flags = (Integer) second;
                // The low two bits of second decide whether the row body runs; otherwise the
                // payload skips to the end of the group.
                if (payload.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    df2 modifier = ModifierUtil.padding(EmptyModifier.INSTANCE, ScreenComposables.paddingHorizontal, ScreenComposables.paddingVertical);
                    MeasurePolicy measurePolicy = RowPolicies.create(Arrangements.START, LayoutConstants.rowAlignment, payload, 54);
                    int keyHash = Long.hashCode(payload.getCompositeKeyHashCode());
                    LocalsMap locals = payload.currentLocals();
                    df2 resolvedModifier = ModifierUtil.resolve(payload, modifier);
                    NodeFactory nodeFactory = TreeNode.CONSTRUCTOR;
                    payload.startReusableNode();
                    // A new node is created only while the payload is inserting; otherwise the
                    // existing node is reused, and the setters below update it in both cases.
                    if (payload.getInserting()) {
                        payload.createNode(nodeFactory);
                    } else {
                        payload.useNode();
                    }
                    // The node's measure policy, locals, key hash and modifier are set, with
                    // applyKeyHash between key hash and modifier, before the text child is emitted
                    // and endNode closes the node.
                    NodeUpdater.set(LayoutConstants.setMeasurePolicy, payload, measurePolicy);
                    NodeUpdater.set(LayoutConstants.setLocals, payload, locals);
                    NodeUpdater.set(LayoutConstants.setKeyHash, payload, Integer.valueOf(keyHash));
                    NodeUpdater.applyKeyHash(payload);
                    NodeUpdater.set(LayoutConstants.setModifier, payload, resolvedModifier);
                    String text = invalidSignatureView.entry.text;
                    long color = ThemeColors.TEXT_COLOR;
                    // Emits the entry's text inside the row in the theme text color at 14 sp.
                    TextComposables.text(text, TextStyles.weight(3), color, Units.sp(14), null, 0L, null, 0L, 2, false, 8, 0, null, null, payload, 24624, 24960, 241640);
                    payload.endNode(true);
                } else {
                    payload.skipToGroupEnd();
                }
                return EmptyValue.INSTANCE;
            }
            // Merges the changed set into collector.pendingChanges without a lock: null becomes
            // the set itself, a single Set becomes a two-element list, and a List gets the set
            // appended; any other stored value is reported as an unexpected notification.
            case 23: {
                ChangeCollector collector = (ChangeCollector) receiver;
                Set set = (Set) first;
                AtomicReference atomicReference = collector.pendingChanges;
                retry:
                while (true) {
                    Object current = atomicReference.get();
                    Collection collection;
                    if (current == null) {
                        collection = (Collection) set;
                    } else if (current instanceof Set) {
                        collection = ListFactory.listOf(new Set[]{(Set) current, set});
                    } else if (current instanceof List) {
                        collection = CollectionUtils.plus((Collection) current, ListFactory.listOfSingle(set));
                    } else {
                        RuntimeErrors.report("Unexpected notification");
                        Unreachable.fail();
                        return null;
                    }
                    // compareAndSet is retried while the reference still holds current; once
                    // another thread has changed it, the whole merge restarts from the new value
                    // so no set is dropped.
                    while (!atomicReference.compareAndSet(current, collection)) {
                        if (atomicReference.get() != current) {
                            continue retry;
                        }
                    }
                    // After a successful merge a DeferredTask for the collector is posted to its
                    // scheduler, but only when shouldSchedule returns true.
                    if (collector.shouldSchedule()) {
                        collector.scheduler.post(new DeferredTask(collector, (byte) 10));
                    }
                    return EmptyValue.INSTANCE;
                }
            }
            // first is the text, second the start index, and target the list of candidate strings.
            case 24: {
                // Finds the first of the given strings occurring at or after the start index
                List list = (List) receiver;
                CharSequence sequence = (CharSequence) first;
                int startIndex = (Integer) second;
                ValuePair match;
                search:
                {
                    // A one-element list uses a plain indexOf search from startIndex.
                    if (list.size() == 1) {
                        String single = (String) CollectionUtils.single(list);
                        int index = TextSearch.indexOf(sequence, single, startIndex, false, 4);
                        if (index >= 0) {
                            match = new ValuePair(Integer.valueOf(index), single);
                        } else {
                            match = null;
                        }
                    } else {
                        // With several candidates a negative start is clamped to 0, then each
                        // position is tried in turn and the candidates at it in list order, so the
                        // earliest position wins and, at equal position, the earlier list entry;
                        // for example list ab, b over text xab from 0 finds nothing at 0 and ab at
                        // 1.
                        startIndex = startIndex < 0 ? 0 : startIndex;
                        StepRange range = new IndexRange(startIndex, sequence.length(), 1);
                        int step = range.step;
                        int last = range.last;
                        if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                String found = null;
                                for (Object candidate : list) {
                                    String s = (String) candidate;
                                    boolean matches = sequence instanceof String
                                            ? s.regionMatches(0, (String) sequence, startIndex, s.length())
                                            : TextSearch.regionMatches(s, 0, sequence, startIndex, s.length(), false);
                                    if (matches) {
                                        found = s;
                                        break;
                                    }
                                }
                                if (found != null) {
                                    match = new ValuePair(Integer.valueOf(startIndex), found);
                                    break search;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                        }
                        match = null;
                    }
                }
                // The returned pair holds the match index and the matched string's length, so the
                // example above yields (1, 2); with no match the result stays null.
                if (match != null) {
                    result = new ValuePair(match.first, Integer.valueOf(((String) match.second).length()));
                }
                return result;
            }
            case 25: {
                char[] chars = (char[]) receiver;
                CharSequence sequence = (CharSequence) first;
                int startIndex = (Integer) second;
                // Finds the first of the target characters at or after startIndex and pairs its
                // index with a length of 1, or returns null when none occurs.
                int index = TextSearch.indexOfAny(sequence, chars, startIndex, false);
                if (index >= 0) {
                    result = new ValuePair(Integer.valueOf(index), Integer.valueOf(1));
                }
                return result;
            }
            case 26:
                ((SubEditActivity) receiver).renderContent(FlagUtil.updateFlags(1), (Payload) first);
                return EmptyValue.INSTANCE;
            case 27:
                ((SubSettingActivity) receiver).renderContent(FlagUtil.updateFlags(1), (Payload) first);
                return EmptyValue.INSTANCE;
            case 28:
                ((TaskerActivity) receiver).renderContent(FlagUtil.updateFlags(1), (Payload) first);
                return EmptyValue.INSTANCE;
            // Every kind not listed above, including 29 and any negative byte, lands here.
            default:
                ((TranslatorsActivity) receiver).renderContent(FlagUtil.updateFlags(1), (Payload) first);
                return EmptyValue.INSTANCE;
        }
    }

    public ActionHandler(Object obj, int i, byte kind) {
        this.kind = kind;
        this.target = obj;
    }
}
