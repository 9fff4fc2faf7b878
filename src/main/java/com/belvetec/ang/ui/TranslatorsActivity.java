/*
 * Shows the translators screen with one FinishAction callback, selector 22, bound to this
 * activity. The stored callback is reused unless the activity-change flag is set or Composer's
 * empty marker is read back. When it.t() returns a scope, its d field gets a
 * TranslatorsContentRestart that holds this activity and the original i.
 */
package com.belvetec.ang.ui;

import androidx.compose.runtime.Composer;

import unnamed.BaseActivity;
import unnamed.FinishAction;
import unnamed.TranslatorsContentRestart;
import unnamed.TranslatorsScreenKt;
import unnamed.b53;
import unnamed.ie1;
import unnamed.qc1;

public final class TranslatorsActivity extends BaseActivity {
    @Override
    public final void Content(int i, ie1 it) {
        it.b0(798237870);
        int dirty = i | (it.f(this) ? 4 : 2);
        // With i = 0, dirty is 4 if this changed, making the second argument and thisChanged true,
        // and 2 otherwise, making both false.
        if (it.R(dirty & 1, (dirty & 3) != 2)) {
            boolean thisChanged = (dirty & 0xe) == 4;
            Object callback = it.O();
            if (thisChanged || callback == Composer.Companion.getEmpty()) {
                callback = new FinishAction(this, (byte) 22);
                it.j0(callback);
            }
            TranslatorsScreenKt.TranslatorsScreen((qc1) callback, it, 0);
        } else {
            it.U();
        }
        b53 scope = it.t();
        if (scope != null) {
            scope.d = new TranslatorsContentRestart(this, i, (byte) 29);
        }
    }
}
