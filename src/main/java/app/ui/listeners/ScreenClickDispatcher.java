/*
 * onClick switches on kind and casts target to the matching type, so each instance handles one
 * control. Several cases pass the next step to AdHelper.showInterstitial along with a dispatcher
 * object instead of acting directly. The three swatch cases share one pattern: check the holder's
 * binding position, apply the colour through the owning fragment's editor, store the position in a
 * static AppConstants field and refresh the whole adapter. Case 4 runs the privacy-options flow
 * and reports its outcome to a callback through the main-thread handler.
 */
package app.ui.listeners;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.internal.overlay.zzm;
import com.dalvolia.statusmaker.photoeditor.Activity.AddTextActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.DownloadedActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.EditPostActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.IntroActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.LanguageActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.SettingActivity;

import app.ads.AdHelper;
import app.alert.DialogController;
import app.callbacks.Dispatcher;
import app.callbacks.CallbackDispatcher;
import app.consent.BackgroundExecutor;
import app.consent.ConsentComponents;
import app.consent.FormLoader;
import app.consent.LazyProvider;
import app.consent.ListenerRunnable;
import app.consent.LoadedForm;
import app.consent.MainThread;
import app.consent.UserStatus;
import app.core.ExpandableItem;
import app.core.RequestParameters;
import app.crashlytics.ActionDispatcher;
import app.dialog.SelectionDialog;
import app.dispatch.AppConstants;
import app.dispatch.DispatchHolder;
import app.dispatch.TaggedDelegate;
import app.editor.EditorState;
import app.failure.FailureListener;
import app.business.ColorPaletteFragment;
import app.business.ColorPickerFragment;
import app.business.TextColorFragment;
import app.modes.ActionModeHandle;
import app.success.SuccessListener;
import app.widget.ExpandedViewPresenter;
import app.widget.TaggedRunnable;
import adapter.FrameItemViewHolder;
import adapter.ShadowColorViewHolder;
import adapter.PaletteColorViewHolder;

/**
 * Taps on the app's screens: the back buttons of the downloads and editor screens, the intro's
 * next, the language screen's done, the settings' privacy options, the editor's colour swatches
 * and its text, which opens the add-text screen; the other kinds are library click handlers.
 * The kind field selects the behaviour, and target must be the type that the matching case casts
 * to. Any kind above 13 assumes a Toolbar target.
 */
public final class ScreenClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ScreenClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Both locals start null because only the default branch and kind 12 may assign them, and
        // each is tested for null before use.
        ExpandableItem expandedItem = null;
        Message message = null;
        switch (this.kind) {
            case 0:
                ((DownloadedActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                ((EditPostActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                IntroActivity introActivity = (IntroActivity) this.target;
                // Pages 0 and 1 just advance the pager; from page 2 on, a tap goes to the
                // interstitial with a Dispatcher that wraps this listener.
                if (introActivity.viewPager.getCurrentItem() == 0) {
                    introActivity.viewPager.setCurrentItem(1);
                    return;
                } else if (introActivity.viewPager.getCurrentItem() == 1) {
                    introActivity.viewPager.setCurrentItem(2);
                    return;
                } else {
                    AdHelper.showInterstitial(introActivity, new Dispatcher(9, this));
                    return;
                }
            case 3:
                LanguageActivity languageActivity = (LanguageActivity) this.target;
                // The flag is stored before branching, so both the first-launch path and the later
                // path record that a language was chosen.
                DispatchHolder.getInstance().putBoolean("isSetLanguage", true);
                if (languageActivity.isFirstLaunch) {
                    AdHelper.showInterstitial(languageActivity, new ActionDispatcher(13, languageActivity));
                    return;
                } else {
                    AdHelper.showInterstitial(languageActivity, new TaggedDelegate(9, languageActivity));
                    return;
                }
            case 4:
                SettingActivity settingActivity = (SettingActivity) this.target;
                CallbackDispatcher dispatcher = settingActivity.callbackDispatcher;
                EmojiLoadCallback emojiLoadCallback = new EmojiLoadCallback(0, this);
                dispatcher.getClass();
                // formLoader and userStatus are fetched through the activity's consent components
                // on every tap.
                FormLoader formLoader = (FormLoader) ((LazyProvider) ConsentComponents.get(settingActivity).formLoaderProvider).get();
                formLoader.getClass();
                MainThread.check();
                UserStatus userStatus = (UserStatus) ((LazyProvider) ConsentComponents.get(settingActivity).consentInfoProvider).get();
                // Each outcome is reported by posting a ListenerRunnable with its own code to
                // MainThread.handler: 0 when no status exists, 1 when no reference is held and the
                // status is not 2, 2 for status 2, and 3 when no loaded form is held.
                if (userStatus == null) {
                    MainThread.handler.post(new ListenerRunnable(emojiLoadCallback, 0));
                    return;
                } else if (userStatus.state.reference.get() == null && userStatus.getStatus() != 2) {
                    MainThread.handler.post(new ListenerRunnable(emojiLoadCallback, 1));
                    // A new consent request starts only if one is required and none is already
                    // marked in progress. The flag is set under userStatus.lock before the task is
                    // handed to the background executor, so a second tap in the meantime posts
                    // code 1 without starting another request.
                    if (userStatus.isRequired()) {
                        boolean requesting;
                        synchronized (userStatus.lock) {
                            requesting = userStatus.requestInProgress;
                        }
                        if (!requesting) {
                            synchronized (userStatus.lock) {
                                userStatus.requestInProgress = true;
                            }
                            RequestParameters parameters = userStatus.parameters;
                            SuccessListener successListener = new SuccessListener(9, userStatus);
                            FailureListener failureListener = new FailureListener(3, userStatus);
                            ConsentComponents components = userStatus.components;
                            components.getClass();
                            ((BackgroundExecutor) components.executor).execute(new ConsentRequestTask(components, settingActivity, parameters, successListener, failureListener, 4, false));
                            return;
                        }
                    }
                    userStatus.isRequired();
                    synchronized (userStatus.lock) {
                    }
                } else if (userStatus.getStatus() == 2) {
                    MainThread.handler.post(new ListenerRunnable(emojiLoadCallback, 2));
                } else {
                    LoadedForm form = (LoadedForm) formLoader.formReference.get();
                    if (form == null) {
                        MainThread.handler.post(new ListenerRunnable(emojiLoadCallback, 3));
                        return;
                    }
                    // Showing the form hands it the callback instead of posting a code, and the
                    // TaggedRunnable queued afterwards on the form loader's executor runs only in
                    // this branch.
                    form.show(settingActivity, emojiLoadCallback);
                    formLoader.executor.execute(new TaggedRunnable(5, formLoader));
                    return;
                }
                return;
            case 5:
                SelectionDialog selectionDialog = (SelectionDialog) this.target;
                // Outside taps cancel only a cancelable dialog that is showing and whose theme
                // allows closing on touch outside.
                if (selectionDialog.cancelable && selectionDialog.isShowing()) {
                    // The theme attribute is read once and cached; it defaults to true when the
                    // theme does not set it, and the TypedArray is recycled right after.
                    if (!selectionDialog.cancelOnTouchOutsideChecked) {
                        TypedArray obtainStyledAttributes = selectionDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        selectionDialog.cancelOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
                        obtainStyledAttributes.recycle();
                        selectionDialog.cancelOnTouchOutsideChecked = true;
                    }
                    if (selectionDialog.cancelOnTouchOutside) {
                        selectionDialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 6:
                FrameItemViewHolder frameItemViewHolder = (FrameItemViewHolder) this.target;
                // -1 is RecyclerView.NO_POSITION, and the size check rejects a holder whose
                // position is past the current list, so a tap during a list change does nothing.
                if (frameItemViewHolder.getBindingAdapterPosition() != -1 && frameItemViewHolder.getBindingAdapterPosition() < frameItemViewHolder.owner.items.size()) {
                    ColorPickerFragment colorPickerFragment = (ColorPickerFragment) frameItemViewHolder.owner.host;
                    int intValue = ((Integer) frameItemViewHolder.owner.items.get(frameItemViewHolder.getBindingAdapterPosition())).intValue();
                    EditPostActivity editPostActivity = colorPickerFragment.editor;
                    // The static position and the adapter refresh below are updated even when no
                    // editor is attached.
                    if (editPostActivity != null) {
                        editPostActivity.applyPickedColor(intValue);
                    }
                    AppConstants.selectedColorPosition = frameItemViewHolder.getBindingAdapterPosition();
                    // notifyDataSetChanged rebinds every swatch, not only the tapped one.
                    frameItemViewHolder.owner.notifyDataSetChanged();
                    return;
                }
                return;
            case 7:
                ShadowColorViewHolder shadowColorViewHolder = (ShadowColorViewHolder) this.target;
                if (shadowColorViewHolder.getBindingAdapterPosition() != -1 && shadowColorViewHolder.getBindingAdapterPosition() < shadowColorViewHolder.owner.items.size()) {
                    TextColorFragment textColorFragment = (TextColorFragment) shadowColorViewHolder.owner.host;
                    int intValue2 = ((Integer) shadowColorViewHolder.owner.items.get(shadowColorViewHolder.getBindingAdapterPosition())).intValue();
                    EditPostActivity editPostActivity2 = textColorFragment.editActivity;
                    if (editPostActivity2 != null) {
                        editPostActivity2.shadowColor = intValue2;
                        // The stroke is set to 0 before the shadow is applied; the shadow uses the
                        // editor's shadowRadius with no offset and the new colour.
                        editPostActivity2.selectedTextView.setStrokeWidth(0);
                        editPostActivity2.selectedTextView.setShadowLayer(editPostActivity2.shadowRadius, 0, 0, editPostActivity2.shadowColor);
                    }
                    AppConstants.selectedSecondColorPosition = shadowColorViewHolder.getBindingAdapterPosition();
                    shadowColorViewHolder.owner.notifyDataSetChanged();
                    return;
                }
                return;
            case 8:
                PaletteColorViewHolder paletteColorViewHolder = (PaletteColorViewHolder) this.target;
                if (paletteColorViewHolder.getBindingAdapterPosition() != -1 && paletteColorViewHolder.getBindingAdapterPosition() < paletteColorViewHolder.owner.items.size()) {
                    // Same pattern as kind 6, writing to selectedThirdColorPosition and colouring
                    // through applyPaletteColor.
                    ColorPaletteFragment colorPaletteFragment = (ColorPaletteFragment) paletteColorViewHolder.owner.host;
                    int intValue3 = ((Integer) paletteColorViewHolder.owner.items.get(paletteColorViewHolder.getBindingAdapterPosition())).intValue();
                    EditPostActivity editPostActivity3 = colorPaletteFragment.editActivity;
                    if (editPostActivity3 != null) {
                        editPostActivity3.applyPaletteColor(intValue3);
                    }
                    AppConstants.selectedThirdColorPosition = paletteColorViewHolder.getBindingAdapterPosition();
                    paletteColorViewHolder.owner.notifyDataSetChanged();
                    return;
                }
                return;
            case 9:
                zzm overlay = (zzm) this.target;
                overlay.N = 2;
                overlay.a.finish();
                return;
            case 10:
                EditorState editorState = (EditorState) this.target;
                ((EditPostActivity) editorState.host).startActivity(new Intent((EditPostActivity) editorState.host, AddTextActivity.class));
                return;
            case 11:
                com.google.android.material.datepicker.l_2 calendar = (com.google.android.material.datepicker.l_2) this.target;
                int current = calendar.e;
                // Flips e between 2 and 1 through j; any other value leaves it as it is.
                if (current == 2) {
                    calendar.j(1);
                    return;
                } else if (current == 1) {
                    calendar.j(2);
                    return;
                } else {
                    return;
                }
            case 12:
                DialogController controller = (DialogController) this.target;
                // Message.obtain copies the button's stored message, so the original stays
                // reusable after the copy is sent. A tap on a view that matches no button, or on a
                // button with no message, sends nothing here.
                if (view == controller.positiveButton && controller.positiveMessage != null) {
                    message = Message.obtain(controller.positiveMessage);
                } else if (view == controller.negativeButton && controller.negativeMessage != null) {
                    message = Message.obtain(controller.negativeMessage);
                } else if (view == controller.neutralButton && controller.neutralMessage != null) {
                    message = Message.obtain(controller.neutralMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Message 1 with the dialog interface is sent after any button message, for every
                // tap, whichever view it came from.
                controller.handler.obtainMessage(1, controller.dialogInterface).sendToTarget();
                return;
            case 13:
                ((ActionModeHandle) this.target).finish();
                return;
            default:
                // Collapses the toolbar's expanded action view only when one is held.
                ExpandedViewPresenter presenter = new ExpandedViewPresenter((Toolbar) this.target);
                if (presenter != null) {
                    expandedItem = presenter.expandedItem;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                    return;
                }
                return;
        }
    }
}
