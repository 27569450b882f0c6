package axs.object.beans;

import axs.db.types.CardKey;
import axs.util.ByteStore;

/**
 * BiometricTemplateBean
 */
public class BiometricTemplateBean extends BaseVersionedBean {

	static final long serialVersionUID = 733759941571640847L;

	/** Bytes written by this class. */
	private static final int SIZE = 1 + 1 + 4 + 64 + 1 + 8 + 4 + 8 + 8 * 4 + 1 + 8 * 4 + 8 * 4 + 8 * 4 + 1 + 4 + 4 + 1 + 4 + 1 + 4 + 1;

	private byte administrator;
	private byte bioTechnology;
	private int biometricUserId;
	private String cardCode = "";
	private byte cardFormatId;
	private CardKey cardKey;
	private long crc;
	private int cryptoPolicy;
	private long dateTime;
	private int[] enrollInformationIds = new int[8];
	private byte finger;
	private int[] hashCodeAlgoFaces = new int[8];
	private int[] hashCodeAlgoTemplates = new int[8];
	private int[] hashCodeEngineVersions = new int[8];
	private byte noFinger;
	private int operativeLocationId;
	private int templateId;
	private byte templateNumber;
	private int templateSize;
	private byte templateType;
	private int userId;
	private boolean underDuress;

	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putByte(administrator);
		store.putByte(bioTechnology);
		store.putInt(biometricUserId);
		store.putString(cardCode, 64);
		store.putByte(cardFormatId);
		store.putLong(crc);
		store.putInt(cryptoPolicy);
		store.putLong(dateTime);
		for (int i = 0; i < 8; i++) {
			store.putInt(enrollInformationIds[i]);
		}
		store.putByte(finger);
		for (int i = 0; i < 8; i++) {
			store.putInt(hashCodeAlgoFaces[i]);
		}
		for (int i = 0; i < 8; i++) {
			store.putInt(hashCodeAlgoTemplates[i]);
		}
		for (int i = 0; i < 8; i++) {
			store.putInt(hashCodeEngineVersions[i]);
		}
		store.putByte(noFinger);
		store.putInt(operativeLocationId);
		store.putInt(templateId);
		store.putByte(templateNumber);
		store.putInt(templateSize);
		store.putByte(templateType);
		store.putInt(userId);
		store.putBoolean(underDuress);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		administrator = store.getByte();
		bioTechnology = store.getByte();
		biometricUserId = store.getInt();
		cardCode = store.getString(64).trim();
		cardFormatId = store.getByte();
		crc = store.getLong();
		cryptoPolicy = store.getInt();
		dateTime = store.getLong();
		for (int i = 0; i < 8; i++) {
			enrollInformationIds[i] = store.getInt();
		}
		finger = store.getByte();
		for (int i = 0; i < 8; i++) {
			hashCodeAlgoFaces[i] = store.getInt();
		}
		for (int i = 0; i < 8; i++) {
			hashCodeAlgoTemplates[i] = store.getInt();
		}
		for (int i = 0; i < 8; i++) {
			hashCodeEngineVersions[i] = store.getInt();
		}
		noFinger = store.getByte();
		operativeLocationId = store.getInt();
		templateId = store.getInt();
		templateNumber = store.getByte();
		templateSize = store.getInt();
		templateType = store.getByte();
		userId = store.getInt();
		underDuress = store.getBoolean();
	}

	@Override
	public Object clone() {
		BiometricTemplateBean copy = (BiometricTemplateBean) super.clone();
		copy.enrollInformationIds = enrollInformationIds.clone();
		copy.hashCodeAlgoFaces = hashCodeAlgoFaces.clone();
		copy.hashCodeAlgoTemplates = hashCodeAlgoTemplates.clone();
		copy.hashCodeEngineVersions = hashCodeEngineVersions.clone();
		return copy;
	}

	public byte getAdministrator() {
		return administrator;
	}

	public void setAdministrator(byte administrator) {
		this.administrator = administrator;
	}

	public byte getBioTechnology() {
		return bioTechnology;
	}

	public void setBioTechnology(byte bioTechnology) {
		this.bioTechnology = bioTechnology;
	}

	public int getBiometricUserId() {
		return biometricUserId;
	}

	public void setBiometricUserId(int biometricUserId) {
		this.biometricUserId = biometricUserId;
	}

	public String getCardCode() {
		return cardCode;
	}

	public void setCardCode(String cardCode) {
		this.cardCode = cardCode == null ? "" : cardCode;
	}

	public byte getCardFormatId() {
		return cardFormatId;
	}

	public void setCardFormatId(byte cardFormatId) {
		this.cardFormatId = cardFormatId;
	}

	public CardKey getCardKey() {
		return cardKey;
	}

	public void setCardKey(CardKey cardKey) {
		this.cardKey = cardKey;
	}

	public long getCrc() {
		return crc;
	}

	public void setCrc(long crc) {
		this.crc = crc;
	}

	public int getCryptoPolicy() {
		return cryptoPolicy;
	}

	public void setCryptoPolicy(int cryptoPolicy) {
		this.cryptoPolicy = cryptoPolicy;
	}

	public long getDateTime() {
		return dateTime;
	}

	public void setDateTime(long dateTime) {
		this.dateTime = dateTime;
	}

	public int[] getEnrollInformationIds() {
		return enrollInformationIds;
	}

	public void setEnrollInformationIds(int[] enrollInformationIds) {
		this.enrollInformationIds = enrollInformationIds;
	}

	public byte getFinger() {
		return finger;
	}

	public void setFinger(byte finger) {
		this.finger = finger;
	}

	public int[] getHashCodeAlgoFaces() {
		return hashCodeAlgoFaces;
	}

	public void setHashCodeAlgoFaces(int[] hashCodeAlgoFaces) {
		this.hashCodeAlgoFaces = hashCodeAlgoFaces;
	}

	public int[] getHashCodeAlgoTemplates() {
		return hashCodeAlgoTemplates;
	}

	public void setHashCodeAlgoTemplates(int[] hashCodeAlgoTemplates) {
		this.hashCodeAlgoTemplates = hashCodeAlgoTemplates;
	}

	public int[] getHashCodeEngineVersions() {
		return hashCodeEngineVersions;
	}

	public void setHashCodeEngineVersions(int[] hashCodeEngineVersions) {
		this.hashCodeEngineVersions = hashCodeEngineVersions;
	}

	public byte getNoFinger() {
		return noFinger;
	}

	public void setNoFinger(byte noFinger) {
		this.noFinger = noFinger;
	}

	public int getOperativeLocationId() {
		return operativeLocationId;
	}

	public void setOperativeLocationId(int operativeLocationId) {
		this.operativeLocationId = operativeLocationId;
	}

	public int getTemplateId() {
		return templateId;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	public byte getTemplateNumber() {
		return templateNumber;
	}

	public void setTemplateNumber(byte templateNumber) {
		this.templateNumber = templateNumber;
	}

	public int getTemplateSize() {
		return templateSize;
	}

	public void setTemplateSize(int templateSize) {
		this.templateSize = templateSize;
	}

	public byte getTemplateType() {
		return templateType;
	}

	public void setTemplateType(byte templateType) {
		this.templateType = templateType;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public boolean isUnderDuress() {
		return underDuress;
	}

	public void setUnderDuress(boolean underDuress) {
		this.underDuress = underDuress;
	}
}
