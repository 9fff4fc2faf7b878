package unnamed;

import android.content.Intent;

import com.belvetec.ang.ui.AboutActivity;
import com.belvetec.ang.ui.TranslatorsActivity;

/** The About screen's actions: kind 0 goes back, kind 1 opens the translators' credits. */
public final class AboutAction implements qc1 {
    public final AboutActivity activity;
    public final byte kind;

    public AboutAction(AboutActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            default:
                activity.startActivity(new Intent(activity, TranslatorsActivity.class));
                break;
        }
        return EmptyValue.INSTANCE;
    }
}
