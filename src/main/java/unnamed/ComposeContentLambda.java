/*
 * Captures five values at construction and acts as a two-argument callback through h. The first
 * argument must be a Payload and the second a Number, or the casts throw ClassCastException.
 * Depending on what the payload's R reports, h either forwards the captured values to kt1.o0.h or
 * calls the payload's U. Either way it returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.graphics.Shape;

public final class ComposeContentLambda implements gd1 {
    public final boolean isActive;
    public final boolean isVisible;
    public final InteractionSource interactionSource;
    public final TextFieldColors colors;
    public final Shape shape;

    public ComposeContentLambda(boolean isActive, boolean isVisible, InteractionSource interactionSource, TextFieldColors colors, Shape shape) {
        this.isActive = isActive;
        this.isVisible = isVisible;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public final Object h(Object o, Object flags) {
        Payload payload = (Payload)o;
        // Only the low two bits of the flags are used: bit 0 is passed to R as is, and a low pair
        // equal to binary 10 (value 2) makes the second argument false.
        int intValue = ((Number)flags).intValue();
        // Skips the content when the composer reports nothing changed.
        if (payload.R(intValue & 1, (intValue & 3) != 2)) {
            // The five captured fields go through unchanged. The payload is passed on as well,
            // together with a null fourth argument, two zero floats and fixed ints.
            kt1.o0.h(this.isActive, this.isVisible, this.interactionSource, null, this.colors, this.shape, 0.0F, 0.0F, payload, 100663296, 200);
        } else {
            // U runs only when R returned false, in place of the kt1.o0.h call.
            payload.U();
        }
        return Unit.INSTANCE;
    }
}
