package unnamed

internal suspend fun PointerScope.awaitDragOrRelease(
    timeoutMillis: Long,
    slop: OffsetHolder,
): DragResult {
    val change = withTimeLimitOrNull(timeoutMillis, SlopWatcher(slop, 8))

    // The masked value is compared against the packed "unspecified" offset.
    return if (change != null && (slop.packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L) {
        DragResult.Drag
    } else {
        // On timeout or unspecified slop, only the first change decides between Up and Cancel.
        val up: PointerChange = node.currentEvent.changes.first()
        if (isReleased(up)) {
            up.consume()
            DragResult.Up
        } else {
            DragResult.Cancel
        }
    }
}

internal suspend fun PointerScope.awaitPressAfter(previous: PointerChange): PointerChange {
    val pressedAt = previous.uptimeMillis
    timingConfig()
    // Example: a previous press at 1000 ms gives a deadline of 1040 ms, so a press at 1030 ms is
    // skipped.
    val deadline = 40L + pressedAt
    var change: PointerChange
    // Presses earlier than 40 ms after the previous one are skipped.
    do {
        change = awaitPress()
    } while (change.uptimeMillis < deadline)
    return change
}
