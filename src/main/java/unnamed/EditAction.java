/*
 * Three edit kinds in ordinal order: no operation, add and remove.
 */
package unnamed;

public enum EditAction {
    NO_OP,
    ADD,
    REMOVE;
}
