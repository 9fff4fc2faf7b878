package com.belvetec.ang.ui.logcat;

import kotlin.jvm.internal.Reflection;

import unnamed.BaseActivity;
import unnamed.LogcatAction;
import unnamed.LogcatScreenKt;
import unnamed.LogcatViewModel;
import unnamed.ViewModelProducer;
import unnamed.b53;
import unnamed.ee0;
import unnamed.ie1;
import unnamed.io;
import unnamed.k;
import unnamed.qc1;

public final class LogcatActivity extends BaseActivity {
    public static final int $stable = 0;

    public final io viewModelDelegate;

    public LogcatActivity() {
        this.viewModelDelegate = new io(Reflection.getOrCreateKotlinClass(LogcatViewModel.class), new ViewModelProducer(this, (byte) 1), new ViewModelProducer(this, (byte) 0), new ViewModelProducer(this, (byte) 2));
    }

    @Override
    public final void Content(int i, ie1 it) {
        it.b0(212903032);
        int changed = it.f(this) ? 4 : 2;
        int i2 = i | changed;
        // With i = 0, i2 is 4 or 2; (i2 & 0xe) == 4 holds only for 4, so unchanged passes reuse
        // both stored callbacks.
        if (it.R(i2 & 1, (i2 & 3) != 2)) {
            LogcatViewModel viewModel = (LogcatViewModel) this.viewModelDelegate.getValue();
            boolean thisChanged = (i2 & 0xe) == 4;
            Object first = it.O();
            Object empty = ee0.a;
            if (thisChanged || first == empty) {
                first = new LogcatAction(this, (byte) 0);
                it.j0(first);
            }
            Object second = it.O();
            if (thisChanged || second == empty) {
                second = new LogcatAction(this, (byte) 1);
                it.j0(second);
            }
            // first and second differ only by tag byte, 0 and 1; swapping them swaps the two
            // handlers LogcatScreen receives.
            LogcatScreenKt.LogcatScreen(viewModel, (qc1) first, (qc1) second, it, 8);
        } else {
            it.U();
        }
        b53 b53Var = it.t();
        if (b53Var != null) {
            b53Var.d = new k(this, i, (byte) 20);
        }
    }
}
