/*
 * Bundles many unrelated one-argument callbacks into one class: the byte kind picks a branch of
 * invoke, and the four Object fields hold that branch's captured values, which are cast to the
 * types that branch expects. The branches cover a reducer value update, ping-test events for two
 * services, an animation frame tick, grid item size sums, subscription setup, list population, a
 * fling step, binder death linking, dialog and menu choices, and resource disposal. Most branches
 * return EmptyValue.INSTANCE, but branch 2 returns a Suspended marker, branch 5 returns a
 * DisposeAction, and paths that reach Unreachable.fail return null. Any Throwable raised inside
 * invoke is rethrown unchanged through rethrow, so checked exceptions can escape without a throws
 * clause.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

import com.belvetec.ang.dto.RealPingEvent;
import com.belvetec.ang.dto.RealPingResult;
import com.belvetec.ang.dto.TestServiceMessage;
import com.belvetec.ang.dto.entities.SubscriptionCache;
import com.belvetec.ang.service.CoreTestService;
import com.belvetec.ang.service.SubscriptionUpdateService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.kxant.kbkovpn.R;

public final class SwitchingTask implements UnaryFunction {

    /**
     * Selects the branch in invoke: values 0 to 11 have their own cases, and any other value runs
     * the default three-way choice branch.
     */
    public final byte kind;
    /**
     * The captured values are untyped here; their meaning and required type depend on kind, and a
     * mismatch shows up as a ClassCastException from invoke.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Stores the captured values as given, so the caller must pass objects that match the casts in
     * the chosen kind's branch.
     */
    public SwitchingTask(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    // Constructor for case 9 (confirm callback, message, dismiss callback, state)
    public SwitchingTask(UnaryFunction thirdArg, String firstArg, UnaryFunction secondArg, StateCell fourthArg) {
        // Each parameter has the name of the field it fills, so the first parameter, the confirm
        // callback, ends up in thirdArg, which is where case 9 reads it.
        this.kind = 9;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
    }

    // Constructor for case 4 (offsets list, running sum, sizes, measure scope)
    public SwitchingTask(ArrayList firstArg, IntBox secondArg, List thirdArg, int ignored, LazyGridMeasureResult fourthArg) {
        // The int parameter is not stored; only the four references are kept.
        this.kind = 4;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * Runs the branch chosen by kind on arg, which must have the type that branch casts it to.
     */
    @Override
    public final Object invoke(Object arg) {
        try {
            // This shared value is returned by every branch that has nothing meaningful to
            // produce.
            Object unit = EmptyValue.INSTANCE;
            switch (kind) {
                case 0: {
                    Reducer reducer1 = (Reducer) firstArg;
                    Holder reducer2 = (Holder) secondArg;
                    UnaryFunction callback = (UnaryFunction) thirdArg;
                    Flag changed = (Flag) fourthArg;
                    Scope scope = (Scope) arg;

                    MotionUtils.updateState(scope, reducer1.state);
                    Slot slot = scope.current;
                    // coerce maps the slot's raw value to the value the reducer accepts; if it
                    // comes back equal to the slot value, nothing is written and only the callback
                    // runs.
                    Object newValue = reducer1.coerce(slot.getValue());

                    // Apply the new value only when it differs from the current one
                    if (!Checks.isEqual(newValue, slot.getValue())) {
                        // Both states get the new value, then the callback sees the reducer, the
                        // scope is cancelled, and changed is set so the caller can tell a write
                        // happened.
                        reducer1.state.valueState.setValue(newValue);
                        reducer2.valueState.setValue(newValue);
                        if (callback != null) callback.invoke(reducer1);
                        scope.cancel();
                        changed.value = true;
                        return unit;
                    }
                    // When the value is unchanged, the callback still runs, but the scope stays
                    // active and changed keeps its old value.
                    if (callback != null) callback.invoke(reducer1);
                    return unit;
                }
                case 1: {
                    CoreTestService service = (CoreTestService) firstArg;
                    SettingsHolder workerRef = (SettingsHolder) secondArg;
                    TestServiceMessage request = (TestServiceMessage) thirdArg;
                    String requestId = (String) fourthArg;
                    RealPingEvent event = (RealPingEvent) arg;

                    // getClass throws a NullPointerException on a null event before any work is
                    // done.
                    event.getClass();
                    ConcurrentHashMap runningWorkers = service.workers;
                    // Events for a worker that is no longer in the service's map are dropped;
                    // workerRef.element is the key that worker was registered under.
                    if (!runningWorkers.containsKey(workerRef.element)) {
                        return unit;
                    }
                    // A progress event updates the single notification with id 12, creating and
                    // caching its builder on first use, and then reports the text with message
                    // code 73.
                    if (event instanceof RealPingEvent.Progress) {
                        NotificationManager sharedManager = NotificationHelper.notificationManager;
                        String appName = service.getString(R.string.app_name);
                        appName.getClass();
                        RealPingEvent.Progress progress = (RealPingEvent.Progress) event;
                        String progressText = service.getString(R.string.connection_running_task_left, progress.getText());
                        progressText.getClass();
                        NotificationManager notificationManager2 = NotificationHelper.getManager(service);
                        LinkedHashMap builders = NotificationHelper.builders;
                        // The builder is kept in NotificationHelper.builders and reused across
                        // progress events, so only its content text changes between updates.
                        Object entry = builders.get(12);
                        if (entry == null) {
                            entry = NotificationHelper.createBuilder(NotificationChannelType.CORE_TEST, service, appName, progressText, null);
                            builders.put(12, entry);
                        }

                        NotificationBuilder notificationBuilder2 = (NotificationBuilder) entry;
                        notificationBuilder2.contentText = NotificationBuilder.limitLength(progressText);
                        notificationManager2.notify(12, notificationBuilder2.build());

                        AppLogger.sendMessage(service, 73, progress.getText(), requestId);
                    } else if (event instanceof RealPingEvent.Result) {
                        // Each result saves the delay for its guid and is then broadcast with key
                        // 72 and the requestId, so a listener can match it to its request; a
                        // failed send is only logged at priority 6 and does not stop the test.
                        RealPingEvent.Result result = (RealPingEvent.Result) event;
                        MmkvManager.saveDelay(result.getDelayMillis(), result.getGuid());
                        RealPingResult content = new RealPingResult(result.getGuid(), result.getDelayMillis());

                        try {
                            Intent intent = new Intent("org.kxant.kbkovpn.action.activity");
                            // setPackage limits delivery of the broadcast to components of that
                            // one package.
                            intent.setPackage("org.kxant.kbkovpn");
                            intent.putExtra("key", 72);
                            intent.putExtra("content", content);
                            intent.putExtra("requestId", requestId);
                            service.sendBroadcast(intent);
                        } catch (Exception ex) {
                            AppLogger.logger.log(6, "org.kxant.kbkovpn", "Failed to send message with action: " + "org.kxant.kbkovpn.action.activity", ex);
                        }
                    } else if (event instanceof RealPingEvent.Finish) {
                        // Cleanup after the test applies only to a test scoped to a subscription;
                        // an empty id skips both removing and sorting.
                        if (request.getSubscriptionId().length() > 0) {
                            if (MmkvManager.settings().decodeBool("pref_auto_remove_invalid_after_test", false)) {
                                // Removal runs before sorting, so the sort only sees the servers
                                // that remain.
                                ServerConfigManager.removeInvalidServers(request.getSubscriptionId());
                            }

                            if (MmkvManager.settings().decodeBool("pref_auto_sort_after_test", false)) {
                                ServerConfigManager.sortByTestResults(request.getSubscriptionId());
                            }
                        }

                        // The finish status is reported with code 74 before the worker is removed
                        // from the map.
                        AppLogger.sendMessage(service, 74, ((RealPingEvent.Finish) event).getStatus(), requestId);
                        runningWorkers.remove(workerRef.element);

                        // The service stops only when this was the last running worker. The flag 1
                        // passed to stopForeground also removes the foreground notification.
                        if (runningWorkers.isEmpty()) {
                            NotificationManager notificationManager3 = NotificationHelper.notificationManager;
                            service.stopForeground(1);
                            service.stopSelf();
                        }
                    } else {
                        Unreachable.fail();
                        return null;
                    }

                    return unit;
                }
                case 2: {
                    AnimatedPlayerState state = (AnimatedPlayerState) firstArg;
                    Subject subject = (Subject) secondArg;
                    Observer observer = (Observer) thirdArg;
                    Block errorHandler = (Block) fourthArg;
                    EffectScope effectScope = (EffectScope) arg;

                    // Nothing is registered while the state is disabled, but a Suspended marker is
                    // still returned.
                    if (state.isEnabled()) {
                        EventSource listenerFlow = state.source;
                        ExecutionContext scheduler = state.mainContext;
                        ExecutionContext scope = state.workContext;
                        // holder is handed to the lambda before the session exists and is filled
                        // in afterwards, so the lambda can reach the session created below.
                        SettingsHolder holder = new SettingsHolder();
                        UnaryFunction subscription = new EditCommandLambda(listenerFlow, scheduler, holder, (byte) 25);
                        Registry registry = subject.registry;
                        registry.register(observer, errorHandler, subscription, scope);
                        androidx.compose.ui.text.input.TextInputSession activeSubscription = new androidx.compose.ui.text.input.TextInputSession(subject, registry);
                        // The same session object is stored in the subject, the holder and the
                        // state, so each of them can reach the active subscription.
                        subject.current.set(activeSubscription);
                        holder.element = activeSubscription;
                        state.subscription = activeSubscription;
                    }

                    return new Suspended((byte) 1);
                }
                case 3: {
                    StateCell currentEntry = (StateCell) firstArg;
                    TimelineGroup timelines = (TimelineGroup) secondArg;
                    FloatBox offsetFromStart = (FloatBox) thirdArg;
                    ResponseProvider infiniteRepeatable = (ResponseProvider) fourthArg;
                    // arg is the frame time; when currentEntry holds an entry, that entry's value
                    // is used as the target time instead.
                    long frameTime = ((Number) arg).longValue();

                    Entry entry = (Entry) currentEntry.getValue();
                    long targetTime = entry != null ? ((Number) entry.getValue()).longValue() : frameTime;

                    // Set initial values and start time
                    long animationStartTime = timelines.startTime;
                    NodeList nodes = timelines.nodes;
                    // Timing restarts on the first frame, when startTime is still Long.MIN_VALUE,
                    // or when the duration scale differs from the one cached in offsetFromStart;
                    // every node is then flagged to restart.
                    if (animationStartTime == Long.MIN_VALUE || offsetFromStart.value != MotionUtils.durationScale(infiniteRepeatable.context())) {
                        timelines.startTime = frameTime;
                        Object[] items = nodes.items;
                        int count = nodes.size;

                        for (int index = 0; index < count; ++index) {
                            Object o = items[index];
                            AnimationNode transitionAnim = (AnimationNode) o;
                            transitionAnim.restart = true;
                        }

                        offsetFromStart.value = MotionUtils.durationScale(infiniteRepeatable.context());
                    }

                    float scale = offsetFromStart.value;
                    if (scale == 0.0F) {
                        // Animations are disabled: jump straight to the target values
                        Object[] items = nodes.items;
                        int count = nodes.size;

                        for (int index = 0; index < count; ++index) {
                            Object o = items[index];
                            AnimationNode transitionAnim = (AnimationNode) o;
                            Object toState = transitionAnim.animation.targetValue;
                            // restart stays set, so if the scale later becomes non-zero, each node
                            // takes a fresh start offset.
                            transitionAnim.value.setValue(toState);
                            transitionAnim.restart = true;
                        }
                    } else {
                        // Elapsed time is divided by the scale: 400 ms since the start at scale
                        // 2.0 gives 200, so a larger scale slows playback.
                        long scaledTime = (long) ((float) (targetTime - timelines.startTime) / scale);
                        Object[] items = nodes.items;
                        int count = nodes.size;
                        boolean allFinished = true;

                        for (int index = 0; index < count; ++index) {
                            Object o = items[index];
                            AnimationNode transitionAnim = (AnimationNode) o;
                            // Finished nodes are not advanced, but they still count toward
                            // allFinished through the check below.
                            if (!transitionAnim.finished) {
                                transitionAnim.parent.pending.setValue(false);
                                // A restarting node anchors its start at the current scaled time,
                                // so its play time is 0 on this frame.
                                if (transitionAnim.restart) {
                                    transitionAnim.restart = false;
                                    transitionAnim.startOffset = scaledTime;
                                }
                                long playTime = scaledTime - transitionAnim.startOffset;
                                Object result = transitionAnim.animation.valueAt(playTime);
                                transitionAnim.value.setValue(result);
                                transitionAnim.finished = transitionAnim.animation.isFinishedAt(playTime);
                            }
                            if (!transitionAnim.finished) {
                                allFinished = false;
                            }
                        }

                        // running stays true while any node still has time left; for example, one
                        // unfinished node out of three keeps it true.
                        timelines.running.setValue(!allFinished);
                    }

                    return unit;
                }
                case 4: {
                    ArrayList offsets = (ArrayList) firstArg;
                    IntBox runningSum = (IntBox) secondArg;
                    List sizes = (List) thirdArg;
                    LazyGridMeasureResult measureScope = (LazyGridMeasureResult) fourthArg;
                    MeasuredItem child = (MeasuredItem) arg;

                    PackedSizes packed = child.packedSizes;
                    // A child without packed sizes adds 0, and the loop is skipped.
                    int count = packed != null ? packed.size() : 0;
                    int total = 0;

                    for (int index = 0; index < count; ++index) {
                        LayoutOrientation orientation = measureScope.orientation;
                        PackedSizes current = child.packedSizes;
                        long packedSize = 0L;
                        long size;
                        // Each entry packs width in the high and height in the low 32 bits
                        if (orientation == LayoutOrientation.Vertical) {
                            if (current != null) {
                                packedSize = current.get(index);
                            }
                            // Vertical orientation sums the low 32 bits of each entry and other
                            // orientations sum the high 32 bits; an entry of 0x0000000A00000014
                            // adds 20 when vertical and 10 otherwise.
                            size = packedSize & 0xffffffffL;
                        } else {
                            if (current != null) {
                                packedSize = current.get(index);
                            }
                            size = packedSize >> 32;
                        }
                        total += (int) size;
                    }

                    // offsets is optional: when it is null, the sum is still computed but not
                    // recorded.
                    if (offsets != null) {
                        offsets.add(Integer.valueOf(total));
                    }

                    // runningSum counts children but stops rising once it equals the number of
                    // sizes; with 3 sizes it goes 0, 1, 2, 3 and then stays at 3.
                    if (runningSum.value != sizes.size()) {
                        ++runningSum.value;
                    }

                    return unit;
                }
                case 5: {
                    Builder builder = (Builder) firstArg;
                    StreamObserver flowStreamObserver = (StreamObserver) secondArg;
                    BufferEntry bufferEntry = (BufferEntry) thirdArg;
                    Watchdog flowWatchdog = (Watchdog) fourthArg;
                    EffectScope job = (EffectScope) arg;

                    // The handler wraps the observer, the buffer entry and the watchdog, and the
                    // returned DisposeAction is built on the same builder that now holds it.
                    builder.handler = new Handler2(flowStreamObserver, bufferEntry, flowWatchdog);
                    return new DisposeAction(builder, (byte) 10);
                }
                case 6: {
                    List actionHandlers = (List) firstArg;
                    Dispatcher actionDispatcher = (Dispatcher) secondArg;
                    String scaffoldTag = (String) thirdArg;
                    Context2 actions = (Context2) fourthArg;
                    Scope2 topBar = (Scope2) arg;

                    topBar.getClass();
                    SharedLambda keyFactory = new SharedLambda((byte) 27);
                    int count = actionHandlers.size();
                    Block2 keyBlock = new Block2(keyFactory, actionHandlers, (byte) 5);
                    Block2 typeBlock = new Block2(actionHandlers, (byte) 6);
                    Collector content = new Collector(actionHandlers, actionDispatcher, scaffoldTag, actions, (byte) 1);
                    // Adds one item per action handler: the key and type blocks get the handler
                    // list to derive values per index, and the content block wraps a Collector
                    // over the handlers, dispatcher, tag and actions.
                    topBar.items(count, keyBlock, typeBlock, new ContentBlock(2039820996, true, content));

                    return unit;
                }
                case 7: {
                    FloatBox prevValue = (FloatBox) firstArg;
                    Decay initialVelocity = (Decay) secondArg;
                    ScrollTarget velocityBuffer = (ScrollTarget) thirdArg;
                    Predicate3 canDecay = (Predicate3) fourthArg;
                    Scope frame = (Scope) arg;

                    Slot clock = frame.current;
                    // deltaValue is how far the frame's value has moved since the last value that
                    // was applied.
                    float deltaValue = ((Number) clock.getValue()).floatValue() - prevValue.value;
                    // Apply the new delta; stop when it is not fully consumed
                    if (!FloatChecks.isNegligible(deltaValue)) {
                        // consume returns how much of the delta was used. With a delta of 5,
                        // consuming 5 leaves 0 and prevValue advances by 5, while consuming 3
                        // leaves 2 and cancels the frame.
                        float deltaVelocity = deltaValue - initialVelocity.consume(velocityBuffer, deltaValue);
                        if (FloatChecks.isNegligible(deltaVelocity)) {
                            prevValue.value += deltaValue;
                        } else {
                            frame.cancel();
                            return unit;
                        }
                    }

                    // After a step is applied, the predicate checks the accumulated value, and a
                    // true result cancels the frame.
                    if ((Boolean) canDecay.invoke(prevValue.value)) {
                        frame.cancel();
                        return unit;
                    }

                    return unit;
                }
                case 8: {
                    SettingsHolder receiver = (SettingsHolder) firstArg;
                    IBinder binder = (IBinder) secondArg;
                    BinderClient backCallback = (BinderClient) thirdArg;
                    IInterface dependency = (IInterface) fourthArg;
                    Resumable waiter = (Resumable) arg;

                    // Checks the waiter for null before anything is linked.
                    waiter.getClass();
                    DeathWatcher continuation = new DeathWatcher(waiter);
                    // The death watcher is stored in receiver before linkToDeath, so the caller
                    // keeps a reference to the object that was linked.
                    receiver.element = continuation;
                    // linkToDeath throws RemoteException if the binder has already died, and that
                    // exception passes out through rethrow.
                    binder.linkToDeath(continuation, 0);
                    // The death watcher and the result callback both wrap the same waiter.
                    backCallback.register(dependency, new ResultCallback(waiter));
                    return unit;
                }
                case 9: {
                    UnaryFunction onConfirm = (UnaryFunction) thirdArg;
                    String message = (String) firstArg;
                    UnaryFunction onDismiss = (UnaryFunction) secondArg;
                    StateCell dialogState = (StateCell) fourthArg;
                    Enum event = (Enum) arg;

                    event.getClass();
                    // The dialog state is cleared before either callback runs, whatever the choice
                    // is.
                    dialogState.setValue(null);
                    // Ordinal 0 confirms and ordinal 1 dismisses, and both callbacks receive the
                    // message; any other ordinal reaches Unreachable.fail.
                    int choice = event.ordinal();
                    if (choice != 0) {
                        if (choice != 1) {
                            Unreachable.fail();
                            return null;
                        } else {
                            onDismiss.invoke(message);
                        }
                    } else {
                        onConfirm.invoke(message);
                    }

                    return unit;
                }
                case 10: {
                    SubscriptionUpdateService service = (SubscriptionUpdateService) firstArg;
                    SubscriptionCache subItem = (SubscriptionCache) secondArg;
                    SettingsHolder workerRef = (SettingsHolder) thirdArg;
                    Completable continuation = (PendingResult) fourthArg;
                    RealPingEvent event = (RealPingEvent) arg;
                    event.getClass();
                    // remarks is read once and used in both the progress text and the log line.
                    String remarks = subItem.getSubscription().getRemarks();
                    if (event instanceof RealPingEvent.Progress) {
                        String progressText = service.getString(R.string.subscription_update_progress, ((RealPingEvent.Progress) event).getText(), remarks);
                        progressText.getClass();
                        SubscriptionUpdateService.showProgress(service, R.string.title_real_ping_all_server, progressText);
                        AppLogger.logger.log(4, "org.kxant.kbkovpn", "SubscriptionUpdateService: " + ((RealPingEvent.Progress) event).getText() + " in " + remarks, null);
                    } else if (event instanceof RealPingEvent.Result) {
                        RealPingEvent.Result pingResult = (RealPingEvent.Result) event;
                        // Results are only saved here; unlike case 1, nothing is broadcast.
                        MmkvManager.saveDelay(pingResult.getDelayMillis(), pingResult.getGuid());
                    } else {
                        if (!(event instanceof RealPingEvent.Finish)) {
                            Unreachable.fail();
                            return null;
                        }
                        // On finish, the worker is removed and the continuation is completed with
                        // unit, which resumes whatever is waiting on it.
                        service.getWorkers().remove(workerRef.element);
                        continuation.complete(unit);
                    }
                    return unit;
                }
                case 11: {
                    NullaryFunction onStart = (NullaryFunction) firstArg;
                    Guard shouldClose = (Guard) secondArg;
                    StateRegistry registry = (StateRegistry) thirdArg;
                    Cleanup cleanup = (Cleanup) fourthArg;
                    Resource resource = (Resource) arg;

                    // onStart runs first and unconditionally, before the resource may be closed
                    // and before cleanup is disposed.
                    onStart.invoke();
                    // Without a guard the resource is always closed
                    if (shouldClose != null ? ((Boolean) shouldClose.evaluate()).booleanValue() : true) {
                        resource.close();
                    }

                    // cleanup is disposed whether or not the resource was closed.
                    registry.dispose(cleanup);
                    return unit;
                }
                default: {
                    NullaryFunction firstAction = (NullaryFunction) firstArg;
                    NullaryFunction secondAction = (NullaryFunction) secondArg;
                    NullaryFunction thirdAction = (NullaryFunction) thirdArg;
                    StateCell toggle = (StateCell) fourthArg;
                    Choice selected = (Choice) arg;

                    selected.getClass();
                    // toggle is set to false before any action runs, so it is already reset if the
                    // chosen action throws.
                    toggle.setValue(Boolean.FALSE);
                    // Ordinals 0, 1 and 2 map to the first, second and third action; a selection
                    // with ordinal 2 runs thirdAction.
                    int index = selected.ordinal();
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                Unreachable.fail();
                                return null;
                            }
                            thirdAction.invoke();
                        } else {
                            secondAction.invoke();
                        }
                    } else {
                        firstAction.invoke();
                    }

                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally, so this throw is never reached; it only ends the
            // block for Java's flow checks.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown as
        // it is.
        throw (T) thrown;
    }
}
