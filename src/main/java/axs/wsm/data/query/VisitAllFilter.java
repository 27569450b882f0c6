package axs.wsm.data.query;

import axs.util.StringUtils;

import com.google.common.base.Joiner;
import com.google.common.collect.Maps;
import com.google.common.primitives.Ints;

import java.util.Map;
import java.util.UUID;

/**
 * Filter for visits of every status; getFilterType returns 151 to tell it apart from
 * VisitClosedFilter, which carries the same fields and returns 150.
 */
public class VisitAllFilter extends TemporalDataFilter {

	static final long serialVersionUID = 4636919918363584595L;

	/**
	 * Visit status constants; VISIT_DONT_CARE applies no visit status restriction.
	 */
	public static final byte VISIT_DONT_CARE   =  (byte)0x00;
	public static final byte VISIT_OPEN   =  (byte)0x01;
	public static final byte VISIT_CLOSED =  (byte)0x02;
	
	// Filter
	private byte visitStatus = VISIT_DONT_CARE;
	/**
	 * Null means no restriction on visitor ids; toString omits the entry only when this is null,
	 * so an empty array still prints as "visitorId=".
	 */
	private int[] visitorId;
	private String[] cardClearCodeArray;
	private String[] visitorArray;
	private String[] contactArray;
	private String cardClearCode;
	/**
	 * Zero is treated as unset by toString, so a card id of 0 cannot be shown as a criterion.
	 */
	private int cardId;
	private String visitor;
	private String contact;
	private String reasonOrNote;
	private int station;
	private boolean allSites;
	private String operatorName;
	private int visitedUserId;
	private UUID uuidCode;
	/**
	 * Zero is treated as unset, like cardId and station.
	 */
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
		// Wraps the single id in a one-element array, replacing any earlier list of ids.
		this.visitorId = new int[] { id };
	}

	/**
	 * @param visitorId
	 *            the visitor ids to set
	 */
	public void setVisitorId(int[] visitorId) {
		// The caller's array is stored as given, so changes the caller makes to it later show up
		// in this filter.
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
		// Any value other than VISIT_OPEN or VISIT_CLOSED is stored as VISIT_DONT_CARE, so a stray
		// byte such as 5 removes the status restriction instead of being kept.
		if ((visitStatus != VisitAllFilter.VISIT_OPEN) && (visitStatus != VisitAllFilter.VISIT_CLOSED)) {
			this.visitStatus = VisitAllFilter.VISIT_DONT_CARE;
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
		return Filter.TYPE_VISIT_ALL;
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
	
	/**
	 * Prints only the criteria that are set, in a fixed insertion order, appended to the parent's
	 * text, for example "...[visitStatus=1,visitorId=3,7,allSites=false,cardExpired=false]".
	 */
	@Override
	public String toString() {
		// A linked map keeps the keys in the order they are put, so the output order stays stable.
		final Map<String, String> params = Maps.newLinkedHashMap();

		if (getVisitStatus() != VISIT_DONT_CARE) {
			params.put("visitStatus", Byte.toString(getVisitStatus()));
		}
		
		if (getVisitorId() != null)
			params.put("visitorId", Ints.join(",", getVisitorId()));

		if (getCardClearCodeArray() != null) {
			// An array element that is null makes Joiner throw, since it is used without skipNulls
			// or useForNull.
			params.put("cardClearCodeArray", Joiner.on(", ").join(getCardClearCodeArray()));
		}

		if (getVisitorArray() != null) {
			params.put("visitorArray", Joiner.on(", ").join(getVisitorArray()));
		}

		if (getContactArray() != null) {
			params.put("contactArray", Joiner.on(", ").join(getContactArray()));
		}

		if (!StringUtils.isEmptyString(getCardClearCode())) {
			params.put("cardClearCode", getCardClearCode());
		}

		if (getCardId() != 0) {
			params.put("cardId", Integer.toString(getCardId()));
		}

		if (!StringUtils.isEmptyString(getVisitor())) {
			params.put("visitor", getVisitor());
		}

		if (!StringUtils.isEmptyString(getContact())) {
			params.put("contact", getContact());
		}

		if (!StringUtils.isEmptyString(getReasonOrNote())) {
			params.put("reasonOrNote", getReasonOrNote());
		}
		
		if (getStation() != 0) {
			params.put("station", Integer.toString(getStation()));
		}

		// Both booleans are always added, so params is never empty and the bracketed form is
		// always produced.
		params.put("allSites", Boolean.toString(getAllSites()));

		if (!StringUtils.isEmptyString(getOperatorName())) {
			params.put("operatorName", getOperatorName());
		}

		if (getVisitedUserId() != 0) {
			params.put("visitedUserId", Integer.toString(getVisitedUserId()));
		}

		if (getUuidCode() != null) {
			params.put("uuidCode", String.valueOf(getUuidCode()));
		}

		if (getFirstId() != 0) {
			params.put("firstId", Integer.toString(getFirstId()));
		}

		params.put("cardExpired", Boolean.toString(isCardExpired()));

		if (!StringUtils.isEmptyString(getVisitorCompanyName())) {
			params.put("visitorCompanyName", getVisitorCompanyName());
		}

		// This branch cannot be taken while allSites and cardExpired are always put above.
		if (params.isEmpty()) {
			return super.toString();
		}

		StringBuilder out = new StringBuilder(super.toString());
		out.append('[');
		// Values are not escaped, so a comma or '=' inside a name makes the printed pairs
		// ambiguous.
		Joiner.on(',').withKeyValueSeparator("=").appendTo(out, params);
		out.append(']');
		return out.toString();
	}

}
