/*
 * Performs one software update. It reads the hardware type, removes leftovers of earlier attempts
 * and asks the WSM over RMI for an update. It then downloads the update into /opt/axs in parts,
 * checks its hash, extracts it with tar into the hardware's _new directory and writes FINISHED to
 * a status file. On success it clears the forced-update status and reboots. On any failure it
 * raises alarm pulse 501 and clears the same status. The update is always closed and the fmc's
 * update-active flag reset at the end.
 */
package axs.proto;

import axs.beans.AxsHardware;
import axs.beans.SoftwareUpdate;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.remote.WsmRemote;
import axs.object.status.FMCStatus;
import axs.util.file.FileUtils;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;
import axs.util.rmi.AXSRMIRegistry;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Pattern;

public class SoftwareUpdateRunnable implements Runnable {
	private static final ExtendedDebugger logger = Logger.getDebugger("SoftwareUpdateRunnable");
	private static final String PATH = "/opt/axs/";
	private static final String DIR_TYPE_OLD = "_old/";
	private static final String DIR_TYPE_NEW = "_new/";
	private static final String WRITE_FILE = "status_update_firmware";
	private static final String FINISHED = "FINISHED";

	private FMC fmc;

	public SoftwareUpdateRunnable(FMC fmc) {
		this.fmc = fmc;
	}

	@Override
	public void run() {
		// Declared outside the try so the finally can close it; it is still null when failure
		// comes before the WSM call.
		SoftwareUpdate softwareUpdate = null;
		try {
			AxsHardware axsHardware = AxsHardware.readHardwareInformation();
			if (axsHardware.isUnknown()) {
				throw new Exception("Hardware is unknown !");
			}
			// Leftovers of an earlier attempt are removed before anything new is fetched.
			cleanPreviousUpdate(axsHardware);
			
			WsmRemote wsmRemote = (WsmRemote) AXSRMIRegistry.lookup(AXSRMIRegistry.getRmiAddress(StoreSettings.getWsmIp(), "WSM", StoreSettings.getWsmPt()));
			
			
			String fmIp = AXSRMIRegistry.getIpAddress();
			logger.debug("executing getRemoteSoftwareUpdate[hw:" + axsHardware + ",fmIp:" + fmIp + "]");
			softwareUpdate = wsmRemote.getRemoteSoftwareUpdate(axsHardware, fmIp);
			
			File transferFile = downloadFile(softwareUpdate);
			// The hash is checked before extraction, so a corrupted download is never unpacked;
			// FINISHED is written only after tar exits with 0.
			TransferFileUtils.checkHashCode(softwareUpdate.getHashCode(), transferFile);
			untarFileIntoDirectory(transferFile, axsHardware);
			writeStatus(FINISHED);

			fmc.getStatusNotifier().genericSetter(FMCStatus.FORCE_DEMAND_SW, false, (short) 499);
			// Reboot is reached only on the success path, while the status bit is cleared with
			// pulse 499 on both paths.
			fmc.reboot();
		} catch (Throwable tr) {
			logger.error(tr);
			fmc.getStatusNotifier().notifyPulseAlarm((short) 501);
			fmc.getStatusNotifier().genericSetter(FMCStatus.FORCE_DEMAND_SW, false, (short) 499);
		} finally {
			IOUtils.closeQuietly(softwareUpdate);
			// Runs whether run ended normally or through a throwable, so the active flag is reset
			// either way.
			fmc.setUpdateSoftwareActive(false);
		}
	}

	private static File downloadFile(SoftwareUpdate softwareUpdate) throws Exception {
		logger.debug("Update Software - downloadFile begin");
		String fileName = softwareUpdate.getFileName();
		File transferFile = new File(PATH, fileName);
		// Example: a.tgz resolves to /opt/axs/a.tgz and is accepted; ../etc/x resolves outside
		// /opt/axs and . resolves to the directory itself, so both are rejected.
		final File base = new File(PATH).getCanonicalFile();
		final File canonicalTransferFile = transferFile.getCanonicalFile();
		if (canonicalTransferFile.equals(base) || !canonicalTransferFile.toPath().startsWith(base.toPath())) {
			throw new IOException("Invalid update file name: " + fileName);
		}
		logger.debug("Update Software - transferFile = " + transferFile);
		boolean append = false;
		// append is false only on the first pass, so a part read then replaces any existing file
		// and every later part is appended; null parts are skipped.
		while (softwareUpdate.isWorking()) {
			byte[] filePart = softwareUpdate.readPartFile();
			if (filePart != null) {
				FileUtils.saveBytes(transferFile, filePart, append);
			}
			if (!append) {
				append = true;
			}
		}
		// Failure is checked only after the update stops working, so a partial file may remain on
		// disk.
		if (softwareUpdate.isFailed()) {
			throw new Exception("Problem in download file");
		}
		return transferFile;
	}

	private static void writeStatus(String writeStatus) throws IOException {
		logger.debug("Update Software - writeStatus begin");
		BufferedWriter bw = null;
		try {
			File file = new File(PATH, WRITE_FILE);
			if (!file.exists()) {
				file.createNewFile();
			}
			// FileWriter truncates the file, so it holds only the latest status.
			FileWriter fw = new FileWriter(file);
			bw = new BufferedWriter(fw);
			bw.write(writeStatus.toString());
		} finally {
			IOUtils.closeQuietly(bw);
		}
	}

	private static void cleanPreviousUpdate(AxsHardware axsHardware) throws Exception {
		logger.debug("Update Software - cleanPreviousUpdate begin");
		// Removes the hardware type's _new and _old directories and the status file.
		FileUtils.del(axsHardware.getHwType().getSubPathFile(DIR_TYPE_NEW));
		FileUtils.del(axsHardware.getHwType().getSubPathFile(DIR_TYPE_OLD));
		FileUtils.del(new File(PATH, WRITE_FILE));
		File dir = new File(PATH);
		// Old format [xpoint, fmc]
		final Pattern pattern = Pattern.compile("(?:xpoint|fmc).*\\.tgz");
		File files[] = dir.listFiles(new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				return pattern.matcher(name).matches();
			}
		});
		// listFiles returns null when PATH is not a readable directory; a file that cannot be
		// deleted is only logged.
		if (files != null) {
			for (File file : files) {
				if (file != null && !file.delete()) {
					logger.error("Cannot delete file " + file);
				}
			}
		}

	}

	private static void untarFileIntoDirectory(File transferFile, AxsHardware axsHardware) throws Exception {
		logger.debug("Update Software - untarFileIntoDirectory");
		String fileAbsPath = transferFile.getAbsolutePath();
		File filenewDir = axsHardware.getHwType().getSubPathFile(DIR_TYPE_NEW);
		TransferFileUtils.makeDir(filenewDir);
		// Extracts the gzip archive into the _new directory created just above.
		String exec = "tar xvfz " + fileAbsPath + " -C " + filenewDir;
		logger.debug("Update Software - exec=" + exec);
		Process proc = Runtime.getRuntime().exec(exec);
		// Both output streams are drained in their own threads so tar cannot stall on a full pipe;
		// the threads are not joined, so logging may continue after waitFor returns.
		threadReadingStream(proc.getErrorStream(), "error");
		threadReadingStream(proc.getInputStream(), "output");
		proc.waitFor();
		int exitValue = proc.exitValue();
		logger.debug("Update Software - Command completed with exit status " + exitValue);
		// A nonzero exit raises an exception that run turns into alarm pulse 501.
		if (exitValue != 0) {
			throw new Exception("Error using tar command");
		}
	}

	private static Thread threadReadingStream(final InputStream inputStream, final String type) {
		Runnable readingStream = new Runnable() {

			@Override
			public void run() {
				try {
					readingStream(inputStream, type);
				} catch (IOException ie) {
					logger.error(ie);
				}
			}
		};
		Thread thread = new Thread(readingStream);
		thread.start();
		return thread;
	}

	/**
	 * Logs each line with its stream type until end of stream, then closes the reader.
	 */
	private static void readingStream(InputStream is, String type) throws IOException {
		BufferedReader br = null;
		try {
			InputStreamReader isr = new InputStreamReader(is);
			br = new BufferedReader(isr);
			String line = br.readLine();
			while (line != null) {
				logger.debug("Update Software - tar " + type + "=" + line);
				line = br.readLine();
			}
		} finally {
			IOUtils.closeQuietly(br);
		}
	}

}
