package unnamed;

/**
 * Stand-in for androidx.compose.foundation.text.MappedKeys (internal): the Compose Key values
 * (packed longs, read from Key.Companion) the key mapping compares; a(x, y) = Key equality (equals-impl0).
 */
public final class qv1 {
    private qv1() {}

    public static final long d = key("DirectionUp");
    public static final long e = key("DirectionDown");
    public static final long f = key("DirectionLeft");
    public static final long g = key("DirectionRight");
    public static final long h = key("DirectionCenter");
    public static final long i = key("A");
    public static final long j = key("C");
    public static final long k = key("H");
    public static final long l = key("V");
    public static final long m = key("X");
    public static final long n = key("Y");
    public static final long o = key("Z");
    public static final long p = key("Tab");
    public static final long r = key("Enter");
    public static final long s = key("Backspace");
    public static final long t = key("Delete");
    public static final long v = key("MoveHome");
    public static final long w = key("MoveEnd");
    public static final long x = key("Insert");
    public static final long y = key("Cut");
    public static final long z = key("Copy");
    public static final long A = key("Paste");
    public static final long B = key("Backslash");
    public static final long C = key("PageUp");
    public static final long D = key("PageDown");
    public static final long E = key("NumPadEnter");
    public static final long F = key("NumPadDirectionUp");
    public static final long G = key("NumPadDirectionDown");
    public static final long H = key("NumPadDirectionLeft");
    public static final long I = key("NumPadDirectionRight");
    public static final long J = key("NumPadMoveHome");
    public static final long K = key("NumPadMoveEnd");
    public static final long L = key("NumPadPageUp");
    public static final long M = key("NumPadPageDown");
    public static final long N = key("NumPadInsert");

    /** Key.Companion.get<name>() (mangled getter, called by its compiled name). */
    private static long key(String name) {
        try {
            return (Long) androidx.compose.ui.input.key.Key.Companion.getClass()
                    .getMethod("get" + name + "-EK5gGoQ").invoke(androidx.compose.ui.input.key.Key.Companion);
        } catch (ReflectiveOperationException e) {
            // Compose's MappedKeys builds its keys from Android key codes; here a missing getter
            // makes this class fail to initialize, with the IllegalStateException wrapped in
            // ExceptionInInitializerError.
            throw new IllegalStateException(e);
        }
    }

    /** Key.equals-impl0: the packed values are equal. */
    public static boolean a(long first, long second) {
        return first == second;
    }
}
