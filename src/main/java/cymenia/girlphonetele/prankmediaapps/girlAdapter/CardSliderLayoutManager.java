package cymenia.girlphonetele.prankmediaapps.girlAdapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Lays the country cards out in one horizontal row that scrolls sideways.
 */
public class CardSliderLayoutManager extends LinearLayoutManager {

    public CardSliderLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }
}
