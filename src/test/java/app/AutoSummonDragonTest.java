package app;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AutoSummonDragonTest {

    /**
     * id is compared with the player's charId as the owner; -1 means nobody owns it.
     */
    static Entity entity(int x, int y, int id, int template) {
        Entity e = new Entity();
        e.x = x;
        e.y = y;
        e.id = id;
        e.template = new Item();
        e.template.id = (short) template;
        return e;
    }

    @BeforeEach
    void reset() {
        AutoSummonDragon.clears();
        AutoSummonDragon.cinitclone();
        GameScreen.roster.clear();
        Player.main().x = 0;
        Player.main().y = 0;
        // Entries with id 7 are the player's own.
        Player.main().charId = 7;
    }

    @Test
    void findTargetReturnsTheNearerFreeEntryBySmallerAxisGap() {
        // own has axis gap 10 and free has gap 3, so free wins although it is farther in a
        // straight line.
        Entity own = entity(10, 10, 7, 14);
        Entity free = entity(3, 100, -1, 14);
        GameScreen.roster.add(own);
        GameScreen.roster.add(free);
        assertSame(free, AutoSummonDragon.findTarget());
    }

    @Test
    void findTargetSkipsTemplate343AndEntriesOfOthers() {
        Entity free = entity(20, 20, -1, 14);
        GameScreen.roster.add(free);
        GameScreen.roster.add(entity(1, 1, -1, 343));
        GameScreen.roster.add(entity(2, 2, 99, 14));
        assertSame(free, AutoSummonDragon.findTarget());
    }

    @Test
    void findTargetIsNullWhenThePickBelongsToSomeoneElse() {
        // This entry seeds the search. (1,1) is skipped by template, and (9,9) with gap 9 is not
        // nearer than 5, so the seed stays and is rejected.
        GameScreen.roster.add(entity(5, 5, 99, 14));
        GameScreen.roster.add(entity(1, 1, -1, 343));
        GameScreen.roster.add(entity(9, 9, -1, 14));
        assertNull(AutoSummonDragon.findTarget());
    }
}
