/*
 * Exposes ZXing's character-set encode hint as a constant for Java callers.
 */
package unnamed;

import com.google.zxing.EncodeHintType;

/** com.google.zxing.EncodeHintType. */
public final class EncodeHintKind {
    public static final EncodeHintType CHARACTER_SET = EncodeHintType.CHARACTER_SET;

    private EncodeHintKind() {}
}
