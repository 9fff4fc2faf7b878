package com.belvetec.ang.ui.subscription;

import android.os.Bundle;
import android.text.TextUtils;

import com.belvetec.ang.dto.entities.SubscriptionItem;

import java.util.UUID;

import org.kxant.kbkovpn.R;

import unnamed.BaseActivity;
import unnamed.EmptyValue;
import unnamed.FlagUtil;
import unnamed.MmkvManager;
import unnamed.Payload;
import unnamed.RefreshTrigger;
import unnamed.SettingsChanges;
import unnamed.SubEditScreenKt;
import unnamed.TaskDispatcher;
import unnamed.ToastKt;
import unnamed.UpdateScheduler;
import unnamed.b53;
import unnamed.gd1;
import unnamed.qc1;
import unnamed.sc1;

/**
 * Edits one subscription (intent extra "subId"; none = a new one, given a fresh id here so that
 * getSubId() is the id it is saved and scheduled under).
 */
public final class SubEditActivity extends BaseActivity {
    public static final String EXTRA_SUB_ID = "subId";

    private String subId = "";
    private boolean isNew;
    private SubscriptionItem initial = new SubscriptionItem();

    private final sc1 onSave = item -> {
        if (!save((SubscriptionItem) item)) {
            ToastKt.showError(this, R.string.sub_invalid);
        }
        return EmptyValue.INSTANCE;
    };

    private final qc1 onDelete = () -> {
        delete();
        return EmptyValue.INSTANCE;
    };

    private final qc1 onBack = () -> {
        finish();
        return EmptyValue.INSTANCE;
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String given = getIntent().getStringExtra(EXTRA_SUB_ID);
        if (savedInstanceState != null && savedInstanceState.getString(EXTRA_SUB_ID) != null) {
            given = savedInstanceState.getString(EXTRA_SUB_ID);
        }
        SubscriptionItem stored = MmkvManager.decodeSubscription(given);
        isNew = stored == null;
        subId = TextUtils.isEmpty(given) ? UUID.randomUUID().toString().replace("-", "") : given;
        initial = stored != null ? stored : new SubscriptionItem();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_SUB_ID, subId);
    }

    public final String getSubId() {
        return subId;
    }

    /**
     * Checks and stores the subscription, then (re)schedules its periodic update, signals the
     * change and closes (the rules of TaskDispatcher case 19): a name is required; a URL, when
     * given, must be valid and secure unless insecure URLs are allowed; auto update needs an
     * interval of at least 15 minutes.
     */
    public final boolean save(SubscriptionItem item) {
        return (Boolean) new TaskDispatcher(this, (byte) 19).invoke(item);
    }

    /** Removes the subscription with its servers and its scheduled update. */
    public final void delete() {
        UpdateScheduler.cancel(getApplicationContext(), getSubId());
        MmkvManager.removeSubscription(getSubId());
        SettingsChanges.onConfigsChanged();
        RefreshTrigger.fire();
        finish();
    }

    @Override
    public final void renderContent(int i, Payload it) {
        it.b0(2093418837);
        int dirty = i | (it.f(this) ? 4 : 2);
        if (it.R(dirty & 1, (dirty & 3) != 2)) {
            SubEditScreenKt.SubEditScreen(initial, isNew, onSave, onDelete, onBack, it, 0);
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
