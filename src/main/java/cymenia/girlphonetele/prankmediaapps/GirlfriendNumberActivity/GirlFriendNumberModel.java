/*
 * Plain value holder for one profile. The constructor sets name, number, city, image, age and
 * hobby, and each accessor returns its field unchanged.
 */
package cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity;

public class GirlFriendNumberModel {

    String Name;
    String Number;
    String City;
    int Image;
    String Age;
    String Hobby;

    public String Age() {
        return Age;

    }

    public String City() {
        return City;
    }

    /**
     * Image holds the drawable resource id passed in as image.
     */
    public int girlImage() {
        return Image;
    }

    public String Hobby() {
        return Hobby;
    }

    public String Name() {
        return Name;
    }

    public String Number() {
        return Number;
    }

    /**
     * Argument order is name, number, city, image, age, hobby, with the int image between city and
     * age.
     */
    public GirlFriendNumberModel(String Name, String Number, String City, int image, String Age, String Hobby) {
        this.Name = Name;
        this.Number = Number;
        this.City = City;
        this.Image = image;
        this.Age = Age;
        this.Hobby = Hobby;


    }
}
