/*
 * Suspendable job that moves one local file to or from the remote URL held by GoogleLoginService,
 * downloading in mode 0 and uploading in any other mode. invoke builds a fresh job through create
 * with the same file and mode and runs its invokeSuspend with Unit. Each transfer sends one
 * blocking HTTP request with the shared client, logs the outcome, closes the response and returns
 * Boolean.TRUE or Boolean.FALSE; exceptions in the request and copy steps become FALSE, while
 * Errors propagate.
 */
package unnamed;

import com.belvetec.ang.dto.entities.WebDavConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class WebDavTransferJob extends CoroutineImpl implements SuspendFunction {
    /**
     * 0 selects download, any other value upload; create normalises it to 0 or 1.
     */
    public final byte mode;
    /**
     * Local file written by a download or sent as the body of an upload.
     */
    public final File file;

    public WebDavTransferJob(File file, Continuation completion, byte mode) {
        super(2, completion);
        this.mode = mode;

        this.file = file;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both branches do the same thing: p1 must be a ResponseProvider and p2 a Continuation or
        // the casts throw ClassCastException, and create does not keep the scope.
        byte b = mode;
        Unit unit = Unit.INSTANCE;
        ResponseProvider scope = (ResponseProvider) p1;
        Continuation continuation = (Continuation) p2;

        switch (b) {
            case 0: {
                return ((WebDavTransferJob) this.create(continuation, scope)).invokeSuspend(unit);
            }
            default: {
                return ((WebDavTransferJob) this.create(continuation, scope)).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // A new job gets this file and mode, so a mode of 5 yields a job with mode 1, which still
        // uploads.
        byte b = mode;
        File target = file;
        switch (b) {
            case 0: {
                return new WebDavTransferJob(target, completion, (byte) 0);
            }
            default: {
                return new WebDavTransferJob(target, completion, (byte) 1);
            }
        }
    }

    // Mode 0 downloads the remote file into the local file, any other mode uploads the local file.
    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0: {
                AppLogger logger = AppLogger.INSTANCE;
                CoroutineResults.throwOnFailure(result);
                // The URL is read before the try so each catch can name it in the log.
                String url = GoogleLoginService.getRemoteUrl();
                WebResponse response;
                try {
                    ClientType client = GoogleLoginService.client;
                    if (client == null) {
                        return Boolean.FALSE;
                    }
                    WebRequestBuilder builder = new WebRequestBuilder((byte) 8);
                    builder.url(url);
                    builder.get();
                    GoogleLoginService.applyAuth(builder);
                    WebRequest request = new WebRequest(builder);
                    response = new WebCall(client, request, false).execute();
                } catch (Exception e) {
                    // Any exception while building or sending the request is logged with the URL
                    // and ends the download as FALSE; no response exists yet to close.
                    logger.log(6, "org.example.app", "WebDAV download exception: ".concat(url), e);
                    return Boolean.FALSE;
                }

                Boolean success;
                try {
                    // A non-successful status is logged with its HTTP code and returns FALSE, but
                    // the response is still closed below.
                    if (!response.isSuccessful) {
                        logger.log(6, "org.example.app",
                                "WebDAV download failed: " + url + " (HTTP " + response.code + ")", null);
                        success = Boolean.FALSE;
                    } else {
                        InputStream input = response.body.source().inputStream();
                        try {
                            File parentFile = file.getParentFile();
                            if (parentFile != null) {
                                // Creates missing parent directories so opening the output stream
                                // does not fail for them; the mkdirs result is not checked.
                                parentFile.mkdirs();
                            }
                            FileOutputStream output = new FileOutputStream(file);
                            try {
                                StreamUtils.copy(input, output);
                            } catch (Throwable t) {
                                // On a copy failure the output is closed with the failure passed
                                // along and the same throwable is rethrown to the input handler,
                                // which closes the input the same way.
                                CloseableUtils.closeFinally(output, t);
                                throw t;
                            }
                            // Output is closed before input, and success is logged only after both
                            // closes complete.
                            output.close();
                        } catch (Throwable t) {
                            CloseableUtils.closeFinally(input, t);
                            throw t;
                        }
                        input.close();
                        logger.log(4, "org.example.app", "WebDAV download success: ".concat(url), null);
                        success = Boolean.TRUE;
                    }
                } catch (Throwable t) {
                    try {
                        // Closes the response for any throwable, then rethrows it; an Exception is
                        // logged and returns FALSE, while an Error escapes the job.
                        CloseableUtils.closeFinally(response, t);
                        throw t;
                    } catch (Exception e) {
                        logger.log(6, "org.example.app", "WebDAV download exception: ".concat(url), e);
                        return Boolean.FALSE;
                    }
                }

                try {
                    // The response is closed on every normal path; a failure while closing turns
                    // even a successful copy into FALSE.
                    response.close();
                    return success;
                } catch (Exception e) {
                    logger.log(6, "org.example.app", "WebDAV download exception: ".concat(url), e);
                    return Boolean.FALSE;
                }
            }
            default: {
                AppLogger logger = AppLogger.INSTANCE;
                String empty = "";
                CoroutineResults.throwOnFailure(result);
                String url = GoogleLoginService.getRemoteUrl();
                ClientType client;
                String mimeType;
                try {
                    client = GoogleLoginService.client;
                    if (client == null) {
                        return Boolean.FALSE;
                    }
                    // Trailing slashes are removed and the trimmed URL is saved back through
                    // setRemoteUrl, so later transfers use it; for example a URL ending in "dav/"
                    // becomes one ending in "dav".
                    String trimmedUrl = StringUtil.trimEnd(url, '/');
                    if (!trimmedUrl.equals(url)) {
                        GoogleLoginService.setRemoteUrl(trimmedUrl);
                        url = trimmedUrl;
                    }
                    Ref companion = ContentType.Companion;
                    String name = file.getName();
                    // The extension is the text after the last dot, lower-cased with Locale.ROOT
                    // so the device locale cannot change it: "Backup.ZIP" gives "zip" and
                    // application/zip, while a name without a dot gives an empty extension and
                    // application/octet-stream.
                    String extension = StringUtil.substringAfterLast(name, '.', "").toLowerCase(Locale.ROOT);
                    switch (extension) {
                        case "txt":
                            mimeType = "text/plain";
                            break;
                        case "zip":
                            mimeType = "application/zip";
                            break;
                        case "json":
                            mimeType = "application/json";
                            break;
                        default:
                            mimeType = "application/octet-stream";
                            break;
                    }
                } catch (Exception e) {
                    logger.log(6, "org.example.app", "WebDAV upload exception: ".concat(url), e);
                    return Boolean.FALSE;
                }

                ContentType contentType = null;
                WebResponse response;
                try {
                    try {
                        contentType = ContentTypes.parse(mimeType);
                    } catch (IllegalArgumentException e) {
                        // An unparsable type leaves the body without a content type.
                    }
                    int bodyMode = RequestBodies.mode;
                    FileRequestBody body = new FileRequestBody(contentType, file);
                    WebRequestBuilder builder = new WebRequestBuilder((byte) 8);
                    builder.url(url);
                    builder.method("PUT", body);
                    WebDavConfig config = GoogleLoginService.config;
                    String username;
                    // Username and password are read from GoogleLoginService.config separately;
                    // each is null when no config is set.
                    if (config != null) {
                        username = config.getUsername();
                    } else {
                        username = null;
                    }
                    WebDavConfig passwordConfig = GoogleLoginService.config;
                    String password;
                    if (passwordConfig != null) {
                        password = passwordConfig.getPassword();
                    } else {
                        password = null;
                    }
                    // An Authorization header is added only for a non-empty username; a missing
                    // password is replaced by the empty string before AuthHeaders.basic builds the
                    // value.
                    if (username != null && username.length() != 0) {
                        builder.header("Authorization", AuthHeaders.basic(username, password != null ? password : empty));
                    }
                    WebRequest request = new WebRequest(builder);
                    // Sends the PUT synchronously; build or send exceptions are logged and return
                    // FALSE at the catch below.
                    response = new WebCall(client, request, false).execute();
                } catch (Exception e) {
                    logger.log(6, "org.example.app", "WebDAV upload exception: ".concat(url), e);
                    return Boolean.FALSE;
                }

                Boolean success;
                try {
                    // Unlike download, the upload reads nothing from the body: the result is just
                    // whether the response was successful, logged either way.
                    boolean successful = response.isSuccessful;
                    if (successful) {
                        logger.log(4, "org.example.app", "WebDAV upload success: ".concat(url), null);
                    } else {
                        logger.log(6, "org.example.app",
                                "WebDAV upload failed: " + url + " (HTTP " + response.code + ")", null);
                    }
                    success = successful;
                } catch (Throwable t) {
                    try {
                        CloseableUtils.closeFinally(response, t);
                        throw t;
                    } catch (Exception e) {
                        logger.log(6, "org.example.app", "WebDAV upload exception: ".concat(url), e);
                        return Boolean.FALSE;
                    }
                }

                try {
                    response.close();
                    return success;
                } catch (Exception e) {
                    logger.log(6, "org.example.app", "WebDAV upload exception: ".concat(url), e);
                    return Boolean.FALSE;
                }
            }
        }
    }
}
