package unnamed;

import okio.FileSystem;

/** okio.FileSystem companion members under their decompiled holder name. */
public final class w41 {
    /** FileSystem.SYSTEM_TEMPORARY_DIRECTORY. */
    public static final ku2 X = new ku2(FileSystem.SYSTEM_TEMPORARY_DIRECTORY);

    private w41() {}

    // ---- added for TaggedWrapper ----
    /** The real file system an instance stands for (coil3 Options.fileSystem). */
    private FileSystem fs;

    public w41(FileSystem fs) {
        this.fs = fs;
    }

    /** metadataOrNull(path). */
    public okio.FileMetadata c(ku2 path) {
        try {
            return fs.metadataOrNull(path.real);
        } catch (java.io.IOException e) {
            throw w41.<RuntimeException>rethrow(e);
        }
    }

    /** Kotlin callers see okio's IOException unchecked; it leaves unchanged. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
