package com.belvetec.ang.ui.subscription;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import unnamed.BaseActivity;
import unnamed.EmptyValue;
import unnamed.FlagUtil;
import unnamed.Payload;
import unnamed.SubSettingScreenKt;
import unnamed.SubscriptionViewModel;
import unnamed.b53;
import unnamed.gd1;
import unnamed.qc1;
import unnamed.sc1;

/** The subscription list: opens SubEditActivity to add or edit one, updates all, goes back. */
public final class SubSettingActivity extends BaseActivity {

    private final qc1 onBack = () -> {
        finish();
        return EmptyValue.INSTANCE;
    };

    private final qc1 onAdd = () -> {
        startActivity(new Intent(this, SubEditActivity.class));
        return EmptyValue.INSTANCE;
    };

    private final sc1 onEdit = subId -> {
        startActivity(new Intent(this, SubEditActivity.class).putExtra(SubEditActivity.EXTRA_SUB_ID, (String) subId));
        return EmptyValue.INSTANCE;
    };

    public final SubscriptionViewModel getViewModel() {
        return new ViewModelProvider(this).get(SubscriptionViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getViewModel().reloadServers();
    }

    @Override
    public final void renderContent(int i, Payload it) {
        it.b0(-1398245101);
        int dirty = i | (it.f(this) ? 4 : 2);
        if (it.R(dirty & 1, (dirty & 3) != 2)) {
            SubSettingScreenKt.SubSettingScreen(getViewModel(), onBack, onAdd, onEdit, it, 0);
        } else {
            it.U();
        }
        b53 scope = it.t();
        if (scope != null) {
            scope.d = (gd1) (composer, changed) -> {
                renderContent(FlagUtil.updateFlags(i | 1), (Payload) composer);
                return EmptyValue.INSTANCE;
            };
        }
    }
}
