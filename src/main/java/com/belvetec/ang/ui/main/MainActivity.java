/*
 * Drives the main screen of a VPN client. It owns a ServerListViewModel, forwards create, resume
 * and onboarding events to it, and decides whether a connection may start. requestVpnStart asks
 * the system for VPN consent when the stored mode is "VPN" or unset; when consent is already held,
 * or the mode is something else, it goes straight to startConnection. startConnection checks
 * tamper state, maintenance, disabled or revoked servers and server selection before calling
 * AppLogger.startVpn. Content collects the view model's state, installs a back handler and an
 * effect, and shows a tamper dialog or the current notice dialog next to MainScreen.
 */
package com.belvetec.ang.ui.main;

import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.activity.compose.BackHandlerKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.lifecycle.ViewModelLazy;

import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.dto.entities.SubscriptionItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.kxant.kbkovpn.R;

import unnamed.ActivityContentRestarter;
import unnamed.AppLogger;
import unnamed.HttpClient;
import unnamed.MainResultCallback;
import unnamed.MainScreenCallback;
import unnamed.MainUiState;
import unnamed.MmkvManager;
import unnamed.NoticeButtonAction;
import unnamed.NoticeInfo;
import unnamed.OnCreateEvent;
import unnamed.OnResumeEvent;
import unnamed.PermissionActivity;
import unnamed.RuntimePermission;
import unnamed.ServerListViewModel;
import unnamed.ServerRepository;
import unnamed.ServerStatus;
import unnamed.ShowOnboardingEvent;
import unnamed.ToastKt;
import unnamed.ViewModelProducer;
import unnamed.b53;
import unnamed.gd1;
import unnamed.ie1;
import unnamed.ls1;
import unnamed.qc1;
import unnamed.qo1;
import unnamed.r82;
import unnamed.ra1;
import unnamed.sc1;
import unnamed.uh2;
import unnamed.z;

public final class MainActivity extends PermissionActivity {
    public static final int $stable = 0;

    /**
     * Unlike the ViewModelProducer slots in the other activities, the factory producer here is an
     * r82 built with selector 1, while the store and extras producers are ViewModelProducer
     * selectors 1 and 2.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * Receives the consent intent from VpnService.prepare; its result goes to MainResultCallback
     * with selector 0.
     */
    public final ActivityResultLauncher vpnLauncher;
    /**
     * Its result goes to MainResultCallback with selector 2.
     */
    public final ActivityResultLauncher permissionLauncher;

    public MainActivity() {
        r82 producer = new r82(this, (byte) 1);
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ServerListViewModel.class), new ViewModelProducer(this, (byte) 1), producer, new ViewModelProducer(this, (byte) 2));

        // All three launchers are set up in the constructor, so they exist before onCreate runs.
        this.vpnLauncher = n(new MainResultCallback(this, (byte) 0), new ActivityResultContracts.StartActivityForResult());

        // the launcher is not kept; only the result callback is registered
        n(new MainResultCallback(this, (byte) 1), new ActivityResultContracts.StartActivityForResult());

        this.permissionLauncher = n(new MainResultCallback(this, (byte) 2), new ActivityResultContracts.StartActivityForResult());
    }

    public final ServerListViewModel getViewModel() {
        return (ServerListViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Reads pref_mode from the settings store, and a missing value counts the same as "VPN".
     * VpnService.prepare gives null once the user has granted consent. Otherwise the consent
     * intent goes to vpnLauncher and this method returns without connecting.
     */
    public final void requestVpnStart() {
        String mode = MmkvManager.settingsStorage().decodeString("pref_mode");

        if (mode == null || mode.equals("VPN")) {
            // mode null or equal to VPN so we can proceed
            Intent prepare = VpnService.prepare(this);
            if (prepare == null) {
                // already authorized
                startConnection();
                return;
            }

            vpnLauncher.launch(prepare);
        } else {
            // Any non-null mode other than "VPN" skips the consent step and goes straight to the
            // connection checks.
            startConnection();
        }
    }

    public final void startConnection() {
        // A detected tamper state ends the call at once, with no message and no state change.
        if (((MainUiState) getViewModel().stateFlow.W.getValue()).tamperDetected) {
            return;
        }

        ServerListViewModel viewModel = getViewModel();
        ServerRepository repo = viewModel.repository;

        // When ls1.g, given vpnActive and FALSE, returns false, the start checks below run. When
        // it returns true, the method skips to the state update at the end.
        if (ls1.g(viewModel.vpnActive, Boolean.FALSE) == false) {
            //maintenance check
            if (qo1.isMaintenance(viewModel.statusInfo)) {
                // The banner gets statusInfo and an empty list, and no connection is attempted.
                viewModel.updateMaintenanceBanner(viewModel.statusInfo, CollectionsKt.emptyList());
                return;
            }

            //we check if the server is disabled
            String profileId = ((MainUiState) viewModel.stateFlow.W.getValue()).selectedServerId;
            // With no selected id, or no stored profile for it, the disabled and revoked checks
            // are skipped and the flow goes on to the selection check.
            if (profileId != null) {
                ProfileItem item = MmkvManager.decodeProfile(profileId);
                if (item != null) {
                    //item exists so we derive its status from the subscription URL and check if the server is disabled
                    String subscriptionId = item.getSubscriptionId();
                    ServerStatus status;
                    // A null or blank id gives UNKNOWN without any subscription
                    // lookup.
                    if (subscriptionId == null || StringsKt.isBlank(subscriptionId)) {
                        status = ServerStatus.UNKNOWN;
                    } else {
                        SubscriptionItem subscriptionItem = MmkvManager.decodeSubscription(subscriptionId);
                        // A subscription id that decodes to nothing makes this call
                        // qo1.statusOf(null).
                        status = qo1.statusOf(subscriptionItem != null ? subscriptionItem.getUrl() : null);
                    }

                    if (qo1.isServerDisabled(viewModel.statusInfo, status)) {
                        viewModel.showMessage(R.string.kbko_server_disabled);
                        return;
                    }

                    //we check if the server is revoked
                    SubscriptionItem subscription = repo.getSubscription(item.getSubscriptionId());
                    // The revoked check looks the subscription up through the repository rather
                    // than MmkvManager, and passes its URL, or null when none is found.
                    String url = subscription != null ? subscription.getUrl() : null;
                    if (qo1.isRevoked(viewModel.statusInfo, url)) {
                        viewModel.showMessage(R.string.kbko_revoked_body);
                        return;
                    }
                }
            }

            //if the status is open and everything is fine we can start the connection
            String selectedId = ((MainUiState) getViewModel().stateFlow.W.getValue()).selectedServerId;
            // The id is read again from current state. When it is null or empty,
            // selectFirstAvailable must return true for the start to go on; otherwise a no-server
            // toast is shown and nothing starts.
            if ((selectedId == null || selectedId.length() == 0) && getViewModel().selectFirstAvailable() == false) {
                ToastKt.showInfo(this, R.string.kbko_no_server);
                return;
            }

            // On API level 37 or higher, local network access is requested with an ra1 of selector
            // 28. AppLogger.startVpn is then called in the same pass, after requestPermission
            // returns.
            if (Build.VERSION.SDK_INT >= 37) {
                requestPermission(RuntimePermission.ACCESS_LOCAL_NETWORK, new ra1((byte) 28));
            }

            AppLogger.startVpn(this, null);
            return;
        }

        MutableStateFlow state = viewModel.state;
        Object value;
        // compareAndSet retries with a fresh value if another writer changed the state between
        // getValue and the swap. The mask 129023 is 0x1F7FF, with every one of the low 17 bits set
        // except bit 11. Under Kotlin's copy$default convention, only the twelfth argument, false,
        // therefore replaces a field, and every other field keeps its current value.
        do {
            value = state.getValue();
        } while (!state.compareAndSet(value, MainUiState.copy$default((MainUiState) value, null, null, null, false, false, null, null, false, null, 0, null, false, false, 129023)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // OnCreateEvent is sent before any onboarding event. The onboarding event needs the
        // launching intent to carry kbko_show_onboarding set to true, and a missing extra counts
        // as false.
        super.onCreate(savedInstanceState);

        ServerListViewModel viewModel = getViewModel();
        viewModel.handleEvent(OnCreateEvent.INSTANCE);
        Intent intent = getIntent();
        if (intent != null && intent.getBooleanExtra("kbko_show_onboarding", false)) {
            viewModel.handleEvent(ShowOnboardingEvent.INSTANCE);
        }

        // Asks for POST_NOTIFICATIONS on every create, passing an ra1 built with selector 26.
        requestPermission(RuntimePermission.POST_NOTIFICATIONS, new ra1((byte) 26));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The gamepad B button moves the whole task to the background instead of taking the
        // default handling, and returning true marks the key as used. With false, moveTaskToBack
        // acts only when this activity is the task's root.
        if (keyCode == KeyEvent.KEYCODE_BUTTON_B) {
            moveTaskToBack(false);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent stores the new intent, so later getIntent calls see its extras rather than
        // those of the first launch.
        setIntent(intent);

        if (intent.getBooleanExtra("kbko_show_onboarding", false)) {
            getViewModel().handleEvent(ShowOnboardingEvent.INSTANCE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the view model gets
        // OnResumeEvent after OnCreateEvent.
        getViewModel().handleEvent(OnResumeEvent.INSTANCE);
    }

    @Override
    public final void Content(int i, ie1 it) {
        it.b0(623960995);
        // Unlike the other activities, the change bit here comes from it.h, and every remembered
        // item below checks it.h(this) itself rather than reading bits from dirty.
        int dirty = i | (it.h(this) ? 4 : 2);
        if (it.R(dirty & 1, (dirty & 3) != 2)) {
            boolean backChanged = it.h(this);
            Object onBack = it.O();
            Object empty = Composer.Companion.getEmpty();
            if (backChanged || onBack == empty) {
                onBack = new r82(this, (byte) 2);
                it.j0(onBack);
            }
            // The trailing 1 marks the first parameter as defaulted under Kotlin's
            // default-argument convention, so BackHandler uses its own default for enabled rather
            // than the false passed here.
            BackHandlerKt.BackHandler(false, (qc1) onBack, it, 0, 1);

            uh2 uiState = uh2.collectAsState(getViewModel().stateFlow, it, 0);

            NoticeInfo banner = ((MainUiState) uiState.getValue()).notice;
            // Active when the notice is blocking or tamper is detected. For example, a
            // non-blocking notice with no tamper gives false, and no notice with tamper gives
            // true.
            boolean isBannerActive = (banner != null && banner.blocking) || ((MainUiState) uiState.getValue()).tamperDetected;
            Boolean bannerKey = isBannerActive;
            Boolean runningKey = ((MainUiState) uiState.getValue()).vpnRunning;
            // The single | makes all three checks run on every pass. The effect object is rebuilt
            // when isBannerActive, uiState or this changes, while LaunchedEffect restarts on
            // bannerKey and runningKey. A change in vpnRunning alone therefore restarts it with
            // the same z object.
            boolean effectChanged = it.g(isBannerActive) | it.f(uiState) | it.h(this);
            Object effect = it.O();
            if (effectChanged || effect == empty) {
                effect = new z(isBannerActive, this, uiState, null);
                it.j0(effect);
            }
            EffectsKt.LaunchedEffect(bannerKey, runningKey, (gd1) effect, it, 0);

            ServerListViewModel viewModel = getViewModel();
            boolean firstHandlerChanged = it.h(this);
            Object firstHandler = it.O();
            if (firstHandlerChanged || firstHandler == empty) {
                // Both screen handlers are MainScreenCallback objects bound to this activity, with
                // selectors 2 and 3, and each is rebuilt when it.h(this) reports a change.
                firstHandler = new MainScreenCallback(this, (byte) 2);
                it.j0(firstHandler);
            }
            boolean secondHandlerChanged = it.h(this);
            Object secondHandler = it.O();
            if (secondHandlerChanged || secondHandler == empty) {
                secondHandler = new MainScreenCallback(this, (byte) 3);
                it.j0(secondHandler);
            }
            HttpClient.MainScreen(
                viewModel,
                (sc1) firstHandler,
                (sc1) secondHandler,
                it,
                8
            );

            // A detected tamper takes priority: its dialog is shown in place of any notice, so a
            // notice present at the same time is not drawn.
            if (((MainUiState) uiState.getValue()).tamperDetected) {
                it.a0(-194390131);
                String titleTamper = qo1.R(R.string.kbko_tamper_title, it);
                String bodyTamper = qo1.R(R.string.kbko_tamper_body, it);
                String closeString = qo1.R(R.string.kbko_close, it);

                boolean closeChanged = it.h(this);
                Object closeAction = it.O();
                if (closeChanged || closeAction == empty) {
                    closeAction = new r82(this, (byte) 3);
                    it.j0(closeAction);
                }
                // Built from a selector alone, with no reference to this activity, so only the
                // empty marker leads to its creation.
                Object ra1Var = it.O();
                if (ra1Var == empty) {
                    ra1Var = new ra1((byte) 27);
                    it.j0(ra1Var);
                }

                // The tamper dialog passes null for the secondary label and action and false for
                // the dismissable flag, and closeAction is an r82 with selector 3.
                qo1.NoticeDialog(
                    titleTamper,
                    bodyTamper,
                    closeString,
                    (qc1) closeAction,
                    null,
                    null,
                    false,
                    (qc1) ra1Var,
                    it,
                    14155776,
                    48
                );

                it.p(false);
            } else {
                it.a0(-193935423);
                NoticeInfo info = ((MainUiState) uiState.getValue()).notice;
                // With no notice, nothing is drawn in this branch.
                if (info == null) {
                    it.a0(-193935424);
                    it.p(false);
                } else {
                    boolean isSupportableResult = info.hasSupport;
                    boolean isUpdateResult = info.hasUpdate;
                    boolean isClosableResult = info.blocking;

                    it.a0(-193935423);
                    String title = info.title;
                    String body = info.body;

                    String primary;
                    // The primary label goes to update first, then support, then close for a
                    // blocking notice, and otherwise later. For example, hasUpdate false with
                    // hasSupport true gives the support label.
                    if (isUpdateResult) {
                        it.a0(-1072453733);
                        primary = qo1.R(R.string.kbko_update_button, it);
                        it.p(false);
                    } else if (isSupportableResult) {
                        it.a0(-1072450660);
                        primary = qo1.R(R.string.kbko_support_button, it);
                        it.p(false);
                    } else if (isClosableResult) {
                        it.a0(-1072447853);
                        primary = qo1.R(R.string.kbko_close, it);
                        it.p(false);
                    } else {
                        it.a0(-1072445677);
                        primary = qo1.R(R.string.kbko_later, it);
                        it.p(false);
                    }

                    // Rebuilt when either the notice or this activity changes, so a new notice
                    // gets a NoticeButtonAction tied to it.
                    boolean primaryChanged = it.h(info) | it.h(this);
                    Object primaryAction = it.O();
                    if (primaryChanged || primaryAction == empty) {
                        primaryAction = new NoticeButtonAction(info, this, (byte) 0);
                        it.j0(primaryAction);
                    }

                    String secondary;
                    // The secondary label is support when both update and support are set, close
                    // when the notice is blocking, later when only update is set, and otherwise
                    // null. A blocking update notice without support therefore shows update as
                    // primary and close as secondary.
                    if (isUpdateResult && isSupportableResult) {
                        it.a0(-1072425956);
                        secondary = qo1.R(R.string.kbko_support_button, it);
                        it.p(false);
                    } else if (isClosableResult) {
                        it.a0(-1072423149);
                        secondary = qo1.R(R.string.kbko_close, it);
                        it.p(false);
                    } else if (isUpdateResult) {
                        it.a0(-1072420365);
                        secondary = qo1.R(R.string.kbko_later, it);
                        it.p(false);
                    } else {
                        it.a0(1114773549);
                        it.p(false);
                        secondary = null;
                    }

                    // The secondary action is created and stored even when secondary is null, and
                    // it is rebuilt when the notice or this activity changes.
                    boolean secondaryChanged = it.h(info) | it.h(this);
                    Object secondaryAction = it.O();
                    if (secondaryChanged || secondaryAction == empty) {
                        secondaryAction = new NoticeButtonAction(info, this, (byte) 1);
                        it.j0(secondaryAction);
                    }

                    // Blocking notices give false here, and non-blocking ones give true.
                    boolean dismissable = !isClosableResult;

                    boolean dismissChanged = it.h(this);
                    Object onDismiss = it.O();
                    if (dismissChanged || onDismiss == empty) {
                        // The dismiss callback is an r82 with selector 0, bound only to this
                        // activity, so a change of notice does not rebuild it.
                        onDismiss = new r82(this, (byte) 0);
                        it.j0(onDismiss);
                    }

                    qo1.NoticeDialog(
                        title,
                        body,
                        primary,
                        (qc1) primaryAction,
                        secondary,
                        (qc1) secondaryAction,
                        dismissable,
                        (qc1) onDismiss,
                        it,
                        0,
                        0
                    );

                    it.p(false);
                }

                it.p(false);
            }
        } else {
            it.U();
        }
        b53 scope = it.t();
        if (scope != null) {
            // Gets the incoming i rather than dirty, so a re-run works out the change bit from
            // it.h(this) again.
            scope.d = new ActivityContentRestarter(this, i, (byte) 23);
        }
    }
}
