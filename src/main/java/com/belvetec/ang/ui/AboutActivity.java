/*
 * Renders the about screen as this activity's Compose content, giving AboutScreen two AboutAction
 * callbacks bound to this activity, with selectors 0 and 1. Each callback is rebuilt and passed to
 * j0 when the activity-change flag is set or when the value read back equals Composer's empty
 * marker; otherwise the value read back is reused. When it.t() returns a scope, its d field gets a
 * restarter that holds this activity and i.
 */
package com.belvetec.ang.ui;

import androidx.compose.runtime.Composer;

import unnamed.AboutAction;
import unnamed.AboutScreenKt;
import unnamed.ActivityContentRestarter;
import unnamed.BaseActivity;
import unnamed.b53;
import unnamed.ie1;
import unnamed.qc1;

public final class AboutActivity extends BaseActivity {
    @Override
    public final void Content(int i, ie1 it) {
        it.b0(1730957062);
        int dirty = i | (it.f(this) ? 4 : 2);
        // With i = 0, dirty is 4 or 2; for 2, (2 & 3) == 2 makes the second argument false.
        if (it.R(dirty & 1, (dirty & 3) != 2)) {
            // remembered callbacks are recreated when this activity instance changes
            boolean thisChanged = (dirty & 0xe) == 4;
            Object firstCallback = it.O();
            Object empty = Composer.Companion.getEmpty();
            if (thisChanged || firstCallback == empty) {
                firstCallback = new AboutAction(this, (byte) 0);
                it.j0(firstCallback);
            }
            Object secondCallback = it.O();
            if (thisChanged || secondCallback == empty) {
                secondCallback = new AboutAction(this, (byte) 1);
                it.j0(secondCallback);
            }
            AboutScreenKt.AboutScreen((qc1) firstCallback, (qc1) secondCallback, it, 0);
        } else {
            it.U();
        }
        b53 scope = it.t();
        if (scope != null) {
            // The restarter gets i rather than dirty, so the bits added from it.f(this) are worked
            // out again on each run.
            scope.d = new ActivityContentRestarter(this, i, (byte) 0);
        }
    }
}
