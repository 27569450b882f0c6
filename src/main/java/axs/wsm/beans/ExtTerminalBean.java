/*
 * Extends the class-bean wrapper with a TerminalBean as its core: the terminal getters and
 * setters, marshal and unmarshal cast the inherited core to TerminalBean and forward to it.
 * getParentId and toString are answered by the superclass instead. The wrapper also keeps state of
 * its own: four integer ids (event type on entry, event type on exit, scope and entry point) and
 * an external identifier string. The four ids go through the reference export and import
 * mechanism. writeReferences emits them by name, readReferences1stPass zeroes them, and
 * readReferences2ndPass restores them by looking up the same names. cloneTemplate copies them onto
 * the superclass's copy.
 */
package axs.wsm.beans;

import axs.db.types.TerminalBehavior;
import axs.interfaces.CardController;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.beans.HttpRequestSettings;
import axs.object.beans.InternalServletSettings;
import axs.object.beans.RequestMatchedTransSettings;
import axs.object.beans.SemiAutomaticSettings;
import axs.object.beans.TerminalBean;
import axs.object.status.FieldManagerStatus;
import axs.util.ByteStore;

/**
 * Wraps a TerminalBean and adds the references read and written
 * through readReferences() and writeReferences().
 */
public class ExtTerminalBean 
	extends ExtClassBean 
	implements IEntryPointObject
 {

	/**
	 * Pins the Java serialization version for this class, if it is serialized. Changing the value
	 * makes instances written under the current value unreadable (InvalidClassException).
	 */
	static final long serialVersionUID = -1780888523212536569L;

	
	/** Creates new ExtTerminalBean wrapping a TerminalBean */
	public ExtTerminalBean() {
		// core is inherited. Every forwarding method below casts it to TerminalBean, so they
		// depend on core still holding a TerminalBean; any other type there makes those casts
		// throw ClassCastException.
		this.core = new TerminalBean();
	}
	
	/** see TerminalBean */
	public RequestMatchedTransSettings findRequestMatchedTransSettings(FieldManagerStatus fms,CardController cardController) {
		// Both arguments are passed through unchanged, and any handling of null arguments is left
		// to TerminalBean.
		return ((TerminalBean)core).findRequestMatchedTransSettings(fms, cardController);
	}
	
	/** see TerminalBean */
	public int getBeanSize() {
		// Computed by the core. The core is given none of the wrapper's own ids or its external
		// identifier.
		return ((TerminalBean)core).getBeanSize();
	}
	
	/** see TerminalBean */
	public TerminalBehavior getBehavior() {
		return ((TerminalBean)core).getBehavior();
	}
	
	/** see TerminalBean */
	public String getBehaviorString() {
		return ((TerminalBean)core).getBehaviorString();
	}
	
	/** see TerminalBean */
	public String getClassName() {
		return ((TerminalBean)core).getClassName();
	}
	
	/** see TerminalBean */
	public String getExtendedToString() {
		return ((TerminalBean)core).getExtendedToString();
	}	
	
	/** see TerminalBean */
	public int getFirstMultiSemiAutoReaderId() {
		return ((TerminalBean)core).getFirstMultiSemiAutoReaderId();
	}
	
	/** see TerminalBean */	
	public int getGateId() {
		return ((TerminalBean)core).getGateId();
	}
	
	/** see TerminalBean */
	public HttpRequestSettings getHttpRequestSettings() {
		return ((TerminalBean)core).getHttpRequestSettings();
	}
	
	/** see TerminalBean */
	public InternalServletSettings getInternalServlet() {
		return ((TerminalBean)core).getInternalServlet();
	}
	
	/** see TerminalBean */
	public int[] getOtherMultiSemiAutoReaderIds() {
		return ((TerminalBean)core).getOtherMultiSemiAutoReaderIds();
	}	
	
	/** see TerminalBean */	
	public int getParentId() {
		// Unlike the surrounding accessors, this reads the parent id from the superclass rather
		// than from the wrapped TerminalBean. It reports whatever ExtClassBean holds.
		return super.getParentId();
	}
	
	/** see TerminalBean */	
	public int getPathControlEndingActionId() {
		return ((TerminalBean)core).getPathControlEndingActionId();
	}
	
	/** see TerminalBean */	
	public int getPathControlFailureActionId() {
		return ((TerminalBean)core).getPathControlFailureActionId();
	}
	
	/** see TerminalBean */	
	public int getPersistentMessageId() {
		return ((TerminalBean)core).getPersistentMessageId();
	}
	
	/** see TerminalBean */
	public RequestMatchedTransSettings getRequestMatchedTransSettingsDefcon1() {
		return ((TerminalBean)core).getRequestMatchedTransSettingsDefcon1();
	}

	/** see TerminalBean */
	public RequestMatchedTransSettings getRequestMatchedTransSettingsDefcon2() {
		return ((TerminalBean)core).getRequestMatchedTransSettingsDefcon2();
	}
	/** see TerminalBean */
	public RequestMatchedTransSettings getRequestMatchedTransSettingsDefconNone() {
		return ((TerminalBean)core).getRequestMatchedTransSettingsDefconNone();
	}
	
	
	
	/** see TerminalBean */
	public SemiAutomaticSettings getSemiAutomaticSettings() {
		return ((TerminalBean)core).getSemiAutomaticSettings();
	}
	
	/** see TerminalBean */
	public int getTotalFreeSpace() {
		return ((TerminalBean)core).getTotalFreeSpace();
	}	
	
	/** see TerminalBean */
	public byte getTransactionTypeMask() {
		// A byte, so the mask can hold at most eight bit flags; the value comes straight from the
		// core.
		return ((TerminalBean)core).getTransactionTypeMask();
	}
	
	/** see TerminalBean */
	public boolean isAutomaticCardRecession() {
		return ((TerminalBean)core).isAutomaticCardRecession();
	}
	
	/** see TerminalBean */
	public boolean isCardEditionControl() {
		return ((TerminalBean)core).isCardEditionControl();
	}
	
	/** see TerminalBean */
	public boolean isCardEditionSaveOnError() {
		return ((TerminalBean)core).isCardEditionSaveOnError();
	}
	
	/** see TerminalBean */
	public boolean isDegradedModeEnabled() {
		return ((TerminalBean)core).isDegradedModeEnabled();
	}	
	
	/** see TerminalBean */
	public boolean isForceResultPass() {
		return ((TerminalBean)core).isForceResultPass();
	}	

	/** see TerminalBean */
	public boolean isGateForcedOnNullTransaction() {
		return ((TerminalBean)core).isGateForcedOnNullTransaction();
	}
	
	/** see TerminalBean */
	public boolean isLdaActionStart() {
		return ((TerminalBean)core).isLdaActionStart();
	}	

	/** see TerminalBean */
	public boolean isManualDirectionToggle() {
		return ((TerminalBean)core).isManualDirectionToggle();
	}
	
	/** see TerminalBean */
	public boolean isMultiSemiAuto() {
		return ((TerminalBean)core).isMultiSemiAuto();
	}

	/** see TerminalBean */
	public boolean isRangeEnabled() {
		return ((TerminalBean)core).isRangeEnabled();
	}	

	/** see TerminalBean */
	public boolean isSendDegradedMode() {
		return ((TerminalBean)core).isSendDegradedMode();
	}	
	/** see TerminalBean */
	public boolean isSendTransitState() {
		return ((TerminalBean)core).isSendTransitState();
	}
	
	/** see TerminalBean */
	public boolean isTa() {
		return ((TerminalBean)core).isTa();
	}	

	/** see TerminalBean */
	public void marshal(ByteStore bstore) {
		((TerminalBean)core).marshal(bstore);
	}
	
	/** see TerminalBean */
	public void setAutomaticCardRecession(boolean b) {
		((TerminalBean)core).setAutomaticCardRecession(b);
	}
	
	/** see TerminalBean */
	public void setBehavior(TerminalBehavior b){
		((TerminalBean)core).setBehavior(b);
	}
	
	/** see TerminalBean */
	public void setBehaviorString(String b){
		((TerminalBean)core).setBehaviorString(b);
	}

	
	/** see TerminalBean */
	public void setCardEditionControl(boolean b) {
		((TerminalBean)core).setCardEditionControl(b);
	}
	
	/** see TerminalBean */
	public void setCardEditionSaveOnError(boolean b) {
		((TerminalBean)core).setCardEditionSaveOnError(b);
	}	

	/** see TerminalBean */
	public void setDegradedModeEnabled(boolean b) {
		((TerminalBean)core).setDegradedModeEnabled(b);
	}
	
	/** see TerminalBean */
	public void setFirstMultiSemiAutoReaderId(int n) {
		((TerminalBean)core).setFirstMultiSemiAutoReaderId(n);
	}	

	/** see TerminalBean */
	public void setForceResultPass(boolean b) {
		((TerminalBean)core).setForceResultPass(b);
	}	

	/** see TerminalBean */
	public void setGateForcedOnNullTransaction(boolean b) {
		((TerminalBean)core).setGateForcedOnNullTransaction(b);
	}
	
	/** see TerminalBean */
	public void setGateId(int n) {
		((TerminalBean)core).setGateId(n);
	}	
	
	/** see TerminalBean */
	public void setHttpRequestSettings(HttpRequestSettings x) {
		((TerminalBean)core).setHttpRequestSettings(x);
	}
	
	/** see TerminalBean */
	public void setInternalServlet(InternalServletSettings x) {
		((TerminalBean)core).setInternalServlet(x);
	}	

	/** see TerminalBean */
	public void setLdaActionStart(boolean b) {
		((TerminalBean)core).setLdaActionStart(b);
	}	
	
	/** see TerminalBean */
	public void setManualDirectionToggle(boolean b) {
		((TerminalBean)core).setManualDirectionToggle(b);
	}
	
	/** see TerminalBean */
	public void setMultiSemiAuto(boolean b) {
		((TerminalBean)core).setMultiSemiAuto(b);
	}
	
	/** see TerminalBean */
	public void setOtherMultiSemiAutoReaderIds(int[] a) {
		((TerminalBean)core).setOtherMultiSemiAutoReaderIds(a);
	}	
	
	/** see TerminalBean */
	public void setPathControlEndingActionId(int n) {
		((TerminalBean)core).setPathControlEndingActionId(n);
	}
	
	/** see TerminalBean */
	public void setPathControlFailureActionId(int n) {
		((TerminalBean)core).setPathControlFailureActionId(n);
	}
	
	/** see TerminalBean */
	public void setPersistentMessageId(int n) {
		((TerminalBean)core).setPersistentMessageId(n);
	}
	
	/** see TerminalBean */
	public void setRangeEnabled(boolean b) {
		((TerminalBean)core).setRangeEnabled(b);
	}	
	
	/** see TerminalBean */
	public void setRequestMatchedTransSettingsDefcon1(RequestMatchedTransSettings x) {
		((TerminalBean)core).setRequestMatchedTransSettingsDefcon1(x);
	}

	/** see TerminalBean */
	public void setRequestMatchedTransSettingsDefcon2(RequestMatchedTransSettings x) {
		((TerminalBean)core).setRequestMatchedTransSettingsDefcon2(x);
	}
	/** see TerminalBean */
	public void setRequestMatchedTransSettingsDefconNone(RequestMatchedTransSettings x) {
		((TerminalBean)core).setRequestMatchedTransSettingsDefconNone(x);
	}
	

	
	/** see TerminalBean */
	public void setSemiAutomaticSettings(SemiAutomaticSettings x) {
		((TerminalBean)core).setSemiAutomaticSettings(x);
	}	
	
	/** see TerminalBean */
	public void setSendDegradedMode(boolean b) {
		((TerminalBean)core).setSendDegradedMode(b);
	}	

	/** see TerminalBean */
	public void setSendTransitState(boolean b) {
		((TerminalBean)core).setSendTransitState(b);
	}
	
	/** see TerminalBean */
	public void setTransactionTypeMask(byte b) {
		((TerminalBean)core).setTransactionTypeMask(b);
	}	

	/**
	 * Uses the superclass text. TerminalBean's extended description is available separately
	 * through getExtendedToString.
	 */
	public String toString() {
		return super.toString();
	}
	/** see TerminalBean */
	public void unmarshal(ByteStore bstore) {
		((TerminalBean)core).unmarshal(bstore);
	}
	
	/**
	 * The cast requires super.cloneTemplate to return an ExtTerminalBean; any other type would
	 * throw ClassCastException here.
	 */
	public Object cloneTemplate()
	throws CloneNotSupportedException {
		ExtTerminalBean newBean = (ExtTerminalBean)super.cloneTemplate();
		// The four wrapper ids are copied one by one from this bean. The copy therefore carries
		// the same event, scope and entry point references whatever the superclass copy covered.
		newBean.setEventTypeEntryId(getEventTypeEntryId());
		newBean.setEventTypeExitId(getEventTypeExitId());
		newBean.setScopeId(getScopeId());
		newBean.setEntryPointId(getEntryPointId());
		return newBean;
	}
	
	/**
	 * Starts at 0, the same value readReferences1stPass resets it to. It is exchanged under the
	 * reference name "eventTypeEntryId".
	 */
	private int eventTypeEntryId=0;

	public int getEventTypeEntryId() {
		return eventTypeEntryId;
	}

	public void setEventTypeEntryId(int eventTypeEntryId) {
		this.eventTypeEntryId = eventTypeEntryId;
	}

	/**
	 * Starts at 0 and is exchanged under the reference name "eventTypeExitId".
	 */
	private int eventTypeExitId=0;
	
	public int getEventTypeExitId() {
		return eventTypeExitId;
	}

	public void setEventTypeExitId(int eventTypeExitId) {
		this.eventTypeExitId = eventTypeExitId;
	}

	/** scopeId attribute */
	private int scopeId=0;

	/**
	 * Getter of the scopeId attribute
	 * @return scope id
	 */
	public int getScopeId() {
		return scopeId;
	}

	/**
	 * Setter of the scopeId attribute
	 * @param scopeId scope id
	 */
	public void setScopeId(int scopeId) {
		this.scopeId = scopeId;
	}

	/** EntryPointId attribute */
	private int entryPointId=0;

	/**
	 * Getter of the entryPointId attribute
	 * @return EntryPoint id
	 */
	public int getEntryPointId() {
		return entryPointId;
	}

	/**
	 * Setter of the entryPointId attribute
	 * @param entryPointId EntryPoint id
	 */
	public void setEntryPointId(int entryPointId) {
		this.entryPointId = entryPointId;
	}
	
	/**
	 * Inherited references are written first, then each id under the exact name that
	 * readReferences2ndPass looks up. Renaming a key on only one side breaks the round trip for
	 * that id.
	 */
	public void writeReferences(ReferenceWriter w){
		super.writeReferences(w);
		
		// The short code is handed to the writer as given. Both event type ids share one code,
		// while scope and entry point each use a different one.
		w.set2ndPassBean("eventTypeEntryId", getEventTypeEntryId(),(short)55);
		w.set2ndPassBean("eventTypeExitId", getEventTypeExitId(),(short)55);
		w.set2ndPassBean("scopeId", getScopeId(),(short)263);
		w.set2ndPassBean("entryPointId", getEntryPointId(),(short)264);
	}
	
	/**
	 * After the inherited first pass, all four ids are set back to 0 so none keeps an earlier
	 * value. They receive values from the reader only in readReferences2ndPass.
	 */
	public void readReferences1stPass(ReferenceReader r){
		super.readReferences1stPass(r);
		setEventTypeEntryId(0);
		setEventTypeExitId(0);
		setScopeId(0);
		setEntryPointId(0);
	}
	
	/**
	 * Runs the inherited second pass first, matching the order of writeReferences. Each id then
	 * comes from r.getBeanId under the same key that writeReferences used.
	 */
	public void readReferences2ndPass(ReferenceReader r){
		super.readReferences2ndPass(r);
		setEventTypeEntryId(r.getBeanId("eventTypeEntryId"));
		setEventTypeExitId(r.getBeanId("eventTypeExitId"));		
		setScopeId(r.getBeanId("scopeId"));
		setEntryPointId(r.getBeanId("entryPointId"));
}

/** External identifier of the terminal */
private String externalIdentifier = "";

/**
 * Final, so subclasses cannot change how the identifier is read or written. The value lives only
 * in this wrapper: marshal, unmarshal and the reference methods above do not carry it. The setter
 * does not check for null, so a null replaces the empty-string default.
 */
public final String getExternalIdentifier() {
	return externalIdentifier;
}
public final void setExternalIdentifier(String externalIdentifier) {
	this.externalIdentifier = externalIdentifier;
}

}
