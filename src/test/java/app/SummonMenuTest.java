package app;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SummonMenuTest {

    static Monster monster(int x, int y, int owner, int template) {
        Monster m = new Monster();
        m.x = x;
        m.y = y;
        m.ownerId = owner;
        m.template = new Item();
        m.template.id = (short) template;
        return m;
    }

    @BeforeEach
    void reset() {
        SummonMenu.clears();
        SummonMenu.cinitclone();
        GameScreen.monsters.clear();
        Player.getMyPlayer().x = 0;
        Player.getMyPlayer().y = 0;
        // Entries with owner 7 are the player's own.
        Player.getMyPlayer().charId = 7;
    }

    @Test
    void findNearestTargetReturnsTheNearerFreeEntryBySmallerAxisGap() {
        // own has axis gap 10 and free has gap 3, so free wins although it is farther in a
        // straight line.
        Monster own = monster(10, 10, 7, 14);
        Monster free = monster(3, 100, -1, 14);
        GameScreen.monsters.add(own);
        GameScreen.monsters.add(free);
        assertSame(free, SummonMenu.findNearestTarget());
    }

    @Test
    void findNearestTargetSkipsTemplate343AndEntriesOfOthers() {
        Monster free = monster(20, 20, -1, 14);
        GameScreen.monsters.add(free);
        GameScreen.monsters.add(monster(1, 1, -1, 343));
        // Both later entries would be nearer than (20,20), but one has template 343 and the other
        // has another owner.
        GameScreen.monsters.add(monster(2, 2, 99, 14));
        assertSame(free, SummonMenu.findNearestTarget());
    }

    @Test
    void findNearestTargetIsNullWhenThePickBelongsToSomeoneElse() {
        // This entry seeds the search. The 343 entry is skipped, and (9,9) with gap 9 is not
        // nearer than 5, so the seed is rejected.
        GameScreen.monsters.add(monster(5, 5, 99, 14));
        GameScreen.monsters.add(monster(1, 1, -1, 343));
        GameScreen.monsters.add(monster(9, 9, -1, 14));
        assertNull(SummonMenu.findNearestTarget());
    }
}
