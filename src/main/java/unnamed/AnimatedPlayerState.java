/*
 * Holds the observable state around a TextDelegate host in Compose MutableState holders, so reads
 * through the getters are tracked and writes notify readers. Plain fields hold the layout
 * coordinates, the input session and the keyboard controller. The constructor seeds a kq1 store
 * with an empty PackedTextFieldValue and a matching EditingBufferHolder, sets every holder to its
 * start value and builds three ej0 helpers bound to this object. Offsets are longs boxed into q64
 * on write, and isEnabled() simply reports the playing flag.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.TextDelegate;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;

public final class AnimatedPlayerState {
   public final b53 clock;
   public TextDelegate host;
   public final kq1 store;
   public final androidx.compose.runtime.MutableState playing$delegate;
   public androidx.compose.ui.text.input.TextInputSession subscription;
   public LayoutCoordinates coordinates;
   public final SoftwareKeyboardController resources;
   public final androidx.compose.runtime.MutableState spacing$delegate;
   public final androidx.compose.runtime.MutableState lastFrame$delegate;
   public final androidx.compose.runtime.MutableState status$delegate;
   public AnnotatedString baseContext;
   public final androidx.compose.runtime.MutableState pending$delegate;
   public final androidx.compose.runtime.MutableState paused$delegate;
   public final androidx.compose.runtime.MutableState cancelled$delegate;
   public final androidx.compose.runtime.MutableState finished$delegate;
   public boolean initial;
   public final androidx.compose.runtime.MutableState visible$delegate;
   public final KeyboardActionRunner keyboardActionRunner;
   public final androidx.compose.runtime.MutableState interacting$delegate;
   public final androidx.compose.runtime.MutableState overlay$delegate;
   public sc1 listener;
   public final ej0 frameTicker;
   public final ej0 stopTicker;
   public final ej0 resetTicker;
   public final Paint paint;
   public long startTime;
   public final androidx.compose.runtime.MutableState startOffset$delegate;
   public final androidx.compose.runtime.MutableState endOffset$delegate;

   /**
    * Every flag starts false except visible, which starts true. Status starts at HandleState.None and
    * initial starts true.
    */
   public AnimatedPlayerState(TextDelegate host, b53 clock, SoftwareKeyboardController resources) {
      this.host = host;
      this.clock = clock;
      this.resources = resources;
      kq1 store = new kq1((byte) 29);
      AnnotatedString context;
      long initialOffset;
      // The inline assignments keep the empty string and the q64.b offset for reuse: the
      // EditingBufferHolder below is built from the same string, and both offset holders start at
      // the same offset.
      PackedTextFieldValue state = new PackedTextFieldValue(context = AnnotatedStringKt.emptyAnnotatedString(), initialOffset = q64.b, null);
      store.X = state;
      // store.Y is built from the same string and from state.b, so both parts of the store start
      // out describing one empty text.
      store.Y = new EditingBufferHolder(context, state.b);
      this.store = store;
      this.playing$delegate = ek1.F(Boolean.FALSE);
      this.spacing$delegate = ek1.F(new BoxedDp(0.0F));
      this.lastFrame$delegate = ek1.F(null);
      this.status$delegate = ek1.F(HandleState.None);
      this.pending$delegate = ek1.F(Boolean.FALSE);
      this.paused$delegate = ek1.F(Boolean.FALSE);
      this.cancelled$delegate = ek1.F(Boolean.FALSE);
      this.finished$delegate = ek1.F(Boolean.FALSE);
      this.initial = true;
      this.visible$delegate = ek1.F(Boolean.TRUE);
      // The keyboard action runner shares the controller passed in and uses variant 21.
      this.keyboardActionRunner = new KeyboardActionRunner(resources, (byte) 21);
      this.interacting$delegate = ek1.F(Boolean.FALSE);
      this.overlay$delegate = ek1.F(Boolean.FALSE);
      this.listener = new NoOpCallback((byte) 7);
      // Each ticker receives this object, so all three hold a reference to the same state; they
      // differ only by variants 1, 2 and 3.
      this.frameTicker = new ej0(this, (byte) 1);
      this.stopTicker = new ej0(this, (byte) 2);
      this.resetTicker = new ej0(this, (byte) 3);
      this.paint = AndroidPaint_androidKt.Paint();
      this.startTime = ColorConstants.UNSPECIFIED;
      this.startOffset$delegate = ek1.F(new q64(initialOffset));
      this.endOffset$delegate = ek1.F(new q64(initialOffset));
   }

   // ---- added for SwitchingTask case 2 (this is LegacyTextFieldState): processor, onValueChange,
   // onImeActionPerformed; isEnabled = hasFocus (playing$delegate) ----
   public EventSource source;
   /**
    * The constructor sets neither these contexts nor source, so all three start null until a
    * caller assigns them.
    */
   public ExecutionContext mainContext;
   public ExecutionContext workContext;

   public final boolean isEnabled() {
      return isPlaying();
   }

   public final HandleState getStatus() {
      // The holder starts at HandleState.None, so this returns null only if null is written later.
      return (HandleState)this.status$delegate.getValue();
   }

   public final boolean isPlaying() {
      return (Boolean)this.playing$delegate.getValue();
   }

   /**
    * Returns the stored coordinates only while they are attached. Otherwise it returns null, even
    * when coordinates are still stored.
    */
   public final LayoutCoordinates getAttachedCoordinates() {
      LayoutCoordinates coordinates = this.coordinates;
      if (coordinates != null && coordinates.isAttached()) {
         return coordinates;
      } else {
         return null;
      }
   }

   /**
    * lastFrame starts null, so this returns null until a layout result is stored.
    */
   public final TextLayoutResultProxy getCurrentFrame() {
      return (TextLayoutResultProxy)this.lastFrame$delegate.getValue();
   }

   public final void setEndOffset(long value) {
      // Wraps the packed long in q64 because the holder stores q64 objects, matching the start
      // value built from q64.b.
      q64 offset = new q64(value);
      this.endOffset$delegate.setValue(offset);
   }

   public final void setStartOffset(long value) {
      q64 offset = new q64(value);
      this.startOffset$delegate.setValue(offset);
   }
}
