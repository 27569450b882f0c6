/*
 * Drives table synchronization for one ONVIF device through the inherited legacy synchronizer
 * mechanism. initSynchronizers builds five table synchronizers in a fixed order: time models,
 * schedules, access profiles, credentials, then users. It keeps references to the time-model and
 * access-profile synchronizers so that getTimeModelTable and acquire can reach them later.
 * isSynchronizationNeeded blocks any sync once the device is finished and writes the outcome back
 * to the device through setSendingTables. Both kept fields stay null until initSynchronizers has
 * run.
 */
package axs.field.bridge.onvif;

import axs.field.bridge.legacy.LegacySynchronizer;
import axs.field.bridge.legacy.Synchronizer;
import axs.field.bridge.legacy.SyncronizableInformationHandler;
import axs.field.bridge.onvif.syncronizer.OnvifAccessProfileTableSyncronizer;
import axs.field.bridge.onvif.syncronizer.OnvifCBridgeTableSyncronizer;
import axs.field.bridge.onvif.syncronizer.OnvifCredentialTableSyncronizer;
import axs.field.bridge.onvif.syncronizer.OnvifScheduleTableSyncronizer;
import axs.field.bridge.onvif.syncronizer.OnvifTimeModelTableSyncronizer;
import axs.field.bridge.onvif.syncronizer.OnvifUserTableSyncronizer;

import java.util.List;

/**
 * Synchronizer for ONVIF tables.
 */
public class OnvifCBridgeTableSender extends LegacySynchronizer
{
    /**
     * The device whose tables are sent; it is handed to every table synchronizer and checked for
     * shutdown on each sync decision.
     */
    private final OnvifCDevice device;
    
    /**
     * Set only as a side effect of initSynchronizers and returned by getTimeModelTable.
     */
    private OnvifTimeModelTableSyncronizer timeModel;
    /**
     * Set only as a side effect of initSynchronizers; acquire depends on it being non-null.
     */
    private OnvifAccessProfileTableSyncronizer acquirer;
    
    /**
     * Passed as the second argument of the superclass constructor; it is constant true here.
     */
    private static final boolean ENABLED = true;
    
    public OnvifCBridgeTableSender(OnvifCDevice device) 
    {
        super(device, ENABLED); 
        
        this.device = device;
    }
    
    @Override
    public String toString()
    {
        // Yields the superclass text followed by the device's text in square brackets.
        return super.toString() + "[" + this.device + "]";
    }
    
    /**
     * @return true if synch of tables could/should take place. In the special case
     * if the device is shutting down, any synch is not permitted.
     */
    @Override
    public boolean isSynchronizationNeeded()
    {
        boolean finished = this.device.isFinished();

        if (finished) 
        {
            debug("*** TERMINAL IS SHUTTING DOWN: SYNC IS DISABLED ***");            
        }
        
        // The && short-circuits, so for a finished device the superclass check is never consulted.
        boolean needed = !finished && super.isSynchronizationNeeded();

        // The flag is written on every call, so the device reports false whenever it is finished
        // or the superclass declines.
        this.device.setSendingTables(needed);
        
        return needed;     
    }
    
    public List<String> acquire()
    {
        // Copying the field to a local keeps the null check and the call on the same reference.
        OnvifAccessProfileTableSyncronizer acquirer = this.acquirer;
        if (acquirer == null)
        {
            error("No OnvifAccessProfileTableSyncronizer present!");
            // Returns null rather than an empty list, so callers must tell "no synchronizer yet"
            // apart from "nothing acquired".
            return null;
        }
        else return acquirer.acquire();
    }
    
    @Override
    protected Synchronizer[] initSynchronizers(SyncronizableInformationHandler sih)
    {
        // The assignments inside the array initializer capture the time-model and access-profile
        // instances while the array is built; the array order is the order returned to the
        // superclass.
        Synchronizer[] result = new Synchronizer[]
        {
            this.timeModel = new OnvifTimeModelTableSyncronizer(this.device)
          , new OnvifScheduleTableSyncronizer(this.device)
          , this.acquirer = new OnvifAccessProfileTableSyncronizer(this.device)
          , new OnvifCredentialTableSyncronizer(this.device)
          , new OnvifUserTableSyncronizer(this.device)
        };
        
        return result;
    }
    
    public OnvifCBridgeTableSyncronizer getTimeModelTable()
    {
        // Returns null if initSynchronizers has not run yet.
        return this.timeModel;
    }    
}
