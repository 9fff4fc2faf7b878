package unnamed;

/** androidx.compose.ui.unit.Density under its decompiled name (parameter type). */
public interface ScreenDensity extends androidx.compose.ui.unit.Density {
}
