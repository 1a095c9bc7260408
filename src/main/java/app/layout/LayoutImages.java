/*
 * Keeps a shared registry of layout images in static lists, which are created when the class
 * loads. register sends an image's id over the connection and then appends the image, while the
 * lookups scan the list in order. clears drops both lists, so cinitclone must run again before any
 * other static method is used.
 */
package app.layout;

import app.scan.Encoder;
import app.scan.Codec;
import app.scan.ImageGroup;
import app.scan.ImageList;

public final class LayoutImages
{
    public static ImageList clanImages;
    public static ImageGroup hIdImages;
    public int id;
    public String name;
    public short[] data;
    public int width;
    public int height;

    public static void cinitclone() {
        LayoutImages.clanImages = new ImageList("vClanImage");
        LayoutImages.hIdImages  = new ImageGroup("h id images");
    }
    
    public static void register(final LayoutImages image) {
        final Codec codec  = Codec.getInstance();
        // The cast keeps only the low 8 bits, so ids 44 and 300 are sent as the same byte.
        final byte  imageId = (byte) image.id;
        Encoder message = null;
        try {
            message = new Encoder((byte)194);
            message.out.writeByte(imageId);
            codec.connection.writeTo(message);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            message.close();
        }
        // This runs even when the send failed, because the exception is caught above.
        LayoutImages.clanImages.addElement(image);
    }
    
    /**
     * Returns the first match in list order, or null. Ids are compared by their low 8 bits, as
     * they are sent.
     */
    public static LayoutImages findById(final byte id) {
        for (int i = 0; i < LayoutImages.clanImages.size(); ++i) {
            final LayoutImages image = (LayoutImages)LayoutImages.clanImages.elementAt(i);
            if ((byte) image.id == id) {
                return image;
            }
        }
        return null;
    }
    
    public static boolean containsId(final int id) {
        for (int i = 0; i < LayoutImages.clanImages.size(); ++i) {
            // This compares the full int, unlike findById, so an image with id 300 matches 300
            // here but matches findById((byte) 44).
            if (((LayoutImages)LayoutImages.clanImages.elementAt(i)).id == id) {
                return true;
            }
        }
        return false;
    }
    
    public static void clears() {
        LayoutImages.clanImages = null;
           LayoutImages.hIdImages = null;
    }
    
    static {
        Static.regClass(35);
        cinitclone();
    }
}
