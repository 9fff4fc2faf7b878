/*
 * Maps the variant byte, fixed at construction, to one action on a TextFieldDecoratorNode,
 * performed each time a() is called; acceptedTypes() is only another entry point to a(). Several
 * variants start a TextFieldDecoratorAction through h9.N on node.P0(), while others request focus,
 * show the toolbar from i1() or apply the selection state held in node.o0.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.WindowInfo;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;

/**
 * Each variant runs one action on node. Handled actions return Boolean.TRUE, side-effect-only ones
 * return Unit.INSTANCE, and variant 0 returns text.
 */
public final class ActionRunner implements qc1 {
    public final byte variant;
    public final TextFieldDecoratorNode node;

    public ActionRunner(TextFieldDecoratorNode node, byte variant) {
        this.variant = variant;
        this.node = node;
    }

    /** TaskDispatcher case 25: the drag-and-drop hint media types, the value of a(). */
    public Object acceptedTypes() {
        return a();
    }

    @Override
    public final Object a() {
        TextFieldDecoratorNode node = this.node;
        TextToolbarState selection = TextToolbarState.Selection;
        Object unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                return node.m0.a.c().Y.toString();
            case 1:
                // Variants 1, 2 and 8 each start a TextFieldDecoratorAction with sub-variants 0, 1
                // and 2. They report the action handled without waiting for it, and the Job h9.N
                // returns is not kept.
                h9.N(node.P0(), null, null, new TextFieldDecoratorAction(node, null, (byte) 0), 3);
                return Boolean.TRUE;
            case 2:
                h9.N(node.P0(), null, null, new TextFieldDecoratorAction(node, null, (byte) 1), 3);
                return Boolean.TRUE;
            case 3:
                node.y0 = (WindowInfo) CompositionLocalConsumerModifierNodeKt.currentValueOf(node, CompositionLocalsKt.getLocalWindowInfo());
                // Refreshes the window info first, then mirrors h1() into o0.h so both agree
                // before the job is started or stopped.
                node.o0.h = node.h1();
                // Keeps at most one sub-variant 4 job in z0. It starts only when h1() is true and
                // no job is held, and it is cancelled and cleared once h1() turns false; when h1()
                // is true and a job already exists, nothing changes.
                if (node.h1() && node.z0 == null) {
                    node.z0 = h9.N(node.P0(), null, null, new TextFieldDecoratorAction(node, null, (byte) 4), 3);
                } else if (!node.h1()) {
                    Job job = node.z0;
                    if (job != null) {
                        job.cancel((CancellationException) null);
                    }
                    node.z0 = null;
                }
                return unit;
            case 4:
                gd4.c0(node);
                return unit;
            case 5:
                gd4.c0(node);
                return unit;
            case 6:
                ls1.z(node);
                return null;
            case 7:
                ls1.z(node);
                return o24.a;
            case 8:
                h9.N(node.P0(), null, null, new TextFieldDecoratorAction(node, null, (byte) 2), 3);
                return Boolean.TRUE;
            case 9:
                // When h1() is false, focus is requested only if focusNode.j0 is set; when it is
                // true, the toolbar from i1() is shown instead.
                if (!node.h1()) {
                    FocusRequesterNode focusNode = node.u0;
                    if (focusNode.j0) {
                        FocusRequests.requestFocus(focusNode.r0);
                    }
                } else {
                    node.i1().show();
                }
                return Boolean.TRUE;
            case 10:
                if (!node.h1()) {
                    FocusRequesterNode focusNode = node.u0;
                    if (focusNode.j0) {
                        FocusRequests.requestFocus(focusNode.r0);
                    }
                }
                // Unlike variant 9, the selection state is applied whether or not focus was
                // requested.
                node.o0.x(selection);
                return Boolean.TRUE;
            case 11:
                if (node.C0 != null) {
                    node.i1().show();
                } else {
                    // When C0 is null, j1(true) runs in place of showing the toolbar.
                    node.j1(true);
                }
                return unit;
            default:
                node.o0.x(selection);
                return unit;
        }
    }
}
