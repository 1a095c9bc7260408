package b;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import javax.microedition.lcdui.Image;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class XorImageLoaderTest {

    @BeforeEach
    void setUp() throws Exception {
        host.Device.setUp();
        XorImageLoader.clears();
        XorImageLoader.cinitclone();
        // Path index 1 makes names resolve under "/x1".
        ResourceRoot.pathIndex = 1;
    }

    // "/x" + path index + name (test resource /x1t.png, a 3x2 PNG) becomes an image
    @Test
    void loadsTheResourceNamedFromThePathIndex() {
        Image img = XorImageLoader.loadImage("t.png");
        assertNotNull(img);
        assertEquals(3, img.getWidth());
        assertEquals(2, img.getHeight());
    }

    @Test
    void missingResourceGivesNull() {
        // An absent resource yields null rather than an exception.
        assertNull(XorImageLoader.loadImage("none.png"));
    }
}
