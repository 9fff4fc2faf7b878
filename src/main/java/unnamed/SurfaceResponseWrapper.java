package unnamed;

import android.view.Surface;

/**
 * Keeps the surface taken from the holder at construction, while responses come unchanged from the
 * delegate.
 */
public final class SurfaceResponseWrapper implements ResponseProvider {
    public final ResponseProvider delegate;
    public final Surface surface;

    public SurfaceResponseWrapper(ResponseProvider delegate, SurfaceHolderWrapper response) {
        this.delegate = delegate;
        surface = response.surface;
    }

    @Override
    public final HttpResponse getResponse() {
        return delegate.getResponse();
    }

}
