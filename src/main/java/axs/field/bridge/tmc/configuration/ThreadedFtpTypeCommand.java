package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

/**
 * Sends a text file to the terminal by FTP as {@link FtpTypeCommand} does, in a thread of its own.
 */
public class ThreadedFtpTypeCommand extends ThreadedSimpleListBasedConfigurator {

	private final FtpTypeCommand command;

	public ThreadedFtpTypeCommand(Trax trax, String fileName, TraxTextFileProcessor processor, boolean deleteBeforeUpload, String ftpDir) {
		super(trax);
		this.command = new FtpTypeCommand(trax, fileName, processor, deleteBeforeUpload, ftpDir);
	}

	@Override
	protected Runnable getRunnable() {
		return new Runnable() {
			@Override
			public void run() {
				// The transfer blocks this worker thread, not the terminal's loop.
				command.send();
			}
		};
	}
}
