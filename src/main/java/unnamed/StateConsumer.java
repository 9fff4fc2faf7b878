package unnamed;

/**
 * Callback for one StateSnapshot; nothing is returned, so it acts only through side effects.
 */
public interface StateConsumer {
    public void accept(StateSnapshot state);
}
