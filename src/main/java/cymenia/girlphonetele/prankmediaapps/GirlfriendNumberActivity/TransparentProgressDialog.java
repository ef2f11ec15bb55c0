/*
 * Shows a non-cancelable, title-less dialog whose only content is one ImageView on a transparent
 * window. show() starts an endless one-second full turn about the image's centre, and dismiss()
 * stops the turn before closing.
 */
package cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * A dialog with no title on a transparent window, showing one drawable that turns while shown.
 */
public class TransparentProgressDialog extends Dialog {
    private final ImageView spinner;

    public TransparentProgressDialog(Context context, int drawableId) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back and outside touches can't close it, so whoever shows it must call dismiss().
        setCancelable(false);
        spinner = new ImageView(context);
        spinner.setImageResource(drawableId);
        setContentView(spinner);
    }

    @Override
    public void show() {
        super.show();
        RotateAnimation turn = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        turn.setInterpolator(new LinearInterpolator());
        turn.setRepeatCount(Animation.INFINITE);
        turn.setDuration(1000);
        spinner.startAnimation(turn);
    }

    @Override
    public void dismiss() {
        // Stopping the infinite repeat here matters because each show() builds a new animation, so
        // showing again starts fresh from 0 degrees.
        spinner.clearAnimation();
        super.dismiss();
    }
}
