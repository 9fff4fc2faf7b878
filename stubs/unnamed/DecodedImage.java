package unnamed;

/** Stand-in for coil3.Image (Coil is not on the class path); only equals/hashCode are used. */
public interface DecodedImage {
}
