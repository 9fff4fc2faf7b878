package unnamed;

/** com.google.zxing.NotFoundException (final) under its decompiled name: carries the real one. */
public class ll2 extends Exception {
    public ll2(Throwable cause) {
        super(cause);
    }

    /** NotFoundException.getNotFoundInstance(). */
    public static ll2 a() {
        return new ll2(com.google.zxing.NotFoundException.getNotFoundInstance());
    }
}
