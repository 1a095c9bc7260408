/*
 * Holds an image with a tile size and a frame counter; each draw call passes the image to
 * Painter.drawRegion and, when Display2.time is a multiple of 1000, increments frame and copies it
 * into offset.
 */
package app.layout;

import app.layout.main.Display2;

import javax.microedition.lcdui.Image;

public final class TiledImage
{
	public Image image;
	
	public int tileSize;
	
	public int frame, offset;
	
	public TiledImage(Image image, int tileSize)
	{
		this.image = image;
		this.tileSize = tileSize;
		this.frame = 0;
		this.offset = 0;
	}
	
	public final void drawTile(Painter g, int x, int y, int w, int h)
	{
		g.drawRegion(image, 0, Painter.widthOf(image), Painter.heightOf(image), x, y, w, h);
		
		// advance the frame counter once every 1000 ticks
		if (Display2.time%1000 == 0)
		{
			this.frame++;
			offset = frame;
		}
	}
	
	public final void drawFrame(Painter g, int x, int y, int w, int h, int col, int row, int count)
	{
		
		// An image exactly one pixel wide is not drawn, and its frame counter does not advance.
		if(Painter.widthOf(this.image) != 1)
		{
			g.drawRegion(this.image, y * col, col, row, x, w, h, count);
			
	        if (Display2.time%1000 == 0)
	        {
	        	this.frame++;
	        	offset = frame;
	        }
		}
	}
}
