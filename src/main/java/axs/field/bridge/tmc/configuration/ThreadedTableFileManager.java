package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.util.TextUtils;
import axs.util.thread.ThreadUtils;

import java.io.UnsupportedEncodingException;

/**
 * A {@link TableFileManager} that reads the table (the slow part) in a thread of its own, so the
 * terminal goes on meanwhile; the file is then sent by the protocol as usual.
 */
public class ThreadedTableFileManager extends TableFileManager {

	private Thread thread;
	/**
	 * Written by the worker thread and read by the caller's thread.
	 */
	private volatile boolean nothingToSend;

	public ThreadedTableFileManager(Trax trax, ITraxTable table, boolean deleteIfNoPresentInCache) throws UnsupportedEncodingException {
		super(trax, table, deleteIfNoPresentInCache);
	}

	@Override
	public boolean sendNextConfigurationMessage() {
		synchronized (this) {
			if (thread == null) {
				thread = ThreadUtils.newThread(new Runnable() {
					@Override
					public void run() {
						// A true result from create means there is nothing to send.
						nothingToSend = create();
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
		// Runs only once the reading thread has ended; the list holds what create filled.
		return nothingToSend || getConfiguratorList().sendNextConfigurationMessage();
	}

	@Override
	public synchronized void resetConfiguration() {
		super.resetConfiguration();
		// A reading still running is kept, so the next call waits for it instead of starting a
		// second one.
		if (thread != null && !thread.isAlive()) {
			thread = null;
		}
	}
}
