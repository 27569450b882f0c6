/*
 * Collects the criteria for a visitor query on top of Filter: one primary criterion, made of a
 * searchBy code and a search string, plus many independent optional fields such as name parts,
 * birth data, plate, email, station, user id and a last-activity bound. The primary criterion is
 * written only through setSearchCriterion, called directly or by the typed setters, which check
 * the code and fall back to SURNAME. The typed getters return the string only while the stored
 * code matches their own. A VisitType value narrows results by visit state.
 */
package axs.wsm.data.query;

import java.sql.Timestamp;

public class VisitorFilter extends Filter
{
	/**
	 * Explicit id used by Java serialization, which compares it when reading an instance back.
	 */
	static final long serialVersionUID = -7834084416019223812L;
	
	/**
	 * Default value used to filter all visitors (max value representable by long type)
	 */
	public static final Long DEF_MAX_LAST_ACTIVITY = Long.MAX_VALUE;

	/**
	 * Search by visitor surname
	 */
	public static final byte SURNAME = 3;
	/**
	 * Search by visitor society
	 */
	public static final byte SOCIETY = 4;
	/** 
	 * Visitor name
	 */
	public static final byte NAME = 7;
	/**
	 * Visitor surname and name
	 */
	public static final byte SURNAME_AND_NAME = 10;
	/**
	 * Visitor identifier
	 */
	public static final byte IDENTIFIER = 11;
	/**
	 * Looks for visitors referred by provided reservation cardCode
	 */
	public static final byte RESERVATION_CARDCODE = 12;
	/**
	 * Looks for visitors knowing document type <br>
	 */
	public static final byte DOCUMENT_TYPE = 13;
	/**
	 * Looks for visitors knowing their email address<br>
	 */
	public static final byte EMAIL = 14;
	/** Vehicle plate filter criterion.
	 */	
	public static final byte PLATE = 15;
	
	/**
	 * Criterion code used by setOptionalKey. Only this code, SURNAME, SOCIETY and IDENTIFIER pass
	 * isValidType; any other code above, such as NAME, EMAIL or PLATE, is replaced by SURNAME when
	 * passed to setSearchCriterion.
	 */
	public static final byte OPTIONAL_KEY = 8;
	
	/**
	 * Starts as VISIT_DONT_CARE, so getOnlyOngoing and getOnlyNotOngoing both return false until a
	 * setter changes it.
	 */
	private VisitType visit = VisitType.VISIT_DONT_CARE; // filter on "ongoing" visits
	
    /**
     * Default criterion, so a new filter reports SURNAME with a null search string until
     * setSearchCriterion is called.
     */
    private byte searchBy = SURNAME;
	private String searchString;
	private int station;
	private String optionalKey;
	private String firstName;
	private String lastName;
	private String society;
	private String companyName;
	
	private Timestamp birthDate;
	private String birthPlace;
	private String birthProvince;
	private String vehiclePlate;
	/**
	 * parameter and parameterType are stored as given and do not depend on searchBy; the array is
	 * kept by reference, so later changes by the caller show through.
	 */
	private String[] parameter;
	private String[] uniqueParams;
	private byte parameterType;
	private int userId;
	private String email;
	/**
	 * Initialised by unboxing DEF_MAX_LAST_ACTIVITY, so it is Long.MAX_VALUE unless
	 * setMaxLastActivity changes it.
	 */
	private long maxLastActivity = DEF_MAX_LAST_ACTIVITY;
	private String identifierEquals;
	
	private SystemUserFilter.ForcedSafetyPolicy forcedSafety = SystemUserFilter.ForcedSafetyPolicy.FORCED_DONT_CARE;	
	
	// Indica che l'ente autenticato e' in una relazione di parentela invertita rispetto alla sua
	// competenza nel security scope, con quello di accesso al visitor.
	private boolean mismatchedEpsPermissionScope;
	
	public void setParameter(String[] parameter)
	{
		this.parameter = parameter;
	}
	
	public void setParameterType(byte parameterType)
	{
		this.parameterType = parameterType;
	}
	
	public String[] getParameter()
	{
		return this.parameter;
	}
	
	public byte getParameterType()
	{
		return this.parameterType;
	}

	/**
	 * Returns the search string when the current criterion is OPTIONAL_KEY, since setOptionalKey
	 * stores the key there. Otherwise returns this field, which is never written here.
	 */
	public final String getOptionalKey()
	{
		return (getSearchBy() == OPTIONAL_KEY) ? getSearchString() : optionalKey;
	}
	
	public final void setOptionalKey(String key)
	{
		this.setSearchCriterion(OPTIONAL_KEY, key);
	}
	
	/**
	 * Returns the search string only while the criterion is SURNAME, otherwise null; after
	 * setVisitorSociety("X") this returns null and getVisitorSociety returns "X".
	 */
	public String getVisitorSurname()
	{
		return (getSearchBy() == SURNAME) ? getSearchString() : null;
	}
	
	public String getVisitorIdentifier()
	{
		return (getSearchBy() == IDENTIFIER) ? getSearchString() : null;
	}
	
	public String getVisitorSociety()
	{
		return (getSearchBy() == SOCIETY) ? getSearchString() : null;
	}
	
	/**
	 * The surname, identifier and society setters share the single criterion slot, so each one
	 * replaces whatever criterion was set before.
	 */
	public void setVisitorSurname(String surname)
	{
		this.setSearchCriterion(SURNAME, surname);
	}
	
	public void setVisitorIdentifier(String identifier)
	{
		this.setSearchCriterion(IDENTIFIER, identifier);
	}
	
	/**
	 * Sets the code first, then the string, and the code goes through the SURNAME fallback. For
	 * example, setSearchCriterion(PLATE, "AB123") leaves searchBy at SURNAME, and
	 * getVisitorSurname() then returns "AB123".
	 */
	public void setSearchCriterion(byte searchBy, String searchString)
	{
		this.setSearchBy(searchBy);
		this.setSearchString(searchString);
	}
	
	public void setVisitorUniqueParams(String[] identifiers)
	{
		this.uniqueParams = identifiers;
	}
	
	public String[] getVisitorUniqueParams()
	{
		return this.uniqueParams;
	}
	
	public void setVisitorSociety(String society)
	{
		this.setSearchCriterion(SOCIETY, society);
	}

	/**
	 * True only for exactly VISIT_NOT_ONGOING; the booked, valid-open and expired-open states make
	 * both this and getOnlyOngoing return false.
	 */
	public boolean getOnlyNotOngoing()
	{
		return (this.visit == VisitType.VISIT_NOT_ONGOING);
	}

	public boolean getOnlyOngoing()
	{
		return (this.visit == VisitType.VISIT_ONGOING);
	}
	
	public void setOnlyOngoing()
	{        
		this.setVisit(VisitType.VISIT_ONGOING);
	}
	
	public void setOnlyNotOngoing()
	{
		this.setVisit(VisitType.VISIT_NOT_ONGOING);
	}
  
	public enum VisitType { VISIT_DONT_CARE, VISIT_ONGOING, VISIT_NOT_ONGOING, VISIT_BOOKED, VISIT_BOOKED_NOT_ONGOING, VISIT_VALID_OPEN, VISIT_EXPIRED_OPEN };
	public VisitType getVisit()
	{
		return this.visit;
	}
	
	public void setVisit(VisitType visit)
	{
		this.visit = visit;
	}
	@Override
	public short getFilterType() 
	{
		return Filter.TYPE_VISITOR;
	}

	// Unsupported criteria fall back to SURNAME
	private void setSearchBy(byte searchBy)
	{
		// Because this private setter is the only writer, searchBy always holds one of the four
		// codes isValidType accepts.
		this.searchBy = isValidType(searchBy) ? searchBy : SURNAME;
	}
	
	/**
	 * Public so callers can check a code before passing it, since setSearchCriterion replaces a
	 * rejected code without reporting it.
	 */
	public static boolean isValidType(byte type)
	{
		return ((type == SURNAME) || (type == SOCIETY) || (type == OPTIONAL_KEY) || (type == IDENTIFIER));
	}
	
	private void setSearchString(String name)
	{
		this.searchString = name;
	}
	
	public byte getSearchBy()
	{
		return this.searchBy;
	}

	public String getSearchString()
	{
		return this.searchString;
	}

	public static String getVisitToString(VisitType visitValue)
	{
		String toString = "";
		// visitValue must not be null, since a switch on a null enum throws NullPointerException;
		// toString relies on this for the stored visit.
		switch (visitValue)
		{
			case VISIT_ONGOING :
				toString = "VISIT_ONGOING";
				break;
				
			case VISIT_NOT_ONGOING :
				toString = "VISIT_NOT_ONGOING";
				break;
				
			case VISIT_DONT_CARE :
				toString = "VISIT_DONT_CARE";
				break;
				
			case VISIT_BOOKED :
				toString = "VISIT_BOOKED";
				break;

			case VISIT_BOOKED_NOT_ONGOING :
				toString = "VISIT_BOOKED_NOT_ONGOING";
				break;
							
			case VISIT_VALID_OPEN :
				toString = "VISIT_VALID_OPEN";
				break;
				
			case VISIT_EXPIRED_OPEN :
				toString = "VISIT_EXPIRED_OPEN";
				break;
		}
		
		return toString;
	}
	
	/**
	 * Names only SURNAME, SOCIETY and OPTIONAL_KEY; any other code, IDENTIFIER included, yields
	 * the empty string, so toString then shows "searchBy=" with nothing after it.
	 */
	public static String getSearchByToString(byte searchByValue)
	{
		String toString = "";
		switch (searchByValue)
		{

			case SURNAME :
				toString = "SURNAME";
				break;

			case SOCIETY :
				toString = "SOCIETY";
				break;

			case OPTIONAL_KEY :
				toString = "OPTIONAL_KEY";
				break;
		}
		
		return toString;
	}

	@Override
	public String toString()
	{
		// Appends the visit, criterion and search string in brackets after the base description,
		// e.g. "[visit=VISIT_ONGOING,searchBy=SURNAME,searchString=abc]".
		return super.toString() + "[visit=" + VisitorFilter.getVisitToString(this.getVisit()) + ",searchBy=" + VisitorFilter.getSearchByToString(this.getSearchBy()) + ",searchString=" + this.getSearchString() + "]";	
	}

	public int getStation()
	{
		return this.station;
	}
	
	public void setStation(int stationId)
	{
		this.station = stationId;
	}
	
	public String getFirstName()
	{
		return this.firstName;
	} 
	
	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}
	
	public String getLastName()
	{
		return this.lastName;
	}
	
	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}
	
	public Timestamp getBirthDate()
	{
		return this.birthDate;
	}
	
	public void setBirthDate(Timestamp birthDate)
	{
		this.birthDate = birthDate;
	}
	
	public String getCompanyName()
	{
		return this.companyName;
	}
	
	public void setCompanyName(String companyName)
	{
		this.companyName = companyName;
	}
	
	public String getBirthPlace()
	{
		return this.birthPlace;
	}
	
	public void setBirthPlace(String birthPlace)
	{
		this.birthPlace = birthPlace;
	}
	
	public String getBirthProvince()
	{
		return this.birthProvince;
	}
	
	public void setBirthProvince(String birthProvince)
	{
		this.birthProvince = birthProvince;
	}

	public String getSociety()
	{
		return society;
	}

	public void setSociety(String society)
	{
		this.society = society;
	}

	public int getUserId()
	{
		return userId;
	}

	public void setUserId(int userId)
	{
		this.userId = userId;
	}
	
	public String getVehiclePlate()
	{
		return this.vehiclePlate;
	}
	
	public void setVehiclePlate(String vehiclePlate)
	{
		this.vehiclePlate = vehiclePlate;
	}
	
	public String getEmail()
	{
		return this.email;
	}
	
	public void setEmail(String email)
	{
		this.email = email;
	}
	
	public long getMaxLastActivity()
	{
		return maxLastActivity;
	}

	public void setMaxLastActivity(long maxLastActivity)
	{
		this.maxLastActivity = maxLastActivity;
	}

	public String getIdentifierEquals()
	{
		return identifierEquals;
	}

	public void setIdentifierEquals(String identifierEquals)
	{
		this.identifierEquals = identifierEquals;
	}

	public SystemUserFilter.ForcedSafetyPolicy getForcedSafety()
	{
		return forcedSafety;
	}

	public void setForcedSafety(SystemUserFilter.ForcedSafetyPolicy forcedSafety)
	{
		this.forcedSafety = forcedSafety;
	}

	public boolean isMismatchedEpsPermissionScope()
	{
		return mismatchedEpsPermissionScope;
	}

	public void setMismatchedEpsPermissionScope(boolean mismatchedEpsPermissionScope)
	{
		this.mismatchedEpsPermissionScope = mismatchedEpsPermissionScope;
	}

}
