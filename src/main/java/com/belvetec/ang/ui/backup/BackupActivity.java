/*
 * Hosts the backup screen. A ViewModelLazy supplies the BackupViewModel, onCreate hands a
 * BackupEventsCoroutine to h9.N, and Content passes the view model's uiState and progressState
 * flows plus six callbacks to BackupScreen. Five of the callbacks are BackupInputAction or
 * BackupAction objects bound to this activity, and they are rebuilt when the activity-change flag
 * is set. The sixth is a bound reference to the view model's cleanupProfileStorage, and it is
 * rebuilt when it.h reports that the view model changed.
 */
package com.belvetec.ang.ui.backup;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.runtime.Composer;

import unnamed.ActivityContentRestarter;
import unnamed.BackupAction;
import unnamed.BackupEventsCoroutine;
import unnamed.BackupInputAction;
import unnamed.BackupScreenKt;
import unnamed.BackupViewModel;
import unnamed.BoundMethodReference;
import unnamed.PermissionActivity;
import unnamed.b53;
import unnamed.ViewModelProducer;
import unnamed.h9;
import unnamed.ie1;
import unnamed.qc1;
import unnamed.sc1;

public final class BackupActivity extends PermissionActivity {
    /**
     * Resolves BackupViewModel on the first getValue, using the three ViewModelProducer objects
     * with selectors 1, 0 and 2 that ViewModelLazy takes as its store, factory and extras
     * producers.
     */
    public final ViewModelLazy viewModelDelegate;

    public BackupActivity() {
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BackupViewModel.class), new ViewModelProducer(this, (byte) 1), new ViewModelProducer(this, (byte) 0), new ViewModelProducer(this, (byte) 2));
    }

    /**
     * Goes through the lazy delegate, which caches the first instance, so the three calls in
     * Content get the same view model.
     */
    public final BackupViewModel getViewModel() {
        return (BackupViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the activity is already created when h9.N receives its
        // lifecycle scope and the coroutine object.
        h9.N(LifecycleOwnerKt.getLifecycleScope(this), null, null, new BackupEventsCoroutine(this, null, (byte) 1), 3);
    }

    @Override
    public final void Content(int i, ie1 it) {
        it.b0(-640609432);
        int dirty = i | (it.f(this) ? 4 : 2);
        // With i = 0, dirty is 4 if this changed and 2 if not; (dirty & 0xe) == 4 then holds only in
        // the first case.
        if (it.R(dirty & 1, (dirty & 3) != 2)) {
            StateFlow uiFlow = getViewModel().uiState;
            StateFlow progressFlow = getViewModel().progressState;
            // remembered callbacks are recreated when this activity instance changes
            boolean thisChanged = (dirty & 0xe) == 4;
            Object first = it.O();
            Object empty = Composer.Companion.getEmpty();
            if (thisChanged || first == empty) {
                first = new BackupInputAction(this, (byte) 0);
                it.j0(first);
            }
            Object second = it.O();
            if (thisChanged || second == empty) {
                second = new BackupAction(this, (byte) 0);
                it.j0(second);
            }
            Object third = it.O();
            if (thisChanged || third == empty) {
                third = new BackupInputAction(this, (byte) 1);
                it.j0(third);
            }
            BackupViewModel viewModel = getViewModel();
            // This slot follows the view model rather than the activity, so thisChanged plays no
            // part in rebuilding the cleanup reference.
            boolean viewModelChanged = it.h(viewModel);
            Object cleanup = it.O();
            if (viewModelChanged || cleanup == empty) {
                // The reference names a method that takes no arguments and returns void, given by
                // its name and its JVM signature "()V".
                BoundMethodReference reference = new BoundMethodReference(0, viewModel, BackupViewModel.class, "cleanupProfileStorage", "cleanupProfileStorage()V", 0, (byte) 1);
                it.j0(reference);
                cleanup = reference;
            }
            Object fourth = it.O();
            if (thisChanged || fourth == empty) {
                fourth = new BackupInputAction(this, (byte) 2);
                it.j0(fourth);
            }
            Object fifth = it.O();
            if (thisChanged || fifth == empty) {
                fifth = new BackupAction(this, (byte) 1);
                it.j0(fifth);
            }
            // Argument order matters here: the cleanup reference sits between third and fourth,
            // and sc1 and qc1 callbacks alternate as BackupScreen expects.
            BackupScreenKt.BackupScreen(uiFlow, progressFlow, (sc1) first, (qc1) second, (sc1) third, (qc1) cleanup, (sc1) fourth, (qc1) fifth, it, 0);
        } else {
            it.U();
        }
        b53 scope = it.t();
        if (scope != null) {
            // Gets the incoming i, not dirty, so a re-run works out the change bits again.
            scope.d = new ActivityContentRestarter(this, i, (byte) 5);
        }
    }
}
