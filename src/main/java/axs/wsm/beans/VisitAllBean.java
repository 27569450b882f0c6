/*
 * Holds the access and dismissal data of one visit (card, area, station, visit and card validity
 * dates, dismissal dates and flags) together with a flattened copy of the visitor's personal,
 * contact, vehicle and company data. Most members are plain accessors; the logic sits in the
 * shared payload byte array. addToPayload decodes it into ExtDbType values, merges new ones in and
 * encodes it back. The privacy, security and digital pass getters hand the same bytes to
 * ReceptionUtils to extract embedded files. cloneTemplate builds on the superclass template copy
 * and carries over the access fields that are reused for a new visit.
 */
package axs.wsm.beans;

import axs.gui.util.ReceptionUtils;
import axs.util.ArrayUtils;
import axs.util.ExtDbType;
import axs.util.ExtDbTypeUtils;
import axs.util.JpegFile;
import axs.util.PdfFile;
import axs.util.StringUtils;
import axs.xatlas.types.UserSex;

import java.util.Date;
import java.util.UUID;

/**
 * <p>
 * In completamento di <code>VisitBean<code> ed <code>ExtCoreBean<code>, contiene campi relati all'accesso e
 * alla dismissione di un visitatore.
 * 
 */
public class VisitAllBean extends ExtCoreBean implements ISignatureDocument {
	/**
	 * Fixed so that instances serialized earlier still deserialize; changing the value makes Java
	 * reject those streams with an InvalidClassException.
	 */
	static final long serialVersionUID = 277773696905364900L;

	/**
	 * Byte values meant for takebackCheckout. That field is a boxed Byte, so it can also hold
	 * null, which getTakebackCheckout and cloneTemplate pass on unchanged.
	 */
	public static final byte TAKEBACK_ALONE = 0;
	public static final byte TAKEBACK_ACCOMPANIED = 1;

	private int visitorId;
	private String document;
	private Date visitStart;
	private Date visitEnd;
	private int cardId;
	private int area;
	private Date cardStartValidity;
	private Date cardEndValidity;
	private int visitedUserId;
	private String reason;
	private String notes;
	private int station;
	private String operatorName;
	private Byte takebackCheckout;
	private UUID uuidCode;

	private Date dismissalDate;

	/**
	 * Shared by addToPayload, which treats it as an encoded ExtDbType list, and by the three
	 * document getters, which extract files from it. setPayload stores the given array reference
	 * itself, so later changes to that array by the caller show through here.
	 */
	private byte[] payload;
	private byte privacyApproval;
	private byte filmApproval;
	private Date dismissalCheckoutDate;
	private Date dismissalWarningDate;
	private boolean dismissalExpiredUser;
	private boolean dismissalExpiredNotified;
	private String visitorLastName;
	private String visitorFirstName;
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

	/**
	 * Crea una copia del visitatore inizializzata con alcuni dati sull'accesso
	 * (es: documento, motivo, postazione, area, operatore, flag di ritiro tesserino...).
	 */
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		// Relies on super.cloneTemplate returning a VisitBean, otherwise the cast throws
		// ClassCastException. Only the eight fields set below are copied from this object. Card
		// id, visit and card dates, uuid, payload and visitor data stay as the superclass template
		// left them.
		VisitBean v = (VisitBean) super.cloneTemplate();
		v.setDocument(getDocument());
		v.setVisitedUserId(getVisitedUserId());
		v.setReason(getReason());
		v.setNotes(getNotes());
		v.setStation(getStation());
		v.setArea(getArea());
		v.setOperatorName(getOperatorName());
		// Copies the boxed value, so a null takeback flag stays null in the copy.
		v.setTakebackCheckout(getTakebackCheckout());
		return v;
	}

	public Date getCardEndValidity() {
		return cardEndValidity;
	}

	public int getCardId() {
		return cardId;
	}

	public int getArea() {
		return area;
	}

	public Date getCardStartValidity() {
		return cardStartValidity;
	}

	public String getDocument() {
		return document;
	}

	public String getNotes() {
		return notes;
	}

	public String getReason() {
		return reason;
	}

	public int getStation() {
		return station;
	}

	/**
	 * Returns the same constant for every instance, independent of any field.
	 */
	public short getType() {
		return 273;
	}

	public int getVisitedUserId() {
		return visitedUserId;
	}

	public Date getVisitEnd() {
		return visitEnd;
	}

	public int getVisitorId() {
		return visitorId;
	}

	public Date getVisitStart() {
		return visitStart;
	}

	public void setCardEndValidity(Date cardEndValidity) {
		this.cardEndValidity = cardEndValidity;
	}

	public void setCardId(int cardId) {
		this.cardId = cardId;
	}

	public void setArea(int area) {
		this.area = area;
	}

	public void setCardStartValidity(Date cardStartValidity) {
		this.cardStartValidity = cardStartValidity;
	}

	public void setDocument(String document) {
		this.document = document;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setStation(int station) {
		this.station = station;
	}

	public void setVisitedUserId(int visitedUserId) {
		this.visitedUserId = visitedUserId;
	}

	public void setVisitEnd(Date visitEnd) {
		this.visitEnd = visitEnd;
	}

	public void setVisitorId(int visitorId) {
		this.visitorId = visitorId;
	}

	public void setVisitStart(Date visitStart) {
		this.visitStart = visitStart;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public void setTakebackCheckout(Byte takebackCheckout) {
		this.takebackCheckout = takebackCheckout;
	}

	public Byte getTakebackCheckout() {
		return takebackCheckout;
	}

	public UUID getUuidCode() {
		return uuidCode;
	}

	public void setUuidCode(UUID uuidCode) {
		this.uuidCode = uuidCode;
	}

	public Date getDismissalDate() {
		return dismissalDate;
	}

	public void setDismissalDate(Date dismissalDate) {
		this.dismissalDate = dismissalDate;
	}

	public void setPayload(byte[] payload) {
		this.payload = payload;
	}

	public byte[] getPayload() {
		return payload;
	}

	/**
	 * Wraps a single type in a one-element array so it goes through the same merge path as the
	 * array overload. A null argument is ignored and leaves the payload untouched.
	 */
	public void addToPayload(ExtDbType type) {
		if (type != null)
			addToPayload(new ExtDbType[] { type });
	}

	/**
	 * Compares by reference (==), not equals, so only the same ExtDbType instance counts as
	 * present. A null or empty array means nothing is present and gives false. A null t matches a
	 * null element in the array.
	 */
	private boolean isAlreadyPresent(ExtDbType t, ExtDbType[] visitorDbTypes) {
		if (visitorDbTypes == null || visitorDbTypes.length <= 0)
			return false;
		else
			for (int i = 0; i < visitorDbTypes.length; i++)
				if (visitorDbTypes[i] == t)
					return true;
		return false;
	}

	/**
	 * A null or empty types array is a no-op. Otherwise the payload is decoded, checked and
	 * re-encoded, so every successful call replaces the payload with a new byte array.
	 */
	public void addToPayload(ExtDbType[] types) {
		if (types != null && types.length > 0) {
			// Reads through getPayload, so a payload set earlier by setPayload is the base of the
			// merge. isAlreadyPresent copes with a null result here.
			ExtDbType[] visitorDbTypes = ExtDbTypeUtils.fromByteArray(getPayload());
			// only the first of the new types is checked against the existing payload
			if (isAlreadyPresent(types[0], visitorDbTypes))
				return;
			else
				setPayload(ExtDbTypeUtils.toByteArray(ArrayUtils.merge(visitorDbTypes, types)));
		}
	}

	/**
	 * Prints only the access and dismissal fields, not the visitor's personal, vehicle or
	 * structure fields. The superclass's own toString is appended after the closing bracket. The
	 * header uses VisitBean's class name rather than this class's.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("\n\t{" + VisitBean.class.getName() + ":[");
		sb.append("visitorId=" + getVisitorId());
		sb.append(",document=" + getDocument());
		sb.append(",cardId=" + getCardId());
		sb.append(",area=" + getArea());
		sb.append(",visitStart=" + getVisitStart());
		sb.append(",visitEnd=" + getVisitEnd());
		sb.append(",cardStartValidity=" + getCardStartValidity());
		sb.append(",cardEndValidity=" + getCardEndValidity());
		sb.append(",visitedUserId=" + getVisitedUserId());
		sb.append(",reason=" + getReason());
		sb.append(",notes=" + getNotes());
		sb.append(",station=" + getStation());
		sb.append(",operatorName=" + getOperatorName());
		sb.append(",takebackCheckout=" + getTakebackCheckout());
		sb.append(",uuidCode=" + getUuidCode());
		sb.append(",dismissalDate=" + getDismissalDate());
		// Approval flags are raw bytes and print as numbers.
		sb.append(",privacyApproval=" + getPrivacyApproval());
		sb.append(",filmApproval=" + getFilmApproval());
		sb.append(",dismissalCheckoutDate=" + getDismissalCheckoutDate());
		sb.append(",dismissalWarningDate=" + getDismissalWarningDate());
		sb.append(",dismissalExpiredUser=" + isDismissalExpiredUser());
		sb.append(",dismissalExpiredNotNotified=" + isDismissalExpiredNotified());
		sb.append("]}");
		sb.append(super.toString());
		return sb.toString();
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
	 * Asks ReceptionUtils for the file stored under selector 2 in the payload and casts it to
	 * PdfFile. If the extracted object is of another type, the cast throws ClassCastException.
	 */
	public PdfFile getPrivacyDocument() {
		return (PdfFile) ReceptionUtils.extractFileFromPayload(payload, (byte) 2);
	}

	/**
	 * Same extraction as getPrivacyDocument but with selector 3. A result that is not a PdfFile
	 * throws ClassCastException at the cast.
	 */
	public PdfFile getSecurityDocument() {
		return (PdfFile) ReceptionUtils.extractFileFromPayload(payload, (byte) 3);
	}

	/**
	 * Uses selector 1 and casts to JpegFile instead of PdfFile, so the entry under that selector
	 * must be an image file for this getter to succeed.
	 */
	public JpegFile getDigitalPassDocument() {
		return (JpegFile) ReceptionUtils.extractFileFromPayload(payload, (byte) 1);
	}

	public Date getDismissalWarningDate() {
		return dismissalWarningDate;
	}

	public void setDismissalWarningDate(Date dismissalWarningDate) {
		this.dismissalWarningDate = dismissalWarningDate;
	}

	public Date getDismissalCheckoutDate() {
		return dismissalCheckoutDate;
	}

	public void setDismissalCheckoutDate(Date dismissalCheckoutDate) {
		this.dismissalCheckoutDate = dismissalCheckoutDate;
	}

	public boolean isDismissalExpiredUser() {
		return dismissalExpiredUser;
	}

	public void setDismissalExpiredUser(boolean dismissalExpiredUser) {
		this.dismissalExpiredUser = dismissalExpiredUser;
	}

	public boolean isDismissalExpiredNotified() {
		return dismissalExpiredNotified;
	}

	public void setDismissalExpiredNotified(boolean dismissalExpiredNotified) {
		this.dismissalExpiredNotified = dismissalExpiredNotified;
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
	 * Null-safe view of visitorSex as a string: returns null when no UserSex has been set,
	 * otherwise delegates to getSexAsString.
	 */
	public String getSex() {
		return getVisitorSex() != null ? getVisitorSex().getSexAsString() : null;
	}

	/**
	 * Creates a UserSex before checking the input. After setSex(null) or setSex(""), visitorSex is
	 * therefore non-null even though no sex value was applied. getSex then delegates to that fresh
	 * object instead of returning null.
	 */
	public void setSex(String sex) {
		if (visitorSex == null)
			visitorSex = new UserSex();
		// Only the first character is kept. For example "Female" and "F" both store 'F'. An
		// existing value is overwritten only when a non-empty string is passed.
		if (!StringUtils.isEmptyString(sex))
			visitorSex.setSex(new Character(sex.charAt(0)));
	}

	public String getVisitorTelephoneNumber() {
		return visitorTelephoneNumber;
	}

	public void setVisitorTelephoneNumber(String visitorTelephoneNumber) {
		this.visitorTelephoneNumber = visitorTelephoneNumber;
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

	/**
	 * A plain stored flag. Nothing in this bean derives it from, or checks it against, other
	 * fields.
	 */
	public boolean isVisitorUnWelcome() {
		return visitorUnWelcome;
	}

	public void setVisitorUnWelcome(boolean visitorUnWelcome) {
		this.visitorUnWelcome = visitorUnWelcome;
	}

	public boolean isVisitorSafety() {
		return visitorSafety;
	}

	public void setVisitorSafety(boolean visitorSafety) {
		this.visitorSafety = visitorSafety;
	}

	/**
	 * Kept separate from visitorSafety; the bean does not keep the two flags in step.
	 */
	public boolean isVisitorForcedSafety() {
		return visitorForcedSafety;
	}

	public void setVisitorForcedSafety(boolean visitorForcedSafety) {
		this.visitorForcedSafety = visitorForcedSafety;
	}

	/**
	 * An int id with 0 as the Java default when it was never set.
	 */
	public int getVisitorAssemblyPoint() {
		return visitorAssemblyPoint;
	}

	public void setVisitorAssemblyPoint(int visitorAssemblyPoint) {
		this.visitorAssemblyPoint = visitorAssemblyPoint;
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

	/**
	 * Both structure attributes are held by reference and are not copied by cloneTemplate.
	 */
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

	/**
	 * First and last name are stored apart from visitorShortName and visitorIdentifier. Setting
	 * one does not update the others.
	 */
	public String getVisitorLastName() {
		return visitorLastName;
	}

	public void setVisitorLastName(String visitorLastName) {
		this.visitorLastName = visitorLastName;
	}

	public String getVisitorFirstName() {
		return visitorFirstName;
	}

	public void setVisitorFirstName(String visitorFirstName) {
		this.visitorFirstName = visitorFirstName;
	}
}
