/*
 * Adds a biometric template record to the versioned bean layout. marshal writes this class's
 * fields after the superclass's bytes, unmarshal reads them back in the same order, and
 * getBeanSize adds this class's 304 bytes. Four 8-entry int arrays and up to eight template byte
 * arrays are reached by record index 0 to 7 through guarded accessors. The card key and the
 * template bytes are not part of the marshalled layout. clone copies the arrays so that a copy can
 * be edited without changing the original.
 */
package axs.object.beans;

import axs.db.types.CardKey;
import axs.util.ByteStore;

/**
 * Bean of biometric template objects.
 */
public class BiometricTemplateBean extends BaseVersionedBean {

	static final long serialVersionUID = 733759941571640847L;

	/** Bean type of biometric templates. */
	public static final short TYPE = 95;

	/** Bytes written by this class. */
	private static final int SIZE = 1 + 1 + 4 + 2 * 64 + 1 + 8 + 4 + 8 + 8 * 4 + 1 + 8 * 4 + 8 * 4 + 8 * 4 + 1 + 4 + 4 + 1 + 4 + 1 + 4 + 1;

	/**
	 * Any field added to marshal must be added to unmarshal at the same position and counted in
	 * SIZE. SIZE totals 304 bytes here, with 2*64 of them for the 64-character card code.
	 */
	private byte administrator;
	private byte bioTechnology;
	private int biometricUserId;
	/**
	 * Never null: the setter turns null into an empty string, so marshal always has a string to
	 * write.
	 */
	private String cardCode = "";
	private byte cardFormatId;
	/**
	 * Not in the marshalled layout; unmarshal leaves it unchanged.
	 */
	private CardKey cardKey;
	private long crc;
	private int cryptoPolicy;
	private long dateTime;
	/**
	 * Each of the four int arrays holds one value per record. marshal and unmarshal walk indexes 0
	 * to 7, so any array passed to a setter needs at least 8 entries.
	 */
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
	public short getType() {
		return TYPE;
	}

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
		// trim() drops leading and trailing spaces and control characters, so a card code that had
		// such characters reads back shorter than it was set.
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
		// super.clone copies only the array references, so each int array is cloned to give the
		// copy its own entries. templates.clone is shallow: both beans still share the same inner
		// byte arrays.
		BiometricTemplateBean copy = (BiometricTemplateBean) super.clone();
		copy.enrollInformationIds = enrollInformationIds.clone();
		copy.hashCodeAlgoFaces = hashCodeAlgoFaces.clone();
		copy.hashCodeAlgoTemplates = hashCodeAlgoTemplates.clone();
		copy.hashCodeEngineVersions = hashCodeEngineVersions.clone();
		copy.templates = templates.clone();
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
		// Stores the caller's array itself, not a copy, so later changes to that array show in the
		// bean and in its marshalled bytes.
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

	/** Records (templates) a bean holds. */
	public static final int RECORDS = 8;

	/**
	 * One slot per record, null until set; the outer array has RECORDS entries.
	 */
	private byte[][] templates = new byte[RECORDS][];

	/** @return a hash of the name of an algorithm or engine, the same on every module */
	public static int calculateHashCodeOfString(String s) {
		// Uses the same formula as String.hashCode, 31*h plus each char. For example, "AB" gives
		// 31*65+66 = 2081, and both null and the empty string give 0.
		int h = 0;
		if (s != null) {
			for (int i = 0; i < s.length(); i++) {
				h = 31 * h + s.charAt(i);
			}
		}
		return h;
	}

	/**
	 * Guards every per-record accessor: for indexes outside 0..7, getters return null or 0 and
	 * setters do nothing.
	 */
	private static boolean isRecord(int n) {
		return n >= 0 && n < RECORDS;
	}

	/** @return the template of the first record, as a store */
	public ByteStore getTemplate() {
		// A missing first template yields an empty store, never null.
		byte[] t = getTemplate(0);
		return new ByteStore(t == null ? new byte[0] : t);
	}

	public void setTemplate(ByteStore template) {
		// A null store clears record 0 and sets the template size to 0.
		setTemplate(0, template == null ? null : template.array());
	}

	public byte[] getTemplate(int record) {
		return isRecord(record) ? templates[record] : null;
	}

	public void setTemplate(int record, byte[] template) {
		// templateSize follows the latest write, whatever its record. For example, setTemplate(2,
		// new byte[500]) followed by setTemplate(0, null) leaves templateSize at 0.
		if (isRecord(record)) {
			templates[record] = template;
			setTemplateSize(template == null ? 0 : template.length);
		}
	}

	/** Removes every template. */
	public void clearTemplate() {
		templates = new byte[RECORDS][];
		// Resets the size so that it agrees with the now empty records.
		setTemplateSize(0);
	}

	public int getEnrollInformationId(int record) {
		// Out-of-range records read as 0, the same as an unset entry, so callers cannot tell the
		// two apart.
		return isRecord(record) ? getEnrollInformationIds()[record] : 0;
	}

	public void setEnrollInformationId(int record, int id) {
		if (isRecord(record)) {
			getEnrollInformationIds()[record] = id;
		}
	}

	public int getHashCodeAlgoFace(int n) {
		return isRecord(n) ? getHashCodeAlgoFaces()[n] : 0;
	}

	public void setHashCodeAlgoFace(int n, int hash) {
		if (isRecord(n)) {
			getHashCodeAlgoFaces()[n] = hash;
		}
	}

	public void setHashCodeAlgoFace(int n, String algo) {
		// The String overloads store the hash of the name, not the name itself; a null or empty
		// name stores 0.
		setHashCodeAlgoFace(n, calculateHashCodeOfString(algo));
	}

	public int getHashCodeAlgoTemplate(int n) {
		return isRecord(n) ? getHashCodeAlgoTemplates()[n] : 0;
	}

	public void setHashCodeAlgoTemplate(int n, int hash) {
		if (isRecord(n)) {
			getHashCodeAlgoTemplates()[n] = hash;
		}
	}

	public void setHashCodeAlgoTemplate(int n, String algo) {
		setHashCodeAlgoTemplate(n, calculateHashCodeOfString(algo));
	}

	public int getHashCodeEngineVersion(int n) {
		return isRecord(n) ? getHashCodeEngineVersions()[n] : 0;
	}

	public void setHashCodeEngineVersion(int n, int hash) {
		if (isRecord(n)) {
			getHashCodeEngineVersions()[n] = hash;
		}
	}

	public void setHashCodeEngineVersion(int n, String version) {
		setHashCodeEngineVersion(n, calculateHashCodeOfString(version));
	}
}
