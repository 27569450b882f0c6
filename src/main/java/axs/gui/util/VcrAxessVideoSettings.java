/*
 * Maps the AXESS_VIDEO_CFG settings group onto typed getter and setter pairs keyed by dotted
 * strings. These cover ports, millisecond delays, player prog ids, feature switches, buffer sizes,
 * command names and list separators for several video back ends. Every getter hands a key plus its
 * DEF_ constant either to the inherited check or to getConfiguration().checkProperty. Setters take
 * one of two routes: text put into getContents(), or the typed value given to
 * getConfiguration().setProperty. The route differs between pairs, and in some pairs the getter
 * and setter use different routes, so a new pair should follow the neighbour it most resembles.
 */
package axs.gui.util;

import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

public class VcrAxessVideoSettings extends ConfigurationSettings implements Serializable {


	private static final long serialVersionUID = 8094998070424252605L;

	/**
	 * Gives name the same literal that the constructors pass to super; changing one without the
	 * other leaves them out of step.
	 */
	public static final String CFG_SETTINGS_NAME = name("AXESS_VIDEO_CFG");
	/**
	 * Keys are looked up by their exact text, so editing any literal here stops values saved under
	 * the old text from being found.
	 */
	public static final String COMMAND_PORT = "command.port";
	public static final String DATA_PORT = "data.port";
	public static final String AUDIO_DATA_PORT = "audio.data.port";
	
	public static final String TIME_PTZ_COMMAND = "time.ptz.command";
	public static final String TIME_WAIT_INACTIVE_PTZ = "time.wait.inactive.ptz";
	public static final String TIME_WAIT_AFTER_PLAYX = "time.wait.after.playx";
	public static final String TIME_WAIT_DESTROY_OLE = "time.wait.destroy.ole";
	public static final String TIME_WAITING_PTZ_STATUS = "time.waiting.ptz.status";
	
	public static final String SINGLE_PLAYER_COMMAND_PORT = "single.player.command.port";
	
	public static final String AXESS_VIDEO_LIVEX_PROG_ID = "liveX.progId";
	public static final String AXESS_VIDEO_GVSINGLE_PLAYER_PROG_ID = "gvsingle.player.progId";
	
	public static final String TIME_WAIT_BEFORE_RUN_SINGLE_PLAYER = "time.wait.before.run.single.player";
	public static final String ENABLE_WAIT_EVENT_SINGLE_PLAYER = "enable.wait.event.single.player";
	public static final String ENABLE_USE_LIVEX_EVENTS = "enable.livex.events";
	
	public static final String MIRASYS_PROFILE_NAME = "mirasys.profile.name";
	public static final String MIRASYS_APPLICATION_CODE = "mirasys.application.code";
	public static final String MIRASYS_GATEWAY_PORT= "mirasys.gateway.port";
	public static final String MIRASYS_TIME_WAIT_BEFORE_CLEAN_PANEL= "mirasys.time.wait.before.clean.panel";
	
	
	public static final String MILESTONE_SERVER_PORT= "milestone.server.port";
	public static final String MILESTONE_SOAP_SERVER_PORT = "milestone.soap.server.port";
	public static final String MILESTONE_SOCKET_TIMEOUT= "milestone.socket.timeout";
	public static final String MILESTONE_CHECK_END_SEQUENCE_TIME = "milestone.check.end.sequence.time";
	public static final String MILESTONE_CHECK_REGISTRATION_BETWEEN_TIME = "milestone.check.registration.beetween.time";
	public static final String MILESTONE_CUT_REGISTRATION_IMAGE_TOO_BIG = "milestone.cut.registration.image.too.big";
	public static final String MILESTONE_RECORDERED_BUFFER= "milestone.recordered.buffer.size";
	public static final String MILESTONE_COMPRESSION_RATE = "milestone.compressionrate";
	public static final String MILESTONE_LIVE_BUFFER = "milestone.live.buffer.size";

	public static final String MARCHNETWOK_COMMAND_NAME= "marchnetwork.commandName";
	public static final String HIKVISION_VCR_PORT = "hikvision.vcr.port";
	public static final String HIKVISION_VCR_RECORDING_SEARCH_DAYS = "hikvision.vcr.recording.search_days";
	public static final String GEOVISION_MAX_OPEN_EVENT_WINDOWS = "geovision.max.open.event.windows";
	
	public static final String GAMS_COMMAND_NAME= "gams.commandName";
	public static final String GAMS_CAMERA_SEPARATOR= "gams.camera.separator";
	
	public static final String MARCHNETWOK_CAMERA_SEPARATOR= "marchnetwork.camera.separator";
	
	
	
	public static final int DEF_COMMAND_PORT = 4550;
	public static final int DEF_DATA_PORT = 5550;
	public static final int DEF_AUDIO_DATA_PORT = 6550;
	
	/**
	 * Time defaults are milliseconds, as the getter comments state: 75 here means a 75 ms command
	 * delay, and 1000 below means one second.
	 */
	public static final int DEF_TIME_PTZ_COMMAND = 75;
	public static final int DEF_TIME_WAIT_INACTIVE_PTZ = 500;
	public static final int DEF_TIME_WAIT_AFTER_PLAYX = 1000;
	public static final int DEF_TIME_WAIT_DESTROY_OLE = 1000;
	public static final int DEF_TIME_WAITING_PTZ_STATUS = 100;
	
	public static final int DEF_SINGLE_PLAYER_COMMAND_PORT = 5552;
	
	public static final String DEF_AXESS_VIDEO_LIVEX_PROG_ID = "LiveX_v8312";
	public static final String DEF_AXESS_VIDEO_GVSINGLE_PLAYER_PROG_ID = "GVSINGLEPLAYER.GVSinglePlayerCtrl.1";
	
	public static final int DEF_TIME_WAIT_BEFORE_RUN_SINGLE_PLAYER = 500;
	public static final boolean DEF_ENABLE_WAIT_EVENT_SINGLE_PLAYER = false;
	public static final boolean DEF_ENABLE_USE_LIVEX_EVENTS = false;
	
	public static final String DEF_MIRASYS_PROFILE_NAME = "Service";
	public static final String DEF_MIRASYS_APPLICATION_CODE = "**code_here**";
	public static final int DEF_MIRASYS_GATEWAY_PORT = 9000;
	public static final int DEF_MIRASYS_TIME_WAIT_BEFORE_CLEAN_PANEL = 500;
	
	public static final int DEF_MILESTONE_SERVER_PORT = 80;
	public static final int DEF_MILESTONE_SOAP_SERVER_PORT = 7563;
	public static final int DEF_MILESTONE_SOCKET_TIMEOUT = 1000;
	public static final int DEF_MILESTONE_CHECK_END_SEQUENCE_TIME = 10000;
	public static final int DEF_MILESTONE_CHECK_REGISTRATION_BETWEEN_TIME = 60000;
	/**
	 * 512000 is 500 × 1024, and the live buffer default 102400 below is 100 × 1024.
	 */
	public static final int DEF_MILESTONE_RECORDERED_BUFFER = 512000;
	public static final boolean DEF_MILESTONE_CUT_REGISTRATION_IMAGE_TOO_BIG = false;
	public static final int DEF_MILESTONE_COMPRESSION_RATE = 75;
	public static final int DEF_MILESTONE_LIVE_BUFFER = 102400;
	
	public static final String DEF_MARCHNETWOK_COMMAND_NAME = " ";
	public static final int DEF_HIKVISION_VCR_PORT = 8000;
	public static final int DEF_HIKVISION_VCR_RECORDING_SEARCH_DAYS = 30;
	public static final int DEF_GEOVISION_MAX_OPEN_EVENT_WINDOWS = 5;
	
	public static final String DEF_GAMS_COMMAND_NAME = "gview.exe";
	public static final String DEF_GAMS_CAMERA_SEPARATOR = "#";
	
	public static final String DEF_MARCHNETWOK_CAMERA_SEPARATOR = "#";
	
	public VcrAxessVideoSettings() {
		super("AXESS_VIDEO_CFG");
	}

	public VcrAxessVideoSettings(final ConfigurationBean configBean) {
		this();
		
		// Runs after this(), so the base object is already set up with the group literal before
		// the bean's values are loaded.
		load(configBean);
	}
	
	/**
	 * default 75ms
	 * @return ms delay value
	 */
	public int getTimePtxCommand() {
		
		return check(TIME_PTZ_COMMAND, DEF_TIME_PTZ_COMMAND);
		
	}
	
	public void setTimePtxCommand(int timeValue) {
		
		// Stores the delay as decimal text, so 120 becomes "120". There is no range check, so zero
		// or negative values are kept as given.
		getContents().setProperty(TIME_PTZ_COMMAND, Integer.toString(timeValue));
		
	}

	
	/**
	 * default 500ms
	 * @return ms delay value
	 */
	public final int getTimeWaitInactivePtz() {
		
		return check(TIME_WAIT_INACTIVE_PTZ, DEF_TIME_WAIT_INACTIVE_PTZ);
		
	}

	/**
	 * 
	 * @param timeValue  the ms delay value
	 */
	public final void setTimeWaitInactivePtz(int timeValue) {
		
		// Uses the same text route as setTimePtxCommand; the getter above reads the value back
		// through check.
		getContents().setProperty(TIME_WAIT_INACTIVE_PTZ, Integer.toString(timeValue));
		
	}
	
	/**
	 * default 100ms
	 * @return ms delay value
	 */
	public final int getTimeWaitingPtzStatus() {
		
		return check(TIME_WAITING_PTZ_STATUS, DEF_TIME_WAITING_PTZ_STATUS);
		
	}

	/**
	 * 
	 * @param timeValue  the ms delay value
	 */
	public final void setTimeWaitingPtzStatus(int timeValue) {
		
		getContents().setProperty(TIME_WAITING_PTZ_STATUS, Integer.toString(timeValue));
		
	}

	

	
	/**
	 * default 1000ms
	 * @return ms delay value
	 */
	public final int getTimeWaitAfterPlayx() {
		
		return check(TIME_WAIT_AFTER_PLAYX, DEF_TIME_WAIT_AFTER_PLAYX);
		
	}

	/**
	 * 
	 * @param timeValue  the ms delay value
	 */
	public final void setTimeWaitAfterPlayx(int timeValue) {
		
		getContents().setProperty(TIME_WAIT_AFTER_PLAYX, Integer.toString(timeValue));
		
	}
	
	
	

	/**
	 * default 1000ms
	 * @return ms delay value
	 */
	public final int getTimeWaitDestroyOle() {
		
		return check(TIME_WAIT_DESTROY_OLE, DEF_TIME_WAIT_DESTROY_OLE);
		
	}

	/**
	 * 
	 * @param timeValue ms delay value
	 */
	public final void setTimeWaitDestroyOle(int timeValue) {
		
		getContents().setProperty(TIME_WAIT_DESTROY_OLE, Integer.toString(timeValue));
	}
	
	
	public final int getCommandPort() {
		
		return check(COMMAND_PORT, DEF_COMMAND_PORT);
		
	}
	
	public final void setCommandPort(int commandPort) {
		
		// Writes the port as decimal text into getContents(); values outside 0 to 65535 are not
		// rejected here.
		getContents().setProperty(COMMAND_PORT, Integer.toString(commandPort));
	}

	
	public final int getDataPort() {
		
		return check(DATA_PORT, DEF_DATA_PORT);
		
	}
	
	public final String getMirasysProfileName() {
		
		return check(MIRASYS_PROFILE_NAME, DEF_MIRASYS_PROFILE_NAME);
		
	}
	
	public final String getMirasysApplicationCode() {
		
		return check(MIRASYS_APPLICATION_CODE, DEF_MIRASYS_APPLICATION_CODE);
		
	}	
	
	public final int getMirasysGatewayPort() {
		
		return check(MIRASYS_GATEWAY_PORT, DEF_MIRASYS_GATEWAY_PORT);
		
	}	
	
	
	public final void setMirasysProfileName(String value) {
		
		// The string is stored as given, without trimming or checks.
		getContents().setProperty(MIRASYS_PROFILE_NAME, value);
	}

	public final void setMirasysApplicationCode(String value) {
		
		getContents().setProperty(MIRASYS_APPLICATION_CODE, value);
	}
	
	public final void setMirasysGatewayPort(int commandPort) {
		
		// Despite the parameter name, the value goes under the gateway-port key as decimal text,
		// so 9000 becomes "9000".
		getContents().setProperty(MIRASYS_GATEWAY_PORT, Integer.toString(commandPort));
	}
	
	
	
	public final void setDataPort(int commandPort) {
		
		// Whatever the parameter name says, this writes the data-port key.
		getContents().setProperty(DATA_PORT, Integer.toString(commandPort));
	}

	public final int getAudioDataPort() {
		
		return  check(AUDIO_DATA_PORT, DEF_AUDIO_DATA_PORT);
		
	}
	
	public final void setAudioDataPort(int audioDataPort) {
		
		getContents().setProperty(AUDIO_DATA_PORT, Integer.toString(audioDataPort));
	}

	public final int getSinglePlayerCommandPort() {
		
		// Default 5552, two above the data-port default of 5550.
		return  check(SINGLE_PLAYER_COMMAND_PORT, DEF_SINGLE_PLAYER_COMMAND_PORT);
		
	}
	
	public final void setSinglePlayerCommandPort(int singlePlayerCommandPort) {
		
		getContents().setProperty(SINGLE_PLAYER_COMMAND_PORT, Integer.toString(singlePlayerCommandPort));
	}
	
	
	/**
	 * return registered progId of livexCtrl
	 * @return progrId string , default LiveX_v8312
	 */
	public final String getAxessVideoLiveXProgId() {
		
		return check(AXESS_VIDEO_LIVEX_PROG_ID, DEF_AXESS_VIDEO_LIVEX_PROG_ID);
	}
	
	/**
	 * 
	 * @param pregId string of livexCtrl
	 */
	public final void setAxessVideoLiveXProgId(String pregId) {
		
		// The prog id is stored unchanged; nothing here checks that it names anything.
		getContents().setProperty(AXESS_VIDEO_LIVEX_PROG_ID, pregId);

	}	
	
	/**
	 * return registered progId of single gavlivision player
	 * @return progrId string , default GVSINGLEPLAYER.GVSinglePlayerCtrl.1
	 */
	public final String getAxessVideoGVSinglePlayerProgId() {
		
		return check(AXESS_VIDEO_GVSINGLE_PLAYER_PROG_ID, DEF_AXESS_VIDEO_GVSINGLE_PLAYER_PROG_ID);
	}
	
	/**
	 * 
	 * @param pregId string of single gavlivision player
	 */
	public final void setAxessVideoGVSinglePlayerProgId(String pregId) {
		
		getContents().setProperty(AXESS_VIDEO_GVSINGLE_PLAYER_PROG_ID, pregId);

	}	
	
	
	/**
	 * default wait command 500ms
	 * @return ms delay value
	 */
	public final int getTimeWaitBeforeRunSinglePlayer() {
		
		// Reads through getConfiguration().checkProperty instead of check. From here on every
		// setter writes the typed value through getConfiguration().setProperty, while the getters
		// switch between checkProperty and check.
		return getConfiguration().checkProperty(TIME_WAIT_BEFORE_RUN_SINGLE_PLAYER, DEF_TIME_WAIT_BEFORE_RUN_SINGLE_PLAYER);
		
	}

	/**
	 * 
	 * @param timeValue  the ms delay value
	 */
	public final void  setTimeWaitBeforeRunSinglePlayer(int timeValue) {
		
		// Passes the int itself, not the decimal text that the earlier setters store.
		getConfiguration().setProperty(TIME_WAIT_BEFORE_RUN_SINGLE_PLAYER, timeValue);
		
	}
	

	/**
	 *   return true if enable use tratta view for wait stop events
	 *   default false   
	 */
	public final boolean isEnableWaitEventSinglePlayer() {
		
		return getConfiguration().checkProperty(ENABLE_WAIT_EVENT_SINGLE_PLAYER, DEF_ENABLE_WAIT_EVENT_SINGLE_PLAYER);
		
	}

	/**
	 *   true enable the use of tratta view for wait stop events  
	 */
	public final void setEnableWaitEventSinglePlayer(boolean enable) {
		
		getConfiguration().setProperty(ENABLE_WAIT_EVENT_SINGLE_PLAYER, enable);
		
	}	
	

	/**
	 *   return true if the LiveX events are used
	 *   default false   
	 */
	public final boolean isEnableUseLivexEvents() {
		
		return getConfiguration().checkProperty(ENABLE_USE_LIVEX_EVENTS, DEF_ENABLE_USE_LIVEX_EVENTS);
		
	}

	/**
	 *   true enables the use of the LiveX events  
	 */
	public final void setEnableUseLivexEvents(boolean enable) {
		
		getConfiguration().setProperty(ENABLE_USE_LIVEX_EVENTS, enable);
		
	}
	

	public int getTimeWaitBeforeCleanPanel() {

		// Unlike its setter this getter is not final, so a subclass may override how this delay is
		// read.
		return getConfiguration().checkProperty(MIRASYS_TIME_WAIT_BEFORE_CLEAN_PANEL, DEF_MIRASYS_TIME_WAIT_BEFORE_CLEAN_PANEL);
	}

	/**
	 * 
	 * @param time  the ms delay before cleaning the panel
	 */
	public final void setTimeWaitBeforeCleanPanel(int time) {
		
		getConfiguration().setProperty(MIRASYS_TIME_WAIT_BEFORE_CLEAN_PANEL, time);
		
	}	
	
	
	
	
	/**
	 * default 80 
	 * @return int milestone server port  port number
	 */
	public int getMilstoneServerPort() {
		// Read through check but written by the setter below through
		// getConfiguration().setProperty. A set value is only read back if both routes reach the
		// same store.
		return check(MILESTONE_SERVER_PORT,DEF_MILESTONE_SERVER_PORT);
	}

	/**
	 * default 7563
	 * @return int milestone server port  SOAP port number
	 */
	public int getMilstoneSOAPServerPort() {
		return check(MILESTONE_SOAP_SERVER_PORT,DEF_MILESTONE_SOAP_SERVER_PORT);
	}

	public final void setMilstoneServerPort(final int value) {
		getConfiguration().setProperty(MILESTONE_SERVER_PORT, value);
	}
	
	public final void setMilstoneSOAPServerPort(final int value) {
		getConfiguration().setProperty(MILESTONE_SOAP_SERVER_PORT, value);
	}
	

	public final int getMilestoneCompressionRate() {
		
		// Default 75; the setter does not limit the range.
		return check(MILESTONE_COMPRESSION_RATE, DEF_MILESTONE_COMPRESSION_RATE);
		
	}
	
	public final void setMilestoneCompressionRate(int value) {
		
		getConfiguration().setProperty(MILESTONE_COMPRESSION_RATE, value);
	}

	public int getMilstoneSocketTimeout() {
		// Default 1000, read with check like the other numeric values of this group.
		return check(MILESTONE_SOCKET_TIMEOUT,DEF_MILESTONE_SOCKET_TIMEOUT);
	}

	public final void setMilstoneSocketTimeout(final int value) {
		getConfiguration().setProperty(MILESTONE_SOCKET_TIMEOUT, value);
	}

	public int getMilestoneCheckEndSequenceTime() {
		return check(MILESTONE_CHECK_END_SEQUENCE_TIME,DEF_MILESTONE_CHECK_END_SEQUENCE_TIME);
	}

	public void setMilestoneCheckEndSequenceTime(final int value) {
		getConfiguration().setProperty(MILESTONE_CHECK_END_SEQUENCE_TIME, value);
	}

	public int getMilestoneCheckRegistrationBetweenTime() {
		return check(MILESTONE_CHECK_REGISTRATION_BETWEEN_TIME,DEF_MILESTONE_CHECK_REGISTRATION_BETWEEN_TIME);
	}

	public void setMilestoneCheckRegistrationBetweenTime(final int value) {
		getConfiguration().setProperty(MILESTONE_CHECK_REGISTRATION_BETWEEN_TIME, value);
	}

	public boolean isMilestoneCutRegistrationImageTooBig() {
		// Unlike the neighbouring numeric getters, both sides of this boolean pair go through
		// getConfiguration().
		return getConfiguration().checkProperty(MILESTONE_CUT_REGISTRATION_IMAGE_TOO_BIG, DEF_MILESTONE_CUT_REGISTRATION_IMAGE_TOO_BIG);
	}

	public void setMilestoneCutRegistrationImageTooBig(final boolean value) {
		getConfiguration().setProperty(MILESTONE_CUT_REGISTRATION_IMAGE_TOO_BIG, value);
	}
	
	/**
	 *  Get the Milestone buffer size for recorded data.
	 * @return the Milestone buffer size for recorded data.
	 */
	public int getMilestoneRecorderedBufferSize() {		
		return check(MILESTONE_RECORDERED_BUFFER,DEF_MILESTONE_RECORDERED_BUFFER);
	}
	
	public final void setMilestoneRecorderedBufferSize(final int value) {
		getConfiguration().setProperty(MILESTONE_RECORDERED_BUFFER, value);
	}

	
	public int getMilestoneLIveBufferSize() {		
		// Default 102400, one fifth of the recorded-buffer default of 512000.
		return check(MILESTONE_LIVE_BUFFER,DEF_MILESTONE_LIVE_BUFFER);
	}
	
	public final void setMilestoneLiveBufferSize(final int value) {
		getConfiguration().setProperty(MILESTONE_LIVE_BUFFER, value);
	}

	
	public String getMarchNetworkCommandName() {
		// The default is a single space, so " ".isEmpty() is false while " ".trim() is empty;
		// callers must choose which test they mean.
		return check(MARCHNETWOK_COMMAND_NAME,DEF_MARCHNETWOK_COMMAND_NAME);
	}
	
	public final void setMarchNetworkCommandName(final String value) {
		getConfiguration().setProperty(MARCHNETWOK_COMMAND_NAME, value);
	}

	


	public final void setHikVisionVcrPort(final int value) {
		// Written in typed form through getConfiguration() and read back through check in the
		// getter below.
		getConfiguration().setProperty(HIKVISION_VCR_PORT, value);
	}
	
	
	public final int getHikVisionVcrPort() {
		return check(HIKVISION_VCR_PORT,DEF_HIKVISION_VCR_PORT);
	}
	
	
	
	public final void setHikVisionReconrdingSearchDays(final int value) {
		// Number of days, default 30; zero or negative values are not rejected here.
		getConfiguration().setProperty(HIKVISION_VCR_RECORDING_SEARCH_DAYS, value);
	}
	
	public final int getHikVisionReconrdingSearchDays() {
		return check(HIKVISION_VCR_RECORDING_SEARCH_DAYS,DEF_HIKVISION_VCR_RECORDING_SEARCH_DAYS);
	}
	
	
	public final void setGeovisionMaxOpenEventWindows(final int value) {
		// Default 5; no lower or upper bound is enforced here.
		getConfiguration().setProperty(GEOVISION_MAX_OPEN_EVENT_WINDOWS, value);
	}
	
	public final int getGeovisionMaxOpenEventWindows() {
		return check(GEOVISION_MAX_OPEN_EVENT_WINDOWS,DEF_GEOVISION_MAX_OPEN_EVENT_WINDOWS);
	}
	
	/**
	 * default "gview.exe"
	 * 
	 * @return "gview.exe" or other
	 */
	public String getGamsCommandName() {
		return check(GAMS_COMMAND_NAME,DEF_GAMS_COMMAND_NAME);
	}
	
	public final void setGamsCommandName(final String value) {
		getConfiguration().setProperty(GAMS_COMMAND_NAME, value);
	}

	
	public String getGamsCameraSeparator() {
		// Default "#", the same as the other separator default below.
		return check(GAMS_CAMERA_SEPARATOR,DEF_GAMS_CAMERA_SEPARATOR);
	}
	
	public final void setGamsCameraSeparator(final String value) {
		getConfiguration().setProperty(GAMS_CAMERA_SEPARATOR, value);
	}

	/**
	 * default "#"
	 * 
	 * @return separator used in march network to list the cameras deviceId
	 */
	
	public String getMarchNetworkCameraSeparator() {
		// With the default "#", three device ids would be listed as "11#12#13".
		return check(MARCHNETWOK_CAMERA_SEPARATOR,DEF_MARCHNETWOK_CAMERA_SEPARATOR);
	}
	
	public final void setMarchNetworkCameraSeparator(final String value) {
		// Stored as given; an empty or multi-character separator is not rejected here.
		getConfiguration().setProperty(MARCHNETWOK_CAMERA_SEPARATOR, value);
	}

	
}
