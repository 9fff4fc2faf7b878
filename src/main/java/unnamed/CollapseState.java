/*
 * Three collapse states, in ordinal order CROSSED, NOT_CROSSED, COLLAPSED.
 */
package unnamed;

public enum CollapseState {
    CROSSED,

    NOT_CROSSED,

    COLLAPSED
}
