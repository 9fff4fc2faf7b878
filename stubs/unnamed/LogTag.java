package unnamed;

import java.io.FileNotFoundException;

/** Stand-in for a grab-bag of shared throw helpers; h(path, message) = okio FileSystem.metadata's FileNotFoundException(message + path). */
public final class LogTag {
    private LogTag() {}

    public static void h(Object path, String message) {
        LogTag.<RuntimeException>sneaky(new FileNotFoundException(message + path));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
