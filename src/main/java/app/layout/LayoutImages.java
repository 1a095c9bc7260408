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
    
    public static void register(final LayoutImages acImag) {
        final Codec codec  = Codec.getInstance();
        // Only the low 8 bits of the id are sent; an id of 300 goes out as 44.
        final byte  imageId = (byte) acImag.id;
        Encoder message = null;
        try {
            message = new Encoder((byte)194);
            message.out.writeByte(imageId);
            codec.connection.writeTo(message);
        }
        catch (Exception ie) {
            ie.printStackTrace();
        }
        finally {
            message.close();
        }
        // Added even when sending fails, because the exception above is only printed.
        LayoutImages.clanImages.addElement(acImag);
    }
    
    /**
     * Returns the first match in list order, or null. Ids are compared by their low 8 bits, as
     * they are sent.
     */
    public static LayoutImages findById(final byte b) {
        for (int i = 0; i < LayoutImages.clanImages.size(); ++i) {
            final LayoutImages acClanImage = (LayoutImages)LayoutImages.clanImages.elementAt(i);
            if ((byte) acClanImage.id == b) {
                return acClanImage;
            }
        }
        return null;
    }
    
    public static boolean containsId(final int n) {
        for (int i = 0; i < LayoutImages.clanImages.size(); ++i) {
            if (((LayoutImages)LayoutImages.clanImages.elementAt(i)).id == n) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Afterwards register and the lookups throw NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        LayoutImages.clanImages = null;
           LayoutImages.hIdImages = null;
    }
    
    static {
        Static.regClass(35);
        cinitclone();
    }
}
