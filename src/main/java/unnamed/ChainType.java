package unnamed;

/** How the profiles behind one outbound tag are used: alone, chained, or as a policy group. */
public enum ChainType {
    NORMAL,
    PROXYCHAIN,
    POLICYGROUP,
}
