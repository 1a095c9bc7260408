package app.layout;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import app.layout.main.Display2;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DisplayHolderTest {

    @BeforeEach
    void setUp() {
        DisplayHolder.clears();
        DisplayHolder.cinitclone();
        Texts.optionOne = "one";
        Texts.optionTwo = "two";
        Texts.optionThree = "three";
        Texts.optionFour = "four";
        Texts.emptyLabel = "empty";
        Texts.countLabel = "count";
        Display2.shortList = false;
        Display2.primaryOption = false;
        Counter.count = 0;
        // Emptied so that the asserts see only what initOptions writes.
        Menu.options = new String[0];
    }

    // the four options
    @Test
    void fullListHasFourOptions() {
        DisplayHolder.initOptions();
        assertArrayEquals(new String[] {"one", "two", "three", "four"}, Menu.options);
    }

    // two options in the short list, picked by the primary flag and the count
    @Test
    void shortListHasTwoOptions() {
        Display2.shortList = true;
        Display2.primaryOption = true;
        DisplayHolder.initOptions();
        // The primary flag picks optionOne, and a count of 0 gives the empty label.
        assertArrayEquals(new String[] {"one", "empty"}, Menu.options);

        Display2.primaryOption = false;
        Counter.count = 3;
        DisplayHolder.initOptions();
        // With the flag off the first is optionTwo, and a nonzero count gives the count label.
        assertArrayEquals(new String[] {"two", "count"}, Menu.options);
    }
}
