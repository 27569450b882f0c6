package axs.wsm.data.query;

import java.util.UUID;

/**
 * Carries the same fields and status rules as VisitAllFilter, but reports filter type 150 and has
 * no toString of its own.
 */
public class VisitClosedFilter extends TemporalDataFilter {

	/**
	 * Has the same serialVersionUID as VisitAllFilter; the two classes are told apart by their
	 * class names, not by this value.
	 */
	static final long serialVersionUID = 4636919918363584595L;

	/**
	 * Visit status constants; VISIT_DONT_CARE applies no visit status restriction.
	 */
	public static final byte VISIT_DONT_CARE   =  (byte)0x00;
	public static final byte VISIT_OPEN   =  (byte)0x01;
	public static final byte VISIT_CLOSED =  (byte)0x02;
	
	// Filter
	private byte visitStatus = VISIT_DONT_CARE;
	private int[] visitorId;
	private String[] cardClearCodeArray;
	private String[] visitorArray;
	private String[] contactArray;
	private String cardClearCode;
	private int cardId;
	private String visitor;
	private String contact;
	private String reasonOrNote;
	private int station;
	private boolean allSites;
	private String operatorName;
	private int visitedUserId;
	private UUID uuidCode;
	private int firstId = 0;
	private boolean cardExpired = false;
	private String visitorCompanyName;
	
	/**
	 * @return the visitorId
	 */
	public int[] getVisitorId() {
		return visitorId;
	}

	/**
	 * @param id the visitor id to set
	 */
	public void setVisitorId(int id) {
		// Replaces any earlier id list with a one-element array.
		this.visitorId = new int[] { id };
	}

	/**
	 * @param visitorId
	 *            the visitor ids to set
	 */
	public void setVisitorId(int[] visitorId) {
		// Stores the caller's array as given, so later changes the caller makes to it show up
		// here.
		this.visitorId = visitorId;
	}

	public void setVisitedUserId(int visitedUserId) {
		this.visitedUserId = visitedUserId;
	}

	public int getVisitedUserId() {
		return this.visitedUserId;
	}
	
	/**
	 * @param visitStatus the visitStatus to set
	 */
	public void setVisitStatus(byte visitStatus) {
		// Values other than VISIT_OPEN or VISIT_CLOSED become VISIT_DONT_CARE, so the stored
		// status is always one of the three constants.
		if ((visitStatus != VisitClosedFilter.VISIT_OPEN) && (visitStatus != VisitClosedFilter.VISIT_CLOSED)) {
			this.visitStatus = VisitClosedFilter.VISIT_DONT_CARE;
		} else {
			this.visitStatus = visitStatus;
		}
	}

	/**
	 * @return the visitStatus
	 */
	public byte getVisitStatus() {
		return visitStatus;
	}
	
	@Override
	public short getFilterType() {
		// Distinguishes this filter from VisitAllFilter (151), whose fields are identical.
		return Filter.TYPE_VISIT_CLOSED;
	}

	/**
	 * @return the cardClearCodeArray
	 */
	public String[] getCardClearCodeArray() {
		return cardClearCodeArray;
	}

	/**
	 * @return the cardClearCode
	 */
	public String getCardClearCode() {
		return cardClearCode;
	}

	/**
	 * @param cardClearCode the cardClearCode to set
	 */
	public void setCardClearCode(String cardClearCode) {
		this.cardClearCode = cardClearCode;
	}

	/**
	 * @return the cardId
	 */
	public int getCardId() {
		return cardId;
	}

	/**
	 * @param cardId the cardId to set
	 */
	public void setCardId(int cardId) {
		this.cardId = cardId;
	}

	/**
	 * @param cardClearCodeArray the cardClearCodeArray to set
	 */
	public void setCardClearCodeArray(String[] cardClearCodeArray) {
		this.cardClearCodeArray = cardClearCodeArray;
	}

	/**
	 * @return the contactArray
	 */
	public String[] getContactArray() {
		return contactArray;
	}

	/**
	 * @return the contact
	 */
	public String getContact() {
		return contact;
	}

	/**
	 * @return the visitorArray
	 */
	public String[] getVisitorArray() {
		return visitorArray;
	}

	/**
	 * @return the visitor
	 */
	public String getVisitor() {
		return visitor;
	}

	/**
	 * @param contactArray the contactArray to set
	 */
	public void setContactArray(String[] contactArray) {
		this.contactArray = contactArray;
	}

	/**
	 * @param contact the contact to set
	 */
	public void setContact(String contact) {
		this.contact = contact;
	}

	/**
	 * @param visitorArray the visitorArray to set
	 */
	public void setVisitorArray(String[] visitorArray) {
		this.visitorArray = visitorArray;
	}

	/**
	 * @param visitor the visitor to set
	 */
	public void setVisitor(String visitor) {
		this.visitor = visitor;
	}

	/**
	 * @return the reasonOrNote
	 */
	public String getReasonOrNote() {
		return reasonOrNote;
	}

	/**
	 * @param reasonOrNote the reasonOrNote to set
	 */
	public void setReasonOrNote(String reasonOrNote) {
		this.reasonOrNote = reasonOrNote;
	}

	/**
	 * @return the station
	 */
	public int getStation() {
		return station;
	}

	/**
	 * @param station the station to set
	 */
	public void setStation(int station) {
		this.station = station;
	}

	/**
	 * @return the allSites
	 */
	public boolean getAllSites() {
		return allSites;
	}

	/**
	 * @param allSites the allSites to set
	 */
	public void setAllSites(boolean allSites) {
		this.allSites = allSites;
	}

	/**
	 * @param operatorName the operatorName to set
	 */
	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	/**
	 * @return the operatorName
	 */
	public String getOperatorName() {
		return operatorName;
	}

	/**
	 * @return the uuidCode
	 */
	public UUID getUuidCode() {
		return uuidCode;
	}

	/**
	 * @param uuidCode the uuidCode to set
	 */
	public void setUuidCode(UUID uuidCode) {
		this.uuidCode = uuidCode;
	}

	/**
	 * @param firstId to set
	 */
	public void setFirstId(int firstId) {
		this.firstId = firstId;
	}

	/**
	 * @return firstId
	 */
	public int getFirstId() {
		return firstId;
	}

	/**
	 * @return the cardExpired
	 */
	public boolean isCardExpired() {
		return cardExpired;
	}

	/**
	 * @param cardExpired the cardExpired to set
	 */
	public void setCardExpired(boolean cardExpired) {
		this.cardExpired = cardExpired;
	}

	/**
	 * @return the visitorCompanyName
	 */
	public String getVisitorCompanyName() {
		return visitorCompanyName;
	}

	/**
	 * @param visitorCompanyName the visitorCompanyName to set
	 */
	public void setVisitorCompanyName(String visitorCompanyName) {
		this.visitorCompanyName = visitorCompanyName;
	}
	
	
}
