/*
 * Presents a VamServerRemote by forwarding each call to a BaseRemote given at construction, cast
 * to VamServerRemote on every call. Results and RemoteExceptions pass back unchanged, and the
 * delegate reference is the only state. As with the constructor sequence used elsewhere in this
 * package, the delegate is stored before the instance is passed to AXSRMIRegistry.exportObject.
 */
package axs.wsm.sops;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.VamServerRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.rmi.AXSRMIRegistry;

import java.rmi.RemoteException;

public class VamServerRemoteProxy implements VamServerRemote
{
	/**
	 * Holds the delegate without a type check. A null value makes each forwarding method throw
	 * NullPointerException, and an object lacking VamServerRemote makes them throw
	 * ClassCastException.
	 */
	BaseRemote core=null;
	
	/**
	 * True only when a delegate reference was supplied; the delegate is not contacted.
	 */
	public boolean isValid()
	{
		return core!=null;
	}
	
	public VamServerRemoteProxy(BaseRemote core) 
	{
		this.core = core;
		// Called after core is set, so the registered instance can already forward calls.
		AXSRMIRegistry.exportObject(null,this);
	}													

	public  int acknowledge() throws RemoteException
	{
		return ((VamServerRemote)core).acknowledge();	
	}
	
	public  int  acknowledge(short code) throws RemoteException
	{
		return ((VamServerRemote)core).acknowledge(code);	
	}
	
	public  short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException
	{
		return ((VamServerRemote)core).getAlarmCodeFromStatusBit(statusBit);	
	}
	
	public  AlarmCode[]  getAlarmCodes() throws RemoteException
	{
		return ((VamServerRemote)core).getAlarmCodes();	
	}
	
	public  AxsBean getAxsBean()  throws RemoteException
	{
		return ((VamServerRemote)core).getAxsBean();	
	}
	
	public  Informations  getInfo() throws RemoteException
	{
		return ((VamServerRemote)core).getInfo();	
	}
	
	public  Status  getStatus() throws RemoteException
	{
		return ((VamServerRemote)core).getStatus();	
	}
	
	public  String  getTag() throws RemoteException
	{
		return ((VamServerRemote)core).getTag();	
	}
	
	/**
	 * Returns the delegate's string as-is; the proxy neither parses nor keeps the key.
	 */
	public  String  getVamPublicKey() throws RemoteException
	{
		return ((VamServerRemote)core).getVamPublicKey();	
	}
	
	public  boolean  isDisabled() throws RemoteException
	{
		return ((VamServerRemote)core).isDisabled();	
	}
	
	public  boolean  isFilterEnabled() throws RemoteException
	{
		return ((VamServerRemote)core).isFilterEnabled();	
	}
	
	public  boolean  isMaintenance() throws RemoteException
	{
		return ((VamServerRemote)core).isMaintenance();	
	}
	
	public  boolean  isNormal() throws RemoteException
	{
		return ((VamServerRemote)core).isNormal();	
	}
	
	public  boolean  isUnconfigured() throws RemoteException
	{
		return ((VamServerRemote)core).isUnconfigured();	
	}
	
	public  void notifyStatusChange(byte statusBit,boolean active,short alarmCode) throws RemoteException
	{
		 ((VamServerRemote)core).notifyStatusChange(statusBit,active,alarmCode);	
	}
	
	public  void notifyStatusChange(byte statusBit,boolean active,short alarmCode,Object data) throws RemoteException
	{
		 ((VamServerRemote)core).notifyStatusChange(statusBit,active,alarmCode,data);	
	}
	
	public  void ping() throws RemoteException
	{
		 ((VamServerRemote)core).ping();	
	}
	
	public  boolean  restartModule() throws RemoteException
	{
		return ((VamServerRemote)core).restartModule();	
	}
	
	/**
	 * Forwards all seven arguments in order without inspecting them.
	 */
	public  void saveEvent(BaseBean bean,int eventType,short alarmCode,boolean flag,Object  data,long time,ExtDbType[] types) throws RemoteException
	{
		 ((VamServerRemote)core).saveEvent(bean,eventType,alarmCode,flag,data,time,types);	
	}
	
	public  AcknowledgeNotifier  setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException
	{
		return ((VamServerRemote)core).setAcknowledgeNotifier(notifier);	
	}
	
	public  void setDisabled(boolean value) throws RemoteException
	{
		 ((VamServerRemote)core).setDisabled(value);	
	}
	
	public  void setMaintenance(boolean value) throws RemoteException
	{
		 ((VamServerRemote)core).setMaintenance(value);	
	}
	
	public  void setNormal() throws RemoteException
	{
		 ((VamServerRemote)core).setNormal();	
	}
	
	public  void setUnconfigured(boolean value) throws RemoteException
	{
		 ((VamServerRemote)core).setUnconfigured(value);	
	}
	
	/**
	 * Removal and its result are decided by the delegate; this proxy tracks no notifiers.
	 */
	public  AcknowledgeNotifier  unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException
	{
		return ((VamServerRemote)core).unsetAcknowledgeNotifier(notifier);	
	}
}
