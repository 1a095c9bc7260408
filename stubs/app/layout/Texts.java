// Stand-in for the game client's texts: the option labels the add-on lists.
package app.layout;

public class Texts {
    public static String optionOne;
    public static String optionTwo;
    public static String optionThree;
    public static String optionFour;
    public static String emptyLabel;
    public static String countLabel;
}
