package unnamed;

import java.io.File;

/**
 * Stands in for coil3's FileDescriptorCounter object: its lock, the /proc/self/fd folder, the
 * decodes since the last check, the last check time and whether file descriptors are available.
 */
public final class FileDescriptorCounter {
    public static final Object lock = new Object();
    public static final File fileDescriptorList = new File("/proc/self/fd");
    public static int decodesSinceCheck = 30;
    public static long lastCheckTime;
    public static boolean hasAvailableFileDescriptors = true;

    private FileDescriptorCounter() {}
}
