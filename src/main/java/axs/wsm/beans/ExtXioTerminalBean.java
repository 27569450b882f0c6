/*
 * Wraps an XioTerminalBean held in the inherited core field and exposes its terminal settings by
 * forwarding the accessors, flag checks, marshal and unmarshal to it, casting core to
 * XioTerminalBean on each call. Beside the core it keeps its own four integer references (entry
 * event type, exit event type, scope, entry point) and an external identifier string. These live
 * only in this wrapper, so marshalling the core does not carry them. The four references are
 * copied by cloneTemplate and take part in the two-pass import and export: writeReferences records
 * them, readReferences1stPass zeroes them, and readReferences2ndPass reloads them by the same
 * keys.
 */
package axs.wsm.beans;

import axs.db.types.TerminalBehavior;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.beans.BiometricConfiguration;
import axs.object.beans.XioTerminalBean;
import axs.object.beans.XioTerminalSettings;
import axs.object.beans.XioTerminalTypology;
import axs.util.ByteStore;

/**
 * The four id fields below hold ids of other beans that are resolved through the reference reader.
 * Each stays 0 until a value is set or the second import pass supplies one.
 */
public class ExtXioTerminalBean
	extends ExtAxsBean
	implements IEntryPointObject
{
	/**
	 * Fixed serialization stream identifier; changing it makes previously serialized instances
	 * fail to deserialize with InvalidClassException.
	 */
	static final long serialVersionUID = -7928643040186712588L;
	
	/**
	 * Written and read under the key "eventTypeEntryId" with the code 55, the same code the exit
	 * event type uses.
	 */
	private int eventTypeEntryId = 0;
	/**
	 * Written and read under the key "eventTypeExitId", also with the code 55.
	 */
	private int eventTypeExitId = 0;
	/**
	 * Written and read under the key "scopeId" with the code 263.
	 */
	private int scopeId = 0;
	/**
	 * Written and read under the key "entryPointId" with the code 264.
	 */
	private int entryPointId = 0;
	
	/**
	 * None of cloneTemplate, writeReferences or the two read passes touches this field, so it is
	 * handled only through its own final getter and setter.
	 */
	private String externalIdentifier = "";

	/**
	 * Constructor
	 */
	public ExtXioTerminalBean()
	{
		// The superclass constructor runs first, then core is replaced with a fresh
		// XioTerminalBean. Every forwarding method below casts core to that type, so giving core
		// any other type later would make them throw ClassCastException.
		super();
		this.core = new XioTerminalBean();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#getAddress()
	 */ 
	public byte getAddress()
	{
		// Java bytes are signed, so an address above 127 reads back negative; callers that need
		// the range 0 to 255 must mask the result with 0xFF. The same holds for every byte getter
		// here.
		return ((XioTerminalBean)(this.core)).getAddress();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#getAddressAndGateId(ByteStore)
	 */ 
	public long getAddressAndGateId(ByteStore bstore)
	{
		// The caller's ByteStore goes straight to the core, which alone decides the long result
		// and any use of the store.
		return ((XioTerminalBean)(this.core)).getAddressAndGateId(bstore);
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#getBeanSize()
	 */ 
	public int getBeanSize()
	{
		return ((XioTerminalBean)(this.core)).getBeanSize();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#getBehaviorEntry()
	 */ 
	public TerminalBehavior getBehaviorEntry()
	{
		// Entry and exit behaviors are separate TerminalBehavior values on the core.
		// setBehaviorEntry and setBehaviorExit hand the given object to the core unchanged.
		return ((XioTerminalBean)(this.core)).getBehaviorEntry();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#getBehaviorExit()
	 */ 
	public TerminalBehavior getBehaviorExit()
	{
		return ((XioTerminalBean)(this.core)).getBehaviorExit();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#getBioTechnology()
	 */ 
	public byte getBioTechnology()
	{
		// No setter is forwarded for this value, nor for parent id, total free space or bean size.
		// Through this wrapper those values are read-only.
		return ((XioTerminalBean)(this.core)).getBioTechnology();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#getBiometricConfiguration()
	 */ 
	public BiometricConfiguration getBiometricConfiguration()
	{
		return ((XioTerminalBean)(this.core)).getBiometricConfiguration();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#getBiometricModality()
	 */ 
	public byte getBiometricModality()
	{
		return ((XioTerminalBean)(this.core)).getBiometricModality();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#getClassName()
	 */ 
	public String getClassName()
	{
		// Returns the core's getClassName result, not a value computed from this wrapper's own
		// class.
		return ((XioTerminalBean)(this.core)).getClassName();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#getDirOption()
	 */ 
	public byte getDirOption()
	{
		return ((XioTerminalBean)(this.core)).getDirOption();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#getFailureLayout()
	 */ 
	public String getFailureLayout()
	{
		return ((XioTerminalBean)(this.core)).getFailureLayout();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#getGateId()
	 */ 
	public int getGateId()
	{
		return ((XioTerminalBean)(this.core)).getGateId();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#getGrantedLayout()
	 */ 
	public String getGrantedLayout()
	{
		return ((XioTerminalBean)(this.core)).getGrantedLayout();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#getIdleMessage()
	 */ 
	public String getIdleMessage()
	{
		return ((XioTerminalBean)(this.core)).getIdleMessage();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#getOperatingMode()
	 */ 
	public byte getOperatingMode()
	{
		return ((XioTerminalBean)(this.core)).getOperatingMode();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#getParentId()
	 */ 
	public int getParentId()
	{
		return ((XioTerminalBean)(this.core)).getParentId();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#getPathControlEndingActionId()
	 */ 
	public int getPathControlEndingActionId()
	{
		return ((XioTerminalBean)(this.core)).getPathControlEndingActionId();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#getPathControlFailureActionId()
	 */ 
	public int getPathControlFailureActionId()
	{
		return ((XioTerminalBean)(this.core)).getPathControlFailureActionId();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#getRs485Address()
	 */ 
	public byte getRs485Address()
	{
		// setRs485Address forwards its byte unchecked, so any of the 256 byte values reaches the
		// core.
		return ((XioTerminalBean)(this.core)).getRs485Address();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#getSwipeConversion()
	 */ 
	public byte getSwipeConversion()
	{
		return ((XioTerminalBean)(this.core)).getSwipeConversion();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#getTemplateType()
	 */ 
	public byte getTemplateType()
	{
		return ((XioTerminalBean)(this.core)).getTemplateType();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#getTerminalSettings()
	 */ 
	public XioTerminalSettings getTerminalSettings()
	{
		return ((XioTerminalBean)(this.core)).getTerminalSettings();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#getTotalFreeSpace()
	 */ 
	public int getTotalFreeSpace()
	{
		return ((XioTerminalBean)(this.core)).getTotalFreeSpace();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#getTransactionTypeMask()
	 */ 
	public byte getTransactionTypeMask()
	{
		// The mask byte is passed through unchanged in both directions. Any validation of
		// individual bits is left to the core.
		return ((XioTerminalBean)(this.core)).getTransactionTypeMask();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#getTypology()
	 */ 
	public XioTerminalTypology getTypology()
	{
		return ((XioTerminalBean)(this.core)).getTypology();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#isAutomaticCardRecession()
	 */ 
	public boolean isAutomaticCardRecession()
	{
		// Of the boolean checks from here to isRunAction, only card recession, force result pass,
		// LDA action start, multi-format and run action have forwarding setters. isBiometric,
		// isCodeAllowed, isEnrollInformation, isEntry and isPinNecessary can only be read through
		// this wrapper.
		return ((XioTerminalBean)(this.core)).isAutomaticCardRecession();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#isBiometric()
	 */ 
	public boolean isBiometric()
	{
		return ((XioTerminalBean)(this.core)).isBiometric();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#isCodeAllowed()
	 */ 
	public boolean isCodeAllowed()
	{
		return ((XioTerminalBean)(this.core)).isCodeAllowed();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#isEnrollInformation()
	 */ 
	public boolean isEnrollInformation()
	{
		return ((XioTerminalBean)(this.core)).isEnrollInformation();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#isEntry()
	 */ 
	public boolean isEntry()
	{
		return ((XioTerminalBean)(this.core)).isEntry();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#isForceResultPass()
	 */ 
	public boolean isForceResultPass()
	{
		return ((XioTerminalBean)(this.core)).isForceResultPass();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#isLdaActionStart()
	 */ 
	public boolean isLdaActionStart()
	{
		return ((XioTerminalBean)(this.core)).isLdaActionStart();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#isMultiFormat()
	 */ 
	public boolean isMultiFormat()
	{
		return ((XioTerminalBean)(this.core)).isMultiFormat();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#isPinNecessary()
	 */ 
	public boolean isPinNecessary()
	{
		return ((XioTerminalBean)(this.core)).isPinNecessary();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#isRunAction()
	 */ 
	public boolean isRunAction()
	{
		return ((XioTerminalBean)(this.core)).isRunAction();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#marshal(ByteStore)
	 */ 
	public void marshal(ByteStore bstore)
	{
		((XioTerminalBean)(this.core)).marshal(bstore);
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#setAddress(byte)
	 */ 
	public void setAddress(byte b)
	{
		((XioTerminalBean)(this.core)).setAddress(b);
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#setAutomaticCardRecession(boolean)
	 */ 
	public void setAutomaticCardRecession(boolean tf)
	{
		((XioTerminalBean)(this.core)).setAutomaticCardRecession(tf);
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#setBehaviorEntry(TerminalBehavior)
	 */ 
	public void setBehaviorEntry(TerminalBehavior entry)
	{
		((XioTerminalBean)(this.core)).setBehaviorEntry(entry);
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#setBehaviorExit(TerminalBehavior)
	 */ 
	public void setBehaviorExit(TerminalBehavior entry)
	{
		((XioTerminalBean)(this.core)).setBehaviorExit(entry);
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#setBiometricConfiguration(BiometricConfiguration)
	 */ 
	public void setBiometricConfiguration(BiometricConfiguration config)
	{
		((XioTerminalBean)(this.core)).setBiometricConfiguration(config);
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#setBiometricModality(byte)
	 */ 
	public void setBiometricModality(byte b)
	{
		((XioTerminalBean)(this.core)).setBiometricModality(b);
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#setDirOption(byte)
	 */ 
	public void setDirOption(byte b)
	{
		((XioTerminalBean)(this.core)).setDirOption(b);
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#setFailureLayout(String)
	 */ 
	public void setFailureLayout(String file)
	{
		((XioTerminalBean)(this.core)).setFailureLayout(file);
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#setForceResultPass(boolean)
	 */ 
	public void setForceResultPass(boolean tf)
	{
		((XioTerminalBean)(this.core)).setForceResultPass(tf);
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#setGateId(int)
	 */ 
	public void setGateId(int id)
	{
		((XioTerminalBean)(this.core)).setGateId(id);
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#setGrantedLayout(String)
	 */ 
	public void setGrantedLayout(String file)
	{
		((XioTerminalBean)(this.core)).setGrantedLayout(file);
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#setIdleMessage(String)
	 */ 
	public void setIdleMessage(String message)
	{
		((XioTerminalBean)(this.core)).setIdleMessage(message);
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#setLdaActionStart(boolean)
	 */ 
	public void setLdaActionStart(boolean tf)
	{
		((XioTerminalBean)(this.core)).setLdaActionStart(tf);
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#setMultiFormat(boolean)
	 */ 
	public void setMultiFormat(boolean tf)
	{
		((XioTerminalBean)(this.core)).setMultiFormat(tf);
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#setOperatingMode(byte)
	 */ 
	public void setOperatingMode(byte b)
	{
		((XioTerminalBean)(this.core)).setOperatingMode(b);
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#setPathControlEndingActionId(int)
	 */ 
	public void setPathControlEndingActionId(int id)
	{
		((XioTerminalBean)(this.core)).setPathControlEndingActionId(id);
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#setPathControlFailureActionId(int)
	 */ 
	public void setPathControlFailureActionId(int id)
	{
		((XioTerminalBean)(this.core)).setPathControlFailureActionId(id);
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#setRs485Address(byte)
	 */ 
	public void setRs485Address(byte b)
	{
		((XioTerminalBean)(this.core)).setRs485Address(b);
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#setRunAction(boolean)
	 */ 
	public void setRunAction(boolean tf)
	{
		((XioTerminalBean)(this.core)).setRunAction(tf);
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#setSwipeConversion(byte)
	 */ 
	public void setSwipeConversion(byte b)
	{
		((XioTerminalBean)(this.core)).setSwipeConversion(b);
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#setTemplateType(byte)
	 */ 
	public void setTemplateType(byte b)
	{
		((XioTerminalBean)(this.core)).setTemplateType(b);
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#setTerminalSettings(XioTerminalSettings)
	 */ 
	public void setTerminalSettings(XioTerminalSettings settings)
	{
		((XioTerminalBean)(this.core)).setTerminalSettings(settings);
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#setTransactionTypeMask(byte)
	 */ 
	public void setTransactionTypeMask(byte b)
	{
		((XioTerminalBean)(this.core)).setTransactionTypeMask(b);
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#setTypology(XioTerminalTypology)
	 */ 
	public void setTypology(XioTerminalTypology typology)
	{
		((XioTerminalBean)(this.core)).setTypology(typology);
	}

	/**
	 * @see java.lang.Object#toString()
	 */ 
	public String toString()
	{
		// Adds nothing of its own; the text comes entirely from the superclass, and the wrapper's
		// fields are private to this class.
		return super.toString();
	}

	/**
	 * @see axs.object.beans.XioTerminalBean#unmarshal(ByteStore)
	 */ 
	public void unmarshal(ByteStore bstore)
	{
		((XioTerminalBean)(this.core)).unmarshal(bstore);
	}
	
	// MARK: Override Methods - TemplateCloneable -------------------------------------------
	public Object cloneTemplate()
	throws CloneNotSupportedException
	{
		// Relies on the superclass cloneTemplate returning an instance of this runtime class; any
		// other result makes the cast throw ClassCastException.
		ExtXioTerminalBean cloned = (ExtXioTerminalBean) super.cloneTemplate();

		// Copies the four reference ids after the inherited fields have been copied, so the clone
		// refers to the same event types, scope and entry point.
		cloned.setEventTypeEntryId(this.getEventTypeEntryId());
		cloned.setEventTypeExitId(this.getEventTypeExitId());
		cloned.setScopeId(this.getScopeId());
		cloned.setEntryPointId(this.getEntryPointId());

		return cloned;
	}
	
	// MARK: Get-Set Methods -----------------------------------------------------------------
	
	public int getEventTypeEntryId() {
		return eventTypeEntryId;
	}
	/**
	 * The setters accept any int without checks, including 0 and negatives. 0 is also the value
	 * readReferences1stPass stores.
	 */
	public void setEventTypeEntryId(int eventTypeEntryId) {
		this.eventTypeEntryId = eventTypeEntryId;
	}
	public int getEventTypeExitId() {
		return eventTypeExitId;
	}
	public void setEventTypeExitId(int eventTypeExitId) {
		this.eventTypeExitId = eventTypeExitId;
	}
	public int getScopeId() {
		return scopeId;
	}
	
	public void setScopeId(int scopeId) {
		this.scopeId = scopeId;
	}
	public int getEntryPointId() {
		return entryPointId;
	}
	public void setEntryPointId(int entryPointId) {
		this.entryPointId = entryPointId;
	}
	
	// MARK: Override Methods - BeanReferenceHolder ------------------------------------------
	public void writeReferences( ReferenceWriter referenceWriter )
	{
		// Base references are written first, then this wrapper's four, each under the key that
		// readReferences2ndPass later asks for. Renaming a key on only one side breaks the round
		// trip.
		super.writeReferences( referenceWriter );
			
		// Both event-type ids share the code 55, while scope and entry point use 263 and 264.
		referenceWriter.set2ndPassBean( "eventTypeEntryId", this.getEventTypeEntryId(), (short) 55 );
		referenceWriter.set2ndPassBean( "eventTypeExitId", this.getEventTypeExitId(), (short) 55 );
		
		referenceWriter.set2ndPassBean( "scopeId", this.getScopeId(), (short) 263 );
		referenceWriter.set2ndPassBean( "entryPointId", this.getEntryPointId(), (short) 264 );
	}

	public void readReferences1stPass( ReferenceReader referenceReader )
	{
		// The base pass runs first; then the four ids are zeroed so that no id from before the
		// import remains until the second pass fills them in.
		super.readReferences1stPass( referenceReader );
		
		this.setEventTypeEntryId(0);
		this.setEventTypeExitId(0);
		this.setScopeId(0);
		this.setEntryPointId(0);
	}
	
	public void readReferences2ndPass( ReferenceReader referenceReader )
	{
		super.readReferences2ndPass( referenceReader );
		
		// Each id becomes whatever getBeanId returns for the key that writeReferences used, so the
		// reader controls the final values.
		this.setEventTypeEntryId( referenceReader.getBeanId( "eventTypeEntryId" ));
		this.setEventTypeExitId( referenceReader.getBeanId( "eventTypeExitId" ));
		
		this.setScopeId( referenceReader.getBeanId( "scopeId" ));
		this.setEntryPointId( referenceReader.getBeanId( "entryPointId" ));
	}
	
	// MARK: Get-Set Methods -----------------------------------------------------------------
	public final String getExternalIdentifier()
	{
		// Final, so subclasses cannot change how the identifier is read or stored.
		return this.externalIdentifier;
	}
	
	public final void setExternalIdentifier( String externalIdentifier )
	{
		// Stores the given reference as is, null included.
		this.externalIdentifier = externalIdentifier;
	}
}
