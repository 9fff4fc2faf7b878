package unnamed;

/** Stand-in for the SessionConfig validation result (SessionConfig.ValidatingBuilder.isValid): passed(). */
public class ConfigCheck {
    private final boolean valid;

    public ConfigCheck(boolean valid) {
        this.valid = valid;
    }

    public boolean passed() {
        return valid;
    }
}
