package axs.wsm.data.query;

import java.util.Set;

/**
 * Search criteria for visitor activity, with a fixed filter type (89) and bean type (33).
 */
public class VisitorActivityFilter extends Filter {

	private static final long serialVersionUID = 1L;

	/**
	 * A compound order: by last name, then by first name when last names are equal.
	 */
	public static final ColumnOrder ORDER_VISITOR_CREDENTIALS = ColumnOrder.asc("visitorLastName").andThen(ColumnOrder.asc("visitorFirstName"));
	public static final ColumnOrder ORDER_VISITOR_FIRSTNAME = ColumnOrder.asc("visitorFirstName");
	public static final ColumnOrder ORDER_VISITOR_LASTNAME = ColumnOrder.asc("visitorLastName");
	public static final ColumnOrder ORDER_SOCIETY = ColumnOrder.asc("society");
	/**
	 * A compound order: contact last name, then contact first name.
	 */
	public static final ColumnOrder ORDER_CONTACT_CREDENTIALS = ColumnOrder.asc("contactLastName").andThen(ColumnOrder.asc("contactFirstName"));
	public static final ColumnOrder ORDER_CONTACT_FIRSTNAME = ColumnOrder.asc("contactFirstName");
	public static final ColumnOrder ORDER_CONTACT_LASTNAME = ColumnOrder.asc("contactLastName");
	public static final ColumnOrder ORDER_CARD_CLEARCODE = ColumnOrder.asc("clearCode");
	public static final ColumnOrder ORDER_CARD_END = ColumnOrder.asc("cardValidityEnd");
	public static final ColumnOrder ORDER_VISIT_START = ColumnOrder.asc("visitStart");
	public static final ColumnOrder ORDER_VEHICLE_PLATE = ColumnOrder.asc("vehiclePlate");

	/**
	 * The filter is not applied; i.e. results will include all available visitors,
	 * regardless of them being associated with any active visit.
	 */
	public static final int VISITORSTATUS_ANY = 0;

	/**
	 * The filter is applied and the results will only include visitors that are
	 * currently associated with an ongoing visit.
	 */
	public static final int VISITORSTATUS_WITH_ONGOING_VISIT = 1;

	/**
	 * The filter is applied and the results will not include any visitors that are
	 * currently associated with an ongoing visit.
	 */
	public static final int VISITORSTATUS_WITHOUT_ONGOING_VISIT = 2;

	/**
	 * The filter is applied and the results will include visitors that have
	 * valid reservations (that is to say, reservations that will take place in the
	 * present or in the future).
	 */
	public static final int VISITORSTATUS_WITH_VALID_RESERVATION = 3;

	/**
	 * Only these orders are reported as supported; a new ORDER constant must also be listed here.
	 */
	private static final OrderSet ORDERS =
		new OrderSet(
			ORDER_VISITOR_CREDENTIALS,
			ORDER_VISITOR_FIRSTNAME,
			ORDER_VISITOR_LASTNAME,
			ORDER_CONTACT_CREDENTIALS,
			ORDER_CONTACT_FIRSTNAME,
			ORDER_CONTACT_LASTNAME,
			ORDER_CARD_CLEARCODE,
			ORDER_SOCIETY,
			ORDER_CARD_END,
			ORDER_VISIT_START,
			ORDER_VEHICLE_PLATE
			);

	// Search criteria:
	private String visitorLastName;
	private String contactLastName;
	private String clearCode;
	private String society;
	private String cardCode;
	private String document;
	private String email;
	private String plate;
	/**
	 * Takes one of the VISITORSTATUS constants; the default of 0 equals VISITORSTATUS_ANY, which
	 * applies no restriction.
	 */
	private int visitorStatus;

	public String getVisitorLastName() {
		return visitorLastName;
	}

	public void setVisitorLastName(String visitorLastName) {
		this.visitorLastName = visitorLastName;
	}

	public String getContactLastName() {
		return contactLastName;
	}

	public void setContactLastName(String contactLastName) {
		this.contactLastName = contactLastName;
	}

	public String getClearCode() {
		return clearCode;
	}

	public void setClearCode(String clearCode) {
		this.clearCode = clearCode;
	}

	public String getSociety() {
		return society;
	}

	public void setSociety(String society) {
		this.society = society;
	}

	public String getCardCode() {
		return cardCode;
	}

	/**
	 * Stores the given code in cardCode, which is a separate field from clearCode.
	 */
	public void setCardCode(String code) {
		this.cardCode = code;
	}

	public String getDocument() {
		return document;
	}

	public void setDocument(String document) {
		this.document = document;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * The value is stored without checking it against the VISITORSTATUS constants.
	 */
	public void setVisitorStatus(int visitorStatus) {
		this.visitorStatus = visitorStatus;
	}

	public int getVisitorStatus() {
		return this.visitorStatus;
	}

	@Override
	public short getFilterType() {
		return Filter.TYPE_VISITOR_ACTIVITY;
	}

	@Override
	public short getBeanType() {
		return 33;
	}

	@Override
	public Set<ColumnOrder> supportedColumnOrders() {
		return ORDERS;
	}


	/**
	 * @return the plate
	 */
	public String getPlate() {
		return plate;
	}


	/**
	 * @param plate the plate to set
	 */
	public void setPlate(String plate) {
		this.plate = plate;
	}
}
