package axs.util;

/**
 * Tells when a value is worth reporting: when it changes, or at least once a period while it does
 * not.
 */
public class SmartSampler {

    private final Sampler sampler;
    private final long periodMillis;
    /**
     * 0 at first, so the first isElapsed is true.
     */
    private long last;

    public SmartSampler(final int samples, final int periodSeconds) {
        this.sampler = new Sampler(samples);
        // Multiplied as a long, so a large period cannot overflow int.
        this.periodMillis = periodSeconds * 1000L;
    }

    public void put(final long value) { sampler.put(value); }

    /** True when the value changed or the period passed since the last true. */
    public boolean isElapsed() {
        final long now = System.currentTimeMillis();
        // Through abs, a clock set back by a period or more also counts as elapsed.
        if (sampler.isChanging() || MathUtils.abs(now - last) >= periodMillis) {
            last = now;
            return true;
        }
        return false;
    }
}
