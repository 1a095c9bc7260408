/*
 * Runs a background loop that, while running is set, finds the qualifying node closest to the
 * current actor, passes it to the actor's update, refreshes the model and then pauses. A node
 * qualifies when its type code is 77, 0 ≤ x ≤ World.limit, y ≥ 0 and id is not 2.
 */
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

        // The polling pause is 1 ms while World.state is nonzero, otherwise 50 ms.
        int tick = (World.state != 0) ? 1 : 50;

        // first node that qualifies as a target
        Node nearest = null;
        for (int i = 0; i < Model.nodes.size(); i++) {
          Node node;
          if ((node = (Node) Model.nodes.elementAt(i)) != null &&
            node.type.code == 77 &&
            node.x >= 0 &&
            node.x <= World.limit &&
            node.y >= 0 &&
            node.id != 2) {
            nearest = node;
            break;
          }
        }
        // Only a strictly smaller distance replaces the candidate, so on ties the earlier node
        // wins.
        if (nearest != null) {
          // nearest qualifying node to the actor
          for (int j = 0; j < Model.nodes.size(); j++) {
            Node node;
            if ((node = (Node) Model.nodes.elementAt(j)) != null &&
              node.type.code == 77 &&
              node.x >= 0 &&
              node.x <= World.limit &&
              node.y >= 0 &&
              node.id != 2 &&
              distance(node) < distance(nearest)) {
              nearest = node;
            }
          }
        }

        if (nearest != null) {

          Actor.current().update(nearest);

          Model.refresh();

          // Together with the next sleep, an update cycle lasts frameDelay in total, for example
          // 550 + 50 = 600 ms when tick is 50.
          Thread.sleep(frameDelay - tick);
        }

        Thread.sleep(tick);
      }
    } catch (Exception exception) {
      // Any exception, including an interrupt during sleep, ends the loop and the thread.
      return;
    }
  }


  private static double distance(Node node) {
    int dx = Actor.current().posX - node.x;
    int dy = Actor.current().posY - node.y;
    // Euclidean distance from the actor's position.
    return Math.sqrt(dx * dx + dy * dy);
  }


  public static void clears() {
    running = false;
    frameDelay = 0;
  }

  public static void cinitclone() {
    frameDelay = 600;
  }
}
