/*
 * Keeps a small ring of recent swipes flagged for HTTP saving and answers whether a transaction
 * matches one of them. addSwipe stores flagged swipes, but clears the ring whenever the controller
 * has no external server enabled. isHttpTransactionToSave scans a snapshot of the ring and matches
 * on card key and direction. When autoRemove is set, each match is consumed. The queue is the only
 * shared state between the two calls.
 */
package axs.fieldcontroller.terminal;

import axs.db.Transaction;
import axs.db.types.CardKey;
import axs.db.util.enquiry.EnquiryUtils;
import axs.interfaces.CardController;
import axs.interfaces.ExtendedDebugger;
import axs.object.beans.HttpRequestSettings;
import axs.util.collection.ICircularQueue;
import axs.util.collection.QueueFactory;
import axs.util.logger.Logger;
import axs.util.message.Swipe;

public class HttpTransactionFilter {

	private static final ExtendedDebugger logger = Logger.getDebugger(HttpTransactionFilter.class.getSimpleName());

	/**
	 * Created with a capacity of 10, so only a bounded window of recent flagged swipes can ever be
	 * matched.
	 */
	private final ICircularQueue queue = QueueFactory.getCircularQueue(10);
	private final boolean autoRemove;

	public HttpTransactionFilter(boolean autoRemove) {
		this.autoRemove = autoRemove;
	}

	public void addSwipe(CardController controller, Swipe obj) {
		// A null controller, missing settings or a disabled external server all count as disabled,
		// and they empty the ring instead of storing, so stale swipes cannot match later.
		if(isDisabled(controller)) {
			queue.clear();
		}
		else if(obj != null && obj.isHttpSave()) {
			queue.put(obj);
		}
	}

	private boolean isDisabled(CardController controller) {
		if(controller == null) {
			return true;
		}
		HttpRequestSettings settings = controller.getHttpRequestSettings();
		if(settings == null) {
			return true;
		}
		return !settings.isExternalServerEnabled();
	}

	public boolean isHttpTransactionToSave(CardController controller, Transaction trx) {
		if(trx == null || trx.getCard() == null || isDisabled(controller)) {
			return false;
		}
		// Works on an array snapshot, so removing a match from the queue does not disturb the
		// loop.
		Object[] objs = queue.toArray();
		if(objs == null) {
			return false;
		}
		String tag = "["+controller.getId()+","+controller.getGateId()+"]";
		logger.debug(tag + " - Checking values: "+objs.length);
		Object obj;
		Swipe sw;
		CardKey ck;
		// Walks from the last element to the first and returns on the first match, so a later
		// array position wins over an earlier one with the same key.
		for(int i = objs.length-1; i >= 0; --i) {
			obj = objs[i];
			if(obj != null) {
				try {
					sw = (Swipe)obj;
					// A swipe with zero swipe chars carries its own card key; otherwise the key is
					// derived from the swipe through EnquiryUtils before comparing.
					ck = sw.getSwipeChars() == 0 ? sw.getCardKey() : EnquiryUtils.getCardKey(sw);
					if(!trx.getCard().equals(ck) || trx.getEntry() != sw.isEntry()) {
						logger.debug(tag + " - Check FAILED: ["+ck+","+sw.isEntry()+"] != ["+trx.getCard()+","+trx.getEntry()+"]");
						continue;
					}
					// Removing the matched swipe means a second transaction for the same card and
					// direction will not match that swipe again.
					if(autoRemove) {
						queue.remove(sw);
					}
					logger.debug(tag + " - Check OK: "+sw);
					return true;
				}
				catch(Throwable t) {logger.error("isHttpTransactionToSave: unable to check swipe.", t);}
			}
			
		}
		logger.debug(tag + " - No value match.");
		return false;
	}

}
