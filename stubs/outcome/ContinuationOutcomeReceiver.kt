// Stands in for androidx.core's ContinuationOutcomeReceiver (resumes a coroutine from an OutcomeReceiver).
package outcome

import android.os.OutcomeReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ContinuationOutcomeReceiver<T, R>(private val continuation: Continuation<R>) : OutcomeReceiver<T, Exception> {
    @Suppress("UNCHECKED_CAST")
    override fun onResult(result: T) = continuation.resume(result as R)

    override fun onError(error: Exception) = continuation.resumeWithException(error)
}
