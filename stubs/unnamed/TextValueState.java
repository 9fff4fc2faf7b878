package unnamed;

/** Stands in for foundation's TextFieldState value as the menu builder reads it: the text and its packed selection (TextRange). */
public class TextValueState {
    /** The text with its selection. */
    public static final class Snapshot {
        public final String text;
        public final long selection;

        public Snapshot(String text, long selection) {
            this.text = text;
            this.selection = selection;
        }
    }

    public volatile Snapshot current = new Snapshot("", 0L);

    public Snapshot annotated() {
        return current;
    }
}
