/*
 * Wraps a Compose AnnotatedString as a CharSequence, so styled text can go wherever a plain
 * character sequence is expected. length, charAt and subSequence delegate to the wrapped value,
 * and subSequence wraps its slice again. Equality and hashing follow the wrapped value, which
 * compares styles as well as text, while toString returns only the text.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/** androidx.compose.ui.text.AnnotatedString, under the name its callers use (the final class, wrapped). */
public final class StyledText implements CharSequence {
    public final AnnotatedString value;

    public StyledText(AnnotatedString value) {
        this.value = value;
    }

    public StyledText(String text) {
        // A plain string gets an empty span list, so it carries its text with no styling.
        this(new AnnotatedString(text, java.util.Collections.emptyList()));
    }

    public String getText() {
        return value.getText();
    }

    @Override
    public int length() {
        return value.length();
    }

    @Override
    public char charAt(int index) {
        return value.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new StyledText(value.subSequence(start, end));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StyledText && value.equals(((StyledText) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.getText();
    }
}
