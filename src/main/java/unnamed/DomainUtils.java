package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Turns a routing rule's domain values into the core's domain-matcher list. */
public final class DomainUtils {
    private static final String[] PREFIXES = {"domain:", "full:", "regexp:", "keyword:", "geosite:", "ext:", "dotless:"};

    private DomainUtils() {}

    /**
     * Values may be written one per entry or several per entry separated by commas or new lines.
     * Blank values are dropped, duplicates kept once; a bare name becomes "domain:name" (matches
     * the name and its sub-domains), values with a matcher prefix are kept as they are.
     */
    public static List<String> toDomainList(List<String> values) {
        List<String> out = new ArrayList<>();
        if (values == null) return out;
        for (String value : values) {
            if (value == null) continue;
            for (String piece : value.split("[,\\n\\r]")) {
                String v = piece.trim();
                if (v.isEmpty()) continue;
                boolean prefixed = false;
                for (String prefix : PREFIXES) {
                    if (v.regionMatches(true, 0, prefix, 0, prefix.length())) {
                        prefixed = true;
                        break;
                    }
                }
                String item = prefixed ? v : "domain:" + v;
                if (!out.contains(item)) out.add(item);
            }
        }
        return out;
    }
}
