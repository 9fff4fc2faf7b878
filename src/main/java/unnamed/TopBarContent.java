package unnamed;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The editor's top bar (a composable lambda): the title, back (finishes the activity), delete
 * (raises the delete-dialog flag) and save (the action the editor hands in as its second
 * DeleteConfirmDialog argument).
 */
public final class TopBarContent implements Function2 {
    public final String title;
    public final Activity activity;
    public final MutableState showDeleteDialog;
    public final Function0 onSave;

    public TopBarContent(String title, Activity activity, Object showDeleteDialog, Object onSave) {
        this.title = title;
        this.activity = activity;
        this.showDeleteDialog = (MutableState) showDeleteDialog;
        this.onSave = (Function0) onSave;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute((((Integer) changed) & 3) != 2, ((Integer) changed) & 1)) {
            EditorScreens.editorTopBar(title, (qc1) () -> {
                activity.finish();
                return EmptyValue.INSTANCE;
            }, (qc1) () -> {
                showDeleteDialog.setValue(Boolean.TRUE);
                return EmptyValue.INSTANCE;
            }, onSave, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return EmptyValue.INSTANCE;
    }
}
