/*
 * Runs a queue of synchronizer jobs one at a time behind the single Synchronizer interface. add
 * wraps each job with ToExtendedSynchronizer and queues it, unless a job whose string form matches
 * is already running or queued. isSynchronizationNeeded drives the queue. It takes the next job
 * and initialises it, then shuts that job down once it reports no more work and moves on.
 * synchronize and resetSynchronizer only forward to the running job, and shutdownSynchronizer
 * drops both the queue and the running job.
 */
package axs.field.bridge.legacy;

import axs.interfaces.Debugger;
import axs.util.ObjectUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;

public class JobSynchronizer extends ProxyDebugger implements ExtendedSynchronizer {

	/**
	 * Gestisce una serie di Synchronizer legati ad un dispositivo (di solito)
	 * **/
	
	private final IQueue synchronizers = QueueFactory.getQueue();
	private ExtendedSynchronizer current;
	
	public JobSynchronizer(Debugger proxy) {
		super(proxy);
	}

	@Override
	public String toString() {
		return TextUtils.getName(this)
				+ "[" + (current == null ? "NO JOB" : "current=" + current) + (synchronizers.isEmpty() ? "" : "," + synchronizers) + "]";
	}
	
	/**
	 * A null job is ignored. When the queue's put rejects a job, it is logged as dropped rather
	 * than thrown.
	 */
	public void add(Synchronizer synchronizer) {
		if (synchronizer != null) { 
			ExtendedSynchronizer extended = ToExtendedSynchronizer.from(synchronizer);
			if (contains(extended)) {
				error("DISCARDING: " + extended);
			} else {
				if (synchronizers.put(extended)) {
					debug("ADDED JOB: " + extended);
				} else {
					error("DROPPED JOB: " + extended);
				}
			}
		}
		
	}

	/**
	 * Duplicates are checked with ObjectUtils.equalsToString against the running job and against
	 * each queued job.
	 */
	private boolean contains(ExtendedSynchronizer synchronizer) {
		if (ObjectUtils.equalsToString(synchronizer, current)) return true;
		Object[] items = synchronizers.toArray();
		for (int i = 0; i < items.length; i++) {
			if (ObjectUtils.equalsToString(synchronizer, items[i])) return true;
		}
		return false;
	}

	private void clear() {
		if (!synchronizers.isEmpty()) {
			error("DROPPING: " + synchronizers);
			synchronizers.clear();
		}
		setCurrent(null);
	}

	/**
	 * Lazily promotes the queue head to running job. initSynchronizer is called once, when the job
	 * is taken, and not again while it stays current.
	 */
	private ExtendedSynchronizer getCurrent() {
		if (current == null) {
			setCurrent((ExtendedSynchronizer) synchronizers.get());
			if (current != null) {
				current.initSynchronizer();
			}
		}
		return current;
	}
	
	@Override
	public void initSynchronizer() {
		getCurrent();
	}

	@Override
	public void synchronize() {
		if (current != null) current.synchronize();
	}

	@Override
	public void resetSynchronizer() {
		if (current != null) current.resetSynchronizer();
	}

	/**
	 * The recursion walks the queue. Each finished job is shut down by setCurrent(null) and the
	 * next one is tried. The call returns true at the first job with work, and false once the
	 * queue yields no job.
	 */
	@Override
	public boolean isSynchronizationNeeded() {
		ExtendedSynchronizer current = getCurrent();
		if (current == null) return false;
		if (current.isSynchronizationNeeded()) return true;
		
		setCurrent(null);
		return isSynchronizationNeeded();//<-- GET NEXT SYNCHRONIZER IF ANY
	}

	@Override
	public void shutdownSynchronizer() {
		clear();
	}

	/**
	 * With no running job this reports true, so a serial LegacySynchronizer treats an idle queue
	 * as having done no real work and moves on.
	 */
	@Override
	public boolean wasDummy() {
		return current == null ? true : current.wasDummy();
	}

	/**
	 * Every switch shuts down the outgoing job, including the switch made by clear(). A job that
	 * still needs work at that moment is logged as aborted rather than complete.
	 */
	private void setCurrent(ExtendedSynchronizer current) {
		if (this.current != current) {
			if (this.current != null) {
				if (this.current.isSynchronizationNeeded()) {
					error("JOB ABORTED: " + this.current);
				} else {
					debug("JOB COMPLETE: " + this.current);
				}
				this.current.shutdownSynchronizer();
			}
			this.current = current;
			if (this.current != null) {
				debug("JOB STARTED: " + this.current);
			}
		}
	}

	/**
	 * Wraps a Runnable as a one-shot job. done is set before run, so a run that throws still
	 * counts as done and is only logged. initSynchronizer and resetSynchronizer make the job
	 * pending again.
	 */
	public static Synchronizer toJob(final Debugger debugger, final Runnable runnable) {
		return new Synchronizer() {
			private boolean done = false;
			@Override
			public void synchronize() {
				try {
					done = true;
					runnable.run();
				} catch (Throwable e) {
					debugger.error(e);
				}
			}
			@Override
			public void shutdownSynchronizer() {}			
			@Override
			public void resetSynchronizer() {
				done = false;
			}
			@Override
			public boolean isSynchronizationNeeded() {
				return !done;
			}
			@Override
			public void initSynchronizer() {
				done = false;
			}
		};
	}	

}
