package unnamed;

/** Stand-in for the coil3 disk cache (RealDiskCache): file system, directory and size limit. */
public final class DiskCache {
    public final uu1 fileSystem;
    public final ku2 directory;
    public final long maxSize;

    public DiskCache(uu1 fileSystem, ku2 directory, long maxSize) {
        this.fileSystem = fileSystem;
        this.directory = directory;
        this.maxSize = maxSize;
    }
}
