/*
 * Stores a named sign record under table code 40 in a fixed 197-byte layout, with an optional
 * geographic position. fillBuffer and initFields must read and write the fields in the same order,
 * because getSecondaryKeyFromByteStore seeks straight to a fixed offset in that layout. The record
 * key is the integer id, and the secondary key, which need not be unique, is a fast-comparable
 * form of the geohash.
 */
package axs.db;

import axs.db.store.VersionedRecord;
import axs.interfaces.Identifiable;
import axs.interfaces.db.IObjectSign;
import axs.object.beans.BeanConstantsUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.geo.GeoHash;

public class ObjectSign extends VersionedRecord implements Identifiable, IObjectSign {
	static final long serialVersionUID = -7902255206996461819L;

	private int id;
	private int version;
	private String name;
	private String description;
	private int imageId;
	/**
	 * -1 is the value until a parent table code is set or read from a buffer.
	 */
	private int parentTableCode = -1;
	private short beanType;
	private boolean geoEnabled;
	private GeoHash geoHash;	
	private int geoProximity;
	
	@Override
	public String[] getReadOnlyProperties() {
		String[] resPropertyNames = new String[]{ "id", "parentTableCode", "beanType" };
		return resPropertyNames;
	}
	
	public int getTableCode() {
		return 40;
	}

	public String getVersion() {
		return "2.3";
	}
	
	public boolean normallyClosed() {
		return false;
	}
	
	private int getFreeSpace() {
		return 0;
	}
	
	@Override
	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}
	
	@Override
	public int getRecordSize() {
		// 197 = 4+4+4+2 for the three ints and the short, plus 1+64 and 1+100 for the two strings
		// at two bytes per character, plus 4 for the version, 1 for the flags byte, 8 for the
		// geohash and 4 for the proximity.
		return 197 + getFreeSpace();
	}

	@Override
	public void fillBuffer(ByteStore buffer) {
		buffer.putInt(id);
		buffer.putInt(imageId);
		buffer.putInt(parentTableCode);
		buffer.putShort(beanType);
		writeBoundedString(buffer, name, 32);
		writeBoundedString(buffer, description, 50);
		buffer.putInt(version);
		byte geoState = (byte) TextUtils.setBit(0, 0, geoEnabled); // bit 0 --> geoEnabled
		buffer.putByte(geoState);
		// A missing geohash is stored as 0, which getSecondaryKeyFromByteStore treats as no key.
		long geoHashValue = geoHash != null ? geoHash.pack() : 0l;
		buffer.putLong(geoHashValue);
		buffer.putInt(geoProximity);
		buffer.move(getFreeSpace());
	}

	@Override
	public void initFields(ByteStore buffer) {
		id = buffer.getInt();
		imageId = buffer.getInt();
		parentTableCode = buffer.getInt();
		beanType = buffer.getShort();
		name = readBoundedString(buffer, 32);
		description = readBoundedString(buffer, 50);
		version = buffer.getInt();
		byte geoState = buffer.getByte();
		geoEnabled = TextUtils.getBit(geoState, 0);
		long geoHashValue = buffer.getLong();		
		geoHash = GeoHash.unpack(geoHashValue);
		geoProximity = buffer.getInt();
		buffer.move(getFreeSpace());
	}

	private String readBoundedString(ByteStore buffer, int maxSize) {
		// The length prefix is read as unsigned, so it ranges from 0 to 255; any characters past
		// maxSize are skipped so the following fields stay aligned.
		int length = MathUtils.getUnsignedByte(buffer.getByte());
		if (length <= maxSize) {
			return buffer.getString(length);
		} else {
			String result = buffer.getString(maxSize);
			buffer.move(length - maxSize);
			return result;
		}

	}

	private void writeBoundedString(ByteStore buffer, String value, int maxSize) {
		// The prefix is always the full slot width and not the actual length of value, so each
		// string occupies a fixed number of characters.
		int length = Math.min(maxSize, 255);
		buffer.putByte(MathUtils.getByte(length));
		buffer.putString(value, length);
	}

	public Comparable getRecordKeyFromByteStore(ByteStore buffer) {
		// The id is the first int in the layout, so rewinding and reading one int gives the key
		// without decoding the rest.
		buffer.rewind();
		return new Integer(buffer.getInt());
	}

	public Comparable getRecordKey() {
		return new Integer(id);
	}

	public Comparable getSecondaryKey() {
		// Unlike the buffer version, this returns a key whenever a geohash is set, whether or not
		// geoEnabled is true.
		return geoHash == null ? null : Long.valueOf(geoHash.toFastComparable());
	}

	/**
	 * 184 is the sum of the fields written before the flags byte: 14 bytes of ints and short, 65
	 * and 101 for the two strings, and 4 for the version.
	 */
	private static final int FLAGS_POSITION = 184; 

	@Override
	public Comparable getSecondaryKeyFromByteStore(ByteStore buffer) {
		buffer.seek(FLAGS_POSITION); // position on the geo flags byte
		byte geoState = buffer.getByte();
		// Only a record whose bit 0 is set, with a nonzero packed hash, yields a key; otherwise
		// the result is null.
		if (TextUtils.getBit(geoState, 0)) {
			long geoHashValue = buffer.getLong();
			if (geoHashValue != 0l) {
				return GeoHash.toFastComparableFromPacked(geoHashValue);
			}
		}
		return null;
	}

	public boolean isUniqueSecondaryKey() {
		return false;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		// Zero and negative ids are ignored, so the current id is kept.
		if (id > 0) {
			this.id = id;
		}
	}

	public int getRecordVersion() {
		return version;
	}

	public void setRecordVersion(int version) {
		// The version only moves forward: with the current value at 5, a call with 3 leaves it at
		// 5.
		if (this.version < version) {
			this.version = version;
		}
	}


	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getImageId() {
		return imageId;
	}

	public void setImageId(int imageId) {
		this.imageId = imageId;
	}
	
	public int getParentTableCode() {
		return parentTableCode;
	}
	
	public void setParentTableCode(int parentTableCode) {
		this.parentTableCode = parentTableCode;
	}

	public short getBeanType() {
		return beanType;
	}
	
	public void setBeanType(short beanType) {
		this.beanType = beanType;
	}
	
	public boolean isGeoEnabled() {
		return geoEnabled;
	}
	
	public void setGeoEnabled(boolean geoEnabled) {
		this.geoEnabled = geoEnabled;
	}
	
	public GeoHash getGeoHash() {
		return geoHash;
	}
	
	public void setGeoHash(GeoHash geoHash) {
		this.geoHash = geoHash;
	}
	
	public int getGeoProximity() {
		return geoProximity;
	}
	
	public void setGeoProximity(int geoProximity) {
		this.geoProximity = geoProximity;
	}

	@Override
	public String toString() {
		return super.toString() + "["
				+ "id=" + getId()
				+ ",name=" + getName()
				+ ",description=" + getDescription()
				+ ",parentTableCode=" + getParentTableCode()
				+ ",beanType=" + BeanConstantsUtils.getBeanTypeLabel(getBeanType()) + "(" + getBeanType() + ")"
				+ ",imageId=" + getImageId()
				+ ",geo=[" + getGeoHash() + "," + (isGeoEnabled() ? "enabled" : "disabled") + "," + getGeoProximity() + "m.]"
				+ "]";
	}
}
