/*
 * Value object pairing a decoded image with an extras map, equal to another only when both images
 * and both extras maps are equal.
 */
package unnamed;

import java.util.Map;

public final class ImageValue {
    public final DecodedImage image;
    public final Map extras;

    public ImageValue(DecodedImage decodedImage, Map map) {
        this.image = decodedImage;
        this.extras = ObjectUtil.copyMap(map);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImageValue) {
                ImageValue imageValue = (ImageValue) obj;
                if (this.image.equals(imageValue.image) && ObjectUtil.areEqual(this.extras, imageValue.extras)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the image hash times 31 plus the extras hash, built from the same two fields
        // that equals compares.
        return this.extras.hashCode() + (this.image.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Value(image=" + this.image + ", extras=" + this.extras + ")";
    }
}
