/*
 * Holds the configuration sequence for `timeout` milliseconds, counting down in one-second steps
 * and using the remainder as the last step. Timing starts on the first call, and between steps the
 * wait ends early when the Trax reports it has stopped.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.util.time.TimeUtils;

public class WaitState extends DummyConfigurator {
    private long initTime;
    private int counter;
    private int last;
    private final int timeout;
    public WaitState(Trax trax, int timeout) {
        super(trax);
        this.timeout = timeout;
        resetConfiguration();
    }
    public boolean sendNextConfigurationMessage() {
        if(initTime == 0) {
            initTime = System.currentTimeMillis();
            trax.debug("WAIT STATE: START!");
        }
        // For timeout 2500 the counter starts at 3 with `last` 500, so the steps are 1000, 1000
        // and then 500 ms.
        if(counter > 0 && TimeUtils.isElapsed(initTime, counter == 1 ? last : 1000)) {
            initTime = System.currentTimeMillis();
            counter--;
            if(counter > 0) {
                trax.debug("WAIT STATE: " + counter);
                if(checkForExitCondition()) {
                    trax.debug("Exit condition detected.");
                    return true;
                }
            } else {
                trax.debug(last > 0 ? "LAST WAIT WAS: " + last : "NO LAST WAIT.");
            }
        }
        return counter <= 0;
    }
    
    protected boolean checkForExitCondition() {
        return trax.isStopped();
    }
    
    public void resetConfiguration() {
        super.resetConfiguration();
        initTime = 0;
        // The extra count makes the last step cover `timeout % 1000`, even when that remainder is
        // zero.
        counter = 1 + timeout / 1000;
        last = timeout % 1000;
    }
}
