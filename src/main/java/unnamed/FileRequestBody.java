/*
 * An OkHttp request body that uploads a file. The constructor builds OkHttp's file body, and every
 * override forwards to it, so the length and bytes come from the file.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** okhttp3 RequestBody.create(File, MediaType) (the anonymous file body), under the name its callers use. */
public final class FileRequestBody extends RequestBody {
    private final RequestBody delegate;

    public FileRequestBody(ContentType contentType, File file) {
        // A null content type gives a body with no media type.
        this.delegate = RequestBody.create(file, contentType != null ? contentType.mediaType : null);
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        delegate.writeTo(sink);
    }
}
