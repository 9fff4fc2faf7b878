/*
 * Runs one of 25 small suspendable actions chosen by the tag byte, each acting on the payload it
 * was built with. invoke makes a fresh copy through create, bound to the given completion, and
 * immediately calls that copy's invokeSuspend with EmptyValue.INSTANCE as the resumed value.
 * create keeps tag and payload but casts the payload to the type that tag expects, so a mismatched
 * pair fails there. invokeSuspend calls ResultChecks.throwOnFailure on the resumed value, then
 * does the tag's work: starting or stopping the core, running rule scripts, exporting configs,
 * encoding a barcode bitmap or starting a camera graph.
 */
package unnamed;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Trace;
import android.util.Log;

import com.belvetec.ang.dto.entities.ServersCache;
import com.belvetec.ang.service.CoreRootService;
import com.belvetec.ang.service.CoreVpnService;
import com.belvetec.ang.ui.logcat.LogcatActivity;
import com.belvetec.ang.ui.routing.RoutingEditActivity;
import com.belvetec.ang.ui.routing.RoutingSettingActivity;
import com.belvetec.ang.ui.shortcut.ScScannerActivity;
import com.belvetec.ang.ui.shortcut.ScStartActivity;
import com.belvetec.ang.ui.shortcut.ScStopActivity;
import com.belvetec.ang.ui.shortcut.ScSwitchActivity;
import com.belvetec.ang.ui.subscription.SubEditActivity;
import com.belvetec.ang.ui.userasset.UserAssetActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import org.kxant.kbkovpn.R;

/**
 * Instances do not change after construction: tag and payload are final, and invoke makes a new
 * instance through create on every call.
 */
public final class MultiCaseContinuation extends SuspendLambdaBase implements BiAction {
    /**
     * Selects the action in create and invokeSuspend. Values 0 to 23 have their own cases; any
     * other value falls to the default, which create rebuilds as 24.
     */
    public final byte tag;
    /**
     * The object the action works on; its expected type depends on tag and is checked only when
     * create casts it.
     */
    public final Object payload;

    /**
     * Has the same effect as the other constructor, with only the argument order differing; create
     * uses this form for tags 4 and 21.
     */
    public MultiCaseContinuation(CompletionHandle completion, Object payload, byte tag) {
        super(2, completion);
        this.tag = tag;
        this.payload = payload;
    }

    public MultiCaseContinuation(Object payload, CompletionHandle completion, byte tag) {
        super(2, completion);
        this.tag = tag;
        this.payload = payload;
    }

    /**
     * The receiver value is only cast to the type each case expects and passed to create, which
     * ignores it, so the cast is its only effect. Most cases run the new instance and return
     * EmptyValue.INSTANCE whatever invokeSuspend produced; tags 8, 18 and 20 return that result
     * instead.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        byte tag = this.tag;
        Object result = EmptyValue.INSTANCE;
        // Tag 2 expects a ConstraintUpdate receiver and tag 9 an EmptyValue; every other tag,
        // including the default, expects a ResponseProvider.
        switch (tag) {
            case 0: {
                ResponseProvider scope = (ResponseProvider) value;
                ((MultiCaseContinuation) create((CompletionHandle) completion, scope)).invokeSuspend(result);
                return result;
            }
            case 1: {
                ResponseProvider scope = (ResponseProvider) value;
                ((MultiCaseContinuation) create((CompletionHandle) completion, scope)).invokeSuspend(result);
                return result;
            }
            case 2: {
                ConstraintUpdate scope = (ConstraintUpdate) value;
                ((MultiCaseContinuation) create((CompletionHandle) completion, scope)).invokeSuspend(result);
                return result;
            }
            case 3: {
                ResponseProvider scope = (ResponseProvider) value;
                ((MultiCaseContinuation) create((CompletionHandle) completion, scope)).invokeSuspend(result);
                return result;
            }
            case 4: {
                ResponseProvider scope = (ResponseProvider) value;
                ((MultiCaseContinuation) create((CompletionHandle) completion, scope)).invokeSuspend(result);
                return result;
            }
            case 5: {
                ResponseProvider scope = (ResponseProvider) value;
                ((MultiCaseContinuation) create((CompletionHandle) completion, scope)).invokeSuspend(result);
                return result;
            }
            case 6: {
                ResponseProvider scope = (ResponseProvider) value;
                ((MultiCaseContinuation) create((CompletionHandle) completion, scope)).invokeSuspend(result);
                return result;
            }
            case 7: {
                ResponseProvider scope = (ResponseProvider) value;
                ((MultiCaseContinuation) create((CompletionHandle) completion, scope)).invokeSuspend(result);
                return result;
            }
            case 8: {
                ResponseProvider scope = (ResponseProvider) value;
                // Returns the built configuration, which invokeSuspend also stores on the request.
                return ((MultiCaseContinuation) create((CompletionHandle) completion, scope)).invokeSuspend(result);
            }
            case 9: {
                EmptyValue unit = (EmptyValue) value;
                ((MultiCaseContinuation) create((CompletionHandle) completion, unit)).invokeSuspend(result);
                return result;
            }
            case 10: {
                ResponseProvider scope = (ResponseProvider) value;
                ((MultiCaseContinuation) create((CompletionHandle) completion, scope)).invokeSuspend(result);
                return result;
            }
            case 11: {
                ResponseProvider scope = (ResponseProvider) value;
                ((MultiCaseContinuation) create((CompletionHandle) completion, scope)).invokeSuspend(result);
                return result;
            }
            case 12: {
                ResponseProvider scope = (ResponseProvider) value;
                ((MultiCaseContinuation) create((CompletionHandle) completion, scope)).invokeSuspend(result);
                return result;
            }
            case 13: {
                ResponseProvider scope = (ResponseProvider) value;
                ((MultiCaseContinuation) create((CompletionHandle) completion, scope)).invokeSuspend(result);
                return result;
            }
            case 14: {
                ResponseProvider scope = (ResponseProvider) value;
                ((MultiCaseContinuation) create((CompletionHandle) completion, scope)).invokeSuspend(result);
                return result;
            }
            case 15: {
                ResponseProvider scope = (ResponseProvider) value;
                ((MultiCaseContinuation) create((CompletionHandle) completion, scope)).invokeSuspend(result);
                return result;
            }
            case 16: {
                ResponseProvider scope = (ResponseProvider) value;
                ((MultiCaseContinuation) create((CompletionHandle) completion, scope)).invokeSuspend(result);
                return result;
            }
            case 17: {
                ResponseProvider scope = (ResponseProvider) value;
                ((MultiCaseContinuation) create((CompletionHandle) completion, scope)).invokeSuspend(result);
                return result;
            }
            case 18: {
                ResponseProvider scope = (ResponseProvider) value;
                // Returns the Boolean from the settings-intent lookup.
                return ((MultiCaseContinuation) create((CompletionHandle) completion, scope)).invokeSuspend(result);
            }
            case 19: {
                ResponseProvider scope = (ResponseProvider) value;
                ((MultiCaseContinuation) create((CompletionHandle) completion, scope)).invokeSuspend(result);
                return result;
            }
            case 20: {
                ResponseProvider scope = (ResponseProvider) value;
                // Returns the Bitmap, or null when encoding failed.
                return ((MultiCaseContinuation) create((CompletionHandle) completion, scope)).invokeSuspend(result);
            }
            case 21: {
                ResponseProvider scope = (ResponseProvider) value;
                ((MultiCaseContinuation) create((CompletionHandle) completion, scope)).invokeSuspend(result);
                return result;
            }
            case 22: {
                ResponseProvider scope = (ResponseProvider) value;
                ((MultiCaseContinuation) create((CompletionHandle) completion, scope)).invokeSuspend(result);
                return result;
            }
            case 23: {
                ResponseProvider scope = (ResponseProvider) value;
                ((MultiCaseContinuation) create((CompletionHandle) completion, scope)).invokeSuspend(result);
                return result;
            }
            default: {
                ResponseProvider scope = (ResponseProvider) value;
                ((MultiCaseContinuation) create((CompletionHandle) completion, scope)).invokeSuspend(result);
                return result;
            }
        }
    }

    /**
     * Makes a new instance bound to completion with this tag and payload; value is never used.
     * Because each case casts the payload, a payload of the wrong type fails here with
     * ClassCastException rather than later in invokeSuspend.
     */
    @Override
    public final CompletionHandle create(CompletionHandle completion, Object value) {
        byte tag = this.tag;
        Object payload = this.payload;
        switch (tag) {
            case 0:
                return new MultiCaseContinuation((CoreServiceStarter) payload, completion, (byte) 0);
            case 1:
                return new MultiCaseContinuation((ProxyController) payload, completion, (byte) 1);
            case 2:
                return new MultiCaseContinuation((ConstraintsListener) payload, completion, (byte) 2);
            case 3:
                return new MultiCaseContinuation((CoreRootService) payload, completion, (byte) 3);
            case 4:
                return new MultiCaseContinuation(completion, (ConnectionHolder) payload, (byte) 4);
            case 5:
                return new MultiCaseContinuation((RunnerTask) payload, completion, (byte) 5);
            case 6:
                return new MultiCaseContinuation((LogcatActivity) payload, completion, (byte) 6);
            case 7:
                return new MultiCaseContinuation((ServerListViewModel) payload, completion, (byte) 7);
            case 8:
                return new MultiCaseContinuation((ConfigRequest) payload, completion, (byte) 8);
            case 9:
                return new MultiCaseContinuation((SettingsHolder) payload, completion, (byte) 9);
            case 10:
                return new MultiCaseContinuation((CoreVpnService) payload, completion, (byte) 10);
            case 11:
                return new MultiCaseContinuation((RoutingEditActivity) payload, completion, (byte) 11);
            case 12:
                return new MultiCaseContinuation((RoutingSettingActivity) payload, completion, (byte) 12);
            case 13:
                return new MultiCaseContinuation((ScScannerActivity) payload, completion, (byte) 13);
            case 14:
                return new MultiCaseContinuation((ScStartActivity) payload, completion, (byte) 14);
            case 15:
                return new MultiCaseContinuation((ScStopActivity) payload, completion, (byte) 15);
            case 16:
                return new MultiCaseContinuation((ScSwitchActivity) payload, completion, (byte) 16);
            case 17:
                return new MultiCaseContinuation((ServerSelection) payload, completion, (byte) 17);
            case 18:
                return new MultiCaseContinuation((ContextHolder) payload, completion, (byte) 18);
            case 19:
                return new MultiCaseContinuation((SubEditActivity) payload, completion, (byte) 19);
            case 20:
                return new MultiCaseContinuation((String) payload, completion, (byte) 20);
            case 21:
                return new MultiCaseContinuation(completion, (CameraUseCaseHolder) payload, (byte) 21);
            case 22:
                return new MultiCaseContinuation((UserAssetActivity) payload, completion, (byte) 22);
            case 23:
                return new MultiCaseContinuation((FlowHolder) payload, completion, (byte) 23);
            // Any tag outside 0 to 23 comes out as 24 in the copy.
            default:
                return new MultiCaseContinuation((ScreenHolder) payload, completion, (byte) 24);
        }
    }

    /**
     * result is the value the continuation resumed with. Every case passes it to
     * ResultChecks.throwOnFailure before touching the payload.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        byte tag = this.tag;
        // i serves as a zero constant as well as a counter: it is the pixel index in tag 20 and
        // supplies false in tags 10 and 18.
        int i = 0;
        // Still null when tag 20 returns after a failed encoding and when tag 21 returns for a
        // closed graph.
        Object outcome = null;
        switch (tag) {
            case 0:
                ResultChecks.throwOnFailure(result);
                ((CoreServiceStarter) this.payload).update(true);
                return EmptyValue.INSTANCE;
            case 1:
                ResultChecks.throwOnFailure(result);
                ProxyController.refresh((ProxyController) this.payload);
                return EmptyValue.INSTANCE;
            case 2: {
                ResultChecks.throwOnFailure(result);
                String tagName = ConstraintsTracking.TAG;
                ConstraintsListener listener = (ConstraintsListener) this.payload;
                WorkLogger.get().debug(tagName, "Constraints changed for " + listener);
                return EmptyValue.INSTANCE;
            }
            case 3: {
                AppLogger logger = AppLogger.INSTANCE;
                ResultChecks.throwOnFailure(result);
                List paths = RootProxyManager.entries;
                Service service = (CoreRootService) this.payload;
                // Existing rules are torn down before the new script is built, so setup starts
                // from a cleared state.
                RootProxyManager.teardown(service);
                // The flags are true then false here, the reverse of tag 10. A null script is
                // logged and stops the service.
                String s = RootProxyManager.buildScript(service, true, false);
                if (s != null) {
                    ShellResult shellResult = ShellRunner.runScript(service, "setup_rules.sh", s);
                    // A non-zero exit code rolls back by tearing the rules down again, logs, and
                    // stops the service. Exit code 0 leaves the rules in place and the service
                    // running.
                    if (shellResult.exitCode != 0) {
                        logger.log(6, "example.vpnclient", "RootProxyManager: setup failed, rolling back:\n".concat(shellResult.output), null);
                        RootProxyManager.teardown(service);
                        logger.log(6, "example.vpnclient", "StartCore-Root: failed to start root mode, stopping", null);
                        service.stopSelf();
                    }
                } else {
                    logger.log(6, "example.vpnclient", "StartCore-Root: failed to start root mode, stopping", null);
                    service.stopSelf();
                }
                return EmptyValue.INSTANCE;
            }
            case 4: {
                ResultChecks.throwOnFailure(result);
                // The connection may be null, and then there is nothing to close.
                ConnectionHandle handle = ((ConnectionHolder) this.payload).connection;
                if (handle != null) {
                    handle.close();
                }
                return EmptyValue.INSTANCE;
            }
            case 5: {
                ResultChecks.throwOnFailure(result);
                RunnerTask task = (RunnerTask) this.payload;
                // The task runs only if its scheduled flag is still set when this executes; a
                // cleared flag makes the tag a no-op.
                if (task.scheduled.get()) {
                    task.execute();
                }
                return EmptyValue.INSTANCE;
            }
            case 6:
                ResultChecks.throwOnFailure(result);
                ToastKt.showError((LogcatActivity) this.payload, R.string.toast_failure);
                return EmptyValue.INSTANCE;
            case 7:
                ResultChecks.throwOnFailure(result);
                try {
                    ArrayList list;
                    // When both the filter's groupId and the search query are empty, the GUID list
                    // comes from the repository lookup for an empty key. Otherwise it is built
                    // from the servers the view model currently lists, one GUID per entry, in
                    // order.
                    if (((ServerFilter) ((ServerListViewModel) this.payload).stateFlow.state.getValue()).groupId.length() == 0 && ((ServerListViewModel) this.payload).searchQuery.length() == 0) {
                        list = ((ServerListViewModel) this.payload).repository.guidsFor("");
                    } else {
                        Iterable iterable = ((ServerListViewModel) this.payload).getServers();
                        list = new ArrayList<>(CollectionHelpers.sizeOrDefault(iterable, 10));
                        for (ServersCache cache : (Iterable<ServersCache>) iterable) {
                            list.add(cache.getGuid());
                        }
                    }
                    int count = ((ServerListViewModel) this.payload).repository.exportConfigs(list);
                    ServerListViewModel viewModel = (ServerListViewModel) this.payload;
                    // A count of 0 counts as failure and shows the failure toast. A count of 3,
                    // for example, shows the formatted count message instead.
                    if (count > 0) {
                        String message = viewModel.repository.formatString(R.string.title_export_config_count, new Integer(count));
                        ToastKt.showMessage(viewModel.getContext(), message);
                    } else {
                        viewModel.showToast(R.string.toast_failure);
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    AppLogger.INSTANCE.log(6, "example.vpnclient", "Export failed", e);
                    ((ServerListViewModel) this.payload).showToast(R.string.toast_failure);
                }
                return EmptyValue.INSTANCE;
            case 8: {
                ResultChecks.throwOnFailure(result);
                ConfigRequest request = (ConfigRequest) this.payload;
                // The built config is stored on the request and also returned as this action's
                // result.
                return request.output = ConfigBuilder.build(request.source, request.options);
            }
            case 9:
                ResultChecks.throwOnFailure(result);
                ((SettingsHolder) this.payload).current = null;
                return EmptyValue.INSTANCE;
            case 10: {
                ResultChecks.throwOnFailure(result);
                List paths = RootProxyManager.entries;
                CoreVpnService service = (CoreVpnService) this.payload;
                // As in tag 3, old rules are cleared first, but here the flags are false then
                // true. A failed script only tears the rules down again; the service keeps
                // running.
                RootProxyManager.teardown(service);
                String s = RootProxyManager.buildScript(service, false, true);
                // A null script skips setup without logging, unlike tag 3.
                if (s != null) {
                    ShellResult shellResult = ShellRunner.runScript(service, "setup_rules.sh", s);
                    int ok = shellResult.exitCode == 0 ? 1 : i;
                    AppLogger logger = AppLogger.INSTANCE;
                    if (ok == 0) {
                        logger.log(6, "example.vpnclient",
                                "RootProxyManager: client sharing setup failed:\n".concat(shellResult.output), null);
                        RootProxyManager.teardown(service);
                    } else {
                        logger.log(4, "example.vpnclient", "RootProxyManager: LAN client sharing installed", null);
                    }
                }
                return EmptyValue.INSTANCE;
            }
            case 11:
                ResultChecks.throwOnFailure(result);
                ((RoutingEditActivity) this.payload).finish();
                return EmptyValue.INSTANCE;
            case 12: {
                ResultChecks.throwOnFailure(result);
                RoutingSettingActivity activity = (RoutingSettingActivity) this.payload;
                ((RoutingSettingsModel) activity.viewModelDelegate$delegate.getValue()).refresh();
                ToastKt.showSuccess(activity, R.string.toast_success);
                return EmptyValue.INSTANCE;
            }
            case 13: {
                ResultChecks.throwOnFailure(result);
                HostActivity activity = (ScScannerActivity) this.payload;
                activity.launch(new MultiCaseAction(activity, (byte) 5));
                return EmptyValue.INSTANCE;
            }
            case 14: {
                ResultChecks.throwOnFailure(result);
                Activity activity = (ScStartActivity) this.payload;
                // The task moves to the back before the core call, and the activity finishes
                // afterwards whatever the running state was.
                activity.moveTaskToBack(true);
                // The core is started only when not running, so a core that is already running is
                // left untouched.
                if (!CoreHolder.manager.getIsRunning()) {
                    AppLogger.startCore(activity);
                }
                activity.finish();
                return EmptyValue.INSTANCE;
            }
            case 15: {
                ResultChecks.throwOnFailure(result);
                Activity activity = (ScStopActivity) this.payload;
                activity.moveTaskToBack(true);
                if (CoreHolder.manager.getIsRunning()) {
                    AppLogger.stopCore(activity);
                }
                activity.finish();
                return EmptyValue.INSTANCE;
            }
            case 16: {
                ResultChecks.throwOnFailure(result);
                Activity activity = (ScSwitchActivity) this.payload;
                activity.moveTaskToBack(true);
                // Toggles the core: a running core is stopped and a stopped one is started.
                if (CoreHolder.manager.getIsRunning()) {
                    AppLogger.stopCore(activity);
                } else {
                    AppLogger.startCore(activity);
                }
                activity.finish();
                return EmptyValue.INSTANCE;
            }
            case 17: {
                ResultChecks.throwOnFailure(result);
                ServerSelection selection = (ServerSelection) this.payload;
                // Either a null selection or a null handler skips the callback.
                if (selection != null) {
                    SessionErrorHandler errorHandler = selection.errorHandler;
                    if (errorHandler != null) {
                        errorHandler.onError(selection);
                    }
                }
                return EmptyValue.INSTANCE;
            }
            case 18: {
                ResultChecks.throwOnFailure(result);
                Intent intent = new Intent("android.settings.VPN_SETTINGS");
                Context context = ((ContextHolder) this.payload).context;
                // getClass() here only forces a NullPointerException when the holder has no
                // context.
                context.getClass();
                // True when some activity can handle the VPN settings action; otherwise false,
                // since i is still 0.
                return intent.resolveActivity(context.getPackageManager()) != null ? true : i != 0;
            }
            case 19:
                ResultChecks.throwOnFailure(result);
                ((SubEditActivity) this.payload).finish();
                return EmptyValue.INSTANCE;
            case 20: {
                ResultChecks.throwOnFailure(result);
                EnumMap hints = BarcodeDecoder.DECODE_HINTS;
                String text = (String) this.payload;
                Object bitmapOrFailure;
                try {
                    // The text is encoded with a single character-set hint.
                    Map map = Collections.singletonMap(EncodeHintKind.CHARACTER_SET, TextCharsets.DEFAULT);
                    map.getClass();
                    com.google.zxing.common.BitMatrix matrix = MiscUtils.encode(text, map);
                    // Paint the encoded matrix into an 800x800 black-and-white bitmap
                    int[] pixels = new int[640000];
                    // Pixels are filled row by row, with index i mapping to column i % 800 and row
                    // i / 800. So 801 is column 1, row 1, and 639999 is the bottom-right corner.
                    for (; i < 640000; i++) {
                        pixels[i] = matrix.get(i % 800, i / 800) ? -16777216 : -1;
                    }
                    Bitmap bitmap = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888);
                    bitmapOrFailure = bitmap;
                    bitmap.setPixels(pixels, 0, 800, 0, 0, 800, 800);
                } catch (Throwable e) {
                    // Any Throwable from encoding, the pixel loop or bitmap creation is captured
                    // as a FailureResult instead of being thrown.
                    bitmapOrFailure = new FailureResult(e);
                }
                // A FailureResult becomes a null return, so callers get either the bitmap or null.
                return (Bitmap) (!(bitmapOrFailure instanceof FailureResult) ? bitmapOrFailure : outcome);
            }
            case 21:
                ResultChecks.throwOnFailure(result);
                // If the holder was closed before this runs, setup is skipped with only a debug
                // log, and EmptyValue is still returned.
                if (((CameraUseCaseHolder) this.payload).closed.isSet()) {
                    if (MiscUtils.isDebugLoggable("CXCP")) {
                        Log.d("CXCP", "UseCaseCamera is closed before starting the CameraGraph, skipping setup.");
                    }
                } else {
                    // graph keeps the value read here for the rest of the case, and it is the
                    // graph started below.
                    GraphSession graph = ((CameraUseCaseHolder) this.payload).graphConfig.getGraph();
                    UseCaseGraphConfig config = ((CameraUseCaseHolder) this.payload).graphConfig;
                    config.current.graph = config.getGraph();
                    GraphStateTracker tracker = config.stateTracker;
                    GraphSession newGraph = config.getGraph();
                    // Under the tracker lock, a tracker not yet CLOSED first reports CLOSING and
                    // then CLOSED, and then switches to the new graph in CLOSED state. A tracker
                    // that is already CLOSED gets no transitions.
                    synchronized (tracker.lock) {
                        if (MiscUtils.isDebugLoggable("CXCP")) {
                            Log.d("CXCP", "Camera graph updated from " + tracker.graph + " to " + newGraph);
                        }
                        GraphState previousState = tracker.state;
                        GraphState closedState = GraphState.CLOSED;
                        if (previousState != closedState) {
                            tracker.setState(GraphState.CLOSING, null);
                            tracker.setState(closedState, null);
                        }
                        tracker.graph = newGraph;
                        tracker.state = closedState;
                    }
                    // A graph that is already closed is not started: a warning is logged and null
                    // is returned, and surface setup is skipped.
                    if (graph.closed.isSet()) {
                        LogHelper.warn(graph, " after calling close()", "Cannot start ");
                        return outcome;
                    }
                    // The trace section spans the listener notifications and the controller start.
                    Trace.beginSection(graph + "#start");
                    Log.i("CXCP", "Starting " + graph);
                    GraphStateListeners graphListeners = graph.listeners;
                    graphListeners.getClass();
                    Log.d("CXCP", graphListeners + " onGraphStarting");
                    // The state flow moves to STARTING before each registered listener is told, in
                    // list order.
                    graphListeners.stateFlow.update(GraphStatus.STARTING);
                    for (ListenerEntry entry : (List<ListenerEntry>) graphListeners.listeners) {
                        entry.listener.onStateChanged(entry.target(), GraphStatus.STARTING);
                    }
                    GraphController controller = graph.controller;
                    // start runs while holding the controller's lock.
                    synchronized (controller.lock) {
                        controller.start();
                    }
                    Trace.endSection();
                    // The stream map fetched here is later handed to the surface setup block.
                    Map streams = (Map) ((CameraUseCaseHolder) this.payload).graphConfig.streamMap.getValue();
                    CameraUseCaseHolder holder = (CameraUseCaseHolder) this.payload;
                    SessionAdapter adapter = (SessionAdapter) holder.sessionAdapter.getValue();
                    ServerSelection sessionConfig;
                    // A session configuration is used only when the adapter's validation passed.
                    // Otherwise it stays null and the surface search below is skipped.
                    if (((ConfigCheck) adapter.validation.getValue()).passed()) {
                        sessionConfig = (ServerSelection) adapter.sessionConfig.getValue();
                    } else {
                        sessionConfig = null;
                    }
                    if (sessionConfig != null) {
                        List repeatingSurfaces = Collections.unmodifiableList(sessionConfig.repeating.surfaceList);
                        repeatingSurfaces.getClass();
                        Iterable allSurfaces = sessionConfig.getSurfaces();
                        allSurfaces.getClass();
                        Iterator iterator = allSurfaces.iterator();
                        Object candidate;
                        // Find the first surface that is not part of the repeating request
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (repeatingSurfaces.contains((DeferredSurface) candidate));
                        DeferredSurface surface = (DeferredSurface) candidate;
                        // When there are no surfaces, or every surface is in the repeating list,
                        // surface is null and no stream lookup happens.
                        if (surface != null) {
                            StreamEntry stream = (StreamEntry) ListOps.firstItem(holder.graphConfig.streamsFor(ListFactory.listOf(surface)));
                        }
                    }
                    if (MiscUtils.isDebugLoggable("CXCP")) {
                        Log.d("CXCP", "Setting up Surfaces with UseCaseSurfaceManager");
                    }
                    // Validation is checked again here. Only a passing configuration reaches
                    // surface setup; otherwise an error is logged if error logging is enabled.
                    if (((ConfigCheck) ((SessionAdapter) ((CameraUseCaseHolder) this.payload).sessionAdapter.getValue()).validation.getValue()).passed()) {
                        SurfaceSetup surfaceSetup = (SurfaceSetup) ((CameraUseCaseHolder) this.payload).surfaceManager.getValue();
                        surfaceSetup.getClass();
                        SessionAdapter currentAdapter = (SessionAdapter) ((CameraUseCaseHolder) this.payload).sessionAdapter.getValue();
                        currentAdapter.getClass();
                        streams.getClass();
                        DeferredValue setupResult;
                        // The checks and the setupJob assignment happen under one lock, so two
                        // concurrent setups cannot both pass the null check on setupJob.
                        synchronized (surfaceSetup.lock) {
                            // Setup may run only once, not after a stop, and not while a session
                            // is active. Each violation throws IllegalStateException inside the
                            // lock.
                            if (surfaceSetup.setupJob != null) {
                                throw new IllegalStateException("Surfaces should only be set up once!");
                            }
                            if (surfaceSetup.stopJob != null) {
                                throw new IllegalStateException("Surfaces being setup after stopped!");
                            }
                            if (surfaceSetup.activeSession != null) {
                                throw new IllegalStateException("Check failed.");
                            }
                            Object surfacesValue = currentAdapter.surfaces.getValue();
                            surfacesValue.getClass();
                            List surfaceList = (List) surfacesValue;
                            setup:
                            {
                                try {
                                    // Reference counts on the surface list are raised before any
                                    // setup starts. SurfacesClosedException here means the
                                    // surfaces are already closed.
                                    SurfaceRefs.incrementAll(surfaceList);
                                } catch (SurfacesClosedException closedError) {
                                    if (MiscUtils.isWarnEnabled()) {
                                        Log.w("CXCP", "Failed to increment DeferrableSurfaces: Surfaces closed");
                                    }
                                    // With closed surfaces, a tag 23 lambda carrying the adapter
                                    // and the error is launched in the setup scope. The result is
                                    // an already completed false, and setupJob stays null in this
                                    // branch.
                                    CoroutineLaunchers.launch(surfaceSetup.threads.scope, null, null, new MultiCaseLambda(currentAdapter, closedError, null, (byte) 23), 3);
                                    setupResult = Deferreds.completed(Boolean.FALSE);
                                    break setup;
                                }
                                // Otherwise setup runs asynchronously in the setup scope. A tag 2
                                // handler over the surface list is attached to its completion, and
                                // the job is recorded as setupJob.
                                DeferredJob job = CoroutineLaunchers.async(surfaceSetup.threads.scope, null, new SurfaceSetupBlock(currentAdapter, surfaceSetup, surfaceList, streams, graph, null), 3);
                                setupResult = job;
                                setupResult.invokeOnCompletion(new MultiCaseHandler(surfaceList, (byte) 2));
                                surfaceSetup.setupJob = job;
                            }
                        }
                        // The default completion handler is attached to whichever result was
                        // chosen, whether completed or pending.
                        setupResult.invokeOnCompletion(CompletionHandlers.DEFAULT);
                    } else if (MiscUtils.isErrorEnabled()) {
                        Log.e("CXCP", "Unable to create capture session due to conflicting configurations");
                    }
                }
                // Every path through tag 21 ends here with EmptyValue, except the closed-graph
                // return.
                outcome = EmptyValue.INSTANCE;
                return outcome;
            case 22: {
                ResultChecks.throwOnFailure(result);
                UserAssetActivity activity = (UserAssetActivity) this.payload;
                activity.reload();
                return EmptyValue.INSTANCE;
            }
            case 23: {
                ResultChecks.throwOnFailure(result);
                FlowHolder holder = (FlowHolder) this.payload;
                // Cancels the entry's job and detaches both its observer and the entry itself from
                // the lifecycle. A null lifecycle skips both removals.
                ObserverEntry entry = holder.entry;
                if (entry != null) {
                    LifecycleHolder lifecycle = entry.lifecycle;
                    entry.job.cancel(null);
                    ObserverHandle observer = entry.observer;
                    if (observer != null && lifecycle != null) {
                        lifecycle.removeObserver(observer);
                    }
                    if (lifecycle != null) {
                        lifecycle.removeObserver(entry);
                    }
                }
                // The field is cleared whether or not an entry existed, so a second run finds
                // nothing to do.
                holder.entry = null;
                return EmptyValue.INSTANCE;
            }
            default: {
                ResultChecks.throwOnFailure(result);
                ((ScreenAction) ((ScreenHolder) this.payload).screen).perform();
                return EmptyValue.INSTANCE;
            }
        }
    }
}
