/*
 * Builds the option labels stored in Menu.options: four fixed ones, or a two-entry list when
 * Display2.shortList is set. Also keeps a lazily created singleton that clears discards. reload
 * resets and refreshes parts of Controller and Display2, then rebuilds the overlay's options.
 */
package app.layout;

import app.layout.main.Display2;

public final class DisplayHolder {
    static {
        Static.regClass(11);
        cinitclone();
    }

    private static DisplayHolder instance;

    public static DisplayHolder getInstance() {
        if (instance == null) {
            instance = new DisplayHolder();
        }
        return instance;
    }

    public static void initOptions() {
        String[] options;
        // Full list of four options, or a reduced pair when the short list is active
        if (!Display2.shortList) {
            options = new String[4];
            options[0] = Texts.optionOne;
            options[1] = Texts.optionTwo;
            options[2] = Texts.optionThree;
            options[3] = Texts.optionFour;
        } else {
            options = new String[2];
            options[0] = Display2.primaryOption
                    ? Texts.optionOne
                    : Texts.optionTwo;
            // A count of exactly zero picks emptyLabel; any other value, negative included, picks
            // countLabel.
            options[1] = Counter.count == 0
                    ? Texts.emptyLabel
                    : Texts.countLabel;
        }
        // The array is replaced as a whole, so code still holding the old array keeps the previous
        // labels.
        Menu.options = options;
    }

    public static void reload() {
        Controller.getInstance().reset();
        Display2.Panel.refresh();
        Display2.Overlay.reset();
        Display2.Overlay.initOptions();
    }

    public static void cinitclone() {
    }

    public static void clears() {
        instance = null;
    }
}
