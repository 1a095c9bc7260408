package app.worker;

/**
 * Thread that repeatedly spends the session's points on one stat, chosen by phase, in batches of
 * 1, 10 or 100, until it runs short or another thread clears running.
 */
public final class PointWorker extends Thread {
    /**
     * Batch size passed to submit; starts at 0, carries over between passes when no tier matches,
     * and is set to -1 once the loop ends.
     */
    private int step;

    /**
     * Shared stop flag: run loops while it is true, and both message handlers and clears set it
     * false to end the loop after the current pass.
     */
    public static boolean running;
    /**
     * Picks the stat: 0 potential, 1 slot, 2 skill, 3 cap; run leaves it at -1 when finished.
     */
    public static int phase;

    static {
        Static.regClass(78);

        PointWorker.cinitclone();
    }

    /**
     * Only while running, stops the loop when the message starts with any of the six listed
     * prefixes; a null message throws here when running is true.
     */
    public static void stopOnLimitMessage(String message) {
        if (PointWorker.running) {
            if (message.startsWith("Hãy mở giới hạn để cộng điểm này")
                    || message.startsWith("Bạn chỉ có")
                    || message.startsWith("Bạn cần thêm")
                    || message.startsWith("Vui lòng mở giới hạn sức mạnh")
                    || message.startsWith("Bạn đã đạt giới hạn chỉ số")
                    || message.startsWith("Bạn đã đạt giới hạn tối đa")) {
                PointWorker.running = false;
            }
        }
    }

    /**
     * The whole message is lowercased before the suffix test, so upper-case letters in the message
     * still match the lowercase suffix.
     */
    public static void stopOnMaxMessage(String message) {
        if (PointWorker.running) {
            if (message.toLowerCase().endsWith(
                    "đã đạt mức tối đa")) {
                PointWorker.running = false;
            }
        }
    }

    @Override
    public final void run() {
        // Session values are read again on each pass, so the effect of the previous submit is seen
        // before the next batch is sized.
        while (PointWorker.running) {
            try {
                // Any phase outside 0 to 3 gives 0 here and also a cost of 0 below.
                final long statValue = PointWorker.phase == 0 ? Game.getSession().potential : (PointWorker.phase == 1 ? Game.getSession()
                        .slot : (PointWorker.phase == 2 ? Game.getSession().skill
                        : (PointWorker.phase == 3 ? Game.getSession().cap : 0L)));
                // Phase 3 reads limit here, but its cost formula does not use costFactor.
                final long costFactor = PointWorker.phase == 0 || PointWorker.phase == 1 ? 1000L
                        : Game.getSession().limit;
                // The amount available to spend comes from the session's cost field, despite the
                // local name.
                final long potential = Game.getSession().cost;

                // This is the price of the next single point in the current phase. The loop stops
                // when potential can't cover it.
                final long cost = PointWorker.phase == 3 ? (statValue * 1000) + 50000 : (PointWorker.phase == 2 ? statValue * costFactor
                        : (PointWorker.phase == 1 || PointWorker.phase == 0 ? statValue + costFactor : 0));

                // For example, in phase 0 with statValue 1000 the price is 2000, so potential 1500
                // goes to the else branch and stops the worker.
                if (potential >= cost) {
                    if (PointWorker.phase == 0 || PointWorker.phase == 1) {
                        // Each tier sums an arithmetic run of n point prices starting at
                        // statValue + costFactor and rising by 20. For example, with statValue 1000
                        // and costFactor 1000 the 10-point total is (4000 + 180) * 10 / 2 = 20900.
                        if (potential > statValue && potential < ((2 * (statValue + costFactor) + (20 * (10 - 1))) * 10) / 2) {
                            this.step = 1;
                        }

                        // If potential equals a tier total exactly, no branch matches and step keeps
                        // its previous value.
                        if (potential > ((2 * (statValue + costFactor) + (20 * (10 - 1))) * 10) / 2 && potential < ((2 * (statValue + costFactor)
                                + (20 * (100 - 1))) * 100) / 2) {
                            this.step = 10;
                        }

                        if (potential > ((2 * (statValue + costFactor) + (20 * (100 - 1))) * 100) / 2) {
                            this.step = 100;
                        }
                    } else if (PointWorker.phase == 2) {
                        // This is a run of n prices statValue, statValue+1, … scaled by costFactor.
                        // For example, with statValue 5 and costFactor 100 the 10-point total is
                        // (10 + 9) * 10 / 2 * 100 = 9500.
                        if (potential > statValue && potential < ((2 * statValue + ((1) * (10 - 1))) * 10) / 2 * costFactor) {
                            this.step = 1;
                        }

                        if (potential > ((2 * statValue + ((1) * (10 - 1))) * 10) / 2 * costFactor && potential < ((2 * statValue + ((1)
                                * (100 - 1))) * 100) / 2 * costFactor) {
                            this.step = 10;
                        }

                        if (potential > ((2 * statValue + ((1) * (100 - 1))) * 100) / 2 * costFactor) {
                            this.step = 100;
                        }
                    } else if (PointWorker.phase == 3) {
                        this.step = 1;
                    }

                    // Sends one batch request for the current phase with the step size chosen
                    // above.
                    Tasks.current().submit(PointWorker.phase, this.step);
                    // An interrupt here throws, the catch swallows it, and the loop goes on while
                    // running is still true.
                    Thread.sleep(500L);
                } else {
                    PointWorker.running = false;

                    Toast.context.show("Không đủ tiềm năng", 0);
                    break;
                }
            } catch (final Exception e) {
                // keep polling while still running
            }
        }

        // Reached after the break or once running is cleared elsewhere, so the final toast shows
        // in both cases.
        PointWorker.running = false;
        PointWorker.phase = -1;
        this.step = -1;

        Toast.context.show("Xong", 0);
    }

    public static void cinitclone() {}

    /**
     * Unlike the end of run, this resets phase to 0 rather than -1.
     */
    public static void clears() {
        PointWorker.running = false;
        PointWorker.phase = 0;
    }
}
