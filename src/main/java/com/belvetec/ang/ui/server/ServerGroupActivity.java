package com.belvetec.ang.ui.server;

import android.os.Bundle;

import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.dto.entities.SubscriptionCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.kxant.kbkovpn.R;

import unnamed.ActionHandler;
import unnamed.BaseActivity;
import unnamed.ConfigType;
import unnamed.EditorIntentValue;
import unnamed.MmkvManager;
import unnamed.Payload;
import unnamed.PolicyGroupEditor;
import unnamed.Scope;

/**
 * The policy-group editor: a group of servers (by subscription and remarks filter) that the core
 * balances by the chosen type, with optional automatic testing and a fallback server. Started with
 * the group's guid ("guid"; absent for a new group) and the subscription a new group is listed in
 * ("subscriptionId").
 */
public final class ServerGroupActivity extends BaseActivity {
    public String guid;
    public ProfileItem initial;
    public List<String> types;
    /** The subscriptions members may come from, "" = any: ids as stored, names as shown. */
    public ArrayList<String> subscriptionIds;
    public ArrayList<String> subscriptionNames;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        guid = getIntent() == null ? null : getIntent().getStringExtra(EditorIntentValue.EXTRA_GUID);
        ProfileItem stored = guid == null || guid.isEmpty() ? null : MmkvManager.decodeProfile(guid);
        initial = stored != null ? stored : ProfileItem.Companion.create(ConfigType.POLICYGROUP);
        String subscriptionId = getIntent() == null ? null : getIntent().getStringExtra(EditorIntentValue.EXTRA_SUBSCRIPTION_ID);
        if (stored == null && subscriptionId != null) initial.setSubscriptionId(subscriptionId);
        types = Arrays.asList(getResources().getStringArray(R.array.policy_group_types));
        subscriptionIds = new ArrayList<>();
        subscriptionIds.add("");
        subscriptionNames = new ArrayList<>();
        subscriptionNames.add("");
        for (SubscriptionCache sub : MmkvManager.decodeSubscriptions()) {
            subscriptionIds.add(sub.getGuid());
            subscriptionNames.add(sub.getSubscription().getRemarks());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void renderContent(int i, Payload composer) {
        composer.startRestartGroup(1214570318);
        int flags = i | (composer.changed(this) ? 4 : 2);
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            PolicyGroupEditor.policyGroupEditor(this, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        Scope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new ActionHandler(this, i, (byte) 9);
        }
    }
}
