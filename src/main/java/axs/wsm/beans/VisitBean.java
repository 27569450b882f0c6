package axs.wsm.beans;

import axs.gui.util.ReceptionUtils;
import axs.util.ArrayUtils;
import axs.util.ExtDbType;
import axs.util.ExtDbTypeUtils;
import axs.util.JpegFile;
import axs.util.PdfFile;

import java.util.Date;
import java.util.UUID;

public class VisitBean extends ExtCoreBean implements ISignatureDocument
{
    /**
     * UID
     */
    static final long serialVersionUID = 277773696905364900L;

    private int     visitorId           = 0;
    private String  document            = null;
    private Date    visitStart          = null;
    private Date    visitEnd            = null;
    private int     cardId              = 0;
    private int     area;
    private Date    cardStartValidity   = null;
    private Date    cardEndValidity     = null;
    private int     visitedUserId       = 0;
    private String  reason              = null;
    private String  notes               = null;
    private int     station             = 0;
    private String  operatorName        = null;
    /**
     * Null means no takeback mode has been chosen; otherwise the value is expected to be
     * TAKEBACK_ALONE or TAKEBACK_ACCOMPANIED.
     */
    private Byte    takebackCheckout    = null;
    private UUID    uuidCode            = null;
    private Date    dismissalDate = null;
    /**
     * Encoded list of attached files; it is rebuilt as a whole by addToPayload and read by the
     * document getters below.
     */
    private byte[]  payload             = null;
    private byte    privacyApproval;
    private byte    filmApproval;
    private Date    dismissalCheckoutDate = null;
    private Date    dismissalWarningDate  = null;
    private boolean dismissalExpiredUser = false;
    private boolean dismissalExpiredNotified = false;


    private String  visitorIdentifier = null;
    private String  visitorShortName  = null;
    private boolean visitorUnWelcome  = false;



	public static final byte TAKEBACK_ALONE        = (byte) 0;
    public static final byte TAKEBACK_ACCOMPANIED  = (byte) 1;

    @Override
    public Object cloneTemplate() throws CloneNotSupportedException
    {
        // Only the fields set below are carried into the template; visitor, card, visit dates,
        // UUID, payload, approvals and dismissal state are left at their defaults, so a clone
        // starts as a fresh visit with the same context.
        VisitBean retval = (VisitBean) super.cloneTemplate();

        retval.setDocument(getDocument());
        retval.setVisitedUserId(getVisitedUserId());
        retval.setReason(getReason());
        retval.setNotes(getNotes());
        retval.setStation(getStation());
        retval.setArea(getArea());
        retval.setOperatorName(getOperatorName());
        // The Byte is passed as is, so a null takeback setting stays null in the clone rather than
        // becoming TAKEBACK_ALONE.
        retval.setTakebackCheckout(getTakebackCheckout());

        return retval;
    }

    /**
     * @return the cardEndValidity
     */
    public Date getCardEndValidity()
    {
        return cardEndValidity;
    }

    /**
     * @return the cardId
     */
    public int getCardId()
    {
        return cardId;
    }

    /**
     * @return the area
     */
    @Override
	public int getArea()
    {
        return area;
    }

    /**
     * @return the cardStartValidity
     */
    public Date getCardStartValidity()
    {
        return cardStartValidity;
    }

    /**
     * @return the document
     */
    public String getDocument()
    {
        return document;
    }


    /**
     * @return the notes
     */
    public String getNotes()
    {
        return notes;
    }

    /**
     * @return the reason
     */
    public String getReason()
    {
        return reason;
    }

    /**
     * @return the station
     */
    public int getStation()
    {
        return station;
    }

    /**
     * Fixed type code for this bean; it must stay distinct from the codes returned by other
     * ExtCoreBean subclasses.
     */
    @Override
    public short getType()
    {
        return 51;
    }

    /**
     * @return the visitedUserId
     */
    public int getVisitedUserId()
    {
        return visitedUserId;
    }

    /**
     * @return the visitEnd
     */
    public Date getVisitEnd()
    {
        return visitEnd;
    }

    /**
     * @return the visitorId
     */
    public int getVisitorId()
    {
        return visitorId;
    }

    /**
     * @return the visitStart
     */
    public Date getVisitStart()
    {
        return visitStart;
    }

    /**
     * @param cardEndValidity the cardEndValidity to set
     */
    public void setCardEndValidity(Date cardEndValidity)
    {
        this.cardEndValidity = cardEndValidity;
    }

    /**
     * @param cardId the cardId to set
     */
    public void setCardId(int cardId)
    {
        this.cardId = cardId;
    }

    /**
     * @param area the area to set
     */
    @Override
	public void setArea(int area)
    {
        this.area = area;
    }

    /**
     * @param cardStartValidity the cardStartValidity to set
     */
    public void setCardStartValidity(Date cardStartValidity)
    {
        this.cardStartValidity = cardStartValidity;
    }

    /**
     * @param document the document to set
     */
    public void setDocument(String document)
    {
        this.document = document;
    }

    /**
     * @param notes the notes to set
     */
    public void setNotes(String notes)
    {
        this.notes = notes;
    }

    /**
     * @param reason the reason to set
     */
    public void setReason(String reason)
    {
        this.reason = reason;
    }

    /**
     * @param station the station to set
     */
    public void setStation(int station)
    {
        this.station = station;
    }

    /**
     * @param visitedUserId the visitedUserId to set
     */
    public void setVisitedUserId(int visitedUserId)
    {
        this.visitedUserId = visitedUserId;
    }

    /**
     * @param visitEnd the visitEnd to set
     */
    public void setVisitEnd(Date visitEnd)
    {
        this.visitEnd = visitEnd;
    }

    /**
     * @param visitorId the visitorId to set
     */
    public void setVisitorId(int visitorId)
    {
        this.visitorId = visitorId;
    }

    /**
     * @param visitStart the visitStart to set
     */
    public void setVisitStart(Date visitStart)
    {
        this.visitStart = visitStart;
    }

    /**
     * @param operatorName the operatorName to set
     */
    public void setOperatorName(String operatorName)
    {
        this.operatorName = operatorName;
    }

    /**
     * @return the operatorName
     */
    public String getOperatorName()
    {
        return operatorName;
    }

    /**
     * @param takebackCheckout the takebackCheckout to set
     */
    public void setTakebackCheckout(Byte takebackCheckout)
    {
        this.takebackCheckout = takebackCheckout;
    }

    /**
     * @return the takebackCheckout
     */
    public Byte getTakebackCheckout()
    {
        return takebackCheckout;
    }

    public UUID getUuidCode()
    {
        return uuidCode;
    }

    public void setUuidCode(UUID uuidCode)
    {
        this.uuidCode = uuidCode;
    }


    /**
     * @return the visitor dismissal date
     */
    public Date getDismissalDate()
    {
        return dismissalDate;
    }

    /**
     * @param dismissalDate sets the visitor dismissal date
     */
    public void setDismissalDate(Date dismissalDate)
    {
        this.dismissalDate = dismissalDate;
    }

    /**
     * @param data raw payload holding the attached files
     * @see axs.gui.util.ReceptionUtils
     */
    public void setPayload(byte[] data)
    {
        this.payload = data;
    }

    /**
     * @return the raw payload holding the attached files
     */
    public byte[] getPayload()
    {
        return payload;
    }

    /**
     * Adds a single element to the payload.
     * 
     * @param type the element to add, ignored when null
     * @see #addToPayload(ExtDbType[])
     */
    public void addToPayload(ExtDbType type)
    {
        if (type != null)
        {
            // The single element is wrapped in an array so it goes through the same duplicate
            // check and merge as a batch.
            addToPayload(new ExtDbType[] { type });
        }
    }

    private boolean isAlreadyPresent(ExtDbType toBeAdded,
            ExtDbType[] payloadElements)
    {

        // A null or empty previous payload means nothing can be present yet, so the first add
        // always succeeds.
        if (payloadElements != null && payloadElements.length > 0)
        {
            for (int i = 0; i < payloadElements.length; i++)
            {
                // Identity comparison (==), not equals(): an element counts as present only if
                // this exact instance is already in the array. A decoded payload yields new
                // instances, so an equal but distinct element is not matched here.
                if (payloadElements[i] == toBeAdded)
                    return true;
            }
        }
        return false;

    }

    /**
     * Appends the elements to the payload, unless the first one is already present.
     * 
     * @param payloadElements
     */
    public void addToPayload(ExtDbType[] payloadElements)
    {

        // A null or empty array leaves the payload untouched, so callers need no guard of their
        // own.
        if (payloadElements == null || payloadElements.length <= 0)
            return;
        else
        {
            // The payload is decoded, merged and re-encoded on every call, so adding n elements
            // one by one costs n full decode/encode round trips; pass them as one array where
            // possible.
            ExtDbType[] prevElements = ExtDbTypeUtils.fromByteArray(getPayload());
            // Only the first new element is checked for duplicates; if it is not found, the whole
            // batch is appended, so later elements can repeat ones already in the payload. If it
            // is found, nothing is added at all, even elements that are missing.
            if (isAlreadyPresent(payloadElements[0], prevElements))
                return;

            // Existing elements come first and the new ones are appended after them, so the
            // encoded order follows the order of the calls.
            setPayload(ExtDbTypeUtils.toByteArray(ArrayUtils.merge(
                    prevElements, payloadElements)));
        }

    }

    @Override
    public String toString()
    {
        return "\n\t{"
                + VisitBean.class.getName()
                + ":["
                + "visitorId=" + getVisitorId()
                + ",document=" + getDocument()
                + ",cardId=" + getCardId()
                + ",area=" + getArea()
                + ",visitStart=" + getVisitStart()
                + ",visitEnd=" + getVisitEnd()
                + ",cardStartValidity=" + getCardStartValidity()
                + ",cardEndValidity=" + getCardEndValidity()
                + ",visitedUserId=" + getVisitedUserId()
                + ",reason=" + getReason()
                + ",notes=" + getNotes()
                + ",station=" + getStation()
                + ",operatorName=" + getOperatorName()
                + ",takebackCheckout=" + getTakebackCheckout()
                + ",uuidCode=" + getUuidCode()
                + ",dismissalDate=" + getDismissalDate()
                + ",privacyApproval=" + getPrivacyApproval()
                + ",filmApproval=" + getFilmApproval()
                + ",dismissalCheckoutDate=" + getDismissalCheckoutDate()
                + ",dismissalWarningDate=" + getDismissalWarningDate()
                + ",dismissalExpiredUser=" + isDismissalExpiredUser()
                + ",dismissalExpiredNotNotified=" + isDismissalExpiredNotified()
                + ",payload size=" + ArrayUtils.getLength(getPayload())
                + "]}"
                + super.toString();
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


    @Override
	public PdfFile getPrivacyDocument()
    {
        // The cast assumes the element stored under this code is a PdfFile; anything else stored
        // there fails with ClassCastException.
        return (PdfFile) ReceptionUtils.extractFileFromPayload(payload,
                (byte) 2);
    }

    @Override
	public PdfFile getSecurityDocument()
    {
        // Same cast rule as the privacy document: the element under this code must be a PdfFile.
        return (PdfFile) ReceptionUtils.extractFileFromPayload(payload,
                (byte) 3);
    }

    @Override
	public JpegFile getDigitalPassDocument()
    {
        // The element under this code must be a JpegFile, or the cast fails.
        return (JpegFile) ReceptionUtils.extractFileFromPayload(payload,
                (byte) 1);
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

	public boolean isVisitorUnWelcome()
	{
		return visitorUnWelcome;
	}

	public void setVisitorUnWelcome(boolean visitorUnWelcome)
	{
		this.visitorUnWelcome = visitorUnWelcome;
	}

    
    
}
