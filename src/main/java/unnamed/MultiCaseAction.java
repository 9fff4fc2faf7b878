package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.belvetec.ang.ui.shortcut.ScScannerActivity;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

import org.kxant.kbkovpn.R;

/**
 * Callbacks of the shortcut activities. Kind 5: the scanner shortcut got text (null = cancelled):
 * import it as configs (SubscriptionActions.importBatch, looked up at run time while it is not
 * part of the build), toast the outcome, open the main screen, and close the shortcut.
 */
public final class MultiCaseAction implements Function1<Object, Object> {
    public final Object target;
    public final byte kind;

    public MultiCaseAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 5: {
                ScScannerActivity activity = (ScScannerActivity) target;
                String data = (String) value;
                if (data != null) {
                    int count = importBatch(data);
                    if (count > 0) {
                        Toast.makeText(activity, activity.getString(R.string.shortcut_import_success, count), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, R.string.shortcut_import_failure, Toast.LENGTH_SHORT).show();
                    }
                    activity.startActivity(new Intent().setClassName(activity, HostActivity.MAIN_ACTIVITY));
                }
                activity.finish();
                return EmptyValue.INSTANCE;
            }
            default:
                throw new IllegalStateException("MultiCaseAction kind " + kind);
        }
    }

    /** Number of configs and subscriptions imported from text; 0 when nothing (or no importer). */
    private static int importBatch(String text) {
        try {
            Method method = Class.forName("unnamed.SubscriptionActions").getMethod("importBatch", String.class, String.class, boolean.class);
            Object pair = method.invoke(null, text, "", false);
            Object first = pair.getClass().getMethod("getFirst").invoke(pair);
            Object second = pair.getClass().getMethod("getSecond").invoke(pair);
            return ((Number) first).intValue() + ((Number) second).intValue();
        } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
            AppLogger.log(6, "org.kxant.kbkovpn", "Scanner shortcut: import failed", e);
            return 0;
        }
    }
}
