package com.belvetec.ang.ui.checkupdate;

import android.os.Bundle;

import kotlin.jvm.internal.Reflection;

import unnamed.BaseActivity;
import unnamed.CheckUpdateTask;
import unnamed.CheckUpdateScreenKt;
import unnamed.CheckUpdateViewModel;
import unnamed.ViewModelProducer;
import unnamed.b5;
import unnamed.b53;
import unnamed.ee0;
import unnamed.ie1;
import unnamed.io;
import unnamed.k;
import unnamed.qc1;

public final class CheckUpdateActivity extends BaseActivity {
    public static final int $stable = 0;

    public final io viewModelDelegate;

    public CheckUpdateActivity() {
        this.viewModelDelegate = new io(Reflection.getOrCreateKotlinClass(CheckUpdateViewModel.class), new ViewModelProducer(this, (byte) 1), new ViewModelProducer(this, (byte) 0), new ViewModelProducer(this, (byte) 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means first creation, so recreation does not launch the update task again.
        if (savedInstanceState == null) {
            CheckUpdateViewModel viewModel = (CheckUpdateViewModel) this.viewModelDelegate.getValue();
            viewModel.launchTask(new CheckUpdateTask(viewModel, null, (byte) 6));
        }
    }

    @Override
    public final void Content(int i, ie1 it) {
        it.b0(-211261215);
        int changed = it.f(this) ? 4 : 2;
        int i2 = i | changed;
        // With i = 0, i2 is 4 when this changed and 2 otherwise; only 4 sets thisChanged and
        // rebuilds the callback.
        if (it.R(i2 & 1, (i2 & 3) != 2)) {
            CheckUpdateViewModel viewModel = (CheckUpdateViewModel) this.viewModelDelegate.getValue();
            boolean thisChanged = (i2 & 0xe) == 4;
            Object callback = it.O();
            if (thisChanged || callback == ee0.a) {
                callback = new b5(this, (byte) 16);
                it.j0(callback);
            }
            CheckUpdateScreenKt.CheckUpdateScreen(viewModel, (qc1) callback, it, 8);
        } else {
            it.U();
        }
        b53 b53Var = it.t();
        if (b53Var != null) {
            b53Var.d = new k(this, i, (byte) 6);
        }
    }
}
