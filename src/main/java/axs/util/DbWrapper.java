/*
 * Wraps database access for one system object, whose id, status and net device id are stamped on
 * every event and alarm it stores. Transactions go to the remote transaction queue, may then be
 * registered in the swipe filter, and are always followed by a `UserStateManager` transit
 * notification. Reason lookups turn an id into a `ReasonBean` or its short text. Card formats are
 * served from a `CachedRecord` and can be handed out as a copy whose card-edition ciphers read as
 * 0.
 */
package axs.util;

import axs.db.Alarm;
import axs.db.CardFormat;
import axs.db.CardUser;
import axs.db.Event;
import axs.db.Reason;
import axs.db.Transaction;
import axs.db.store.CachedRecord;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.Record;
import axs.db.store.remote.RemoteMapStore;
import axs.db.store.remote.RemoteQueueStore;
import axs.db.types.Alarms;
import axs.db.types.CardConstants;
import axs.db.types.CardKey;
import axs.field.daemon.apb.UserStateManager;
import axs.field.objects.physical.SwipeFilter;
import axs.interfaces.CardEditionController;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.ISystemObject;
import axs.object.beans.AxsBeanPublisher;
import axs.object.beans.ReasonBean;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;

import java.rmi.RemoteException;

/**
 * Simple wrapping for database interfaces.
 */
public class DbWrapper implements Alarms, CardConstants {
	
	/**
	 * Source of the id, status and net device id written into each `Event` and `Alarm` built by
	 * `storeEvent` and `storeAlarm`.
	 */
	private ISystemObject holder;
	/**
	 * Starts at 90, but the constructor overwrites it from `StoreSettings`. Nothing here reads it
	 * except its getter.
	 */
	private int freePercentageLimit = 90;
	/**
	 * Cache queried with a `Byte` key by `getCardFormatByFormatId`. One instance exists per
	 * wrapper, so separate wrappers do not share cached formats.
	 */
	private final CachedRecord cardFormat = new CachedRecord(7);
	
    private static final ExtendedDebugger logger = Logger.getDebugger("Terminal.CardControl");

	public DbWrapper(AxsBeanPublisher axsBeanPublisher) throws RemoteException {
		// Unwraps the publisher's bean and continues in the `ISystemObject` constructor, so both
		// constructors load the limit from settings.
		this(axsBeanPublisher.getAxsBean());
		}

	public DbWrapper(ISystemObject holder) throws RemoteException {
		this.holder = holder;
		
		setFreePercentageLimit(StoreSettings.getFreePercentageLimit());
		}

////
	
	public void storeTransaction(Transaction t, boolean inSwipeFilter) throws TransactionResultException {
		// A null single transaction is ignored. Otherwise it is wrapped in a one-element array so
		// the array overload does the storing, filtering and notification.
		if (t != null) {
			storeTransaction(new Transaction[] {t}, inSwipeFilter);
			}
		}

	public void storeTransaction(Transaction t[], boolean inSwipeFilter) throws TransactionResultException {
		if (t == null) {
			return;
			}

		// Storing runs first. If it throws, neither the swipe-filter insertion nor the transit
		// notification happens, so a transaction that was not fully written never reaches the
		// filter.
		storeTransactionInternal(t);

		if (inSwipeFilter) {
			insert(t);
			}

		// Runs whether or not `inSwipeFilter` is set, but only after a complete write.
		UserStateManager.transitComplete(logger, t);
		}

	private void insert(Transaction[] t) {
		if (t == null) {
			return;
			}

		// The filter is a singleton that may be absent. Then nothing is inserted and no log line
		// is written.
		SwipeFilter sf = SwipeFilter.getInstance();
		if (sf == null) {
			return;
			}

		for (int i = 0; i < t.length; i++) {
			// Only transactions the filter accepts are put, keyed by card and gate id. Rejected
			// ones are logged in debug mode only.
			if (sf.isToPut(t[i])) {
				sf.put(t[i].getCard(), t[i].getGateId());
				}
				else
			if (logger.isDebug()) {
				logger.debug("Not inserted in filter: " + t[i]);
				}
			}

		if (logger.isDebug()) {
			logger.debug("Filter: " + sf);
			}
		}

////

	private void storeTransactionInternal(Transaction t[]) throws TransactionResultException {
		if (t == null) {
			if (logger.isDebug()) {
				logger.error("There are no transaction to store!");
				}
			return;
			}

		int ret = 0;
		try	{
			// `put` returns how many transactions were accepted. A `RemoteException` becomes a
			// `TransactionResultException`, so callers handle a single exception type.
			ret = transaction().put(t);
			} catch (RemoteException e) {
				throw new TransactionResultException(e);
				}

		// All diagnostics, including the queue's free positions and a dump of every submitted
		// transaction, appear only in debug mode.
		if (logger.isDebug()) {
			if (ret == t.length) {
				logger.debug(ret + " transactions were written.");
				} else {
					try	{
						logger.error("Current 'transaction' available positions: " + transaction().available());
						} catch (RemoteException e) {
							logger.error("Unable to retrive current 'transaction' available positions.");
							}

					logger.error(ret + " transactions were written, instead of " + t.length + "!");

					for (int i = 0; i < t.length; i++) {
						logger.error(i + ". " + t[i]);
						}
					}
			}

		// A short write fails even with debugging off. For example, 3 submitted and 2 written
		// throws here, and the caller skips the filter and notification.
		if (ret < t.length) {
			throw new TransactionResultException();
			}
		}

////

	public void storeEvent(short event, long ts) throws RemoteException {
		// Event written with `inSwipeFilter` defaulting to true.
		storeEvent(event, true, ts);
		}

	public void storeEvent(short event, boolean inSwipeFilter, long ts) throws RemoteException {
		// A false return from the save is only logged, never thrown. Only the `RemoteException`
		// from the holder or the store reaches the caller.
		boolean ret = Database.saveGenericEvent(new Event(ts, holder.getId(), event, holder.getStatus(), holder.getNetDeviceId(), (byte) 3, inSwipeFilter));

		if (logger.isDebug()) {
			if (ret) {
				logger.debug("An event was written.");
				} else {
					logger.error("An event had to be written, but it was *NOT* written.");
					}
			}
		}

////

	public void storeAlarm(short alarm) throws RemoteException {
		// Alarm stamped with the current time and not flagged as main.
		storeAlarm(alarm, false, System.currentTimeMillis());
		}

	public void storeAlarm(short alarm, boolean isMainAlarm, long ts) throws RemoteException {
		// Built like `storeEvent`'s record but as an `Alarm`, with a different constant byte and
		// `isMainAlarm` in the last position.
		boolean ret = Database.saveGenericEvent(new Alarm(ts, holder.getId(), alarm, holder.getStatus(), holder.getNetDeviceId(), (byte) 0, isMainAlarm));

		if (logger.isDebug()) {
			if (ret) {
				logger.debug("An alarm was written.");
			} else {
				logger.error("An alarm had to be written, but it was *NOT* written.");
			}
		}
	}

////

	public static boolean isValid(Integer reasonId) {
		// For example, null, 0 and -5 give false, and 1 gives true.
		return (reasonId != null) && (reasonId.intValue() > 0);
		}

	/**
	 *	A null or non-positive reason id is interpreted like reason is not defined.
	 */
	public static String getReasonStringFromDb(Integer reasonId)	{
		// Catches any `Throwable`, including `RemoteException` from the lookup, prints its trace
		// and returns null, so callers never see an exception.
		try {
			if (!isValid(reasonId)) {
				return null;
				}

			ReasonBean rb = getReasonBean(reasonId);
			return (rb == null) ? null : rb.getShortText();
			} catch(Throwable e) {			// Catch any exception.
				Logger.printTrace(e);
				return null;
				}
		}

	/**
	 * Unlike `getReasonStringFromDb`, a `RemoteException` propagates here. Every other miss (an
	 * invalid id, an unknown reason, a reason without a bean) yields null.
	 */
	public static ReasonBean getReasonBean(Integer reasonId) throws RemoteException	{
		if (!isValid(reasonId)) {
			return null;
			}

		// The store is fetched from `Database.get()` on each call and its record is cast to
		// `Reason`.
		Reason r = (Reason) Database.get().reason().get(reasonId);

		if (r == null) {
			if (logger.isDebug()) {
				logger.error("Reason with id #" + reasonId + " does not exist");
				}
			return null;
			}

		ReasonBean rb = r.getBean();

		if (rb == null) {
			if (logger.isDebug()) {
				logger.error("Reason with id #" + reasonId + " has no bean");
				}
			return null;
			}

		return rb;
		}

////
	
	public int getFreePercentageLimit() {
		return freePercentageLimit;
		}

	public void setFreePercentageLimit(int freePercentageLimit) {
		this.freePercentageLimit = freePercentageLimit;
		}

////

	/**
	 * Utility method to get the transaction store.
	 */
	public RemoteQueueStore transaction()	{
		// Not cached, so each call asks `Database.get()` for the current store.
		return Database.get().transaction();
		}

	/**
	 * Reads the card user owner to the specified card.
	 */
	public CardUser getCardUser(CardKey key) throws RemoteException {
		return DbUtils.getCardUser(key);
		}

	/**
	 * Utility method to get the terminal store.
	 */
	public RemoteMapStore terminalInDb() {
		return Database.get().terminal();
		}

////

	/**
	 * This method reads format from DB and caches it for future calls.
	 */
	public CardFormat getCardFormatByFormatId(byte formatId) throws RemoteException {
		return getCardFormatByFormatId(formatId, null);
		}

	/**
	 * This method reads format from DB and caches it for future calls.
	 * @param	cardEditionController	Used for edition of object: if specified and if device is no more logged to card-edition control, card-edition-ciphers are removed.
	 */
	public CardFormat getCardFormatByFormatId(byte formatId, CardEditionController cardEditionController) throws RemoteException {
		// Looks up the cache with a boxed format id. The result then goes through the cipher
		// filter, which returns it unchanged when the controller is null.
		return withCardEditionControl(
			(CardFormat) cardFormat.getRecord(new Byte(formatId)),
			cardEditionController
			);
		}

	/**
	 * Returns the given format, or a copy of it without card-edition-ciphers.
	 * @param	cardEditionController	Used for edition of object: if specified and if device is no more logged to card-edition control, card-edition-ciphers are removed.
	 */
	public static CardFormat withCardEditionControl(CardFormat cardFormat, CardEditionController cardEditionController) {
		// A copy is made only when all three hold: the format is non-null, a controller is given,
		// and that controller reports it is not in card-edition control.
		if ( (cardFormat != null) && (cardEditionController != null) && (!cardEditionController.isCardEditionControl())) {
			// Anonymous subclass whose ciphers getter always answers 0, whatever data is loaded
			// into it.
			CardFormat ret = new CardFormat() {
				@Override
				public byte getCardEditionCiphers() {
					return 0;
					}
				};

			// Carries the remaining state over through a byte-store round trip of the given
			// format.
			ret.fromByteStore(cardFormat.toByteStore());
			return ret;
			}

		// In every other case, the caller gets back the very instance it passed in, or null.
		return cardFormat;
		}

	public Record[] getCardRange() throws RemoteException {
		return DbUtils.getCardRanges();
		}

	} // End of Class.
