// Stand-in for the game client's random helper: a number from min up to (not including) max.
package app.layout;

import java.util.concurrent.ThreadLocalRandom;

public class RandomUtil {
    public static int range(int min, int max) {
        return ThreadLocalRandom.current().nextInt(min, max);
    }
}
