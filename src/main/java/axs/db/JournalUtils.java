/*
 * Stores one journal status per object in the database's journal-status store, under a long key
 * that packs an object id and a table code through MathUtils. It also reads journal entries for
 * journalized tables through each table's JournalHandler. Writes and bulk deletes run as
 * StoreLogic callbacks handed to the store's applyLogic, so the key, record version and entry key
 * are set inside the store's own call. A save failure inside the callback travels back in a
 * SaveResult and is rethrown as a RemoteException. Distance helpers subtract a recorded version
 * from a store's current version, using -1, -2 and -3 when the journal or status, the handler or
 * the table is missing.
 */
package axs.db;

import axs.db.store.Database;
import axs.db.store.Journal;
import axs.db.store.MapRecord;
import axs.db.store.MapStore;
import axs.db.store.Record;
import axs.db.store.Store;
import axs.db.store.StoreLogic;
import axs.db.store.VersionedLongIdRecord;
import axs.db.store.remote.RemoteMapStore;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.MathUtils;
import axs.util.logger.Logger;

import java.rmi.RemoteException;
import java.util.Collection;

public class JournalUtils
{

	/**
	 * Indexed by the byte type constants below, so order must match them and TYPE_NAMES; slot 25
	 * (FETCHER_TYPE) is null, so newInstance yields null for that type.
	 */
	private static final Class[] TYPES =
	{ BiometricJournalStatus.class, AuthorizationGroupJournalStatus.class, AuthorizationJournalStatus.class, CardCodeJournalStatus.class,
			CardRangeJournalStatus.class,
			LegacyDeviceJournalStatus.class, TimeModelJournalStatus.class, UserJournalStatus.class, ReasonJournalStatus.class, SapDnattabJournalStatus.class,
			SapDnbalanJournalStatus.class,
			SapDncostcJournalStatus.class, SapDnextwtJournalStatus.class, SapDninordJournalStatus.class, SapDnobjidJournalStatus.class,
			SapDnpersoJournalStatus.class,
			SapDntevgrJournalStatus.class, SapDnwbselJournalStatus.class, BiometricSpreadJournalStatus.class, MechatronicsLockJournalStatus.class,
			OnvifAccessProfileJournalStatus.class,
			OnvifCredentialJournalStatus.class, OnvifScheduleJournalStatus.class, OnvifUserJournalStatus.class, ExternalCodeJournalStatus.class,
			null, XioJournalStatus.class, XioGateJournalStatus.class,
			XioTerminalJournalStatus.class, XioReaderJournalStatus.class };

	/*
	 * Types for JournalStatus
	 */

	public static final byte BIOMETRIC_TYPE = 0;
	public static final byte AUTHORIZATION_GROUP_TYPE = 1;
	public static final byte AUTHORIZATION_TYPE = 2;
	public static final byte CARDCODE_TYPE = 3;
	public static final byte CARDRANGE_TYPE = 4;
	public static final byte LEGACYDEVICE_TYPE = 5;
	public static final byte TIMEMODEL_TYPE = 6;
	public static final byte USER_TYPE = 7;
	public static final byte REASON_TYPE = 8;
	public static final byte SAPDNATTAB_TYPE = 9;
	public static final byte SAPDNBALAN_TYPE = 10;
	public static final byte SAPDNCOSTC_TYPE = 11;
	public static final byte SAPDNEXTWT_TYPE = 12;
	public static final byte SAPDNINORD_TYPE = 13;
	public static final byte SAPDNOBJID_TYPE = 14;
	public static final byte SAPDNPERSO_TYPE = 15;
	public static final byte SAPDNTEVGR_TYPE = 16;
	public static final byte SAPDNWBSEL_TYPE = 17;
	public static final byte BIOMETRIC_SPREAD_TYPE = 18;
	public static final byte MECHATRONICS_LOCK_TYPE = 19;
	public static final byte ONVIF_ACCESS_PROFILE_TYPE = 20;
	public static final byte ONVIF_CREDENTIAL_TYPE = 21;
	public static final byte ONVIF_SCHEDULE_TYPE = 22;
	public static final byte ONVIF_USER_TYPE = 23;
	public static final byte EXTERNAL_CODE_TYPE = 24;
	public static final byte FETCHER_TYPE = 25;
	public static final byte XIO_TYPE = 26;
	public static final byte XIO_GATE_TYPE = 27;
	public static final byte XIO_TERMINAL_TYPE = 28;
	public static final byte XIO_READER_TYPE = 29;

	/**
	 * One label per type constant in the same order, e.g. TYPE_NAMES[XIO_TYPE] is "XIO"; note that
	 * index 0 reads "BIOMETRIC_STATUS" rather than the constant's name.
	 */
	public static final String[] TYPE_NAMES =
	{ "BIOMETRIC_STATUS", "AUTHORIZATION_GROUP", "AUTHORIZATION", "CARDCODE", "CARDRANGE", "LEGACYDEVICE", "TIMEMODEL", "USER",
			"REASON", "SAPDNATTAB", "SAPDNBALAN", "SAPDNCOSTC", "SAPDNEXTWT", "SAPDNINORD", "SAPDNOBJID", "SAPDNPERSO", "SAPDNTEVGR",
			"SAPDNWBSEL", "BIOMETRIC_SPREAD", "MECHATRONICS_LOCK", "ONVIF_ACCESS_PROFILE", "ONVIF_CREDENTIAL", "ONVIF_SCHEDULE", "ONVIF_USER",
			"EXTERNAL_CODE_TYPE", "FETCHER", "XIO", "XIO_GATE", "XIO_TERMINAL", "XIO_READER" };

	/**
	 * Puts js under the packed (objectId, tableCode) key with the given journal entry key and
	 * returns the store's put result; any Throwable raised in the callback is converted by Logger
	 * into the thrown RemoteException.
	 */
	public static boolean save(final JournalStatus js, final int objectId, final int tableCode, final long journalEntryKey) throws RemoteException
	{
		StoreLogic o = new StoreLogic()
		{

			public Object applyLogic(Store store, Object obj)
			{
				SaveResult saveResult = new SaveResult();
				boolean result;
				try
				{
					MapStore mapStore = (MapStore) store;
					js.setKey(MathUtils.getLong(objectId, tableCode));
					// The version is read from the store inside the callback, so the status gets
					// one above the store version at the moment of its own put.
					js.setRecordVersion(mapStore.getStoreVersion() + 1);
					js.setJournalEntryKey(journalEntryKey);
					result = mapStore.put(js);
					saveResult.result = new Boolean(result);
					saveResult.throwable = null;
				}
				catch (Throwable e)
				{
					saveResult.throwable = e;
					saveResult.result = Boolean.FALSE;
				}
				return saveResult;
			}

		};
		// The null second argument reaches the callback as obj, which it ignores.
		SaveResult result = (SaveResult) ((Store) Database.get().journalstatus()).applyLogic(o, null);
		if (result.throwable != null)
			throw Logger.getRemoteException(result.throwable);
		return ((Boolean) result.result).booleanValue();

	}

	/**
	 * Carries either a Boolean result or the Throwable caught in the callback back across
	 * applyLogic; exactly one of them is meaningful.
	 */
	private static class SaveResult
	{
		public Throwable throwable;
		public Object result;
	}

	/**
	 * Composes two integers in a single long key
	 */
	public static Long getKey(int objectId, int tableCode)
	{
		// Example: objectId 5 and tableCode 30 give a long whose left int is 5 and right int is
		// 30, which getObjectId and getTableCode recover.
		return new Long(MathUtils.getLong(objectId, tableCode));
	}

	/**
	 * Extracts the object id from the key
	 */
	public static int getObjectId(long key)
	{
		return MathUtils.getLeftInt(key);
	}

	/**
	 * Extracts the table code from the key
	 */
	public static int getTableCode(long key)
	{
		return MathUtils.getRightInt(key);
	}

	public static boolean isJournalized(int tableCode)
	{
		// The table code indexes TableCodes.tables directly, so a code outside the array throws
		// ArrayIndexOutOfBoundsException rather than returning false.
		return TableCodes.tables[tableCode].isJournalized();
	}

	public static boolean hasJournalStatus(int objectId, int tableCode) throws RemoteException
	{
		Long key = getKey(objectId, tableCode);
		return Database.get().journalstatus().isRecordPresent(key);
	}

	public static JournalStatus getJournalStatus(int objectId, int tableCode) throws RemoteException
	{
		Long key = getKey(objectId, tableCode);
		JournalStatus journalStatus = (JournalStatus) Database.get().journalstatus().get(key);
		return journalStatus;
	}

	/**
	 * With objectId 0 removes the journal statuses of all objects of the table
	 */
	public static int removeJournalStatus(int objectId, int tableCode) throws RemoteException
	{
		// Bulk case: every key in the store is checked, those whose right int equals tableCode are
		// deleted, and the count of deletes that reported true is returned.
		if (objectId == 0)
		{
			return ((Integer) ((Store) Database.get().journalstatus()).applyLogic(new StoreLogic()
			{
				public Object applyLogic(Store store, Object obj)
				{
					try
					{
						int count = 0;
						for (Long key : (Collection<Long>) store.getKeys())
						{
							if (JournalUtils.getTableCode(key.longValue()) == tableCode)
							{
								if (((RemoteMapStore) store).delete(key))
								{
									count++;
								}
							}
						}
						return count;
					}
					catch (Throwable e)
					{
						// A failure during the scan leaves as an unchecked exception from Logger,
						// not as a partial count.
						throw Logger.getRuntimeException(e);
					}
				}

			}, null));
		}
		// Single case returns 1 when the delete reported true, else 0, matching the bulk count's
		// meaning.
		return deleteJournalStatus(objectId, tableCode) ? 1 : 0;
	}

	public static boolean deleteJournalStatus(int objectId, int tableCode) throws RemoteException
	{
		Long key = getKey(objectId, tableCode);
		return Database.get().journalstatus().delete(key);
	}

	/**
	 * Builds a fresh status by reflectively instantiating the handler's journal class and asking
	 * it for a new status; null when the table is not journalized or has no handler.
	 */
	public static JournalStatus getJournalStatus(int tableCode) throws RemoteException, InstantiationException, IllegalAccessException
	{
		if (!isJournalized(tableCode)) return null;
		JournalHandler journalHandler = JournalHandler.getJournalHandler(Database.get().getLocalStore(tableCode));
		if (journalHandler == null) return null;
		CommonJournal journal = (CommonJournal) (journalHandler.getJournalClass()).newInstance();
		return journal.getNewJournalStatus();
	}

	public static Journal[] getJournalEntries(int objectId, int tableCode, int limit, Debugger debugger) throws RemoteException
	{
		// Returns null when the table is not journalized or the object has no saved status;
		// otherwise continues from the status's journal entry key. The debugger is dereferenced
		// unconditionally, so it must not be null.
		if (!isJournalized(tableCode)) return null;
		Long key = getKey(objectId, tableCode);
		JournalStatus js = (JournalStatus) ((Store) Database.get().journalstatus()).get(key);
		if (debugger.isDeepDebug()) debugger.debug("#--------------------");
		if (debugger.isDeepDebug()) debugger.debug("#JournalStatus is " + js);
		if (js == null)
		{
			return null;
		}
		else
		{
			return getJournalEntries(js.getJournalEntryKey(), tableCode, limit, debugger);
		}
	}

	/**
	 * Looks for journals for a table using a reference JournalEntrykey
	 */
	public static Journal[] getJournalEntries(long journalEntryKey, int tableCode, int limit, Debugger debugger) throws RemoteException
	{
		// Null means not journalized, while an empty array means journalized but without a
		// handler, so callers can tell the two apart; limit is passed unchanged to
		// getEntriesByVersion.
		if (!isJournalized(tableCode)) return null;
		if (debugger.isDeepDebug()) debugger.debug("*--------------------");
		if (debugger.isDeepDebug()) debugger.debug("*JournalEntryKey is " + VersionedLongIdRecord.toString(journalEntryKey));
		JournalHandler journalHandler = JournalHandler.getJournalHandler(Database.get().getLocalStore(tableCode));
		if (debugger.isDeepDebug()) debugger.debug("*JournalHandler is " + journalHandler);
		Journal[] journalArray = (journalHandler == null) ? new Journal[0] : journalHandler.getEntriesByVersion(journalEntryKey, limit);
		if (debugger.isDeepDebug()) debugger.debug("*Journal[] is " + ArrayUtils.toString(journalArray));
		if (debugger.isDeepDebug()) debugger.debug("#====================");
		return journalArray;
	}

	/**
	 * Saves a new journal status for the object, keyed on the journal's entry key
	 */
	public static JournalStatus saveJournalStatus(CommonJournal journal, int objectId) throws RemoteException
	{
		// The table code comes from the journal's related table; js is returned only when save's
		// put reported true, otherwise null.
		JournalStatus js = journal.getNewJournalStatus();
		long journalEntryKey = Journal.getJournalEntryKey(journal);
		return JournalUtils.save(js, objectId, journal.getRelatedTableCode(), journalEntryKey) ? js : null;
	}

	/**
	 * Utility that returns the number of entries that the related object is ahead of a journal
	 */
	public static int getDistance(Journal journal) throws RemoteException
	{
		// For a delete journal with a positive record version, the distance is the journal
		// handler's store version minus that version (e.g. 120 - 115 = 5), or -2 without a
		// handler.
		if (journal == null) return -1;
		int relatedTableCode = journal.getRelatedTableCode();
		if (journal.getOperation() == Journal.DELETE)
		{
			int journalRecordVersion = journal.getRecordVersion();
			if (journalRecordVersion > 0)
			{
				JournalHandler journalHandler = JournalHandler.getJournalHandler(Database.get().getLocalStore(relatedTableCode));
				return (journalHandler == null) ? -2 : (journalHandler.getStoreVersion() - journalRecordVersion);
			}
		}
		// Every other journal measures against the related table: its store version minus the
		// journal's related record version, or -3 if the table is absent.
		int relatedRecordVersion = journal.getRelatedRecordVersion();
		RemoteMapStore ms = (RemoteMapStore) Database.get().getTable(relatedTableCode);
		if (ms == null) return -3;
		return ms.getStoreVersion() - relatedRecordVersion;
	}

	/**
	 * Utility that returns the number of entries that the related object is ahead of the journaled object
	 */
	public static int getDistance(JournalStatus journalStatus) throws RemoteException
	{
		// Same measure as above but the table comes from the status's object table; -1 for a null
		// status, -3 for a missing table.
		if (journalStatus == null) return -1;
		int tableCode = journalStatus.getObjectTable();
		RemoteMapStore ms = (RemoteMapStore) Database.get().getTable(tableCode);
		if (ms == null) return -3;
		int relatedRecordVersion = journalStatus.getRelatedRecordVersion();
		return ms.getStoreVersion() - relatedRecordVersion;
	}

	/**
	 * Returns the key of the table's last journal entry, or 0 when there is no handler, no entry,
	 * or any Throwable; errors are reported only if a debugger is given.
	 */
	public static long getJournalEntryKey(Debugger debugger, int tableCode)
	{
		try
		{
			JournalHandler journalHandler = JournalHandler.getJournalHandler(Database.get().getLocalStore(tableCode));
			if (journalHandler == null) return 0;
			final Journal lastJournal = journalHandler.getLastEntry();
			return (lastJournal == null) ? 0 : lastJournal.getKey();
		}
		catch (Throwable e)
		{
			if (debugger != null) debugger.error(e);
			return 0;
		}
	}

	public static int getRecordVersion(Record record)
	{
		// Null records and records that are not MapRecords both report version 0.
		return (record == null || !(record instanceof MapRecord)) ? 0 : ((MapRecord) record).getRecordVersion();
	}

	public static int getStoreVersion(int tableCode)
	{
		// The cast throws ClassCastException if the table's local store is not a MapStore.
		return ((MapStore) Database.get().getLocalStore(tableCode)).getStoreVersion();
	}

	public static int getDistance(int tableCode, int referenceRecordVersion)
	{
		// Example: store version 42 with reference version 40 gives 2.
		return getStoreVersion(tableCode) - referenceRecordVersion;
	}

	public static String toString(long key)
	{
		// Formats a packed key as "[objectId,tableCode]", e.g. "[5,30]".
		return "[" + MathUtils.getLeftInt(key) + "," + MathUtils.getRightInt(key) + "]";
	}

	public static String objectToString(Object value)
	{
		if (value == null) return null;
		// Any Long is treated as a packed key and formatted that way; other values use their own
		// toString.
		if (value instanceof Long) return toString(((Long) value).longValue());
		return value.toString();
	}

	public static Object newInstance(byte type) throws InstantiationException, IllegalAccessException
	{
		// The byte is signed, so negative types fail this check; out-of-range types and the null
		// FETCHER slot give null, while any other type calls its class's no-argument constructor.
		if (0 <= type && type < TYPES.length)
		{
			Class clazz = TYPES[type];
			return clazz == null ? null : clazz.newInstance();
		}
		return null;
	}

}
