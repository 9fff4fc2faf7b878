/*
 * Adapts a flat, loosely typed argument list to Material3 TextField. Untyped callbacks and slots
 * are cast to their function types, and each null falls back to a default: the current
 * LocalTextStyle, no visual transformation, default keyboard options and actions, and
 * TextFieldDefaults.colors() when no FieldColorSet is given. A modifier argument that is not a
 * Modifier becomes the empty Modifier. The line limits are derived from singleLine, maxLines and
 * minLines before the call.
 */
@file:JvmName("TextFields")

package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/*
 * androidx.compose.material3.TextFieldKt.TextField (mangled),
 * with only the parameters the call passes: value, onValueChange, modifier, enabled,
 * readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, supportingText, isError,
 * visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
 * interactionSource, colors. Composable slots are the runtime's composable lambdas; null,
 * 0 and false stand for the library defaults where the library has one.
 */

@Suppress("UNCHECKED_CAST")
@Composable
fun textField(
    value: String,
    onValueChange: Any,
    modifier: Any?,
    enabled: Boolean,
    readOnly: Boolean,
    textStyle: TextStyle?,
    label: Any?,
    placeholder: Any?,
    leadingIcon: Any?,
    trailingIcon: Any?,
    supportingText: Any?,
    isError: Boolean,
    visualTransformation: VisualTransformation?,
    keyboardOptions: KeyboardOptions?,
    keyboardActions: KeyboardActions?,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    interactionSource: MutableInteractionSource?,
    colors: FieldColorSet? = null,
) {
    // singleLine forces one line whatever maxLines says; otherwise maxLines 0 or less means
    // unlimited. minLines is clamped into 1..lines below, so singleLine with minLines 3 passes
    // minLines 1, and maxLines 4 with minLines 0 passes 1.
    val lines = if (singleLine) 1 else if (maxLines <= 0) Int.MAX_VALUE else maxLines
    // onValueChange must be a (String) -> Unit, and each slot must be a composable lambda or null;
    // anything else throws ClassCastException at these casts, during composition. colors is read
    // from the FieldColorSet's colors field.
    TextField(
        value = value,
        onValueChange = onValueChange as (String) -> Unit,
        modifier = (modifier as? Modifier) ?: Modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle ?: LocalTextStyle.current,
        label = label as (@Composable () -> Unit)?,
        placeholder = placeholder as (@Composable () -> Unit)?,
        leadingIcon = leadingIcon as (@Composable () -> Unit)?,
        trailingIcon = trailingIcon as (@Composable () -> Unit)?,
        supportingText = supportingText as (@Composable () -> Unit)?,
        isError = isError,
        visualTransformation = visualTransformation ?: VisualTransformation.None,
        keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
        keyboardActions = keyboardActions ?: KeyboardActions.Default,
        singleLine = singleLine,
        maxLines = lines,
        minLines = minLines.coerceIn(1, lines),
        interactionSource = interactionSource,
        colors = colors?.colors ?: TextFieldDefaults.colors(),
    )
}
