package axs.importer;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Queue of the cards read in the field waiting to be imported: the controls add the cards they
 * see, an importer takes them in order. When the queue is full new cards are refused, so reading
 * never waits on the import.
 */
public final class FieldImportService {

	/** cards kept waiting at most */
	public static final int CAPACITY = 1000;

	/**
	 * Static and bounded: one queue shared by all controls and importers of the process.
	 */
	private static final BlockingQueue<CardData> QUEUE = new LinkedBlockingQueue<>(CAPACITY);

	private FieldImportService() {
	}

	/**
	 * Queues the card.
	 *
	 * @return false when the card is null or the queue is full
	 */
	public static boolean addCard(CardData card) {
		// offer never blocks; when the queue is full the card is dropped and false tells the
		// caller.
		return card != null && QUEUE.offer(card);
	}

	/** the next card, waiting at most timeoutMillis; null when none came */
	public static CardData takeCard(long timeoutMillis) throws InterruptedException {
		// A zero or negative timeout returns at once.
		return QUEUE.poll(timeoutMillis, TimeUnit.MILLISECONDS);
	}

}
