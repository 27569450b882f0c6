/*
 * Defines an abstract access-terminal state machine whose transition table decides which state
 * follows each event. The constructor loads states, events and transitions, then calls
 * engine(false) to put the machine in TS_IDLE without running that state's entry action. engine
 * can be called again later to return to TS_IDLE, optionally running the entry action. isIdle
 * treats several waiting states as idle, and whether the two enquiry states count depends on a
 * pool flag. Some transitions are registered only when enquiry support is enabled.
 */
package axs.terminal.generic;

import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.util.logger.Logger;
import axs.util.properties.TgSettings;
import axs.utilities.TGPool;

public abstract class GenericTSM extends TerminalStateMachine implements TSMPool  {

    /**
     * The order matters: initStateMachine runs before engine because engine looks up the TS_IDLE
     * state with getState, which needs the states to be loaded. Passing false sets the current
     * state without calling its entering action.
     */
    public GenericTSM(Integer indexValue, String name, ITerminal session) {
        super(indexValue, name, session);
        setFree();
        initStateMachine();
        engine(false);
    }

    /**
     * Resets the machine to TS_IDLE whether or not it was mid-flow, so it serves both as initial
     * setup and as a forced return to idle.
     */
    @Override
    public void engine(boolean activate) {
        // setFree and jumpBack(null) run before the current state is replaced, so any reset they
        // perform happens before the idle state is set.
        setFree();
        jumpBack(null);
        if (Logger.isEnabled())
            Logger.statemachineError("Not an error: the state machine " + this.getName() + "{" + this.getIndexValue() + "} is engining.");

        // The trace is printed only when logging is enabled and the deep state-machine debug
        // setting is on. It is a diagnostic, not a failure.
        if (Logger.isEnabled() && TgSettings.isDeepStateMachineDebug())
            Logger.printTrace("NOT AN ERROR: It is a debug exception to see the trace.");

        // TS_IDLE must already be registered by initStateMachine. Otherwise getState has nothing
        // to return here.
        this.setCurrentState(this.getState(TS_IDLE));
        // With activate false, as in the constructor, TS_IDLE becomes current silently. With true,
        // its entering action runs immediately.
        if (activate)
            this.getCurrentState().entering();

    }

    /**
     * Reports true for TS_IDLE and for the interactive waiting states entered from idle, so these
     * states still count as free. The two enquiry states count only when
     * TGPool.ENQUIRY_DOES_LOCK_GATE is false. For example, in TS_PREVIOUS_ENQUIRY with that flag
     * true the result is false. A current state must be set, which the constructor guarantees
     * through engine.
     */
    @Override
    public boolean isIdle() {
        return TS_IDLE.equals(getCurrentState().getIndexValue()) ||
                TS_ENQUIRY_INTERACTIVE.equals(getCurrentState().getIndexValue()) ||
                TS_REASON_INTERACTIVE.equals(getCurrentState().getIndexValue()) ||
                TS_SWIPE_CONVERSION.equals(getCurrentState().getIndexValue()) ||
                (!TGPool.ENQUIRY_DOES_LOCK_GATE && TS_ANOTHER_ENQUIRY.equals(getCurrentState().getIndexValue())) ||
                (!TGPool.ENQUIRY_DOES_LOCK_GATE && TS_PREVIOUS_ENQUIRY.equals(getCurrentState().getIndexValue()));
    }

    /**
     * Intentionally empty, so switching on neither moves the machine nor runs any entry action.
     */
    @Override
    public void switchOn() {
        // No action on switch-on.
    }

    @Override
    protected void initStateMachine() {
        // States are loaded first, then events, then transitions.
        loadStates(null);
        loadEvents(null);
        loadTransitions(null);
    }

    /**
     * Each insert(from, event, to) adds one edge: when the event occurs in the from state, the
     * machine moves to the to state. An event with no edge from the current state has no entry in
     * this table.
     */
    @Override
    protected void transitionsStrategy() {

        // A badge swipe is the only edge in this table out of TS_IDLE into the card check.
        getIncidence().insert(TS_IDLE, TE_BADGE_SWIPED, TS_CARD_CONTROL);

        // Card control ends in transit, rejection, no transit or busy. Later groups add PIN,
        // escort, multi-card, selector and green-pass branches from the same state.
        getIncidence().insert(TS_CARD_CONTROL, TE_TO_TRANSIT, TS_TRANSIT);
        getIncidence().insert(TS_CARD_CONTROL, TE_TO_CARD_INCORRECT, TS_CARD_INCORRECT);

        getIncidence().insert(TS_CARD_CONTROL, TE_TO_NO_TRANSIT, TS_NO_TRANSIT);
        // TS_BUSY and TS_ALARM_BUSY both return to idle on the same event, TE_TO_IDLE_FROM_BUSY.
        getIncidence().insert(TS_BUSY, TE_TO_IDLE_FROM_BUSY, TS_IDLE);
        getIncidence().insert(TS_ALARM_BUSY, TE_TO_IDLE_FROM_BUSY, TS_IDLE);

        getIncidence().insert(TS_CARD_INCORRECT, TE_TO_IDLE_FROM_CARD_INCORRECT, TS_IDLE);

        // TE_TO_BUSY can interrupt idle, card control, rejection and transit, sending each of them
        // to TS_BUSY.
        getIncidence().insert(TS_IDLE, TE_TO_BUSY, TS_BUSY);
        getIncidence().insert(TS_CARD_CONTROL, TE_TO_BUSY, TS_BUSY);
        getIncidence().insert(TS_CARD_INCORRECT, TE_TO_BUSY, TS_BUSY);
        getIncidence().insert(TS_TRANSIT, TE_TO_BUSY, TS_BUSY);

        // Alarm-busy is reachable from idle, from busy and from button exit. From TS_TRANSIT the
        // same event leads instead to TS_TRANSIT_ALARM_BUSY, so the target depends on the source
        // state.
        getIncidence().insert(TS_IDLE, TE_TO_ALARM_BUSY, TS_ALARM_BUSY);
        getIncidence().insert(TS_BUSY, TE_TO_ALARM_BUSY, TS_ALARM_BUSY);

        getIncidence().insert(TS_TRANSIT, TE_TO_IDLE_FROM_TRANSIT, TS_IDLE);
        getIncidence().insert(TS_NO_TRANSIT, TE_TO_IDLE_FROM_TRANSIT, TS_IDLE);

        // A button-triggered exit bypasses card control entirely and leaves through the
        // transit-to-idle event.
        getIncidence().insert(TS_IDLE, TE_TO_BUTTON_TRANSIT_EXIT, TS_BUTTON_TRANSIT_EXIT);

        getIncidence().insert(TS_BUTTON_TRANSIT_EXIT, TE_TO_IDLE_FROM_TRANSIT, TS_IDLE);
        getIncidence().insert(TS_BUTTON_TRANSIT_EXIT, TE_TO_ALARM_BUSY, TS_ALARM_BUSY);

        getIncidence().insert(TS_TRANSIT, TE_TO_ALARM_BUSY, TS_TRANSIT_ALARM_BUSY);

        // TS_TRANSIT_ALARM_BUSY accepts both idle-return events, so whichever one the alarm flow
        // raises brings the machine back to idle.
        getIncidence().insert(TS_TRANSIT_ALARM_BUSY, TE_TO_BUSY, TS_BUSY);
        getIncidence().insert(TS_TRANSIT_ALARM_BUSY, TE_TO_IDLE_FROM_TRANSIT, TS_IDLE);
        getIncidence().insert(TS_TRANSIT_ALARM_BUSY, TE_TO_IDLE_FROM_BUSY, TS_IDLE);

        // Enquiry, reason and swipe-conversion edges are registered only when
        // TGPool.ENQUIRY_ENABLED is true. When it is false, no edge in this table leads into
        // TS_REASON, even though edges out of TS_REASON are inserted further down.
        if(TGPool.ENQUIRY_ENABLED) {

            getIncidence().insert(TS_IDLE, TE_TO_ENQUIRY_INTERACTIVE, TS_ENQUIRY_INTERACTIVE);
            // In enquiry mode the first swipe goes to TS_ANOTHER_ENQUIRY, not to card control. A
            // further swipe from there does go to TS_CARD_CONTROL.
            getIncidence().insert(TS_ENQUIRY_INTERACTIVE, TE_BADGE_SWIPED, TS_ANOTHER_ENQUIRY);
            getIncidence().insert(TS_ENQUIRY_INTERACTIVE, TE_TO_IDLE_FROM_BUSY, TS_IDLE);

            getIncidence().insert(TS_ANOTHER_ENQUIRY, TE_TO_IDLE_FROM_BUSY, TS_IDLE);
            getIncidence().insert(TS_ANOTHER_ENQUIRY, TE_BADGE_SWIPED, TS_CARD_CONTROL);

            getIncidence().insert(TS_PREVIOUS_ENQUIRY, TE_TO_IDLE_FROM_BUSY, TS_IDLE);
            getIncidence().insert(TS_PREVIOUS_ENQUIRY, TE_BADGE_SWIPED, TS_CARD_CONTROL);

            getIncidence().insert(TS_IDLE, TE_TO_REASON_INTERACTIVE, TS_REASON_INTERACTIVE);
            getIncidence().insert(TS_REASON_INTERACTIVE, TE_BADGE_SWIPED, TS_REASON);
            getIncidence().insert(TS_REASON_INTERACTIVE, TE_TO_IDLE_FROM_BUSY, TS_IDLE);

            getIncidence().insert(TS_REASON, TE_TO_TRANSIT, TS_TRANSIT);
            getIncidence().insert(TS_REASON, TE_TO_CARD_INCORRECT, TS_CARD_INCORRECT);
            getIncidence().insert(TS_REASON, TE_TO_NO_TRANSIT, TS_NO_TRANSIT);
            getIncidence().insert(TS_REASON, TE_TO_BUSY, TS_BUSY);

            // These self-loops and cross edges let a user move back and forth between the two
            // enquiry states any number of times without leaving enquiry mode.
            getIncidence().insert(TS_ANOTHER_ENQUIRY, TE_ANOTHER_ENQUIRY, TS_ANOTHER_ENQUIRY);
            getIncidence().insert(TS_PREVIOUS_ENQUIRY, TE_PREVIOUS_ENQUIRY, TS_PREVIOUS_ENQUIRY);
            getIncidence().insert(TS_ANOTHER_ENQUIRY, TE_PREVIOUS_ENQUIRY, TS_PREVIOUS_ENQUIRY);
            getIncidence().insert(TS_PREVIOUS_ENQUIRY, TE_ANOTHER_ENQUIRY, TS_ANOTHER_ENQUIRY);

            // Swipe conversion waits for a swipe, which then goes through the normal card check.
            getIncidence().insert(TS_IDLE, TE_TO_SWIPE_CONVERSION, TS_SWIPE_CONVERSION);
            getIncidence().insert(TS_SWIPE_CONVERSION, TE_BADGE_SWIPED, TS_CARD_CONTROL);
            getIncidence().insert(TS_SWIPE_CONVERSION, TE_TO_IDLE_FROM_BUSY, TS_IDLE);
        }

        // Card control can branch to PIN entry or straight to PIN checking.
        getIncidence().insert(TS_CARD_CONTROL, TE_TO_PIN_INTERACTIVE,TS_PIN_INTERACTIVE);
        getIncidence().insert(TS_CARD_CONTROL, TE_TO_PIN_CONTROL, TS_PIN_CONTROL);
        // Leaving PIN entry with the idle-from-busy event goes to TS_CARD_INCORRECT rather than
        // TS_IDLE, so an abandoned PIN ends as a rejection. The same pattern recurs for the other
        // interactive waiting states below.
        getIncidence().insert(TS_PIN_INTERACTIVE, TE_TO_IDLE_FROM_BUSY, TS_CARD_INCORRECT);
        getIncidence().insert(TS_PIN_INTERACTIVE,TE_TO_CARD_INCORRECT, TS_CARD_INCORRECT);
        getIncidence().insert(TS_PIN_INTERACTIVE,TE_TO_PIN_CONTROL, TS_PIN_CONTROL);
        getIncidence().insert(TS_PIN_CONTROL,TE_TO_TRANSIT, TS_TRANSIT);
        getIncidence().insert(TS_PIN_CONTROL, TE_TO_CARD_INCORRECT, TS_CARD_INCORRECT);
        getIncidence().insert(TS_PIN_CONTROL, TE_TO_NO_TRANSIT, TS_NO_TRANSIT);
        getIncidence().insert(TS_PIN_CONTROL, TE_TO_BUSY, TS_BUSY);

        // This repeats the PIN branch for the reason flow, using separate states so the flow stays
        // in its reason variant.
        getIncidence().insert(TS_REASON,TE_TO_PIN_INTERACTIVE, TS_REASON_PIN_INTER);
        getIncidence().insert(TS_REASON_PIN_INTER, TE_TO_PIN_CONTROL, TS_REASON_PIN_CTRL);
        getIncidence().insert(TS_REASON_PIN_INTER, TE_TO_IDLE_FROM_BUSY, TS_CARD_INCORRECT);
        getIncidence().insert(TS_REASON_PIN_INTER,TE_TO_CARD_INCORRECT, TS_CARD_INCORRECT);
        getIncidence().insert(TS_REASON_PIN_CTRL, TE_TO_TRANSIT, TS_TRANSIT);
        getIncidence().insert(TS_REASON_PIN_CTRL, TE_TO_CARD_INCORRECT, TS_CARD_INCORRECT);
        getIncidence().insert(TS_REASON_PIN_CTRL, TE_TO_NO_TRANSIT, TS_NO_TRANSIT);
        getIncidence().insert(TS_REASON_PIN_CTRL, TE_TO_BUSY, TS_BUSY);

        // Escort requests from card control, reason, PIN and green-pass control all lead to
        // TS_SECOND_CARD_WAITING.
        getIncidence().insert(TS_CARD_CONTROL, TE_ESCORT, TS_SECOND_CARD_WAITING);
        getIncidence().insert(TS_REASON, TE_ESCORT, TS_SECOND_CARD_WAITING);

        // The second swipe goes to its own control state. Abandoning the wait counts as a
        // rejection.
        getIncidence().insert(TS_SECOND_CARD_WAITING, TE_BADGE_SWIPED, TS_SECOND_CARD_CONTROL);
        getIncidence().insert(TS_SECOND_CARD_WAITING, TE_TO_IDLE_FROM_BUSY, TS_CARD_INCORRECT);
        getIncidence().insert(TS_SECOND_CARD_WAITING, TE_TO_CARD_INCORRECT, TS_CARD_INCORRECT);

        getIncidence().insert(TS_SECOND_CARD_CONTROL,TE_TO_CARD_INCORRECT, TS_CARD_INCORRECT);
        getIncidence().insert(TS_SECOND_CARD_CONTROL,TE_TO_TRANSIT, TS_TRANSIT);
        getIncidence().insert(TS_SECOND_CARD_CONTROL, TE_TO_BUSY, TS_BUSY);

        getIncidence().insert(TS_PIN_INTERACTIVE, TE_ESCORT, TS_SECOND_CARD_WAITING);
        getIncidence().insert(TS_PIN_CONTROL, TE_ESCORT, TS_SECOND_CARD_WAITING);

        // This is the PIN branch for the second card. Unlike the first-card PIN control, it has no
        // edge to TS_NO_TRANSIT.
        getIncidence().insert(TS_SECOND_CARD_CONTROL,TE_TO_PIN_INTERACTIVE, TS_SECOND_CARD_PIN_INTER);
        getIncidence().insert(TS_SECOND_CARD_PIN_INTER, TE_TO_PIN_CONTROL, TS_SECOND_CARD_PIN_CTRL);
        getIncidence().insert(TS_SECOND_CARD_PIN_INTER, TE_TO_IDLE_FROM_BUSY, TS_CARD_INCORRECT);
        getIncidence().insert(TS_SECOND_CARD_PIN_INTER,TE_TO_CARD_INCORRECT, TS_CARD_INCORRECT);
        getIncidence().insert(TS_SECOND_CARD_PIN_CTRL, TE_TO_TRANSIT, TS_TRANSIT);
        getIncidence().insert(TS_SECOND_CARD_PIN_CTRL, TE_TO_CARD_INCORRECT, TS_CARD_INCORRECT);
        getIncidence().insert(TS_SECOND_CARD_PIN_CTRL, TE_TO_BUSY, TS_BUSY);

        // Multi-card waiting is reachable from card control and both PIN states. Each swipe
        // returns to TS_CARD_CONTROL and the self-loop keeps the machine waiting, so several cards
        // can be checked in turn.
        getIncidence().insert(TS_CARD_CONTROL, TE_TO_MULTI_CARD_WAITING, TS_MULTI_CARD_WAITING);
        getIncidence().insert(TS_PIN_INTERACTIVE, TE_TO_MULTI_CARD_WAITING, TS_MULTI_CARD_WAITING);
        getIncidence().insert(TS_PIN_CONTROL, TE_TO_MULTI_CARD_WAITING, TS_MULTI_CARD_WAITING);

        getIncidence().insert(TS_MULTI_CARD_WAITING, TE_BADGE_SWIPED, TS_CARD_CONTROL);
        // Unlike most waiting states, abandoning multi-card waiting returns to TS_IDLE rather than
        // to a rejection.
        getIncidence().insert(TS_MULTI_CARD_WAITING, TE_TO_IDLE_FROM_BUSY, TS_IDLE);
        getIncidence().insert(TS_MULTI_CARD_WAITING, TE_TO_TRANSIT, TS_TRANSIT);
        getIncidence().insert(TS_MULTI_CARD_WAITING, TE_TO_CARD_INCORRECT, TS_CARD_INCORRECT);
        getIncidence().insert(TS_MULTI_CARD_WAITING, TE_TO_MULTI_CARD_WAITING, TS_MULTI_CARD_WAITING);

        // Selector waiting follows card control or PIN control. A swipe here leads to the separate
        // second-swipe control chain.
        getIncidence().insert(TS_CARD_CONTROL, TE_TO_SELECTOR_WAIT, TS_SELECTOR_WAITING);
        getIncidence().insert(TS_PIN_CONTROL, TE_TO_SELECTOR_WAIT, TS_SELECTOR_WAITING);

        getIncidence().insert(TS_SELECTOR_WAITING, TE_TO_IDLE_FROM_BUSY, TS_CARD_INCORRECT);
        getIncidence().insert(TS_SELECTOR_WAITING, TE_TO_TRANSIT, TS_TRANSIT);
        getIncidence().insert(TS_SELECTOR_WAITING, TE_TO_CARD_INCORRECT, TS_CARD_INCORRECT);
        getIncidence().insert(TS_SELECTOR_WAITING, TE_BADGE_SWIPED, TS_2ND_SWIPE_CONTROL);

        // The second-swipe chain mirrors the card-control outcomes, with its own PIN sub-states.
        getIncidence().insert(TS_2ND_SWIPE_CONTROL, TE_TO_CARD_INCORRECT, TS_CARD_INCORRECT);
        getIncidence().insert(TS_2ND_SWIPE_CONTROL, TE_TO_TRANSIT, TS_TRANSIT);
        getIncidence().insert(TS_2ND_SWIPE_CONTROL, TE_TO_BUSY, TS_BUSY);
        getIncidence().insert(TS_2ND_SWIPE_CONTROL, TE_TO_PIN_INTERACTIVE, TS_2ND_SWIPE_PIN_INTER);

        getIncidence().insert(TS_2ND_SWIPE_PIN_INTER, TE_TO_PIN_CONTROL, TS_2ND_SWIPE_PIN_CTRL);
        getIncidence().insert(TS_2ND_SWIPE_PIN_INTER, TE_TO_IDLE_FROM_BUSY, TS_CARD_INCORRECT);
        getIncidence().insert(TS_2ND_SWIPE_PIN_INTER,TE_TO_CARD_INCORRECT, TS_CARD_INCORRECT);
        getIncidence().insert(TS_2ND_SWIPE_PIN_CTRL, TE_TO_TRANSIT, TS_TRANSIT);
        getIncidence().insert(TS_2ND_SWIPE_PIN_CTRL, TE_TO_CARD_INCORRECT, TS_CARD_INCORRECT);
        getIncidence().insert(TS_2ND_SWIPE_PIN_CTRL, TE_TO_BUSY, TS_BUSY);

        //Green Pass
        getIncidence().insert(TS_CARD_CONTROL,TE_TO_GREEN_PASS_INTERACTIVE, TS_GREEN_PASS_INTERACTIVE);
        // The green-pass branch opens from card control or PIN control. The interactive step moves
        // on to the control step, whose outcomes match those of card control.
        getIncidence().insert(TS_PIN_CONTROL,TE_TO_GREEN_PASS_INTERACTIVE, TS_GREEN_PASS_INTERACTIVE);
        getIncidence().insert(TS_GREEN_PASS_INTERACTIVE, TE_TO_GREEN_PASS_CONTROL, TS_GREEN_PASS_CONTROL);
        getIncidence().insert(TS_GREEN_PASS_INTERACTIVE, TE_TO_IDLE_FROM_BUSY, TS_CARD_INCORRECT);
        getIncidence().insert(TS_GREEN_PASS_CONTROL, TE_TO_TRANSIT, TS_TRANSIT);
        getIncidence().insert(TS_GREEN_PASS_CONTROL, TE_TO_CARD_INCORRECT, TS_CARD_INCORRECT);
        getIncidence().insert(TS_GREEN_PASS_CONTROL, TE_TO_NO_TRANSIT, TS_NO_TRANSIT);
        getIncidence().insert(TS_GREEN_PASS_CONTROL, TE_TO_BUSY, TS_BUSY);

        // From the reason flow, TE_TO_GREEN_PASS_INTERACTIVE leads to the
        // TS_REASON_GREEN_PASS_INTER state.
        getIncidence().insert(TS_REASON,TE_TO_GREEN_PASS_INTERACTIVE, TS_REASON_GREEN_PASS_INTER);
        // The reason flow's green-pass branch can also start after reason PIN control, so PIN and
        // green-pass checks can run in sequence.
        getIncidence().insert(TS_REASON_PIN_CTRL,TE_TO_GREEN_PASS_INTERACTIVE, TS_REASON_GREEN_PASS_INTER);
        getIncidence().insert(TS_REASON_GREEN_PASS_INTER, TE_TO_GREEN_PASS_CONTROL, TS_REASON_GREEN_PASS_CTRL);
        getIncidence().insert(TS_REASON_GREEN_PASS_INTER, TE_TO_IDLE_FROM_BUSY, TS_CARD_INCORRECT);

        // Green-pass control in the reason flow has the same four outcomes as the plain green-pass
        // control.
        getIncidence().insert(TS_REASON_GREEN_PASS_CTRL, TE_TO_TRANSIT, TS_TRANSIT);
        getIncidence().insert(TS_REASON_GREEN_PASS_CTRL, TE_TO_CARD_INCORRECT, TS_CARD_INCORRECT);
        getIncidence().insert(TS_REASON_GREEN_PASS_CTRL, TE_TO_NO_TRANSIT, TS_NO_TRANSIT);
        getIncidence().insert(TS_REASON_GREEN_PASS_CTRL, TE_TO_BUSY, TS_BUSY);

        // Escort
        getIncidence().insert(TS_GREEN_PASS_CONTROL, TE_ESCORT, TS_SECOND_CARD_WAITING);

        //Green Pass
        getIncidence().insert(TS_SECOND_CARD_CONTROL,TE_TO_GREEN_PASS_INTERACTIVE, TS_SECOND_CARD_GREEN_PASS_INTER);
        // The second card's green-pass branch can start after second-card control or second-card
        // PIN control. Its outcomes omit TS_NO_TRANSIT, as the other second-card states do.
        getIncidence().insert(TS_SECOND_CARD_PIN_CTRL,TE_TO_GREEN_PASS_INTERACTIVE, TS_SECOND_CARD_GREEN_PASS_INTER);
        getIncidence().insert(TS_SECOND_CARD_GREEN_PASS_INTER, TE_TO_GREEN_PASS_CONTROL, TS_SECOND_CARD_GREEN_PASS_CTRL);
        getIncidence().insert(TS_SECOND_CARD_GREEN_PASS_INTER, TE_TO_IDLE_FROM_BUSY, TS_CARD_INCORRECT);
        // The final edges close the second-card green-pass chain into transit, rejection or busy.
        getIncidence().insert(TS_SECOND_CARD_GREEN_PASS_CTRL, TE_TO_TRANSIT, TS_TRANSIT);
        getIncidence().insert(TS_SECOND_CARD_GREEN_PASS_CTRL, TE_TO_CARD_INCORRECT, TS_CARD_INCORRECT);
        getIncidence().insert(TS_SECOND_CARD_GREEN_PASS_CTRL, TE_TO_BUSY, TS_BUSY);
    }
}
