/*
 * Input connection wrapper that passes handwriting gesture calls through to the wrapped connection
 * held in the inherited delegate field, and does nothing when that field is null.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingInputConnection extends InputConnectionWrapper {

    @Override
    public final void performHandwritingGesture(HandwritingGesture inputConnection, Executor executor, IntConsumer consumer) {
        // Reading delegate once into a local keeps the null check and the call on the same
        // reference.
        InputConnection ic = delegate;
        if (ic != null) {
            ic.performHandwritingGesture(inputConnection, executor, consumer);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture inputConnection, CancellationSignal cancellationSignal) {
        // Without a delegate the preview reports false.
        boolean ret = false;
        InputConnection ic = delegate;
        if (ic != null) {
            ret = ic.previewHandwritingGesture(inputConnection, cancellationSignal);
        }
        return ret;
    }

    public HandwritingInputConnection(InputConnection ic, InputConnectionOwner scope) {
        super(ic, scope);
    }
}
