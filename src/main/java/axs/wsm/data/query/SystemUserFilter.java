package axs.wsm.data.query;

import axs.util.StringUtils;

import com.google.common.base.Joiner;
import com.google.common.collect.Maps;
import com.google.common.primitives.Ints;

import java.util.Date;
import java.util.Map;

/**
 * Search criteria for system users. Each criterion has a "don't care" value, and setters coerce
 * unknown codes to it, so a filter with defaults restricts nothing and toString lists only the
 * criteria that are actually set.
 */
public class SystemUserFilter extends BaseFilter {

	
	private static final long serialVersionUID = -7375205296483825242L;
	/**
	 * @uml.property  name="IDENTIFIER"
	 */
	public static final byte IDENTIFIER = 1;
	/**
	 * @uml.property  name="SURNAME"
	 */
	public static final byte SURNAME = 2;
	/**
	 * @uml.property  name="CLEAR_CODE"
	 */
	public static final byte CLEAR_CODE = 3;
	/**
	 * @uml.property  name="HAS_TEMPORARY_CARD"
	 */
	public static final byte HAS_TEMPORARY_CARD = 4;
	/**
	 * @uml.property  name="FIRSTNAME"
	 */
	public static final byte FIRSTNAME = 5;
	/**
	 * @uml.property  name="PLATE"
	 */
	public static final byte PLATE = 6;
	/**
	 * @uml.property  name="CARD_CODE"
	 */
	public static final byte CARD_CODE = 7;
	
	/**
	 * @uml.property  name="OPTIONAL_KEY"
	 */
	public static final byte OPTIONAL_KEY = 8;
	
	/**
	 * The search types form the contiguous range MIN_TYPE..MAX_TYPE. A new type must extend that
	 * range, or isValidType rejects it.
	 */
	public static final byte USER_CODE_ONLY = 9;
	
	/**
	 * @uml.property  name="MIN_TYPE"
	 */
	public static final byte MIN_TYPE = IDENTIFIER;
	/**
	 * @uml.property  name="MAX_TYPE"
	 */
	public static final byte MAX_TYPE = USER_CODE_ONLY;
	/**
	 * @uml.property  name="ALLOWED"
	 */
	public static final byte ALLOWED = 9;
	/**
	 * @uml.property  name="NOT_ALLOWED"
	 */
	public static final byte NOT_ALLOWED = 10;
	/**
	 * @uml.property  name="ALLOWED_DONT_CARE"
	 */
	public static final byte ALLOWED_DONT_CARE = 11;
	
	/**
	 * Only DATE_TICKLER_DAY is rendered by toString. The other tickler options are stored without
	 * any check.
	 */
	public static final byte DATE_TICKLER_DONT_CARE = 12;
	public static final byte DATE_TICKLER_DAY = 13;
	public static final byte DATE_TICKLER_TILL_DAY = 14;
	
	public static final byte SAFETY = 15;
	public static final byte NOT_SAFETY = 16;
	public static final byte SAFETY_DONT_CARE = 17;
	
	/**
	 * The groups below reuse small numbers, such as 1 for both WITH_TEMP_ONLY and DATE_EQUAL. A
	 * byte means something only for the field it belongs to.
	 */
	public static final byte TEMP_DONT_CARE = 0;
	public static final byte WITH_TEMP_ONLY = 1;
	public static final byte WITHOUT_TEMP_ONLY = 2;
	
	public static final byte USER_SUBJECT_DONT_CARE = 1;
	public static final byte USER_SUBJECT_NOT_NULL = 2;
	public static final byte USER_SUBJECT_NULL = 3;
	
	public static final byte ANY_CARD_SITUATION = 1;
	public static final byte WITHOUT_CARD = 2;
	public static final byte WITH_NOT_EMITTED_CARD = 3;
	public static final byte WITH_EMITTED_CARD = 4;
	public static final byte WITH_NO_TECHNOLOGY_CARD = 5;
	
	/**
	 * The comparison codes run 1..5 and have no "don't care" value.
	 */
	public static final byte DATE_EQUAL = 1;
	public static final byte DATE_GREATER_EQUAL = 2;
	public static final byte DATE_LESS_EQUAL = 3;
	public static final byte DATE_GREATER = 4;
	public static final byte DATE_LESS = 5;
 
	/**
	 * OPERATOR_DONT_CARE is 0, which is also the default field value. setOperatorLinked maps any
	 * other unknown code to it.
	 */
	public static final byte OPERATOR_DONT_CARE = 0;
	public static final byte OPERATOR_LINKED = 1;
	public static final byte OPERATOR_NOT_LINKED = 2;
	
	private String[] parameter;	
	
	/**
	 * @uml.property  name="parameterType"
	 */
	private byte parameterType = IDENTIFIER;
	/**
	 * @uml.property  name="parameterTypes"
	 */
	private byte[] parameterTypes;
	
	/**
	 * 1 means the validity period is not taken into account
	 * @uml.property  name="validPeriod"
	 */
	private byte validPeriod = 1;
	/**
	 * 0 means the authorization criterion is not taken into account
	 * @uml.property  name="authorizationId"
	 */
	private int authorizationId = 0;
	/**
	 * @uml.property  name="enrolledStatus"
	 */
	private BiometricEnrollCondition enrolledStatus = BiometricEnrollCondition.ANY;
	/**
	 * @uml.property  name="StartSearchdate"
	 */
	private Date StartSearchdate;
	/**
	 * @uml.property  name="EndSearchdate"
	 */
	private Date EndSearchdate;
	/**
	 * @uml.property  name="logUpdate"
	 */
	private Date logUpdate;
	/**
	 * @uml.property  name="logInsert"
	 */
	private Date logInsert;
	/**
	 * @uml.property  name="ticklersId"
	 */
	private int[] ticklersId;
	/**
	 * @uml.property  name="expiryDate"
	 */
	private Date expiryDate;
	/**
	 * @uml.property  name="allowed"
	 */
	private byte allowed;
	/**
	 * @uml.property  name="safety"
	 */
	private byte safety;
	/**
	 * @uml.property  name="ticklerDateOption"
	 */
	private byte ticklerDateOption ;
	/**
	 * @uml.property  name="userSubject"
	 */
	private String userSubject;
	/**
	 * @uml.property  name="userSubjectValue"
	 */
	private byte userSubjectValue;
	/**
	 * @uml.property  name="tempCardOwner"
	 */
	private byte tempCardOwner = TEMP_DONT_CARE;
	/**
	 * @uml.property  name="isWithoutCards"
	 */
	private boolean isWithoutCards ;
	/**
	 * @uml.property  name="isWithCards"
	 */
	private boolean isWithCards;
	/**
	 * @uml.property  name="isWithCardsOnlyEnabled"
	 */
	private boolean isWithCardsOnlyEnabled;
	
	public enum ForcedSafetyPolicy { FORCED_DONT_CARE, FORCED, NOT_FORCED }
	/**
	 * @uml.property  name="forcedSafety"
	 */
	private ForcedSafetyPolicy forcedSafety = ForcedSafetyPolicy.FORCED_DONT_CARE;
	
	/**
	 * @uml.property  name="userPoolId"
	 */
	private int userPoolId;
	
	/**
	 * @uml.property  name="endOfUse"
	 */
	private Date endOfUse;
	
	/**
	 * @uml.property  name="codeFormatId"
	 */
	private int codeFormatId;
	
	/**
	 * @uml.property  name="idcompany"
	 */
	private String idcompany;
	
	/**
	 * @uml.property  name="idSubCompany"
	 */
	private String idSubCompany;
	
	/**
	 * @uml.property  name="identifier"
	 */
	private String identifier; 
	
	/**
	 * @uml.property  name="logInsertdateOrder"
	 */
	private byte logInsertdateOrder = 1;
	
	/**
	 * @uml.property  name="logUpdateateOrder"
	 */
	private byte logUpdateateOrder = 1;
	
	/**
	 * @uml.property  name="logInsertOrUpdateOrder"
	 */
	private byte logInsertOrUpdateOrder = 4;
	
	/**
	 * @uml.property  name="logInsertOrUpdate"
	 */
	private Date logInsertOrUpdate ;
	
	/**
	 * used for search by EntryPoint
	 * @uml.property  name="entryPointId"
	 */
	private int entryPointId;
	
	/**
	 * used for search by EntryPointSet
	 * @uml.property  name="entryPointSetId"
	 */
	private int entryPointSetId;
	
	/**
	 * @uml.property  name="expiredAltAuth"
	 */
	private boolean expiredAltAuth = Boolean.FALSE;
	
	/**
	 * @uml.property  name="mismatchedEpsPermissionScope"
	 */
	private boolean mismatchedEpsPermissionScope;
	
	/**
	 * @uml.property  name="mismatchedEpsId"
	 */
	private int mismatchedEpsId;
	
	/**
	 * @uml.property  name="mismatchedEpsScopeAncestorId"
	 */
	private int mismatchedEpsScopeAncestorId;
	
	/**
	 * Null means no validity-end criterion for the entry point or the entry point set.
	 */
	private Date entryPointValidityEnd = null;
	private Date entryPointSetValidityEnd = null;

	/**
	 * @uml.property  name="authorizedPerSites"
	 */
	private int[] authorizedPerSites;
	
	/**
	 * This field is not rendered by toString.
	 */
	private int[] presentsPerSites;
	
	/**
	 * @uml.property  name="quality"
	 */
	private int quality;
	
	/**
	 * @uml.property  name="operatorLinked"
	 */
	private byte operatorLinked = OPERATOR_DONT_CARE;
	
	/**
	 * @return
	 * @uml.property  name="logUpdate"
	 */
	public Date getLogUpdate() {
		return logUpdate;
	}
	/**
	 * @param logUpdate
	 * @uml.property  name="logUpdate"
	 */
	public void setLogUpdate(Date logUpdate) {
		this.logUpdate = logUpdate;
	}
	
	/**
	 * @return
	 * @uml.property  name="logInsert"
	 */
	public Date getLogInsert() {
		return logInsert;
	}
	/**
	 * @param logInsert
	 * @uml.property  name="logInsert"
	 */
	public void setLogInsert(Date logInsert) {
		this.logInsert = logInsert;
	}
	
	/**
	 * @uml.property  name="authorizationId"
	 */
	public void setAuthorizationId(int authorizationId) {
		this.authorizationId = authorizationId;
	}
	
	/**
	 * @return
	 * @uml.property  name="authorizationId"
	 */
	public int getAuthorizationId() {
		return authorizationId;
	}
	
	/**
	 * @uml.property  name="enrolledStatus"
	 */
	public void setEnrolledStatus(BiometricEnrollCondition enrolledStatus) {
		this.enrolledStatus = enrolledStatus;
	}
	/**
	 * Sets the condition from its numeric id through BiometricEnrollCondition.forId. Unknown ids
	 * are handled by forId, not here.
	 */
	public void setEnrolledStatus(int v) {
		enrolledStatus = BiometricEnrollCondition.forId(v);
	}
	/**
	 * @return
	 * @uml.property  name="enrolledStatus"
	 */
	public BiometricEnrollCondition getEnrolledStatus() {
		return enrolledStatus;
	}
	
	/**
	 * Inclusive range check, so with MIN_TYPE 1 and MAX_TYPE 9, only values 1 through 9 are valid.
	 */
	public static boolean isValidType(byte v) {
		return (v >= MIN_TYPE) && (v <= MAX_TYPE);
	}
	/**
	 * Label used in toString. Because the valid range is covered by the cases, "<unknown>" shows
	 * up only if a type is added to the range without a case here.
	 */
	public static String nameOfType(byte v) {
		switch (v) {
		case IDENTIFIER :
			return "IDENTIFIER";
		case SURNAME :
			return "LAST NAME";
		case FIRSTNAME :
			return "FIRST NAME";
		case CLEAR_CODE :
			return "CLEAR CODE";
		case PLATE :
			return "PLATE";
		case CARD_CODE :
			return "CARD CODE";
		case HAS_TEMPORARY_CARD :
			return "HAS TEMPORARY CARD";
		case OPTIONAL_KEY :
			return "OPTIONAL KEY";
		case USER_CODE_ONLY :
			return "USER CODE ONLY";
			default :
				return isValidType(v) ? "<unknown>" : "<invalid>"; 
		}
	}
	/**
	 * Fails with a NullPointerException on a null array. The callers check for null first.
	 */
	private static String[] namesOfTypes(byte[] types) {
		String[] names = new String[types.length];
		for ( int i = 0 ; i < types.length ; ++i ) {
			names[i] = SystemUserFilter.nameOfType(types[i]);
		}
		return names;
	}
	
	/**
	 * @return
	 * @uml.property  name="parameter"
	 */
	public String[] getParameter() {
		return parameter;
	}
	/**
	 * @return
	 * @uml.property  name="parameterType"
	 */
	public byte getParameterType() {
		return parameterType;
	}
	
	/**
	 * Wraps a single value, so getParameter always sees an array.
	 */
	public void setParameter(String p) {
		parameter = new String[]{p};
	}
	/**
	 * The array is stored as given, not copied, so later changes by the caller show through.
	 */
	public void setParameter(String[] p) {
		parameter = p;
	}
	/**
	 * An out-of-range type silently becomes IDENTIFIER.
	 */
	public void setParameterType(byte t) {
		parameterType = isValidType(t)? t : IDENTIFIER;
	}
	
	/**
	 * Each invalid entry falls back to SURNAME, not IDENTIFIER as setParameterType does. A null
	 * array throws a NullPointerException.
	 */
	public void setParameterTypes(byte[] t) {
		parameterTypes = new byte[t.length];
		for ( int i=0 ; i < t.length ; ++i ) {
			parameterTypes[i] = isValidType(t[i])? t[i] : SURNAME;
		}
	}
	
	public byte[] getParameterTypes() {
		return parameterTypes;
	}
	
	/**
	 * @param v
	 * @uml.property  name="validPeriod"
	 */
	public void setValidPeriod(byte v) {
		// anything outside 2..6 falls back to 1 (don't care)
		if ( (v != 2)
			&& (v != 3) 
			&& (v != 4)
			&& (v != 5)
			&& (v != 6) ) {
			v = 1;
		}
		validPeriod = v;
	}
	/**
	 * @return
	 * @uml.property  name="validPeriod"
	 */
	public byte getValidPeriod() {
		return validPeriod;
	}
	/**
	 * Codes 1..6 match what setValidPeriod accepts. Any value other than 1 is listed in toString.
	 */
	private String getValidPeriodString() {
		switch (getValidPeriod()) {
		case 1 :
			return "VALID PERIOD DONT CARE";
		case 2 :
			return "VALID PERIOD";
		case 3 :
			return "INVALID PERIOD";
		case 4 :
			return "LAST DISABLED ORDER";
		case 5 :
			return "INVALID PAST PERIOD";
		case 6 :
			return "INVALID FUTURE PERIOD";
		default :
			return "<unknown>";
		}
	}
	/**
	 * @param date
	 * @uml.property  name="StartSearchdate"
	 */
	public void setStartSearchdate(Date date) {
		StartSearchdate = date;
	}
	
	/**
	 * @return
	 * @uml.property  name="StartSearchdate"
	 */
	public Date getStartSearchdate() {
		return StartSearchdate;
	}
	/**
	 * @param date
	 * @uml.property  name="EndSearchdate"
	 */
	public void setEndSearchdate(Date date) {
		EndSearchdate = date;
	}
	/**
	 * @return
	 * @uml.property  name="EndSearchdate"
	 */
	public Date getEndSearchdate() {
		return EndSearchdate;
	}
	/**
     * @return
	 * @uml.property  name="ticklersId"
	 */
	public int[] getTicklersId() {
		return ticklersId;
	}
	
	/**
     * @param ticklersId
	 * @uml.property  name="ticklersId"
	 */
	public void setTicklersId(int[] ticklersId) {
		this.ticklersId = ticklersId;
	}
	
	/**
	 * @param date
	 * @uml.property  name="expiryDate"
	 */
	public void setExpiryDate(Date date) {
		expiryDate = date;
	}
	/**
	 * @return
	 * @uml.property  name="expiryDate"
	 */
	public Date getExpiryDate() {
		return expiryDate;
	}
	/**
	 * @param v
	 * @uml.property  name="allowed"
	 */
	public void setAllowed(byte v) {
		// Any other code, including the default field value 0, becomes ALLOWED_DONT_CARE. The
		// default 0 is not ALLOWED_DONT_CARE, so toString prints "allowed=no" until this setter is
		// called.
		if ( (v != ALLOWED) && (v != NOT_ALLOWED) ) {
			v = ALLOWED_DONT_CARE;
		}
		allowed = v;
	}
	/**
	 * @return
	 * @uml.property  name="allowed"
	 */
	public byte getAllowed() {
		return allowed;
	}
	
	/**
	 * @param v
	 * @uml.property  name="safety"
	 */
	public void setSafety(byte v) {
		// As with allowed, the default 0 differs from SAFETY_DONT_CARE, so an unset filter shows
		// "safety=no".
		if ( (v != SAFETY) && (v != NOT_SAFETY) ) {
			v = SAFETY_DONT_CARE;
		}
		safety = v;
	}
	/**
	 * @return
	 * @uml.property  name="safety"
	 */
	public byte getSafety() {
		return safety;
	}
	/**
	 * @param v
	 * @uml.property  name="tempCardOwner"
	 */
	public void setTempCardOwner(byte v) {
		if ( (v != WITH_TEMP_ONLY) && (v != WITHOUT_TEMP_ONLY) ) {
			v = TEMP_DONT_CARE;
		}
		tempCardOwner = v;
	}
	/**
	 * @return
	 * @uml.property  name="tempCardOwner"
	 */
	public byte getTempCardOwner() {
		return tempCardOwner;
	}
	/**
	 * @return
	 * @uml.property  name="ticklerDateOption"
	 */
	final public byte getTicklerDateOption() {
		return ticklerDateOption;
	}
	
	/**
	 * @param option
	 * @uml.property  name="ticklerDateOption"
	 */
	final public void setTicklerDateOption(byte option) {
		ticklerDateOption = option;
	}
	/**
	 * @return
	 * @uml.property  name="userSubject"
	 */
	final public String getUserSubject() {
		return userSubject;
	}
	/**
	 * @param userSubject
	 * @uml.property  name="userSubject"
	 */
	final public void setUserSubject(String userSubject) {
		this.userSubject = userSubject;
	}
	/**
	 * @param v
	 * @uml.property  name="userSubjectValue"
	 */
	public void setUserSubjectValue(byte v) {
		// The default field value 0 is not USER_SUBJECT_DONT_CARE, so until this setter is called
		// toString reports "<not null>" when the subject string is empty.
		if ( (v != USER_SUBJECT_NOT_NULL) && (v != USER_SUBJECT_NULL) ) {
			v = USER_SUBJECT_DONT_CARE;
		}
		userSubjectValue = v;
	}
	/**
	 * @return
	 * @uml.property  name="userSubjectValue"
	 */
	final public byte getUserSubjectValue() {
		return userSubjectValue;
	}
	/**
	 * @return Returns the isWithoutCards.
	 * @uml.property  name="isWithoutCards"
	 */
	final public boolean isWithoutCards() {
		return isWithoutCards;
	}
	
	/**
	 * @return Returns the isWithCards.
	 * @uml.property  name="isWithCards"
	 */
	final public boolean isWithCards() {
		return isWithCards;
	}
	
	/**
	 * @return Returns the isWithCardsOnlyEnabled.
	 * @uml.property  name="isWithCardsOnlyEnabled"
	 */
	final public boolean isWithCardsOnlyEnabled() {
		return isWithCardsOnlyEnabled;
	}
	
	
	/**
	 * @param isWithoutCards The isWithoutCards to set.
	 * @uml.property  name="isWithoutCards"
	 */
	final public void setWithoutCards(boolean isWithoutCards)
	{	
		this.isWithoutCards = isWithoutCards;
	}
	
	/**
	 * @param isWithCards The isWithCards to set.
	 * @uml.property  name="isWithCards"
	 */
	final public void setWithCards(boolean isWithCards) {
		this.isWithCards = isWithCards;
	}
	
	/**
	 * @param isWithCardsOnlyEnabled The isWithCardsOnlyEnabled to set.
	 * @uml.property  name="isWithCardsOnlyEnabled"
	 */
	final public void setWithCardsOnlyEnabled(boolean isWithCardsOnlyEnabled) {
		this.isWithCardsOnlyEnabled = isWithCardsOnlyEnabled;
	}
	
	/**
	 * @return
	 * @uml.property  name="forcedSafety"
	 */
	public ForcedSafetyPolicy getForcedSafety() {
		return forcedSafety;
	}
	
	/**
	 * @param forcedSafety
	 * @uml.property  name="forcedSafety"
	 */
	public void setForcedSafety(ForcedSafetyPolicy forcedSafety) {
		this.forcedSafety = forcedSafety;
	}

	/**
  	 * @return  Returns the userPoolId.
	 * @uml.property  name="userPoolId"
	 */
	public int getUserPoolId() {
		return userPoolId;
	}

	/**
	 * @param userPoolId  The userPoolId to set.
	 * @uml.property  name="userPoolId"
	 */
	public void setUserPoolId(int userPoolId) {
		this.userPoolId = userPoolId;
	}

	/**
	 * @return
	 * @uml.property  name="endOfUse"
	 */
	public Date getEndOfUse() {
		return endOfUse;
	}

	/**
	 * @param endOfUse
	 * @uml.property  name="endOfUse"
	 */
	public void setEndOfUse(Date endOfUse) {
		this.endOfUse = endOfUse;
	}
	
	/**
	 * @return
	 * @uml.property  name="codeFormatId"
	 */
	public int getCodeFormatId() {
		return codeFormatId;
	}

	/**
	 * @param codeFormatId
	 * @uml.property  name="codeFormatId"
	 */
	public void setCodeFormatId(int codeFormatId) {
		this.codeFormatId = codeFormatId;
	}

	/**
	 * @return
	 * @uml.property  name="idcompany"
	 */
	public String getIdcompany() {
		return idcompany;
	}

	/**
	 * @param idcompany
	 * @uml.property  name="idcompany"
	 */
	public void setIdcompany(String idcompany) {
		this.idcompany = idcompany;
	}

	/**
	 * @return
	 * @uml.property  name="idSubCompany"
	 */
	public String getIdSubCompany() {
		return idSubCompany;
	}

	/**
	 * @param idSubCompany
	 * @uml.property  name="idSubCompany"
	 */
	public void setIdSubCompany(String idSubCompany) {
		this.idSubCompany = idSubCompany;
	}

	/**
	 * @return
	 * @uml.property  name="identifier"
	 */
	public String getIdentifier() {
		return identifier;
	}

	/**
	 * @param identifier
	 * @uml.property  name="identifier"
	 */
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	/**
	 * @return
	 * @uml.property  name="logInsertdateOrder"
	 */
	public byte getLogInsertdateOrder() {
		return logInsertdateOrder;
	}

	/**
	 * @param logInsertdateOrder
	 * @uml.property  name="logInsertdateOrder"
	 */
	public void setLogInsertdateOrder(byte logInsertdateOrder) {
		this.logInsertdateOrder = logInsertdateOrder;
	}

	/**
	 * @return
	 * @uml.property  name="logUpdateateOrder"
	 */
	public byte getLogUpdateateOrder() {
		return logUpdateateOrder;
	}

	/**
	 * @param logUpdateateOrder
	 * @uml.property  name="logUpdateateOrder"
	 */
	public void setLogUpdateateOrder(byte logUpdateateOrder) {
		this.logUpdateateOrder = logUpdateateOrder;
	}

	/**
	 * @return
	 * @uml.property  name="logInsertOrUpdate"
	 */
	public Date getLogInsertOrUpdate() {
		return logInsertOrUpdate;
	}

	/**
	 * @param logInsertOrUpdate
	 * @uml.property  name="logInsertOrUpdate"
	 */
	public void setLogInsertOrUpdate(Date logInsertOrUpdate) {
		this.logInsertOrUpdate = logInsertOrUpdate;
	}

	/**
	 * Produces super.toString() followed by [key=value,...] for the non-default criteria, in
	 * insertion order because the map is linked. If no criterion is set, it returns only
	 * super.toString().
	 */
	@Override
	public String toString() {
		Map map = Maps.newLinkedHashMap();
		if (getParameter() != null) {
			Joiner joiner = Joiner.on(',').skipNulls();
			map.put("parameter", joiner.join(getParameter()));
			// When parameterTypes is set, it takes precedence over the single parameterType in the
			// output.
			map.put("parameterType", getParameterTypes() != null ?
					joiner.join(namesOfTypes(getParameterTypes())) :
						nameOfType(getParameterType()));
		}
		if (getStartSearchdate() != null) {
			map.put("startSearchDate", String.valueOf(getStartSearchdate()));
		}
		if (getEndSearchdate() != null) {
			map.put("endSearchDate", String.valueOf(getEndSearchdate()));
		}
		if (getValidPeriod() != 1) {
			map.put("validPeriod", getValidPeriodString());
		}
		if (getAuthorizationId() != 0) {
			map.put("authorizationId", Integer.toString(getAuthorizationId()));
		}
		if (getEnrolledStatus() != BiometricEnrollCondition.ANY) {
			map.put("enrolled", getEnrolledStatus().name());
		}
		if (getAllowed() != ALLOWED_DONT_CARE) {
			map.put("allowed", getAllowed() == ALLOWED? "yes" : "no");
		}
		if (getSafety() != SAFETY_DONT_CARE) {
			map.put("safety", getSafety() == SAFETY? "yes" : "no");
		}
		if (getForcedSafety() != ForcedSafetyPolicy.FORCED_DONT_CARE) {
			map.put("forcedSafety", getForcedSafety() == ForcedSafetyPolicy.FORCED? "yes" : "no");
		}
		if (getTempCardOwner() != TEMP_DONT_CARE) {
			map.put("withTempCard", getTempCardOwner() == WITH_TEMP_ONLY? "yes" : "no");
		}
		if (getTicklersId() != null) {
			map.put("ticklers", Ints.join(",", ticklersId));
		}
		if (getExpiryDate() != null) {
			map.put("expiryDate", String.valueOf(getExpiryDate()));
		}
		if (getTicklerDateOption() == DATE_TICKLER_DAY) {
			map.put("ticklerDateOption", "day");
		}
		// A non-empty subject string takes precedence over the null or not-null selector.
		if (!StringUtils.isEmptyString(getUserSubject())) {
			map.put("userSubject", getUserSubject());
		} else if (getUserSubjectValue() != USER_SUBJECT_DONT_CARE) {
			map.put("userSubject", getUserSubjectValue() == USER_SUBJECT_NULL? "<null>" : "<not null>");
		}
		if (!StringUtils.isEmptyString(getIdcompany())) {
			map.put("idCompany", getIdcompany());
		}
		if (!StringUtils.isEmptyString(getIdSubCompany())) {
			map.put("idSubCompany", getIdSubCompany());
		}
		if (isWithCards()) {
			map.put("with cards only", "true");
		}
		if (isWithoutCards()) {
			map.put("without cards only", "true");
		}
		if (isWithCardsOnlyEnabled()) {
			map.put("with enabled cards only", "true");
		}
		if (getUserPoolId() != 0) {
			map.put("userPoolId", Integer.toString(getUserPoolId()));
		}
		if (getCodeFormatId() != 0) {
			map.put("codeFormatId", Integer.toString(getCodeFormatId()));
		}
		if (getQuality() != 0) {
			map.put("quality", Integer.toString(getQuality()));
		}
		if ( getOperatorLinked() != OPERATOR_DONT_CARE ) {
			map.put("linked operator", getOperatorLinked() == OPERATOR_LINKED? "yes" : "no");
		}
		
		// An empty map means no brackets are added, which avoids printing a bare "[]".
		if (map.isEmpty()) {
			return super.toString();
		}
		StringBuilder builder = new StringBuilder(super.toString());
		builder.append('[');
		Joiner.on(',').withKeyValueSeparator("=").appendTo(builder, map);
		builder.append(']');
		return builder.toString();
	}

	/**
	 * @return
	 * @uml.property  name="logInsertOrUpdateOrder"
	 */
	public byte getLogInsertOrUpdateOrder() {
		return logInsertOrUpdateOrder;
	}
	/**
	 * @param logInsertOrUpdateOrder 
	 * @uml.property  name="logInsertOrUpdateOrder"
	 */
	public void setLogInsertOrUpdateOrder(byte logInsertOrUpdateOrder) {
		this.logInsertOrUpdateOrder = logInsertOrUpdateOrder;
	}
	/**
	 * @return
	 * @uml.property  name="entryPointSetId"
	 */
	public int getEntryPointSetId() {
		return entryPointSetId;
	}
	/**
	 * @param entryPointSetId
	 * @uml.property  name="entryPointSetId"
	 */
	public void setEntryPointSetId(int entryPointSetId) {
		this.entryPointSetId = entryPointSetId;
	}
	/**
	 * @return
	 * @uml.property  name="entryPointId"
	 */
	public int getEntryPointId() {
		return entryPointId;
	}
	/**
	 * @param entryPointId
	 * @uml.property  name="entryPointId"
	 */
	public void setEntryPointId(int entryPointId) {
		this.entryPointId = entryPointId;
	}
	/**
	 * @return the expiredAltAuth
	 * @uml.property  name="expiredAltAuth"
	 */
	public boolean isExpiredAltAuth() {
		return expiredAltAuth;
	}
	/**
	 * @param expiredAltAuth the expiredAltAuth to set
	 * @uml.property  name="expiredAltAuth"
	 */
	public void setExpiredAltAuth(boolean expiredAltAuth) {
		this.expiredAltAuth = expiredAltAuth;
	}
	
	public boolean isMismatchedEpsPermissionScope() {
		return mismatchedEpsPermissionScope;
	}
	public void setMismatchedEpsPermissionScope(boolean mismatchedEpsPermissionScope) {
		this.mismatchedEpsPermissionScope = mismatchedEpsPermissionScope;
	}
	
	/**
	 * @return the mismatchedEpsId
	 * @uml.property  name="mismatchedEpsId"
	 */
	public int getMismatchedEpsId() {
		return mismatchedEpsId;
	}
	/**
	 * @param mismatchedEpsId the mismatchedEpsId to set
	 * @uml.property  name="mismatchedEpsId"
	 */
	public void setMismatchedEpsId(int mismatchedEpsId) {
		this.mismatchedEpsId = mismatchedEpsId;
	}
	public int getMismatchedEpsScopeAncestorId() {
		return mismatchedEpsScopeAncestorId;
	}
	public void setMismatchedEpsScopeAncestorId(int mismatchedEpsScopeAncestorId) {
		this.mismatchedEpsScopeAncestorId = mismatchedEpsScopeAncestorId;
	}
	public Date getEntryPointValidityEnd() {
		return entryPointValidityEnd;
	}
	/**
	 * @param entryPointValidityEnd the entryPointValidityEnd to set
	 */
	final public void setEntryPointValidityEnd(Date entryPointValidityEnd) {
		this.entryPointValidityEnd = entryPointValidityEnd;
	}
	public Date getEntryPointSetValidityEnd() {
		return entryPointSetValidityEnd;
	}
	/**
	 * @param entryPointSetValidityEnd the entryPointSetValidityEnd to set
	 */
	final public void setEntryPointSetValidityEnd(Date entryPointSetValidityEnd) {
		this.entryPointSetValidityEnd = entryPointSetValidityEnd;
	}
	/**
	 * @return
	 * @uml.property  name="authorizedPerSites"
	 */
	public int[] getAuthorizedPerSites() {
		return authorizedPerSites;
	}
	/**
	 * @param authorizedPerSites
	 * @uml.property  name="authorizedPerSites"
	 */
	public void setAuthorizedPerSites(int[] authorizedPerSites) {
		this.authorizedPerSites = authorizedPerSites;
	}
	/**
	 * @return
	 * @uml.property  name="quality"
	 */
	public int getQuality() {
		return quality;
	}
	/**
	 * @param quality
	 * @uml.property  name="quality"
	 */
	public void setQuality(int quality) {
		this.quality = quality;
	}
	/**
	 * @return
	 * @uml.property  name="operatorLinked"
	 */
	public byte getOperatorLinked() {
		return operatorLinked;
	}
	/**
	 * @param operatorLinked
	 * @uml.property  name="operatorLinked"
	 */
	public void setOperatorLinked(byte operatorLinked) {
		if ( (operatorLinked != OPERATOR_LINKED) && (operatorLinked != OPERATOR_NOT_LINKED) ) {
			operatorLinked = OPERATOR_DONT_CARE;
		}
		this.operatorLinked = operatorLinked;
	}
	public int[] getPresentsPerSites() {
		return presentsPerSites;
	}
	public void setPresentsPerSites(int[] presentsPerSites) {
		this.presentsPerSites = presentsPerSites;
	}
}
