package unnamed;

/** Stand-in for an unidentified library owner type (ContentLambda's state); no members called. */
public interface HookOwner {
}
