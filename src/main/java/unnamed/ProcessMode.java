/*
 * Two processing modes, Lsq2 and Impulse, in that ordinal order.
 */
package unnamed;

public enum ProcessMode {
    Lsq2,
    Impulse
}
