package unnamed;

/** Stand-in for compose-foundation's internal RowColumnMeasurePolicy interface (the called members). */
public interface AxisMeasurePolicy {
    int mainAxisSize(PlaceableItem placeable);

    int crossAxisSize(PlaceableItem placeable);

    /** createConstraints(mainAxisMin, mainAxisMax, crossAxisMax, isPrioritizing), packed. */
    long mainAxisConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean isPrioritizing);

    /** placeHelper: main-axis positions from the sizes. */
    void placeHorizontally(int mainAxisLayoutSize, int[] childrenMainAxisSize, int[] mainAxisPositions, MeasureContext scope);

    LayoutResult createMeasureResult(PlaceableItem[] placeables, MeasureContext scope, int[] mainAxisPositions, int mainAxisLayoutSize, int crossAxisLayoutSize);
}
