package unnamed;

import androidx.compose.ui.graphics.Shape;

/** Stands in for androidx.compose.ui.draw.ShadowGraphicsLayerElement: elevation (dp), shape, clip and shadow colours. */
public class ShadowSpec {
    public float elevation;
    public Shape shape;
    public boolean clip;
    public long ambientColor;
    public long spotColor;
}
