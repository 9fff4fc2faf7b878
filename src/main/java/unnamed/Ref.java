package unnamed;

import okhttp3.MediaType;

/** Holder of okhttp3.MediaType.Companion: the declared type of ContentType.Companion here. */
public final class Ref {
    public final MediaType.Companion companion;

    public Ref(MediaType.Companion companion) {
        this.companion = companion;
    }

    public MediaType parse(String value) {
        return companion.parse(value);
    }
}
