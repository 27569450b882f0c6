/*
 * Holds the reception settings of one station as independent properties with no logic between
 * them: every setter stores its argument as given and every getter returns it. Primitive fields
 * start at 0 or false, while the boxed Integer and Boolean signature fields start at null, which
 * stays distinct from 0 or false. No equals, hashCode or clone is defined, so instances compare by
 * identity and are shared, not copied.
 */
package axs.xatlas.types;

import java.io.Serializable;

/**
 * Reception settings of a station: defaults for new visitors, card validity, what the station
 * may do and how it handles signed documents.
 */
public class StationInfo implements Serializable {

	/**
	 * Changing this value makes previously serialized StationInfo instances fail to deserialize.
	 */
	private static final long serialVersionUID = 3075624098176533216L;

	private String defaultCountry;
	private String defaultProvince;
	private String identifier;
	private int printPass;
	private int visitReason;
	private int mandatoryDocument;
	/**
	 * A byte holds only -128 to 127; a caller that casts a larger int wraps silently, for instance
	 * (byte) 200 gives -56.
	 */
	private byte tempCardValidity;
	private int tempTimeCardValidity;
	/**
	 * Same byte range as tempCardValidity, while the paired visitorTimeCardValidity below is a
	 * full int.
	 */
	private byte visitorCardValidity;
	private int visitorModificationDay;
	private int visitorTimeCardValidity;
	private int cardAssignation;
	private boolean changeCardStation;
	private boolean closeOthersVisit;
	/**
	 * False until setIdentified(true) is called; nothing in this class sets it.
	 */
	private boolean identified;
	private boolean intercom;
	private boolean modem;
	private boolean virtualTransaction;
	private boolean enableControlledCheckin;
	/**
	 * Also a byte code, so the same -128 to 127 range and wrap-around apply.
	 */
	private byte takebackCheckout;
	/**
	 * A plain long with no unit fixed here; it reads 0 until setLastLogin is called.
	 */
	private long lastLogin;
	/**
	 * This and the next five Integer fields may be null; reading one into an int, as in int p =
	 * getSignaturePrivacyPolicy(), throws NullPointerException while it is unset.
	 */
	private Integer signaturePrivacyPolicy;
	private Integer signatureFilmPolicy;
	private Integer signatureTicklerPolicy;
	private Integer signatureManagePolicy;
	private Integer signatureSavePolicy;
	private Integer signatureManagePolicyCheckOut;
	/**
	 * These three Boolean fields are likewise null until set, so each has three states rather than
	 * two.
	 */
	private Boolean signatureUpdatePrivacy;
	private Boolean signatureUpdateFilm;
	private Boolean signatureUpdateTickler;
	private boolean enableDismissalCheckoutDate;

	public String getDefaultCountry() {
		return defaultCountry;
	}

	public void setDefaultCountry(String defaultCountry) {
		this.defaultCountry = defaultCountry;
	}

	public String getDefaultProvince() {
		return defaultProvince;
	}

	public void setDefaultProvince(String defaultProvince) {
		this.defaultProvince = defaultProvince;
	}

	public String getIdentifier() {
		return identifier;
	}

	/**
	 * Stored as given; null and an empty string are accepted alike.
	 */
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public int getPrintPass() {
		return printPass;
	}

	public void setPrintPass(int printPass) {
		this.printPass = printPass;
	}

	public int getVisitReason() {
		return visitReason;
	}

	public void setVisitReason(int visitReason) {
		this.visitReason = visitReason;
	}

	public int getMandatoryDocument() {
		return mandatoryDocument;
	}

	public void setMandatoryDocument(int mandatoryDocument) {
		this.mandatoryDocument = mandatoryDocument;
	}

	public byte getTempCardValidity() {
		return tempCardValidity;
	}

	/**
	 * Takes a byte, so an int argument needs an explicit cast, which is where the wrap-around
	 * shown at the field can happen.
	 */
	public void setTempCardValidity(byte tempCardValidity) {
		this.tempCardValidity = tempCardValidity;
	}

	public int getTempTimeCardValidity() {
		return tempTimeCardValidity;
	}

	public void setTempTimeCardValidity(int tempTimeCardValidity) {
		this.tempTimeCardValidity = tempTimeCardValidity;
	}

	public byte getVisitorCardValidity() {
		return visitorCardValidity;
	}

	public void setVisitorCardValidity(byte visitorCardValidity) {
		this.visitorCardValidity = visitorCardValidity;
	}

	public int getVisitorModificationDay() {
		return visitorModificationDay;
	}

	public void setVisitorModificationDay(int visitorModificationDay) {
		this.visitorModificationDay = visitorModificationDay;
	}

	public int getVisitorTimeCardValidity() {
		return visitorTimeCardValidity;
	}

	public void setVisitorTimeCardValidity(int visitorTimeCardValidity) {
		this.visitorTimeCardValidity = visitorTimeCardValidity;
	}

	public int getCardAssignation() {
		return cardAssignation;
	}

	public void setCardAssignation(int cardAssignation) {
		this.cardAssignation = cardAssignation;
	}

	public boolean isChangeCardStation() {
		return changeCardStation;
	}

	public void setChangeCardStation(boolean changeCardStation) {
		this.changeCardStation = changeCardStation;
	}

	public boolean isCloseOthersVisit() {
		return closeOthersVisit;
	}

	public void setCloseOthersVisit(boolean closeOthersVisit) {
		this.closeOthersVisit = closeOthersVisit;
	}

	public boolean isIdentified() {
		return identified;
	}

	public void setIdentified(boolean identified) {
		this.identified = identified;
	}

	public boolean isIntercom() {
		return intercom;
	}

	public void setIntercom(boolean intercom) {
		this.intercom = intercom;
	}

	public boolean isModem() {
		return modem;
	}

	public void setModem(boolean modem) {
		this.modem = modem;
	}

	public boolean isVirtualTransaction() {
		return virtualTransaction;
	}

	public void setVirtualTransaction(boolean virtualTransaction) {
		this.virtualTransaction = virtualTransaction;
	}

	public boolean isEnableControlledCheckin() {
		return enableControlledCheckin;
	}

	public void setEnableControlledCheckin(boolean enableControlledCheckin) {
		this.enableControlledCheckin = enableControlledCheckin;
	}

	public byte getTakebackCheckout() {
		return takebackCheckout;
	}

	public void setTakebackCheckout(byte takebackCheckout) {
		this.takebackCheckout = takebackCheckout;
	}

	public long getLastLogin() {
		return lastLogin;
	}

	/**
	 * Stores the value whatever it is, with no comparison to the previous one.
	 */
	public void setLastLogin(long lastLogin) {
		this.lastLogin = lastLogin;
	}

	public Integer getSignaturePrivacyPolicy() {
		return signaturePrivacyPolicy;
	}

	/**
	 * Passing null returns the policy to its initial unset state.
	 */
	public void setSignaturePrivacyPolicy(Integer signaturePrivacyPolicy) {
		this.signaturePrivacyPolicy = signaturePrivacyPolicy;
	}

	public Integer getSignatureFilmPolicy() {
		return signatureFilmPolicy;
	}

	public void setSignatureFilmPolicy(Integer signatureFilmPolicy) {
		this.signatureFilmPolicy = signatureFilmPolicy;
	}

	public Integer getSignatureTicklerPolicy() {
		return signatureTicklerPolicy;
	}

	public void setSignatureTicklerPolicy(Integer signatureTicklerPolicy) {
		this.signatureTicklerPolicy = signatureTicklerPolicy;
	}

	public Integer getSignatureManagePolicy() {
		return signatureManagePolicy;
	}

	public void setSignatureManagePolicy(Integer signatureManagePolicy) {
		this.signatureManagePolicy = signatureManagePolicy;
	}

	public Integer getSignatureSavePolicy() {
		return signatureSavePolicy;
	}

	public void setSignatureSavePolicy(Integer signatureSavePolicy) {
		this.signatureSavePolicy = signatureSavePolicy;
	}

	public Integer getSignatureManagePolicyCheckOut() {
		return signatureManagePolicyCheckOut;
	}

	public void setSignatureManagePolicyCheckOut(Integer signatureManagePolicyCheckOut) {
		this.signatureManagePolicyCheckOut = signatureManagePolicyCheckOut;
	}

	/**
	 * Returns the boxed value, so a test such as if (info.isSignatureUpdatePrivacy()) throws
	 * NullPointerException while the field is null; Boolean.TRUE.equals(...) treats null as false.
	 */
	public Boolean isSignatureUpdatePrivacy() {
		return signatureUpdatePrivacy;
	}

	public void setSignatureUpdatePrivacy(Boolean signatureUpdatePrivacy) {
		this.signatureUpdatePrivacy = signatureUpdatePrivacy;
	}

	/**
	 * Same null rule as isSignatureUpdatePrivacy.
	 */
	public Boolean isSignatureUpdateFilm() {
		return signatureUpdateFilm;
	}

	public void setSignatureUpdateFilm(Boolean signatureUpdateFilm) {
		this.signatureUpdateFilm = signatureUpdateFilm;
	}

	public Boolean isSignatureUpdateTickler() {
		return signatureUpdateTickler;
	}

	public void setSignatureUpdateTickler(Boolean signatureUpdateTickler) {
		this.signatureUpdateTickler = signatureUpdateTickler;
	}

	/**
	 * Unlike the signature flags above, a primitive boolean, false until set.
	 */
	public boolean isEnableDismissalCheckoutDate() {
		return enableDismissalCheckoutDate;
	}

	public void setEnableDismissalCheckoutDate(boolean enableDismissalCheckoutDate) {
		this.enableDismissalCheckoutDate = enableDismissalCheckoutDate;
	}
}
