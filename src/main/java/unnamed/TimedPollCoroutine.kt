/*
 * Passes a velocity through owner.f.b, owner.a and owner.f.a in turn, each given what the earlier
 * steps left, and returns the input minus velocityLeft plus prefetched.
 */
package unnamed

class TimedPollCoroutine(private val owner: ScrollingLogic, private val timestamp: Velocity) {
    suspend fun run(): Velocity {
        val velocity: Velocity = timestamp
        val core = owner.f.b(velocity)
        val available = velocity - core
        val velocityLeft = owner.a(available)
        val remaining: Velocity = available - velocityLeft
        val prefetched = owner.f.a(remaining, velocityLeft)
        // Example: velocity 10, core 2, velocityLeft 5 and prefetched 1 give 10 - (5 - 1) = 6.
        val corrected: Velocity = velocity - (velocityLeft - prefetched)
        return corrected
    }
}
