package app;

public final class TargetTracker extends Thread {

    // static target tracker values
    public static boolean running = false;
    private static int    intervalMs;

    static {
        Static.regClass(72);
        cinitclone();
    }

    public static void cinitclone() {
        intervalMs = 600;
    }

    // get the distance from the origin position to a target
    private static double distance(Target p) {
        int dx = Origin.position().x - p.x;
        int dy = Origin.position().y - p.y;
        // Only used to compare targets. For example, dx = 3 and dy = 4 gives 5.0.
        return(Math.sqrt(dx * dx + dy * dy));
    }

    @Override
    public final void run() {
        Target closestTarget;
        int    dtick;
        try {
            // Checked once per pass, so clearing running still lets the current sleeps finish.
            while (running) {

                // Tick of 1 ms while the ticker is counting,
                // otherwise 50 ms.
                //
                dtick = (Game.ticker != 0) ? 1 : 50;

                // find the first eligible target
                //
                closestTarget = null;

                // This gives the second pass a starting candidate. With none eligible, nothing is
                // tracked and the pass sleeps only dtick.
                for (int i = 0;i < Targets.items.size();i++) {

                    Target target = (Target) Targets.items.elementAt(i);
                    if (target != null) {
                        if (target.owner.kind == 77) {
                            if (target.x >= 0
                             && target.x <= Game.limit) {
                                if (target.y >= 0
                                 && target.state != 2) {
                                    closestTarget = target;
                                    break;
                                }
                            }
                        }
                    }
                }

                // get the nearest target of all
                // the targets to the origin
                //
                if (closestTarget != null) {
                    // The filter here must match the first loop's. Strict < keeps the earlier
                    // target on equal distances.
                    for (int i = 0;i < Targets.items.size();i++) {

                        Target target = (Target) Targets.items.elementAt(i);
                        if (target != null) {
                            if (target.owner.kind == 77) {
                                if (target.x >= 0
                                 && target.x <= Game.limit) {
                                    if (target.y >= 0
                                     && target.state != 2)
                                         if(distance(target) <
                                            distance(closestTarget)) {
                                                closestTarget = target;
                                            } 
                                }
                            }
                        }
                    }
                }

                if (closestTarget != null) {
                
                    Origin.position().track(closestTarget);

                    // reset the targets and wait
                    // out the rest of the interval
                    //
                    Targets.reset();
                    // With a target tracked, each pass waits intervalMs in total: 600 - 50 + 50 =
                    // 600 ms. If intervalMs is below dtick, as after clears(), sleep gets a
                    // negative value, throws IllegalArgumentException, and the catch ends the
                    // thread.
                    Thread.sleep(intervalMs - dtick);
                }

                // sleep for one tick
                //
                Thread.sleep(dtick);
            }

        } catch (Exception e) {
            // any failure, including an interrupt,
            // ends the thread
        }
    }

    public static void clears() {
        running = false;
        intervalMs = 0;
    }
}
