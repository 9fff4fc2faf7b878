package unnamed;

import okio.FileSystem;

/** okio.FileSystem companion members under their decompiled holder name. */
public final class w41 {
    /** FileSystem.SYSTEM. */
    public static final uu1 W = new uu1(FileSystem.SYSTEM);
    /** FileSystem.SYSTEM_TEMPORARY_DIRECTORY. */
    public static final ku2 X = new ku2(FileSystem.SYSTEM_TEMPORARY_DIRECTORY);

    private w41() {}
}
