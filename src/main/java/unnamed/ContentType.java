package unnamed;

import okhttp3.MediaType;

/** okhttp3.MediaType, under the name its callers use (MediaType is final, so this wraps one). */
public final class ContentType {
    public static final Ref Companion = new Ref(MediaType.Companion);

    public final MediaType mediaType;

    public ContentType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
