package axs.util;

import axs.util.thread.Finishable;

/**
 * A Finishable that finishes when the device halts (or when shut down itself).
 */
public class MainFinishable implements Finishable {

    /**
     * Shared: shutdown on it finishes it for every caller that got it through orMain.
     */
    private static final MainFinishable MAIN = new MainFinishable();

    /**
     * volatile, so a shutdown from another thread is seen at once.
     */
    private volatile boolean finished;

    private MainFinishable() { }

    /** finishable, or the one of the device when it is null. */
    public static Finishable orMain(final Finishable finishable) { return finishable != null ? finishable : MAIN; }

    @Override
    public boolean isFinished() { return finished || MainLib.isHalting(); }

    @Override
    public void shutdown() { finished = true; }
}
