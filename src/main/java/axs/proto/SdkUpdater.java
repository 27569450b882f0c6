/*
 * Downloads a new SDK archive for the device and later checks whether it took effect. updateSdk
 * runs only where ArmUtils.isRaspBerry holds, and it refuses to start while maintenance or the
 * running flag is set. It then sets both, reads the archive name from a name file on the server
 * and opens the archive connection on the caller's thread. A background thread copies the data to
 * a temporary file and moves it into the SDK directory. Progress and failures are reported as
 * pulses through the Updatable. checkUpdateComplete, called later, clears the running flag and
 * compares the recorded start version with the current Java version.
 */
package axs.proto;

import axs.db.util.StatusRecorder;
import axs.interfaces.Debugger;
import axs.util.ArmUtils;
import axs.util.ByteStore;
import axs.util.ExtDbType;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.dcc.GreenPassUtils;
import axs.util.file.FileUtils;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;
import axs.util.net.HttpsUtils;
import axs.util.properties.BaseSettings;
import axs.util.properties.IProperties;
import axs.util.properties.SystemProperties;
import axs.util.thread.ThreadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.rmi.RemoteException;

import javax.net.ssl.HttpsURLConnection;

import org.buildobjects.process.ProcResult;

public class SdkUpdater extends HttpUpdater {

	/**
	 * Property key of the running flag, kept in SystemProperties; updateSdk sets it, and both the
	 * failure path and checkUpdateComplete clear it.
	 */
	private static final String SDK_UPDATE_RUNNING = "update.sdk.running";

	/**
	 * Counts started download threads only to give each a distinct name (SdkUpdater#1,
	 * SdkUpdater#2 and so on); it is static, so all instances share the count.
	 */
	private static int sdkUpdaters = 0;

	public SdkUpdater(Updatable fmc) {
		super(fmc);
	}
	/**
	 * Logs the failure, optionally resets the running flag and the FMC maintenance,
	 * saves the error pulse and returns the exception to throw.
	 */
	private RemoteException onUpdateSdk(Throwable e, final boolean resetState) {
		// Returns the exception instead of throwing it, so callers write throw onUpdateSdk(...);
		// the download thread discards the result. resetState is false for the already-running
		// refusals, so the state of the update in progress is left alone.
		error("UPDATE SDK FAILED: " + e);
		error(e);
		if (resetState) {
			SystemProperties.getInstance().put(SDK_UPDATE_RUNNING, false);
			fmc.setMaintenance(false);
		}
		fmc.savePulse((short) 652, StatusRecorder.toExtDbType(e));
		return Logger.getRemoteException(e);
	}

	public void updateSdk() throws RemoteException {
		if (!ArmUtils.isRaspBerry())
			throw new RemoteException("updateSdk is not implemented.");
		// Both refusals happen before any state is set, so a refused call changes nothing except
		// saving pulse 652.
		if (fmc.isMaintenance()) {
			throw onUpdateSdk(new RemoteException("Update is already running."), false);
		}
		final IProperties p = SystemProperties.getInstance();
		if (p.get(SDK_UPDATE_RUNNING, false)) {
			throw onUpdateSdk(new RemoteException("Sdk update is already running."), false);
		}
		try {
			// The flag and maintenance are set before any network work, so the outer catch must
			// reset both; on success both stay set after this method returns.
			p.put(SDK_UPDATE_RUNNING, true);
			fmc.setMaintenance(true);
			{
				// Get the actual sdk file name.
				// XXX - USE SYSTEM PROPERTIES HERE?
				// OR USE APPLICATION PROPERTIES (SystemHome)?
				final String sdkUrl = BaseSettings.get(p, "sdk.server.url", getServerUrl("/sdk/" + p.get("sdk.file.name", "name.txt")));
				debug("Sdk file name url is: " + sdkUrl);
				final int connectTimeout = p.get("sdk.server.timeout.on.connect", 20000);
				final int readTimeout = p.get("sdk.server.timeout.on.read", 20000);
				// The name file is read from sdk.server.url, which defaults to /sdk/ plus
				// sdk.file.name (name.txt) on the server. The first string read within the two
				// timeouts (20000 ms each by default) is the archive name; an empty result aborts.
				final String sdkName = UpdaterUtils.getFirstString(this, sdkUrl, connectTimeout, readTimeout);
				if (TextUtils.isEmpty(sdkName)) {
					throw new RemoteException("Unable to find sdk file name!");
				}
				debug("Sdk name is " + sdkName);
			
				// The archive is fetched from /sdk/<name>; the server-given name is checked
				// against the SDK directory only later, in pathInDir.
				final String serverUrl = getServerUrl("/sdk/" + sdkName);
				debug("Sdk server url is: " + serverUrl);
			
				final URLConnection connection = new URL(serverUrl).openConnection();
			
				if (connection instanceof HttpsURLConnection) {
					HttpsURLConnection httpsConnection = (HttpsURLConnection) connection;
					// Disabling verification takes precedence. Otherwise host verification is on
					// by default and combines the connection's existing verifier with
					// HttpsUtils.strict. With both flags false, the default settings stay in
					// place.
					if (p.get("sdk.server.connection.ssl.verification.disable", false)) {
						HttpsUtils.disableSslVerification((Debugger) this, httpsConnection);
						// Not sure if we must use disable verification in production!
						error("WARN: Disabled ssl connection verify.");
					} else if (p.get("sdk.server.connection.host.verification", true)) {
						httpsConnection.setHostnameVerifier(HttpsUtils.or(httpsConnection.getHostnameVerifier(), HttpsUtils.strict(this)));
						debug("WARN: Added strict host name verify.");
					} else {
						debug("Using SSL Connection default settings.");
						// Not sure if we must allow this in production.
					}
				} else {
					debug("WARN: Connection is not secure.");
				}
				// Timeouts are set before getInputStream, which is what opens the connection.
				connection.setReadTimeout(readTimeout);
				connection.setConnectTimeout(connectTimeout);
				// The archive name is attached to pulses 648 and 649 only when
				// isUpdateAddEventInfo is true; otherwise they carry null.
				final ExtDbType eventSdkName = fmc.isUpdateAddEventInfo(p) ? StatusRecorder.toExtDbType(sdkName) : null;
				fmc.savePulse((short) 648, eventSdkName);
				// The stream is opened on the caller's thread, so a connection or HTTP failure
				// reaches the caller through the outer catch; after the thread starts, only the
				// thread closes it.
				final InputStream is = connection.getInputStream();
				ThreadUtils.newThread(new Runnable() {

					@Override
					public void run() {
						boolean isUpdated = false;
						try {
							debug("Sdk update started...");
							final int timeout = p.get("sdk.server.timeout.on.block", 20000);
							// The default cap is 134217728 bytes (128 MiB); it goes to
							// IOUtils.traced together with the per-block timeout and the fmc.
							final long dataLimit = p.get("sdk.update.size.max", 134217728);
							final InputStream tracedStream = IOUtils.traced((Debugger) SdkUpdater.this, is, timeout, fmc, dataLimit);
							final String sdkDir = p.get("sdk.update.dir", "/tar");
							// Data is copied to tmpfile-<name>.filepart and moved to the final
							// name only afterwards, so a partial download never has the final
							// name. pathInDir rejects any name that would leave sdk.update.dir
							// (default /tar).
							final String tempSdkName = pathInDir(sdkDir, "tmpfile-" + sdkName + ".filepart");
							final FileOutputStream os = new FileOutputStream(tempSdkName);
							final long bytes = IOUtils.copy(tracedStream, os);
							IOUtils.closeQuietly(os);
							IOUtils.closeQuietly(tracedStream);
							debug("Sdk download completed: " + TextUtils.getNumber(bytes) + " bytes.");
							final String finalSdkName = pathInDir(sdkDir, sdkName);
							isUpdated = move(tempSdkName, finalSdkName);
							if (isUpdated) {
								debug("move(" + tempSdkName + "," + finalSdkName + ") COMPLETE SUCCESSFULLY.");
							} else {
								error("move(" + tempSdkName + "," + finalSdkName + ") FAILED.");
							}
							// The start version is recorded even when the move failed, before that
							// failure is raised; checkUpdateComplete compares against it.
							final String startVersion = GreenPassUtils.version(GreenPassUtils.orDefault((Debugger) SdkUpdater.this,
									GreenPassUtils.DEFAULT_LOCALE, GreenPassUtils.DEFAULT_VALIDATOR));
							p.put(SDK_UPDATE_VERSION_ON_START, startVersion);
							if (!isUpdated) {
								throw new RemoteException("Error moving sdk file!");
							}
							fmc.savePulse((short) 649, eventSdkName);
							// After success, the directory listing goes out with pulse 650 when
							// event info is enabled; the running flag and maintenance are left set
							// here.
							final ProcResult result = fmc.run("ls", "-l", "--color", sdkDir);
							final String updatedList = result.getOutputString();
							final String data = fmc.isUpdateAddEventInfo(p) ? updatedList : null;
							fmc.savePulse((short) 650, StatusRecorder.toExtDbType(data));
						} catch (Throwable e) {
							// On failure, the source stream is closed and onUpdateSdk resets the
							// flag and maintenance; the returned exception is dropped because
							// nothing waits on this thread.
							IOUtils.closeQuietly(is);
							onUpdateSdk(e, true);
						}
					}
				}, "SdkUpdater#" + (++sdkUpdaters)).start();
			}
		} catch (Throwable e) {
			throw onUpdateSdk(e, true);
		}
	}

	/**
	 * Returns dir + "/" + name, making sure the resulting file lies within dir.
	 */
	private static String pathInDir(String dir, String name) throws IOException {
		// Example: dir /tar with name a.tgz gives /tar/a.tgz, which is accepted. Name ../etc/x
		// resolves to /etc/x and name . resolves to /tar itself; both are rejected. The returned
		// path is the non-canonical one.
		final String path = dir + "/" + name;
		final File base = new File(dir + "/").getCanonicalFile();
		final File file = new File(path).getCanonicalFile();
		if (file.equals(base) || !file.toPath().startsWith(base.toPath())) {
			throw new IOException("Invalid sdk file name: " + name);
		}
		return path;
	}

	private static final String SDK_UPDATE_VERSION_ON_START = "update.sdk.version.on.start";
	private static final String SDK_UPDATE_VERSION_NOT_FOUND = "NOT-FOUND";
	
	public void checkUpdateComplete() {
		try {
			final IProperties rb = SystemProperties.getInstance();
			// Acts only while the running flag is set, and clears it first, so a second call after
			// completion does nothing.
			if (rb.get(SDK_UPDATE_RUNNING, false)) {
				rb.put(SDK_UPDATE_RUNNING, false);
				// The log is read from /tar/update.log whatever sdk.update.dir says, and it is
				// attached only when event info is enabled.
				final byte[] byteLog = FileUtils.exists("/tar/update.log") ? FileUtils.loadBytes("/tar/update.log") : null;
				final String fileLog = isUpdateAddEventInfo(rb) ? ByteStore.toByteString(byteLog) : null;
				
				final String currentVersion = rb.get(SDK_UPDATE_VERSION_ON_START, SDK_UPDATE_VERSION_NOT_FOUND);
				final String newVersion = SysUtils.getJavaVersion();
				
				// The update is missing when the java version is unknown or unchanged.
				final boolean isError = SDK_UPDATE_VERSION_NOT_FOUND.equals(newVersion) || newVersion.equals(currentVersion);
				// Example: start version A with current version A gives 653, and start B with
				// current C gives 651. A missing start record reads as NOT-FOUND and still counts
				// as updated, unless the current version is also NOT-FOUND.
				final int pulseCode = isError ? 653 : 651;
				if (isError) {
					error("MISSING UPDATE - PREVIOUS VERSION: [" + currentVersion + "]");
					error("MISSING UPDATE - CURRENT  VERSION: [" + newVersion + "]");
				} else {
					debug("VERSION UPDATED FROM [" + currentVersion + "] TO [" + newVersion + "]");
				}
				fmc.savePulse((short) pulseCode, StatusRecorder.toExtDbType(fileLog));
			}
		} catch (Throwable e) {
			// Do never switch off SDK maintenance here.
			fmc.savePulse((short) 652, StatusRecorder.toExtDbType(e));
		}
	}
	
}
