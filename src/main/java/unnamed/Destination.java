package unnamed;

/** Where the main screen's menu leads (MainActionHandler): ordinal 0 the subscription list, 1 About. */
public enum Destination {
    SUBSCRIPTIONS,
    ABOUT
}
