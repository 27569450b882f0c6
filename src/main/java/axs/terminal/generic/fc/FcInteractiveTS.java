/*
 * Base for interactive terminal states: on entry it marks the holder busy, writes the subclass's
 * prompt, cancels keyboard configuration and starts a countdown timer that observes this state.
 * When the timer fires, updateObserver stops it, sets the timed-out flag, resets the holder's
 * functions and fires the configured timeout transit. Exiting and terminate both stop and reset
 * the timer so it cannot fire after the state is left.
 */
package axs.terminal.generic.fc;

import axs.interfaces.Debugger;
import axs.statemachine.FsmEvent;
import axs.terminal.TSMPool;
import axs.terminal.TerminalState;
import axs.terminal.TerminalStateMachine;
import axs.util.logger.Logger;
import axs.util.properties.TgSettings;
import axs.utilities.observer.IObserver;
import axs.utilities.observer.ITimer;
import axs.utilities.observer.WrappingTimer;

public abstract class FcInteractiveTS extends TerminalState implements IObserver {

    private ITimer timer = null;
    private boolean timedOut = false;
    /**
     * Duration the current timer was built with; entering compares it with getTimeout() to decide
     * whether to rebuild the timer.
     */
    private int timeoutSeconds;
    private static final Debugger logger = Logger.getDebugger("Terminal.MachineEvent");
    private FsmEvent timeoutTransit;
    
    public FcInteractiveTS(Integer inputMask, String name, TerminalStateMachine machine) {
        // Defaults to the configured interactive persistence timeout and the idle-from-busy event.
        this(inputMask, name, machine, TgSettings.getInteractivePersistenceTimeout(), TSMPool.T_EVENT_TO_IDLE_FROM_BUSY);
    }
    
    public FcInteractiveTS(Integer inputMask, String name, TerminalStateMachine machine, int timeoutSeconds, FsmEvent timeoutTransit) {
        super(inputMask, name, machine);

        this.timeoutSeconds = timeoutSeconds;
        timer = new WrappingTimer(this, timeoutSeconds, "fcinteractivetstimer");

        setTimeoutTransit(timeoutTransit);
    }

    @Override
    public void parseEvent(FsmEvent event) {
        
    }

    @Override
    public void exiting() {
        // Stops and detaches the timer first; the session is marked finished only when the next
        // state is idle.
        timer.stopTimer();
        timer.resetObserver();
        //sets the session to finished
        if (getMachine().isNextState(TSMPool.TS_IDLE)) {
            getHolder().getLayoutShellManager().setSessionFinished();
        }
    }

    @Override
    public void entering() {
        if (logger.isDeepDebug()) {
            logger.debug(this + " ENTERING entering()");
        }

        getHolder().setBusy(true);
        getMachine().report();

        //writes on the display the default strategy
        writeOnDisplayStrategy(getTextForDisplayStrategy());

        if (getHolder().hasKeyboards()) {
            if (logger.isDeepDebug()) {
                logger.debug(this + " starting cancelKeyboardConfiguration()");
            }
            getHolder().cancelKeyboardConfiguration();
        } else {
            if (logger.isDeepDebug()) {
                logger.debug(this + " no cancelKeyboardConfiguration()");
            }
        }

        // Cleared on every entry so isTimedOut reflects only the current visit.
        setTimeout("entering", false);

        // getTimeout is public and overridable; if a subclass returns 60 while the timer was built
        // with 30, the old timer is stopped and a new 60-second one replaces it.
        int currentTimeout = getTimeout();
        //if the timeout default is changed then we must recreate the timer
        if (timeoutSeconds != currentTimeout) {
            timeoutSeconds = currentTimeout;
            logger.debug(this + " stopping timer on change: " + timer);
            timer.stopTimer(); // just in case
            timer = new WrappingTimer(this, timeoutSeconds, "fcinteractivetstimer");
        }

        startTimer();

        if (logger.isDeepDebug()) {
            logger.debug(this + " current timer is: " + timer);
        }

        if (logger.isDeepDebug()) {
            logger.debug(this + " EXITING entering()");
        }
    }

    protected void startTimer() {
        if (logger.isDeepDebug()) {
            logger.debug(this + " starting timer: " + timer);
        }
        timer.startTimer(true);
    }

    private void setTimeout(String cause, boolean newValue) {
        // Logs on deep debug, or whenever the flag actually changes value.
        if (logger.isDeepDebug() || timedOut != newValue){
            logger.debug("setTimeout(" + timedOut + "->" + newValue + ") on " + cause);
        }
        timedOut = newValue;
    }

    public boolean isTimedOut() {
        return timedOut;
    }

    protected void writeOnDisplayStrategy(String text) {
        if (logger.isDeepDebug()) {
            logger.debug("writeOnDisplayStrategy(" + text + ")");
        }
        getHolder().getLayoutShellManager().setSessionWriting(text);
    }

    protected abstract String getTextForDisplayStrategy();

    @Override
    public void updateObserver(Object obj) {
        timer.stopTimer();
        timer.resetObserver();
        setTimeout("updateObserver(" + obj + ")", true);
        getHolder().resetFunctions();

        // The event's own isContainer flag is passed as the third argument of the transit.
        getMachine().transit(timeoutTransit, getMachine(), timeoutTransit.isContainer());
    }

    @Override
    public void terminate() {
        timer.stopTimer();
        timer.resetObserver();
        
        super.terminate(); 
    }

    /**
     * Final because the constructor calls it; a null event falls back to the idle-from-busy
     * transit.
     */
    public final void setTimeoutTransit(FsmEvent timeoutTransit) {
        if (timeoutTransit == null) {
            this.timeoutTransit = TSMPool.T_EVENT_TO_IDLE_FROM_BUSY;
        } else {
            this.timeoutTransit = timeoutTransit;
        }
    }

    public int getTimeout() {
        return timeoutSeconds;
    }

}
