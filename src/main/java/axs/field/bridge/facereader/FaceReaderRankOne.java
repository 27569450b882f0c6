/*
 * Turns face-recognition messages from a face server into access swipes and status events for this
 * camera reader. checkServer looks up the configured server's remote bean and then its parent
 * field manager, taking the IP from the field manager and the port from the server bean. It flags
 * a communication failure when any lookup fails. getSwipe decides per configuration whether an
 * unknown or non-live face yields a swipe, and builds it from getFacePayload and a zero-padded
 * card code. emitEvents raises fake-face and unknown-face status pulses, and getParametersMessage
 * packs configuration and properties into the message sent to the server.
 */
package axs.field.bridge.facereader;

import axs.db.CardFormat;
import axs.db.rmi.RemoteLibs;
import axs.db.store.Database;
import axs.field.facerecognition.FaceSwipeMessage;
import axs.field.facerecognition.RankOneRecongnitionPametersMessage;
import axs.field.facerecognition.RecongnitionPametersMessage;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.visible.FaceReaderRankOneDebugVisibleCommand;
import axs.interfaces.visible.FaceReaderRankOneVisibleCommand;
import axs.object.beans.FaceServerRankOneBean;
import axs.object.beans.FieldManagerBean;
import axs.object.status.FaceReaderFaceDetectionStatus;
import axs.object.status.FaceServerRankOneStatus;
import axs.util.ExtDbType;
import axs.util.FaceDbType;
import axs.util.JpegFile;
import axs.util.math.SpecialFunctions;
import axs.util.message.Swipe;
import axs.util.thread.ThreadUtils;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Face reader with camera backed by a Rank One face server.
 */
public class FaceReaderRankOne
	extends FaceReaderWithCamera
	implements
	FaceReaderRankOneDebugVisibleCommand,
	FaceReaderRankOneVisibleCommand {

	@Override
	protected FaceReaderConfiguration getNewConfiguration() {
		// Every method here casts configuration to FaceReaderRankOneConfiguration, so this factory
		// must return that subclass.
		return new FaceReaderRankOneConfiguration(this);
	}

	public FaceReaderRankOne() {
		debug("Contructor");
		// All later casts of configuration rely on this assignment in the constructor.
		configuration = getNewConfiguration();
	}

	@Override
	public String getDebugTag() {
		return "FaceReaderRankOne";
	}

	@Override
	protected void checkServer() {
		Remote remote;
		try {
			debug("checkServer");
			FieldManagerBean fmb;
			FaceServerRankOneBean fsb;
			FaceServerRankOneStatus fsbs;
			// A null result means no remote is registered under the configured server id, so the
			// server is marked unreachable.
			remote = RemoteLibs.getRemote(configuration.getServerId());
			if (remote == null) {
				error("Sever bean not found serveId="
						+ configuration.getServerId());
				setServerCommunicationFailure(true);
				serverIp = null;
				return;
			}
			debug("checkServer remote " + remote);
			// A bean of another type throws ClassCastException, which the catch below turns into a
			// communication failure.
			fsb = (FaceServerRankOneBean) ((BaseRemote) remote).getAxsBean();
			if (fsb == null) {
				error("Sever bean not found serveId="
						+ configuration.getServerId());
				setServerCommunicationFailure(true);
				return;
			}
			fsbs = (FaceServerRankOneStatus) fsb.getStatus();
			debug("Status " + fsbs);
			// The server's address is not on its own bean; it is read from the field manager that
			// is the server bean's parent.
			Remote bean = RemoteLibs.getRemote(fsb.getParentId());
			if (bean == null) {
				error("Failed to retrive server FM  fmId=" + fsb.getParentId());
				setServerCommunicationFailure(true);
				serverIp = null;
				return;
			}
			fmb = (FieldManagerBean) ((BaseRemote) bean).getAxsBean();
			if (fmb == null) {
				error("Failed to retrive server FM  fmId=" + fsb.getParentId());
				setServerCommunicationFailure(true);
				return;
			}
			serverIp = fmb.getIpAddress();
			serverPort = fsb.getPort();
			deepDebug("Sever " + fsb);
			debug("Server address:" + serverIp);
			debug("Server port:" + serverPort);
			// The failure flag is cleared only after both the IP and the port have been taken from
			// the two beans.
			setServerCommunicationFailure(false);
		}
		catch (Exception e) {
			setServerCommunicationFailure(true);
			serverIp = null;
			error(e);
		}
	}

	@Override
	protected Swipe getSwipe(FaceSwipeMessage fsm) {
		FaceReaderRankOneConfiguration frc;
		frc = (FaceReaderRankOneConfiguration) configuration;
		// User id 0 is treated as an unknown face; it produces no swipe unless the configuration
		// allows swipes for unknown users.
		if (fsm.getUserId() == 0) {
			if (!frc.isEmitSwipeForUnkown()) {
				debug("Emit no swipe for unkonwn user");
				return null;
			}
		}
		// A face that fails the liveness test is dropped unless swipes on photos are allowed.
		if (frc.isTestLivenss()) {
			if (!isLive(fsm.getLiveness(), frc.getThreshoLiveness())) {
				if (!frc.isEmitSwipeOnPhoto()) {
					debug("Face is not live and emit swipe for photo is false");
					debug("Not emit swipe for user " + fsm.getUserId());
					return null;
				}
			}
		}
		debug("Swipe for user " + fsm.getUserId());
		// The swipe payload carries neither the template nor the rectified face image.
		ExtDbType edt[] = getFacePayload(fsm, false, false);
		String code;
		Swipe swipe;
		// Only positive ids get a card code; 0 and negative ids get an empty code and format 0.
		if (fsm.getUserId() > 0) {
			byte formatId;
			formatId = fsm.getFormatId();
			code = getCardCode(fsm.getUserId(), formatId);
			swipe = new Swipe(code, entry, false, formatId, edt);
		}
		else {
			code = "";
			swipe = new Swipe(code, entry, false, (byte) 0, edt);
		}
		return swipe;
	}

	private String getCardCode(int user_id, byte format_id) {
		CardFormat cf = null;
		// When the card format cannot be found, the default of 16 digits is used.
		byte minChiphers = 16;
		try {
			cf = (CardFormat) Database.get().cardformat().get(format_id);
		}
		catch (RemoteException e) {
			error(e);
			return "";
		}
		if (cf != null) {
			minChiphers = cf.getMinCiphers();
		}
		String tmp = Integer.toString(user_id);
		// no padding needed when the user id already has enough digits
		if (minChiphers <= tmp.length()) {
			return tmp;
		}
		// Left-pads with zeros, e.g. minimum 8 and user 1234 gives "%04d" of 0, i.e. "0000", then
		// "00001234".
		String cardCode = String.format("%0" + (minChiphers - tmp.length())
				+ "d", 0) + tmp;
		return cardCode;
	}

	/**
	 * The template and the rectified image bytes are added only when their flags are set.
	 */
	private ExtDbType[] getFacePayload(FaceSwipeMessage fm,
			boolean save_template, boolean save_recty_image_bytes) {
		FaceReaderRankOneConfiguration frc;
		frc = (FaceReaderRankOneConfiguration) configuration;
		FaceDbType fdt = new FaceDbType();
		fdt.setFaceRecognitionType((byte) 5);
		fdt.setSimilarity(fm.getSmiliarity());
		// Each raw quality score is replaced by SpecialFunctions.cdfGaussian of it, so the message
		// must carry a non-null quality array.
		float q[] = fm.getFaceQuality();
		float newQ[] = new float[q.length];
		for (int i = 0; i < q.length; i++) {
			newQ[i] = (float) SpecialFunctions.cdfGaussian(q[i]);
		}
		fdt.setFaceQuality(newQ);
		fdt.setUserId(fm.getUserId());
		fdt.setAlgoFace(fm.getAlgoFace());
		fdt.setAlgoTemplate(fm.getAlgoTemplate());
		fdt.setCardFormatId(fm.getFormatId());
		fdt.setFmId(fm.getFmId());
		if (save_template) {
			fdt.setTemplate(fm.getTemplate());
		}
		if (save_recty_image_bytes) {
			fdt.setRecifyFaceBytes(fm.getRectifyFaceBytes());
		}
		// Face-live codes: 0 when liveness is not tested, 1 when live, 2 when not live.
		if (frc.isTestLivenss()) {
			boolean livness;
			livness =
					isLive(fm.getLiveness(), frc.getThreshoLiveness());
			debug("Face live " + livness);
			fdt.setLivenessValues(fm.getLiveness());
			if (livness) {
				fdt.setFaceLive((short) 1);
			}
			else {
				fdt.setFaceLive((short) 2);
			}
		}
		else {
			fdt.setFaceLive((short) 0);
		}
		fdt.setFaceMask((short) 0);
		// The biometric id is set only when it is positive.
		if (fm.getBiometricTemplateId() > 0) {
			fdt.setBiometricId(fm.getBiometricTemplateId());
		}
		debug(fdt.toString());
		// The JPEG goes first in the array, and only for known users or when images for unknown
		// users are enabled.
		if (fm.getUserId() != 0 || frc.isImageForUnknown()) {
			JpegFile jpg = new JpegFile();
			jpg.setFile(fm.getImageBytes());
			debug("Image size in bytes " + fm.getImageBytes().length);
			debug("jpg " + jpg);
			ExtDbType edt[] =
					new ExtDbType[] {
							jpg, fdt };
			return edt;
		}
		else {
			ExtDbType edt[] =
					new ExtDbType[] {
							fdt
					};
			return edt;
		}
	}

	/**
	 * Returns false when more than half the values exceed the threshold; null or empty means live.
	 * With threshold 0.5, {0.9, 0.8, 0.1} gives 2/3 and is not live, while {0.9, 0.1} gives
	 * exactly 0.5 and is live.
	 */
	private boolean isLive(float values[], float threshold) {
		boolean livness = true;
		if (values != null && values.length > 0) {
			float tmp = 0;
			float len = values.length;
			for (int i = 0; i < values.length; i++) {
				if (values[i] > threshold) {
					tmp++;
				}
			}
			// more than half of the values above the threshold means a fake face
			if (tmp / len > 0.5) {
				livness = false;
			}
		}
		return livness;
	}

	/**
	 * Emits the fake face and unknown face events for the message.
	 *
	 * @param fm the face swipe message
	 */
	@Override
	protected void emitEvents(FaceSwipeMessage fm) {
		debug("Emite events");
		FaceReaderRankOneConfiguration frc;
		frc = (FaceReaderRankOneConfiguration) configuration;
		if (frc.isTestLivenss()) {
			float values[];
			values = fm.getLiveness();
			// A non-live face triggers the fake-face pulse whatever the user id.
			if (!isLive(values, frc.getThreshoLiveness())) {
				ExtDbType edt[] = getFacePayload(fm, false, false);
				setFacePhoto(edt);
			}
		}
		boolean storeImage = false;
		boolean storeTemplate = false;
		if (fm.getUserId() == 0) {
			// Both flags are set together, so an enrolled unknown face carries both the template
			// and the rectified image.
			if (frc.isEnrollUnkownAsVisitor()) {
				storeImage = true;
				storeTemplate = true;
			}
			ExtDbType edt[] = getFacePayload(fm, storeImage, storeTemplate);
			setUnknownDetection(edt);
		}
	}

	/**
	 * Raises the status flag with the payload, waits briefly and then lowers it, so listeners see
	 * a short pulse.
	 */
	public void setFacePhoto(ExtDbType edt[]) {
		getStatusNotifier().genericSetter((byte) 13, true,
				(short) 628, edt);
		ThreadUtils.wait(1);
		getStatusNotifier().genericSetter((byte) 13, false,
				(short) 628);
	}

	/**
	 * Same raise, wait and lower pulse as setFacePhoto, on its own flag and code.
	 */
	public void setUnknownDetection(ExtDbType edt[]) {
		getStatusNotifier().genericSetter((byte) 14, true,
				(short) 619, edt);
		ThreadUtils.wait(1);
		getStatusNotifier().genericSetter((byte) 14, false,
				(short) 619);
	}

	@Override
	protected RecongnitionPametersMessage getParametersMessage() {
		// Defaults apply when a property is absent: topk 1, saveImageOnServer false,
		// numberOfTemplateForMessage 100, and heartBeat.time 1000, which comes from
		// FaceReaderAxessProperties.
		int topK = FaceReaderRankOneProperties.getInstance().get("topk", 1);
		boolean saveImageOnServer = FaceReaderRankOneProperties
				.getInstance().get("saveImageOnServer", false);
		int numberOfTemplateForMessage = FaceReaderRankOneProperties
				.getInstance().get("numberOfTemplateForMessage", 100);
		int heartBeate =
				FaceReaderAxessProperties.getInstance().get(
						"heartBeat.time", 1000);
		FaceReaderRankOneConfiguration frc =
				(FaceReaderRankOneConfiguration) getConfiguration();
		// The arguments are positional, so their order must match the message constructor.
		RecongnitionPametersMessage rpm =
				new RankOneRecongnitionPametersMessage(frc.getFaceMinimumSize(),
						frc.getNumberOfFaces(),
						frc.getMinSim(),
						frc.getNDetections(),
						frc.getTbetweenSwipe(),
						frc.getNUnknown(),
						frc.getTDelete(),
						frc.getFalseDetectionRate(),
						frc.getMinQuality(),
						frc.isTestLivenss(),
						frc.isEnrollUnkownAsVisitor(),
						topK,
						saveImageOnServer,
						frc.getIClassBean().getId(),
						frc.isScaleImage(),
						frc.getScaleImageWidth(),
						frc.getScaleImageHeight(),
						frc.isKeepAR(),
						numberOfTemplateForMessage,
						heartBeate);
		return rpm;
	}

	@Override
	protected int getTimeOut() {
		// Uses the connection.timeout property, or TIMEOUT when it is not set.
		return
				FaceReaderRankOneProperties
						.getInstance()
						.get("connection.timeout", TIMEOUT);
	}

	public void setFailedLoadDetecionLib(boolean failed) {
		FaceReaderFaceDetectionStatus fga;
		fga = (FaceReaderFaceDetectionStatus) getStatus();
		// The report and the notification happen only on a change, so repeated calls with the same
		// value emit nothing.
		if (failed != fga.isFailedLoadDetectionLib()) {
			String msg;
			msg = failed
					? "FAILED_LOAD_DETECTION_LIB"
					: "FAILED_LOAD_DETECTION_LIB RETURN.";
			report(msg);
			getStatusNotifier().genericSetter(
					FaceReaderFaceDetectionStatus.FAILED_LOAD_DETECTION_LIB, failed, (short) 637);
		}
	}

	@Override
	protected void loadDetectionLib(boolean s) {
		// The argument means the library loaded, so the failure flag is its inverse.
		setFailedLoadDetecionLib(!s);
	}

	@Override
	boolean isFaliedLoadDetecrionLib() {
		FaceReaderFaceDetectionStatus fga =
				(FaceReaderFaceDetectionStatus) getStatus();
		return fga.isFailedLoadDetectionLib();
	}

	@Override
	int getProcessType() {
		return 0;
	}

	public void setInitializing(boolean initializing) {
		FaceReaderFaceDetectionStatus fga;
		fga = (FaceReaderFaceDetectionStatus) getStatus();
		// Like setFailedLoadDetecionLib, this reports and notifies only when the state changes.
		if (initializing != fga.isInitializing()) {
			String msg;
			msg = initializing ? "INTIALIZING" : "INTIALIZING RETURN.";
			report(msg);
			getStatusNotifier().genericSetter(FaceReaderFaceDetectionStatus.INITIALIZING,
					initializing,
					(short) 645);
		}
	}

	@Override
	protected void initializing(boolean s) {
		setInitializing(s);
	}

}
