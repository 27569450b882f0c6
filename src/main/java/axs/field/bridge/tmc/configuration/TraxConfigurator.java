package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The configuration of a terminal, run when asked: a firmware waiting to be sent (by FTP, then
 * the terminal is reset and waited for), the date and time, the properties that changed, the
 * tables; once all is sent the terminal counts as configured. What the terminal already holds is
 * not sent again (see the cache).
 */
public class TraxConfigurator extends ConfiguratorList {

	private final Trax trax;
	private boolean running;
	private boolean complete;

	public TraxConfigurator(Trax trax) {
		super(trax, null);
		this.trax = trax;
	}

	/**
	 * Starts the configuration from its first step.
	 */
	@Override
	public synchronized void resetConfiguration() {
		// Order matters: the firmware goes first and the terminal is reset and waited for, so the
		// date, properties and tables go to the restarted terminal.
		clear();
		putFirmware();
		put(new FixedCommandConfigurator(trax, TraxCommand.dateTime(this, trax)));
		put(new PropertySender(trax, trax.getProperties(), true));
		put(new MassiveTableSender(trax, false));
		// Last step: complete is set only after every step before it has finished.
		put(new RunnableExecutor(trax, new Runnable() {
			@Override
			public void run() {
				complete = true;
				trax.setConfigurationSuccess();
				trax.setUnconfigured(false);
			}
		}));
		// The list is refilled before the base reset, so the reset covers the new steps.
		super.resetConfiguration();
		complete = false;
		running = true;
		debug("CONFIGURATION STARTED.");
	}

	private void putFirmware() {
		if (!trax.isSendFirmwareOnConfiguration()) {
			return;
		}
		String name = trax.getFirmwareFileName();
		// With no file name or FTP off, the error is logged and the rest of the configuration
		// still runs.
		if (name.length() <= 0 || !trax.isFtpEnabled()) {
			error("FIRMWARE NOT SENT: " + (name.length() <= 0 ? "NO FILE NAME." : "NO FTP."));
			return;
		}
		// A firmware the cache already holds is skipped unless resending on a version match is
		// turned on.
		if (trax.getCache().containsFile(name) && !trax.isSendFirmwareOnVersionMatch()) {
			debug("FIRMWARE " + name + " ALREADY SENT.");
			return;
		}
		File local = new File(TraxUtils.getFtpLocalFileName(trax, name));
		try {
			// The firmware is written to the local FTP file before the transfer step that sends
			// that file is queued.
			Files.write(local.toPath(), trax.getFirmware());
		} catch (IOException e) {
			// On a write failure nothing is queued for the firmware, so the terminal is not reset
			// either.
			error("FIRMWARE NOT SENT: " + e);
			return;
		}
		put(new FtpFileManager(trax, local));
		put(new FixedCommandConfigurator(trax, TraxCommand.reset(this, trax.isFastResetSupported())));
		put(new WaitState(trax, trax.getResetWaitState()));
	}

	/**
	 * Sends the next message while the configuration runs; an unreachable terminal stops it.
	 */
	@Override
	public boolean sendNextConfigurationMessage() {
		synchronized (this) {
			if (!running) {
				// Not running counts as done, so a caller polling after the end stops at once.
				return true;
			}
			if (trax.isCommunicationFailure()) {
				error("COMM-FAILURE: CONFIGURATION STOPPED.");
				// complete stays false, so isComplete reports that this run did not reach its end.
				running = false;
				return true;
			}
		}
		// The steps run without holding this lock.
		if (super.sendNextConfigurationMessage()) {
			synchronized (this) {
				running = false;
			}
			debug("CONFIGURATION " + (complete ? "COMPLETE." : "ENDED."));
			return true;
		}
		return false;
	}

	/** True while no configuration runs. */
	public synchronized boolean isActivityComplete() {
		return !running;
	}

	/** True once the last configuration went to its end. */
	public synchronized boolean isComplete() {
		// Not running is checked too, so a run in progress never counts as complete.
		return complete && !running;
	}

	@Override
	public synchronized String toString() {
		return super.toString() + "[running=" + running + ",complete=" + complete + "]";
	}
}
