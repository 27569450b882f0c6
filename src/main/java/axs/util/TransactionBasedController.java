/*
 * Runs a fixed chain of seven transaction-based access controls. The chain runs when the global
 * setting is on and at least one control reports itself enabled. It then loads the stored
 * transactions for the same card and user and wraps them in a TransactionList. It passes them to
 * each control in order and returns the first result that is not granted, and otherwise GRANTED.
 * Any throwable in the first control method is passed to error and the result becomes GRANTED.
 * Debug lines are written only when deep debug is on.
 */
package axs.util;

import axs.db.Transaction;
import axs.db.User;
import axs.db.store.Database;
import axs.db.types.ControlUtils;
import axs.db.util.enquiry.EnquirySelectAllFilter;
import axs.interfaces.CardController;
import axs.interfaces.Debugger;
import axs.util.properties.AcSettings;
import axs.util.time.TimeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

class TransactionBasedController extends ProxyDebugger implements TransactionBasedControl {
    /**
     * The order of insertion is the order of evaluation, and the first result that is not granted
     * ends the chain.
     */
    private final LinkedList list = new LinkedList();
    
    public TransactionBasedController(Debugger debugger) {
        super(debugger);
        list.add(new RepeatedTransaction());        
        list.add(new VersusControl(false)); // versus out 
        list.add(new VersusControl(true)); // versus in
        list.add(new DurationControl());        
        list.add(new DaysControl());
        list.add(new VersusIndependentDurationControl());
        list.add(new VersusIndependentDaysControl());
    }
    
    public Result control(CardController controller, Transaction trans, User usr) {
        // A null transaction is granted without any check.
        if (trans == null)
            return GRANTED;
        
        try {
            if (isDeepDebug()) {
                debug("%%% - Before transaction based controls: current result is: "+trans.getResult()+"="+trans.getResultString()); 
            }
            
            if (isEnabled(controller, trans, usr)) {
                if (isDeepDebug()) {
                    debug("%%% -      performing transaction-based controls on "+trans.getCard()+" "+trans.getUserId()) ;
                }
                
                EnquirySelectAllFilter filter = new EnquirySelectAllFilter(false, trans.getCard(), trans.getUserId());
                
                // The query is timed only for the deep-debug message.
                long t = System.nanoTime();
                ArrayList trs = Database.get().transaction().select(filter, null);
                t = System.nanoTime() - t;
                
                TransactionList transList = new TransactionList(trs);
                
                if (isDeepDebug()) {
                    debug("%%% -      Transactions: "+transList+" in "+TimeUtils.nanosToMillis(t)+" ms.") ;
                }
                
                // The chain's result is returned at once, so the closing debug line is written
                // only for the disabled or failing paths.
                return control(controller, trans, usr, transList);
            } else {
                if (isDeepDebug()) {
                    debug("%%% -      transaction-based controls are not enabled.") ;
                }
            }
        } catch (Throwable t) {
            error(t);
        }
        
        if (isDeepDebug()) {
            debug("%%% - After transaction based controls: current result is: "+trans.getResult()+"="+trans.getResultString());
        }
        
        return GRANTED;
    }
    
    @Override
    public Result control(CardController controller, Transaction trans, User usr, TransactionList transList) {
        if (isDeepDebug()) {
            debug("%%% - User is: "+(usr==null? "null" : (usr.getShortName()+"(id="+usr.getId()+")")));
        }
        
        for (Iterator it=list.iterator(); it.hasNext(); ) {
            TransactionBasedControl control = (TransactionBasedControl)it.next();
            Result res = control.control(controller, trans, usr, transList);
            // Later controls do not run after a refusal. For example, a versus alarm stops the
            // duration and days controls.
            if (!ControlUtils.isAccessGranted(res.getResult())) {
                return res;
            }
        }
        
        return GRANTED;
    }
    
    @Override
    public boolean isEnabled(CardController controller, Transaction trans, User usr) {
        // The global setting overrides the individual controls.
        if (!AcSettings.isTransactionBasedControlEnabled()) {
            if (isDeepDebug()) {
                debug("%%% -      transaction-based control settings are disabled.") ;
            }
            
            return false;
        }
        
        // One enabled control is enough to run the whole chain.
        for (Iterator it=list.iterator(); it.hasNext(); ) {
            TransactionBasedControl control = (TransactionBasedControl)it.next();
            if (control.isEnabled(controller, trans, usr))
                return true;
        }
        
        if (isDeepDebug()) {
            debug("%%% -      no transaction-based control is enabled.") ;
        }
        
        return false;
    }
}
