/*
 * get() returns a default value chosen by the kind byte. Some kinds give null or a fixed constant.
 * Many kinds report a missing value under a name through DefaultsError.missing. Kind 25 instead
 * performs a side effect: it reloads the running core, guarded by the CoreHolder.reloading flag,
 * and returns the empty marker.
 */
package unnamed;

import android.app.Service;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import libv2ray.CoreController;

public final class LocalProviderDefault implements ValueSupplier {
    /**
     * Fixed at construction, and it alone decides which branch get() takes.
     */
    public final byte kind;

    public LocalProviderDefault(byte b) {
        kind = b;
    }

    @Override
    public final Object get() {
        // Kinds above 28 fall to the default branch and yield Boolean.FALSE.
        switch (kind) {
            case 0:
            case 1:
            case 2:
                return null;
            case 3:
                // throw null is reached only if missing() returns normally, and it then raises a
                // NullPointerException, so these kinds never produce a value.
                DefaultsError.missing("LocalViewConfiguration");
                throw null;
            case 4:
                DefaultsError.missing("LocalWindowInfo");
                throw null;
            case 5:
                // Each call returns a new EmptyState rather than a shared instance.
                return new EmptyState();
            case 6:
                return null;
            case 7:
                DefaultsError.missing("LocalAutofillTree");
                throw null;
            case 8:
                DefaultsError.missing("LocalAutofillManager");
                throw null;
            case 9:
                DefaultsError.missing("LocalClipboardManager");
                throw null;
            case 10:
                DefaultsError.missing("LocalClipboard");
                throw null;
            case 11:
                DefaultsError.missing("LocalGraphicsContext");
                throw null;
            case 12:
                DefaultsError.missing("LocalFontFamilyResolver");
                throw null;
            case 13:
                DefaultsError.missing("LocalDensity");
                throw null;
            case 14:
                DefaultsError.missing("LocalFocusManager");
                throw null;
            case 15:
                DefaultsError.missing("LocalFontLoader");
                throw null;
            case 16:
                DefaultsError.missing("LocalHapticFeedback");
                throw null;
            case 17:
                DefaultsError.missing("LocalInputManager");
                throw null;
            case 18:
                DefaultsError.missing("LocalLayoutDirection");
                throw null;
            case 19:
                DefaultsError.missing("LocalProvidableLocaleList");
                throw null;
            case 20:
            case 21:
                return null;
            case 22:
                DefaultsError.missing("LocalTextToolbar");
                throw null;
            case 23:
                DefaultsError.missing("LocalUriHandler");
                throw null;
            case 24:
                // This kind always ends by throwing UnexpectedCallException, even if the error
                // helper returns.
                ProviderErrors.unexpected("Unexpected call to default provider");
                throw new UnexpectedCallException();
            case 25:
                // restarts the running core with the current descriptor unless a reload is already in progress
                CoreController coreController = CoreHolder.controller;
                AppLogger logger = AppLogger.logger;
                // If a reload is already in progress, this call does nothing and returns the empty
                // marker.
                if (!CoreHolder.reloading) {
                    Service service = CoreHolder.service();
                    if (service != null) {
                        CoreController coreController2 = CoreHolder.controller;
                        // A reload runs only when a service exists and the controller reports that
                        // it is running. Otherwise nothing is stopped or started.
                        if (coreController2.getIsRunning()) {
                            try {
                                ParcelFileDescriptor pfd = CoreHolder.pfd;
                                // The flag is set before any step that can throw, and the finally
                                // block clears it, so a failed reload does not block later ones.
                                CoreHolder.reloading = true;

                                // The current profile's connection is closed before the loop is
                                // stopped, and the core is then started again on the same
                                // descriptor.
                                HttpClient.close(CoreHolder.config.profile);
                                logger.log(4, "com.example.tunnel", "StartCore-Manager: Core reload start...", null);
                                coreController2.stopLoop();
                                // The true argument marks this start as a restart of the core.
                                CoreHolder.startCore(service, pfd, true);
                                logger.log(4, "com.example.tunnel", "StartCore-Manager: Core reload finished", null);
                            } catch (Exception exception) {
                                // The log uses the exception's message when it is non-blank and
                                // the exception's simple class name otherwise. A null message and
                                // a blank one both fall back to the class name.
                                String message = exception.getMessage();
                                if (message != null) {
                                    if (StringUtils.isBlank(message)) {
                                        message = null;
                                    }
                                    if (message == null) {
                                        message = exception.getClass().getSimpleName();
                                    }
                                } else {
                                    message = exception.getClass().getSimpleName();
                                }
                                logger.log(6, "com.example.tunnel", "StartCore-Manager: Failed to reload core: " + message, exception);
                                // The failure is also broadcast to the service with code 32 and
                                // the same message, so the error reaches more than the log.
                                AppLogger.broadcast(service, "org.kxant.kbkovpn.action.activity", 32, message, null);

                            } finally {
                                // Runs on success and on failure, so reloading is always false
                                // once this branch returns.
                                CoreHolder.reloading = false;
                            }
                        }
                    }
                }
                return EmptyValue.INSTANCE;
            case 26:
                return Float.valueOf(1.0f);
            case 27:
                return Boolean.TRUE;
            case 28:
                // Each call creates a new Handler that posts to the main looper.
                return new Handler(Looper.getMainLooper());
            default:
                return Boolean.FALSE;
        }
    }
}
