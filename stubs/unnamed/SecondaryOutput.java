package unnamed;

/** Stands in for the second preferred CameraX surface container class (stream sharing) (CameraX is not available). */
public final class SecondaryOutput {
}
