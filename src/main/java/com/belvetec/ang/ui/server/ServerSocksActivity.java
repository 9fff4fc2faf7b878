/*
 * Edits a SOCKS profile. renderContent builds a saveable form state, sets its type from the
 * protocol field, and shows it in DeleteConfirmDialog with a save action and a body lambda.
 * renderFields draws two text fields, the socks security value first and the address second, each
 * writing back through a remembered updater. Only the form state is a tracked argument there, so
 * its skip test looks at a single set of bits.
 */
package com.belvetec.ang.ui.server;

import org.kxant.kbkovpn.R;

import unnamed.ActionHandler;
import unnamed.ComposableLambdas;
import unnamed.ComposerDefaults;
import unnamed.ConfigType;
import unnamed.Continuation;
import unnamed.CoroutineScope;
import unnamed.EmptyValue;
import unnamed.FieldUpdater;
import unnamed.FormAction;
import unnamed.FormBody;
import unnamed.FormFields;
import unnamed.FormRestarter;
import unnamed.FormStateFactory;
import unnamed.Payload;
import unnamed.ProfileEditorActivity;
import unnamed.ProfileFormState;
import unnamed.Provider;
import unnamed.ResourceLoader;
import unnamed.Saveables;
import unnamed.Scope;

public final class ServerSocksActivity extends ProfileEditorActivity {
    /**
     * Source of the default config type, the form's config type and the dialog title.
     */
    public final ConfigType protocol = ConfigType.SOCKS;

    @Override
    public final ConfigType getDefaultConfigType() {
        return this.protocol;
    }

    public final void renderFields(ProfileFormState formState, Payload composer, int i) {
        composer.startRestartGroup(1191691818);
        // 4 when the form state changed, else 2; with i = 0 an unchanged state gives 2, and 2 & 3
        // == 2 allows the body to be skipped.
        int flags = i | (composer.changed(formState) ? 4 : 2);
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            String label = ResourceLoader.loadString(R.string.server_lab_security4, composer);
            String security = (String) formState.socksSecurity.getValue();
            // Bit 4 marks a changed state argument
            boolean stateChanged = (flags & 14) == 4;
            Object onChange = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            // Rebuilt when the form state changed or the slot is empty; the two updater blocks are
            // told apart only by their order.
            if (stateChanged || onChange == empty) {
                onChange = new FieldUpdater(formState, (byte) 21);
                composer.updateRememberedValue(onChange);
            }
            // Passes false where the address fields of the other editors pass the state's
            // isSelected() value.
            FormFields.textField(label, security, (Continuation) onChange, null, false, 0, null, 0, false, null, composer, 0, 1016);
            String idLabel = ResourceLoader.loadString(R.string.server_lab_id4, composer);
            String address = formState.getAddress();
            Object onIdChange = composer.rememberedValue();
            if (stateChanged || onIdChange == empty) {
                onIdChange = new FieldUpdater(formState, (byte) 22);
                composer.updateRememberedValue(onIdChange);
            }
            FormFields.textField(idLabel, address, (Continuation) onIdChange, null, false, 0, null, 0, false, null, composer, 0, 1016);
        } else {
            composer.skipToGroupEnd();
        }
        Scope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new FormRestarter((byte) 3, i, this, formState);
        }
    }

    @Override
    public final void renderContent(int i, Payload composer) {
        composer.startRestartGroup(192261861);
        int flags = (composer.changed(this) ? 4 : 2) | i;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Object rememberedScope = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            // Created on the first pass only, then reused even if this activity changes.
            if (rememberedScope == empty) {
                rememberedScope = FormFields.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            Object[] objArr = new Object[0];
            // Equals 4 only when this activity changed; that, or an empty slot, rebuilds the
            // factory.
            int thisFlags = flags & 0xe;
            Object factory = composer.rememberedValue();
            if (thisFlags == 4 || factory == empty) {
                factory = new FormStateFactory(this, (byte) 3);
                composer.updateRememberedValue(factory);
            }
            ProfileFormState formState = (ProfileFormState) Saveables.rememberSaveable(objArr, ProfileFormState.Saver, (Provider) factory, composer, 0);
            ConfigType configType = protocol;
            // Applied on every pass, so a restored state still carries the SOCKS type.
            formState.setConfigType(configType);
            String title = configType.toString();
            // The save action captures the activity and the form state, so a change in either
            // rebuilds it; | calls changedInstance on every pass.
            boolean saveChanged = (thisFlags == 4) | composer.changedInstance(formState);
            Object onSave = composer.rememberedValue();
            if (saveChanged || onSave == empty) {
                onSave = new FormAction(this, formState, (byte) 18);
                composer.updateRememberedValue(onSave);
            }
            // 0x1180 ORed with this activity's bits moved left by 9, so 2 gives 0x1580 and 4 gives
            // 0x1980.
            DeleteConfirmDialog(title, (Provider) onSave, ComposableLambdas.create(-1164041750, new FormBody(this, formState, (byte) 12), composer), composer, 0x1180 | flags << 9 & 0x1c00);
        } else {
            composer.skipToGroupEnd();
        }
        Scope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Replays renderContent with the caller's bits i when the scope recomposes.
            restartScope.restartBlock = new ActionHandler(this, i, (byte) 14);
        }
    }
}
