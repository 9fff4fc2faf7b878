package unnamed;

import android.view.InputDevice;
import android.view.InputEvent;

import java.util.List;

public abstract class PointerSources {

   /**
    * Returns true when every pointer in the batch has type 2, or when the batch's
    * input event comes from a mouse or a touchpad.
    *
    * @param batch The pointer event batch to check.
    */
   public static boolean isMouseOrStylusEvent(PointerEventBatch batch) {
      List<PointerInput> events = batch.events;
      int size = events.size();
      int index = 0;
      // An empty batch returns true. The first pointer whose type is not 2 decides the result
      // through the event source, and later pointers are not checked.
      while (index < size) {
         if (events.get(index).type == 2) {
            index++;
            continue;
         }
         InputEvent nextEvent = batch.getNextEvent();
         if (nextEvent == null || !nextEvent.isFromSource(InputDevice.SOURCE_MOUSE)) {
            nextEvent = batch.getNextEvent();
            if (nextEvent == null || !nextEvent.isFromSource(InputDevice.SOURCE_TOUCHPAD)) {
               return false;
            }
         }
         break;
      }
      return true;
   }
}
