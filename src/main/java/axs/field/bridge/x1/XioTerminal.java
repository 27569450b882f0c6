/*
 * Models one terminal under an Xio gate. It turns operations into text commands queued with enque:
 * RELAYEXT for relay outputs and FWUPDATE for firmware. Raw status strings and property events go
 * to an XioTerminalStatusLogic. Readers bound as children are tracked by a lazily built
 * XioReaderManager, which also takes part in the link state and the unknown flag; each accepted
 * binding change queues an ObjectBoundMessage and, on fingerprint terminals, resets the biometric
 * info processor. Settings come from the XioTerminalBean, while the operative location and layout
 * defaults come from the Xio reached through an XioGate supervisor.
 */
package axs.field.bridge.x1;

import axs.field.DebugHelper;
import axs.field.bridge.LayoutSettings;
import axs.field.bridge.chorus.ChorusLayoutSettings;
import axs.field.bridge.legacy.PropertiesMessage;
import axs.field.bridge.security.IoMapper;
import axs.field.bridge.security.IoxPortAddressComparator;
import axs.field.bridge.security.IoxPortAddressMapper;
import axs.field.objects.fieldDevice.SupervisedIOLinkableObject;
import axs.field.objects.physical.FieldInput;
import axs.field.objects.physical.FieldOutput;
import axs.field.objects.physical.IBiometricReaderInfo;
import axs.field.objects.physical.IOManager;
import axs.interfaces.Debugger;
import axs.interfaces.command.XioTerminalCommand;
import axs.interfaces.getter.XioTerminalGetter;
import axs.interfaces.linkable.Bindable;
import axs.interfaces.linkable.XioTerminalLinkable;
import axs.interfaces.remote.XioTerminalRemote;
import axs.interfaces.setter.XioTerminalSetter;
import axs.interfaces.visible.XioTerminalVisibleCommand;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.FieldDeviceConstants;
import axs.object.beans.XioTerminalBean;
import axs.object.status.XioTerminalStatus;
import axs.util.BioPar;
import axs.util.BioUtils;
import axs.util.FwChecker;
import axs.util.MathUtils;
import axs.util.Stringifier;
import axs.util.TextUtils;
import axs.util.message.MessageReceiver;

import java.rmi.RemoteException;
import java.util.Comparator;
import java.util.List;

public class XioTerminal extends SupervisedIOLinkableObject 
	implements IBiometricReaderInfo,
			   XioTerminalVisibleCommand,
			   XioTerminalCommand,
			   XioTerminalLinkable,
			   XioTerminalGetter, 
			   XioTerminalSetter, 
			   XioTerminalRemote 
{
	/**
	 * Holds the normal and deep debug switches; onBeanUpdate and onLink below keep it in step with
	 * the bean and with the initial status.
	 */
	final DebugHelper helper = new DebugHelper(this, (byte) 5, (byte) 6); 
	
	/**
	 * Stays null until getReaderManager first runs, so read it only through that method.
	 */
	private XioReaderManager manager;
	
	/**
	 * Time values for the RELAYEXT command: 0 means off and 255 means held on, so a timed
	 * activation is capped at MAX_ACTIVE (254) and can never be read as 255.
	 */
	private static final int ALWAYS_OFF = 0;
	private static final int ALWAYS_ON = 255;
	private static final int MAX_ACTIVE = ALWAYS_ON - 1;
	
	/**
	 * Every string from setStatus and every event from processEvent is handed to this one object,
	 * so terminal status is derived in one place.
	 */
	private XioTerminalStatusLogic statusLogic = new XioTerminalStatusLogic(this);

	private static final boolean DOTTED_SLAVE = true;
	
	public XioTerminalBean getXioTerminalBean()
	{
		return (XioTerminalBean)getBaseBean();
	}

	public XioTerminalStatus getXioTerminalStatus()
	{
		return (XioTerminalStatus)getBaseStatus();
	}
	
	public boolean isSendInitialStatus() {
		return Xio.isSendInitialStatus(props());
	}

	
    /**
     * Each of the two setters calls its hook (onDebug, onDeepDebug) only when the helper's setter
     * returns true; the hooks are empty here and meant to be overridden.
     */
    public final void setDebug(boolean debug) {
    	if( helper.setDebug( debug ) )
    		onDebug();
	}	

    public final void setDeepDebug(boolean debug) {
    	if( helper.setDeepDebug(debug) )
    		onDeepDebug();
	}	


	protected void onDebug() {}
	protected void onDeepDebug() {}
	
    @Override
	public final void startDebug() {
		helper.startDebug();
	}
    
    @Override
	public final void resetDebug() {
		helper.resetDebug();
	}

    @Override
	public final void startDeepDebug() {
		helper.startDeepDebug();
	}

    @Override
	public final void resetDeepDebug() {
		helper.resetDeepDebug();
	}
	
	protected void onBeanUpdate() {
		super.onBeanUpdate();
		helper.onBeanUpdate();
	}
	
	protected void onLink( boolean connecting, boolean onDemand ) {
		super.onLink(connecting, onDemand);
		// Runs after the superclass handling, so the helper records the initial status of the
		// terminal as it is once linked.
		helper.setInitialStatus( this );
	}
	
	/**
	 * Inputs and outputs are both ordered by IOX port address, and getIoMapper keys them the same
	 * way, which lets the IoxPortAddress lookups below find them through IoxPortAddressMapper.key.
	 */
	protected Comparator getInputComparator() {
		return new IoxPortAddressComparator();
	}

	protected Comparator getOutputComparator() {
		return new IoxPortAddressComparator();
	}
	
	protected IoMapper getIoMapper() {
		return new IoxPortAddressMapper();
	}
	
	/**
	 * unlink, isLinked, setUnknown and the bind hooks all go through here, so any of them may be
	 * the call that creates the manager.
	 */
	protected final XioReaderManager getReaderManager() {
		if( manager == null )
			manager = new XioReaderManager( this, getId() );
		return manager;
	}
	
	public void unlink() {
		super.unlink();
		getReaderManager().unlink();
	}
	
	private void notifyBind(BaseBeanPublisher me, boolean bound) {
		enque( new ObjectBoundMessage( this, this, me, bound ) ); 
	}
	
	protected void onBind(BaseBeanPublisher child) {
		super.onBind(child);
		notifyBind(child, true);
	}
	
	protected void onUnbind(BaseBeanPublisher child) {
		super.onUnbind(child);
		notifyBind(child, false);
	}

	protected void onNotBound(BaseBeanPublisher child) {
		super.onNotBound(child);
		// The message and the reset happen only when put returns something other than the child
		// itself; the reset applies only to fingerprint terminals, because getInfoProcessor
		// returns null otherwise.
		if(  getReaderManager().put(child) != child ) {
			notifyBind(child, true);
			BioUtils.InfoProcessor ip = getInfoProcessor();
			if( ip != null )
				ip.reset();
		}
	}
	
	protected void onNotUnbound(BaseBeanPublisher child) {
		super.onNotUnbound(child);
		// Mirrors onNotBound: only when remove returns this same child is the unbinding announced
		// and the processor reset.
		if(  getReaderManager().remove(child) == child ) {
			notifyBind(child, false);
			BioUtils.InfoProcessor ip = getInfoProcessor();
			if( ip != null )
				ip.reset();
		}
	}
	
	public boolean isLinked() {
		// The terminal counts as linked only if its reader manager is linked too.
		return super.isLinked() && getReaderManager().isLinked();
	}
	
	public void setUnknown(boolean b) {
		super.setUnknown(b);
		// Only true is passed on to the readers; clearing the flag leaves their state as it was.
		if(b) 
			getReaderManager().setUnknown(b);
	}
	
	public FieldInput getInputByIoxPortAddress( int io ) {
		return getIOManager().getInput( IoxPortAddressMapper.key( io ));
	}
	
	public FieldOutput getOutputByIoxPortAddress( int io ) {
		return getIOManager().getOutput( IoxPortAddressMapper.key( io ));
	}
	
	/**
	 * Uses this terminal as both debugger and message receiver, together with its own bus address.
	 */
	public void setOutputById(int relayId, byte action, int timeSec) {
		setOutputById( this, getIOManager(), this, getAddress(), relayId, action, timeSec );
	}
	
	/**
	 * Action is checked before time, so action 0 gives 0 even with time 0. A negative time gives
	 * 0, time 0 gives 255, and other times are capped: 10 stays 10, while 300 becomes 254.
	 */
	private static int getOutputActivationTime( byte action, int timeSec ) {
		if( action == 0 || timeSec < 0 ) 
			return ALWAYS_OFF;
		if( timeSec == 0 )
			return ALWAYS_ON;
		return Math.min( timeSec, MAX_ACTIVE );
	}
	
	/**
	 * Builds and queues one RELAYEXT command for the relay with the given id; an unknown id is
	 * logged and nothing is sent. Example: bus address 3, port 2, action 1 and time 10 on a
	 * normally open output give "RELAYEXT 3.2,10".
	 */
	public static void setOutputById( Debugger debugger, IOManager manager, MessageReceiver receiver,  byte address, int relayId, byte action, int timeSec ) {
		debugger.debug("setOutputById(" + relayId + "," + FieldOutput.valueToString(action) + "," + timeSec + ")");
		
		FieldOutput output = manager.getOutputById( relayId );
		if( output == null ) {
			debugger.error("INVALID OUTPUT[" + relayId + "]");
			return;
		}	
		
		// This port address becomes the part after the dot in the command.
		byte ioxPortAddress = output.getInputBean().getIoxPortAddress();
		
		boolean OnOffMode = output.getOutputBean().isOutputNormallyOpen();
		// outputs that are not normally open get the on/off action inverted
		if( action != 2 && !OnOffMode )
			action = (byte)(action == 0 ? 1 : 0);
		
		// Uses the action after inversion, so on an output that is not normally open, action 1
		// becomes 0 and the time sent is 0.
		timeSec = getOutputActivationTime( action, timeSec );
		
		String command = "RELAYEXT " + address + "." + ioxPortAddress + "," + timeSec;
		receiver.enque( new GenericCommand( debugger, command ) );
	}

	
	public void setStatus (String dirtyStatus) {
		if( isDeepDebug() )
			debug("setStatus('" + dirtyStatus + "')");
		// Receiving any status string clears the unknown flag before the string is interpreted.
		setUnknown( false );
		statusLogic.setStatus(dirtyStatus);
	}
	
	public void processEvent( PropertiesMessage properties ) {
		XioUtils.processEvent( this, statusLogic, properties );
	}

	public byte getAddress() {
		return getXioTerminalBean().getAddress();
	}
	
	public final String slave( String suffix ) {
		return dottedSlave( getAddress(), suffix );
	}

	/**
	 * Keys under the "Info" group are built from "Slave" plus MathUtils.getUnsignedByte of the
	 * address; dottedSlave then appends "." and a suffix, as in "Slave3.FirmwareVersion".
	 */
	public static final String slave( byte address ) {
		return "Slave" + MathUtils.getUnsignedByte( address );
	}
	
	/**
	 * Cuts off as many leading characters as "Slave" has, so "Slave12" gives "12"; the prefix
	 * itself is not checked, and input that TextUtils.isEmpty accepts gives null.
	 */
	public static String getAddress( String slavePath ) {
		return TextUtils.isEmpty(slavePath) ? null : slavePath.substring("Slave".length());
	}
	
	public static final String dottedSlave( byte address, String suffix ) {
		return slave( address ) + "." + suffix;
	}
	
	public String getFwVersion() {
		// Passes "No firmware" as the default for when the Info value is absent.
		return getValue( "Info", slave("FirmwareVersion"), "No firmware");
	}
	
	
	public String getReport() {
		return super.getReport() + " [" + getFwVersion() + "]";
	}
	
	/**
	 * Built once with this terminal, but handed out by getInfoProcessor only when the bean's
	 * template type is nonzero.
	 */
	private final BioUtils.BioReaderInfoProcessor processor = new BioUtils.BioReaderInfoProcessor(this);

	public final boolean isFinger() {
		return getXioTerminalBean().getTemplateType() != 0;
	}
	
	protected final BioUtils.InfoProcessor getInfoProcessor() {
		return isFinger() ? processor : null;
	}
	
	
	/**
	 * Joins the firmware version with the bio firmware, bio template and processor report. Each
	 * part is added with " - " only when X1.isValue accepts it, so with only a bio firmware of
	 * "B3" the result is "<fw> - B3".
	 */
	public String getHardwareInfo() {
		String bioFw = getValue( "Info", slave("BioFW"), "");
		String bioTemplate = getValue( "Info", slave("BioTemplate"), "" );
		
		BioUtils.InfoProcessor processor = getInfoProcessor();
		String deviceInfo = processor == null ? "" : processor.getReport();
				
		return getFwVersion() + (X1.isValue(bioFw) ? " - " + bioFw : "")  + (X1.isValue(bioTemplate) ? " - " + bioTemplate : "") + (X1.isValue(deviceInfo) ? " - " + deviceInfo : "");
	}
	
	
	/**
	 * Download del firmware al terminale. 
	 * Invia PULSE_ALARM in caso di errore 
	 */
	public boolean download( byte[] firmware ) {
		// A result of -1 raises alarm 437 and returns before any command is queued.
		byte ot = FwChecker.getFdTypologyFromFw( firmware );
		
		if( ot == (byte)-1 ) {
			notifyPulseAlarm( (short) 437 );
			error("INVALID byte array." );
			return false;
		}
		
		// The typology also indexes fieldClassNames, so any value other than -1 must be a valid
		// index into that array.
		debug("TARGET OBJECT FROM FIRMWARE IS: " + FieldDeviceConstants.fieldClassNames[ot] );
		
		int size = firmware.length;
		final String hexString = Stringifier.hex( firmware );
		// Sends the whole image in one command: the bus address, the byte count, and the image as
		// hex text.
		String command = "FWUPDATE " + getAddress() + "," + size + "," + hexString;		
		
		enque( new GenericCommand( this, command ) { 
			public void onSuccess() {
				super.onSuccess();
			}
			public void onFailure() {
				super.onFailure();
				XioTerminal.this.notifyPulseAlarm( (short) 439 );
			}
		} );
		// True means only that the command was queued; a later failure shows up as alarm 439 from
		// onFailure, not in this return value.
		return true;
	}
	
	@Override
	public boolean firmwareUpdate( Integer OperatorId ) {
		throw new UnsupportedOperationException( "Method firmwareUpdate(" + OperatorId + ") is unsupported." );
	}
	
	


	@Override
	public boolean isDefCon1() throws RemoteException {
		return getXioTerminalStatus().isDefCon1();
	}

	@Override
	public boolean isDefCon2() throws RemoteException {
		return getXioTerminalStatus().isDefCon2();
	}

	@Override
	public void setDefCon1(boolean defCon1) throws RemoteException {
		// Each DefCon flag is changed through notifyStatusChange with its own index and code,
		// while the getters above read the current status object.
		notifyStatusChange( (byte) 25, defCon1, (short) 539 );		
	}

	@Override
	public void setDefCon2(boolean defCon2) throws RemoteException {
		notifyStatusChange( (byte) 26, defCon2, (short) 540 );		
	}
	
	/**
	 * Each modality method clears the other flag before setting the wanted one.
	 */
	public void setModalityDefCon1() throws RemoteException {
		setDefCon2(false);
		setDefCon1(true);		
		
	}
	public void setModalityDefCon2() throws RemoteException {
		setDefCon1(false);
		setDefCon2(true);
	}

	public void setModalityNoDefCon() throws RemoteException {
		setDefCon1(false);
		setDefCon2(false);		
	}
	
	public void setDefCon1() throws RemoteException {
		setDefCon1( true );
	}
	
	public void setResetDefCon1() throws RemoteException {
		setDefCon1( false );
	}
	
	public void setDefCon2() throws RemoteException {
		setDefCon2( true );
	}
	
	public void setResetDefCon2() throws RemoteException {
		setDefCon2( false );
	}
		
	public boolean isSendingTemplates() {
		return getXioTerminalStatus().isSendingTemplates();
	}
	
	public void setSendingTemplates( boolean b ) {
		// Notifies only when the value differs from the current status, so repeating the same
		// value sends nothing.
		if( b != isSendingTemplates() )
			getStatusNotifier().genericSetter( (byte) 24, b, (short) 257 );
	}
	
	public void clearMemory() {
		enque( new SendTemplateMessage(getId()) );
	}
	
	public int getTerminalId() {
		return getId();
	}
	
	protected final Xio getXio() {
		// Returns the Xio only when the supervisor is an XioGate; with no supervisor, or any other
		// kind, it returns null, which the two getters below turn into 0 or false.
		Bindable parent = getSupervisor();
		if( parent == null )
			return null;
		if( parent instanceof XioGate )
			return ((XioGate)parent).getXio();
		return null;
	}
	
	public int getOperativeLocationId() {
		Xio xio = getXio();
		return xio == null ? 0 : xio.getXioBean().getOperativeLocationId();
	}
	
	public boolean isAuthorizeNonSignificativeOperativeLocation() {
		Xio xio = getXio();
		return xio == null? false : xio.getXioBean().isAuthorizeNonSignificativeOperativeLocation();
	}
	
	
	public byte[] getFormatIds() {
		return XioReaderManager.getAllFormatIds( getReaderManager().getReaders() ); 
	}
	
	private List<BioPar> list;

	
	public List<BioPar> getBioPars() {
		// Built once from BioPar.list() plus this terminal's technology and template pair; later
		// bean changes do not reach the cached list.
		if( list == null ) {
			list = BioPar.list();
			list.add( new BioPar( getXioTerminalBean().getBioTechnology(), getXioTerminalBean().getTemplateType() ) );
		}
		return list;
	}
	
	private LayoutSettings settings; 
	
	public LayoutSettings getLayoutSettings() {
		// Created once, capturing getXio() at that moment, while the failure and granted layouts
		// are read from the bean on every call.
		if( settings == null ) {
			settings = new ChorusLayoutSettings( getXio() ) {
				public String getFailureLayout() {
					return XioTerminal.this.getXioTerminalBean().getFailureLayout();
				}

				public String getGrantedLayout() {
					return XioTerminal.this.getXioTerminalBean().getGrantedLayout();
				}
				
				public String toString() {
					return "LayoutSettings[" + XioTerminal.this.getName() + "]";
				}
			};
		}
		return settings;
	}

	public boolean isMultiFormat() {
		return getXioTerminalBean().isMultiFormat();
	}
	
	public boolean isPinBeforeVerify() {
		// Reads the "pin.before.verify" property, passing true as the default.
		return props().get( "pin.before.verify", true );
	}
}
