package unnamed;

/**
 * Stateless singleton; n ignores both arguments and always returns le4.a.
 */
public final class UnitResumer implements t61 {
    public static final UnitResumer INSTANCE = new UnitResumer();

    @Override
    public final Object n(Object value, di0 continuation) {
        return le4.a;
    }
}
