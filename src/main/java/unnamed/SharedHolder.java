package unnamed;

public abstract class SharedHolder {
    /**
     * Created once on class load from factory type 23.
     */
    public static final LocalValue local;

    static {
    	DefaultFactory factory = new DefaultFactory((byte) 23);
        local = new LocalValue(factory, (byte) 1);
    }
}
