/*
 * Views a matcher's current groups as a read-only list, read live on each access.
 */
package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

/** kotlin.text MatcherMatchResult.groupValues (a List of group texts, "" for unmatched groups). */
public final class GroupValueList extends AbstractList<String> {
    private final Matcher matcher;

    public GroupValueList(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public String get(int index) {
        String group = matcher.group(index);
        return group != null ? group : "";
    }

    @Override
    public int size() {
        // groupCount omits group 0, the whole match: pattern (a)(b)? gives size 3.
        return matcher.groupCount() + 1;
    }
}
