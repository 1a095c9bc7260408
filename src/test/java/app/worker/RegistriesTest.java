package app.worker;

import static org.junit.jupiter.api.Assertions.*;

import host.Console;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RegistriesTest {
    @BeforeEach
    void setUp() {
        // Each registry is reset so an id registered in one test is not found in another.
        ItemTemplates.clears();
        ItemTemplates.cinitclone();
        TokenRegistry.clears();
        TokenRegistry.cinitclone();
        ClanImages.clears();
        ClanImages.cinitclone();
        Console.capture();
    }

    @Test
    void itemTemplatesFoundById() {
        ItemTemplate t = new ItemTemplate();
        t.id = 457;
        ItemTemplates.addTemplate(t);
        // Lookup takes a short id; an id never added gives null.
        assertSame(t, ItemTemplates.getTemplate((short) 457));
        assertNull(ItemTemplates.getTemplate((short) 14));
    }

    @Test
    void skillTokensFoundById() {
        Token t = new Token();
        t.id = 7;
        TokenRegistry.register(t);
        assertSame(t, TokenRegistry.lookup((short) 7));
        assertNull(TokenRegistry.lookup((short) 8));
    }

    @Test
    void clanImageIsSentAndKept() {
        ClanImages image = new ClanImages();
        image.id = 5;
        // write both prints the send line with -62 and the id and keeps the image for findById.
        ClanImages.write(image);
        assertTrue(Console.text().contains("-> write -62 5"));
        assertSame(image, ClanImages.findById((byte) 5));
        assertNull(ClanImages.findById((byte) 6));
    }
}
