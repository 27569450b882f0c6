package axs.util;

import java.util.List;

import axs.db.Transaction;
import axs.db.User;
import axs.interfaces.CardController;
import axs.interfaces.Debugger;
import axs.util.properties.BaseSettings;

/**
 * A transaction based control that is switched on and off by the settings: when it is off, or
 * does not apply to the user, it grants.
 */
abstract class DisabledControl implements TransactionBasedControl {

    /** Whether a control that cannot decide (too few transactions) raises its alarm. */
    private static final String IMPOSSIBLE_TA_CONTROL = "Impossibile.ta.control.enabled";
    /** Whether the controls apply to transactions without a user. */
    private static final String ALLOW_NULL_USERS = "Transaction.based.control.allow.null.users";

    /** Whether the control is on in the settings. */
    public abstract boolean isEnabled();

    protected abstract boolean isEnabledForNotNullUser(User usr);

    /** The control of trans against the earlier transactions (never empty). */
    protected abstract Result coreControl(CardController controller, Transaction trans, User usr, List list);

    protected String getName() { return TextUtils.getName(this); }

    @Override
    public boolean isEnabled(final CardController controller, final Transaction trans, final User usr) {
        if (!isEnabled())
            return false;
        // A transaction without a user is controlled only when the system setting allows null
        // users. Otherwise the subclass decides for each user.
        return usr == null ? BaseSettings.system().get(ALLOW_NULL_USERS, false) : isEnabledForNotNullUser(usr);
    }

    @Override
    public Result control(final CardController controller, final Transaction trans, final User usr, final TransactionList transList) {
        // A control that is off or does not apply grants, so it never blocks access.
        if (!isEnabled(controller, trans, usr)) {
            logger(controller).debug("%%% -      " + getName() + " is disabled.");
            return GRANTED;
        }
        // With nothing to compare against, the control cannot decide. The outcome comes from
        // getImpossibileTaControl, so subclasses can raise an alarm.
        if (transList == null || transList.isEmpty()) {
            logger(controller).debug("%%% -      " + getName() + ": no earlier transactions.");
            return getImpossibileTaControl();
        }
        // coreControl is reached only with a non-empty list.
        final Result r = coreControl(controller, trans, usr, transList);
        logger(controller).debug("%%% -      " + getName() + " -> " + r);
        return r;
    }

    /** Outcome when the control cannot decide: granted; a control that can raise an alarm then overrides it. */
    protected Result getImpossibileTaControl() { return GRANTED; }

    /**
     * Off unless the system setting says otherwise.
     */
    protected boolean isImpossibileTaControlEnabled() { return BaseSettings.system().get(IMPOSSIBLE_TA_CONTROL, false); }

    protected static boolean isEntry(final Transaction t) { return t.isEntry(); }

    protected static Debugger logger(final CardController controller) { return ProxyDebugger.toDebugger(controller); }
}
