/*
 * Keeps a static list of image records (pixels, code, name, size) and lets callers add and look
 * them up by code. Adding an image first sends its code in a one-byte message over the session,
 * then stores the record. Lookups scan the list in insertion order and return the first match.
 * After clears(), cinitclone() must run again before any other method is used.
 */
package d;

public final class MenuImages {
    public short[] pixels;
    public int code;
    public String name;
    public int width;
    public int height;
    public static NamedVector images;
    public static NamedTable idImages;

    public static void cinitclone() {
        images = new NamedVector("vClanImage");
        idImages = new NamedTable("h id images");
    }

    public static void addImage(MenuImages menuImages) {
        Service service = Service.getInstance();
        // The int code is cut to a byte, so 200 is sent as -56.
        byte b = (byte)menuImages.code;
        Message message = null;
        try {
            // message -62 carries the image code
            message = new Message((byte)-62);
            message.writer.writeByte(b);
            service.session.sendMessage(message);
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            message.cleanup();
        }
        // The record is stored even if sending fails, because the exception is caught above.
        images.addElement(menuImages);
    }

    public static MenuImages findByCode(byte code) {
        int i = 0;
        while (i < images.size()) {
            MenuImages menuImages = (MenuImages)images.elementAt(i);
            // This compares only the low byte, so a stored code of 300 matches 44.
            if ((byte) menuImages.code == code) {
                return menuImages;
            }
            ++i;
        }
        return null;
    }

    public static boolean hasCode(int code) {
        int i = 0;
        while (i < images.size()) {
            // This compares the full int, unlike findByCode, so 300 does not match 44.
            if (((MenuImages)images.elementAt(i)).code == code) {
                return true;
            }
            ++i;
        }
        return false;
    }

    public static void clears() {
        images = null;
        idImages = null;
    }

    static {
        Static.regClass(35);
        MenuImages.cinitclone();
    }
}
