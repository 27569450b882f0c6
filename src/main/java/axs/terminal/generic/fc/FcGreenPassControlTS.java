/*
 * Terminal state that, on entry, validates the green pass held in the Outcome container and
 * records the result on both the outcome and its transaction. It then hands the outcome to a
 * specific control, built with a reference to this state, which can fire the package-private
 * transition helpers below. When validation passes, the first health-check record in the
 * transaction payload is flagged as green-pass-checked. When it fails, the terminal behaviour
 * decides whether the transaction stays allowed but marked not blocked, or is denied with the
 * user's zone reverted. On exit, a passing result runs the authorization store's action for the
 * transaction.
 */
package axs.terminal.generic.fc;

import axs.db.User;
import axs.db.store.AuthorizationStore;
import axs.db.types.AlarmUtils;
import axs.db.types.InfoMultiHealthChecks;
import axs.field.daemon.apb.ApbResolver;
import axs.interfaces.local.support.CardControllerUnavailableException;
import axs.statemachine.ContainerFsmEvent;
import axs.statemachine.FsmEvent;
import axs.terminal.Outcome;
import axs.terminal.TSMPool;
import axs.terminal.TerminalState;
import axs.terminal.TerminalStateMachine;
import axs.util.Result;
import axs.util.dcc.GreenPass;
import axs.util.dcc.GreenPassUtils;
import axs.util.logger.Logger;

import java.util.List;

public class FcGreenPassControlTS extends TerminalState {

    /**
     * Each event is one reusable instance per state; its helper method sets the outcome as the
     * container just before each transit.
     */
    private final ContainerFsmEvent toTransit = new ContainerFsmEvent(TSMPool.TE_TO_TRANSIT, "to transit", true);
    private final ContainerFsmEvent toControlFailed = new ContainerFsmEvent(TSMPool.TE_TO_CARD_INCORRECT, "to transit", true);
    private final ContainerFsmEvent toMultiCardWait = new ContainerFsmEvent(TSMPool.TE_TO_MULTI_CARD_WAITING, "to wait state (wait for other cards).", true);
    private final ContainerFsmEvent toEscort = new ContainerFsmEvent(TSMPool.TE_ESCORT, "to escort (wait for second swipe)", true);
    private final ContainerFsmEvent toNoTransit = new ContainerFsmEvent(TSMPool.TE_TO_NO_TRANSIT, "to no transit", true);
    private final ContainerFsmEvent toSelectorWait = new ContainerFsmEvent(TSMPool.TE_TO_SELECTOR_WAIT, "to selector wait", true);
    
    /**
     * Returned by getSpecificControl, so a subclass can supply a different strategy by overriding
     * that method.
     */
    private final GreenPassSpecificControl defaultGreenPassSC;

    public FcGreenPassControlTS(Integer inputMask, String name, TerminalStateMachine machine) {
        super(inputMask, name, machine);
        
        defaultGreenPassSC = new DefaultGreenPassSpecificControl(this);
    }

    /**
     * Incoming events are ignored; all work happens in entering and exiting.
     */
    @Override
    public void parseEvent(FsmEvent event) {
    }

    @Override
    public Outcome getContainer() {
        // Assumes the container is an Outcome or null; any other type throws ClassCastException
        // here.
        return (Outcome) super.getContainer();
    }
    
    @Override
    public void exiting() {
        // The authorization action runs only for a passing result; an unavailable card controller
        // is logged and the exit still completes.
        try {
            Outcome outcome = getContainer();
            if (outcome.getResult().isPass()) {
                AuthorizationStore.findAndExecuteAction(getHolder().getCardController(), outcome.getTransaction());
            }
        } catch (CardControllerUnavailableException ex) {
            Logger.printTrace(ex);
        }
    }

    @Override
    public void entering() {
        Outcome o = getContainer();
        GreenPass greenPass = null;
        User currentUser = null;
        // With no outcome or no card control, greenPass stays null, so checkGreenPass takes its
        // failure branch.
        if (o == null) {
            Logger.cardcontrolError("OUTCOME IS NULL");
        } else if (o.getCardControl() == null) {
            Logger.cardcontrolError("OUTCOME CARD CONTROL IS NULL");
        } else {
            greenPass = o.getGreenPass();
            currentUser = o.getCardControl().getCurrentUser();
        }
        // The check runs before control(o), so the specific control sees the already-updated
        // result and payload.
        checkGreenPass(greenPass, currentUser, o);

        getSpecificControl().control(o);
    }

    private void checkGreenPass(GreenPass greenPass, User currentUser, Outcome o) {
        if (greenPass == null) {
            // A missing green pass is reported with the fixed result code 644.
            setControlFailed(o, (short) 644);
        } else {
            // The user's short name, or null when there is no user, is set and the locale cleared
            // before validation.
            greenPass.setShortName(currentUser == null ? null : currentUser.getShortName());
            greenPass.setLocale(null);
            Result gpResult = GreenPassUtils.isValid(o.getCardControl(), greenPass).getResult();
            if (gpResult.isPass()) {
                // The payload is decoded into a list, the first entry is flagged and the list is
                // re-encoded, so the flag survives in the transaction bytes.
                List<InfoMultiHealthChecks> instances = InfoMultiHealthChecks.createList(o.getTransaction().getPayload());
                
                InfoMultiHealthChecks info = InfoMultiHealthChecks.getFirstFromList(instances);
                info.setGreenPassCheckDone(true);
                byte[] newPayload = InfoMultiHealthChecks.fromListToPayload(instances);
                
                o.getTransaction().setPayload(newPayload);
                Logger.cardcontrolReport("Green Pass control: OK");
            } else {
                setControlFailed(o, gpResult.getResult());
            }

        }
    }

    /**
     * The failure code goes to both outcome and transaction. In non-blocking mode the pass flag is
     * left as it was and only the not-blocked mark is set; in blocking mode, for example code 644,
     * pass becomes false and the APB zone is reverted.
     */
    private void setControlFailed(Outcome o, short result) {
        o.getResult().setResult(result);
        o.getTransaction().setResult(result);

        if (o.getCardControl().getCardController().getITerminalBehavior().isGreenPassNotBlocking()) {
            Logger.cardcontrolReport("Green Pass control: KO (not blocking) | " + AlarmUtils.getAlarmString(result));
            o.getTransaction().setTransactionNotBlocked(true);
        } else {

            Logger.cardcontrolReport("Green Pass control: KO (blocking) | " + AlarmUtils.getAlarmString(result));
            o.getResult().setPass(false);
            ApbResolver.revertUserZone(o.getResult(), o.getTransaction());
        }
    }

    protected GreenPassSpecificControl getSpecificControl() {
        return defaultGreenPassSC;
    }

    void toTransit(Outcome outcome) {
        toTransit.setContainer(outcome);
        getMachine().transit(toTransit, true);
    }

    void toControlFailed(Outcome outcome) {
        toControlFailed.setContainer(outcome);
        getMachine().transit(toControlFailed, true);
    }

    void toMultiCardWait(Outcome outcome) {
        toMultiCardWait.setContainer(outcome);
        getMachine().transit(toMultiCardWait, true);
    }

    void toEscort(Outcome outcome) {
        toEscort.setContainer(outcome);
        getMachine().transit(toEscort, true);
    }

    void toNoTransit(Outcome outcome) {
        toNoTransit.setContainer(outcome);
        getMachine().transit(toNoTransit, true);
    }
    
    void toSelectorWait(Outcome outcome){
        toSelectorWait.setContainer(outcome);
        getMachine().transit(toSelectorWait, true);
    }

}
