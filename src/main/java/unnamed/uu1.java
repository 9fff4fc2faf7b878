package unnamed;

import okio.FileSystem;
import okio.ForwardingFileSystem;

/** okio.FileSystem under its decompiled name: forwards to the given real file system. */
public class uu1 extends ForwardingFileSystem {
    public uu1(FileSystem delegate) {
        super(delegate);
    }
}
