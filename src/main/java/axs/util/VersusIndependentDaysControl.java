package axs.util;

/**
 * The days control counting every pair of transactions, whatever their direction.
 */
class VersusIndependentDaysControl extends DaysControl {

    /**
     * Differs from DaysControl only by the true flag.
     */
    VersusIndependentDaysControl() { super(true); }
}
