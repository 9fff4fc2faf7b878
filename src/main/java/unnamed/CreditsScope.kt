package unnamed

import androidx.compose.foundation.lazy.LazyItemScope

/** androidx.compose.foundation.lazy.LazyItemScope, under the name its callers use. */
interface CreditsScope : LazyItemScope
