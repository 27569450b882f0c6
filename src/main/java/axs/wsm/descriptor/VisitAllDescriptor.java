/*
 * Holds one visit record as a mutable bean: visit and card dates, contact user, station and
 * operator, dismissal state, approval bytes, and the visitor's identity, birth, residence,
 * vehicle, safety and structure data. The area and type accessors override the base descriptor,
 * with area kept in a local field and type fixed to one constant. compareTo orders descriptors by
 * clear code and falls back to the base ordering when a code is missing. toString adds a subset of
 * the fields after the base text. getSex and setSex convert between a plain string and the UserSex
 * value, creating that value on demand.
 */
package axs.wsm.descriptor;

import axs.util.StringUtils;
import axs.wsm.beans.StructureAttribute;
import axs.xatlas.types.UserSex;

import java.util.Date;
import java.util.UUID;

public class VisitAllDescriptor extends AbstractBaseDescriptor implements Comparable {

	/**
	 * Java serialization checks this value when an instance is read back; changing it makes
	 * previously written streams fail to deserialize.
	 */
	private static final long serialVersionUID = -6397091983115460438L;

	/**
	 * Date fields here and below are stored and returned as the same object, with no copy, so
	 * mutating a Date after passing it to a setter or receiving it from a getter changes this
	 * descriptor too.
	 */
	private Date visitStart;

	private Date visitEnd;

	private int cardId;

	private int area;

	private String clearCode;

	private Date cardExpire;

	private int contactUserId;

	private String contactLastname;

	private String contactFirstname;

	private int visitorId;

	private String visitorLastName;

	private String visitorFirstName;

	private String society;

	private String notes;

	private String reason;

	private String document;

	private int stationId;

	private String stationName;

	private String operatorName;

	/**
	 * Boxed Byte, so unlike the primitive approval bytes below it can be null, and
	 * getTakebackCheckout may return null.
	 */
	private Byte takebackCheckout;

	private UUID uuidCode;

	private Date dismissalDate;

	/**
	 * Primitive byte that starts at 0 until setPrivacyApproval is called; the same holds for
	 * filmApproval.
	 */
	private byte privacyApproval;

	private byte filmApproval;

	private Date dismissalCheckoutDate;

	private Date dismissalWarningDate;

	/**
	 * Starts as false, as does dismissalExpiredNotified; neither flag is derived from the
	 * dismissal dates in this class.
	 */
	private boolean dismissalExpiredUser;

	private boolean dismissalExpiredNotified;

	private String visitorIdentifier;

	private String visitorShortName;

	/**
	 * Holds the StructureAttribute reference given to its setter; the same object is shared with
	 * the caller, as with organizationalStructure.
	 */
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

	/**
	 * May stay null until setVisitorSex or setSex is called; getSex handles the null case and
	 * setSex fills it lazily.
	 */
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

	/**
	 * Primitive int, so an unset assembly point reads as 0 rather than null.
	 */
	private int visitorAssemblyPoint;

	private String visitorUserSubject;

	private String visitorIdEmploy;

	private String visitorIdCompany;

	private String visitorIdSubCompany;

	private String visitType;

	/**
	 * Takes Object because the class implements raw Comparable, so the compiler does not check the
	 * argument type.
	 */
	@Override
	public int compareTo(final Object compareObject) {

		// Identity short-circuits before any cast or field access, so comparing a descriptor with
		// itself returns 0 whatever its clear code.
		if (this == compareObject)
			return 0;

		// A null argument yields 1, ranking this descriptor above it instead of throwing.
		if (compareObject == null)
			return 1;

		// Falls back to the base ordering when either clear code is null, so descriptors without a
		// clear code are never compared by string. The argument is cast to VisitAllDescriptor, so any
		// non-null argument other than this instance must be of that type or the cast throws
		// ClassCastException.
		if ((getClearCode() == null) || (((VisitAllDescriptor) compareObject).getClearCode() == null))
			return super.compareTo(compareObject);

		// Lexicographic String ordering, not numeric: "A10" compared with "A9" gives a negative
		// result because '1' sorts before '9', so "A10" comes first in ascending order.
		return this.getClearCode().compareTo(((VisitAllDescriptor) compareObject).getClearCode());

	}

	public Date getCardExpire() {
		return this.cardExpire;
	}

	public int getCardId() {
		return this.cardId;
	}

	/**
	 * Overrides the base accessor but reads this class's own field, so the value is whatever
	 * setArea last stored, 0 by default.
	 */
	@Override
	public int getArea() {
		return this.area;
	}

	public String getClearCode() {
		return this.clearCode;
	}

	public String getContactFirstname() {
		return this.contactFirstname;
	}

	public String getContactLastname() {
		return this.contactLastname;
	}

	public int getContactUserId() {
		return this.contactUserId;
	}

	public String getDocument() {
		return this.document;
	}

	public String getNotes() {
		return this.notes;
	}

	public String getReason() {
		return this.reason;
	}

	public String getSociety() {
		return this.society;
	}

	public int getStationId() {
		return this.stationId;
	}

	public String getStationName() {
		return this.stationName;
	}

	/**
	 * Every instance reports the same type constant regardless of its fields; code that dispatches
	 * on getType sees all these descriptors as one kind.
	 */
	@Override
	public short getType() {
		return 275;
	}

	public Date getVisitEnd() {
		return this.visitEnd;
	}

	public String getVisitorFirstName() {
		return this.visitorFirstName;
	}

	public int getVisitorId() {
		return this.visitorId;
	}

	public String getVisitorLastName() {
		return this.visitorLastName;
	}

	public Date getVisitStart() {
		return this.visitStart;
	}

	public void setCardExpire(final Date cardExpire) {
		this.cardExpire = cardExpire;
	}

	public void setCardId(final int cardId) {
		this.cardId = cardId;
	}

	/**
	 * Pairs with the getArea override; both use the local field, so area values set here are not
	 * passed to the base class.
	 */
	@Override
	public void setArea(final int area) {
		this.area = area;
	}

	public void setClearCode(final String clearCode) {
		this.clearCode = clearCode;
	}

	public void setContactFirstname(final String contactFirstname) {
		this.contactFirstname = contactFirstname;
	}

	public void setContactLastname(final String contactLastname) {
		this.contactLastname = contactLastname;
	}

	public void setContactUserId(final int contactUserId) {
		this.contactUserId = contactUserId;
	}

	public void setDocument(final String document) {
		this.document = document;
	}

	public void setNotes(final String notes) {
		this.notes = notes;
	}

	public void setReason(final String reason) {
		this.reason = reason;
	}

	public void setSociety(final String society) {
		this.society = society;
	}

	public void setStationId(final int stationId) {
		this.stationId = stationId;
	}

	public void setStationName(final String stationName) {
		this.stationName = stationName;
	}

	public void setVisitEnd(final Date visitEnd) {
		this.visitEnd = visitEnd;
	}

	public void setVisitorFirstName(final String visitorFirstName) {
		this.visitorFirstName = visitorFirstName;
	}

	public void setVisitorId(final int visitorId) {
		this.visitorId = visitorId;
	}

	public void setVisitorLastName(final String visitorLastName) {
		this.visitorLastName = visitorLastName;
	}

	public void setVisitStart(final Date visitStart) {
		this.visitStart = visitStart;
	}

	public void setOperatorName(final String operatorName) {
		this.operatorName = operatorName;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public void setTakebackCheckout(final Byte takebackCheckout) {
		this.takebackCheckout = takebackCheckout;
	}

	public Byte getTakebackCheckout() {
		return takebackCheckout;
	}

	public UUID getUuidCode() {
		return uuidCode;
	}

	public void setUuidCode(final UUID uuidCode) {
		this.uuidCode = uuidCode;
	}

	public Date getDismissalDate() {
		return dismissalDate;
	}

	public void setDismissalDate(final Date dismissalDate) {
		this.dismissalDate = dismissalDate;
	}

	@Override
	public String toString() {
		// Prints only the fields up to the dismissal flags; visitor identity, birth, residence,
		// contact details, vehicle, safety, structure and visit type do not appear. The label
		// dismissalExpiredNotNotified carries the value of isDismissalExpiredNotified. Null fields
		// print as the text null, and the approval bytes print as numbers.
		return super.toString() + "[visitStart=" + this.getVisitStart() + ",visitEnd=" + this.getVisitEnd() + ",cardId=" + this.getCardId() + ",area=" + getArea() + ",clearCode=" + getClearCode() + ",cardExpire=" + getCardExpire() + ",contactUserId=" + getContactUserId() + ",contactLastname=" + getContactLastname() + ",contactFirstname=" + getContactFirstname() + ",visitorId=" + this.getVisitorId() + ",visitorLastName=" + this.getVisitorLastName() + ",visitorFirstName=" + this.getVisitorFirstName() + ",society=" + this.getSociety() + ",stationId=" + getStationId() + ",stationName=" + getStationName() + ",operatorName=" + getOperatorName() + ",takebackCheckout=" + getTakebackCheckout() + ",uuidCode=" + getUuidCode() + ",dismissalDate=" + getDismissalDate() + ",privacyApproval=" + getPrivacyApproval() + ",filmApproval=" + getFilmApproval() + ",dismissalCheckoutDate=" + getDismissalCheckoutDate() + ",dismissalWarningDate=" + getDismissalWarningDate() + ",dismissalExpiredUser=" + isDismissalExpiredUser() + ",dismissalExpiredNotNotified=" + isDismissalExpiredNotified() + "]";
	}

	public byte getPrivacyApproval() {
		return privacyApproval;
	}

	public void setPrivacyApproval(final byte privacyApproval) {
		this.privacyApproval = privacyApproval;
	}

	public byte getFilmApproval() {
		return filmApproval;
	}

	public void setFilmApproval(final byte filmApproval) {
		this.filmApproval = filmApproval;
	}

	public Date getDismissalCheckoutDate() {
		return dismissalCheckoutDate;
	}

	public void setDismissalCheckoutDate(final Date dismissalCheckoutDate) {
		this.dismissalCheckoutDate = dismissalCheckoutDate;
	}

	public Date getDismissalWarningDate() {
		return dismissalWarningDate;
	}

	public void setDismissalWarningDate(final Date dismissalWarningDate) {
		this.dismissalWarningDate = dismissalWarningDate;
	}

	public boolean isDismissalExpiredUser() {
		return dismissalExpiredUser;
	}

	public void setDismissalExpiredUser(final boolean dismissalExpiredUser) {
		this.dismissalExpiredUser = dismissalExpiredUser;
	}

	public boolean isDismissalExpiredNotified() {
		return dismissalExpiredNotified;
	}

	public void setDismissalExpiredNotified(final boolean dismissalExpiredNotified) {
		this.dismissalExpiredNotified = dismissalExpiredNotified;
	}

	public String getVisitorIdentifier() {
		return visitorIdentifier;
	}

	public void setVisitorIdentifier(final String visitorIdentifier) {
		this.visitorIdentifier = visitorIdentifier;
	}

	public String getVisitorShortName() {
		return visitorShortName;
	}

	public void setVisitorShortName(final String visitorShortName) {
		this.visitorShortName = visitorShortName;
	}

	public Date getVisitorBirthDate() {
		return visitorBirthDate;
	}

	public void setVisitorBirthDate(final Date visitorBirthDate) {
		this.visitorBirthDate = visitorBirthDate;
	}

	public String getVisitorBirthPlace() {
		return visitorBirthPlace;
	}

	public void setVisitorBirthPlace(final String visitorBirthPlace) {
		this.visitorBirthPlace = visitorBirthPlace;
	}

	public String getVisitorBirthProvince() {
		return visitorBirthProvince;
	}

	public void setVisitorBirthProvince(final String visitorBirthProvince) {
		this.visitorBirthProvince = visitorBirthProvince;
	}

	public String getVisitorBirthCountry() {
		return visitorBirthCountry;
	}

	public void setVisitorBirthCountry(final String visitorBirthCountry) {
		this.visitorBirthCountry = visitorBirthCountry;
	}

	public String getVisitorResidenceStreet() {
		return visitorResidenceStreet;
	}

	public void setVisitorResidenceStreet(final String visitorResidenceStreet) {
		this.visitorResidenceStreet = visitorResidenceStreet;
	}

	public String getVisitorResidencePlace() {
		return visitorResidencePlace;
	}

	public void setVisitorResidencePlace(final String visitorResidencePlace) {
		this.visitorResidencePlace = visitorResidencePlace;
	}

	public String getVisitorResidenceZipCode() {
		return visitorResidenceZipCode;
	}

	public void setVisitorResidenceZipCode(final String visitorResidenceZipCode) {
		this.visitorResidenceZipCode = visitorResidenceZipCode;
	}

	public String getVisitorResidenceProvince() {
		return visitorResidenceProvince;
	}

	public void setVisitorResidenceProvince(final String visitorResidenceProvince) {
		this.visitorResidenceProvince = visitorResidenceProvince;
	}

	public String getVisitorResidenceCountry() {
		return visitorResidenceCountry;
	}

	public void setVisitorResidenceCountry(final String visitorResidenceCountry) {
		this.visitorResidenceCountry = visitorResidenceCountry;
	}

	public String getVisitorEmail() {
		return visitorEmail;
	}

	public void setVisitorEmail(final String visitorEmail) {
		this.visitorEmail = visitorEmail;
	}

	public UserSex getVisitorSex() {
		return visitorSex;
	}

	public void setVisitorSex(final UserSex visitorSex) {
		this.visitorSex = visitorSex;
	}

	/**
	 * Returns null when no UserSex is set; otherwise delegates to getSexAsString on the held
	 * value.
	 */
	public String getSex() {
		return getVisitorSex()!=null?getVisitorSex().getSexAsString():null;
	}

	/**
	 * Creates a UserSex whenever none is held, even when the argument is null or empty, so after
	 * setSex(null) getVisitorSex is non-null while getSex returns whatever an unfilled UserSex
	 * reports.
	 */
	public void setSex(String sex) {
		// An existing UserSex is reused and changed in place, so an instance handed to
		// setVisitorSex earlier is changed for its other holders too.
		if (visitorSex == null) {
			visitorSex = new UserSex();
		}
		// Only when StringUtils.isEmptyString reports the argument as non-empty is anything
		// stored; otherwise the previous sex value is kept unchanged.
		if (!StringUtils.isEmptyString(sex)) {
			// Only the first character is kept: "MALE" and "M" both store 'M', and "female" stores
			// lowercase 'f' since no case conversion is done here.
			visitorSex.setSex(new Character(sex.charAt(0)));
		}
	}

	public String getVisitorTelephoneNumber() {
		return visitorTelephoneNumber;
	}

	public void setVisitorTelephoneNumber(final String visitorTelephoneNumber) {
		this.visitorTelephoneNumber = visitorTelephoneNumber;
	}

	public String getSocietyDescription() {
		return societyDescription;
	}

	public void setSocietyDescription(final String societyDescription) {
		this.societyDescription = societyDescription;
	}

	public String getVisitorVehicleBrand() {
		return visitorVehicleBrand;
	}

	public void setVisitorVehicleBrand(final String visitorVehicleBrand) {
		this.visitorVehicleBrand = visitorVehicleBrand;
	}

	public String getVisitorVehicleModel() {
		return visitorVehicleModel;
	}

	public void setVisitorVehicleModel(final String visitorVehicleModel) {
		this.visitorVehicleModel = visitorVehicleModel;
	}

	public String getVisitorVehiclePlate() {
		return visitorVehiclePlate;
	}

	public void setVisitorVehiclePlate(final String visitorVehiclePlate) {
		this.visitorVehiclePlate = visitorVehiclePlate;
	}

	public String getVisitorOptionalKey() {
		return visitorOptionalKey;
	}

	public void setVisitorOptionalKey(final String visitorOptionalKey) {
		this.visitorOptionalKey = visitorOptionalKey;
	}

	public boolean isVisitorUnWelcome() {
		return visitorUnWelcome;
	}

	public void setVisitorUnWelcome(final boolean visitorUnWelcome) {
		this.visitorUnWelcome = visitorUnWelcome;
	}

	public boolean isVisitorSafety() {
		return visitorSafety;
	}

	public void setVisitorSafety(final boolean visitorSafety) {
		this.visitorSafety = visitorSafety;
	}

	public boolean isVisitorForcedSafety() {
		return visitorForcedSafety;
	}

	public void setVisitorForcedSafety(final boolean visitorForcedSafety) {
		this.visitorForcedSafety = visitorForcedSafety;
	}

	public int getVisitorAssemblyPoint() {
		return visitorAssemblyPoint;
	}

	public void setVisitorAssemblyPoint(final int visitorAssemblyPoint) {
		this.visitorAssemblyPoint = visitorAssemblyPoint;
	}

	public String getVisitorUserSubject() {
		return visitorUserSubject;
	}

	public void setVisitorUserSubject(final String visitorUserSubject) {
		this.visitorUserSubject = visitorUserSubject;
	}

	public String getVisitorIdEmploy() {
		return visitorIdEmploy;
	}

	public void setVisitorIdEmploy(final String visitorIdEmploy) {
		this.visitorIdEmploy = visitorIdEmploy;
	}

	public String getVisitorIdCompany() {
		return visitorIdCompany;
	}

	public void setVisitorIdCompany(final String visitorIdCompany) {
		this.visitorIdCompany = visitorIdCompany;
	}

	public String getVisitorIdSubCompany() {
		return visitorIdSubCompany;
	}

	public void setVisitorIdSubCompany(final String visitorIdSubCompany) {
		this.visitorIdSubCompany = visitorIdSubCompany;
	}

	/**
	 * Returns the held StructureAttribute itself, so changes made through the result show up in
	 * this descriptor.
	 */
	public StructureAttribute getFunctionalStructure() {
		return functionalStructure;
	}

	public void setFunctionalStructure(final StructureAttribute functionalStructure) {
		this.functionalStructure = functionalStructure;
	}

	public StructureAttribute getOrganizationalStructure() {
		return organizationalStructure;
	}

	public void setOrganizationalStructure(final StructureAttribute organizationalStructure) {
		this.organizationalStructure = organizationalStructure;
	}

	/**
	 * Plain string with no validation here; null until setVisitType is called.
	 */
	public String getVisitType() {
		return visitType;
	}

	public void setVisitType(final String visitType) {
		this.visitType = visitType;
	}

}
