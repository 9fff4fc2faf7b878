package unnamed

import androidx.compose.foundation.lazy.LazyItemScope

/** androidx.compose.foundation.lazy.LazyItemScope, under the name its callers use (as CreditsScope). */
interface ListItemScope : LazyItemScope
