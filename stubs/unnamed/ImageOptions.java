package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for coil3.request.Options: a = context, b = size, e = fileSystem, extras. */
public final class ImageOptions {
    public final Context a;
    public final go3 b;
    public final okio.FileSystem e;
    public final Map extras = new LinkedHashMap();

    public ImageOptions(Context context, go3 size, okio.FileSystem fileSystem) {
        this.a = context;
        this.b = size;
        this.e = fileSystem;
    }
}
