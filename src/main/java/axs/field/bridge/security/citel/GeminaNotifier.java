/*
 * Configures a Novax-based security link that reads its force-ready flag and two safety-wait
 * values from settings once, at construction. It supplies the factories the base class uses for
 * its message parser, alarm mapper, zone-disable logic and address mapper. Incoming digital
 * transitions are rewritten in place before use. Mute, reboot and acknowledge are sent as fixed
 * commands, and match pairs outgoing commands with the transitions that answer them. A pulse alarm
 * with code 35 also queues two messages and asks for a fresh status.
 */
package axs.field.bridge.security.citel;

import axs.field.bridge.sec.cei.handlers.server.CeiResultNotifier;
import axs.field.bridge.sec.cei.mapper.BaseMapper;
import axs.field.bridge.sec.cei.mapper.CeiMapper;
import axs.field.bridge.sec.cei.mapper.address.CeiAddress;
import axs.field.bridge.sec.cei.protocol.messages.application.CommandOutgoingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.status.DigitalTransition;
import axs.field.bridge.sec.cei.util.CeiAlarmMapper;
import axs.field.bridge.security.AlignCompleteMessage;
import axs.field.bridge.security.LogicArray;
import axs.field.bridge.security.SecMessageParser;
import axs.field.bridge.security.StatusChangeTrapper;
import axs.field.bridge.security.SummarizerDisabledStatusChangeTrapper;
import axs.field.bridge.security.SummarizerStatusChangeTrapper;
import axs.field.bridge.security.ZoneDisableLogic;
import axs.interfaces.visible.GeminaNotifierVisibleCommand;
import axs.util.MathUtils;
import axs.util.message.Message;
import axs.util.properties.AcSettings;

public class GeminaNotifier extends Novax implements GeminaNotifierVisibleCommand{
   
    /**
     * These three values are read only in the constructor, so a settings change after construction
     * is not seen; getFlowModality and isNotifyPartialDisableRequested, by contrast, read settings
     * on every call.
     */
    private final boolean FORCE_READY;
    private final int SAFETY_WAIT_FAST;
    private final int SAFETY_WAIT_SLOW;
    private StatusChangeTrapper trapper;
    
    public GeminaNotifier() {
        FORCE_READY = AcSettings.isCeiForceReady("gemina.notifier", true);
        SAFETY_WAIT_FAST = AcSettings.getCeiSafetyWait("gemina.notifier", true);
        SAFETY_WAIT_SLOW = AcSettings.getCeiSafetyWait("gemina.notifier", false);
    }

    @Override
    public boolean isSecZoneStatusHandled() {
        return true;
    }

    @Override
    public boolean isFilterPartialDisable() {
        return false;
    }

    @Override
    public CeiResultNotifier newCeiResultNotifier() {
        // No result notifier is offered; callers get null from this override.
        return null;
    }

    
    @Override
    protected StatusChangeTrapper newZoneDisarmLogic() {
        return new ZoneDisableLogic(this, false);
    }
    
    @Override
    protected SecMessageParser newMessageParser() {
        return new GeminaNotifierMessageParser(this);
    }

    @Override
    protected CeiAlarmMapper newCeiAlarmMapper() {
        return new GeminaNotifierCeiAlarmMapping(getId());
    }

    @Override
    protected String getLogTag() {
        return "Gemina.Link";
    }
    
    @Override
    public int getSafetyWait() {
        // The slow wait is chosen only when the protocol is a dummy and the link is not fast; for
        // example, dummy with fast false gives SAFETY_WAIT_SLOW, while any real protocol gives
        // SAFETY_WAIT_FAST.
        return getProtocol().isDummy() && !isFast()? SAFETY_WAIT_SLOW : SAFETY_WAIT_FAST;
    }
    
    @Override
    public boolean isForceReady() {
        return FORCE_READY;
    }
    
    @Override
    public int getFlowModality() {
        return AcSettings.getCeiFlowControlModality("gemina.notifier", 0);
    }
    
    @Override
    public boolean isNotifyPartialDisableRequested(boolean predefined) {
        return AcSettings.isCeiNotifyPartialDisable("gemina.notifier", predefined, false);
    }
    
    @Override
    public boolean isProcessTransitionsInBackgroud() {
        return true;
    }
    
    @Override
    public DigitalTransition[] process(DigitalTransition[] transitions) {
        // A null array comes back as null and null entries are skipped; the entries are never
        // replaced, so the caller gets the same array, with each non-null entry passed through the
        // same sequence of rewrite calls in this fixed order.
        if (transitions == null) return null;
        for(int i=0; i< transitions.length; i++) {
            if (transitions[i] == null) continue;
            DigitalTransition.changeClassAndNumber(transitions[i], (byte)2, MathUtils.getShort(16), (byte)1, getElementNumber());

            DigitalTransition.changeElClass(transitions[i], (byte)8, (byte)19, (byte)1);
            DigitalTransition.changeElClass(transitions[i], (byte)8, (byte)18, (byte)1);
            DigitalTransition.changeElClass(transitions[i], (byte)8, (byte)5,  (byte)1);
            DigitalTransition.changeElClass(transitions[i], (byte)8, (byte)17, (byte)1);
            DigitalTransition.changeElClass(transitions[i], (byte)1, (byte)38, (byte)15);
            DigitalTransition.changeEventType(transitions[i], (byte)9, (byte)12, (byte)10);
        }
        return transitions;
    }
        
    @Override
    public boolean notifyPulseAlarm(short code) { 
        // The base handling runs first for every code, and its result is returned unchanged
        // whether or not the extra reset steps below run.
        boolean rv = super.notifyPulseAlarm(code);
        if (code == 35) {
            debug("TRAPPED RESET EVENT!"); //Not sure the Summarizer will signal it...
            // The queued message and the align-complete message go in before the status request is
            // sent.
            enque(new Message(1048579));
            enque(new AlignCompleteMessage((short)0, true));
            sendRequestStatus();
        }
        return rv;
    }

    @Override
    public boolean isReturnMemoryAlarmOnCompleteStatusAligner() {
        return true;
    }
    
    @Override
    public void mute() {
        sendCommand((byte)2, (byte)12, MathUtils.getShort(0));
    }

    @Override
    public void reboot() {
        sendCommand((byte)21, (byte)1, MathUtils.getShort(0));
    }

    @Override
    public void acknowledgeAll() {
        sendCommand((byte)21, (byte)14, MathUtils.getShort(0));
    }
    
    @Override
    public boolean match(CommandOutgoingPacket command, DigitalTransition digitalTrans) {
        // The four pairings below are tried only when the base match fails; the null check comes
        // after the base call, so the base class also sees null arguments.
        if (super.match(command, digitalTrans)) 
            return true;
        if (command == null || digitalTrans == null)
            return false;
        
        // The first two branches use the same three values that mute() and acknowledgeAll() pass
        // to sendCommand, each paired with its own event type on element class 1, number 1.
        if ((command.getCode() == 2) && (command.getElClass() == 12) && (command.getElNumber() == 0) &&
            (digitalTrans.getElementClass()==1) && (digitalTrans.getElementNumber()==1) &&
            (digitalTrans.getTransition()==1) && (digitalTrans.getEventType()==48)) {
                return true;
        
        } else if ((command.getCode() == 21) && (command.getElClass() == 14) && (command.getElNumber() == 0) &&
                (digitalTrans.getElementClass()==1) && (digitalTrans.getElementNumber()==1) &&
                (digitalTrans.getTransition()==1) && (digitalTrans.getEventType()==50)) {
                    return true;
            
        } else if ((command.getCode() == 4) && (command.getElClass() == 12) && (command.getElNumber() == digitalTrans.getElementNumber()) &&
            (digitalTrans.getElementClass()==10) &&
            (digitalTrans.getTransition()==1) && (digitalTrans.getEventType()==10)) {           
                return true;
        } else if ((command.getCode() == 3) && (command.getElClass() == 12) && (command.getElNumber() == digitalTrans.getElementNumber()) &&
            (digitalTrans.getElementClass()==10) &&
            (digitalTrans.getTransition()==0) && (digitalTrans.getEventType()==10)) {           
                return true;
        } else {
            return false;
        }
    }
    
    @Override
    public boolean isOutputActivatedOnCommand() {
        return false;
    }
    
    @Override
    public StatusChangeTrapper getStatusChangeTrapper() {
        // Built once, on first call, and reused afterwards; the base trapper wrapped inside is the
        // one super returns at that moment.
        if (trapper == null) {
            trapper = new LogicArray(this,
                new StatusChangeTrapper[]{
                    new SummarizerStatusChangeTrapper(this, super.getStatusChangeTrapper()),
                    new SummarizerDisabledStatusChangeTrapper(this)});
        }
        return trapper;
    }
    
    @Override
    protected CeiMapper newMapper() {
        return new CeiMapper() {
            @Override
            public int[] getRemoteId(CeiAddress address) {
                int[] rv = super.getRemoteId(address);
                // When no remote id is found for an element of class 10, the lookup is retried
                // with the address moved to class 12.
                if (BaseMapper.isEmpty(rv) && address != null && address.elementClass == 10) {
                    CeiAddress newAddress = address.toClass((byte)12);
                    GeminaNotifier.this.debug("*** WARNING: SENSOR NON FOUND -> CONVERTING TO OUTPUT -> " + newAddress);
                    // The retry goes through this same override; once toClass yields class 12, the
                    // condition no longer holds and the result is returned as found.
                    return getRemoteId(newAddress);
                }
                return rv;
            }
        };
    }
    
    
}
