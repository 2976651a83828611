/*
 * Turns the callback-based Android MeasurementManager into suspending calls. Each wrapped method
 * opens a cancellable coroutine and passes the manager a MeasurementExecutor(0) plus a
 * ContinuationOutcomeReceiver built from that continuation. The caller stays suspended until that
 * receiver resumes the coroutine. The only shared state is the manager, looked up once when the
 * client is built. The deletion and web registration methods only call MeasurementRequests and
 * then throw, so they never reach the manager.
 */
package measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.suspendCancellableCoroutine
import outcome.ContinuationOutcomeReceiver

class MeasurementClient(context: Context) {
    /**
     * Building the client fails if the platform returns no MeasurementManager, because the cast
     * does not accept null.
     */
    val manager = context.getSystemService(MeasurementManager::class.java) as MeasurementManager

    // Suspending deleteRegistrations; always ends in a NullPointerException
    suspend fun deleteRegistrations(request: DeletionRequest): Unit = suspendCancellableCoroutine<Unit> {
        MeasurementRequests.createDeletionRequest()
        // A throw inside the suspendCancellableCoroutine block makes the suspending call itself
        // fail with this exception, before anything is registered.
        throw NullPointerException()
    }

    // Suspending getMeasurementApiStatus
    suspend fun getMeasurementApiStatus(): Int = suspendCancellableCoroutine { continuation ->
        manager.getMeasurementApiStatus(
            MeasurementExecutor(0),
            ContinuationOutcomeReceiver(continuation)
        )
    }

    // Suspending registerSource
    suspend fun registerSource(uri: Uri, event: InputEvent) = suspendCancellableCoroutine<Unit> { continuation ->
        manager.registerSource(
            uri,
            event,
            MeasurementExecutor(0),
            ContinuationOutcomeReceiver(continuation)
        )
    }

    // Suspending registerTrigger
    suspend fun registerTrigger(uri: Uri) = suspendCancellableCoroutine<Unit> { continuation ->
        manager.registerTrigger(
            uri,
            MeasurementExecutor(0),
            ContinuationOutcomeReceiver(continuation)
        )
    }

    // Suspending registerWebSource; always ends in a NullPointerException
    suspend fun registerWebSource(request: WebSourceRegistrationRequest): Unit = suspendCancellableCoroutine<Unit> {
        MeasurementRequests.createWebSourceRequest()
        throw NullPointerException()
    }

    // Suspending registerWebTrigger; always ends in a NullPointerException
    suspend fun registerWebTrigger(request: WebTriggerRegistrationRequest): Unit = suspendCancellableCoroutine<Unit> {
        MeasurementRequests.createWebTriggerRequest()
        throw NullPointerException()
    }
}
