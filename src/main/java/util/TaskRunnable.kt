/*
 * A Runnable that carries out one of eight unrelated jobs, chosen by kind. first, second and third
 * hold that job's inputs as Any? and are cast in run(), so whoever builds it must pass exactly the
 * types the branch expects. The jobs cover: chaining a Task from a callable into a
 * CompletionSource, checking restored subscriptions before saving, scanning a saved file and then
 * sharing or showing it, and loading emoji metadata on a given executor. They also cover finishing
 * two kinds of login handler, and handling an intent then completing a CompletionSource.
 */
package util

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.emoji2.text.EmojiCompat
import com.facebook.FacebookRequestError
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import callbacks.ScreenContinuation
import com.google.android.gms.tasks.Task
import com.dalvolia.statusmaker.photoeditor.Activity.DownloadedActivity
import com.dalvolia.statusmaker.photoeditor.Activity.UpgradeNowActivity
import com.dalvolia.statusmaker.photoeditor.Activity.WatchVideoToExport2Activity
import com.dalvolia.statusmaker.photoeditor.Activity.WatchVideoToExportActivity
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.google.attribution.GoogleDeviceIdentifiersFetcher
import app.dispatch.DispatchHolder as AppPreferences
import helper.ScanCompletedListener
import messaging.IntentHandler
import support.EmojiConfigs
import tasks.CompletionSource
import java.io.File
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadPoolExecutor

class TaskRunnable(
	val first: Any?,
	val second: Any?,
	val third: Any?,
	val kind: Int
) : Runnable {
	override fun run() {
		when (kind) {
			0 -> {
				val callable = first as TaskCallable
				val executor = second as ExecutorService
				val completion = third as CompletionSource
				// Any Exception from call() or from the cast becomes the CompletionSource's
				// failure. Otherwise the continuation runs on the given executor.
				try {
					@Suppress("UNCHECKED_CAST")
					val task = callable.call() as Task<Any?>
					task.continueWith(
						executor,
						TaskListener(completion, 2)
					)
				} catch (e: Exception) {
					completion.setException(e)
				}
			}
			
			1 -> {
				val customerInfo = second as CustomerInfo
				val source = third as String
				val activity = (first as ScreenContinuation).first as UpgradeNowActivity
				
				try {
					if (customerInfo.activeSubscriptions.isNotEmpty()) {
						
						val expDate = customerInfo.latestExpirationDate
						// expiryTime is the milliseconds left until the latest expiration, and a
						// null date gives 0, which counts as expired. For example, one hour left
						// gives 3,600,000, so the premium flag is set and the file is saved.
						val expiryTime =
							expDate?.let { it.getTime() - Date().getTime() } ?: 0L
						
						if (expiryTime > 0L) {
							// Only this branch writes the flag; the other branches leave it as it
							// was.
							AppPreferences.getInstance().putBoolean("isPremium", true)
							Toast.makeText(
								activity,
								"Dalvolia Premium Restored Successfully.",
								Toast.LENGTH_SHORT
							).show()
							activity.saveFileToGallery(source)
						} else {
							Toast.makeText(
								activity,
								"Purchase history is empty or subscription over.",
								Toast.LENGTH_SHORT
							).show()
						}
					} else {
						Toast.makeText(
							activity,
							"Purchase history is empty or not found.",
							Toast.LENGTH_SHORT
						).show()
					}
					
				} catch (e: Exception) {
					// Any exception here, including one from saveFileToGallery, is logged and
					// shown as a generic toast.
					e.printStackTrace()
					Toast.makeText(
						activity,
						"Something went wrong ! Try again",
						Toast.LENGTH_SHORT
					).show()
				}
			}
			
			2 -> {
				// The media scan starts before either branch runs. A null MIME type list lets the
				// scanner infer the type from the file.
				MediaScannerConnection.scanFile(
					first as Activity,
					arrayOf(
						(second as File).absolutePath
					),
					null,
					ScanCompletedListener()
				)
				val share = third as Boolean
				
				if (share) {
					
					val path = (second as File).path
					
					var intent = Intent(Intent.ACTION_SEND).apply {
						type = MediaUtils.getMimeType(path)
					}
					
					val file = File(path)
					// The authority is the package name plus ".provider", and it has to match a
					// FileProvider declared for this app or getUriForFile throws.
					val uri: Uri = FileProvider.getUriForFile(
						(first as Activity),
						(first as Activity).packageName + ".provider",
						file
					)
					
					intent.putExtra(Intent.EXTRA_STREAM, uri)
					
					// Without this read grant, the app picked in the chooser could not open the
					// content URI.
					intent.addFlags(
						Intent.FLAG_GRANT_READ_URI_PERMISSION
					)
					
					(first as Activity).startActivity(Intent.createChooser(intent, "Share with"))
					
				} else {
					// When not sharing, opens DownloadedActivity for the saved path and then
					// finishes whichever of the three export and upgrade screens still has an
					// instance.
					val intent = Intent(
						(first as Activity),
						DownloadedActivity::class.java
					)
					intent.putExtra("finalImagePath", (second as File).path)
					intent.putExtra("isFromCreation", false)
					intent.putExtra("isShare", share)
					(first as Activity).startActivity(intent)
					WatchVideoToExportActivity.instance?.finish()
					WatchVideoToExport2Activity.instance?.finish()
					UpgradeNowActivity.instance?.finish()
				}
			}
			
			3 -> {
				val loader = first as androidx.emoji2.text.j_2
				val callback = second as EmojiCompat.MetadataRepoLoaderCallback
				val executor = third as ThreadPoolExecutor
				try {
					// A null config means no font provider was found. The callback then fails and
					// the executor is shut down.
					val config = EmojiConfigs.createConfig(loader.b)
					if (config != null) {
						val fontLoader = config.metadataLoader as androidx.emoji2.text.o_2
						// The executor is set while holding the loader's lock object d.
						synchronized(fontLoader.d) {
							fontLoader.f = executor
						}
						(config.metadataLoader as androidx.emoji2.text.g_2).b(androidx.emoji2.text.i(callback, executor))
					} else {
						callback.onFailed(RuntimeException("EmojiCompat font provider not available on this device."))
						executor.shutdown()
					}
				} catch (th: Throwable) {
					// Any throwable also fails the callback and stops the executor; on success the
					// executor is left running for the loader.
					callback.onFailed(th)
					executor.shutdown()
					return
				}
			}
			
			4 -> {
				@Suppress("UNCHECKED_CAST")
				GoogleDeviceIdentifiersFetcher.a(
					first as GoogleDeviceIdentifiersFetcher,
					second as Application,
					third as (Any?) -> Unit
				)
			}
			
			5 -> {
				val handler = first as CustomTabLoginMethodHandler
				val request = second as LoginClient.Request
				val values = third as Bundle
				try {
					// If j throws com.facebook.i, o is called with the exception and without the
					// values bundle.
					handler.j(request, values)
					handler.o(request, values, null)
				} catch (e: com.facebook.i) {
					handler.o(request, null, e)
				}
			}
			
			6 -> {
				val handler = first as NativeAppLoginMethodHandler
				val request = second as LoginClient.Request
				val values = third as Bundle
				try {
					handler.j(request, values)
					handler.p(request, values)
				} catch (serviceException: com.facebook.q_2) {
					val error: FacebookRequestError = serviceException.a
					handler.o(request, error.d, error.a(), error.b.toString())
				} catch (e: com.facebook.i) {
					handler.o(request, null, e.message, null)
				}
			}
			
			else -> {
				val intent = second as Intent
				val completion = third as CompletionSource
				val handler = first as IntentHandler
				try {
					handler.handleIntent(intent)
				} finally {
					completion.setResult(null)
				}
			}
		}
	}
}
