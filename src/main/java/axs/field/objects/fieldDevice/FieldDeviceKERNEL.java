package axs.field.objects.fieldDevice;

import axs.field.CommandErrorSetter;
import axs.field.message.ConnectionMessage;
import axs.field.message.DisconnectionMessage;
import axs.field.message.StatusChangedMessage;
import axs.interfaces.linkable.Initable;
import axs.interfaces.remote.BatteryManager;
import axs.interfaces.remote.Informations;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.FieldDeviceBean;
import axs.object.beans.IClassBean;
import axs.object.status.BaseStatus;
import axs.object.status.FieldDeviceStatus;
import axs.object.status.Status;
import axs.util.AxsInfo;
import axs.util.InitialStatusManager;
import axs.util.MathUtils;
import axs.util.debugger.FieldDebugger;
import axs.util.debugger.Reporter;
import axs.util.logger.Log4j;
import axs.util.logger.Logger;
import axs.util.message.MessageReceiver;
import axs.util.message.MessageUtils;
import axs.util.properties.FdProperties;
import axs.util.properties.IObfuscatedProperties;

/**
 *  This class manages superclass set/get methods and status classes' services (in super classes)
 *
 */
public abstract class FieldDeviceKERNEL extends BaseAlarmEmitter implements BatteryManager, Initable, Reporter, CommandErrorSetter {
	/**
     * switch on/off debugging information about class allocation
	 */
	private static final boolean DEBUG_CLASS_INSTANCE = false;

	/**
     * switch on/off action sending bean configuration if unconfigured is set
	 */
	private static final boolean SEND_CONFIGURATION_ON_UNCONFIGURED = false;

    // THE OBJECT BEAN
	private FieldDeviceBean bean;
    // THE SUPERVISOR 
	private MessageReceiver supervisor;
	
	private boolean wrongObjectClass = false;
	
	private Status initialStatus = new BaseStatus();

	/**
	 * This constructor creates the debugger associated to the object
	 */
    public FieldDeviceKERNEL() {
    	super();
    	
        setDebugger( new FieldDebugger(this));
	}
	
	/**
	 * Override to provide a new props
	 */
	@Override
	public IObfuscatedProperties props() {
		return FdProperties.getInstance();
	}

	/**
	 * This method gets the parent id stored in the bean
	 */
	public final int getParentId() {
        return getFieldDeviceBean().getParentId();
   	}
	
	
    /////////////////
    // REPORTABILE //
    /////////////////
    
	/**
	 * @return String - the communication state tag
	 */
	private String getComm() {
		return (isCommunicationFailure() ? "[KO] " : "[OK] ");
	}
	
    /**
     * This method offers formatted data for beans report
     */
    @Override
    public final String getReport( String separator) {
    	return getName() + getComm() + separator;
    }
    
    
	/////////////////////
	// DEBUG INTERFACE //
	/////////////////////

    /**
	 * @return boolean - the debug status, false when no status is available
	 */
	@Override
	public final boolean isDebugEnabled() {
		FieldDeviceStatus fieldDeviceStatus = getFieldDeviceStatus();
    	// Without a status debug reads as off, so logging before the bean is set does not fail.
    	return fieldDeviceStatus == null ? false : fieldDeviceStatus.isDebug();
    }
    
    /**
     * @return boolean - the deep debug status, false when no status is available
     */
    @Override
    public final boolean isDeepDebugEnabled() {
    	FieldDeviceStatus fieldDeviceStatus = getFieldDeviceStatus();
    	return fieldDeviceStatus == null ? false : fieldDeviceStatus.isDeepDebug();
    }
    
    /**
     * This method enables/disables object debug
     * When enabling it changes the logging level of the debug tag
     * @param enable - boolean
     */
    public final void setDebug( final boolean enable) {
    	try {
	        // Acting only on a real change avoids repeated notifications and log level changes
	        // when the same value is set again.
	        if( isDebug() != enable) {
	            getStatusNotifier().genericSetter( (byte) 5, enable, (short) 135);
	            
	            if (enable) {
	            	// The log level is changed only when enabling; disabling leaves the debug tag
	            	// level as it was.
	            	Log4j.changeLevel(getDebugTag(), enable);
	            }

	            // Reads the flag back after the setter, so the message is written only when debug
	            // is now on.
	            if( isDebug()) {
	                debug( addName("DEBUG: "+isDebug()));
	            }
	        }
    	} catch (Throwable t) { error(t); }
    }
    
    
    /**
     * This method enables/disables object deep debug
     * When enabling it changes the logging level of the debug tag
     * @param enable - boolean
     */
    public final void setDeepDebug( final boolean enable) {
        try {
            if( isDeepDebug() != enable) {
                getStatusNotifier().genericSetter( (byte) 6, enable, (short) 136);
                
            	if (enable) {
                	Log4j.changeLevel(getDebugTag(), enable);
                }
                
                // The deep debug message is gated on plain debug, so it is silent when only deep
                // debug is on.
                if( isDebug()) {
                    debug( addName("DEEP-DEBUG: "+isDeepDebug()));
                }
            }
        } catch (Throwable e) { error( e); }
    }
    
    
    /**
     * This method enables device debug
     */
    public final void startDebug() {
    	setDebug( true);
    }
    
    /**
     * This method disables device debug
     */
    public final void resetDebug() {
    	setDebug( false);
    }
    
    /**
     * This method enables device deep debug
     */
    public final void startDeepDebug() {
    	setDeepDebug( true);
    }
    
    /**
     * This method disables device deep debug
     */
    public final void resetDeepDebug() {
    	setDeepDebug( false);
    }
    
    
    //////////////////
    // INITABLE     //
    //////////////////
    
    /**
     * This method gets the informations built on the base bean
     */
    public Informations getInfo() {
    	return new AxsInfo( getBaseBean());
    }
	
    
    //////////////////
    // MEMBER SETS  //
    //////////////////

    /**
     * This method gets the address of the device as the byte stored in the bean (serialAddress field)
     * @return byte
     */
    public byte getAddress() {
    	// Without a bean the address falls back to zero instead of failing.
    	return ( getFieldDeviceBean() != null ? getFieldDeviceBean().getSerialAddress() : (byte)0x00);
    }
    
    /**
     * This method gets the field device bean
     * @return FieldDeviceBean
     */
    public FieldDeviceBean getFieldDeviceBean() {
        return bean;
    }
    
    /**
     * This method sets the class bean and provides notification for status notification when requested
     * @param classBean - IClassBean
     */
    public final void setClassBean( final IClassBean classBean) {
    	// A null bean or one of another class is ignored and leaves the current bean, status and
    	// flags unchanged.
    	if( classBean != null && classBean instanceof FieldDeviceBean) {
            this.bean = (FieldDeviceBean)classBean;
            
            // The initial status is rebuilt from each new bean, so bits 5 and 6 below reflect that
            // bean's configuration and not the previous one.
            initialStatus = InitialStatusManager.getInitialStatus( (FieldDeviceBean)classBean);
            
            // Bit 5 mirrors the debug flag that setDebug writes through genericSetter, so a bean
            // stored with debug on restarts debugging.
            if (initialStatus.getBit(5)) {
            	setDebug(true);
            }
            // Bit 6 mirrors the deep debug flag written by setDeepDebug.
            if (initialStatus.getBit(6)) {
            	setDeepDebug(true);
            }

        	// The pulse alarm is sent on every accepted bean, whether or not a full status
        	// notification follows.
        	getStatusNotifier().notifyPulseAlarm((short) 91);
            
            if( isNotifyStatusChangeOnBeanUpdate()) {
            	getStatusNotifier().notifyStatus();
            }
            
            // Runs last, after the bean, initial status and debug flags are in place, so overrides
            // see the new bean.
            onBeanChange();
    	}
    }

    protected final void setInitialStatus() {
    	initialStatus = InitialStatusManager.setInitialStatus(this, initialStatus);
    }
    
    /**
     * This method is fired when bean changes to check for changes in bean variables
     */
    protected void onBeanChange() {
    	if( Logger.isEnabled()){
            String tag = getClassBean().getTag();
            debug("New Bean: "+tag);
        }
    }

    ///////////////////////////////////////
    // COMMON FIELD DEVICE STATUS        //
    // STATUS NOTIFICATION MANAGEMENT    //
    ///////////////////////////////////////
    
    /**
     * This method gets the FieldDeviceStatus contained in this field of the bean
     * @return FieldDeviceStatus
     */
    public FieldDeviceStatus getFieldDeviceStatus(){
    	// Returns null when no bean is set; callers reached before setClassBean must check for null
    	// first.
    	return getFieldDeviceBean() == null ? null : (FieldDeviceStatus)getFieldDeviceBean().getStatus();
    }
    
    
    /**
     * This method forces the status alarm notification towards supervisors
     */
    protected void notifyStatusChange( final int source, final short code, final boolean value) {
        // The supervisor gets its message before the status notifier runs; a null supervisor is
        // passed through unchanged.
        MessageUtils.enque( new StatusChangedMessage(this, getStatus(), code, value), this.supervisor);
        getStatusNotifier().notifyStatus( source, code, value);
    }

    ///////////////////////////////////////
    // ALL STATUS ACCESS IMPLEMENTATION  //
    ///////////////////////////////////////
    
    /**
     * This method gets bean status normal value
     * @return boolean - true if device is normal
     */
    public boolean isNormal() {
    	return ((BaseStatus)getStatus()).isNormal();
    }
    
    /**
     * This method sets the device in normal status, clearing errors like unconfigured or communication error
     */
    public void setNormal() {
        // Unconfigured is cleared before communication failure, so any reaction to the first runs
        // while the failure flag is still set.
        setUnconfigured( false);
        setCommunicationFailure( false); 
    }
    
    /**
     * This method sets communication failure
     * @param comFail - true there is a communication failure
     */
    public abstract void setCommunicationFailure( boolean comFail);
    
    /**
     * This method gets bean status configuration value
     * @return boolean - true if device is unconfigured
     */
    public boolean isUnconfigured() {
    	return ((BaseStatus)getStatus()).isUnconfigured();
    }
    
    /**
     * Implement to return if configuration command must be sent to the device if device is unconfigured
     */
    protected boolean isSendConfigurationOnUnconfigured() {
    	return SEND_CONFIGURATION_ON_UNCONFIGURED;
    }
    
    /**
     * This method sets bean status configuration value
     */
    public void setUnconfigured( final boolean conf) {
        getStatusNotifier().genericSetter( (byte) 2, conf, (short) 72);
        // Configuration is pushed only after the flag is stored and only if it is now set, so
        // clearing unconfigured never sends it.
        if (isSendConfigurationOnUnconfigured() && isUnconfigured()) {
        	sendConfiguration();
        }
    }
    
    /**
     * This method has to overridden to provide specific configuration
     */
    public abstract void sendConfiguration();
    
    /**
     * This method sets bean status invalid value
     */
    public void setInvalid( final boolean invalid) {
        getStatusNotifier().genericSetter( (byte) 13, invalid, (short) 520);
    }

    /**
     * This method gets the device disabled status
     * @return boolean - true if device is disabled
     */
    public boolean isDisabled() {
    	return getFieldDeviceStatus().isDisabled();
    }
    
    /**
     * This method gets field device communication failure property
     * @return boolean
     */
    public boolean isCommunicationFailure() {
        return getFieldDeviceStatus().isCommunicationFailure();
    }

    @Override
    public boolean isBatteryDisconnected() {
        return getFieldDeviceStatus().isBatteryDisconnected();
    }
    
    @Override
    public boolean isBatteryFailure() {
        return getFieldDeviceStatus().isBatteryFailure();
    }

    @Override
    public boolean isBatteryPower() {
        return getFieldDeviceStatus().isBatteryPower();
    }

    /**
     * This method gets the power status
     * @return boolean - true if device powersupply is present
     */
    public boolean isPowerPresent() {
        return getFieldDeviceStatus().hasPowerSupply();
    }
    
    @Override
    public boolean isPowerUnknown() {
        return getFieldDeviceStatus().isPowerUnknown();
    }
    
    /**
     * This method sets the power status
     * @param acPower - on true power is present
     */
    public void setPowerPresent( boolean acPower) {
    	// With the power supply disabled the device is always treated as mains powered, which
    	// keeps the battery power flag false.
    	if (!isPowerSupplyEnabled()) {
    		acPower = true;
    	}
    	setBatteryPower( !acPower);
    }
    
    @Override
    public void setBatteryDisconnected( boolean on) {
    	// Every battery and power setter forces its flag to false when the power supply is
    	// disabled, so no power alarm can rise on such a device.
    	if (!isPowerSupplyEnabled()) {
    		on = false;
    	}
        getStatusNotifier().genericSetter( (byte) 14, on, (short) 6);
    }
    
    @Override
    public void setBatteryFailure( boolean on) {
    	if (!isPowerSupplyEnabled()) {
    		on = false;
    	}
        getStatusNotifier().genericSetter( (byte) 15, on, (short) 5);
    }

    @Override
    public void setBatteryPower( boolean on) {
    	if (!isPowerSupplyEnabled()) {
    		on = false;
    	}
        getStatusNotifier().genericSetter( (byte) 12, on, (short) 32);
    }
    
    
    @Override
    public void setPowerUnknown( boolean unknown) {
    	if (!isPowerSupplyEnabled()) {
    		unknown = false;
    	}
        getStatusNotifier().genericSetter( (byte) 11, unknown, (short) 70);
    }
    
    /**
     * This method sets device disabled status
     * @param disabled - true if device is disabled
     */
    public void setDisabled( final boolean disabled ) {
        // Only a real change touches the status and sends one notification, to the supervisor and
        // to the status notifier.
        if( isDisabled() != disabled) {
        	getFieldDeviceStatus().setDisabled( disabled);
            notifyStatusChange( 1, (short) 57, disabled);
        }
    }

    /////////////////////////////
    // BASE SUPERVISOR METHODS //
    /////////////////////////////
    
    public MessageReceiver getSupervisor(){
        return supervisor;
    }
    
    public void setSupervisor( final MessageReceiver supervisor){
        this.supervisor = supervisor;
    }
    
    //////////////////////
    // GENERAL METHODS  //
    //////////////////////
    
    /**
     * This method gets the field device name
     * @return String - the device name
     */
    public String getName() {
    	// Guards against a missing bean so logging and toString work before setClassBean.
    	return getFieldDeviceBean() == null ?  "UnknownDevice" : getTag();
    }
    
    /**
     * This method prepends to the given string the device name followed by a colon
     * @param toAdd - String - string to be prepended
     * @return String
     */
    public String addName( final String toAdd) {
        return getName()+": "+toAdd;
    }
    
    /**
     * This method gets the BaseBean
     * @return BaseBean
     */
    @Override
    public BaseBean getBaseBean() {
        return getFieldDeviceBean();
    }
    
    @Override
    public IClassBean getClassBean() {
    	return getFieldDeviceBean();
    }
    
    public AxsBean getAxsBean(){
        return (AxsBean)getClassBean();
    }
    
    /**
     * This method makes the device available in text format for debugging
     * @return String - the device name
     */
    @Override
    public String toString() {
    	return getName();
    }
    
    /**
     * This method sets device disabled
     */
    public void setDisabled() {
    	setDisabled( true);
    }
    
    /**
     * This method sets device enabled
     */
    public void setEnabled() {
    	setDisabled( false);
    }
    
    public final boolean isInvalid(){
    	return getFieldDeviceStatus().isInvalid();
    }
    
	/**
	 * This method gets devices signature as a 2 byte code comprising the class in the left byte and the type in the right byte
	 * @return short
	 */
	public short getObjectSignature() {
		return MathUtils.getShort( getObjectClass(), getObjectType());
	}


	/**
	 * This method gets the object's class
	 * @return byte
	 */
	public abstract byte getObjectClass();
	
	/**
	 * This method gets the object's type signature
	 * @return byte
	 */
	public abstract byte getObjectType();

	/**
	 * This method gets the object's class argument signature
	 * @return byte
	 */
	public static byte getObjectClass( final int objectSignature) {
    	return MathUtils.getLeftByte( (short)objectSignature);
    }

	/**
	 * This method makes the device signature in text format for debugging
	 * @param objectSignature
	 * @return String - the signature as [class,type]
	 */
	public String toString( final int objectSignature) {
		// Only the low 16 bits of the argument are used, as in the signature comparison.
		short s = (short) objectSignature;
		return "["+MathUtils.getLeftByte(s)+","+MathUtils.getRightByte(s)+"]";
	}
	

	/**
	 * On true object signature check is disabled in checkObjectSignature() method
	 * @return boolean
	 */
	protected boolean isDisableSignatureCheck() {
		return false;
	}
	
	/**
	 * This method checks whether device signature is equal to the given signature and sets/resets invalid status if it is valid or not
	 * @param objectSignature - int - compared as a short signature
	 * @return boolean - true when device signature is valid
	 */
	public boolean checkObjectSignature( final int objectSignature) {

		// With the check disabled a mismatch is still logged, but the device is always marked
		// valid and of the right class.
		if (isDisableSignatureCheck()) {
			if (objectSignature != getObjectSignature()) {
	    		error( addName("SIGNATURE CHECK DISABLED: "+toString(objectSignature)+" != "+toString(getObjectSignature())));
	    	}
			setInvalid( false);
			setWrongObjectClass( false);
		} else {
	    	if (objectSignature != getObjectSignature()) {
	    		error( addName("Invalid device detected: "+toString(objectSignature)+" != "+toString(getObjectSignature())));
	    	}
	    	// Compares the full two byte signature; for example class 3 type 7 against class 3
	    	// type 8 is invalid but not of the wrong class.
	    	boolean valid = (objectSignature == getObjectSignature());
	    	setInvalid( !valid);
	    	// Only the left byte, the class, decides the wrong class flag.
	    	setWrongObjectClass( getObjectClass() != getObjectClass( objectSignature));
	        return valid;
		}
		// Reached only when the check is disabled, so a disabled check always reports valid.
		return true;
	}
	
	public boolean isWrongObjectClass() {
		return wrongObjectClass;
	}

	public void setWrongObjectClass(boolean wrongObjectClass) {
		this.wrongObjectClass = wrongObjectClass;
	}
	
    /**
     * This method gets the bean power supply parameter
     */
    public boolean isPowerSupplyEnabled() {
        return getFieldDeviceBean().isPowerSupply();
    }
    
    /**
     * This method tells whether the command error is set
     * @return boolean
     */
    public final boolean isCommandError() {
        return getFieldDeviceStatus().isCommandError();
    }
    
    /**
     * This method sets the command error bit
     * @param commandError - boolean - on true sets the command error condition
     */
    @Override
    public final void setCommandError( final boolean commandError, Object cause) {
    	// Messages and the supervisor notice are sent only when the error flag really changes.
    	if (isCommandError() != commandError) {
    		getStatusNotifier().genericSetter( (byte) 8, commandError, (short) 441, cause);
			error( addName( "COMMAND ERROR: " + isCommandError()));
    		if (commandError) {
                // A command error is reported to the supervisor as a disconnection and its
                // clearing as a reconnection.
                MessageUtils.enque( new DisconnectionMessage( this, 3), getSupervisor());
    		} else {
    			MessageUtils.enque( new ConnectionMessage( this), getSupervisor());
    		}
    		onCommandError( commandError);
    	}
    }
    
    /**
     * This method sets the command error bit
     * @param commandError - boolean - on true sets the command error condition
     */
    public final void setCommandError( final boolean commandError) {
    	setCommandError(commandError, null);
    }
    
    /**
     * Override to react to command error changes; does nothing by default
     * @param commandError - boolean
     */
    protected void onCommandError(boolean commandError) {
    }
}
