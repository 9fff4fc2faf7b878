/*
 * Edits a Shadowsocks profile. renderContent builds a saveable form state set to the Shadowsocks
 * type, loads the supported securities from a string array, and shows the editor in
 * DeleteConfirmDialog with a save action and a content lambda. renderFields draws an address text
 * field and a security dropdown, both writing back to that state. isValidProfile accepts every
 * profile.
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
import unnamed.ShadowsocksSaveAction;

public final class ServerShadowsocksActivity extends ProfileEditorActivity {
    /**
     * Serves as both the default config type and the dialog title.
     */
    public final ConfigType protocol = ConfigType.SHADOWSOCKS;

    @Override
    public final ConfigType getDefaultConfigType() {
        return this.protocol;
    }

    @Override
    public final boolean isValidProfile(ProfileItem profileItem) {
        // Returns true without reading any field, so no profile is rejected here.
        return true;
    }

    public final void renderFields(ProfileFormState profileFormState, List list, Payload composer, int i) {
        composer.startRestartGroup(809804904);
        // State bits are 4 or 2 and list bits 32 or 16; with i = 0, both unchanged give 2 | 16 =
        // 18, and 18 & 19 == 18 allows a skip, while a changed state gives 20, and 20 & 19 = 16
        // runs the body.
        int flags = i | (composer.changed(profileFormState) ? 4 : 2) | (composer.changed(list) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            String label = ResourceLoader.loadString(R.string.server_lab_id3, composer);
            String address = profileFormState.getAddress();
            // Bit 4 marks a changed state argument
            boolean stateChanged = (flags & 14) == 4;
            Object onChange = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (stateChanged || onChange == empty) {
                // Rebuilt when the form state changed or the slot is empty, so the updater is not
                // left bound to an older state.
                onChange = new FieldUpdater(profileFormState, (byte) 19);
                composer.updateRememberedValue(onChange);
            }
            FormFields.textField(label, address, (Continuation) onChange, null, false, 0, null, 0, profileFormState.isSelected(), null, composer, 0, 760);
            String securityLabel = ResourceLoader.loadString(R.string.server_lab_security, composer);
            String security = (String) profileFormState.security.getValue();
            Object onSecurityChange = composer.rememberedValue();
            if (stateChanged || onSecurityChange == empty) {
                onSecurityChange = new FieldUpdater(profileFormState, (byte) 20);
                composer.updateRememberedValue(onSecurityChange);
            }
            // Shifting left by 3 and masking with 0x380 moves the list bits 16 or 32 to 128 or
            // 256, in line with list being the third argument.
            FormFields.dropdownField(securityLabel, security, list, (Continuation) onSecurityChange, null, false, null, composer, (flags << 3) & 0x380, 496);
        } else {
            composer.skipToGroupEnd();
        }
        Scope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new FieldsRestarter(this, profileFormState, list, i, (byte) 18);
        }
    }

    @Override
    public final void renderContent(int i, Payload composer) {
        composer.startRestartGroup(-169902043);
        int flags = (composer.changed(this) ? 4 : 2) | i;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // Keeps only this activity's change bits; it is 4 only when the instance changed,
            // which forces the factory and the save action to be rebuilt.
            int thisFlags = flags & 0xe;
            NetworkOptions networkOptions = ProfileEditorActivity.rememberNetworkOptions(composer);
            Object rememberedScope = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            // The coroutine scope is created on the first pass only and is not keyed on this
            // activity, so later passes reuse it.
            if (rememberedScope == empty) {
                rememberedScope = FormFields.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            Object[] objArr = new Object[0];
            Object factory = composer.rememberedValue();
            if (thisFlags == 4 || factory == empty) {
                factory = new FormStateFactory(this, (byte) 2);
                composer.updateRememberedValue(factory);
            }
            // Remembered with no inputs through ProfileFormState.Saver; the factory builds the
            // instance when there is nothing to restore.
            ProfileFormState formState = (ProfileFormState) Saveables.rememberSaveable(objArr, ProfileFormState.Saver, (Provider) factory, composer, 0);
            // Set on every pass, so even a restored state carries the Shadowsocks type.
            formState.configType.setValue(ConfigType.SHADOWSOCKS);
            List supportedSsSecurities = IntArrayUtils.toList(ResourceLoader.loadStringArray(R.array.ss_securitys, composer));
            String title = protocol.toString();
            // The non-short-circuit | calls changedInstance on every pass; a change in either the
            // activity or the state rebuilds the save action.
            boolean saveChanged = (thisFlags == 4) | composer.changedInstance(formState);
            Object onSave = composer.rememberedValue();
            if (saveChanged || onSave == empty) {
                onSave = new ShadowsocksSaveAction(this, formState);
                composer.updateRememberedValue(onSave);
            }
            // The last argument ORs 0x1180 with this activity's bits shifted left by 9 into the
            // 0x1c00 field, so 4 gives 0x1980 and 2 gives 0x1580.
            DeleteConfirmDialog(title, (Provider) onSave, ComposableLambdas.create(-1383951446, new FormContent(this, formState, supportedSsSecurities, networkOptions, scope, (byte) 1), composer), composer,
                    0x1180 | flags << 9 & 0x1c00);
        } else {
            composer.skipToGroupEnd();
        }
        Scope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Replays renderContent for this activity with the caller's bits i when the scope
            // recomposes.
            restartScope.restartBlock = new ActionHandler(this, i, (byte) 13);
        }
    }
}
