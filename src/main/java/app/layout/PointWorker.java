/*
 * Runs a background loop that keeps spending the current player's potential on one stat, chosen by
 * the shared static phase (0 hp, 1 mp, 2 damage, 3 defense), by calling NetService.addPoint every
 * 500 ms. The volatile running flag gates the loop, and the two message checks clear it when a
 * message reports a limit. When the loop ends it sets phase and step to -1 and posts a finish
 * notice.
 */
package app.layout;

public final class PointWorker
  extends Thread
{
  /**
   * Volatile so that a clear made by another thread is seen by the worker at its next loop check.
   */
  public static volatile boolean running;
  public static int phase = 0;
  private int step;
  
  static
  {
    Static.regClass(78);
    cinitclone();
  }
  
  public static void stopOnLimitPrompt(String message)
  {
    if (running) {
      if ((message.startsWith("Hãy mở giới hạn để cộng điểm này")) || 
        (message.startsWith("Bạn chỉ có")) || 
        (message.startsWith("Bạn cần thêm")) || 
        (message.startsWith("Vui lòng mở giới hạn sức mạnh")) || 
        (message.startsWith("Bạn đã đạt giới hạn chỉ số")) || 
        (message.startsWith("Bạn đã đạt giới hạn tối đa"))) {
        running = false;
      }
    }
  }
  
  public static void stopOnMaxReached(String message)
  {
    if ((running) && 
      (message.toLowerCase().endsWith("đã đạt mức tối đa"))) {
      running = false;
    }
  }
  
  @Override
  public final void run()
  {
    while (running)
    {
      try
      {
        long statValue = 0L;
        if (phase == 0) {
          statValue = Player.current().baseHp;
        } else if (phase == 1) {
          statValue = Player.current().baseMp;
        } else if (phase == 2) {
          statValue = Player.current().baseDamage;
        } else if (phase == 3) {
          statValue = Player.current().baseDefense;
        }
        // damage and defense use the character's cost factor, hp and mp a flat 1000
        long costFactor = phase != 0 && phase != 1 ? Player.current().costFactor : 1000L;
        long potential = Player.current().potential;
        
        // This is the price of one point: hp with base 500 costs 500 + 1000 = 1500, and defense
        // with base 20 costs 20*1000 + 50000 = 70000.
        long cost = 0L;
        if (phase == 3) {
          cost = statValue * 1000L + 50000L;
        } else if (phase == 2) {
          cost = statValue * costFactor;
        } else if (phase == 1 || phase == 0) {
          cost = statValue + costFactor;
        }
        if (potential >= cost)
        {
          // pick 1, 10 or 100 points depending on how many increments the potential covers
          if (phase != 0 && phase != 1)
          {
            // For damage 100 and factor 2, the thresholds are 10*209/2*2 = 2090 and 100*299/2*2 =
            // 29900, so potential 5000 gives step 10. A potential exactly on a threshold sets
            // nothing and keeps the previous step.
            if (phase == 2)
            {
              if (potential > statValue && potential < 10L * (2L * statValue + 9L) / 2L * costFactor) {
                step = 1;
              }
              if (potential > 10L * (2L * statValue + 9L) / 2L * costFactor && potential < 100L * (2L * statValue + 99L) / 2L * costFactor) {
                step = 10;
              }
              if (potential > 100L * (2L * statValue + 99L) / 2L * costFactor) {
                step = 100;
              }
            }
            else if (phase == 3)
            {
              step = 1;
            }
          }
          else
          {
            // For base 500 the thresholds are 15900 and 249000, so potential 20000 buys 10 points.
            if (potential > statValue && potential < 10L * (2L * (statValue + costFactor) + 180L) / 2L) {
              step = 1;
            }
            if (potential > 10L * (2L * (statValue + costFactor) + 180L) / 2L && potential < 100L * (2L * (statValue + costFactor) + 1980L) / 2L) {
              step = 10;
            }
            if (potential > 100L * (2L * (statValue + costFactor) + 1980L) / 2L) {
              step = 100;
            }
          }
          NetService.getInstance().addPoint(phase, step);
          
          Thread.sleep(500L);
          continue;
        }
        running = false;
        GameScreen.infoBox.addInfo("Không đủ tiềm năng", 0);
      }
      catch (Exception e)
      {
        // Any exception retries the iteration with running unchanged.
        continue;
      }
      // This is reached only after the not-enough-potential branch has cleared running.
      break;
    }
    running = false;
    phase = -1;
    step = -1;
    GameScreen.infoBox.addInfo("Xong", 0);
  }
  
  public static void cinitclone() {}
  
  public static void clears()
  {
    running = false;
    phase = 0;
  }
}
