package unnamed;

/** androidx.compose.ui.unit.Density, under the name its callers use (parameter type). */
public interface ScreenDensity extends androidx.compose.ui.unit.Density {
}
