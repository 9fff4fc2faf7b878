/*
 * Edits a Trojan profile. renderContent builds a saveable form state set to the Trojan type, then
 * shows it in DeleteConfirmDialog with a save action and an editor body lambda that also gets
 * network options and a coroutine scope. renderFields draws a single address text field bound to
 * the state. isValidProfile accepts a profile only when both its password and its security are
 * non-null and non-blank.
 */
package com.belvetec.ang.ui.server;

import com.belvetec.ang.dto.entities.ProfileItem;

import org.kxant.kbkovpn.R;

import unnamed.ActionHandler;
import unnamed.ComposableLambdas;
import unnamed.ComposerDefaults;
import unnamed.ConfigType;
import unnamed.Continuation;
import unnamed.CoroutineScope;
import unnamed.EditorContent;
import unnamed.EmptyValue;
import unnamed.FieldUpdater;
import unnamed.FormFields;
import unnamed.FormRestarter;
import unnamed.FormStateFactory;
import unnamed.NetworkOptions;
import unnamed.Payload;
import unnamed.ProfileEditorActivity;
import unnamed.ProfileFormState;
import unnamed.Provider;
import unnamed.ResourceLoader;
import unnamed.Saveables;
import unnamed.Scope;
import unnamed.StringUtils;
import unnamed.TrojanSaveAction;

public final class ServerTrojanActivity extends ProfileEditorActivity {
    public final ConfigType protocol = ConfigType.TROJAN;

    @Override
    public final ConfigType getDefaultConfigType() {
        return this.protocol;
    }

    @Override
    public final boolean isValidProfile(ProfileItem profileItem) {
        String password = profileItem.getPassword();
        // A null password returns false at once, before security is read.
        if (password == null || StringUtils.isBlank(password)) {
            return false;
        }
        String security = profileItem.getSecurity();
        // Security gets the same check, so true needs both fields to pass.
        if (security == null || StringUtils.isBlank(security)) {
            return false;
        }
        return true;
    }

    public final void renderFields(ProfileFormState formState, Payload composer, int i) {
        composer.startRestartGroup(2052524651);
        // 4 when the form state changed, else 2; an unchanged state with i = 0 gives 2, and 2 & 3
        // == 2 allows a skip.
        int flags = (composer.changed(formState) ? 4 : 2) | i;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            String label = ResourceLoader.loadString(R.string.server_lab_id3, composer);
            String address = formState.getAddress();
            // Bit 4 marks a changed state argument
            boolean stateChanged = (flags & 14) == 4;
            Object onChange = composer.rememberedValue();
            // Rebuilt when the form state changed or the slot is empty, so the updater always
            // targets the current state.
            if (stateChanged || onChange == ComposerDefaults.empty) {
                onChange = new FieldUpdater(formState, (byte) 23);
                composer.updateRememberedValue(onChange);
            }
            // The state's isSelected() value is passed along with the address.
            FormFields.textField(label, address, (Continuation) onChange, null, false, 0, null, 0, formState.isSelected(), null, composer, 0, 760);
        } else {
            composer.skipToGroupEnd();
        }
        Scope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new FormRestarter((byte) 4, i, this, formState);
        }
    }

    @Override
    public final void renderContent(int i, Payload composer) {
        composer.startRestartGroup(719121977);
        int flags = i | (composer.changed(this) ? 4 : 2);
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // 4 only when this activity instance changed; that rebuilds the factory and the save
            // action.
            int thisFlags = flags & 0xe;
            // Network options and the scope go to the editor body lambda, not to renderFields.
            NetworkOptions networkOptions = ProfileEditorActivity.rememberNetworkOptions(composer);
            Object rememberedScope = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            // The scope is created on the first pass and reused after that, whatever else changes.
            if (rememberedScope == empty) {
                rememberedScope = FormFields.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            Object[] objArr = new Object[0];
            Object factory = composer.rememberedValue();
            if (thisFlags == 4 || factory == empty) {
                factory = new FormStateFactory(this, (byte) 4);
                composer.updateRememberedValue(factory);
            }
            // Remembered with no inputs through ProfileFormState.Saver; the factory supplies the
            // instance when nothing is restored.
            ProfileFormState formState = (ProfileFormState) Saveables.rememberSaveable(objArr, ProfileFormState.Saver, (Provider) factory, composer, 0);
            // Set on every pass, so a restored state still reports the Trojan type.
            formState.configType.setValue(ConfigType.TROJAN);
            String title = protocol.toString();
            // | calls changedInstance on every pass; a new activity or a new state instance
            // rebuilds the save action.
            boolean saveChanged = (thisFlags == 4) | composer.changedInstance(formState);
            Object onSave = composer.rememberedValue();
            if (saveChanged || onSave == empty) {
                onSave = new TrojanSaveAction(this, formState);
                composer.updateRememberedValue(onSave);
            }
            // 0x1180 ORed with this activity's bits shifted left by 9, so 4 gives 0x1980 and 2
            // gives 0x1580.
            DeleteConfirmDialog(title, (Provider) onSave, ComposableLambdas.create(-1313557506, new EditorContent(this, formState, networkOptions, scope, (byte) 10), composer), composer, 0x1180 | flags << 9 & 0x1c00);
        } else {
            composer.skipToGroupEnd();
        }
        Scope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Replays renderContent with the caller's bits i when the scope recomposes.
            restartScope.restartBlock = new ActionHandler(this, i, (byte) 15);
        }
    }
}
