/*
 * Answers card-control questions for one terminal by delegating each getter to one of three beans
 * (Xio, gate or terminal). A reader acronym and an entry flag are held directly. The entry flag
 * selects the entry or exit behavior, which getITerminalBehavior and isApbDropZone both use. Every
 * forcing setter throws, so values change only through the beans themselves or through
 * readExternal. Serialization writes the three beans, then the acronym and the flag, in a fixed
 * order that readExternal reads back into the existing bean instances.
 */
package axs.field.bridge.x1;

import axs.db.types.ITerminalBehavior;
import axs.interfaces.Debugger;
import axs.interfaces.IBeanCardControl;
import axs.object.beans.HttpRequestSettings;
import axs.object.beans.XioBean;
import axs.object.beans.XioGateBean;
import axs.object.beans.XioTerminalBean;
import axs.object.status.Status;
import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Read-Only JavaBean implementation of IBeanCardControl
 */
public class XioTerminalIBeanCardControl implements IBeanCardControl
{
    private final Debugger debugger;
    private final XioBean xioBean;
    private final XioGateBean xioGateBean;
    private final XioTerminalBean xioTerminalBean;
    /**
     * Selects the behavior: true gives getBehaviorEntry, false gives getBehaviorExit.
     */
    private boolean entry;
    private String readerAcronym;
    
    public XioTerminalIBeanCardControl()
    {
    	// Supplies empty beans so readExternal has instances to fill, and "<UNDEF>" so
    	// writeExternal has a non-null acronym for writeUTF.
    	this( null, new XioBean(), new XioGateBean(), new XioTerminalBean(), "<UNDEF>", true );
    }
    
    public XioTerminalIBeanCardControl( Debugger debugger, XioBean xioBean, XioGateBean xioGateBean, XioTerminalBean xioTerminalBean, String readerAcronym, boolean entry )
    {
        this.debugger = debugger;
        this.xioBean = xioBean;
        this.xioGateBean = xioGateBean;
        this.xioTerminalBean = xioTerminalBean;
        this.readerAcronym = readerAcronym;
        this.entry = entry;
    }
    
    public String toString()
    {
        // Puts the three bean tags and the reader acronym in brackets after the name from
        // TextUtils.getName.
        return TextUtils.getName(this) 
        		+ '[' + this.xioBean.getTag() + ',' + this.xioGateBean.getTag() + ',' + this.xioTerminalBean.getTag() + ',' + this.readerAcronym + ']';
    }
    
	public int getGateId() {
		return this.xioGateBean.getId();
	}

	public byte getTransactionTypeMask() {
		return this.xioTerminalBean.getTransactionTypeMask();
	}

	public axs.db.types.ITerminalBehavior getITerminalBehavior() {
		return this.entry? this.getBehaviorEntry() : this.getBehaviorExit();
	}

	public void setForcingITerminalBehavior( ITerminalBehavior itb ) throws UnsupportedOperationException
	{
		throwUp();		
	}

	public void resetForcingITerminalBehavior() throws UnsupportedOperationException 
	{
		throwUp();		
	}

	public void setForcingTransactionTypeMask( byte transactionTypeMask ) throws UnsupportedOperationException 
	{
		throwUp();		
	}

	public void resetForcingTransactionTypeMask() throws UnsupportedOperationException 
	{
		throwUp();		
	}
    
    /**
     * Shared by all four forcing methods, so each of them always throws
     * UnsupportedOperationException.
     */
    private void throwUp() {
    	throw new UnsupportedOperationException( this.getClass().getName() + " is a CardController that does not support forcing terminal behaviors and/or" + " transaction type masks.");
    }

	public boolean isPinNecessary() {
		return this.xioTerminalBean.isPinNecessary();
	}

	public boolean isRangeEnabled() {
		return this.xioBean.isRangeEnabled();
	}

	public boolean isDegradedModeEnabled() {
		return this.xioBean.isDegradedModeEnabled();
	}

	public boolean isLdaActionStart() {
		return this.xioTerminalBean.isLdaActionStart();
	}

	public int getLeaveZoneId(boolean authorizing) {
		return this.xioGateBean.getLeaveZoneId(authorizing);
	}

	public int getArrivalZoneId(boolean authorizing) {
		return this.xioGateBean.getArrivalZoneId(authorizing);
	}

	public boolean isAutomaticCardRecession() {
		return this.xioTerminalBean.isAutomaticCardRecession();
	}
	
	public int getOperativeLocationId() {
		return this.xioBean.getOperativeLocationId();
	}

	public boolean isAuthorizeNonSignificativeOperativeLocation() {
		return this.xioBean.isAuthorizeNonSignificativeOperativeLocation();
	}
	
	
	public boolean isGateForcedOnNullTransaction() {
		return this.xioGateBean.isGateForcedOnNullTransaction();
	}

	public boolean isForceResultPass() {
		return this.xioTerminalBean.isForceResultPass();
	}


	public HttpRequestSettings getHttpRequestSettings() {
		return this.xioBean.getHttpRequestSettings();
	}


	public int getNetDeviceId() {
		return this.xioBean.getNetDeviceId();
	}


	public String getAcronym() {
		return this.xioTerminalBean.getAcronym();
	}


	public Debugger getDebugger() {
		// When no debugger was given, Logger.getDebugger is called on every call, with a name
		// built from the terminal bean's acronym, not the reader acronym.
		return this.debugger == null? Logger.getDebugger( "XioTerminalIBeanCardControl." + this.getAcronym() ) : this.debugger;
	}

	public boolean isControlOnAuthorization()
	{
		return this.xioBean.isControlOnAuthorization();
	}

	public String getReaderAcronym()
	{
		return this.readerAcronym;
	}

	public String getGateAcronym() {
		return this.xioGateBean.getAcronym();
	}

	public int getPathControlFailureActionId()
	{
		return this.xioTerminalBean.getPathControlFailureActionId();
	}

	public int getPathControlEndingActionId()
	{
		return this.xioTerminalBean.getPathControlEndingActionId();
	}

	public Status getStatus() {
		return this.xioTerminalBean.getStatus();
	}

	public int getId()
	{
		return this.xioTerminalBean.getId();
	}

	public void writeExternal(ObjectOutput out) throws IOException
	{
		// This order must match readExternal: the Xio, gate and terminal beans, then the reader
		// acronym, then the entry flag.
		this.xioBean.writeExternal(out);
		this.xioGateBean.writeExternal(out);
		this.xioTerminalBean.writeExternal(out);
		out.writeUTF(this.readerAcronym);
		out.writeBoolean(this.entry);
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		// Reads into the final bean instances already held, so they must not be null; both
		// constructors store what they are given, and the no-argument one supplies fresh beans.
		this.xioBean.readExternal(in);
		this.xioGateBean.readExternal(in);
		this.xioTerminalBean.readExternal(in);
		// The debugger is not serialized, so a deserialized copy has a logger-based debugger.
		this.readerAcronym = in.readUTF();
		this.entry = in.readBoolean();
	}

	public ITerminalBehavior getBehaviorEntry() {
		return this.xioTerminalBean.getBehaviorEntry();
	}

	public ITerminalBehavior getBehaviorExit() {
		return this.xioTerminalBean.getBehaviorExit();
	}
	
	public boolean isApbDropZone() {
		// Follows whichever behavior the entry flag selected.
		return this.getITerminalBehavior().isApbDropZone();
	}
	
	public boolean isCardEditionControl() {
		return this.xioBean.isCardEditionControl();
	}
	
	public boolean isCardEditionSaveOnError() {
		return this.xioBean.isCardEditionSaveOnError();
	}
	
}
