/*
 * Holds a view, density, content and flag bits. Each h call casts its payload to Payload and
 * forwards it with them to ks1.f.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.unit.Density;

public final class ViewContentInvoker implements gd1 {
    public final View view;
    public final Density owner;
    public final qc1 content;
    public final short flags;

    public ViewContentInvoker(View view, Density owner, qc1 content, int flags) {
        this.view = view;
        this.owner = owner;
        this.content = content;
        this.flags = (short)flags;
    }

    @Override
    public final Object h(Object payload, Object flags) {
        Payload composer = (Payload) payload;
        ((Integer) flags).intValue();
        int packed = this.flags;

        // Bit 0 is always set before normalizing, so stored flags 6 become 7. The constructor's
        // short cast has already kept only the low 16 bits.
        int adjusted = FlagUtil.normalize(packed | 0x1);
        ks1.f(this.view, this.owner, this.content, composer, adjusted);
        return EmptyValue.INSTANCE;
    }

}
