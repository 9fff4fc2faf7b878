package unnamed;

/** The three options of the menu in SwitchingTask's default case: ordinals 0, 1, 2 run the first, second, third action. */
public enum Choice {
    FIRST, SECOND, THIRD
}
