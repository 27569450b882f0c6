package axs.hardware;

import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.file.IOUtils;
import axs.util.logger.RollingFileOutputStream;
import axs.util.properties.IGetter;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

import java.io.Closeable;
import java.io.PrintStream;
import java.io.PrintWriter;

/** 
 	Recorder che mantiene il valore della batteria nel tempo.<p>
	Il recorder utilizza un tempo proprio di attesa tra un monitor di corrente e l'altro
	(property system.recorder.monitor.every.ms, di default 10 minuti).
	La stringa ritornata da questa utility e' gia' formattata e viene scritta direttamente sull'output (grezzata).
 */
public class BatteryRecorder extends ProxyDebugger implements Closeable{
	
	/**
	 * Opens a rolling .txt log whose file name, size and backup count come from the settings for
	 * key.
	 */
	public static PrintStream getPrintStream(String key, int defaultSize, int defaultBackup){
		String logFileName = axs.util.properties.BaseSettings.getStreamFileName(key); 
		long defaultLogFileSize = axs.util.properties.BaseSettings.getStreamFileSize(key, defaultSize);
		int logFileBackup = axs.util.properties.BaseSettings.getStreamFileBackup(key, defaultBackup); 
		RollingFileOutputStream rfos = new RollingFileOutputStream(logFileName, ".txt", defaultLogFileSize, logFileBackup);
		return new PrintStream(rfos);
	}
	
	private PrintWriter pw = null;
	private long lastMonitorNs = 0;
	private int fails = 0;
	public BatteryRecorder(){
		super();
		setDebugger("Power.recorder");
	}

	private PrintWriter stream(){
		if (pw == null){
			boolean isStreamFileDated=axs.util.properties.BaseSettings.isStreamFileDated("battery");
			// Created lazily on first record, with a 5,000,000 size limit and 2 backups.
			pw=new PrintWriter(getPrintStream("battery", 5000000, 2)){
				@Override
				public void print(String s) {
					if (isStreamFileDated)
						super.print(TextUtils.getPreciseNow()+" "+s);
					else super.print(s);
				}
				@Override
				public void println(String s) {
					// Text already ending in a line separator is printed as is, so no blank line
					// is added.
					if(s!=null && s.endsWith(TextUtils.lineSeparator()))
						print(s);
					else super.println(s);
				}
			};
		}
		
		return pw;
	}
	
	private boolean isFailed(IGetter setting){
		if (fails > 0){
			int maxFails = setting.get("system.recorder.monitor.fails", 3); 
			// Once fails reaches the limit (3 by default), recording stops until the object is
			// recreated; the counter is never reset.
			return maxFails > 0 ? fails >= maxFails : false; // 0 or less means no limit
		} else return false;
	}

	public static String record(BatteryRecorder recorder, IGetter setting, PowerManager powerManager) {
		if (recorder == null) return "RECORDER.IS.NULL";
		// Synchronizing on the recorder serializes record calls and the lastMonitorNs/fails
		// updates.
		synchronized (recorder){
			return recorder.record(setting, powerManager);
		}
	}
	
	@Override
	protected boolean isDebug(String msg) {
		// WAITING messages come on every poll, so they are logged only in deep debug.
		if (msg != null && msg.contains("WAITING")) return isDeepDebug() ? super.isDebug(msg) : false;
		else return super.isDebug(msg);
	}
	
	private String record(IGetter setting, PowerManager powerManager){
		try{
			// 1) check for enables
			if (!PowerManagerUtils.isEnabled("recorder", powerManager.isBatteryEnabled(), setting)) return "RECORDER.DISABLED";
			// 2) checks for failures
			if (isFailed(setting)) return "RECORDER.FAILED(" + fails + ")";
			// 3) get current time
			long now = System.nanoTime(); 
			// 4) see if we wait time still 
			long waitMs = setting.get("system.recorder.monitor.every.ms", 600000);
			// lastMonitorNs starts at 0, so the first call after startup normally passes the wait
			// check.
			long msSpent = TimeUtils.nanosToMillis(now - lastMonitorNs);
			long msResidual = waitMs - msSpent;
			if (msResidual > 0) return "RECORDER.WAITING(" + TimeDelta.toString(msResidual) + ")";
			// 5) monitor & exec, mark last
			lastMonitorNs = now;
			// 6) run current monitor
			String text = FMVPowerManager.adc1115test(true, Power.Value.BATTERY_MONITOR, false, null);
			stream().println(text); stream().flush();
			
			return text;
		} catch (Throwable e){
			fails++;
			return "RECORDER.EXCEPTION(" + fails + "," + e + ")";
		}
	}

	@Override
	public void close() {
		pw = IOUtils.closeQuietly(pw);
	}
}
