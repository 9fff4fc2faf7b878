/*
 * Abstract base joining ValueSource, AutoCloseable and ImageReader listener roles, with no code.
 */
package unnamed;

import android.media.ImageReader;

public abstract class ImageReaderHandle implements ValueSource, AutoCloseable, ImageReader.OnImageAvailableListener {
    public ImageReaderHandle() {
    }
}
