package unnamed;

import java.nio.charset.Charset;

/** kotlin.text.Charsets under its decompiled name. */
public final class x70 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private x70() {}
}
