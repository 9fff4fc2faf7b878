package unnamed

import androidx.compose.foundation.lazy.LazyItemScope

/** androidx.compose.foundation.lazy.LazyItemScope under its decompiled name (as CreditsScope). */
interface ListItemScope : LazyItemScope
