/*
 * Runs a field controller on top of FMC: it holds the current Controller record as its
 * configuration, turns remote configuration pushes into system properties that describe up to four
 * manager databases, and builds from those properties the DCS queue sender that forwards records
 * to the managers. The thread constructor and destructor start and stop extra daemons around the
 * base class lifecycle, and each job cycle runs three periodic checks (owner DB, APB, WSM), each
 * throttled by its own countdown counter. main marks the process module and hands control to
 * NetDevice.main.
 */
package axs.proto;

import axs.db.Controller;
import axs.db.daemon.QueueRecordSender;
import axs.db.store.AxsObject;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.FactoryStore;
import axs.db.store.MapStore;
import axs.db.store.remote.RemoteDatabase;
import axs.db.store.remote.RemoteDatabasePool;
import axs.db.types.RemoteDatabaseParameters;
import axs.db.util.StatusSender;
import axs.db.util.enquiry.EnquiryUtils;
import axs.field.daemon.apb.ApbResolver;
import axs.field.daemon.apb.ApbServerProxy;
import axs.field.daemon.apb.ZoneCommander;
import axs.interfaces.remote.FieldControllerRemote;
import axs.object.beans.FieldControllerBean;
import axs.object.beans.NetDeviceBean;
import axs.object.beans.SharedLoadBean;
import axs.util.ArrayUtils;
import axs.util.AxsModule;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.properties.BaseSettings;
import axs.util.properties.FmcSettings;
import axs.util.properties.Properties;
import axs.util.properties.StoreSettings;
import axs.util.properties.SystemProperties;
import axs.util.time.TimeUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;

public class FieldController extends FMC implements FieldControllerRemote
{
	/**
	 * Intervals are counted in doJobInternal cycles; WSM is checked every 10 cycles while its
	 * connection is up and every 5 while it is down.
	 */
	private static final int DBO_CHECK_EVERY = 10;
	private static final int APB_CHECK_EVERY = 10;
	private static final int WSM_CHECK_EVERY_OK = 10;
	private static final int WSM_CHECK_EVERY_KO = 5;

	private static final boolean AUTOSTARTDB = false;

	private static final boolean APB_USE_PING = true;
	
	/**
	 * Read once when the class loads, so later changes to these settings have no effect on a
	 * running instance.
	 */
	private static final boolean ENABLE_WSM_CHECK = FmcSettings.isWsmPingEnabled();
	private static final boolean ENABLE_APB_PING = FmcSettings.isApbPingEnabled();
	private static final boolean FORCE_RESTART_ON_CONFIGURE = FmcSettings.isRestartOnConfigure();

	public static final String RMI_NAME = FactoryStore.FC_DB;

	//FC last configuration settings
	private Controller FCInfo = new Controller(true);

	/**
	 * Each key gets a slot index 0 to 3 appended, for example "managerIp0", to form one system
	 * property per manager slot.
	 */
	private static final String MANAGER_IP = "managerIp";
	private static final String MANAGER_ID = "managerId";
	private static final String MANAGER_PT = "managerPt";
	private static final String MANAGER_ST = "managerSt";

	/**
	 * Values from the last remote setConfiguration call, compared against the next call so that an
	 * identical push is ignored.
	 */
	private FieldControllerBean lastConfiguration = null;
	private SharedLoadBean lastShared = null;
	private String lastNtpServer = null;

	/**
	 * Countdowns start at 0, so the first job cycle runs each enabled check at once and then
	 * reloads the counter.
	 */
	private int dboCounter = 0;
	private int apbCounter = 0;
	private int wsmCounter = 0;
	private boolean wsmConn = false;

	public FieldController()
	{
		super(RMI_NAME);
	
		printStatus("CONTROLLER CONSTRUCTOR");
	}

	@Override
	public String getDebugTag()
	{
		return "FC";
	}
	@Override
	public String getRMIName()
	{
		return RMI_NAME;
	}
	
	@Override
	protected final AxsObject getConfiguration()
	{
		return FCInfo;
	}
	@Override
	protected final void setConfiguration(AxsObject record)
	{
		// Records that are not a Controller, including null, are ignored and FCInfo keeps its
		// previous value.
		if (record != null && record instanceof Controller)
		{
			super.setConfiguration(record);
			FCInfo = (Controller)record;
		}
	}
	@Override
	public final NetDeviceBean getNetDeviceBean()
	{
		Controller record = FCInfo;
		return record == null ? null : record.getBean();
	}
	public FieldControllerBean getFCBean()
	{
		// A null bean passes the cast; a bean of another NetDeviceBean type would throw
		// ClassCastException.
		return (FieldControllerBean)getNetDeviceBean();
	}
	
	@Override
	protected MapStore getFMCTable()
	{
		return (MapStore)Database.get().controller();
	}

	@Override
	protected int testDB()
	{
		return 0;
	}
	
	@Override
	public void setDownloadDB(boolean downloadDB)
	{
		// NO DOWNLOAD FOR THE FC
	}
	@Override
	public boolean isDownloadDB()
	{
		return false;
	}
	@Override
	public boolean unlockDCS() throws RemoteException
	{
		return false;
	}

	//----------------------------------------------------------------------------------------------
	// DCS
	//----------------------------------------------------------------------------------------------
	private ArrayList getRemoteDatabases()
	{
		return getRemoteDatabases(SystemProperties.getInstance());
	}
	/**
	 * Builds one RemoteDatabase per usable slot: a slot is skipped when its IP is empty or its id
	 * is 0; port defaults to 1099 and socket type to 0. Each remote points at the FieldManager RMI
	 * name, and a failure in one slot is logged without stopping the loop.
	 */
	private ArrayList getRemoteDatabases(Properties prop)
	{
		ArrayList list = new ArrayList();

		for (int i=0 ; i<4 ; i++)
		{
			try
			{
				String ip = prop.get(MANAGER_IP+i, "");
				int id = prop.get(MANAGER_ID+i, 0);
				int pt = prop.get(MANAGER_PT+i, 1099);
				int st = prop.get(MANAGER_ST+i, 0);
				
				if (ip.equals("") || id==0)
				{
					continue;
				}

				RemoteDatabaseParameters rdbpm = new RemoteDatabaseParameters(ip, FieldManager.RMI_NAME, id, pt, st, AUTOSTARTDB);
				RemoteDatabase db = new RemoteDatabase(rdbpm);
				list.add(db);
			}
			catch (Throwable e)
			{
				error("Invalid property: " + i + " (" + e + ")");
			}
		}
		String txt = TextUtils.addReturn(TextUtils.toString(list));
		report(getName() + ": Remote Database init configuration is " + txt);

		return list;
	}

	@Override
	public void setConfiguration(FieldControllerBean conf, SharedLoadBean shared, String ntpsec, String wsm_ip, int wsm_pt, int wsm_id, int wsm_st)
	{
		// Stored before the duplicate check, so the WSM settings are applied even when the rest of
		// the push is unchanged.
		StoreSettings.setWsmProperties(wsm_ip, wsm_pt, wsm_id, wsm_st);

		// Evaluated first, before lastConfiguration is replaced, so it decides on the incoming
		// bean.
		boolean http = isHttpPropertiesChanged(conf);
		try
		{
			// A null conf, shared or ntpsec makes equals throw; the exception is swallowed and the
			// push is treated as new.
			if (conf.equals(lastConfiguration) && shared.equals(lastShared) && ntpsec.equals(lastNtpServer))
			{
				return; // SAME AS THE LAST CONFIGURATION
			}
		}
		catch (Throwable e)
		{}

		lastConfiguration = conf;
		lastShared = shared;
		lastNtpServer = ntpsec;

		// EXECUTE CONFIGURATION
		setConfiguration(conf, ntpsec);
		// Falls back to the currently stored bean when conf is null, and to -1 when neither
		// exists, which routes to the error branch below.
		int masterID = getMasterId(conf);

		// SET DCS PROPERTIES
		if (shared != null && masterID>0)
		{
			// Finds the position of the master manager in the shared list so the list can be
			// written starting from it.
			int index = -1;
			for (int i=0 ; i<shared.getManager().length ; i++)
			{
				if (shared.getManager()[i].getId() == masterID)
				{
					index = i;
					break;
				}
			}
			if (index == -1)
			{
				error(getName() + ": ERROR CONFIGURING DCS, index=" + index + ",masterId=" + masterID);
			}
			else
			{
				Properties prop = SystemProperties.getInstance();
				// Rotates the list so slot 0 is the master: with three managers and the master at
				// index 1, slots 0, 1, 2 receive managers 1, 2, 0.
				for (int i=0 ; i<shared.getManager().length ; i++) // WRITE THE MANAGERS STARTING FROM THE MASTER
				{
					prop.put(MANAGER_ID+i,shared.getManager()[index].getId());
					prop.put(MANAGER_IP+i,shared.getManager()[index].getIp());
					prop.put(MANAGER_PT+i,shared.getManager()[index].getPt());
					if (++index >= shared.getManager().length) index = 0;
				}
			}
		}
		else
		{
			error(getName() + ": ERROR CONFIGURING DCS, shared=" + shared + ",masterId=" + masterID);
		}

		// RESTART JVM AFTER HTTP PROPERTY CHANGE
		if (http)
		{
			error("HTTP PROPERTY CHANGE DETECTED ON REMOTE-SET-CONFIGURATION.");
			restartJVM();
		}
		// RESTART IF FORCED OR UNCONFIGURED
		else if (FORCE_RESTART_ON_CONFIGURE || isUnconfigured())
		{
			restart();
		}
	}
	private int getMasterId(FieldControllerBean bean)
	{
		// The incoming bean wins over the stored one.
		if (bean!=null) return bean.getMasterFmId();
		if ( getFCBean()!=null ) return getFCBean().getMasterFmId();
		else return -1;
	}

	@Override
	protected final QueueRecordSender createNewQueueRecordSender()
	{
		report("Getting DCS settings:");
		// Records the property table's modification time together with the sender built from it.
		systemTableTime = SystemProperties.getInstance().lastModified();
		ArrayList list = getRemoteDatabases();
		report("Configured DCS databases: " + list.size());
		// With no configured manager no sender is created and DCS stays off.
		if (list.size()<=0) return null;

		report("Starting DCS:");
		int pt = BaseSettings.getRmiPort(1099);
		int st = BaseSettings.getSocketType();
		// These parameters describe this controller itself, the local end of the pool.
		RemoteDatabaseParameters rdbp = new RemoteDatabaseParameters(getFmcIP(), getRMIName(), getFmcID(), pt, st, AUTOSTARTDB);

		if (isDebug())
		{
			for (int i=0 ; i<list.size() ; i++)
			{
				RemoteDatabase db = (RemoteDatabase)list.get(i);
				report("REMOTE DATABASE #" + i + ": " + db.getString());
			}
		}
		RemoteDatabase array[] = ArrayUtils.getArray(list, RemoteDatabase.class);
		RemoteDatabasePool pool = new RemoteDatabasePool(array,rdbp,true);
		QueueRecordSender qrs = new QueueRecordSender(pool);
		// The sender is started before its RDP is published to Database, so other users of
		// Database get a live connection.
		qrs.start();
		Database.get().setRDP(qrs.getRDP());

		if (ENABLE_ENQ)
			EnquiryUtils.setServerReference(getWsmIp(), FactoryStore.WSM_DB, getWsmPt());

		report("DCS STARTED.");

		return qrs;
	}
	
	@Override
	protected void initProcedure()
	{
		// DCS starts after the base initialisation and is stopped before the base shutdown,
		// mirroring each other.
		super.initProcedure();
		startDCS();
	}
	@Override
	protected void closeProcedure()
	{
		stopDCS();
		super.closeProcedure();
	}
	
	
	//--------------------------------------------------------------------------------
	// ZCM BEAN
	//--------------------------------------------------------------------------------
	@Override
	protected void startZCM()
	{
		// A zone commander for this controller's id is set only when zone management is enabled.
		if (isZoneManagerEnabled()) setZoneCommander(ZoneCommander.getZoneCommander(getId()));
	}
	@Override
	protected boolean isZcmClearOnStop()
	{
		return true;
	}
	

	//--------------------------------------------------------------------------------
	// THREAD
	//--------------------------------------------------------------------------------
	@Override
	protected void constructor()
	{
		// The starting flag brackets the whole startup sequence, including the base constructor
		// and the daemons started after it.
		setStopping(false);
		setStarting(true);
		super.constructor();
		// The APB server proxy uses the RDP of the running sender; it is set here, as the
		// configuration that enables APB is loaded only after the sender starts.
		if (isApbEnabled())
			ApbResolver.setServer(new ApbServerProxy(Database.get().getRDP()));
		else
			ApbResolver.setServer(null);
		startTM();
		startSnmp();
		startCFS();
		setStarting(false);
	}
	@Override
	protected void destructor()
	{
		// Tears down in the reverse order of constructor, with the stopping flag set for the whole
		// sequence.
		setStarting(false);
		setStopping(true);
		stopCFS();
		stopSnmp();
		stopTM();
		super.destructor();
		setStopping(false);
	}

	@Override
	protected void doJobInternal()
	{
		super.doJobInternal();
		
		// Each check tests isFinished itself, so a shutdown during one check skips the rest.
		checkDBO();
		checkAPB();
		checkWSM();
	}
	private void checkDBO()
	{
		if (!isFinished())
		{
			// Counter is reloaded before the ping, so the next owner check comes DBO_CHECK_EVERY
			// cycles later whatever the ping does.
			if (--dboCounter <= 0)
			{
				dboCounter = DBO_CHECK_EVERY;
				long time = System.nanoTime();
				DbUtils.pingOwner();
				time = TimeUtils.nanosToMillis(System.nanoTime() - time);
				if (isDeepDebug()) debug("OWNER DB CHECK in " + time + " ms.");
			}
		}
	}
	private void checkAPB()
	{
		if (!isFinished())
		{
			// The counter only counts down while APB is enabled and its ping setting is on.
			if (ApbResolver.isEnabled() && ENABLE_APB_PING) if (--apbCounter <= 0)
			{
				apbCounter = APB_CHECK_EVERY;
				long time = System.nanoTime();
				ApbResolver.ping();
				time = TimeUtils.nanosToMillis(System.nanoTime() - time);
				if (isDeepDebug()) debug("APB CHECK in " + time + " ms.");
			}
		}
	}
	private void checkWSM()
	{
		if (!isFinished())
		{
			if (ENABLE_WSM_CHECK) if (--wsmCounter <= 0)
			{
				long time = System.nanoTime();
				setWsmConn(StatusSender.pingWsm());
				time = TimeUtils.nanosToMillis(System.nanoTime() - time);
				if (isDeepDebug()) debug("WSM CHECK in " + time + " ms.");
				// Reloaded after the ping so the interval follows its outcome: a failed ping means
				// a retry in 5 cycles.
				wsmCounter = isWsmConn() ? WSM_CHECK_EVERY_OK : WSM_CHECK_EVERY_KO;
			}
		}
	}
	
	private boolean isWsmConn()
	{
		return wsmConn;
	}
	@Override
	protected boolean sendBeans()
	{
		// A disabled controller reports no connection without sending anything.
		wsmConn = isDisabled() ? false : sendBeansInternal();
		return wsmConn;
	}
	private void setWsmConn(boolean val)
	{
		// Acts only on a change: losing the connection logs "WSM COMMUNICATION FAILURE: true", and
		// regaining it logs false and resends the beans, which sets wsmConn again from the send
		// result.
		if (wsmConn != val)
		{
			error("WSM COMMUNICATION FAILURE: " + !val);
			wsmConn = val;
			if (isWsmConn()) sendBeans();
		}
	}
	
	//----------------------------------------------------------------------------------------------
	// MAIN
	//----------------------------------------------------------------------------------------------
	public static void main(String[] args)
	{
		try
		{
			AxsModule.FC.set();
			// The main class comes from a "-main.class:" argument when present, else this class,
			// and is put in front of the original arguments.
			String main = TextUtils.getString(args, "-main.class:", FieldController.class.getName());
			NetDevice.main(TextUtils.merge(new String[]{main}, args));
		}
		catch (Throwable exit)
		{
			// Any failure during startup, including errors, is passed to SysUtils.exit.
			SysUtils.exit(exit, 0);
		}
	}
}
