package com.belvetec.ang.ui.backup;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.BackupScreenKt;
import unnamed.BackupViewModel;
import unnamed.BoundMethodReference;
import unnamed.PermissionActivity;
import unnamed.b53;
import unnamed.cq;
import unnamed.dq;
import unnamed.ee0;
import unnamed.eq;
import unnamed.fq;
import unnamed.h9;
import unnamed.ie1;
import unnamed.io;
import unnamed.k;
import unnamed.qc1;
import unnamed.sc1;

public final class BackupActivity extends PermissionActivity {
    public static final int $stable = 0;

    public final io viewModelDelegate;

    public BackupActivity() {
        fq fVar = new fq(this, (byte) 0);
        // fVar, tag 0, goes in the third position, after the tag 1 instance.
        this.viewModelDelegate = new io(Reflection.getOrCreateKotlinClass(BackupViewModel.class), new fq(this, (byte) 1), fVar, new fq(this, (byte) 2));
    }

    public final BackupViewModel getViewModel() {
        return (BackupViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No savedInstanceState check gates this, so it is launched again on every onCreate,
        // recreation included.
        h9.N(LifecycleOwnerKt.getLifecycleScope(this), null, null, new eq(this, null, (byte) 1), 3);
    }

    @Override
    public final void Content(int i, ie1 it) {
        it.b0(-640609432);
        int changed = it.f(this) ? 4 : 2;
        int i2 = i | changed;
        // With i = 0, i2 is 4 when this changed and 2 when not; (i2 & 0xe) == 4 then holds only in
        // the first case.
        if (it.R(i2 & 1, (i2 & 3) != 2)) {
            StateFlow uiFlow = getViewModel().uiState;
            StateFlow progressFlow = getViewModel().progressState;
            // remembered callbacks are recreated when this activity instance changes
            boolean thisChanged = (i2 & 0xe) == 4;
            Object first = it.O();
            Object empty = ee0.a;
            if (thisChanged || first == empty) {
                first = new cq(this, (byte) 0);
                it.j0(first);
            }
            Object second = it.O();
            if (thisChanged || second == empty) {
                second = new dq(this, (byte) 0);
                it.j0(second);
            }
            Object third = it.O();
            if (thisChanged || third == empty) {
                third = new cq(this, (byte) 1);
                it.j0(third);
            }
            BackupViewModel viewModel = getViewModel();
            // Keyed on the view model rather than on this, so the cleanup reference is rebuilt
            // whenever getViewModel() yields a different object.
            boolean viewModelChanged = it.h(viewModel);
            Object cleanup = it.O();
            if (viewModelChanged || cleanup == empty) {
                // Bound to this particular viewModel; the name and descriptor strings must match
                // cleanupProfileStorage() taking no arguments and returning void.
                BoundMethodReference reference = new BoundMethodReference(0, viewModel, BackupViewModel.class, "cleanupProfileStorage", "cleanupProfileStorage()V", 0, (byte) 1);
                it.j0(reference);
                cleanup = reference;
            }
            Object fourth = it.O();
            if (thisChanged || fourth == empty) {
                fourth = new cq(this, (byte) 2);
                it.j0(fourth);
            }
            Object fifth = it.O();
            if (thisChanged || fifth == empty) {
                fifth = new dq(this, (byte) 1);
                it.j0(fifth);
            }
            // Order matters: cleanup sits sixth, between third and fourth, and the sc1 and qc1
            // casts must match each position.
            BackupScreenKt.BackupScreen(uiFlow, progressFlow, (sc1) first, (qc1) second, (sc1) third, (qc1) cleanup, (sc1) fourth, (qc1) fifth, it, 0);
        } else {
            it.U();
        }
        b53 b53Var = it.t();
        if (b53Var != null) {
            b53Var.d = new k(this, i, (byte) 5);
        }
    }
}
