/*
 * Checks that entry and exit alternate, with one instance for each direction. When the current
 * transaction goes in this instance's direction, the first transaction in the list is compared
 * with it. If that transaction has not expired, is not itself a versus alarm, and went in the same
 * direction, an alarm result is returned. The result uses code 236 for entry or 237 for exit, with
 * a pass flag taken from the blocking setting. Each direction is switched on by its own setting,
 * and for a user only when getOneInOneOut is true.
 */
package axs.util;

import axs.db.Transaction;
import axs.db.User;
import axs.interfaces.CardController;
import axs.util.properties.AcSettings;
import axs.util.time.TimeDelta;

import java.util.List;

class VersusControl extends DisabledControl {

    private final boolean entry;

    public VersusControl(boolean entry) {
        this.entry = entry;
    }

    @Override
    protected Result coreControl(CardController controller, Transaction currentTrans, User usr, List trans) {
        if (isEntry(currentTrans) == entry) {
            // The first element of the list is taken as the previous transaction.
            Transaction lastTrans = (Transaction) trans.get(0);
            logger(controller).debug("%%% -      " + getName() + " last: " + TransactionList.toString(lastTrans));
            
            if (!isExpired(controller, lastTrans)) {
                // skip when the last transaction is itself a versus alarm
                if (lastTrans.getResult() != getAlarm(true) && lastTrans.getResult() != getAlarm(false)) {
                    if (isEntry(lastTrans) == isEntry(currentTrans)) {
                        // When versus checks are set as not blocking, the transaction is marked
                        // not blocked and the result carries pass = true.
                        if (isNotBlocking())
                            currentTrans.setTransactionNotBlocked(true);
                        
                        return new Result(getAlarm(), isPass());
                    }
                }
            }
        }
        
        return GRANTED;
    }

    private short getAlarm(boolean alarmEntry) {
        return alarmEntry ? (short) 236 : (short) 237;
    }
    
    private short getAlarm() {
        return getAlarm(entry);
    }
    
    private boolean isNotBlocking() {
        return isPass();
    }
    
    private boolean isPass() {
        return !AcSettings.isTransactionBasedControlVersusCheckBlocking();
    }
    
    @Override
    public boolean isEnabled() {
        return entry? AcSettings.isTransactionBasedControlVersusCheckEntry() : AcSettings.isTransactionBasedControlVersusCheckExit();
    }
    
    @Override
    protected String getName() {
        return "Versus control "+(entry ? "entry" : "exit");
    }
    
    @Override
    protected boolean isEnabledForNotNullUser(User usr) {
        return usr.getOneInOneOut();
    }

    private boolean isExpired(CardController controller, Transaction lastTrans) {
        if (lastTrans == null)
            return false;
        
        // The setting is in minutes, so 5 gives 300000 ms. Zero or less turns expiry off.
        long timeout = AcSettings.getTransactionBasedControlVersusCheckTimeout() * 60000L;
        if (timeout <= 0)
            return false;
        // The absolute value counts a timestamp in the future by its distance as well.
        long t = MathUtils.abs(System.currentTimeMillis() - lastTrans.getTsDate());
        boolean expired = t > timeout;
        logger(controller).debug("%%% -      " + getName() + " expired: " + expired + " (" + new TimeDelta(t) + ")");
        return expired;
    }

}
