package com.belvetec.ang.ui.server;

import android.os.Bundle;

import com.belvetec.ang.dto.entities.ProfileItem;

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
 * the group's guid ("guid"; absent for a new group).
 */
public final class ServerGroupActivity extends BaseActivity {
    public String guid;
    public ProfileItem initial;
    public List<String> types;
    public ArrayList<String> subscriptionIds;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        guid = getIntent() == null ? null : getIntent().getStringExtra(EditorIntentValue.EXTRA_GUID);
        ProfileItem stored = guid == null || guid.isEmpty() ? null : MmkvManager.decodeProfile(guid);
        initial = stored != null ? stored : ProfileItem.Companion.create(ConfigType.POLICYGROUP);
        types = Arrays.asList(getResources().getStringArray(R.array.policy_group_types));
        subscriptionIds = new ArrayList<>();
        subscriptionIds.add("");
        subscriptionIds.addAll(MmkvManager.subscriptionIds());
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
