package unnamed;

/** Stand-in for the copy of androidx.compose.foundation.pager.PagerState that ItemStateHolder points back to: only used as a type. */
public abstract class ScrollOwner {
}
