/*
 * Face reader that finds its recognition server through the remote registry, turns face
 * recognition messages into swipes and unknown-face events, and reports server and detection
 * library state as status flags. checkServer follows the configured server id to the server bean
 * and then to its parent field manager to get an address and port. getSwipe and emitEvents both
 * build their payload through getFacePayload, which bundles a FaceDbType and, when allowed, the
 * JPEG image. Recognition parameters come partly from the reader bean and partly from
 * faceReaderAxess.properties.
 */
package axs.field.bridge.facereader;

import axs.db.CardFormat;
import axs.db.rmi.RemoteLibs;
import axs.db.store.Database;
import axs.field.facerecognition.AxessRecongnitionPametersMessage;
import axs.field.facerecognition.FaceSwipeMessage;
import axs.field.facerecognition.RecongnitionPametersMessage;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.visible.FaceReaderAxessDebugVisibleCommand;
import axs.interfaces.visible.FaceReaderAxessVisibleCommand;
import axs.object.beans.FaceServerAxessBean;
import axs.object.beans.FieldManagerBean;
import axs.object.status.FaceReaderFaceDetectionStatus;
import axs.object.status.FaceServerAxessStatus;
import axs.util.ExtDbType;
import axs.util.FaceDbType;
import axs.util.JpegFile;
import axs.util.message.Swipe;
import axs.util.thread.ThreadUtils;

import java.rmi.RemoteException;

public class FaceReaderAxess extends FaceReaderWithCamera
		implements Runnable, FaceReaderAxessVisibleCommand, FaceReaderAxessDebugVisibleCommand {

	@Override
	protected FaceReaderConfiguration getNewConfiguration() {
		return new FaceReaderAxessConfiguration(this);
	}

	/**
	 * Replaces the configuration built during FaceReader's field initialization with a new
	 * FaceReaderAxessConfiguration bound to this object.
	 */
	public FaceReaderAxess() {
		super();
		configuration = getNewConfiguration();
	}

	@Override
	public String getDebugTag() {
		return "FaceReaderAxess";
	}

	/**
	 * Each lookup must succeed before the next: server remote, server bean, field manager remote,
	 * field manager bean. A missing remote or any exception sets the communication failure and
	 * clears serverIp; a missing bean sets the failure only. The address comes from the field
	 * manager bean and the port from the server bean, and success clears the failure.
	 */
	@Override
	protected void checkServer() {
		try {
			debug("checkServer");
			BaseRemote axsServer = (BaseRemote) RemoteLibs.getRemote(((FaceReaderAxessConfiguration) configuration).getServerId());
			if (axsServer == null) {
				error("Sever bean not found serveId=" + ((FaceReaderAxessConfiguration) configuration).getServerId());
				this.setServerCommunicationFailure(true);
				serverIp = null;
			} else {
				FaceServerAxessBean serveraxessBean = (FaceServerAxessBean) axsServer.getAxsBean();
				if (serveraxessBean == null) {
					error("Sever bean not found serveId=" + ((FaceReaderAxessConfiguration) configuration).getServerId());
					this.setServerCommunicationFailure(true);
				}

				else {
					FaceServerAxessStatus status = (FaceServerAxessStatus) serveraxessBean.getStatus();
					debug("Status " + status);

					BaseRemote fmRemote = (BaseRemote) RemoteLibs.getRemote(serveraxessBean.getParentId());
					if (fmRemote == null) {
						error("Failed to retrive server FM  fmId=" + serveraxessBean.getParentId());
						this.setServerCommunicationFailure(true);
						serverIp = null;
					} else {
						FieldManagerBean fmBean = (FieldManagerBean) fmRemote.getAxsBean();
						if (fmBean == null) {
							error("Failed to retrive server FM  fmId=" + serveraxessBean.getParentId());
							this.setServerCommunicationFailure(true);
						} else {

							serverIp = fmBean.getIpAddress();
							serverPort = serveraxessBean.getPort();
							deepDebug("Sever " + serveraxessBean);
							debug("Server address:" + serverIp);
							debug("Server port:" + serverPort);
							this.setServerCommunicationFailure(false);
						}
					}
				}
			}
		} catch (Exception e) {
			this.setServerCommunicationFailure(true);
			serverIp = null;
			error(e);
		}

	}

	/**
	 * Returns null for an unknown user (id 0) unless the bean allows swipes for unknowns. A
	 * positive id gets a card code built from the id and the message's format id; any other id
	 * gets an empty code with conversion 0. Template and rectified face are never attached here.
	 */
	@Override
	protected Swipe getSwipe(FaceSwipeMessage message) {

		FaceReaderAxessConfiguration configuration = (FaceReaderAxessConfiguration) this.configuration;
		if ((message.getUserId() == 0) && (!configuration.isEmitSwipeForUnknown())) {
			debug("Emit no swipe for unkonwn user");
			return null;
		}
		debug("Swipe for user " + message.getUserId());

		ExtDbType[] params = getFacePayload(message, false, false);

		if (message.getUserId() > 0) {
			byte swipeConversion = message.getFormatId();
			String code = getCardCode(message.getUserId(), swipeConversion);
			return new Swipe(code, entry, false, swipeConversion, params);

		} else {
			return new Swipe("", entry, false, (byte) 0, params);
		}

	}

	/**
	 * Left-pads the user id with zeros up to the card format's minimum digit count, or to 16 when
	 * no format is found. For example, user 42 with no format gives 14 zeros then 42, that is
	 * 0000000000000042, while user 123 with a minimum of 2 returns 123 unchanged. A
	 * RemoteException is logged and yields an empty code.
	 */
	private String getCardCode(int userId, byte swipeConversion) {
		try {
			CardFormat cardFormat = (CardFormat) Database.get().cardformat().get(swipeConversion);
			byte neededDigits = 16;
			if (cardFormat != null) {
				neededDigits = cardFormat.getMinCiphers();
			}

			String reverse = Integer.toString(userId);
			// no padding needed when the id already fills the required digits
			if (neededDigits - reverse.length() <= 0) {
				return reverse;
			}
			String zeros = String.format("%0" + (neededDigits - reverse.length()) + "d", 0);
			String code = zeros + reverse;
			return code;
		} catch (RemoteException e) {
			error(e);
		}
		return "";
	}

	/**
	 * Liveness and mask are always 0; template and rectified face are added only when the flags
	 * ask, and the biometric id only when positive. The image is left out only for an unknown user
	 * when the bean disallows images for unknowns; otherwise the JPEG comes first in the array,
	 * then the face data.
	 */
	private ExtDbType[] getFacePayload(FaceSwipeMessage message, boolean includeTemplate, boolean includeFacePic) {

		FaceReaderAxessConfiguration configuration = (FaceReaderAxessConfiguration) this.configuration;

		FaceDbType faceDbType = new FaceDbType();
		faceDbType.setFaceRecognitionType((byte) 4);
		faceDbType.setSimilarity(message.getSmiliarity());
		faceDbType.setFaceQuality(message.getFaceQuality());
		faceDbType.setUserId(message.getUserId());
		faceDbType.setFaceLive((short) 0);
		faceDbType.setFaceMask((short) 0);
		faceDbType.setAlgoFace(message.getAlgoFace());
		faceDbType.setAlgoTemplate(message.getAlgoTemplate());
		faceDbType.setCardFormatId(message.getFormatId());
		faceDbType.setFmId(message.getFmId());

		if (includeTemplate) {
			faceDbType.setTemplate(message.getTemplate());
		}
		if (includeFacePic) {
			faceDbType.setRecifyFaceBytes(message.getRectifyFaceBytes());

		}
		if (message.getBiometricTemplateId() > 0) {
			faceDbType.setBiometricId(message.getBiometricTemplateId());
		}

		ExtDbType[] params;

		if ((message.getUserId() == 0) && (!configuration.isImageForUnknown())) {
			params = new ExtDbType[] { faceDbType };
		} else {
			JpegFile jpegFile = new JpegFile();

			jpegFile.setFile(message.getImageBytes());
			debug("Image size in bytes " + message.getImageBytes().length);
			debug("jpg " + jpegFile);
			params = new ExtDbType[] { jpegFile, faceDbType };
		}
		return params;
	}

	/**
	 * Known users produce no event here; for an unknown user, template and rectified face are both
	 * included exactly when unknown faces are enrolled as visitors.
	 */
	@Override
	protected void emitEvents(FaceSwipeMessage lastSwipeMessage) {
		FaceReaderAxessConfiguration configuration = (FaceReaderAxessConfiguration) getConfiguration();
		if (lastSwipeMessage.getUserId() == 0) {
			setUnknownDetection(getFacePayload(lastSwipeMessage, configuration.isEnrollUnkownAsVisitor(),
					configuration.isEnrollUnkownAsVisitor()));
		}
	}

	/**
	 * Sets status flag 14 with alarm 619 and the payload, waits briefly, then clears it, so the
	 * flag is back to false after each detection.
	 */
	public void setUnknownDetection(ExtDbType[] params) {

		getStatusNotifier().genericSetter((byte) 14, true, (short) 619, params);
		ThreadUtils.wait(1);
		getStatusNotifier().genericSetter((byte) 14, false, (short) 619);
	}

	/**
	 * Properties are read with defaults topk 1, saveImageOnServer false,
	 * numberOfTemplateForMessage 100 and heartBeat.time 1000; the rest, including the bean id,
	 * come from the reader bean. The constructor takes its arguments by position, so their order
	 * must match AxessRecongnitionPametersMessage.
	 */
	@Override
	protected RecongnitionPametersMessage getParametersMessage() {

		int topK = 1;
		topK = FaceReaderAxessProperties.getInstance().get("topk", topK);
		boolean saveImageOnServer = FaceReaderAxessProperties.getInstance().get("saveImageOnServer", false);
		int numberOfTemplateForMessage = FaceReaderAxessProperties.getInstance().get("numberOfTemplateForMessage",
				100);
		int heartBeatTime = FaceReaderAxessProperties.getInstance().get("heartBeat.time", 1000);

		FaceReaderAxessConfiguration configuration = (FaceReaderAxessConfiguration) getConfiguration();

		RecongnitionPametersMessage param = new AxessRecongnitionPametersMessage(configuration.getFaceMinimumSize(),
				configuration.getNumberOfFaces(), configuration.getMinSim(), configuration.getNDetections(),
				configuration.getTbetweenSwipe(), configuration.getNUnknown(), configuration.getTDelete(),
				configuration.getMinConfidence(), configuration.isScaleImage(), configuration.getScaleImageWidth(),
				configuration.getScaleImageHeight(), configuration.isEnrollUnkownAsVisitor(), topK, saveImageOnServer,
				configuration.getIClassBean().getId(), configuration.isKeepAR(), numberOfTemplateForMessage,
				heartBeatTime);
		return param;
	}

	/**
	 * The connection.timeout property takes precedence over the inherited TIMEOUT default.
	 */
	@Override
	protected int getTimeOut() {
		return FaceReaderAxessProperties.getInstance().get("connection.timeout", TIMEOUT);
	}

	/**
	 * Reports and notifies only when the flag actually changes.
	 */
	public void setFailedLoadDetecionLib(boolean value) {
		if (value != ((FaceReaderFaceDetectionStatus) getStatus()).isFailedLoadDetectionLib()) {
			report(value ? "FAILED_LOAD_DETECTION_LIB" : "FAILED_LOAD_DETECTION_LIB RETURN.");
			getStatusNotifier().genericSetter(FaceReaderFaceDetectionStatus.FAILED_LOAD_DETECTION_LIB, value, (short) 637);
		}

	}

	/**
	 * A failed load sets the failure flag; a successful load clears it.
	 */
	@Override
	protected void loadDetectionLib(boolean facedetectionLibLoaded) {
		setFailedLoadDetecionLib(!facedetectionLibLoaded);
	}

	@Override
	boolean isFaliedLoadDetecrionLib() {
		return ((FaceReaderFaceDetectionStatus) getStatus()).isFailedLoadDetectionLib();
	}

	@Override
	int getProcessType() {
		return 1;
	}

	public void setInitializing(boolean value) {
		if (value != ((FaceReaderFaceDetectionStatus) getStatus()).isInitializing()) {
			report(value ? "INITIALIZING" : "INITIALIZING RETURN.");
			getStatusNotifier().genericSetter(FaceReaderFaceDetectionStatus.INITIALIZING, value, (short) 645);
		}

	}

	@Override
	protected void initializing(boolean value) {
		setInitializing(value);

	}

}
