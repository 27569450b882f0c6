/*
 * Holds the data of a visit as a serializable descriptor. It covers visit and card dates, card and
 * area numbers, clear code, contact and visitor names, station, operator, approvals and dismissal
 * state. Fields are filled and read through plain setters and getters that store values as given.
 * compareTo orders visits by clear code and hands over to the base class when either code is null.
 * getType reports a fixed code of 51. Unlike VisitClosedDescriptor, it has no visitor personal,
 * residence, vehicle or structure fields.
 */
package axs.wsm.descriptor;

import java.util.Date;
import java.util.UUID;

/**
 * Raw Comparable, so compareTo receives Object. Whenever this descriptor has a clear code, the
 * argument must be a VisitDescriptor, because it is cast without a check. VisitClosedDescriptor is
 * a sibling class here, not a subclass.
 */
public class VisitDescriptor extends AbstractBaseDescriptor implements Comparable
{
	/**
	 * Same value as in VisitClosedDescriptor. Serialization checks it per class, so the match
	 * causes no clash, but changing it breaks reading visits serialized earlier.
	 */
	private static final long serialVersionUID = -6397091983115460438L;

	/**
	 * The Date setters store the caller's object itself, so mutating it later changes this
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
	private String society;
	private String notes;
	private String reason;
	private String document;
	private int stationId;
	private String stationName;
	private String operatorName;
	/**
	 * Boxed Byte, so it may be null, unlike the two primitive approval bytes.
	 */
	private Byte takebackCheckout;
	private UUID uuidCode;
	private Date dismissalDate;
	private byte privacyApproval;
	private byte filmApproval;
	private Date dismissalCheckoutDate;
	private Date dismissalWarningDate;
	private boolean dismissalExpiredUser;
	private boolean dismissalExpiredNotified;
	/**
	 * The visitor name fields are declared last, and their accessors sit at the bottom of the
	 * class next to the contact name getters.
	 */
	private String visitorLastName;
	private String visitorFirstName;


	@Override
	public int compareTo(Object o)
	{
		// The same instance returns 0 without reading any field.
		if(this==o)
			return 0;
		// A null argument ranks below this descriptor.
		if(o == null)
			return 1;
		// Both clear codes must be non-null, and the cast runs only after this code is known to be
		// non-null. The comparison is lexical, e.g. "B2" against "B10" compares '2' (50) with '1'
		// (49) and returns 1, so B10 sorts first.
		if(this.getClearCode()!=null
				&&((VisitDescriptor)o).getClearCode()!=null)
			return this.getClearCode().compareTo(((VisitDescriptor)o).getClearCode());
		// When either clear code is null, the base class decides the order.
		return super.compareTo(o);
	}

	public Date getCardExpire()
	{
		return this.cardExpire;
	}

	public int getCardId()
	{
		return this.cardId;
	}

	@Override
	public int getArea()
	{
		return this.area;
	}

	public String getClearCode()
	{
		return this.clearCode;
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
		// A constant with no field behind it. VisitClosedDescriptor answers 273, so the two
		// classes never share a type code.
		return 51;
	}

	public Date getVisitEnd()
	{
		return visitEnd;
	}

	public int getVisitorId()
	{
		return this.visitorId;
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

	public void setVisitorId(final int visitorId)
	{
		this.visitorId=visitorId;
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
		// Prints this class's fields after super.toString(). Notes, reason, document and the
		// visitor first and last names are not included.
		return super.toString() + "[visitStart=" + getVisitStart() + ",visitEnd=" + getVisitEnd()
			+ ",cardId=" + getCardId() + ",area=" + getArea()
			+ ",clearCode=" + getClearCode()
			+ ",cardExpire=" + getCardExpire()
			+ ",contactUserId=" + getContactUserId()
			+ ",contactLastname=" + getContactLastname()
			+ ",contactFirstname=" + getContactFirstname()
			+ ",visitorId=" + getVisitorId() + ",society=" + getSociety()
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

	public String getContactLastname()
	{
		return contactLastname;
	}

	public String getContactFirstname()
	{
		return contactFirstname;
	}

	public String getVisitorLastName()
	{
		return visitorLastName;
	}

	public void setVisitorLastName(String visitorLastName)
	{
		this.visitorLastName = visitorLastName;
	}

	public String getVisitorFirstName()
	{
		return visitorFirstName;
	}

	public void setVisitorFirstName(String visitorFirstName)
	{
		this.visitorFirstName = visitorFirstName;
	}
}
