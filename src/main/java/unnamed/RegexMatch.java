/*
 * Wraps a regex Matcher and its input, and exposes the whole matched text and a group-value list
 * built once from the matcher.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

/** kotlin.text.MatchResult (internal MatcherMatchResult), under the name its callers use. */
public final class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;
    private final GroupValueList groupValues;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
        this.groupValues = new GroupValueList(matcher);
    }

    public List groupValues() {
        return groupValues;
    }

    public String getValue() {
        // group() returns the entire last match and throws IllegalStateException when no match has
        // succeeded.
        return matcher.group();
    }
}
