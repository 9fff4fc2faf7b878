package unnamed;

import java.io.File;

/**
 * Stand-in for coil3's FileDescriptorCounter object: a = lock, b = /proc/self/fd, c = decodes
 * since the last check, d = last check time, e = whether file descriptors are available.
 */
public final class r41 {
    public static final Object a = new Object();
    public static final File b = new File("/proc/self/fd");
    public static int c = 30;
    public static long d;
    public static boolean e = true;

    private r41() {}
}
