package unnamed

import android.app.Service
import android.util.Log
import com.belvetec.ang.dto.SubscriptionUpdateMessage
import com.belvetec.ang.service.SubscriptionUpdateService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withPermit

/**
 * The update task SubscriptionUpdateService launches for a message (kind 3): every subscription
 * of message.subIds is updated, at most as many at once as the service's limiter allows; when the
 * last running task ends (cancelled or not) the service leaves the foreground and stops.
 */
class SubscriptionUpdateTask(
    private val service: SubscriptionUpdateService,
    private val message: SubscriptionUpdateMessage,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        try {
            coroutineScope {
                for (subId in message.subIds) {
                    launch {
                        service.limiter.withPermit {
                            try {
                                service.updateSubscription(subId, message.userInitiated)
                            } catch (e: kotlinx.coroutines.CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                AppLogger.log(Log.ERROR, "org.kxant.kbkovpn", "SubscriptionUpdateService: update of $subId failed", e)
                            }
                        }
                    }
                }
            }
        } finally {
            if (service.activeTaskCount.decrementAndGet() == 0) {
                service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                service.stopSelf()
            }
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, completion)
}
