/*
 * Exposes a DoubleMapper-backed function as a DoubleUnaryOperator by boxing the input, invoking
 * the function and unboxing the Number it returns.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {

    public final byte kind;
    public final Function function;

    public DoubleFunctionAdapter(Function function, byte kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double d) {
        switch (kind) {
            case 0: {
                DoubleMapper functionExample = (DoubleMapper) function;
                // Whatever kind holds, this throws ClassCastException if function is not a
                // DoubleMapper or its result is not a Number.
                return ((Number) functionExample.invoke(d)).doubleValue();
            }
            default: {
                DoubleMapper functionExample = (DoubleMapper) function;
                return ((Number) functionExample.invoke(d)).doubleValue();
            }
        }
    }
}
