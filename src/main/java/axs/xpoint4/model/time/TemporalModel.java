/*
 * Keeps one flag per operating-point id saying whether its time model currently allows operation,
 * and re-checks each model at its next time boundary. Pending checks wait in a delay queue; a
 * daemon worker thread started by doStart takes the checks that are due in batches and posts them
 * to the Swing event thread, where process runs them and marks the state dirty when a result
 * differs from the published flag. refresh then copies those pending results into the flags that
 * isEnabledTime reads. Checks run only for ids registered through track and only while the service
 * is running, and change sources replace or drop checkers through insertOrUpdate, delete and
 * deleteAll.
 */
package axs.xpoint4.model.time;

import static axs.util.TextUtils.getName;
import static axs.util.thread.ThreadUtils.newThread;
import static com.google.common.base.Objects.firstNonNull;
import static com.google.common.primitives.Longs.compare;
import static java.lang.System.currentTimeMillis;
import static java.util.concurrent.TimeUnit.MILLISECONDS;

import axs.interfaces.db.ITimeModel;
import axs.util.delta.ChangeReceiver;
import axs.util.delta.ChangeSource;

import com.google.common.collect.HashMultiset;
import com.google.common.collect.Maps;
import com.google.common.collect.Multiset;
import com.google.common.util.concurrent.AbstractService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.DelayQueue;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

public class TemporalModel extends AbstractService implements ChangeReceiver<Integer, ITimeModel>{

	/**
	 * Ordered by checkTime through DelayedCheck.compareTo, so take blocks until the earliest
	 * check's delay reaches zero.
	 */
	private BlockingQueue<DelayedCheck> pendingChecks = new DelayQueue<DelayedCheck>();

	/**
	 * Counts track calls per id, so an id stays tracked until untrack has been called as many
	 * times as track.
	 */
	private Multiset<Integer> tracked = HashMultiset.create();
	private Map<Integer, RepeatingChecker> timeModels = Maps.newHashMap();

	@Override
	public void insertOrUpdate(Integer opId, ITimeModel timeModel) {
		// Replacing a model starts a fresh checker and disables the old one, so the old checker's
		// queued check is ignored when it fires and its result never reaches the map.
		RepeatingChecker checker = new RepeatingChecker(timeModel);
		// NULL_CHECKER stands in when the id had no previous checker, so disable can be called
		// without a null test.
		firstNonNull(timeModels.put(opId, checker), NULL_CHECKER).disable();
		if (tracked.contains(opId)) {
			checker.enable();
		}
	}

	@Override
	public void delete(Integer operatingPointId) {
		Checker checker = firstNonNull(timeModels.remove(operatingPointId), NULL_CHECKER);
		checker.disable();
	}

	@Override
	public void deleteAll() {
		Iterator<RepeatingChecker> it = timeModels.values().iterator();
		while (it.hasNext()) {
			Checker next = it.next();
			it.remove();
			next.disable();
		}
	}

	@Override
	public void takeFrom(
			ChangeSource<? extends Integer, ? extends ITimeModel> source) {
		source.applyTo(this);
	}

	private boolean stateDirty;

	/**
	 * Returns true only if some check since the last refresh reported a change; only then are the
	 * pending results copied into the published flags.
	 */
	public boolean refresh() {
		boolean out = stateDirty;
		if (stateDirty) {
			for (RepeatingChecker checker : timeModels.values()) {
				checker.applyChange();
			}
			stateDirty = false;
		}
		return out;
	}

	public void track(final int operatingPointId) {
		// Id 0 is never tracked, and isEnabledTime always reports it as enabled.
		if (operatingPointId == 0) {
			return;
		}
		Integer key = operatingPointId;
		tracked.add(key);
		if (tracked.contains(key)) {
			Checker checker = firstNonNull(timeModels.get(key), NULL_CHECKER);
			checker.enable();
		}
	}

	public void untrack(final int operatingPointId) {
		if (operatingPointId == 0) {
			return;
		}
		Integer key = operatingPointId;
		tracked.remove(key);
		if (!tracked.contains(key)) {
			Checker checker = firstNonNull(timeModels.get(key), NULL_CHECKER);
			checker.disable();
		}
	}

	public boolean isEnabledTime(final int operatingPointId) {
		// An id with no time model reports false through NULL_CHECKER.
		return (operatingPointId == 0) || firstNonNull(timeModels.get(operatingPointId), NULL_CHECKER).isTimeEnabled();
	}

	/**
	 * Runs on the Swing event thread because the worker posts each batch with invokeLater.
	 */
	private void process(Iterable<DelayedCheck> checks) {
		boolean changed = false;
		for (DelayedCheck check : checks) {
			changed |= check.perform();
		}
		stateDirty |= changed;
	}

	@Override
	protected void doStart() {
		worker = newThread(
				new Runnable() {
					@Override
					public void run() {
						try {
							while (true) {
								// take blocks for the earliest due check, and drainTo then adds
								// only other checks that have also expired, so each batch holds
								// only due checks.
								DelayedCheck check = pendingChecks.take();
								final Collection<DelayedCheck> ready = new ArrayList<>();
								ready.add(check);
								pendingChecks.drainTo(ready);
								// Thread.interrupted clears the flag and ends the loop; an
								// interrupt during take ends it through the thrown exception.
								if (Thread.interrupted()) {
									throw new InterruptedException();
								}
								SwingUtilities.invokeLater(
										new Runnable() {
											@Override
											public void run() {
												process(ready);
											}
										});
							}
						} catch (InterruptedException e) {
							// terminate
						}
					}
				}, String.format("%1$s.%2$tT.%2$tL", getName(this), System.currentTimeMillis()));
		// As a daemon, the worker does not keep the JVM alive.
		worker.setDaemon(true);
		worker.start();

		// Checkers tracked before start get their first check here.
		for (Entry<Integer, RepeatingChecker> entry : timeModels.entrySet()) {
			if (tracked.contains(entry.getKey())) {
				entry.getValue().enable();
			}
		}
		notifyStarted();
	}

	@Override
	protected void doStop() {
		worker.interrupt();
		worker = null;
		for (Checker checker : timeModels.values()) {
			checker.disable();
		}
		notifyStopped();
	}

	private Thread worker;

	private interface Checker {
		boolean isTimeEnabled();

		void enable();

		void disable();
	}

	private class RepeatingChecker implements Checker {

		private final ITimeModel model;
		/**
		 * The only check this checker accepts; null means disabled, and any other queued check
		 * naming this owner is ignored when it fires.
		 */
		private DelayedCheck enqueued = null;
		private boolean timeEnabled = false;
		/**
		 * Latest checked result, held apart from timeEnabled until refresh copies it over.
		 */
		private boolean asyncTimeEnabled = false;

		public RepeatingChecker(ITimeModel model) {
			this.model = model;
		}

		@Override
		public boolean isTimeEnabled() {
			return timeEnabled;
		}

		@Override
		public void enable() {
			// Only one chain of checks per checker: enabling twice does not queue a second one.
			// The first check runs at once, and its queued entry, due at now, fires right away.
			if (enqueued == null) {
				long now = System.currentTimeMillis();
				timeEnabled = asyncTimeEnabled = model.check(now);
				enqueued = new DelayedCheck(this, now);
				pendingChecks.add(enqueued);
			}
		}

		@Override
		public void disable() {
			if (enqueued != null) {
				enqueued = null;
			}
		}

		private boolean perform(DelayedCheck check) {
			// stale checks (superseded or disabled) are ignored
			if (check == enqueued && tracked.contains(model.getId()) && isRunning()) {
				asyncTimeEnabled = model.check(check.checkTime);
				// Each accepted check schedules the next one at the model's next boundary after
				// its own check time.
				enqueued = new DelayedCheck(this, model.getNextBoundary(check.checkTime));
				pendingChecks.add(enqueued);
				// For example, if the published flag is false and this check returns true, the
				// result is true and the model becomes dirty.
				return asyncTimeEnabled != timeEnabled;
			}
			else {
				return false;
			}
		}

		private void applyChange() {
			this.timeEnabled = this.asyncTimeEnabled;
		}
		
	}

	private static class DelayedCheck implements Delayed {

		private final RepeatingChecker owner;
		private final long checkTime;

		public DelayedCheck(RepeatingChecker owner, long checkTime) {
			this.owner = owner;
			this.checkTime = checkTime;
		}

		public boolean perform() {
			return owner.perform(this);
		}

		@Override
		public long getDelay(TimeUnit unit) {
			// Positive while checkTime lies ahead; a check 5000 ms in the future gives 5 when
			// asked in seconds.
			return unit.convert(checkTime - currentTimeMillis(), MILLISECONDS);
		}

		@Override
		public int compareTo(final Delayed o) {
			if (this == o) {
				return 0;
			}
			else {
				// The queue holds only DelayedCheck entries, so the cast matches every element it
				// is compared with.
				return compare(checkTime, DelayedCheck.class.cast(o).checkTime);
			}
		}

	}

	/**
	 * Null object: reports disabled and ignores enable and disable.
	 */
	private static final Checker NULL_CHECKER = new Checker(){

		@Override
		public boolean isTimeEnabled() {
			return false;
		}

		@Override
		public void enable() {
		}

		@Override
		public void disable() {
		}
	};

}
