package cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity;

/**
 * One card of the country slider: its picture and its label.
 */
public class Data {
    public int imageId;
    public String txt;

    public Data(int imageId, String txt) {
        this.imageId = imageId;
        this.txt = txt;
    }
}
