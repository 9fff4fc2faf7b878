/*
 * Static bridges to newer Android platform calls for accessibility, back-press dispatch, app
 * locales, package info, camera2, encoder profiles, text layout and input methods, plus two
 * routines that reconcile the system app locale with the stored "pref_language" setting. Most
 * bridges call the platform with no SDK_INT check, so callers must guard the API level; only
 * readParcelableCompat and toDynamicRangeProfilesCompat branch on it. The two locale routines
 * share the "pref_app_locale_migrated" flag in the settings store: syncLocaleMigration acts only
 * while it is false, and migrateAppLocale sets it at the end of its first full pass.
 */
package unnamed;

import android.app.Activity;
import android.app.LocaleManager;
import android.app.Notification;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraExtensionCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.EncoderProfiles;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.BoringLayout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.widget.Toolbar;

import com.belvetec.ang.AngApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class PlatformApis {

    public static String getUniqueId(AccessibilityNodeInfo info) {
        return info.getUniqueId();
    }

    public static OnBackInvokedDispatcher getActivityBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    /**
     * The class-typed lookup returns null when the key is missing or holds something other than a
     * ParcelableEntry, instead of failing on a cast later.
     */
    public static Object getParcelableCompat(String key, Bundle bundle) {
        return bundle.getParcelable(key, ParcelableEntry.class);
    }

    /**
     * Both branches read with Notification's class loader. From API 33 the typed overload also
     * limits the result to Notification, while older releases use the untyped read.
     */
    public static Parcelable readParcelableCompat(Parcel parcel) {
        ClassLoader loader = Notification.class.getClassLoader();
        return Build.VERSION.SDK_INT >= 33 ? parcel.readParcelable(loader, Notification.class)
                : parcel.readParcelable(loader);
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo info) {
        return info.isTextSelectable();
    }

    /**
     * Looks up this app's own package with no extra flags; a missing package reaches the caller as
     * NameNotFoundException.
     */
    public static PackageInfo getPackageInfoCompat(PackageManager pm, Context context) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    /**
     * Wraps the callback in a new BackCallbackBridge and registers it at priority 1000000, the
     * same priority every register path here uses. The returned bridge is the handle needed to
     * unregister later, because unregistering matches the registered instance.
     */
    public static BackCallbackBridge registerBackCallbackWith(Object dispatcher, BackEventTarget callback) {
        BackCallbackBridge callbackWrapper = new BackCallbackBridge(callback, (byte) 1);
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(1000000, callbackWrapper);
        return callbackWrapper;
    }

    /**
     * Same call as getApplicationLocales below. Both cast the untyped manager, so anything but a
     * LocaleManager throws ClassCastException.
     */
    public static LocaleList getAppLocalesCompat(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static LocaleList getApplicationLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    /**
     * Replaces the app's locale list with the given one; the first argument must be a
     * LocaleManager.
     */
    public static void setApplicationLocales2(Object localeManager, LocaleList localeList) {
        ((LocaleManager) localeManager).setApplicationLocales(localeList);
    }

    public static void registerBackCallback(Object dispatcher, BackCallbackBridge callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(1000000, callback);
    }

    /**
     * Both unregister helpers make the same call. They must get the exact bridge instance that was
     * registered, or nothing is removed.
     */
    public static void unregisterBackCallback(Object dispatcher, BackCallbackBridge callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(callback);
    }

    public static void unregisterBackCallbackLegacy(Object dispatcher, BackCallbackBridge callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(callback);
    }

    /**
     * Reconciles the system app locale with the stored "pref_language" value. Before migration it
     * picks a language from the first app locale, falling back to the stored preference when that
     * maps to AUTO. It then applies the language through AppLocales, syncs the preference and sets
     * the migration flag. After migration it only copies the system locale's code into the
     * preference.
     */
    public static void migrateAppLocale(BaseActivity context) {
        boolean hasLocaleListMigrated;
        AppLanguage language;
        String str;
        LocaleManager localeManager = context.getSystemService(LocaleManager.class);
        hasLocaleListMigrated = MmkvManager.settings().decodeBool("pref_app_locale_migrated", false);
        if (!hasLocaleListMigrated) {
            // LocaleList.get returns null past the end, so an empty list reaches
            // languageTagToScript as a null tag rather than throwing.
            Locale locale = (Locale) localeManager.getApplicationLocales().get(0);
            AppHelperHub hub2 = AppLanguage.Companion;
            if (locale == null) {
                str = null;
            } else {
                str = locale.toLanguageTag();
            }
            // getClass() calls like this one only force a NullPointerException when the value is
            // null; their result is discarded.
            hub2.getClass();
            language = AppHelperHub.languageTagToScript(str);
            // AUTO is treated as no answer, so the stored preference decides. For example, no app
            // locale and no stored value lead to findLanguageEnum("auto").
            if (language == AppLanguage.AUTO) {
                language = null;
            }
            if (language == null) {
                String decodedLang = MmkvManager.settings().decodeString("pref_language");
                if (decodedLang == null) {
                    decodedLang = "auto";
                }
                AppHelperHub hub3 = AppLanguage.Companion;
                hub3.getClass();
                language = AppHelperHub.findLanguageEnum(decodedLang);
            }
            String appScript = language.code;
            // The locale is applied before the preference is written, so in this branch the
            // preference names the language just applied.
            AppLocales.apply(language.locales());
            String string = MmkvManager.settings().decodeString("pref_language");
            // The value is written and a change notice sent only when ls1.g(stored, code) is
            // false, so an unchanged value triggers no notice.
            if (!(ls1.g(string, appScript))) {
                MmkvManager.settings().encode("pref_language", appScript);
                SettingsChanges.notifyChanged("pref_language");
            }
            // The flag is set last, so an exception earlier in this branch leaves it false and
            // migration runs again on the next call.
            MmkvManager.settings().encode("pref_app_locale_migrated", true);
        } else {
            // After migration the system locale leads: nothing is applied here, and the preference
            // is only brought in line with it.
            Locale locale2 = (Locale) localeManager.getApplicationLocales().get(0);
            AppHelperHub hub4 = AppLanguage.Companion;
            if (locale2 == null) {
                str = null;
            } else {
                str = locale2.toLanguageTag();
            }
            hub4.getClass();

            String appScript2 = AppHelperHub.languageTagToScript(str).code;
            String string = MmkvManager.settings().decodeString("pref_language");
            if (!(ls1.g(string, appScript2))) {
                MmkvManager.settings().encode("pref_language", appScript2);
                SettingsChanges.notifyChanged("pref_language");
            }
        }
    }

    public static OnBackInvokedDispatcher findBackInvokedDispatcher(Toolbar toolbar) {
        return toolbar.findOnBackInvokedDispatcher();
    }

    /**
     * Copies each platform audio and video profile into AudioProfileInfo and VideoProfileInfo in
     * list order. It then builds the result with the default duration and recommended file format;
     * empty profile lists give empty lists.
     */
    public static EncoderProfilesInfo toEncoderProfilesInfo(EncoderProfiles encoderProfiles) {
        int defaultDurationSeconds = encoderProfiles.getDefaultDurationSeconds();
        int recommendedFileFormat = encoderProfiles.getRecommendedFileFormat();
        List<EncoderProfiles.AudioProfile> audioProfiles =
                (List<EncoderProfiles.AudioProfile>)encoderProfiles.getAudioProfiles();
        ArrayList<AudioProfileInfo> audioList = new ArrayList<>();
        Iterator<EncoderProfiles.AudioProfile> audioIter = audioProfiles.iterator();

        while (audioIter.hasNext()) {
            EncoderProfiles.AudioProfile audioInfo = audioIter.next();
            AudioProfileInfo audioProfile = new AudioProfileInfo(audioInfo.getCodec(), audioInfo.getMediaType(),
                    audioInfo.getBitrate(), audioInfo.getSampleRate(), audioInfo.getChannels(), audioInfo.getProfile());
            audioList.add(audioProfile);
        }

        List<EncoderProfiles.VideoProfile> videoProfiles = encoderProfiles.getVideoProfiles();
        List<VideoProfileInfo> videoList = new ArrayList<>();
        for(EncoderProfiles.VideoProfile videoProfile : videoProfiles) {
            VideoProfileInfo videoProfileInfo = new VideoProfileInfo(videoProfile.getCodec(), videoProfile.getMediaType(),
                    videoProfile.getBitrate(), videoProfile.getFrameRate(), videoProfile.getWidth(), videoProfile.getHeight(),
                    videoProfile.getProfile(), videoProfile.getBitDepth(), videoProfile.getChromaSubsampling(),
                    videoProfile.getHdrFormat());
            videoList.add(videoProfileInfo);
        }

        return EncoderProfilesInfo.create(defaultDurationSeconds, recommendedFileFormat, audioList, videoList);
    }

    /**
     * Returns the camera's dynamic range profiles wrapped for API 33 and later, or
     * DefaultDynamicRanges.INSTANCE otherwise. cameraInfo must be a CameraCharacteristicsSource,
     * or the cast throws.
     */
    public static DynamicRangesHolder toDynamicRangeProfilesCompat(CameraInfoHandle cameraInfo) {
        DynamicRangesHolder dynamicRanges = null;
        cameraInfo.getClass();
        if (Build.VERSION.SDK_INT >= 33) {
            CameraCharacteristics.Key k = CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES;
            CameraCharacteristicsSource m = (CameraCharacteristicsSource) cameraInfo;
            k.getClass();
            // A null here means the camera reports no profiles; dynamicRanges then stays null and
            // the default is used below.
            DynamicRangeProfiles dynamicRangeProfiles = (DynamicRangeProfiles) m.get(k);
            if (dynamicRangeProfiles != null) {
                if (Build.VERSION.SDK_INT >= 33) {
                    dynamicRanges = new DynamicRangesHolder(new DynamicRangeProfilesWrapper(dynamicRangeProfiles), (byte)4);
                } else {
                    CameraLog.log(SharedHelpers.concat("DynamicRangeProfiles can only be converted to DynamicRangesCompat on " +
                            "API 33 or higher. is not supported on API ", Build.VERSION.SDK_INT, " (requires API 33)"));
                    return null;
                }
            }
        }

        // Reached with null both below API 33 and when no profiles are reported; both cases share
        // the one default instance.
        if (dynamicRanges == null) {
            dynamicRanges = DefaultDynamicRanges.INSTANCE;
        }

        return dynamicRanges;
    }

    /**
     * Reads the camera's recommended ten-bit profile value and maps it through
     * RangeProfileTable.BY_VALUE. When the characteristic is absent, the result is null and no
     * lookup happens. The cast requires a CameraCharacteristicsSource.
     */
    public static RangeProfile getTenBitDynamicRangeProfile(CameraInfoHandle cameraInfo) {
        long tenBitOutput;
        cameraInfo.getClass();
        CameraCharacteristicsSource m = (CameraCharacteristicsSource) cameraInfo;
        CameraCharacteristics.Key k = CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE;
        k.getClass();
        Long recommendedProfile = (Long) m.get(k);

        RangeProfile profile;
        if (recommendedProfile != null) {
            tenBitOutput = recommendedProfile;
            profile = (RangeProfile) RangeProfileTable.BY_VALUE.get(tenBitOutput);
        } else {
            profile = null;
        }

        return profile;
    }


    /**
     * This setter and the two that follow pass their values to OutputConfiguration unchanged, with
     * no checks here.
     */
    public static final void setDynamicRangeProfile(OutputConfiguration configuration, long profile) {
        configuration.setDynamicRangeProfile(profile);
    }


    public static final void setOutputMirrorMode(OutputConfiguration value, int mirrorMode) {
        value.setMirrorMode(mirrorMode);
    }


    public static final void setStreamUseCase(OutputConfiguration value, long streamUseCase) { value.setStreamUseCase(streamUseCase); }


    public static final boolean isFallbackLineSpacingEnabled(BoringLayout value) {
        return value.isFallbackLineSpacingEnabled();
    }


    public static final boolean isStaticFallbackLineSpacingEnabled(StaticLayout value) {
        return value.isFallbackLineSpacingEnabled();
    }


    /**
     * Passes true for fallback line spacing and null metrics, so a new Metrics object is created.
     * A null return means the text is not boring.
     */
    public static final BoringLayout.Metrics isBoringLayout(CharSequence value, TextPaint paint, TextDirectionHeuristic textDir) {
        return BoringLayout.isBoring(value, paint, textDir, true, null);
    }


    /**
     * Builds a fresh LineBreakConfig from both styles, replacing any config set earlier on the
     * builder.
     */
    public static final void applyLineBreakConfig(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
        builder.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(lineBreakStyle)
                .setLineBreakWordStyle(lineBreakWordStyle).build());
    }



    /**
     * The same bounds serve as both editor and handwriting bounds. Each is converted separately,
     * so the two RectF objects are distinct. applyEditorBounds below is identical.
     */
    public static final void applyEditorBoundsInfo(CursorAnchorInfo.Builder builder, BoundsRect editorBounds) {
        builder.setEditorBoundsInfo(EditorBoundsInfoFactory.newBuilder().setEditorBounds(RectConversions.toRectF(editorBounds)).setHandwritingBounds(RectConversions.toRectF(editorBounds)).build());
    }



    public static final void applyEditorBounds(CursorAnchorInfo.Builder builder, BoundsRect editorBounds) {
        builder.setEditorBoundsInfo(EditorBoundsInfoFactory.newBuilder().setEditorBounds(RectConversions.toRectF(editorBounds)).setHandwritingBounds(RectConversions.toRectF(editorBounds)).build());
    }


    /**
     * Here and in getCaptureRequestKeys, getClass() only rejects a null set before it is returned.
     * The set lists the keys available for the given extension type.
     */
    public static final Set getCaptureResultKeys(CameraExtensionCharacteristics characteristics, int extensionType) {
        Set<CaptureResult.Key> resultKeys = characteristics.getAvailableCaptureResultKeys(extensionType);
        resultKeys.getClass();
        return resultKeys;
    }


    public static final Set getCaptureRequestKeys(CameraExtensionCharacteristics characteristics, int extensionType) {
        Set<CaptureRequest.Key> requestKeys = characteristics.getAvailableCaptureRequestKeys(extensionType);
        requestKeys.getClass();
        return requestKeys;
    }



    public static void setSelectedChildViewEnabled(SelectableListView hws, boolean isSelectedChildEnabled) {
        hws.setSelectedChildViewEnabled(isSelectedChildEnabled);
    }



    public static boolean isSelectedChildViewEnabled(SelectableListView hws) {
        return hws.isSelectedChildViewEnabled();
    }



    public static void startStylusHandwriting(InputMethodManager imm, View view) {
        imm.startStylusHandwriting(view);
    }



    /**
     * Does nothing when the callback is null or the owner reports no dispatcher. Otherwise it
     * registers at the same priority 1000000 as the other register paths.
     */
    public static void registerBackCallbackIfNonNull(BackAwareView owner, BackCallbackBridge callback) {
        if (callback != null) {
            OnBackInvokedDispatcher dispatcher = owner.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.registerOnBackInvokedCallback(1000000, callback);
            }
        }
    }



    /**
     * Mirror of the register helper, with the same two null guards. Unregistering needs the bridge
     * instance that was registered.
     */
    public static void unregisterBackCallbackIfNonNull(BackAwareView owner, BackCallbackBridge callback) {
        if (callback != null) {
            OnBackInvokedDispatcher dispatcher = owner.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback(callback);
            }
        }
    }


    /**
     * Runs only while "pref_app_locale_migrated" is false and does not set that flag itself. With
     * no app locale, it pushes the stored preference into LocaleManager; with one, it copies that
     * locale's language code into the preference.
     */
    public static void syncLocaleMigration(AngApplication context) {
        boolean hasLocaleListMigrated = MmkvManager.settings().decodeBool("pref_app_locale_migrated", false);
        if (!hasLocaleListMigrated) {
            LocaleManager localeManager = context.getSystemService(LocaleManager.class);
            LocaleList currentLocales = (LocaleList)localeManager.getApplicationLocales();
            currentLocales.getClass();
            // With an empty system list, the stored preference (default "auto") becomes the app
            // locale unless it maps to AUTO, which leaves the list empty.
            if (currentLocales.isEmpty()) {
                String current = MmkvManager.settings().decodeString("pref_language");
                if (current == null) {
                    current = "auto";
                }
                AppHelperHub hub2 = AppLanguage.Companion;
                hub2.getClass();
                AppLanguage language = AppHelperHub.findLanguageEnum(current);
                if (language != AppLanguage.AUTO) {
                    String langTag = language.languageTag;

                    Locale parsedLocale;
                    // An empty languageTag gives no locale and ends in
                    // Requirements.illegalArgument instead of setting an empty list.
                    if (langTag.length() > 0) {
                        parsedLocale = Locale.forLanguageTag(langTag);
                    } else {
                        parsedLocale = null;
                    }

                    Locale locale = parsedLocale;
                    if (parsedLocale != null) {
                        // A one-element list, so only this language becomes the app locale.
                        localeManager.setApplicationLocales(new LocaleList(new Locale[]{locale}));
                    } else {
                        String message = "Required value was null.";
                        Requirements.illegalArgument(message);
                    }
                }
            } else {
                // With a non-empty list, only the first locale counts. It is mapped to a language
                // code, which is written to the preference only when ls1.g(current, code) is
                // false.
                Locale firstLocale = (Locale) currentLocales.get(0);
                AppHelperHub companion = AppLanguage.Companion;
                String languageTag;
                if (firstLocale == null) {
                    languageTag = null;
                } else {
                    languageTag = firstLocale.toLanguageTag();
                }

                companion.getClass();
                String code = AppHelperHub.languageTagToScript(languageTag).code;
                String current = MmkvManager.settings().decodeString("pref_language");
                if (!(ls1.g(current, code))) {
                    MmkvManager.settings().encode("pref_language", code);
                    SettingsChanges.notifyChanged("pref_language");
                }
            }
        }
    }


}
