package cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity;

import android.support.v7.widget.LinearSnapHelper;

/**
 * Snaps the card nearest the middle of the slider into place when a fling or drag ends.
 */
public class CardSnapHelper extends LinearSnapHelper {
}
