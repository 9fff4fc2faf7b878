package unnamed;

import androidx.compose.ui.graphics.Shape;

/** Stands in for androidx.compose.ui.graphics.SimpleGraphicsLayerModifier: the layer properties its layer block applies. */
public class LayerSpec {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance = 8f;
    public long transformOrigin;
    /**
     * Starts null here, whereas Compose's graphicsLayer defaults the shape to RectangleShape.
     */
    public Shape shape;
    public boolean clip;
    public long ambientShadowColor;
    public long spotShadowColor;
    public int compositingStrategy;
    public int blendMode = 3;
    public LayerColorFilter colorFilter;
    public LayerEffect renderEffect;
}
