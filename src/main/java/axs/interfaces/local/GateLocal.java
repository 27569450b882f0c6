package axs.interfaces.local;

import axs.interfaces.linkable.GateLinkable;
import axs.interfaces.local.support.Level;
import axs.interfaces.local.support.ReasonContainer;
import axs.interfaces.local.support.TerminalModes;
import axs.interfaces.session.GateSessionData;
import axs.object.beans.GateBean;
import axs.util.message.Message;
import axs.util.message.TwoTieredMessageReceiver;

/**
 * Local interface of a Gate.
 * 
 * GateLocal is a Gate that can
 * 
 *      be master, OUT-OF-ORDER, FORCED, MANUAL_OPEN
 *      have transit time
 *
 *      has a GateSessionData
 *       
 */
public interface GateLocal extends GateLinkable,
                                   TwoTieredMessageReceiver,
                                   ControlLocal,
                                   RawDataManager
                                   {
    
    // ############################################################
    // ###### Barrier Status Utils
    public void setOutOfOrder(boolean outOfOrder); 

    public void setForced(boolean forced);

    public void setNotClosed(boolean notClosed);
    
    /**
     * True when the gate cannot start a transit yet.
     */
    public boolean isNotReadyForTransit();     
    
    public void setManualEntry(boolean manualEntry);
    
    public void setManualExit(boolean manualExit);
    
    /**
     * Re-evaluates the manual entry and exit flags.
     */
    public void checkManual();
    
    // ##############################################################
    // ###### MASTER managing duties

    public void setTerminalMaster(TerminalModes mode);

    /**
     * Current terminal mode set through setTerminalMaster.
     */
    public TerminalModes getTerminalMaster();
    
    public boolean isNoGate();
    
    /**
     * When true, forced-entry alarms are not shown on terminals.
     */
    public boolean isHideEffractionFromTerminals();

    // ################################################################
    // #### GateBean management utilities
    public GateBean getGateBean();
    
    // ###############################################################
    // #### Master management
    public boolean setMaster(Object m);
    
    /**
     * Frees the master claimed with setMaster.
     */
    public void releaseMaster();

    // ##############################################################
    // ###### STATE managing duties
    public void setIdle(Level level);
    
    /**
     * The shorter overloads take a default level and reason.
     */
    public void setTransit(Level level,boolean force,ReasonContainer reason);
    
    public void setTransit(Level level,boolean force);
    
    public void setTransit(boolean force);
    
    /**
     * Unlike setWorking, returns whether the state changed and the resulting state.
     */
    public StateTransition setSafeWorking(Level level);
    
    public void setWorking(Level level);

    // ###############################################################
    // ###### Transit time managing duties
    public void setStandardTransitTime(boolean standardTransitTime);

    /**
     * Time allowed for a whole transit, in seconds.
     */
    public int getTotalTransitTimeout();

    // ###############################################################
    // ###### Data Management
    public GateSessionData getGateSessionData();

    // ###############################################################
    // ###### Transaction filter

    boolean isFilterTransactionEnabled(); 
    
    // ###############################################################
    // ###### SWIPE / ENTRY_EXIT ######################################
   
    void chainSwipe(Message message, TerminalLocal terminal);

    /**
     * Opens the gate for the given number of entry transits.
     */
    void openEntry(int times);

    /**
     * Opens the gate for the given number of exit transits.
     */
    void openExit(int times);
    
}
