/*
 * Runs a background loop that keeps spending the player's potential on one stat, chosen by the
 * static phase (0 base HP, 1 base MP, 2 base damage, 3 base defense), sending one stat-point
 * request every 500 ms. The static running flag is shared between threads: run loops while it is
 * true, and checkLimitMessage and checkMaxMessage clear it when an incoming message matches a
 * known limit text. The loop also stops itself once potential is below the cost of one point, then
 * resets its state and shows a notice.
 */
package unnamed;

public final class LimitWorker
extends Thread {
    /**
     * Checked on every pass of run, so clearing it from another thread ends the loop at the next
     * check.
     */
    public static boolean running;
    /**
     * Any value other than 0 to 3 leaves base and cost at 0.
     */
    public static int phase;
    /**
     * The range checks below use strict comparisons, so potential exactly on a bound matches no
     * branch and the previous value is sent again.
     */
    private int multiplier;

    static {
        Static.regClass(78);
        LimitWorker.cinitclone();
    }

    public static void checkLimitMessage(String msg) {
        // Compared by prefix against six fixed message openings, and only while running.
        if (running && (msg.startsWith("H\u00e3y m\u1edf gi\u1edbi h\u1ea1n \u0111\u1ec3 c\u1ed9ng \u0111i\u1ec3m n\u00e0y") || msg.startsWith("B\u1ea1n ch\u1ec9 c\u00f3") || msg.startsWith("B\u1ea1n c\u1ea7n th\u00eam") || msg.startsWith("Vui l\u00f2ng m\u1edf gi\u1edbi h\u1ea1n s\u1ee9c m\u1ea1nh") || msg.startsWith("B\u1ea1n \u0111\u00e3 \u0111\u1ea1t gi\u1edbi h\u1ea1n ch\u1ec9 s\u1ed1") || msg.startsWith("B\u1ea1n \u0111\u00e3 \u0111\u1ea1t gi\u1edbi h\u1ea1n t\u1ed1i \u0111a"))) {
            LimitWorker.running = false;
        }
    }

    public static void checkMaxMessage(String msg) {
        // Lowercased first, so the suffix matches regardless of letter case.
        if (running && msg.toLowerCase().endsWith("\u0111\u00e3 \u0111\u1ea1t m\u1ee9c t\u1ed1i \u0111a")) {
            running = false;
        }
    }

    @Override
    public final void run() {
        while (running) {
            try {
                long base = 0L;
                if (phase == 0) {
                    base = Player.getInstance().baseHp;
                } else if (phase == 1) {
                    base = Player.getInstance().baseMp;
                } else if (phase == 2) {
                    base = Player.getInstance().baseDamage;
                } else if (phase == 3) {
                    base = Player.getInstance().baseDefense;
                }
                // HP and MP use a fixed cost factor of 1000; the other phases take it from the
                // player.
                long costFactor = phase != 0 && phase != 1 ? Player.getInstance().damagePointCost : 1000L;
                long potential = Player.getInstance().potential;
                // cost of a single point for the selected stat
                long cost = 0L;
                if (phase == 3) {
                    // Base 3 gives 3 * 1000 + 50000 = 53000.
                    cost = base * 1000L + 50000L;
                } else if (phase == 2) {
                    cost = base * costFactor;
                } else if (phase == 1 || phase == 0) {
                    // Base 2000 with the fixed factor 1000 gives 3000.
                    cost = base + costFactor;
                }
                if (potential >= cost) {
                    // pick how many points to add at once (1, 10 or 100) from the available potential
                    if (phase != 0 && phase != 1) {
                        if (phase == 2) {
                            // For phase 2, 10*(2*base+9)/2*costFactor is the total cost of the next
                            // 10 points, starting at base*costFactor and rising by costFactor each;
                            // base 5, costFactor 100 gives 9500. The 100-point bound is summed the
                            // same way.
                            if (potential > base && potential < 10L * (2L * base + 9L) / 2L * costFactor) {
                                multiplier = 1;
                            }
                            if (potential > 10L * (2L * base + 9L) / 2L * costFactor && potential < 100L * (2L * base + 99L) / 2L * costFactor) {
                                multiplier = 10;
                            }
                            if (potential > 100L * (2L * base + 99L) / 2L * costFactor) {
                                multiplier = 100;
                            }
                        } else if (phase == 3) {
                            // Defense is always added one point at a time.
                            multiplier = 1;
                        }
                    } else {
                        // These bounds total 10 or 100 points whose cost starts at base+costFactor
                        // and rises by 20 per point; base 2000, costFactor 1000 gives
                        // 10*(6000+180)/2 = 30900.
                        if (potential > base && potential < 10L * (2L * (base + costFactor) + 180L) / 2L) {
                            multiplier = 1;
                        }
                        if (potential > 10L * (2L * (base + costFactor) + 180L) / 2L && potential < 100L * (2L * (base + costFactor) + 1980L) / 2L) {
                            multiplier = 10;
                        }
                        if (potential > 100L * (2L * (base + costFactor) + 1980L) / 2L) {
                            multiplier = 100;
                        }
                    }
                    // Spaces requests 500 ms apart before re-reading base and potential.
                    Service.getInstance().addStatPoints(phase, multiplier);
                    Thread.sleep(500L);
                    continue;
                }
                // Reached when potential is below the one-point cost; the break after the catch
                // then leaves the loop.
                LimitWorker.running = false;
                GameScreen.info.addInfo("Kh\u00f4ng \u0111\u1ee7 ti\u1ec1m n\u0103ng", 0);
            }
            catch (Exception e) {
                // Any exception, including an interrupt during the sleep, retries while running is
                // still true.
                continue;
            }
            break;
        }
        LimitWorker.running = false;
        // Set to -1 here, whereas clears sets it to 0.
        LimitWorker.phase = -1;
        this.multiplier = -1;
        GameScreen.info.addInfo("Xong", 0);
    }

    /**
     * Empty; called once from the static initializer.
     */
    public static void cinitclone() {
    }

    public static void clears() {
        running = false;
        phase = 0;
    }
}
