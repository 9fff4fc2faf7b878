package com.belvetec.ang.ui;

import unnamed.BaseActivity;
import unnamed.FinishAction;
import unnamed.TranslatorsContentRestart;
import unnamed.TranslatorsScreenKt;
import unnamed.b53;
import unnamed.ee0;
import unnamed.ie1;
import unnamed.qc1;

public final class TranslatorsActivity extends BaseActivity {
    public static final int $stable = 0;

    @Override
    public final void Content(int i, ie1 it) {
        it.b0(798237870);
        int changed = it.f(this) ? 4 : 2;
        int i2 = i | changed;
        // With i = 0, i2 is 4 when this changed, making the second argument and thisChanged true,
        // and 2 otherwise, making both false.
        if (it.R(i2 & 1, (i2 & 3) != 2)) {
            boolean thisChanged = (i2 & 0xe) == 4;
            Object callback = it.O();
            if (thisChanged || callback == ee0.a) {
                callback = new FinishAction(this, (byte) 22);
                it.j0(callback);
            }
            TranslatorsScreenKt.TranslatorsScreen((qc1) callback, it, 0);
        } else {
            it.U();
        }
        b53 b53Var = it.t();
        if (b53Var != null) {
            b53Var.d = new TranslatorsContentRestart(this, i, (byte) 29);
        }
    }
}
