package unnamed;

/** Stand-in for coil3.request.ImageRequest (Coil is not available): the six fields AsyncImageModelEquality compares. */
public final class ImageLoadRequest {
    public final Object context;
    public final Object data;
    public final Object identity;
    public final Object cacheKey;
    public final Object scaleMode;
    public final Object qualityMode;

    public ImageLoadRequest(Object context, Object data, Object identity, Object cacheKey, Object scaleMode, Object qualityMode) {
        this.context = context;
        this.data = data;
        this.identity = identity;
        this.cacheKey = cacheKey;
        this.scaleMode = scaleMode;
        this.qualityMode = qualityMode;
    }
}
