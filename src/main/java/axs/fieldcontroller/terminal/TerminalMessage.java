/*
 * Keeps a terminal's status flags and its busy state. Setters hand flag changes to enque as
 * messages, and those messages become bit changes that notify listeners and refresh the display
 * layout. The flags of one group exclude each other: switching one on switches the others off, and
 * switching one off restores the group default when the group has one. While the terminal is busy,
 * most flag changes wait in a queue that setBusy(false) drains in order. Mode commands such as
 * lock, open and emergency are queued as ControlMessage objects through enqueCommand, and the
 * set*Impl methods change the matching status bits and realign the layout.
 */
package axs.fieldcontroller.terminal;

import axs.db.ObjectStatus;
import axs.db.types.Alarms;
import axs.fieldcontroller.ControlMessage;
import axs.interfaces.LogDebugger;
import axs.interfaces.remote.GateRemote;
import axs.object.status.Status;
import axs.object.status.StatusObserver;
import axs.object.status.TerminalStatus;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.utilities.TGPool;
import axs.utilities.basic.PrintOutUtils;
import axs.utilities.logging.LoggerCentral;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

/**
 * Status bits are read through getTerminalStatus(), except busy, which lives only in this object's
 * field.
 */
public abstract class TerminalMessage extends TerminalConfig {

    /**
     * Kept locally. While true, flag messages built with waitForIdle set are deferred to
     * pendingStatusChanges instead of being applied.
     */
    private boolean    busy                  = false;

    // status flag changes deferred while the terminal is busy
    private final LinkedList<StatusFlagMessage> pendingStatusChanges = new LinkedList();

   @Override
    protected StatusObserver createStatusPersistanceLayer() {
        return new TerminalStatusPersistanceLayer(this);
    }

    /**
     * After the base start-up, makes sure each group that has a default has at least one flag on.
     * Groups whose default is null are left alone: FUNCTION always, and FORCED unless the bean
     * enables the manual direction toggle. If no flag of a group is set, its default is switched
     * on through a StatusFlagMessage, so the other members are cleared and the layout is published
     * as for any change.
     */
    @Override
    protected void starting() {
        super.starting();
        for (StatusGroup group : StatusGroup.values()) {
            StatusFlag toSet = getGroupDefault(group);
            if (toSet != null) {
                boolean on = false;
                // ORs all bits of the group; one set bit is enough to leave the group as it is.
                for (StatusFlag flag : toSet.getGroup()) {
                    on |= flag.getValue(this);
                }
                if (!on) {
                    // Uses apply rather than enque, so the change happens now unless the terminal
                    // is already busy, in which case it is queued.
                    final StatusFlagMessage message = new StatusFlagMessage(toSet, true);
                    message.apply();
                }
            }
        }
    }


    //****************************** status getters
    public @Override boolean isCardOperation() {
        return getTerminalStatus().isCardOperation();
    }

    public @Override boolean isCardPinOperation() {
        return getTerminalStatus().isCardPinOperation();
    }

    public @Override boolean isCodeOperation() {
        return getTerminalStatus().isCodeOperation();
    }

    public @Override boolean isCodePinOperation() {
        return getTerminalStatus().isCodePinOperation();
    }

    public @Override boolean isCardCodeOperation() {
        return getTerminalStatus().isCardCodeOperation();
    }

    public @Override boolean isCardCodePinOperation() {
        return getTerminalStatus().isCardCodePinOperation();
    }
    
     public @Override boolean isMandatoryFunction() {
        return getTerminalStatus().isMandatoryFunction();
    }

    /**
     * Reports manual mode only when TGPool.IS_MANUAL_MANAGED is set; otherwise returns false
     * whatever the status bit says.
     */
    public @Override boolean isManualOperation() {
        return TGPool.IS_MANUAL_MANAGED ? getTerminalStatus().isManualOperation() : false;
    }

    /**
     * Semi-automatic counts only with a nonzero station id; an id of 0 logs an error and gives
     * false. isSemiAutomaticOperationWithExternalServer needs id 0, so for a given bean at most
     * one of the two returns true.
     */
    public @Override boolean isSemiAutomaticOperation() {
        if (getTerminalStatus().isSemiAutomaticOperation()) {
            if (getTerminalBean().getSemiAutomaticSettings().getStationId() != 0) {
                loggerSemiAutomatic().debug("The status is semiautomatic and station id is defined");
                return true;
            } else {
                loggerSemiAutomatic().error("The station id is not defined !!! The status is not considered in semiautomatic");
                return false;
            }
        }else {
            loggerSemiAutomatic().debug("The status is not in semiautomatic");
            return false;
        }
    }
    
    protected LogDebugger loggerSemiAutomatic() {
        return LoggerCentral.getInstance().getLogger("Terminal.SemiAutomatic");
    }
    
    /**
     * True when the semi-automatic bit is on, the external server is enabled and the station id is
     * 0. Any Throwable, for example from a null bean, is logged and gives false.
     */
    public @Override boolean isSemiAutomaticOperationWithExternalServer() {
        try {
            return getTerminalStatus().isSemiAutomaticOperation() 
                    && getTerminalBean().getHttpRequestSettings().isExternalServerEnabled() 
                    && (getTerminalBean().getSemiAutomaticSettings().getStationId() == 0)
                    ;
        } catch(Throwable t) {
            PrintOutUtils.catchedThrowable(getClass(), t);
        }
        return false;
    }

    public @Override boolean isAutomaticOperation() {
        return getTerminalStatus().isAutomaticOperation();
    }

    public @Override boolean isForcedEntryOperation() {
        return getTerminalStatus().isForcedEntryOperation();
    }

    public @Override boolean isForcedExitOperation() {
        return getTerminalStatus().isForcedExitOperation();
    }

    /**
     * Read from the local field, not from the terminal status bits.
     */
    public @Override boolean isBusy() {
        return busy;
    }

    public @Override boolean isLock() {
        return getTerminalStatus().isLock();
    }

    public @Override boolean isLockEntry() {
        return getTerminalStatus().isLockEntry();
    }

    public @Override boolean isLockExit() {
        return getTerminalStatus().isLockExit();
    }

    public @Override boolean isOpen() {
        return getTerminalStatus().isOpen();
    }

    public @Override boolean isOpenEntry() {
        return getTerminalStatus().isOpenEntry();
    }

    public @Override boolean isOpenExit() {
        return getTerminalStatus().isOpenExit();
    }

    public @Override boolean isEmergency() {
        return getTerminalStatus().isEmergency();
    }

    public @Override boolean isNormal() {
        return getTerminalStatus().isNormal();
    }

    @Override
    public boolean isNormalForLayoutAlignment() {
        return getTerminalStatus().isNormalForLayoutAlignment();
    }


    @Override
    public boolean normalModality() {
        return getTerminalStatus().normalModality();
    }

    public @Override boolean isUnconfigured() {
        return getTerminalStatus().isUnconfigured();
    }

    public @Override boolean isDisabled() {
        return getTerminalStatus().isDisabled();
    }

    public @Override boolean isDegraded() {
        return getTerminalStatus().isDegradatedMode();
    }

    public @Override boolean isOutOfOrder() {
        return getTerminalStatus().isOutOfOrder();
    }

    public @Override boolean isInteractive() {
        return getTerminalStatus().isInteractive();
    }

    public @Override boolean isUserSelected() {
        return getTerminalStatus().isUserSelected();
    }

    /**
     * Acts only on a real change. It stores the value, raises BUSY with its alarm code and, when
     * the terminal turns idle, replays deferred flag messages oldest first. The loop rechecks busy
     * on each round, so if an applied change makes the terminal busy again, the remaining messages
     * stay queued for the next idle transition.
     */
    public @Override void setBusy(boolean b) {
        if (isBusy() != b) {
            busy = b;
            notifyStatusChange(TerminalStatus.BUSY, b, (short) 58);
            while (!busy && !pendingStatusChanges.isEmpty()) {
                pendingStatusChanges.removeFirst().apply();
            }
        }
    }

    /**
     * Each set*Impl follows one pattern: act only if the current bit differs, raise the status
     * with its alarm code, realign the layout against the local and remote gates, then send the
     * default layout. Calling with the current value does nothing, not even a layout refresh.
     */
    protected void setOpenImpl(boolean b) {
        if (isOpen() != b) {
            notifyStatusChange(TerminalStatus.OPEN, b, (short) 101);
            LayoutAlignment. align(this, this, getGateLocal(), getGateRemote(), getLayoutShellManager());
            sendDefaultLayout();
        }
    }

    /**
     * Also requires isEntry(). When UPDATE_ENTRY_EXIT copies all four remote entry and exit
     * states, only the ones matching this terminal's direction take effect.
     */
    protected void setOpenEntryImpl(boolean b) {
        if (isOpenEntry() != b && isEntry()) {
            notifyStatusChange(TerminalStatus.OPEN_ENTRY, b, (short) 20);
            LayoutAlignment. align(this, this, getGateLocal(), getGateRemote(), getLayoutShellManager());
            sendDefaultLayout();
        }

    }

    /**
     * Exit counterpart; ignored unless isExit().
     */
    protected void setOpenExitImpl(boolean b) {
        if (isOpenExit() != b && isExit()) {
            notifyStatusChange(TerminalStatus.OPEN_EXIT, b, (short) 21);
            LayoutAlignment. align(this, this, getGateLocal(), getGateRemote(), getLayoutShellManager());
            sendDefaultLayout();
        }
    }

    protected void setLockImpl(boolean b) {
        if (isLock() != b) {

            notifyStatusChange(TerminalStatus.LOCK, b, (short) 16);
            LayoutAlignment. align(this, this, getGateLocal(), getGateRemote(), getLayoutShellManager());
            sendDefaultLayout();
        }
    }


    protected void setLockEntryImpl(boolean b) {
        if (isLockEntry() != b && isEntry()) {
            notifyStatusChange(TerminalStatus.LOCK_ENTRY, b, (short) 17);
            LayoutAlignment. align(this, this, getGateLocal(), getGateRemote(), getLayoutShellManager());
            sendDefaultLayout();
        }
    }


    protected void setLockExitImpl(boolean b) {
        if (isLockExit() != b && isExit()) {
            notifyStatusChange(TerminalStatus.LOCK_EXIT, b, (short) 18);
            LayoutAlignment. align(this, this, getGateLocal(), getGateRemote(), getLayoutShellManager());
            sendDefaultLayout();
        }
    }


    protected void setEmergencyImpl(boolean b) {
        if (isEmergency() != b) {
            notifyStatusChange(TerminalStatus.EMERGENCY, b, (short) 14);
            LayoutAlignment. align(this, this, getGateLocal(), getGateRemote(), getLayoutShellManager());
            sendDefaultLayout();
        }
    }


    /**
     * Skipped entirely when normalModality() already holds. Otherwise it clears each set open,
     * lock and emergency state in turn: open entry, open exit, open, lock, lock entry, lock exit,
     * emergency. Each goes through its own Impl, so each raises its own status change and layout
     * refresh, and the method then aligns and sends once more.
     */
    protected void setNormalModalityImpl() {

        if (!normalModality()) {
            if (isOpenEntry()) {
                setOpenEntryImpl(false);
            }
            if (isOpenExit()) {
                setOpenExitImpl(false);
            }
            if (isOpen()) {
                setOpenImpl(false);
            }
            if (isLock()) {
                setLockImpl(false);
            }
            if (isLockEntry()) {
                setLockEntryImpl(false);
            }
            if (isLockExit()) {
                setLockExitImpl(false);
            }
            if (isEmergency()) {
                setEmergencyImpl(false);
            }
            
            LayoutAlignment. align(this, this, getGateLocal(), getGateRemote(), getLayoutShellManager());
            sendDefaultLayout();
        }
    }

    /**
     * Logs the current and requested values before comparing. A change only touches the status bit
     * and alarm, with no layout refresh.
     */
    protected void setDegradedImpl(boolean b) {
        if (Logger.isEnabled()) {
            Logger.statemachineReport(getName() + " is degraded ? " + isDegraded());
            Logger.statemachineReport(getName() + " has received degraded ? " + b);
        }
        if (isDegraded() != b) {
            notifyStatusChange(TerminalStatus.DEGRADATED_MODE, b, (short) 117);
        }

    }

    /**
     * Because this method is final, subclasses change its behaviour only through
     * interactiveTransitStrategy. That hook runs after the INTERACTIVE bit has changed, and only
     * on a real change.
     */
    protected final void setInteractiveImpl(boolean b) {
        if (isInteractive() == b) {
            if (Logger.isEnabled()) {
                Logger.statemachineReport(getName() + " is already " + (b ? "" : "not ") + "interactive.");
            }
            return;
        }
        notifyStatusChange(TerminalStatus.INTERACTIVE, b, (short) 430);

        if (Logger.isEnabled()) {
            Logger.statemachineReport(getName() + " setting interactiveTransitStrategy(" + b + ")");
        }
        interactiveTransitStrategy(b);
        if (Logger.isEnabled()) {
            Logger.statemachineReport(getName() + " complete interactiveTransitStrategy(" + b + ")");
        }

    }


    /**
     * Hook called by setInteractiveImpl with the new value; it does nothing here.
     */
    protected void interactiveTransitStrategy(boolean b) {
    }

    /**
     * Logs the current and requested values first, then follows the usual change, align and send
     * pattern.
     */
    protected void setOutOfOrderImpl(boolean b) {

        if (Logger.isEnabled()) {
            Logger.statemachineReport(getName() + " is out of order ? " + isOutOfOrder());
            Logger.statemachineReport(getName() + " has received out of order ? " + b);
        }
        if (isOutOfOrder() != b) {
            notifyStatusChange(TerminalStatus.OUT_OF_ORDER, b, (short) 78);
            LayoutAlignment. align(this, this, getGateLocal(), getGateRemote(), getLayoutShellManager());
            sendDefaultLayout();
        }
    }

    /**
     * Besides the bit, mirrors the selection onto the local gate when one exists. It aligns the
     * layout but, unlike the other Impl methods, does not send the default layout.
     */
    protected void setUserSelectedImpl(boolean b) {
        if (isUserSelected() != b) {
            notifyStatusChange(TerminalStatus.USER_SELECTED, b, (short) 467);
            if (getGateLocal() != null) {
                getGateLocal().setUserSelected(b);
            }
             LayoutAlignment. align(this, this, getGateLocal(), getGateRemote(), getLayoutShellManager());
        }
    }

    /**
     * The no-argument forms switch the named flag on, which through the group rule switches its
     * siblings off.
     */
    public @Override void setCardOperation() {
        setCardOperation(true);
    }

    public @Override void setCardPinOperation() {
        setCardPinOperation(true);
    }

    public @Override void setCodeOperation() {
        setCodeOperation(true);
    }

    public @Override void setCodePinOperation() {
        setCodePinOperation(true);
    }

    public @Override void setCardCodeOperation() {
        setCardCodeOperation(true);
    }

    public @Override void setCardCodePinOperation() {
        setCardCodePinOperation(true);
    }
    
     public @Override void setMandatoryFunction() {
        setMandatoryFunction(true);
    }

    /**
     * Clears MANDATORY_FUNCTION. FUNCTION has no default, so this leaves that group with no flag
     * on.
     */
    public @Override void setOptionalFunction() {
        setMandatoryFunction(false);
    }

    public @Override void setManualOperation() {
        setManualOperation(true);
    }

    public @Override void setSemiAutomaticOperation() {
        setSemiAutomaticOperation(true);
    }

    public @Override void setAutomaticOperation() {
        setAutomaticOperation(true);
    }

    public @Override void setForcedEntryOperation() {
        setForcedEntryOperation(true);
    }

    public @Override void setForcedExitOperation() {
        setForcedExitOperation(true);
    }

    /**
     * With the manual direction toggle enabled, FORCED has a default, so clearing the flag that is
     * on switches FORCED_ENTRY_OPERATION on. Example, starting in forced exit: the first call
     * finds forced entry already off and does nothing, and the second ends with forced entry set.
     */
    public @Override void setNotForcedOperation() {
        setForcedEntryOperation(false);
        setForcedExitOperation(false);
    }

    /**
     * Raises UNCONFIGURED and sends the default layout without realigning it.
     */
    public @Override void setUnconfigured(boolean b) {
        if (isUnconfigured() != b) {
            notifyStatusChange(TerminalStatus.UNCONFIGURED, b, (short) 77);
            sendDefaultLayout();
        }
    }

    /**
     * Raises DISABLED, then realigns and sends the layout.
     */
    public @Override void setDisabled(boolean b) {
        if (isDisabled() != b) {
            notifyStatusChange(TerminalStatus.DISABLED, b, (short) 43);
            LayoutAlignment. align(this, this, getGateLocal(), getGateRemote(), getLayoutShellManager());
            sendDefaultLayout();
        }
    }
    
    /**
     * Flag setters do not touch the bits here. They hand a StatusFlagMessage to enque, and that
     * message's apply performs the group change, possibly deferred while busy.
     */
    public @Override void setCardOperation(boolean do_it) {
        enque(new StatusFlagMessage(StatusFlag.CARD_OPERATION, do_it));
    }

    public @Override void setCardPinOperation(boolean do_it) {
        enque(new StatusFlagMessage(StatusFlag.CARD_PIN_OPERATION, do_it));
    }

    public @Override void setCodeOperation(boolean do_it) {
        enque(new StatusFlagMessage(StatusFlag.CODE_OPERATION, do_it));
    }

    public @Override void setCodePinOperation(boolean do_it) {
        enque(new StatusFlagMessage(StatusFlag.CODE_PIN_OPERATION, do_it));
    }

    public @Override void setCardCodeOperation(boolean do_it) {
        enque(new StatusFlagMessage(StatusFlag.CARD_CODE_OPERATION, do_it));
    }

    public @Override void setCardCodePinOperation(boolean do_it) {
        enque(new StatusFlagMessage(StatusFlag.CARD_CODE_PIN_OPERATION, do_it));
    }

    public @Override void setMandatoryFunction(boolean do_it) {
        enque(new StatusFlagMessage(StatusFlag.MANDATORY_FUNCTION, do_it));
    }

    public @Override void setManualOperation(boolean do_it) {
        enque(new StatusFlagMessage(StatusFlag.MANUAL_OPERATION, do_it));
    }
    
    /**
     * Acts only when isDirection accepts the given direction; otherwise the request is dropped.
     */
    public void setManualOperation(boolean do_it, boolean direction) {
        if (isDirection(direction)) {
            setManualOperation(do_it);
        }        
    }    

    public @Override void setSemiAutomaticOperation(boolean do_it) {
        enque(new StatusFlagMessage(StatusFlag.SEMI_AUTOMATIC_OPERATION, do_it));
    }

    public @Override void setAutomaticOperation(boolean do_it) {
        enque(new StatusFlagMessage(StatusFlag.AUTOMATIC_OPERATION, do_it));
    }

     /**
      * Built with waitForIdle false, so when applied it takes effect even while the terminal is
      * busy instead of joining the pending queue.
      */
     public @Override void setForcedEntryOperation(boolean do_it) {
        enque(new StatusFlagMessage(StatusFlag.FORCED_ENTRY_OPERATION, do_it, false));
    }

    public @Override void setForcedExitOperation(boolean do_it) {
        enque(new StatusFlagMessage(StatusFlag.FORCED_EXIT_OPERATION, do_it, false));
    }

    /**
     * Looks up the default for the flag's own group.
     */
    private StatusFlag getGroupDefault(StatusFlag flag) {
        return getGroupDefault(flag.group);
    }

    /**
     * Gives the flag that replaces a cleared flag of the group: CARD_OPERATION for OPERATION and
     * AUTOMATIC_OPERATION for MODALITY. FORCED gets FORCED_ENTRY_OPERATION only when the bean
     * exists and has the manual direction toggle, and FUNCTION gets none. A null result means
     * clearing a flag leaves the whole group off.
     */
    private StatusFlag getGroupDefault(StatusGroup group) {
        switch (group) {
            case OPERATION:
                return StatusFlag.CARD_OPERATION;
            case MODALITY:
                return StatusFlag.AUTOMATIC_OPERATION;
            case FORCED:
                return (getTerminalBean() != null && 
                        getTerminalBean().isManualDirectionToggle()) ?
                        StatusFlag.FORCED_ENTRY_OPERATION : null;
            case FUNCTION:
                return null;
        }
        return null;
    }

    @Override
    public final void notifyStatusChange(final byte flag, final boolean b, final short alarm) {
        notifyStatusChange(flag, b, alarm, null);
    }

    /**
     * Does nothing when Status.isNotAlreadySet reports the bit already holds b. Otherwise the
     * status notifier applies it with the alarm code and the optional argument. With logging
     * enabled, the alarm code indexes Alarms.alarms, so it must lie within that array.
     */
    @Override
    public final void notifyStatusChange(final byte flag, final boolean b, final short alarm, Object arg) {
        if (Status.isNotAlreadySet(getStatus(), flag, b)) {
            Status newStatus = getStatusNotifier().genericSetter(flag, b, alarm, arg);
            if (Logger.isEnabled()) {
                Logger.fieldReport(getTag() + " - NEW STATUS: " +
                        newStatus + " [ALARM CODE: " + Alarms.alarms[alarm].getMessage() + "," + b + "]");
            }
        }

    }

    /**
     * Asks the layout shell manager to switch its value, so the shown layout follows the new
     * status.
     */
    private void sendDefaultLayout() {
        this.getLayoutShellManager().switchValue();
    }

    //****************************** command setters
    public @Override void setNormal() {
        // Unlike the flag setters, the command setters change no status here; they queue
        // ControlMessage commands through enqueCommand.
        enqueCommand(new ControlMessage(786440, true));

    }

    /**
     * When alwaysNormalize(b) holds, a normal command is queued ahead of the lock command. Open,
     * entry, exit and emergency commands below use the same pattern.
     */
    public @Override void setLock(boolean b) {
        if(alwaysNormalize(b)){
           setNormal();
        }
        enqueCommand(new ControlMessage(786433, b));

    }

    public @Override void setOpen(boolean b) {
        if(alwaysNormalize(b)){
           setNormal();
        }
        enqueCommand(new ControlMessage(786436, b));

    }

    public @Override void setOpenEntry(boolean b) {
        if(alwaysNormalize(b)){
           setNormal();
        }
        enqueCommand(new ControlMessage(786438, b));

    }

    public @Override void setOpenExit(boolean b) {
        if(alwaysNormalize(b)){
           setNormal();
        }
        enqueCommand(new ControlMessage(786437, b));

    }

    public @Override void setLockEntry(boolean b) {
        if(alwaysNormalize(b)){
           setNormal();
        }
        enqueCommand(new ControlMessage(786435, b));

    }

    public @Override void setLockExit(boolean b) {
        if(alwaysNormalize(b)){
           setNormal();
        }
        enqueCommand(new ControlMessage(786434, b));

    }

    public @Override void setEmergency(boolean b) {
        if(alwaysNormalize(b)){
           setNormal();
        }
        enqueCommand(new ControlMessage(786439, b));

    }

    /**
     * Degraded and out-of-order commands never queue a normalize first.
     */
    public @Override void setDegraded(boolean b) {
        enqueCommand(new ControlMessage(786441, b));

    }

    public @Override void setOutOfOrder(boolean b) {
        enqueCommand(new ControlMessage(786442, b));
    }

    /**
     * Switching interactive off once isFinished() is true applies at once through
     * setInteractiveImpl. Every other case goes through enque as a ControlMessage.
     */
    public @Override void setInteractive(boolean b) {
        if (isFinished() && !b) {
            setInteractiveImpl(b);
        } else {
            enque(new ControlMessage(917507, b));
        }
    }

    public @Override void setUserSelected(boolean b) {
        // Queued through enque, not enqueCommand.
        enque(new ControlMessage(786454, b));
    }
    
    
    /**
     * Each flag carries its group, its status bit index, the alarm code raised on change and the
     * layout strategy published afterwards. Declaration order matters because getGroup iterates in
     * it. For example, setting SEMI_AUTOMATIC_OPERATION clears AUTOMATIC_OPERATION, then sets
     * itself, then clears MANUAL_OPERATION.
     */
    enum StatusFlag {
        AUTOMATIC_OPERATION(StatusGroup.MODALITY,
          (byte) 12,
          (short) 42,
          LayoutStrategy.ALIGN),
        SEMI_AUTOMATIC_OPERATION(StatusGroup.MODALITY,
          (byte) 17,
          (short) 46,
          LayoutStrategy.ALIGN),
        MANUAL_OPERATION(StatusGroup.MODALITY,
          (byte) 16,
          (short) 45,
          LayoutStrategy.ALIGN) {
            // After the normal change, asks the local gate, if one exists, to checkManual.
            @Override
            protected void applyChange(boolean b, TerminalMessage terminal) {
                super.applyChange(b, terminal);
                if (terminal.getGateLocal() != null) {
                   terminal.getGateLocal().checkManual();
                }
            }
        },
        MANDATORY_FUNCTION(StatusGroup.FUNCTION,
          (byte) 23,
          (short) 128,
          LayoutStrategy.IGNORE),
        CARD_OPERATION(StatusGroup.OPERATION,
          (byte) 13,
          (short) 99,
          LayoutStrategy.SEND),
        CARD_PIN_OPERATION(StatusGroup.OPERATION,
          (byte) 14,
          (short) 105,
          LayoutStrategy.SEND),
        CODE_OPERATION(StatusGroup.OPERATION,
          (byte) 15,
          (short) 100,
          LayoutStrategy.ALIGN),
        CODE_PIN_OPERATION(StatusGroup.OPERATION,
          (byte) 19,
          (short) 106,
          LayoutStrategy.ALIGN),
        CARD_CODE_OPERATION(StatusGroup.OPERATION,
          (byte) 21,
          (short) 124,
          LayoutStrategy.SEND),
        CARD_CODE_PIN_OPERATION(StatusGroup.OPERATION,
          (byte) 22,
          (short) 125,
          LayoutStrategy.SEND),
        FORCED_ENTRY_OPERATION(StatusGroup.FORCED,
          (byte) 26,
          (short) 434,
          LayoutStrategy.UPDATE_ENTRY_EXIT) {
            // Turning forced entry on first clears the exit-side open and lock states, before the
            // bit and layout change.
            @Override
            protected void applyChange(boolean b, TerminalMessage terminal){
               if(b){
                 terminal.setOpenExitImpl(false);
                 terminal.setLockExitImpl(false);
               }
               super.applyChange(b, terminal);
            }
        },
        FORCED_EXIT_OPERATION(StatusGroup.FORCED,
          (byte) 27,
          (short) 435,
          LayoutStrategy.UPDATE_ENTRY_EXIT) {
            // Turning forced exit on first clears the entry-side open and lock states.
            @Override
            protected void applyChange(boolean b, TerminalMessage terminal){
               if(b){
                 terminal.setOpenEntryImpl(false);
                 terminal.setLockEntryImpl(false);
               }
               super.applyChange(b, terminal);
            }
        };


        /**
         * Flags per group in declaration order; read-only once the class is initialised.
         */
        private static final Map<StatusGroup, Set<StatusFlag>> GROUPINGS;
        /**
         * Maps a status bit index to its flag. The indexes are all distinct, so no entry
         * overwrites another.
         */
        private static final Map<Byte,StatusFlag> FLAG_INDEX;

        static {
            final Map<StatusGroup, Set<StatusFlag>> grouping = 
                    new EnumMap(StatusGroup.class);
            final Map<Byte, StatusFlag> index 
                    = new HashMap();
            // Empty sets go in first so every group has an entry before the flags are sorted in.
            for (StatusGroup group : StatusGroup.values()) {
                grouping.put(group, new LinkedHashSet());
            }

            for (StatusFlag flag : StatusFlag.values()) {
                grouping.get(flag.group).add(flag);
                index.put(flag.statusIndex, flag);
            }
            // Wrapped only after filling, so getGroup returns unmodifiable views.
            for (StatusGroup group : StatusGroup.values()) {
                grouping.put(group,
                        Collections.unmodifiableSet(grouping.get(group)));
            }
            GROUPINGS = Collections.unmodifiableMap(grouping);
            FLAG_INDEX = Collections.unmodifiableMap(index);
        }

        private final StatusGroup group;
        private final byte statusIndex;
        private final short alarmId;
        private final LayoutStrategy strategy;

        StatusFlag(final StatusGroup group, final byte statusIndex,
                final short alarmId, final LayoutStrategy strategy) {
            this.group = group;
            this.statusIndex = statusIndex;
            this.alarmId = alarmId;
            this.strategy = strategy;
        }

        /**
         * Reads this flag's bit from the live terminal status.
         */
        public final boolean getValue(TerminalMessage terminal) {
            return terminal.getTerminalStatus().getBit(statusIndex);
        }

        /**
         * Skips applyChange when the bit already equals b, so neither the status notification nor
         * the layout publish runs.
         */
        public final void setValue(boolean b, TerminalMessage terminal) {
            if (b != terminal.getTerminalStatus().getBit(statusIndex)) {
                applyChange(b, terminal);
            }
        }

        /**
         * Raises the bit through notifyStatusChange, then publishes through this flag's layout
         * strategy. Overriding constants add steps before or after this.
         */
        protected void applyChange(boolean b, TerminalMessage terminal) {
                terminal.notifyStatusChange(statusIndex, b, alarmId);
                strategy.publish(terminal);
            }

        /**
         * Writes a group switch straight into an ObjectStatus, without notifications or layout. It
         * returns false if the bit already equals b. Otherwise it sets the target's bit, clears
         * the rest of the group and returns true.
         */
        protected boolean persist(boolean b, ObjectStatus status, TerminalMessage terminal) {
            if (status.getBit(statusIndex) == b) {
                return false;
            }
            final StatusFlag toSet = b ? this : 
                    terminal.getGroupDefault(this);
            for (StatusFlag flag : getGroup()) {
                status.setBit(flag == toSet, flag.statusIndex);
                
            }
            return true;
        }

        public final Set<StatusFlag> getGroup() {
            return GROUPINGS.get(group);
        }
        
        /**
         * True when the byte is the status index of one of these flags.
         */
        public static boolean isGroupedFlag(byte b) {
           return FLAG_INDEX.containsKey(b);
        }
        
        /**
         * Returns null for an index that no flag uses.
         */
        public static StatusFlag getGroupedFlag(byte b) {
            return FLAG_INDEX.get(b);
        }
    }

    /**
     * Groups of mutually exclusive flags.
     */
    private static enum StatusGroup {
        MODALITY,FUNCTION,OPERATION,FORCED;
    }

    /**
     * How the layout is refreshed after a flag change.
     */
    private static enum LayoutStrategy {
        UPDATE_ENTRY_EXIT {
            // Aligns the forced-operation layout, then copies the remote gate's lock and open
            // entry and exit states through the Impl setters. A RemoteException is logged and
            // stops the copying at that call, keeping the earlier copies. The method then aligns
            // and sends the default layout.
            @Override
            protected void publish(TerminalMessage terminal) {
            LayoutAlignment.alignForcedOperation(terminal, 
                 terminal.getLayoutShellManager());
            GateRemote remote = terminal.getGateRemote();
            if(remote!=null){
               try{
               terminal.setLockEntryImpl(remote. isLockEntry());
               terminal.setLockExitImpl(remote. isLockExit());
               terminal.setOpenEntryImpl(remote. isOpenEntry());
               terminal.setOpenExitImpl(remote. isOpenExit());
               }catch(RemoteException e){
                 PrintOutUtils.catchedThrowable(LayoutAlignment.class, e);
               }
            }
            LayoutAlignment.align(terminal, terminal, terminal.getGateLocal(), 
            terminal.getGateRemote(), terminal.getLayoutShellManager());
            terminal.sendDefaultLayout();
        }
        },
        ALIGN
                , SEND
                , IGNORE;

        /**
         * ALIGN realigns and then sends. SEND only sends, and its fall-through into IGNORE adds
         * nothing. IGNORE does nothing.
         */
        protected void publish(TerminalMessage terminal) {
            switch (this) {
                case ALIGN:
                    LayoutAlignment.align(terminal, terminal, terminal.getGateLocal(),
                            terminal.getGateRemote(), terminal.getLayoutShellManager());
                    terminal.sendDefaultLayout();
                    break;
                case SEND:
                    terminal.sendDefaultLayout();

                case IGNORE:
            }
        }
    }

    /**
     * A flag change bound to this terminal; waitForIdle decides whether a busy terminal delays it.
     */
    protected final class StatusFlagMessage extends Message {
        private final boolean value;
        private final StatusFlag flag;
        private final boolean waitForIdle;

        private StatusFlagMessage(StatusFlag flag, boolean value) {
            this(flag,value,true);
        }
        
        private StatusFlagMessage(StatusFlag flag, boolean value, boolean waitForIdle) {
            super(786452, flag);
            this.value = value;
            this.flag = flag;
            this.waitForIdle = waitForIdle;
        }

        /**
         * Defers when waitForIdle is set and the terminal is busy; otherwise applies now.
         */
        public void apply() {
            if (waitForIdle && TerminalMessage.this.isBusy()) {
                applyLater();
            } else {
                applyNow();
            }
        }

        // a pending "set" supersedes any queued change of the same group
        private void applyLater() {
            // Only a set prunes; a clear is simply appended behind earlier entries. Example: with
            // the queue [CODE_OPERATION on, MANDATORY_FUNCTION on], CARD_OPERATION on removes the
            // CODE entry, leaving [MANDATORY_FUNCTION on, CARD_OPERATION on].
            final Set<StatusFlag> group = flag.getGroup();
            if (value) {
                final Iterator<StatusFlagMessage> itr
                        = pendingStatusChanges.iterator();
                while (itr.hasNext()) {
                    if (group.contains(itr.next().flag)) {
                        itr.remove();
                    }
                }
            }
            pendingStatusChanges.addLast(this);
        }

        /**
         * Returns when the flag already has the requested value. Otherwise the target is the flag
         * itself when setting, or the group default when clearing, and each group member is set to
         * whether it is that target. Clearing CODE_OPERATION while on switches CARD_OPERATION on
         * and the rest off. Clearing MANDATORY_FUNCTION, with no default, turns its group all off.
         * Clearing CARD_OPERATION picks CARD_OPERATION again, so it stays on.
         */
        private void applyNow() {
            if (value == flag.getValue(TerminalMessage.this)) {
                return;
            }
            final StatusFlag toSet = value ? flag : getGroupDefault(flag);

            for (StatusFlag child : flag.getGroup()) {
                child.setValue(child == toSet, TerminalMessage.this);
            }
        }
    }
}
