package axs.util.ftp;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

/**
 * A {@link ProgressListener} that reports the progress as text, by default to a debugger.
 * <p>
 * A report is made when the transfer advanced by at least {@code stepPercent} percent of the size
 * since the last report, or when {@code maxSilenceMs} passed since it; with an unknown size only
 * the time counts. Subclasses send the text elsewhere by overriding
 * {@link #transfertProgress(String)}.
 */
public class TransfertListener implements ProgressListener {

    private final Debugger debugger;
    private final int stepPercent;
    private final long maxSilenceMs;
    /**
     * -1 until setSize is called; until then only time-based reports happen.
     */
    private long size = -1;
    private long lastReported;
    /**
     * The silence clock starts at construction, not at the first byte.
     */
    private long lastTime = System.currentTimeMillis();

    public TransfertListener(final Debugger debugger, final int stepPercent, final long maxSilenceMs) {
        this.debugger = ProxyDebugger.instance(debugger);
        // A step below 1 percent is raised to 1.
        this.stepPercent = Math.max(1, stepPercent);
        this.maxSilenceMs = maxSilenceMs;
    }

    /**
     * Reports every 10 percent, or after 20 seconds of silence.
     */
    public TransfertListener(final Debugger debugger) { this(debugger, 10, 20000); }

    @Override
    public void setSize(final long size) { this.size = size; }

    @Override
    public long getSize() { return size; }

    @Override
    public void progress(final long transferred) {
        final long now = System.currentTimeMillis();
        // Compared without division: with size 1000 and 10 percent, a report comes once 100 more
        // bytes have passed since the last one.
        final boolean byStep = size > 0 && (transferred - lastReported) * 100 >= size * stepPercent;
        // A maxSilenceMs of 0 or less reports on every call.
        final boolean byTime = now - lastTime >= maxSilenceMs;
        if (byStep || byTime) {
            lastReported = transferred;
            lastTime = now;
            transfertProgress(toText(transferred));
        }
    }

    @Override
    public void completed(final long transferred) {
        // Always reported, however recent the last report was.
        transfertProgress(toText(transferred));
    }

    /** "n%" when the size is known, otherwise "n bytes". */
    protected String toText(final long transferred) {
        // Capped at 100 when more than size was transferred; 250 of 1000 gives "25%".
        return size > 0 ? (Math.min(100, transferred * 100 / size) + "%") : (transferred + " bytes");
    }

    /** Where the report goes: the debugger. */
    protected void transfertProgress(final String message) {
        debugger.debug("TRANSFER: " + message);
    }
}
