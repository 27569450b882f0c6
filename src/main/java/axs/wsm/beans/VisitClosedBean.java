/*
 * Carries the data of one visit as plain properties: who visited and whom, the card and its
 * validity dates, reason and notes, dismissal dates and flags, and a wide set of visitor personal,
 * vehicle and company details. Only a few members hold logic. cloneTemplate builds a copy through
 * the parent and carries over a chosen subset of visit fields. The payload bytes serve two roles.
 * addToPayload grows them as a list of ExtDbType entries by decoding, merging and re-encoding, and
 * the three document getters read attached files from the same bytes through ReceptionUtils.
 * getSex and setSex translate between a one-letter string and the UserSex object.
 */
package axs.wsm.beans;

public class VisitClosedBean extends ExtCoreBean implements ISignatureDocument {

    /**
     * If the bean is serialized, Java compares this value when reading saved instances, so
     * changing it makes earlier serialized forms of this bean unreadable.
     */
    static final long serialVersionUID = 277773696905364900L;
    /**
     * Byte codes 0 and 1 declared beside the takebackCheckout field; setTakebackCheckout takes any
     * Byte, including null, so nothing in this class restricts that field to these two values.
     */
    public static final byte TAKEBACK_ALONE = 0;
    public static final byte TAKEBACK_ACCOMPANIED = 1;
    private int visitorId;
    private String document;
    private java.util.Date visitStart;
    private java.util.Date visitEnd;
    private int cardId;
    private int area;
    private java.util.Date cardStartValidity;
    private java.util.Date cardEndValidity;
    private int visitedUserId;
    private String reason;
    private String notes;
    private int station;
    private String operatorName;
    /**
     * Boxed Byte rather than byte, so it can hold null for no value set; cloneTemplate copies it
     * as is, null included.
     */
    private Byte takebackCheckout;
    private java.util.UUID uuidCode;
    private java.util.Date dismissalDate;
    private byte[] payload;
    /**
     * privacyApproval and filmApproval are raw bytes whose setters accept any value without a
     * range check.
     */
    private byte privacyApproval;
    private byte filmApproval;
    private java.util.Date dismissalCheckoutDate;
    private java.util.Date dismissalWarningDate;
    /**
     * These two dismissal flags are independent: no method here sets one from the other or derives
     * either from the dismissal dates.
     */
    private boolean dismissalExpiredUser;
    private boolean dismissalExpiredNotified;
    /**
     * The visitor and structure fields from here on are plain properties. Neither cloneTemplate
     * nor toString touches them, so a template copy keeps whatever values the parent clone gives
     * it.
     */
    private String visitorLastName;
    private String visitorFirstName;
    private String visitorIdentifier;
    private String visitorShortName;
    private StructureAttribute functionalStructure;
    private StructureAttribute organizationalStructure;
    private java.util.Date visitorBirthDate;
    private String visitorBirthPlace;
    private String visitorBirthProvince;
    private String visitorBirthCountry;
    private String visitorResidenceStreet;
    private String visitorResidencePlace;
    private String visitorResidenceZipCode;
    private String visitorResidenceProvince;
    private String visitorResidenceCountry;
    private String visitorEmail;
    private axs.xatlas.types.UserSex visitorSex;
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
     * Starts from the parent's cloneTemplate result, which must be a VisitBean for the cast to
     * succeed, or a ClassCastException is thrown. It then sets document, visited user, reason,
     * notes, station, area, operator and takeback value from this bean. Visitor id, visit and card
     * dates, card id, uuid, dismissal data and payload are not set here.
     */
    public Object cloneTemplate() throws CloneNotSupportedException {
        VisitBean bean = (VisitBean) super.cloneTemplate();
        bean.setDocument(this.getDocument());
        bean.setVisitedUserId(this.getVisitedUserId());
        bean.setReason(this.getReason());
        bean.setNotes(this.getNotes());
        bean.setStation(this.getStation());
        bean.setArea(this.getArea());
        bean.setOperatorName(this.getOperatorName());
        bean.setTakebackCheckout(this.getTakebackCheckout());
        return bean;
    }

    public java.util.Date getCardEndValidity() {
        return cardEndValidity;
    }

    public int getCardId() {
        return cardId;
    }

    public int getArea() {
        return area;
    }

    public java.util.Date getCardStartValidity() {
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
     * Returns a fixed type code that does not depend on any field of the bean.
     */
    public short getType() {
        return 273;
    }

    public int getVisitedUserId() {
        return visitedUserId;
    }

    public java.util.Date getVisitEnd() {
        return visitEnd;
    }

    public int getVisitorId() {
        return visitorId;
    }

    public java.util.Date getVisitStart() {
        return visitStart;
    }

    public void setCardEndValidity(java.util.Date cardEndValidity) {
        this.cardEndValidity = cardEndValidity;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public void setCardStartValidity(java.util.Date cardStartValidity) {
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

    public void setVisitEnd(java.util.Date visitEnd) {
        this.visitEnd = visitEnd;
    }

    public void setVisitorId(int visitorId) {
        this.visitorId = visitorId;
    }

    public void setVisitStart(java.util.Date visitStart) {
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

    public java.util.UUID getUuidCode() {
        return uuidCode;
    }

    public void setUuidCode(java.util.UUID uuidCode) {
        this.uuidCode = uuidCode;
    }

    public java.util.Date getDismissalDate() {
        return dismissalDate;
    }

    public void setDismissalDate(java.util.Date dismissalDate) {
        this.dismissalDate = dismissalDate;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }

    /**
     * A null type is ignored. Otherwise it is wrapped in a one-element array and handed to the
     * array overload, so the same presence check applies.
     */
    public void addToPayload(axs.util.ExtDbType type) {
        if (type != null) {
            addToPayload(new axs.util.ExtDbType[]{type});
        }
    }

    /**
     * Linear scan using reference equality (==), not equals, so a type counts as present only when
     * that very ExtDbType object is in the array; a null or empty array yields false.
     */
    private boolean isAlreadyPresent(axs.util.ExtDbType type, axs.util.ExtDbType[] types) {
        if (types != null && types.length > 0) {
            for (int i = 0; i < types.length; i++) {
                if (types[i] == type) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Rebuilds the payload on each call: it decodes the current bytes into ExtDbType values,
     * merges them with the given ones through ArrayUtils.merge, and encodes the result into a new
     * payload array. Null or empty input leaves the payload untouched. Because setPayload stores
     * the array reference it is given, the payload is replaced, not edited in place.
     */
    public void addToPayload(axs.util.ExtDbType[] types) {
        if (types != null && types.length > 0) {
            axs.util.ExtDbType[] existingTypes = axs.util.ExtDbTypeUtils.fromByteArray(this.getPayload());
            // Only types[0] is looked up. If it is already encoded, the whole call returns without
            // change, even when later entries are new. Later entries are not looked up at all.
            // Example: with existing [A], a call with [A, B] adds nothing, while a call with [B,
            // A] passes the check and both values reach ArrayUtils.merge.
            if (isAlreadyPresent(types[0], existingTypes)) {
                return;
            } else {
                this.setPayload(axs.util.ExtDbTypeUtils.toByteArray(axs.util.ArrayUtils.merge(existingTypes, types)));
            }
        }
    }

    /**
     * Lists the visit, card, dismissal and approval values followed by the parent's own string;
     * payload and the visitor detail fields are left out.
     */
    public String toString() {
        return "\n\t{" + axs.wsm.beans.VisitBean.class.getName() + ":[visitorId=" + getVisitorId() + ",document=" + getDocument() + ",cardId=" + getCardId()
                + ",area=" + getArea() + ",visitStart=" + getVisitStart() + ",visitEnd=" + getVisitEnd()
                + ",cardStartValidity=" + getCardStartValidity() + ",cardEndValidity=" + getCardEndValidity()
                + ",visitedUserId=" + getVisitedUserId() + ",reason=" + getReason() + ",notes=" + getNotes()
                + ",station=" + getStation() + ",operatorName=" + getOperatorName() + ",takebackCheckout=" + getTakebackCheckout()
                + ",uuidCode=" + getUuidCode() + ",dismissalDate=" + getDismissalDate() + ",privacyApproval=" + getPrivacyApproval()
                + ",filmApproval=" + getFilmApproval() + ",dismissalCheckoutDate=" + getDismissalCheckoutDate()
                + ",dismissalWarningDate=" + getDismissalWarningDate() + ",dismissalExpiredUser=" + isDismissalExpiredUser()
                + ",dismissalExpiredNotNotified=" + isDismissalExpiredNotified() + "]}" + super.toString();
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
     * Pulls an attached file out of the payload through ReceptionUtils, selecting the entry by a
     * byte code, and casts it to PdfFile. The cast throws ClassCastException if the extracted
     * object is of another type, and the extraction runs again from the payload on every call.
     */
    public axs.util.PdfFile getPrivacyDocument() {
        return (axs.util.PdfFile) axs.gui.util.ReceptionUtils.extractFileFromPayload(payload, (byte) 2);
    }

    /**
     * Same extraction as getPrivacyDocument with a different selector code and the same PdfFile
     * cast.
     */
    public axs.util.PdfFile getSecurityDocument() {
        return (axs.util.PdfFile) axs.gui.util.ReceptionUtils.extractFileFromPayload(payload, (byte) 3);
    }

    /**
     * Same extraction with its own selector, but the entry is cast to JpegFile instead of PdfFile.
     */
    public axs.util.JpegFile getDigitalPassDocument() {
        return (axs.util.JpegFile) axs.gui.util.ReceptionUtils.extractFileFromPayload(payload, (byte) 1);
    }

    public java.util.Date getDismissalWarningDate() {
        return dismissalWarningDate;
    }

    public void setDismissalWarningDate(java.util.Date dismissalWarningDate) {
        this.dismissalWarningDate = dismissalWarningDate;
    }

    public java.util.Date getDismissalCheckoutDate() {
        return dismissalCheckoutDate;
    }

    public void setDismissalCheckoutDate(java.util.Date dismissalCheckoutDate) {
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

    public java.util.Date getVisitorBirthDate() {
        return visitorBirthDate;
    }

    public void setVisitorBirthDate(java.util.Date visitorBirthDate) {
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

    public axs.xatlas.types.UserSex getVisitorSex() {
        return visitorSex;
    }

    public void setVisitorSex(axs.xatlas.types.UserSex visitorSex) {
        this.visitorSex = visitorSex;
    }

    /**
     * Returns the sex as text from the UserSex object, or null when none has been set, without
     * creating one.
     */
    public String getSex() {
        return (getVisitorSex() != null ? getVisitorSex().getSexAsString() : null);
    }

    /**
     * Text setter paired with getSex. It creates a UserSex first if none exists, even when the
     * argument is empty, then stores only the first character. Example: "F" stores 'F', and
     * "Female" also stores 'F'. An argument that StringUtils.isEmptyString reports as empty leaves
     * any earlier character in place.
     */
    public void setSex(String sex) {
        if (visitorSex == null) {
            visitorSex = new axs.xatlas.types.UserSex();
        }
        if (!axs.util.StringUtils.isEmptyString(sex)) {
            visitorSex.setSex(new Character(sex.charAt(0)));
        }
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

    public boolean isVisitorUnWelcome() {
        return visitorUnWelcome;
    }

    public void setVisitorUnWelcome(boolean v) {
        this.visitorUnWelcome = v;
    }

    public boolean isVisitorSafety() {
        return visitorSafety;
    }

    public void setVisitorSafety(boolean v) {
        this.visitorSafety = v;
    }

    public boolean isVisitorForcedSafety() {
        return visitorForcedSafety;
    }

    public void setVisitorForcedSafety(boolean v) {
        this.visitorForcedSafety = v;
    }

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
     * Last and first name are held separately; nothing here joins them or relates them to
     * visitorShortName.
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
