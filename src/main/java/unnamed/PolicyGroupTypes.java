package unnamed;

import java.util.Locale;

/**
 * Kinds of policy group. The balancer kinds pick members by measured delay, so the core's
 * outbound tests (observatory) must run for them; a plain selector picks the first member.
 */
public enum PolicyGroupTypes {
    LEAST_PING("leastPing", true),
    LEAST_LOAD("leastLoad", true),
    FALLBACK("fallback", true),
    RANDOM("random", false),
    ROUND_ROBIN("roundRobin", false);

    public final String strategy;
    public final boolean autoTestEnabled;

    PolicyGroupTypes(String strategy, boolean autoTestEnabled) {
        this.strategy = strategy;
        this.autoTestEnabled = autoTestEnabled;
    }

    /** The kind named by value (its strategy name or ordinal, any case); unknown gives LEAST_PING. */
    public static PolicyGroupTypes parse(String value) {
        if (value != null) {
            String v = value.trim();
            for (PolicyGroupTypes type : values()) {
                if (type.strategy.equalsIgnoreCase(v) || type.name().equalsIgnoreCase(v)
                    || String.valueOf(type.ordinal()).equals(v)) {
                    return type;
                }
            }
            String lower = v.toLowerCase(Locale.ROOT).replace("_", "").replace("-", "");
            for (PolicyGroupTypes type : values()) {
                if (type.strategy.toLowerCase(Locale.ROOT).equals(lower)) {
                    return type;
                }
            }
        }
        return LEAST_PING;
    }
}
