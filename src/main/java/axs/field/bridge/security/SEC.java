/*
 * Abstract base for a field security unit that owns a lazily built I/O manager for its inputs and
 * outputs, a cached and filtered list of zones, and a protocol and message parser supplied by
 * subclasses. Outgoing commands are built as Message objects and all end in sendMessage, which
 * queues them on the protocol; incoming messages are serialized into the parser through enque.
 * Status flags change through refresh, and line, communication and disable changes are pushed as
 * an unknown state to the I/O manager and, when settings allow, to the configured zones. Binding
 * an object registers this unit as its acknowledge notifier and may request its status. startup
 * starts the protocol before the onStartup hook, and shutdown acts only on its first call.
 */
package axs.field.bridge.security;

import axs.db.Zone;
import axs.db.ZoneRelatedRecord;
import axs.db.rmi.RemoteLibs;
import axs.db.rmi.RemoteMethodPerformer;
import axs.db.store.AxsObject;
import axs.db.store.CachedMapRecords;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.db.util.StatusPersistanceLayer;
import axs.field.bridge.BridgeSkeleton;
import axs.field.bridge.BridgeUtils;
import axs.field.bridge.IBridgeConfiguration;
import axs.field.bridge.sec.cei.util.BaseCeiAlarmMapper;
import axs.field.bridge.security.dea.LevelMessage;
import axs.field.bridge.security.messages.IdMessage;
import axs.field.bridge.security.messages.OutputActivation;
import axs.field.daemon.apb.ZoneManager;
import axs.field.daemon.apb.ZoneRemote;
import axs.field.objects.physical.FieldInput;
import axs.field.objects.physical.FieldOutput;
import axs.field.objects.physical.IOManager;
import axs.field.objects.physical.IOUtils;
import axs.interfaces.AcronymGetter;
import axs.interfaces.Debugger;
import axs.interfaces.Identifiable;
import axs.interfaces.IdentifialbleWithAcronym;
import axs.interfaces.local.SECLocal;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.BatteryManager;
import axs.interfaces.remote.CutSensor;
import axs.interfaces.remote.IORemote;
import axs.interfaces.remote.IRemote;
import axs.interfaces.remote.IZoneRemote;
import axs.interfaces.remote.SECRemote;
import axs.interfaces.remote.TamperedSensor;
import axs.interfaces.visible.IDisable;
import axs.interfaces.visible.SECDebugVisibleCommand;
import axs.interfaces.visible.SECVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.IOPortBean;
import axs.object.beans.IOXBean;
import axs.object.beans.InputBean;
import axs.object.beans.OutputBean;
import axs.object.beans.ZoneBean;
import axs.object.status.IOXStatus;
import axs.object.status.InputStatus;
import axs.object.status.SECStatus;
import axs.object.status.Status;
import axs.object.status.StatusUtils;
import axs.object.status.ZoneStatus;
import axs.util.AcronymComparator;
import axs.util.ArrayUtils;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.debugger.Reporter;
import axs.util.file.MethodUtils;
import axs.util.logger.Log4j;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.properties.AcSettings;
import axs.util.properties.Properties;
import axs.util.thread.Finishable;
import axs.util.thread.Joinable;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public abstract class SEC extends BridgeSkeleton implements SECRemote,
		SECLocal,MessageReceiver,Reporter,SECVisibleCommand,SECDebugVisibleCommand,AcknowledgeNotifier,CutSensor,TamperedSensor,BatteryManager,AcronymGetter,Finishable, Joinable {
	
	
  /**
   * Every property lookup and store in this class goes through this single source, so a subclass
   * that overrides it redirects all of them at once.
   */
  public Properties props() {
    return SecProperties.getInstance();
  }
  /*
   * Shortcuts to BridgeUtils methods.
   */
  public final String getValue(String property,String group,String def) {
    // Any failure during lookup, including a missing group, is swallowed and the default returned;
    // the error is logged only when deep debug is on.
    try {
      return BridgeUtils.getValue(this, props(), property, group, def);
    } catch(Throwable t) {
      if(isDeepDebug()) error(t);
    }
    return def;
  }
  
  /**
   * Builds the property key prefix: the class name alone, or the name followed by "[id]", so one
   * class can hold shared settings and per-unit settings side by side.
   */
  protected final String mySelf(boolean withId) {
    return TextUtils.getName(this) + (withId ? "[" + getId() + "]" : "");
  }
  
  public final int getIdValue(String property,int def) {
    // Unlike getValue(String,int), the parse is not wrapped here, so a stored value that is not a
    // number raises NumberFormatException to the caller.
    return Integer.parseInt(getIdValue(property,Integer.toString(def)));
  }
  public final String getIdValue(String property,String def) {
    return getValue(property,def,true);
  }
  
  public final String getValue(String property,String def) {
    return getValue(property,def,false);
  }
  
  /**
   * Shared by getValue(String,String) and getIdValue: the withId flag picks between the class-wide
   * key and the per-unit key built by mySelf.
   */
  private final String getValue(String property,String def,boolean withId) {
    try {
      return BridgeUtils.getValue(this, props(), mySelf(withId), property, def);
    } catch(Throwable t) {
      if(isDeepDebug()) error(t);
    }
    return def;
  }
  
  /**
   * Returns the property int value or the default.
   */
  public final int getValue(String property,int def) {
    try {
      // The default is turned into text and back, so when the property is missing the lookup
      // returns that text and the parse yields def; a non-numeric stored value also falls back to
      // def through the catch.
      return Integer.parseInt(getValue(property, Integer.toString(def)));
    } catch(Throwable t) {
      if(isDeepDebug()) error(t);
    }
    return def;
  }
  
  /**
   * Returns the property boolean value or the default.
   */
  public final boolean getValue(String property,boolean def) {
    try {
      // Follows the same round trip as the int overload; how non-boolean text is read is left to
      // TextUtils.getBoolean.
      return TextUtils.getBoolean(getValue(property, Boolean.toString(def)));
    } catch(Throwable t) {
      if(isDeepDebug()) error(t);
    }
    return def;
  }
  
  public final void setIdValue(String property,int value) {
    setIdValue(property,Integer.toString(value));
  }
  public final void setIdValue(String property,String value) {
    setValue(property,value,true);
  }
  
  public final void setValue(String property,String value) {
    setValue(property,value,false);
  }
  
  /**
   * Write errors are swallowed like read errors, so a caller cannot tell whether the value was
   * stored.
   */
  private final void setValue(String property,String value,boolean withId) {
    try {
      BridgeUtils.setValue(props(), mySelf(withId), property, value);
    } catch(Throwable t) {
      if(isDeepDebug()) error(t);
    }
  }
  

  @Override
  public boolean mustDiscardThisStatusChange(BaseBean base, int memory, boolean withSet) {
    if(base==null) return true;
    String name = StatusUtils.getType(base.getType());
    return StatusPersistanceLayer.isDiscardThisStatusChange(base, memory, VALID_METHODS) ? 
        AcSettings.isSecDiscardStatusSaveFor(TextUtils.getName(this), name, true) : false;
  }
  
  /**
   * Method names handed to the persistence layer when it judges whether a status change may be
   * discarded.
   */
  private static final String[] VALID_METHODS = new String[] {
    "startDebug",      "startDeepDebug",
  };
  
  public int getPort() {
    return 0;
  }

	/**
	 * Called from a field initializer while the object is being built, so an override runs before
	 * the subclass's own fields are set and must not rely on them.
	 */
	protected SecConfiguration getNewSecConfiguration() {
		return new SecConfiguration(this);
	}
	
	public String getDebugTag() {
		return "Sec";
	}

	/**
	 * Status requests.
	 */
	public static final int NO_REQUEST_STATUS = 0;
	/**
	 * Values returned by getRequestStatusModality and read by sendRequestStatus(Integer): generic
	 * sends only requests with no id, specific only requests with an id, complete sends both, and
	 * no-request sends nothing.
	 */
	public static final int GENERIC_REQUEST_STATUS = 1;
	public static final int COMPLETE_REQUEST_STATUS = 2;
	public static final int SPECIFIC_REQUEST_STATUS = 3;
	
	protected abstract SecProtocol getProtocol();

	protected abstract MessageParser getMessageParser();
	
	protected DownloadManager getDownloadManager() {
    return new DummyDownloadManager();
  }
	
	public final void enque(Message m) {
		// The lock makes producers hand messages to the parser one at a time, so messages from
		// different threads are never interleaved inside one parser call.
		synchronized(enqueLock) {
			getMessageParser().enque(m);
		}
	}
	public final void enque(Message []mm) {
		// A null array does nothing and null entries are skipped, so a partly filled array can be
		// passed as is.
		if(mm==null) return;
		for(int i=0;i<mm.length;i++) if(mm[i]!=null) {
			enque(mm[i]);
		}
	}
	
	private final Object enqueLock = new Object();

	/**
	 * Volatile so isFinished and isAlive see a shutdown made on another thread.
	 */
	private volatile boolean finished;

	private IOManager manager = null;

	/**
	 * Built once at construction; the device status and bean getters below read through it.
	 */
	private final SecConfiguration configuration = getNewSecConfiguration();

	protected IBridgeConfiguration getConfiguration() {
		return configuration;
	}

	protected final IOXStatus getDeviceStatus() {
		return configuration.getDeviceStatus();
	}

	private final IOXBean getDeviceBean() {
		return configuration.getDeviceBean();
	}
	
	public boolean isLinked() {
		return getIOManager().isLinked();
	}
	
	public void unlink() {
		// The inputs the I/O manager releases on unlink lose this unit as their acknowledge
		// notifier.
		unregister(getIOManager().unlink());
	}
	
	public final boolean isReady() {
	  return isProtocolReady();
	}
	
	public boolean isSendElementNumberOnMainUnit() {
	  return false;
	}
	
	public final boolean isMyId(int id) {
	  // With element numbers sent on the main unit only an exact match counts; otherwise 0 also
	  // matches. For a unit with id 7: id 0 gives false in the first mode and true in the second,
	  // and id 7 gives true in both.
	  return isSendElementNumberOnMainUnit() ? (id==getId()) : ((id==0)||(id==getId()));
	}
	
	public final boolean isThis(Integer id,short type) {
	  // A null id never matches, even when the type is this unit's own.
	  return (type==getType())&&(id!=null)&&(getId()==id.intValue());
	}
	
	protected void onStartup() {
	  debug("Reached onStartup()");
	}
	
	protected void onShutdown() {
	  debug("Reached onShutdown()");
	}
	
	protected String getIp() {
	  return null;
	}

	public final void startup(Object configuration) {
	  // Log output is tagged with the IP when getIp returns a non-empty value, otherwise with the
	  // trimmed acronym, so the log tag is set before the protocol starts and can already log.
	  final String ip = getIp();
		{
		  final boolean byAcronym = TextUtils.isEmpty(ip);
		  setLogDebugger(getLogTag(),byAcronym?getAxsBean().getAcronym().trim():ip);
		}
		getProtocol().startup(configuration);
		onStartup();
	}
	
	public final void wakeUp() {
		getProtocol().wakeUp();
	}
	
	public final boolean isFinished() {
	  return finished;
	}
	
	/**
	 * The flag is set before the protocol shuts down, so isFinished and isAlive report the unit as
	 * gone while shutdown is still running; a second call only logs a warning.
	 */
	public final void shutdown() {
		if(finished) error("WARN - SHUTDOWN IS ALREADY IN PROGRESS.");
		else {
		  finished = true;
	    getProtocol().shutdown();
	    removeLogAppender();
	    onShutdown();
		}
	}
	
	public void join(int timeout) {
	  debug("DUMMY JOIN(" + timeout + ")");
	}
	
	public boolean isAlive() {
	  return !isFinished();
	}
	
	public final void setUnconfigured(boolean unconfigured) {
		// The debug line is written only when refresh reports true.
		if(refresh(2,unconfigured)) {
			debug("UNCONFIGURED: " + isUnconfigured());
		}
	}
	
	public void sendAcknowledge(int id) {
		sendIdMessage(983057,new Integer(id));
	}
	
	public final void setOutputById(int id,byte status,int delay) {
		sendMessage(new OutputActivation(new Integer(id),status==1));
	}
	
	public final void getAnalogValues(MessageReceiver receiver) {
		sendMessage(983042);
	}
	public final void getSupplyValues(MessageReceiver receiver) {
		sendMessage(983043);
	}
	
	public final boolean isProtocolReady() {
		return getProtocol().isReady();
	}
	
	public final void sendRequestStatus() {
		sendRequestStatus(null);
	}
	
	protected int getRequestStatusModality() {
	  return COMPLETE_REQUEST_STATUS;
	}
	
	public final void sendRequestStatus(Integer id) {
		// Worked cases: with GENERIC a call with id 5 is dropped and a call with null is sent;
		// with SPECIFIC the reverse; with COMPLETE, the default, both are sent; with NO_REQUEST
		// nothing is sent.
		final int modality = getRequestStatusModality();
		if(modality==NO_REQUEST_STATUS) deepDebug("REQUEST STATUS IS DISABLED.");
		else if(( modality == GENERIC_REQUEST_STATUS ) && (id!=null)) deepDebug("DROPPING SPECIFIC REQUEST STATUS TO: " + id);
		else if(( modality == SPECIFIC_REQUEST_STATUS ) && (id==null)) deepDebug("DROPPING GENERIC REQUEST STATUS TO: " + id);
		else {
		  // Requests aimed at one object are always logged, while the broad request made with a
		  // null id is logged only in deep debug.
		  if(isDeepDebug() || (id!=null)) {
		    debug("sendRequestStatus(" + id + ")");
		  }
		  sendIdMessage(RequestStatusMessage.CODE,id);
		}
	}
	
	protected void checkId(int id) {
	  // Id 0 only produces a printed warning; the request still goes out.
	  if((id==0)) Logger.printTrace("WARNING: ID = 0 !");
	}
	
	public final void sendRequestStatus(int id) {
		checkId(id);
		sendRequestStatus(new Integer(id));
	}
	
	public void sendForced(Integer id) {
		sendIdMessage(983064,id);
	}
	
	public final void sendPartialDisabled(Integer id,boolean disabled) {
		// A single call picks one of two message codes from the flag, so enabling and disabling
		// are separate messages rather than one message carrying the flag.
		sendIdMessage(disabled?983053:983052,id);
	}
	public final void sendDisabled(Integer id,boolean disabled) {
		sendIdMessage(disabled?983054:983056,id);
	}
	public final void sendPartialDisabled(int id,boolean disabled) {
		checkId(id);
		sendPartialDisabled(new Integer(id),disabled);
	}
	public final void sendDisabled(int id,boolean disabled) {
		checkId(id);
		sendDisabled(new Integer(id),disabled);
	}

	
	public final void bindObject(BaseBeanPublisher bbp) {
		// The I/O manager is tried first and the zone set only when it refuses; binding the same
		// zone twice yields false the second time because the set already holds it, so the second
		// call reaches onNotBound.
		boolean max = getIOManager().bind(bbp) || isZoneBound(bbp,true);
		deepDebug(getName() + " <>BINDING: " + bbp + " (linked:" + isLinked() + ",result:" + max + ")");
		if(max) {
			onBind(bbp);
			// Registration as acknowledge notifier happens before the unknown state is set, so the
			// object already reports to this unit when its status is touched.
			register(bbp);
			// With a communication failure the object is always marked unknown; otherwise
			// isUnknownOnBind decides, and the force flag goes to the I/O manager in every case.
			if(!isCommunicationFailure()) {
			  if(isUnknownOnBind()) {
			    max = getIOManager().setUnknown(bbp,true,isForceStatusSendOnBind());
	        deepDebug(getName() + " <>UNKNOWN: " + bbp + " (" + (max?"OK":"FAILED") + ")");
	      } else {
	        max = getIOManager().setUnknown(bbp,false,isForceStatusSendOnBind());
	        deepDebug(getName() + " <>NORMAL: " + bbp + " (" + (max?"OK":"FAILED") + ")");
	      }
			} else {
        max = getIOManager().setUnknown(bbp,true,isForceStatusSendOnBind());
        deepDebug(getName() + " <>UNKNOWN: " + bbp + " (" + (max?"OK":"FAILED") + ")");
			}
			if(isAlignStatusOnBind()) alignStatus(bbp);
			// Asks the device for the new object's status using the bean id, unless a subclass
			// switches this off.
			if(isRequestStatusOnBind()) sendRequestStatus(bbp.getBaseBean().getId());
		} else {
			onNotBound(bbp);
		}
	}
	
	protected boolean isZoneBindSupported() {
	  return false;
	}
	
	/**
	 * Only zone beans are tracked, and only when the subclass supports zone binding; the result is
	 * the Set add or remove result, so it is false for a zone already added or never added.
	 */
	private boolean isZoneBound(BaseBeanPublisher bbp,boolean add) {
	  if(bbp==null) return false;
	  final BaseBean base = bbp.getBaseBean();
	  if(base==null) return false;
	  if((base.getType()==ZoneBean.TYPE)&&isZoneBindSupported()) {
	    // Keyed by the publisher id, which must match the id later used to remove it.
	    final Integer tmpId = new Integer(bbp.getId());
	    return add ? boundZones.add(tmpId) : boundZones.remove(tmpId);
	  }
	  return false;
	}
	
	protected void onBind(BaseBeanPublisher bbp) {}
	
	protected void onNotBound(BaseBeanPublisher bbp) {}
	
	protected boolean isForceStatusSendOnBind() {
	  return false;
	}
	
	protected boolean isUnknownOnBind() {
	  return false;
	}
	
	protected boolean isAlignStatusOnBind() {
	  return false;
	}
	
	protected boolean isRequestStatusOnBind() {
    return true;
  }
	
	protected boolean isForceDisableOnUnbind() {
	  return false;
	}
	
	private boolean alignStatus(BaseBeanPublisher bbp) {
	  try {
	    if(bbp==null) return false;
	    // Throws ClassCastException for a bean whose status is not an InputStatus; the catch logs
	    // it and returns false, so binding goes on.
	    sendPartialDisabled(bbp.getBaseBean().getId(),((InputStatus)bbp.getBaseBean().getStatus()).isPartialDisable());
	    return true;
	  } catch(Throwable t) {
	    error(t);
	    return false;
	  }
	}
	
	public final void unbindObject(BaseBeanPublisher bbp) {
    if(bbp==null) error("unable to unbindObject(null).");
    else {
    	// Same order as bindObject: the I/O manager first, then the zone set.
    	boolean max = getIOManager().unbind(bbp) || isZoneBound(bbp,false);
    	deepDebug(getName() + " <>UNBINDING: " + bbp + " (result:" + max + ")" );
    	if (max) {
      	// Notifier registration is dropped before any disable message and before the hook, so the
      	// object no longer reports here once subclasses see onUnbind.
      	unregister(bbp);
      	if(isForceDisableOnUnbind()) sendDisabled(bbp);
      	onUnbind(bbp);
    	} else {
    	  onNotUnbound(bbp);
    	}
		}
	}
	
	protected void onUnbind(BaseBeanPublisher bbp) {}
	
	protected void onNotUnbound(BaseBeanPublisher bbp) {}
	
	private boolean sendDisabled(BaseBeanPublisher bbp) {
	  try {
      if(bbp==null) return false;
      sendDisabled(bbp.getBaseBean().getId(),true);
      return true;
    } catch(Throwable t) {
      error(t);
      return false;
    }
	}

	protected void onCommunicationStateChange() {}

	protected boolean isAlwaysNotifyLineFailure() {
	  return true;
	}
	
	public final void setLineFailure(boolean fail) {
	  // The unknown value sent onward combines both failures: clearing line failure while
	  // communication failure is still set still propagates unknown as true.
	  final boolean changed = refresh(25, fail);
		if(changed) {
			error("LINE FAILURE: " + fail + "/" + isLineFailure() + "/" + isCommunicationFailure());
		}
		// Propagation runs on every call when the per-class setting, defaulting to
		// isAlwaysNotifyLineFailure, asks for it, even when refresh reported no change.
		if(changed || AcSettings.isSecAlwaysNotifyLineFailure(TextUtils.getName(this),isAlwaysNotifyLineFailure()))propagateUnknown(isLineFailure() || isCommunicationFailure());
	}
	
	public final boolean isLineFailure() {
		return getSecStatus().isLineFailure();
	}

	protected boolean isAlwaysNotifyCommFailure() {
	  return true;
	}
	
	protected boolean isSendRequestStatusOnCommunicationReturn() {
    return true;
  }
	
	protected boolean isSendRequestStatusOnCommunicationOpen() {
	  return true;
	}
	
	public final void setCommunicationFailure(boolean fail) {
    // On a change to working communication, onCommunicationStateChange runs first and a full
    // status request follows, so the device state is re-read after an outage.
    final boolean changed = refresh(4, fail);
		if(changed) {
			onCommunicationStateChange();
		  if(!isCommunicationFailure() && isSendRequestStatusOnCommunicationReturn()) sendRequestStatus();
			error("COMMUNICATION FAILURE: " + fail + "/" + isLineFailure() + "/" + isCommunicationFailure());
		}
		// Same rule as line failure: unknown is the OR of both failure flags, and the setting can
		// force propagation on unchanged calls.
		if(changed || AcSettings.isSecAlwaysNotifyCommFailure(TextUtils.getName(this),isAlwaysNotifyCommFailure())) propagateUnknown(isLineFailure() || isCommunicationFailure());
	}
	
	public final void setDisabled(boolean disabled) {
    // Unlike the failure setters, propagation here happens only when refresh reports true.
    if(refresh(1,disabled)) propagateUnknown(disabled);
	}
	
	protected boolean isZonePropagateUnknown() {
		return false;
	}
	
	private void propagateUnknown(final boolean unknown) {
	  // The I/O manager is updated first; zones follow only when the per-class setting, defaulting
	  // to isZonePropagateUnknown, allows it.
	  getIOManager().setUnknown(unknown);
		if(AcSettings.isSecPropagateUnknownOnZone(
		      TextUtils.getName(this), 
		      isZonePropagateUnknown())) {
			final RemoteMethodPerformer rmp = new RemoteMethodPerformer() {
				public Object performMethod(Remote r, Object obj) throws RemoteException {
					((ZoneRemote) r).setUnknown(unknown);
					return Boolean.TRUE;
				}
				public String toString() {
					return  "ZoneRemote.setUnknown(" + unknown + ")";
				}
			};
			// Runs the setter on each configured zone remote found by key; an empty zone list
			// makes this a no-op.
			RemoteLibs.execute(this,DbUtils.getIntKeys(getConfiguredZones()),rmp,null);
		}
	}
	
	/**
	 * Sets the disabled flag on every configured object of the given type in the zone, then
	 * recomputes the zone's summarizing input status and notifies the zone remote with its
	 * disabled value. Any failure, including a missing zone, is logged and not rethrown.
	 */
	protected final void propagateDisable(final int zoneId,short type,final boolean disabled) {
	  try {
      final RemoteMethodPerformer rmp = new RemoteMethodPerformer() {
        public Object performMethod(Remote r, Object obj) throws RemoteException {
          ((IDisable) r).setDisabledStatus(disabled);
          return Boolean.TRUE;
        }
        public String toString() {
          return  "ZoneRemote.setTotalDisable(" + disabled + ")";
        }
      };
      final Record[] rr = getConfiguredByType(type,zoneId);
      debug("getConfiguredByType(" + StatusUtils.getType(type) + ",zoneId=" + zoneId + ") = " + rr.length);
      RemoteLibs.execute(this,DbUtils.getIntKeys(rr),rmp,null);
      // The summary is read after the remotes have been changed so that it includes the new
      // disabled flags.
      final InputStatus summarizing = getIOManager().getSummarizingStatus(zoneId, true, false);
      debug("Summarizing.status(" + zoneId + "," + StatusUtils.getType(type) + ") is " + summarizing);
      final BaseRemote br = (BaseRemote)RemoteLibs.getRemote(zoneId);
      if(br==null) error("NO ZONE[" + zoneId  + "] IS PRESENT!");
      else {
        debug("propagateDisable(" + zoneId  + ") --> " + br);
        br.notifyStatusChange((byte) 1, summarizing.isDisabled(), (short) 57);
      }
    } catch(Throwable t) {
      error(t);
    }
	}
	
	public final void setDisable() {}
	public final void setEnable() {}

  @Override
  public boolean isTamperAlarm() {
    return getDeviceStatus().isTamperAlarm();
  }

  @Override
  public boolean isTamperBoxAlarm() {
    return getDeviceStatus().isTamperBoxAlarm();
  }

  @Override
  public boolean isBatteryFailure() {
    return getDeviceStatus().isBatteryFailure();
  }

  @Override
  public boolean isBatteryDisconnected() {
    return getDeviceStatus().isBatteryDisconnected();
  }
  
  @Override
  public void setTamperAlarm(boolean tamper) {
    // Each setter logs only when refresh reports true, reading the new value back from the status.
    if(refresh(20, tamper)) {
    	error("TAMPER: " + isTamperAlarm());
    }
  }
  
  @Override
  public void setTamperBoxAlarm(boolean tamperBox) {
  	if(refresh(21, tamperBox)) {
  		error("TAMPER BOX: " + isTamperBoxAlarm());
  	}
  }
  
  @Override
  public void setBatteryFailure(boolean battery) {
  	if(refresh(15, battery)) {
  		error("BATTERY FAILURE: " + isBatteryFailure());
  	}
  }
  
  @Override
  public void setBatteryDisconnected(boolean disconnected) {
    if(refresh(14, disconnected)) {
    	error("BATTERY DISCONNECTED: " + isBatteryDisconnected());
    }
  }
  
  @Override
  public void setUnknown(boolean unknown) {
  	if(refresh(3, unknown)) {
  		error("UNKNOWN: " + isUnknown());
    }
  }

  /*
   * Devices Utilities.
   */
  
  /**
   * Override this method to reorder INPUT.
   */
  protected Comparator getInputComparator() {
  	return null;
  }
  
  /**
   * Override this method to reorder OUTPUT.
   */
  protected Comparator getOutputComparator() {
  	return null;
  }
  
  protected Comparator getZoneComparator() {
    return null;
  }
  
  protected IoMapper getIoMapper() {
    return null;
  }
  
  /**
   * Lookup order is self, then inputs, then outputs, then the global remote registry, so an id
   * shared by an input and an output resolves to the input.
   */
  public Remote getRemote(int id) {
  	if(id == getId()) return this;
  	final FieldInput in = getIOManager().getInputById(id);
  	if(in!=null) return in;
  	final FieldOutput out = getIOManager().getOutputById(id);
  	if(out!=null) return out;
    return RemoteLibs.getRemote(id);
  }
  
  public int getObjectNumber(short type) {
    // The unit itself always counts as one object of its own type; unknown types give 0.
    if(type==getType()) return 1;
    switch(type) {
      case ZoneBean.TYPE:   return getConfiguredZones().length; 
    case InputBean.TYPE:  return getIOManager().getInputNumber();
    case OutputBean.TYPE: return getIOManager().getOutputNumber();
  }
    return 0;
  }
  
  /**
   * Created once, on first use.
   */
  private IOManager getIOManager() {
    // Built on first call with the comparators and mapper in effect at that moment; changing what
    // those overrides return later has no effect on the existing manager.
    if(manager == null) manager = new DynamicIOManager(
        this,
        getBaseBean().getId(),
        getInputComparator(),
        getOutputComparator(),
        getIoMapper());
    return manager;
  }
  
  protected Message getIdMessage(int type,Integer id) {
    return new IdMessage(type,id);
  }
  
  private Message getIdMessage(int type) {
  	// Uses this unit's own id, so the message addresses the unit itself.
  	return getIdMessage(type,new Integer(getId()));
  }
  
  private Message getMessage(int type) {
    return new Message(type,this,null);
  }
  
	/**
	 * This can be overriden if the ecu must grant different port for the two parts:<br>
	 * - Input.<br>
	 * - Output.<br>
	 */
  public IRemote getRemoteInputById(int id) {
    return getIOManager().getInputById(id);
  }

  /**
   * This can be overriden if the ecu must grant different port for the two parts:<br>
	 * - Input.<br>
	 * - Output.<br>
	 */
  public IORemote getRemoteOutputById(int id) {
    return getIOManager().getOutputById(id);
  }
  
  public final String[] getInputAcronym(Integer id) {
    return IOUtils.getAcronym(this,getIOManager().getInput(),id);
  }
  
  public final String[] getOutputAcronym(Integer id) {
    return IOUtils.getAcronym(this,getIOManager().getOutput(),id);
  }
  
  public final String getAcronym() {
  	return getAxsBean().getAcronym();
  }
  
	public String[] getAcronym(Integer id, short type) {
		return ArrayUtils.notEmpty(getAcronymInternal(id, type));
	}
	
	public Status getStatus(int id,short type) {
	  try {
	    // A match on this unit's id wins whatever type is passed. Lookup failures are logged and
	    // give null, as do unknown types and missing objects.
	    if(id==getId()) return getStatus();
	    switch(type) {
	      case ZoneBean.TYPE:   
	        final IZoneRemote zr = ZoneManager.getZoneManager().getZone(id);
	        return zr==null ? null : zr.getStatus();
	      case InputBean.TYPE:
	        final FieldInput in = getIOManager().getInputById(id);
	        return in==null ? null : in.getStatus();
	      case OutputBean.TYPE:
	        final FieldOutput out = getIOManager().getOutputById(id);
	        return out==null ? null : out.getStatus();
	    }
	  } catch(Throwable t) {
	    error(t);
	  }
	  return null;
	}
	
	public final String getFirstAcronym(short type) {
		switch(type) {
	    // The cast needs the configured zones to be a Zone-typed array; the zone cache creates its
	    // arrays as Zone[] and the fallback NO_ZONES is Zone[] too.
	    case ZoneBean.TYPE:   return IOUtils.getFirstAcronym(this,(IdentifialbleWithAcronym[])getConfiguredZones());
	    case InputBean.TYPE:  return IOUtils.getFirstAcronym(this,getIOManager().getInput());
	    case OutputBean.TYPE: return IOUtils.getFirstAcronym(this,getIOManager().getOutput());
	    // The unit's own type falls through to default, since it is not a constant case.
	    default: if(type==getType())  return getAcronym();
		}
		return null;
	}
	
	public final String getLastAcronym(short type) {
    switch(type) {
      case ZoneBean.TYPE:   return IOUtils.getLastAcronym(this,(IdentifialbleWithAcronym[])getConfiguredZones());
      case InputBean.TYPE:  return IOUtils.getLastAcronym(this,getIOManager().getInput());
      case OutputBean.TYPE: return IOUtils.getLastAcronym(this,getIOManager().getOutput());
      default: if(type==getType())  return getAcronym();
    }
    return null;
  }
	
	private String[] getAcronymInternal(Integer id,short type) {
	  switch(type) {
      // For zones a null id returns all zone acronyms and a given id returns at most one; a
      // missing zone record yields an empty array because acronym() skips nulls.
      case ZoneBean.TYPE:   return id==null ? acronym(getConfiguredZones()) : acronym(new Record[] { getZoneRecord(id) });
      case InputBean.TYPE:  return getInputAcronym(id);
      case OutputBean.TYPE: return getOutputAcronym(id);
      default: if(isThis(id,type))  return new String[] { getAxsBean().getAcronym() };
		}
	  return null;
	}
  
	/**
	 * Ritorna l'Id della Zona a cui appartiene un Ingresso od un uscita.
	 */
  public final int getZoneIdFromIO(int ioId) {
    // Inputs are searched before outputs; an id found in neither gives 0.
    Integer id = ioId;
    Record r = getInputRecord(id);
    if(r==null) {
    	r = getOutputRecord(id);
    	if(r==null) return 0;
    }
    // The record must be an AxsObject whose bean is an IOPortBean, or this cast throws.
    return ((IOPortBean)((AxsObject)r).getAxsBean()).getZoneId();
  }
  
	/**
	 * Skips null entries, non-AxsObject records and empty acronyms, so the result can be shorter
	 * than the input or empty.
	 */
	private String[] acronym(Record []rr) {
    List l = new LinkedList();
    if (rr != null)
      for (int i = 0; i < rr.length; i++)
        if ((rr[i]!=null)&&(rr[i] instanceof AxsObject) ) {
          String acronym = ((AxsObject)rr[i]).getAxsBean().getAcronym();
          if(!TextUtils.isEmpty(acronym)) l.add(acronym);
        }
    return (String[]) l.toArray(new String[l.size()]);
  }
  
  public int getIdFromAcronym(String acronym) {
    return IOUtils.getIdFromAcronym(ioDebugger(),getIOManager().getInput(),getIOManager().getOutput(),acronym);
  }
  
  public int getIdFromAcronym(String acronym,short type) {
    switch(type) {
      case ZoneBean.TYPE:  
        final Record []rr = getConfiguredZones();
        // Linear search; the first zone whose acronym matches wins, and no match returns 0.
        for(int i=0;i<rr.length;i++) {
          if(rr[i]!=null && rr[i] instanceof AxsObject) {
            final AxsObject obj = (AxsObject)rr[i];
            if(isZoneDeepDebug()) debug("ZONE[" + (i+1) + "/" + rr.length + "]: " + obj.getTag() + " (" + obj.getAxsBean().getAcronym() + ")");
            if(IOUtils.isAcronymEquals(this,obj.getAxsBean(), acronym)) return obj.getId();
          }
        }
        return 0;
      case InputBean.TYPE:  return IOUtils.getIdFromAcronym(ioDebugger(),getIOManager().getInput(),null,acronym);
      case OutputBean.TYPE: return IOUtils.getIdFromAcronym(ioDebugger(),null,getIOManager().getOutput(),acronym);
      default: {
        if(type==getType()) {
        	// For the unit's own type a mismatch is logged with both acronyms and 0 is returned.
        	if(IOUtils.isAcronymEquals(this, getAxsBean(), acronym)) return getId();
        	else {
          	final String anc = getAxsBean().getAcronym();
          	error(StatusUtils.getType(getType()) + " ACRONYM MISMATCH: [" + acronym + "] != [" + anc + "]");
        	}
        }
      }
    }
    return 0;
  }

  /**
   * Ritorna il tipo di oggetto di cui è ID <i>id</i>.
   * %
   * @param id
   * ID dell'oggetto richiesto.
   */
	public short getTypeFromId(int id) {
    // Checked in order self, input, output, zone, so the first match decides; 0 means no object
    // was found.
    if(id==getId()) return getType();
    if(hasObject(id,InputBean.TYPE)) return InputBean.TYPE;
    if(hasObject(id,OutputBean.TYPE)) return OutputBean.TYPE;
    if(hasObject(id,ZoneBean.TYPE)) return ZoneBean.TYPE;
	  return 0;
	}
	
	protected Debugger ioDebugger() {
	  return this;
	}
	
	/**
	 * Verifica se il SEC contiene l'oggetto di ID <i>id</i> e di tipo
	 * <i>type</i>.
	 * %
	 * @param id
	 * ID dell'oggetto richiesto.
	 * @param type
	 * Tipo di oggetto atteso.
	 * @return
	 * L'esito della richiesta.
	 */
  public boolean hasObject(int id,short type) {
    switch(type) {
    case ZoneBean.TYPE: 
      final Record []rr = getConfiguredZones();
      // The break below leads to the deep-debug log and false, which zones share with unknown
      // types.
      for(int i=0;i<rr.length;i++) {
        if(rr[i]!=null && rr[i] instanceof AxsObject) {
        	if(((AxsObject)rr[i]).getAxsBean().getId()==id) return true;
        }
      }
      break;
    case InputBean.TYPE:  return IOUtils.hasObject(ioDebugger(),getIOManager().getInput(),id);
    case OutputBean.TYPE: return IOUtils.hasObject(ioDebugger(),getIOManager().getOutput(),id);
    }
    if(isDeepDebug()) debug("hasObject(" + id + "," + StatusUtils.getType(type) + ") is FALSE"); 
    return false;
  }
	
  public byte getObjectClass() {
    return 3;
  }

  public byte getObjectType() {
    return 3;
  }

  public short getObjectSignature() {
    // Combines class and type into one value; checkObjectSignature compares a given number against
    // it for equality.
    return MathUtils.getShort(getObjectClass(), getObjectType());
  }

  public boolean checkObjectSignature(int signature) {
    boolean ok = signature == getObjectSignature();
    debug("CHECK_SIGNATURE: " + ok);
    return ok;
  }
  
  public int getDownloadPercentage() {
    return getDownloadManager().getDownloadPercentage();
  }
  
  public boolean isDownloading() {
    return getDownloadManager().isDownloading();
  }
  
  public boolean isDownloadFinished() {
    return getDownloadManager().isDownloadFinished();
  }
  
  public void stopDownload() {
    getDownloadManager().stopDownload();
  }
  
  public boolean download(byte []data) {
    return getDownloadManager().download(data);
  }
  
  public String firmwareRelease() {
    return getDownloadManager().getRelease();
  }

  public String getPowerSupplyReport() {
    // Example: power supply enabled, power present and battery failure gives "Name[POWER
    // PRESENT,BATTERY FAILURE]"; with the bean's power supply flag off only the fixed text is
    // returned.
    return isPowerSupplyEnabled() ? (TextUtils.getName(this)+ "[" + (isPowerPresent() ? "POWER PRESENT" : "POWER FAILURE")+
    (isBatteryDisconnected() ? ",BATTERY DISCONNECTED" : "") + 
    (isBatteryFailure() ? ",BATTERY FAILURE" : "") + "]") : 
      "NO POWER SUPPLY MANAGEMENT.";
  }
  
  public boolean isPowerSupplyEnabled() {
  	return getDeviceBean().isPowerSupply();
  }
  
  public boolean isBatteryPower() {
  	return getDeviceStatus().isBatteryPower();
  }
  
  public boolean isPowerPresent() {
    return getDeviceStatus().hasPowerSupply();
  }
  
  public boolean isPowerUnknown() {
    return getDeviceStatus().isPowerUnknown();
  }
  
  public void sendPolling() { sendMessage(983066); }
  public void wink() { sendMessage(983045); }
  public void suspendApplication(boolean suspend) { sendMessage(suspend ? 983046 : 983047); }
  public void reboot() { reboot(false); }
  /**
   * false gives a plain reboot and true one with configuration, each a separate message code.
   */
  public void reboot(boolean withConfiguration) {
    sendMessage(withConfiguration ? 983049 : 983048);
  }
  
  protected final void sendIdMessage(int type,Integer id) {
    sendMessage(getIdMessage(type, id));
  }
  
  protected final void sendIdMessage(int type) {
    sendMessage(getIdMessage(type));
  }
  
  protected final void sendMessage(int type) {
    sendMessage(getMessage(type));
  }
  
  /**
   * Every outgoing command ends here, so the protocol queue is the one place where send order is
   * set.
   */
  protected final void sendMessage(Message message) {
    deepDebug("sendMessage(" + message + ")");
    getProtocol().enque(message);
  }
  
  public final void setLevel(int level) {
  	sendMessage(new LevelMessage(level));
  }
  
  public final void notifyAcknowledge(int id) {
    sendIdMessage(983057,new Integer(id));
  }
  
  public void syncDateTime() {
    sendMessage(983050);
  }
  
  public void sendConfiguration() {
    sendMessage(983051);
  }
  
  /**
   * Sends a disable for every configured input, output and zone whose bean is not enabled, then
   * logs the three counts; one failing group does not stop the others because each error is caught
   * per record.
   */
  public final void sendDisabled() {
  	try {
      int idx = enqueDisabled(getConfiguredInput());
    	int odx = enqueDisabled(getConfiguredOutput());
    	int dzx = enqueDisabled(getConfiguredZones());
    	debug("sendDisabled(" + idx + "," + odx + "," + dzx + ")");
    } catch(Throwable t) {
    	error(t);
    }
  }
  
  public final Record []getConfiguredInput() {
    try {
      return getIOManager().getConfiguredInput();
    } catch(Throwable t) {
      error(t);
    }
    // On failure the shared empty array is returned, so callers can loop without a null check.
    return EMPTY;
  }
  
  public final Record []getConfiguredOutput() {
    try {
      return getIOManager().getConfiguredOutput();
    } catch(Throwable t) {
      error(t);
    }
    return EMPTY;
  }
  
  private int enqueDisabled(Record []rr) {
  	if(rr==null) return 0;
		int count = 0;
		// Each record is tried on its own, so a record that is not an AxsObject is logged and
		// skipped and the count covers only messages sent.
		for(int i=0;i<rr.length;i++) try {
			final AxsBean bean = ((AxsObject)rr[i]).getAxsBean();
			if(!bean.isEnabled()) {
				sendDisabled(bean.getId(),true);
				count++;
			}
		} catch(Throwable t) {
			error(t);
		}
		return count;
  }
  
  public final SECStatus getSecStatus() {
    return (SECStatus)getStatus();
  }
  
  public final boolean isDebugEnabled() {
    final SECStatus status = getSecStatus();
    return status==null ? false : status.isDebug();
  }

  public final boolean isDeepDebugEnabled() {
    final SECStatus status = getSecStatus();
    return status==null ? false : status.isDeepDebug();
  }
  
  public final void setDebug(boolean debug) {
  	// When disabling, the message is logged before the flag changes so it still appears; when
  	// enabling, the log level is raised first so the message after it is written. The level is
  	// changed only on enabling.
  	if(debug!=isDebug()) {
    	if(!debug) debug("DEBUG DISABLED.");
    	
      getStatusNotifier().genericSetter((byte) 5, debug, (short) 135);
      if(debug) Log4j.changeLevel(getDebugTag(),debug);
      
      if(debug) debug("DEBUG ENABLED.");
    }
  }

  public final void setDeepDebug(boolean deepDebug) {
  	// Same order of steps as setDebug, applied to the deep-debug flag.
  	if(deepDebug!=isDeepDebug()) {
	  	if(!deepDebug) debug("DEEP DEBUG DISABLED.");
	  	
	    getStatusNotifier().genericSetter((byte) 6, deepDebug, (short) 136);
	    if(deepDebug) Log4j.changeLevel(getDebugTag(),deepDebug);
	    
	    if(deepDebug) debug("DEEP DEBUG ENABLED.");
    }
  }
  
  public final void setLevelHigh() throws RemoteException { setLevel(1); }
  public final void setLevelMedium() throws RemoteException { setLevel(2); }
  public final void setLevelLow() throws RemoteException { setLevel(3); }
  
  private void register(BaseBeanPublisher bbp) {
    try {
      if(bbp==null) error("unable to register: null");
      else {
      	// Success is read as the returned notifier being this unit; any other returned value is
      	// logged as a failure.
      	AcknowledgeNotifier old = ((AlarmEmitter)bbp).setAcknowledgeNotifier(this);
        if(old==this) deepDebug("register(" + bbp + ") -> OK.");
        else error("register(" + bbp + ") -> FAILED: " + old + " (" + this + ")");
      }
    } catch(Throwable t) {
      error(t);
    }
  }
  
  private void unregister(BaseBeanPublisher bbp) {
    try {
      if(bbp==null) error("unable to unregister: null");
      else {
      	// For unregistering, success is the opposite case: a null result.
      	final AcknowledgeNotifier old = ((AlarmEmitter)bbp).unsetAcknowledgeNotifier(this);
        if(old==null) deepDebug("unregister(" + bbp + ") -> OK.");
        else error("unregister(" + bbp + ") -> FAILED: " + old + " (" + this + ")");
      }
    } catch(Throwable t) {
      error(t);
    }
  }
  
  /**
   * Null entries are logged and skipped, and the rest are still unregistered.
   */
  private void unregister(FieldInput []in) {
  	if(in!=null) {
  		for(int i=0;i<in.length;i++) {
  			if(in[i]==null) error("FieldInput[" + i + "] unregister failed: null");
  			else unregister(in[i]);
  		}
  	}
  }
  
  public final boolean isSendOutputNormality() { return false; }
  public final boolean isSendInitialStatus() { return false; }
  
  /**
   * The cut alarm shares the tamper flag in both directions.
   */
  public final boolean isCutAlarm() {
  	return isTamperAlarm();
  }
  public final void setCutAlarm(boolean tamper) {
  	setTamperAlarm(tamper);
  }
  
  public final void setBatteryPower(boolean battery) {
    // Unlike the refresh-based setters, these write through the status notifier directly and log
    // nothing.
    getStatusNotifier().genericSetter((byte) 12, battery, (short) 32);
  }
  
  public final void setPowerUnknown(boolean unknown) {
    getStatusNotifier().genericSetter((byte) 11, unknown, (short) 70);
  }
  
  public final boolean isConfigurationChanged() {
    // Goes through getIOManager(), so the manager is built here if no I/O access has built it yet.
    return getIOManager().isConfigurationChanged();
  }
      
  /*
   * Zone management.
   */
  private Set boundZones = new TreeSet();
  private static final Record []EMPTY = new Record[0];
  private CachedMapRecords zones;
  
	/**
	 * Built only once the unit has a non-zero id; with id 0 this returns null, so
	 * getConfiguredZones hits a NullPointerException, logs it and returns NO_ZONES.
	 */
	private CachedMapRecords zones() {
		final int id = getId();
		if(zones==null&&(id!=0)) zones = new CachedMapRecords(TextUtils.getName(this) + "(" + id + ").zones",27,getZoneComparator(),new SecDeviceZoneFilter()) {
		  protected Record[] newRecord(int size) {
		    // Creates Zone[] arrays so the records can be cast to zone arrays, as getFirstAcronym
		    // does.
		    return new Zone[size];
		  }
		};
		return zones;
	}
  
  /**
   * Accepts the enabled zones that belong to this SEC.
   */
  class SecDeviceZoneFilter implements MapRecordFilter {
    /**
     * Accepts only enabled zones whose bean names this unit's id as its SEC; a null record is
     * rejected.
     */
    private static final long serialVersionUID = 5719270390539869066L;
    public boolean filter(MapRecord r) {
      final Zone zone = (Zone) r;
      return zone==null ? false : zone.isEnabled()&&(zone.getBean().getSecId()==getId());
    }
  }
  
  protected boolean isZoneEnabled() {
    return false;
  }
  
  /**
   * Returns the associated DeviceRecord.
   */
  private Record []myRecord = new Record[0];
  /**
   * Cached after the first successful lookup; while the database has no record the lookup is
   * repeated on every call and an empty array is returned.
   */
  public final Record []getDeviceRecord() {
    try {
      if(myRecord.length==0) {
        final Integer tmpId = new Integer(getId());
        final Record found = Database.get().iox().get(tmpId);
        if(found!=null) myRecord = new Record[] { found };
      }
    } catch(Throwable t) {
      error(t);
    }
    return myRecord;
  }
  
  /**
   * Returns the configured Object by types.
   */
  public final Record []getConfiguredByType(short []type) {
    // Merges the records of several types keyed by record key; a record seen twice keeps its first
    // position and instance, and the LinkedHashMap keeps insertion order.
    final Map map = new LinkedHashMap();
    for(int i=0;i<type.length;i++) {
      final Record []rr = getConfiguredByType(type[i]);
      for(int o=0;o<rr.length;o++) {
        final Record r = rr[o];
        if(r!=null) {
          final Comparable key = r.getRecordKey();
          if(!map.containsKey(key)) map.put(key, r);
        }
      }
    }
    final Collection c = map.values();
    return (Record[]) c.toArray(new Record[c.size()]);
  }
  
  /**
   * Returns the configured Object by types and acronym.
   */
  public final Record []getConfiguredByType(short type,String acronym) {
    final Record []rr = getConfiguredByType(type);
    // A null or empty acronym returns the full list unfiltered; otherwise a record is kept when
    // its acronym starts with the given text, so "Z1" keeps both "Z1" and "Z10".
    if((rr!=null)&&(rr.length>0)&&(!TextUtils.isEmpty(acronym))) {
      final List l = new LinkedList();
      for(int i=0;i<rr.length;i++) {
        final String acr = AcronymComparator.toAcronym(rr[i]);
        if(acr.startsWith(acronym)) l.add(rr[i]);
      }
      return (Record[]) l.toArray(new Record[l.size()]);
    }
    return rr;
  }
  
  /**
   * Returns the configured objects by type for the element <i>elementId</i>.
   */
  public final Record []getConfiguredByType(short type,int elementId) {
    final Record []rr = getConfiguredByType(type);
    if((rr!=null)&&(rr.length>0)) {
      final List l = new LinkedList();
      for(int i=0;i<rr.length;i++) {
      	final Record r = rr[i];
        // For zones the first record with that id is kept and the search stops; for other types
        // every ZoneRelatedRecord in the zone is kept, and records of other classes are left out.
        if(type==ZoneBean.TYPE) {
        	if(((Zone)r).getId()==elementId) {
        		l.add(r);
        		break;
        	}
        } else {
        	if((r instanceof ZoneRelatedRecord)&&((ZoneRelatedRecord)r).isInZone(elementId))l.add(r);
        }
      }
      return (Record[]) l.toArray(new Record[l.size()]);
    }
    return rr;
  }
  
  /**
   * Returns the configured obejcts by type.
   */
  public Record []getConfiguredByType(short type) {
    try {
      switch(type) {
        // Type 0 means every object: zones, inputs, outputs and the device record in that order.
        case 0: {
          final List l = new LinkedList();
          MapUtils.addAll(l,getConfiguredZones(),false);
          MapUtils.addAll(l,getConfiguredInput(),false);
          MapUtils.addAll(l,getConfiguredOutput(),false);
          MapUtils.addAll(l,getDeviceRecord(),false);
          return (Record[]) l.toArray(new Record[l.size()]);
        }
        case ZoneBean.TYPE:   return getConfiguredZones();
        case InputBean.TYPE:  return getConfiguredInput();
        case OutputBean.TYPE: return getConfiguredOutput();
        default: if(type==getType())  return getDeviceRecord();
      }
      // Reached for unknown types; the empty array is returned after the error is logged.
      error("No object with type " + StatusUtils.getType(type));
    } catch(Throwable t) {
      error(t);
    }
    return new Record[0];
  }
  
  private final boolean isZoneDeepDebug() {
    return isDeepDebug()&&AcSettings.isZoneSecDebug(StatusUtils.getType(getType()));
  }
  
  public final Record []getConfiguredZones() {
    try {
      // Zones are read only when the subclass enables zone management; otherwise an error is
      // logged on each call and the empty zone array is returned.
      if(isZoneEnabled()) {
        final Record []rr = zones().getRecords();
        if(isZoneDeepDebug()) debug("zones() = " + zones);
        return rr;
      }
      error("ZONE MANAGEMENT IS DISABLED.");
    } catch(Throwable t) {
      error(t);
    }
    return NO_ZONES;
  }
  
  private static final Zone []NO_ZONES = new Zone[0];
  
  public final Record getInputRecord(Integer id) {
    return getRecord(InputBean.TYPE,id);
  }
  
  public final Record getOutputRecord(Integer id) {
    return getRecord(OutputBean.TYPE,id);
  }
  
  public final Record getZoneRecord(Integer id) {
    return getRecord(ZoneBean.TYPE,id);
  }
  
  public final Record getObjectRecord(Integer id) {
    return getRecord((short) 0,id);
  }
  
  public final boolean isInput(Integer id) {
    return is(InputBean.TYPE,id);
  }
  
  public final boolean isOutput(Integer id) {
    return is(OutputBean.TYPE,id);
  }
  
  public final boolean isZone(Integer id) {
    return is(ZoneBean.TYPE,id);
  }
  
  /**
   * Ritorna vero se l'<i>id</i> specificato corrisponde all'I/O o Zona.
   */
  public final boolean isObject(Integer id) {
    return is((short) 0,id);
  }
  
  private boolean is(short type,Integer id) {
    return getRecord(type,id)!=null;
  }
  
  /**
   * A null id gives null. Each call rebuilds the typed list and scans it in order, so the first
   * record with the id wins, and type 0 searches zones before I/O.
   */
  private Record getRecord(short type,Integer id) {
    if(id==null) return null;
    else {
      final Record []rr = getConfiguredByType(type);
      for(int i=0;i<rr.length;i++) {
        if((rr[i]!=null)&&(rr[i] instanceof Identifiable)&&(((Identifiable)rr[i]).getId()==id.intValue())) return rr[i];
      }
    }
    return null;
  }

  /*
   * SECUnit Base Methods.
   */
  
	/**
	 * Override this to receive status and memories changes.
	 */
	public StatusChangeTrapper getStatusChangeTrapper() {
		return null;
	}
	
  public boolean isNotifyPartialDisableRequested(boolean partialDisable) {
    return false;
  }
	
	/**
	 * Override to let be polled.
	 */
	public boolean isPollingStatus() {
		return false;
	}
	
	protected final InputStatus getSummarizingStatus(int zoneId,boolean total,boolean complete) {
    return getIOManager().getSummarizingStatus(zoneId, total, complete);
  }
	
	public final ZoneStatus getSummarizingZoneStatus() {
		final ZoneStatus zonesStatus = new ZoneStatus();
		final Record []zones = getConfiguredZones();
		for(int i=0;i<zones.length;i++) {
			try {
				// Each zone is read by record key through the zone manager and its status is ORed
				// into the result; a failing zone is logged and skipped. With no zones a fresh
				// ZoneStatus is returned.
				final Integer id = (Integer)zones[i].getRecordKey();
				final IZoneRemote zone = ZoneManager.getZoneManager().getZone(id);
				zonesStatus.or(zone.getStatus());
			} catch(Throwable t) {
				error(t);
			}
		}
		return zonesStatus;
	}
	
  /**
   * Override to send specialized "sendRequestStatusByClass".
   */
  public void sendRequestStatusByClass(byte clazz) {
    if(isDeepDebug()) error("sendRequestStatusByClass(" + BaseCeiAlarmMapper.classToString(clazz) +") is not supported for " + this);
  }

  public boolean isSecZoneStatusHandled() {
    return false;
  }
  public boolean isFilterPartialDisable() {
    return true;
  }
  
	/**
	 * In order to call a setUnknown(boolean)
	 * on another object.
	 */
  public final void setUnknown(int id,boolean unknown) {
  	// The call is made by reflection on whatever remote the registry returns for the id; a missing
  	// remote and any failure are only logged.
  	try {
    	final Remote r = RemoteLibs.getRemote(id);
    	if(r==null) error("setUnknown(" + id + "," + unknown + ") FAILED: no object was found.");
    	else {
    		MethodUtils.invoke(r,"setUnknown",unknown);
    		debug("setUnknown(" + r + "," + unknown + ") complete ok.");
    	}
    } catch(Throwable t) {
    	error(t);
    }
  }

	public boolean firmwareUpdate(Integer id) {
  	throw new UnsupportedOperationException( "Method firmwareUpdate(" + id + ") is unsupported.");
  }
	
	public final boolean isOutputNormallyClose(int id) {
		// Gives false, with an error logged, when the output or its bean is missing, so callers
		// cannot tell a missing output from a normally open one.
		final FieldOutput fo = getIOManager().getOutputById(id);
		if(fo==null) {
			error("NO OUTPUT[" + id + "] WAS FOUND!");
			return false;
		}
		final OutputBean bean = fo.getOutputBean();
		if(bean==null) {
			error("OUTPUT.BEAN[" + id + "] WAS NULL!");
			return false;
		}
		return bean.isOutputNormallyClose();
	}
	
	public boolean isReturnMemoryAlarmOnCompleteStatusAligner() {
	  return false;
	}
	
	public final boolean isCommandError() {
	  return getSecStatus().isCommandError();
	}

  @Override
  public boolean isOutputActivatedOnCommand() {
    return true;
  }
}
