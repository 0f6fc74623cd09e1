/*
 * Acts as three callbacks, and each one reads first and second as a different pair: a
 * download-info error consumer, a subtitle zip handler and a Google Pay readiness check. Both
 * values must match the callback the instance is registered as, because each method casts them and
 * throws on a mismatch. The error path drops the pending params and notifies listeners. The
 * download path extracts subtitles by the first track's format and then passes that list on. The
 * readiness path writes a Boolean into a state flow.
 */
package app.callbacks

import android.content.Context
import android.os.Environment
import android.util.Log
import android.widget.Toast
import io.reactivex.rxjava3.functions.Consumer
import app.subtitles.SubtitleTrack
import app.ui.listeners.SubtitleDownloadTask
import net.lingala.zip4j.ZipFile
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.elvatia.R
import com.stripe.android.googlepaylauncher.b_2
import downloads.DownloadEngine as DownloadCallbackRegistry
import java.io.File
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import net.lingala.zip4j.exception.ZipException

/**
 * Shared callback holding two captured values, [first] and [second]. It serves as a
 * subtitle download listener, a Google Pay readiness listener
 * and an error consumer for download info requests.
 */
class MultiCallback2(
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : SubtitleDownloadTask.Callback,
    OnCompleteListener<Any?>,
    Consumer<Any> {

    override fun accept(value: Any) {
        val error = value as Throwable
        val registry = first as DownloadCallbackRegistry
        val id = second as UUID
        Log.e("b", "Getting info " + id + " error: " + Log.getStackTraceString(error))
        // The id is removed from changedParams before any listener runs, so a listener that looks
        // it up finds no entry. Null listeners are skipped, and the rest receive null params
        // together with the error.
        registry.changedParams.remove(id)
        for (listener in registry.listeners) {
            if (listener != null) {
                listener.onParamsApplied(id, null, error)
            }
        }
    }

    @Throws(ZipException::class)
    override fun onDownloadComplete(file: File) {
        val outerClass = first as SubtitleSelectionObserver
        com.google.android.exoplayer2.util.Log.i("TAG", "file download completed")
        // This archive name is relative, unlike the paths built under getExternalFilesDir below.
        val input = ZipFile("subs.zip")
        val sourcePath = Environment.getDataDirectory().absolutePath
        val context: Context = outerClass.player
        val header = input.getFileHeader(
            "${context.getExternalFilesDir(sourcePath)}/subs.zip"
        )
        // If an entry named by that path exists, it is removed, and the method ends without
        // extracting anything or passing the tracks on.
        if (header != null) {
            input.removeFile(header)
        } else {
            @Suppress("UNCHECKED_CAST")
            val subtitleTrackList = second as MutableList<SubtitleTrack>
            if (subtitleTrackList[0].format?.isNotEmpty() == true &&
                subtitleTrackList[0].format == "vtt"
            ) {
                ZipFile(
                    "${context.getExternalFilesDir(Environment.getDataDirectory().absolutePath)}/subs.zip"
                )
                    .getFileHeaders()
                    .forEach(
                        SubtitleUnzipConsumer(
                            outerClass,
                            file
                        )
                    )
            } else if (subtitleTrackList[0].format?.isNotEmpty() == true &&
                subtitleTrackList[0].format == "ass"
            ) {
                ZipFile(
                    "${context.getExternalFilesDir(Environment.getDataDirectory().absolutePath)}/subs.zip"
                )
                    .getFileHeaders()
                    .forEach(
                        AssSubtitleUnzipper(
                            outerClass,
                            file
                        )
                    )
            } else if (subtitleTrackList[0].format?.isNotEmpty() == true &&
                subtitleTrackList[0].format == "srt"
            ) {
                ZipFile(
                    "${context.getExternalFilesDir(Environment.getDataDirectory().absolutePath)}/subs.zip"
                )
                    .getFileHeaders()
                    .forEach(
                        SrtSubtitleUnzipper(
                            outerClass,
                            file
                        )
                    )
            } else {
                // A null, empty or unsupported format shows the cannot_load_subs toast, and the
                // track list is still passed on afterwards.
                Toast.makeText(
                    context,
                    R.string.cannot_load_subs,
                    Toast.LENGTH_SHORT
                ).show()
            }
            // The first track is handed to the player now that the file is out.
            ActionRunnable(0, outerClass, subtitleTrackList).run()
        }
    }

    override fun onComplete(task: Task<Any?>) {
        val launcher = first as b_2
        @Suppress("UNCHECKED_CAST")
        val isReadyState =
            second as MutableStateFlow<Boolean>
        // The result is true only when the task's result equals Boolean true. A failed task makes
        // getResult throw ApiException, which runCatching catches and passes to launcher.f.b,
        // giving false. A null or non-Boolean result also gives false.
        val isReadyToPay =
            kotlin.runCatching {
                val isReadyToPayJson: Any? =
                    task.getResult<ApiException>(
                        ApiException::class.java
                    )
                isReadyToPayJson == true
            }.onFailure { launcher.f.b("Google Pay check failed.", it) }
                .getOrDefault(false)
        launcher.f.c(
            "Google Pay ready? $isReadyToPay"
        )
        // Collectors of the flow see false after any failure, not an error.
        isReadyState.value = isReadyToPay
    }
}
