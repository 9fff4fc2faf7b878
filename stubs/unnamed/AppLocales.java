package unnamed;

import android.os.LocaleList;
import androidx.core.os.LocaleListCompat;
import java.util.Locale;

/**
 * Stands in for the app-wide locale setter (AppCompatDelegate.setApplicationLocales; appcompat is
 * not on the class path): makes the list the process default locales. Accepts a LocaleList, a
 * LocaleListCompat, a Locale or language tags ("" or null = the system default).
 */
public final class AppLocales {
    private static LocaleList applied;

    private AppLocales() {}

    public static void apply(Object locales) {
        LocaleList list;
        if (locales instanceof LocaleList) {
            list = (LocaleList) locales;
        } else if (locales instanceof LocaleListCompat) {
            list = (LocaleList) ((LocaleListCompat) locales).unwrap();
        } else if (locales instanceof Locale) {
            list = new LocaleList((Locale) locales);
        } else if (locales == null || locales.toString().isEmpty()) {
            list = LocaleList.getEmptyLocaleList();
        } else {
            list = LocaleList.forLanguageTags(locales.toString());
        }
        applied = list;
        if (!list.isEmpty()) {
            LocaleList.setDefault(list);
            Locale.setDefault(list.get(0));
        }
    }

    public static LocaleList current() {
        return applied != null ? applied : LocaleList.getEmptyLocaleList();
    }
}
