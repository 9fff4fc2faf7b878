package unnamed

/** The Kotlin minus operator of androidx.compose.ui.unit.Velocity for its Java copy [Velocity]. */
operator fun Velocity.minus(other: Velocity): Velocity = Velocity(Velocity.minus(packedValue, other.packedValue))
