package unnamed;

/**
 * The text is kept in this class's own message field.
 */
public final class MessageException extends ln1 {
    public final String message;

    public MessageException(String message) {
        this.message = message;
    }
}
