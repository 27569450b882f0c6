/*
 * Turns enquiry requests into lists of records from the transits queue, table 24, either locally
 * or over RMI. enquiry maps each predefined negative id to a filter and a post-step: the last
 * record only, a record count, SQL filtering, or the whole list. Each path gets a RemoteQueueStore
 * from getRemoteQueueStore, which tries the local store, then the pool, then an RMI lookup. It
 * then selects through getRecords, which exports the progress indicator for remote stores. The
 * static pool and serverReference are shared by all callers: setPool or setServerReference must
 * run before remote enquiries, and close clears both. Other helpers map ids to table indices and
 * names, and swipes to card keys and user ids.
 */
package axs.db.util.enquiry;

import axs.db.CardCode;
import axs.db.CardCodeMapper;
import axs.db.CardFormat;
import axs.db.TableCodes;
import axs.db.store.Database;
import axs.db.store.QueueRecordFilter;
import axs.db.store.QueueStore;
import axs.db.store.remote.RemoteDatabasePool;
import axs.db.store.remote.RemoteQueueStore;
import axs.db.store.sql.SqlQueryEngine;
import axs.db.types.CardKey;
import axs.interfaces.Debugger;
import axs.interfaces.db.EnquiryConstants;
import axs.interfaces.db.EnquiryParameters;
import axs.interfaces.remote.RemoteProgressIndicator;
import axs.util.collection.MapUtils;
import axs.util.enquiry.EnquiryMessage;
import axs.util.logger.Logger;
import axs.util.message.Swipe;
import axs.util.properties.StoreSettings;
import axs.util.rmi.AXSRMIRegistry;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.josql.QueryExecutionException;
import org.josql.QueryParseException;

/**
 * Utility class for the enquiries.
 */
public class EnquiryUtils
{
	public static final boolean DEBUG = false;

	/**
	 * When set, this pool is used for remote stores ahead of serverReference.
	 */
	private static RemoteDatabasePool pool = null;

	/**
	 * RMI base address; a table's file name is appended to it to look up that table's store.
	 */
	private static String serverReference = null;

	// table code of the transits queue
	private static int TRANSACTION = 24;

	/**
	 * Return all enquiry codes.
	 * 
	 */
	public static int[] getCodes()
	{
		// Codes keep the order of EnquiryConstants.params.
		int[] codes = new int[EnquiryConstants.params.length];
		for (int i = 0; i < EnquiryConstants.params.length; i++)
		{
			codes[i] = EnquiryConstants.params[i].getId();
		}
		return codes;
	}

	/**
	 * Perform a records retrieving.
	 * 
	 */
	public static ArrayList getRecords(EnquiryMessage msg,
																			RemoteProgressIndicator handler,
																			Swipe swipe)
	{
		return getRecords(null, msg, handler, swipe);
	}

	/**
	 * Perform a records retrieving.
	 * 
	 */
	public static ArrayList getRecords(Debugger logger,
																			EnquiryMessage msg,
																			RemoteProgressIndicator handler,
																			Swipe swipe)
	{
		// A null logger is replaced by the "Enquiry" debugger.
		logger = (logger == null ? Logger.getDebugger("Enquiry") : logger);
		try
		{
			logger.debug("EnquiryUtils.getRecords(" + msg + "," + swipe + ")");

			ArrayList result = enquiry(msg, handler, swipe);
			logger.debug("EnquiryUtils.result = " + MapUtils.toString(result, 10));

			return result;

		}
		catch (Throwable t)
		{
			// Any failure is logged and becomes an empty list, so callers cannot tell an error
			// from no matches.
			logger.error(t);
		}
		return new ArrayList();
	}

	private static ArrayList enquiry(EnquiryMessage msg,
																	RemoteProgressIndicator pi,
																	Swipe swipe) throws RemoteException,
																												QueryParseException,
																												QueryExecutionException
	{
		// Messages that are not predefined, and ids not listed below, give an empty list.
		if (msg.isPredefined())
		{
			// Ids come in pairs sharing one path; members of a pair differ only through
			// getParam(id), whose isRemote flag picks the local or remote store.
			switch (msg.getId())
			{

				case -100:
				case -99:
					return getFirstTransit(swipe, pi, EnquiryUtils.getParam(msg.getId()));

				case -98:
				case -97:
					return getAll(msg, pi, swipe);

				case -96:
				case -95:
					return getAllById(new EnquiryTransitTaOk(swipe), pi, msg);

				case -94:
				case -93:
					return getAllById(new EnquiryWithReasonTaOk(swipe), pi, msg);

				case -92:
				case -91:
					return getAllById(new EnquiryNoneReasonTaOk(swipe), pi, msg);

				case -90:
				case -89:
					return getSqlTransits(msg, pi, swipe);

				case -88:
				case -87:
					return getAllById(new EnquiryTransitTaOkAllToday(swipe), pi, msg);

					// ********* enquiry canteen ********
				case -86:
					// Canteen enquiries return a one-element list holding how many records
					// matched, e.g. 7 matches gives [7]; their filters get 0 rather than the
					// swipe.
					return count(getAllTransits(new EnquiryCanteenToday(0), pi, getParam(msg.getId())));
				case -85:
					return count(getAllTransits(new EnquiryCanteenYesterday(0),
																		pi,
																		getParam(msg.getId())));
				case -84:
					return count(getAllTransits(new EnquiryCanteenThisMonth(0),
																		pi,
																		getParam(msg.getId())));
				case -83:
					return count(getAllTransits(new EnquiryCanteenPrevMonth(0),
																		pi,
																		getParam(msg.getId())));

				case -82:
				case -81:
					return getAllById(new EnquiryNoReasonTaOkLastToday(swipe), pi, msg);

				case -80:
				case -79:
					return getAllById(new EnquiryTransitTaOkLastToday(swipe), pi, msg);

			}
		}
		return new ArrayList();
	}

	public static void setPool(RemoteDatabasePool newPool)
	{

		// The old pool is closed only when a different one replaces it, so setting the same pool
		// again leaves it open.
		if (pool != null && !pool.equals(newPool))
		{
			pool.close();
		}

		pool = newPool;

		if (Logger.isEnabled())
		{
			Logger.databaseReport("Set remote database to: " + pool);
		}
	}

	public static void setServerReference(String remoteAddr,
																				String remoteDatabase,
																				int rmiPort)
	{
		// If either part is null the reference is cleared, and remote lookups then depend on the
		// pool alone.
		serverReference = (remoteAddr == null || remoteDatabase == null) ? null
																														: AXSRMIRegistry.getRmiAddress(remoteAddr,
																																																					remoteDatabase,
																																																					rmiPort);
	}

	public static void close()
	{
		setServerReference(null, null, 0);
		setPool(null);
	}

	public static boolean isServerOnline()
	{
		try
		{
			// Online means a remote transits store could be obtained; any exception counts as
			// offline.
			RemoteQueueStore rqs = getRemoteQueueStore(TRANSACTION, true);
			return rqs != null;
		}
		catch (Throwable t)
		{
			return false;
		}
	}

	public static int getEnquiryIdFromIndex(String index)
	{
		int idx = 0;
		try
		{
			// A non-numeric string falls through as index 0.
			idx = Integer.parseInt(index);
		}
		catch (Throwable e)
		{

		}
		return getEnquiryIdFromIndex(idx);
	}

	public static int getEnquiryIdFromIndex(int index)
	{
		int result = 0;
		try
		{
			result = EnquiryConstants.params[index].getId();
		}
		catch (Throwable t)
		{
			// When the index is out of range, result is still 0 here, so the id of params[0] is
			// returned; e.g. index 999 gives params[0]'s id.
			result = EnquiryConstants.params[result].getId();
		}
		return result;
	}

	public static boolean isAllTransitsLocalFromId(int id)
	{
		switch (id)
		{
			case -98:
			case -86:
			case -85:
			case -84:
			case -83:
				return true;
		}
		return false;
	}

	public static int getEnquiryIndexFromId(int id)
	{
		// enquiry ids start at -100
		int res = id - (-100);
		// The offset turns -100 into index 0 and -97 into 3; ids outside the table map to index 0.
		if (res < 0 || res >= EnquiryConstants.params.length)
			res = 0;

		return res;
	}

	public static String getEnquiryTagFromId(int id)
	{
		EnquiryParameters ep = getEnquiryFromId(id);
		return ep.getTag();
	}

	public static String getEnquiryNameFromId(int id)
	{
		EnquiryParameters ep = getEnquiryFromId(id);
		return ep.getName();
	}

	private static EnquiryParameters getEnquiryFromId(int id)
	{
		int index = getEnquiryIndexFromId(id);
		return EnquiryConstants.params[index];
	}

	public static CardKey getCardKey(Swipe swipe) throws RemoteException
	{
		try
		{
			if (swipe == null) { return null; }

			byte formatId = swipe.getFormatId();
			// If no card format exists for the swipe's format id, the key is null.
			CardFormat cf = (CardFormat) Database.get().cardformat().get(new Byte(formatId));

			// The format's code position is 1-based and is passed as a 0-based offset, so position
			// 3 becomes 2.
			return cf == null ? null : swipe.getCardKey(cf.getCardCodePosition() - 1,
																									cf.getCardCodeCiphers());

		}
		catch (Throwable t)
		{
			// Any failure, including lookup errors, is rethrown as a RemoteException built by
			// Logger.
			throw Logger.getRemoteException(t);
		}
	}

	public static int getUserId(CardKey cardKey) throws RemoteException
	{
		try
		{
			// A null key gives user 0, the same as an unknown card.
			if (cardKey == null) { return 0; }

			CardCode cc = (CardCode) Database.get().cardcode().get(cardKey);

			return cc == null ? 0 : cc.getUserId();

		}
		catch (Throwable t)
		{
			throw Logger.getRemoteException(t);
		}

	}

	public static int getUserId(Swipe swipe) throws RemoteException
	{
		return getUserId(getCardKey(swipe));
	}

	public static List<Map<String,Byte>> getCardsCode(int userId) throws RemoteException
	{
		CardCodeMapper mapper = CardCodeMapper.getIfRegistered();
		// With a registered mapper only that user's keys are visited; otherwise every card code
		// key is scanned.
		List<CardKey> list = mapper == null ? (List<CardKey>) Database.get().cardcode().getKeys()
																				: Arrays.asList(mapper.get(userId));
		List<Map<String,Byte>> cardCodes = new ArrayList<Map<String,Byte>>();


		for (CardKey cardKey : list)
		{
			CardCode cc = (CardCode) Database.get().cardcode().get(cardKey);

			// Disabled cards and cards of other users are skipped.
			if (cc == null || !(cc.getValidity().isEnabled() && (cc.getUserId() == userId))) 
			{
				continue;
			}
			
			Byte formatId = cc.getCardFormatId();
			CardFormat cf = (CardFormat) Database.get().cardformat().get(formatId);
			// Without a known format, up to 16 trailing ciphers are kept.
			byte ciphers = (cf == null) ? 0x10 : cf.getCardCodeCiphers();
			String cardCode = cc.getCardCode();
			int len =cardCode.length();
			
			// keep only the trailing ciphers
			if (len > ciphers)
			{
				int diff = len - ciphers;
				cardCode = cardCode.substring(diff);
			}
			// Each card gets its own one-entry map of code to format id, so identical codes stay
			// as separate list entries.
			Map<String,Byte> cardCodeMap = new HashMap<String,Byte>();
			cardCodeMap.put(cardCode,formatId);
			cardCodes.add(cardCodeMap);
		} // for
		return cardCodes;
	}

	// ***************** private methods *******************

	private static ArrayList getRecords(RemoteQueueStore rqs,
																			QueueRecordFilter ff,
																			RemoteProgressIndicator pi) throws RemoteException
	{
		ArrayList result = new ArrayList();
		// A null store, such as from a missing server reference or a non-queue table, surfaces as
		// a RemoteException.
		if (rqs == null) { throw new RemoteException("Invalid store."); }

		if (ff == null) { throw new RemoteException("Invalid filter."); }

		// Only a non-local store gets an exported indicator, so the remote side can call back; the
		// finally block unexports it even if select throws.
		boolean exported = rqs instanceof QueueStore ? false
																									: AXSRMIRegistry.exportObject(pi);
		try
		{
			result = rqs.select(ff, pi);
		}
		finally
		{
			if (exported)
			{
				AXSRMIRegistry.unexportObject(pi);
			}
		}

		return result;
	}

	// returns a RemoteQueueStore - either a proxy to a server or a local store -
	// representing the designated table.
	private static RemoteQueueStore getRemoteQueueStore(int tableCode,
																											boolean isRemote)
	{

		// Tables that are not queues yield null, whatever the location.
		if (!TableCodes.tables[tableCode].isQueue()) { return null; }

		if (!isRemote) // and it's a queue store, obviously.
		{
			return (RemoteQueueStore) Database.get().getLocalStore(tableCode);
		}

		// The pool takes precedence over serverReference.
		if (getPool() != null) { return (RemoteQueueStore) (getPool().get().getRemoteStore(tableCode)); }

		if (getServerReference() == null) { return null; }

		// The store's RMI name is the base reference with the table's file name appended.
		return (RemoteQueueStore) AXSRMIRegistry.lookFor(getServerReference()
																													+ TableCodes.tables[tableCode].getFileName());

	}

	private static RemoteDatabasePool getPool()
	{
		return pool;
	}

	private static String getServerReference()
	{
		return serverReference;
	}

	// returns a new list that contains just the last row.
	private static ArrayList getLastRecord(ArrayList big){
		ArrayList small = new ArrayList();
		if (big != null && big.size() > 0)
		{
			// Only the final element is kept; a null or empty input gives an empty list.
			small.add(big.get(big.size() - 1));
		}
		return small;
	}

	// returns the last of today's valid transits.
	private static ArrayList getFirstTransit(Swipe swipe,
																						RemoteProgressIndicator pi,
																						EnquiryParameters param) throws RemoteException
	{

		// The filter selects today's valid transits, and getLastRecord then keeps the last one in
		// the order select returned.
		EnquiryTransitTaOkToday ff = new EnquiryTransitTaOkToday(swipe);
		RemoteQueueStore rqs = getRemoteQueueStore(TRANSACTION, param.isRemote());
		return getLastRecord(getRecords(rqs, ff, pi));
	}

	private static ArrayList getAllTransits(QueueRecordFilter filter,
																					RemoteProgressIndicator pi,
																					EnquiryParameters param) throws RemoteException
	{
		RemoteQueueStore rqs = getRemoteQueueStore(TRANSACTION, param.isRemote());
		return getRecords(rqs, filter, pi);
	}

	private static EnquiryParameters getParam(int msgId)
	{
		return EnquiryParameters.getParam(msgId);
	}

	private static ArrayList getAllById(QueueRecordFilter filter,
																			RemoteProgressIndicator pi,
																			EnquiryMessage msg) throws RemoteException
	{
		return getAllTransits(filter, pi, getParam(msg.getId()));
	}

	private static ArrayList getAll(EnquiryMessage msg,
																	RemoteProgressIndicator pi,
																	Swipe swipe) throws RemoteException
	{
		return getAllTransits(new EnquirySelectAllFilter(swipe), pi, getParam(msg.getId()));
	}

	private static ArrayList count(ArrayList big)
	{
		// A null input yields null rather than a count of 0.
		ArrayList small = null;
		if (big != null)
		{
			small = new ArrayList();
			small.add(new Integer(big.size()));
		}
		return small;
	}

	private static ArrayList getSqlTransits(EnquiryMessage msg,
																					RemoteProgressIndicator pi,
																					Swipe swipe) throws QueryParseException,
																															QueryExecutionException,
																															RemoteException
	{
		String query = StoreSettings.getDefaultSqlQuery();
		// Without a configured default query, no store is queried and an empty list is returned.
		if (query == null || query.length() == 0) { return new ArrayList(); }

		ArrayList all = getAll(msg, pi, swipe);
		ArrayList filtered = new ArrayList();
		if (all != null && all.size() > 0)
		{
			// The configured query runs over the fetched records; an empty or null fetch is
			// returned as it is.
			Collection coll = (new SqlQueryEngine()).query(all, query);
			filtered.addAll(coll);
		}
		else
		{
			filtered = all;
		}
		return filtered;
	}
	
	public static ArrayList getRecordFromFilter(QueueRecordFilter filter,
																								RemoteProgressIndicator pi,
																							 boolean isRemote) throws RemoteException
	{
		// Public entry for any filter on the transits queue, with the same null-store and export
		// rules as getRecords.
		RemoteQueueStore rqs = getRemoteQueueStore(TRANSACTION, isRemote);		
		return getRecords(rqs, filter, pi);
	}
	

}
