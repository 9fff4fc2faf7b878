package unnamed;

import okio.FileMetadata;
import okio.FileSystem;
import okio.Path;

/** okio's FileSystem.metadataOrNull for Java callers, with okio's IOException left unchecked as Kotlin callers see it. */
public final class OkioFiles {
    private OkioFiles() {}

    /** fileSystem.metadataOrNull(path). */
    public static FileMetadata metadataOrNull(FileSystem fileSystem, Path path) {
        try {
            return fileSystem.metadataOrNull(path);
        } catch (java.io.IOException e) {
            throw OkioFiles.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
