package unnamed;

import okhttp3.MediaType;

/** okhttp3.MediaType's static parser, under the name its callers use. */
public final class ContentTypes {
    private ContentTypes() {}

    /** MediaType.get: throws IllegalArgumentException for a malformed type. */
    public static ContentType parse(String value) {
        return new ContentType(MediaType.get(value));
    }
}
