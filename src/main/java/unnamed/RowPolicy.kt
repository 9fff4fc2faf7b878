package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** androidx.compose.ui.layout.MeasurePolicy (a row's) under its decompiled name: forwards to the real policy. */
class RowPolicy(real: MeasurePolicy) : ColumnPolicy(real)
