package axs.wsm.data.query;

/**
 * Filter used to load enroll information: biometric technology and template types.
 */
public class EnrollInformationFilter extends Filter  {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * -1 is the default biotechnology value.
	 */
	public static final byte DEF_BIO_TECH = -1;
	
	private int userId;
	private byte  bioTechnology = DEF_BIO_TECH;
	/**
	 * Empty array by default; the setter may store an empty array or null as given.
	 */
	private byte[] templateTypes = new byte[0];
	

	
	
	public EnrollInformationFilter() { }
	

	@Override
	public short getBeanType() {
		// Bean type code for enroll information.
		return 286;
	}

	@Override
	public short getFilterType() {
		// Filter type code for this filter.
		return Filter.TYPE_ENROLL_INFORMATION;
	}

	/**
	 * @return the userId
	 */
	public int getUserId() {
		return userId;
	}


	/**
	 * @param userId
	 *            the userId to set
	 */
	public void setUserId(int userId) {
		this.userId = userId;
	}


	/**
	 * @return the templateTypes
	 */
	public byte[] getTemplateTypes() {
		return templateTypes;
	}


	/**
	 * @param templateTypes
	 *            the templateTypes to set
	 */
	public void setTemplateTypes(byte... templateTypes) {
		this.templateTypes = templateTypes;
	}


	/** @return bioTechnology */
	public byte getBioTechnology() {
		return bioTechnology;
	}


	/** @param bioTechnology bioTechnology to set */
	public void setBioTechnology(byte bioTechnology) {
		this.bioTechnology = bioTechnology;
	}

}
