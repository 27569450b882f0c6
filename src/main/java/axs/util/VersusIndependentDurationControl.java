package axs.util;

/**
 * The duration control counting every pair of transactions, whatever their direction.
 */
class VersusIndependentDurationControl extends DurationControl {

    /**
     * Differs from DurationControl only by the true flag.
     */
    VersusIndependentDurationControl() { super(true); }
}
