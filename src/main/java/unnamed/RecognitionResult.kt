package unnamed

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.microblink.barcode.recognizer.BarcodeResults

/**
 * What a barcode detector answers: the task that completes with its results.
 */
typealias RecognitionResult = Task<BarcodeResults>

/**
 * An already finished recognition holding these results.
 */
val BarcodeResults.recognitionResult: RecognitionResult
    get() = Tasks.forResult(this)

object TaskBridge {
    fun toTask(result: RecognitionResult): Task<BarcodeResults> = result
}
