/*
 * Holds the record of a finished visit as a serializable descriptor. It carries card, contact,
 * station, operator, approval and dismissal data, plus a large block of visitor personal,
 * residence, vehicle and organisational details. Plain getters and setters store and return the
 * fields as given, with no validation. The logic sits in compareTo with its helper clearCodeOf, in
 * getSex/setSex and in toString. Sorting goes by clear code, also against VisitDescriptor
 * instances, and falls back to the base class when either code is null. The type code from getType
 * is fixed for the class rather than stored.
 */
package axs.wsm.descriptor;

import axs.util.StringUtils;
import axs.wsm.beans.StructureAttribute;
import axs.xatlas.types.UserSex;

import java.util.Date;
import java.util.UUID;

/**
 * Raw Comparable means compareTo receives a plain Object and casts it itself. Objects of this
 * class and of VisitDescriptor can be compared. Any other type fails inside clearCodeOf once this
 * descriptor has a clear code.
 */
public class VisitClosedDescriptor extends AbstractBaseDescriptor implements Comparable
{
	/**
	 * Serialization matches this value against the one recorded in the stream, so changing it
	 * makes closed visits serialized earlier unreadable. VisitDescriptor declares the same number,
	 * which causes no clash because the check is made per class.
	 */
	private static final long serialVersionUID = -6397091983115460438L;

	/**
	 * The Date setters store the caller's object itself, so mutating that Date afterwards also
	 * changes what this descriptor returns.
	 */
	private Date visitStart;
	private Date visitEnd;
	/**
	 * Primitive ids read 0 until their setter runs, and nothing in this class tells an unset 0
	 * from a real one.
	 */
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
	 * Boxed Byte, so unlike privacyApproval and filmApproval it can hold null, which toString
	 * prints as the text null.
	 */
	private Byte takebackCheckout;
	/**
	 * Stored and returned as the same UUID object; toString uses its standard text form.
	 */
	private UUID uuidCode;
	private Date dismissalDate;
	/**
	 * Plain byte approvals default to 0 and cannot be null.
	 */
	private byte privacyApproval;
	private byte filmApproval;
	private Date dismissalCheckoutDate;
	private Date dismissalWarningDate;
	/**
	 * Both dismissal flags start false and change only through their setters.
	 */
	private boolean dismissalExpiredUser;
	private boolean dismissalExpiredNotified;

	/**
	 * None of the fields declared from here down appear in toString.
	 */
	private String visitorIdentifier;
	private String visitorShortName;
	private StructureAttribute functionalStructure;
	private StructureAttribute organizationalStructure;
	/**
	 * Held by reference like the visit dates above.
	 */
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
	 * May be created by setSex even when no sex value is supplied; see setSex below.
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
	 * An int that reads 0 until setVisitorAssemblyPoint is called.
	 */
	private int visitorAssemblyPoint;
	private String visitorUserSubject;
	private String visitorIdEmploy;
	private String visitorIdCompany;
	private String visitorIdSubCompany;

	@Override
	public int compareTo(Object o)
	{
		// The same instance returns 0 before any field is read.
		if(this==o)
			return 0;
		// A null argument ranks below this descriptor, and no cast is attempted on it.
		if(o == null)
			return 1;
		// Clear codes decide the order only when both are non-null, and the && stops before
		// clearCodeOf when this code is null. String.compareTo is lexical and case-sensitive. For
		// example, "A10" against "A9" compares '1' (49) with '9' (57) and returns -8, so A10 sorts
		// first.
		if(this.getClearCode()!=null
				&&clearCodeOf(o)!=null)
			return this.getClearCode().compareTo(clearCodeOf(o));
		// When either clear code is null, ordering is handed to AbstractBaseDescriptor, so such
		// pairs are ordered by whatever the base compares rather than by code.
		return super.compareTo(o);
	}

	// Other may be a closed or an open visit
	private static String clearCodeOf(Object o)
	{
		// An argument that is neither this class nor VisitDescriptor makes the cast below throw
		// ClassCastException. Null never arrives here because compareTo has already returned 1 for
		// it.
		if(o instanceof VisitClosedDescriptor)
			return ((VisitClosedDescriptor)o).getClearCode();
		return ((VisitDescriptor)o).getClearCode();
	}

	public Date getCardExpire()
	{
		return this.cardExpire;
	}

	public int getCardId()
	{
		return this.cardId;
	}

	/**
	 * Overrides the base accessor and reads this class's own area field, which setArea writes.
	 */
	@Override
	public int getArea()
	{
		return this.area;
	}

	public String getClearCode()
	{
		return this.clearCode;
	}

	public String getContactFirstname()
	{
		return this.contactFirstname;
	}

	public String getContactLastname()
	{
		return this.contactLastname;
	}

	public int getContactUserId()
	{
		return this.contactUserId;
	}

	public String getDocument()
	{
		return this.document;
	}

	public String getNotes()
	{
		return this.notes;
	}

	public String getReason()
	{
		return this.reason;
	}

	public String getSociety()
	{
		return this.society;
	}

	public int getStationId()
	{
		return this.stationId;
	}

	public String getStationName()
	{
		return this.stationName;
	}

	@Override
	public short getType()
	{
		// A constant with no backing field or setter. VisitDescriptor answers 51, so the two
		// classes always report different type codes.
		return 273; // closed visit
	}

	public Date getVisitEnd()
	{
		return visitEnd;
	}

	public String getVisitorFirstName()
	{
		return visitorFirstName;
	}

	public int getVisitorId()
	{
		return this.visitorId;
	}

	public String getVisitorLastName()
	{
		return visitorLastName;
	}

	public Date getVisitStart()
	{
		return visitStart;
	}

	public void setCardExpire(final Date cardExpire)
	{
		this.cardExpire=cardExpire;
	}

	public void setCardId(final int cardId)
	{
		this.cardId=cardId;
	}

	@Override
	public void setArea(final int area)
	{
		this.area=area;
	}

	public void setClearCode(final String clearCode)
	{
		this.clearCode=clearCode;
	}

	public void setContactFirstname(final String contactFirstname)
	{
		this.contactFirstname=contactFirstname;
	}

	public void setContactLastname(final String contactLastname)
	{
		this.contactLastname=contactLastname;
	}

	public void setContactUserId(final int contactUserId)
	{
		this.contactUserId=contactUserId;
	}

	public void setDocument(final String document)
	{
		this.document=document;
	}

	public void setNotes(final String notes)
	{
		this.notes=notes;
	}

	public void setReason(final String reason)
	{
		this.reason=reason;
	}

	public void setSociety(final String society)
	{
		this.society = society;
	}

	public void setStationId(final int stationId)
	{
		this.stationId=stationId;
	}

	public void setStationName(final String stationName)
	{
		this.stationName=stationName;
	}

	public void setVisitEnd(final Date visitEnd)
	{
		this.visitEnd=visitEnd;
	}

	public void setVisitorFirstName(final String visitorFirstName)
	{
		this.visitorFirstName=visitorFirstName;
	}

	public void setVisitorId(final int visitorId)
	{
		this.visitorId=visitorId;
	}

	public void setVisitorLastName(final String visitorLastName)
	{
		this.visitorLastName=visitorLastName;
	}

	public void setVisitStart(final Date visitStart)
	{
		this.visitStart=visitStart;
	}

	public void setOperatorName(final String operatorName)
	{
		this.operatorName=operatorName;
	}

	public String getOperatorName()
	{
		return this.operatorName;
	}

	/**
	 * @param takebackCheckout the takebackCheckout to set
	 */
	public void setTakebackCheckout(final Byte takebackCheckout)
	{
		// Null is accepted and kept as is.
		this.takebackCheckout=takebackCheckout;
	}

	/**
	 * @return the takebackCheckout
	 */
	public Byte getTakebackCheckout()
	{
		return this.takebackCheckout;
	}

	/**
	 * @return the uuidCode
	 */
	public UUID getUuidCode()
	{
		return this.uuidCode;
	}

	/**
	 * @param uuidCode the uuidCode to set
	 */
	public void setUuidCode(final UUID uuidCode)
	{
		this.uuidCode=uuidCode;
	}

	/**
	 * @return the dismissalDate
	 */
	public Date getDismissalDate()
	{
		return this.dismissalDate;
	}

	/**
	 * @param dismissalDate the dismissalDate to set
	 */
	public void setDismissalDate(final Date dismissalDate)
	{
		this.dismissalDate=dismissalDate;
	}

	@Override
	public String toString()
	{
		// Appends this class's fields in brackets after super.toString(). Notes, reason and
		// document are skipped, along with every field from visitorIdentifier onward. As a result,
		// no birth, residence, vehicle or contact data of the visitor reaches the string.
		return super.toString() + "[visitStart=" + getVisitStart() + ",visitEnd=" + getVisitEnd()
			+ ",cardId=" + getCardId() + ",area=" + getArea()
			+ ",clearCode=" + getClearCode()
			+ ",cardExpire=" + getCardExpire()
			+ ",contactUserId=" + getContactUserId()
			+ ",contactLastname=" + getContactLastname()
			+ ",contactFirstname=" + getContactFirstname()
			+ ",visitorId=" + getVisitorId()
			+ ",visitorLastName=" + getVisitorLastName()
			+ ",visitorFirstName=" + getVisitorFirstName()
			+ ",society=" + getSociety()
			+ ",stationId=" + getStationId()
			+ ",stationName=" + getStationName()
			+ ",operatorName=" + getOperatorName()
			+ ",takebackCheckout=" + getTakebackCheckout()
			+ ",uuidCode=" + getUuidCode()
			+ ",dismissalDate=" + getDismissalDate()
			+ ",privacyApproval=" + getPrivacyApproval()
			+ ",filmApproval=" + getFilmApproval()
			+ ",dismissalCheckoutDate=" + this.getDismissalCheckoutDate()
			+ ",dismissalWarningDate=" + getDismissalWarningDate()
			+ ",dismissalExpiredUser=" + isDismissalExpiredUser()
			+ ",dismissalExpiredNotNotified=" + isDismissalExpiredNotified()
			+ "]";
	}

	/**
	 * @return the privacyApproval
	 */
	public byte getPrivacyApproval()
	{
		return privacyApproval;
	}

	/**
	 * @param privacyApproval the privacyApproval to set
	 */
	public void setPrivacyApproval(byte privacyApproval)
	{
		this.privacyApproval = privacyApproval;
	}

	/**
	 * @return the filmApproval
	 */
	public byte getFilmApproval()
	{
		return filmApproval;
	}

	/**
	 * @param filmApproval the filmApproval to set
	 */
	public void setFilmApproval(byte filmApproval)
	{
		this.filmApproval = filmApproval;
	}

	/**
	 * @return the dismissalCheckoutDate
	 */
	public Date getDismissalCheckoutDate()
	{
		return dismissalCheckoutDate;
	}

	/**
	 * @param dismissalCheckoutDate the dismissalCheckoutDate to set
	 */
	public void setDismissalCheckoutDate(Date dismissalCheckoutDate)
	{
		this.dismissalCheckoutDate = dismissalCheckoutDate;
	}

	/**
	 * @return the dismissalWarningDate
	 */
	public Date getDismissalWarningDate()
	{
		return dismissalWarningDate;
	}

	/**
	 * @param dismissalWarningDate the dismissalWarningDate to set
	 */
	public void setDismissalWarningDate(Date dismissalWarningDate)
	{
		this.dismissalWarningDate = dismissalWarningDate;
	}

	/**
	 * @return the dismissalExpiredUser
	 */
	public boolean isDismissalExpiredUser()
	{
		return dismissalExpiredUser;
	}

	/**
	 * @param dismissalExpiredUser the dismissalExpiredUser to set
	 */
	public void setDismissalExpiredUser(boolean dismissalExpiredUser)
	{
		this.dismissalExpiredUser = dismissalExpiredUser;
	}

	/**
	 * @return the dismissalExpiredNotified
	 */
	public boolean isDismissalExpiredNotified()
	{
		return dismissalExpiredNotified;
	}

	/**
	 * @param dismissalExpiredNotified the dismissalExpiredNotified to set
	 */
	public void setDismissalExpiredNotified(boolean dismissalExpiredNotified)
	{
		this.dismissalExpiredNotified = dismissalExpiredNotified;
	}

	public String getVisitorIdentifier()
	{
		return visitorIdentifier;
	}

	public void setVisitorIdentifier(String visitorIdentifier)
	{
		this.visitorIdentifier = visitorIdentifier;
	}

	public String getVisitorShortName()
	{
		return visitorShortName;
	}

	public void setVisitorShortName(String visitorShortName)
	{
		this.visitorShortName = visitorShortName;
	}

	public Date getVisitorBirthDate()
	{
		return visitorBirthDate;
	}

	public void setVisitorBirthDate(Date visitorBirthDate)
	{
		this.visitorBirthDate = visitorBirthDate;
	}

	public String getVisitorBirthPlace()
	{
		return visitorBirthPlace;
	}

	public void setVisitorBirthPlace(String visitorBirthPlace)
	{
		this.visitorBirthPlace = visitorBirthPlace;
	}

	public String getVisitorBirthProvince()
	{
		return visitorBirthProvince;
	}

	public void setVisitorBirthProvince(String visitorBirthProvince)
	{
		this.visitorBirthProvince = visitorBirthProvince;
	}

	public String getVisitorBirthCountry()
	{
		return visitorBirthCountry;
	}

	public void setVisitorBirthCountry(String visitorBirthCountry)
	{
		this.visitorBirthCountry = visitorBirthCountry;
	}

	public String getVisitorResidenceStreet()
	{
		return visitorResidenceStreet;
	}

	public void setVisitorResidenceStreet(String visitorResidenceStreet)
	{
		this.visitorResidenceStreet = visitorResidenceStreet;
	}

	public String getVisitorResidencePlace()
	{
		return visitorResidencePlace;
	}

	public void setVisitorResidencePlace(String visitorResidencePlace)
	{
		this.visitorResidencePlace = visitorResidencePlace;
	}

	public String getVisitorResidenceZipCode()
	{
		return visitorResidenceZipCode;
	}

	public void setVisitorResidenceZipCode(String visitorResidenceZipCode)
	{
		this.visitorResidenceZipCode = visitorResidenceZipCode;
	}

	public String getVisitorResidenceProvince()
	{
		return visitorResidenceProvince;
	}

	public void setVisitorResidenceProvince(String visitorResidenceProvince)
	{
		this.visitorResidenceProvince = visitorResidenceProvince;
	}

	public String getVisitorResidenceCountry()
	{
		return visitorResidenceCountry;
	}

	public void setVisitorResidenceCountry(String visitorResidenceCountry)
	{
		this.visitorResidenceCountry = visitorResidenceCountry;
	}

	public String getVisitorEmail()
	{
		return visitorEmail;
	}

	public void setVisitorEmail(String visitorEmail)
	{
		this.visitorEmail = visitorEmail;
	}

	public UserSex getVisitorSex()
	{
		return 	visitorSex;
	}

	public void setVisitorSex(UserSex visitorSex)
	{
		// Replaces the whole UserSex object. Passing null makes getSex return null until setSex
		// builds a new one.
		this.visitorSex = visitorSex;
	}
	
	public String getSex()
	{
		// Yields null when no UserSex is present. Otherwise the text comes from UserSex itself, as
		// the counterpart of setSex.
		return (getVisitorSex() != null ? getVisitorSex().getSexAsString() : null);
	}

	public void setSex(String sex)
	{
		// The UserSex is created before the input is checked. After any call, getVisitorSex is
		// therefore non-null, even if nothing was written into it.
		if(visitorSex == null)
			visitorSex = new UserSex();
		
		// Only the first character is kept, so "F" and "Female" both store 'F'. A string that
		// isEmptyString reports as empty leaves the stored value untouched.
		if(StringUtils.isEmptyString(sex) == false)
			visitorSex.setSex(new Character(sex.charAt(0)));
	}

	public String getVisitorTelephoneNumber()
	{
		return visitorTelephoneNumber;
	}

	public void setVisitorTelephoneNumber(String visitorTelephoneNumber)
	{
		this.visitorTelephoneNumber = visitorTelephoneNumber;
	}

	public String getSocietyDescription()
	{
		return societyDescription;
	}

	public void setSocietyDescription(String societyDescription)
	{
		this.societyDescription = societyDescription;
	}

	public String getVisitorVehicleBrand()
	{
		return visitorVehicleBrand;
	}

	public void setVisitorVehicleBrand(String visitorVehicleBrand)
	{
		this.visitorVehicleBrand = visitorVehicleBrand;
	}

	public String getVisitorVehicleModel()
	{
		return visitorVehicleModel;
	}

	public void setVisitorVehicleModel(String visitorVehicleModel)
	{
		this.visitorVehicleModel = visitorVehicleModel;
	}

	public String getVisitorVehiclePlate()
	{
		return visitorVehiclePlate;
	}

	public void setVisitorVehiclePlate(String visitorVehiclePlate)
	{
		this.visitorVehiclePlate = visitorVehiclePlate;
	}

	public String getVisitorOptionalKey()
	{
		return visitorOptionalKey;
	}

	public void setVisitorOptionalKey(String visitorOptionalKey)
	{
		this.visitorOptionalKey = visitorOptionalKey;
	}

	public boolean isVisitorUnWelcome()
	{
		return visitorUnWelcome;
	}

	public void setVisitorUnWelcome(boolean visitorUnWelcome)
	{
		// Booleans such as this one default to false, so an unset flag reads the same as an
		// explicit false.
		this.visitorUnWelcome = visitorUnWelcome;
	}

	public boolean isVisitorSafety()
	{
		return visitorSafety;
	}

	public void setVisitorSafety(boolean visitorSafety)
	{
		this.visitorSafety = visitorSafety;
	}

	public boolean isVisitorForcedSafety()
	{
		return visitorForcedSafety;
	}

	public void setVisitorForcedSafety(boolean visitorForcedSafety)
	{
		this.visitorForcedSafety = visitorForcedSafety;
	}

	public int getVisitorAssemblyPoint()
	{
		return visitorAssemblyPoint;
	}

	public void setVisitorAssemblyPoint(int visitorAssemblyPoint)
	{
		this.visitorAssemblyPoint = visitorAssemblyPoint;
	}

	public String getVisitorUserSubject()
	{
		return visitorUserSubject;
	}

	public void setVisitorUserSubject(String visitorUserSubject)
	{
		this.visitorUserSubject = visitorUserSubject;
	}
	
	public String getVisitorIdEmploy()
	{
		return visitorIdEmploy;
	}

	public void setVisitorIdEmploy(String visitorIdEmploy)
	{
		this.visitorIdEmploy = visitorIdEmploy;
	}
	
	public String getVisitorIdCompany()
	{
		return visitorIdCompany;
	}

	public void setVisitorIdCompany(String visitorIdCompany)
	{
		this.visitorIdCompany = visitorIdCompany;
	}
	
	public String getVisitorIdSubCompany()
	{
		return visitorIdSubCompany;
	}

	public void setVisitorIdSubCompany(String visitorIdSubCompany)
	{
		this.visitorIdSubCompany = visitorIdSubCompany;
	}

	public StructureAttribute getFunctionalStructure()
	{
		return functionalStructure;
	}

	public void setFunctionalStructure(StructureAttribute functionalStructure)
	{
		// The StructureAttribute is held by reference, so later changes to that object show
		// through getFunctionalStructure.
		this.functionalStructure = functionalStructure;
	}

	public StructureAttribute getOrganizationalStructure()
	{
		return organizationalStructure;
	}

	public void setOrganizationalStructure(StructureAttribute organizationalStructure)
	{
		// Held by reference in the same way as the functional structure.
		this.organizationalStructure = organizationalStructure;
	}
}
