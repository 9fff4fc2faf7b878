package unnamed;

import okio.FileSystem;

/** Stand-in for the coil3 disk cache (RealDiskCache): file system, directory and size limit. */
public final class DiskCache {
    public final FileSystem fileSystem;
    public final okio.Path directory;
    public final long maxSize;

    public DiskCache(FileSystem fileSystem, okio.Path directory, long maxSize) {
        this.fileSystem = fileSystem;
        this.directory = directory;
        this.maxSize = maxSize;
    }
}
