package unnamed;

import okio.FileMetadata;

/** okio.FileMetadata under its decompiled name: holds the real metadata; g = lastModifiedAtMillis. */
public final class u41 {
    public final FileMetadata real;
    public final Long g;

    public u41(FileMetadata real) {
        this.real = real;
        this.g = real.getLastModifiedAtMillis();
    }
}
