/*
 * Keeps one running container that builds Linkable objects from database records accepted by a
 * filter for one network device id, links them to itself, adds them to schedulers and the RMI
 * registry, and keeps them in step with database add, modify and delete events. getInstance
 * creates and starts the single instance. runLoop registers on every object table, loads all
 * matching records in sorted order, and then waits for queued messages until finished, when it
 * shuts everything down. Database events, report requests and listener notifications all go
 * through the message queue and are handled by messageHandler inside that loop. Linking, map
 * changes and export happen under the base class maps lock, and an id lookup creates its Linkable
 * on demand when a record exists but no object is held yet.
 */
package axs.field;

import axs.db.GenericEvent;
import axs.db.filter.ValidBeanFilter;
import axs.db.message.DatabaseMessage;
import axs.db.message.DbParameters;
import axs.db.rmi.RemoteLibs;
import axs.db.store.AxsObject;
import axs.db.store.Database;
import axs.db.store.Record;
import axs.db.store.Store;
import axs.db.store.remote.RemoteMapStore;
import axs.db.util.EventGenerator;
import axs.field.bridge.cameracontrollable.CameraControllableFM;
import axs.field.bridge.vcrcontrollable.VcrControllableFM;
import axs.field.objects.SchedulableObject;
import axs.field.protocol.channel.ChannelFactory;
import axs.interfaces.linkable.Bindable;
import axs.interfaces.linkable.FdLonLinkable;
import axs.interfaces.linkable.GateLinkable;
import axs.interfaces.linkable.IOXLinkable;
import axs.interfaces.linkable.InputLinkable;
import axs.interfaces.linkable.KeyboardLinkable;
import axs.interfaces.linkable.LegacyDeviceLinkable;
import axs.interfaces.linkable.Linkable;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.linkable.LinkableListener;
import axs.interfaces.linkable.OutputLinkable;
import axs.interfaces.linkable.ReaderLinkable;
import axs.interfaces.linkable.TerminalLinkable;
import axs.interfaces.linkable.XioGateLinkable;
import axs.interfaces.linkable.XioReaderLinkable;
import axs.interfaces.linkable.XioTerminalLinkable;
import axs.object.beans.CoreBean;
import axs.object.beans.IClassBean;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.classloader.ClassUtils;
import axs.util.collection.MapUtils;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.message.ReportMessage;
import axs.util.properties.AcSettings;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The Module Container instantiates a Linkable objects and register
 * to Database Events.
 * Each Linkable, registered to a Container, is added to the Scheduler
 * Factory for being routed, if its scheduler is enabled.
 */
public class ModuleContainer extends BaseContainer {

	private static final boolean START_RECHECK			= true;
	private static final boolean CLEAN_STATUS 			= false;
	/**
	 * When true, createLinkable resets each bean's status before handing the bean to its new
	 * Linkable.
	 */
	private static final boolean RESET_STATUS			= true;
	private static final boolean CHECK_CONFIGURATION_ON_ADD = false;

	/**
	 * Guards the lazy creation and the reading of instance, together with the class lock that
	 * getInstance also takes.
	 */
	private static final Object MUTEX = new Object();
	/**
	 * Returned by getInstance when no container exists and no device id is given, so callers get a
	 * container object instead of null.
	 */
	private static final LinkableContainer DUMMY = new DummyContainer();
	/**
	 * Set back to null by close, so a later getInstance call with a nonzero id builds a new
	 * container.
	 */
	private static ModuleContainer instance = null;
	/**
	 * Counts constructions to give each container a distinct name; for example, the first one
	 * built for device 5 with export on is named "ModuleContainer#1(5,true)".
	 */
	private static int number = 0;

	/**
	 * These settings are read once per instance. FORCE_CHECK runs checkConfigurations on every
	 * loop pass, ALARM_ENABLED turns creation failures into a saved alarm event, FILTER_ENABLED
	 * keeps the same object from raising that alarm again, and ABORT_ON_SHUTDOWN lets the startup
	 * load stop once the container is finished.
	 */
	private final boolean FORCE_CHECK			=
			AcSettings.isContainerCheckForced();
	private final boolean ALARM_ENABLED			=
			AcSettings.isContainerAlarmEnabled();
	private final boolean FILTER_ENABLED		=
			AcSettings.isContainerFilterEnabled();
	private final boolean ABORT_ON_SHUTDOWN	=
			AcSettings.isContainerAbortOnShutdown();
	/**
	 * Holds how long open() took in milliseconds; it is printed at the end of every report.
	 */
	private final TimeDelta startTime			=
			new TimeDelta();

	/**
	 * Decides whether the container registers itself with the RMI registry at construction and
	 * unregisters in shutdown.
	 */
	private final boolean EXPORTED;
	/**
	 * Picks which beans belong to this container's net device; it is used both by the bulk select
	 * at startup and for every single bean before a Linkable is created.
	 */
	private final ValidBeanFilter beanFilter;
	/**
	 * Makes adding a listener and the final clear-and-disable step exclusive, so no listener is
	 * added after close has turned listeners off.
	 */
	private final Object listenersLock = new Object();
	/**
	 * Copy-on-write, so the fire methods can iterate while removeLinkableListener changes the list
	 * without taking listenersLock.
	 */
	private final List<LinkableListener>listeners =
			new CopyOnWriteArrayList<LinkableListener>();
	private boolean listenersEnabled = true;
	/**
	 * Outcome counters shown in the report. The Ok counters count link and unlink calls that
	 * returned, and the Ko counters count calls that threw; add also counts its own failures in
	 * addKo.
	 */
	private int		addOk = 0;
	private int		addKo = 0;
	private int		deleteOk = 0;
	private int		deleteKo = 0;
	/**
	 * Longest wait for a message in one loop pass, in milliseconds; the default is ten seconds.
	 */
	private int		pollingTime = 10000;
	/**
	 * True only between the end of open() and the end of the main loop. addLinkable checks
	 * configurations only when ready, so during the startup load that check is put off to a single
	 * call at the end of startupAll.
	 */
	private boolean	ready = false;

	// REMOTE GROUP

	private static final RemoteMapStore[] tables = RemoteLibs.getObjectTables();

	// LOCAL GROUP

	// combination of objectId (32 bit) + objectType (16 bit +sign) =
	// hash (64 bit) for a Long Hash
	private final Set<Long>errors = new TreeSet<Long>();
	/**
	 * Used only when logging is on, to list the differences between a held bean and its changed
	 * record.
	 */
	private final BeanChecker checker = new BeanChecker();

	// CONSTRUCTORS //

	public static LinkableContainer getInstance() {
		// With id 0 this never creates a container: it returns the running instance, or DUMMY when
		// there is none.
		return getInstance(0, false);
	}

	/**
	 *
	 * @param netDeviceId int
	 * @param exported boolean
	 * @return LinkableContainer
	 */
	public synchronized static LinkableContainer getInstance(final int
			netDeviceId, final boolean exported) {

		synchronized (MUTEX) {
			if (instance == null) {
				// Returns DUMMY without setting instance, so a later call with a real device id
				// still creates the container.
				if (netDeviceId == 0){
					return DUMMY;
				}
				instance = new ModuleContainer(netDeviceId, exported);
				// startup() runs only here, once for each instance that is built.
				instance.startup();
			}
			return instance;
		}
	}

	private ModuleContainer(final int netDeviceId, final boolean exported) {
		super("ModuleContainer#" + ++number + "(" + netDeviceId + "," + exported + ")");
		this.beanFilter = new ValidBeanFilter(netDeviceId);
		this.EXPORTED = exported;
		if (EXPORTED) {
			// Registers under the name from getRMIName; the result is only logged, and
			// construction goes on whether or not the export worked.
			boolean export = AXSRMIRegistry.exportObject(getRMIName(), this);
			if (Logger.isEnabled()) {
				Logger.containerReport("EXPORT RESULT IS: " + export);
			}
		} else {
			if (Logger.isEnabled()) {
				Logger.containerReport("EXPORT IS DISABLED.");
			}
		}
		setDaemon(true);
	}

	/**
	 * Builds the report while holding the maps lock, so the counters and the link lists come from
	 * one consistent state. The sections come in this order: channels, schedulers, add and remove
	 * counts, correct links, link errors, hidden objects, start time. Any Throwable becomes a
	 * one-line error text, so a report request always gets a string back.
	 */
	private String getReport(final int reportLevel) {
		if (Logger.isEnabled()) {
			Logger.containerReport("GETTING MAP LOCK...");
		}
		synchronized (getMapsLock()) {
			try {
				if (Logger.isEnabled()) {
					Logger.containerReport("LOCKED: PREPARING REPORT...");
				}
				axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder();

				// SCHEDULERS REPORT
				sb.append(ChannelFactory.getReport() + TextUtils.getCRLF());
				if (Logger.isEnabled()) {
					Logger.containerReport("GETTING SCHEDULER REPORT...");
				}
				sb.append(FactoryScheduler.getReport());

				// LINK REPORT
				sb.append("*** LINK REPORT ***" + TextUtils.getCRLF());

				if (Logger.isEnabled()) {
					Logger.containerReport("5. getting adds.");
				}
				sb.append("ADD   : " + addOk + "," + addKo
					+ TextUtils.getCRLF());

				if (Logger.isEnabled()) {
					Logger.containerReport("6. getting deletes.");
				}
				sb.append("REMOVE: " + deleteOk + "," + deleteKo
					+ TextUtils.getCRLF());

				if (Logger.isEnabled()) {
					Logger.containerReport("7. getting linked ok.");
				}
				// A null section means the list is empty, and a fixed line is printed in its
				// place: a warning for no correct links, a plain note for no errors or no hidden
				// objects.
				String s = getReportOk(reportLevel);
				if (s != null) {
					sb.append(TextUtils.getCRLF() + s);
				} else {
					sb.append(
						TextUtils.getCRLF()
						+ "WARNING: NO CORRECT LINK!"
						+ TextUtils.getCRLF());
				}

				if (Logger.isEnabled()) {
					Logger.containerReport("8. getting linked ko.");
				}
				s = getReportKo(reportLevel);
				if (s != null) {
					sb.append(TextUtils.getCRLF() + s);
				} else {
					sb.append(
						TextUtils.getCRLF()
						+ "NO LINK ERRORS DETECTED."
						+ TextUtils.getCRLF());
				}

				if (Logger.isEnabled()) {
					Logger.containerReport("9. getting hidden.");
				}
				s = getReportHidden(reportLevel);
				if (s != null) {
					sb.append(TextUtils.getCRLF() + s);
				} else {
					sb.append(TextUtils.getCRLF() + "NO HIDDEN OBJECTS."
						+ TextUtils.getCRLF());
				}

				sb.append("(Start time: " + getStartTime()
					+ ")" + TextUtils.getCRLF());
				s = sb.toString();
				if (Logger.isEnabled()) {
					Logger.containerReport("REPORT: " + s);
				}
				return s;
			} catch (Throwable e) {
				Logger.printTrace(e);
				String msg = "UNABLE TO GET REPORT: " + e + TextUtils.getCRLF();
				return msg;
			}
		}
	}

	@Override
	public String getRMIName() {
		return "ModuleContainer";
	}

	/**
	 *
	 * @param bean IClassBean
	 * @return Linkable
	 */
	private Linkable createLinkable(final IClassBean bean) {
		// A bean the filter rejects gives null without any alarm. Otherwise the class named by the
		// bean is created by reflection, and the status observer is attached before setClassBean
		// and startup, so it already sees changes made during those calls.
		try {
			if (!getBeanFilter().filterBean(bean)) {
				return null;
			}

			if (Logger.isEnabled()) {
				Logger.containerReport("  Creating new Linkable: " + bean.getTag());
			}

			if (Logger.isEnabled()) {
				Logger.containerReport("  Class is: ["
						+ bean.getClassName()
						+ "]");
			}
			Linkable linkable = (Linkable) ClassUtils.newInstance(bean.getClassName());
			linkable.getStatusNotifier().addStatusObserver(new ContainerStatusObserver());

			if (RESET_STATUS) {
				if (Logger.isEnabled()) {
					Logger.containerReport("  Resetting status on: " + bean.getTag());
				}
				bean.getStatus().reset();
			}

			if (Logger.isEnabled()) {
				Logger.containerReport("  Setting class bean on: " + bean.getTag());
			}
			linkable.setClassBean(bean);

			if (Logger.isEnabled()) {
				Logger.containerReport("  Created new Linkable: " + getTag(linkable));
			}

			if (Logger.isEnabled()) {
				Logger.containerReport("  Starting up: " + bean.getTag());
			}
			linkable.startup();

			if (Logger.isEnabled()) {
				Logger.containerReport("  Done: " + bean.getTag());
			}
			return linkable;
		} catch (Throwable e) {
			// On any failure the bean's id and type are combined into one long key. An alarm is
			// saved only if that key is not yet in errors, and the key is stored only when
			// filtering is on and the save succeeded, so a failed save is retried the next time
			// creation fails.
			if (ALARM_ENABLED) {
				Logger.containerError("  Failed on create new Linkable(" + bean.getTag() + "): " + e);
				// sending alarm HARD error!
				int id = (bean == null) ? 0 : bean.getId();
				short type = (bean == null) ? (short) 0 : bean.getType();
				long lhash = MathUtils.getLong(id, type);
				Long hash = new Long(lhash);
				if (!errors.contains(hash)) {
					boolean ok = notifyPulseAlarm((short) 140, id, type);
					if (FILTER_ENABLED && ok) {
						errors.add(hash);
					}
				}
			}
			Logger.printTrace(e);
			return null;
		}
	}

	/**
	 *
	 * @param alarmCode short
	 * @param objectId int
	 * @param objectType int
	 * @return boolean
	 */
	private boolean notifyPulseAlarm(final short alarmCode, final int objectId,
									 final int objectType) {

		// Saves a generic event that carries the alarm code and the object's id and type; the
		// result is true when the event was saved.
		GenericEvent genericEvent = EventGenerator.genericEvent(alarmCode, true);
		genericEvent.getParameter().setInt(objectId, objectType);
		return Database.saveGenericEvent(genericEvent);
	}

	/**
	 * Export the object to the Registry.
	 * @param o Linkable
	 */
	private void exportLinkable(Linkable o) {
		if (Logger.isEnabled()) {
			Logger.containerReport("EXPORTING " + getTag(o));
		}
		// The cast requires every linked object to implement Remote; if it does not, the cast
		// throws out of addLinkable.
		AXSRMIRegistry.exportObject(null, (Remote) o);
	}

	/**
	 * Unexport the object from the Registry.
	 * @param o Linkable
	 */
	private void unexportLinkable(Linkable o) {
		if (Logger.isEnabled()) {
			Logger.containerReport("UNEXPORTING " + getTag(o));
		}
		AXSRMIRegistry.unexportObject(null, (Remote) o, true);
	}

	/**
	 * Never throws: it returns a placeholder for a null Linkable, a missing bean or a failing
	 * getTag, so log lines can use it even on half-built objects.
	 */
	private String getTag(Linkable l) {
		try {
			if (l == null) {
				return "[NULL LINKABLE]";
			}
			if (l.getClassBean() == null) {
				return "[NULL BEAN]";
			}
			return l.getClassBean().getTag();
		} catch (Throwable e) {
			return "[INVALID TAG: " + e + "]";
		}
	}

	/**
	 * Only SchedulableObjects with their scheduler enabled are scheduled; any other object is
	 * skipped without a message.
	 */
	protected void schedulerAdd(Linkable o) {
		if ((o != null) && (o instanceof SchedulableObject)) {
			SchedulableObject so = (SchedulableObject) o;
			if (so.isSchedulerEnabled()) {
				so.addToScheduler();
			}
		}
	}

	/**
	 * Removal does not check the enabled flag, so it is also called for objects that were never
	 * scheduled.
	 */
	protected void schedulerRemove(Linkable o) {
		if ((o != null) && (o instanceof SchedulableObject)) {
			if (Logger.isEnabled()) {
				Logger.containerReport("REMOVING FROM SCHEDULER " + getTag(o));
			}
			((SchedulableObject) o).removeFromScheduler();
		}
	}

	/**
	 *
	 * @param o Linkable
	 * @return boolean
	 */
	private boolean safeLink(Linkable o) {
		// addOk is counted even when link returns false; only a thrown error counts as addKo. The
		// boolean result goes to mapLink.
		try {
			if (Logger.isEnabled()) {
				Logger.containerReport("LINKING " + getTag(o));
			}
			boolean ok = o.link(this);
			addOk++;
			return ok;
		} catch (Throwable e) {
			addKo++;
			Logger.printTrace(e);
			return false;
		}
	}

	private Linkable addLinkable(final Linkable o) {
		return addLinkable(o, true, true);
	}

	/**
	 * Can be overridden in subclasses to avoid Scheduler.
	 * @param o Linkable
	 * @param addToScheduler boolean
	 * @return Linkable
	 */
	@Override
	protected Linkable addLinkable(final Linkable o, final boolean addToScheduler) {
		// Entry point for the base class and subclasses, which may skip the scheduler; the object
		// is always put in the map.
		return addLinkable(o, addToScheduler, true);
	}

	/**
	 * Adds a Linkable to a Container.
	 * A Linkable is linked to this container & is added to scheduler
	 * if isSchedulable and inserted in map.
	 * @param o Linkable
	 * @param addToScheduler boolean
	 * @param addToMap
	 * @return Linkable
	 */
	private Linkable addLinkable(final Linkable o, final boolean addToScheduler, final boolean addToMap) {
		// Null or bean-less objects come back unchanged without being linked, so a null from
		// createLinkable passes straight through to the caller.
		if ((o == null) || (o.getClassBean() == null)) {
			return o;
		}

		if (Logger.isEnabled()) {
			Logger.containerReport("*** ADDING " + getTag(o));
		}

		// The scheduler is joined before the maps lock is taken; linking, the map insert, export
		// and queuing of the added message then happen in one hold of the lock.
		if (addToScheduler) {
			schedulerAdd(o);
		}
		synchronized (getMapsLock()) {
			boolean ok = safeLink(o);
			if (addToMap) {
				mapLink(o, new Integer(o.getClassBean().getId()), ok);
				// Skipped during the startup load, because ready is still false then.
				if (isReady()) {
					checkConfigurations();
				}
			}
			// After export, a linkable-added message is queued; listeners are told about it later
			// from messageHandler, not while this lock is held.
			exportLinkable(o);
			// notify listeners: linkable added
			enque(new Message(1179649, o));
		}

		if (Logger.isEnabled()) {
			Logger.containerReport("*** ADDED " + getTag(o));
		}

		return o;
	}

	private boolean removeLinkable(Linkable o) {
		return removeLinkable(o, true, true);
	}

	/**
	 * Removes a Linkable, optionally unscheduling and shutting it down.
	 * @param o Linkable
	 * @param useScheduler boolean
	 * @return boolean
	 */
	@Override
	protected final boolean removeLinkable(final Linkable o, final boolean useScheduler) {
		return removeLinkable(o, useScheduler, true);
	}

	/**
	 * Removes a Linkable from this container.
	 * A Linkable is removed from scheduler
	 * if isSchedulable and removed from map.
	 * @param o Linkable
	 * @param useScheduler boolean
	 * @param removeFromMap
	 * @return boolean
	 */
	private final boolean removeLinkable(final Linkable o, final boolean useScheduler, final boolean removeFromMap) {
		// Returns false only for null; once it goes on it returns true even if unlink failed,
		// because safeUnlink keeps that error inside. The order is: scheduler removal, unexport,
		// unlink, shutdown when useScheduler is set, map removal with a disconnection check, then
		// the removed message.
		if (o == null) {
			return false;
		}

		if (Logger.isEnabled()) {
			Logger.containerReport("*** REMOVING " + getTag(o));
		}

		if (useScheduler) {
			schedulerRemove(o);
		}

		synchronized (getMapsLock()) {
			unexportLinkable(o);
			safeUnlink(o);
			if (useScheduler) {
				o.shutdown();
			}
			if (removeFromMap) {
				// The bean must still be set here, because its id is the map key.
				mapRemove(o.getClassBean().getId());
				checkDisconnections();
			}
			// notify listeners: linkable removed
			enque(new Message(1179650, o));
		}

		if (Logger.isEnabled()) {
			Logger.containerReport("*** REMOVED " + getTag(o));
		}
		return true;
	}

	/**
	 *
	 * @param id int
	 * @return InputLinkable
	 */
	@Override
	public InputLinkable getInput(int id) {
		try {
			// Each typed getter looks up the id through getLinkable, which returns an object
			// already held under that id whatever its table. If the held object is of another
			// kind, the cast throws and the getter returns null.
			return (InputLinkable) getLinkable(id, Database.get().input());
		} catch (Throwable e) {
			return null;
		}
	}

	/**
	 *
	 * @param id int
	 * @return OutputLinkable
	 */
	@Override
	public OutputLinkable getOutput(int id) {
		try {
			return (OutputLinkable) getLinkable(id, Database.get().output());
		} catch (Throwable e) {
			return null;
		}
	}

	/**
	 *
	 * @param id int
	 * @return GateLinkable
	 */
	@Override
	public GateLinkable getGate(int id) {
		try {
			Linkable l = getLinkable(id, Database.get().gate());
			if (Logger.isEnabled()) {
				Logger.containerReport("Gate: " + l);
			}
			return (GateLinkable) l;
		} catch (Throwable e) {
			return null;
		}
	}

	
	// vcr
	/**
	 *
	 * @param id int
	 * @return VcrControllableFM
	 */
	public VcrControllableFM getVcrControllableLinkable(int id) {
		try {
			Linkable l = getLinkable(id, Database.get().vcrcontrollable());
			if (Logger.isEnabled()) {
				Logger.containerReport("VcrControllable: " + l);
			}
			return (VcrControllableFM) l;
		} catch (Throwable e) {
			return null;
		}
	}


	// camera
	/**
	 *
	 * @param id int
	 * @return CameraControllableFM
	 */
	public CameraControllableFM getCameraControllableLinkable(int id) {
		try {
			Linkable l = getLinkable(id, Database.get().cameracontrollable());
			if (Logger.isEnabled()) {
				Logger.containerReport("CameraControllable: " + l);
			}
			return (CameraControllableFM) l;
		} catch (Throwable e) {
			return null;
		}
	}
	
	/**
	 *
	 * @param id int
	 * @return Bindable
	 */
	@Override
	public Bindable getBindable(int id) {
		// Tries gate, terminal, legacy device, XIO gate, XIO terminal, XIO reader, camera and IOX
		// in that order. Each step may create a Linkable when its table holds the id, and a legacy
		// device that is not Bindable ends the search with null.
		GateLinkable g = getGate(id);
		if (g != null) {
			return g;
		}
		TerminalLinkable t = getTerminal(id);
		if (t != null) {
			return t;
		}
		LegacyDeviceLinkable l = getLegacyDevice(id);
		if (l != null) {
			if (l instanceof Bindable) {
				return (Bindable) l;
			}
			if (Logger.isEnabled()) {
				Logger.containerError("NOT BINDABLE: " + l);
			}
			return null;
		}
		
		XioGateLinkable xg = getXioGate(id);
		if (xg != null) {
			return xg;
		}
		
		XioTerminalLinkable xt = getXioTerminal(id);
		if (xt != null) {
			return xt;
		}
		
		XioReaderLinkable xr = getXioReader(id);
		if (xr != null) {
			return xr;
		}
		
		CameraControllableFM c = getCameraControllableLinkable(id);
		if (c != null) {
			return c;
		}
		
		IOXLinkable x = getIOX(id);
		// instanceof is false for null, so a missing IOX falls through to return null.
		if (x instanceof Bindable) {
			return (Bindable) x;
		}
		
		return null;
	}

	/**
	 *
	 * @param id int
	 * @return XioGateLinkable
	 */
	public XioGateLinkable getXioGate(int id) {
		try {
			return (XioGateLinkable) getLinkable(id, Database.get().xioGate());
		} catch (Throwable e) {
			return null;
		}
	}

	/**
	 *
	 * @param id int
	 * @return XioTerminalLinkable
	 */
	public XioTerminalLinkable getXioTerminal(int id) {
		try {
			return (XioTerminalLinkable) getLinkable(id, Database.get().xioTerminal());
		} catch (Throwable e) {
			return null;
		}
	}

	/**
	 *
	 * @param id int
	 * @return XioReaderLinkable
	 */
	public XioReaderLinkable getXioReader(int id) {
		try {
			return (XioReaderLinkable) getLinkable(id, Database.get().xioReader());
		} catch (Throwable e) {
			return null;
		}
	}

	
	/**
	 *
	 * @param id int
	 * @return ReaderLinkable
	 */
	@Override
	public ReaderLinkable getReader(int id) {
		try {
			return (ReaderLinkable) getLinkable(id, Database.get().reader());
		} catch (Throwable e) {
			return null;
		}
	}

	/**
	 *
	 * @param id int
	 * @return KeyboardLinkable
	 */
	@Override
	public KeyboardLinkable getKeyboard(int id) {
		try {
			return (KeyboardLinkable) getLinkable(id, Database.get().keyboard());
		} catch (Throwable e) {
			return null;
		}
	}

	/**
	 *
	 * @param id int
	 * @return TerminalLinkable
	 */
	@Override
	public TerminalLinkable getTerminal(int id) {
		try {
			Linkable l = getLinkable(id, Database.get().terminal());
			if (Logger.isEnabled()) {
				Logger.containerReport("Terminal: " + l);
			}
			return (TerminalLinkable) l;
		} catch (Throwable e) {
			return null;
		}
	}

	/**
	 *
	 * @param id int
	 * @return LegacyDeviceLinkable
	 */
	@Override
	public LegacyDeviceLinkable getLegacyDevice(int id) {
		try {
			Linkable l = getLinkable(id, Database.get().legacydevice());
			if (Logger.isEnabled()) {
				Logger.containerReport("LegacyDevice: " + l);
			}
			return (LegacyDeviceLinkable) l;
		} catch (Throwable e) {
			return null;
		}
	}

	/**
	 *
	 * @param id int
	 * @return IOXLinkable
	 */
	@Override
	public IOXLinkable getIOX(int id) {
		try {
			ExistingLinkable el;
			
			// Tries the IOX, legacy device, reader and XIO terminal tables in turn and stops at
			// the first answer marked as existing. A hidden or filtered-out object is marked as
			// existing with no Linkable, so the search stops there and returns null.
			el = getExistingLinkable(id, Database.get().iox());
			if ((el == null) || (!el.exists)) {
				el = getExistingLinkable(id, Database.get().legacydevice());
			}
			if ((el == null) || (!el.exists)) {
				el = getExistingLinkable(id, Database.get().reader());
			}
			if ((el == null) || (!el.exists)) {
				el = getExistingLinkable(id, Database.get().xioTerminal());
			}

			return (el == null) ? null : (IOXLinkable) el.linkable;
		} catch (Throwable e) {
			return null;
		}
	}

	/**
	 *
	 * @param id int
	 * @return FdLonLinkable
	 */
	@Override
	public FdLonLinkable getFdLon(int id) {
		try {
			// Uses the IOX table, so an FdLon is created only from an IOX record.
			return (FdLonLinkable) getLinkable(id, Database.get().iox());
		} catch (Throwable e) {
			return null;
		}
	}

	/**
	 * Unwraps the lookup result; "not found" and "found but unusable" both come back as null.
	 */
	private Linkable getLinkable(int id, RemoteMapStore table) {
		ExistingLinkable el = getExistingLinkable(id, table);
		return (el == null) ? null : el.linkable;
	}

	/**
	 * There are four outcomes. A hidden id is marked as existing with no Linkable. An object
	 * already held is returned. An id missing from the table is marked as not existing. A record
	 * whose Linkable could not be made is marked as existing with none. If the table read throws,
	 * the error is logged and the result is marked as not existing.
	 */
	private ExistingLinkable getExistingLinkable(int id, RemoteMapStore table) {
		if (isHidden(new Integer(id))) {
			return new ExistingLinkable(true);
		}
		Linkable l = (Linkable) get(id);
		if (l == null) {
			try {
				AxsObject o = (AxsObject) table.get(new Integer(id));
				if (o == null) {
					return new ExistingLinkable(false);
				}
				l = getLinkable(o);
				if (l == null) {
					return new ExistingLinkable(true);
				}
			} catch (Throwable e) {
				Logger.printTrace(e);
			}
		}
		return new ExistingLinkable(l);
	}

	/**
	 *
	 * @param obj AxsObject
	 * @return Linkable
	 */
	private Linkable getLinkable(AxsObject obj) {
		// A null bean is logged as such when the filter rejects it. A valid bean is looked up and
		// created under the maps lock, so two callers asking for the same id cannot create two
		// Linkables; addLinkable takes the same lock again from inside.
		if (obj == null) {
			return null;
		}
		IClassBean axsb = (IClassBean) obj.getAxsBean();
		if (!getBeanFilter().filterBean(axsb)) {
			if (axsb == null) {
				Logger.containerError(" DISCARDED: NULL BEAN!");
			} else {
				Logger.containerReport(" DISCARDED: " + axsb.getTag());
			}
			return null;
		}

		if (Logger.isEnabled()) {
			Logger.containerReport(" BEAN VALID: " + axsb.getTag());
		}

		synchronized (getMapsLock()) {
			Linkable l = (Linkable) get(axsb.getId());
			if (Logger.isEnabled()) {
				Logger.containerReport(" LINKABLE GOTTEN: " + (l != null));
			}

			return (l == null) ? addLinkable(createLinkable(axsb)) : l;
		}
	}

	/**
	 * Selects the filtered records of one table, sorts them in their natural order and creates a
	 * Linkable for each. Errors are logged and end only this table, so startupAll goes on with the
	 * next one.
	 */
	private void startupAllLinkable(RemoteMapStore table) {
		try {
			if (Logger.isEnabled()) {
				Logger.containerReport("Performing select on "
						+ table.getFileName());
			}
			if (Logger.isEnabled()) {
				Logger.containerReport("using filter: "
						+ getBeanFilter());
			}
			long start = System.nanoTime();
			ArrayList l = table.select(getBeanFilter());
			long dt = TimeUtils.nanosToMillis(System.nanoTime() - start);
			if (Logger.isEnabled()) {
				Logger.containerReport("Select time on "
						+ table.getFileName() + " took " + dt + " ms");
			}
			if ((l == null) || (l.size() == 0)) {
				if (Logger.isEnabled()) {
					Logger.containerReport("No records from "
							+ table.getFileName());
				}
				return;
			}
			if (Logger.isEnabled()) {
				Logger.containerReport("Found " + l.size()
						+ " records on "
						+ table.getFileName());
			}
			AxsObject[] v =
					(AxsObject[]) l.toArray(new AxsObject[l.size()]);
			Arrays.sort(v);
			for (int i = 0; i < v.length; i++) {
				if (Logger.isEnabled()) {
					Logger.containerReport(
							"Processing record " + (i + 1) + "/"
							+ v.length);
				}
				getLinkable(v[i]);
				if (ABORT_ON_SHUTDOWN && isFinished()) {
					if (Logger.isEnabled()) {
						Logger.containerError(
								"FINISHED: ABORTING startupAllLinkable("
								+ table.getFileName() + ")");
					}
					return;
				}
			}
		} catch (Throwable e) {
			Logger.printTrace(e);
		}
	}

	/**
	 * Loads the tables in array order. checkConfigurations runs once after every table is loaded,
	 * because addLinkable skips it while the container is not ready; an early abort returns
	 * without that check and without the report.
	 */
	private void startupAll() {
		if (Logger.isEnabled()) {
			Logger.containerReport("*** LINKING STARTED ***");
		}
		for (int i = 0; i < tables.length; i++) {
			startupAllLinkable(tables[i]);
			if (ABORT_ON_SHUTDOWN && isFinished()) {
				if (Logger.isEnabled()) {
					Logger.containerError("FINISHED: ABORTING startupAll("
							+ (i + 1) + "/" + tables.length + ")");
				}
				return;
			}

			if (Logger.isEnabled()) {
				Logger.containerReport("===============================");
			}
		}
		checkConfigurations();
		if (Logger.isEnabled()) {
			Logger.containerReport("*** LINKING COMPLETED ***");
		}
		printLinkReport();
	}

	/**
	 * The report is built, taking the maps lock, only when logging is on.
	 */
	private void printLinkReport() {
		if (Logger.isEnabled()) {
			Logger.containerReport(getReport(0));
		}
	}

	/**
	 *
	 * @param dbp DbParameters
	 * @return AxsObject
	 */
	private AxsObject getAxsObject(final DbParameters dbp) {
		// Uses the record carried in the event if there is one; otherwise it reads the table given
		// by code and key. Any failure gives null.
		try {
			Record r = dbp.getRecord();
			if (r != null) {
				return (AxsObject) r;
			}

			int table = dbp.getDbTable();
			Object key = dbp.getKey();
			return (AxsObject)
					((RemoteMapStore) Database.get().getTable(table))
					. get(key);
		} catch (Throwable e) {
			return null;
		}
	}

	/**
	 * Hidden ids are refused. A missing record is only logged, because getLinkable(null) then
	 * returns null and the add fails. An id already held returns its existing Linkable and counts
	 * as success. A successful add clears the disabled status and checks configurations, and its
	 * result also becomes messageHandler's check flag.
	 */
	private boolean add(final DbParameters dbp) {
		try {
			Object id = dbp.getKey();
			if (isHidden(id)) {
				// skipping elements already hidden:
				if (Logger.isEnabled()) {
					Logger.containerError(
							"ADD ERROR: OBJ(" + id + ") IS HIDDEN!");
				}
				return false;
			}
			Linkable l = null;
			AxsObject o = getAxsObject(dbp);
			if (o == null) {
				if (Logger.isEnabled()) {
					Logger.containerError(getName()
							+ ": unable to getrecord with key " + id);
				}
			}
			l = getLinkable(o);
			if (l == null) {
				if (Logger.isEnabled()) {
					Logger.containerError(getName()
							+ ": unable to add object with key " + id
							+ " " + o);
				}
			} else {
				setDisabled(l, null);
			}
			if (l != null) {
				checkConfigurations();
			}
			return l != null;
		} catch (Throwable e) {
			Logger.printTrace(e);
			if (Logger.isEnabled()) {
				Logger.containerError("UNABLE TO PERFORM NEW LINKABLE ADD!");
			}
			addKo++;
			return false;
		}
	}

	/**
	 * Holds the maps lock across delete and add, so no lookup under that lock sees the gap between
	 * them. A forced event, such as the one restartModule queues with Boolean.TRUE, rebuilds the
	 * object even when its bean is unchanged. The result is true when either step succeeded.
	 */
	private boolean modify(final DbParameters dbp) {
		synchronized (getMapsLock()) {
			if ((isForced(dbp)) || (isObjectConfigurationChanged(dbp))) {
				if (Logger.isEnabled()) {
					Logger.containerReport("modify(): START MODIFY ***");
				}
				boolean d = delete(dbp);
				if (d) {
					if (Logger.isEnabled()) {
						Logger.containerReport("modify(): after delete()");
						printMaps();
					}
				}
				boolean a = add(dbp);
				if (a) {
					if (Logger.isEnabled()) {
						Logger.containerReport("modify(): after add()");
						printMaps();
					}
				}
				return d || a;
			} else {
				if (Logger.isEnabled()) {
					Logger.containerReport("\n\nmodify(): DISCARDING MODIFY ***\n");
				}
				return false;
			}
		}
	}

	/**
	 *
	 * @param dbp DbParameters
	 * @return boolean
	 */
	private boolean isForced(final DbParameters dbp) {
		// Only a Boolean parameter that is true forces a modify; null or any other type does not.
		if (dbp == null) {
			return false;
		} else if (dbp.getParameter() == null) {
			return false;
		}
		if (dbp.getParameter() instanceof Boolean) {
			return ((Boolean) dbp.getParameter()).booleanValue();
		}
		return false;
	}

	/**
	 *
	 * @param dbp DbParameters
	 * @return boolean
	 */
	private boolean isObjectConfigurationChanged(final DbParameters dbp) {
		// A hidden id gives false, so the modify is dropped. A missing record, bean or held
		// Linkable gives true, so modify deletes and re-adds. Beans are compared ignoring status,
		// so a status-only change does not rebuild the object, and any error also gives true.
		try {
			Object id = dbp.getKey();
			if (isHidden(id)) {
				// skipping elements already hidden:
				if (Logger.isEnabled()) {
					Logger.containerError("CHECK ERROR: OBJ(" + id
							+ ") IS HIDDEN!");
				}
				return false;
			}
			AxsObject o = getAxsObject(dbp);
			if ((o == null) || (o.getAxsBean() == null)) {
				return true;
			}
			Linkable l = (Linkable) get(id);
			if ((l == null) || (l.getClassBean() == null)) {
				return true;
			}
			boolean changed = !o.getAxsBean()
					.equalsStatusInsensitive(l.getClassBean());
			if (Logger.isEnabled()) {
				Logger.containerError("CHECK CFG: OBJ(" + id
						+ ") CHANGED = " + changed);
			}
			if ((changed) && (Logger.isEnabled())) {
				checker.different((CoreBean) l.getClassBean(),
						o.getAxsBean(), 14, 4);
			}
			return changed;
		} catch (Throwable e) {
			Logger.printTrace(e);
			if (Logger.isEnabled()) {
				Logger.containerError("UNABLE TO PERFORM LINKABLE CONFIGURATION CHECK!");
			}
			return true;
		}

	}

	/**
	 *
	 * @param dbp DbParameters
	 * @return boolean
	 */
	private boolean delete(final DbParameters dbp) {
		// The key must be an Integer; any other type throws and gives false. The held object is
		// first disabled according to the record's enabled flag. If no object is held, setDisabled
		// does nothing and removeLinkable returns false.
		try {
			Object id = dbp.getKey();
			if (isHidden(id)) {
				// skipping elements already hidden:
				if (Logger.isEnabled()) {
					Logger.containerError("DEL ERROR: OBJ(" + id
							+ ") IS HIDDEN!");
				}
				return false;
			}
			Linkable l = (Linkable) get(((Integer) id).intValue());
			setDisabled(l, dbp);
			return removeLinkable(l);
		} catch (Throwable e) {
			Logger.printTrace(e);
			if (Logger.isEnabled()) {
				Logger.containerError("UNABLE TO PERFORM LINKABLE DELETE! ("
					+ e + ")");
			}
			return false;
		}
	}

	/**
	 *
	 * @param l Linkable
	 * @param dbp DbParameters
	 */
	private void setDisabled(Linkable l, DbParameters dbp) {
		// With no event the object is enabled. Otherwise it is disabled when the record's bean is
		// not enabled, and a missing record or bean leaves it enabled.
		if (l == null) {
			return;
		}
		if (dbp == null) {
			setDisabled(l, false);
		} else {
			AxsObject o = getAxsObject(dbp);
			setDisabled(l, (o == null) || (o.getAxsBean() == null) ? false :
					!o.getAxsBean().isEnabled());
		}
	}

	/**
	 * Returns false and logs when setDisabledStatus throws, instead of letting the error stop an
	 * add or delete.
	 */
	private boolean setDisabled(Linkable l, boolean disabled) {
		try {
			l.setDisabledStatus(disabled);
			return true;
		} catch (Throwable e) {
			Logger.printTrace(e);
			return false;
		}
	}

	/**
	 * Counts deleteOk when unlink returns and deleteKo when it throws; the error never leaves this
	 * method.
	 */
	private void safeUnlink(Linkable o) {
		try {
			if (Logger.isEnabled()) {
				Logger.containerReport("UNLINKING " + getTag(o));
			}
			o.unlink();
			deleteOk++;
		} catch (Throwable e) {
			Logger.printTrace(e);
			deleteKo++;
		}
	}

	/**
	 *
	 * @param map Map                   Map with all Linkables
	 */
	@Override
	protected final void shutdownAll(final Map map, final boolean clearMaps, final String comment) {
		// A null or empty map does nothing. When clearMaps is false, an error listing the
		// remaining entries is logged first. Each object is unscheduled, unlinked and shut down
		// without map removal, because the iterator removes the entry itself; removeFromMaps then
		// runs only when clearMaps is set.
		if (Logger.isEnabled()) {
			Logger.containerReport("shutdownAll["
					+ comment + "](" + MapUtils.toString(map) + ")");
		}
		if ((map == null) || (map.size() <= 0)) {
			return;
		}
		if (!clearMaps) {
			Logger.containerError("ERROR: " + MapUtils.toString(map) + " IS NOT EMPTY!");
		}
		Iterator i = MapUtils.getIterator(map);
		while (i.hasNext()) {
			Linkable o = (Linkable) MapUtils.nextValue(i);
			removeLinkable(o, true, false);
			i.remove();
			if (clearMaps) {
				removeFromMaps(o);
			}
		}
	}

	/**
	 * Add a LinkableListener.
	 * The listener will get the correct list of Linkables immediately.
	 * @param listener LinkableListener
	 */
	@Override
	public void addLinkableListener(LinkableListener listener) {
		// Ignored for null and once clearListeners has run. The current linkables are captured
		// under the maps lock and queued with the listener, and setLinkables is later called from
		// messageHandler.
		if (listener == null) {
			return;
		}
		synchronized (listenersLock) {
			if (listenersEnabled) {
				listeners.add(listener);
				synchronized (getMapsLock()) {
					// deliver the current linkables to the new listener
					enque(new Message(1179651, new Object[]{
						listener, getLinkableList()}));
				}
			}
		}
	}

	/**
	 * Remove a LinkableListener.
	 * @param listener LinkableListener
	 */
	@Override
	public void removeLinkableListener(LinkableListener listener) {
		// Takes no lock; the copy-on-write list lets removal run during a fire loop.
		if (listener != null) {
			listeners.remove(listener);
		}
	}

	/**
	 *
	 * @param object Linkable
	 */
	private void fireLinkableAdded(Linkable object) {
		// An exception from a listener escapes messageHandler and is logged in singleLoop; any
		// messages still queued wait for the next loop pass.
		for (LinkableListener listener : listeners) {
			listener.linkableAdded(object);
		}
	}

	/**
	 *
	 * @param object Linkable
	 */
	private void fireLinkableRemoved(Linkable object) {
		for (LinkableListener listener : listeners) {
			listener.linkableRemoved(object);
		}
	}

	/**
	 * Turns listeners off for good for this instance, so any later addLinkableListener call is
	 * ignored.
	 */
	private void clearListeners() {
		synchronized (listenersLock) {
			listeners.clear();
			listenersEnabled = false;
		}
	}

	/**
	 * A table that fails to register is logged, and the remaining tables are still registered.
	 */
	private void databaseRegister() {
		for (int i = 0; i < tables.length; i++) {
			try {
				((Store) tables[i]).addListener(this);
			} catch (Throwable e) {
				Logger.printTrace(e);
			}
		}
	}

	private void databaseUnRegister() {
		for (int i = 0; i < tables.length; i++) {
			try {
				((Store) tables[i]).removeListener(this);
			} catch (Throwable e) {
				Logger.printTrace(e);
			}
		}
	}

	/**
	 * Processes all queued messages.
	 * @return boolean true if the configuration should be checked
	 */
	private boolean messageHandler() {
		// Drains the whole queue. The flag keeps only the result of the last database or report
		// message, so an add returning true followed by a delete returning false ends as false;
		// listener messages leave it unchanged.
		boolean checkConfiguration = false;
		ThreadUtils.tune(1);

		while (getMessageQueue().size() > 0) {
			ThreadUtils.tune(2);

			Message message = (Message) getMessageQueue().get();
			switch (message.getCode()) {

			// database add
			case 327681:
				checkConfiguration =
						add((DbParameters) message.getMessage());
				break;

			// database modify
			case 327682:
				checkConfiguration =
						modify((DbParameters) message.getMessage());
				break;

			// database delete
			case 327683:
				checkConfiguration =
						delete((DbParameters) message.getMessage());
				break;

			// report request
			case 655361:
				reportHandler(message);
				checkConfiguration = true;
				break;

			// linkable added
			case 1179649:
				fireLinkableAdded((Linkable) message.getMessage());
				break;
			// linkable removed
			case 1179650:
				fireLinkableRemoved((Linkable) message.getMessage());
				break;
			// listener added
			case 1179651:
				Object [] info = (Object[]) message.getMessage();
				LinkableListener listener = (LinkableListener) info[0];
				List list = (List) info[1];
				// Hands the new listener the list captured in addLinkableListener.
				listener.setLinkables(list);
				break;
			default:
				processUnknownMessages(message);
				break;
			}
		}
		return checkConfiguration;
	}

	/**
	 * Simulates a Module Configuration Change.
	 * A module will be deactivated & activated again,
	 * causing a reset of its internal status.
	 * @param id int
	 * @return boolean
	 */
	@Override
	public boolean restartModule(int id) {
		// Finds the first table that holds the id and queues a forced modify for it. The result is
		// true once the message is queued, not when the restart is done, and false when no table
		// holds the id.
		try {
			final Integer Id = new Integer(id);
			for (int i = 0; i < tables.length; i++) {
				if (!tables[i].isRecordPresent(Id)) {
					continue;
				}
				DbParameters dbp = new DbParameters(
						tables[i].getTableCode(),
						Id, Boolean.TRUE);
				// forced database modify
				enque(new DatabaseMessage(327682, dbp));
				return true;
			}
			return false;
		} catch (Throwable e) {
			Logger.printTrace(e);
			return false;
		}
	}

	/**
	 *
	 * @param message Message
	 */
	private void reportHandler(final Message message) {
		// A reply is sent only when the message has a sender, and the payload must be an Integer
		// report level.
		if (Logger.isEnabled()) {
			Logger.containerReport(
					getName() + ":GOTTEN REPORT REQUEST.");
		}
		MessageReceiver sender = (MessageReceiver) message.getSender();
		if (sender != null) {
			if (Logger.isEnabled()) {
				Logger.containerReport(
						getName() + ":PROCESSING REPORT REQUEST.");
			}
			int reportLevel = ((Integer) message.getMessage()).intValue();
			sender.enque(new ReportMessage(this,
					getReport(reportLevel)));
		}
		if (Logger.isEnabled()) {
			Logger.containerReport(
					getName() + ":REPORT REQUEST COMPLETE.");
		}
	}

	/**
	 * The measured start time covers table registration, the full initial load and, when enabled,
	 * the bean map refresh.
	 */
	private void open() throws RemoteException {
		long start = System.nanoTime();
		databaseRegister();
		startupAll();
		if (MAP_REFRESH_ON_LOOP) {
			getBaseBeans(true);
		}
		long dt = TimeUtils.nanosToMillis(System.nanoTime() - start);
		setStartTime(dt);
	}

	@Override
	protected void runLoop() {
		// The container is published to RemoteLibs only while its loop runs, and cleared even
		// after an error.
		RemoteLibs.setObjectContainer(this);
		try {
			mainContainerLoop();
		} catch (Throwable e) {
			Logger.printTrace(e);
		}
		RemoteLibs.setObjectContainer(null);
	}

	/**
	 * Module container main loop.
	 */
	private void mainContainerLoop() throws RemoteException {

		if (Logger.isEnabled()) {
			Logger.containerReport(getName() + ":STARTED.");
		}

		// ready goes true only after the initial load and false before close, which is what
		// addLinkable and isReportReady depend on.
		open();
		setReady(true);
		while (!isFinished()) {
			singleLoop();
		}
		setReady(false);

		close();
		if (Logger.isEnabled()) {
			Logger.containerReport(getName() + ":STOPPED.");
		}
	}

	/**
	 * Waits up to the polling time and checks isFinished again after waking, so no work starts
	 * once shutdown is under way. Then come messages, a configuration check if needed or forced,
	 * downloads and the optional map refresh. Errors are logged and the loop goes on.
	 */
	private void singleLoop() {
		try {
			// wait for a message up to the polling time
			waitMessage(getPollingTime());
			if (isFinished()) {
				return;
			}

			if (messageHandler() || FORCE_CHECK) {
				checkConfigurations();
			}

			checkDownloads();

			if (MAP_REFRESH_ON_LOOP) {
				getBaseBeans();
			}
			if (Logger.isEnabled()) {
				Logger.containerReport(getName() + ": OBJECTS = " + size()
						+ ", ERRORS = " + getConfigurationErrors());
			}
		} catch (Throwable e) {
			Logger.printTrace(e);
		}
	}

	private void close() {
		// The whole shutdown runs under the maps lock. Objects are shut down first, then the
		// tables are unregistered, and the queue is cleared after that, so pending database events
		// are dropped rather than handled. Clearing instance last lets getInstance build a new
		// container.
		synchronized (getMapsLock()) {
			if (Logger.isEnabled()) {
				Logger.containerReport(getName() + ":SHUTTING DOWN OBJECTS.");
			}
			shutdownAll();
			if (Logger.isEnabled()) {
				Logger.containerReport(getName() + ":UNREGISTERING FROM DB.");
			}
			databaseUnRegister();
			if (Logger.isEnabled()) {
				Logger.containerReport(getName() + ":CLEANING MAPS.");
			}
			getMessageQueue().clear();
			cleanMaps();
			if (Logger.isEnabled()) {
				Logger.containerReport(getName() + ":CLOSING SCHEDULERS.");
			}
			FactoryScheduler.shutdown();
			if (Logger.isEnabled()) {
				Logger.containerReport(getName() + ":REMOVING LISTENERS.");
			}
			clearListeners();
			instance = null;
			if (Logger.isEnabled()) {
				Logger.containerReport(getName() + ":CLOSE COMPLETE.");
			}
		}
	}

	public int getPollingTime() {
		return pollingTime;
	}

	@Override
	public void setPollingTime(int millis) {
		// Only a real change is logged and wakes the loop, so a pass that is already waiting does
		// not keep the old delay.
		if (pollingTime != millis) {
			pollingTime = millis;
			Logger.containerReport("POLLING TIME IS NOW: " + getPollingTime());
			wakeUp();
		}
	}

	@Override
	public int getNetDeviceId() {
		// The device id is the one given to the filter at construction.
		return getBeanFilter().getNetDeviceId();
	}

	@Override
	public void shutdown() {
		// Unregisters the container from RMI only when it was exported, and always goes on to the
		// base shutdown.
		if (EXPORTED) {
			boolean unexport = AXSRMIRegistry.unexportObject(getRMIName(),
					this, true);
			if (Logger.isEnabled()) {
				Logger.containerReport("UNEXPORT RESULT IS: " + unexport);
			}
		} else {
			if (Logger.isEnabled()) {
				Logger.containerReport("UNEXPORT IS DISABLED.");
			}
		}
		super.shutdown();
	}

	/**
	 * Return the Bean Filter for this Container.
	 * @return ValidBeanFilter
	 */
	public ValidBeanFilter getBeanFilter() {
		return beanFilter;
	}

	@Override
	public boolean isReady() {
		return ready;
	}

	private void setReady(boolean ready) {
		this.ready = ready;
	}

	@Override
	public boolean isReportReady() {
		// Reports are offered only while the main loop is running.
		return isReady();
	}

	private TimeDelta getStartTime() {
		return startTime;
	}

	private void setStartTime(long millis) {
		startTime.set(millis);
	}

	/**
	 * Separates three lookup results: nothing found, so the search goes on (exists false); found
	 * but with no usable Linkable (exists true, linkable null); and a found Linkable.
	 */
	static class ExistingLinkable {

		final Linkable	linkable;
		final boolean	exists;

		public ExistingLinkable(Linkable l) {
			this.linkable = l;
			this.exists = (l != null);
		}

		public ExistingLinkable(boolean exists) {
			this.linkable = null;
			this.exists = exists;
		}
	}
}
