package app.layout;

public final class PathThread
  extends Thread
{
  public static volatile boolean running;
  private static int frameDelay;

  static {
    Static.regClass(72);
    cinitclone();
  }

  @Override
  public final void run() {
    try {
      while (running) {

        int slp = (World.state != 0) ? 1 : 50;

        // first node that qualifies as a target
        Node nparent = null;
        for (int i = 0; i < Model.nodes.size(); i++) {
          Node node;
          if ((node = (Node) Model.nodes.elementAt(i)) != null &&
            node.type.code == 77 &&
            node.x >= 0 &&
            node.x <= World.limit &&
            node.y >= 0 &&
            node.id != 2) {
            nparent = node;
            break;
          }
        }
        Node n;
        if (nparent != null) {
          // nearest qualifying node to the actor
          for (int j = 0; j < Model.nodes.size(); j++) {
            Node node;
            if ((node = (Node) Model.nodes.elementAt(j)) != null &&
              node.type.code == 77 &&
              node.x >= 0 &&
              node.x <= World.limit &&
              node.y >= 0 &&
              node.id != 2 &&
              distance(node) < distance(nparent)) {
              nparent = node;
            }
          }
          n = nparent;
        } else {
          n = null;
        }

        if (n != null) {

          Actor.current().update(n);

          Model.refresh();

          // Together with the sleep below this totals frameDelay per target step, e.g. 550 + 50 =
          // 600. After clears() sets it to 0, the negative argument makes sleep throw and the
          // thread ends.
          Thread.sleep((frameDelay - slp));
        }

        Thread.sleep(slp);
      }
    } catch (Exception exception) {
      // Any exception, including interruption, stops the loop silently.
      return;
    }
  }


  private static double distance(Node node) {
    int i;
    // Java evaluates left to right, so i holds dx for the first product before becoming dy; dx 3,
    // dy 4 gives 5.
    return Math.sqrt((i = Actor.current().posX - node.x) * i + (i = Actor.current().posY - node.y) * i);
  }


  public static void clears() {
    running = false;
    frameDelay = 0;
  }

  public static void cinitclone() {
    frameDelay = 600;
  }
}
