/*
 * Keeps a static registry of clan images: write sends an image's id in a message of type 194, then
 * appends the image to the list, and findById and hasId scan that list in order. The static
 * initializer builds both containers; after clears drops them, cinitclone must run again before
 * any lookup.
 */
package app.worker;

public final class ClanImages
{

  /**Identificador de imagen de clan */
  public int id;
  /**Nombre de imagen de clan */
  public String name;
  public int width;
  public int height;
  public short[] pixels;
  public static ClanImageList clanImages;
  public static ImageSet hIdImages;

  // Sends the image id and registers the image in the list.
  public static void write(ClanImages clanImage)
  {
    ByteStream stream = ByteStream.open();
    // Only the low 8 bits are sent, so ids 5 and 261 both go out as 5.
    byte b = (byte) clanImage.id;
    ByteWriter out = null;
    try
    {
      out = new ByteWriter((byte) 194);
      out.dataOutput.writeByte(b);
      stream.output.write(out);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    finally
    {
      out.close();
    }
    clanImages.addElement(clanImage);
  }

  // find clan image by id.
  public static ClanImages findById(byte id)
  {
    for (int i = 0; i < clanImages.size(); i++)
    {
      ClanImages image = (ClanImages) clanImages.elementAt(i);
      // Matching is on the low byte, so an image with id 261 is found for id 5.
      if ((byte) image.id == id)
      { return image; }
    }
    return null;
  }

  public static boolean hasId(int id)
  {
    for (int i = 0; i < clanImages.size(); i++)
    {
      // Unlike findById, the full int id is compared here.
      if (((ClanImages) clanImages.elementAt(i)).id == id)
        return true;
    }
    return false;
  }

  public static void clears()
  {
    clanImages = null;
    hIdImages = null;
  }

  static
  {
    Static.regClass(35);
    cinitclone();
  }

  public static void cinitclone()
  {
    clanImages = new ClanImageList("vClanImage");
    hIdImages = new ImageSet("h id images");
  }
}
