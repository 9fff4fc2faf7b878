/*
 * Runs the update check screen. On a fresh start, onCreate launches one CheckUpdateTask through
 * the CheckUpdateViewModel. Content then passes that view model, together with a FinishAction
 * callback (selector 16) bound to this activity, to CheckUpdateScreen. The view model comes from a
 * ViewModelLazy built with producer selectors 1, 0 and 2, and the callback is rebuilt only when
 * the activity-change flag is set or Composer's empty marker is read back.
 */
package com.belvetec.ang.ui.checkupdate;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;

import unnamed.ActivityContentRestarter;
import unnamed.BaseActivity;
import unnamed.CheckUpdateTask;
import unnamed.CheckUpdateScreenKt;
import unnamed.CheckUpdateViewModel;
import unnamed.FinishAction;
import unnamed.ViewModelProducer;
import unnamed.b53;
import unnamed.ie1;
import unnamed.qc1;

public final class CheckUpdateActivity extends BaseActivity {
    public final ViewModelLazy viewModelDelegate;

    public CheckUpdateActivity() {
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CheckUpdateViewModel.class), new ViewModelProducer(this, (byte) 1), new ViewModelProducer(this, (byte) 0), new ViewModelProducer(this, (byte) 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the activity is being recreated, for example after a rotation.
        // The view model outlives that, so skipping the launch keeps a second check from starting.
        if (savedInstanceState == null) {
            CheckUpdateViewModel viewModel = (CheckUpdateViewModel) this.viewModelDelegate.getValue();
            viewModel.launchTask(new CheckUpdateTask(viewModel, null, (byte) 6));
        }
    }

    @Override
    public final void Content(int i, ie1 it) {
        it.b0(-211261215);
        int dirty = i | (it.f(this) ? 4 : 2);
        // With i = 0, dirty is 4 when this changed and 2 otherwise; only 4 sets thisChanged and
        // rebuilds the callback.
        if (it.R(dirty & 1, (dirty & 3) != 2)) {
            // Comes from the same cached delegate as in onCreate, so the screen sees the view
            // model that got the task.
            CheckUpdateViewModel viewModel = (CheckUpdateViewModel) this.viewModelDelegate.getValue();
            boolean thisChanged = (dirty & 0xe) == 4;
            Object callback = it.O();
            if (thisChanged || callback == Composer.Companion.getEmpty()) {
                callback = new FinishAction(this, (byte) 16);
                it.j0(callback);
            }
            CheckUpdateScreenKt.CheckUpdateScreen(viewModel, (qc1) callback, it, 8);
        } else {
            it.U();
        }
        b53 scope = it.t();
        if (scope != null) {
            // The restarter holds this activity and the original i, so a re-run calls Content
            // again with the same input bits.
            scope.d = new ActivityContentRestarter(this, i, (byte) 6);
        }
    }
}
