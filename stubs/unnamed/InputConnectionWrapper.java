package unnamed;

import android.view.inputmethod.InputConnection;

/**
 * Stands in for androidx.compose.ui.text.input.NullableInputConnectionWrapper (package-private):
 * forwards to the wrapped connection ({@link #delegate}); closing it closes the delegate, drops it
 * and tells the owner.
 */
public abstract class InputConnectionWrapper extends android.view.inputmethod.InputConnectionWrapper {
    protected InputConnection delegate;
    private final InputConnectionOwner onConnectionClosed;

    public InputConnectionWrapper(InputConnection delegate, InputConnectionOwner onConnectionClosed) {
        super(delegate, false);
        this.delegate = delegate;
        this.onConnectionClosed = onConnectionClosed;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void closeConnection() {
        InputConnection current = delegate;
        if (current != null) {
            current.closeConnection();
            delegate = null;
            onConnectionClosed.invoke(this);
        }
    }
}
