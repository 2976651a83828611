/*
 * Routes clicks from many views through one OnClickListener. kind selects a branch, and target is
 * cast to the type that branch expects, so a mismatched pair throws ClassCastException at click
 * time. Kinds 0–7 dismiss a sheet or send a back press, 8–10 open a color-wheel dialog for a
 * fragment, and 11 completes an app update. The remaining kinds clear or toggle text inputs.
 */
package app.ui.listeners

import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import app.alert.AlertParams
import app.business.ColorPaletteFragment
import app.business.ColorPickerFragment
import app.business.DialogButtonListener
import app.business.TextColorFragment
import app.callbacks.CallbackDispatcher
import callbacks.Dispatcher
import app.colorbuilder.ColorDialogBuilder
import app.colorlisteners.OkListener
import app.colorview.ColorWheelView
import app.dialogholder.DialogHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.dispatch.DispatchWrapper
import app.inputs.ClearController
import app.inputs.PasswordToggle
import app.inputs.SearchInputHolder
import app.install.InstallException
import app.tasks.TaskCompletionSource
import app.taskutil.TaskUtils
import app.update.AppUpdateManager
import app.update.CompleteUpdateTask
import app.update.UpdateRequest
import com.facebook.internal.O_2
import com.dalvolia.statusmaker.photoeditor.MyUtils.AppUpdateHelper
import com.google.android.material.datepicker.m_2
import com.dalvolia.statusmaker.photoeditor.Activity.CreationActivity
import com.dalvolia.statusmaker.photoeditor.Activity.SearchActivity
import com.dalvolia.statusmaker.photoeditor.Activity.SearchDataActivity
import com.dalvolia.statusmaker.photoeditor.Activity.UpgradeNowActivity
import com.dalvolia.statusmaker.photoeditor.Activity.UpgradeNowFromDashboardActivity
import com.dalvolia.statusmaker.photoeditor.Activity.WatchVideoToExport2Activity
import com.dalvolia.statusmaker.photoeditor.Activity.WatchVideoToExportActivity

/**
 * kind must match the target's type. For example, kind 4 with an UpgradeNowActivity sends a back
 * press, while kind 4 with any other object fails the cast.
 */
class ClickDispatcher(val kind: Int, val target: Any): View.OnClickListener  {
    override fun onClick(view: View?) {
        when(kind)
        {
            0-> (target as BottomSheetDialog).dismiss()
            // Going through onBackPressedDispatcher lets enabled back callbacks handle the press
            // before the default back behavior.
            1-> (target as CreationActivity).onBackPressedDispatcher.onBackPressed()
            2-> (target as SearchActivity).onBackPressedDispatcher.onBackPressed()
            3-> (target as SearchDataActivity).onBackPressedDispatcher.onBackPressed()
            4-> (target as UpgradeNowActivity).onBackPressedDispatcher.onBackPressed()
            5-> (target as UpgradeNowFromDashboardActivity).onBackPressedDispatcher.onBackPressed()
            6-> (target as WatchVideoToExport2Activity).onBackPressedDispatcher.onBackPressed()
            7-> (target as WatchVideoToExportActivity).onBackPressedDispatcher.onBackPressed()
            // Kinds 8, 9 and 10 run the same steps: title, color wheel with density 12, then OK
            // and Cancel buttons on the builder's AlertParams, all set before build() and show().
            // They differ only in the fragment type, the wrapper given to OkListener and the index
            // given to DialogButtonListener.
            8-> {
                val fragment = target as ColorPickerFragment
                val builder = ColorDialogBuilder.create(fragment.requireActivity())

                ((builder.dialogHolder as DialogHolder).params as AlertParams).title = "Select color"
                val renderer = com.facebook.appevents.n_2.h(1)
                val colorView = builder.colorView as ColorWheelView
                colorView.setRenderer(renderer)
                colorView.setDensity(12)

                // OkListener receives the builder and a wrapper around the fragment with code 13.
                // Kind 9 uses a different wrapper class with the same code, and kind 10 uses code
                // 15.
                val okListener = OkListener(builder, DispatchWrapper(13, fragment))
                val params = (builder.dialogHolder as DialogHolder).params as AlertParams
                params.positiveButtonText = "OK"
                params.positiveButtonListener = okListener
                // This branch passes cancel index 0, and kinds 9 and 10 pass 1 and 2.
                val cancelListener = DialogButtonListener(0)
                params.negativeButtonText = "Cancel"
                params.negativeButtonListener = cancelListener
                builder.build().show()
            }
            9->{
                val fragment = target as ColorPaletteFragment
                val builder = ColorDialogBuilder.create(fragment.requireActivity())

                ((builder.dialogHolder as DialogHolder).params as AlertParams).title = "Select color"
                val renderer = com.facebook.appevents.n_2.h(1)
                val colorView = builder.colorView as ColorWheelView
                colorView.setRenderer(renderer)
                colorView.setDensity(12)

                val okListener = OkListener(builder, CallbackDispatcher(13, fragment))
                val params = (builder.dialogHolder as DialogHolder).params as AlertParams
                params.positiveButtonText = "OK"
                params.positiveButtonListener = okListener
                val cancelListener = DialogButtonListener(1)
                params.negativeButtonText = "Cancel"
                params.negativeButtonListener = cancelListener
                builder.build().show()
            }
            10->{
                val fragment = target as TextColorFragment
                val builder = ColorDialogBuilder.create(fragment.requireActivity())

                ((builder.dialogHolder as DialogHolder).params as AlertParams).title = "Select color"
                val renderer = com.facebook.appevents.n_2.h(1)
                val colorView = builder.colorView as ColorWheelView
                colorView.setRenderer(renderer)
                colorView.setDensity(12)

                val okListener = OkListener(builder, Dispatcher(15, fragment))
                val params = (builder.dialogHolder as DialogHolder).params as AlertParams
                params.positiveButtonText = "OK"
                params.positiveButtonListener = okListener
                val cancelListener = DialogButtonListener(2)
                params.negativeButtonText = "Cancel"
                params.negativeButtonListener = cancelListener
                builder.build().show()
            }
            11-> {
                // Completes a downloaded update, or reports an error when no service is bound
                val manager = (target as AppUpdateHelper).updateManager as AppUpdateManager?
                if (manager != null) {
                    // Reached only when the helper holds an update manager; otherwise the click
                    // does nothing.
                    val packageName = manager.context.packageName
                    val request = manager.updateRequest
                    val service = request.service
                    // With no bound service, code -9 is logged only if the tag is loggable at
                    // level 6 (Log.ERROR), and a failed task is built; nothing is posted.
                    if (service == null) {
                        val args = arrayOf<Any>(-9)
                        val logger = UpdateRequest.logger
                        if (Log.isLoggable("PlayCore", 6)) {
                            androidx.emoji2.text.n_2.e(logger.a, "onError(%d)", args)
                        }
                        TaskUtils.forException(InstallException(-9))
                    } else {
                        val args = arrayOf<Any>(packageName)
                        UpdateRequest.logger.d("completeUpdate(%s)", args)
                        // Both tasks share one TaskCompletionSource. The request task is wrapped
                        // inside the service task, which is posted to the service's handler, so
                        // the work runs on that handler's looper after this click returns.
                        val completion = TaskCompletionSource()
                        val requestTask = CompleteUpdateTask(request, completion, completion, packageName, 1)
                        val serviceTask = CompleteUpdateTask(service, completion, completion, requestTask, 2)
                        service.getHandler().post(serviceTask)
                    }
                }
            }
            // Kinds 12 and 13 each make a single call on the target.
            12-> (target as O_2).cancel()
            13-> (target as m_2).k()
            14-> {
                // Clears the text in place, then refreshes the holder's state. A missing field
                // makes the click a no-op.
                val holder = target as SearchInputHolder
                val editText = holder.editText
                if (editText != null) {
                    editText.text?.clear()
                    holder.refreshState()
                }
            }
            15 -> (target as ClearController).notifyClear()
            else -> {
                // Any kind outside 0–15, negatives included, lands here and expects a
                // PasswordToggle.
                val toggle = target as PasswordToggle
                val editText = toggle.editText
                if (editText != null) {
                    // The cursor is read before the transformation method is swapped and set again
                    // afterwards. For example, an end at 5 is restored to 5, while a negative
                    // value (no selection) is not reapplied.
                    val selectionEnd = editText.selectionEnd
                    if (editText.transformationMethod is PasswordTransformationMethod) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd)
                    }
                    // The state is refreshed after every toggle, once the new transformation
                    // method is in place.
                    toggle.refreshState()
                }
            }
        }
    }

}
