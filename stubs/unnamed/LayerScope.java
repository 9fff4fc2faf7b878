package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;

/**
 * Stands in for androidx.compose.ui.graphics.ReusableGraphicsLayerScope (internal): the layer
 * properties (those of LayerSpec) with the dirty bit of each change.
 */
public class LayerScope extends LayerSpec {
    /**
     * Rotation X and Y, camera distance, compositing strategy and render effect have no setters
     * here, so writing those inherited fields sets no dirty bit, unlike Compose.
     */
    public int dirtyFlags;
    public Density density;

    public void setScaleX(float v) { if (scaleX != v) { dirtyFlags |= 0x1; scaleX = v; } }
    public void setScaleY(float v) { if (scaleY != v) { dirtyFlags |= 0x2; scaleY = v; } }
    public void setAlpha(float v) { if (alpha != v) { dirtyFlags |= 0x4; alpha = v; } }
    public void setTranslationX(float v) { if (translationX != v) { dirtyFlags |= 0x8; translationX = v; } }
    public void setTranslationY(float v) { if (translationY != v) { dirtyFlags |= 0x10; translationY = v; } }
    public void setShadowElevation(float v) { if (shadowElevation != v) { dirtyFlags |= 0x20; shadowElevation = v; } }
    public void setRotationZ(float v) { if (rotationZ != v) { dirtyFlags |= 0x400; rotationZ = v; } }
    public void setTransformOrigin(long v) { if (transformOrigin != v) { dirtyFlags |= 0x1000; transformOrigin = v; } }
    public void setShape(Shape v) { if (shape != v) { dirtyFlags |= 0x2000; shape = v; } }
    public void setClip(boolean v) { if (clip != v) { dirtyFlags |= 0x4000; clip = v; } }
    public void setAmbientShadowColor(long v) { if (ambientShadowColor != v) { dirtyFlags |= 0x40; ambientShadowColor = v; } }
    public void setSpotShadowColor(long v) { if (spotShadowColor != v) { dirtyFlags |= 0x80; spotShadowColor = v; } }
}
