/*
 * Shows the logcat screen, passing it a LogcatViewModel obtained from a ViewModelLazy and two
 * LogcatAction callbacks bound to this activity, with selectors 0 and 1. The view model is fetched
 * on every pass. The callbacks are kept across passes and rebuilt only when the activity-change
 * flag is set or Composer's empty marker is read back.
 */
package com.belvetec.ang.ui.logcat;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;

import unnamed.ActivityContentRestarter;
import unnamed.BaseActivity;
import unnamed.LogcatAction;
import unnamed.LogcatScreenKt;
import unnamed.LogcatViewModel;
import unnamed.ViewModelProducer;
import unnamed.b53;
import unnamed.ie1;
import unnamed.qc1;

public final class LogcatActivity extends BaseActivity {
    /**
     * Creates the LogcatViewModel lazily on the first getValue, through ViewModelProducer
     * selectors 1, 0 and 2 as store, factory and extras producers, and then caches it.
     */
    public final ViewModelLazy viewModelDelegate;

    public LogcatActivity() {
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LogcatViewModel.class), new ViewModelProducer(this, (byte) 1), new ViewModelProducer(this, (byte) 0), new ViewModelProducer(this, (byte) 2));
    }

    @Override
    public final void Content(int i, ie1 it) {
        it.b0(212903032);
        int dirty = i | (it.f(this) ? 4 : 2);
        // With i = 0, dirty is 4 or 2; (dirty & 0xe) == 4 only for 4, so unchanged passes reuse
        // both stored callbacks.
        if (it.R(dirty & 1, (dirty & 3) != 2)) {
            LogcatViewModel viewModel = (LogcatViewModel) this.viewModelDelegate.getValue();
            boolean thisChanged = (dirty & 0xe) == 4;
            Object first = it.O();
            Object empty = Composer.Companion.getEmpty();
            if (thisChanged || first == empty) {
                first = new LogcatAction(this, (byte) 0);
                it.j0(first);
            }
            Object second = it.O();
            if (thisChanged || second == empty) {
                second = new LogcatAction(this, (byte) 1);
                it.j0(second);
            }
            // The two callbacks are passed in the order they were built, first with selector 0 and
            // then with selector 1.
            LogcatScreenKt.LogcatScreen(viewModel, (qc1) first, (qc1) second, it, 8);
        } else {
            it.U();
        }
        b53 scope = it.t();
        if (scope != null) {
            // When it.t() returns a scope, it gets a restarter holding this activity and the
            // incoming i.
            scope.d = new ActivityContentRestarter(this, i, (byte) 20);
        }
    }
}
