package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.thread.ThreadUtils;

/**
 * A {@link TableSender} whose first step (the snapshot of the table, the slow part) runs in a
 * thread of its own, so the terminal goes on meanwhile; the records are then sent as usual.
 */
public class ThreadedTableSender extends ProxyDebugger implements Configurator {

	private final Trax trax;
	private final ITraxTable table;
	private final TableSender sender;
	private Thread thread;
	/**
	 * Written by the worker thread and read by the caller's thread.
	 */
	private volatile boolean complete;

	public ThreadedTableSender(Trax trax, ITraxTable table) {
		super(trax);
		this.trax = trax;
		this.table = table;
		this.sender = new TableSender(trax, table);
	}

	@Override
	public boolean sendNextConfigurationMessage() {
		synchronized (this) {
			if (thread == null) {
				thread = ThreadUtils.newThread(new Runnable() {
					@Override
					public void run() {
						// Only the first call of the sender runs in the worker; the calls after it
						// run on the caller's thread.
						complete = sender.sendNextConfigurationMessage();
					}
				});
				thread.setName(TextUtils.getName(this) + "." + table.getName() + "." + trax.getId());
				thread.start();
				return false;
			}
			if (thread.isAlive()) {
				return false;
			}
		}
		// True when the first call already ended the sending, e.g. nothing to send.
		return complete || sender.sendNextConfigurationMessage();
	}

	@Override
	public TraxCommand processMessage(String message) {
		return sender.processMessage(message);
	}

	@Override
	public synchronized void resetConfiguration() {
		// A reset while the snapshot is still being taken does nothing at all, so the run in
		// progress goes on.
		if (thread == null || !thread.isAlive()) {
			sender.resetConfiguration();
			thread = null;
			complete = false;
		}
	}
}
