package axs.util;

import axs.db.Transaction;

/**
 * The duration control over the day of the transaction: only the transactions since its
 * midnight count.
 */
class DaysControl extends DurationControl {

    private static final Result DAYS_FAILED = new Result((short) 239, false);

    DaysControl() { this(false); }

    DaysControl(final boolean versusIndependent) { super(versusIndependent); }

    @Override
    protected long getMaxBackTrack(final Transaction t) {
        // setTime(0, 0, 0) moves this copy to midnight of the transaction's day, and the
        // transaction itself is untouched.
        final BaseDateTime d = new BaseDateTime(t.getTsDate());
        d.setTime(0, 0, 0);
        return d.getTime();
    }

    @Override
    protected Result onFailed() { return DAYS_FAILED; }
}
