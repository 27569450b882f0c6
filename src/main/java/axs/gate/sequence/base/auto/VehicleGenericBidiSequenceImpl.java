/*
 * Builds and runs the step machine of a two-way vehicle gate. The constructor wires steps, their
 * commands and the signals that move between them. From idle, GE_TO_XX leads to a busy step, which
 * branches into an entry path or an exit path; each path ends back at idle on GE_TO_OO. Special
 * states (emergency, open, out of order, manual finish) hang off idle. A nested presence
 * sub-sequence, switched on at construction, blocks or allows reading and outputs 0 and 1 from
 * presence inputs 0 and 1. switchOn later enters the main initial step.
 */
package axs.gate.sequence.base.auto;

import axs.db.types.gate.VehicleGenericBidiSettings;
import axs.gate.GSMPool;
import axs.gate.library.base.commands.AllowEntryReadingGateCommand;
import axs.gate.library.base.commands.AllowExitReadingGateCommand;
import axs.gate.library.base.commands.AllowedEntryBistableOutputGateCommand;
import axs.gate.library.base.commands.AllowedExitBistableOutputGateCommand;
import axs.gate.library.base.commands.BistableOutputDisablingGateCommand;
import axs.gate.library.base.commands.BistableOutputDisablingGateExitCommand;
import axs.gate.library.base.commands.BistableOutputEnablingGateCommand;
import axs.gate.library.base.commands.CheckEntryNotAllowedGateCommand;
import axs.gate.library.base.commands.CheckExitNotAllowedGateCommand;
import axs.gate.library.base.commands.CheckInputGateCommand;
import axs.gate.library.base.commands.CheckInputIfAllowedEntryGateCommand;
import axs.gate.library.base.commands.CheckInputIfAllowedExitGateCommand;
import axs.gate.library.base.commands.CheckStatusGateCommand;
import axs.gate.library.base.commands.ClearEnqueuedSwipesGateCommand;
import axs.gate.library.base.commands.CustomTimerGateCommand;
import axs.gate.library.base.commands.DoorPassedGateCommand;
import axs.gate.library.base.commands.EntryNotPerformedGateCommand;
import axs.gate.library.base.commands.ExitNotPerformedGateCommand;
import axs.gate.library.base.commands.IITimerGateCommand;
import axs.gate.library.base.commands.IdleBaseGateCommand;
import axs.gate.library.base.commands.InternalToIdleGateCommand;
import axs.gate.library.base.commands.LockEntryBistableOutputGateCommand;
import axs.gate.library.base.commands.LockExitBistableOutputGateCommand;
import axs.gate.library.base.commands.PresenceAnomalyStateGateCommand;
import axs.gate.library.base.commands.PreventAllReadingGateCommand;
import axs.gate.library.base.commands.PulseOutputEnablingGateCommand;
import axs.gate.library.base.commands.ReadingBaseGateCommand;
import axs.gate.library.base.commands.TransitTimerGateCommand;
import axs.gate.library.base.commands.TransitedGateCommand;
import axs.gate.sequence.base.BaseGateSequenceImpl;
import axs.gate.sequence.base.BaseGateSubSequenceImpl;
import axs.gate.sequence.base.TimerizedGateStepImpl;
import axs.gate.shells.BaseGateShell;
import axs.sequence.Step;
import axs.sequence.StepImpl;
import axs.utilities.IdSet;

/**
 * Holds no fields of its own; all behaviour lives in the step graph that the constructor attaches
 * to the base sequence and its initial (idle) step.
 */
public class VehicleGenericBidiSequenceImpl extends BaseGateSequenceImpl implements VehicleGenericBidiSignals, GSMPool {

    @Override
    public void switchOn() {
        // The base switch-on runs first, so the idle step's commands only run once the base
        // sequence is on.
        super.switchOn();
        // Entering the initial step runs its idle, status-check and lock commands on outputs 2 and
        // 3.
        getInitialStep().enter();
        // The holder can be null here, so special-state alignment is skipped when none is set.
        if (getHolder() != null) getHolder().alignSpecialStates();
    }

    /**
     * All wiring happens once in this constructor, so settings read here fix the graph until the
     * object is rebuilt.
     */
    public VehicleGenericBidiSequenceImpl(Integer id, String name, BaseGateShell shellImpl) {
        super(id, name, shellImpl);
        // Main-machine step ids are drawn from this set in creation order. The presence
        // sub-sequence uses its own set, so ids in the two machines are independent.
        IdSet stepIds = new IdSet(1);
        // This cast throws ClassCastException if the gate bean holds settings of another type. The
        // retreat and presence timeouts and both transit flags are all read from this object.
        VehicleGenericBidiSettings sequenceSettings =
                (VehicleGenericBidiSettings) shellImpl.getGateBean().getGateMachineSettings();

        // Idling
        getInitialStep().addCommand(new IdleBaseGateCommand(this));
        // Status check
        getInitialStep().addCommand(new CheckStatusGateCommand(getBaseGateHolder()));

        // Entry Turnstile Control Output
        getInitialStep().addCommand(new LockEntryBistableOutputGateCommand(getBaseGateHolder(), 2));

        // Exit Turnstile Control Output
        getInitialStep().addCommand(new LockExitBistableOutputGateCommand(getBaseGateHolder(), 3));

        // 1st sequence level: from Idle
        //  Descending to busy state
        Step busyStep = new StepImpl(stepIds.nextIntegerId(), "busy");
        // Busy is the only step that reads cards, and the only step from which the entry and exit
        // paths start.
        getInitialStep().addSignal(GE_TO_XX, busyStep);

        // Entry part
        //  Card Read Allowed
        busyStep.addCommand(new ReadingBaseGateCommand(this));
        //  No entry amid intermediate level: deny transit
        Step entryDenyStep = new TimerizedGateStepImpl(
                stepIds.nextIntegerId(), "transitDenied",
                new CustomTimerGateCommand(this, sequenceSettings.getRetreatTimeout()));
        // A denied transit holds the machine in a timed step for the retreat timeout before idle
        // relocks the outputs.
        busyStep.addSignal(GE_TO_OO, entryDenyStep);
        // Expiry and suspend both return straight to idle; no not-performed command is run on this
        // path.
        entryDenyStep.addSignal(GE_TIMEOUT, getInitialStep());
        // Suspend leaves the step early, without waiting for the retreat timeout.
        entryDenyStep.addSignal(GE_SUSPEND, getInitialStep());

        // Entry confirmation
        Step entryReadStep = new TimerizedGateStepImpl(
                stepIds.nextIntegerId(), "entry", new IITimerGateCommand(this));
        // The entry step pulses output 4 and enables outputs 2 and 3. It then checks input 4 with
        // GE-OPEN-ON as its last argument; the closure-waiting steps below pass the OFF event
        // instead.
        busyStep.addSignal(GE_TO_IX, entryReadStep);

        //  Enabling entry gate open detection
        entryReadStep.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 4));
        //  Enabling bistable entry output
        entryReadStep.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 2));
        //  Enabling bistable exit output
        entryReadStep.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 3));
        //  Checking gate open/closed state
        entryReadStep.addCommand(
                new CheckInputGateCommand(
                        getBaseGateHolder(),
                        4, G_EVENT_IN_GATE_OPEN_ON, G_EVENT_IN_GATE_OPEN_OFF,
                        G_EVENT_IN_GATE_OPEN_ON));

        //  Entry gate not opened
        Step entryNoGateReadStep = new StepImpl(stepIds.nextIntegerId(), "entryGateNotOpened");
        // If the gate never reports open before the timer ends, the transit is recorded as not
        // performed.
        entryReadStep.addSignal(GE_TIMEOUT, entryNoGateReadStep);
        // Suspend is routed like the timeout, so a suspended entry still runs the not-performed
        // and transited commands.
        entryReadStep.addSignal(GE_SUSPEND, entryNoGateReadStep);
        //  Performing timeout or closed no transit
        entryNoGateReadStep.addCommand(new EntryNotPerformedGateCommand(this));
        // EntryNotPerformed runs before Transited because commands are added in that order.
        entryNoGateReadStep.addCommand(new TransitedGateCommand(this));
        // No timer command is attached here, so this step waits for GE_TO_OO alone.
        entryNoGateReadStep.addSignal(GE_TO_OO, getInitialStep());
        //  Entry gate opened
        Step entryGateOpenedStep = new TimerizedGateStepImpl(
                stepIds.nextIntegerId(), "entryGateOpened",
                new TransitTimerGateCommand(this));
        // Gate open on input 4 starts the transit timer; reaching the transited step then depends
        // on the transit flag below.
        entryReadStep.addSignal(IN_GATE_OPEN_ON, entryGateOpenedStep);
        //  Entry transit not performed: delayed transit
        Step entryMissedTransitStep = new StepImpl(stepIds.nextIntegerId(), "entryTransitNotPerformed");
        // The transit timer expired while the gate was open, so the passage is treated as missed.
        entryGateOpenedStep.addSignal(GE_TIMEOUT, entryMissedTransitStep);
        // Suspend during transit is handled as a missed transit as well.
        entryGateOpenedStep.addSignal(GE_SUSPEND, entryMissedTransitStep);
        //  Performing timeout or closed no transit
        entryMissedTransitStep.addCommand(new EntryNotPerformedGateCommand(this));
        //  Entry out because no transit whereas gate open
        //  Proceed with gate closing
        entryMissedTransitStep.addCommand(
                new CheckInputGateCommand(
                        getBaseGateHolder(),
                        4, G_EVENT_IN_GATE_OPEN_ON, G_EVENT_IN_GATE_OPEN_OFF,
                        G_EVENT_IN_GATE_OPEN_OFF));
        //  Quasi-normal: Progressive door closure in time
        Step entryMissedTransitEntryClosedStep = new StepImpl(stepIds.nextIntegerId(), "entryGateClosedNoTransit");
        // here we should expect already end of closing gate
        entryMissedTransitStep.addSignal(IN_GATE_OPEN_OFF, entryMissedTransitEntryClosedStep);
        // Suspend also moves on, so a missed transit is not left waiting for the closure input.
        entryMissedTransitStep.addSignal(GE_SUSPEND, entryMissedTransitEntryClosedStep);
        // This step runs Transited without DoorPassed, unlike the normal path.
        entryMissedTransitEntryClosedStep.addCommand(new TransitedGateCommand(this));
        // Returns to idle, which relocks outputs 2 and 3.
        entryMissedTransitEntryClosedStep.addSignal(GE_TO_OO, getInitialStep());

        //  Entry normal
        Step entryTransitedStep = new StepImpl(stepIds.nextIntegerId(), "entryTransitPerformed");
        // Exactly one of these two ifs wires a signal. With the flag false, IN_ENTRY_TRANSITED_OFF
        // ends the entry; IN_EXIT_PRESENCE_OFF is then not wired on this step.
        if (!sequenceSettings.isExitPresenceAsEntryTransit()) {
            entryGateOpenedStep.addSignal(IN_ENTRY_TRANSITED_OFF, entryTransitedStep);
        }
        // With the flag true, the exit-side presence sensor clearing counts as a completed entry
        // instead.
        if (sequenceSettings.isExitPresenceAsEntryTransit()) {
            entryGateOpenedStep.addSignal(IN_EXIT_PRESENCE_OFF, entryTransitedStep);
        }
        // DoorPassed runs before the closure check is armed, so the passage is recorded even if
        // the gate never closes.
        entryTransitedStep.addCommand(new DoorPassedGateCommand(this));
        //  Waiting for gate closure
        entryTransitedStep.addCommand(
                new CheckInputGateCommand(
                        getBaseGateHolder(),
                        4, G_EVENT_IN_GATE_OPEN_ON, G_EVENT_IN_GATE_OPEN_OFF,
                        G_EVENT_IN_GATE_OPEN_OFF));
        //  Gate closed after transit
        Step entryTransitedEntryClosedStep = new StepImpl(stepIds.nextIntegerId(), "entryGateClosed");
        // Gate closed on input 4 completes the entry.
        entryTransitedStep.addSignal(IN_GATE_OPEN_OFF, entryTransitedEntryClosedStep);
        // Suspend skips waiting for closure but still reaches the transited command.
        entryTransitedStep.addSignal(GE_SUSPEND, entryTransitedEntryClosedStep);
        // Only the normal paths run both DoorPassed and Transited.
        entryTransitedEntryClosedStep.addCommand(new TransitedGateCommand(this));
        // Entry ends here; GE_TO_OO returns the machine to idle.
        entryTransitedEntryClosedStep.addSignal(GE_TO_OO, getInitialStep());

        // Exit part
        //  Exit confirmation
        Step exitWaitStep = new TimerizedGateStepImpl(
                stepIds.nextIntegerId(), "exit", new IITimerGateCommand(this));
        // The exit path mirrors the entry path. It is reached from busy on GE_TO_XI and uses the
        // same outputs 2, 3, 4 and input 4.
        busyStep.addSignal(GE_TO_XI, exitWaitStep);

        //  Enabling gate open detection
        exitWaitStep.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 4));
        //  Enabling bistable entry output
        exitWaitStep.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 2));
        //  Enabling bistable exit output
        exitWaitStep.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 3));
        //  Checking gate open/closed state
        exitWaitStep.addCommand(
                new CheckInputGateCommand(
                        getBaseGateHolder(),
                        4, G_EVENT_IN_GATE_OPEN_ON, G_EVENT_IN_GATE_OPEN_OFF,
                        G_EVENT_IN_GATE_OPEN_ON));

        //  Exit: gate did not open
        Step exitNoGateOpenedStep = new StepImpl(stepIds.nextIntegerId(), "exitGateNotOpened");
        // Gate not opened in time on the exit side: the transit is recorded as not performed.
        exitWaitStep.addSignal(GE_TIMEOUT, exitNoGateOpenedStep);
        // Suspend is treated like the timeout.
        exitWaitStep.addSignal(GE_SUSPEND, exitNoGateOpenedStep);
        //  Performing timeout or closed no transit
        exitNoGateOpenedStep.addCommand(new ExitNotPerformedGateCommand(this));
        // ExitNotPerformed is followed by Transited, in the same order as on the entry side.
        exitNoGateOpenedStep.addCommand(new TransitedGateCommand(this));
        // No timer command is attached, so this step leaves only on GE_TO_OO.
        exitNoGateOpenedStep.addSignal(GE_TO_OO, getInitialStep());
        //  Exit: gate opened
        Step exitGateOpenedStep = new TimerizedGateStepImpl(
                stepIds.nextIntegerId(), "exitGateOpened",
                new TransitTimerGateCommand(this));
        // Gate open starts the exit transit timer.
        exitWaitStep.addSignal(IN_GATE_OPEN_ON, exitGateOpenedStep);
        //  Exit: Transit not performed
        Step exitGateOpenedTransitNotPerformedStep = new StepImpl(stepIds.nextIntegerId(), "exitTransitNotPerformed");
        // The transit timer ran out with no transit signal, so the exit is marked missed.
        exitGateOpenedStep.addSignal(GE_TIMEOUT, exitGateOpenedTransitNotPerformedStep);
        // Suspend during an exit transit is also treated as missed.
        exitGateOpenedStep.addSignal(GE_SUSPEND, exitGateOpenedTransitNotPerformedStep);
        //  Performing timeout or closed no transit
        exitGateOpenedTransitNotPerformedStep.addCommand(new ExitNotPerformedGateCommand(this));
        //  Check gate closure
        exitGateOpenedTransitNotPerformedStep.addCommand(
                new CheckInputGateCommand(
                        getBaseGateHolder(),
                        4, G_EVENT_IN_GATE_OPEN_ON, G_EVENT_IN_GATE_OPEN_OFF,
                        G_EVENT_IN_GATE_OPEN_OFF));
        //  Quasi-normal: Progressive door closure in time
        Step missedTransitExitClosedStep = new StepImpl(stepIds.nextIntegerId(), "exitGateClosedNoTransit");
        // here we should expect already end of closing gate
        exitGateOpenedTransitNotPerformedStep.addSignal(IN_GATE_OPEN_OFF, missedTransitExitClosedStep);
        // Suspend skips the closure wait.
        exitGateOpenedTransitNotPerformedStep.addSignal(GE_SUSPEND, missedTransitExitClosedStep);
        // Transited runs without DoorPassed for a missed exit.
        missedTransitExitClosedStep.addCommand(new TransitedGateCommand(this));
        // Back to idle on GE_TO_OO.
        missedTransitExitClosedStep.addSignal(GE_TO_OO, getInitialStep());

        //  Exit performed alright
        Step exitTransitedStep = new StepImpl(stepIds.nextIntegerId(), "exitTransitPerformed");
        // This pair of ifs is mutually exclusive, like the entry pair. With the flag false,
        // IN_EXIT_TRANSITED_OFF completes the exit.
        if (!sequenceSettings.isEntryPresenceAsExitTransit()) {
            exitGateOpenedStep.addSignal(IN_EXIT_TRANSITED_OFF, exitTransitedStep);
        }
        // With the flag true, the entry-side presence sensor clearing completes the exit instead.
        if (sequenceSettings.isEntryPresenceAsExitTransit()) {
            exitGateOpenedStep.addSignal(IN_ENTRY_PRESENCE_OFF, exitTransitedStep);
        }
        // The passage is recorded first, then input 4 is checked for the gate closing.
        exitTransitedStep.addCommand(new DoorPassedGateCommand(this));
        //  Waiting for gate closure
        exitTransitedStep.addCommand(
                new CheckInputGateCommand(
                        getBaseGateHolder(),
                        4, G_EVENT_IN_GATE_OPEN_ON, G_EVENT_IN_GATE_OPEN_OFF,
                        G_EVENT_IN_GATE_OPEN_OFF));
        //  Gate closed after transit
        Step exitTransitedExitClosedStep = new StepImpl(stepIds.nextIntegerId(), "exitGateClosed");
        // Gate closure completes the exit.
        exitTransitedStep.addSignal(IN_GATE_OPEN_OFF, exitTransitedExitClosedStep);
        // Suspend reaches the closed step without the closure input.
        exitTransitedStep.addSignal(GE_SUSPEND, exitTransitedExitClosedStep);
        // Transited runs only after DoorPassed on this normal path.
        exitTransitedExitClosedStep.addCommand(new TransitedGateCommand(this));
        // Exit ends; idle relocks the outputs.
        exitTransitedExitClosedStep.addSignal(GE_TO_OO, getInitialStep());


        // Emergency state
        Step emergencyStep = new StepImpl(stepIds.nextIntegerId(), "emergency", true);
        // Emergency is reachable only from idle. It disables outputs 2 and 3 and enables 5; its
        // exit command turns 5 off whenever the step is left.
        getInitialStep().addSignal(GE_EMERGENCY, emergencyStep);
        //  Disable Entry
        emergencyStep.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 2));
        //  Disable Exit
        emergencyStep.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 3));
        //  Enabling emergency relay output led
        emergencyStep.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 5));
        //  Exiting emergency: switch off relay
        emergencyStep.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 5));
        // GE_FROM_EMERGENCY is the only signal wired out of emergency.
        emergencyStep.addSignal(GE_FROM_EMERGENCY, getInitialStep());

        // Open state
        Step openStep = new StepImpl(stepIds.nextIntegerId(), "open", true);
        // Open uses the same output pattern as emergency and is left only by GE_FROM_OPEN.
        getInitialStep().addSignal(GE_OPEN, openStep);
        //  Disable Entry
        openStep.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 2));
        //  Disable Exit
        openStep.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 3));
        //  Enabling open relay output led
        openStep.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 5));
        //  Exiting open: switch off relay
        openStep.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 5));
        // Re-entering idle relocks outputs 2 and 3 after the open state disabled them.
        openStep.addSignal(GE_FROM_OPEN, getInitialStep());

        // Open Entry state
        Step openEntryStep = new StepImpl(stepIds.nextIntegerId(), "openEntry", true);
        // Open entry touches only output 2 and relay output 5; output 3 keeps the state idle left
        // it in.
        getInitialStep().addSignal(GE_OPEN_ENTRY, openEntryStep);
        //  Disable Entry
        openEntryStep.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 2));
        //  Enabling open relay output led
        openEntryStep.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 5));
        //  Exiting open: switch off relay
        openEntryStep.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 5));
        // The exit command switches relay 5 off before idle runs again.
        openEntryStep.addSignal(GE_FROM_OPEN_ENTRY, getInitialStep());

        // Open Exit state
        Step openExitStep = new StepImpl(stepIds.nextIntegerId(), "openExit", true);
        // Open exit touches only output 3 and relay output 5; output 2 keeps its idle state.
        getInitialStep().addSignal(GE_OPEN_EXIT, openExitStep);
        //  Disable Exit
        openExitStep.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 3));
        //  Enabling open relay output led
        openExitStep.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 5));
        //  Exiting open: switch off relay
        openExitStep.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 5));
        // Returns to idle on GE_FROM_OPEN_EXIT.
        openExitStep.addSignal(GE_FROM_OPEN_EXIT, getInitialStep());

        // Leaving manual modes
        Step manualFinishedStep = new StepImpl(stepIds.nextIntegerId(), "manualFinished", true);
        // Three manual-leave signals share one step, so they are handled identically.
        getInitialStep().addSignal(GE_FROM_MANUAL, manualFinishedStep);
        // The manual-entry leave signal is handled the same way.
        getInitialStep().addSignal(GE_FROM_MANUAL_ENTRY, manualFinishedStep);
        // The manual-exit leave signal is handled the same way.
        getInitialStep().addSignal(GE_FROM_MANUAL_EXIT, manualFinishedStep);
        // InternalToIdle runs before the step waits for GE_TO_OO.
        manualFinishedStep.addCommand(new InternalToIdleGateCommand(this));
        // Only GE_TO_OO leaves this step.
        manualFinishedStep.addSignal(GE_TO_OO, getInitialStep());

        // Out Of Order state
        if (!shellImpl.getGateBean().isOutOfOrderInclusive()) {
            // This step id is drawn only when the flag is false.
            Step outOfOrderStep = new StepImpl(stepIds.nextIntegerId(), "outOfOrder", true);
            // The outOfOrder step disables outputs 2 and 3.
            getInitialStep().addSignal(GE_OUT_OF_ORDER, outOfOrderStep);
            //  Disabling entry and exit outputs
            outOfOrderStep.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 2));
            outOfOrderStep.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 3));
            // GE_FROM_OUT_OF_ORDER returns directly to idle, without the internal-to-idle command.
            outOfOrderStep.addSignal(GE_FROM_OUT_OF_ORDER, getInitialStep());
        }

        // Exiting disorder of any type
        if (shellImpl.getGateBean().isOutOfOrderInclusive()) {
            // With the flag true, no out-of-order step exists here; only the leaving signal is
            // wired.
            Step fromOutOfOrderStep = new StepImpl(stepIds.nextIntegerId(), "outOfOrderFinished", true);
            // This uses the same signal GE_FROM_OUT_OF_ORDER that returns from the non-inclusive
            // state.
            getInitialStep().addSignal(GE_FROM_OUT_OF_ORDER, fromOutOfOrderStep);
            // Handled like leaving manual modes: InternalToIdle runs, then the step waits for
            // GE_TO_OO.
            fromOutOfOrderStep.addCommand(new InternalToIdleGateCommand(this));
            // Returns to idle on GE_TO_OO.
            fromOutOfOrderStep.addSignal(GE_TO_OO, getInitialStep());
        }

        // Presence logic sub-sequence
        BaseGateSubSequenceImpl presenceScenario = new BaseGateSubSequenceImpl("presenceLogic", this, shellImpl) {
            {
                // This instance initializer runs after the sub-sequence's own constructor. Inside
                // it, this and getInitialStep refer to the sub-sequence, and sequenceSettings is
                // the captured local of the outer constructor.
                IdSet presenceStepIds = new IdSet(1);
                // This variable is reused for the entry block and then the exit block. Signals
                // added before it is reassigned stay bound to the first step.
                TimerizedGateStepImpl timerizedStep;

                // Func 1: block read whatever happens
                // Reading should be blocked here and activated at proper point
                getInitialStep().addCommand(new PreventAllReadingGateCommand(this));
                // Read relay should be off
                getInitialStep().addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 0));
                // The presence idle step disables outputs 0 and 1 and blocks all reading. Every
                // presence step wires a way back here, so reaching idle always redoes this.
                getInitialStep().addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 1));
                // Queued swipes are cleared after reading is blocked, so no swipe from before idle
                // remains queued.
                getInitialStep().addCommand(new ClearEnqueuedSwipesGateCommand(this));

                // Immediate status check
                // Waiting for next command
                getInitialStep().addCommand(new CheckInputIfAllowedExitGateCommand(getBaseGateHolder(),
                        1, G_EVENT_IN_EXIT_PRESENCE_ON, G_EVENT_IN_EXIT_PRESENCE_OFF));
                // The exit presence input 1 is checked before the entry presence input 0, in the
                // order the commands are added.
                getInitialStep().addCommand(new CheckInputIfAllowedEntryGateCommand(getBaseGateHolder(),
                        0, G_EVENT_IN_ENTRY_PRESENCE_ON, G_EVENT_IN_ENTRY_PRESENCE_OFF));

                // Function 2: entry
                // Entry presence on event
                timerizedStep = new TimerizedGateStepImpl(presenceStepIds.nextIntegerId(), "presenceEntry",
                        new CustomTimerGateCommand(this, sequenceSettings.getPresenceTimeout()));
                // Entry presence starts a timer of getPresenceTimeout. The exit block below uses
                // the same timeout.
                getInitialStep().addSignal(IN_ENTRY_PRESENCE_ON, timerizedStep);
                // Read in entry allowed depending on who ordered the block
                timerizedStep.addCommand(new AllowEntryReadingGateCommand(this));
                // Entry output should be on depending on who ordered the block
                timerizedStep.addCommand(new AllowedEntryBistableOutputGateCommand(getBaseGateHolder(), 0));
                // Reading and output 0 are allowed first, then the not-allowed check runs; this
                // order comes from the order the commands are added.
                timerizedStep.addCommand(new CheckEntryNotAllowedGateCommand(this));
                // Leaving entry block on abort, entry not allowed or an overriding state
                timerizedStep.addSignal(GE_TO_OO, getInitialStep());
                // Not-allowed and the overriding-state signals below all drop back to presence
                // idle, which re-blocks reading.
                timerizedStep.addSignal(GE_ENTRY_NOT_ALLOWED, getInitialStep());
                // Emergency also aborts the entry block.
                timerizedStep.addSignal(GE_EMERGENCY, getInitialStep());
                // The entry block aborts on GE_MANUAL_ENTRY, not on GE_MANUAL_EXIT.
                timerizedStep.addSignal(GE_MANUAL_ENTRY, getInitialStep());
                // A general lock aborts the entry block.
                timerizedStep.addSignal(GE_LOCK, getInitialStep());
                // An entry lock aborts the entry block.
                timerizedStep.addSignal(GE_LOCK_ENTRY, getInitialStep());
                // A general open aborts the entry block.
                timerizedStep.addSignal(GE_OPEN, getInitialStep());
                // Only open-entry, not open-exit, is wired on this step.
                timerizedStep.addSignal(GE_OPEN_ENTRY, getInitialStep());
                // Out of order aborts the entry block.
                timerizedStep.addSignal(GE_OUT_OF_ORDER, getInitialStep());

                // Entry transit
                Step presenceEntryTransitedStep = new StepImpl(presenceStepIds.nextIntegerId(), "transitEntry");
                // GE_TO_IX is the same signal name the main machine uses from busy to entry.
                // transitEntry has no timer and leaves only on GE_TO_OO.
                timerizedStep.addSignal(GE_TO_IX, presenceEntryTransitedStep);
                // Back to idle once the main sequence is idle again
                presenceEntryTransitedStep.addSignal(GE_TO_OO, getInitialStep());

                // Entry presence timeout: anomaly state, then back to idle
                Step presenceTimeoutEntryStep = new StepImpl(presenceStepIds.nextIntegerId(), "presenceTimeoutEntry");
                // A presence held past the timeout puts the machine into the anomaly state.
                timerizedStep.addSignal(GE_TIMEOUT, presenceTimeoutEntryStep);
                // The anomaly is set before InternalToIdle runs, in command order.
                presenceTimeoutEntryStep.addCommand(new PresenceAnomalyStateGateCommand(this));
                // The step then waits for GE_TO_OO.
                presenceTimeoutEntryStep.addCommand(new InternalToIdleGateCommand(this));
                // Returns to presence idle.
                presenceTimeoutEntryStep.addSignal(GE_TO_OO, getInitialStep());

                // Function 3: exit
                // Exit presence on event
                timerizedStep = new TimerizedGateStepImpl(presenceStepIds.nextIntegerId(), "presenceExit",
                        new CustomTimerGateCommand(this, sequenceSettings.getPresenceTimeout()));
                // The exit block mirrors the entry block. It uses input 1, output 1 and signals
                // with the EXIT names.
                getInitialStep().addSignal(IN_EXIT_PRESENCE_ON, timerizedStep);
                // Read in exit allowed depending on who ordered the block
                timerizedStep.addCommand(new AllowExitReadingGateCommand(this));
                // Exit output should be on depending on who ordered the block
                timerizedStep.addCommand(new AllowedExitBistableOutputGateCommand(getBaseGateHolder(), 1));
                // Reading and output 1 are allowed before the exit not-allowed check.
                timerizedStep.addCommand(new CheckExitNotAllowedGateCommand(this));
                // Leaving exit block on abort, exit not allowed or an overriding state
                timerizedStep.addSignal(GE_TO_OO, getInitialStep());
                // Exit not allowed returns to presence idle.
                timerizedStep.addSignal(GE_EXIT_NOT_ALLOWED, getInitialStep());
                // Emergency aborts the exit block.
                timerizedStep.addSignal(GE_EMERGENCY, getInitialStep());
                // Only the manual-exit signal is wired on this step.
                timerizedStep.addSignal(GE_MANUAL_EXIT, getInitialStep());
                // A general lock aborts the exit block.
                timerizedStep.addSignal(GE_LOCK, getInitialStep());
                // An exit lock aborts the exit block.
                timerizedStep.addSignal(GE_LOCK_EXIT, getInitialStep());
                // A general open aborts the exit block.
                timerizedStep.addSignal(GE_OPEN, getInitialStep());
                // Open-exit, not open-entry, is wired here.
                timerizedStep.addSignal(GE_OPEN_EXIT, getInitialStep());
                // Out of order aborts the exit block.
                timerizedStep.addSignal(GE_OUT_OF_ORDER, getInitialStep());

                // Exit transit
                Step presenceExitTransitedStep = new StepImpl(presenceStepIds.nextIntegerId(), "transitExit");
                // Matches the main machine's GE_TO_XI busy-to-exit signal name. transitExit leaves
                // only on GE_TO_OO.
                timerizedStep.addSignal(GE_TO_XI, presenceExitTransitedStep);
                // Back to idle once the main sequence is idle again
                presenceExitTransitedStep.addSignal(GE_TO_OO, getInitialStep());

                // Exit presence timeout: anomaly state, then back to idle
                Step presenceTimeoutExitStep = new StepImpl(presenceStepIds.nextIntegerId(), "presenceTimeoutExit");
                // An exit presence held past the timeout leads to the anomaly state.
                timerizedStep.addSignal(GE_TIMEOUT, presenceTimeoutExitStep);
                // The anomaly is set before InternalToIdle runs.
                presenceTimeoutExitStep.addCommand(new PresenceAnomalyStateGateCommand(this));
                // The step then waits for GE_TO_OO.
                presenceTimeoutExitStep.addCommand(new InternalToIdleGateCommand(this));
                // Returns to presence idle.
                presenceTimeoutExitStep.addSignal(GE_TO_OO, getInitialStep());
            }
        };

        // The sub-sequence is added before it is switched on.
        addSubMachine(presenceScenario);
        // Unlike the main machine, whose idle step is entered in switchOn, the presence
        // sub-sequence is switched on here during construction.
        presenceScenario.switchOn();
    }

}
