/*
 * Presents an HrPortalRemote whose every method forwards, unchanged, to a BaseRemote supplied at
 * construction, casting it to HrPortalRemote on each call. The only state is that delegate
 * reference. No method caches, converts or checks arguments or results, and any RemoteException
 * from the delegate reaches the caller as-is. The constructor stores the delegate before handing
 * the instance to AXSRMIRegistry.exportObject, and isValid lets callers test whether a delegate
 * was given.
 */
package axs.wsm.sops;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.HrPortalRemote;
import axs.interfaces.remote.Informations;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.HRAcMassiveResult;
import axs.object.beans.HRPhotoResult;
import axs.object.beans.HRTerminalRegistrationResult;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.rmi.AXSRMIRegistry;

import java.rmi.RemoteException;

public class HrPortalRemoteProxy implements HrPortalRemote
{
	/**
	 * Delegate for all calls. It is typed as BaseRemote, so each method casts it to
	 * HrPortalRemote. If the object passed in does not implement HrPortalRemote, construction
	 * still succeeds and the ClassCastException surfaces only on the first forwarded call.
	 */
	BaseRemote core=null;
	
	/**
	 * Reports only whether a delegate reference is present and does not contact the delegate. When
	 * it is false, every forwarding method throws NullPointerException, because casting null
	 * succeeds but calling a method on it does not.
	 */
	public boolean isValid()
	{
		return core!=null;
	}
	
	/**
	 * Accepts any reference, including null, without checking its type.
	 */
	public HrPortalRemoteProxy(BaseRemote core) 
	{
		this.core = core;
		// Runs after core is assigned, so the instance passed to the registry already holds its
		// delegate; the null first argument is handed to AXSRMIRegistry as it stands.
		AXSRMIRegistry.exportObject(null,this);
	}													

	/**
	 * Like every method below, returns the delegate's result directly, so its meaning is set
	 * entirely by the delegate's implementation.
	 */
	public  int acknowledge() throws RemoteException
	{
		return ((HrPortalRemote)core).acknowledge();	
	}
	
	public  int  acknowledge(short code) throws RemoteException
	{
		return ((HrPortalRemote)core).acknowledge(code);	
	}
	
	public  short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException
	{
		return ((HrPortalRemote)core).getAlarmCodeFromStatusBit(statusBit);	
	}
	
	public  AlarmCode[]  getAlarmCodes() throws RemoteException
	{
		return ((HrPortalRemote)core).getAlarmCodes();	
	}
	
	public  AxsBean getAxsBean()  throws RemoteException
	{
		return ((HrPortalRemote)core).getAxsBean();	
	}
	
	public  HRPhotoResult  getHRPhoto(String id,String name,int width,int height,short mode) throws RemoteException
	{
		return ((HrPortalRemote)core).getHRPhoto(id,name,width,height,mode);	
	}
	
	public  Informations  getInfo() throws RemoteException
	{
		return ((HrPortalRemote)core).getInfo();	
	}
	
	public  Status  getStatus() throws RemoteException
	{
		return ((HrPortalRemote)core).getStatus();	
	}
	
	public  String  getTag() throws RemoteException
	{
		return ((HrPortalRemote)core).getTag();	
	}
	
	public  boolean  isComunicationFailure() throws RemoteException
	{
		return ((HrPortalRemote)core).isComunicationFailure();	
	}
	
	public  boolean  isDisabled() throws RemoteException
	{
		return ((HrPortalRemote)core).isDisabled();	
	}
	
	public  boolean  isFilterEnabled() throws RemoteException
	{
		return ((HrPortalRemote)core).isFilterEnabled();	
	}
	
	public  boolean  isHrElaborationIsRunning() throws RemoteException
	{
		return ((HrPortalRemote)core).isHrElaborationIsRunning();	
	}
	
	public  boolean  isHrElaborationMassiveIsRunning() throws RemoteException
	{
		return ((HrPortalRemote)core).isHrElaborationMassiveIsRunning();	
	}
	
	public  boolean  isHrForceElaborationTimer() throws RemoteException
	{
		return ((HrPortalRemote)core).isHrForceElaborationTimer();	
	}
	
	public  boolean  isImportWsIsRunning() throws RemoteException
	{
		return ((HrPortalRemote)core).isImportWsIsRunning();	
	}
	
	public  boolean  isMaintenance() throws RemoteException
	{
		return ((HrPortalRemote)core).isMaintenance();	
	}
	
	public  boolean  isNormal() throws RemoteException
	{
		return ((HrPortalRemote)core).isNormal();	
	}
	
	public  boolean  isRequestMassiveIsRunning() throws RemoteException
	{
		return ((HrPortalRemote)core).isRequestMassiveIsRunning();	
	}
	
	public  boolean  isUnRegistered() throws RemoteException
	{
		return ((HrPortalRemote)core).isUnRegistered();	
	}
	
	public  boolean  isUnconfigured() throws RemoteException
	{
		return ((HrPortalRemote)core).isUnconfigured();	
	}
	
	/**
	 * The two notifyStatusChange overloads map one-to-one onto the delegate's overloads, and the
	 * four-argument form passes data through untouched.
	 */
	public  void notifyStatusChange(byte statusBit,boolean active,short alarmCode) throws RemoteException
	{
		 ((HrPortalRemote)core).notifyStatusChange(statusBit,active,alarmCode);	
	}
	
	public  void notifyStatusChange(byte statusBit,boolean active,short alarmCode,Object data) throws RemoteException
	{
		 ((HrPortalRemote)core).notifyStatusChange(statusBit,active,alarmCode,data);	
	}
	
	public  void ping() throws RemoteException
	{
		 ((HrPortalRemote)core).ping();	
	}
	
	public  boolean  restartModule() throws RemoteException
	{
		return ((HrPortalRemote)core).restartModule();	
	}
	
	/**
	 * All seven arguments reach the delegate in the same order, and nothing here checks bean,
	 * types or time.
	 */
	public  void saveEvent(BaseBean bean,int eventType,short alarmCode,boolean flag,Object  data,long time,ExtDbType[] types) throws RemoteException
	{
		 ((HrPortalRemote)core).saveEvent(bean,eventType,alarmCode,flag,data,time,types);	
	}
	
	/**
	 * Returns whatever the delegate returns from registering notifier; this proxy keeps no list of
	 * notifiers itself.
	 */
	public  AcknowledgeNotifier  setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException
	{
		return ((HrPortalRemote)core).setAcknowledgeNotifier(notifier);	
	}
	
	public  void setComunicationFailure(boolean value) throws RemoteException
	{
		 ((HrPortalRemote)core).setComunicationFailure(value);	
	}
	
	public  void setDisabled(boolean value) throws RemoteException
	{
		 ((HrPortalRemote)core).setDisabled(value);	
	}
	
	public  void setEnable() throws RemoteException
	{
		 ((HrPortalRemote)core).setEnable();	
	}
	
	/**
	 * The boxed Boolean comes straight from the delegate, so a null returned there is returned
	 * here too.
	 */
	public  Boolean  setHRForceDownloadFromWsQueue() throws RemoteException
	{
		return ((HrPortalRemote)core).setHRForceDownloadFromWsQueue();	
	}
	
	public  HRPhotoResult  setHRPhoto(String id,String photo) throws RemoteException
	{
		return ((HrPortalRemote)core).setHRPhoto(id,photo);	
	}
	
	public  HRTerminalRegistrationResult  setHRTerminalRegistration() throws RemoteException
	{
		return ((HrPortalRemote)core).setHRTerminalRegistration();	
	}
	
	public  void setHrElaborationIsRunning(boolean value) throws RemoteException
	{
		 ((HrPortalRemote)core).setHrElaborationIsRunning(value);	
	}
	
	public  void setHrElaborationMassiveIsRunning(boolean value) throws RemoteException
	{
		 ((HrPortalRemote)core).setHrElaborationMassiveIsRunning(value);	
	}
	
	public  HRAcMassiveResult  setHrForceAcMassive() throws RemoteException
	{
		return ((HrPortalRemote)core).setHrForceAcMassive();	
	}
	
	public  void setImportWsIsRunning(boolean value) throws RemoteException
	{
		 ((HrPortalRemote)core).setImportWsIsRunning(value);	
	}
	
	public  void setMaintenance(boolean value) throws RemoteException
	{
		 ((HrPortalRemote)core).setMaintenance(value);	
	}
	
	public  void setNormal() throws RemoteException
	{
		 ((HrPortalRemote)core).setNormal();	
	}
	
	public  void setRequestMassiveIsRunning(boolean value) throws RemoteException
	{
		 ((HrPortalRemote)core).setRequestMassiveIsRunning(value);	
	}
	
	public  void setUnRegistered(boolean value) throws RemoteException
	{
		 ((HrPortalRemote)core).setUnRegistered(value);	
	}
	
	public  void setUnconfigured(boolean value) throws RemoteException
	{
		 ((HrPortalRemote)core).setUnconfigured(value);	
	}
	
	/**
	 * Counterpart of setAcknowledgeNotifier. Removal is handled entirely by the delegate, and its
	 * return value is passed back unchanged.
	 */
	public  AcknowledgeNotifier  unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException
	{
		return ((HrPortalRemote)core).unsetAcknowledgeNotifier(notifier);	
	}
}
