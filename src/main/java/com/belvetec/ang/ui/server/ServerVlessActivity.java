/*
 * Edits a VLESS profile. renderContent builds a saveable form state set to the VLESS type and
 * loads the flow choices from a string array. It then shows the form in DeleteConfirmDialog with a
 * save action and a content lambda that gets those flows, network options and a coroutine scope.
 * renderFields draws the address and encryption text fields and a flow dropdown, each writing back
 * to the state through a remembered updater. A profile is valid only when its password is non-null
 * and non-blank.
 */
package com.belvetec.ang.ui.server;

import com.belvetec.ang.dto.entities.ProfileItem;

import java.util.List;

import org.kxant.kbkovpn.R;

import unnamed.ActionHandler;
import unnamed.ComposableLambdas;
import unnamed.ComposerDefaults;
import unnamed.ConfigType;
import unnamed.Continuation;
import unnamed.CoroutineScope;
import unnamed.EmptyValue;
import unnamed.FieldUpdater;
import unnamed.FieldsRestarter;
import unnamed.FormContent;
import unnamed.FormFields;
import unnamed.FormStateFactory;
import unnamed.IntArrayUtils;
import unnamed.NetworkOptions;
import unnamed.Payload;
import unnamed.ProfileEditorActivity;
import unnamed.ProfileFormState;
import unnamed.Provider;
import unnamed.ResourceLoader;
import unnamed.Saveables;
import unnamed.Scope;
import unnamed.StringUtils;
import unnamed.VlessSaveAction;

public final class ServerVlessActivity extends ProfileEditorActivity {
    public final ConfigType protocol = ConfigType.VLESS;

    @Override
    public final ConfigType getDefaultConfigType() {
        return this.protocol;
    }

    @Override
    public final boolean isValidProfile(ProfileItem profileItem) {
        String password = profileItem.getPassword();
        // Only the password is checked; a null password fails before isBlank is called.
        return password != null && !StringUtils.isBlank(password);
    }

    public final void renderFields(ProfileFormState formState, List list, Payload composer, int i) {
        composer.startRestartGroup(-285638616);
        // State bits are 4 or 2 and list bits 32 or 16; both unchanged with i = 0 give 18, and 18
        // & 19 == 18 allows a skip, while a changed list gives 2 | 32 = 34, and 34 & 19 = 2 runs
        // the body.
        int flags = i | (composer.changed(formState) ? 4 : 2) | (composer.changed(list) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            String label = ResourceLoader.loadString(R.string.server_lab_id, composer);
            String address = formState.getAddress();
            // Bit 4 marks a changed state argument
            boolean stateChanged = (flags & 14) == 4;
            Object onChange = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (stateChanged || onChange == empty) {
                // Rebuilt when the form state changed or the slot is empty; the three updater
                // blocks are told apart only by their order.
                onChange = new FieldUpdater(formState, (byte) 24);
                composer.updateRememberedValue(onChange);
            }
            // The address field receives the state's isSelected() value; the encryption field
            // below passes false.
            FormFields.textField(label, address, (Continuation) onChange, null, false, 0, null, 0, formState.isSelected(), null, composer, 0, 760);
            String encryptionLabel = ResourceLoader.loadString(R.string.server_lab_encryption, composer);
            String encryption = (String) formState.encryption.getValue();
            Object onEncryptionChange = composer.rememberedValue();
            if (stateChanged || onEncryptionChange == empty) {
                onEncryptionChange = new FieldUpdater(formState, (byte) 25);
                composer.updateRememberedValue(onEncryptionChange);
            }
            FormFields.textField(encryptionLabel, encryption, (Continuation) onEncryptionChange, null, false, 0, null, 0, false, null, composer, 0, 1016);
            String flowLabel = ResourceLoader.loadString(R.string.server_lab_flow, composer);
            String flow = (String) formState.flow.getValue();
            Object onFlowChange = composer.rememberedValue();
            if (stateChanged || onFlowChange == empty) {
                onFlowChange = new FieldUpdater(formState, (byte) 26);
                composer.updateRememberedValue(onFlowChange);
            }
            // Shifting left by 3 and masking with 0x380 moves the list bits 16 or 32 to 128 or
            // 256, in line with list being the third argument.
            FormFields.dropdownField(flowLabel, flow, list, (Continuation) onFlowChange, null, false, null, composer, (flags << 3) & 0x380, 496);
        } else {
            composer.skipToGroupEnd();
        }
        Scope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new FieldsRestarter(this, formState, list, i, (byte) 19);
        }
    }

    @Override
    public final void renderContent(int i, Payload composer) {
        composer.startRestartGroup(-501824795);
        int flags = i | (composer.changed(this) ? 4 : 2);
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // 4 only when this activity instance changed; that rebuilds the factory and the save
            // action.
            int thisFlags = flags & 0xe;
            NetworkOptions networkOptions = ProfileEditorActivity.rememberNetworkOptions(composer);
            Object rememberedScope = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            // The scope is created on the first pass only, then reused.
            if (rememberedScope == empty) {
                rememberedScope = FormFields.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            Object[] objArr = new Object[0];
            Object factory = composer.rememberedValue();
            if (thisFlags == 4 || factory == empty) {
                factory = new FormStateFactory(this, (byte) 5);
                composer.updateRememberedValue(factory);
            }
            // Remembered with no inputs through ProfileFormState.Saver; the factory supplies the
            // instance when nothing is restored.
            ProfileFormState formState = (ProfileFormState) Saveables.rememberSaveable(objArr, ProfileFormState.Saver, (Provider) factory, composer, 0);
            // Set on every pass, so a restored state still reports the VLESS type.
            formState.configType.setValue(ConfigType.VLESS);
            // These flows feed the content lambda, which hands them on for the flow dropdown.
            List supportedVlessFlows = IntArrayUtils.toList(ResourceLoader.loadStringArray(R.array.flows, composer));
            String title = protocol.toString();
            // | calls changedInstance on every pass; a new activity or a new state instance
            // rebuilds the save action.
            boolean saveChanged = (thisFlags == 4) | composer.changedInstance(formState);
            Object onSave = composer.rememberedValue();
            if (saveChanged || onSave == empty) {
                onSave = new VlessSaveAction(this, formState);
                composer.updateRememberedValue(onSave);
            }
            // 0x1180 ORed with this activity's bits shifted left by 9, so 4 gives 0x1980 and 2
            // gives 0x1580.
            DeleteConfirmDialog(title, (Provider) onSave, ComposableLambdas.create(-1858128406, new FormContent(this, formState, supportedVlessFlows, networkOptions, scope, (byte) 2), composer), composer,
                    0x1180 | flags << 9 & 0x1c00);
        } else {
            composer.skipToGroupEnd();
        }
        Scope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Replays renderContent with the caller's bits i when the scope recomposes.
            restartScope.restartBlock = new ActionHandler(this, i, (byte) 16);
        }
    }
}
