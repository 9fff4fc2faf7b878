/*
 * Routes callbacks from the main screen to actions on MainActivity and its ServerListViewModel,
 * using one handler class whose byte kind picks the case. Kind 2 takes a MainAction and handles
 * playback-like control, refresh, imports, server selection and links itself, passing any other
 * action on to the view model. Kinds 0 and 1 are the continuations it builds for the scan and
 * file-picker flows: both end by sending an ImportConfigAction with the text obtained. Any other
 * kind treats the argument as a Destination and opens a screen. All paths return
 * EmptyValue.INSTANCE, except the unreachable-destination branch, which returns null.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.belvetec.ang.dto.GroupMapItem;
import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.ui.AboutActivity;
import com.belvetec.ang.ui.main.MainActivity;
import com.belvetec.ang.ui.subscription.SubSettingActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.List;

public final class MainActionHandler implements SuspendFunction2 {
    /**
     * Selects the case in handle: 0 imports text, 1 reads a URI, 2 dispatches a MainAction, and
     * any other value opens a Destination.
     */
    public final byte kind;

    public MainActionHandler(MainActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final MainActivity activity;

    /**
     * The argument's type depends on kind, so constructing a handler with the wrong kind for its
     * caller gives a ClassCastException.
     */
    @Override
    public final Object handle(Object obj) {
        MainActivity activity = this.activity;
        Object emptyValue = EmptyValue.INSTANCE;
        switch (this.kind) {
            case 0:
                String yaml = (String) obj;
                // A null result, such as a cancelled scan, is ignored rather than imported as
                // empty text.
                if (yaml != null) {
                    ServerListViewModel viewModel = activity.getViewModel();
                    viewModel.handleEvent(new ImportConfigAction(yaml));
                }
                break;
            case 1:
                Uri uri = (Uri) obj;
                if (uri != null) {
                    try {
                        InputStream inputStream = activity.getContentResolver().openInputStream(uri);
                        // A provider that yields no stream skips the import silently; no error is
                        // logged.
                        if (inputStream == null) break;
                        BufferedReader reader = new BufferedReader(
                                new InputStreamReader(inputStream, TextCharsets.DEFAULT), 8192);
                        // On failure, Closeables.closeFinally closes the reader with the first
                        // error kept, then the error is rethrown. An Exception then reaches the
                        // outer catch and is logged; other Throwables propagate.
                        try {
                            String inputStreamContent = StreamUtils.readText(reader);
                            ServerListViewModel viewModel1 = activity.getViewModel();
                            viewModel1.handleEvent(new ImportConfigAction(inputStreamContent));
                        } catch (Throwable th) {
                            // close the reader while keeping the original failure
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                Closeables.closeFinally(reader, th);
                                throw th2;
                            }
                        }
                        // Reached only after a successful import, so the reader is closed exactly
                        // once on either path.
                        reader.close();
                    } catch (Exception e) {
                        AppLogger.instance.log(6, "org.example.app", "Failed to read content from URI", e);
                    }
                }
                break;
            case 2:
                // The argument must be non-null, since equals is called on it before any type
                // test.
                MainAction intent = (MainAction) obj;
                if (intent.equals(ToggleAction.INSTANCE)) {
                    // Toggle stops the VPN when the current state reports running and otherwise
                    // asks the activity to start it.
                    if (((MainState) activity.getViewModel().stateFlow.flow.getValue()).isRunning) {
                        AppLogger.stopVpn(activity);
                    } else {
                        activity.requestVpnStart();
                    }
                } else if (intent.equals(RefreshAction.INSTANCE)) {
                    if (((MainState) activity.getViewModel().stateFlow.flow.getValue()).isRunning) {
                        ServerListViewModel viewModel2 = activity.getViewModel();
                        MainState current = (MainState) viewModel2.stateFlow.flow.getValue();
                        if (current.isRunning) {
                            // retry until the state update is applied atomically
                            Object obj3;
                            // Reading the value and swapping in a copy repeats until compareAndSet
                            // succeeds, so an update made concurrently by another writer is not
                            // lost.
                            do {
                                obj3 = viewModel2.state.getValue();
                            } while (
                                !viewModel2.state.compareAndSet(
                                    (ServerListState) obj3,
                                    MainState.copy((MainState) obj3, null, null, null, false, true, StatusMarker.INSTANCE, null, false, null, 0, null, false, false, 131023)
                                )
                            );
                            // The background task runs only after the state has been marked, and
                            // only when the service is running.
                            AppLogger.execute(viewModel2.repository.context, 6, new Task(viewModel2.repository, (byte) 14));
                        }
                    }
                } else if (intent.equals(ScanAction.INSTANCE)) {
                    // The scan result comes back through a kind 0 handler, which imports it as
                    // text.
                    activity.startScan(new MainActionHandler(activity, (byte) 0));
                } else if (intent.equals(ClipboardImportAction.INSTANCE)) {
                    try {
                        String newFormat = AndroidUtils.readClipboard(activity);
                        ServerListViewModel viewModel3 = activity.getViewModel();
                        viewModel3.handleEvent(new ImportConfigAction(newFormat));
                    } catch (Exception e2) {
                        AppLogger.instance.log(6, "org.example.app", "Failed to import config from clipboard", e2);
                    }
                } else if (intent.equals(FileImportAction.INSTANCE)) {
                    // The chosen file comes back through a kind 1 handler, which reads it and
                    // imports it.
                    FilePicker.pick(activity, new MainActionHandler(activity, (byte) 1));
                } else if (intent.equals(StartServiceAction.INSTANCE)) {
                    SwitchTask task = new SwitchTask(0, activity, MainActivity.class, "requestServiceStart", "requestServiceStart()V", 0, (byte) 5);
                    AppLogger.execute(activity, 5, new Task(task, (byte) 2));
                } else if (intent.equals(LocateServerAction.INSTANCE)) {
                    ServerListViewModel viewModel4 = activity.getViewModel();
                    ProfileRepository repo = ProfileStore.repository;
                    String activeId = ProfileStore.getSelectedServerId();
                    // With no selected server or no stored profile there is nothing to locate, so
                    // the case ends here.
                    if (activeId == null) break;
                    ProfileItem activeProfile = ProfileStore.getProfile(activeId);
                    if (activeProfile == null) break;
                    String currentSubId = activeProfile.getSubscriptionId();
                    List allSubs = ((MainState) viewModel4.state.getValue()).groups;
                    if (allSubs.isEmpty()) break;
                    Iterator it = allSubs.iterator();
                    // Only the first group whose id equals the profile's subscription id triggers
                    // the launch. If no group matches, nothing happens.
                    while (it.hasNext()) {
                        if (Checks.areEqual(((GroupMapItem) it.next()).getId(), currentSubId)) {
                            CoroutineLauncher.launch(ScopeProvider.scopeOf(viewModel4), viewModel4.dispatcher, null, new ViewModelTask(viewModel4, currentSubId, activeId, null, (byte) 6), 2);
                            break;
                        }
                    }
                } else if (intent instanceof SelectServerAction) {
                    String serverId = ((SelectServerAction) intent).serverId;
                    String currentServerId = ((MainState) activity.getViewModel().stateFlow.flow.getValue()).selectedServerId;
                    // Re-selecting the server already selected skips both the selection and the
                    // reload.
                    if (serverId.equals(currentServerId)) break;
                    ServerListViewModel viewModel5 = activity.getViewModel();
                    viewModel5.selectServer(serverId);
                    AppLogger.reload(activity);
                } else if (intent instanceof OpenLinkAction) {
                    String urlToOpen = LinkResolver.resolve(((OpenLinkAction) intent).target);
                    if (urlToOpen != null) {
                        AndroidUtils.openUrl(activity, urlToOpen);
                    }
                } else {
                    ServerListViewModel viewModel6 = activity.getViewModel();
                    viewModel6.handleEvent(intent);
                }
                break;
            default:
                Destination dest = (Destination) obj;
                int ordinal = dest.ordinal();
                Intent targetIntent;
                // Ordinal 0 opens SubSettingActivity and 1 opens AboutActivity; any other ordinal
                // reaches Unreachable.raise.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Unreachable.raise();
                        return null;
                    }
                    targetIntent = new Intent(activity, AboutActivity.class);
                } else {
                    targetIntent = new Intent(activity, SubSettingActivity.class);
                }
                activity.permissionLauncher.launch(targetIntent);
        }
        return emptyValue;
    }
}
