/*
 * Log-table synchronizer that also accepts messages through a bounded queue and drains that queue
 * during synchronization before falling back to the inherited table sync. Name, wake-up and
 * finished state are all delegated to the device.
 */
package axs.field.bridge;

import axs.db.JournalTable;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;

import java.io.IOException;

public class QueuedLogTableSynchronizer extends LogTableSynchronizer implements MessageReceiver {

	private final IQueue queue;
	private final BaseLegacyDevice device;
	private final int maxSyncLoops;

	public QueuedLogTableSynchronizer(BaseLegacyDevice device, JournalTable table, int queueSize, int maxSyncLoops) {
		super(device, table);
		this.queue = QueueFactory.getQueue(queueSize);
		this.device = device;
		this.maxSyncLoops = maxSyncLoops;
	}

	protected final BaseLegacyDevice base() {
		return device;
	}

	public boolean isFinished() {
		return device.isFinished();
	}

	@Override
	public void enque(Message message) {
		if (message != null) {
			queue.put(message);
		}
	}

	@Override
	public void wakeUp() {
		device.wakeUp();
	}

	@Override
	public String getName() {
		return device.getName();
	}

	@Override
	public boolean isSynchronizationNeeded() {
		return !queue.isEmpty() || super.isSynchronizationNeeded();
	}

	@Override
	protected void synchronizeCall() throws IOException {
		for (int i = 0; i < maxSyncLoops; i++) {
			Message message = (Message) queue.get();
			if (message == null) {
				super.synchronizeCall();
				break;
			} else {
				processMessage(message);
				if (!wasDummy() || device.isFinished()) {
					break;
				}
			}
		}
	}

	protected void processMessage(Message message) throws IOException {
		debug("PROCESSING: " + message);
	}

}
