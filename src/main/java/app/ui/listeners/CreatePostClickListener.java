/*
 * Click handler for the create-post screen, with behaviour picked by kind. Kind 0 goes back
 * through the back-press dispatcher, and kind 1 opens the system photo picker limited to images
 * through the activity's launcher. Any other value shows the activity's picker dialog.
 */
package app.ui.listeners;

import android.view.View;

import androidx.activity.result.PickVisualMediaRequest;

import androidx.activity.result.contract.ActivityResultContracts;

import com.dalvolia.statusmaker.photoeditor.Activity.CreatePostActivity;

public final class CreatePostClickListener implements View.OnClickListener {
    public final int kind;
    public final CreatePostActivity activity;

    public CreatePostClickListener(CreatePostActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CreatePostActivity postActivity = this.activity;
        switch (this.kind) {
            case 0:
                // Going through the dispatcher lets any registered back callbacks run before the
                // screen closes.
                postActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                androidx.activity.result.ActivityResultLauncher launcher = postActivity.pickMediaLauncher;
                ActivityResultContracts.PickVisualMedia.ImageOnly imageOnly = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                // The picked image is delivered to the callback registered with pickMediaLauncher,
                // not back to this listener.
                PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(imageOnly).build();
                launcher.launch(request);
                return;
            case 2:
                postActivity.showPickerDialog();
                return;
            default:
                postActivity.showPickerDialog();
                return;
        }
    }
}
