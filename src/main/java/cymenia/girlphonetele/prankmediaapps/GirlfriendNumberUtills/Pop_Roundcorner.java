/*
 * Rounds an image view's corners by drawing it offscreen, clearing the corner areas and copying
 * the result to the real canvas. init sets up a plain anti-aliased paint and a CLEAR-mode paint.
 * draw renders the view into a new ARGB bitmap on every pass. It then draws the mask from
 * createRoundMask with the clearing paint and blits the result. The mask is opaque only outside a
 * rounded rectangle with a fixed 150-pixel radius, so only the corners are erased.
 */
package cymenia.girlphonetele.prankmediaapps.GirlfriendNumberUtills;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Draws the image offscreen and then cuts away the corners with a mask cached for its size.
 */
public class Pop_Roundcorner extends AppCompatImageView {

    private float cornerRadius;
    private Paint layerPaint;
    private Paint clearPaint;

    // mask whose opaque area is cleared from the drawn content to round the corners
    private Bitmap mask;

    public Pop_Roundcorner(Context context) {
        super(context);
        init(context, null, 0);
    }

    public Pop_Roundcorner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet, 0);
    }

    public Pop_Roundcorner(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init(context, attributeSet, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Converts 40 dp to pixels for the current screen; at a density of 2.0 this gives 80 px.
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                40f, context.getResources().getDisplayMetrics());

        // setup paint
        layerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLEAR mode turns destination pixels transparent wherever the drawn mask has coverage, in
        // proportion to its alpha.
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // so our custom draw method is called
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        // A new bitmap the size of the target canvas is allocated on every draw pass.
        Bitmap offscreenBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas offscreenCanvas = new Canvas(offscreenBitmap);
        super.draw(offscreenCanvas);

        // The mask is built for the canvas size and reused until that size changes.
        if (mask == null || mask.getWidth() != canvas.getWidth() || mask.getHeight() != canvas.getHeight()) {
            mask = createRoundMask(canvas.getWidth(), canvas.getHeight());
        }

        // Erases the offscreen pixels under the mask's opaque corners, leaving the rounded
        // interior intact.
        offscreenCanvas.drawBitmap(mask, 0f, 0f, clearPaint);

        canvas.drawBitmap(offscreenBitmap, 0f, 0f, layerPaint);
    }

    private Bitmap createRoundMask(int width, int height) {
        // ALPHA_8 stores only alpha, which is all the CLEAR paint uses from the mask.
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(mask);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);

        // Starts fully opaque, so every pixel would be erased before the interior is cut out.
        canvas.drawRect(0, 0, width, height, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Clearing the rounded rectangle leaves only the four corner regions opaque; the radius is
        // 150 pixels on every screen density.
        canvas.drawRoundRect(new RectF(0, 0, width, height), 150.0F,
                150.0F, paint);

        return mask;
    }
}
