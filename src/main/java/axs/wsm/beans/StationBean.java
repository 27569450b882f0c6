/*
 * Holds a station's configuration as a serializable bean, split across three stores: fields on the
 * bean itself, a final StationInfo that backs most card, visit, signature and identification
 * settings, and the inherited core, set to a StationBaseBean by the constructor, that backs
 * evacuation, self-service, document, OTP and totem settings. Getters and setters for the last two
 * stores only forward, so writes land in those objects. Some setters replace null with a fresh
 * default object or enum constant so the matching getters can be dereferenced, while others store
 * null as given. cloneTemplate builds a template copy of a chosen subset, and readObject fills in
 * a missing typology after deserialization.
 */
package axs.wsm.beans;

import axs.object.status.StationStatus;
import axs.object.status.Status;
import axs.xatlas.types.CardPrinterPolicy;
import axs.xatlas.types.PassParameters;
import axs.xatlas.types.ReceptionStationPolicy;
import axs.xatlas.types.StationConstants;
import axs.xatlas.types.StationInfo;

import java.io.IOException;
import java.io.ObjectInputStream;

public class StationBean extends ExtAxsBean implements StationConstants
{
	
	/**
	 * Fixed stream identity for Java serialization; changing it makes previously serialized
	 * StationBean instances fail to load with InvalidClassException.
	 */
	private static final long	 serialVersionUID	 = -5895977677177720883L;
	
	private int					  profileId;
	
	private int					  visibilityId;
	
	private int					  ringLayerId;
	
	/**
	 * Never left null by setPassParameters, which is what lets getFontSize and getPassWidth
	 * dereference it without a check.
	 */
	private PassParameters		  passParams		 = new PassParameters();
	
	private PassParameters		  signatureParams	 = new PassParameters();
	
	/**
	 * Final and never reassigned, so every StationInfo-backed getter and setter below reads and
	 * writes this same instance, and cloneTemplate must copy its values one by one through setters
	 * instead of swapping the object.
	 */
	private final StationInfo	  info				 = new StationInfo();
	
	private String				  language;
	
	private String				  timeZone;
	
	private boolean				  meetingManagement;
	
	private boolean				  toipRequest;
	
	/**
	 * Starts as STANDARD for new beans; setTypology ignores null, so after construction it stays
	 * non-null unless deserialization supplies null, which readObject then corrects.
	 */
	private Typology			  typology			 = Typology.STANDARD;
	
	private StationReservationConfiguration	reservationConfiguration	=
												new StationReservationConfiguration();
	
	private ManagePassConfiguration managePassConfiguration = new ManagePassConfiguration();
	
	private ManageSignatureConfiguration manageSignatureConfiguration = new ManageSignatureConfiguration();
	
	private ManageConsentsConfiguration manageConsentsConfiguration = new ManageConsentsConfiguration();
	
	
	/**
	 * Stored as a plain int with 0 as the starting value; no range is checked here.
	 */
	private int					cardFormat = 0;
	
	private StationCheckInConfiguration checkInConfiguration = new StationCheckInConfiguration();
	
	private int					  contactNotificationCheckOutTemplate;

	/**
	 * Kept non-null by setDismissalPolicy, which maps null to NONE.
	 */
	private DismissalPolicy dismissalPolicy = DismissalPolicy.NONE;
	
	private int ticklerId;
	
	private int operatorId;
	
	private int assemblyPointId;
	
	private int scopeId;

	private int ldaGroupForcedId;
	private int ldaGroupAvailableId;
	private ContactChangeRequestConfiguration contactChangeRequestConfiguration = new ContactChangeRequestConfiguration();
	private ContactChangeConfiguration contactChangeConfiguration = new ContactChangeConfiguration();
	private DismissalOfContactConfiguration dismissalOfContactConfiguration = new DismissalOfContactConfiguration();
	private ExpirationDismissalConfiguration expirationDismissalConfiguration = new ExpirationDismissalConfiguration();
	private ExpiredDismissalConfiguration expiredDismissalConfiguration = new ExpiredDismissalConfiguration();

	/**
	 * Unlike dismissalPolicy, its setter stores null as given, and isReceptionNotEnabled compares
	 * with ==, so null counts as enabled there.
	 */
	private ReceptionStationPolicy receptionStationPolicy = ReceptionStationPolicy.NOT_ENABLED;

	/**
	 * Read raw by isCardPrinterNotEnabled and toString, but getCardPrinterPolicy overrides it with
	 * NOT_ENABLED for a web typology.
	 */
	private CardPrinterPolicy cardPrinterPolicy = CardPrinterPolicy.NOT_ENABLED;

	/**
	 * A plain flag held only on this bean; neither cloneTemplate nor toString carries it.
	 */
	private boolean skipPolicyCheckers = false;

	/**
	 * Costruttore
	 */
	public StationBean()
	{
		// Every ((StationBaseBean)core) cast in this class depends on this assignment; if core is
		// later replaced with another type, those delegating methods throw ClassCastException.
		core = new StationBaseBean();
		setStatus(new StationStatus());
	}
	
	@Override
	public Status getStatus()
	{
		// Null is returned unchanged; only a non-null status of another type is converted.
		Status status = super.getStatus();
		if(status != null && !(status instanceof StationStatus))
		{
			// Wraps a plain Status in a StationStatus and stores it, so the next call finds a
			// StationStatus and returns that same stored object instead of wrapping again.
			setStatus(new StationStatus(status));
			return super.getStatus();
		}
		return status;
	}

	/**
	 * Restituisce il tipo
	 * 
	 * @return
	 */
	@Override
	public short getType()
	{
		// Constant type code for every station, not stored in any field.
		return 19;
	}

	public Typology getTypology()
	{
		return typology;
	}

	public void setTypology(Typology typology)
	{
		// A null argument is ignored and the previous typology kept, so the field cannot be
		// cleared through this setter.
		if(typology != null)
		{
			this.typology = typology;
		}
	}

	/**
	 * Custom deserialization hook called by ObjectInputStream in place of the default field
	 * restore for this class.
	 */
	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException
	{
		// Restores the serialized fields first, including info, because the fallback below reads
		// isIdentified from it.
		ois.defaultReadObject();	

		// Field initializers do not run on deserialization, so a stream that carries no typology
		// leaves it null; for example an identified station gets STANDARD and an unidentified one
		// DEFAULT_UNIDENTIFIED.
		if (typology == null)
		{
			typology = isIdentified() ? Typology.STANDARD : Typology.DEFAULT_UNIDENTIFIED;
		}
	}

	@Override
	public String toString()
	{
		// Prints station settings followed by the parent's toString; cardPrinterPolicy is printed
		// from the raw field, so for a web typology it can differ from what getCardPrinterPolicy
		// returns.
		return "\n\t{" + StationBean.class.getName() +":"
				+ "[typology="+getTypology()
				+",defaultCountry="+getDefaultCountry()
				+",defaultProvice="+getDefaultProvince()
				+",modem="+isModem()
				+",visitorCardValidity="+getVisitorCardValidity()
				+",visitorTimeCardValidity="+getVisitorTimeCardValidity()
				+",tempCardValidity="+getTempCardValidity()
				+",tempTimeCardValidity="+getTempTimeCardValidity()
				+",visitorModificationDay="+getVisitorModificationDay()
				+",virtualTransaction="+isVirtualTransaction()
				+",cardAssignation="+getCardAssignation()
				+",changeCardStation="+isChangeCardStation()
				+",closeOthersVisit="+isCloseOthersVisit()
				+",printPass="+getPrintPass()
				+",visitReason="+getVisitReason()
				+",mandatoryDocument="+getMandatoryDocument()
				+",passParameters"+getPassParameters()
				+",profileId="+getProfileId()
				+",visibilityId="+getVisibilityId()
				+",identifier="+getIdentifier()
				+",identified="+isIdentified()
				+",intercom="+isIntercom()
				+",enableControlledCheckin="+isEnableControlledCheckin()
				+",takebackCheckout="+getTakebackCheckout()
				+",fakeTransactionConfiguration="+getFakeTransactionConfiguration()
				+",cardFormat="+getCardFormat()
				+",lastLogin="+getLastLogin()
				+",dismissalPolicy="+getDismissalPolicy()
				+",manageConsentsConfiguration="+getManageConsentsConfiguration()
				+",allowReservationWithoutConctact="+isAllowReservationWithoutContact()
				+",showPrivacyDocumentPanel="+getShowPrivacyDocumentPolicy()
				+",dismissalCheckoutDate="+isEnableDismissalCheckoutDate()
				+",receptionStationPolicy="+getReceptionStationPolicy()
				+",cardPrinterPolicy="+cardPrinterPolicy
				+"]}"+super.toString();
	}

	/**
	 * @return the profileId
	 */
	public int getProfileId()
	{
		return profileId;
	}
	
	/**
	 * @param profileId
	 *            the profileId to set
	 */
	public void setProfileId(int profileId)
	{
		this.profileId = profileId;
	}

	/**
	 * @return the visibilityId
	 */
	public int getVisibilityId()
	{
		return visibilityId;
	}
	
	/**
	 * @param visibilityId
	 *            the visibilityId to set
	 */
	public void setVisibilityId(int visibilityId)
	{
		this.visibilityId = visibilityId;
	}

	/**
	 * @return the passParams
	 */
	public PassParameters getPassParameters()
	{
		// Returns the stored object itself, so changes made by the caller change this station's
		// pass parameters directly.
		return passParams;
	}
	
	/**
	 * @param passParams
	 *            the passParams to set
	 */
	public void setPassParameters(PassParameters passParams)
	{
		// A null argument installs a fresh PassParameters instead of null, keeping the font size
		// and pass width delegates working.
		this.passParams = (passParams != null) ? passParams : new PassParameters();
	}

	/**
	 * @return the signatureParams
	 */
	public PassParameters getSignatureParameters()
	{
		return signatureParams;
	}
	
	/**
	 * @param signatureParams
	 *            the signatureParams to set
	 */
	public void setSignatureParameters(PassParameters signatureParams)
	{
		// Same null-to-default rule as setPassParameters; signature parameters are not copied by
		// cloneTemplate.
		this.signatureParams = (signatureParams != null) ? signatureParams : new PassParameters();
	}

	public int getFontSize()
	{
		return passParams.getFontSize();
	}
	
	public void setFontSize(int fontSize)
	{
		// Mutates the shared passParams object, which may be the very instance a caller passed to
		// setPassParameters.
		passParams.setFontSize(fontSize);
	}
	
	@Override
	public int getParentId()
	{
		// Stations report no parent; the value is fixed at -1 regardless of state.
		return -1;
	}

	public int getPassWidth()
	{
		return passParams.getPassWidth();
	}

	public void setPassWidth(int width)
	{
		// Writes into passParams, so the width travels with that object when it is cloned into a
		// template.
		passParams.setPassWidth(width);
	}

	public int getRingLayer() 
	{
		// Backed by ringLayerId; the accessor names drop the Id suffix.
		return ringLayerId;
	}

	public void setRingLayer(int ringLayerId) 
	{
		this.ringLayerId = ringLayerId;
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		// Starts from the parent's template copy, then sets each field listed below on it; fields
		// not set here, such as signatureParams, operatorId, scopeId, ticklerId and the manage
		// configurations, keep whatever the parent's copy holds.
		StationBean tmpl = (StationBean)super.cloneTemplate();
		// setTypology ignores null, so if this bean's typology were null the template would keep
		// its own value.
		tmpl.setTypology(getTypology());
		tmpl.setCardAssignation(getCardAssignation());
		tmpl.setChangeCardStation(isChangeCardStation());
		tmpl.setCloseOthersVisit(isCloseOthersVisit());
		tmpl.setDefaultCountry(getDefaultCountry());
		tmpl.setDefaultProvince(getDefaultProvince());
		tmpl.setIdentified(isIdentified());
		tmpl.setIntercom(isIntercom());
		tmpl.setModem(isModem());
		// Cloned rather than shared, so editing the template's pass layout does not change this
		// station's.
		tmpl.setPassParameters(getPassParameters().clone());
		tmpl.setPrintPass(getPrintPass());
		tmpl.setVisitReason(getVisitReason());
		tmpl.setMandatoryDocument(getMandatoryDocument());
		tmpl.setProfileId(getProfileId());
		tmpl.setVisibilityId(getVisibilityId());
		tmpl.setRingLayer(getRingLayer());
		tmpl.setTempCardValidity(getTempCardValidity());
		tmpl.setTempTimeCardValidity(getTempTimeCardValidity());
		tmpl.setVirtualTransaction(isVirtualTransaction());
		tmpl.setVisitorCardValidity(getVisitorCardValidity());
		tmpl.setVisitorModificationDay(getVisitorModificationDay());
		tmpl.setVisitorTimeCardValidity(getVisitorTimeCardValidity());
		tmpl.setEnableControlledCheckin(isEnableControlledCheckin());
		tmpl.setTakebackCheckout(getTakebackCheckout());
		// Calls clone() on the result, so the core must hold a non-null fake transaction
		// configuration or this throws NullPointerException.
		tmpl.setFakeTransactionConfiguration(getFakeTransactionConfiguration().clone());
		tmpl.setCardFormat(getCardFormat());
		tmpl.setLastLogin(getLastLogin());
		tmpl.setDismissalPolicy(getDismissalPolicy());
		tmpl.setLanguage(getLanguage());
		tmpl.setTimeZone(getTimeZone());
		tmpl.setAllowReservationWithoutContact(isAllowReservationWithoutContact());
		tmpl.setShowPrivacyDocumentPolicy(getShowPrivacyDocumentPolicy());
		tmpl.setEnableDismissalCheckoutDate(isEnableDismissalCheckoutDate());
		// The checkIn getter is kept non-null by its setter; the nested configurations below have
		// setters that store null, so each must be non-null here or clone() throws
		// NullPointerException.
		tmpl.setCheckInConfiguration(getCheckInConfiguration().clone());
		tmpl.setContactChangeConfiguration(getContactChangeConfiguration().clone());
		tmpl.setContactNotificationCheckOutTemplate(getContactNotificationCheckOutTemplate());
		tmpl.setDismissalOfContactConfiguration(getDismissalOfContactConfiguration().clone());
		tmpl.setExpirationDismissalConfiguration(getExpirationDismissalConfiguration().clone());
		tmpl.setExpiredDismissalConfiguration(getExpiredDismissalConfiguration().clone());
		tmpl.setReceptionStationPolicy(getReceptionStationPolicy());
		// Copies through the getter, so a web-typology station gives its template NOT_ENABLED even
		// if its stored field holds another policy.
		tmpl.setCardPrinterPolicy(getCardPrinterPolicy());
		return tmpl;
	}
	
	public String getDefaultCountry()
	{
		// The following accessors up to the visitor time validity read straight from the shared
		// info object.
		return info.getDefaultCountry();
	}
	
	public String getDefaultProvince()
	{
		return info.getDefaultProvince();
	}
	
	public String getIdentifier()
	{
		return info.getIdentifier();
	}

	public int getPrintPass()
	{
		return info.getPrintPass();
	}

	public int getVisitReason()
	{
		return info.getVisitReason();
	}

	public int getMandatoryDocument()
	{
		return info.getMandatoryDocument();
	} 
	
	/**
	 * Validity values are held as byte in StationInfo, so callers pass and receive values in the
	 * byte range -128 to 127.
	 */
	public byte getTempCardValidity()
	{
		return info.getTempCardValidity();
	}
	
	public int getTempTimeCardValidity()
	{
		return info.getTempTimeCardValidity();
	}

	public byte getVisitorCardValidity()
	{
		return info.getVisitorCardValidity();
	}
	
	public int getVisitorModificationDay()
	{
		return info.getVisitorModificationDay();
	}
	
	public int getVisitorTimeCardValidity()
	{
		return info.getVisitorTimeCardValidity();
	}

	public int getCardAssignation()
	{	
		return info.getCardAssignation();
	}
	
	public boolean isChangeCardStation()
	{
		return info.isChangeCardStation();
	}
	
	public boolean isCloseOthersVisit()
	{
		return info.isCloseOthersVisit();
	}
	
	/**
	 * Also consulted by readObject to pick the default typology when none was deserialized.
	 */
	public boolean isIdentified()
	{
		return info.isIdentified();
	}

	public boolean isIntercom()
	{
		return info.isIntercom();
	}
	
	public boolean isModem()
	{
		return info.isModem();
	}
	
	public boolean isVirtualTransaction()
	{
		return info.isVirtualTransaction();
	}
	
	public void setCardAssignation(int cardAssignation)
	{
		// The following setters write straight into info; no validation or conversion happens at
		// this level.
		info.setCardAssignation(cardAssignation);
	}

	public void setChangeCardStation(boolean changeCardStation)
	{
		info.setChangeCardStation(changeCardStation);
	}
	
	public void setCloseOthersVisit(boolean closeOthersVisit)
	{
		info.setCloseOthersVisit(closeOthersVisit);
	}
	
	public void setDefaultCountry(String defaultCountry)
	{
		info.setDefaultCountry(defaultCountry);
	}
	
	public void setDefaultProvince(String defaultProvince)
	{
		info.setDefaultProvince(defaultProvince);
	}
	
	public void setIdentified(boolean identified)
	{
		info.setIdentified(identified);	
	}
	
	public void setIdentifier(String identifier)
	{
		info.setIdentifier(identifier);
	}

	public void setIntercom(boolean intercom)
	{
		info.setIntercom(intercom);
	}

	public void setModem(boolean modem)
	{
		info.setModem(modem);
	}

	public void setPrintPass(int printPass)
	{
		info.setPrintPass(printPass);
	}
	
	public void setVisitReason(int visitReason)
	{
		info.setVisitReason(visitReason);
	}
	
	public void setMandatoryDocument(int mandatoryDocument)
	{
		info.setMandatoryDocument(mandatoryDocument);
	}
	
	public void setTempCardValidity(byte tempCardValidity)
	{
		info.setTempCardValidity(tempCardValidity);
	}
	
	public void setTempTimeCardValidity(int tempTimeCardValidity)
	{
		info.setTempTimeCardValidity(tempTimeCardValidity);
	}
	
	public void setVirtualTransaction(boolean virtualTransaction)
	{
		info.setVirtualTransaction(virtualTransaction);
	}
	
	public void setVisitorCardValidity(byte visitorCardValidity)
	{
		info.setVisitorCardValidity(visitorCardValidity);
	}
	
	public void setVisitorModificationDay(int visitorModificationDay)
	{
		info.setVisitorModificationDay(visitorModificationDay);
	}
	
	public void setVisitorTimeCardValidity(int visitorTimeCardValidity)
	{
		info.setVisitorTimeCardValidity(visitorTimeCardValidity);
	}

	public String getLanguage()
	{
		// Language and time zone live on this bean, not in info or core, and are stored as plain
		// strings without checking.
		return language;
	}

	public String getTimeZone()
	{
		return timeZone;
	}

	public void setLanguage(String language)
	{
		this.language = language;
	}

	public void setTimeZone(String timeZone)
	{
		this.timeZone = timeZone;
	}

	public boolean isMeetingManagement() 
	{
		return meetingManagement;
	}

	public void setMeetingManagement(boolean meetingManagement) 
	{
		this.meetingManagement = meetingManagement;
	}

	public boolean isToipRequest()
	{
		return toipRequest;
	}

	public void setToipRequest(boolean toipRequest)
	{
		this.toipRequest = toipRequest;
	}
	
	public boolean isEnableControlledCheckin()
	{
		return info.isEnableControlledCheckin();
	}

	public void setEnableControlledCheckin(boolean enableControlledCheckin)
	{
		info.setEnableControlledCheckin(enableControlledCheckin);
	}

	public byte getTakebackCheckout()
	{
		return info.getTakebackCheckout();
	}

	public void setTakebackCheckout(byte takebackCheckout)
	{
		info.setTakebackCheckout(takebackCheckout);
	}

	public void setFakeTransactionConfiguration(FakeTransactionConfiguration fakeTransactionConfiguration)
	{
		((StationBaseBean)core).setFakeTransactionConfiguration(fakeTransactionConfiguration);
	}
	
	public FakeTransactionConfiguration getFakeTransactionConfiguration()
	{
		return ((StationBaseBean)core).getFakeTransactionConfiguration();
	}

	public EnterReaderEvacuationConfiguration getEntryReaderEvacuationConfiguration()
	{
		return ((StationBaseBean)core).getEntryReaderEvacuationConfiguration();
	}


	public void setEntryReaderEvacuationConfiguration(
			EnterReaderEvacuationConfiguration entryReaderConfiguration)
	{
		((StationBaseBean)core).setEntryReaderEvacuationConfiguration(entryReaderConfiguration);
		
	}

	public ExitReaderEvacuationConfiguration getExitReaderEvacuationConfiguration()
	{
		return ((StationBaseBean)core).getExitReaderEvacuationConfiguration();
	}

	public void setExitReaderEvacuationConfiguration(
			ExitReaderEvacuationConfiguration exitReaderEvacuationConfiguration)
	{
		((StationBaseBean)core).setExitReaderEvacuationConfiguration(exitReaderEvacuationConfiguration);
		
	}
	
	public boolean isEnableMusterStation()
	{
		return ((StationBaseBean)core).isEnableMusterStation();
	}

	public void setEnableMusterStation(boolean enableMusterStation)
	{
		((StationBaseBean)core).setEnableMusterStation(enableMusterStation);
		
	}

	public WebEvacuationOperationsConfiguration getWebEvacuationOperationsConfiguration()
	{
		return ((StationBaseBean)core).getWebEvacuationOperationsConfiguration();
	}

	public void setWebEvacuationOperationsConfiguration(
			WebEvacuationOperationsConfiguration webEvacuationOperationsConfiguration)
	{
		((StationBaseBean)core).setWebEvacuationOperationsConfiguration(webEvacuationOperationsConfiguration);
		
	}

	public StationReservationConfiguration getReservationConfiguration() 
	{
		// Kept non-null by setReservationConfiguration, which getConfirmation and setConfirmation
		// rely on when they dereference it.
		return reservationConfiguration;
	}

	public void setReservationConfiguration(StationReservationConfiguration reservationConfiguration) 
	{
		// A null argument installs a fresh StationReservationConfiguration, so earlier
		// confirmation settings are dropped.
		this.reservationConfiguration = (reservationConfiguration != null) ? reservationConfiguration : new StationReservationConfiguration();
	}

	public void setCardFormat(int cardFormat)
	{
		this.cardFormat = cardFormat;
	}

	public int getCardFormat()
	{
		return cardFormat;
	}

	public StationCheckInConfiguration getCheckInConfiguration()
	{
		return checkInConfiguration;
	}

	public void setCheckInConfiguration(StationCheckInConfiguration checkInConfiguration)
	{
		// Null is replaced with a fresh StationCheckInConfiguration, which keeps the clone() call
		// in cloneTemplate from failing.
		this.checkInConfiguration = (checkInConfiguration != null) ? checkInConfiguration : new StationCheckInConfiguration();
	}

	public void setLastLogin(long lastLogin)
	{
		// The last login is a long held in info and copied verbatim into templates.
		info.setLastLogin(lastLogin);		
	}

	public long getLastLogin()
	{
		return info.getLastLogin();
	}
	
	public DismissalPolicy getDismissalPolicy()
	{
		return dismissalPolicy;
	}

	public void setDismissalPolicy(DismissalPolicy dismissalPolicy)
	{
		// Null maps to NONE, so getDismissalPolicy always returns a constant.
		this.dismissalPolicy = (dismissalPolicy != null) ? dismissalPolicy : DismissalPolicy.NONE;
	}

	public ManagePassConfiguration getManagePassConfiguration()
	{
		return managePassConfiguration;
	}

	public void setManagePassConfiguration(ManagePassConfiguration managePassConfiguration)
	{
		// Null is replaced with a fresh configuration so the getter never returns null after a
		// set.
		this.managePassConfiguration = (managePassConfiguration != null) ? managePassConfiguration : new ManagePassConfiguration();
	}

	/**
	 * @return the manageSignatureConfiguration
	 */
	public ManageSignatureConfiguration getManageSignatureConfiguration()
	{
		return manageSignatureConfiguration;
	}

	/**
	 * @param manageSignatureConfiguration the manageSignatureConfiguration to set
	 */
	public void setManageSignatureConfiguration(
			ManageSignatureConfiguration manageSignatureConfiguration)
	{
		this.manageSignatureConfiguration = (manageSignatureConfiguration != null) ? manageSignatureConfiguration : new ManageSignatureConfiguration() ;
	}

	/**
	 * @return the manageConsentsConfiguration
	 */
	public ManageConsentsConfiguration getManageConsentsConfiguration()
	{
		return manageConsentsConfiguration;
	}

	/**
	 * @param manageConsentsConfiguration the manageConsentsConfiguration to set
	 */
	public void setManageConsentsConfiguration(
			ManageConsentsConfiguration manageConsentsConfiguration)
	{
		this.manageConsentsConfiguration = (manageConsentsConfiguration != null) ? manageConsentsConfiguration : new ManageConsentsConfiguration() ;
	}
	
	public Integer getPrivacyPolicy()
	{
		// Returns the boxed value from info as is, so callers must handle null themselves.
		return info.getSignaturePrivacyPolicy();	
	}
	
	public void setPrivacyPolicy(Integer signaturePrivacyPolicy)
	{
		info.setSignaturePrivacyPolicy(signaturePrivacyPolicy);
	}
	
	public Integer getFilmPolicy()
	{
		return info.getSignatureFilmPolicy();
	}
	
	public void setFilmPolicy(Integer signatureFilmPolicy)
	{
		info.setSignatureFilmPolicy(signatureFilmPolicy);
	}
	
	public Integer getTicklerPolicy()
	{
		return info.getSignatureTicklerPolicy();
	}
	
	public void setTicklerPolicy(Integer signatureTicklerPolicy)
	{
		info.setSignatureTicklerPolicy(signatureTicklerPolicy);
	}
	
	public Integer getSignatureManagePolicy()
	{
		// Unlike the other signature policy getters, a missing value is reported as 0, so unboxing
		// the result is safe; for example an unset policy yields 0.
		return (info.getSignatureManagePolicy() != null) ? info.getSignatureManagePolicy() : 0;
	}
	
	public void setSignatureManagePolicy(Integer signatureManagePolicy)
	{
		info.setSignatureManagePolicy(signatureManagePolicy);
	}

	public Integer getSignatureSavePolicy()
	{
		return info.getSignatureSavePolicy();
	}
	public void setSignatureSavePolicy(Integer signatureSavePolicy)
	{
		info.setSignatureSavePolicy(signatureSavePolicy);
	}
	
	public Integer getSignatureManagePolicyCheckOut()
	{
		// Same null-to-0 rule as getSignatureManagePolicy, applied to the check-out value.
		return (info.getSignatureManagePolicyCheckOut() != null) ? info.getSignatureManagePolicyCheckOut() : 0;
	}
	
	public void setSignatureManagePolicyCheckOut(Integer signatureManagePolicyCheckOut)
	{
		info.setSignatureManagePolicyCheckOut(signatureManagePolicyCheckOut);
	}
	
	public Boolean isSignatureUpdatePrivacy()
	{
		// A Boolean that may be null when never set; unboxing it directly would throw
		// NullPointerException.
		return info.isSignatureUpdatePrivacy();
	}
	public void setSignatureUpdatePrivacy(Boolean signatureUpdatePrivacy)
	{
		info.setSignatureUpdatePrivacy(signatureUpdatePrivacy);
	}
	
	public Boolean isSignatureUpdateFilm()
	{
		return info.isSignatureUpdateFilm();
	}

	public void setSignatureUpdateFilm(Boolean signatureUpdateFilm)
	{
		info.setSignatureUpdateFilm(signatureUpdateFilm);
	}
	
	public Boolean isSignatureUpdateTickler()
	{
		return info.isSignatureUpdateTickler();
	}

	
	public void setSignatureUpdateTickler(Boolean signatureUpdateTickler)
	{
		info.setSignatureUpdateTickler(signatureUpdateTickler);
	}
	
	
	/**
	 * @return the ticklerId
	 */
	public int getTicklerId()
	{
		return ticklerId;
	}

	/**
	 * @param ticklerId the ticklerId to set
	 */
	public void setTicklerId(int ticklerId)
	{
		this.ticklerId = ticklerId;
	}
	
	public final int getContactNotificationCheckOutTemplate()
	{
		// Final, so subclasses cannot change how this value is read or written; cloneTemplate
		// copies it as is.
		return contactNotificationCheckOutTemplate;
	}

	public final void setContactNotificationCheckOutTemplate(int contactNotificationCheckOutTemplate)
	{
		this.contactNotificationCheckOutTemplate = contactNotificationCheckOutTemplate;
	}

	public boolean isAllowReservationWithoutContact()
	{
		// Held in the core, and combined with the reservation confirmation by
		// getManageReservation.
		return ((StationBaseBean)core).isAllowReservationWithoutContact();
	}

	public void setAllowReservationWithoutContact(boolean allowReservationWithoutContact)
	{
		((StationBaseBean)core).setAllowReservationWithoutContact(allowReservationWithoutContact);

	}
	
	
	public int getShowPrivacyDocumentPolicy() 
	{
		return ((StationBaseBean)core).getShowPrivacyDocumentPolicy();
	}

	public void setShowPrivacyDocumentPolicy(int showPrivacyDocumentPolicy) 
	{
		((StationBaseBean)core).setShowPrivacyDocumentPolicy(showPrivacyDocumentPolicy);
	}
	
	public int getShowSecurityDocumentPolicy() 
	{
		return ((StationBaseBean)core).getShowSecurityDocumentPolicy();
	}
	
	public void setShowSecurityDocumentPolicy(int showSecurityDocumentPolicy) 
	{
		((StationBaseBean)core).setShowSecurityDocumentPolicy(showSecurityDocumentPolicy);
	}
	
	/**
	 * @return the registration
	 */
	public RegistrationsSettings getRegistration()
	{
		return ((StationBaseBean)core).getRegistration();
	}

	/**
	 * @param registration the registration to set
	 */
	public void setRegistration(RegistrationsSettings registration)
	{
		((StationBaseBean)core).setRegistration(registration);
	}

	/**
	 * @return the selfCheckin
	 */
	public SelfCheckinsSettings getSelfCheckin()
	{
		return ((StationBaseBean)core).getSelfCheckin();
	}

	/**
	 * @param selfCheckin the selfCheckin to set
	 */
	public void setSelfCheckin(SelfCheckinsSettings selfCheckin)
	{
		((StationBaseBean)core).setSelfCheckin(selfCheckin);
	}

	/**
	 * @return the selfCheckout
	 */
	public SelfCheckoutsSettings getSelfCheckout()
	{
		return ((StationBaseBean)core).getSelfCheckout();
	}

	/**
	 * @param selfCheckout the selfCheckout to set
	 */
	public void setSelfCheckout(SelfCheckoutsSettings selfCheckout)
	{
		((StationBaseBean)core).setSelfCheckout(selfCheckout);
	}

	public VisitorFormSettings getVisitorForm()
	{
		return ((StationBaseBean)core).getVisitorForm();
	}

	public void setVisitorForm(VisitorFormSettings visitorFormSettings)
	{
		((StationBaseBean)core).setVisitorForm(visitorFormSettings);
	}

	public float getTotemFontScale()
	{
		// Dereferences the core's totem graphics configuration, so that object must be non-null;
		// setTotemGraphicsConfiguration does not guard against null.
		return ((StationBaseBean)core).getTotemGraphicsConfiguration().getTotemFontScale();
	}

	public void setTotemFontScale(float totemFontScale)
	{
		((StationBaseBean)core).getTotemGraphicsConfiguration().setTotemFontScale(totemFontScale);
	}

	public float getTotemKeyboardScale()
	{
		return ((StationBaseBean)core).getTotemGraphicsConfiguration().getTotemKeyboardScale();
	}

	public void setTotemKeyboardScale(float totemKeyboardScale)
	{
		((StationBaseBean)core).getTotemGraphicsConfiguration().setTotemKeyboardScale(totemKeyboardScale);
	}

	public String getSecurityDocumentName()
	{
		return ((StationBaseBean)core).getSecurityDocumentName();
	}

	public void setSecurityDocumentName(String securityDocumentName)
	{
		((StationBaseBean)core).setSecurityDocumentName(securityDocumentName);
	}

	public String getPrivacyDocumentName()
	{
		return ((StationBaseBean)core).getPrivacyDocumentName();
	}

	public void setPrivacyDocumentName(String privacyDocumentName)
	{
		((StationBaseBean)core).setPrivacyDocumentName(privacyDocumentName);
	}

	public int getOperatorId()
	{
		return operatorId;
	}

	public void setOperatorId(int operatorId)
	{
		this.operatorId = operatorId;
	}

	public int getAssemblyPointId()
	{
		return assemblyPointId;
	}

	public void setAssemblyPointId(int assemblyPointId)
	{
		this.assemblyPointId = assemblyPointId;
	}
	

	public int getSecurityLayoutId()
	{
		return ((StationBaseBean)core).getSecurityLayoutId();
	}

	public void setSecurityLayoutId(int securityLayoutId)
	{
		((StationBaseBean)core).setSecurityLayoutId(securityLayoutId);
	}

	public int getPrivacyLayoutId()
	{
		return ((StationBaseBean)core).getPrivacyLayoutId();
	}

	public void setPrivacyLayoutId(int privacyLayoutId)
	{
		((StationBaseBean)core).setPrivacyLayoutId(privacyLayoutId);
	}

	public void setLdaGroupAvailableId(int ldaGroupAvailableId) {
		// The available and forced group ids are plain ints on this bean and are not copied by
		// cloneTemplate.
		this.ldaGroupAvailableId = ldaGroupAvailableId;
	}

	public int getLdaGroupAvailableId() {
		return ldaGroupAvailableId;
	}
	
	public int getLdaGroupForcedId() {
		return ldaGroupForcedId;
	}

	public void setLdaGroupForcedId(int ldaGroupForcedId) {
		this.ldaGroupForcedId = ldaGroupForcedId;
	}

	public boolean isReservationRequired()
	{
		return ((StationBaseBean)core).isReservationRequired();
	}

	public void setReservationRequired(boolean reservationRequired)
	{
		((StationBaseBean)core).setReservationRequired(reservationRequired);
	}

	public OTPConfigurationSettings getOTPConfiguration()
	{
		return ((StationBaseBean)core).getOTPConfiguration();
	}

	public void setOTPConfiguration(OTPConfigurationSettings otpConfigurationSettings)
	{
		((StationBaseBean)core).setOTPConfiguration(otpConfigurationSettings);
	}

	public GreenPassConfiguration getGreenPassConfiguration()
	{
		return ((StationBaseBean)core).getGreenPassConfiguration();
	}

	public void setGreenPassConfiguration(GreenPassConfiguration greenPassConfiguration)
	{
		((StationBaseBean)core).setGreenPassConfiguration(greenPassConfiguration);
	}

	public ReservationConfirmation getConfirmation()
	{
		// Reads from the reservation configuration held on this bean, not from the core.
		return reservationConfiguration.getConfirmation();
	}

	public void setConfirmation(ReservationConfirmation confirmation)
	{
		reservationConfiguration.setConfirmation(confirmation);
	}
	
	public ManageReservation getManageReservation() 
	{
		// Builds a new snapshot on each call from two stores, confirmation from
		// reservationConfiguration and the contact flag from the core, so editing the returned
		// object changes nothing until it is passed to setManageReservation.
		return new ManageReservation(getConfirmation(), isAllowReservationWithoutContact());
	}
	
	public void setManageReservation(ManageReservation manageReservation)
	{
		// Splits the combined object back into its two stores; the argument must be non-null or
		// this throws NullPointerException.
		this.setConfirmation(manageReservation.getConfirmation());
		this.setAllowReservationWithoutContact(manageReservation.isAllowReservationWithoutContact());		
	}

	public ContactChangeRequestConfiguration getContactChangeRequestConfiguration()
	{
		return contactChangeRequestConfiguration;
	}

	public void setContactChangeRequestConfiguration(
			ContactChangeRequestConfiguration contactChangeRequestConfiguration)
	{
		// Stores null as given, with no default substitution.
		this.contactChangeRequestConfiguration = contactChangeRequestConfiguration;
	}

	public ContactChangeConfiguration getContactChangeConfiguration()
	{
		return contactChangeConfiguration;
	}

	public void setContactChangeConfiguration(ContactChangeConfiguration contactChangeConfiguration)
	{
		// Stored as given, including null; cloneTemplate then calls clone() on it, so a null here
		// fails there.
		this.contactChangeConfiguration = contactChangeConfiguration;
	}

	public DismissalOfContactConfiguration getDismissalOfContactConfiguration()
	{
		return dismissalOfContactConfiguration;
	}

	public void setDismissalOfContactConfiguration(
			DismissalOfContactConfiguration dismissalOfContactConfiguration)
	{
		// Stored as given, including null, which cloneTemplate would then dereference.
		this.dismissalOfContactConfiguration = dismissalOfContactConfiguration;
	}

	/**
	 * @return the expirationDismissalConfiguration
	 */
	public ExpirationDismissalConfiguration getExpirationDismissalConfiguration()
	{
		return expirationDismissalConfiguration;
	}

	/**
	 * @param expirationDismissalConfiguration the expirationDismissalConfiguration to set
	 */
	public void setExpirationDismissalConfiguration(ExpirationDismissalConfiguration expirationDismissalConfiguration)
	{
		// Stored as given, including null, which cloneTemplate would then dereference.
		this.expirationDismissalConfiguration = expirationDismissalConfiguration;
	}

	/**
	 * @return the expiredDismissalConfiguration
	 */
	public ExpiredDismissalConfiguration getExpiredDismissalConfiguration()
	{
		return expiredDismissalConfiguration;
	}

	/**
	 * @param expiredDismissalConfiguration the expiredDismissalConfiguration to set
	 */
	public void setExpiredDismissalConfiguration(ExpiredDismissalConfiguration expiredDismissalConfiguration)
	{
		// Stored as given, including null, which cloneTemplate would then dereference.
		this.expiredDismissalConfiguration = expiredDismissalConfiguration;
	}

	public boolean isEnableDismissalCheckoutDate()
	{
		return info.isEnableDismissalCheckoutDate();
	}

	public void setEnableDismissalCheckoutDate(boolean enableDismissalCheckoutDate)
	{
		info.setEnableDismissalCheckoutDate(enableDismissalCheckoutDate);
	}

	public DismissalPolicyExpired getDismissalPolicyExpired()
	{
		return ((StationBaseBean)core).getDismissalPolicyExpired();
	}

	public void setDismissalPolicyExpired(DismissalPolicyExpired dismissalPolicyExpired)
	{
		((StationBaseBean)core).setDismissalPolicyExpired(dismissalPolicyExpired);

	}

	public int getScopeId()
	{
		return scopeId;
	}

	public void setScopeId(int scopeId)
	{
		this.scopeId = scopeId;
	}

	/**
	 * @return the totemGraphicsConfiguration
	 */
	public TotemGraphicsSettings getTotemGraphicsConfiguration()
	{
		return ((StationBaseBean)core).getTotemGraphicsConfiguration();
	}
	/**
	 * @param totemGraphicsConfiguration the totemGraphicsConfiguration to set
	 */
	public void setTotemGraphicsConfiguration(TotemGraphicsSettings totemGraphicsConfiguration)
	{
		((StationBaseBean)core).setTotemGraphicsConfiguration(totemGraphicsConfiguration);
	}

	public ReceptionStationPolicy getReceptionStationPolicy()
	{
		return receptionStationPolicy;
	}

	public void setReceptionStationPolicy(ReceptionStationPolicy receptionStationPolicy)
	{
		this.receptionStationPolicy = receptionStationPolicy;
	}

	public boolean isReceptionNotEnabled()
	{
		// Compares the raw field by reference; a null policy is not NOT_ENABLED, so this returns
		// false for it.
		return this.receptionStationPolicy == ReceptionStationPolicy.NOT_ENABLED;
	}

	public boolean isCardPrinterNotEnabled()
	{
		// Reads the raw field, so for a web typology with a stored enabled policy this returns
		// false while getCardPrinterPolicy reports NOT_ENABLED.
		return this.cardPrinterPolicy == CardPrinterPolicy.NOT_ENABLED;
	}

	public CardPrinterPolicy getCardPrinterPolicy()
	{
		// A web typology forces NOT_ENABLED whatever is stored; typology must be non-null here,
		// which setTypology and readObject keep true.
		return typology.isWeb() ? CardPrinterPolicy.NOT_ENABLED : cardPrinterPolicy;
	}

	public void setCardPrinterPolicy(CardPrinterPolicy cardPrinterPolicy)
	{
		// Stores the value even for a web typology, where the getter masks it; null is accepted as
		// given.
		this.cardPrinterPolicy = cardPrinterPolicy;
	}

	public boolean isSkipPolicyCheckers()
	{
		return skipPolicyCheckers;
	}

	public void setSkipPolicyCheckers(boolean skipPolicyCheckers)
	{
		this.skipPolicyCheckers = skipPolicyCheckers;
	}

	public boolean isShowPresents()
	{
		// Forwards to the core; the value lives only there and is not copied by cloneTemplate.
		return ((StationBaseBean)core).isShowPresents();
	}

	public void setShowPresents(boolean showPresents)
	{
		((StationBaseBean)core).setShowPresents(showPresents);
	}

}
