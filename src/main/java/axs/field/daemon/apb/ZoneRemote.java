/*
 * Abstract base for a zone that groups field objects (inputs, outputs and gates) and turns
 * zone-level commands and status queries into work on those objects. The work runs locally,
 * through a security controller found by the bean's sec id, or through a zone manager on another
 * net device. Setters call cmd, which first updates the zone's own status bit. It then either
 * forwards the command or queues it on every object through a per-device ZonePerformer pool with
 * retries, and the outcome drives a command-error bit. Getters read the cached zone status, ask
 * the zone manager, or scan the objects until one reports true. The object list lives in
 * objectIdSet, objectMap and the objects snapshot under the zone lock; subclasses supply the zone
 * manager remote, the record getter and the two management predicates that pick between these
 * paths.
 */
package axs.field.daemon.apb;

import axs.db.TableCodes;
import axs.db.rmi.RemoteLibs;
import axs.db.store.AxsObject;
import axs.db.store.Database;
import axs.db.types.AlarmUtils;
import axs.db.types.Alarms;
import axs.db.util.StatusPersistanceLayer;
import axs.field.bridge.security.SecObject;
import axs.field.objects.fieldDevice.BaseAlarmEmitter;
import axs.interfaces.linkable.Initable;
import axs.interfaces.local.SECLocal;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.IZoneRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.InputStatusVerifyResult;
import axs.interfaces.remote.SECRemote;
import axs.interfaces.remote.ZoneManagerRemote;
import axs.interfaces.visible.SECOutputVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.IClassBean;
import axs.object.beans.InputBean;
import axs.object.beans.OutputBean;
import axs.object.beans.ZoneBean;
import axs.object.status.InputStatus;
import axs.object.status.Status;
import axs.object.status.StatusUtils;
import axs.object.status.StatusValue;
import axs.object.status.StatusVerifyResultPlus;
import axs.object.status.ZoneStatus;
import axs.util.ArrayUtils;
import axs.util.AxsInfo;
import axs.util.CloneUtils;
import axs.util.InitialStatusManager;
import axs.util.LockManager;
import axs.util.LockManagerFactory;
import axs.util.MainLib;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.util.properties.StoreSettings;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeDelta;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.ServerException;
import java.rmi.UnmarshalException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public abstract class ZoneRemote extends BaseAlarmEmitter 
implements IZoneRemote, SecObject, Initable
{	
	/**
	 * These static flags are read once from AcSettings when the class is initialised, so every
	 * zone instance shares them and later setting changes are not seen.
	 */
	private static final boolean	NOTIFY_ZONE_RESTART = AcSettings.isNotifyZoneRestart();					
	/**
	 * When true, cmd skips a command whose status bit already holds the requested value, and
	 * non-shared managed zones forward commands to their zone manager; when false those forwards
	 * are dropped with a debug line.
	 */
	private static final boolean	GLOBAL_ZONE_COMMAND_PROPAGATION = AcSettings.isZoneGlobalCommandPropagation();		
	/**
	 * When true, getterInternal asks the zone manager for non-shared managed zones and throws for
	 * zones that are not managed, which getter turns into false plus an unknown status.
	 */
	private static final boolean	MASTER_ZONE_GETTER = AcSettings.isZoneMasterGetter();					
	/**
	 * Read only by setZonePartialDisable: when false, clearing partial disable on an unmanaged
	 * zone skips the alarm and pre-alarm recomputation.
	 */
	private static final boolean	GLOBAL_ZONE_REFRESH = AcSettings.isZoneGlobalRefresh();					
	/**
	 * When true, updateStatusValue turns into false any attempt to set a bit that is not in the
	 * code list for the zone's typology; clearing a bit is never checked.
	 */
	private static final boolean	STATUS_BIT_CHECK = AcSettings.isZoneStatusBitCheck();					
	public 	static final boolean	FILTER_STATUS_ENABLED = true;					
	/**
	 * Returned by getZoneLock and used as the monitor guarding objectIdSet, objectMap and the
	 * objects snapshot; every method that walks or rebuilds them synchronizes on it.
	 */
	private final LockManager			lockManager = LockManagerFactory.getLockManager();
	/**
	 * Ids of the objects related to this zone, reloaded by refreshObjects through the subclass
	 * record getter; it is the source of truth for which ZoneObject instances stay in objectMap.
	 */
	private final SmartRecordSet 		objectIdSet = new SmartRecordSet(this, TableCodes.zoneRelated);
	/**
	 * Cache from Integer object id to ZoneObject, filled on demand by getZoneObject and pruned in
	 * refreshObjectMap when ids leave objectIdSet; its key order fixes the order of the objects
	 * array.
	 */
	private final TreeMap				objectMap = new TreeMap();
	/**
	 * Starts true when the constructor gets no bean, so setInitialStatus does nothing for such
	 * zones; otherwise the first setInitialStatus call runs once and sets it.
	 */
	private boolean						inited = false;
	/**
	 * Snapshot of objectMap values rebuilt as a new array by refreshObjectMap and reset to empty
	 * by clear; since it is replaced and never edited, an array handed out by getObjects stays
	 * stable for its caller.
	 */
	private ZoneObject[]				objects = new ZoneObject[0];
	private final ZoneRecord			zoneRec;
	/**
	 * Boxed once in the constructor from getZoneId, so it reflects the bean id at construction
	 * time.
	 */
	private final Integer				zoneKey;

	/**
	 * One static pool for all zones; command and propagation runnables go to the executor it
	 * returns for the target net device, and isEmpty reports whether anything is still pending.
	 */
	private static final ZonePerformer.Pool POOL = new ZonePerformer.Pool("Zone.RemotePerformer", false);
	
	/**
	 * Evaluated either on the cached zone status or on each object's verified InputStatus by
	 * performLogic, for the ALARM and NOT_NORMAL selectors respectively.
	 */
	private final BooleanZoneLogic inputAlarmLogic = new AlarmZoneLogic();
	private final BooleanZoneLogic inputNotNormalLogic = new NotNormalZoneLogic();
	
	/**
	 * Selectors for performLogic; they are private switch values, unrelated to the command indexes
	 * passed to cmd and getter.
	 */
	private static final int ALARM = 1;
	private static final int NOT_NORMAL = 2;
	private static final int SYNC_STATUS = 3;
	private static final int REFRESH_STATUS = 4;

	//each entry packs the zone status bit (left byte) and the object status bit (right byte)
	private final short GATES_STATUS_BITS[] = 
	{
		MathUtils.getShort((byte) 4, (byte) 4),
		MathUtils.getShort((byte) 5, (byte) 5),
		MathUtils.getShort((byte) 6, (byte) 6),
		MathUtils.getShort((byte) 7, (byte) 7),
		MathUtils.getShort((byte) 8, (byte) 8),
		MathUtils.getShort((byte) 9, (byte) 9),
		MathUtils.getShort((byte) 10, (byte) 10),
		MathUtils.getShort((byte) 11, (byte) 11),
	};

	/**
	 * Same packing as GATES_STATUS_BITS, but here zone and object bits differ: fromZoneBitIndex
	 * finds the entry whose left byte is 19 and returns 6, so zone bit 19 is read from object bit
	 * 6.
	 */
	private final short INPUT_STATUS_BITS[] = 
	{
		MathUtils.getShort((byte) 3, (byte) 3),
		MathUtils.getShort((byte) 19, (byte) 6),
		MathUtils.getShort((byte) 18, (byte) 5),
		MathUtils.getShort((byte) 20, (byte) 11),
		MathUtils.getShort((byte) 24, (byte) 13),
		MathUtils.getShort((byte) 22, (byte) 9),
		MathUtils.getShort((byte) 23, (byte) 7),
		MathUtils.getShort((byte) 25, (byte) 12),
	};
		
	
	/**
	 * Chooses getStatusArrayFast, which asks each net device for its local statuses, over
	 * getStatusArraySlow, which reads every object from here.
	 */
	private final boolean FAST_GET_STATUS = AcSettings.isZoneGetStatusFast(); 
	/**
	 * Switches setAlarm and setPreAlarm to the path that sets a raised value directly and clears
	 * only after checking the local input statuses.
	 */
	private static final boolean SET_ALARM_FAST = AcSettings.isZoneSetAlarmFast(); 
	private final boolean DEEP_DEBUG = false; 
	/**
	 * An unconfigured zone yields typology 0, so isTypeApb returns true for it while the other
	 * type tests return false.
	 */
	private byte getTypology()
	{
		ZoneBean bean = getZoneBean();
		return bean == null ? (byte) 0 : bean.getTypology();
	}
	
	public boolean isConfigured()
	{
		return getZoneBean() != null;
	}

	public boolean isTypeApb()
	{
		return getTypology() == 0;
	}
	
	public boolean isTypeGate()
	{
		return getTypology() == 1;
	}

	public boolean isTypeInput()
	{
		return getTypology() == 2;
	}
	
	public boolean isTypeSec()
	{
		return getTypology() == 3;
	}
	
	/**
	 * Only gate-typology zones evaluate the getter; any other zone answers false at once, without
	 * touching objects or the zone manager.
	 */
	private boolean isGate(int gateStatusBit)
	{
		return isTypeGate() ? getter(gateStatusBit) : false;	
	}
	
	/**
	 * Selects the collectInputStatus path that fans the verify out to every net device holding the
	 * zone's objects instead of verifying them all from here.
	 */
	private static final boolean	FAST_VERIFY = AcSettings.isZoneVerifyFast();					
	
	public ZoneRemote()
	{
		this(null);
	}
	
	/**
	 * A null bean marks the zone as already initialised; zoneKey is computed here from getZoneId,
	 * so the bean's id is read during construction.
	 */
	protected ZoneRemote(ZoneBean bean)
	{
		setDebugger(Logger.getDebugger("Zone"));
		inited = bean == null;
		zoneRec = new ZoneRecord(bean);
		zoneKey = new Integer(getZoneId());
	}

	/**
	 * Runs once: the flag is set first, so a re-entrant call returns at once. It then clears the
	 * unknown state, optionally pulses the restart alarm, forces a full object reload, and only
	 * then applies the initial status to objects that now exist.
	 */
	protected final void setInitialStatus()
	{
		if (!inited)
		{
			inited = true;
			setUnknown(false);
			if (NOTIFY_ZONE_RESTART)
				notifyPulseAlarm((short) 91);

			refreshObjects(true);
			InitialStatusManager.setInitialStatus(this, InitialStatusManager.getInitialStatus(getZoneBean()));
		}
	}

	/**
	 * Both variants send the class-wide request; this one also asks the security controller for
	 * this zone's own status. Without a sec id both return false and send nothing.
	 */
	protected final boolean requestZoneStatus()
	{
		return requestSecZoneStatus(true);		
	}

	protected final boolean requestSensorStatus()
	{
		return requestSecZoneStatus(false);
	}
	
	/**
	 * Zones without a sec id never discard a change; otherwise the persistence layer decides from
	 * the sec id, the object's bean, the bit and the new value.
	 */
	public  boolean mustDiscardThisStatusChange(BaseBean objBean, int statusBitIndex, boolean value)
	{
		return hasSec() ? StatusPersistanceLayer.mustDiscardThisStatusChange(this, getZoneBean().getSecId(), objBean, statusBitIndex, value) : false;
	}

	/**
	 * A zone bound to a security controller refuses a local notifier and returns null, because
	 * acknowledge forwards acknowledgements to the controller instead.
	 */
	@Override
	public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier)
	{
		if (hasSec())
		{
			debug(getTag() + " DROPPED setAcknowledgeNotifier(" + notifier + ")");
			return null;
		}
		else
		{
			return super.setAcknowledgeNotifier(notifier);
		}
	}
	
	/**
	 * The forward to the security controller is best effort: a failure is logged and the inherited
	 * acknowledge still runs and gives the return value.
	 */
	@Override
	public int acknowledge()
	{
		try
		{
			if (hasSec())
				((SECLocal)RemoteLibs.getRemote(getZoneBean().getSecId())).sendAcknowledge(getId());
		}
		catch (Throwable t)
		{
			error(t);
		}
		return super.acknowledge();
	}
	
	/**
	 * Returns true only when the requests were sent; no sec id or any failure gives false, with
	 * the failure logged. The class request with byte 10 is sent every time, the per-zone request
	 * only when sendStatus is true.
	 */
	protected final boolean requestSecZoneStatus(boolean sendStatus)
	{
		try
		{
			if (!hasSec())
				return false;
			Remote remote = RemoteLibs.getRemote(getZoneBean().getSecId());
			if (sendStatus)
				((SECLocal)remote).sendRequestStatus(getId());
			((SECLocal)remote).sendRequestStatusByClass((byte) 10);
			debug(getTag() + " REQUESTED CURRENT STATUS.");
			return true;
		}
		catch (Throwable t)
		{
			error(t);
			return false;
		}
	}

	/**
	 * Computed as getMaxUser minus size, so it goes negative when the zone holds more users than
	 * its maximum.
	 */
	public  final int available() throws RemoteException
	{
		return getMaxUser() - size();
	}

	public boolean isReady()
	{
		return true;
	}

	public IClassBean getClassBean()
	{
		return getZoneBean();
	}

	
	/**
	 * Empties the id set and the snapshot but keeps objectMap; the stale map entries are pruned by
	 * refreshObjectMap on the next refresh.
	 */
	public void clear()
	{
		synchronized (getZoneLock())
		{
			getObjectIdSet().clear();
			objects = new ZoneObject[0];
		}
	}
	
	public Integer getZoneKey()
	{
		return zoneKey;
	}
	
	public boolean isExternal()
	{
		return getZoneBean().isExternal();
	}
	
	public Informations getInfo()
	{
		return new AxsInfo(getZoneBean());
	}
	
	public ZoneStatus getZoneStatus()
	{
		return getZoneBean() == null ? null : getZoneBean().getZoneStatus();
	}

	/**
	 * Prints under the zone lock so the id set cannot change while it is being formatted; with no
	 * lock it returns the plain name.
	 */
	public String toString()
	{
		String superStr = TextUtils.getName(this);
		Object lock = getZoneLock();
		if (lock == null)
			return superStr;		
		synchronized (lock)
		{
			SmartRecordSet objectIdSet = getObjectIdSet();
			return superStr + "{" + getZoneStatus() + "," + (objectIdSet == null ? "[null]" : objectIdSet) + "}";
		}
	}

	public int getZoneId()
	{
		return getZoneBean().getId();
	}

	public final ZoneBean getZoneBean()
	{
		return zoneRec == null ? null : zoneRec.getBean();		
	}
	
	public BaseBean getBaseBean()
	{
		return getZoneBean();
	}

	public AxsBean getAxsBean()
	{
		return getZoneBean();
	}

	/**
	 * The four open hooks do nothing at this level.
	 */
	public void openEntry(Integer pwdId)
	{
	}

	public void openExit(Integer pwdId)
	{
	}
	
	public void openEntryOneShot()
	{
	}

	public void openExitOneShot()
	{
	}
	
	/**
	 * Each setter from here on sends a fixed command index through cmd with propagation on;
	 * propagateCommand maps the same indexes back to these setters on a remote zone, e.g. 1 back
	 * to setNotSurveyed.
	 */
	public void setNotSurveyed(boolean set)
	{
		cmd(1, set);
	}

	public void setTransitDenied(boolean cause)
	{
		cmd(2, cause);
	}

	public void setTransitGranted(boolean set)
	{
		cmd(25, set);
	}

	public void setEntryNotPerformed(boolean set)
	{
		cmd(29, set);
	}

	public void setExitNotPerformed(boolean set)
	{
		cmd(30, set);
	}

	/**
	 * A missing status reads as false for every bit.
	 */
	private boolean is(int ind)
	{
		Status st = getStatus();
		return st == null ? false : st.getBit(ind);
	}

	/**
	 * Checks status bit indexes, which differ from the command indexes each setter sends: bit 6
	 * triggers setOpenEntry(false), which sends command 3. Every clear goes through cmd separately
	 * before command 9 is sent.
	 */
	public void setNormal()
	{
		if (is(6))
			setOpenEntry(false);
		if (is(7))
			setOpenExit(false);
		if (is(10))
			setOpen(false);
		
		if (is(9))
			setLock(false);
		if (is(4))
			setLockEntry(false);
		if (is(5))
			setLockExit(false);

		if (is(11))
			setEmergency(false);
		if (is(22))
			setUncheckedTransit(false);
		cmd(9, true);
	}

	public void setLock(boolean lock)
	{
		cmd(5, lock);
	}
	
	public void setOpen(boolean open)
	{
		cmd(14, open);
	}
	
	public void setEmergency(boolean emergency)
	{
		cmd(8, emergency);
	}

	public void setUserSelected(boolean userSelected)
	{
		cmd(37, userSelected);
	}

	public void setUncheckedTransit(boolean set)
	{
		cmd(31, set);
	}
	
	public void setOpenEntry( boolean open)
	{
		cmd(3, open);
	}
	
	public void setOpenExit( boolean open)
	{
		cmd(4, open);
	}
	
	public void setLockEntry( boolean lock)
	{
		cmd(6, lock);
	}
	
	public void setLockExit( boolean lock)
	{
		cmd(7, lock);
	}

	/**
	 * The status request for a sec zone is sent even when isNotifySupportedFor rejects the code;
	 * in that case the method returns false and super is never called.
	 */
	public final boolean notifyPulseAlarm(short code)
	{
		//a security-controlled zone asks for a fresh status on these alarm codes
		if ( hasSec() && (code == 172 || code == 174) )
		{		
			debug("RECEIVED: " + AlarmUtils.getAlarmString(code));
			sendRequestStatus();
		}
		return isNotifySupportedFor(code) ? super.notifyPulseAlarm(code) : false;
	}
	
	/**
	 * Default accepts every code.
	 */
	protected boolean isNotifySupportedFor(short code)
	{
		return true;
	}
	
	/**
	 * For sec zones only the controller is asked. Otherwise each object is asked under the zone
	 * lock; a failure on one object is logged and the loop goes on. getZoneObject creates a cached
	 * ZoneObject for any id not yet mapped.
	 */
	public final void sendRequestStatus()
	{
		if (hasSec())
		{
			requestZoneStatus();
			return;
		}
		synchronized (getZoneLock())
		{
			Iterator it = getObjectIdSet().iterator();
			Integer objectId;
			ZoneObject zoneObject;
			while (it.hasNext())
			{				
				try
				{
					objectId = (Integer)it.next();
					zoneObject = getZoneObject(objectId);
					if (zoneObject == null)
						continue;
					debug("sendRequestStatus(" + zoneObject.getTag() + ")");
					zoneObject.sendRequestStatus();
				}
				catch (Throwable t)
				{
					error(t);
				}
			}		
		}
	}
	
	/**
	 * Subclass hooks: the zone manager remote, and the getter that objectIdSet uses to load
	 * related records.
	 */
	protected abstract ZoneManagerRemote getZoneManagerRemote();

	protected abstract IRecordSetGetter getObjectRecordGetter();

	protected Object getZoneLock()
	{
		return lockManager;
	}
	/**
	 * Runs under the zone lock so clear, reload and map rebuild happen as one step. The map is
	 * rebuilt only when refresh reports that something was loaded or changed, so a plain
	 * getObjects call is usually cheap.
	 */
	protected boolean refreshObjects(boolean forceReload)
	{
		boolean retValue;
		synchronized (getZoneLock())
		{
			if (forceReload)
				clear();
			retValue = getObjectIdSet().refresh(forceReload, getObjectRecordGetter());
			if (retValue)
				refreshObjectMap();
		}
		return retValue;
	}

	protected final boolean isAlreadySet(byte statusBitIndex, boolean value)
	{
		return isAlreadySet(getStatus(), statusBitIndex, value);
	}

	/**
	 * An invalid index returns false, so the caller goes on and processes it; a null status
	 * returns true, which makes notifyStatusChange return before it would dereference that status.
	 */
	private final boolean isAlreadySet(Status status, byte statusBitIndex, boolean value)
	{
		return Status.isValidIndex(statusBitIndex) ? status == null || value == status.getBit(statusBitIndex) : false;
	}

	/**
	 * The old bits are copied before the update and compared after it, because updateStatusValue
	 * may turn the value into false; only a real change is reported. alarmCode must be a valid
	 * index into Alarms.alarms.
	 */
	public final void notifyStatusChange(byte statusBitIndex, boolean value, short alarmCode, Object obj)
	{
		if (isAlreadySet(statusBitIndex, value))
			return;
		StatusValue oldSv = getStatus().toStatusValue();
		Status newStatus = updateStatusValue(statusBitIndex, value, alarmCode, obj);
		if (oldSv.equalBits(newStatus))
			//still the same
			return;
		else
			report(getTag() + " - NEW STATUS: " + newStatus + " [ALARM CODE: " + Alarms.alarms[alarmCode].getMessage() + "," + value + "]");
	}

	/**
	 * Typologies 0 and 1 accept bits from APB_CODES or GATE_CODES, 2 and 3 only from INPUT_CODES,
	 * and other typologies are not checked. For example, typology 2 setting a bit missing from
	 * INPUT_CODES writes false instead.
	 */
	protected Status updateStatusValue(byte statusBitIndex, boolean value, short alarmCode, Object obj)
	{
		if (Status.isValidIndex(statusBitIndex) && STATUS_BIT_CHECK && value)
		{
			switch (getZoneBean().getTypology())
			{
				case 0:
				case 1:
					if (ArrayUtils.search(ZoneStatus.APB_CODES, statusBitIndex) == -1 && ArrayUtils.search(ZoneStatus.GATE_CODES, statusBitIndex) == -1)
						value = invalid(statusBitIndex);
					break;
				case 2:
				case 3:
					if (ArrayUtils.search(ZoneStatus.INPUT_CODES, statusBitIndex) == -1)
						value = invalid(statusBitIndex);
					break;
			}
		}
		return getStatusNotifier().genericSetter(statusBitIndex, value, alarmCode, obj);
	}

	/**
	 * Always returns false, which becomes the value written; the message is logged only when deep
	 * debug is on.
	 */
	private boolean invalid(int statusBitIndex)
	{
		if (isDeepDebug())
			error("INVALID ZONE TYPOLOGY: " + TextUtils.getString(ZoneBean.TYPOS, getZoneBean().getTypology()) + " FOR " + StatusUtils.getDescription(getZoneStatus(), statusBitIndex));
		return false;
	}

	/**
	 * Every caller triggers a non-forced refresh, and the returned array is the shared snapshot
	 * field, so callers read it but must not write into it.
	 */
	private final ZoneObject[] getObjects()
	{
		synchronized (getZoneLock())
		{
			refreshObjects(false);
			return objects;
		}
	}
	
	public final long getMaxZoneStayTime()
	{
		ZoneBean bean = getZoneBean();
		return bean == null ? 0 : bean.getMaxZoneStayTime().toMillis();
	}
	
	public final boolean isUserCounterEnabled(byte counterType)
	{
		ZoneBean bean = getZoneBean();
		return bean == null ? false : bean.isUserCounterEnabled(counterType);
	}

	/**
	 * With no bean the settings default applies; otherwise set picks the on-revert timeout and
	 * false picks the on-change one.
	 */
	public final long getMinUserTimeout(boolean set)
	{
		ZoneBean bean = getZoneBean();
		return bean == null ? AcSettings.getMinUserTimeout(set) : set ? bean.getMinUserTimeoutOnRevert().toMillis() : bean.getMinUserTimeoutOnChange().toMillis();
	}

	public final long getMaxUserTimeout(boolean set)
	{
		ZoneBean bean = getZoneBean();
		return bean == null ? AcSettings.getMaxUserTimeout(set) : set ? bean.getMaxUserTimeoutOnRevert().toMillis() : bean.getMaxUserTimeoutOnChange().toMillis();
	}
	
	/**
	 * Four bean timeouts are chosen by two flags: revert=true and set=true picks the
	 * on-revert-and-empty value, revert=false and set=false the plain on-change value.
	 */
	public final long getEmptyTimeout(boolean set, boolean revert)
	{
		ZoneBean bean = getZoneBean();
		return bean == null ? AcSettings.getEmptyTimeout(set, revert) : revert ? (set ? bean.getEmptyTimeoutOnRevertAndEmpty().toMillis() : bean.getEmptyTimeoutOnRevert().toMillis())   :
							(set ? bean.getEmptyTimeoutOnChangeAndEmpty().toMillis() : bean.getEmptyTimeoutOnChange().toMillis() );
	}
	
	//GATE specific status getters
	public boolean isEmergency()
	{
		// This getter and the ones after it pass a command index to isGate, so each one answers
		// false for non-gate zones and otherwise goes through getter, which may mark the zone
		// unknown on failure.
		return isGate(8);
	}
	
	public boolean isLock()
	{
		return isGate(5);
	}

	public boolean isLockEntry()
	{
		return isGate(6);
	}

	public boolean isLockExit()
	{
		return isGate(7);
	}

	public boolean isOpen()
	{
		return isGate(14);
	}

	public boolean isOpenEntry()
	{
		return isGate(3);
	}

	public boolean isOpenExit()
	{
		return isGate(4);
	}

	public boolean isUncheckedTransit()
	{
		return isGate(31);
	}

	public boolean isBusy()
	{
		return isGate(35);
	}

	public boolean isOutOfOrder()
	{
		return isGate(32);
	}

	public boolean isForced()
	{
		return isGate(33);
	}

	public boolean isNotClosed()
	{
		return isGate(34);
	}
	
	public boolean isNotSurveyed()
	{
		return isGate(1);
	}

	public boolean isTransitDenied()
	{
		return isGate(2);
	}

	public boolean isTransitGranted()
	{
		return isGate(25);
	}

	public boolean isEntryNotPerformed()
	{
		return isGate(29);
	}

	public boolean isExitNotPerformed()
	{
		return isGate(30);
	}
	
	public boolean isUserSelected()
	{
		return isGate(37);
	}
	
	/**
	 * Called by another node's propagate with propagate=false, so the receiving zone runs the
	 * command without sending it on again.
	 */
	public void processLocalCommand(int cmdIndex, boolean set)
	{
		cmd(cmdIndex, set, false);
	}

	private void cmd(int cmdIndex, boolean set)
	{
		cmd(cmdIndex, set, true); 
	}

	/**
	 * propagate=true marks a command raised locally, which may be forwarded; false marks one
	 * received from another node. All errors are caught and logged, so callers never see an
	 * exception.
	 */
	private void cmd(int cmdIndex, boolean set, boolean propagate)
	{
		final String cmdTag = getTag() + " cmd(" + ZoneObject.getStringCode(cmdIndex) + "," + set + ")";
		try
		{
			// A status bit index of 0 or below means the command has no zone bit of its own, so it
			// skips the duplicate check and the status update.
			byte 	statusBitIndex = ZoneObject.getStatusBit(cmdIndex);
			if (statusBitIndex > 0)
			{
				// The duplicate check applies only with global propagation; without it a command
				// is sent again even when the bit already holds the value.
				if (GLOBAL_ZONE_COMMAND_PROPAGATION && isAlreadySet(statusBitIndex, set))
				{
					debug(cmdTag + " IS ALREADY SET.");
					return;
				}
				else
				{
					short	alarm = ZoneObject.getStatusAlarm(cmdIndex);
					if (alarm > 0)
						notifyStatusChange(statusBitIndex, set, alarm);
				}
			}
			// A non-shared managed zone does not touch its objects: with fmId 0 and forceRemote
			// true the zone manager receives the public setter for this command, which runs its
			// own cmd path.
			if ( isNotSharedAndManaged() )
			{
				if (GLOBAL_ZONE_COMMAND_PROPAGATION && propagate)
					propagate(cmdIndex, set, 0, propagate);
				else
					debug(cmdTag + " DROPPED BECAUSE NO ZONE PROPAGATION");
			}
			else
			{
				if (isZoneManaged())
				{
					// A shared managed zone first forwards a locally issued command to the other
					// devices and then runs the command on its own objects.
					if (propagate)
						propagate(cmdIndex, set);
					command(cmdIndex, set);
				}
				else
				{
					error(cmdTag + " ZONE[" + getZoneId()  + "] IS NOT MANAGED.");					
				}
			}
		}
		catch (Throwable t)
		{
			error(cmdTag + " Unable to execute: " + t);
		}
	}
	
	/**
	 * Maps a command index back to the matching IZoneRemote method. Index 9 calls setNormal and
	 * ignores set; any index not listed is only logged.
	 */
	private void propagateCommand(String execTag, IZoneRemote fmRemote, int command, boolean set) throws RemoteException
	{
		debug(execTag + " EXECUTING ON " + fmRemote);
		switch (command)
		{
			case 1:
				fmRemote.setNotSurveyed(set);
				break;					
			case 2:
				fmRemote.setTransitDenied(set);
				break;										
			case 4:
				fmRemote.setOpenExit(set);
				break;										
			case 3:
				fmRemote.setOpenEntry(set);
				break;										
			case 5:
				fmRemote.setLock(set);
				break;										
			case 6:
				fmRemote.setLockEntry(set);
				break;										
			case 7:
				fmRemote.setLockExit(set);
				break;										
			case 8:
				fmRemote.setEmergency(set);
				break;										
			case 9:
				fmRemote.setNormal();
				break;										
			case 10:
				fmRemote.notifyDisabled(set);
				break;			
			case 11:
				fmRemote.setUnconfigured(set);
				break;			
			case 12:
				fmRemote.notifyPartialDisable(set);
				break;										
			case 13:
				fmRemote.setAlarm(set);
				break;										
			case 14:
				fmRemote.setOpen(set);
				break;	
			case 25:
				fmRemote.setTransitGranted(set);
				break;						
			case 29:
				fmRemote.setEntryNotPerformed(set);
				break;										
			case 30:
				fmRemote.setExitNotPerformed(set);
				break;										
			case 31:
				fmRemote.setUncheckedTransit(set);
				break;										
			default:
				error(execTag + " UNHANDLED.");
		}
	}
	
	private void refreshStatusBit(int cmdIndex)
	{
		refreshStatusBit(cmdIndex, null);
	}
	
	private void refreshStatusBit(int cmdIndex, Map objectStatuses)
	{
		refreshStatusBit(cmdIndex, getter(cmdIndex, objectStatuses));				
	}
	
	protected abstract boolean isNotSharedAndManaged() throws RemoteException;
	
	protected abstract boolean isZoneManaged() throws RemoteException;
	
	/**
	 * The status is notified only when the current bit differs from value. For non-shared managed
	 * zones the zone manager's refreshStatus is then called; a RemoteException marks this zone
	 * unknown, while other exceptions reach the caller.
	 */
	private void refreshStatusBit(int cmdIndex, boolean value)
	{
		report("refreshStatusBit(" + ZoneObject.getStringCode(cmdIndex) + "," + value + ")");

		byte	statusBitIndex = ZoneObject.getStatusBit(cmdIndex);
		boolean set = is(statusBitIndex);
		if (set != value)
		{
			short	alarm = ZoneObject.getStatusAlarm(cmdIndex);
			report("statusBitIndex=" + statusBitIndex + " value=" + set + " alarm=" + AlarmUtils.getAlarmString(alarm));
			notifyStatusChange(statusBitIndex, value, alarm);
		}

		//a shared zone also asks its zone manager to refresh
		try
		{
			if ( isNotSharedAndManaged() )
			{
				IZoneRemote fmZone = RemoteLibs.getZoneRemote(getZoneId());
				if (fmZone == null)
					error("UNABLE TO RETRIEVE ZONE.MANAGER[" + getZoneId()  + "]");
				else
				{
					debug(getTag() + " CALLING REFRESH ON " + fmZone);
					fmZone.refreshStatus();
				}
			}
		}
		catch (RemoteException re)
		{
			error("Unable to refresh ZONE.MANAGER[" + getZoneId() + "]: " + re);
			setUnknown(true);
		}
		
	}

	private SmartRecordSet getObjectIdSet()
	{
		return objectIdSet;
	}
	
	/**
	 * Refreshes every listed object first; getZoneObject creates entries for new ids. It prunes
	 * only when the id set is smaller than the map: set {1,3} with map {1,2,3} removes 2. The
	 * snapshot is then rebuilt in map key order.
	 */
	private void refreshObjectMap()
	{
		boolean removed = false; 
		
		synchronized (getZoneLock())
		{
			Iterator it = getObjectIdSet().iterator();
			Integer id;
			ZoneObject obj;
			while (it.hasNext())
			{				
				id = (Integer)it.next();
				obj = getZoneObject(id);
				if (obj != null)
					obj.refresh();
			}

			if (getObjectIdSet().size() < objectMap.size())
			{
				//it means we got a dissociated object
				removed = true;
				Object[] values = MapUtils.getValues(objectMap);
				for (int i = 0; i < values.length; i++)
				{
					obj = (ZoneObject)values[i];
					id = new Integer(obj.getObjectId()); 
					if (!getObjectIdSet().contains(id))
						objectMap.remove(id);
				}
			}
			Object[] values = MapUtils.getValues(objectMap);
			objects = new ZoneObject[values.length];
			for (int i = 0; i < values.length; i++)
				objects[i] = (ZoneObject)values[i];
		}		
		report(getTag() + " REFRESH OBJECT MAP DONE: " + objectMap.size() + (removed ? " (FIX)." : "."));
	}

	/**
	 * For any non-null id this returns a ZoneObject, creating and caching one when missing, so
	 * callers only get null for a null id.
	 */
	private ZoneObject getZoneObject(Integer objectId)
	{
		if (objectId == null)
			return null;
		else
			synchronized (getZoneLock())
			{
				Integer key = objectId;
				Object obj = objectMap.get(key);
				if (obj == null)
				{
					obj = new ZoneObject(objectId);
					objectMap.put(key, obj);
				}
				return (ZoneObject)obj;
			}
	}

	public Collection<InputStatusVerifyResult> verifyFullInputStatus()
	{
		return collectInputStatus(true);
	}

	public Collection<InputStatusVerifyResult> verifyInputStatus()
	{
		return collectInputStatus(false);
	}

	/**
	 * Without FAST_VERIFY every object is verified from here. With it, each net device verifies
	 * only its own objects and the results are merged. Tokens are then recomputed across all
	 * devices: max 3 with 1 auto-excluded result gives 2 tokens on every result.
	 */
	private Collection<InputStatusVerifyResult> collectInputStatus(boolean full)
	{
		if (!FAST_VERIFY)
		{
			return full ? verifyFullInputStatus( false ) :  verifyInputStatus( false );		
		}
		else
		{
			LinkedList<InputStatusVerifyResult> response = new LinkedList<InputStatusVerifyResult>();
			Set fmIds = getFmIds();
			debug("FM.IDS: " + fmIds);
			Iterator it = fmIds.iterator();
			int id;
			boolean complete = true;
			while ( it.hasNext() )
			{
				id = ((Integer)it.next()).intValue();
				// The own device is matched against MainLib.getId and verified in-process with
				// localOnly=true, so no remote call is made to this node.
				if (id == MainLib.getId() )
				{
					response.addAll( full ? verifyFullInputStatus( true ) :  verifyInputStatus( true ) );
				}
				else
				{
					try
					{
						IZoneRemote fmZone = (IZoneRemote)RemoteLibs.getRemote( getZoneId(), id, (short) 2);
						if (fmZone == null)
						{
							debug("UNABLE TO PERFORM verifyInputStatus(FM.ID=" + id + ")");
							complete = false;
						}
						else
						{
							response.addAll(callRemoteVerify(full, fmZone));
						}
					}
					catch (Throwable t)
					{
						complete = false;
						error(t);
					}
				}
			}
			int autoexcludedSensors = 0;
			int available, max;
			for (InputStatusVerifyResult result : response)
			{
				if (InputStatus.isSensorAutoExcluded(result.getReason()))
					++autoexcludedSensors;
			}
			max = getZoneBean().getMaxDisableSensor();
			available = autoexcludedSensors < max ? max - autoexcludedSensors : 0;
			for (InputStatusVerifyResult result : response)
				result.setAutoDisableTokens(available);
			Collection<InputStatusVerifyResult> immViewResult = Collections.unmodifiableCollection(response); 
			// checkForComplete runs only when every device answered, so a missing device never
			// clears the command-error bit.
			if (complete)
				checkForComplete(immViewResult);
			return immViewResult;
		}
	}

	/**
	 * For a full verify, a ServerException caused by an UnmarshalException falls back to the plain
	 * verify; any other ServerException is rethrown to the fan-out loop, which marks the result
	 * incomplete.
	 */
	private Collection<InputStatusVerifyResult> callRemoteVerify(boolean full, IZoneRemote fmZone) throws RemoteException
	{
		if (full)
		{
			try
			{
				return fmZone.verifyFullInputStatus(true);
			}
			catch (ServerException se)
			{
				if (se.getCause() instanceof UnmarshalException)
					debug("Failed to invoke IZoneRemote.verifyFullInputStatus(boolean); " + se.getCause().getMessage());
				else
					throw se;
			}
		}
		return fmZone.verifyInputStatus(true);
	}

	/**
	 * Returns sorted, distinct net device ids of the zone's objects; objects with no bean yield 0
	 * and are left out.
	 */
	private Set<Integer> getFmIds()
	{
		TreeSet<Integer> fmIds = new TreeSet<Integer>();
		ZoneObject objects[] = getObjects();
		int netDeviceId;
		if (objects != null)
		{
			for (ZoneObject obj : objects)
			{
				if (obj == null)
					continue;
				netDeviceId = obj.getNetDeviceId();
				if (netDeviceId != 0)
					fmIds.add(new Integer(netDeviceId));
			}		
		}
		return fmIds;
	}

	public Collection<InputStatusVerifyResult> verifyFullInputStatus(boolean localOnly)
	{
		return collectInputStatus(localOnly, true);
	}

	public Collection<InputStatusVerifyResult> verifyInputStatus(boolean localOnly)
	{
		return collectInputStatus(localOnly, false);
	}

	/**
	 * The sensor status request is sent first, and only for sec zones. Results and tokens are
	 * computed only from this node's view; when localOnly is true the caller merges and recounts
	 * them.
	 */
	private Collection<InputStatusVerifyResult> collectInputStatus(boolean localOnly, boolean full)
	{
		requestSensorStatus();
		
		final ZoneObject[] objects = getObjects();
		final LinkedList<InputStatusVerifyResult> response = new LinkedList<InputStatusVerifyResult>(); 
		if (objects != null && objects.length > 0)
		{
			ZoneObject obj;
			int verify;
			boolean sensorAutoexcluded;
			StatusVerifyResultPlus fmcResult;
			int autoexcludedSensors = 0;
			for (int i = 0; i < objects.length; i++)
			{
				obj = objects[i];
				if (obj == null)
					continue;
				if (localOnly && !obj.isLocal())
					continue;
				verify = obj.verify();
				sensorAutoexcluded = InputStatus.isSensorAutoExcluded(verify);
				if (sensorAutoexcluded)
				{
					debug(obj.getTag() + " IS AUTOEXCLUDED.");
					++autoexcludedSensors;
				}
				// Without full, only auto-excluded objects or verify codes accepted by
				// checkReasonCondition are returned; others are logged and dropped.
				if (full || sensorAutoexcluded || checkReasonCondition(verify))
				{
					debug("ADDING verify(" + obj.getTag() + "): " + InputStatus.verifyToString(verify));
					fmcResult = new StatusVerifyResultPlus();
					fmcResult.setId(obj.getObjectId());
					fmcResult.setType(obj.getType());
					fmcResult.setInputStatus((InputStatus)obj.getStatus());
					// Auto-disable is offered only when the object is not already excluded, its
					// verify code counts as alarmed or armed, and its InputBean allows
					// auto-disable.
					fmcResult.setAutoDisableAvailable( !obj.isSensorAutoExcluded() && isAlarmedAndArmed( obj, verify ) && isAutoDisableAllowed(obj));
					debug(obj.getTag() + " AutoDisableAvailable=" + fmcResult.isAutoDisableAvailable());
					response.add(fmcResult);
				}
				else
				{
					debug("DISCARDING verify(" + obj.getTag() + "): " + InputStatus.verifyToString(verify));
				}
			}
			// Tokens are skipped for localOnly because the fan-out caller recomputes them over the
			// results of all devices.
			if (!localOnly)
			{
				int available, max;
				max = getZoneBean().getMaxDisableSensor();
				available = autoexcludedSensors < max ? max - autoexcludedSensors : 0;
				for (InputStatusVerifyResult result : response)
					result.setAutoDisableTokens(available);
			}
		}
		else 
		{
			report("NO OBJECTS TO VERIFY");
		}
		Collection<InputStatusVerifyResult> immViewResult = Collections.unmodifiableCollection(response); 
		if (!localOnly)
			checkForComplete(immViewResult);
		return immViewResult;
	}

	/**
	 * Non-negative codes are always kept; among negative codes only -11, -12 and -13 are kept, so
	 * a verify of -5 is dropped unless full is set.
	 */
	private boolean checkReasonCondition(int reason)
	{
		if (reason < 0)
		{
			switch (reason)
			{
				case -11:
				case -12:
				case -13:
					return true;
			}
			return false;
		}
		return true;
	}
	
	/**
	 * Any result with reason 0 makes the verify incomplete; an empty collection counts as
	 * complete. Only a complete verify clears the command-error bit, and an incomplete one leaves
	 * it as it was.
	 */
	private boolean checkForComplete( Collection<InputStatusVerifyResult> result )
	{
		boolean complete = true;
		for (InputStatusVerifyResult istatus : result)
		{
			if (istatus.getReason() == 0)
			{
				complete = false;
				break;
			}
		}
		if (complete)
		{
			debug("SENSOR VERIFY IS COMPLETE.");
			setCommandError(false);
		}
		else
		{
			error("SENSOR VERIFY IS NOT COMPLETE.");
		}
		return complete;
	}
	
	/**
	 * Dispatches by command index. Each branch queues the work on the performer pool and does not
	 * wait for it to finish.
	 */
	private void command(int cmdIndex, boolean set)
	{
		report("-----------------------ZONE COMMAND-----------------------");
		// Error and device tracking are reset only when nothing is pending anywhere in the pool,
		// so outcomes of still-running commands are not forgotten.
		if (POOL.isEmpty())
		{
			resetErrors();
			resetFmcMap();
		}
		
		final ZoneObject[] objects = getObjects();
		if (objects != null && objects.length > 0)
		{
			report("Executing command " + ZoneObject.getStringCode(cmdIndex, set) + " on " + objects.length + " objects.");
			switch (cmdIndex)
			{
				case 40:
					doSetDisabled(objects, InputBean.TYPE, set);
					break;
				case 39:
					doSetOutput(objects, set);
					break;
				case 41:
					doSetDisabled(objects, OutputBean.TYPE, set);
					break;
				// Setting partial disable first reactivates auto-excluded sensors; clearing it
				// first runs auto-exclusion. Inputs and outputs are then partially disabled with
				// the same flag.
				case 12:
					if (set)
						undoAutoExclusion(objects);
					else
						doAutoExclusion(objects);
					doSetPartialDisabled(objects, InputBean.TYPE, set);
					doSetPartialDisabled(objects, OutputBean.TYPE, set);
					break;
				default:
					executeGeneric(objects, cmdIndex, set);
			}
		}
		else
		{
			report("NO OBJECTS CAN ACCEPT " + ZoneObject.getStringCode(cmdIndex, set));			
		}
		report("=======================ZONE COMMAND=======================");
	}

	/**
	 * One status cache serves the whole loop. Only objects whose verified status is auto-excluded
	 * and whose InputBean allows re-enable get command 26 with false; a failure on one object is
	 * logged and the loop continues.
	 */
	private void undoAutoExclusion(final ZoneObject[] objects)
	{
		report("Autoexclusion: reactivating excluded sensors...");
		Map objStatuses = new TreeMap();
		InputStatus status;
		for (ZoneObject obj : objects)
		{
			try
			{
				status = getInputStatus(obj, objStatuses);
				if (status != null)
				{
					if (status.isSensorAutoExcluded())
						if (isAutoReenableAllowed(obj))
						{
							report("Autoexclusion: reactivating object " + obj.getTag() + " " + status);
							executeCommand(26, false, obj);
						}
					report("Autoexclusion: processed " + obj.getTag());
				}
			}
			catch (Throwable t)
			{
				commandError(t, 26, false, obj);
			}
		}
	}

	/**
	 * Counts commands queued, not completed, since executeCommand returns true on submission;
	 * objects of other types are skipped.
	 */
	private int doSetOutput(ZoneObject[] objects, boolean value)
	{
		int s = 0;
		for (ZoneObject zone : objects)
		{
			try
			{
				if (zone != null)
				{
					if (zone.getType() == OutputBean.TYPE)
					{
						report("setOutput(" + zone.getTag() + "," + value + ")");
						if (executeCommand(39, value, zone))
							++s;
					}
				}
			}
			catch (Throwable t)
			{
				commandError(t, 39, true, zone);
			}
		}
		debug("setOutput(" + value + ") performed on " + s + " objects.");
		return s;
	}
	
	/**
	 * Type 6 maps to command 40 and type 7 to command 41; any other type is rejected and returns
	 * 0.
	 */
	private int doSetDisabled(ZoneObject objects[], short type, boolean value)
	{
		if (type == 6 || type == 7)
			return doIOCommand("setDisabled", type == 6 ? 40 : 41, objects, type, value);
		else
		{
			error("setDisabled(" + StatusUtils.getType(type) + "," + value + ") discarded: wrong type.");
			return 0;
		}
	}

	private int doSetPartialDisabled(ZoneObject objects[], short type, boolean value)
	{
		if (type == 6 || type == 7)
			return doIOCommand("setPartialDisabled", 12, objects, type, value);
		else{
			error("setPartialDisabled(" + StatusUtils.getType(type) + "," + value + ") discarded: wrong type.");
			return 0;
		}
	}
	/**
	 * Only objects whose type equals the requested type are commanded; the return value counts
	 * queued commands, and each object's failure is logged without stopping the loop.
	 */
	private int doIOCommand(String label, int command, ZoneObject objects[], short type, boolean value)
	{
		int s = 0;
		if (type == 6 || type == 7)
		{
			for (ZoneObject zone : objects)
			{
				try
				{
					if (zone != null)
					{
						if (zone.getType() == type)
						{
							report(label + "(" + zone.getTag() + "," + value + ")");
							if (executeCommand(command, value, zone))
								++s;
						}
					}
				}
				catch (Throwable t)
				{
					commandError(t, command, value, zone);
				}
			}
			debug(label + "(" + StatusUtils.getType(type) + "," + value + ") performed on " + s + " objects.");
		}
		else
			error(label + "(" + StatusUtils.getType(type) + "," + value + ") discarded: wrong type.");
		return s;
	}
	/**
	 * The budget starts at the bean's maximum. For example, with max 2, one sensor already
	 * excluded and three alarmed, allowed candidates, the first pass leaves 1 and only the first
	 * candidate gets command 26. With max 0 nothing is scanned, and objects with no verified input
	 * status are neither counted nor candidates.
	 */
	private void doAutoExclusion(final ZoneObject[] objects)
	{
		report("Autoexclusion: excluding sensors...");
		int availableAutoExclusions;
		availableAutoExclusions = getZoneBean().getMaxDisableSensor();
		report("Autoexclusion: max exclusions = " + availableAutoExclusions);
		List<ZoneObject> objectsToAutoexclude = new ArrayList(objects.length);
		InputStatus status;
		Map objStatuses = new TreeMap();
		//already excluded sensors use up exclusions, the others are candidates
		for (ZoneObject obj : objects)
		{
			try
			{
				if (availableAutoExclusions <= 0)
					break;
				status = getInputStatus(obj, objStatuses);
				if (status != null)
				{
					if (!status.isSensorAutoExcluded())
						objectsToAutoexclude.add(obj);
					else
						--availableAutoExclusions;
				}
			}
			catch (Throwable t)
			{
				Logger.printTrace(t);
			}
		}
		report("Autoexclusion: unused exclusions = " + availableAutoExclusions);

		// Candidates are tried in array order and the budget drops only when a command is queued,
		// so rejected or ineligible objects do not use it up.
		for (ZoneObject obj : objectsToAutoexclude)
		{
			try
			{
				if (availableAutoExclusions <= 0)
					break;
				if (obj == null)
					continue;
				if (isAlarmedAndArmed( obj, objStatuses ) && isAutoDisableAllowed(obj))
				{
					report("Autoexclusion: excluding object " + obj.getTag() + " " + getInputStatus(obj, objStatuses));
					if (executeCommand(26, true, obj))
						--availableAutoExclusions;
				}
				report("Autoexclusion: processed " + obj.getTag());
			}
			catch (Throwable t)
			{
				commandError(t, 26, true, obj);
			}
		}
	}

	/**
	 * Logs the trace and a message naming the command and object; it never rethrows, so the
	 * caller's loop goes on.
	 */
	private void commandError(Throwable t, int cmdIndex, boolean value, ZoneObject zone)
	{
		Logger.printTrace(t);
		error("UNABLE TO PERFORM COMMAND " + ZoneObject.getStringCode(cmdIndex, value) + " on " + (zone == null ? "null" : zone.getTag()));
	}

	/**
	 * Looks up the object id in objStatuses first; on a miss it fetches the verified status and
	 * caches it only if it is an InputStatus. A null object, no status or a non-input status
	 * returns null after logging.
	 */
	private InputStatus getInputStatus(ZoneObject zoneObject, final Map objStatuses)
	{
		InputStatus verifiedStatus = null;
		if (zoneObject == null)
		{
			error("Zone object null.");
		}
		else
		{
			Integer key = new Integer(zoneObject.getObjectId());
			Status mgrStatus = objStatuses == null ? null : (Status)objStatuses.get(key);
			if (mgrStatus != null)
				verifiedStatus = (InputStatus)mgrStatus;
			else
			{
				
				Status status = StatusUtils.getVerifiedStatus(zoneObject.getStatus());
				if (status == null)
					error(zoneObject.getTag() + " NO STATUS RETRIEVED!");
				else if (!(status instanceof InputStatus))
				{
					error(zoneObject.getTag() + " NOT INPUT STATUS!");
				}
				else
				{
					verifiedStatus = (InputStatus)status;
					if (objStatuses != null)
						objStatuses.put(key, verifiedStatus);
				}
			}
		}
		return verifiedStatus;
	}

	/**
	 * The order of tests decides the answer: a code that is both failure and alarm returns false,
	 * because failure is checked first. Alarm, pre-alarm and LED-active return true; failure,
	 * tampering, auto-excluded and partial disable return false.
	 */
	private boolean isAlarmedAndArmed(ZoneObject zoneObject, int verify)
	{
		if (zoneObject == null)
			return false;

		String verifyStr = InputStatus.verifyToString(verify);
		String logInfo = zoneObject.getTag() + " " + verifyStr;
		if (InputStatus.isFailure(verify))
			return failed(logInfo);
		else if (InputStatus.isTampering(verify))
			return failed(logInfo);
		else if (InputStatus.isAlarm(verify))
		{
			error(logInfo);
			return true;
		}
		else if (InputStatus.isPreAlarm(verify))
		{
			error(logInfo);
			return true;
		}
		else if (InputStatus.isSensorAutoExcluded(verify))
			return failed(logInfo);
		else if (InputStatus.isPartialDisable(verify))
			return failed(logInfo);
		else if (InputStatus.isLedActive(verify))
		{
			error(logInfo);
			return true;
		}
		debug(logInfo + " [NORMAL]");
		return false;
	}
	
	/**
	 * Same priority as the verify-code overload, but applied to the cached verified InputStatus;
	 * no status returns false.
	 */
	private boolean isAlarmedAndArmed(ZoneObject zoneObject, Map objStatuses)
	{
		InputStatus verifiedStatus = getInputStatus(zoneObject, objStatuses);
		if (verifiedStatus == null)
			return false;
		
		if (verifiedStatus.isFailure())
			return failed(zoneObject.getTag() + " IS FAILURE " + verifiedStatus);
		else if (verifiedStatus.isTampering())
			return failed(zoneObject.getTag() + " IS TAMPERING " + verifiedStatus);
		else if (verifiedStatus.isAlarm())
		{
			debug(zoneObject.getTag() + " IS ALARMED " + verifiedStatus);
			return true;
		}
		else if (verifiedStatus.isPreAlarm())
		{
			debug(zoneObject.getTag() + " IS PRE-ALARMED " + verifiedStatus);
			return true;
		}
		else if (verifiedStatus.isSensorAutoExcluded())
			return failed(zoneObject.getTag() + " IS AUTO-EXCLUDED " + verifiedStatus);
		else if (verifiedStatus.isPartialDisable())
			return failed(zoneObject.getTag() + " IS PARTIAL DISABLED " + verifiedStatus);
		else if (verifiedStatus.isLedActive())
		{
			error(zoneObject.getTag() + " IS LED-ACTIVE " + verifiedStatus);
			return true;
		}
		debug(zoneObject.getTag() + " SEEMS NORMAL " + verifiedStatus);
		return false;
	}

	/**
	 * Allowed only when the object's bean is an InputBean with auto-disable set; a null object, a
	 * null bean or another bean type returns false with an error log.
	 */
	private boolean isAutoDisableAllowed(ZoneObject obj)
	{
		boolean allowed;
		if (obj == null)
			return failed("Zone object null.");
		else
		{
			AxsBean bean = getAxsBean(obj);
			if (bean == null)
				allowed = failed(obj.getTag() + " returns a null bean.");
			else 
			{
				if (Logger.isVerbose())
					report("BEAN IS: " + TextUtils.addReturn(bean.toString(), "{"));
				if (!(bean instanceof InputBean))
					allowed = failed(obj.getTag() + " has no input bean.");
				else
				{
					allowed = ((InputBean)bean).isAutoDisable();
					report(obj.getTag() + " can be auto-disabled? " + allowed);
				}
			}
		}
		return allowed;
	}

	/**
	 * Same checks as isAutoDisableAllowed, but reads the InputBean's auto-reenable flag.
	 */
	private boolean isAutoReenableAllowed(ZoneObject obj)
	{
		boolean allowed;
		if (obj == null)
			return failed("Zone object null.");
		else
		{
			AxsBean bean = getAxsBean(obj);
			if (bean == null)
				allowed = failed(obj.getTag() + " returns a null bean.");
			else 
			{
				if (Logger.isVerbose())
					report("BEAN IS: " + TextUtils.addReturn(bean.toString(), "{"));
				if (!(bean instanceof InputBean))
					allowed = failed(obj.getTag() + " has no input bean.");
				else
				{
					allowed = ((InputBean)bean).isAutoReenable();
					report(obj.getTag() + " can be auto-reenabled? " + allowed);
				}
			}
		}
		return allowed;
	}

	/**
	 * Logs and returns false so a check can end with return failed(...).
	 */
	private boolean failed(String msg)
	{
		error(msg);
		return false;
	}
	/**
	 * s counts queued commands, e objects whose command was not queued (no net device), t thrown
	 * exceptions. The report says OK only if s equals the array length, so one null slot in three
	 * gives 2/0/0 FAILURE.
	 */
	private void executeGeneric(final ZoneObject[] objects, int cmdIndex, boolean set)
	{
		int s = 0;
		int e = 0;
		int t = 0;
		for (int i = 0; i < objects.length; i++)
		{
			final ZoneObject zone = objects[i];
			if (zone != null)
			{
				try
				{
					if (executeCommand(cmdIndex, set, zone))
					{
						report("Executed command " + ZoneObject.getStringCode(cmdIndex, set) + " on " + zone.getTag());
						++s;
					}					
					else
					{
						error("ERROR CMD " + ZoneObject.getStringCode(cmdIndex, set) + " on " + zone.getTag());
						++e;
					}
				}
				catch (Throwable t0)
				{
					commandError(t0, cmdIndex, set, zone);
					++t;
				}
			}
			
		}
		boolean retval = s == objects.length;
		report("Report command: " + s + "/" + e + "/" + t + " --> " + (retval ? "OK" : "FAILURE"));
	}
	
	private String execTag(int cmdIndex, int id, boolean set)
	{
		return "cmd(" + ZoneObject.getStringCode(cmdIndex) + "," + id + "," + ZonePerformer.bool(set) + ")";
	}
	
	/**
	 * Sends the command once to each distinct net device other than the zone's own, with
	 * forceRemote false so the target runs processLocalCommand. Objects on devices 5, 5 and 7 with
	 * own device 7 give one propagation, to 5.
	 */
	private void propagate(final int cmdIndex, final boolean set)
	{
		final String cmdTag = getTag() + " cmd(" + ZoneObject.getStringCode(cmdIndex) + "," + set + ")";
		report("---------------------------PROPAGATE: START-----------------------------");
		report("Starting propagate: " + cmdTag);
		int netDeviceId;
		Set fmDevices = new TreeSet();
		int n = 0;
		int e = 0;
		int p = 0;
		ZoneObject[] objects = getObjects();
		for (int i = 0; i < objects.length; i++)
		{
			final ZoneObject zone = objects[i];
			if (zone != null)
			{
				try
				{
					++p;
					netDeviceId = getNetDeviceId(zone);
					//do not send to itself
					if (netDeviceId != 0 && netDeviceId != getAxsBean().getNetDeviceId())
					{
						final Integer	fmDevice = new Integer(netDeviceId);
						if (!fmDevices.contains(fmDevice))
						{
							fmDevices.add(fmDevice);
							propagate(cmdIndex, set, netDeviceId, false);
							++n;
						}
					}
				}
				catch (Throwable t0)
				{
					Logger.printTrace(t0);
					error("UNABLE TO PROPAGATE " + ZoneObject.getStringCode(cmdIndex, set) + " on " + zone.getTag());
					++e;
				}
			}
		}
		// p counts non-null objects, so the result is OK only with no null slots and no
		// exceptions; it is only reported.
		boolean retval = p == objects.length && e == 0;
		report("Report propagate: " + n + "/" + objects.length + " Exceptions=" + e + " --> " + (retval ? "OK" : "FAILURE"));
		report("-------------------------PROPAGATE: COMPLETE----------------------------");
	}

	/**
	 * fmId 0 queues on the zone's own net device and targets the zone manager remote; fmId above 0
	 * targets the zone on that device. The work is wrapped by getRunnable, so failures are retried
	 * and recorded per device.
	 */
	private void propagate(final int cmdIndex, final boolean set, final int fmId, final boolean forceRemote)
	{
		final String cmdTag = execTag(cmdIndex, getZoneId(), set);
		final String execTag = getTag() + " zone." + execTag(cmdIndex, fmId, set);

		int netDeviceId = fmId == 0 ? getAxsBean().getNetDeviceId() : fmId; 
		debug(execTag + " netDeviceId=" + netDeviceId);		
		POOL.get(netDeviceId).execute(getRunnable(cmdTag, new Runnable()
		{
			public void run()
			{
				try
				{
					// A zone id that is no longer valid ends the task normally, which getRunnable
					// records as success for that device.
					if (!Libs.isValidZoneId(getZoneId()))
					{
						error(execTag + " ZONE[" + getZoneId() + "] DOES NOT EXISTS ANYMORE.");
						return;
					}
					
					// A null remote is thrown as NullPointerException so that getRunnable retries
					// instead of silently doing nothing.
					IZoneRemote fmZone = fmId > 0 ? (IZoneRemote)RemoteLibs.getRemote(getZoneId(), fmId, (short) 2) : RemoteLibs.getZoneRemote(getZoneId());
					if (fmZone == null)
						throw new NullPointerException(execTag + " UNABLE TO RETRIEVE ZONE.MANAGER[" + getZoneId()  + "] FROM FM[" + fmId + "]");
					else if (forceRemote)
						propagateCommand(execTag, fmZone, cmdIndex, set);
					else
						fmZone.processLocalCommand(cmdIndex, set);
				}
				catch (Throwable t)
				{
					// Wrapping as a runtime exception lets the retry loop in getRunnable catch it
					// and decide whether to retry.
					throw Logger.getRuntimeException(t);
				}
			}
		}, netDeviceId));
	}

	/**
	 * Sets or clears zone status bit 31 through notifyStatusChange; setError and the completeness
	 * checks drive it.
	 */
	public void setCommandError(boolean set)
	{
		notifyStatusChange((byte) 31, set, (short) 441);
	}
	
	/**
	 * Net device ids that have received work since the last reset in command;
	 * waitForPendingCommands waits only on these devices. All access synchronizes on the set
	 * itself.
	 */
	private final TreeSet fmcMap = new TreeSet();
	private void resetFmcMap()
	{
		synchronized (fmcMap)
		{
			fmcMap.clear();			
		}
	}
	
	private void addFmc(int deviceId)
	{
		Integer key = new Integer(deviceId);
		synchronized (fmcMap)
		{
			fmcMap.add( key );
		}
	}
	/**
	 * Copies the ids into a sorted int array under the set's lock, so the caller can use it
	 * without holding the lock.
	 */
	private int[] getNetDeviceIds()
	{
		int[] deviceIds;
		synchronized (fmcMap)
		{
			deviceIds = new int[fmcMap.size()];
			Iterator it = fmcMap.iterator();
			int i = 0;
			while (it.hasNext())
				deviceIds[i++] = ((Integer)it.next()).intValue();		
		}
		return deviceIds;
	}

	/**
	 * Last outcome per net device, where null means the last task succeeded; command clears it
	 * when the pool is idle.
	 */
	private final TreeMap errorMap = new TreeMap();
	private void resetErrors()
	{
		debug("RESETTING ERROR MAP.");
		synchronized (errorMap)
		{
			errorMap.clear();
		}
	}
	/**
	 * A failure sets the command-error bit at once. A success clears it only if no other device
	 * still holds an error: device 5 failing and then device 7 succeeding leaves the bit set.
	 */
	private void setError(int deviceId, Throwable error)
	{
		Integer key = new Integer(deviceId);
		synchronized (errorMap)
		{
			errorMap.put(key, error);
			if (error == null)
			{
				Iterator it = errorMap.entrySet().iterator();
				Map.Entry entry;
				boolean found = false;
				while (it.hasNext())
				{
					entry = (Map.Entry)it.next();
					if (entry.getValue() != null)
					{
						error("netDevice(" + entry.getKey() + ") is in ERROR: " + entry.getValue());
						found = true;
						break;
					}
				}
				setCommandError(found);
			}
			else
			{
				error("netDevice(" + deviceId + ") is in ERROR: " + error);
				setCommandError(true);
			}
		}	
	}
	
	/**
	 * The device is registered in the fmc set when the task is wrapped, before it runs, so waiters
	 * already see it as pending. Retry count and timeout are read at wrap time.
	 */
	private Runnable getRunnable(final String execTag, final Runnable r, final int netDeviceId)
	{
		addFmc(netDeviceId);
		final int retries = StoreSettings.getZoneRemoteRetries();
		final int timeout = StoreSettings.getZoneRemoteTimeout();
		
		return new ZonePerformer.TaggedRunnable(execTag)
		{
			public void run()
			{				
				// With the resolver not ready, the task waits one timeout per round with no upper
				// bound before any attempt is made.
				while (!RemoteLibs.isReady())
				{
					ZoneRemote.this.error("RESOLVER IS NOT READY, WAITING FOR EXECUTION: " + execTag);
					ThreadUtils.waitForced(null, timeout);
				}
				int r0 = 0;
				// At least one attempt is made: retries 3 means up to three attempts with two
				// waits, and retries 0 means one attempt. The last failure is recorded for the
				// device and rethrown.
				int r1 = Math.max(1, retries);
				while (r0 < r1)
				{
					try
					{
						r.run();
						ZoneRemote.this.setError(netDeviceId, null);
						return;
					}
					catch (Throwable t)
					{
						ZoneRemote.this.error("Unable to run(" + execTag + "): " + t + " retries=" + (r1 - r0)); 
						if (r0 < r1 - 1)
						{
							ThreadUtils.waitForced(null, timeout);
							++r0;
						}
						else
						{
							ZoneRemote.this.setError(netDeviceId, t);
							throw Logger.getRuntimeException(t);
						}
					}
				}
			}
		};
	}
	
	private boolean getter(int cmdIndex)
	{
		return getter( cmdIndex, null);
	}
	
	/**
	 * Any exception makes the result false and marks the zone unknown. A successful read on a
	 * managed zone clears unknown, except for index 18, which reads the unknown flag itself.
	 */
	private boolean getter(int cmdIndex, Map objectStatuses)
	{
		boolean retval = true;
		try
		{
			retval = getterInternal(cmdIndex, objectStatuses);
			if ( isZoneManaged() && cmdIndex != 18)
				setUnknown(false);			
		}
		catch (Throwable e)
		{
			retval  = false;
			error("Unable to get " + ZoneObject.getStringCode(cmdIndex) + " ZONE.MANAGER[" + getZoneId() + "]: " + e);
			setUnknown(true);			
		}
		return retval;
	}
	
	/**
	 * Three routes: with MASTER_ZONE_GETTER a non-shared managed zone asks its zone manager (a
	 * null manager throws), an unmanaged zone throws, and otherwise the value comes from the
	 * cached status when the sec handles zone status, or from an object scan.
	 */
	private boolean getterInternal(int cmdIndex, Map objectStatuses) throws RemoteException
	{
		boolean retval = true;
		if (MASTER_ZONE_GETTER && isNotSharedAndManaged() )
		{
			final IZoneRemote fmZone = RemoteLibs.getZoneRemote(getZoneId());
			if (fmZone == null)
				throw new InvalidParameterException("UNABLE TO RETRIEVE ZONE.MANAGER[" + getZoneId()  + "]");
			else
			{
				debug(getTag() + " GETTER " + ZoneObject.getStringCode(cmdIndex) + " ON " + fmZone);
			}
			switch (cmdIndex)
			{
				case 1:
					retval = fmZone.isNotSurveyed();
					break;
				case 2:
					retval = fmZone.isTransitDenied();
					break;
				case 3:
					retval = fmZone.isOpenEntry();
					break;
				case 4:
					retval = fmZone.isOpenExit();
					break;
				case 5:
					retval = fmZone.isLock();
					break;
				case 6:
					retval = fmZone.isLockEntry();
					break;
				case 7:
					retval = fmZone.isLockExit();
					break;
				case 8:
					retval = fmZone.isEmergency();
					break;
				case 9:
					retval = fmZone.isNormal();
					break;
				case 10:
					retval = fmZone.isDisabled();
					break;
				case 11:
					retval = fmZone.isUnconfigured();
					break;
				case 12:
					retval = fmZone.isPartialDisable();
					break;
				case 14:
					retval = fmZone.isOpen();
					break;
				case 13:
					retval = fmZone.isAlarm();
					break;
				case 16:
					retval = fmZone.isPreAlarm();
					break;
				case 17:
					retval = fmZone.isFailure();
					break;
				case 15:
					retval = fmZone.isTampering();
					break;
				case 18:
					retval = fmZone.isUnknown();
					break;
				case 19:
					retval = fmZone.isSensorNormal();
					break;
				case 20:
					retval = fmZone.isShortCutAlarm();
					break;
				case 21:
					retval = fmZone.isDisabled();
					break;
				case 22:
					retval = fmZone.isPartialDisable();
					break;
				case 23:
					retval = fmZone.isMaintenance();
					break;
				case 24:
					retval = fmZone.isTest();
					break;
				case 25:
					retval = fmZone.isTransitGranted();
					break;
				case 26:
					retval = fmZone.isSensorAutoExcluded();
					break;
				case 27:
					retval = fmZone.isDisarmed();
					break;
				case 28:
					retval = fmZone.verify() < 0;
					break;
				case 29:
					retval = fmZone.isEntryNotPerformed();
					break;
				case 30:
					retval = fmZone.isExitNotPerformed();
					break;
				case 31:
					retval = fmZone.isUncheckedTransit();
					break;
				case 35:
					retval = fmZone.isBusy();
					break;
				default:
					error("UNMANAGED: " + ZoneObject.getStringCode(cmdIndex));
					retval = false;
					break;
			}
		}
		else
		{
			// getter catches this exception, returns false and marks the zone unknown.
			if (MASTER_ZONE_GETTER && !isZoneManaged())
				throw new InvalidParameterException("ZONE[" + getZoneId()  + "] IS NOT MANAGED.");
			retval = isSecZoneStatusHandled() ? getterStatus(cmdIndex) : performGetter(cmdIndex, objectStatuses);
		}
		return retval;
	}
	
	/**
	 * Reads only the cached zone status; indexes not listed, such as 1, 2, 25 or 31, log UNMANAGED
	 * and return false.
	 */
	private boolean getterStatus(int cmdIndex) throws RemoteException
	{
		boolean retval = true;

		debug(getTag() + " STATUS GETTER " + ZoneObject.getStringCode(cmdIndex) + " on " + getZoneStatus());
		switch (cmdIndex)
		{
			case 3:
				retval = getZoneStatus().isOpenEntry();
				break;
			case 4:
				retval = getZoneStatus().isOpenExit();
				break;
			case 5:
				retval = getZoneStatus().isLock();
				break;
			case 6:
				retval = getZoneStatus().isLockEntry();
				break;
			case 7:
				retval = getZoneStatus().isLockExit();
				break;
			case 8:
				retval = getZoneStatus().isEmergency();
				break;
			case 9:
				retval = getZoneStatus().isNormal();
				break;
			case 10:
				retval = getZoneStatus().isDisabled();
				break;
			case 11:
				retval = getZoneStatus().isUnconfigured();
				break;
			case 12:
				retval = getZoneStatus().isPartialDisable();
				break;
			case 14:
				retval = getZoneStatus().isOpen();
				break;
			case 13:
				retval = getZoneStatus().isAlarm();
				break;
			case 16:
				retval = getZoneStatus().isPreAlarm();
				break;
			case 17:
				retval = getZoneStatus().isFailure();
				break;
			case 15:
				retval = getZoneStatus().isTampering();
				break;
			case 18:
				retval = getZoneStatus().isUnknown();
				break;
			case 19:
				retval = getZoneStatus().isSensorNormal();
				break;
			case 20:
				retval = getZoneStatus().isShortCutAlarm();
				break;
			case 21:
				retval = getZoneStatus().isDisabled();
				break;
			case 22:
				retval = getZoneStatus().isPartialDisable();
				break;
			case 23:
				retval = getZoneStatus().isMaintenance();
				break;
			case 24:
				retval = getZoneStatus().isTest();
				break;
			case 27:
				retval = getZoneStatus().isDisarmed();
				break;
			case 35:
				retval = getZoneStatus().isBusy();
				break;
			default:
				error("UNMANAGED: " + ZoneObject.getStringCode(cmdIndex));
				retval = false;
				break;
		}
		return retval;
	}

	/**
	 * A logical OR over the objects that stops at the first true. A thrown exception or a null
	 * slot is logged and counts as false, and an empty object list returns false.
	 */
	private boolean performGetter(final int cmdIndex, Map objectStatuses)
	{
		report("-----------------------ZONE  GETTER-----------------------");
		final ZoneObject[] objects = getObjects();
		boolean gotVisible = false;
		report("Executing getter " + ZoneObject.getStringCode(cmdIndex) + " on " + objects.length + " objects.");
		for (int i = 0; i < objects.length; i++)
		{
			final ZoneObject obj = objects[i]; 
			if (obj != null)
			{
				try
				{
					if (executeGetter(cmdIndex, obj, objectStatuses))
					{
						report("GETTING " + ZoneObject.getStringCode(cmdIndex) + " FROM " + obj.getTag() + ": TRUE");
						gotVisible = true;
						break;
					}
					else
						report("GETTING " + ZoneObject.getStringCode(cmdIndex) + " FROM " + obj.getTag() + ": FALSE");
				}
				catch (Throwable t)
				{
					Logger.printTrace(t);
					error("UNABLE TO PERFORM GETTER " + ZoneObject.getStringCode(cmdIndex) + " on " + obj.getTag());
				}
			}
			else
			{
				error("UNABLE TO PERFORM GETTER (" + ZoneObject.getStringCode(cmdIndex) + ") --> NO OBJECT.");
			}
		}
		if (!gotVisible)
			report("GETTING " + ZoneObject.getStringCode(cmdIndex) + ": FALSE");
		report("=======================ZONE  GETTER=======================");
		return gotVisible;
	}
	
	/**
	 * Like performGetter, but applies logic to each object's verified InputStatus, filling
	 * objectStatuses along the way; objects with no input status are skipped.
	 */
	private boolean getter(BooleanZoneLogic logic, Map objectStatuses)
	{
		report("-----------------------ZONE  GETTER-----------------------");
		final ZoneObject[] objects = getObjects();
		boolean gotVisible = false;
		report("Executing getter " + logic + " on " + objects.length + " objects.");
		InputStatus verifiedStatus;
		for (int i = 0; i < objects.length; i++)
		{
			final ZoneObject obj = objects[i]; 
			if (obj != null)
			{
				try
				{
					report((i + 1) + " of " + objects.length + " - " + obj.getTag());
					verifiedStatus = getInputStatus(obj, objectStatuses);
					if (verifiedStatus == null)
						continue;
					if (logic.execute(verifiedStatus))
					{
						report("GETTING " + logic + " FROM " + obj.getTag() + ": TRUE");
						gotVisible = true;
						break;
					}
					else
						report("GETTING " + logic + " FROM " + obj.getTag() + ": FALSE");
				}
				catch (Throwable t)
				{
					Logger.printTrace(t);
					error("UNABLE TO PERFORM GETTER " + logic + " on " + obj.getTag());
				}
			}
			else
			{
				error("UNABLE TO PERFORM GETTER (" + logic + ") --> NO OBJECT.");
			}
		}
		if (!gotVisible)
			report("GETTING " + logic + ": FALSE");
		report("=======================ZONE  GETTER=======================");
		return gotVisible;
	}

	/**
	 * Returns true as soon as the task is queued, not when it finishes. A null object or net
	 * device 0 returns false and nothing is queued.
	 */
	private boolean executeCommand(final int command, final boolean value, final ZoneObject zo)
	{
		if (zo == null)
			return false;
		final String tag = execTag(command, zo.getObjectId(), value);
		final String execTag = getTag() + " object." + tag;
		int netDeviceId = getNetDeviceId(zo);
		debug(execTag + " netDeviceId=" + netDeviceId);
		if (netDeviceId == 0)
			return false;
		else
		{
			POOL.get(netDeviceId).execute(getRunnable(tag, new Runnable()
			{
				public void run()
				{
					// A missing object is only logged, so the task ends normally and counts as
					// success; a negative execute result throws, which triggers a retry.
					if (!Libs.isValidZoneObjectId(zo.getObjectId()))
						error(execTag + " OBJECT[" + zo.getTag() + "] DOES NOT EXISTS ANYMORE.");
					else
					{
						int result = zo.execute(command, value); 
						if (result < 0)
							throw new RuntimeException(execTag + " result=" + result);
					}
				}
			}, netDeviceId));
			return true;
		}
	}

	private AxsBean getAxsBean(ZoneObject zone)
	{
		return zone == null ? null : zone.getAxsBean();
	}
	
	private int getNetDeviceId(ZoneObject zone)
	{
		AxsBean bean = getAxsBean(zone);
		return bean == null ? 0 : bean.getNetDeviceId();
	}
	
	private boolean executeGetter(int cmdIndex, ZoneObject zone, Map objectStatuses)
	{
		return zone != null ? zone.getter( cmdIndex, objectStatuses ) : false;
	}

	/**
	 * A sec zone only forwards the request and ignores whether the forward worked. Otherwise, with
	 * global propagation, a value equal to the cached disabled flag is dropped before cmd 10 is
	 * sent.
	 */
	public  void setDisabled(boolean disabled)
	{
		if (hasSec())
			redirectCommandToSec(10, disabled);		
		else
		{
			if (GLOBAL_ZONE_COMMAND_PROPAGATION)
			{
				if (disabled == getZoneStatus().isDisabled())
				{
					report(this + " DISABLE ALREADY SET TO " + disabled);
					return;
				}
				else
					report(this + " SET DISABLE: " + disabled);
			}
			notifyDisabled(disabled);
		}
	}

	public void notifyDisabled(boolean disabled)
	{
		cmd(10, disabled);
	}
	
	public void setUnconfigured(boolean set)
	{
		cmd(11, set);
	}
	/**
	 * These no-argument forms always pass true to their boolean counterparts.
	 */
	public final void setLockEntry()
	{
		setLockEntry( true );	
	}

	public final void setLockExit()
	{
		setLockExit( true );	
	}
	
	public final void setLock()
	{
		setLock( true );	
	}
	public final void setOpenEntry()
	{
		setOpenEntry(true );	
	}

	public final void setOpenExit()
	{
		setOpenExit(true );	
	}

	public final void setOpen()
	{
		setOpen(true);	
	}
	public final void setEmergency()
	{
		setEmergency(true );	
	}
	public  void setUncheckedTransit()
	{
		setUncheckedTransit(true );
	}
	
	/**
	 * With a sec id, the local notify happens only when the controller asks for it. Without one,
	 * clearing partial disable also recomputes alarm and pre-alarm, unless the zone is unmanaged
	 * and GLOBAL_ZONE_REFRESH is off.
	 */
	public void setZonePartialDisable(boolean flag)
	{
		if (hasSec())
		{
			redirectCommandToSec(12, flag);														
			if (isSecNotifyPartialDisable(flag))
				notifyPartialDisable(flag);
		}
		else
		{
			notifyPartialDisable(flag);
			if (!flag)
			{
				try
				{
					if (!GLOBAL_ZONE_REFRESH && !isZoneManaged() )
					{
						debug("NOT MANAGED: DISCARDING ALARM/PRE-ALARM REFRESH.");
						return;
					}
					// Waits for queued commands first so the recomputation reads statuses after
					// they ran; a timeout is only logged and the recomputation still runs. One
					// shared cache verifies each object once for both values.
					waitForPendingCommands();
					Map objectStatuses = new TreeMap();
					setPreAlarm(isPreAlarm(objectStatuses), true);
					setAlarm(isAlarm(objectStatuses), true);
				}
				catch (Throwable t)
				{
					error(t);
					return;
				}
				
			}
		}
	}

	private boolean waitForPendingCommands()
	{
		return waitForPendingCommands(AcSettings.getZonePerformerTimeout());
	}
	
	/**
	 * Polls once per round with a 1000 wait, up to maxWaitSeconds rounds, and checks only devices
	 * in the fmc set. With a limit of 5 and a pool that stays busy it gives up after five rounds;
	 * a limit of 0 returns false at once.
	 */
	private boolean waitForPendingCommands(final int maxWaitSeconds)
	{
		for (int i = 0; i < maxWaitSeconds; i++)
		{
			int[] netDeviceIds = getNetDeviceIds();
			String deviceIds = ArrayUtils.toString(netDeviceIds, false, false); 
			if (POOL.isEmpty(netDeviceIds))
			{
				debug("POOL HAS COMPLETED: " + deviceIds);
				return true;
			}
			else
			{
				debug("WAITING FOR POOL TO EXECUTE PENDING COMMANDS: " + deviceIds);
				ThreadUtils.waitForced(null, 1000);
			}
		}
		error("POOL HAS NOT COMPLETE BEFORE TIMEOUT: " + maxWaitSeconds + "s");
		return false;
	}
	
	public void notifyPartialDisable(boolean partialDisable)
	{		
		cmd(12, partialDisable);				
	}
	
	public boolean isZonePartialDisable()
	{
		return getter(12);
	}
	
	/**
	 * The duplicate check runs only when the sec filter says so, and that lookup returns true when
	 * no sec remote is found or it fails, so zones without a controller keep the check.
	 */
	public  void setPartialDisable(boolean disable)
	{
		if (isSecFilterPartialDisable())
		{
			if (disable == isPartialDisable())
			{
				report(this + " PARTIAL DISABLE ALREADY SET TO " + disable);
				return;
			}
			else
				report(this + " SET PARTIAL DISABLE: " + disable);
		}
		else
			report(this + " SET PARTIAL DISABLE: " + disable);
			
		// Alarm and pre-alarm are forced to false before disarming, using alwaysSet so the write
		// happens whatever the objects report.
		if (disable)
		{
			setAlarm(false, true);
			setPreAlarm(false, true);
		}
		setZonePartialDisable( disable );
	}
	/**
	 * Reads the cached zone status directly, never the zone manager or the objects.
	 */
	public boolean isPartialDisable()
	{	
		return getZoneStatus().isPartialDisable();
	}
	public boolean isTampering()
	{		
		return getter(15);
	}

	public int verify()
	{
		return -1;
	}
	public void setShortCutAlarm(boolean shortCutAlarm)
	{
		refreshStatusBit(20, shortCutAlarm);					
	}
	/**
	 * SENSOR_NORMAL is accepted only if the zone status, ignoring bit 22, is normal; the check
	 * runs on a clone so the real status is not changed.
	 */
	public void setSensorNormal(boolean sensorNormal)
	{
		if (sensorNormal)
		{
			Status checkStatus = (Status)getZoneStatus().clone();
			checkStatus.setBit(false, 22);
			if (!StatusUtils.isNormal(checkStatus))
			{
				sensorNormal = false;
				error("Zone status is not normal: " + getStatus() + " dropping SENSOR_NORMAL.");
			}
		}
		refreshStatusBit(19, sensorNormal);					
	}
	public final boolean isSensorNormal()
	{
		return getZoneStatus().isSensorNormal();
	}

	public final boolean isShortCutAlarm()
	{
		return getZoneStatus().isShortCutAlarm();
	}
	public boolean isUnknown()
	{
		return getter(18);
	}
	
	/**
	 * performLogic returns a Boolean or null, and is(Object) turns null into false.
	 */
	public boolean isNotNormal()
	{
		return is(performLogic(NOT_NORMAL));
	}
	
	public boolean isAlarm()
	{
		return isAlarm(null);
	}

	private boolean isAlarm(Map objectStatuses)
	{
		return is(performLogic(ALARM, objectStatuses));
	}

	/**
	 * Returns the local status, or on a non-shared managed zone the manager's status copied into
	 * the local one; any failure returns null.
	 */
	public Status syncStatus()
	{
		return (Status)performLogic(SYNC_STATUS);
	}
	
	public void refreshStatus()
	{
		performLogic(REFRESH_STATUS);
	}
	
	/**
	 * Anything that is not a Boolean, including null, counts as false.
	 */
	private boolean is(Object obj)
	{
		if (obj != null && obj instanceof Boolean) 
			return ((Boolean)obj).booleanValue();
		return false;
	}

	private Object performLogic(int command)
	{
		return performLogic(command, null);
	}
	
	/**
	 * Unmanaged zones return null. Managed zones evaluate locally on the cached status or the
	 * objects. Non-shared managed zones ask the zone manager, and SYNC_STATUS copies its status
	 * into the local one. Every exception returns null after logging.
	 */
	private Object performLogic(int command, Map objectStatuses)
	{
		try
		{
			if ( !isNotSharedAndManaged() )
			{
				if ( !isZoneManaged() )
				{
					error("performLogic(" + command + ") : ZONE[" + getZoneId() + "] IS NOT MANAGED.");
					return null;
				}
				else
				{
					switch (command)
					{
						case ALARM:
							// A partially disabled zone reports no alarm without evaluating the
							// sensors.
							if (isPartialDisable())
								return Boolean.FALSE;
							else
								return new Boolean(isSecZoneStatusHandled() ? inputAlarmLogic.execute(getZoneStatus()) : getter(inputAlarmLogic, objectStatuses));
						case NOT_NORMAL:
							return new Boolean(isSecZoneStatusHandled() ? inputNotNormalLogic.execute(getZoneStatus()) :getter(inputNotNormalLogic, objectStatuses));
						case SYNC_STATUS:
							return getStatus();
						case REFRESH_STATUS:
							refreshStatusLogic();
							return Boolean.TRUE;
						default:
							error("performLogic." + "isZoneManaged" + "(" + command + "): INVALID PARAM.");
					}
				}
				return null;
				
			}
			IZoneRemote fmZone = RemoteLibs.getZoneRemote(getZoneId());
			if (fmZone != null)
			{
				debug(getTag() + " GETTER LOGIC(" + command + ") ON " + fmZone);
				switch (command)
				{
					case ALARM:
						return new Boolean(fmZone.isAlarm());
					case NOT_NORMAL:
						return new Boolean(fmZone.isNotNormal());
					case SYNC_STATUS:
						Status status = fmZone.getStatus();
						if (status == null)
						{
							error("Unable to retrieve status");
							return null;
						}
						else
						{
							getStatus().setStatusValue(status);
							debug("SYNC STATUS: " + getStatus());
							return getStatus();
						}
					case REFRESH_STATUS:
						fmZone.refreshStatus();
						return Boolean.TRUE;
					default:
						error("performLogic." + "isNotSharedAndManaged" + "(" + command + "): INVALID PARAM.");
						return null;
				}
			}
			else
				error("UNABLE TO RETRIEVE ZONE.MANAGER[" + getZoneId() + "]");
		}
		catch (Throwable t)
		{
			error("Unable to get performLogic(" + command + ") ZONE.MANAGER[" + getZoneId() + "]: " + t);
			return null;						
		}	
		error("Unable to complete get performLogic(" + command + ") ZONE.MANAGER[" + getZoneId() + "]");
		return null;						
	}
	
	public boolean isPreAlarm()
	{
		return isPreAlarm(null);
	}
	
	/**
	 * A partially disabled zone reports no pre-alarm without querying getter.
	 */
	private boolean isPreAlarm(Map objectStatuses)
	{
		return isPartialDisable() ? false : getter(16, objectStatuses);
	}
	
	public boolean isFailure()
	{
		return getter(17);
	}

	public boolean isTest()
	{
		return getter(24);
	}
	
	public boolean isSensorAutoExcluded()
	{
		return getter(26);
	}
	
	//commands
	
	public void setUnknown()
	{
		refreshStatusBit(18);	
	}

	public void setTampering()
	{
		refreshStatusBit(15);	
	}
	
	public void setFailure()
	{
		refreshStatusBit(17);	
	}
	public void setTest()
	{
		setTest(isTest());	
	}
	public void setSensorAutoExcluded(boolean sensorAutoExcluded)
	{
		refreshStatusBit(26, sensorAutoExcluded);
	}
	public void setTest(boolean running)
	{
		refreshStatusBit(24, running);
	}
	/**
	 * Fast path: a partially disabled zone is left untouched; true is written directly, while
	 * false is written only if the OR of the local input statuses shows no pre-alarm. Slow path:
	 * alwaysSet takes value, otherwise the value is recomputed, and true is not written while
	 * partially disabled.
	 */
	private void setPreAlarm(boolean value, boolean alwaysSet)
	{
		if (SET_ALARM_FAST)
		{
			if (isPartialDisable())
				return;
			if (value)
			{
				refreshStatusBit(16, value);
				return;
			}
			// getLocalStatus covers only objects on this node, of every type, ORed into one
			// status; an incomplete read sets bit 3 on it.
			InputStatus inputStatus = (InputStatus)fromArray(getLocalStatus((short) 0), InputBean.TYPE);
			if (!inputStatus.isPreAlarm())
				refreshStatusBit(16, false);
		}
		else
		{
			// Partially disabled with a result of true: nothing is written. With false: false is
			// written whatever the partial disable state.
			alwaysSet = alwaysSet ? value : isPreAlarm();
			if (!alwaysSet || !isPartialDisable())
				refreshStatusBit(16, alwaysSet );		
		}
	}
	public void setPreAlarm(boolean alarm)
	{
		setPreAlarm(alarm, false );
	}
	/**
	 * Same structure as setPreAlarm, applied to command 13 and the alarm flag.
	 */
	private void setAlarm(boolean value, boolean alwaysSet)
	{
		if (SET_ALARM_FAST)
		{
			if (isPartialDisable())
				return;
			if (value)
			{
				refreshStatusBit(13, value);
				return;
			}
			InputStatus inputStatus = (InputStatus)fromArray(getLocalStatus((short) 0), InputBean.TYPE);
			if (!inputStatus.isAlarm())
				refreshStatusBit(13, false);		
		}
		else
		{
			alwaysSet = alwaysSet ? value : isAlarm();
			if (!alwaysSet || !isPartialDisable())
				refreshStatusBit(13, alwaysSet);		
		}
	}

	public void setAlarm(boolean alarm)
	{
		setAlarm( alarm, false );
	}

	
	/**
	 * Disarmed is an alias for partial disable in both reading and setting.
	 */
	public boolean isDisarmed()
	{
		return isPartialDisable();
	}
	public void setDisarmed(boolean disarmed)
	{
		setPartialDisable( disarmed );
	}
	
	public void setInputDisabled()
	{
		setDisabled(InputBean.TYPE, true);
	}

	public void setInputEnabled()
	{
		setDisabled(InputBean.TYPE, false);
	}

	public void setOutputDisabled()
	{
		setDisabled(OutputBean.TYPE, true);
	}

	public void setOutputEnabled()
	{
		setDisabled(OutputBean.TYPE, false);
	}
	
	/**
	 * Type 6 uses command 40, type 7 uses 41. If the redirect to the controller returns false, the
	 * command falls back to local execution on a managed zone.
	 */
	public void setDisabled(short type, boolean value)
	{
		try
		{
			if (type != 6 && type != 7)
			{
				error("UNABLE TO PERFORM setDisabled(" + StatusUtils.getType(type) + "," + value + ") : wrong type.");
				return;
			}
			final int cmdIdx = type == 6 ? 40 : 41;
			if (hasSec() && redirectCommandToSec(cmdIdx, value))
				debug("setDisabled(" + StatusUtils.getType(type) + "," + value + ") : was redirected to sec.");
			else
				if (isZoneManaged())
					command(cmdIdx, value);
				else
					error("This zone is not managed: setDisabled(" + StatusUtils.getType(type) + "," + value + ") was not performed.");
		}
		catch (Throwable t)
		{
			error(t);
		}
	}

	public void setOutputOn()
	{
		setOutput(true);
	}
	public void setOutputOff()
	{
		setOutput(false);
	}
	/**
	 * Same redirect-then-fallback pattern as setDisabled, using command 39.
	 */
	public void setOutput(boolean value)
	{
		try
		{
			if (hasSec() && redirectCommandToSec(39, value))
				debug("setOutput(" + value + ") was redirected to sec.");
			else
				if (isZoneManaged())
					command(39, value);
				else
					error("This zone is not managed: setOutput(" + value + ") was not performed.");
		}
		catch (Throwable t)
		{
			error(t);
		}
	}
	

	public void setPartialDisable()
	{
		setPartialDisable( true );	
	}
	public final void resetPartialDisable()
	{
		setPartialDisable( false );	
	}
	
	public void setDisarmed()
	{
		setDisarmed( true );	
	}
	public void setArmed()
	{
		setDisarmed( false );	
	}
	/**
	 * Without a sec id, forcing means arming, which clears partial disable.
	 */
	public void setForced()
	{
		if (hasSec())
			redirectCommandToSec(38, true);
		else
			setArmed();
	}
	
	public final void setDisable()
	{
		setDisabled( true );	
	}
	public final void setEnable()
	{
		setDisabled( false );	
	}
	
	//restart the module to which the object is connected
	public boolean restartModule()
	{
		// Exceptions from an object are logged and leave retval unchanged, and an empty object
		// list returns true.
		boolean retval = true;
		final ZoneObject[] objects = getObjects();
		for (int j = 0; j < objects.length; j++)
		{
			ZoneObject obj = objects[j]; 
			if (obj != null)
			{
				try
				{
					retval = retval && obj.restartModule();
				}
				catch (Throwable t)
				{
					Logger.printTrace(t);
					error("UNABLE TO PERFORM RESTART MODULE ON " + obj.getTag());
				}
			}
		}
		return retval;
	}
	
	/**
	 * Binds this zone to its security controller so it can receive the controller's calls; zones
	 * without a sec id do nothing, and a missing remote is only logged.
	 */
	public final void link()
	{
		try
		{
			if (hasSec())
			{
				int secId = getZoneBean().getSecId();
				Remote remote = RemoteLibs.getRemote(secId);
				if (remote == null)
					error("link(" + getId() + ") FAILED: NO SEC WAS FOUND FOR ID=" + secId);
				else
					((SECLocal)remote).bindObject(this);
			}
		}
		catch (Throwable t)
		{
			error(t);
		}
	}

	public final void unlink()
	{
		try
		{
			if (hasSec())
			{
				int secId = getZoneBean().getSecId();
				Remote remote = RemoteLibs.getRemote(secId);
				if (remote == null)
					error("unlink(" + getId() + ") FAILED: NO SEC WAS FOUND FOR ID=" + secId);
				else
					((SECLocal)remote).unbindObject(this);
			}
		}
		catch (Throwable t)
		{
			error(t);
		}
	}
	/**
	 * A missing bean or a sec id of 0 or below means the zone is not bound to a security
	 * controller.
	 */
	private boolean hasSec()
	{
		ZoneBean bean = getZoneBean();
		return bean == null ? false : bean.getSecId() > 0;		
	}

	/**
	 * Acts only when the value differs from the cached flag. A managed zone goes through
	 * notifyStatusChange on bit 3 and is reported, while an unmanaged zone flips the flag
	 * silently.
	 */
	public final void setUnknown(boolean unknown)
	{
		try
		{
			if (unknown != getZoneStatus().isUnknown())
			{
				if (isZoneManaged())
					notifyStatusChange((byte) 3, unknown, (short) 76);
				else
					getZoneStatus().setUnknown(unknown);
			}
		}
		catch (Throwable t)
		{
			error(t);
		}
	}

	/**
	 * Returns true when the controller cannot be found or the call fails, so setPartialDisable
	 * keeps its duplicate check in those cases.
	 */
	private boolean isSecFilterPartialDisable()
	{
		try
		{
			int secId = getZoneBean().getSecId();
			SECRemote secRemote = (SECRemote)RemoteLibs.getRemote(secId);
			if (secRemote == null)
			{
				error("isSecNotifyPartialDisable() - NO SEC FOUND WITH ID: " + secId);				
				return true;
			}
			return secRemote.isFilterPartialDisable();			
		}
		catch (Throwable t)
		{
			error("Error performing isFilterPartialDisable(): " + t);
			return true;
		}
	}
	
	/**
	 * Returns false when the controller cannot be found or the call fails, so no local notify
	 * happens.
	 */
	private boolean isSecNotifyPartialDisable(boolean flag)
	{
		try
		{
			int secId = getZoneBean().getSecId();
			SECRemote secRemote = (SECRemote)RemoteLibs.getRemote(secId);
			if (secRemote == null)
			{
				error("isSecNotifyPartialDisable() - NO SEC FOUND WITH ID: " + secId);				
				return false;
			}
			return secRemote.isNotifyPartialDisableRequested(flag);			
		}
		catch (Throwable t)
		{
			error("Error performing isSecNotifyPartialDisable(): " + t);
			return false;
		}
	}
	
	/**
	 * Returns false when no controller is found or the call fails, so getters fall back to
	 * scanning objects.
	 */
	private boolean isSecZoneStatusHandled()
	{
		try
		{
			int secId = getZoneBean().getSecId();
			SECRemote secRemote = (SECRemote)RemoteLibs.getRemote(secId);
			if (secRemote == null)
			{
				error("isSecZoneStatusHandled() - NO SEC FOUND WITH ID: " + secId);				
				return false;
			}
			boolean retval = secRemote.isSecZoneStatusHandled();
			debug("isSecZoneStatusHandled(" + secId + ") = " + retval);
			return retval;
		}
		catch (Throwable t)
		{
			error("Error performing isSecNotifyPartialDisable(): " + t);
			return false;
		}
	}

	protected Database getDb()
	{
		return Database.get();
	}
	
	//redirects zone commands to the security controller
	private boolean redirectCommandToSec(int cmdIndex, boolean flag)
	{
		// True only when the controller accepted the call. An invalid sec or zone id, a missing
		// remote, an unknown command or a remote without the SECOutputVisibleCommand interface
		// returns false, which lets setDisabled and setOutput fall back to local execution.
		boolean retval = false;
		String cmdStr = ZoneObject.getStringCode(cmdIndex, flag);
		try
		{
			int secId = getZoneBean().getSecId();
			if (secId <=0 )
			{
				report("INVALID SEC ID: " + secId + " (" + cmdStr + ")");
			}
			else 
			{
				Integer zoneId = new Integer(getId());
				if (zoneId.intValue() <= 0)
				{
					error("INVALID ZONE ID: " + zoneId  + " (" + cmdStr + ")");					
				}
				else
				{
					SECRemote remote = (SECRemote)RemoteLibs.getRemote(secId);
					if (remote == null)
						error("NO SEC FOUND WITH ID: " + secId + " (" + cmdStr + ")");
					else
					{
						switch (cmdIndex)
						{
							case 10:
								remote.sendDisabled(zoneId, flag);
								break;
							case 38:
								remote.sendForced(zoneId);
								break;	
							case 12:
								remote.sendPartialDisabled(zoneId, flag);
								break;
							case 41:
							case 40:
								if (!(remote instanceof SECOutputVisibleCommand))
								{
									error("UNABLE TO PERFORM " + cmdStr);
									return false;
								}
								// Command 40 becomes type 6 and 41 becomes type 7, the inverse of
								// the mapping in setDisabled.
								int type = cmdIndex == 40 ? 6 : 7;
								((SECOutputVisibleCommand)remote).setDisabledByZone(getZoneId(), (short)type, flag) ;
								break;
							case 39:
								if (!(remote instanceof SECOutputVisibleCommand))
								{
									error("UNABLE TO PERFORM " + cmdStr);
									return false;
								}
								((SECOutputVisibleCommand)remote).setOutputByZone(getZoneId(), flag) ;
								break;
							default:
								error("UNKNOWN COMMAND: " + cmdStr);
								return false;
						}
						retval = true;
						report("COMMAND " + cmdStr + " REDIRECTED OK.");
					}
				}
			}
		}
		catch (Throwable t)
		{
			error("Error performing " + cmdStr + ": " + t);
		}
		return retval;
	}

	/**
	 * array may hold nulls for objects that were filtered out, had no status or bean, or threw;
	 * complete is false when any per-object or per-device read failed.
	 */
	static class StatusArrayResult
	{
		public final Status array[];
		public final boolean complete;
		
		public StatusArrayResult( Status array[], boolean complete)
		{
			this.array = array;
			this.complete = complete;
		}
	}
	
	/**
	 * Both use the slow path with localOnly, so only objects on this node are read; type 0 means
	 * every type.
	 */
	public final Status[] getLocalStatusArray(short type)
	{
		return getLocalStatus(type).array;
	}
	
	public final StatusArrayResult getLocalStatus(short type)
	{
		return getStatusArraySlow(true, type);
	}
	
	private StatusArrayResult getStatusArray()
	{
		return FAST_GET_STATUS ? getStatusArrayFast() : getStatusArraySlow(false, (short) 0);
	}
	
	/**
	 * Flattens the local arrays of every net device into one array. The own device is read
	 * in-process, a missing or failing device marks the result incomplete, and only a complete
	 * result clears the command-error bit.
	 */
	private StatusArrayResult getStatusArrayFast()
	{
		Set fmIds = getFmIds();
		ArrayList statusList = new ArrayList();
		int id;
		IZoneRemote fmZone;
		boolean complete = true;
		for (Iterator it = fmIds.iterator(); it.hasNext();)
		{
			try
			{
				id = ((Integer)it.next()).intValue();
				if (id == MainLib.getId())
				{
					MapUtils.addAll(statusList, getLocalStatusArray((short) 0), false);
				}
				else
				{
					fmZone = (IZoneRemote)RemoteLibs.getRemote( getZoneId(), id, (short) 2);
					if (fmZone == null)
					{
						debug("UNABLE TO PERFORM getStatusArrayFast(FM.ID=" + id + ")");
						complete = false;
					}
					else
						MapUtils.addAll(statusList, fmZone.getLocalStatusArray((short) 0), false);
				}
			}
			catch (Throwable t)
			{
				complete = false;
				error(t);
			}
		}
		if (complete)
		{
			debug("GET STATUS ARRAY IS COMPLETE.");
			setCommandError(false);
		}
		else
		{
			error("GET STATUS ARRAY IS NOT COMPLETE.");			
		}
		return new StatusArrayResult((Status[])statusList.toArray(new Status[statusList.size()]), complete);
	}
	

	/**
	 * The result is index-aligned with the objects snapshot, so skipped objects leave null slots.
	 * Each status comes from the object and is filtered through its bean's event configuration.
	 */
	private StatusArrayResult getStatusArraySlow(boolean localOnly, short type)
	{
		final ZoneObject[] objects = getObjects();
		if (objects == null)
		{
			error(getTag() + ": NO OBJECT ARE PRESENT!");
			return new StatusArrayResult(new Status[0], true);
		}
		else
		{
			Status[] array = new Status[objects.length];
			boolean complete = true;
			for (int i = 0; i < array.length; i++)
			{
				ZoneObject zo = objects[i];
				if (zo != null)
				{
					try
					{
						if (!localOnly || zo.isLocal())
						{
							if (type == 0 || zo.getType() == type)
							{
								Status	status = zo.getStatus();
								if (status != null)
								{
									AxsBean	bean = getBean(zo.getObjectId(), status.getType());
									if (bean != null)
									{
										// The filtered copy is stored, so bits the bean's event
										// configuration excludes do not reach the zone-level fold.
										array[i] = CloneUtils.getFilteredStatus(status, bean.getEventCfg(), true);
										String tag = AxsObject.getBeanTag(bean);
										debug(getTag() + " " + tag + " " + array[i]);
									}
								}
							}
						}
					}
					catch (Throwable t)
					{
						complete = false;
						array[i] = null;
						Logger.printTrace(t);
						error("UNABLE TO PERFORM STATUS GETTER on " + zo.getTag());
					}
				}
			}
			return new StatusArrayResult(array, complete);
		}
	}
	
	/**
	 * The fast path folds every object's status into one and derives each zone bit through the bit
	 * tables. The slow path asks each bit's getter, and each call scans the objects again. Alarm
	 * and pre-alarm are forced false while partially disabled.
	 */
	private void refreshStatusLogic()
	{
		report(getTag() + " REFRESHING STATUS: " + getStatus());
		long start = System.nanoTime();

		// Typologies are exclusive, so at most one of the gate and input blocks runs.
		if (AcSettings.isZoneRefreshFast())
		{
			if (isTypeGate())
			{
				Status gs = fromArray(getStatusArray(), (short) 1);
				report(getTag() + " GATE STATUS: " + gs);
				refreshStatusBit(GATES_STATUS_BITS, 31, gs);
				refreshStatusBit(GATES_STATUS_BITS, 8, gs);
				refreshStatusBit(GATES_STATUS_BITS, 5, gs);
				refreshStatusBit(GATES_STATUS_BITS, 6, gs);
				refreshStatusBit(GATES_STATUS_BITS, 7, gs);
				refreshStatusBit(GATES_STATUS_BITS, 14, gs);
				refreshStatusBit(GATES_STATUS_BITS, 3, gs);
				refreshStatusBit(GATES_STATUS_BITS, 4, gs);
			}
			if (isTypeInput())
			{
				InputStatus is = (InputStatus)fromArray(getStatusArray(), InputBean.TYPE);
				report(getTag() + " I/O  STATUS: " + is);
				refreshStatusBit(INPUT_STATUS_BITS, 18, is);
				refreshStatusBit(INPUT_STATUS_BITS, 15, is);
				refreshStatusBit(17, is.isFailure());				
				// These two bits use the folded status but still honour partial disable, which the
				// table lookups do not.
				refreshStatusBit(13, isPartialDisable()?false:is.isAlarm());				
				refreshStatusBit(16, isPartialDisable()?false:is.isPreAlarm());				
				refreshStatusBit(INPUT_STATUS_BITS, 24, is);
				refreshStatusBit(INPUT_STATUS_BITS, 20, is);
				refreshStatusBit(INPUT_STATUS_BITS, 26, is);
			}
		}
		else
		{
			if (isTypeGate())
			{
				refreshStatusBit(31);
				refreshStatusBit(8);
				refreshStatusBit(5);
				refreshStatusBit(6);
				refreshStatusBit(7);
				refreshStatusBit(14);
				refreshStatusBit(3);
				refreshStatusBit(4);
			}
			if (isTypeInput())
			{
				setUnknown();
				setTampering();
				setFailure();
				setAlarm(isAlarm(), true);				
				setPreAlarm(isPreAlarm(), true);				
				setTest();
				setShortCutAlarm(isShortCutAlarm());
				setSensorAutoExcluded(isSensorAutoExcluded() );
				setSensorNormal(isSensorNormal() );
			}
		}
		long end = System.nanoTime();
		long elapsed = end - start;
		report(getTag() + " REFRESH STATUS COMPLETE: " + TimeDelta.fromNanos(elapsed) + " " + getStatus());
	}
	
	/**
	 * Linear search on the left byte that returns the paired right byte. With INPUT_STATUS_BITS,
	 * zone bit 19 gives 6; a negative or unmapped index gives -1.
	 */
	private byte fromZoneBitIndex(short[] zoneBitsArray, byte zoneBitIndex)
	{
		if (zoneBitIndex >= 0)
		{
			for (int i = 0; i < zoneBitsArray.length; i++)
			{
				if (MathUtils.getLeftByte(zoneBitsArray[i]) == zoneBitIndex)
					return MathUtils.getRightByte(zoneBitsArray[i]);
			}
		}
		return -1;
	}
	/**
	 * A zone bit with no table entry is refreshed as false.
	 */
	private void refreshStatusBit(short[] zoneBitsArray, int cmdIndex, Status status)
	{
		byte zoneBitIndex = ZoneObject.getStatusBit(cmdIndex);
		byte statusBitIndex = fromZoneBitIndex(zoneBitsArray, zoneBitIndex);
		boolean value = statusBitIndex == -1 ? false : status.getBit(statusBitIndex);		
		refreshStatusBit(cmdIndex, value);
	}
	
	
	/**
	 * ORs every non-null status into a fresh status of the given type.
	 */
	private Status fromArray(final StatusArrayResult saR, short type)
	{
		Status status = StatusUtils.getStatus(type);
		Status st;
		Status[] arr = saR.array;
		for (int i = 0; i < arr.length; i++)
		{
			st = arr[i];
			if (st != null)
				status.or(st);
		}
		// An incomplete collection sets bit 3, the same index setUnknown writes on the zone and
		// the first INPUT_STATUS_BITS entry maps to itself.
		if (!saR.complete)
			status.setBit(true, 3);
		return status;
	}
	
	/**
	 * Type 6 reads the input table, 7 the output table and 1 the gate table. Other types or
	 * missing records return null with an error, and exceptions return null after a trace.
	 */
	private AxsBean getBean(int objectId, short type)
	{
		try
		{
			Integer id = new Integer(objectId);
			Database db = Database.get();
			AxsObject object = null;
			switch (type)
			{
				case 6:
					object = (AxsObject)db.input().get(id);
					break;
				case 7:
					object = (AxsObject)db.output().get(id);
					break;
				case 1:
					object = (AxsObject)db.gate().get(id);
					break;
			}
			if (object == null)
			{
				error("Unable to find object(" + objectId + "," + StatusUtils.getType(type) + ")");
				return null;
			}
			else
				return object.getAxsBean();				
		}
		catch (Throwable t)
		{
			Logger.printTrace(t);
			return null;
		}
	}

}
