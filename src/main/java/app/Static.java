package app;

import java.util.Vector;

// The add-on's class registry: each class records its id here when it loads.
public class Static {

    /**
     * One list shared by every Static subclass; duplicate ids are kept.
     */
    public static final Vector<Integer> classes = new Vector<Integer>();

    public static void regClass(int id) {
        classes.addElement(Integer.valueOf(id));
    }
}
