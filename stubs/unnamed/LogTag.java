package unnamed;

import java.io.FileNotFoundException;

/** Stand-in for an R8 grab-bag of throw outlines; h(path, message) = okio FileSystem.metadata's FileNotFoundException(message + path). */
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
