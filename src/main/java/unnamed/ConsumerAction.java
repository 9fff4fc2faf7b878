/*
 * Adapts an IntSink into a one-argument function that unpacks a UInt, passes its low 32 bits on
 * and returns the shared empty value.
 */
package unnamed;

public final class ConsumerAction implements UnaryFunction {

    public final byte kind;
    public final IntSink consumer;

    public ConsumerAction(IntSink consumer, byte kind) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                long uInt = ((UInt) obj).value;
                // The mask keeps only the low 32 bits before the cast, so a value of 4294967295
                // becomes the int -1.
                consumer.accept((int) (uInt & 4294967295L));
                return EmptyValue.INSTANCE;
            }
            default: {
                long uInt = ((UInt) obj).value;
                consumer.accept((int) (uInt & 4294967295L));
                return EmptyValue.INSTANCE;
            }
        }
    }
}
