package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Sends a text file to the terminal by FTP, at once: the lines are written to a local file,
 * which is uploaded under the FTP name of the file (with its format) in the directory given; the
 * local file is then deleted when the terminal settings say so.
 */
public class FtpTypeCommand extends DummyConfigurator {

	private final String fileName;
	private final TraxTextFileProcessor processor;
	private final boolean deleteBeforeUpload;
	private final String ftpDir;
	private boolean sent;

	/**
	 * @param deleteBeforeUpload true to delete the remote file before the upload
	 * @param ftpDir the remote directory, ending with its separator
	 */
	public FtpTypeCommand(Trax trax, String fileName, TraxTextFileProcessor processor, boolean deleteBeforeUpload, String ftpDir) {
		super(trax);
		this.fileName = fileName;
		this.processor = processor;
		this.deleteBeforeUpload = deleteBeforeUpload;
		this.ftpDir = ftpDir;
	}

	/**
	 * Writes and uploads the file.
	 * @return true when it was sent
	 */
	final boolean send() {
		File local = new File(TraxUtils.getFtpLocalFileName(trax, fileName));
		try {
			String[] lines = TypeCommand.getLines(processor, fileName);
			// Each line is followed by the platform line separator; a character outside ISO-8859-1
			// throws an IOException, so nothing is uploaded.
			Files.write(local.toPath(), Arrays.asList(lines), StandardCharsets.ISO_8859_1);
			String remote = TraxUtils.getFtpFileName(fileName, trax);
			// Only a name under the Trax FTP directory is moved: with that directory "/trax/" and
			// ftpDir "/a/", "/trax/x.txt" becomes "/a/x.txt".
			if (remote.startsWith(TraxUtils.getFtpTraxDir())) {
				remote = ftpDir + remote.substring(TraxUtils.getFtpTraxDir().length());
			}
			boolean ok = TraxUtils.uploadFile(trax, remote, local.getPath(), deleteBeforeUpload);
			if (ok) {
				// The cache records the lines, at version 0, only after the upload succeeded.
				trax.getCache().putFile(fileName, lines, 0L, 1);
				trax.debug("TYPE " + fileName + " SENT TO " + remote + ": " + lines.length + " LINES.");
			} else {
				trax.error("UNABLE TO SEND " + fileName + " TO " + remote);
			}
			return ok;
		} catch (IOException e) {
			trax.error(e);
			return false;
		} finally {
			// Runs after success and failure alike; the local file is kept when the terminal
			// settings say so.
			if (trax.isFtpTypeLocalFileDelete() && local.exists() && !local.delete()) {
				trax.error("UNABLE TO DELETE " + local);
			}
		}
	}

	@Override
	public boolean sendNextConfigurationMessage() {
		// Sent once per pass: a failed upload is logged, not retried until a reset, and the step
		// still ends.
		if (!sent) {
			sent = true;
			send();
		}
		return true;
	}

	@Override
	public void resetConfiguration() {
		sent = false;
	}
}
