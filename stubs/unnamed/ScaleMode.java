package unnamed;

/** Stand-in for the five-value Coil enum whose when-mapping ViewScaleMapping builds (only values() is read). */
public enum ScaleMode {
    FIRST, SECOND, THIRD, FOURTH, FIFTH
}
