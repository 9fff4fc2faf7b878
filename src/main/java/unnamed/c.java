package unnamed;

import okio.ByteString;
import okio.Path;

/**
 * okio.internal's -Path holder (commonToPath) under its decompiled name: a = the "/" ByteString,
 * d(buffer, normalize) = the buffer's text as an okio.Path (Path.get(text, normalize)).
 */
public final class c {
    public static final tw a = new tw(ByteString.encodeUtf8("/"));

    private c() {}

    public static ku2 d(sv buffer, boolean normalize) {
        return new ku2(Path.get(buffer.real.readUtf8(), normalize));
    }
}
