/*
 * Writes enrollment data to a ByteStore and reads it back: three short strings, a length-prefixed
 * block of nested ExtDbType payloads, a user id, two type bytes and one flag byte. copyTo and set
 * must handle the fields in the same order, and getSize adds up a length from the same fields. The
 * flag byte is read only while the source still has bytes; otherwise alreadyUpdateVersion keeps
 * its current value. Payloads are appended with addBioSource or addJpegFile.
 */
package axs.util;

import com.google.common.collect.ObjectArrays;

public class EnrollInformationDbType extends ExternalizableDbType {

	private String engineVersion;
	private String algoFace;
	private String algoTemplate;
	private int userId;
	private byte templateType;
	private byte bioTechnology;
	/**
	 * Starts as an empty array so copyTo and getBioSourceSize work before any payload is added.
	 */
	private ExtDbType[] bioSource = new ExtDbType[0];
	private boolean alreadyUpdateVersion;
	
	@Override
	public byte getUID() {
		return 87;
	}

	@Override
	public void copyTo(ByteStore destination) {
		// Write order is the three strings, the payload block, userId, templateType,
		// bioTechnology, then the flag byte; set reads in exactly this order.
		putString(destination, engineVersion);
		putString(destination, algoFace);
		putString(destination, algoTemplate);
		byte[] bioSourceBuf = ExtDbTypeUtils.toByteArray(bioSource);
		// The int length prefix lets set allocate the exact payload buffer before decoding it.
		destination.putInt(bioSourceBuf.length);
		destination.write(bioSourceBuf);
		destination.putInt(userId);
		destination.putByte(templateType);
		destination.putByte(bioTechnology);
		// Only bit 0 is used, for alreadyUpdateVersion.
		BitField8 bf = new BitField8();
		bf.set(0, alreadyUpdateVersion);
		destination.putByte(bf.get());
	}

	private void putString(ByteStore destination, String str) {
		if (str == null)
			str = "";
		// The length goes in one byte and getString reads it back unsigned, so lengths 0 to 255
		// can be stored; null is written with length 0.
		destination.putByte((byte) str.length());
		destination.putString(str, str.length());
	}

	private String getString(ByteStore source) {
		return source.getString(MathUtils.getUnsignedByte(source.getByte()));
	}

	@Override
	public void set(ByteStore source) {
		engineVersion = getString(source);
		algoFace = getString(source);
		algoTemplate = getString(source);
		byte[] bioSourceBuf = new byte[source.getInt()];
		source.read(bioSourceBuf);
		bioSource = ExtDbTypeUtils.fromByteArray(bioSourceBuf);
		userId = source.getInt();
		templateType = source.getByte();
		bioTechnology = source.getByte();
		// The flag byte is optional on read.
		if (source.hasAvailable()) {
		    BitField8 bf = new BitField8(source.getByte());
		    setAlreadyUpdateVersion(bf.get(0));
		} 

	}

	@Override
	public int getSize() {
		// Each string counts two bytes per character plus one length byte, so engineVersion "1.0"
		// counts 3*2+1 = 7.
		int size = getStringSize(engineVersion) //
				+ getStringSize(algoFace) //
				+ getStringSize(algoTemplate) //
				+ getBioSourceSize() //
				+ 4 // userId
				+ 1 // templateType
				+ 1 // bioTechnology
				+ 1; // flags
		return size;
	}

	/**
	 * Starts with 4 for the int length prefix and adds 5 bytes per payload on top of its own size;
	 * two payloads of sizes 10 and 20 give 4+15+25 = 44.
	 */
	private int getBioSourceSize() {
		int size = 4;
		for (ExtDbType extDbType : bioSource) {
			size = size + 5 + extDbType.getSize();
		}
		return size;
	}

	private int getStringSize(String str) {
		if (str == null)
			str = "";
		return str.length() * 2 // unicode
				+ 1; // size
	}

	public String getEngineVersion() {
		return engineVersion;
	}

	public void setEngineVersion(String engineVersion) {
		this.engineVersion = engineVersion;
	}

	public String getAlgoFace() {
		return algoFace;
	}

	public void setAlgoFace(String algoFace) {
		this.algoFace = algoFace;
	}

	public String getAlgoTemplate() {
		return algoTemplate;
	}

	public void setAlgoTemplate(String algoTemplate) {
		this.algoTemplate = algoTemplate;
	}

	public ExtDbType[] getBioSource() {
		return bioSource;
	}

	public void setBioSource(ExtDbType[] bioSource) {
		this.bioSource = bioSource;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public byte getTemplateType() {
		return templateType;
	}

	public void setTemplateType(byte templateType) {
		this.templateType = templateType;
	}

	public byte getBioTechnology() {
		return bioTechnology;
	}

	public void setBioTechnology(byte bioTechnology) {
		this.bioTechnology = bioTechnology;
	}

	/**
	 * ObjectArrays.concat returns a new array one element longer, so an array obtained earlier
	 * from getBioSource keeps its old contents.
	 */
	public void addBioSource(ExtDbType ext) {
		bioSource = ObjectArrays.concat(bioSource, ext);
	}

	/**
	 * Wraps the raw image bytes in a JpegFile payload and appends it.
	 */
	public void addJpegFile(String filename, byte[] buff) {
		JpegFile jpegFile = new JpegFile();
		jpegFile.setFile(buff);
		jpegFile.setName(filename);
		addBioSource(jpegFile);
	}

    public final boolean isAlreadyUpdateVersion() {
        return alreadyUpdateVersion;
    }

    public final void setAlreadyUpdateVersion(boolean alreadyUpdateVersion) {
        this.alreadyUpdateVersion = alreadyUpdateVersion;
    }

	@Override
	public String toString() {
		return "EnrollInformationDbType [engineVersion=" + engineVersion + ", algoFace=" + algoFace + ", algoTemplate="
				+ algoTemplate + ", userId=" + userId + ", templateType=" + templateType + ", bioTechnology="
				+ bioTechnology + ", bioSource=" + ExtDbTypeUtils.toString(getBioSource())
				+ ", alreadyUpdateVersion="
				+ alreadyUpdateVersion + "]";
	}

	@Override
	public boolean isCompressed() {
		return true;
	}
}
