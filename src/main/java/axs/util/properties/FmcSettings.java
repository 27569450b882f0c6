/*
 * Static accessors over configuration stores, mostly the one from BaseSettings.system() and, for
 * the CEI file server, bridge server and alarm buffer keys, the one from AcSettings.ceiSystem().
 * Each getter passes a key and a fallback value to IProperties.get, and each setter writes a fixed
 * value with put. Some methods only forward to VideoSettings, StoreSettings or FMCInfoCommand. The
 * database reset state is a string key with three values, paired with a separate numeric result
 * key.
 */
package axs.util.properties;

import axs.net.telnet.command.FMCInfoCommand;
import axs.util.ArmUtils;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.utilities.XPointTouchDisplayUtility;

public class FmcSettings {

	/**
	 * Key whose value is RESET_COMPLETE, RESET_PARTIAL or RESET_NONE; RESET_RESULT is a separate
	 * key that holds the numeric outcome.
	 */
	private static final String RESET_DATABASE = "System.reset.db"; 
	private static final String RESET_COMPLETE = "complete";
	private static final String RESET_PARTIAL = "partial";
	private static final String RESET_NONE = "none";
	private static final String RESET_RESULT = "System.reset.db.result";
	
	/**
	 * The store is fetched again on every call rather than held in a field, so each read goes to
	 * whatever AcSettings.ceiSystem() returns at that moment.
	 */
	private static IProperties ceiSystem(){
		return AcSettings.ceiSystem();
	}
	
	private static IProperties system(){
		return BaseSettings.system();
	}

	public static boolean isMemoryPort(){
		return system().get("System.port.memory", false);
	}
	
	/**
	 * Both checks compare the same value without regard to case, so any value other than
	 * "emulation" or "lib" makes both false. When the key is unset, the fallback makes emulation
	 * true.
	 */
	public static boolean isI2CPortEmulation() {
		return "emulation".equalsIgnoreCase(getI2CPortLib());
	}
	
	public static boolean isI2CPortLib() {
		return "lib".equalsIgnoreCase(getI2CPortLib());
	}
	
	public static String getI2CPortLib() {
		return system().get("System.port.i2c", "emulation");
	}
	
	public static boolean isEnablePowerCheck(){
		return system().get("System.power.check.enabled", true);
	}
	
	public static boolean isEnableTamperAlarm(){
		// The fallback follows the hardware check, so the tamper alarm is on by default only when
		// ArmUtils.isRaspBerry() is true.
		return system().get("System.tamper.enabled", ArmUtils.isRaspBerry());
	}

	public static boolean isEnableTamperBoxAlarm(){
		// The fallback is the inverse of isEnableTamperAlarm(). With neither key set, exactly one
		// of the two tamper alarms is on. If only the tamper key is set, the box alarm takes the
		// opposite value.
		return system().get("System.tamper.box.enabled", !isEnableTamperAlarm());
	}
	
	public static int getPowerSamples(){
		return system().get("System.power.check.samples", 3);
	}

	public static int getTamperSamples(){
		return system().get("System.tamper.samples", 3);
	}

	public static int getTamperBoxSamples(){
		return system().get("System.tamper.box.samples", 3);
	}
	
	/**
	 * The caller supplies the fallback, so the result with the key unset depends on the call site.
	 */
	public static boolean isRebootOnSchedulersCleanup(boolean defaultValue){
		return system().get("System.reboot.on.schedulers.cleanup", defaultValue);
	}
	
	public static boolean isRestartOnConfigure(){
		return system().get("System.restart.on.configure", false);
	}	

	public static boolean isRestartOnSystemPropertyChange(){
		return system().get("System.restart.on.property.change", false);
	}	

	public static boolean isChannelPropertiesCheck(){
		return system().get("System.restart.on.channel.change", false);
	}	
	
	public static boolean isDbEnabledOnEmpty(){
		return system().get("System.db.enabled.on.empty", true);
	}

	public static boolean isFailOnErrorNotifyInitialStatus(){
		return system().get("System.fail.on.notify.initial.status.error", false);
	}
	
	public static int getWaitTimeCheckIpAddress(){
		return system().get("wait.time.check.ip", 15);
	}

	public static boolean isZoneEnabled(){
		return system().get("System.zone.enable", true);
	}

	public static boolean isApbPingEnabled(){
		return system().get("System.apb.ping.enable", true);
	}

	public static boolean isWsmPingEnabled(){
		return system().get("System.wsm.ping.enable", true);
	}
	
	public static String getWebServerEngine(){
		return system().get("webServer.engine", "tomcat");
	}

	public static String getWebServerDocumentRoot(){
		return system().get("webServer.documentRoot", "../www");
	}
	
	public static int getWebServerTimeout(){
		return system().get("webServer.timeout", 10000);
	}
	
	public static String getWebServerWelcomeFile(){
		return system().get("webServer.defaultUrl", "index.html");
	}
	
	public static boolean isMTSEnabled(){
		// This reads "tts.server", a different key from the "tts.start" read by isTTSEnabled.
		return system().get("tts.server", false);
	}

	public static boolean isTTSEnabled(){
		return system().get("tts.start", ArmUtils.isRaspBerry());
	}
	
	public static String getTTSHost(){
		return system().get("tts.host", "localhost");
	}
	
	public static String getTTSPort(){
		// The port is returned as a String, with fallback "59125", so callers must parse it
		// themselves.
		return system().get("tts.port", "59125");
	}
	
	public static String getTTSClass(String defaultValue){
		return system().get("tts.class", defaultValue);
	}
	
	public static String getTTSSpeed(String defaultValue){
		return system().get("tts.speed", defaultValue);
	}
	
	public static String getTTSPitch(String defaultValue){
		return system().get("tts.pitch", defaultValue);
	}

	public static String getTTSVolume(String defaultValue){
		return system().get("tts.volume", defaultValue);
	}

	public static String getTTSVoices(String defaultValue){
		return system().get("tts.voices", defaultValue);
	}

	public static boolean isSlowVideoEnabled(){
		return VideoSettings.isSlowVideoEnabled();
	}

	public static boolean isExporterDaemonEnabled(){
		return system().get("System.exporter.daemon.enabled", false);
	}

	public static boolean isDialupConnectionDaemonEnabled(){
		return system().get("System.dialup.daemon.enabled", true);
	}
	
	public static boolean isSlowVideoWebMobotix(){
		return VideoSettings.isSlowVideoWebMobotix();
	}

	public static boolean isSlowVideoWebWebcam(){
		return VideoSettings.isSlowVideoWebWebcam();
	}
	
	public static int getSlowVideoWebSleep(){
		return VideoSettings.getSlowVideoWebSleep();
	}

	public static int getSlowVideoWebScale(){
		return VideoSettings.getSlowVideoWebScale();
	}

	public static int getSlowVideoWebMaxConnections(){
		return VideoSettings.getSlowVideoWebMaxConnections();
	}
	
	/**
	 * The rotate mode is written only when VideoSettings reports that rotation is forced;
	 * otherwise the current mode is left untouched.
	 */
	public static void setSlowVideoRotate(){
		if (VideoSettings.isRotateForced()){
			VideoSettings.setRotateMode(XPointTouchDisplayUtility.buildSlowVideoRotate());
		}
	}
	
	/**
	 * True if any one of the three StoreSettings send checks is true; false only when all three
	 * are false.
	 */
	public static boolean isSenderEnabled(){
		return StoreSettings.isSendTransactions() || StoreSettings.isSendAlarms() || StoreSettings.isSendEvents();
	}
	
	public static void unSendTransactions(){
		// Each unSend method writes false to its own System.send key in the system store.
		system().put("System.send.transactions", false);
	}

	public static void unSendEvents(){
		system().put("System.send.events", false);
	}

	public static void unSendAlarms(){
		system().put("System.send.alarms", false);
	}
	
	public static void setPingForceFailure(){
		system().put("System.ping.force.failure", true);
	}
	
	public static void setEventPriorityUrgentForced(){
		system().put("System.event.priority.urgent", true);
	}
	
	public static void setAlarmFilterEnabled(){
		system().put("Filter.alarm.enable", true);
	}
	
	public static void setAlarmBufferEnabled(){
		// This writes to the CEI store, unlike the filter and priority setters above, which write
		// to the system store.
		ceiSystem().put("System.cei.alarm.buffer.enabled", true);
	}
	
	//Cei File Server
	
	public static void setCFSEnabled(){
		ceiSystem().put("System.cei.server.enabled", true);
	}
	
	public static boolean isCFSEnabled(){
		return ceiSystem().get("System.cei.server.enabled", false);
	}
	
	public static int getCFSType(){
		return ceiSystem().get("System.cei.server.type", 0);
	}
	
	public static int getCFSPort(){
		return ceiSystem().get("System.cei.server.port", 20002);
	}
	
	public static int getCFSAddress(){
		// The address is stored as a hex string and turned into an int by TextUtils.hexToInt; the
		// fallback string goes through the same conversion.
		return TextUtils.hexToInt(ceiSystem().get("System.cei.server.address", "0x5FFD0001"));
	}
	
	public static boolean isSBSEnabled(){
		return ceiSystem().get("System.bridge.server.enabled", false);
	}
	
	//Suspended download methods
	
	public static final int getNormalSuspendOnDownload(){
		// The download suspend values share one key prefix with different suffixes. Their
		// fallbacks are 1000, except reload at 5000 and check.db at 10000.
		return system().get("System.download.timeout.on.normal", 1000);
	}
	
	public static final int getReloadSuspendOnDownload(){
		return system().get("System.download.timeout.on.reload", 5000);
	}

	public static final int getExceptSuspendOnDownload(){
		return system().get("System.download.timeout.on.except", 1000);
	}

	public static final int getCheckIdSuspendOnDownload(){
		return system().get("System.download.timeout.on.check.id", 1000);
	}

	public static final int getCheckIpSuspendOnDownload(){
		return system().get("System.download.timeout.on.check.ip", 1000);
	}

	public static final int getCheckDbSuspendOnDownload(){
		return system().get("System.download.timeout.on.check.db", 10000);
	}
	
	//Shutdown Modality on Reset Database operation.
	
	public static String getShutdownModalityOnResetDatabase(String defaultValue){
		return system().get("System.reset.db.shutdown.modality", defaultValue);
	}
	

	//system/Reset DB Methods
	public static void cancelResetDatabase(){
		// Writing "none" makes isResetDatabase() return false, because it matches only "complete"
		// or "partial".
		system().put(RESET_DATABASE, RESET_NONE);
	}
	public static void setResetDatabase(boolean value){
		// true stores "complete" and false stores "partial", so this method can never clear the
		// flag; cancelResetDatabase does that.
		system().put(RESET_DATABASE, value ? RESET_COMPLETE: RESET_PARTIAL);
	}
	public static void setResetDatabaseResult(int result){
		// The result is stored as an int, while getResetDatabaseResult reads it back through
		// MathUtils.getShort with a fallback of 0.
		system().put(RESET_RESULT, result);
	}
	public static short getResetDatabaseResult(){
		return MathUtils.getShort(system().get(RESET_RESULT, 0));
	}
	public static boolean isResetDatabase(){
		// The match ignores case, so "COMPLETE" counts. A missing key yields "none", and any
		// unrecognised string also counts as no reset.
		return isResetDatabaseComplete() || isResetDatabasePartial();
	}
	public static String getResetDatabase(){
		return system().get(RESET_DATABASE, RESET_NONE);
	}
	public static boolean isResetDatabaseComplete(){
		return RESET_COMPLETE.equalsIgnoreCase(getResetDatabase());
	}
	public static boolean isResetDatabasePartial(){
		return RESET_PARTIAL.equalsIgnoreCase(getResetDatabase());
	}
	
	public static final int getFailureSampler(){
		return system().get("System.failure.sampler", 5);
	}

	public static boolean isTempMonitorEnabled() {
		// The decision is delegated to FMCInfoCommand, which receives the system store.
		return FMCInfoCommand.isTempMonitorEnabled(system());
	}

	public static int getTempMonitorValue(String monitorName, int defaultValue) {
		// The key is the prefix plus monitorName, e.g. monitorName "cpu" reads
		// "System.temperature.monitor.cpu". A null name is appended as the text "null".
		return system().get("System.temperature.monitor." + monitorName, defaultValue);
	}

}
