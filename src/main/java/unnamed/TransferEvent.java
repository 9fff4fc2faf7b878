package unnamed;

import android.view.DragEvent;

import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDrop_androidKt;

/** androidx.compose.ui.draganddrop.DragAndDropEvent, under the name its callers use: {@code event} is its Android DragEvent. */
public final class TransferEvent {
    public final DragEvent event;

    public TransferEvent(DragAndDropEvent real) {
        this.event = DragAndDrop_androidKt.toAndroidDragEvent(real);
    }
}
