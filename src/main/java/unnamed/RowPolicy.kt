package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** androidx.compose.ui.layout.MeasurePolicy (a row's), under the name its callers use: forwards to the real policy. */
class RowPolicy(real: MeasurePolicy) : ColumnPolicy(real)
