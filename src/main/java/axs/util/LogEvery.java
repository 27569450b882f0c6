package axs.util;

import axs.interfaces.Debugger;

/**
 * Writes a message that repeats at most once a period; a different message is written at once.
 */
public class LogEvery {

    private final Debugger debugger;
    private final long period;
    private String last;
    private long lastTime;

    public LogEvery(final Debugger debugger, final long period) {
        this.debugger = debugger;
        this.period = period;
    }

    public synchronized void debug(final String s) {
        final long now = System.currentTimeMillis();
        // abs lets a clock set back by a period or more also release a repeat; a null s throws
        // NullPointerException.
        if (!s.equals(last) || MathUtils.abs(now - lastTime) >= period) {
            last = s;
            lastTime = now;
            debugger.debug(s);
        }
    }
}
