/*
 * Wraps a BiometricTemplateBean core, created in the constructor, and adds per-record side data
 * that the core does not hold. Most getters and setters cast core and forward to it. The side data
 * is kept in ten-slot arrays: finger, fill flag, enroll date, and engine, face and template
 * algorithm strings. Quality and written-on-db come from the components array instead. Setting one
 * of the three strings also pushes it to the matching hash-code setter on the core, so the two
 * stay in step. normalize() moves the filled records to the front slots and rebuilds the core's
 * template store to match.
 */
package axs.wsm.beans;

import axs.db.types.CardKey;
import axs.object.beans.BiometricTemplateBean;
import axs.util.BiometryUtils;
import axs.util.ByteStore;
import axs.util.CloneUtils;
import axs.xatlas.types.WrittenOnCardType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@SuppressWarnings("PMD.TooManyMethods")
public class ExtBiometricTemplateBean extends ExtBaseVersionedBean {
	
	static final long serialVersionUID = -6295313457185806055L;

	/**
	 * Finger per record slot, separate from the core's single finger value; setFinger(int, byte)
	 * stores only values 0 to 10.
	 */
	private byte[] finger = new byte[10];
	/**
	 * Marks which record slots hold a live template; normalize() keeps only flagged slots and
	 * removeBiomItem() clears the flag.
	 */
	private boolean[] fill = new boolean[10];
	/**
	 * Lives only in this wrapper; nothing here forwards it to the core.
	 */
	private int rangeId;
	/**
	 * Enroll date per slot; storing a date later than the core's date/time also raises that
	 * date/time.
	 */
	private Date[] enrollDate = new Date[10];

	/**
	 * These three string arrays exist only in the wrapper, since marshal and unmarshal forward to
	 * the core alone; the core holds just their hash codes.
	 */
	private String[] engineVersion = new String[10];
	private String[] algoFace = new String[10];
	private String[] algoTemplate = new String[10];
	
	/**
	 * Per-record quality and written-on-db holders; their setters skip out-of-range slots, but
	 * their getters index the array directly.
	 */
	private BiometricComponent[] components;
	
	private WrittenOnCardType writtenOnCard;

	/**
	 * super() runs first, then core is replaced, so every cast to BiometricTemplateBean below
	 * depends on this constructor having run.
	 */
	public ExtBiometricTemplateBean() {
		super();
		components = BiometricComponent.createArray();
		writtenOnCard = WrittenOnCardType.NO_WRITING;
		core = new BiometricTemplateBean();
	}

	public void clearTemplate() {
		((BiometricTemplateBean) core).clearTemplate();
	}



	public byte getAdministrator() {
		return ((BiometricTemplateBean) core).getAdministrator();
	}
	
	@Override
	public int getBeanSize() {
		return ((BiometricTemplateBean) core).getBeanSize();
	}
	public byte getBioTechnology() {
		return ((BiometricTemplateBean) core).getBioTechnology();
	}
	public int getBiometricUserId() {
		return ((BiometricTemplateBean) core).getBiometricUserId();
	}
	public String getCardCode() {
		return ((BiometricTemplateBean) core).getCardCode();
	}
	public byte getCardFormatId() {
		return ((BiometricTemplateBean) core).getCardFormatId();
	}
	public CardKey getCardKey() {
		return ((BiometricTemplateBean) core).getCardKey();
	}
	public long getCrc() {
		return ((BiometricTemplateBean) core).getCrc();
	}
	public int getCryptoPolicy() {
		return ((BiometricTemplateBean) core).getCryptoPolicy();
	}
	public long getDateTime() {
		return ((BiometricTemplateBean) core).getDateTime();
	}
	public int getEnrollInformationId(int aRecordNumber) {
		return ((BiometricTemplateBean) core).getEnrollInformationId(aRecordNumber);
	}
	public int[] getEnrollInformationIds() {
		return ((BiometricTemplateBean) core).getEnrollInformationIds();
	}
	public byte getFinger() {
		return ((BiometricTemplateBean) core).getFinger();
	}
	public int getHashCodeAlgoFace(int aN) {
		return ((BiometricTemplateBean) core).getHashCodeAlgoFace(aN);
	}
	public int[] getHashCodeAlgoFaces() {
		return ((BiometricTemplateBean) core).getHashCodeAlgoFaces();
	}
	public int getHashCodeAlgoTemplate(int aN) {
		return ((BiometricTemplateBean) core).getHashCodeAlgoTemplate(aN);
	}
	public int[] getHashCodeAlgoTemplates() {
		return ((BiometricTemplateBean) core).getHashCodeAlgoTemplates();
	}
	public int getHashCodeEngineVersion(int aN) {
		return ((BiometricTemplateBean) core).getHashCodeEngineVersion(aN);
	}
	public int[] getHashCodeEngineVersions() {
		return ((BiometricTemplateBean) core).getHashCodeEngineVersions();
	}
	@Override
	public String getInternalString() {
		return ((BiometricTemplateBean) core).getInternalString();
	}
	public byte getNoFinger() {
		return ((BiometricTemplateBean) core).getNoFinger();
	}
	public int getOperativeLocationId() {
		return ((BiometricTemplateBean) core).getOperativeLocationId();
	}
	public ByteStore getTemplate() {
		return ((BiometricTemplateBean) core).getTemplate();
	}

	/**
	 * Returns one record's bytes, as opposed to the whole-store getTemplate() above.
	 */
	public byte[] getTemplate(int aRecordNumber) {
		return ((BiometricTemplateBean) core).getTemplate(aRecordNumber);
	}

	public int getTemplateId() {
		return ((BiometricTemplateBean) core).getTemplateId();
	}

	public byte getTemplateNumber() {
		return ((BiometricTemplateBean) core).getTemplateNumber();
	}

	public int getTemplateSize() {
		return ((BiometricTemplateBean) core).getTemplateSize();
	}

	public byte getTemplateType() {
		return ((BiometricTemplateBean) core).getTemplateType();
	}

	@Override
	public int getTotalFreeSpace() {
		return ((BiometricTemplateBean) core).getTotalFreeSpace();
	}

	@Override
	public short getType() {
		return ((BiometricTemplateBean) core).getType();
	}

	public int getUserId() {
		return ((BiometricTemplateBean) core).getUserId();
	}

	public boolean isUnderDuress() {
		return ((BiometricTemplateBean) core).isUnderDuress();
	}

	/**
	 * Only the core's fields reach the store; the wrapper arrays, components and writtenOnCard are
	 * not written.
	 */
	@Override
	public void marshal(ByteStore aStore) {
		((BiometricTemplateBean) core).marshal(aStore);
	}

	public void setAdministrator(byte aAdministrator) {
		((BiometricTemplateBean) core).setAdministrator(aAdministrator);
	}

	


	public void setBioTechnology(byte aBioTechnology) {
		((BiometricTemplateBean) core).setBioTechnology(aBioTechnology);
	}

	public void setBiometricUserId(int aBiometricUserId) {
		((BiometricTemplateBean) core).setBiometricUserId(aBiometricUserId);
	}

	public void setCardCode(String aCardCode) {
		((BiometricTemplateBean) core).setCardCode(aCardCode);
	}

	public void setCardFormatId(byte aCardFormatId) {
		((BiometricTemplateBean) core).setCardFormatId(aCardFormatId);
	}




	public void setCryptoPolicy(int aCryptoPolicy) {
		((BiometricTemplateBean) core).setCryptoPolicy(aCryptoPolicy);
	}

	public void setDateTime(long aDateTime) {
		((BiometricTemplateBean) core).setDateTime(aDateTime);
	}

	public void setEnrollInformationId(int aRecordNumber, int aEnrollInformationId) {
		((BiometricTemplateBean) core).setEnrollInformationId(aRecordNumber, aEnrollInformationId);
	}

	public void setEnrollInformationIds(int[] aEnrollInformationIds) {
		((BiometricTemplateBean) core).setEnrollInformationIds(aEnrollInformationIds);
	}







	public void setFinger(byte aFinger) {
		((BiometricTemplateBean) core).setFinger(aFinger);
	}

	public void setHashCodeAlgoFace(int aN, int aHashCodeAlgoFace) {
		((BiometricTemplateBean) core).setHashCodeAlgoFace(aN, aHashCodeAlgoFace);
	}

	public void setHashCodeAlgoFace(int aN, String aHashCodeAlgoFace) {
		((BiometricTemplateBean) core).setHashCodeAlgoFace(aN, aHashCodeAlgoFace);
	}

	public void setHashCodeAlgoFaces(int[] aHashCodeAlgoFaces) {
		((BiometricTemplateBean) core).setHashCodeAlgoFaces(aHashCodeAlgoFaces);
	}

	public void setHashCodeAlgoTemplate(int aN, int aHashCodeAlgoTemplate) {
		((BiometricTemplateBean) core).setHashCodeAlgoTemplate(aN, aHashCodeAlgoTemplate);
	}

	public void setHashCodeAlgoTemplate(int aN, String aHashCodeAlgoTemplate) {
		((BiometricTemplateBean) core).setHashCodeAlgoTemplate(aN, aHashCodeAlgoTemplate);
	}

	public void setHashCodeAlgoTemplates(int[] aHashCodeAlgoTemplates) {
		((BiometricTemplateBean) core).setHashCodeAlgoTemplates(aHashCodeAlgoTemplates);
	}

	public void setHashCodeEngineVersion(int aN, int aHashCodeEngineVersion) {
		((BiometricTemplateBean) core).setHashCodeEngineVersion(aN, aHashCodeEngineVersion);
	}

	public void setHashCodeEngineVersion(int aN, String aHashCodeEngineVersion) {
		((BiometricTemplateBean) core).setHashCodeEngineVersion(aN, aHashCodeEngineVersion);
	}

	public void setHashCodeEngineVersions(int[] aHashCodeEngineVersions) {
		((BiometricTemplateBean) core).setHashCodeEngineVersions(aHashCodeEngineVersions);
	}

	public void setNoFinger(byte aNoFinger) {
		((BiometricTemplateBean) core).setNoFinger(aNoFinger);
	}

	public void setOperativeLocationId(int aOperativeLocationId) {
		((BiometricTemplateBean) core).setOperativeLocationId(aOperativeLocationId);
	}

	public void setTemplate(ByteStore aTemplate) {
		((BiometricTemplateBean) core).setTemplate(aTemplate);
	}

	public void setTemplate(int aRecordNumber, byte[] aTemplate) {
		((BiometricTemplateBean) core).setTemplate(aRecordNumber, aTemplate);
	}



	public void setTemplateNumber(byte aTemplateNumber) {
		((BiometricTemplateBean) core).setTemplateNumber(aTemplateNumber);
	}

	public void setTemplateSize(int aTemplateSize) {
		((BiometricTemplateBean) core).setTemplateSize(aTemplateSize);
	}

	public void setTemplateType(byte aTemplateType) {
		((BiometricTemplateBean) core).setTemplateType(aTemplateType);
	}

	public void setUnderDuress(boolean aUnderDuress) {
		((BiometricTemplateBean) core).setUnderDuress(aUnderDuress);
	}

	public void setUserId(int aUserId) {
		((BiometricTemplateBean) core).setUserId(aUserId);
	}



	@Override
	public void unmarshal(ByteStore aStore) {
		((BiometricTemplateBean) core).unmarshal(aStore);
	}
	/**
	 * After the parent clone, the core properties listed here are copied one by one. Components go
	 * through CloneUtils.deepSafeClone rather than being assigned directly.
	 */
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		ExtBiometricTemplateBean lResult = (ExtBiometricTemplateBean) super.cloneTemplate();
		
		lResult.setTemplateType(getTemplateType());
		lResult.setTemplate(getTemplate());
		lResult.setUserId(getUserId());
		lResult.setBiometricUserId(getBiometricUserId());
		lResult.setUnderDuress(isUnderDuress());
		lResult.setBioTechnology(getBioTechnology());
		
		lResult.setComponents(CloneUtils.deepSafeClone(getComponents()));
		return lResult;
	}

	@Override
	public String toString() {
		StringBuilder lResult = new StringBuilder();
		lResult.append("\n\t{").append(ExtBiometricTemplateBean.class.getName()).append(":[");
		lResult.append(",templateType=").append(BiometryUtils.getTemplateTypeString(getBioTechnology(), getTemplateType()));
		lResult.append(",templateSize=").append(getTemplateSize());
		lResult.append(",userId=").append(getUserId());
		lResult.append(",biometricUserId=").append(getBiometricUserId());
		lResult.append(",underDuress=").append(isUnderDuress());
		lResult.append(",biotechnology=").append(BiometryUtils.getBioTechnologyString(getBioTechnology()));
		lResult.append(",engineVersion=").append(Arrays.toString(engineVersion));
		lResult.append(",algoFace=").append(Arrays.toString(algoFace));
		lResult.append(",algoTemplate=").append(Arrays.toString(algoTemplate));
		lResult.append(",components=").append(Arrays.toString(getComponents()));
		lResult.append("]}");
		lResult.append(super.toString());
		return lResult.toString();
	}

	/**
	 * Reads the wrapper's per-slot array, not the core's no-argument getFinger(); a slot outside 0
	 * to 9 throws.
	 */
	public byte getFinger(int aRecordNumber) {
		return finger[aRecordNumber];
	}

	/**
	 * Values outside 0 to 10 are dropped silently, so setFinger(2, (byte) 11) leaves slot 2
	 * unchanged; a bad slot number still throws.
	 */
	public void setFinger(int aRecordNumber, byte aFinger) {
		if (aFinger >= 0 && aFinger <= 10) {
			finger[aRecordNumber] = aFinger;
		}
	}

	public boolean isFill(int aRecordNumber) {
		return fill[aRecordNumber];
	}

	public void setFill(int aRecordNumber, boolean aFill) {
		this.fill[aRecordNumber] = aFill;
	}

	public int getRangeId() {
		return rangeId;
	}

	public void setRangeId(int aRangeId) {
		this.rangeId = aRangeId;
	}

	public Date getEnrollDate(int aRecordNumber) {
		return enrollDate[aRecordNumber];
	}

	/**
	 * Keeps the core date/time at the latest enroll date seen, e.g. core 1000 and date 2000 gives
	 * 2000, while date 500 leaves 1000. A null date skips the check but still clears the slot.
	 */
	public void setEnrollDate(int aRecordNumber, Date aEnrollDate) {
		if (aEnrollDate != null && aEnrollDate.getTime() > getDateTime()) {
			setDateTime(aEnrollDate.getTime());
		}
		enrollDate[aRecordNumber] = aEnrollDate;
	}

	/**
	 * Compacts the filled slots to the front. For example, with templateNumber 3 and fill [true,
	 * false, true], slot 2 moves to slot 1, slot 2 is cleared and templateNumber becomes 2. Every
	 * kept value is gathered into lists before any slot is written.
	 */
	public void normalize() {
		byte lTemplateNumber = getTemplateNumber();
		byte n = 0;

		// Receives the kept templates back to back in slot order and later replaces the core's
		// template store.
		ByteStore lStore = new ByteStore(5120);

		List<Byte> fingers = new ArrayList<Byte>();
		List<Date> enrollDates = new ArrayList<Date>();
		List<Integer> enrollInfoIds = new ArrayList<Integer>();
		List<String> algoVersioins = new ArrayList<String>();
		List<String> algoFaces = new ArrayList<String>();
		List<String> algoTemplates = new ArrayList<String>();
		List<Integer> qualities = new ArrayList<Integer>();
		List<Short> writtenOnDbs = new ArrayList<Short>();

		// Only slots below the current templateNumber are visited; a templateNumber above ten
		// makes isFill(i) throw.
		for (int i = 0; i < lTemplateNumber; ++i) {
			if (isFill(i)) {
				lStore.write(getTemplate(i));
				fingers.add(getFinger(i));
				enrollDates.add(getEnrollDate(i));
				enrollInfoIds.add(getEnrollInformationId(i));
				algoVersioins.add(getEngineVersion(i));
				algoFaces.add(getAlgoFace(i));
				algoTemplates.add(getAlgoTemplate(i));
				qualities.add(getQuality(i));
				writtenOnDbs.add(getWrittenOnDb(i));

				++n;
			}
		}

		// Rewrites slots 0 to n-1 through the normal setters, so the finger range check and the
		// hash-code updates apply again.
		for (int i = 0; i < n; ++i) {
			setFill(i, true);
			setFinger(i, fingers.get(i).byteValue());
			setEnrollDate(i, enrollDates.get(i));
			setEnrollInformationId(i, enrollInfoIds.get(i));

			setEngineVersion(i, algoVersioins.get(i));
			setAlgoFace(i, algoFaces.get(i));
			setAlgoTemplate(i, algoTemplates.get(i));
			setQuality(i, qualities.get(i));
			setWrittenOnDb(i, writtenOnDbs.get(i).shortValue());
		}

		// The trailing slots get a finger of 0, no date, empty algorithm strings, no quality and a
		// written-on-db of 0, which also resets their hash codes in the core.
		for (int i = n; i < lTemplateNumber; ++i) {
			setFill(i, false);
			setFinger(i, (byte) 0);
			// Passing null does not lower the core date/time, which stays at the latest date seen.
			setEnrollDate(i, null);
			setEnrollInformationId(i, 0);

			setEngineVersion(i, null);
			setAlgoFace(i, null);
			setAlgoTemplate(i, null);
			setQuality(i, null);
			setWrittenOnDb(i, (short) 0);
		}

		// The count is updated only after every slot has been reset, then the packed store
		// replaces the old template data.
		setTemplateNumber(n);
		setTemplate(lStore);
	}

	public String getEngineVersion(int aRecordNumber) {
		return engineVersion[aRecordNumber];
	}

	/**
	 * A slot outside the array is ignored instead of throwing, unlike the getter. Null is stored
	 * as an empty string, and that same string is sent to the core's hash-code setter.
	 */
	public void setEngineVersion(int aRecordNumber, String aEngineVersion) {
		if (engineVersion == null || aRecordNumber < 0 || aRecordNumber >= engineVersion.length) {
			return;
		}
		if (aEngineVersion == null) {
			aEngineVersion = "";
		}
		engineVersion[aRecordNumber] = aEngineVersion;
		setHashCodeEngineVersion(aRecordNumber, aEngineVersion);
	}

	public String getAlgoFace(int aRecordNumber) {
		return algoFace[aRecordNumber];
	}

	/**
	 * Same rules as setEngineVersion, for the face algorithm string and its core hash code.
	 */
	public void setAlgoFace(int aRecordNumber, String aAlgoFace) {
		if (algoFace == null || aRecordNumber < 0 || aRecordNumber >= algoFace.length) {
			return;
		}
		if (aAlgoFace == null) {
			aAlgoFace = "";
		}
		algoFace[aRecordNumber] = aAlgoFace;
		setHashCodeAlgoFace(aRecordNumber, aAlgoFace);
	}

	public String getAlgoTemplate(int aRecordNumber) {
		return algoTemplate[aRecordNumber];
	}

	/**
	 * Same rules as setEngineVersion, for the template algorithm string and its core hash code.
	 */
	public void setAlgoTemplate(int aRecordNumber, String aAlgoTemplate) {
		if (algoTemplate == null || aRecordNumber < 0 || aRecordNumber >= algoTemplate.length) {
			return;
		}
		if (aAlgoTemplate == null) {
			aAlgoTemplate = "";
		}
		algoTemplate[aRecordNumber] = aAlgoTemplate;
		setHashCodeAlgoTemplate(aRecordNumber, aAlgoTemplate);
	}

	/**
	 * Overwrites the record with zeros of the current template size and clears its flag. The
	 * slot's other side data is kept until normalize() compacts the slots.
	 */
	public void removeBiomItem(int aRecordNumber) {
		setTemplate(aRecordNumber, new byte[getTemplateSize()]);
		setFill(aRecordNumber, false);
	}

	public BiometricComponent[] getComponents() {
		return components;
	}

	/**
	 * Stores the given array as is; getQuality and getWrittenOnDb will index into it.
	 */
	public void setComponents(BiometricComponent[] aComponents) {
		components = aComponents;
	}

	/**
	 * No range check here, so a bad slot throws, and the quality itself may be null.
	 */
	public Integer getQuality(int aRecordNumber) {
		return components[aRecordNumber].getQuality();
	}
	
	/**
	 * Out-of-range slots are ignored, so normalize() can pass slots past the end without failing.
	 */
	public void setQuality(int aRecordNumber, Integer aQuality) {
		if (aRecordNumber < 0 || aRecordNumber >= components.length) {
			return;
		}

		components[aRecordNumber].setQuality(aQuality);
	}

	public short getWrittenOnDb(int aRecordNumber) {
		return components[aRecordNumber].getWrittenOnDb();
	}

	/**
	 * Out-of-range slots are ignored, like setQuality.
	 */
	public void setWrittenOnDb(int aRecordNumber, short aWrittenOnDb) {
		if (aRecordNumber < 0 || aRecordNumber >= components.length) {
			return;
		}

		components[aRecordNumber].setWrittenOnDb(aWrittenOnDb);
	}


	public WrittenOnCardType getWrittenOnCard() {
		return writtenOnCard;
	}

	/**
	 * Starts as NO_WRITING in the constructor; not forwarded to the core.
	 */
	public void setWrittenOnCard(WrittenOnCardType aWrittenOnCard) {
		writtenOnCard = aWrittenOnCard;
	}

}
