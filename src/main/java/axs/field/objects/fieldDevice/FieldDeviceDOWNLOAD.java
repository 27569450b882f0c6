/*
 * Runs a field device's firmware download as a state machine driven by getDownloadResponse, called
 * with respond false when nothing came back and with the received message otherwise.
 * startFirmwareDownload checks the image and device state, builds the DownloadParameters packet
 * cursor and sets START_DOWNLOAD. Each later call sends at most one start, packet, checksum or
 * abort command through setCommand, while filterFieldMessages advances the state from device
 * acknowledgements. Completion always runs through endDownload, which reports the result,
 * re-enables the device and clears dp, the field isDownloading tests. The class also parses and
 * keeps the firmware release fields reported by the device.
 */
package axs.field.objects.fieldDevice;

import axs.field.message.FirmwareDownloadResultMessage;
import axs.field.objects.DownloadParameters;
import axs.field.protocol.Protocol;
import axs.util.ByteStore;
import axs.util.FwChecker;
import axs.util.TextUtils;
import axs.util.message.MessageReceiver;
import axs.util.message.MessageUtils;
import axs.util.properties.AcSettings;
import axs.util.time.TimeUtils;

public abstract class FieldDeviceDOWNLOAD extends FieldDeviceMESSAGES {
	/**
	 * Consecutive-failure limits per reply kind; checkCounter ends the download with the matching
	 * FWD_TOO*_ERROR once the count reaches its limit.
	 */
	private static final int MAX_DOWNLOAD_NACKS=200;
	private static final int MAX_DOWNLOAD_NRECS=3000;
	private static final int MAX_DOWNLOAD_WACKS=3000;
	
	/**
	 * States held in downloadStatus; 0 is the idle value between downloads and matches no case in
	 * getDownloadResponse.
	 */
	private static final int START_DOWNLOAD=1;
	private static final int DOWNLOADING=2;
	private static final int WAITING=3;
	private static final int SEND_CHECKSUM=4;
	private static final int END_DOWNLOAD=5;
	private static final int ABORT_DOWNLOAD=6;
	
	/**
	 * Each code is one more than the previous, so the codes 0 to 8 index FWD_RESULTS and
	 * FWD_RES_TXT in the same order.
	 */
	public static final int FWD_DOWNLOAD_OK=0;
	public static final int FWD_CHECKSUM_ERROR=FWD_DOWNLOAD_OK+1;
	public static final int FWD_REBOOT_ERROR=FWD_CHECKSUM_ERROR+1;
	public static final int FWD_TOOWACKS_ERROR=FWD_REBOOT_ERROR+1;
	public static final int FWD_TOONACKS_ERROR=FWD_TOOWACKS_ERROR+1;
	public static final int FWD_TOONRECS_ERROR=FWD_TOONACKS_ERROR+1;
	public static final int FWD_ABORT_ERROR=FWD_TOONRECS_ERROR+1;
	public static final int FWD_RESET_ERROR=FWD_ABORT_ERROR+1;
	public static final int FWD_TIMEOUT_ERROR=FWD_RESET_ERROR+1;
	
	public static String[] FWD_RESULTS=new String[] {
		"FWD_DOWNLOAD_OK",
		"FWD_CHECKSUM_ERROR",
		"FWD_REBOOT_ERROR",
		"FWD_TOOWACKS_ERROR",
		"FWD_TOONACKS_ERROR",
		"FWD_TOONRECS_ERROR",
		"FWD_ABORT_ERROR",
		"FWD_RESET_ERROR",
		"FWD_TIMEOUT_ERROR"
	};
	private static String[] FWD_RES_TXT= {"OK", "CHECKERR", "REBOOT", "TOOWACKS", "TOONACKS", "TOONRECS", "ABORT", "RESET","TIMEOUT"};
	
	private static final String RELEASE_UNKNOWN = "RELEASE UNKNOWN";
	private static final String DATE_UNKNOWN = "DATE UNKNOWN";
	private static final String TIME_UNKNOWN = "TIME UNKNOWN";
	private static final String ID_UNKNOWN = "ID UNKNOWN";
	
	/**
	 * Non-null exactly while a download runs: isDownloading tests it and endDownload clears it.
	 */
	private DownloadParameters dp=null;
	private int downloadStatus=0;
	private int downloadCounter=0;
	/**
	 * Set to FWD_DOWNLOAD_OK at start and overwritten by an error path or by the checksum
	 * confirmation byte.
	 */
	private int downloadResult=0;
	/**
	 * Kind of the last counted failure, so that a change of kind restarts the count in
	 * checkCounter.
	 */
	private int downloadFailure=0;
	private MessageReceiver downloadSupervisor=null;
	/**
	 * Captured in endDownload just before dp is cleared, so it outlives the download for
	 * isDownloadFinished.
	 */
	private int lastDownloadPercentage=0;
	public int getDownloadPercentage() {
		// Multiplying before dividing keeps integer precision, e.g. packet 150 of 600 gives
		// 100*150/600 = 25.
		return dp==null ? 0 : 100*dp.getCurrentPacket()/dp.getTotalPackets();
	}
	
	/*
	True when all packets were sent and the download is no longer running.
	*/
	public boolean isDownloadFinished() {
		return lastDownloadPercentage==100 && !isDownloading();
	}
	
	/**
	 * A failure of a different kind resets the count first, so 199 NACKs followed by one WACK
	 * leave the WACK count at 1. Reaching max stores the result and ends the download at once.
	 * Because getDownloadResponse zeroes the counter on any reply, only unbroken runs count.
	 */
	private void checkCounter(int result,int max,String message) {
		if(downloadFailure!=result) {
			downloadCounter=0;
			downloadFailure=result;
		}
		if(++downloadCounter>=max) {
			downloadResult=result;
			error(addName("TOO "+message+" -- "+"ABORTING DOWNLOAD"));
			endDownload();
		}else {
			if(isDeepDebug()) {
				error(addName(" ("+message+") NOT RESPONDING: "+downloadCounter));
			}
		}
	}
	/*
	Handles no response to download packets.
	*/
	private ByteStore noDownloadResponse() {
		// Any reply other than the two handled kinds is counted as no reception.
		switch(getFieldProtocol().getLastReply()) {
		case 1: // NACK
			checkCounter(FWD_TOONACKS_ERROR,MAX_DOWNLOAD_NACKS,"NACKS");
			break;
		case 2: // WACK
			checkCounter(FWD_TOOWACKS_ERROR,MAX_DOWNLOAD_WACKS,"WACKS");
			break;
		default:
			checkCounter(FWD_TOONRECS_ERROR,MAX_DOWNLOAD_NRECS,"NRECS");
			break;
		}
		// Nothing is sent on a silent call; the state machine waits for the next reply.
		return null;
	}
	/*
	Handles the download protocol messages and returns any other message.
	*/
	private ByteStore filterFieldMessages(ByteStore in) {
		if(in==null) {
			return null;
		}
		// A null from filterReboot ends the download with FWD_REBOOT_ERROR on the next call.
		in=filterReboot(in);
		if(in==null) {
			downloadResult=FWD_REBOOT_ERROR;
			downloadStatus=END_DOWNLOAD;
			return null;
		}
		// The message type is the byte at offset 1; any fields read below follow it in order.
		in.seek(1);
		int message=in.getByte();
		switch(message) {
		case Protocol.SL_FW_RECEIVED:
			downloadStatus=DOWNLOADING;
			debug(addName("Received SL_FW_RECEIVED"));
			return null;
		case Protocol.SL_ERROR_FWD:
			downloadStatus=DOWNLOADING;
			int received=in.getShort();
			int expected=in.getShort();
			debug(addName("Received SL_ERROR_FWD -> received: "+received+", expected:"+expected));
			// The device reports the packet it expects, e.g. expected 12 seeks the cursor to 11,
			// and DOWNLOADING resends from that point.
			dp.seek(expected-1);
			return null;
		case Protocol.SL_CHECKSUM_FWD: // checksum confirm
			// The confirmation byte becomes the result code directly, so 0 reports
			// FWD_DOWNLOAD_OK.
			downloadResult=in.getByte();
			downloadStatus=END_DOWNLOAD;
			debug(addName("Received CHECKSUM CONFIRM: "+downloadResult));
			return null;
		}
		// Any other message goes back to the caller unchanged and the state machine does not run
		// this call.
		return in;
	}
	/*
	Builds download sequence.
	*/
	@Override
	protected ByteStore getDownloadResponse(boolean respond,ByteStore in) {
		if(!respond) {
			return noDownloadResponse();
		}
		// Any reply breaks a run of failures, so the consecutive count starts over.
		downloadCounter=0;
		ByteStore filtered=filterFieldMessages(in);
		if(filtered!=null) {
			return filtered;
		}
		switch(downloadStatus) {
		case START_DOWNLOAD:
			if(isDeepDebug()) {
				debug(addName("Sending START_FWD"));
			}
			setCommand(getFieldProtocol().startFwdMessage(dp,downloadSupervisor));
			downloadStatus=DOWNLOADING;
			// A positive configured wait holds back the first packet after START_FWD; canStart
			// stays false until that time has elapsed, checked on each later call.
			waitOnFirstPacket=AcSettings.getFdFirstPacketWaitOnDownload();
			startDownload=System.currentTimeMillis();
			canStart=waitOnFirstPacket<=0;
			break;
		case DOWNLOADING:
			if(canStart) {
				// No command is sent this call; the checksum goes out on the next one.
				if(dp.getPacket()==null) {
					debug(addName("INVALID PACKET TRAPPED: SWITCHING TO SEND_CHECKSUM"));
					downloadStatus=SEND_CHECKSUM;
					break;
				}
				if(isDeepDebug()) {
					debug(addName("Sending PACKET_FWD"));
				}
				setCommand(getFieldProtocol().packetFwdMessage(dp,downloadSupervisor));
				dp.next();
				// Over TCP each packet waits for SL_FW_RECEIVED, which filterFieldMessages turns
				// back into DOWNLOADING; otherwise one packet goes per call until the last, then
				// the checksum follows.
				if(isTcp()) {
					downloadStatus=WAITING;
					lastWait=System.currentTimeMillis();
				}else if(!dp.hasNext()) {
					downloadStatus=SEND_CHECKSUM;
				}
			}else {
				canStart=TimeUtils.isElapsed(startDownload,waitOnFirstPacket);
			}
			break;
		case WAITING:
			// No acknowledgement within MAX_DOWNLOAD_PACKET_WAIT of the last send ends with
			// FWD_TIMEOUT_ERROR; END_DOWNLOAD then finishes on the next call.
			if(TimeUtils.isElapsed(lastWait,MAX_DOWNLOAD_PACKET_WAIT)) {
				downloadResult=FWD_TIMEOUT_ERROR;
				downloadStatus=END_DOWNLOAD;
				error(addName("*** FW-DOWNLOAD-TIMEOUT ***"));
			}else {
				debug(addName("Waiting SL_FW_RECEIVED"));
			}
			break;
		case SEND_CHECKSUM:
			debug(addName("Sending CHECKSUM_FWD"));
			setCommand(getFieldProtocol().checksumFwdMessage(dp,downloadSupervisor));
			if(isTcp()) {
				/*
				The download ends when the checksum response is received.
				*/
				downloadStatus=WAITING;
				lastWait=System.currentTimeMillis();
			}else {
				// Without TCP no confirmation is awaited, so the result stays FWD_DOWNLOAD_OK
				// unless a failure changed it.
				downloadStatus=END_DOWNLOAD;
			}
			break;
		case END_DOWNLOAD:
			endDownload();
			break;
		case ABORT_DOWNLOAD:
			error(addName("Sending ABORT_FWD"));
			setCommand(getFieldProtocol().abortFwdMessage(downloadSupervisor));
			// The abort result is stored now and endDownload runs on the following call.
			downloadResult=FWD_ABORT_ERROR;
			downloadStatus=END_DOWNLOAD;
			break;
		default:
			break;
		}
		return null;
	}
	@Override
	public boolean isDownloading() {
		return dp!=null;
	}
	/*
	This method checks for consistency the current firmware with the possible incoming one.
	*/
	public boolean isFwValid(byte[] incoming) {
		// Both settings bypass the check and accept any image, logging an error so the bypass
		// shows.
		if(!AcSettings.isFdCheckFirmware()) {
			error("FW CHECK IS DISABLED!");
			return true;
		}
		if(isInvalid() && !AcSettings.isFdCheckFirmwareOnInvalid()) {
			error("FW CHECK IS DISABLED ON INVALID!");
			return true;
		}
		String incomingString=FwChecker.getFirmwareDescription(incoming);
		String[] array=FwChecker.getFwString(getFieldDeviceBean());
		boolean verified=FwChecker.checkString(array,incomingString);
		debug("Signature: "+TextUtils.toString(array));
		debug("Incoming : "+incomingString);
		// A signature match alone is enough only when the installed release is unknown or the
		// signature list is empty; otherwise the installed release must match too.
		if(verified && array!=null && array.length>0) {
			/*
			Deep check with currently installed firmware.
			*/
			if(!RELEASE_UNKNOWN.equals(firmwareRelease)) {
				for(int i=0;i<array.length;++i){
					// Compares only the installed release prefix with the same length as each
					// signature entry; a release shorter than an entry is skipped.
					if(firmwareRelease.length()<array[i].length()) {
						continue;
					}
					// E.g. an entry of 5 characters and an 11-character release compares the first
					// 5 characters of the release.
					String stringToCheck=firmwareRelease.substring(0,array[i].length());
					if(FwChecker.checkString(new String[]{stringToCheck}, incomingString)) {
						debug("Verify OK: "+stringToCheck+" "+incomingString);
						return true;
					}else {
						debug("Verify KO: "+stringToCheck+" "+incomingString);
					}
				}
				return false;//array had length>0, we could not find matches with incoming FW.
			}else {
				error("UNABLE TO PERFORM DEEP FW CHECK: CURRENT FIRMWARE IS UNKNOWN.");
			}
		}
		return verified;
	}
	private void setDownloading(boolean dovnloading) {
		getStatusNotifier().genericSetter((byte) 10,dovnloading,(short) 110);
	}
	/*
	Validates the request and prepares the download state machine.
	*/
	public synchronized int startFirmwareDownload(byte[] firmware,MessageReceiver downloadSupervisor) {
		// The first failing check decides the code: -4 invalid image or empty array, -3 already
		// downloading, -1 disabled, -2 disconnected; 0 means the machine is armed.
		if(!isFwValid(firmware)) {
			error(addName("unable to start FW download, INVALID FIRMWARE."));
			return -4;
		}
		if(isDownloading()) {
			error(addName("unable to start FW download, DOWNLOAD IN PROGRESS."));
			return -3;
		}
		if(isDisabled()) {
			error(addName("unable to start FW download, DISABLED."));
			return -1;
		}
		if(isCommunicationFailure()) {
			error(addName("unable to start FW download, DISCONNECTED."));
			return -2;
		}
		if(firmware==null || firmware.length==0) {
			error(addName("unable to start FW download, INVALID PARAMETER."));
			return -4;
		}
		/*
		The incoming FW will be loaded: invalidate the current firmware release.
		*/
		firmwareRelease = RELEASE_UNKNOWN;
		setDownloading(true);
		dp=new DownloadParameters(firmware, getPageLength());
		if(isDebug()) {
			debug(addName("FW download init ok, CHECKSUM:"+TextUtils.hex(dp.getChecksum())));
			debug(addName("[PAGE LENGTH="+getPageLength()+",PACKET SIZE="+dp.getPacketSize()+",PACKET NUM.="+dp.getTotalPackets())+"]");
		}
		// The device stays disabled for the whole download; endDownload re-enables it.
		setDisabled(true);
		downloadResult=FWD_DOWNLOAD_OK;
		downloadFailure=FWD_DOWNLOAD_OK;
		// The next getDownloadResponse call with a reply sends START_FWD.
		downloadStatus=START_DOWNLOAD;
		this.downloadSupervisor=downloadSupervisor;
		return 0;
	}
	/*
	Page size used for the download.
	8Kb for legacy 
	*/
	protected int getPageLength() {
		return 8192;
	}
	/*
	Legacy systems:
	getPageLength==8192
	*/
	protected final boolean isLegacy() {
		// Subclasses overriding getPageLength with any other length count as non-legacy.
		return getPageLength()==8192;
	}
	
	protected void onDownloadComplete(int downloadResult) {
		debug(addName("DOWNLOAD FINISHED - RESULT:"+TextUtils.getString(FWD_RESULTS, downloadResult)+""));
		if(downloadResult == FWD_DOWNLOAD_OK) {									
			notifyPulseAlarm((short) 438);
		}else {
			/*
			Send a generic alarm + arg to notify which fwd result it is.
			*/
			notifyPulseAlarm((short) 439,(downloadResult>FWD_DOWNLOAD_OK && downloadResult<FWD_RES_TXT.length)?FWD_RES_TXT[downloadResult]:new Integer(downloadResult));
		}
		
	}
	/**
	 * The isDownloading guard makes a second call a no-op; the percentage is read before dp is
	 * nulled because getDownloadPercentage returns 0 without it.
	 */
	private void endDownload() {
		if(isDownloading()) {
			lastDownloadPercentage=getDownloadPercentage();
			onDownloadComplete(downloadResult);
			MessageUtils.enque(new FirmwareDownloadResultMessage(this,downloadResult),downloadSupervisor);
			setDisabled(false);
			dp=null;
			setDownloading(false);
			fwRelease(null);
		}
	}
	@Override
	protected void onReset() {
		// A reset during a download ends it with FWD_RESET_ERROR.
		super.onReset();
		if(isDownloading()) {
			downloadResult=FWD_RESET_ERROR;
			endDownload();
		}
	}
	public boolean isFirmwareReleaseUnknown() {
		return RELEASE_UNKNOWN.equalsIgnoreCase(firmwareRelease);
	}
	public synchronized void stopDownload() {
		if(isDownloading()) {
			debug(addName("stop FW download received."));
			// Only flags the abort; ABORT_FWD goes out on the next getDownloadResponse call with a
			// reply.
			downloadStatus=ABORT_DOWNLOAD;
		}
	}
	private long receivedFirmwareRelease=0;
	private String firmwareRelease=RELEASE_UNKNOWN;
	private String dateFwRelease = DATE_UNKNOWN;
	private String timeFwRelease = TIME_UNKNOWN;
	private String identifierFwRelease = ID_UNKNOWN;
	private int managementModality = 0;
	private int waitOnFirstPacket;
	private long startDownload;
	private boolean canStart;
	private long lastWait;
	private String checked(String s,String def) {
		if(s!=null) {
			s=TextUtils.cleanFromSpaces(s);
		}
		// Null, or empty after cleanFromSpaces, yields the default.
		return s==null || s.length()<=0 ? def : s;
	}
	/**
	 * Returns the firmware release, plus the time it was received when debugging
	 * 
	 * @return the firmware release
	 */
	@Override
	public String getFirmwareRelease() {
		return isDebug() || isDeepDebug() ? firmwareRelease + " received at " + TextUtils.getPreciseTime(receivedFirmwareRelease) : firmwareRelease;
	}
	/*
	Parses the firmware release message.
	*/
	@Override
	protected void setFirmwareRelease(ByteStore in) {
		try {
			// After two skipped bytes come a signature short, an 11-byte release, an 11-byte date,
			// one skipped byte, a 9-byte time, one skipped byte, a 32-byte identifier and an int
			// modality. A parse failure is only logged and leaves fields already read in place.
			in.seek(2);
			checkObjectSignature(in.getShort());
			firmwareRelease = checked(in.getByteString(11), RELEASE_UNKNOWN);
			receivedFirmwareRelease = System.currentTimeMillis();
			// When debugging, the bean receives the release with the reception time appended.
			getFieldDeviceBean().setFwVersion(getFirmwareRelease());
			dateFwRelease = checked(in.getByteString(11), DATE_UNKNOWN);
			in.move(1);
			timeFwRelease = checked(in.getByteString(9), TIME_UNKNOWN);
			in.move(1);
			identifierFwRelease = checked(in.getByteString(32), ID_UNKNOWN);
			managementModality = in.getInt();
		}catch(Throwable e) {
			error("Error parsing release message: "+e);
		}
	}
	@Override
	public String getDateFwRelease() {
		return dateFwRelease;
	}
	@Override
	public String getTimeFwRelease() {
		return timeFwRelease;
	}
	@Override
	public String getIdentifierFwRelease() {
		return identifierFwRelease;
	}
	@Override
	protected final int getManagementModality(){
		return managementModality;
	}
	/**
	 * Returns a summary string with the firmware release and, while
	 * downloading, the download percentage
	 * 
	 * @return the firmware summary of this field device
	 */
	@Override
	public String getFirmwareInfo() {
		String toReturn = "[" + getFirmwareRelease() + "]";
		if (isDownloading()) {
			int percentage = getDownloadPercentage();
			return toReturn + "[DOWNLOADING:" + percentage + "%]";
		}
		return toReturn;
	}

	/*
	Max time between two packets if TCP.
	*/
	private static final int MAX_DOWNLOAD_PACKET_WAIT=5000;


}
