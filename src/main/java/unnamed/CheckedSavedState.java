/*
 * Saved view state that carries one checked flag through a Parcel on top of the base view state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class CheckedSavedState extends View.BaseSavedState {
   public static final Parcelable.Creator<CheckedSavedState> CREATOR = new SavedStateCreator((byte) 1);
   public boolean checked = false;

   @Override
   public void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      // Written as one byte after the super state; the Parcel constructor reads the fields back in
      // this same order.
      out.writeByte((byte) (this.checked ? 1 : 0));
   }

   public CheckedSavedState(Parcel in) {
      super(in);
      this.checked = in.readByte() != 0;
   }

   public CheckedSavedState(Parcelable superState) {
      super(superState);
   }
}
