package axs.gui.util;

/**
 * Mover options are stored under the "MOVER_SUBJECT_CFG" section. Each getter returns its DEF_
 * value while the key has never been set.
 */
public class MoverSubjectSettings extends ConfigurationSettings
{
	private static final long serialVersionUID = 6835385299043753202L;

	/**
	 * This name must stay in step with the section string passed to super in the constructor.
	 */
	public static final String MOVER_SUBJECT_NAME = ConfigurationSettings.name("MOVER_SUBJECT_CFG");
	
	/** The enable mover info move card*/
	public static final String ENABLE_MOVERINFO_CARD_MOVE = "moverInfo.card.move.enable";
	
	/** The enable mover info photo copy*/
	public static final String ENABLE_MOVERINFO_PHOTO_COPY = "moverInfo.photo.copy.enable";

	/** The enable mover info signature copy*/
	public static final String ENABLE_MOVERINFO_SIGNATURE_COPY = "moverInfo.signature.copy.enable";	

	/** The enable mover info biometric copy*/
	public static final String ENABLE_MOVERINFO_BIOMETRIC_MOVE = "moverInfo.biometric.move.enable";
	
	/** The enable mover info move personal data*/
	public static final String ENABLE_MOVERINFO_PERSONAL_DATA_COPY = "moverInfo.personal.data.copy.enable";
	
	/** The enable mover info authorizations copy*/
	public static final String ENABLE_MOVERINFO_AUTH_COPY = "moverInfo.authorization.add.enable";

	/** The enable mover info address book copy*/
	public static final String ENABLE_MOVERINFO_ADDRESS_BOOK_COPY = "moverInfo.address.book.copy.enable";
	
	/**
	 * The employee and external keys below have no doc comments. The *_ENABLE keys hold booleans
	 * and the *_FILTER keys hold strings.
	 */
	public static final String ENABLE_MOVERINFO_EMPLOYEE_ENABLE = "moverInfo.employee.enable";
	public static final String ENABLE_MOVERINFO_EXTERNAL_ENABLE = "moverInfo.external.enable";
	public static final String ENABLE_MOVERINFO_EMPLOYEE_FILTER = "moverInfo.employee.filter";
	public static final String ENABLE_MOVERINFO_EXTERNAL_FILTER = "moverInfo.external.filter";
	
	/**
	 * 	The default mover info move card */
	public static final boolean DEF_ENABLE_MOVERINFO_CARD_MOVE = true;	
	
	/**
	 * 	The default mover info photo copy */
	public static final boolean DEF_ENABLE_MOVERINFO_PHOTO_COPY = true;
	
	/**
	 * 	The default mover info signature copy */
	public static final boolean DEF_ENABLE_MOVERINFO_SIGNATURE_COPY = true;	
		
	/**
	 * 	The default mover info biometric copy */
	public static final boolean DEF_ENABLE_MOVERINFO_BIOMETRIC_COPY = true;	
	
	/**
	 * 	The default mover info personal data copy */
	public static final boolean DEF_ENABLE_MOVERINFO_PERSONAL_DATA_COPY = false;	
	
	/**
	 * 	The default mover info authorizations copy*/
	public static final boolean DEF_ENABLE_MOVERINFO_AUTH_COPY = false;
	
	/**
	 * 	The default mover info address book copy*/
	public static final boolean DEF_ENABLE_MOVERINFO_ADDRESS_BOOK_COPY = false;	
	
	/**
	 * The default when we move employees
	 */
	public static final boolean DEF_ENABLE_MOVERINFO_EMPLOYEE_ENABLE = true;
	
	/**
	 * The default when we move external users
	 */
	public static final boolean DEF_ENABLE_MOVERINFO_EXTERNAL_ENABLE = false;	
	
	/**
	 * An empty filter string is what the getters return until a filter is stored.
	 */
	public static final String DEF_ENABLE_MOVERINFO_EMPLOYEE_FILTER = "";
	public static final String DEF_ENABLE_MOVERINFO_EXTERNAL_FILTER = "";
	
	/**
	 * The default constructor
	 */
	public MoverSubjectSettings() 
	{
		// The section name selects which configuration getConfiguration() reads and writes.
		// Changing it leaves values stored under the old name unread.
		super("MOVER_SUBJECT_CFG");
	}	

	/**
	 * Defaults to true.
	 */
	public boolean isEnableMoverInfoMoveCard()
	{
		//checks if the property has been set
		//if not set and returns the default value
		return getConfiguration().checkProperty(ENABLE_MOVERINFO_CARD_MOVE, DEF_ENABLE_MOVERINFO_CARD_MOVE);
	}
	
	public void setEnableMoverInfoMoveCard(boolean enableMoverInfoMoveCard)
	{
		getConfiguration().setProperty(ENABLE_MOVERINFO_CARD_MOVE, enableMoverInfoMoveCard);
	}	
	
	public boolean isEnableMoverInfoPhotoCopy()
	{
		//checks if the property has been set
		//if not set and returns the default value
		return getConfiguration().checkProperty(ENABLE_MOVERINFO_PHOTO_COPY, DEF_ENABLE_MOVERINFO_PHOTO_COPY);
	}
	
	public void setEnableMoverInfoPhotoCopy(boolean enableMoverInfoPhotoCopy)
	{
		getConfiguration().setProperty(ENABLE_MOVERINFO_PHOTO_COPY, enableMoverInfoPhotoCopy);
	}

	public boolean isEnableMoverInfoSignatureCopy()
	{
		//checks if the property has been set
		//if not set and returns the default value
		return getConfiguration().checkProperty(ENABLE_MOVERINFO_SIGNATURE_COPY, DEF_ENABLE_MOVERINFO_SIGNATURE_COPY);
	}
	
	public void setEnableMoverInfoSignatureCopy(boolean enableMoverInfoSignatureCopy)
	{
		getConfiguration().setProperty(ENABLE_MOVERINFO_SIGNATURE_COPY, enableMoverInfoSignatureCopy);
	}
	
	/**
	 * This reads the key ENABLE_MOVERINFO_BIOMETRIC_MOVE ("moverInfo.biometric.move.enable") with
	 * DEF_ENABLE_MOVERINFO_BIOMETRIC_COPY as its default, so the getter, setter and default share
	 * one stored key.
	 */
	public boolean isEnableMoverInfoBiometricCopy()
	{
		//checks if the property has been set
		//if not set and returns the default value
		return getConfiguration().checkProperty(ENABLE_MOVERINFO_BIOMETRIC_MOVE, DEF_ENABLE_MOVERINFO_BIOMETRIC_COPY);
	}
	
	public void setEnableMoverInfoBiometricCopy(boolean enableMoverInfoBiometricCopy)
	{
		getConfiguration().setProperty(ENABLE_MOVERINFO_BIOMETRIC_MOVE, enableMoverInfoBiometricCopy);
	}	
	
	/**
	 * Defaults to false, so personal data is not copied unless the key is set.
	 */
	public boolean isEnableMoverInfoPersonalDataCopy()
	{
		//checks if the property has been set
		//if not set and returns the default value
		return getConfiguration().checkProperty(ENABLE_MOVERINFO_PERSONAL_DATA_COPY, DEF_ENABLE_MOVERINFO_PERSONAL_DATA_COPY);
	}
	
	public void setEnableMoverInfoPersonalDataCopy(boolean enableMoverInfoPersonalDataCopy)
	{
		getConfiguration().setProperty(ENABLE_MOVERINFO_PERSONAL_DATA_COPY, enableMoverInfoPersonalDataCopy);
	}
	
	/**
	 * The stored key is "moverInfo.authorization.add.enable", even though the constant is named
	 * AUTH_COPY. Renaming the string would orphan saved values.
	 */
	public boolean isEnableMoverInfoAuthorizationAdd()
	{
		//checks if the property has been set
		//if not set and returns the default value
		return getConfiguration().checkProperty(ENABLE_MOVERINFO_AUTH_COPY, DEF_ENABLE_MOVERINFO_AUTH_COPY);
	}
	
	/**
	 * This is the setter paired with isEnableMoverInfoAuthorizationAdd. Callers use this exact
	 * name.
	 */
	public void setEnableMoverInfoAuthorizationAddy(boolean enableMoverInfoAuthCopy)
	{
		getConfiguration().setProperty(ENABLE_MOVERINFO_AUTH_COPY, enableMoverInfoAuthCopy);
	}
	
	public boolean isEnableMoverInfoAddressBookCopy()
	{
		//checks if the property has been set
		//if not set and returns the default value
		return getConfiguration().checkProperty(ENABLE_MOVERINFO_ADDRESS_BOOK_COPY, DEF_ENABLE_MOVERINFO_ADDRESS_BOOK_COPY);
	}
	
	public void setEnableMoverInfoAddressBookCopy(boolean enableMoverInfoAddressBookCopy)
	{
		getConfiguration().setProperty(ENABLE_MOVERINFO_ADDRESS_BOOK_COPY, enableMoverInfoAddressBookCopy);
	}	
	
	/**
	 * Defaults to true, while the external flag defaults to false.
	 */
	public boolean isEnableMoverInfoEmployeeEnable()
	{
		//checks if the property has been set
		//if not set and returns the default value
		return getConfiguration().checkProperty(ENABLE_MOVERINFO_EMPLOYEE_ENABLE, DEF_ENABLE_MOVERINFO_EMPLOYEE_ENABLE);
	}
	
	public void setEnableMoverInfoEmployeeEnable(boolean enableMoverInfoEmployeeEnable)
	{
		getConfiguration().setProperty(ENABLE_MOVERINFO_EMPLOYEE_ENABLE, enableMoverInfoEmployeeEnable);
	}
	
	/**
	 * @return the enable mover info external enable
	 */
	public boolean isEnableMoverInfoExternalEnable()
	{
		//checks if the property has been set
		//if not set and returns the default value
		return getConfiguration().checkProperty(ENABLE_MOVERINFO_EXTERNAL_ENABLE, DEF_ENABLE_MOVERINFO_EXTERNAL_ENABLE);
	}
	
	public void setEnableMoverInfoExternalEnable(boolean enableMoverInfoExternalEnable)
	{
		getConfiguration().setProperty(ENABLE_MOVERINFO_EXTERNAL_ENABLE, enableMoverInfoExternalEnable);
	}
	

	/**
	 * Returns "" when the filter is unset. Callers can treat an empty string as "no filter
	 * stored".
	 */
	public String getEnableMoverInfoEmployeeFilter()
	{
		//checks if the property has been set
		//if not set and returns the default value
		return getConfiguration().checkProperty(ENABLE_MOVERINFO_EMPLOYEE_FILTER, DEF_ENABLE_MOVERINFO_EMPLOYEE_FILTER);
	}
	
	/**
	 * The value is stored as given, without validation.
	 */
	public void setEnableMoverInfoEmployeeFilter(String enableMoverInfoEmployeeFilter)
	{
		getConfiguration().setProperty(ENABLE_MOVERINFO_EMPLOYEE_FILTER, enableMoverInfoEmployeeFilter);
	}	
	
	public String getEnableMoverInfoExternalFilter()
	{
		//checks if the property has been set
		//if not set and returns the default value
		return getConfiguration().checkProperty(ENABLE_MOVERINFO_EXTERNAL_FILTER, DEF_ENABLE_MOVERINFO_EXTERNAL_FILTER);
	}
	
	public void setEnableMoverInfoExternalFilter(String enableMoverInfoExternalFilter)
	{
		getConfiguration().setProperty(ENABLE_MOVERINFO_EXTERNAL_FILTER, enableMoverInfoExternalFilter);
	}		
}
