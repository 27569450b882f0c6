/*
 * Runs a JVM update in two phases across a restart. updateJvm sets a persisted running flag and
 * maintenance mode and fetches the archive name from the server. It then opens the download and
 * hands it to a new thread, which writes a temp file, moves it into place, stores the current java
 * version and saves pulses. After the restart, checkUpdateComplete clears the flag and
 * maintenance, compares the stored version with the running one and reports OK or missing.
 * onUpdateJvm is the shared failure path.
 */
package axs.proto;

import axs.db.util.StatusRecorder;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.ExtDbType;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.file.FileUtils;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;
import axs.util.properties.IProperties;
import axs.util.properties.SystemProperties;
import axs.util.thread.ThreadUtils;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.rmi.RemoteException;

/**
 * Downloads a new java runtime archive from the update server into the update directory; the
 * system installs it on the next restart, and the next start checks the java version changed.
 */
public class JvmUpdater extends HttpUpdater {

	/**
	 * Kept in system properties so it persists to the next start. A successful download leaves it
	 * true, for checkUpdateComplete to clear.
	 */
	private static final String JVM_UPDATE_RUNNING = "update.jvm.running";
	/**
	 * Holds the java version that was running when the download finished. The check after the
	 * restart expects the running version to differ from it.
	 */
	private static final String JVM_UPDATE_VERSION_ON_START = "update.jvm.version.on.start";
	private static final String JVM_UPDATE_VERSION_NOT_FOUND = "NOT-FOUND";

	// pulses: download started, download complete, update listed, update verified, failure,
	// update missing.
	private static final short JVM_DOWNLOAD_STARTED = 654;
	private static final short JVM_DOWNLOAD_COMPLETE = 655;
	private static final short JVM_UPDATE_LISTED = 656;
	private static final short JVM_UPDATE_OK = 657;
	private static final short JVM_UPDATE_FAILED = 658;
	private static final short JVM_UPDATE_MISSING = 659;

	private static int jvmUpdaters = 0;

	public JvmUpdater(Updatable fmc) {
		super(fmc);
	}

	private RemoteException onUpdateJvm(Throwable e, final boolean resetState) {
		error("UPDATE JVM FAILED: " + e);
		error(e);
		// The guards that refuse a second update pass false, so they don't clear the flag and
		// maintenance of the update already running.
		if (resetState) {
			SystemProperties.getInstance().put(JVM_UPDATE_RUNNING, false);
			fmc.setMaintenance(false);
		}
		fmc.savePulse(JVM_UPDATE_FAILED, StatusRecorder.toExtDbType(e));
		// Returned for the caller to throw. The download thread discards it.
		return Logger.getRemoteException(e);
	}

	public void updateJvm() throws RemoteException {
		// This refusal bypasses onUpdateJvm, so no failure pulse is saved and no state changes.
		if (!SysUtils.isLinux())
			throw new RemoteException("updateJvm is not implemented.");
		if (fmc.isMaintenance()) {
			throw onUpdateJvm(new RemoteException("Update is already running."), false);
		}
		final IProperties p = SystemProperties.getInstance();
		if (p.get(JVM_UPDATE_RUNNING, false)) {
			throw onUpdateJvm(new RemoteException("Jvm update is already running."), false);
		}
		try {
			p.put(JVM_UPDATE_RUNNING, true);
			fmc.setMaintenance(true);
			// By default the name file is /jvm/name.txt on the update server, and its first string
			// is the archive name. An empty name fails through the outer catch, which resets the
			// flag.
			final String nameUrl = BaseSettings.get(p, "jvm.server.url", getServerUrl("/jvm/" + p.get("jvm.file.name", "name.txt")));
			final int connectTimeout = p.get("jvm.server.timeout.on.connect", 20000);
			final int readTimeout = p.get("jvm.server.timeout.on.read", 20000);
			final String jvmName = UpdaterUtils.getFirstString(this, nameUrl, connectTimeout, readTimeout);
			if (TextUtils.isEmpty(jvmName)) {
				throw new RemoteException("Unable to find jvm file name!");
			}
			final String jvmDir = p.get("jvm.update.dir", "/tar");
			final String finalName = jvmDir + "/" + jvmName;
			// The copy goes to a temp name in the same directory and is moved to the final name
			// only after it has finished.
			final String tempName = jvmDir + "/tmpfile-" + jvmName + ".filepart";
			final URLConnection connection = new URL(getServerUrl("/jvm/" + jvmName)).openConnection();
			connection.setReadTimeout(readTimeout);
			connection.setConnectTimeout(connectTimeout);
			final ExtDbType eventName = fmc.isUpdateAddEventInfo(p) ? StatusRecorder.toExtDbType(jvmName) : null;
			fmc.savePulse(JVM_DOWNLOAD_STARTED, eventName);
			// Opened on the calling thread, so connection failures reach the remote caller as an
			// exception. Only the copy runs in the background.
			final InputStream is = connection.getInputStream();
			ThreadUtils.newThread(new Runnable() {
				@Override
				public void run() {
					try {
						final int timeout = p.get("jvm.server.timeout.on.block", 20000);
						// The default limit is 134217728 bytes (128 MiB). It is passed to the
						// traced stream together with the block timeout.
						final long dataLimit = p.get("jvm.update.size.max", 134217728);
						final InputStream in = IOUtils.traced((Debugger) JvmUpdater.this, is, timeout, fmc, dataLimit);
						final FileOutputStream os = new FileOutputStream(tempName);
						final long bytes = IOUtils.copy(in, os);
						IOUtils.closeQuietly(os);
						IOUtils.closeQuietly(in);
						debug("Jvm download completed: " + TextUtils.getNumber(bytes) + " bytes.");
						if (!move(tempName, finalName)) {
							throw new RemoteException("Error moving jvm file!");
						}
						p.put(JVM_UPDATE_VERSION_ON_START, SysUtils.getJavaVersion());
						fmc.savePulse(JVM_DOWNLOAD_COMPLETE, eventName);
						final String list = fmc.run("ls", "-l", jvmDir).getOutputString();
						fmc.savePulse(JVM_UPDATE_LISTED, StatusRecorder.toExtDbType(fmc.isUpdateAddEventInfo(p) ? list : null));
					} catch (Throwable e) {
						IOUtils.closeQuietly(is);
						// A background failure resets the flag and maintenance and saves a failure
						// pulse. updateJvm has already returned, so nothing is thrown to its
						// caller.
						onUpdateJvm(e, true);
					}
				}
			}, "JvmUpdater#" + (++jvmUpdaters)).start();
		} catch (Throwable e) {
			throw onUpdateJvm(e, true);
		}
	}

	/** After a restart, checks that the java version changed and reports the result. */
	public void checkUpdateComplete() {
		try {
			final IProperties rb = SystemProperties.getInstance();
			if (rb.get(JVM_UPDATE_RUNNING, false)) {
				rb.put(JVM_UPDATE_RUNNING, false);
				fmc.setMaintenance(false);
				// The log path is fixed at /tar/update.log, regardless of jvm.update.dir.
				final byte[] byteLog = FileUtils.exists("/tar/update.log") ? FileUtils.loadBytes("/tar/update.log") : null;
				final String fileLog = isUpdateAddEventInfo(rb) ? ByteStore.toByteString(byteLog) : null;
				final String previous = rb.get(JVM_UPDATE_VERSION_ON_START, JVM_UPDATE_VERSION_NOT_FOUND);
				final String current = SysUtils.getJavaVersion();
				// E.g. the same version before and after the restart counts as missing, and so
				// does a version that was never stored (NOT-FOUND).
				final boolean missing = JVM_UPDATE_VERSION_NOT_FOUND.equals(previous) || current.equals(previous);
				if (missing) {
					error("MISSING JVM UPDATE - VERSION: [" + current + "]");
				} else {
					debug("JVM UPDATED FROM [" + previous + "] TO [" + current + "]");
				}
				fmc.savePulse(missing ? JVM_UPDATE_MISSING : JVM_UPDATE_OK, StatusRecorder.toExtDbType(fileLog));
			}
		} catch (Throwable e) {
			fmc.savePulse(JVM_UPDATE_FAILED, StatusRecorder.toExtDbType(e));
		}
	}
}
