package unnamed;

/** Stand-in for the unidentified type of ScreenHolder.screen: perform() runs it. */
public interface ScreenAction {
    void perform();
}
