package unnamed;

/** Stand-in for androidx.compose.ui.node.HitTestResult (internal; no members called here). */
public class mi1 {
}
