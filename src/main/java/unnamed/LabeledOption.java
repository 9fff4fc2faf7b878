package unnamed;

/** A dropdown option with its shown label; the option itself is forwarded on select. */
public final class LabeledOption {
    public final String label;
    public final Object option;

    public LabeledOption(String label, Object option) {
        this.label = label;
        this.option = option;
    }
}
