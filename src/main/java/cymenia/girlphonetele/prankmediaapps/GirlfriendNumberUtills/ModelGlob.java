/*
 * Holds one static model list that screens share; USAGirlCountryActivity points it at its own
 * list.
 */
package cymenia.girlphonetele.prankmediaapps.GirlfriendNumberUtills;

import java.util.ArrayList;

import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity.GirlFriendNumberModel;

public class ModelGlob {
    public static ArrayList<GirlFriendNumberModel> models = new ArrayList<>();
}
