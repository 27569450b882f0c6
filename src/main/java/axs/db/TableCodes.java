package axs.db;

import axs.db.store.Configuration;
import axs.db.store.Trigger;
import axs.db.store.remote.RemoteActionStore;
import axs.db.store.remote.RemoteMapStore;
import axs.db.store.remote.RemoteQueueStore;

/** This interface groups all constants about the DB tables characteristics:
 * - number of tables
 * - dimension of the tables
 *
 * The second part of this constants are used for the SC DB
 * - number of controllers per Field Manager
 * - etc.
 *
 * Every table has a "new TableParameters(...)" statement at the index of its
 * table code, that specifies the table characteristics:
 * - table name
 * - number of maximum records of the table
 * - number of maximum records that the table is able to temporary store, if
 * the PC is off line
 */
public interface TableCodes extends TableConstants
{
	/** Unknown DB type (e.g. backup file that stores generic tables) */
	public static final byte UNKNOWN_DB_TYPE = 0;
	/** Field Manager DB type */
	public static final byte FM_DB_TYPE = 1;
	/** Field Controller DB type */
	public static final byte FC_DB_TYPE = 2;
	/** WorkStation Manager DB type */
	public static final byte WSM_DB_TYPE = 3;
	/** REMOTE DB type */
	public static final byte REMOTE_DB_TYPE = 4;
	//
	/** Store all the known records of every table or just those really in use */
	public static final boolean FC_DB_ALL_RECORDS = false;
	/** Store all the known tables of every table or just those really in use */
	public static final boolean FC_DB_ALL_TABLES = true;
	/** Number of records per table to be stored into the FC DB */
	public static final int FC_RECS_PER_TABLE = 10;
	//
	/** Array of the different types of DB, one entry for each valid byte <BR>
	 * each entry reports:
	 * - the DB code
	 * - the DB name
	 * - when to store all records of this DB (prevalently static, e.g.: ioxs)
	 * - when to store all tables of this DB (some tables are left at zero records) */
	public static final DbConfiguration DB[] =
	{
		new DbConfiguration(UNKNOWN_DB_TYPE, "UNKNOWN", false, false),
		new DbConfiguration(FM_DB_TYPE, "FM", true, true),
		new DbConfiguration(FC_DB_TYPE, "FC", FC_DB_ALL_RECORDS, FC_DB_ALL_TABLES),
		new DbConfiguration(WSM_DB_TYPE, "WSM", false, true),
		new DbConfiguration(REMOTE_DB_TYPE, "REMOTE", true, false)
	};
	//
	/** Number of possible cards with different codes */
	public static final int CARD_USER = 10000;
	//
	/** Parameters for the Configuration Table */
	public static final int CONFIG_MAX_TABLES = 50;
	//
	/** Number of the Map for the VectorialMap */
	public static final int MAP_NUMBER = 1000;
	//
	/** Usual number of Transactions to be stored into the Transactions queue */
	public static final int TRANSACTION_QUEUE = 20000;
	/** Usual number of Events to be stored into the Events queue */
	public static final int EVENT_QUEUE = 10000;
	/** Usual number of Alarms to be stored into the Alarms queue */
	public static final int ALARM_QUEUE = 10000;
	//
	/** Number of Items */
	public static final int ITEM_NUMBER = 512;
	//
	/** Number of Field Profiles */
	public static final int FIELD_PROFILE_NUMBER = 512;
	//
	/** Number of Field Controllers per Field Manager */
	public static final int MAX_FC_PER_FM = 16;
	/** Number of Terminals per Field Controller */
	public static final int MAX_TRM_PER_FC = 16;
	/** Number of Field Doors per Field Controller */
	public static final int MAX_FD_PER_FC = 16;
	/** Number of IOXs per Field Controller */
	public static final int MAX_IOX_PER_FC = 16;
	/** Number of Inputs per IOX */
	public static final int MAX_INPUT_PER_IOX = 4;
	/** Number of Outputs per IOX */
	public static final int MAX_OUTPUT_PER_IOX = 4;
	/** Number of inputs per Field Controller */
	public static final int MAX_INPUT_PER_FC = 64;
	/** Number of outputs per Field Controller */
	public static final int MAX_OUTPUT_PER_FC = 64;
	//
	/** Maximum number of Gates (fields & audio gates) per Field Controller */
	public static final int MAX_GATE_PER_FC = 16;
	/** Number of Field Managers per WorkStation Manager */
	public static final int MAX_FM_PER_WSM = 64;
	//
	/** Maximum number of Field Controllers */
	public static final int MAX_FC_NUMBER = 256;
	/** Maximum number of shared load groups in each field controller */
	public static final int MAX_SHARED_LOAD_GROUPS = 32;
	/** Maximum number of Field Doors */
	public static final int TOTAL_FD = 256;
	/** Maximum number of Terminals */
	public static final int TOTAL_TRM = 256;
	/** Maximum number of IOXs */
	public static final int TOTAL_IOX = 256;
	/** Maximum number of Inputs */
	public static final int TOTAL_INPUT = 1024;
	/** Maximum number of Outputs */
	public static final int TOTAL_OUTPUT = 1024;
	//
	/** Workstation Manager Archive parameters */
	public static final int WSM_EVENT_NUMBER = 100000;
	/** Workstation Manager Archive parameters */
	public static final int WSM_ALARM_NUMBER = 100000;
	/**
	 * Workstation Manager archive size for transactions, used as the third capacity of the
	 * Transaction table, like the event and alarm archive sizes above.
	 */
	public static final int WSM_TRANSACTION_NUMBER = 100000;
	//
	/** Number of Images (e.g. card image ID) to be stored in the local DB */
	public static final int IMAGE_RECORDS = 10;
	//
	/** Authorization DB parameter */
	public static final int AUTHORIZATION_RULES = 0;
	/** Number of Time Models */
	public static final int TIME_MODELS = 512;
	/** Number of Authorization Groups */
	public static final int AUTHORIZATION_GROUPS = 512;
	/**
	 * Maximum number of terminals per site.
	 */
	public static final int MAX_TERMINALS_PER_SITE = 512;
	/** Number of Authorization that link TimeModel & AuthGroup */
	public static final int MAX_AUTHORIZATIONS = 256;
	/**
	 * Number of authorization records kept on the Field Manager, larger than the per-controller
	 * figure below.
	 */
	public static final int AUTHORIZATION_FM_RECS = 16384;
	/**
	 * Per-controller authorization capacity is doors per controller times authorizations per door:
	 * 16 * 256 = 4096 records, a quarter of the 16384 kept on the field manager.
	 */
	public static final int AUTHORIZATION_FC_RECS = MAX_FD_PER_FC * MAX_AUTHORIZATIONS;
	/** Scheduled Images, Text Messages, etc. */
	public static final int SCHEDULED_ACTIONS = 512;
	/** Number of Zones i the installation */
	public static final int ZONE_RECORDS = 128;
	/** Number of Reasons i the installation */
	public static final int REASON_RECORDS = 128;
	/** Number of Legacy Devices in a field manager */
	public static final int FM_LEGACY_DEVICES = 256;
	/** Number of Legacy Devices in a field controller */
	public static final int FC_LEGACY_DEVICES = 32;
	/** Number of XML MENU in the DB (FM, FC, WSM) */
	public static final int XML_MENU_RECORDS = 0;
	//
	/** Messages stored into the FM */
	public static final int FM_MESSAGES = 0;
	//
	/** Number of the records in the ObjectStatus object */
	public static final int OBJECT_STATUS_RECORDS = 512;
	/** Number of the max journal records for a table */
	public static final int MAX_JOURNAL_ENTRIES = 1024;
	/**
	 * Journal length for tables with a medium change rate, such as authorization groups and
	 * authorizations.
	 */
	public static final int MED_JOURNAL_ENTRIES = 512;
	/**
	 * Journal length for tables that change rarely, such as card ranges, time models and reasons.
	 */
	public static final int MIN_JOURNAL_ENTRIES = 128;
	/** Number of Spread journal entries */
	public static final int SPREAD_JOURNAL_ENTRIES = 10240;
	/** Number of Journal status records */
	public static final int JOURNAL_STATUS_RECORDS = OBJECT_STATUS_RECORDS * 2; // Status and Tables
	/** Number of SAP database records */
	public static final int SAP_RECORDS = 10;
	/** Number of Graphic Configuration Records */
	public static final int GRAPHIC_CFG_RECORDS = 64;
	/** Number of Meeting Records */
	public static final int MEETING_RECORDS = 128;
	/**
	 * Queue length for print jobs; this table gets no journal trigger.
	 */
	public static final int PRINT_JOB_QUEUE = 1000;
	/**
	 * Notifications share the transaction queue size, so resizing the transaction queue also
	 * resizes this one.
	 */
	public static final int NOTIFICATION_QUEUE = TRANSACTION_QUEUE;
	/**
	 * Queue length for received traps; this table gets no journal trigger.
	 */
	public static final int TRAP_QUEUE = 1000;
	/** Number the custom Trap described by the user */
	public static final int CUSTOM_TRAP_RECORDS = 128;
	/** Number of Traps that the SNMP manager is listening to (Trap, Alarm & Event) */
	public static final int TRAP_TO_RECEIVE_RECORDS = 128;
	
	/**
	 * Default record count for small tables that have no dedicated constant.
	 */
	public static final int TABLES_DIMENSION = 10;
	
	/**
	 * Record count for the ONVIF access profile, credential and schedule tables and for the Tables
	 * table.
	 */
	public static final int ONVIF_BASE_TABLES = 10;
	/**
	 * Record count for the ONVIF user table.
	 */
	public static final int ONVIF_USER_TABLES = 10;
	
	//
	/** Parameters for the Tables table */
	public static final int[] fieldTables =
	{
			22, 12, 20, 28,
			16, 17,
			38, 21, 15,
			13, 14, 18,
			7, 8, 3,
			5, 23, 29,
			39, 30, 27,
			40, 42,
			6, 25, 45,
			46, 1,
			47, 48, 49, 50,
			54, 55, 56, 57, 58, 59, 60, 61, 62,
			70, 71, 73, 74, 75, 72,
			76,
			81, 83, 84, 85,
			86, 68, 87,
			77, 79,
			10
	};
	//
	public static final TableParameters tables[] =
	{
		new TableParameters(
			Configuration.class, tableName[0],
			CONFIG_MAX_TABLES, CONFIG_MAX_TABLES, CONFIG_MAX_TABLES),
		new TableParameters(
			Action.class, tableName[1],
			TABLES_DIMENSION, TABLES_DIMENSION, 0),
		new TableParameters(
			Alarm.class, tableName[2],
			ALARM_QUEUE, ALARM_QUEUE, WSM_ALARM_NUMBER),
		new TableParameters(
			AuthorizationGroup.class, tableName[3],
			DbNRecs.getRecords(AUTHORIZATION_GROUPS), DbNRecs.getRecords(AUTHORIZATION_GROUPS), 0, true, true,
			new Trigger[] { new JournalHandler(new AuthorizationGroupJournal(), MED_JOURNAL_ENTRIES) }),		
		new TableParameters(
			AuthorizationRule.class, tableName[4],
			DbNRecs.getRecords(AUTHORIZATION_RULES), DbNRecs.getRecords(AUTHORIZATION_RULES), 0),
		new TableParameters(
			Authorization.class, tableName[5],
			DbNRecs.getRecords(AUTHORIZATION_FM_RECS), DbNRecs.getRecords(AUTHORIZATION_FC_RECS), 0, true, true,
			new Trigger[] { new JournalHandler(new AuthorizationJournal(), MED_JOURNAL_ENTRIES) }),
		new TableParameters(
			CardCode.class, tableName[6],
			DbNRecs.getRecords(CARD_USER), DbNRecs.getRecords(CARD_USER), 0, true, true,
			new Trigger[] { new JournalHandler(new CardCodeJournal(), MAX_JOURNAL_ENTRIES), new CardCodeMapper() }),
		new TableParameters(
			CardFormat.class, tableName[7],
			TABLES_DIMENSION, TABLES_DIMENSION, 0),
		new TableParameters(
			CardRange.class, tableName[8],
			TABLES_DIMENSION, TABLES_DIMENSION, 0, true, true,
			new Trigger[] { new JournalHandler(new CardRangeJournal(), MIN_JOURNAL_ENTRIES) }),
		new TableParameters(
			Event.class, tableName[9],
			EVENT_QUEUE, EVENT_QUEUE, WSM_EVENT_NUMBER),
		//
		new TableParameters(
			Controller.class, tableName[10],
			DbNRecs.getRecords(MAX_FC_NUMBER), 1, 0),
		new TableParameters(
			Manager.class, tableName[11],
			DbNRecs.getRecords(MAX_FM_PER_WSM), 10, 0),
		new TableParameters(
			Gate.class, tableName[12],
			DbNRecs.getRecords(TOTAL_FD), DbNRecs.getRecords(MAX_GATE_PER_FC), 0),
		new TableParameters(
			Image.class, tableName[13],
			DbNRecs.getRecords(IMAGE_RECORDS), DbNRecs.getRecords(IMAGE_RECORDS), 0),
		new TableParameters(
			Input.class, tableName[14],
			DbNRecs.getRecords(TOTAL_INPUT), DbNRecs.getRecords(MAX_INPUT_PER_FC), 0),
		new TableParameters(
			Iox.class, tableName[15],
			DbNRecs.getRecords(TOTAL_IOX), DbNRecs.getRecords(MAX_IOX_PER_FC), 0),
		new TableParameters(
			Item.class, tableName[16],
			ITEM_NUMBER, ITEM_NUMBER, 0),
		new TableParameters(
			FieldProfile.class, tableName[17],
			DbNRecs.getRecords(FIELD_PROFILE_NUMBER), DbNRecs.getRecords(FIELD_PROFILE_NUMBER), 0),
		new TableParameters(
			Output.class, tableName[18],
			DbNRecs.getRecords(TOTAL_OUTPUT), DbNRecs.getRecords(MAX_OUTPUT_PER_FC), 0),
		new TableParameters(
			Property.class, tableName[19],
			0, 0, 0),
		new TableParameters(
			Reader.class, tableName[20],
			DbNRecs.getRecords(TOTAL_TRM), DbNRecs.getRecords(MAX_TRM_PER_FC), 0),
		new TableParameters(
			SharedLoad.class, tableName[21],
			DbNRecs.getRecords(MAX_SHARED_LOAD_GROUPS), DbNRecs.getRecords(MAX_SHARED_LOAD_GROUPS), 0),
		new TableParameters(
			Terminal.class, tableName[22],
			DbNRecs.getRecords(TOTAL_TRM), DbNRecs.getRecords(MAX_FD_PER_FC), 0),
		new TableParameters(
			TimeModel.class, tableName[23],
			DbNRecs.getRecords(TIME_MODELS), DbNRecs.getRecords(TIME_MODELS), 0, true, true,
			new Trigger[] { new JournalHandler(new TimeModelJournal(), MIN_JOURNAL_ENTRIES) }),
		new TableParameters(
			Transaction.class, tableName[24],
			TRANSACTION_QUEUE, TRANSACTION_QUEUE, WSM_TRANSACTION_NUMBER),
		new TableParameters(
			User.class,	tableName[25],
			DbNRecs.getRecords(CARD_USER), DbNRecs.getRecords(CARD_USER), 0, true, true,
			new Trigger[] { new JournalHandler(new UserJournal(), MAX_JOURNAL_ENTRIES) }),
		new TableParameters(
			Scheduler.class, tableName[26],
			DbNRecs.getRecords(SCHEDULED_ACTIONS), 10, 0),
		new TableParameters(
			Zone.class, tableName[27],
			DbNRecs.getRecords(ZONE_RECORDS), DbNRecs.getRecords(ZONE_RECORDS), 0),
		new TableParameters(
			Keyboard.class, tableName[28],
			DbNRecs.getRecords(TOTAL_TRM), DbNRecs.getRecords(MAX_TRM_PER_FC), 0),
		new TableParameters(
			Reason.class, tableName[29],
			DbNRecs.getRecords(REASON_RECORDS), DbNRecs.getRecords(REASON_RECORDS), 0, true, true,
			new Trigger[] { new JournalHandler(new ReasonJournal(), MIN_JOURNAL_ENTRIES) }),
		new TableParameters(
			LegacyDevice.class, tableName[30],
			DbNRecs.getRecords(FM_LEGACY_DEVICES), DbNRecs.getRecords(FC_LEGACY_DEVICES), 0, true, true,
			new Trigger[] { new JournalHandler(new LegacyDeviceJournal(), MIN_JOURNAL_ENTRIES) }),
		new TableParameters(
			Message.class, tableName[31],
			DbNRecs.getRecords(FM_MESSAGES), DbNRecs.getRecords(FM_MESSAGES), 0),
		new TableParameters(
			XmlMenu.class, tableName[32],
			XML_MENU_RECORDS, 0, 0),
		new TableParameters(
			ObjectStatus.class, tableName[33],
			DbNRecs.getRecords(OBJECT_STATUS_RECORDS), DbNRecs.getRecords(OBJECT_STATUS_RECORDS), 0, false, false, null),
		new TableParameters(
			BiometricTemplate.class, tableName[34],
			10, 10, 0, true, true,
		    new Trigger[] { new JournalHandler(new BiometricTemplateJournal(), MAX_JOURNAL_ENTRIES) }),
		new TableParameters(
			KeywatcherUser.class, tableName[35],
			10, 0, 0),
		new TableParameters(
			Camera.class, tableName[36],
			0, 0, 0),
		new TableParameters(
			JournalStatus.class, tableName[37],
			DbNRecs.getRecords(JOURNAL_STATUS_RECORDS), DbNRecs.getRecords(JOURNAL_STATUS_RECORDS), 0, false, false, null),
		new TableParameters(
			GraphicConfiguration.class, tableName[38],
			DbNRecs.getRecords(GRAPHIC_CFG_RECORDS), DbNRecs.getRecords(GRAPHIC_CFG_RECORDS), 0),
		new TableParameters(
			Meeting.class, tableName[39],
			DbNRecs.getRecords(MEETING_RECORDS), DbNRecs.getRecords(MEETING_RECORDS), 0),
		new TableParameters(
			ObjectSign.class, tableName[40],
			10, 10, 0),
		new TableParameters(
			PrintJob.class, tableName[41],
			PRINT_JOB_QUEUE, PRINT_JOB_QUEUE, 0, false, false, null),
		new TableParameters(
			Summary.class, tableName[42],
			10, 10, 0),		
		new TableParameters(
			Notification.class, tableName[43],
			NOTIFICATION_QUEUE, NOTIFICATION_QUEUE, 0, false, false, null),
		new TableParameters(
			Trap.class, tableName[44],
			TRAP_QUEUE, TRAP_QUEUE, 0, false, false, null),
		new TableParameters(
			CustomTrap.class, tableName[45],
			DbNRecs.getRecords(CUSTOM_TRAP_RECORDS), DbNRecs.getRecords(CUSTOM_TRAP_RECORDS), 0),
		new TableParameters(
			TrapToReceive.class, tableName[46],
			DbNRecs.getRecords(TRAP_TO_RECEIVE_RECORDS), DbNRecs.getRecords(TRAP_TO_RECEIVE_RECORDS), 0),
		new TableParameters(
			BioTemplateSpread.class, tableName[47],
			10, 10, 0, true, true,
			new Trigger[] { new JournalHandler(new BiometricSpreadJournal(), SPREAD_JOURNAL_ENTRIES) }),
		new TableParameters(
			Selector.class, tableName[48],
			TABLES_DIMENSION, TABLES_DIMENSION, 0),
		new TableParameters(
			Wsm.class, tableName[49],
			TABLES_DIMENSION, TABLES_DIMENSION, 0),
		new TableParameters(
			MechatronicsLock.class, tableName[50],
			TABLES_DIMENSION, TABLES_DIMENSION, 0, true, true,
			new Trigger[] { new JournalHandler(new MechatronicsLockJournal(), MAX_JOURNAL_ENTRIES) }),
		new TableParameters(
			VcrControllable.class, tableName[51],
			TABLES_DIMENSION, TABLES_DIMENSION, 0),
		new TableParameters(
			CameraControllable.class, tableName[52],
			TABLES_DIMENSION, TABLES_DIMENSION, 0),
		new TableParameters(
			CameraPreset.class, tableName[53],
			TABLES_DIMENSION, TABLES_DIMENSION, 0),
		new TableParameters(
			SapDnperso.class, tableName[54],
			TABLES_DIMENSION, 0, 0),
		new TableParameters(
			SapDntevgr.class, tableName[55],
			TABLES_DIMENSION, 0, 0),
		new TableParameters(
			SapDnattab.class, tableName[56],
			TABLES_DIMENSION, 0, 0),
		new TableParameters(
			SapDnobjid.class, tableName[57],
			TABLES_DIMENSION, 0, 0),
		new TableParameters(
			SapDncostc.class, tableName[58],
			TABLES_DIMENSION, 0, 0),
		new TableParameters(
			SapDninord.class, tableName[59],
			TABLES_DIMENSION, 0, 0),
		new TableParameters(
			SapDnwbsel.class, tableName[60],
			TABLES_DIMENSION, 0, 0),
		new TableParameters(
			SapDnextwt.class, tableName[61],
			TABLES_DIMENSION, 0, 0),
		new TableParameters(
			SapDnbalan.class, tableName[62],
			TABLES_DIMENSION, 0, 0),
		new TableParameters(
			Tables.class, tableName[63],
			DbNRecs.getRecords(ONVIF_BASE_TABLES), DbNRecs.getRecords(ONVIF_BASE_TABLES),0, false ,false , null),
		new TableParameters(
			OnvifAccessProfile.class, tableName[64],
			ONVIF_BASE_TABLES, ONVIF_BASE_TABLES, 0, false, true,
				    new Trigger[] { new JournalHandler(new OnvifAccessProfileJournal(), MED_JOURNAL_ENTRIES) }),
		new TableParameters(
			OnvifCredential.class, tableName[65],
			ONVIF_BASE_TABLES, ONVIF_BASE_TABLES, 0, false, true,
				    new Trigger[] { new JournalHandler(new OnvifCredentialJournal(), MAX_JOURNAL_ENTRIES) }),
		new TableParameters(
			OnvifSchedule.class, tableName[66],
			ONVIF_BASE_TABLES, ONVIF_BASE_TABLES, 0, false, true,
				    new Trigger[] { new JournalHandler(new OnvifScheduleJournal(), MIN_JOURNAL_ENTRIES) }),
		new TableParameters(
			OnvifUser.class,	tableName[67],
			ONVIF_USER_TABLES, ONVIF_USER_TABLES, 0, false, true,
			new Trigger[] { new JournalHandler(new OnvifUserJournal(), MAX_JOURNAL_ENTRIES) }),
		// WSM_ZONE_COUNTER TABLE
		new TableParameters(
			WsmZoneCounter.class, tableName[68],
			TABLES_DIMENSION, TABLES_DIMENSION, 0),
		new TableParameters(
			ScameRule.class, tableName[69],
			TABLES_DIMENSION, 0, 0),
		new TableParameters(
			ExternalCode.class, tableName[70],
			DbNRecs.getRecords(CARD_USER), DbNRecs.getRecords(CARD_USER), 0, true, true,
			new Trigger[] { new JournalHandler(new ExternalCodeJournal(), MAX_JOURNAL_ENTRIES) }),
		new TableParameters(
			CardEncoding.class, tableName[71],
			TABLES_DIMENSION, TABLES_DIMENSION, 0),
		new TableParameters(
			FieldMessage.class, tableName[72],
			TABLES_DIMENSION, TABLES_DIMENSION, 0),
		new TableParameters(
			XioGate.class, tableName[73],
			TABLES_DIMENSION, TABLES_DIMENSION, 0, true, true,
		    new Trigger[] { new JournalHandler(new XioGateJournal(), MIN_JOURNAL_ENTRIES) }),
		new TableParameters(
			XioTerminal.class, tableName[74],
			TABLES_DIMENSION, TABLES_DIMENSION, 0, true, true,
		    new Trigger[] { new JournalHandler(new XioTerminalJournal(), MIN_JOURNAL_ENTRIES) }),
		new TableParameters(
			XioReader.class, tableName[75],
			TABLES_DIMENSION, TABLES_DIMENSION, 0, true, true,
		    new Trigger[] { new JournalHandler(new XioReaderJournal(), MIN_JOURNAL_ENTRIES) }),
		new TableParameters(
			TecnoalarmDevice.class, tableName[76],
			TABLES_DIMENSION, TABLES_DIMENSION, 0),
		new TableParameters(
			FaceServerAxess.class, tableName[77],
			TABLES_DIMENSION, TABLES_DIMENSION, 0),
		new TableParameters(
			FaceServerHerta.class, tableName[78],
			TABLES_DIMENSION, TABLES_DIMENSION, 0),
		new TableParameters(
			FaceReaderAxess.class, tableName[79],
			TABLES_DIMENSION, TABLES_DIMENSION, 0),
		new TableParameters(
			FaceReaderHerta.class, tableName[80],
			TABLES_DIMENSION, TABLES_DIMENSION, 0),
		new TableParameters(
			TerminalEntity.class, tableName[81],
			TABLES_DIMENSION, TABLES_DIMENSION, 0),
		new TableParameters(
			EntryPermission.class, tableName[82],
			TABLES_DIMENSION, TABLES_DIMENSION, 0),
	    new TableParameters(
			FaceServerRankOne.class, tableName[83],
			TABLES_DIMENSION, TABLES_DIMENSION, 0),
	    new TableParameters(
	    	FaceReaderRankOne.class, tableName[84],
			TABLES_DIMENSION, TABLES_DIMENSION, 0),
	    new TableParameters(
	   		IPAxisCameraControllable.class, tableName[85],
	   		TABLES_DIMENSION, TABLES_DIMENSION, 0),
	    new TableParameters(
		   	EntryRight.class, tableName[86],
		   	TABLES_DIMENSION, TABLES_DIMENSION, 0),
		// ENROLL_INFORMATION TABLE
		new TableParameters(
			EnrollInformation.class, tableName[87],
			TABLES_DIMENSION, TABLES_DIMENSION, 0)
	};
	/**
	 * Table count comes from the array length, so it always matches the number of TableParameters
	 * entries. Each entry's position is its table code, so inserting or removing an entry shifts
	 * every later code and breaks classes that return a fixed code from getTableCode(), e.g.
	 * TecnoalarmDevice returns 76.
	 */
	public static final int TOTAL_TABLES = tables.length;
	//
	/** Tables that include a Zone reference */
	public static final int zoneRelated[] =
	{
		12,
		14,
		18,
		30,
		69,
		73
	};
	
	////////////////////////// S A P ///////////////////////
	
	public RemoteMapStore sapdnperso();
	/**
	 * Each SAP accessor matches one of the SapDn* tables at codes 54 to 62 in the tables array.
	 */
	public RemoteMapStore sapdntevgr();
	public RemoteMapStore sapdnattab();
	public RemoteMapStore sapdnobjid();
	public RemoteMapStore sapdncostc();
	public RemoteMapStore sapdninord();
	public RemoteMapStore sapdnwbsel();
	public RemoteMapStore sapdnextwt();
	public RemoteMapStore sapdnbalan();
	
	/////////////////////// R E M O T E    S T O R E 	///////////////////////
	
	public RemoteMapStore configuration();

	/**
	 * Remote store accessors, one for each table. Queue-style tables (transaction, event, alarm,
	 * print job, notification, trap) return RemoteQueueStore, and action returns
	 * RemoteActionStore.
	 */
	public RemoteMapStore cardcode();

	/**
	 * Remote map store for the card format table.
	 */
	public RemoteMapStore cardformat();

	/**
	 * Remote map store for the card range table.
	 */
	public RemoteMapStore cardrange();

	/**
	 * Remote map store for the gate table.
	 */
	public RemoteMapStore gate();

	/**
	 * Remote map store for the field manager table.
	 */
	public RemoteMapStore manager();

	/**
	 * Remote map store for the item table.
	 */
	public RemoteMapStore item();

	/**
	 * Remote map store for the field profile table.
	 */
	public RemoteMapStore fieldprofile();

	/**
	 * Remote map store for the field controller table.
	 */
	public RemoteMapStore controller();

	/**
	 * Remote map store for the reader table.
	 */
	public RemoteMapStore reader();

	/**
	 * Remote map store for the user table.
	 */
	public RemoteMapStore user();

	/**
	 * Remote map store for the scheduler table.
	 */
	public RemoteMapStore scheduler();

	/**
	 * Transactions are a queue, so this returns a queue store and not a map store.
	 */
	public RemoteQueueStore transaction();

	/**
	 * Events are a queue, so this returns a queue store.
	 */
	public RemoteQueueStore event();

	/**
	 * Alarms are a queue, so this returns a queue store.
	 */
	public RemoteQueueStore alarm();

	public RemoteMapStore authorizationrule();

	/**
	 * Actions use their own store type, not a map or queue store.
	 */
	public RemoteActionStore action();

	public RemoteMapStore image();

	public RemoteMapStore xmlmenu();

	public RemoteMapStore timemodel();

	public RemoteMapStore property();

	public RemoteMapStore terminal();

	public RemoteMapStore sharedload();

	public RemoteMapStore authorizationgroup();

	public RemoteMapStore authorization();

	public RemoteMapStore iox();

	public RemoteMapStore input();

	public RemoteMapStore output();

	public RemoteMapStore zone();

	public RemoteMapStore keyboard();

	public RemoteMapStore reason();

	public RemoteMapStore legacydevice();

	public RemoteMapStore message();

	public RemoteMapStore objectstatus();

	public RemoteMapStore biometrictemplate();
	
	public RemoteMapStore biotemplatespread();

	public RemoteMapStore keywatcheruser();

	public RemoteMapStore graphicconfiguration();

	public RemoteMapStore meeting();

	public RemoteMapStore objectsign();

	/**
	 * Print jobs are a queue, so this returns a queue store.
	 */
	public RemoteQueueStore printjob();

	public RemoteMapStore summary();

	/**
	 * Notifications are a queue, so this returns a queue store.
	 */
	public RemoteQueueStore notification();

	/**
	 * Traps are a queue, so this returns a queue store.
	 */
	public RemoteQueueStore trap();

	public RemoteMapStore customtrap();

	public RemoteMapStore trapToReceive();

	public RemoteMapStore selector();

	public RemoteMapStore wsm();

	public RemoteMapStore mechatronicLock();

	public RemoteMapStore vcrcontrollable();

	public RemoteMapStore cameracontrollable();

	public RemoteMapStore camerapreset();

	public RemoteMapStore scamerule();

	public RemoteMapStore externalcode();

	public RemoteMapStore cardencoding();

	public RemoteMapStore xioGate();

	public RemoteMapStore xioTerminal();

	public RemoteMapStore xioReader();

	public RemoteMapStore fieldMessage();

	public RemoteMapStore tecnoalarmDevice();

	public RemoteMapStore faceserveraxess();

	public RemoteMapStore faceserverherta();

	public RemoteMapStore facereaderaxess();

	public RemoteMapStore facereaderherta();

	public RemoteMapStore terminalEntity();

	public RemoteMapStore entryPermission();

	public RemoteMapStore entryRight();

	public RemoteMapStore faceserverrankone();

	public RemoteMapStore facereaderrankone();

	public RemoteMapStore ipaxiscameracontrollable();

	/**
	 * Remote map store for the WSM zone counter table, code 68.
	 */
	public RemoteMapStore wsmzonecounter();

	/**
	 * Remote map store for the enroll information table, code 87, the last entry of the tables
	 * array.
	 */
	public RemoteMapStore enrollInformation();

}
