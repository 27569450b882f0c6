/*
 * Holds optional criteria for a reservation search: visitor and contact ids, statuses, last names,
 * note text, station, operator, card, external code and calendar uid. Callers fill only the
 * criteria they need through the setters, and the query side reads them back through the getters.
 * toString extends the superclass text with a bracketed list of the criteria. Array criteria are
 * always listed, while most scalar ones appear only when set.
 */
package axs.wsm.data.query;

import axs.util.TextUtils;
import axs.xatlas.types.ReservationStatus;

import java.util.Arrays;
import java.util.UUID;

/**
 * 
 * Filtro delle prenotazioni.<BR>
 * Consente ricerche dinamiche in base ai vari criteri di filtro utilizzabili<BR>
 *
 */
public class ReservationFilter extends TemporalDataFilter {

	private static final long serialVersionUID = 1L;

	private int[] visitorId;

	private int[] contactId;

	private ReservationStatus.Status[] status; 

	private String[] visitorLastName; 

	private String[] contactLastName; 

	private String reasonOrNote;

	private int station;

	private boolean allSites;

	private String operatorName;

	private int cardFormatId;
	
	private String cardCode;

	private UUID uuidCode;

	/**
	 * Zero counts as no search typology chosen, and toString leaves it out while it stays zero.
	 */
	private byte searchTypology = 0;

	private String externalCode = null;

	private String calendarUid;
	
	public ReservationFilter() {
		// The constructor sets the bean type on the superclass, so every new filter carries it
		// without any call from the caller.
		setBeanType((short)189);
	}

	public short getFilterType() {
		return Filter.TYPE_RESERVATION;
	}

	public int[] getVisitorId() {
		return visitorId;
	}

	/**
	 * Varargs rules apply here and to the other array setters. Calling with no arguments stores an
	 * empty array, and passing (int[]) null stores null. Passing an existing array stores that
	 * same array, so later changes to it show through the filter.
	 */
	public void setVisitorId(int... visitorId) {
		this.visitorId = visitorId;
	}

	public int[] getContactId() {
		return contactId;
	}

	public void setContactId(int... contactId) {
		this.contactId = contactId;
	}

	public ReservationStatus.Status[] getStatus() {
		return status;
	}

	public void setStatus(ReservationStatus.Status... status) {
		this.status = status;
	}

	public String[] getVisitorLastName() {
		return visitorLastName;
	}

	public void setVisitorLastName(String... visitorLastName) {
		this.visitorLastName = visitorLastName;
	}

	public String[] getContactLastName() {
		return contactLastName;
	}

	public void setContactLastName(String... contactLastName) {
		this.contactLastName = contactLastName;
	}

	public String getReasonOrNote() {
		return reasonOrNote;
	}

	public void setReasonOrNote(String reasonOrNote) {
		this.reasonOrNote = reasonOrNote;
	}

	public int getStation() {
		return station;
	}

	public void setStation(int station) {
		this.station = station;
	}

	public boolean isAllSites() {
		return allSites;
	}

	public void setAllSites(boolean allSites) {
		this.allSites = allSites;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public int getCardFormatId() {
		return cardFormatId;
	}

	public void setCardFormatId(int cardFormatId) {
		this.cardFormatId = cardFormatId;
	}

	public String getCardCode() {
		return cardCode;
	}

	public void setCardCode(String cardCode) {
		this.cardCode = cardCode;
	}

	public UUID getUuidCode() {
		return uuidCode;
	}

	public void setUuidCode(UUID uuidCode) {
		this.uuidCode = uuidCode;
	}

	public final byte getSearchTypology() {
		return this.searchTypology;
	}
	
	/**
	 * Tipologia di ricerca da effettuare.
	 * 
	 * @param typology
	 *            tipologia di ricerca da effettuare.
	 */
	public final void setSearchTypology(final byte typology) {
		this.searchTypology = typology;
	}

	public String getExternalCode() {
		return externalCode;
	}

	public void setExternalCode(String externalCode) {
		this.externalCode = externalCode;
	}

	public String getCalendarUid() {
		return calendarUid;
	}

	public void setCalendarUid(String calendarUid) {
		this.calendarUid = calendarUid;
	}


	public String toString() {
		final StringBuilder buffer = new StringBuilder(super.toString());
		buffer.append('[');
			// Arrays.toString gives "null" for a null array and "[]" for an empty one, so array
			// criteria always appear, e.g. "visitorId=null" or "visitorId=[3, 7]".
			buffer.append("visitorId=").append(Arrays.toString(getVisitorId()));
			buffer.append(",contactId=").append(Arrays.toString(getContactId()));
			buffer.append(",status=").append(Arrays.toString(getStatus()));
			buffer.append(",visitorLastName=").append(Arrays.toString(getVisitorLastName()));
			buffer.append(",contactLastName=").append(Arrays.toString(getContactLastName()));
			if (this.getReasonOrNote() != null) {
				buffer.append(",reasonOrNote=").append(getReasonOrNote());
			}
			// Zero station, zero card format and null strings are treated as unset and skipped.
			// With only allSites set, the brackets hold the five array entries followed by
			// ",allSites=true".
			if (this.getStation() != 0) {
				buffer.append(",station=").append(getStation());
			}
			// allSites is printed in every case, since a primitive boolean has no unset value to
			// skip.
			buffer.append(",allSites=").append(String.valueOf(isAllSites()));
			if (this.getOperatorName() != null) {
				buffer.append(",operatorName=").append(getOperatorName());
			}
			if (this.getCardFormatId() != 0) {
				buffer.append(",cardFormatId=").append(getCardFormatId());
			}
			if (this.getCardCode() != null) {
				buffer.append(",cardCode=").append(getCardCode());
			}
			if (this.getSearchTypology() != 0) {
				buffer.append(",searchTypology=").append(TextUtils.toString(getSearchTypology()));
			}
			if (this.getExternalCode() != null) {
				buffer.append(",externalCode=").append(getExternalCode());
			}
			if (this.getCalendarUid() != null) {
				buffer.append(",calendarUid=").append(getCalendarUid());
			}
		buffer.append(']');
			
		return buffer.toString();
	}

}
