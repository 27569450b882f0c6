package axs.db.store;

import axs.db.BaseCardFormatHandler;
import axs.db.CardCode;
import axs.db.CardEncoding;
import axs.db.CardEncodingHandler;
import axs.db.CardFormat;
import axs.db.CardUser;
import axs.db.Controller;
import axs.db.GraphicConfiguration;
import axs.db.Image;
import axs.db.Item;
import axs.db.Manager;
import axs.db.ObjectSign;
import axs.db.Reason;
import axs.db.TableCodes;
import axs.db.TableConstants;
import axs.db.TableParameters;
import axs.db.Tables;
import axs.db.User;
import axs.db.rmi.RemoteLibs;
import axs.db.store.remote.BlockKeyFilter;
import axs.db.store.remote.RemoteMapStore;
import axs.db.store.remote.RemoteStore;
import axs.db.types.CardKey;
import axs.db.types.ControlUtils;
import axs.db.types.DecodingReaderConfiguration;
import axs.db.types.SerialPortReaderConfigurator;
import axs.db.types.TimeEnabled;
import axs.db.types.xpoint.XPointConfig;
import axs.db.types.xpoint.XPointStandardConfig;
import axs.db.types.xpoint.XPointTypology;
import axs.db.util.DataPrinter;
import axs.interfaces.CardEncoder;
import axs.interfaces.Debugger;
import axs.interfaces.ExternalServerProtocolParameters;
import axs.object.beans.AxsBean;
import axs.object.beans.FMCBean;
import axs.object.beans.FieldManagerBean;
import axs.object.beans.IEnable;
import axs.object.beans.IdentifierBean;
import axs.object.beans.ItemBean;
import axs.object.beans.ReasonBean;
import axs.object.beans.XpointBean;
import axs.object.status.StatusUtils;
import axs.util.ByteStore;
import axs.util.ExtDbType;
import axs.util.ExtDbTypeUtils;
import axs.util.GenericFile;
import axs.util.JpegFile;
import axs.util.MainLib;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TOTPUtils;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.file.FileUtils;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;
import axs.util.properties.IProperties;
import axs.util.properties.StoreSettings;
import axs.utilities.basic.PrintOutUtils;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DbUtils {

	private static final boolean FORCE_STANDARD_CALL = true;			

	/**
	 * Check last update to CardRange records
	 */
	private static final CachedRecords ranges = new CachedRecords(8);

	/**
	 * Check for last update to Reason table
	 */
	private static final CachedRecords reasons = new CachedRecords(29);

	/**
	 * To check if any itemKey has been removed
	 */
	private static final CachedKeys itemKeysForShowcase = new CachedKeys(16);

	/**
	 * Used to check if ItemName index has changed
	 */
	private static final CachedRecord showcase = new CachedRecord(13);

	/**
	 * To check if graphic configuration has changed for xpoint reader
	 */
	private static final CachedRecord graphics = new CachedRecord(38);

	// ----------------------------------------------------------
	
	/**
	 * Buffer used to retrieve image data from database
	 */
	public static final int USER_IMAGE_BUFFER = 4;
	
	/**
	 * User image buffer
	 */
	public static final CachedRecord[] USER_IMAGES = new CachedRecord[USER_IMAGE_BUFFER];

	// Init buffer
	static {
		for (int i = 0; i < USER_IMAGE_BUFFER; i++) {
			USER_IMAGES[i] = new CachedRecord(13);
		}
	}

	// ----------------------------------------------------------
	
	/**
	 * Standard configuration for xpoint reader
	 */
	private static XPointConfig xpointStandardConfig = null;

	public static final int TABLE_CODE_UNKNOWN = -1;

	private static final boolean USE_TIMING = StoreSettings.isDbVersionTimered();

	// ----------------------------------------------------------
	
	public static CardUser getCardUser(CardKey cardKey) throws RemoteException {
	
		return getCardUser(cardKey, Database.get());
	}

	/**
	 * A card code with no record returns an empty CardUser instead of null. The user lookup itself
	 * may still return null.
	 */
	private static CardUser getCardUser(CardKey cardKey, Database aiDb) throws RemoteException {
		
		CardCode cardCode = (CardCode) aiDb.cardcode().get(cardKey);		
		// CardNotFound
		if (cardCode == null)
			return new CardUser();
		
		User user = (User) aiDb.user().get(new Integer(cardCode.getUserId()));
			
		return new CardUser(user, cardCode);
	}
	
	// ----------------------------------------------------------
	
	public static boolean pingOwner() {
	
		return false;
	}
	
	// ----------------------------------------------------------

	/**
	 * Check for last update to CardRange records
	 *
	 */
	public static Record[] getCardRanges() throws RemoteException {

		return ranges.getRecords();
	}

	// ----------------------------------------------------------
	
	/**
	 * Check for last update to Reason table
	 */
	public static Record[] getReasons() throws RemoteException {

		return reasons.getRecords();
	}

	// ----------------------------------------------------------
	
	/**
	 * Retrieve reason beans having given code
	 */
	public static ReasonBean[] getReasonBean(int code) {
	
		try {
			Record[] reasons = getReasons();						

			List result = new LinkedList();

			Reason reason;

			for (int i = 0; i < reasons.length; i++) {
				reason = (Reason) reasons[i];
				if (reason.getBean().getCode() == code) {
					result.add(reason.getBean());
					continue;
				}
			}
			// The method returns null, not an empty array, when no reason has the code or the
			// lookup fails. getReasonId relies on this.
			return (result.size() <= 0) ? null : (ReasonBean[]) result.toArray(new ReasonBean[result.size()]);
		} catch (Throwable e) {
			Logger.printTrace(e);
			return null;
		}
	}

	/**
	 * Retrieve reason beans id having given code
	 */
	public static int[] getReasonId(int code) {
	
		ReasonBean[] reason = getReasonBean(code);
		if (reason == null) {
			return null;
		}

		int[] result = new int[reason.length];

		for (int i = 0; i < reason.length; i++) {
			result[i] = reason[i].getId();
		}
		return result;
	}

	/**
	 * Retrieve all item ids currently stored in database
	 */
	private static Object[] getItemIds() throws RemoteException {
	
		return itemKeysForShowcase.getKeys();
	}

	// ----------------------------------------------------------
	
	/**
	 * Is showcase indexes have changed ?
	 * 
	 * @throws RemoteException
	 */
	public static boolean isShowcaseChanged() throws RemoteException {
	
		return showcase.isDataChanged();
	}

	/**
	 * Retrieve showcase index by id
	 */
	public static Object getShowcase(Object index) throws RemoteException {
	
		return showcase.getRecord(index);
	}

	/**
	 * Extract and return xpoint graphic configuration settings. If no xpoint
	 * configuration found, return an xpoint standard configuration
	 * 
	 * @param xpoint
	 * @return
	 * @throws RemoteException
	 */
	public static XPointConfig getXpointConfiguration(XpointBean xpoint) throws RemoteException {

		// Try to retrieve configuration
		if (xpoint != null && xpoint.getGraphicCfgId() != 0) {

			GraphicConfiguration graphicCfg = (GraphicConfiguration) graphics.getRecord(new Integer(xpoint.getGraphicCfgId()));
			if (graphicCfg != null && graphicCfg.getBean().getTypology() == XPointTypology.CLASSIC) {

				// Return configuration
				return graphicCfg.getBean().getSettings();
			}
		} else {
			// xpoint has not specific cfg. configured. Try to search in itemList
			Object[] ids = DbUtils.getItemIds();
			// The first item with an xpoint configuration wins, in the order the cached keys
			// return them. Null slots are skipped.
			for (int i = 0; i < ids.length; i++) {

				// Check for empty position
				if (ids[i] == null) {
					continue;
				}

				// Try to retrieve itemKey
				Record itemRecord = Database.get().item().get(ids[i]);

				// Try to retrieve configuration
				if (itemRecord != null && itemRecord instanceof Item) {

					ItemBean item = ((Item) itemRecord).getBean();
					if (!item.isXPointConfig()) {
						continue;
					}

					// Return configuration
					return item.getXPointConfig();
				}
			}
		}

		// Last resort return a standard config
		return getXPointStandardConfig();
	}

	/**
	 * This is lazily created and shared. There is no synchronization, so concurrent first calls
	 * may build more than one instance.
	 */
	public static XPointConfig getXPointStandardConfig() {

		if (xpointStandardConfig == null) {
			xpointStandardConfig = new XPointStandardConfig();
		}
		return xpointStandardConfig;
	}

	// ----------------------------------------------------------
	
	/**
	 * Check weather recordId is enabled in store identified by tableId 
	 */
	public static boolean isEnabled(int recordId, int tableId) {
	
		try {
			RemoteMapStore rs = (RemoteMapStore) Database.get().getRemoteStore(tableId);
			if (rs == null) {
				return false;
			}

			IEnable iEnable = (IEnable) rs.get(new Integer(recordId));
			return iEnable == null ? false : iEnable.isEnabled();
		} catch (Throwable e) {
			PrintOutUtils.catchedThrowable(DbUtils.class, e);
			return false;
		}
	}

	/**
	 * Get object CardFormat from formatId
	 * 
	 * @param formatId
	 * @return
	 */
	public static CardFormat getCardFormat(byte formatId) {
	
		return getCardFormat(Byte.valueOf(formatId));
	}

	public static CardFormat getCardFormat(Byte formatId) {
	
		try {
			// Format id 0 means "no format" and never reaches the database.
			if (formatId == null || formatId.byteValue() == 0) {
				return null;
			}

			// Get cardFormat
			return (CardFormat) Database.get().cardformat().get(formatId);
		} catch (Throwable e) {
			return null;
		}
	}
	
	// ----------------------------------------------------------

	public static byte[] techUnknown() {
	
		return new byte[0];
	}

	/**
	 * Get technology type located at format specified
	 * 
	 * @param debugger
	 * @param identifier
	 * @param flags
	 * @return
	 */
	public static byte[] techs(Debugger debugger, IdentifierBean identifier, int flags) {

		try {
			if (identifier == null) {
				return techUnknown();
			}

			// Get first,second format
			byte[] formatIds = flags == 0 ? identifier.getFormatIds() : identifier.getSecondFormatIds();

			CardFormat cardFormat;
			ByteStore store = new ByteStore(formatIds.length);

			// Retrieve formats
			for (int i = 0; i < formatIds.length; i++) {
				// Retrieve cardFormat
				cardFormat = DbUtils.getCardFormat(formatIds[i]);
				// Formats with technology type 0 are left out. When nothing remains, an empty
				// array is returned rather than null.
				if (cardFormat != null && cardFormat.getTechnologyType() != 0) {
					store.putByte(cardFormat.getTechnologyType());
				}
			}

			// Test empty array
			return (store.getPosition() > 0) ? ByteStore.getByteArray(store.array(), store.getPosition()) : techUnknown();
		} catch (Throwable e) {
			ProxyDebugger.instance(debugger).error(e);
		}
		return techUnknown();
	}

	// ----------------------------------------------------------
	
	/**
	 * Check if at least one requested technology type is defined in format
	 *  
	 * @param debugger
	 * @param identifier
	 * @param flags
	 * @param types
	 * @return
	 */
	public static boolean isType(Debugger debugger, IdentifierBean identifier, int flags, byte[] types) {

		try {
			if (identifier == null) {
				return false;
			}

			// Get first,second format
			byte[] formatIds = flags == 0 ? identifier.getFormatIds() : identifier.getSecondFormatIds();

			for (int i = 0; i < formatIds.length; i++) {
				if (isType(DbUtils.getCardFormat(formatIds[i]), types)) {
					return true;
				}
			}
		} catch (Throwable e) {
			ProxyDebugger.instance(debugger).error(e);
		}
		return false;
	}

	// ----------------------------------------------------------
	
	/**
	 * Check a single technology type
	 * 
	 * @param cardFormat
	 * @param types
	 * @return
	 */
	public static final boolean isType(CardFormat cardFormat, byte[] types) {

		if (cardFormat == null) {
			return false;
		}

		// Search technology type
		for (byte type : types) {
			if (cardFormat.getTechnologyType() == type) {
				return true;
			}
		}
		return false;
	}

	// ----------------------------------------------------------

	public static byte getFormatId(Debugger debugger, String cardCode, IdentifierBean identifier, int flags, byte defaultTech) {

		try {
			if (identifier == null) {
				return 0;
			}

			// Get the first valid formatIds founded
			int firstValidFormatId = 0;

			// Get first,second format
			byte[] formatIds = flags == 0 ? identifier.getFormatIds() : identifier.getSecondFormatIds();

			// get first or by cardCode
			if (cardCode == null || formatIds.length <= 1) {
				return formatIds[firstValidFormatId];
			}

			// Search cardFormat
			CardFormat cardFormat;
			for (int i = 0; i < formatIds.length; i++) {

				// Get format
				cardFormat = getCardFormat(formatIds[i]);

				// Check for format
				if (cardFormat == null) {
					continue;
				}

				// Skip keyboard format for first format
				if (i == 0 && cardFormat.getTechnologyType() == 17) {
					continue;
				}

				// Plant ok?
				if (!ControlUtils.isAccessGranted(cardFormat.testCardLength(cardCode)) || !cardFormat.isPlantOk(cardCode)) {
					continue;
				}

				// Check default technology match
				if (defaultTech == 0 || defaultTech == cardFormat.getTechnologyType()) {
					return formatIds[i];
				}

				// Preserve first valid found
				if (firstValidFormatId == 0) {
					firstValidFormatId = i;
				}
			}
			return formatIds[firstValidFormatId];
		} catch (Throwable e) {
			ProxyDebugger.instance(debugger).error(e);
		}
		return 0;
	}

	/**
	 * Get correct cardFormat basing on technologyType given
	 * 
	 * @param formatType
	 * @param identifier
	 * @param flags
	 *            return first or second code format
	 * @return correct selected cardFormat
	 */
	public static CardFormat getCardFormat(byte[] formatType, IdentifierBean identifier, int[] flags, int cardCodeCiphers) {

		// Set first cardFormat
		CardFormat firstCardFormat = null;
		CardFormat alternateCardFormat = null;

		try {
			if (identifier == null || flags == null) {
				return null;
			}


			// Search cardFormatId
			for (int f = 0; f < flags.length; f++) {

				// Require the correct format
				byte[] formatIds = flags[f] == 0 ? identifier.getFormatIds() : identifier.getSecondFormatIds();

				// Check for something
				if (formatIds == null || formatIds.length <= 0) {
					continue;
				}

				// Find correct formatId in array
				for (int i = 0; i < formatIds.length; i++) {
					CardFormat cardFormat = DbUtils.getCardFormat(formatIds[i]);

					// NullPointerExceptionSafe
					if (cardFormat == null) {
						continue;
					}

					// Set first cardFormat in any way
					if (firstCardFormat == null) {
						firstCardFormat = cardFormat;
					}

					// No technology types given: compare ciphers only
					if (formatType == null || formatType.length <= 0) {
						// Compare ciphers
						if (cardCodeCiphers <= 0 || cardFormat.getCardCodeCiphers() == cardCodeCiphers) {
							return cardFormat;
						}
						continue;
					}

					// Search correct cardFormatType
					for (int ft = 0; ft < formatType.length; ft++) {

						// Compare mode code
						if (cardFormat.getTechnologyType() == formatType[ft]) {

							// Preserve first valid formatType
							if (alternateCardFormat == null) {
								alternateCardFormat = cardFormat;
							}

							// Compare format ciphers cardCode
							if (cardCodeCiphers <= 0 || cardFormat.getCardCodeCiphers() == cardCodeCiphers) {
								// Ciphers are equal then return
								return cardFormat;
							}
						}
					}
				}
			}
		} catch (Throwable e) {
			return null;
		}
		return (alternateCardFormat == null) ? firstCardFormat : alternateCardFormat;
	}

	// ----------------------------------------------------------
	
	/**
	 * Get table code for given class
	 * @param C
	 * @return
	 */
	public static int getTableCode(Class C) {

		if (C == null) {
			return TABLE_CODE_UNKNOWN;
		}

		return getTableCode(C.getName());
	}

	/**
	 * Get table code for given className
	 *
	 * @param className
	 * @return Table code if class is handled, TABLE_CODE_UNKNOWN otherwise
	 */
	public static int getTableCode(String className) {

		if (className == null || "".equals(className)) {
			return TABLE_CODE_UNKNOWN;
		}

		TableParameters[] t = TableCodes.tables;

		// The table code is the index into TableCodes.tables, so the first entry whose class name
		// matches wins.
		for (int i = 0; i < t.length; i++) {
			if (t[i] != null && className.equals(t[i].getClassName())) {
				return i;
			}
		}
		return TABLE_CODE_UNKNOWN;
	}

	/**
	 * Check if table is downloadable to fieldController throw table name
	 *
	 * @param className
	 * @return
	 */
	public static boolean isDownloadable(String className) {

		int tableCode = getTableCode(className);
		if (tableCode == TABLE_CODE_UNKNOWN) {
			return false;
		}
		return TableCodes.tables[tableCode].isDownloadable();
	}

	// ----------------------------------------------------------

	public static String getTableName(int tableCode) {

		// Out-of-range codes, including TABLE_CODE_UNKNOWN, produce "UNKNOWN[code]" instead of
		// throwing.
		return (tableCode >= 0 && tableCode < TableConstants.tableName.length) ? TableConstants.tableName[tableCode] : "UNKNOWN[" + tableCode + "]";
	}

	public static boolean isVersionSupported(Record r) {

		return getRecordVersion(r) != 0;
	}

	// ----------------------------------------------------------

	public static boolean isSapTable(int tableCode) {

		// Negative codes are rejected before testBit, which throws on a negative index.
		return tableCode >= 0 && TableConstants.sapTables.testBit(tableCode);
	}

	public static int getRecordVersion(Record r) {

		// A failed cast means the record is not a MapRecord, and version 0 is treated as "not
		// versioned" by isVersionSupported.
		try {
			return ((MapRecord) r).getRecordVersion();
		} catch (Throwable e) {
			// Not a MapRecord
			return 0;
		}
	}

	/**
	 * Count the number of downloadable tables for given device data type.
	 * 
	 * @param m device data type
	 * @return number of tables to download
	 */
	public static int getTableToDownload(byte m) {

		TableParameters[] t = DbUtils.getTableParameters(m);
		int tableNumber = 0;
		for (int i = 0; i < t.length; i++) {
			if (t[i].isDownloadable()) {
				tableNumber++;
			}
		}
		return tableNumber;
	}

	// ----------------------------------------------------------

	/**
	 * Get parameters of tables (localStore) involved in download to external 
	 * devices of given data type.
	 * 
	 * @see #addTable(int, byte)
	 */
	public static TableParameters[] getTableParameters(byte m) {

		TableParameters[] tp = TableCodes.tables;

		ArrayList fieldTable = new ArrayList(TableCodes.TOTAL_TABLES);
		for (int i = 0; i < tp.length; i++) {
			if (addTable(i, m)) {
				fieldTable.add(TableCodes.tables[i]);
			}
		}
		return (TableParameters[]) fieldTable.toArray(new TableParameters[fieldTable.size()]);
	}
	
	// ----------------------------------------------------------

	/**
	 * Check if table should be sent to external devices
	 * 
	 * @param i table code
	 * @param m device data type
	 * @return true if #i table should be sent, false otherwise
	 */
	public static final boolean addTable(int i, byte m) {

		// Codes outside the table range are never sent. Data types other than 1, 2 and 3 accept
		// every table in range.
		if (i < 0 || i >= TableCodes.TOTAL_TABLES) {
			return false;
		}
		switch (m) {
			case TableCodes.FM_DB_TYPE:
				if (TableCodes.tables[i].getDefaultFMNumber() == 0) {
					return false;
				}
				break;

			case TableCodes.FC_DB_TYPE:
				if (TableCodes.tables[i].getDefaultFCNumber() == 0) {
					return false;
				}
				break;

			case TableCodes.WSM_DB_TYPE:
				if (TableCodes.tables[i].getDefaultWSMNumber() == 0) {
					return false;
				}
				break;
		}
		return true;
	}

	/**
	 * Convert <CODE>int[] TableCodes.fieldTables</CODE> to  <CODE>BigInteger</CODE>.
	 * For each positive <CODE>fieldTable[i]</CODE> number, sign it's relative bit
	 * in returned <CODE>BigInteger</CODE> increasing, in this way, correct index
	 * will be signed in returned <CODE>BigInteger</CODE>
	 * 
	 * @see TableCodes.fieldTables
	 */
	public static BigInteger getFieldTables() {
		
		// Builds a binary string where table code i sets the bit at value 2^i: character position
		// TOTAL_TABLES-1-i, counted from the most significant end. For example, with 4 tables and
		// fieldTables {0,2} the string is "0101", which is 5.
		char[] zeroArray = new char[TableCodes.TOTAL_TABLES];
		Arrays.fill(zeroArray, '0');

		for (int i : TableCodes.fieldTables) {
			// Set correct index 
			zeroArray[TableCodes.TOTAL_TABLES - i - 1] = '1';
		}
		return new BigInteger(new String(zeroArray), 2);
	}

	// ----------------------------------------------------------
	
	/**
	 * Get hex hashCode identifier for selected store,object
	 */
	public static String getLockHashCode(Object o) {
	
		return "<" + Integer.toHexString(o == null ? 0 : o.hashCode()) + ">";
	}

	/**
	 * Retrieve the store version: last modification time when timing is used,
	 * store version counter otherwise.
	 */
	public static int getTimeredStoreVersion(RemoteMapStore rs) throws RemoteException {
	
		// With timing, the version is the right-hand int of the last-modified long; without
		// timing, it is the store's own counter.
		return USE_TIMING ? MathUtils.getRightInt(rs.lastModified()) : rs.getStoreVersion();
	}

	// ----------------------------------------------------------
	
	public static String toString(Object o) {
	
		if(o == null) {
			return "null";
		} else if(!(o instanceof MapRecord)) {
			return o.toString();
		}
		
		MapRecord mr = (MapRecord) o;
		return "[" + mr.getRecordKey() + ",version=" + mr.getRecordVersion() + "]"; 
	}
	
	public static String toString(Object[] a) {
	
		if(a == null) {
			return "<null>";
		} else if(a.length <= 0) {
			return "<EMPTY>";
		}
		
		String result = "{";
		for(int i = 0; i < a.length; i++) {
			result += toString(a[i]);
			if(i < a.length - 1) {
				result += ",";
			} 
		}
		
		return result + "}";
	}
	
	// ----------------------------------------------------------
	
	public static final Object[] getKeys(Set entries, boolean sort) {
	
		Iterator it = entries.iterator();
		Object[] keys = new Object[entries.size()];
		
		int position = 0;
		while (it.hasNext()) {
			Map.Entry n = (Map.Entry) it.next();
			// A null entry yields a null key. Sorting then throws if any key is null, or if the
			// keys are not mutually Comparable.
			keys[position++] = (n == null) ? null : n.getKey();
		}
		
		if(sort) {
			Arrays.sort(keys);
		}
		
		return keys;
	}
	
	public static final String keyToString(Object key) {
	
		if(key == null) {
			return "null";
		} 
		
		if(key instanceof Long) {
			return VersionedLongIdRecord.toString(((Long)key).longValue());
		}
		
		return key.toString();
	}
	
	// ----------------------------------------------------------
	
	/**
	 * Retrieve external server url for fm/fc identified by id
	 */
	public static final String getExternalServerUrl(int id) {
	
		try {
			FMCBean fmc = DbUtils.getFMCBean(id);
			return fmc == null ? null : fmc.getExternalServerUrl();
		} catch (Throwable e) {
			Logger.printTrace(e);
			return null;
		}
	}
	
	/**
	 * Retrieve send transaction url for fm/fc identified by id
	 */
	public static final String getSendTransactionUrl(int id) {
	
		try {
			FMCBean fmc = DbUtils.getFMCBean(id);
			return fmc == null ? null : fmc.getSendTransactionUrl();
		} catch (Throwable e) {
			Logger.printTrace(e);
			return null;
		}
	}
	
	/**
	 * Retrieve external server sendIds for fm/fc identified by fmcCode
	 */
	public static final boolean isExternalServerSendIds(int id) {
	
		// With no bean or on error, sending ids defaults to true, while the user info flags
		// default to false.
		try {
			FMCBean fmc = DbUtils.getFMCBean(id);
			return fmc == null ? true : fmc.isExternalServerSendIds();
		} catch (Throwable e) {
			Logger.printTrace(e);
			return true;
		}
	}
	
	/**
	 * Retrieve send transaction sendIds for fm/fc identified by fmcCode
	 */
	public static final boolean isSendTransactionSendIds(int id) {
	
		try {
			FMCBean fmc = DbUtils.getFMCBean(id);
			return fmc == null ? true : fmc.isSendTransactionSendIds();
		} catch (Throwable e) {
			Logger.printTrace(e);
			return true;
		}
	}
	
	/**
	 * Retrieve external server sendUserInfo for fm/fc identified by fmcCode
	 */
	public static final boolean isExternalServerSendUserInfo(int id) {
	
		try {
			FMCBean fmc = DbUtils.getFMCBean(id);
			return fmc == null ? false : fmc.isExternalServerSendUserInfo();
		} catch (Throwable e) {
			Logger.printTrace(e);
			return false;
		}
	}
	
	/**
	 * Retrieve send transaction sendUserInfo for fm/fc identified by fmcCode
	 */
	public static final boolean isSendTransactionSendUserInfo(int id) {
	
		try {
			FMCBean fmc = DbUtils.getFMCBean(id);
			return fmc == null ? false : fmc.isSendTransactionSendUserInfo();
		} catch (Throwable e) {
			Logger.printTrace(e);
			return false;
		}
	}
	
	/**
	 * User image retrieved from database
	 * 
	 * @param user
	 * @return
	 */
	public static JpegFile getUserImageFromDb(Debugger dbg, User user) {
	
		return user == null ? null : getUserImageFromDb(dbg, user.getImageId());
	}
	
	public static JpegFile getUserImageFromDb(Debugger dbg, int imageId) {
	
		try {
			// No image configured
			if (imageId == 0) {
				return null;
			}
			// Try to retrieve image
			Image image = (Image) Database.get().image().get(imageId);										
			if(image == null) {
				return null;
			}
			// Create new JpegFile and return 
			JpegFile jpegFile = new JpegFile();
			jpegFile.setFile(image.getBlob());
			return jpegFile;
		} catch (Throwable e) {
			dbg.error(e);
			return null;
		}
	}
	
	/**
	 * Retrieve external server sendUserImage for fm/fc identified by fmcCode
	 */
	public static final boolean isExternalServerSendUserImage(int id) {
	
		try {
			FMCBean fmc = DbUtils.getFMCBean(id);
			return fmc == null ? false : fmc.isExternalServerSendUserInfo();
		} catch (Throwable e) {
			Logger.printTrace(e);
			return false;
		}
	}
	
	/**
	 * Retrieve send transaction sendUserImage for fm/fc identified by fmcCode
	 */
	public static final boolean isSendTransactionSendUserImage(int id) {
	
		try {
			FMCBean fmc = DbUtils.getFMCBean(id);
			return fmc == null ? false : fmc.isSendTransactionSendUserInfo();
		} catch (Throwable e) {
			Logger.printTrace(e);
			return false;
		}
	}
	
	// ----------------------------------------------------------

	private static Integer plantId = null;

	/**
	 * Retrieve plant identifier for selected fmc code. The value is cached
	 * after the first successful call. Returns 0 on error.
	 * 
	 * @param id fmc code
	 * @return
	 */
	public static int getPlantIdentifier(int id) {
	
		// The plant id is cached once for the whole process, whatever id is passed on later calls.
		// A missing bean throws inside the try, leaves the cache empty and returns 0.
		try {
			if (plantId == null) {
				plantId = DbUtils.getFMCBean(id).getPlantIdentifier();
			}
			return plantId.intValue();
		} catch (Throwable e) {
			Logger.printTrace(e);
		}
		return 0;
	}
	
	public static boolean isItalian() {
	
		return isItalian(getLanguage(MainLib.getId()));
	}
	
	public static boolean isItalian(String lang) {
	
		if(TextUtils.isEmpty(lang)) {
			return false;
		}
		// Both "it_" and "it-" separators are accepted; a bare "it" does not count.
		return lang.startsWith("it_") || lang.startsWith("it-");
	}
	
	/**
	 * Get used locale language
	 */
	public static String getLanguage(int code) {
	
		try {
			// A missing bean or another failure falls back to "it_IT"; an empty configured
			// language falls back to the locale properties.
			return getLanguage(DbUtils.getFMCBean(code).getLanguage());
		} catch (Throwable e) {
			Logger.printTrace(e);
			return "it_IT";
		}
	}
	
	public static String getLanguage(String lang) {
	
		try {
			return TextUtils.isEmpty(lang) ? getLanguageFromProperties() : lang;
		} catch (Throwable e) {
			Logger.printTrace(e);
			return "it_IT";
		}
	}

	// ----------------------------------------------------------
	
	private static String getLanguageFromProperties() {

		try {
			String language = BaseSettings.getLocaleLanguage();
			String country = BaseSettings.getLocaleVariant();
			if (language.length() <= 0) {
				return "it_IT";
			}
			// The language and variant are joined with "_", for example "en" and "US" give
			// "en_US". An empty variant yields the language alone.
			return ((country.length() > 0) ? (language + "_" + country) : language);
		} catch (Throwable e) {
			Logger.printTrace(e);
			return "it_IT";
		}
	}
	 
	// ----------------------------------------------------------
	
	private static final CachedRecord FM = new CachedRecord(11);
	private static final CachedRecord FC = new CachedRecord(10);

	/**
	 * Manager records are checked before Controller records under the same integer key, so a key
	 * found in both returns the Manager's bean.
	 */
	public static FMCBean getFMCBean(int id) throws RemoteException {
	
		Integer key = new Integer(id);
		Manager fm = (Manager) FM.getRecord(key);
		if (fm != null) {
			return fm.getBean();
		}
	
		Controller fc = (Controller) FC.getRecord(key);
		return fc == null ? null : fc.getBean();
	}
	
	// ----------------------------------------------------------
	
	public static Trigger getTrigger(int tableCode, String triggerName) {
	
		try {
			return Database.get().getLocalStore(tableCode).getTrigger(triggerName);
		} catch (Throwable e) {
			Logger.printTrace(e);
			return null;
		}
	}
	
	public static boolean hasTrigger(int tableCode, String triggerName) {
	
		return getTrigger(tableCode, triggerName) == null ? false : true;
	}
	
	public static Trigger addTrigger(int tableCode, Trigger trigger) {
	
		try {
			Database.get().getLocalStore(tableCode).addTrigger(trigger);
		} catch (Throwable e) {
			Logger.printTrace(e);
		}
		return trigger;
	}
	
	// ----------------------------------------------------------
	
	public static final Comparable[] getKeys(Record[] records) {
	
		Comparable[] keys = new Comparable[records.length];
		for(int i = 0; i < keys.length; i++) {
			Record r = records[i];
			if(r != null) {
				keys[i] = r.getRecordKey();
			}
		}
		return keys;
	}
	
	// ----------------------------------------------------------

	/**
	 * Returns the ip address of the fm/fc
	 * identified by given id
	 */
	public static String getIp(int id) {
	
		try {
			return getFMCBean(id).getIpAddress();
		} catch (Throwable e) {
			Logger.printTrace(e);
		}
		return "";
	}
	
	// ----------------------------------------------------------
	
	/**
	 * Try to wait for table lock
	 */
	public static void waitTableLock(Debugger dbg, int tableCode) {
	
		Debugger debugger = ProxyDebugger.instance(dbg);
		
		try {
			String tableName = getTableName(tableCode);
			debugger.debug("Waiting for " + tableName + " table lock.");
			Database.get().getLocalStore(tableCode).waitLock();
			debugger.debug(tableName + " table lock released.");
		} catch (Throwable e) {
			debugger.error(e);
		}
	}
	
	// ----------------------------------------------------------
	
	public static final boolean ADD_NAME_TO_DECODING_READER_CONFIGURATION = true;

	// ----------------------------------------------------------

	public static boolean isOnvifUserEnabled() {
	
		return true;
	}

	// ----------------------------------------------------------

	/**
	 * Standard API to retrieve all keys images stored in database given a remoteStore.
	 * This API gets blocks of keys from remoteStore using a block size of 500,
	 * and returns all concatenated values.
	 *
	 * @see DbUtils#getKeys(Debugger dbg, RemoteStore rs, int blockSize, boolean collectionEnabled)
	 * @see RemoteStore#getKeys(BlockKeyFilter filter)
	 * @see BlockKeyFilter
	 * @see Debugger
	 */
	public static Collection getKeys(RemoteStore rs) throws RemoteException {
	
		return getKeys(rs, 500);
	}
	
	/**
	 * Standard API to retrieve all keys images stored in database given a remoteStore.
	 * This API gets blocks of keys from remoteStore using a specified
	 * block size, and returns all concatenated values.
	 *
	 * @see DbUtils#getKeys(Debugger dbg, RemoteStore rs, int blockSize, boolean collectionEnabled)
	 * @see RemoteStore#getKeys(BlockKeyFilter filter)
	 * @see BlockKeyFilter
	 * @see Debugger
	 */
	public static Collection getKeys(RemoteStore rs, int blockSize) throws RemoteException {
	
	    return getKeys(null, rs, blockSize, true);
	}

	/**
	 * Standard API to retrieve all keys images stored in database given a remoteStore.
	 * This API gets blocks of keys from remoteStore using a specified
	 * block size, zipped when possible, and returns all concatenated values.
	 *
	 * @see RemoteStore#getKeys(BlockKeyFilter filter)
	 * @see BlockKeyFilter
	 * @see Debugger
	 */
	public static Collection getKeys(Debugger dbg, RemoteStore rs, int blockSize, boolean collectionEnabled) throws RemoteException {
	
		// Store name used in messages
		final String storeName = rs.getFileName();
		
		// Get the total number of records in store
		final int totalNumberOfRecords = rs.getNumRecords();
	
		// Set debugger
		Debugger dbgr = dbg == null ? 
			Logger.getDebugger("Database.RemoteDB") : dbg;
		
		// Set keys collection
		Collection keys = new LinkedList();
	
		// Set lastKey previous
		Comparable lastKey = null;
		
		// Check for filter require
		boolean filterRequestedByDefault = !rs.isQueued();
	
		// Try zipped keys first
		boolean zipFlag = true;

		BlockKeyFilter deviceKeyFilter;
	
		// Pages through the store by last key: each pass asks for up to blockSize keys after
		// lastKey. The loop stops on an empty block, on reaching the record count read at entry,
		// or when that count is exceeded. A store that grows during paging can therefore end the
		// loop early through the "too many" branch.
		for (;;) {
	
			deviceKeyFilter = new BlockKeyFilter(lastKey, blockSize, filterRequestedByDefault);
			dbgr.debug("Filter is " + deviceKeyFilter);
	
			// The zipped transfer is tried first. After its first failure zipFlag stays false, and
			// every later block, including the one that just failed, is fetched unzipped with the
			// same filter.
			if (zipFlag) {
				try {
					Object[] key =  (Object[]) rs.getZippedKeys(deviceKeyFilter).unzip(dbgr, rs.getClassKey());
					
					// Exit condition ...
		  			if(key.length <= 0) {
		   				return keys;
		   			}
		   			
					// Add key keys to collection
					MapUtils.addAll(keys, key, false);
					
					// Set lastKey retrieved
					lastKey = (Comparable) key[key.length - 1];
		
				} catch (Throwable t) {
					dbgr.error(storeName + " UNABLE TO GET ZIPPED KEYS: " + t);
					zipFlag = false;
				}
			}
	
			if (!zipFlag) {
				if(collectionEnabled) {
		    		Collection k = rs.getKeys(deviceKeyFilter);
		    		
		    		// Exit condition ...
		   			if(k.isEmpty()) {
		    			return keys;
		    		}
		   			
					// Add key keys to collection
					for(Iterator it = k.iterator(); it.hasNext(); ) {
						lastKey = (Comparable) it.next();
						keys.add(lastKey);
					}
				} else {
					Object[] k = rs.getArrayKeys(deviceKeyFilter);
					
					// Exit condition ...
		   			if(k.length <= 0) {
		    			return keys;
		    		}

					MapUtils.addAll(keys, k, false);
					
					// Set lastKey retrieved
					lastKey = (Comparable) k[k.length - 1];
				}
			}
	
			final String zipTest = zipFlag ? " ZIPPED" : "";
	
			// The number of collected keys exceeding the count read at entry means duplicates or
			// concurrent inserts. The partial collection is returned as is and no error is thrown.
			if (keys.size() > totalNumberOfRecords) {
				// Error condition
				dbgr.error(storeName + " TOO MANY" + zipTest + " KEYS RETRIEVED: " + keys.size() + "/" + totalNumberOfRecords + " LAST=" + lastKey);
				return keys;
			}
			
			// Exit condition ...
			if (keys.size() == totalNumberOfRecords) {
				break;
			}
			
			// This will continue ...
			dbgr.debug(storeName + zipTest + " KEYS RETRIEVED: " + keys.size() + "/" + totalNumberOfRecords + " LAST=" + lastKey);
		}
	
		dbgr.debug(storeName + " TOTAL OF " + totalNumberOfRecords + (zipFlag ? " ZIPPED" : "") + " KEYS RETRIEVED.");
		return keys;
	}

	// ----------------------------------------------------------
	
	public static String getShortName(int id) throws RemoteException {
	
		if (id > 0) {
			Integer key = new Integer(id);
			ObjectSign sign = (ObjectSign) Database.get().objectsign().get(key);
			if (sign != null) {
				return sign.getName();
			}
		}
	
		return null;
	}
	
	// ----------------------------------------------------------
	
	/**
	 * Transform array of records in array of intKeys
	 */
	public static int[] getIntKeys(Record[] records) {
	
		if (records == null) {
			return null;
		}
	
		int[] keys = new int[records.length];

		for (int i = 0; i < keys.length; i++) {
			// A null record maps to 0. Keys must be Integers, otherwise a ClassCastException
			// propagates.
			keys[i] = (records[i] == null) ? 0 : ((Integer) records[i].getRecordKey()).intValue();
		}
	
		return keys;
	}
	
	// ----------------------------------------------------------
	
	/**
	 *  Get decodingReaderConfiguration for selected formatId and encodeId 
	 */
	public static final DecodingReaderConfiguration getDecodingReaderConfiguration(Debugger dbg, byte formatId, byte encodeId, BaseCardFormatHandler formatHandler, CardEncodingHandler encodeHandler) {
	
		Debugger debugger = ProxyDebugger.instance(dbg);
		
		try {
			String message = "getDecodingReaderConfiguration(" + formatId + "," + encodeId + ")";
	
			// May pointer be actual
			if (formatHandler != null) {
				// The handler is refreshed before lookup so getCardFormatByFormatId sees current
				// formats.
				formatHandler.update();
			}
	
			DecodingReaderConfiguration configuration;
	
			// An encodeId of 0 means no encoding is assigned, so the configuration comes from the
			// card format. A nonzero encodeId takes priority and formatId is ignored.
			if (encodeId == 0) {
				// Try to use formatId
				if (formatId == 0) {
					debugger.error(message + " has no formatId configured.");
					return null;
				}
				// Get correct cardFormat
				CardFormat cardFormat = (formatHandler == null) ? getCardFormat(formatId) : formatHandler.getCardFormatByFormatId(formatId);
				if (cardFormat == null) {
					debugger.error(message + " error: cardFormat(" + formatId + ") is null.");
					return null;
				}
				// Get configuration
				configuration = cardFormat.getDecodingReaderConfiguration();
				if (configuration == null) {
					debugger.error(message + " error: DecodingReaderConfiguration(formatId=" + formatId + ") is null.");
					return null;
				}
				return configuration;
			} else {
				// Get cardEncoding using encodeId
				CardEncoding cardEncoding = (CardEncoding) Database.get().cardencoding().getRecordBySecondaryKey(new Byte(encodeId));
				if (cardEncoding == null) {
					debugger.error(message + " error: CardEncoding(encodeId=" + encodeId + ") is null.");
					return null;
				}
				// Get configuration
				configuration = cardEncoding.getBean().getDecodingReaderConfiguration();
				if (configuration == null) {
					debugger.error(message + " error: DecodingReaderConfiguration(encodeId=" + encodeId + ") is null.");
					return null;
				}
				// Add cardEncoding to encodeHandler
				if (encodeHandler != null) {
					encodeHandler.addCardEncoding(cardEncoding);
				}
			}
			debugger.debug(message + " = " + configuration);
			return configuration;
		} catch (Throwable t) {
			debugger.error(t);
			return null;
		}
	}
	
	// ----------------------------------------------------------
	
	public static final String toString(CardEncoder card) {
	
		return (card == null) ? "null" : (TextUtils.getName(card) + "[" + card.getGroupCardEncoding() +
				",formatIds={" + card.getFormatId(0) + "," + card.getFormatId(1) + "," + card.getFormatId(2) + "}]");
	}
	
	/**
	 * Build a decoding reader config which will end to reader with correct configured reader name
	 * 
	 * @param configuration
	 * @param name
	 * @param properties
	 * @param allowMessageOverflow
	 * @return
	 */
	public static final DecodingReaderConfiguration withName(Debugger dbg, DecodingReaderConfiguration configuration, String name, IProperties properties, boolean allowMessageOverflow) {
	
		// Defaults: the name is capped at 20 chars and the message at 220 bytes. When
		// "config.name.supported" is false, a null name is passed, which leaves the configuration
		// untouched.
		int nameMaxLen = properties.get("config.name.max.len", 20);
		int messageMaxLen = allowMessageOverflow ? Integer.MAX_VALUE : properties.get("config.message.max.len", 220);
		return withName(dbg, configuration, properties.get("config.name.supported", true) ? name : null, nameMaxLen, messageMaxLen);
	}
	
	/**
	 * Prefixes the reader name command to raw serial config bytes: "wp5A" + name + CR, then "|",
	 * then the original data. For example, a 4-char name with 30 data bytes gives 4+4+1+1+30 = 40
	 * bytes.
	 */
	private final static byte[] withName(Debugger dbg, byte[] data, String name, int nameMaxLen, int messageMaxLen) {
	
		try {
			String dataString = ByteStore.toByteString(data);
	
			// When the marker is already present, the data is returned unchanged, so applying this
			// twice does not add the name twice.
			if (dataString.indexOf("wp5A") != -1) {
				dbg.debug("NAME ALREADY PRESENT: " + DataPrinter.toString(dataString));
				return data;
			}
	
			if (name.length() > nameMaxLen) {
				name = name.substring(0, nameMaxLen);
			}
			String nameToBytes = "wp5A" + name + "\r";
			// The +1 is for the "|" separator written between the name command and the data.
			int nameToBytesSize = nameToBytes.length() + 1 + data.length;
	
			// If the result would exceed messageMaxLen, the original bytes are kept rather than
			// truncated. Callers that allow overflow pass Integer.MAX_VALUE.
			if (nameToBytesSize > messageMaxLen) {
				dbg.debug("CONFIGURATION TOO LONG: " + nameToBytesSize);
				return data;
			}
	
			ByteStore nameToBytesStore = new ByteStore(nameToBytesSize);
			nameToBytesStore.putByteString(nameToBytes);
			nameToBytesStore.putByteString("|");
			nameToBytesStore.write(data);
			dbg.debug("ADDED READER NAME: " + DataPrinter.toString(nameToBytesStore));
			return nameToBytesStore.array();
		} catch (Throwable e) {
			dbg.error(e);
			return data;
		}
	}
	
	/**
	 * Returns the same configuration object when there is nothing to add. Otherwise it builds a
	 * new DecodingReaderConfiguration from the byte store of the given one and replaces only the
	 * serial port configuration.
	 */
	public static final DecodingReaderConfiguration withName(Debugger dbg, DecodingReaderConfiguration configuration, String name, int nameMaxLen, int messageMaxLen) {
	
		if (configuration == null || TextUtils.isEmpty(name)) {
	    	return configuration;
	    }
		
		// Create new configuration 
		ByteStore dId = configuration.getByteStore();
	    DecodingReaderConfiguration dConfiguration = new DecodingReaderConfiguration(dId.array());
	    SerialPortReaderConfigurator spConfiguration = new SerialPortReaderConfigurator();
	    spConfiguration.set(dConfiguration.getSerialPort().getByteStore());

	    // Set configuration
	    spConfiguration.setConfiguration(withName(dbg, spConfiguration.getConfiguration(), name, nameMaxLen, messageMaxLen));
	    dConfiguration.setSerialPort(spConfiguration);
	    return dConfiguration;
	}

	/**
	 * Same rebuild as withName, but the serial port configuration bytes are replaced entirely by
	 * newConfig.
	 */
	public static final DecodingReaderConfiguration withCfg(DecodingReaderConfiguration configuration, byte[] newConfig) {
	
		if(configuration == null) {
			return null;
		}

		// Create new configuration 
		ByteStore dId = configuration.getByteStore();
	    DecodingReaderConfiguration dConfiguration = new DecodingReaderConfiguration(dId.array());
	    SerialPortReaderConfigurator spConfiguration = new SerialPortReaderConfigurator();
	    spConfiguration.set(dConfiguration.getSerialPort().getByteStore());

	    // Set configuration
	    spConfiguration.setConfiguration(newConfig);
	    
	    dConfiguration.setSerialPort(spConfiguration);
	    
	    return dConfiguration;
	}

	/**
	 * Format decodingReaderConfiguration to compact string format.
	 * 
	 * @param dbg message logger
	 * @param dRdCfg decoding reader configuration
	 * @return
	 */
	public static String toString(Debugger dbg, DecodingReaderConfiguration dRdCfg) {
	
		if(dRdCfg == null) {
			return "null";
		}
	
		if(!Logger.isVerbose() || !dbg.isDeepDebug()) {
			return DataPrinter.toString(dRdCfg.getSerialPort().getConfiguration());
		}
		
		return dRdCfg.toString();
	}
	
	// ----------------------------------------------------------
	
	/**
	 * Get decodingReaderConfiguration configured for cardEncoder and readerPort
	 */
	public static final DecodingReaderConfiguration getDecodingReaderConfiguration(Debugger dbg, int readerPort, CardEncoder cardEncoder, BaseCardFormatHandler formatHandler, CardEncodingHandler encodeHandler) {
	
		Debugger debugger = ProxyDebugger.instance(dbg);
		
		try {
			debugger.debug("getDecodingReaderConfiguration(" + readerPort + "," + toString(cardEncoder) + "," + formatHandler + ")");
			if (cardEncoder == null) {
				if (formatHandler != null) {
					formatHandler.update();
				}
				debugger.error("getDecodingReaderConfiguration(" + readerPort + ") error: card encoder is null.");
				return null;
			}
			// The encoding for the reader port decides the path. When it is 0, the port's formatId
			// is used with a zero encodeId; otherwise a zero formatId is passed with the encodeId.
			byte encodeId = cardEncoder.getGroupCardEncoding().getEncode(readerPort);
			if (encodeId == 0) {
				return getDecodingReaderConfiguration(dbg, cardEncoder.getFormatId(readerPort), MathUtils.getByte(0), formatHandler, encodeHandler);
			}
			return getDecodingReaderConfiguration(dbg, MathUtils.getByte(0), encodeId, formatHandler, encodeHandler);
		} catch (Throwable t) {
			debugger.error(t);
			return null;
		}
	}
	
	// ----------------------------------------------------------
	
	/**
	 * Get record corresponding to given key and status 
	 */
	public static Record getRecord(Debugger dbg, int key, short status) {
	
		try {
			int tableCode = RemoteLibs.getObjectTable(dbg, status);
			// When no table maps to the status, it still falls through to the "no record" error
			// with table name UNKNOWN[-1].
			if (tableCode != -1) {
				// Retrieve
				Record record = Database.get().getLocalStore(tableCode).get(key);
				
				if(record != null) {
					return record;
				}									
			}
			ProxyDebugger.instance(dbg).error("NO RECORD FOUND: [id=" + key + ",type=" + StatusUtils.getType(status) + ",table=" + getTableName(tableCode) + "]");
		} catch (Throwable e) { 
			ProxyDebugger.instance(dbg).error(e);
		}
	
		return null;
	}
	
	/**
	 * Retrieve axsBean for given id and type
	 */
	public static AxsBean getBean(Debugger dbg, int id, short type) {
	
		try {
			Record record = getRecord(dbg, id, type);
			if(record == null) {
				return null;
			} else if(!(record instanceof AxsObject)) {
				ProxyDebugger.instance(dbg).error("WRONG AxsObject[" + StatusUtils.getType(type) + "]: " + record);
				return null;
			}
			// Return AxsBean
			return ((AxsObject) record).getAxsBean();
		} catch (Throwable e) { 
			ProxyDebugger.instance(dbg).error(e);
		}
	
		return null;
	}
	
	public static void save(Debugger dbg, Tables t) {
	
		try {
			// Retrieve data from database
			ExtDbType[] table = ExtDbTypeUtils.fromByteArray(t.getPayload(), dbg);
			
			// Save array
			final int n = table.length;
			for(int i = 0; i < n; i++) {
				GenericFile file = (GenericFile) table[i];
				// Each file is saved as "<recordKey>.<fileName>". The loop assumes every payload
				// entry is a GenericFile.
				FileUtils.saveBytes(t.getRecordKey() + "." + file.getName(), file.getFile());
			}
		} catch (Throwable e) {
			dbg.error(e);
		}
	}
	
	// ----------------------------------------------------------
	
	public static boolean isElapsed(TimeEnabled te, long currentTime) {
	
		// A disabled entry counts as elapsed, and an expiration equal to currentTime is already
		// elapsed.
		return !te.isEnabled() || te.getTsExpiration() <= currentTime;
	}

	// ----------------------------------------------------------
	
	public static Comparable<?>[] keys(Record[] records) {
	
		if(records == null) {
			return null;
		}
		
		Comparable<?>[] keys = new Comparable[records.length];
		
		int position = 0;
		for(Record record : records) {
			// Unlike getKeys(Record[]), a null element here throws a NullPointerException.
			keys[position++] = (Comparable<?>) record.getRecordKey();
		}
		
		return keys;
	}

	// ----------------------------------------------------------

	public static ExternalServerProtocolParameters.CallType getExternalCallType(int id) {
	
		try {
			FMCBean fmc = DbUtils.getFMCBean(id);
			return (fmc == null) ? null : ExternalServerProtocolParameters.fromByte(fmc.getExternalCallType());
		} catch (Throwable e) {
			Logger.printTrace(e);
			return null;
		}
	}
	
	public static ExternalServerProtocolParameters.CallType getSendTransactionCallType(int id) {
	
		try {
			FMCBean fmc = DbUtils.getFMCBean(id);
			return (fmc == null) ? null : ExternalServerProtocolParameters.fromByte(fmc.getSendTransactionCallType());
		} catch (Throwable e) {
			Logger.printTrace(e);
			return null;
		}
	}
	
	// ----------------------------------------------------------
	
	public static int FMFaceServerId(int fmcId) {
	
		try {
			FMCBean fm = DbUtils.getFMCBean(fmcId);
			// A bean that is not a FieldManagerBean, or a missing one, ends in the catch and
			// returns 0.
			return ((FieldManagerBean)fm).getFaceServerId();
		} catch(Exception e) {
			Logger.printTrace(e);
		}
		
		return 0;
	}
	
	// ----------------------------------------------------------
	
	public static String getPinCode(Debugger dbg, int userId, String defaultCode) {
	
		try {
			// Non-positive user ids skip the lookup and return defaultCode.
			if(userId <= 0) {
				return defaultCode;
			}
			return getPinCode(dbg, (User) Database.get().user().get(userId), defaultCode);
		} catch (Throwable t) {
			ProxyDebugger.instance(dbg).error(t);
		}
		
		return defaultCode;
	}

	public static String getPinCode(Debugger dbg, User user, String defaultCode) {
	
		try {
			if(user == null) {
				return defaultCode;
			}
			// PIN-type users get a time-based code from their TOTP key; the rest get the computed
			// static PIN.
			return user.isPinType() ? TOTPUtils.getTOTPCode(user.getTotpKey()) : user.calculatePinCodeXl();
		} catch (Throwable t) {
			ProxyDebugger.instance(dbg).error(t);
		}
	
		return defaultCode;
	}
}
