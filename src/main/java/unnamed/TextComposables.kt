/*
 * Adapts a loosely typed argument list to Material3 Text. Untyped arguments are cast to their
 * Compose types, an overflow code becomes a TextOverflow, and a non-positive maxLines means no
 * line limit. Letter spacing and line height must both be 0, the value standing for unspecified,
 * because neither is forwarded.
 */
@file:JvmName("TextComposables")

package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/*
 * androidx.compose.material3.TextKt.Text--4IGK_g (mangled), with
 * the argument list the call uses: colors are ARGB-packed longs, the font size a boxed
 * TextUnit, letter spacing / line height 0 (= unspecified), overflow the TextOverflow ordinal
 * (1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis, 5 MiddleEllipsis).
 */

@Composable
fun text(
    text: String,
    modifier: Any?,
    color: Long,
    fontSize: Any,
    fontWeight: FontWeight?,
    letterSpacing: Long,
    textAlign: Any?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle? = null,
) {
    // Any nonzero letter spacing or line height throws IllegalArgumentException here, before
    // anything is drawn.
    require(letterSpacing == 0L && lineHeight == 0L) { "only unspecified letter spacing and line height are supported" }
    // Codes outside 1..5, such as 0, fall back to Clip.
    val textOverflow = when (overflow) {
        1 -> TextOverflow.Clip
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }
    // For example, maxLines 0 becomes Int.MAX_VALUE, and minLines is then clamped into 1..lines,
    // so maxLines 2 with minLines 5 passes minLines 2, and minLines 0 passes 1.
    val lines = if (maxLines <= 0) Int.MAX_VALUE else maxLines
    // The color long is taken as Color's packed value bit for bit. fontSize must be a TextUnit and
    // textAlign a TextAlign or null, or the cast throws ClassCastException.
    Text(
        text = text,
        modifier = (modifier as? Modifier) ?: Modifier,
        color = Color(color.toULong()),
        fontSize = fontSize as TextUnit,
        fontWeight = fontWeight,
        textAlign = textAlign as TextAlign?,
        overflow = textOverflow,
        softWrap = softWrap,
        maxLines = lines,
        minLines = minLines.coerceIn(1, lines),
        onTextLayout = onTextLayout,
        style = style ?: TextStyle.Default,
    )
}
