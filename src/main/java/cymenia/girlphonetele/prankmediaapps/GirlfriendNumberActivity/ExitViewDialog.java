/*
 * Builds a title-less dialog from the exit_dialog layout and wires its two buttons: exit dismisses
 * the dialog and then finishes the given activity, while cancel only dismisses it and leaves the
 * activity running.
 */
package cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import cymenia.girlphonetele.prankmediaapps.R;

/**
 * Asks whether to leave the screen: exit finishes the activity, cancel only closes the dialog.
 */
public class ExitViewDialog {

    public void showDialog(final Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before finish so its window is not left attached to a
                // finishing activity.
                dialog.dismiss();
                activity.finish();
            }
        });
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
