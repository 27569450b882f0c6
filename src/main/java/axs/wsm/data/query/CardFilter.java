package axs.wsm.data.query;

import axs.util.ArrayUtils;
import axs.util.StringUtils;

import java.util.Set;

/**
 * CARD filter, used to filter Card objects.
 */
public class CardFilter extends BaseFilter {

	static final long serialVersionUID = -4058257820934460659L;

	/**
	 * Station value meaning any station.
	 */
	public static final int ANY_STATION = -1; 
	
	/**
	 * Used when {@link #setCardParameterType(byte)} is called
	 */
	public static final byte CLEAR_CODE = 0; 
	public static final byte CARD_CODE  = 1;

	/* Used when {@link #setAssignedStatus(int)} is called. Default is {@link #ASSIGNED_DONT_CARE} */
	public static final int ASSIGNED_DONT_CARE   = 0;
	public static final int ASSIGNED_ONLY        = 1;
	public static final int NOT_ASSIGNED_ONLY    = 2;

	public static final ColumnOrder ORDER_CLEARCODE = ColumnOrder.asc("clearCode");

	private static final OrderSet ORDERS = new OrderSet(ORDER_CLEARCODE);

	/**
	 * Either a single cardParameter or this array may be set; hasCardParameter accepts either one.
	 */
	private String[] cardParameterArray;
	private String   cardParameter;
	private byte     cardParameterType;
	private byte []  cardType;
	private int []   stations;
	private int		 assignedStatus;
	private int		 company;
	private byte     formatId;
	private int		 xatlasFormatId;
	private int		 userId;
	private Boolean isDestroyed;
	private Boolean isLost;
	/** true if user is associated to a site  <b>only</b>; false if user is not associated to site, or simultaneously to a site. */
	private Boolean siteDefined;
	private String  clearCode;
	private String  cardCode;
	private long	validityEnd;
	/**
	 * Only 1, 2, 3, 5 and 6 can be stored here; see setValidPeriod.
	 */
	private byte   validPeriod = 1;
	private int entryPointSetId = -1;
	
	// constructors

	/**
	 * Constructs a new card filter.
	 */
	public CardFilter() {
		this.cardParameterArray = null;
		this.cardParameter = null;
		// -1 is not a valid parameter type, so it marks "no type chosen"; setCardParameterType
		// cannot restore it later.
		this.cardParameterType = -1;
		// no card types are set.
		this.cardType = new byte[0];
		// all stations are default.
		this.stations = new int[0];
		this.assignedStatus = ASSIGNED_DONT_CARE;
		this.company = -1;
		this.formatId = -1;
		this.xatlasFormatId = -1;
		// 0 means any user.
		this.userId = 0;
		this.isDestroyed = null;
		this.isLost = null;
		// Starts as false, not null, so a site condition applies unless setSiteDefined(null) is
		// called.
		this.siteDefined = false;
	}

	// get/set methods

	/**
	 * Gets a user ID to filter objects associated to the user.
	 * Use 0 for any user (upperbound).
	 *
	 * @return the user ID.
	 * @see #setUserId(int)
	 */
	public int getUserId() {
		return userId;
	}

	/**
	 * Sets a user ID to filter objects associated to the user.
	 * Use 0 for any user (upperbound).
	 *
	 * @param userId the user ID.
	 * @see #getUserId()
	 */
	public void setUserId(int userId) {
		this.userId = userId;
	}

	/**
	 * Returns the list of accepted card types.
	 * Used both with cardParameter and with cardParameterArray.
	 *
	 * @return the card types (IDs).
	 * @see #setCardType(byte[])
	 * @see #getCardParameter()
	 * @see #setCardParameter(String)
	 * @see #setCardParameterArray(String[])
	 * @see #getCardParameterArray()
	 */
	public byte[] getCardType() {
		return cardType;
	}

	/**
	 * Sets the list of accepted card types.
	 * Used both with cardParameter and with cardParameterArray.
	 *
	 * @param cardType the list of card types (IDs).
	 * @see #getCardType()
	 * @see #getCardParameter()
	 * @see #setCardParameter(String)
	 * @see #setCardParameterArray(String[])
	 * @see #getCardParameterArray()
	 */
	public void setCardType(byte[] cardType) {
		// Unlike the constructor, this setter accepts null, so getCardType may return null after
		// it.
		this.cardType = cardType;
	}
	
		
	/**
	 * Sets the list of accepted card types.
	 * Used both with cardParameter and with cardParameterArray.
	 *
	 * @param cardType the list of card types (IDs).
	 * @see #getCardType()
	 * @see #getCardParameter()
	 * @see #setCardParameter(String)
	 * @see #setCardParameterArray(String[])
	 * @see #getCardParameterArray()
	 */
	public void setCardTypes(byte... cardType) {
		this.cardType = cardType;
	}
	
	
	/**
	 * Sets a card type.
	 * Used both with cardParameter and with cardParameterArray.
	 *
	 * @param cardType the card type (ID).
	 * @see #getCardType()
	 * @see #getCardParameter()
	 * @see #setCardParameter(String)
	 * @see #setCardParameterArray(String[])
	 * @see #getCardParameterArray()
	 */
	public void setCardType(byte cardType) {
		this.cardType = new byte[] {cardType};
	}
	
	/**
	 * Returns the card filter type.
	 *
	 * @return the card filter type.
	 */
	public short getFilterType() {
		return Filter.TYPE_CARD;
	}

	/**
	 * Returns the bean type.
	 * 
	 * @return the bean type.
	 */
	public short getBeanType() {
		return 47;
	}

	/**
	 * Returns whether a single card parameter or a list of card parameters is set.
	 *
	 * @return true if a card parameter is set, false otherwise.
	 * @see #setCardParameter(String)
	 * @see #getCardParameterArray()
	 * @see #setCardParameterArray(String[])
	 * @see #getCardType()
	 * @see #setCardType(byte[])
	 * @see #getCardParameterType()
	 * @see #setCardParameterType(byte)
	 */
	public boolean hasCardParameter() {
		// True when the single parameter is not empty, or the array holds at least one element; an
		// empty array counts as not set.
		return
		!StringUtils.isEmptyString(cardParameter) ||
		(cardParameterArray != null && cardParameterArray.length > 0);
	}
	
	/**
	 * Returns an array of card parameters or null.
	 * 
	 * @return the card parameters or null
	 * 
	 * @see #setCardParameterArray(String[])
	 * @see #getCardParameter()
	 * @see #setCardParameter(String)
	 * @see #getCardType()
	 * @see #setCardType(byte[])
	 * @see #getCardParameterType()
	 * @see #setCardParameterType(byte)
	 */
	public String[] getCardParameterArray() {
		return cardParameterArray;
	}

	/**
	 * Gets a single card parameter or null.
	 * 
	 * @return the card parameter or null.
	 * @see #setCardParameter(String)
	 * @see #getCardParameterArray()
	 * @see #setCardParameterArray(String[])
	 * @see #getCardType()
	 * @see #setCardType(byte[])
	 * @see #getCardParameterType()
	 * @see #setCardParameterType(byte)
	 */
	public String getCardParameter() {
		return cardParameter;
	}

	/**
	 * Sets a single card parameter or null.
	 *
	 * @param cardParameter the card parameter or null.
	 * @see #getCardParameter()
	 * @see #getCardParameterArray()
	 * @see #setCardParameterArray(String[])
	 * @see #getCardType()
	 * @see #setCardType(byte[])
	 * @see #getCardParameterType()
	 * @see #setCardParameterType(byte)
	 */
	public void setCardParameter(String cardParameter) {
		this.cardParameter = cardParameter;
	}

	/**
	 * Sets a list of card parameters or null.
	 * 
	 * @param cardParameterArray an array with card parameters.
	 * 
	 * @see #getCardParameterArray()
	 * @see #getCardParameter()
	 * @see #setCardParameter(String)
	 * @see #getCardType()
	 * @see #setCardType(byte[])
	 * @see #getCardParameterType()
	 * @see #setCardParameterType(byte)
	 */
	public void setCardParameterArray(String[] cardParameterArray) {
		this.cardParameterArray = cardParameterArray;
	}

	/**
	 * Gets the type of the card parameter.
	 * Can be either "clear code" {@link #CLEAR_CODE} or "card code" {@link #CARD_CODE}.
	 *
	 * @return the parameter type.
	 * @see #setCardParameterType(byte)
	 * @see #getCardParameter()
	 * @see #setCardParameter(String)
	 * @see #getCardParameterArray()
	 * @see #setCardParameterArray(String[])
	 * @see #getCardType()
	 * @see #setCardType(byte[])
	 */
	public byte getCardParameterType() {
		return cardParameterType;
	}

	/**
	 * Sets the type of the card parameter.
	 * Can be either "clear code" {@link #CLEAR_CODE} or "card code" {@link #CARD_CODE}.
	 *
	 * @param cardParameterType the parameter type.
	 * @see #getCardParameterType()
	 * @see #getCardParameter()
	 * @see #setCardParameter(String)
	 * @see #getCardParameterArray()
	 * @see #setCardParameterArray(String[])
	 * @see #getCardType()
	 * @see #setCardType(byte[])
	 */
	public void setCardParameterType(byte cardParameterType) {
		// Invalid values are ignored silently and the previous type is kept.
		if(isValidParameterType(cardParameterType)) {
			this.cardParameterType = cardParameterType;
		}
	}

	
	/**
	 * Gets if take only assigned card or not assigned card.
	 */	
	public int getAssignedStatus() {
		return assignedStatus;
	}
	
	/**
	 * Sets if take only assigned card or not assigned card.
	 */	
	public void setAssignedStatus(int assignedStatus) {
		this.assignedStatus = assignedStatus;
	}
	
	/**
	 * Sets destination company.
	 */
	@Override
	public void setCompany(int company) {
		this.company = company;
	}

	/**
	 * Gets destination company.
	 */
	@Override
	public int getCompany() {
		return this.company;
	}
	
	/**
	 * Gets station IDs.
	 * A station ID 0 means no station exists.
	 */	
	public int[] getStations() {
		return stations;
	}
	
	/**
	 * Sets a station ID
	 */
	public void setStation(int station) {
		// no station has 0 as ID: the station filter is left unchanged.
		if(station != 0) {
			// Replaces any earlier station list with a single station.
			this.stations = new int[] { station };
		}
	}
	
	/**
	 * Sets station IDs.
	 * A station ID 0 means no station exists.
	 */
	public void setStations(int... stations) {
		// No zero check here, unlike setStation; null and empty arrays are stored as given.
		this.stations = stations;
	}
	
	/**
	 * Gets the format ID. The default is -1.
	 * 
	 * @return the format ID.
	 * @see #setFormatId(byte) 
	 */
	public byte getFormatId() {
		return formatId;
	}
	
	/**
	 * Sets the format ID. The default is -1.
	 * 
	 * @param formatId the format ID.
	 * @see #getFormatId() 
	 */
	public void setFormatId(byte formatId) {
		this.formatId = formatId;
	}
	
	
	public int getXatlasFormatId() {
		return xatlasFormatId;
	}

	public void setXatlasFormatId(int xatlasFormatId) {
		this.xatlasFormatId = xatlasFormatId;
	}

	
	/**
	 * A convenience method for setting the card parameter, card parameter type and the format id.
	 * 
	 * @param code the code to search.
	 * 
	 * @param type the format ID.
	 */
	public void setCardKey(String code, byte type) {

		// All three values are always overwritten; the type argument goes to the format id, not to
		// the parameter type.
		setCardParameter(code);
		setCardParameterType(CARD_CODE);
		setFormatId(type);
	}
	
	/**
	 * Gets a string representation of the selected assigned status. You can use it
	 * for building the debugging message. 
	 *
	 * @return the string representation.
	 * @see #setAssignedStatus(int)
	 * @see #ASSIGNED_DONT_CARE
	 * @see #ASSIGNED_ONLY
	 * @see #NOT_ASSIGNED_ONLY
	 */
	public String getAssignedStatusToString() {

		switch(getAssignedStatus()) {
		case ASSIGNED_DONT_CARE: return "ASSIGNED_DONT_CARE";
		case ASSIGNED_ONLY:      return "ASSIGNED_ONLY";
		case NOT_ASSIGNED_ONLY:  return "NOT_ASSIGNED_ONLY";
		// Unknown status values print as an empty string.
		default:                 return "";
		}
	}

	/**
	 * Returns a string representation of the filter.
	 * This method can be used for building debugging messages.
	 *
	 * @return the string representation.
	 */
	@Override
	public String toString() {
		// Only some fields are printed; formatId, company, clearCode, cardCode and the validity
		// fields are left out.
		return super.toString() + 
		"[cardParameter=" + getCardParameter() +
		",cardParameterType=" + getCardParameterType() +
		",cardType=" + ArrayUtils.printArray(getCardType(), ",") +
		",stations=" + ArrayUtils.printArray(getStations(), ",") +
		",assigned=" + getAssignedStatusToString() +
		",userId=" + getUserId() +
		",entryPointSetId=" + getEntryPointSetId()+
		"]";
	}

	/**
	 * Checks if a value represents a valid card parameter type.
	 *
	 * @param type the type to check.
	 * @return <b>true</b> if <i>type</i> is valid, <b>false</b> otherwise.
	 * @see #getCardParameterType()
	 * @see #setCardParameterType(byte)
	 */
	public static boolean isValidParameterType(byte type) {

		return type == CARD_CODE || type == CLEAR_CODE;
	}

	public void setValidPeriod(byte validPeriod) {
		// any value other than 2, 3, 5 and 6 falls back to 1
		if (validPeriod != 2
				&& validPeriod != 3 
				&& validPeriod != 5 
				&& validPeriod != 6) 
			validPeriod = 1; 
		// For example, 4 or 0 are stored as 1.
		this.validPeriod = validPeriod;
	}

	public byte getValidPeriod() {
		return validPeriod;
	}

	public Boolean isDestroyed() { return isDestroyed; }
	public void setDestroyed(Boolean isDestroyed) { this.isDestroyed = isDestroyed; }
	
	public Boolean isLost() { return isLost; }
	public void setLost(Boolean isLost) { this.isLost = isLost; }	
	

	/* @see axs.wsm.data.query.BaseFilter#supportedColumnOrders() */
	@Override
	public Set<ColumnOrder> supportedColumnOrders() {
		return ORDERS;
	}


	/** true if user is associated to a site <b>only</b>; false if user is not associated to site, or simultaneously to a site. */
	public Boolean isSiteDefined() {		return siteDefined;	}
	public void setSiteDefined(Boolean siteDefined) {		this.siteDefined = siteDefined;	}


	/**
	 * Gets the clear code.
	 * 
	 * @see #setClearCode(String)
	 */
	public String getClearCode() {
		return clearCode;
	}


	/**
	 * Sets the clear code.
	 * 
	 * @param clearCode the clear code. 
	 * 
	 * @see #getClearCode()
	 */
	public void setClearCode(String clearCode) {
		this.clearCode = clearCode;
	}


	/**
	 * Gets the card code.
	 */	
	public String getCardCode() {
		return cardCode;
	}


	public void setCardCode(String cardCode) {
		// Kept apart from cardParameter; setting one does not change the other.
		this.cardCode = cardCode;
	}
	
	/**
	 * Sets an entry point set id to filter by.
	 * <p>
	 * The default (no filter) is -1.
	 * 
	 * @param entryPointSetId the entry point set id to set.
	 */
	public void setEntryPointSetId(int entryPointSetId) {
		this.entryPointSetId = entryPointSetId;
	}
	
	/**
	 * Returns the configured entry point set id. 
	 * 
	 * @return the entry point set id, -1 by default.
	 */
	public int getEntryPointSetId() {
		return entryPointSetId;
	}

	public long getValidityEnd() {
		return validityEnd;
	}
	public void setValidityEnd(long validityEnd) {
		this.validityEnd = validityEnd;
	}
}
