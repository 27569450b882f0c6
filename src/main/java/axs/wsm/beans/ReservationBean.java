/*
 * Holds one reservation: who visits whom and when, its status, station, operator, card data,
 * approval flags and an encoded byte payload, plus a copy of the visitor's personal, address,
 * vehicle and company details. createVisit turns the reservation into a new VisitBean, and
 * cloneTemplate builds a template from the reservation's descriptive fields. The payload is a list
 * of ExtDbType items kept in encoded form. addToPayload decodes it, appends to it and encodes it
 * again, while the three ISignatureDocument getters hand the same bytes to ReceptionUtils to pull
 * out a stored file by its tag byte.
 */
package axs.wsm.beans;

import axs.gui.util.ReceptionUtils;
import axs.util.ArrayUtils;
import axs.util.ExtDbType;
import axs.util.ExtDbTypeUtils;
import axs.util.JpegFile;
import axs.util.PdfFile;
import axs.util.StringUtils;
import axs.xatlas.types.ReservationStatus;
import axs.xatlas.types.UserSex;

import java.util.Date;
import java.util.UUID;

public class ReservationBean extends ExtCoreBean  implements ISignatureDocument 
{
	static final long serialVersionUID = 1L;
	private int visitorId;
	private int contactId;
	private Date reservationStart;
	private Date reservationEnd;
	/**
	 * Starts at READY, so a bean that never has setStatus called reports READY rather than null.
	 */
	private ReservationStatus.Status status = ReservationStatus.Status.READY;
	private String document;
	private String reason;
	private String notes;
	private int station;
	private String operatorName;
	private int cardFormatId;
	private String cardCode;
	private UUID uuidCode;
	private String externalCode;
	private String calendarUid;
	private byte privacyApproval;
	private byte filmApproval;
	/**
	 * Encoded ExtDbType list built through addToPayload or set directly. It stays null until one
	 * of those runs, and the document getters read it as is.
	 */
	private byte payload[];
	
	/**
	 * The visitor detail fields from here down are plain holders. toString, createVisit and
	 * cloneTemplate do not read them.
	 */
	private String visitorIdentifier;
	private String visitorShortName;
	private StructureAttribute functionalStructure;
	private StructureAttribute organizationalStructure;

	private Date visitorBirthDate;
	private String visitorBirthPlace;
	private String visitorBirthProvince;
	private String visitorBirthCountry;
	private String visitorResidenceStreet;
	private String visitorResidencePlace;
	private String visitorResidenceZipCode;
	private String visitorResidenceProvince;
	private String visitorResidenceCountry;
	private String visitorEmail;
	private UserSex visitorSex;
	private String visitorTelephoneNumber;
	private String societyDescription;
	private String visitorVehicleBrand;
	private String visitorVehicleModel;
	private String visitorVehiclePlate;
	private String visitorOptionalKey;
	private boolean visitorUnWelcome;
	private boolean visitorSafety;
	private boolean visitorForcedSafety;
	private int visitorAssemblyPoint;

	private String visitorUserSubject;
	private String visitorIdEmploy;
	private String visitorIdCompany;
	private String visitorIdSubCompany;

	@Override
	public short getType() 
	{
		// Type code identifying reservation beans; the other beans here return 13 and 146.
		return 189;
	}
	
	/**
	 * Copies only the visitor, the contact (stored as the visited user), document, reason and
	 * notes into a fresh VisitBean. Dates, status, station, card data and payload are not carried
	 * over.
	 */
	public VisitBean createVisit()
	{
		VisitBean vb = new VisitBean();
		vb.setVisitorId(this.getVisitorId());
		vb.setVisitedUserId(this.getContactId());
		vb.setDocument(this.getDocument());
		vb.setReason(this.getReason());
		vb.setNotes(this.getNotes());		
		return vb;
	}
	
	/**
	 * Builds on super.cloneTemplate and then copies contact, document, reason, notes, station,
	 * operator name and external code. Visitor id, dates, card codes, UUID, calendar UID,
	 * approvals and payload are not set here, so they keep whatever the superclass clone gives
	 * them.
	 */
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException 
	{
		ReservationBean cloned = (ReservationBean) super.cloneTemplate();
		cloned.setContactId(this.getContactId());
		cloned.setDocument(this.getDocument());
		cloned.setReason(this.getReason());
		cloned.setNotes(this.getNotes());
		cloned.setStation(this.getStation());
		cloned.setOperatorName(this.getOperatorName());
		cloned.setExternalCode(this.getExternalCode());
		return cloned;
	}
	
	@Override
	public String toString() 
	{
		// Lists only the reservation fields, not the visitor details or payload, then appends the
		// superclass text.
		return "\n\t{"+ReservationBean.class.getName()+":["
		+ "visitorId="+getVisitorId()
		+",reservationStart="+getReservationStart()
		+",reservationEnd="+getReservationEnd()
		+",contactId="+getContactId()
		+",status="+getStatus()
		+",document="+getDocument()
		+",reason="+getReason()
		+",notes="+getNotes()
		+",station="+getStation()
		+",operatorName="+getOperatorName()
		+",cardCode="+getCardCode()
		+",cardFormatId="+getCardFormatId()
		+",uuidCode="+getUuidCode()
		+",externalCode="+getExternalCode()
		+",calendarUid="+getCalendarUid()
		+",privacyApproval="+getPrivacyApproval()
		+",filmApproval="+getFilmApproval()
		+"]}"
		+ super.toString();
	}		
	
	public int getVisitorId() 
	{
		return visitorId;
	}
	
	public void setVisitorId(int visitorId) {
		this.visitorId = visitorId;
	}
	
	public int getContactId() 
	{
		return contactId;
	}
	
	public void setContactId(int contactId) 
	{
		this.contactId = contactId;
	}
	
	public Date getReservationStart() {
		return reservationStart;
	}
	
	public void setReservationStart(Date reservationStart) {
		this.reservationStart = reservationStart;
	}
	
	public Date getReservationEnd() {
		return reservationEnd;
	}
	
	public void setReservationEnd(Date reservationEnd) {
		this.reservationEnd = reservationEnd;
	}
	
	public ReservationStatus.Status getStatus() {
		return status;
	}
	
	public void setStatus(ReservationStatus.Status status) {
		this.status = status;
	}
	
	public String getDocument() {
		return document;
	}
	
	public void setDocument(String document) {
		this.document = document;
	}
	
	public String getReason() {
		return reason;
	}
	
	public void setReason(String reason) {
		this.reason = reason;
	}
	
	public String getNotes() {
		return notes;
	}
	
	public void setNotes(String notes) {
		this.notes = notes;
	}
	
	public int getStation() {
		return station;
	}

	public void setStation(int station) {
		this.station = station;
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

	public byte getPrivacyApproval() {
		return privacyApproval;
	}

	public void setPrivacyApproval(byte privacyApproval) {
		this.privacyApproval = privacyApproval;
	}

	public byte getFilmApproval() {
		return filmApproval;
	}

	public void setFilmApproval(byte filmApproval) {
		this.filmApproval = filmApproval;
	}

	/**
	 * Stores the array reference as given, so later changes the caller makes to that array show
	 * through getPayload and the document getters.
	 */
	public void setPayload(byte[] payload) {
		this.payload = payload;
	}

	/**
	 * Returns the stored array itself, not a copy.
	 */
	public byte[] getPayload() {
		return payload;
	}

	/**
	 * Wraps a single item so it goes through the same duplicate check and re-encoding as the array
	 * form. A null item leaves the payload untouched.
	 */
	public void addToPayload(ExtDbType type)
	{
		if (type != null)
			addToPayload(new ExtDbType[] {type});
	}

	/**
	 * Compares by reference (==), not equals, and returns false for a null or empty array. An item
	 * therefore counts as present only if it is the same instance that decoding produced.
	 */
	private boolean isAlreadyPresent(ExtDbType type, ExtDbType[] types) {
		if (types != null && types.length > 0)
			for (int i=0; i<types.length; i++)
				if (types[i] == type)
					return true;
		return false;
	}

	/**
	 * Decodes the current payload, returns early if the check below matches, and otherwise merges
	 * the decoded items with the new ones and re-encodes the result as the new payload. For
	 * example, if the payload holds A and the caller adds [A, D], the check matches and nothing
	 * changes. A null or empty array also leaves the payload untouched.
	 */
	public void addToPayload(ExtDbType types[])
	{
		if (types != null && types.length > 0) {
			ExtDbType payloadItems[] = ExtDbTypeUtils.fromByteArray(this.getPayload());
			// only the first new item is checked against the existing payload
			if (isAlreadyPresent(types[0], payloadItems))
				return;
			// Re-encoding replaces the payload reference, so an array a caller got earlier from
			// getPayload no longer reflects the bean.
			setPayload(ExtDbTypeUtils.toByteArray(ArrayUtils.merge(payloadItems, types)));
		}
	}
	
	@Override // ISignatureDocument
	public PdfFile getPrivacyDocument() {
		// Tag 2 selects the privacy PDF. A null result passes the cast, while an object of another
		// type under that tag throws ClassCastException.
		return (PdfFile) ReceptionUtils.extractFileFromPayload(payload, (byte) 2);
	}
	
	@Override // ISignatureDocument
	public PdfFile getSecurityDocument() {
		// Tag 3 selects the security PDF, with the same cast behaviour as the privacy getter.
		return (PdfFile) ReceptionUtils.extractFileFromPayload(payload, (byte) 3);
	}
	
	@Override // ISignatureDocument
	public JpegFile getDigitalPassDocument() {
		// Tag 1 selects the digital pass image, cast to JpegFile, so any other stored type under
		// tag 1 fails the cast.
		return (JpegFile) ReceptionUtils.extractFileFromPayload(payload, (byte) 1);
	}

	public String getVisitorIdentifier() {
		return visitorIdentifier;
	}

	public void setVisitorIdentifier(String visitorIdentifier) {
		this.visitorIdentifier = visitorIdentifier;
	}

	public String getVisitorShortName() {
		return visitorShortName;
	}

	public void setVisitorShortName(String visitorShortName) {
		this.visitorShortName = visitorShortName;
	}

	public Date getVisitorBirthDate() {
		return visitorBirthDate;
	}

	public void setVisitorBirthDate(Date visitorBirthDate) {
		this.visitorBirthDate = visitorBirthDate;
	}

	public String getVisitorBirthPlace() {
		return visitorBirthPlace;
	}

	public void setVisitorBirthPlace(String visitorBirthPlace) {
		this.visitorBirthPlace = visitorBirthPlace;
	}

	public String getVisitorBirthProvince() {
		return visitorBirthProvince;
	}

	public void setVisitorBirthProvince(String visitorBirthProvince) {
		this.visitorBirthProvince = visitorBirthProvince;
	}

	public String getVisitorBirthCountry() {
		return visitorBirthCountry;
	}

	public void setVisitorBirthCountry(String visitorBirthCountry) {
		this.visitorBirthCountry = visitorBirthCountry;
	}

	public String getVisitorResidenceStreet() {
		return visitorResidenceStreet;
	}

	public void setVisitorResidenceStreet(String visitorResidenceStreet) {
		this.visitorResidenceStreet = visitorResidenceStreet;
	}

	public String getVisitorResidencePlace() {
		return visitorResidencePlace;
	}

	public void setVisitorResidencePlace(String visitorResidencePlace) {
		this.visitorResidencePlace = visitorResidencePlace;
	}

	public String getVisitorResidenceZipCode() {
		return visitorResidenceZipCode;
	}

	public void setVisitorResidenceZipCode(String visitorResidenceZipCode) {
		this.visitorResidenceZipCode = visitorResidenceZipCode;
	}

	public String getVisitorResidenceProvince() {
		return visitorResidenceProvince;
	}

	public void setVisitorResidenceProvince(String visitorResidenceProvince) {
		this.visitorResidenceProvince = visitorResidenceProvince;
	}

	public String getVisitorResidenceCountry() {
		return visitorResidenceCountry;
	}

	public void setVisitorResidenceCountry(String visitorResidenceCountry) {
		this.visitorResidenceCountry = visitorResidenceCountry;
	}

	public String getVisitorEmail() {
		return visitorEmail;
	}

	public void setVisitorEmail(String visitorEmail) {
		this.visitorEmail = visitorEmail;
	}

	public UserSex getVisitorSex() {
		return visitorSex;
	}

	public void setVisitorSex(UserSex visitorSex) {
		this.visitorSex = visitorSex;
	}

	/**
	 * String adapter over visitorSex. It returns null when no UserSex has been set, otherwise its
	 * string form.
	 */
	public String getSex() 
	{
		return getVisitorSex()!=null ? getVisitorSex().getSexAsString() : null;
	}

	/**
	 * Creates the UserSex on first use even when sex is empty, so after any call getVisitorSex is
	 * non-null. Only the first character is kept, so "Female" is stored as 'F'. An empty string
	 * leaves an existing value unchanged.
	 */
	public void setSex(String sex) 
	{
		if (visitorSex == null)
			visitorSex = new UserSex();

		if (!StringUtils.isEmptyString(sex))
			this.visitorSex.setSex(new Character(sex.charAt(0)));
	}

	public String getVisitorTelephoneNumber() {
		return visitorTelephoneNumber;
	}

	public void setVisitorTelephoneNumber(String phoneNumber) {
		this.visitorTelephoneNumber = phoneNumber;
	}

	public String getSocietyDescription() {
		return societyDescription;
	}

	public void setSocietyDescription(String societyDescription) {
		this.societyDescription = societyDescription;
	}

	public String getVisitorVehicleBrand() {
		return visitorVehicleBrand;
	}

	public void setVisitorVehicleBrand(String visitorVehicleBrand) {
		this.visitorVehicleBrand = visitorVehicleBrand;
	}

	public String getVisitorVehicleModel() {
		return visitorVehicleModel;
	}

	public void setVisitorVehicleModel(String visitorVehicleModel) {
		this.visitorVehicleModel = visitorVehicleModel;
	}

	public String getVisitorVehiclePlate() {
		return visitorVehiclePlate;
	}

	public void setVisitorVehiclePlate(String visitorVehiclePlate) {
		this.visitorVehiclePlate = visitorVehiclePlate;
	}

	public String getVisitorOptionalKey() {
		return visitorOptionalKey;
	}

	public void setVisitorOptionalKey(String visitorOptionalKey) {
		this.visitorOptionalKey = visitorOptionalKey;
	}

	public boolean isVisitorUnWelcome() {
		return visitorUnWelcome;
	}

	public void setVisitorUnWelcome(boolean isUnWelcome) {
		this.visitorUnWelcome = isUnWelcome;
	}

	public boolean isVisitorSafety() {
		return visitorSafety;
	}

	public void setVisitorSafety(boolean isSafety) {
		this.visitorSafety = isSafety;
	}
	
	public boolean isVisitorForcedSafety() {
		return visitorForcedSafety;
	}

	public void setVisitorForcedSafety(boolean visitorForcedSafety) {
		this.visitorForcedSafety = visitorForcedSafety;
	}

	public int getVisitorAssemblyPoint() {
		return visitorAssemblyPoint;
	}

	public void setVisitorAssemblyPoint(int assemblyPoint) {
		this.visitorAssemblyPoint = assemblyPoint;
	}

	public String getVisitorUserSubject() {
		return visitorUserSubject;
	}

	public void setVisitorUserSubject(String visitorUserSubject) {
		this.visitorUserSubject = visitorUserSubject;
	}

	public String getVisitorIdEmploy() {
		return visitorIdEmploy;
	}

	public void setVisitorIdEmploy(String visitorIdEmploy) {
		this.visitorIdEmploy = visitorIdEmploy;
	}

	public String getVisitorIdCompany() {
		return visitorIdCompany;
	}

	public void setVisitorIdCompany(String visitorIdCompany) {
		this.visitorIdCompany = visitorIdCompany;
	}

	public String getVisitorIdSubCompany() {
		return visitorIdSubCompany;
	}

	public void setVisitorIdSubCompany(String visitorIdSubCompany) {
		this.visitorIdSubCompany = visitorIdSubCompany;
	}

	public StructureAttribute getFunctionalStructure() {
		return functionalStructure;
	}

	public void setFunctionalStructure(StructureAttribute functionalStructure) {
		this.functionalStructure = functionalStructure;
	}

	public StructureAttribute getOrganizationalStructure() {
		return organizationalStructure;
	}

	public void setOrganizationalStructure(StructureAttribute organizationalStructure) {
		this.organizationalStructure = organizationalStructure;
	}
}
