/*
 * Mirrors the three Compose pointer passes as Java constants, each holding its real enum value. of
 * maps a real pass back to the matching constant, so callers can compare passes with ==.
 */
package unnamed;

/** androidx.compose.ui.input.pointer.PointerEventPass (an enum), under the name its callers use: holds the real constant. */
public final class PointerEventPass {
    /**
     * Built once at class load; of returns these same objects instead of new ones.
     */
    public static final PointerEventPass Initial = new PointerEventPass(androidx.compose.ui.input.pointer.PointerEventPass.Initial);
    public static final PointerEventPass Main = new PointerEventPass(androidx.compose.ui.input.pointer.PointerEventPass.Main);
    public static final PointerEventPass Final = new PointerEventPass(androidx.compose.ui.input.pointer.PointerEventPass.Final);

    public final androidx.compose.ui.input.pointer.PointerEventPass real;

    private PointerEventPass(androidx.compose.ui.input.pointer.PointerEventPass real) {
        this.real = real;
    }

    /**
     * The default branch turns every value other than Initial and Main into Final, and a null
     * argument throws NullPointerException in the switch.
     */
    public static PointerEventPass of(androidx.compose.ui.input.pointer.PointerEventPass real) {
        switch (real) {
            case Initial:
                return Initial;
            case Main:
                return Main;
            default:
                return Final;
        }
    }
}
