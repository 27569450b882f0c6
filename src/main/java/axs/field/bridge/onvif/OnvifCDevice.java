/*
 * Defines what an ONVIF device implementation offers the bridge, on top of the inherited device,
 * shutdown, identity and table-data roles. It exposes the cache, the PACS service, the credential
 * handler, the properties and lookups per service. It also accepts state updates for door alarms,
 * gate mode, table sending and communication failure. OnvifCBridgeTableSender relies on isFinished
 * and setSendingTables from this contract.
 */
package axs.field.bridge.onvif;

import axs.field.bridge.BasicLegacyDevice;
import axs.field.bridge.legacy.SyncronizableInformationHandler;
import axs.field.bridge.onvif.syncronizer.OnvifCBridgeTableSyncronizer;
import axs.field.bridge.onvif.ws.doorcontrol.DoorAlarmState;
import axs.field.bridge.onvif.ws.doorcontrol.DoorMode;
import axs.interfaces.Identifiable;
import axs.interfaces.OnvifCDeviceInterface;
import axs.interfaces.OnvifService;
import axs.object.beans.OnvifCBridgeBean;
import axs.util.properties.Properties;
import axs.util.thread.Finishable;

public interface OnvifCDevice
    extends BasicLegacyDevice, Finishable, Identifiable, SyncronizableInformationHandler, OnvifCDeviceInterface 
{
    public OnvifCBridgeBean getOnvifCBridgeBean();
    void setDoorAlarmState(String doorToken, DoorAlarmState alarmState);

    public void notify(byte eventType, short iTimeZone, boolean aempValid, Object ubAuditEntry, long timeout);
    
    @Override
    public String getShortName();
    
    public OnvifCBridgeCache getCache();
    public PacsService getPacs();
    
    @Override
    public Properties props();
    
    /**
     * OnvifCBridgeTableSender.isSynchronizationNeeded calls this on every check with the computed
     * result.
     */
    public void setSendingTables(boolean sendingTables);
    public void setCommunicationFailure(boolean communicationFailure);
    
    public boolean isCardPinOperation();
    public void setGateStatus(DoorMode gs);
    
    public OnvifCBridgeTableSyncronizer getTimeModelTable();
    
    public boolean notifyPulseAlarm(short channelNumber, Object property);

    public CredentialHandler getCredentialHandler();
    
    public OnvifService getService(Class serviceClass);
    /**
     * Returns a boxed Boolean, so callers that unbox the result must allow for null.
     */
    public Boolean isSupported(String serviceName);
}
