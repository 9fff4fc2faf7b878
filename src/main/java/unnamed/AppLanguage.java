package unnamed;

import android.os.LocaleList;

import java.util.Locale;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * UI languages the user can pick: code is the stored pref_language value, languageTag the BCP-47
 * tag handed to the platform ("" for AUTO = follow the system). The lookups by code and by tag
 * are AppHelperHub.findLanguageEnum and AppHelperHub.languageTagToScript.
 */
public enum AppLanguage {
    AUTO("auto", ""),
    ENGLISH("en", "en"),
    CHINA("zh-rCN", "zh-CN"),
    TRADITIONAL_CHINESE("zh-rTW", "zh-TW"),
    VIETNAMESE("vi", "vi"),
    RUSSIAN("ru", "ru"),
    PERSIAN("fa", "fa"),
    ARABIC("ar", "ar"),
    BANGLA("bn", "bn"),
    BAKHTIARI("bqi-rIR", "bqi-IR"),
    AZERBAIJANI("az", "az");

    /** The companion object, merged into AppHelperHub, which holds its lookups as statics. */
    public static final AppHelperHub Companion = new AppHelperHub((byte) 13);

    public static final EnumEntries<AppLanguage> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String code;
    public final String languageTag;

    AppLanguage(String code, String languageTag) {
        this.code = code;
        this.languageTag = languageTag;
    }

    /** The locale list to apply: empty (follow the system) for AUTO. */
    public final LocaleList locales() {
        return languageTag.isEmpty() ? LocaleList.getEmptyLocaleList()
                : new LocaleList(Locale.forLanguageTag(languageTag));
    }
}
