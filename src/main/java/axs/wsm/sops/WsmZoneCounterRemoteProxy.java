/*
 * Forwards every WsmZoneCounterRemote operation to a BaseRemote stored in the core field, letting
 * this wrapper be exported over RMI in the target's place. The constructor keeps the target and
 * then registers the wrapper with AXSRMIRegistry.exportObject. After that, each interface method
 * casts core to WsmZoneCounterRemote and relays its arguments and result unchanged. Calls need
 * core to be non-null and of that type, and isValid checks only that it is non-null.
 */
package axs.wsm.sops;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.WsmZoneCounterRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.rmi.AXSRMIRegistry;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Has the same structure as WsmRemoteProxy but narrows core to WsmZoneCounterRemote, so a given
 * BaseRemote can sit behind either class only if it implements the matching interface.
 */
public class WsmZoneCounterRemoteProxy implements WsmZoneCounterRemote {

	/**
	 * Delegation target, typed BaseRemote and cast on every call, so a wrong type only surfaces
	 * when a method is invoked.
	 */
	BaseRemote core = null;
	
	public boolean isValid(){
		return core != null;
	}

	/**
	 * Assigns core before exporting so the first remote call after export sees the target; a null
	 * argument leaves isValid false.
	 */
	public WsmZoneCounterRemoteProxy(BaseRemote core) {
		this.core = core;
		AXSRMIRegistry.exportObject(null, this);
	}

	@Override
	public int acknowledge() throws RemoteException {
		return ((WsmZoneCounterRemote)core).acknowledge();
	}

	@Override
	public int acknowledge(short alarmCode) throws RemoteException {
		return ((WsmZoneCounterRemote)core).acknowledge(alarmCode);
	}

	@Override
	public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
		return ((WsmZoneCounterRemote)core).getAlarmCodeFromStatusBit(statusBit);
	}
	
	@Override
	public AlarmCode[] getAlarmCodes() throws RemoteException {
		return ((WsmZoneCounterRemote)core).getAlarmCodes();
	}

	@Override
	public AxsBean getAxsBean() throws RemoteException {
		return ((WsmZoneCounterRemote)core).getAxsBean();
	}

	/**
	 * getIdsList returns a raw List and getZoneIdsList an int array, both exactly as the core
	 * supplies them, with no copy made here.
	 */
	@Override
	public List getIdsList() throws RemoteException {
		return ((WsmZoneCounterRemote)core).getIdsList();
	}
	
	@Override
	public Informations getInfo() throws RemoteException {
		return ((WsmZoneCounterRemote)core).getInfo();
	}

	@Override
	public Status getStatus() throws RemoteException {
		return ((WsmZoneCounterRemote)core).getStatus();
	}

	@Override
	public String getTag() throws RemoteException {
		return ((WsmZoneCounterRemote)core).getTag();
	}

	@Override
	public int[] getZoneIdsList() throws RemoteException {
		return ((WsmZoneCounterRemote)core).getZoneIdsList();
	}

	@Override
	public boolean isDisabled() throws RemoteException {
		return ((WsmZoneCounterRemote)core).isDisabled();
	}

	@Override
	public boolean isFilterEnabled() throws RemoteException {
		return ((WsmZoneCounterRemote)core).isFilterEnabled();
	}

	@Override
	public boolean isInvalid() throws RemoteException {
		return ((WsmZoneCounterRemote)core).isInvalid();
	}

	@Override
	public boolean isMaintenance() throws RemoteException {
		return ((WsmZoneCounterRemote)core).isMaintenance();
	}

	@Override
	public boolean isNormal() throws RemoteException {
		return ((WsmZoneCounterRemote)core).isNormal();
	}

	/**
	 * The two bound checks each reach their own core method, and this class computes neither from
	 * the other.
	 */
	@Override
	public boolean isOutOfBoundMax() throws RemoteException {
		return ((WsmZoneCounterRemote)core).isOutOfBoundMax();
	}

	@Override
	public boolean isOutOfBoundMin() throws RemoteException {
		return ((WsmZoneCounterRemote)core).isOutOfBoundMin();
	}

	@Override
	public boolean isUnconfigured() throws RemoteException {
		return ((WsmZoneCounterRemote)core).isUnconfigured();
	}

	@Override
	public void notifyStatusChange(byte statusBit, boolean active, short alarmCode) throws RemoteException {
		((WsmZoneCounterRemote)core).notifyStatusChange(statusBit, active, alarmCode);
	} 

	@Override
	public void notifyStatusChange(byte statusBit, boolean active, short alarmCode, Object detail) throws RemoteException {
		((WsmZoneCounterRemote)core).notifyStatusChange(statusBit, active, alarmCode, detail);
	}

	@Override
	public void ping() throws RemoteException {
		((WsmZoneCounterRemote)core).ping();
	}

	/**
	 * Both refresh variants return the core's int result, and the choice between them is left
	 * entirely to the caller.
	 */
	@Override
	public int refreshZoneCounter() throws RemoteException {
		return ((WsmZoneCounterRemote)core).refreshZoneCounter();
	}

	@Override
	public int refreshZoneCounterWithoutLog() throws RemoteException {
		return ((WsmZoneCounterRemote)core).refreshZoneCounterWithoutLog();
	}

	@Override
	public boolean restartModule() throws RemoteException {
		return ((WsmZoneCounterRemote)core).restartModule();
	}

	/**
	 * The seven arguments are forwarded in declared order with no defaults filled in, matching
	 * WsmRemoteProxy.saveEvent.
	 */
	@Override
	public void saveEvent(BaseBean bean, int eventIndex, short code, boolean onOff, Object detail, long startTime, ExtDbType[] tableTypes) throws RemoteException {
		((WsmZoneCounterRemote)core).saveEvent(bean, eventIndex, code, onOff, detail, startTime, tableTypes);
	}

	/**
	 * Set and unset each return the notifier the core hands back, and this class does not track
	 * which notifiers are registered.
	 */
	@Override
	public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
		return ((WsmZoneCounterRemote)core).setAcknowledgeNotifier(notifier );
	}

	@Override
	public void setDisabled(boolean disabled) throws RemoteException {
		((WsmZoneCounterRemote)core).setDisabled(disabled);
	}
	
	@Override
	public void setMaintenance(boolean maintenance) throws RemoteException {
		((WsmZoneCounterRemote)core).setMaintenance(maintenance);
	}

	@Override
	public void setNormal() throws RemoteException {
		((WsmZoneCounterRemote)core).setNormal();
	}

	@Override
	public void setUnconfigured(boolean unconfigured) throws RemoteException {
		((WsmZoneCounterRemote)core).setUnconfigured(unconfigured);
	}
	
	@Override
	public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
		return ((WsmZoneCounterRemote)core).unsetAcknowledgeNotifier(notifier );
	}

}
