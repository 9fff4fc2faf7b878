package unnamed;

/** Stands in for the unidentified one-boolean source ToggleState implements (probably WindowInfo's isWindowFocused). */
public interface ToggleSource {
    boolean isChecked();
}
