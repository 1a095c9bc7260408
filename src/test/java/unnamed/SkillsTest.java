package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SkillsTest {
    @BeforeEach
    void setUp() {
        Skills.clears();
        Skills.cinitclone();
    }

    @Test
    void registeredSkillIsFoundById() {
        Skill s = new Skill();
        s.id = 7;
        s.name = "Kamejoko";
        Skills.register(s);
        // register keeps the skill by id, and lookup takes the id as a short.
        assertSame(s, Skills.lookup((short) 7));
    }
}
