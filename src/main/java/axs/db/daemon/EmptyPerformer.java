package axs.db.daemon;

import axs.util.logger.Logger;

import java.io.IOException;
import java.io.Writer;

/**
 * Empties the local queues before a shutdown: waits (at most wait seconds) for the queue record
 * sender to send the records left, telling how many are left every step seconds.
 */
public class EmptyPerformer {

	private final Writer writer;

	private final int step;

	private final int wait;

	/**
	 * @param writer where the progress is written, or null
	 * @param step   seconds between two reports
	 * @param wait   most seconds to wait
	 */
	public EmptyPerformer(Writer writer, int step, int wait) {
		this.writer = writer;
		// Step is at least 1 s, so the loop never sleeps 0. A negative wait counts as 0, which
		// means no wait.
		this.step = Math.max(1, step);
		this.wait = Math.max(0, wait);
	}

	private void report(String text) {
		Logger.initReport(text);
		if (writer != null) {
			try {
				writer.write(text + "\r\n");
				writer.flush();
			} catch (IOException e) {
				Logger.drop(e);
			}
		}
	}

	/**
	 * Waits for the records left to be sent (no wait without performer).
	 *
	 * @return the records left unsent
	 */
	public static int empty(RecordSender sender, EmptyPerformer performer) {
		if (sender == null)
			return 0;
		int left = sender.getToSend();
		if (performer == null || performer.wait <= 0)
			return left;
		// For example, wait 10 and step 3 give reports at about 0, 3, 6 and 9 s, then the final
		// one.
		long end = System.currentTimeMillis() + performer.wait * 1000L;
		while (left > 0 && System.currentTimeMillis() < end) {
			performer.report("Records to send: " + left + " " + sender.getReport());
			try {
				// Never sleeps past the deadline, and always sleeps at least 1 ms.
				Thread.sleep(Math.min(performer.step * 1000L, Math.max(1L, end - System.currentTimeMillis())));
			} catch (InterruptedException e) {
				// Keeps the interrupt flag for the caller and stops waiting.
				Thread.currentThread().interrupt();
				break;
			}
			left = sender.getToSend();
		}
		performer.report(left == 0 ? "All records sent." : "Records left unsent: " + left);
		return left;
	}
}
