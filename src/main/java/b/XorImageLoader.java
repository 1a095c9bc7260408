/*
 * Loads an image resource from a path built from "/x", ResourceRoot.pathIndex and the name,
 * XOR-decoding its bytes with a repeating static key before creating the image. If decoding or
 * creation fails, it loads the same path as a plain image instead. After clears() nulls the key,
 * any non-empty decode throws NullPointerException and takes that fallback.
 */
package b;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class XorImageLoader {

	private int keyIndex;
	private static byte[] key;

	static {
		Static.regClass(53);
		cinitclone();
	}

	public static void cinitclone() {
		// Placeholder for the XOR key bytes used to decode image resources
		key = new byte[]{0, 0, 0, 0, 0, 0, 0};
	}

    public static Image loadImage(String imgName) {
        DataInputStream dis = null;
        Image img = null;
        String absoluteImgPath = "/x" + ResourceRoot.pathIndex + imgName;
        try {
            // A missing resource gives a null stream, so reading throws NullPointerException,
            // which is caught and triggers the fallback.
            dis = new DataInputStream("".getClass().getResourceAsStream(absoluteImgPath));
            byte[] data = dis.readAllBytes();
            final int totalSize = data.length;
            dis.close();
            XorImageLoader n = new XorImageLoader();
            n.keyIndex = 0;
            // XOR each byte with the repeating key
            for (int i = 0; i < totalSize; i++) {
                data[i] = (byte) ((key[n.keyIndex++] & 0xFF) ^ (data[i] & 0xFF));
                // Wraps the index so data byte i uses key byte i mod key length; with a 7-byte
                // key, data byte 9 uses key byte 2.
                if (n.keyIndex >= key.length) {
                    n.keyIndex %= key.length;
                }
            }
            img = Image.createImage(data, 0, totalSize);
        } catch (IOException | IllegalArgumentException | NullPointerException e) {

        }

        // Fall back to loading the resource as a plain image
        if (img == null) {
            try {
                img = Image.createImage(absoluteImgPath);
            } catch (IOException e) {
                // Null is returned only when both the decoded load and the plain load fail.
                return null;
            }
        }

        return img;
    }

    public static void clears() {
        key = null;
    }
}
