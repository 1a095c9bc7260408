/*
 * Holds grid geometry plus a step sequence and range. setGrid replaces the count, sequence and
 * range, and applyGrid draws a sprite whose vertical offset follows the display tick counter.
 */
package app.layout;

import app.layout.main.Display2;

public final class LayoutGrid {
  int[] sequence;
  int index;
  public int columnCount;
  public int rowCount;
  public int gridLeft;
  public int gridTop;
  public int gridRight;
  public int gridBottom;
  public int cellWidth;
  public int cellHeight;
  public int padding;
  public int spacing;
  public short tileSize;
  public int count;
  public int start;
  public int end;

  public LayoutGrid() {
    new GridSetup();
    count = -1;
    start = end = 0;
    // Array slots start at zero, so the default sequence is 0, 1, 2, 1.
    sequence = new int[4];
    sequence[1] = 1;
    sequence[2] = 2;
    sequence[3] = 1;
    rowCount = RandomUtil.range(0, 3);
  }

  public final void setGrid(int count, int[] sequence, int start, int end) {
    // A zero or negative count leaves every field unchanged, so count stays -1 until a positive
    // call.
    if (count <= 0) return;
    this.count = count;
    this.sequence = sequence;
    this.start = start;
    this.end = end;
  }

  /**
   * With ticks of 16, 16 % 10 is 6, so the sprite is drawn at gridTop + 4; with ticks of 15 it is
   * drawn at gridTop + 3.
   */
  public final void applyGrid() {
    // shifts down by one on alternating phases of the tick counter
    Sprites.draw(60,
        cellHeight,
        gridTop + 3 + (Display2.ticks % 10 > 5 ? 1 : 0),
        1);
  }
}
