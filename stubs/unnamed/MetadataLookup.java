package unnamed;

/** Stand-in for the camera2-pipe FrameMetadata interface (no members called). */
public interface MetadataLookup {
}
