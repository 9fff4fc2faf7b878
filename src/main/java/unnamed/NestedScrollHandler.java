/*
 * Handles nested pre-scroll events; the minimum fling speed defaults to zero.
 */
package unnamed;

public interface NestedScrollHandler {
    void onNestedPreScroll(ScreenDensity density, int scroll, int[] consumed, int[] offset);
	
	default float getMinFlingSpeed() {
	    return 0;
	}
}
