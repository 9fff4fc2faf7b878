/*
 * Turns one tap on the routing settings screen into an action, picked by the kind byte stored with
 * the activity when the instance is made. invoke() switches on kind and works through the
 * activity: it finishes it, starts the rule editor, or gets the shared RoutingSettingViewModel to
 * import, export or clear the rules. The clipboard paths move JSON text between the system
 * clipboard and that view model. Each result except back and add is shown to the user as a short
 * toast, and invoke() always returns EmptyValue.INSTANCE.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import org.kxant.kbkovpn.R;

/**
 * The routing settings screen's actions: 0 back, 1 add a rule (opens the rule editor for a new
 * one), 2 import rules from the clipboard, 3 export the rules to the clipboard, 4 delete all rules.
 */
public final class RoutingSettingSupplier implements Supplier {
    public final Activity activity;
    public final byte kind;

    public RoutingSettingSupplier(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Goes through the activity's ViewModelProvider, so repeated calls from one activity get back
     * the one view model it keeps rather than a new one. The cast throws ClassCastException if the
     * activity is not a ViewModelStoreOwner.
     */
    static RoutingSettingViewModel viewModel(Activity activity) {
        return new ViewModelProvider((ViewModelStoreOwner) activity).get(RoutingSettingViewModel.class);
    }

    /** Opens the rule editor: position -1 edits a new rule. */
    static void openEditor(Activity activity, int position) {
        Intent intent = new Intent();
        // The editor is named by a class-name string, so if no such activity exists this fails
        // only at startActivity, with ActivityNotFoundException.
        intent.setClassName(activity, "com.belvetec.ang.ui.routing.RoutingEditActivity");
        intent.putExtra(RoutingEditSupplier.EXTRA_POSITION, position);
        activity.startActivity(intent);
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                openEditor(activity, -1);
                break;
            case 2: {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
                // Only the first clip item is read. A missing manager, no clip, zero items or a
                // non-text item all end as null, which importJson rejects, so the invalid-rulesets
                // toast shows.
                CharSequence text = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).getText();
                boolean ok = viewModel(activity).importJson(text == null ? null : text.toString());
                Toast.makeText(activity, ok ? R.string.toast_success : R.string.toast_invalid_rulesets, Toast.LENGTH_SHORT).show();
                break;
            }
            case 3: {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Replaces whatever the clipboard held with the exported JSON, labelled
                // "rulesets".
                clipboard.setPrimaryClip(ClipData.newPlainText("rulesets", viewModel(activity).exportJson()));
                Toast.makeText(activity, R.string.toast_success, Toast.LENGTH_SHORT).show();
                break;
            }
            // Kind 4 and every other value not matched above land here, so any unexpected kind
            // clears the stored rules.
            default:
                viewModel(activity).clear();
                Toast.makeText(activity, R.string.toast_success, Toast.LENGTH_SHORT).show();
                break;
        }
        return EmptyValue.INSTANCE;
    }
}
