/*
 * Four policy constants with no fields or methods of their own.
 */
package unnamed;

public enum EnqueuePolicy {
    REPLACE,
    KEEP,
    UPDATE,
    CANCEL_AND_REENQUEUE
}
