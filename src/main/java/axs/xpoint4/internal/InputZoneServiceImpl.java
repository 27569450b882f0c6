/*
 * Runs arm and disarm commands over chosen zones, and total-disable, partial-disable or reset
 * commands on one input, each as an asynchronous, session-bound operation built through
 * OperationSupport. A zone command filters the shared zone event list with a predicate under its
 * read lock, looks up each zone's remote, applies the command and tallies the outcomes in a
 * Result. Progress percentages go to the observer, whose refusal ends the run early. Each run
 * first installs an ender for the observer on its terminator, then reports the Result through
 * operationResult.
 */
package axs.xpoint4.internal;

import axs.db.rmi.RemoteLibs;
import axs.interfaces.Debugger;
import axs.interfaces.remote.IRemote;
import axs.interfaces.remote.IZoneRemote;
import axs.object.beans.JaceBean;
import axs.object.status.ZoneStatus;
import axs.terminal.Outcome;
import axs.util.logger.Logger;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.InputZoneService;
import axs.xpoint.common.control.internal.Zones;
import axs.xpoint.common.objects.SignedZoneStatus;
import axs.xpoint.common.operation.TransactionlessSetup;
import axs.xpoint4.TerminationList;
import axs.xpoint4.operation.OperationFactory;
import axs.xpoint4.operation.OperationSupport;
import axs.xpoint4.operation.Operations;

import ca.odell.glazedlists.EventList;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;

import java.rmi.RemoteException;
import java.util.List;

class InputZoneServiceImpl implements InputZoneService {

	/**
	 * Maps a zone to its id, so computeTodoIds can turn filtered zones into the id list that the
	 * run works through.
	 */
	private final Function<SignedZoneStatus, Integer> idFromZone = new Function<SignedZoneStatus, Integer>() {
		@Override
		public Integer apply(SignedZoneStatus arg0) {
			return arg0.getId();
		}
	};
	private final OperationSupport support;
	private final EventList<SignedZoneStatus> zoneList;
	/**
	 * Base eligibility rules. Single-zone arm and disarm wrap them with an id check, so a zone
	 * that fails them is skipped even when asked for by id.
	 */
	private final Predicate<SignedZoneStatus> disarmAllowed,
			armAllowed;
	private final Debugger logger = Logger.getDebugger("Xpoint.InputZoneServiceImpl");

	public InputZoneServiceImpl(OperationSupport support, EventList<SignedZoneStatus> properZonesList) {
		logger.debug("InputZoneServiceImpl start");
		this.support = Preconditions.checkNotNull(support);
		zoneList = Preconditions.checkNotNull(properZonesList);

		disarmAllowed = new Predicate<SignedZoneStatus>() {
			@Override
			public boolean apply(SignedZoneStatus arg0) {
				// The status is wrapped in a new ZoneStatus when it is not one already, so that
				// its flags can be read.
				ZoneStatus zs = arg0.getStatus() instanceof ZoneStatus ? (ZoneStatus) arg0.getStatus() : new ZoneStatus(arg0.getStatus());
				// Disarm is allowed when the zone is not partially disabled or its status is
				// unknown, and never for a zone that isZoneSecDisabled reports.
				return (!zs.isPartialDisable() || zs.isUnknown()) && !isZoneSecDisabled(arg0);
			}
		};
		armAllowed = new Predicate<SignedZoneStatus>() {
			@Override
			public boolean apply(SignedZoneStatus arg0) {
				ZoneStatus zs = arg0.getStatus() instanceof ZoneStatus ? (ZoneStatus) arg0.getStatus() : new ZoneStatus(arg0.getStatus());
				// Arm is allowed when the zone is partially disabled, unknown, or a disabled
				// notifier Jace zone, again excluding zones that isZoneSecDisabled reports.
				return (zs.isPartialDisable() || zs.isUnknown() || checkZoneJaceWithProtocolNotifier(arg0, zs))
						&& !isZoneSecDisabled(arg0);

			}
		};
		logger.debug("InputZoneServiceImpl end");
	}

	/**
	 * True only when both beans are present, the typology is 3 and the IOX bean is not enabled. A
	 * missing bean gives false, so such a zone is not excluded.
	 */
	private boolean isZoneSecDisabled(SignedZoneStatus zone) {
		return !((zone.getZoneBean() == null) || (zone.getIOXBean() == null))
				&& (zone.getZoneBean().getTypology() == 3)
				&& !zone.getIOXBean().isEnabled();

	}

	/**
	 * True only when both beans are present, the typology is 3, the IOX bean is a JaceBean and the
	 * status is disabled.
	 */
	private boolean checkZoneJaceWithProtocolNotifier(SignedZoneStatus zone,
			ZoneStatus zoneStatus) {
		// protocol 1 is the notifier protocol
		return !((zone.getZoneBean() == null) || (zone.getIOXBean() == null))
				&& (zone.getZoneBean().getTypology() == 3)
				&& (zone.getIOXBean() instanceof JaceBean && ((JaceBean) zone
						.getIOXBean()).getProtocol() == 1)
				&& zoneStatus.isDisabled();

	}

	@Override
	public EventList<SignedZoneStatus> getZones() {
		return zoneList;
	}

	@Override
	public void armAll(OperationObserver<InputZoneResult> observer) {
		launchZoneCommand("InputZoneManager arm all", ARM_ZONE_COMMAND,
				armAllowed, observer);
	}

	@Override
	public void disarmAll(OperationObserver<InputZoneResult> observer) {
		launchZoneCommand("InputZoneManager disarm all", DISARM_ZONE_COMMAND,
				disarmAllowed, observer);
	}

	@Override
	public void arm(final int zoneId,
			OperationObserver<InputZoneResult> observer) {
		Predicate<SignedZoneStatus> predicate = new Predicate<SignedZoneStatus>() {
			@Override
			public boolean apply(SignedZoneStatus arg0) {
				return zoneId == arg0.getId() && armAllowed.apply(arg0);
			}
		};
		launchZoneCommand("InputZoneManager arm " + zoneId, ARM_ZONE_COMMAND,
				predicate, observer);
	}

	@Override
	public void disarm(final int zoneId,
			OperationObserver<InputZoneResult> observer) {
		Predicate<SignedZoneStatus> predicate = new Predicate<SignedZoneStatus>() {
			@Override
			public boolean apply(SignedZoneStatus arg0) {
				return zoneId == arg0.getId() && disarmAllowed.apply(arg0);
			}
		};
		launchZoneCommand("InputZoneManager disarm " + zoneId,
				DISARM_ZONE_COMMAND, predicate, observer);
	}

	@Override
	public void disableIO(int inputId,
			OperationObserver<InputZoneResult> observer) {
		launchInputCommand("InputZoneManager disable", DISABLE_IO_COMMAND,
				inputId, observer);
	}

	@Override
	public void partialIO(int inputId,
			OperationObserver<InputZoneResult> observer) {
		launchInputCommand("InputZoneManager disable",
				PARTIAL_DISABLE_IO_COMMAND, inputId, observer);

	}

	@Override
	public void resetDisableIO(int inputId,
			OperationObserver<InputZoneResult> observer) {
		launchInputCommand("InputZoneManager enable", RESET_DISABLE_IO_COMMAND,
				inputId, observer);
	}

	/**
	 * The predicate is held by the factory and evaluated only when the runnable executes, so the
	 * zone list is read at run time, not at launch.
	 */
	private void launchZoneCommand(String oeName, final ZoneCommand command,
			final Predicate<SignedZoneStatus> applicable,
			OperationObserver<InputZoneResult> observer) {
		logger.debug("launchZoneCommand - start");
		support
				.newBuilder(oeName, TransactionlessSetup.empty())
				.asynchronous().bindToSession()
				.observedBy(observer)
				.createdWith(new ZoneCommandFactory(applicable, command))
				.launch();
		logger.debug("launchZoneCommand - end");

	}

	private void launchInputCommand(String oeName, final InputCommand command,
			final int inputId, OperationObserver<InputZoneResult> observer) {
		logger.debug("launchInputCommand - start");

		support
				.newBuilder(oeName, TransactionlessSetup.empty())
				.asynchronous().bindToSession()
				.observedBy(observer)
				.createdWith(new InputCommandFactory(inputId, command))
				.launch();
		logger.debug("launchInputCommand - end");

	}

	/**
	 * ImmutableList.copyOf forces the lazy filter and transform views to be evaluated while the
	 * read lock is held. Without the copy, iteration would touch zoneList later, unlocked.
	 */
	private List<Integer> computeTodoIds(Predicate<SignedZoneStatus> predicate) {
		zoneList.getReadWriteLock().readLock().lock();
		try {
			return ImmutableList.copyOf(Collections2.transform(Collections2
					.filter(zoneList, predicate), idFromZone));
		} finally {
			zoneList.getReadWriteLock().readLock().unlock();
		}
	}

	/**
	 * Returns NO_STEP when notifyEvery fails or is not positive. Otherwise it sends a 0%
	 * notification, returning INTERRUPT if the observer refuses, and caps the step at 100:
	 * notifyEvery 250 gives 100, meaning a report only at the end. A failed 0% call is dropped and
	 * the step is still used.
	 */
	private int getProgressStep(OperationObserver<InputZoneResult> observer) {
		int count;
		try {
			count = observer.getProgressIndicator().notifyEvery();
		} catch (RemoteException rx) {
			Logger.drop(rx);
			return NO_STEP;
		}
		if (count > 0) {
			try {
				if (!observer.getProgressIndicator().progressNotify(0, 0))
					return INTERRUPT;
			} catch (RemoteException rx) {
				Logger.drop(rx);
			}
			return Math.min(100, count);
		} else {
			return NO_STEP;
		}
	}

	private void executeCommand(TerminationList.Terminator terminator,
			Predicate<SignedZoneStatus> predicate, final ZoneCommand command,
			OperationObserver<InputZoneResult> observer) {
		// The ender is installed before any work, so a termination at any point reaches the
		// observer.
		terminator.set(Operations.ender(observer));
		// next holds the first percentage threshold to report. With step 30 it starts at 30.
		int step = getProgressStep(observer), next = step, i = 0, j, tot;
		if (step == INTERRUPT) {
			terminator.operationEnded();
		} else {
			List<Integer> toDo = computeTodoIds(predicate);
			logger.debug("Command=" + command + ", List zone id:" + toDo);
			Result result = new Result();
			for (Integer iz : toDo) {
				int zoneId = iz.intValue();
				// The entry must be added before addFailure or addSensorAlarm, which check that an
				// entry is pending.
				result.addEntry();
				IZoneRemote remote = RemoteLibs.getZoneRemote(zoneId);
				logger.debug("Elaborate remote[" + zoneId + "]:" + remote);
				if (remote == null) {
					result.addFailure();
				} else {
					try {
						// Throwable is caught, so any error from one zone counts as a failure and
						// the loop goes on to the next zone.
						command.apply(remote, result);
					} catch (Throwable rx) {
						result.addFailure();
						logger.error(rx.getMessage());
						Logger.printTrace(rx);
					}
				}
				if (step > 0) {
					i++;
					try {
						// Integer percentage. With 3 zones and step 30: i=1 gives j=33, which
						// reaches 30, reports, and moves next to 60. i=2 gives 66, reports, and
						// moves next to 90. i=3 gives 100, which is also the last zone.
						j = (tot = toDo.size()) <= 0 ? 0 : i * 100 / tot;
						// notify when the next percentage threshold is reached or on the last zone
						if (j >= next || i >=tot) {
							if (observer.getProgressIndicator()
									.progressNotify(j, i)) {
								// Skips every threshold already passed. With step 10 and j=33,
								// next moves from 10 through 20 and 30 to 40, so one report covers
								// them.
								while (next <= j)
									next += step;
							} else {
								// A refusal ends the operation without calling operationResult.
								terminator.operationEnded();
								return;
							}
						}
					} catch (RemoteException rx) {
						// A failed notification leaves next unchanged, so the report is tried
						// again after the next zone.
						Logger.drop(rx);
					}

				}
			}
			observer.operationResult(result);
		}
	}

	/**
	 * Single-input counterpart of executeCommand, with one entry and a single 100% notification at
	 * the end when progress is on.
	 */
	private void executeInputCommand(TerminationList.Terminator terminator,
			int inputId, final InputCommand command,
			OperationObserver<InputZoneResult> observer) {
		terminator.set(Operations.ender(observer));
		int step = getProgressStep(observer);
		if (step == INTERRUPT) {
			terminator.operationEnded();
		} else {
			Result result = new Result();
			result.addEntry();
			IRemote remote = RemoteLibs.getInputRemote(inputId);
			if (remote == null) {
				result.addFailure();
			} else {
				try {
					command.apply(remote, result);
				} catch (RemoteException rx) {
					result.addFailure();
					logger.error(rx.getMessage());
					Logger.printTrace(rx);

				}
			}
			try {
				if (step > 0 && !observer.getProgressIndicator().progressNotify(100, 1)) {
					terminator.operationEnded();
					return;
				}
			} catch (RemoteException rx) {
				Logger.drop(rx);
			}
			observer.operationResult(result);
		}
	}

	// progress is not reported
	private static final int NO_STEP = -1;
	// the observer asked to stop the operation
	private static final int INTERRUPT = -2;

	/**
	 * A command records sensor alarms on the Result itself. Failures and missing remotes are
	 * recorded by executeCommand.
	 */
	private interface ZoneCommand {
		void apply(IZoneRemote remote, Result result) throws RemoteException;
	}

	private static final ZoneCommand ARM_ZONE_COMMAND = new ZoneCommand() {

		@Override
		public void apply(IZoneRemote remote, Result result)
				throws RemoteException {
			// The zone is armed only when Zones.isAllAutoExclusion accepts its current input
			// status. Otherwise it counts as a sensor alarm, not as a success.
			if (Zones.isAllAutoExclusion(remote.verifyInputStatus()))
				remote.setArmed();
			else
				result.addSensorAlarm();
		}

		@Override
		public String toString() {
			return "ARM_ZONE_COMMAND";
		}

	};

	private static final ZoneCommand DISARM_ZONE_COMMAND = new ZoneCommand() {

		@Override
		public void apply(IZoneRemote remote, Result result)
				throws RemoteException {
			remote.setDisarmed();
		}

		@Override
		public String toString() {
			return "DISARM_ZONE_COMMAND";
		}

	};

	private interface InputCommand {
		void apply(IRemote remote, Result result) throws RemoteException;
	}

	private static final InputCommand DISABLE_IO_COMMAND = new InputCommand() {

		@Override
		public void apply(IRemote remote, Result result)
				throws RemoteException {
			remote.setTotalDisable();
		}

	};

	private static final InputCommand PARTIAL_DISABLE_IO_COMMAND = new InputCommand() {

		@Override
		public void apply(IRemote remote, Result result)
				throws RemoteException {
			remote.setPartialDisable();
		}

	};

	private static final InputCommand RESET_DISABLE_IO_COMMAND = new InputCommand() {

		@Override
		public void apply(IRemote remote, Result result)
				throws RemoteException {
			// Partial disable is reset first. If that call throws, the total-disable reset is not
			// attempted.
			remote.resetPartialDisable();
			remote.resetTotalDisable();

		}

	};

	/**
	 * Binds a predicate and a command into the runnable that the operation builder runs. The
	 * Outcome argument is not used.
	 */
	private class ZoneCommandFactory implements
			OperationFactory<InputZoneService.InputZoneResult> {
		private final Predicate<SignedZoneStatus> predicate;
		private final ZoneCommand command;

		public ZoneCommandFactory(Predicate<SignedZoneStatus> predicate,
				ZoneCommand command) {
			this.predicate = Preconditions.checkNotNull(predicate);
			this.command = Preconditions.checkNotNull(command);
		}

		@Override
		public Runnable create(
				Outcome outcome,
				final TerminationList.Terminator terminator,
				final OperationObserver<axs.xpoint.common.control.internal.InputZoneService.InputZoneResult> observer) {

			return new Runnable() {
				@Override
				public void run() {
					executeCommand(terminator, predicate, command, observer);
				}
			};
		}

	};

	private class InputCommandFactory implements
			OperationFactory<InputZoneService.InputZoneResult> {
		private final int id;
		private final InputCommand command;

		public InputCommandFactory(int id, InputCommand command) {
			this.id = id;
			this.command = Preconditions.checkNotNull(command);
		}

		@Override
		public Runnable create(
				Outcome outcome,
				final TerminationList.Terminator terminator,
				final OperationObserver<axs.xpoint.common.control.internal.InputZoneService.InputZoneResult> observer) {

			return new Runnable() {
				@Override
				public void run() {
					executeInputCommand(terminator, id, command, observer);
				}
			};
		}

	};

	/**
	 * Counts entries, failures and sensor alarms. Succeeded is derived: 5 entries, 1 failed and 1
	 * sensor alarm give 3, so isFullSuccess is false.
	 */
	private static final class Result implements
			axs.xpoint.common.control.internal.InputZoneService.InputZoneResult {

		private int entries, failed, sensorAlarm;
		/**
		 * Set by addEntry and cleared by either outcome method, so each entry is counted as at
		 * most one failure or one sensor alarm.
		 */
		private boolean incremented = false;

		@Override
		public int getZoneCount() {
			return entries;
		}

		@Override
		public int getSucceeded() {
			return entries - failed - sensorAlarm;
		}

		@Override
		public int getFailed() {
			return failed;
		}

		@Override
		public int getSensorAlarm() {
			return sensorAlarm;
		}

		@Override
		public boolean isFullSuccess() {
			return getZoneCount() == getSucceeded();
		}

		private void addEntry() {
			entries++;
			incremented = true;
		}

		private void addFailure() {
			// Throws IllegalStateException when no entry is pending or the current entry already
			// has an outcome.
			Preconditions.checkState(incremented);
			failed++;
			incremented = false;
		}

		private void addSensorAlarm() {
			Preconditions.checkState(incremented);
			sensorAlarm++;
			incremented = false;
		}

	}

}
