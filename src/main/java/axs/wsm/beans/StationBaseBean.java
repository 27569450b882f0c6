/*
 * Holds a station's settings and converts them to and from a fixed binary layout in a ByteStore.
 * marshal writes the superclass data, then one byte of three boolean flags, then the nested
 * settings objects and the scalar fields in a fixed order. unmarshal reads the fields back in
 * exactly that order, so any change to one method must be mirrored in the other. getBeanSize adds
 * this class's SIZE to the superclass size. cloneTemplate builds a copy whose nested settings
 * objects are cloned rather than shared with this bean.
 */
package axs.wsm.beans;

import axs.object.beans.AxsBean;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.StringUtils;
import axs.xatlas.types.StationConstants;

public class StationBaseBean extends AxsBean {
    private static final long serialVersionUID = 369627039460652957L;
    private boolean allowReservationWithoutContact;
    private int showPrivacyDocumentPolicy;
    private int showSecurityDocumentPolicy;
    private RegistrationsSettings registration = new RegistrationsSettings();
    private SelfCheckinsSettings selfCheckin = new SelfCheckinsSettings();
    private SelfCheckoutsSettings selfCheckout = new SelfCheckoutsSettings();
    private VisitorFormSettings visitorForm = new VisitorFormSettings();
    private String securityDocumentName = "";
    private String privacyDocumentName = "";
    private int securityLayoutId;
    private int privacyLayoutId;
    private boolean reservationRequired;
    /**
     * Held in a field named with a leading capital letter; the setter assigns it without the usual
     * this-qualification.
     */
    private OTPConfigurationSettings OTPConfiguration = new OTPConfigurationSettings();
    private GreenPassConfiguration greenPassConfiguration = new GreenPassConfiguration();
    /**
     * Starts at NONE, and the setter falls back to NONE on null, so marshal can always call
     * getValue on it.
     */
    private StationConstants.DismissalPolicyExpired dismissalPolicyExpired = StationConstants.DismissalPolicyExpired.NONE;
    private TotemGraphicsSettings totemGraphicsConfiguration = new TotemGraphicsSettings();
    private FakeTransactionConfiguration fakeTransactionConfiguration = new FakeTransactionConfiguration();
    private EnterReaderEvacuationConfiguration entryReaderEvacuationConfiguration = new EnterReaderEvacuationConfiguration();
    private ExitReaderEvacuationConfiguration exitReaderEvacuationConfiguration = new ExitReaderEvacuationConfiguration();
    private WebEvacuationOperationsConfiguration webEvacuationOperationsConfiguration = new WebEvacuationOperationsConfiguration();
    private boolean enableMusterStation;
    private boolean showPresents;
    
    /**
     * The byte count this class reports on top of the superclass size in getBeanSize. It combines
     * a fixed amount with the SIZE constants of four nested configurations. It is expected to
     * cover the bytes marshal adds, so a change to the written layout means revisiting this sum.
     */
    private static final int SIZE = 
	    428 + FakeTransactionConfiguration.SIZE + EnterReaderEvacuationConfiguration.SIZE
        + ExitReaderEvacuationConfiguration.SIZE + WebEvacuationOperationsConfiguration.SIZE + 21;

    @Override
    public int getBeanSize() {

	return super.getBeanSize() + SIZE;
    }

    /**
     * Writes the superclass data first, then this class's fields. Every put here has a matching
     * get at the same position in unmarshal.
     */
    @Override
    public void marshal(ByteStore store) {
	super.marshal(store);

	// Packs the three boolean flags into one byte: bit 0 is allowReservationWithoutContact, bit 1
	// is enableMusterStation and bit 2 is showPresents. unmarshal reads the same bit positions.
	BitField8 baf = new BitField8();

	baf.set(0, isAllowReservationWithoutContact());
	baf.set(1, isEnableMusterStation());
	baf.set(2, isShowPresents());

	store.putByte(baf.get());

	registration.copyTo(store);

	selfCheckin.copyTo(store);

	selfCheckout.copyTo(store);

	visitorForm.copyTo(store);
	
	// The font scale is stored as its own float here, apart from the totem graphics settings' own
	// copyTo further down, and it sits between visitorForm and the policy ints.
	store.putFloat(totemGraphicsConfiguration.getTotemFontScale());

	store.putInt(getShowPrivacyDocumentPolicy());
	store.putInt(getShowSecurityDocumentPolicy());
	// Both document names take a fixed width of 32 in the store, and unmarshal reads them back
	// with the same width.
	store.putString(securityDocumentName, 32);
	store.putString(privacyDocumentName, 32);
	store.putInt(securityLayoutId);
	store.putInt(privacyLayoutId);
	store.putBoolean(reservationRequired);
	OTPConfiguration.copyTo(store);
	// The enum goes into the store as its short value; unmarshal turns it back into the enum with
	// forValue.
	store.putShort(dismissalPolicyExpired.getValue());
	totemGraphicsConfiguration.copyTo(store);
	// The keyboard scale is written right after the totem graphics settings, as a separate float
	// apart from their own copyTo.
	store.putFloat(totemGraphicsConfiguration.getTotemKeyboardScale());
	fakeTransactionConfiguration.copyTo(store);
	entryReaderEvacuationConfiguration.copyTo(store);
	exitReaderEvacuationConfiguration.copyTo(store);
	webEvacuationOperationsConfiguration.copyTo(store);
	greenPassConfiguration.copyTo(store);
    }

    /**
     * Reads the layout written by marshal, in the same order. Reading a field out of turn would
     * shift every later field and decode wrong values.
     */
    @Override
    public void unmarshal(ByteStore store) {
	super.unmarshal(store);

	// Unpacks the flag byte using the same bit positions as marshal: 0, 1 and 2.
	BitField8 baf = new BitField8(store.getByte());

	setAllowReservationWithoutContact(baf.get(0));
	setEnableMusterStation(baf.get(1));
	setShowPresents(baf.get(2));

	registration.set(store);

	selfCheckin.set(store);

	selfCheckout.set(store);

	visitorForm.set(store);
	
	// a stored scale of 0 falls back to 1
	float fontScale = store.getFloat();
	totemGraphicsConfiguration.setTotemFontScale(fontScale == 0f ? 1f : fontScale);

	setShowPrivacyDocumentPolicy(store.getInt());
	setShowSecurityDocumentPolicy(store.getInt());
	securityDocumentName = store.getString(32);
	privacyDocumentName = store.getString(32);
	securityLayoutId = store.getInt();
	privacyLayoutId = store.getInt();
	reservationRequired = store.getBoolean();
	OTPConfiguration.set(store);

	// Reads the short written by marshal and converts it back into the enum.
	dismissalPolicyExpired = StationConstants.DismissalPolicyExpired.forValue(store.getShort());
	totemGraphicsConfiguration.set(store);
	float keyboardScale = store.getFloat();
	// Keyboard scale follows the same rule as font scale: a stored 0.0 becomes 1.0, while for
	// example 1.25 is kept as it is.
	totemGraphicsConfiguration.setTotemKeyboardScale(keyboardScale == 0f ? 1f : keyboardScale);
	fakeTransactionConfiguration.set(store);
	entryReaderEvacuationConfiguration.set(store);
	exitReaderEvacuationConfiguration.set(store);
	webEvacuationOperationsConfiguration.set(store);
	greenPassConfiguration.set(store);
    }

    /**
     * Starts from the superclass copy and then sets this class's fields on it. Nested settings
     * objects are passed as clones, so changing one in the copy does not affect this bean.
     */
    @Override
    public Object cloneTemplate() throws CloneNotSupportedException {
	StationBaseBean out = (StationBaseBean) super.cloneTemplate();
	out.setRegistration(registration.clone());
	out.setSelfCheckin(selfCheckin.clone());
	out.setSelfCheckout(selfCheckout.clone());
	out.setVisitorForm(visitorForm.clone());
	// The two scales are copied onto the copy's current totem graphics object. Further down, that
	// object is replaced by a clone of this bean's totem graphics settings.
	out.getTotemGraphicsConfiguration().setTotemFontScale(totemGraphicsConfiguration.getTotemFontScale());
	out.getTotemGraphicsConfiguration().setTotemKeyboardScale(totemGraphicsConfiguration.getTotemKeyboardScale());
	out.setShowPrivacyDocumentPolicy(showPrivacyDocumentPolicy);
	out.setShowSecurityDocumentPolicy(showSecurityDocumentPolicy);
	out.setSecurityDocumentName(securityDocumentName);
	out.setPrivacyDocumentName(privacyDocumentName);
	out.setSecurityLayoutId(securityLayoutId);
	out.setPrivacyLayoutId(privacyLayoutId);
	out.setReservationRequired(reservationRequired);
	out.setOTPConfiguration(OTPConfiguration.clone());
	out.setDismissalPolicyExpired(dismissalPolicyExpired);
	out.setTotemGraphicsConfiguration(totemGraphicsConfiguration.clone());
	out.setFakeTransactionConfiguration(fakeTransactionConfiguration.clone());
	out.setEnableMusterStation(enableMusterStation);
	out.setEntryReaderEvacuationConfiguration(entryReaderEvacuationConfiguration.clone());
	out.setExitReaderEvacuationConfiguration(exitReaderEvacuationConfiguration.clone());
	out.setWebEvacuationOperationsConfiguration(webEvacuationOperationsConfiguration.clone());
	out.setShowPresents(showPresents);
	out.setGreenPassConfiguration(greenPassConfiguration.clone());
	return out;
    }

    public boolean isAllowReservationWithoutContact() {
	return allowReservationWithoutContact;
    }

    public void setAllowReservationWithoutContact(boolean allowReservationWithoutContact) {
	this.allowReservationWithoutContact = allowReservationWithoutContact;
    }

    public int getShowPrivacyDocumentPolicy() {
	return showPrivacyDocumentPolicy;
    }

    public void setShowPrivacyDocumentPolicy(int showPrivacyDocumentPolicy) {
	this.showPrivacyDocumentPolicy = showPrivacyDocumentPolicy;
    }

    public int getShowSecurityDocumentPolicy() {
	return showSecurityDocumentPolicy;
    }

    public void setShowSecurityDocumentPolicy(int showSecurityDocumentPolicy) {
	this.showSecurityDocumentPolicy = showSecurityDocumentPolicy;
    }

    public RegistrationsSettings getRegistration() {
	return registration;
    }

    public void setRegistration(RegistrationsSettings registration) {
	this.registration = registration;
    }

    public SelfCheckinsSettings getSelfCheckin() {
	return selfCheckin;
    }

    public void setSelfCheckin(SelfCheckinsSettings selfCheckin) {
	this.selfCheckin = selfCheckin;
    }

    public SelfCheckoutsSettings getSelfCheckout() {
	return selfCheckout;
    }

    public void setSelfCheckout(SelfCheckoutsSettings selfCheckout) {
	this.selfCheckout = selfCheckout;
    }

    public VisitorFormSettings getVisitorForm() {
	return visitorForm;
    }

    public void setVisitorForm(VisitorFormSettings visitorForm) {
	this.visitorForm = visitorForm;
    }

    public String getSecurityDocumentName() {
	return securityDocumentName;
    }

    public void setSecurityDocumentName(String securityDocumentName) {
	// The name is passed through StringUtils.check before it is stored. marshal later writes it
	// with a fixed width of 32.
	this.securityDocumentName = StringUtils.check(securityDocumentName);
    }

    public String getPrivacyDocumentName() {
	return privacyDocumentName;
    }

    public void setPrivacyDocumentName(String privacyDocumentName) {
	this.privacyDocumentName = StringUtils.check(privacyDocumentName);
    }

    @Override
    public String toString() {
	return "StationBaseBean [allowReservationWithoutContact=" + allowReservationWithoutContact + ",registration="
		+ registration + ",selfCheckin=" + selfCheckin + ",selfCheckout=" + selfCheckout + ",visitorForm="
		+ visitorForm + ",showPrivacyDocumentPolicy=" + showPrivacyDocumentPolicy + ",securityDocumentName="
		+ securityDocumentName + ",showSecurityDocumentPolicy= " + showSecurityDocumentPolicy + ",privacyDocumentName="
		+ privacyDocumentName + ",securityLayoutId=" + securityLayoutId + ",privacyLayoutId=" + privacyLayoutId
		+ ",reservationRequired=" + reservationRequired + ",OTPConfiguration=" + OTPConfiguration
		+ ",greenPassConfiguration=" + greenPassConfiguration
		+ ",dismissalPolicyExpired=" + dismissalPolicyExpired.getValue() + ",totemGraphicsEditor=" + totemGraphicsConfiguration
		+ ",fakeTransactionConfiguration=" + fakeTransactionConfiguration + ",enableMusterStation=" + enableMusterStation + ",entryReaderEvacuationConfiguration=" + entryReaderEvacuationConfiguration
		+ ",exitReaderEvacuationConfiguration=" + exitReaderEvacuationConfiguration
		+ ",webEvacuationOperationsConfiguration=" + webEvacuationOperationsConfiguration
		+ ",showPresents=" + showPresents + "]";
    }

    public int getSecurityLayoutId() {
	return securityLayoutId;
    }

    public void setSecurityLayoutId(int documentLayoutId) {
	this.securityLayoutId = documentLayoutId;
    }

    public int getPrivacyLayoutId() {
	return privacyLayoutId;
    }

    public void setPrivacyLayoutId(int privacyLayoutId) {
	this.privacyLayoutId = privacyLayoutId;
    }

    public boolean isReservationRequired() {
	return reservationRequired;
    }

    public void setReservationRequired(boolean reservationRequired) {
	this.reservationRequired = reservationRequired;
    }

    public OTPConfigurationSettings getOTPConfiguration() {
	return OTPConfiguration;
    }

    public void setOTPConfiguration(OTPConfigurationSettings oTPConfiguration) {
	OTPConfiguration = oTPConfiguration;
    }

    public StationConstants.DismissalPolicyExpired getDismissalPolicyExpired() {
	return dismissalPolicyExpired;
    }

    public void setDismissalPolicyExpired(StationConstants.DismissalPolicyExpired dismissalPolicyExpired) {
	// Null is replaced by NONE, so marshal and toString can call getValue without a null check.
	this.dismissalPolicyExpired = dismissalPolicyExpired != null ? dismissalPolicyExpired : StationConstants.DismissalPolicyExpired.NONE;
    }

    public TotemGraphicsSettings getTotemGraphicsConfiguration() {
	return totemGraphicsConfiguration;
    }

    public void setTotemGraphicsConfiguration(TotemGraphicsSettings totemGraphicsEditor) {
	this.totemGraphicsConfiguration = totemGraphicsEditor;
    }

    public FakeTransactionConfiguration getFakeTransactionConfiguration() {
	return fakeTransactionConfiguration;
    }

    public void setFakeTransactionConfiguration(FakeTransactionConfiguration fakeTransactionConfiguration) {
	// Null is replaced by a new default instance, so marshal's copyTo always has an object to
	// write.
	this.fakeTransactionConfiguration = fakeTransactionConfiguration != null ? fakeTransactionConfiguration : new FakeTransactionConfiguration();
    }

    public EnterReaderEvacuationConfiguration getEntryReaderEvacuationConfiguration() {
	return entryReaderEvacuationConfiguration;
    }

    public void setEntryReaderEvacuationConfiguration(EnterReaderEvacuationConfiguration entryReaderEvacuationConfiguration) {
	// Same null rule as the fake-transaction setter: a default instance replaces null.
	this.entryReaderEvacuationConfiguration = entryReaderEvacuationConfiguration != null ? entryReaderEvacuationConfiguration
		: new EnterReaderEvacuationConfiguration();
    }

    public ExitReaderEvacuationConfiguration getExitReaderEvacuationConfiguration() {
	return exitReaderEvacuationConfiguration;
    }

    public void setExitReaderEvacuationConfiguration(ExitReaderEvacuationConfiguration exitReaderEvacuationConfiguration) {
	// Same null rule: a default instance replaces null.
	this.exitReaderEvacuationConfiguration = exitReaderEvacuationConfiguration != null ? exitReaderEvacuationConfiguration
		: new ExitReaderEvacuationConfiguration();
    }
    
    public boolean isEnableMusterStation() {
        return enableMusterStation;
    }

    public void setEnableMusterStation(boolean enableMusterStation) {
        this.enableMusterStation = enableMusterStation;
    }

	public WebEvacuationOperationsConfiguration getWebEvacuationOperationsConfiguration() {
		return webEvacuationOperationsConfiguration;
	}
	
	public void setWebEvacuationOperationsConfiguration(WebEvacuationOperationsConfiguration webEvacuationOperationsConfiguration) {
		this.webEvacuationOperationsConfiguration = webEvacuationOperationsConfiguration;
	}
	
	public boolean isShowPresents() {
	    return showPresents;
	}
	public void setShowPresents(boolean showPresents) {
	    this.showPresents = showPresents;
	}

	public GreenPassConfiguration getGreenPassConfiguration() {
	    return greenPassConfiguration;
	}

	public void setGreenPassConfiguration(GreenPassConfiguration greenPassConfiguration) {
	    this.greenPassConfiguration = greenPassConfiguration;
	}
}
