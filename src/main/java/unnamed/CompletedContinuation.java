/*
 * Immutable value holding a resume result with a cancel handler, a cancellation callback, an
 * idempotent-resume token and a cancel cause, plus a masked constructor and a copy helper that
 * replace some of them. equals, hashCode and toString cover all five fields.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CancelHandler;

public final class CompletedContinuation {
    public final Object result;
    public final CancelHandler cancelHandler;
    public final Callback onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    /**
     * Bits of i null out arguments: 2 drops c, 4 drops hd, 16 drops g, and idempotentResume is
     * always null; e.g. i = 6 keeps only obj and g.
     */
    public CompletedContinuation(Object obj, CancelHandler c, Callback hd, CancellationException g, int i) {
        this(obj, (i & 2) != 0 ? null : c, (i & 4) != 0 ? null : hd, (Object) null, (i & 16) != 0 ? null : g);
    }

    /**
     * Bit 2 keeps sb's cancel handler over c and bit 16 keeps sb's cause over g; with i = 0 both
     * are replaced, even by null. The other three fields always come from sb.
     */
    public static CompletedContinuation copy(CompletedContinuation sb, CancelHandler c, CancellationException g, int i) {
        Object obj = sb.result;
        if ((i & 2) != 0) {
            c = sb.cancelHandler;
        }
        Callback hd = sb.onCancellation;
        Object obj2 = sb.idempotentResume;
        Throwable cause = g;
        if ((i & 16) != 0) {
            cause = sb.cancelCause;
        }
        return new CompletedContinuation(obj, c, hd, obj2, cause);
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation sb = (CompletedContinuation) obj;
        // Fields are compared pairwise with ls1.g; any mismatch gives false.
        if (ls1.g(this.result, sb.result) && ls1.g(this.cancelHandler, sb.cancelHandler) && ls1.g(this.onCancellation, sb.onCancellation) && ls1.g(this.idempotentResume, sb.idempotentResume) && ls1.g(this.cancelCause, sb.cancelCause)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        int i = 0;
        // Fields are folded in declaration order, each step multiplied by 31, with a null field
        // adding 0.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        CancelHandler b = this.cancelHandler;
        int hashCode2 = (hashCode + (b == null ? 0 : b.hashCode())) * 31;
        Callback c = this.onCancellation;
        int hashCode3 = (hashCode2 + (c == null ? 0 : c.hashCode())) * 31;
        Object obj2 = this.idempotentResume;
        int hashCode4 = (hashCode3 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Throwable e = this.cancelCause;
        if (e != null) {
            i = e.hashCode();
        }

        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
    }

    /**
     * Stores all five values as given; the masked constructor and copy both end here.
     */
    public CompletedContinuation(Object obj, CancelHandler cancelHandler, Callback hd, Object obj2, Throwable throwable) {
        this.result = obj;
        this.cancelHandler = cancelHandler;
        this.onCancellation = hd;
        this.idempotentResume = obj2;
        this.cancelCause = throwable;
    }
}
