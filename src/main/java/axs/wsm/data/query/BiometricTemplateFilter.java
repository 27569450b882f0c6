package axs.wsm.data.query;

import axs.object.beans.BiometricTemplateBean;

/**
 * Filter used to load biometric templates
 */
public class BiometricTemplateFilter extends BaseFilter {

	private static final long serialVersionUID = -3777183779960908819L;
	
	public static final byte ONLY_ANAGRAF = 1;
	public static final byte ONLY_RANGE = 2;
	/**
	 * Both bits set: 1 | 2 = 3, the default for cardGroup.
	 */
	public static final byte ANAGRAF_AND_RANGE = ONLY_ANAGRAF | ONLY_RANGE;
	
	private Integer userId;
	/**
	 * -1 is the default format id until a setter is called.
	 */
	private Integer formatId = new Integer(-1);
	private String cardCode = null;
	private byte cardGroup = ANAGRAF_AND_RANGE;
	
	
	/**
	 * Empty arrays, not null, are the defaults, so callers can read their length without a null
	 * check.
	 */
	private byte[] bioTechnology = new byte[0];
	private byte[] templateTypes = new byte[0];

	
	/** Use this one*/
	public BiometricTemplateFilter(int userId) {
		this.setUserId(userId);
	}
	
	
	/**
	 * Unlike the int constructor, this one accepts null and leaves userId null.
	 */
	public BiometricTemplateFilter(Integer userId) {
		this.userId = userId;
	}

	/** don't use this one */
	public BiometricTemplateFilter() {}
	
	
	/**
	 * Returns the bean type (BiometricTemplate).
	 * 
	 * @return the bean type.
	 */
	@Override
	public short getBeanType() {
		// Bean type code for biometric templates.
		return BiometricTemplateBean.TYPE;
	}


	/**
	 * Returns the filter type (BiometricTemplateFilter).
	 * 
	 * @return the filter type.
	 */
	@Override
	public short getFilterType() {
		// Filter type code for this filter.
		return Filter.TYPE_BIOMETRIC_TEMPLATE;
	}


	/**
	 * get userId
	 */
	public Integer getUserId() {
		return userId;
	}


	/** set userId */ 
	public void setUserId(Integer userId) {
		this.userId = userId;
	}


	/** 
	 * set the user of which the template is to be loaded
	 */
	public void setUserId(int userId) {
		this.userId = new Integer(userId);
	}


	public Integer getFormatId() {
		return formatId;
	}


	public void setFormatId(int cardFormat) {
		this.formatId = new Integer(cardFormat);
	}
	
	public void setFormatId(Integer cardFormat) {
		this.formatId = cardFormat;
	}

	
	public String getCardCode() {
		return cardCode;
	}


	/** 
	 * set the card code to which the template is written
	 */
	public void setCardCode(String cardCode) {
		this.cardCode = cardCode;
	}

	
	/**
	 * Get the group of cards
	 */
	public byte getCardGroup() {
		return cardGroup;
	}
	
	
	/** 
	 * Set the group of cards
	 */
	public void setCardGroup(byte cardGroup) {
		this.cardGroup = cardGroup;
	}
	
	
	public byte[] getBioTechnologies() {
		return bioTechnology;
	}

	public void setBioTechnologies(byte... bioTechnologyTypes) {
		// The varargs array is kept as given; called with no arguments it stores an empty array.
		this.bioTechnology = bioTechnologyTypes;
	}
	
	/**
	 * Get the template types
	 */
	public byte[] getTemplateTypes() {
		return templateTypes;
	}
	
	
	/** 
	 * Set the template types.
	 */
	public void setTemplateTypes(byte... templateTypes) {
		this.templateTypes = templateTypes;
	}
}
