/*
 * Describes one biometric device and carries its settings through a ByteStore: a serial number,
 * two eight-slot flag arrays and 24 single flags. marshal writes the inherited legacy-device
 * fields first and then these in a fixed order that unmarshal mirrors. The techs array also serves
 * as the set of enabled biometric technologies. getBioTechnology turns its true slots into
 * indexes, getBioTechnologyToString names them through BiometryUtils, and isSupported tests one
 * slot.
 */
package axs.object.beans;

import axs.util.BiometryUtils;
import axs.util.ByteStore;

/**
 * Bean of zkteco device objects.
 */
public class ZKTecoDeviceBean extends LegacyDeviceBean {

	static final long serialVersionUID = -677171662032383674L;

	/** Bean type of these devices. */
	public static final short TYPE = 279;

	/** Bytes written by this class. */
	private static final int SIZE = 2 * 64 + 8 + 8 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;

	private String serialNumber = "";
	/**
	 * Both arrays are written and read as exactly eight booleans, indexes 0 to 7, so an array set
	 * through setTechs or setTrans needs at least eight entries.
	 */
	private boolean[] techs = new boolean[8];
	private boolean[] trans = new boolean[8];
	private boolean enrollStation;
	private boolean entry;
	private boolean face;
	private boolean fingerprint;
	private boolean fingervein;
	private boolean iris;
	private boolean palm;
	private boolean palmprint;
	private boolean retina;
	private boolean sendTables;
	private boolean transAttLog;
	private boolean transAttPhoto;
	private boolean transBioPhoto;
	private boolean transChgFp;
	private boolean transChgUser;
	private boolean transEnrollFp;
	private boolean transEnrollUser;
	private boolean transFace;
	private boolean transFpImage;
	private boolean transOpLog;
	private boolean transUserPic;
	private boolean transWorkcode;
	private boolean visibleLightFace;
	private boolean voiceprint;

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		// SIZE counts the serial number as 2 * 64 bytes, each eight-slot array as 8 bytes and one
		// byte per single flag, in marshal's order.
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		// Fixed 64-character field; unmarshal trims leading and trailing whitespace from what it
		// reads back.
		store.putString(serialNumber, 64);
		for (int i = 0; i < 8; i++) {
			store.putBoolean(techs[i]);
		}
		for (int i = 0; i < 8; i++) {
			store.putBoolean(trans[i]);
		}
		store.putBoolean(enrollStation);
		store.putBoolean(entry);
		store.putBoolean(face);
		store.putBoolean(fingerprint);
		store.putBoolean(fingervein);
		store.putBoolean(iris);
		store.putBoolean(palm);
		store.putBoolean(palmprint);
		store.putBoolean(retina);
		store.putBoolean(sendTables);
		store.putBoolean(transAttLog);
		store.putBoolean(transAttPhoto);
		store.putBoolean(transBioPhoto);
		store.putBoolean(transChgFp);
		store.putBoolean(transChgUser);
		store.putBoolean(transEnrollFp);
		store.putBoolean(transEnrollUser);
		store.putBoolean(transFace);
		store.putBoolean(transFpImage);
		store.putBoolean(transOpLog);
		store.putBoolean(transUserPic);
		store.putBoolean(transWorkcode);
		store.putBoolean(visibleLightFace);
		store.putBoolean(voiceprint);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		serialNumber = store.getString(64).trim();
		// Writes into the existing arrays, so an array passed to setTechs or setTrans, or taken
		// from the getters, is overwritten in place.
		for (int i = 0; i < 8; i++) {
			techs[i] = store.getBoolean();
		}
		for (int i = 0; i < 8; i++) {
			trans[i] = store.getBoolean();
		}
		enrollStation = store.getBoolean();
		entry = store.getBoolean();
		face = store.getBoolean();
		fingerprint = store.getBoolean();
		fingervein = store.getBoolean();
		iris = store.getBoolean();
		palm = store.getBoolean();
		palmprint = store.getBoolean();
		retina = store.getBoolean();
		sendTables = store.getBoolean();
		transAttLog = store.getBoolean();
		transAttPhoto = store.getBoolean();
		transBioPhoto = store.getBoolean();
		transChgFp = store.getBoolean();
		transChgUser = store.getBoolean();
		transEnrollFp = store.getBoolean();
		transEnrollUser = store.getBoolean();
		transFace = store.getBoolean();
		transFpImage = store.getBoolean();
		transOpLog = store.getBoolean();
		transUserPic = store.getBoolean();
		transWorkcode = store.getBoolean();
		visibleLightFace = store.getBoolean();
		voiceprint = store.getBoolean();
	}

	@Override
	public Object clone() {
		ZKTecoDeviceBean copy = (ZKTecoDeviceBean) super.clone();
		// Copies both flag arrays, so toggling a slot on the copy leaves the original's arrays
		// unchanged.
		copy.techs = techs.clone();
		copy.trans = trans.clone();
		return copy;
	}

	/** @return the biometric technologies enabled on the device (indexes of getTechs()) */
	public byte[] getBioTechnology() {
		// Two passes: the first counts the true slots to size the result, the second records each
		// true index in ascending order. Techs true at 1 and 3 gives {1, 3}, and no true slot
		// gives an empty array.
		int count = 0;
		for (boolean t : techs) {
			count += t ? 1 : 0;
		}
		byte[] all = new byte[count];
		for (int i = 0, j = 0; i < techs.length; i++) {
			if (techs[i]) {
				all[j++] = (byte) i;
			}
		}
		return all;
	}

	/** @return the names of the enabled biometric technologies, comma separated */
	public String getBioTechnologyToString() {
		StringBuilder sb = new StringBuilder();
		for (byte tech : getBioTechnology()) {
			// A comma goes before every name except the first appended, so {1, 3} gives the name
			// of 1, a comma, then the name of 3.
			sb.append(sb.length() > 0 ? "," : "").append(BiometryUtils.getBioTechnologyString(tech));
		}
		return sb.toString();
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		// Null becomes an empty string, so marshal's putString always gets a string.
		this.serialNumber = serialNumber == null ? "" : serialNumber;
	}

	public boolean[] getTechs() {
		return techs;
	}

	public void setTechs(boolean[] techs) {
		// Stores the caller's array itself, not a copy, so later changes to it show in this bean
		// and in what marshal writes.
		this.techs = techs;
	}

	public boolean[] getTrans() {
		return trans;
	}

	public void setTrans(boolean[] trans) {
		this.trans = trans;
	}

	public boolean isEnrollStation() {
		return enrollStation;
	}

	public void setEnrollStation(boolean enrollStation) {
		this.enrollStation = enrollStation;
	}

	public boolean isEntry() {
		return entry;
	}

	public boolean isFace() {
		return face;
	}

	public void setFace(boolean face) {
		this.face = face;
	}

	public boolean isFingerprint() {
		return fingerprint;
	}

	public void setFingerprint(boolean fingerprint) {
		this.fingerprint = fingerprint;
	}

	public boolean isFingervein() {
		return fingervein;
	}

	public void setFingervein(boolean fingervein) {
		this.fingervein = fingervein;
	}

	public boolean isIris() {
		return iris;
	}

	public void setIris(boolean iris) {
		this.iris = iris;
	}

	public boolean isPalm() {
		return palm;
	}

	public void setPalm(boolean palm) {
		this.palm = palm;
	}

	public boolean isPalmprint() {
		return palmprint;
	}

	public void setPalmprint(boolean palmprint) {
		this.palmprint = palmprint;
	}

	public boolean isRetina() {
		return retina;
	}

	public void setRetina(boolean retina) {
		this.retina = retina;
	}

	public boolean isSendTables() {
		return sendTables;
	}

	public void setSendTables(boolean sendTables) {
		this.sendTables = sendTables;
	}

	public boolean isTransAttLog() {
		return transAttLog;
	}

	public void setTransAttLog(boolean transAttLog) {
		this.transAttLog = transAttLog;
	}

	public boolean isTransAttPhoto() {
		return transAttPhoto;
	}

	public void setTransAttPhoto(boolean transAttPhoto) {
		this.transAttPhoto = transAttPhoto;
	}

	public boolean isTransBioPhoto() {
		return transBioPhoto;
	}

	public void setTransBioPhoto(boolean transBioPhoto) {
		this.transBioPhoto = transBioPhoto;
	}

	public boolean isTransChgFp() {
		return transChgFp;
	}

	public void setTransChgFp(boolean transChgFp) {
		this.transChgFp = transChgFp;
	}

	public boolean isTransChgUser() {
		return transChgUser;
	}

	public void setTransChgUser(boolean transChgUser) {
		this.transChgUser = transChgUser;
	}

	public boolean isTransEnrollFp() {
		return transEnrollFp;
	}

	public void setTransEnrollFp(boolean transEnrollFp) {
		this.transEnrollFp = transEnrollFp;
	}

	public boolean isTransEnrollUser() {
		return transEnrollUser;
	}

	public void setTransEnrollUser(boolean transEnrollUser) {
		this.transEnrollUser = transEnrollUser;
	}

	public boolean isTransFace() {
		return transFace;
	}

	public void setTransFace(boolean transFace) {
		this.transFace = transFace;
	}

	public boolean isTransFpImage() {
		return transFpImage;
	}

	public void setTransFpImage(boolean transFpImage) {
		this.transFpImage = transFpImage;
	}

	public boolean isTransOpLog() {
		return transOpLog;
	}

	public void setTransOpLog(boolean transOpLog) {
		this.transOpLog = transOpLog;
	}

	public boolean isTransUserPic() {
		return transUserPic;
	}

	public void setTransUserPic(boolean transUserPic) {
		this.transUserPic = transUserPic;
	}

	public boolean isTransWorkcode() {
		return transWorkcode;
	}

	public void setTransWorkcode(boolean transWorkcode) {
		this.transWorkcode = transWorkcode;
	}

	public boolean isVisibleLightFace() {
		return visibleLightFace;
	}

	public void setVisibleLightFace(boolean visibleLightFace) {
		this.visibleLightFace = visibleLightFace;
	}

	public boolean isVoiceprint() {
		return voiceprint;
	}

	public void setVoiceprint(boolean voiceprint) {
		this.voiceprint = voiceprint;
	}

	/** @return true when the device has the biometric technology (an index of techs) */
	public boolean isSupported(byte technology) {
		// Checks bounds before indexing: a negative value, or one at or past the array length such
		// as 8 on the eight-slot array, returns false instead of throwing.
		return technology >= 0 && technology < getTechs().length && getTechs()[technology];
	}
}
