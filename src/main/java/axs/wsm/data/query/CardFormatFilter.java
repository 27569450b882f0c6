package axs.wsm.data.query;

import com.google.common.primitives.Bytes;

import java.util.Arrays;

/**
 * CardFormat filter, used to filter card formats by fieldId and technology type.
 */
public class CardFormatFilter extends Filter {
	

	private static final long serialVersionUID = 7419406298421262272L;
	
	private byte  fieldId;
	private byte[] fieldIds;
	private Byte[] technologyTypes;
	private String name;
	private String idSystemHr;
	private boolean idSystemHrNotEmpty = false;
	
	public CardFormatFilter() {
		// -1 is the default field id; fieldIds itself stays null until set.
		this.fieldId = -1;
		// Empty, not null, so toString and callers can read it without a null check.
		this.technologyTypes = new Byte[0];
	}

	/**
	 * Returns the bean type.
	 * 
	 * @return the bean type.
	 */
	public short getBeanType() {
		return 14;
	}
	
	/**
	 * Gets the field ID
	 * 
	 * @return the field ID.
	 * 
	 * @see #setFieldId(byte)
	 * @see #getFieldIds()
	 * @see #setFieldIds(byte... fieldIds)
	 */
	public byte getFieldId() {
		return fieldId;
	}
	
	public byte[] getFieldIds() {
		return fieldIds;
	}

	/**
	 * Returns the card format filter type.
	 * 
	 * @return the card format filter type.
	 */
	public short getFilterType() {
		return Filter.TYPE_CARD_FORMAT;
	}
	
	public Byte[] getTechnologyTypes() {
		return technologyTypes;
	}

	/**
	 * Sets the field ID.
	 * 
	 * @param fieldId the field ID.
	 * 
	 * @see #getFieldId()
	 * @see #getFieldIds()
	 * @see #setFieldIds(byte... fieldIds)
	 */
	public void setFieldId(byte fieldId) {
		this.fieldId = fieldId;
	}
	
	public void setFieldIds(byte... fieldIds) {
		this.fieldIds = fieldIds;
	}

	public void setTechnologyType(byte technologyType) {
		// The byte is autoboxed; any earlier list is replaced by a single type.
		this.technologyTypes = new Byte[] { technologyType };
	}
	
	public void setTechnologyTypes(byte... technologyType) {
		// Copies the primitive values into a new boxed array, so later changes to the caller's
		// array have no effect here.
		this.technologyTypes = Bytes.asList(technologyType).toArray(new Byte[technologyType.length]);
	}
	
	public void setName(String name) {
		this.name = name;	
	}	

	public String getName() {
		return name;
	}
	
	@Override
	public String toString() {
		axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder();
		sb.append(super.toString())
		.append("[fieldId=")
		.append(getFieldId())
		.append(",technologyType=")
		.append(Arrays.toString(getTechnologyTypes()));
		// fieldIds is printed only when set, since it starts as null.
		if (getFieldIds() != null) {
			sb.append(",fieldIds=").append(Arrays.toString(getFieldIds()));
		}
		sb.append(",idSystemHr=").append(getIdSystemHr());
		sb.append(']');
		return sb.toString();
	}

	/**
	 * Gets the HR system ID.
	 * 
	 * @return the HR system ID.
	 */
	public String getIdSystemHr() {
		return idSystemHr;
	}
	
	/**
	 * Sets the HR system ID.
	 * 
	 * @param idSystemHr the HR system ID.
	 */
	public void setIdSystemHr(String idSystemHr) {
		this.idSystemHr = idSystemHr;
	}
	
	
	/**
	 * Marks the HR system ID as required to be not empty.
	 */
	public void setIdSystemNotEmpty() {
		// There is no way to clear this flag once it is set.
		this.idSystemHrNotEmpty = true;
	}
	
	/**
	 * Returns whether the HR system ID is required to be not empty.
	 * 
	 * @return true if the HR system ID must be not empty.
	 */
	public boolean isSystemNotEmpty() {
		return this.idSystemHrNotEmpty;
	}

}
