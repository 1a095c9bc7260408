/*
 * Keeps a static list of images: save sends a one-byte id message, then appends the image, and
 * findById and containsId scan that list in insertion order, returning the first match.
 */
package unnamed;

public final class ImageRegistry {

    public String label;
    public int id, width, height;
    public short[] pixels;
    public static NamedVector clanImages;
    public static ImageStore idImages;

    static {
        // Runs once at class load, so both lists exist before first use.
        Static.regClass(35);
        cinitclone();
    }

    public static void cinitclone() {
        clanImages = new NamedVector("vClanImage");
        idImages = new ImageStore("h id images");
    }

    public static void save(ImageRegistry image){
        Output out = Output.open();
        // Only the low 8 bits of the id are sent; 300 goes out as 44.
        byte imageId = (byte) image.id;
        ByteSink message = null;
        try {
            message = new ByteSink((byte) -62);
            message.stream.writeByte(imageId);
            out.writer.writeTo(message);

        } catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            message.close();
        }
        // Reached even if sending failed, since the exception is caught.
        clanImages.addElement(image);
    }

    /**
     * Returns the first match. Ids are compared by their low 8 bits, as save sends them.
     */
    public static ImageRegistry findById(byte id) {
        ImageRegistry image;
        for (int i = 0; i < clanImages.size(); ++i) {
            image = (ImageRegistry) clanImages.elementAt(i);
            if ((byte) image.id == id) {
                return image;
            }
        }
        return null;
    }

    public static  boolean containsId(int id) {
        ImageRegistry image;
        for (int i = 0; i < clanImages.size(); ++i) {
            image = (ImageRegistry) clanImages.elementAt(i);
            // Full int comparison, unlike findById: ids 300 and 44 match there but not here.
            if (image.id == id) {
                return true;
            }
        }
        return false;
    }

    public static void clears() {
        // Later list use throws until cinitclone runs again.
        clanImages = null;
        idImages = null;
    }
}
