/*
 * Client-side RMI proxy that forwards every call on the implemented interfaces to a remote object
 * through the RemoteRef inherited from RemoteStub. Each forwarding method packs its arguments into
 * an Object array, boxing primitives into wrappers, and passes that array together with a cached
 * reflective Method and a fixed long to ref.invoke, then casts or unboxes the returned Object to
 * the declared return type. The static initializer at the end of the class resolves all those
 * Method objects once, when the class initializes, loading each declaring interface at most once
 * and caching it in the class$ and array$ fields. The only state the methods share is that
 * read-only table of Methods and the ref stored by the constructor, so a stub can be used as soon
 * as it is constructed. Failures follow one rule in every forwarding method: runtime and remote
 * exceptions pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package axs.field.bridge.x1;

import axs.db.types.AlarmCode;
import axs.interfaces.command.XioCommand;
import axs.interfaces.getter.XioGetter;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.remote.XioRemote;
import axs.interfaces.setter.XioSetter;
import axs.interfaces.visible.EthChorusVisibleCommand;
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
import axs.interfaces.visible.SecurityX1DeviceDebugVisibleCommand;
import axs.interfaces.visible.SecurityX1DeviceVisibleCommand;
import axs.interfaces.visible.X1DeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceVisibleCommand;
import axs.interfaces.visible.X3MultigateDebugVisibleCommand;
import axs.interfaces.visible.X3MultigateVisibleCommand;
import axs.interfaces.visible.XioDebugVisibleCommand;
import axs.interfaces.visible.XioVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.logger.LogEntrySet;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Final subclass of RemoteStub whose implements list fixes which interface types a client can cast
 * the stub to. Every method declared there, and inherited by those interfaces, needs a matching
 * forwarding method below and a Method resolved in the static block, or the class fails to compile
 * or to initialize.
 */
public final class X3Multigate_Stub
extends RemoteStub
implements X3MultigateVisibleCommand, X3MultigateDebugVisibleCommand, SecurityX1DeviceVisibleCommand, SecurityX1DeviceDebugVisibleCommand, XioDebugVisibleCommand, XioVisibleCommand, XioCommand, XioGetter, XioSetter, XioRemote, X1DeviceVisibleCommand, X1DeviceDebugVisibleCommand, EthChorusVisibleCommand, LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, AlarmEmitter
{
	/**
	 * RemoteStub is Serializable, and stubs travel by serialization when they are handed across
	 * RMI, so both ends must agree on this value; a peer holding a class with a different
	 * serialVersionUID gets an InvalidClassException when it reads the stub.
	 */
	private static final long serialVersionUID = 2;
	/**
	 * Reflective handles passed to ref.invoke, one per forwarding method; each is written once by
	 * the static initializer and only read afterwards. The numeric suffix keeps overloads
	 * distinct, so the two acknowledge variants and the two notifyStatusChange variants each get
	 * their own field.
	 */
	private static Method $method_acknowledge_0;
	/**
	 * Resolved against FiltrableAlarmEmitter with a short parameter, unlike field _0, which has no
	 * parameters; mixing the two would send a call whose argument array does not match the method
	 * signature.
	 */
	private static Method $method_acknowledge_1;
	private static Method $method_clearMemory_2;
	private static Method $method_collectData_3;
	private static Method $method_deleteLogs_4;
	private static Method $method_download_5;
	private static Method $method_dropDateTime_6;
	private static Method $method_firmwareUpdate_7;
	private static Method $method_getAlarmCodeFromStatusBit_8;
	private static Method $method_getAlarmCodes_9;
	private static Method $method_getAxsBean_10;
	private static Method $method_getFwVersion_11;
	private static Method $method_getHardwareInfo_12;
	private static Method $method_getInfo_13;
	private static Method $method_getProtocolTrace_14;
	private static Method $method_getResolvedIpAddress_15;
	private static Method $method_getStatus_16;
	private static Method $method_getTag_17;
	private static Method $method_isBufferFull_18;
	private static Method $method_isBufferQuiteFull_19;
	private static Method $method_isCommunicationFailure_20;
	private static Method $method_isDataCollectionAnomaly_21;
	private static Method $method_isDebug_22;
	private static Method $method_isDeepDebug_23;
	private static Method $method_isDialup_24;
	private static Method $method_isDisabled_25;
	private static Method $method_isFilterEnabled_26;
	private static Method $method_isHasTransactions_27;
	private static Method $method_isMaintenance_28;
	private static Method $method_isNeedSyncTime_29;
	private static Method $method_isNormal_30;
	private static Method $method_isPauseDataCollection_31;
	private static Method $method_isProtocolDebug_32;
	private static Method $method_isUnconfigured_33;
	private static Method $method_logDump_34;
	private static Method $method_logDumpAndSaveEvent_35;
	private static Method $method_memoryDump_36;
	private static Method $method_memoryDumpAndSaveEvent_37;
	/**
	 * Three-parameter overload (byte, boolean, short); field _39 below is the four-parameter
	 * overload that adds an Object.
	 */
	private static Method $method_notifyStatusChange_38;
	private static Method $method_notifyStatusChange_39;
	private static Method $method_openEntryOneShot_40;
	private static Method $method_openExitOneShot_41;
	private static Method $method_pauseDataCollection_42;
	private static Method $method_ping_43;
	private static Method $method_reboot_44;
	private static Method $method_recover_45;
	private static Method $method_resetDebug_46;
	private static Method $method_resetDeepDebug_47;
	private static Method $method_resetProtocolDebug_48;
	private static Method $method_resetTables_49;
	private static Method $method_restartDataCollection_50;
	private static Method $method_restartModule_51;
	private static Method $method_saveEvent_52;
	private static Method $method_sendConfiguration_53;
	private static Method $method_sendFile_54;
	private static Method $method_setAcknowledgeNotifier_55;
	private static Method $method_setBufferFull_56;
	private static Method $method_setBufferQuiteFull_57;
	private static Method $method_setCommunicationFailure_58;
	private static Method $method_setDataCollectionAnomaly_59;
	private static Method $method_setDebug_60;
	private static Method $method_setDeepDebug_61;
	private static Method $method_setDisabled_62;
	private static Method $method_setEmergency_63;
	private static Method $method_setGateControlOff_64;
	private static Method $method_setHasTransactions_65;
	private static Method $method_setLock_66;
	private static Method $method_setMaintenance_67;
	private static Method $method_setNeedSyncTime_68;
	private static Method $method_setNormal_69;
	private static Method $method_setOpen_70;
	private static Method $method_setPauseDataCollection_71;
	private static Method $method_setProtocolDebug_72;
	private static Method $method_setSecurityOff_73;
	private static Method $method_setSecurityOn_74;
	private static Method $method_setUnconfigured_75;
	private static Method $method_startDebug_76;
	private static Method $method_startDeepDebug_77;
	private static Method $method_syncDateTime_78;
	private static Method $method_unsetAcknowledgeNotifier_79;
	/**
	 * Cache of Class objects for the interfaces and parameter types used in the lookups. These
	 * fields have no initializer, so they start null, and the static block loads a class only
	 * while its field is still null, which lets lookups that share an interface reuse one loaded
	 * Class.
	 */
	static Class class$axs$interfaces$remote$AlarmEmitter;
	static Class class$axs$interfaces$remote$FiltrableAlarmEmitter;
	static Class class$axs$interfaces$visible$X1DeviceDebugVisibleCommand;
	static Class class$axs$interfaces$visible$FtDeviceVisibleCommand;
	static Class class$axs$interfaces$visible$X1DeviceVisibleCommand;
	/**
	 * Class of byte[], loaded by its JVM binary name "[B"; the download and sendFile lookups share
	 * it.
	 */
	static Class array$B;
	static Class class$axs$interfaces$visible$LegacyDeviceVisibleCommand;
	/**
	 * Boxed Integer class, not Integer.TYPE, because firmwareUpdate takes an Integer object;
	 * looking it up with the primitive type would not find the method.
	 */
	static Class class$java$lang$Integer;
	static Class class$axs$interfaces$remote$BaseRemote;
	static Class class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand;
	static Class class$axs$interfaces$command$BaseCommand;
	static Class class$axs$interfaces$getter$LegacyDeviceGetter;
	static Class class$axs$interfaces$command$LegacyDeviceCommand;
	static Class class$axs$interfaces$getter$BaseGetter;
	/**
	 * Class of java.lang.Object, shared by the lookups for the four-argument notifyStatusChange
	 * and for saveEvent, which both take an untyped Object parameter.
	 */
	static Class class$java$lang$Object;
	static Class class$axs$interfaces$visible$GateLogicVisibleCommand;
	static Class class$axs$interfaces$remote$IProxy;
	static Class class$axs$interfaces$visible$BaseDebugVisibleCommand;
	static Class class$axs$object$beans$BaseBean;
	/**
	 * Class of ExtDbType[], loaded by its binary name "[Laxs.util.ExtDbType;"; it is used only for
	 * the last parameter of saveEvent.
	 */
	static Class array$Laxs$util$ExtDbType;
	static Class class$java$lang$String;
	/**
	 * Parameter type for both setAcknowledgeNotifier and unsetAcknowledgeNotifier, loaded once and
	 * reused by whichever of the two lookups runs second.
	 */
	static Class class$axs$interfaces$remote$AcknowledgeNotifier;
	static Class class$axs$interfaces$setter$LegacyDeviceSetter;
	static Class class$axs$interfaces$setter$BaseSetter;
	static Class class$axs$interfaces$visible$SecurityX1DeviceVisibleCommand;
	
	/**
	 * Builds the stub around a remote reference; nothing else is set up per instance, because the
	 * Method table is static and already resolved by the time any instance exists.
	 */
	public X3Multigate_Stub( final RemoteRef remoteRef ) {
		// RemoteObject keeps this reference in its protected ref field, which every forwarding
		// method below calls invoke on.
		super( remoteRef );
	}
	
	/**
	 * Calls the no-argument acknowledge remotely and returns its int result. A null argument array
	 * stands for "no parameters"; the returned Object is cast to Integer and unboxed, and a
	 * ClassCastException from that cast is a RuntimeException, so it leaves through the first
	 * catch unchanged.
	 */
	@Override
    public int acknowledge()
		throws RemoteException
	{
		try {
			// The long passed last to invoke is tied to this exact method signature and is sent
			// along with the call; it has to change together with the signature and must not be
			// copied from another method.
			return ((Integer)ref.invoke( this, $method_acknowledge_0, null, 2833529689273637876l )).intValue();
		} catch ( final RuntimeException rex ) {
			// Caught before Exception so that unchecked exceptions, whether thrown by the remote
			// implementation or by the cast here, reach the caller as they are and do not get
			// wrapped.
			throw rex;
		} catch ( final RemoteException rex ) {
			// Also caught ahead of the generic clause, so transport failures and RemoteExceptions
			// thrown by the remote side keep their own type and are not double-wrapped.
			throw rex;
		} catch ( final Exception ex ) {
			// RemoteRef.invoke declares throws Exception, and this method may only throw
			// RemoteException, so any other checked exception is wrapped; UnexpectedException
			// extends RemoteException and keeps the original as its cause.
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Overload that sends a short along with acknowledge. The primitive is boxed into a Short so
	 * it fits the Object array; Method _1 was resolved with Short.TYPE, so the remote side is
	 * given a short parameter again.
	 */
	@Override
    public int acknowledge( final short value )
		throws RemoteException
	{
		try {
			// The argument array holds exactly one element, in the same position as the single
			// Short.TYPE entry in the lookup for _1.
			return ((Integer)ref.invoke( this, $method_acknowledge_1, new Object[] {
				new Short( value )
			}, 7339895743229313096l )).intValue();
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Helper used only by the static initializer to turn a class name into a Class.
	 * Class.forName(String) loads through the stub's own class loader and initializes the class.
	 */
	static Class loadClass( final String className ) {
		try {
			// Accepts binary names as well as plain ones, which is why the array types are
			// requested as "[B" and "[Laxs.util.ExtDbType;".
			return Class.forName( className );
		} catch ( final ClassNotFoundException cnfe ) {
			// A static initializer cannot throw checked exceptions, so the ClassNotFoundException
			// is turned into an Error; only its message, the missing name, carries over, and the
			// class initialization that called this fails.
			throw new NoClassDefFoundError( cnfe.getMessage() );
		}
	}
	
	/**
	 * Remote clearMemory with no arguments and no result; the Object returned by invoke is ignored
	 * because the method is void.
	 */
	@Override
    public void clearMemory()
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_clearMemory_2, null, -8748022426601597778l );
			// Reached only if invoke returned normally; any failure has already left through one
			// of the catch clauses below.
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Forwards collectData; its Method comes from FtDeviceVisibleCommand rather than from one of
	 * the interfaces named in the implements clause, and getMethod also finds methods a type
	 * inherits.
	 */
	@Override
    public void collectData()
		throws RemoteException
	{
		try {
			// No arguments, so null is passed as the parameter array, the same as for every other
			// no-argument call in this class.
			ref.invoke( this, $method_collectData_3, null, -7192115739812892738l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Forwards deleteLogs and unboxes the Boolean result. If invoke ever returned null for this
	 * primitive result, the booleanValue call would throw a NullPointerException, which the
	 * RuntimeException clause passes on.
	 */
	@Override
    public boolean deleteLogs()
		throws RemoteException
	{
		try {
			return ((Boolean)ref.invoke( this, $method_deleteLogs_4, null, -2559536453074924024l )).booleanValue();
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Sends a byte array. The reference goes into the Object array as its only element without
	 * being copied here, and a null array becomes a null element instead of being rejected.
	 */
	@Override
    public boolean download( final byte[] value )
		throws RemoteException
	{
		try {
			// Matches the array$B parameter type used when _5 was resolved; the remote result is a
			// Boolean that is unboxed before it is returned.
			return ((Boolean)ref.invoke( this, $method_download_5, new Object[] {
				value
			}, 7068554930471579152l )).booleanValue();
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Forwards dropDateTime, resolved on LegacyDeviceVisibleCommand; it takes no arguments and
	 * returns nothing.
	 */
	@Override
    public void dropDateTime()
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_dropDateTime_6, null, -4052373428683514153l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Takes a boxed Integer, so the value is placed in the array as it is, with no wrapping, and
	 * null stays null; the lookup for _7 correspondingly uses java.lang.Integer and not
	 * Integer.TYPE.
	 */
	@Override
    public boolean firmwareUpdate( final Integer value )
		throws RemoteException
	{
		try {
			return ((Boolean)ref.invoke( this, $method_firmwareUpdate_7, new Object[] {
				value
			}, -4922211662719693883l )).booleanValue();
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Boxes the byte into a Byte for transport and unboxes the Short result. For example, a bit
	 * value of 3 travels as a Byte holding 3, and the short code the remote side computes comes
	 * back wrapped in a Short.
	 */
	@Override
    public short getAlarmCodeFromStatusBit( final byte value )
		throws RemoteException
	{
		try {
			return ((Short)ref.invoke( this, $method_getAlarmCodeFromStatusBit_8, new Object[] {
				new Byte( value )
			}, 9053204085992152602l )).shortValue();
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Returns the remote AlarmCode array as it arrives; a null result passes the cast unchanged,
	 * and an empty array is returned as empty.
	 */
	@Override
    public AlarmCode[] getAlarmCodes()
		throws RemoteException
	{
		try {
			// The cast to AlarmCode[] is checked at run time, so an array of any other component
			// type would raise a ClassCastException here.
			return ((AlarmCode[])ref.invoke( this, $method_getAlarmCodes_9, null, -8194132267101360462l ));
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Fetches the remote AxsBean; the Method was looked up on BaseRemote, and the cast lets a null
	 * result through.
	 */
	@Override
    public AxsBean getAxsBean()
		throws RemoteException
	{
		try {
			return ((AxsBean)ref.invoke( this, $method_getAxsBean_10, null, 547752196132102964l ));
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Returns the firmware version string that the remote side reports, cast from the Object that
	 * invoke yields.
	 */
	@Override
    public String getFwVersion()
		throws RemoteException
	{
		try {
			return ((String)ref.invoke( this, $method_getFwVersion_11, null, 5830269295110855721l ));
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * String result passed back unchanged; only the cast can fail, and it would do so with a
	 * RuntimeException.
	 */
	@Override
    public String getHardwareInfo()
		throws RemoteException
	{
		try {
			return ((String)ref.invoke( this, $method_getHardwareInfo_12, null, 6970181024964469758l ));
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Fetches an Informations object; its Method comes from BaseRemote, the same interface as
	 * getTag, getAxsBean and getAlarmCodeFromStatusBit.
	 */
	@Override
    public Informations getInfo()
		throws RemoteException
	{
		try {
			return ((Informations)ref.invoke( this, $method_getInfo_13, null, -8464189190294696250l ));
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Returns a LogEntrySet; the Method is resolved on LegacyDeviceDebugVisibleCommand, as are the
	 * other protocol and debug toggles further down.
	 */
	@Override
    public LogEntrySet getProtocolTrace()
		throws RemoteException
	{
		try {
			return ((LogEntrySet)ref.invoke( this, $method_getProtocolTrace_14, null, 8781530386347786184l ));
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * String result looked up on X1DeviceVisibleCommand; whatever the remote returns, including
	 * null, is handed back unchanged.
	 */
	@Override
    public String getResolvedIpAddress()
		throws RemoteException
	{
		try {
			return ((String)ref.invoke( this, $method_getResolvedIpAddress_15, null, -3899613799632903998l ));
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Fetches the remote Status through the Method found on BaseCommand.
	 */
	@Override
    public Status getStatus()
		throws RemoteException
	{
		try {
			return ((Status)ref.invoke( this, $method_getStatus_16, null, 1354475785114803452l ));
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Remote getTag; a no-argument call with a String result, resolved on BaseRemote.
	 */
	@Override
    public String getTag()
		throws RemoteException
	{
		try {
			return ((String)ref.invoke( this, $method_getTag_17, null, -6771640186812865738l ));
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Boolean query resolved on LegacyDeviceGetter; the wrapper returned by invoke is unboxed to a
	 * primitive.
	 */
	@Override
    public boolean isBufferFull()
		throws RemoteException
	{
		try {
			return ((Boolean)ref.invoke( this, $method_isBufferFull_18, null, -6700092528785445397l )).booleanValue();
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Same pattern as isBufferFull, with a separate Method and invoke long of its own; swapping
	 * the two fields would silently call the wrong remote method.
	 */
	@Override
    public boolean isBufferQuiteFull()
		throws RemoteException
	{
		try {
			return ((Boolean)ref.invoke( this, $method_isBufferQuiteFull_19, null, 8145667522916553846l )).booleanValue();
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Reads a remote boolean through LegacyDeviceGetter; setCommunicationFailure further down is
	 * the setter that LegacyDeviceSetter declares with the same name stem.
	 */
	@Override
    public boolean isCommunicationFailure()
		throws RemoteException
	{
		try {
			return ((Boolean)ref.invoke( this, $method_isCommunicationFailure_20, null, 5022468809669797327l )).booleanValue();
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Boolean getter resolved on LegacyDeviceGetter; its counterpart setDataCollectionAnomaly is
	 * resolved on LegacyDeviceSetter.
	 */
	@Override
    public boolean isDataCollectionAnomaly()
		throws RemoteException
	{
		try {
			return ((Boolean)ref.invoke( this, $method_isDataCollectionAnomaly_21, null, 8785701690958665726l )).booleanValue();
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Remote boolean read; setDebug, startDebug and resetDebug are separate remote methods with
	 * their own Methods.
	 */
	@Override
    public boolean isDebug()
		throws RemoteException
	{
		try {
			return ((Boolean)ref.invoke( this, $method_isDebug_22, null, -207604931764522218l )).booleanValue();
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Boolean query resolved on LegacyDeviceGetter; it pairs with setDeepDebug, startDeepDebug and
	 * resetDeepDebug below.
	 */
	@Override
    public boolean isDeepDebug()
		throws RemoteException
	{
		try {
			return ((Boolean)ref.invoke( this, $method_isDeepDebug_23, null, -8056675390306621628l )).booleanValue();
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Its Method comes from LegacyDeviceCommand, the only lookup in the static block that uses
	 * that interface.
	 */
	@Override
    public boolean isDialup()
		throws RemoteException
	{
		try {
			return ((Boolean)ref.invoke( this, $method_isDialup_24, null, -1146283316744726442l )).booleanValue();
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Boolean query resolved on BaseGetter; setDisabled on BaseSetter writes the corresponding
	 * remote value.
	 */
	@Override
    public boolean isDisabled()
		throws RemoteException
	{
		try {
			return ((Boolean)ref.invoke( this, $method_isDisabled_25, null, 662154894340550194l )).booleanValue();
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Boolean query resolved on AlarmEmitter, the interface that also supplies acknowledge() and
	 * the acknowledge-notifier methods.
	 */
	@Override
    public boolean isFilterEnabled()
		throws RemoteException
	{
		try {
			return ((Boolean)ref.invoke( this, $method_isFilterEnabled_26, null, -7019468812258583758l )).booleanValue();
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Boolean getter on LegacyDeviceGetter; setHasTransactions is its setter.
	 */
	@Override
    public boolean isHasTransactions()
		throws RemoteException
	{
		try {
			return ((Boolean)ref.invoke( this, $method_isHasTransactions_27, null, 8406269329932492963l )).booleanValue();
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Resolved on BaseGetter; unboxed from the Boolean that invoke returns.
	 */
	@Override
    public boolean isMaintenance()
		throws RemoteException
	{
		try {
			return ((Boolean)ref.invoke( this, $method_isMaintenance_28, null, -5423629433026162316l )).booleanValue();
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Boolean query on LegacyDeviceGetter, paired with setNeedSyncTime below.
	 */
	@Override
    public boolean isNeedSyncTime()
		throws RemoteException
	{
		try {
			return ((Boolean)ref.invoke( this, $method_isNeedSyncTime_29, null, 7823906646358485396l )).booleanValue();
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Resolved on BaseGetter; setNormal, which takes no parameter, is the related call on
	 * BaseSetter.
	 */
	@Override
    public boolean isNormal()
		throws RemoteException
	{
		try {
			return ((Boolean)ref.invoke( this, $method_isNormal_30, null, -5795505098630528714l )).booleanValue();
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Boolean query on LegacyDeviceGetter; pauseDataCollection and setPauseDataCollection are
	 * separate remote calls.
	 */
	@Override
    public boolean isPauseDataCollection()
		throws RemoteException
	{
		try {
			return ((Boolean)ref.invoke( this, $method_isPauseDataCollection_31, null, 8644232901923586384l )).booleanValue();
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Resolved on LegacyDeviceDebugVisibleCommand rather than on a getter interface, unlike most
	 * of the is-queries above.
	 */
	@Override
    public boolean isProtocolDebug()
		throws RemoteException
	{
		try {
			return ((Boolean)ref.invoke( this, $method_isProtocolDebug_32, null, -3246197451880386495l )).booleanValue();
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * BaseGetter boolean query, paired with setUnconfigured below.
	 */
	@Override
    public boolean isUnconfigured()
		throws RemoteException
	{
		try {
			return ((Boolean)ref.invoke( this, $method_isUnconfigured_33, null, -8644401336018997099l )).booleanValue();
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Returns the remote String from logDump, resolved on X1DeviceVisibleCommand;
	 * logDumpAndSaveEvent is a separate remote method on X1DeviceDebugVisibleCommand.
	 */
	@Override
    public String logDump()
		throws RemoteException
	{
		try {
			return ((String)ref.invoke( this, $method_logDump_34, null, -4959397351211789564l ));
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * String result from the variant resolved on X1DeviceDebugVisibleCommand.
	 */
	@Override
    public String logDumpAndSaveEvent()
		throws RemoteException
	{
		try {
			return ((String)ref.invoke( this, $method_logDumpAndSaveEvent_35, null, 279114652891327184l ));
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Returns the String produced by the remote memoryDump, resolved on X1DeviceVisibleCommand.
	 */
	@Override
    public String memoryDump()
		throws RemoteException
	{
		try {
			return ((String)ref.invoke( this, $method_memoryDump_36, null, -6231147131140769837l ));
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Debug-interface variant of memoryDump with its own Method and long.
	 */
	@Override
    public String memoryDumpAndSaveEvent()
		throws RemoteException
	{
		try {
			return ((String)ref.invoke( this, $method_memoryDumpAndSaveEvent_37, null, 1716094578893567864l ));
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Sends three primitives in the order byte, boolean, short, matching Byte.TYPE, Boolean.TYPE
	 * and Short.TYPE in the lookup for _38. The boolean is turned into the shared Boolean.TRUE or
	 * Boolean.FALSE constant rather than a new wrapper.
	 */
	@Override
    public void notifyStatusChange( final byte value,
	                                final boolean flag,
	                                final short code )
		throws RemoteException
	{
		try {
			// For example, value 5, flag true and code 12 travel as {Byte 5, Boolean.TRUE, Short
			// 12}; any reordering would break the match with the Method's parameter types.
			ref.invoke( this, $method_notifyStatusChange_38, new Object[] {
				new Byte( value ), flag ? Boolean.TRUE : Boolean.FALSE, new Short( code )
			}, 654801846305397670l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Four-argument overload; the extra Object goes into the array unchanged. RMI marshalling
	 * accepts only Serializable or exported Remote objects, so another kind of object fails as a
	 * RemoteException subtype and leaves through the second catch.
	 */
	@Override
    public void notifyStatusChange( final byte value,
	                                final boolean flag,
	                                final short code,
	                                final Object obj )
		throws RemoteException
	{
		try {
			// The argument order byte, boolean, short, Object must stay aligned with the Class
			// array used to resolve _39.
			ref.invoke( this, $method_notifyStatusChange_39, new Object[] {
				new Byte( value ), flag ? Boolean.TRUE : Boolean.FALSE, new Short( code ), obj
			}, -8182346249501178920l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * No-argument command resolved on GateLogicVisibleCommand; like the other void calls, the
	 * invoke result is discarded.
	 */
	@Override
    public void openEntryOneShot()
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_openEntryOneShot_40, null, 5095474694717791155l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Companion to openEntryOneShot, resolved on the same interface with a distinct Method and
	 * long.
	 */
	@Override
    public void openExitOneShot()
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_openExitOneShot_41, null, 8526964425205514712l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Resolved on LegacyDeviceVisibleCommand; a command with no parameter, unlike
	 * setPauseDataCollection, which carries a boolean.
	 */
	@Override
    public void pauseDataCollection()
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_pauseDataCollection_42, null, 5660685755478428493l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Forwards ping, whose Method is found on IProxy; a returned call means the remote invocation
	 * completed, and a failure arrives as a RemoteException.
	 */
	@Override
    public void ping()
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_ping_43, null, 5866401369815527589l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * No-argument remote command resolved on X1DeviceVisibleCommand; nothing is returned to the
	 * caller.
	 */
	@Override
    public void reboot()
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_reboot_44, null, -1478250872250398502l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Remote recover, with its Boolean result unboxed; resolved on X1DeviceVisibleCommand.
	 */
	@Override
    public boolean recover()
		throws RemoteException
	{
		try {
			return ((Boolean)ref.invoke( this, $method_recover_45, null, -9019538225554863507l )).booleanValue();
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Resolved on LegacyDeviceDebugVisibleCommand with no arguments.
	 */
	@Override
    public void resetDebug()
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_resetDebug_46, null, 3698627088023274695l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Void no-argument call on the debug interface, with its own Method and long distinct from
	 * resetDebug.
	 */
	@Override
    public void resetDeepDebug()
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_resetDeepDebug_47, null, -8217067694775415664l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Resolved on LegacyDeviceDebugVisibleCommand; setProtocolDebug, which takes no argument, is
	 * the matching call.
	 */
	@Override
    public void resetProtocolDebug()
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_resetProtocolDebug_48, null, 3399808332465728207l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Void command resolved on X1DeviceVisibleCommand.
	 */
	@Override
    public void resetTables()
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_resetTables_49, null, -833661469938078906l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Resolved on LegacyDeviceVisibleCommand, the same interface as pauseDataCollection.
	 */
	@Override
    public void restartDataCollection()
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_restartDataCollection_50, null, 7595294327369758154l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Unboxes a Boolean result; its Method is the only one resolved on BaseDebugVisibleCommand.
	 */
	@Override
    public boolean restartModule()
		throws RemoteException
	{
		try {
			return ((Boolean)ref.invoke( this, $method_restartModule_51, null, -897252165574483717l )).booleanValue();
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Sends seven arguments whose positions must match the Class array used for _52: BaseBean,
	 * int, short, boolean, Object, long, ExtDbType[]. The int, short and long are boxed, the
	 * boolean becomes one of the Boolean constants, and the object references go in unchanged.
	 */
	@Override
    public void saveEvent( final BaseBean bean,
	                       final int value,
	                       final short code,
	                       final boolean flag,
	                       final Object obj,
	                       final long longValue,
	                       final ExtDbType[] extDbTypes )
		throws RemoteException
	{
		try {
			// For example, value 7, code 2, flag false and longValue 100 become Integer 7, Short
			// 2, Boolean.FALSE and Long 100 at indexes 1, 2, 3 and 5, with bean, obj and
			// extDbTypes at indexes 0, 4 and 6.
			ref.invoke( this, $method_saveEvent_52, new Object[] {
				bean, new Integer( value ), new Short( code ), flag ? Boolean.TRUE : Boolean.FALSE, obj,
				new Long( longValue ), extDbTypes
			}, 1921718741641641349l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Resolved on FtDeviceVisibleCommand, the same interface as collectData.
	 */
	@Override
    public void sendConfiguration()
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_sendConfiguration_53, null, -143963778381659584l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Sends a String and a byte array in that order, matching the String and byte[] classes in the
	 * lookup for _54, and unboxes the Boolean result.
	 */
	@Override
    public boolean sendFile( final String string,
	                         final byte[] data )
		throws RemoteException
	{
		try {
			return ((Boolean)ref.invoke( this, $method_sendFile_54, new Object[] {
				string, data
			}, -1823951189111146633l )).booleanValue();
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Passes the notifier as the single argument and returns the AcknowledgeNotifier that the
	 * remote side sends back. Under RMI an exported Remote argument is replaced by its stub during
	 * marshalling, so the server receives a reference that calls back into the caller's process.
	 */
	@Override
    public AcknowledgeNotifier setAcknowledgeNotifier( final AcknowledgeNotifier acknowledgeNotifier )
		throws RemoteException
	{
		try {
			return ((AcknowledgeNotifier)ref.invoke( this, $method_setAcknowledgeNotifier_55, new Object[] {
				acknowledgeNotifier
			}, 748267450445004120l ));
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Boolean setter on LegacyDeviceSetter; the parameter is sent as Boolean.TRUE or Boolean.FALSE
	 * to match the Boolean.TYPE lookup.
	 */
	@Override
    public void setBufferFull( final boolean value )
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_setBufferFull_56, new Object[] {
				value ? Boolean.TRUE : Boolean.FALSE
			}, -7810858209616239759l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Same shape as setBufferFull, with its own Method and long.
	 */
	@Override
    public void setBufferQuiteFull( final boolean value )
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_setBufferQuiteFull_57, new Object[] {
				value ? Boolean.TRUE : Boolean.FALSE
			}, -4137511305193691163l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Sends one boolean to the LegacyDeviceSetter method of the same name.
	 */
	@Override
    public void setCommunicationFailure( final boolean value )
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_setCommunicationFailure_58, new Object[] {
				value ? Boolean.TRUE : Boolean.FALSE
			}, -6409511070073162237l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Boolean setter that pairs with isDataCollectionAnomaly; resolved on LegacyDeviceSetter.
	 */
	@Override
    public void setDataCollectionAnomaly( final boolean value )
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_setDataCollectionAnomaly_59, new Object[] {
				value ? Boolean.TRUE : Boolean.FALSE
			}, 7465585308054717827l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Boolean setter on LegacyDeviceSetter; startDebug and resetDebug are different remote calls.
	 */
	@Override
    public void setDebug( final boolean value )
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_setDebug_60, new Object[] {
				value ? Boolean.TRUE : Boolean.FALSE
			}, -3195502464907809318l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Sends a single boolean through the LegacyDeviceSetter method.
	 */
	@Override
    public void setDeepDebug( final boolean value )
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_setDeepDebug_61, new Object[] {
				value ? Boolean.TRUE : Boolean.FALSE
			}, 3155033075749280331l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Resolved on BaseSetter, unlike most of the boolean setters, which come from
	 * LegacyDeviceSetter.
	 */
	@Override
    public void setDisabled( final boolean value )
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_setDisabled_62, new Object[] {
				value ? Boolean.TRUE : Boolean.FALSE
			}, 8444281786628153408l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * No-argument command resolved on GateLogicVisibleCommand.
	 */
	@Override
    public void setEmergency()
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_setEmergency_63, null, -235183299827323840l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Void call resolved on X1DeviceVisibleCommand; it takes no parameters.
	 */
	@Override
    public void setGateControlOff()
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_setGateControlOff_64, null, -6597168771558758519l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Boolean setter on LegacyDeviceSetter, paired with isHasTransactions.
	 */
	@Override
    public void setHasTransactions( final boolean value )
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_setHasTransactions_65, new Object[] {
				value ? Boolean.TRUE : Boolean.FALSE
			}, 6205735105465483007l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * No-argument command on GateLogicVisibleCommand, resolved like setOpen and setEmergency.
	 */
	@Override
    public void setLock()
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_setLock_66, null, 3766485892649175428l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Boolean setter resolved on BaseSetter.
	 */
	@Override
    public void setMaintenance( final boolean value )
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_setMaintenance_67, new Object[] {
				value ? Boolean.TRUE : Boolean.FALSE
			}, 3232266083931455214l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Boolean setter on LegacyDeviceSetter that pairs with isNeedSyncTime.
	 */
	@Override
    public void setNeedSyncTime( final boolean value )
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_setNeedSyncTime_68, new Object[] {
				value ? Boolean.TRUE : Boolean.FALSE
			}, -1732916602128645335l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Takes no boolean, unlike setMaintenance and setDisabled; resolved on BaseSetter with an
	 * empty parameter list.
	 */
	@Override
    public void setNormal()
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_setNormal_69, null, 5406183078583716270l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * No-argument command on GateLogicVisibleCommand.
	 */
	@Override
    public void setOpen()
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_setOpen_70, null, 6644547041982435958l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Boolean setter on LegacyDeviceSetter; pauseDataCollection and restartDataCollection are
	 * separate no-argument calls.
	 */
	@Override
    public void setPauseDataCollection( final boolean value )
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_setPauseDataCollection_71, new Object[] {
				value ? Boolean.TRUE : Boolean.FALSE
			}, -5885302402541420639l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Takes no arguments even though the name starts with set; the lookup for _72 uses an empty
	 * Class array, so adding a parameter would need both changed together.
	 */
	@Override
    public void setProtocolDebug()
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_setProtocolDebug_72, null, 174425988617222904l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * No-argument command resolved on SecurityX1DeviceVisibleCommand.
	 */
	@Override
    public void setSecurityOff()
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_setSecurityOff_73, null, 5671905450509302246l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Companion of setSecurityOff on the same interface, with a distinct Method and long.
	 */
	@Override
    public void setSecurityOn()
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_setSecurityOn_74, null, 7678618739832462318l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Boolean setter on BaseSetter, paired with isUnconfigured.
	 */
	@Override
    public void setUnconfigured( final boolean value )
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_setUnconfigured_75, new Object[] {
				value ? Boolean.TRUE : Boolean.FALSE
			}, -2129857246010464879l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Void no-argument call on LegacyDeviceDebugVisibleCommand.
	 */
	@Override
    public void startDebug()
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_startDebug_76, null, -5692306375875659956l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Same interface and shape as startDebug, with its own Method.
	 */
	@Override
    public void startDeepDebug()
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_startDeepDebug_77, null, -437370711424317472l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Resolved on LegacyDeviceVisibleCommand with no parameters; dropDateTime is the other
	 * date-time call on that interface.
	 */
	@Override
    public void syncDateTime()
		throws RemoteException
	{
		try {
			ref.invoke( this, $method_syncDateTime_78, null, 723087487344099435l );
			return;
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	/**
	 * Mirror of setAcknowledgeNotifier: sends the notifier as the only argument and returns the
	 * AcknowledgeNotifier the remote side yields, or null if that is what it returns.
	 */
	@Override
    public AcknowledgeNotifier unsetAcknowledgeNotifier( final AcknowledgeNotifier acknowledgeNotifier )
		throws RemoteException
	{
		try {
			return ((AcknowledgeNotifier)ref.invoke( this, $method_unsetAcknowledgeNotifier_79, new Object[] {
				acknowledgeNotifier
			}, -6667698203507052596l ));
		} catch ( final RuntimeException rex ) {
			throw rex;
		} catch ( final RemoteException rex ) {
			throw rex;
		} catch ( final Exception ex ) {
			throw new UnexpectedException( "undeclared checked exception", ex );
		}
	}
	
	static {
		// Runs once, when the class initializes, before any stub method can be called; one try
		// covers every lookup, so the first missing method aborts the whole initialization.
		try {
			// Each lookup first checks its cache field and calls loadClass only while the field is
			// null; the assignment inside the conditional stores the loaded Class for the lookups
			// that follow. Here AlarmEmitter is loaded and acknowledge is resolved with no
			// parameters.
			$method_acknowledge_0 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter
																					  : (class$axs$interfaces$remote$AlarmEmitter = loadClass
																							 ("axs.interfaces.remote.AlarmEmitter")))
				.getMethod( "acknowledge", new Class[0] );
			// Resolves acknowledge(short) on FiltrableAlarmEmitter; Short.TYPE selects the
			// primitive overload.
			$method_acknowledge_1
				= (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter
																			 : (class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass
																					("axs.interfaces.remote.FiltrableAlarmEmitter")))
					.getMethod("acknowledge", (new Class[] {
					Short.TYPE
				}));
			// First use of X1DeviceDebugVisibleCommand, so this lookup loads it and the later ones
			// for deleteLogs, logDumpAndSaveEvent and memoryDumpAndSaveEvent reuse the cached
			// Class.
			$method_clearMemory_2
				= (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceDebugVisibleCommand
																					: (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand
																					   = loadClass
																						  ("axs.interfaces.visible.X1DeviceDebugVisibleCommand")))
					.getMethod("clearMemory", new Class[0]);
			// Loads FtDeviceVisibleCommand, which sendConfiguration also uses later.
			$method_collectData_3
				= (class$axs$interfaces$visible$FtDeviceVisibleCommand != null ? class$axs$interfaces$visible$FtDeviceVisibleCommand
																			   : (class$axs$interfaces$visible$FtDeviceVisibleCommand
																				  = loadClass
																					("axs.interfaces.visible.FtDeviceVisibleCommand")))
				.getMethod( "collectData", new Class[0] );
			// The cache field is already set by the clearMemory lookup, so the conditional takes
			// its first branch and nothing is loaded again.
			$method_deleteLogs_4
				= (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceDebugVisibleCommand
																					: (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand
																					   = loadClass
																						  ("axs.interfaces.visible.X1DeviceDebugVisibleCommand")))
					.getMethod("deleteLogs", new Class[0]);
			// Resolves download with a byte[] parameter, loading the array class by its binary
			// name on first use.
			$method_download_5
				= (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand
																			   : (class$axs$interfaces$visible$X1DeviceVisibleCommand
																				  = loadClass
																					("axs.interfaces.visible.X1DeviceVisibleCommand")))
				.getMethod
					("download", (new Class[] {
					array$B != null ? array$B : (array$B = loadClass("[B"))
				}));
			// First lookup on LegacyDeviceVisibleCommand; the pauseDataCollection,
			// restartDataCollection and syncDateTime lookups reuse it.
			$method_dropDateTime_6
				= (class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null
				   ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand
				   : (class$axs$interfaces$visible$LegacyDeviceVisibleCommand
					  = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod
					("dropDateTime", new Class[0]);
			// Uses java.lang.Integer as the parameter type; Integer.TYPE here would find no method
			// matching the boxed parameter that the stub passes.
			$method_firmwareUpdate_7
				= (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand
																			   : (class$axs$interfaces$visible$X1DeviceVisibleCommand
																				  = loadClass
																					("axs.interfaces.visible.X1DeviceVisibleCommand")))
				.getMethod
					("firmwareUpdate", (new Class[] {
					class$java$lang$Integer != null ? class$java$lang$Integer
					: (class$java$lang$Integer = loadClass("java.lang.Integer"))
				}));
			// First lookup on BaseRemote, with a primitive byte parameter given as Byte.TYPE.
			$method_getAlarmCodeFromStatusBit_8
				= (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote
																  : (class$axs$interfaces$remote$BaseRemote = loadClass
																		 ("axs.interfaces.remote.BaseRemote")))
					.getMethod("getAlarmCodeFromStatusBit", (new Class[] {
					Byte.TYPE
				}));
			// FiltrableAlarmEmitter is already cached by the acknowledge(short) lookup.
			$method_getAlarmCodes_9
				= (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter
																			 : (class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass
																					("axs.interfaces.remote.FiltrableAlarmEmitter")))
					.getMethod("getAlarmCodes", new Class[0]);
			// Reuses the cached BaseRemote class.
			$method_getAxsBean_10
				= (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote
																  : (class$axs$interfaces$remote$BaseRemote = loadClass
																		 ("axs.interfaces.remote.BaseRemote")))
					.getMethod("getAxsBean", new Class[0]);
			// X1DeviceVisibleCommand is cached by the download lookup; this and many later lookups
			// reuse it.
			$method_getFwVersion_11
				= (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand
																			   : (class$axs$interfaces$visible$X1DeviceVisibleCommand
																				  = loadClass
																					("axs.interfaces.visible.X1DeviceVisibleCommand")))
				.getMethod( "getFwVersion", new Class[0] );
			// No-parameter lookup on the cached X1DeviceVisibleCommand.
			$method_getHardwareInfo_12
				= (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand
																			   : (class$axs$interfaces$visible$X1DeviceVisibleCommand
																				  = loadClass
																					("axs.interfaces.visible.X1DeviceVisibleCommand")))
				.getMethod( "getHardwareInfo", new Class[0] );
			// No-parameter lookup on BaseRemote.
			$method_getInfo_13
				= (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote
																  : (class$axs$interfaces$remote$BaseRemote = loadClass
																		 ("axs.interfaces.remote.BaseRemote")))
					.getMethod("getInfo", new Class[0]);
			// First lookup on LegacyDeviceDebugVisibleCommand; the later debug and protocol-debug
			// toggles reuse it.
			$method_getProtocolTrace_14
				= (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null
				   ? (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand)
				   : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
					  = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod
					("getProtocolTrace", new Class[0]);
			// No-parameter lookup on X1DeviceVisibleCommand.
			$method_getResolvedIpAddress_15
				= (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand
																			   : (class$axs$interfaces$visible$X1DeviceVisibleCommand
																				  = loadClass
																					("axs.interfaces.visible.X1DeviceVisibleCommand")))
				.getMethod( "getResolvedIpAddress", new Class[0] );
			// The only lookup on BaseCommand.
			$method_getStatus_16
				= (class$axs$interfaces$command$BaseCommand != null ? class$axs$interfaces$command$BaseCommand
																	: (class$axs$interfaces$command$BaseCommand = loadClass
																		   ("axs.interfaces.command.BaseCommand")))
					.getMethod("getStatus", new Class[0]);
			// No-parameter lookup on BaseRemote.
			$method_getTag_17
				= (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote
																  : (class$axs$interfaces$remote$BaseRemote = loadClass
																		 ("axs.interfaces.remote.BaseRemote")))
					.getMethod("getTag", new Class[0]);
			// First lookup on LegacyDeviceGetter, which most of the following is-queries share.
			$method_isBufferFull_18
				= (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter
																		  : (class$axs$interfaces$getter$LegacyDeviceGetter
																			 = loadClass
																				("axs.interfaces.getter.LegacyDeviceGetter")))
				.getMethod( "isBufferFull", new Class[0] );
			// Reuses the cached LegacyDeviceGetter.
			$method_isBufferQuiteFull_19
				= (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter
																		  : (class$axs$interfaces$getter$LegacyDeviceGetter
																			 = loadClass
																				("axs.interfaces.getter.LegacyDeviceGetter")))
				.getMethod( "isBufferQuiteFull", new Class[0] );
			// No-parameter lookup on LegacyDeviceGetter.
			$method_isCommunicationFailure_20
				= (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter
																		  : (class$axs$interfaces$getter$LegacyDeviceGetter
																			 = loadClass
																				("axs.interfaces.getter.LegacyDeviceGetter")))
				.getMethod( "isCommunicationFailure", new Class[0] );
			// No-parameter lookup on LegacyDeviceGetter.
			$method_isDataCollectionAnomaly_21
				= (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter
																		  : (class$axs$interfaces$getter$LegacyDeviceGetter
																			 = loadClass
																				("axs.interfaces.getter.LegacyDeviceGetter")))
				.getMethod( "isDataCollectionAnomaly", new Class[0] );
			// No-parameter lookup on LegacyDeviceGetter.
			$method_isDebug_22
				= (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter
																		  : (class$axs$interfaces$getter$LegacyDeviceGetter
																			 = loadClass
																				("axs.interfaces.getter.LegacyDeviceGetter")))
				.getMethod( "isDebug", new Class[0] );
			// No-parameter lookup on LegacyDeviceGetter.
			$method_isDeepDebug_23
				= (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter
																		  : (class$axs$interfaces$getter$LegacyDeviceGetter
																			 = loadClass
																				("axs.interfaces.getter.LegacyDeviceGetter")))
				.getMethod( "isDeepDebug", new Class[0] );
			// Loads LegacyDeviceCommand for this single lookup.
			$method_isDialup_24
				= (class$axs$interfaces$command$LegacyDeviceCommand != null ? class$axs$interfaces$command$LegacyDeviceCommand
																			: (class$axs$interfaces$command$LegacyDeviceCommand
																			   = loadClass
																				  ("axs.interfaces.command.LegacyDeviceCommand")))
					.getMethod("isDialup", new Class[0]);
			// First lookup on BaseGetter, shared with isMaintenance, isNormal and isUnconfigured.
			$method_isDisabled_25
				= (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter
																  : (class$axs$interfaces$getter$BaseGetter = loadClass
																		 ("axs.interfaces.getter.BaseGetter")))
					.getMethod("isDisabled", new Class[0]);
			// AlarmEmitter is already cached by the first lookup in this block.
			$method_isFilterEnabled_26
				= (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter
																	: (class$axs$interfaces$remote$AlarmEmitter = loadClass
																		   ("axs.interfaces.remote.AlarmEmitter")))
					.getMethod("isFilterEnabled", new Class[0]);
			// No-parameter lookup on LegacyDeviceGetter.
			$method_isHasTransactions_27
				= (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter
																		  : (class$axs$interfaces$getter$LegacyDeviceGetter
																			 = loadClass
																				("axs.interfaces.getter.LegacyDeviceGetter")))
				.getMethod( "isHasTransactions", new Class[0] );
			// No-parameter lookup on BaseGetter.
			$method_isMaintenance_28
				= (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter
																  : (class$axs$interfaces$getter$BaseGetter = loadClass
																		 ("axs.interfaces.getter.BaseGetter")))
					.getMethod("isMaintenance", new Class[0]);
			// No-parameter lookup on LegacyDeviceGetter.
			$method_isNeedSyncTime_29
				= (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter
																		  : (class$axs$interfaces$getter$LegacyDeviceGetter
																			 = loadClass
																				("axs.interfaces.getter.LegacyDeviceGetter")))
				.getMethod( "isNeedSyncTime", new Class[0] );
			// No-parameter lookup on BaseGetter.
			$method_isNormal_30
				= (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter
																  : (class$axs$interfaces$getter$BaseGetter = loadClass
																		 ("axs.interfaces.getter.BaseGetter")))
					.getMethod("isNormal", new Class[0]);
			// No-parameter lookup on LegacyDeviceGetter.
			$method_isPauseDataCollection_31
				= (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter
																		  : (class$axs$interfaces$getter$LegacyDeviceGetter
																			 = loadClass
																				("axs.interfaces.getter.LegacyDeviceGetter")))
				.getMethod( "isPauseDataCollection", new Class[0] );
			// No-parameter lookup on the cached LegacyDeviceDebugVisibleCommand.
			$method_isProtocolDebug_32
				= (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null
				   ? (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand)
				   : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
					  = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod
					("isProtocolDebug", new Class[0]);
			// No-parameter lookup on BaseGetter.
			$method_isUnconfigured_33
				= (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter
																  : (class$axs$interfaces$getter$BaseGetter = loadClass
																		 ("axs.interfaces.getter.BaseGetter")))
					.getMethod("isUnconfigured", new Class[0]);
			// No-parameter lookup on X1DeviceVisibleCommand.
			$method_logDump_34
				= (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand
																			   : (class$axs$interfaces$visible$X1DeviceVisibleCommand
																				  = loadClass
																					("axs.interfaces.visible.X1DeviceVisibleCommand")))
				.getMethod( "logDump", new Class[0] );
			// No-parameter lookup on X1DeviceDebugVisibleCommand.
			$method_logDumpAndSaveEvent_35
				= (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceDebugVisibleCommand
																					: (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand
																					   = loadClass
																						  ("axs.interfaces.visible.X1DeviceDebugVisibleCommand")))
					.getMethod("logDumpAndSaveEvent", new Class[0]);
			// No-parameter lookup on X1DeviceVisibleCommand.
			$method_memoryDump_36
				= (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand
																			   : (class$axs$interfaces$visible$X1DeviceVisibleCommand
																				  = loadClass
																					("axs.interfaces.visible.X1DeviceVisibleCommand")))
				.getMethod( "memoryDump", new Class[0] );
			// No-parameter lookup on X1DeviceDebugVisibleCommand.
			$method_memoryDumpAndSaveEvent_37
				= (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceDebugVisibleCommand
																					: (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand
																					   = loadClass
																						  ("axs.interfaces.visible.X1DeviceDebugVisibleCommand")))
					.getMethod("memoryDumpAndSaveEvent", new Class[0]);
			// The primitive parameter types byte, boolean and short select the three-argument
			// overload; their order is the order the stub method must use in its argument array.
			$method_notifyStatusChange_38
				= (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter
																			 : (class$axs$interfaces$remote$FiltrableAlarmEmitter
																				= loadClass
																				   ("axs.interfaces.remote.FiltrableAlarmEmitter")))
					.getMethod("notifyStatusChange", (new Class[] {
					Byte.TYPE, Boolean.TYPE, Short.TYPE
				}));
			// Same primitives followed by java.lang.Object, selecting the four-argument overload;
			// this lookup also fills the Object cache that saveEvent reuses.
			$method_notifyStatusChange_39
				= (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter
																			 : (class$axs$interfaces$remote$FiltrableAlarmEmitter
																				= loadClass
																				   ("axs.interfaces.remote.FiltrableAlarmEmitter")))
					.getMethod("notifyStatusChange", (new Class[] {
					Byte.TYPE, Boolean.TYPE, Short.TYPE, (class$java$lang$Object != null ? class$java$lang$Object
														  : (class$java$lang$Object = loadClass("java.lang.Object")))
				}));
			// First lookup on GateLogicVisibleCommand; openExitOneShot, setEmergency, setLock and
			// setOpen reuse it.
			$method_openEntryOneShot_40
				= (class$axs$interfaces$visible$GateLogicVisibleCommand != null ? class$axs$interfaces$visible$GateLogicVisibleCommand
																				: (class$axs$interfaces$visible$GateLogicVisibleCommand
																				   = loadClass
																					  ("axs.interfaces.visible.GateLogicVisibleCommand")))
					.getMethod("openEntryOneShot", new Class[0]);
			// No-parameter lookup on GateLogicVisibleCommand.
			$method_openExitOneShot_41
				= (class$axs$interfaces$visible$GateLogicVisibleCommand != null ? class$axs$interfaces$visible$GateLogicVisibleCommand
																				: (class$axs$interfaces$visible$GateLogicVisibleCommand
																				   = loadClass
																					  ("axs.interfaces.visible.GateLogicVisibleCommand")))
					.getMethod("openExitOneShot", new Class[0]);
			// No-parameter lookup on LegacyDeviceVisibleCommand.
			$method_pauseDataCollection_42
				= (class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null
				   ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand
				   : (class$axs$interfaces$visible$LegacyDeviceVisibleCommand
					  = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod
					("pauseDataCollection", new Class[0]);
			// The only lookup on IProxy.
			$method_ping_43
				= (class$axs$interfaces$remote$IProxy != null ? class$axs$interfaces$remote$IProxy
															  : (class$axs$interfaces$remote$IProxy = loadClass
																	 ("axs.interfaces.remote.IProxy")))
					.getMethod("ping", new Class[0]);
			// No-parameter lookup on X1DeviceVisibleCommand.
			$method_reboot_44
				= (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand
																			   : (class$axs$interfaces$visible$X1DeviceVisibleCommand
																				  = loadClass
																					("axs.interfaces.visible.X1DeviceVisibleCommand")))
				.getMethod( "reboot", new Class[0] );
			// No-parameter lookup on X1DeviceVisibleCommand.
			$method_recover_45
				= (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand
																			   : (class$axs$interfaces$visible$X1DeviceVisibleCommand
																				  = loadClass
																					("axs.interfaces.visible.X1DeviceVisibleCommand")))
				.getMethod( "recover", new Class[0] );
			// No-parameter lookup on LegacyDeviceDebugVisibleCommand.
			$method_resetDebug_46
				= (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null
				   ? (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand)
				   : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
					  = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod
					("resetDebug", new Class[0]);
			// No-parameter lookup on LegacyDeviceDebugVisibleCommand.
			$method_resetDeepDebug_47
				= (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null
				   ? (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand)
				   : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
					  = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod
					("resetDeepDebug", new Class[0]);
			// No-parameter lookup on LegacyDeviceDebugVisibleCommand.
			$method_resetProtocolDebug_48
				= (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null
				   ? (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand)
				   : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
					  = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod
					("resetProtocolDebug", new Class[0]);
			// No-parameter lookup on X1DeviceVisibleCommand.
			$method_resetTables_49
				= (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand
																			   : (class$axs$interfaces$visible$X1DeviceVisibleCommand
																				  = loadClass
																					("axs.interfaces.visible.X1DeviceVisibleCommand")))
				.getMethod( "resetTables", new Class[0] );
			// No-parameter lookup on LegacyDeviceVisibleCommand.
			$method_restartDataCollection_50
				= (class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null
				   ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand
				   : (class$axs$interfaces$visible$LegacyDeviceVisibleCommand
					  = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod
					("restartDataCollection", new Class[0]);
			// The only lookup on BaseDebugVisibleCommand.
			$method_restartModule_51
				= (class$axs$interfaces$visible$BaseDebugVisibleCommand != null ? class$axs$interfaces$visible$BaseDebugVisibleCommand
																				: (class$axs$interfaces$visible$BaseDebugVisibleCommand
																				   = loadClass
																					  ("axs.interfaces.visible.BaseDebugVisibleCommand")))
					.getMethod("restartModule", new Class[0]);
			// Resolves saveEvent from seven parameter types mixing loaded classes (BaseBean,
			// Object, ExtDbType[]) and primitive TYPE constants; the stub builds its argument
			// array in exactly this order.
			$method_saveEvent_52
				= (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter
																			 : (class$axs$interfaces$remote$FiltrableAlarmEmitter
																				= loadClass
																				   ("axs.interfaces.remote.FiltrableAlarmEmitter")))
					.getMethod("saveEvent", (new Class[] {
					(class$axs$object$beans$BaseBean != null ? class$axs$object$beans$BaseBean
															 : (class$axs$object$beans$BaseBean = loadClass
																	("axs.object.beans.BaseBean"))),
					Integer.TYPE, Short.TYPE, Boolean.TYPE,
					(class$java$lang$Object != null ? class$java$lang$Object
					 : (class$java$lang$Object = loadClass("java.lang.Object"))),
					Long.TYPE,
					(array$Laxs$util$ExtDbType != null ? array$Laxs$util$ExtDbType
					 : (array$Laxs$util$ExtDbType = loadClass("[Laxs.util.ExtDbType;")))
				}));
			// FtDeviceVisibleCommand is cached by the collectData lookup.
			$method_sendConfiguration_53
				= (class$axs$interfaces$visible$FtDeviceVisibleCommand != null ? class$axs$interfaces$visible$FtDeviceVisibleCommand
																			   : (class$axs$interfaces$visible$FtDeviceVisibleCommand
																				  = loadClass
																					("axs.interfaces.visible.FtDeviceVisibleCommand")))
				.getMethod( "sendConfiguration", new Class[0] );
			// Parameters String then byte[]; the byte[] class is already cached by the download
			// lookup.
			$method_sendFile_54
				= (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand
																			   : (class$axs$interfaces$visible$X1DeviceVisibleCommand
																				  = loadClass
																					("axs.interfaces.visible.X1DeviceVisibleCommand")))
				.getMethod
					("sendFile", (new Class[] {
					(class$java$lang$String != null ? class$java$lang$String
					 : (class$java$lang$String = loadClass("java.lang.String"))),
					array$B != null ? array$B : (array$B = loadClass("[B"))
				}));
			// First use of the AcknowledgeNotifier class as a parameter type;
			// unsetAcknowledgeNotifier reuses it.
			$method_setAcknowledgeNotifier_55
				= (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter
																	: (class$axs$interfaces$remote$AlarmEmitter = loadClass
																		   ("axs.interfaces.remote.AlarmEmitter")))
					.getMethod("setAcknowledgeNotifier", (new Class[] {
					(class$axs$interfaces$remote$AcknowledgeNotifier != null ? class$axs$interfaces$remote$AcknowledgeNotifier
																			 : (class$axs$interfaces$remote$AcknowledgeNotifier
																				= loadClass
																				   ("axs.interfaces.remote.AcknowledgeNotifier")))
				}));
			// First lookup on LegacyDeviceSetter, with a single primitive boolean parameter; the
			// other boolean setters on that interface reuse the cache.
			$method_setBufferFull_56
				= (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter
																		  : (class$axs$interfaces$setter$LegacyDeviceSetter
																			 = loadClass
																				("axs.interfaces.setter.LegacyDeviceSetter")))
				.getMethod( "setBufferFull", new Class[] {
					Boolean.TYPE
				} );
			// Boolean.TYPE lookup on LegacyDeviceSetter.
			$method_setBufferQuiteFull_57
				= (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter
																		  : (class$axs$interfaces$setter$LegacyDeviceSetter
																			 = loadClass
																				("axs.interfaces.setter.LegacyDeviceSetter")))
				.getMethod( "setBufferQuiteFull", new Class[] {
					Boolean.TYPE
				} );
			// Boolean.TYPE lookup on LegacyDeviceSetter.
			$method_setCommunicationFailure_58
				= (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter
																		  : (class$axs$interfaces$setter$LegacyDeviceSetter
																			 = loadClass
																				("axs.interfaces.setter.LegacyDeviceSetter")))
				.getMethod( "setCommunicationFailure", new Class[] {
					Boolean.TYPE
				} );
			// Boolean.TYPE lookup on LegacyDeviceSetter.
			$method_setDataCollectionAnomaly_59
				= (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter
																		  : (class$axs$interfaces$setter$LegacyDeviceSetter
																			 = loadClass
																				("axs.interfaces.setter.LegacyDeviceSetter")))
				.getMethod( "setDataCollectionAnomaly", new Class[] {
					Boolean.TYPE
				} );
			// Boolean.TYPE lookup on LegacyDeviceSetter.
			$method_setDebug_60
				= (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter
																		  : (class$axs$interfaces$setter$LegacyDeviceSetter
																			 = loadClass
																				("axs.interfaces.setter.LegacyDeviceSetter")))
				.getMethod( "setDebug", new Class[] {
					Boolean.TYPE
				} );
			// Boolean.TYPE lookup on LegacyDeviceSetter.
			$method_setDeepDebug_61
				= (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter
																		  : (class$axs$interfaces$setter$LegacyDeviceSetter
																			 = loadClass
																				("axs.interfaces.setter.LegacyDeviceSetter")))
				.getMethod( "setDeepDebug", new Class[] {
					Boolean.TYPE
				} );
			// First lookup on BaseSetter, reused for setMaintenance, setNormal and
			// setUnconfigured.
			$method_setDisabled_62
				= (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter
																  : (class$axs$interfaces$setter$BaseSetter = loadClass
																		 ("axs.interfaces.setter.BaseSetter")))
					.getMethod("setDisabled", (new Class[] {
					Boolean.TYPE
				}));
			// No-parameter lookup on GateLogicVisibleCommand.
			$method_setEmergency_63
				= (class$axs$interfaces$visible$GateLogicVisibleCommand != null ? class$axs$interfaces$visible$GateLogicVisibleCommand
																				: (class$axs$interfaces$visible$GateLogicVisibleCommand
																				   = loadClass
																					  ("axs.interfaces.visible.GateLogicVisibleCommand")))
					.getMethod("setEmergency", new Class[0]);
			// No-parameter lookup on X1DeviceVisibleCommand.
			$method_setGateControlOff_64
				= (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand
																			   : (class$axs$interfaces$visible$X1DeviceVisibleCommand
																				  = loadClass
																					("axs.interfaces.visible.X1DeviceVisibleCommand")))
				.getMethod( "setGateControlOff", new Class[0] );
			// Boolean.TYPE lookup on LegacyDeviceSetter.
			$method_setHasTransactions_65
				= (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter
																		  : (class$axs$interfaces$setter$LegacyDeviceSetter
																			 = loadClass
																				("axs.interfaces.setter.LegacyDeviceSetter")))
				.getMethod( "setHasTransactions", new Class[] {
					Boolean.TYPE
				} );
			// No-parameter lookup on GateLogicVisibleCommand.
			$method_setLock_66
				= (class$axs$interfaces$visible$GateLogicVisibleCommand != null ? class$axs$interfaces$visible$GateLogicVisibleCommand
																				: (class$axs$interfaces$visible$GateLogicVisibleCommand
																				   = loadClass
																					  ("axs.interfaces.visible.GateLogicVisibleCommand")))
					.getMethod("setLock", new Class[0]);
			// Boolean.TYPE lookup on BaseSetter.
			$method_setMaintenance_67
				= (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter
																  : (class$axs$interfaces$setter$BaseSetter = loadClass
																		 ("axs.interfaces.setter.BaseSetter")))
					.getMethod("setMaintenance", (new Class[] {
					Boolean.TYPE
				}));
			// Boolean.TYPE lookup on LegacyDeviceSetter.
			$method_setNeedSyncTime_68
				= (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter
																		  : (class$axs$interfaces$setter$LegacyDeviceSetter
																			 = loadClass
																				("axs.interfaces.setter.LegacyDeviceSetter")))
				.getMethod( "setNeedSyncTime", new Class[] {
					Boolean.TYPE
				} );
			// Empty parameter list on BaseSetter, unlike the boolean setters on that interface.
			$method_setNormal_69
				= (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter
																  : (class$axs$interfaces$setter$BaseSetter = loadClass
																		 ("axs.interfaces.setter.BaseSetter")))
					.getMethod("setNormal", new Class[0]);
			// No-parameter lookup on GateLogicVisibleCommand.
			$method_setOpen_70
				= (class$axs$interfaces$visible$GateLogicVisibleCommand != null ? class$axs$interfaces$visible$GateLogicVisibleCommand
																				: (class$axs$interfaces$visible$GateLogicVisibleCommand
																				   = loadClass
																					  ("axs.interfaces.visible.GateLogicVisibleCommand")))
					.getMethod("setOpen", new Class[0]);
			// Boolean.TYPE lookup on LegacyDeviceSetter.
			$method_setPauseDataCollection_71
				= (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter
																		  : (class$axs$interfaces$setter$LegacyDeviceSetter
																			 = loadClass
																				("axs.interfaces.setter.LegacyDeviceSetter")))
				.getMethod( "setPauseDataCollection", new Class[] {
					Boolean.TYPE
				} );
			// Empty parameter list on LegacyDeviceDebugVisibleCommand, matching the no-argument
			// stub method.
			$method_setProtocolDebug_72
				= (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null
				   ? (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand)
				   : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
					  = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod
					("setProtocolDebug", new Class[0]);
			// First lookup on SecurityX1DeviceVisibleCommand; setSecurityOn reuses it.
			$method_setSecurityOff_73
				= (class$axs$interfaces$visible$SecurityX1DeviceVisibleCommand != null
				   ? class$axs$interfaces$visible$SecurityX1DeviceVisibleCommand
				   : (class$axs$interfaces$visible$SecurityX1DeviceVisibleCommand
					  = loadClass("axs.interfaces.visible.SecurityX1DeviceVisibleCommand"))).getMethod
					("setSecurityOff", new Class[0]);
			// No-parameter lookup on SecurityX1DeviceVisibleCommand.
			$method_setSecurityOn_74
				= (class$axs$interfaces$visible$SecurityX1DeviceVisibleCommand != null
				   ? class$axs$interfaces$visible$SecurityX1DeviceVisibleCommand
				   : (class$axs$interfaces$visible$SecurityX1DeviceVisibleCommand
					  = loadClass("axs.interfaces.visible.SecurityX1DeviceVisibleCommand"))).getMethod
					("setSecurityOn", new Class[0]);
			// Boolean.TYPE lookup on BaseSetter.
			$method_setUnconfigured_75
				= (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter
																  : (class$axs$interfaces$setter$BaseSetter = loadClass
																		 ("axs.interfaces.setter.BaseSetter")))
					.getMethod("setUnconfigured", (new Class[] {
					Boolean.TYPE
				}));
			// No-parameter lookup on LegacyDeviceDebugVisibleCommand.
			$method_startDebug_76
				= (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null
				   ? (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand)
				   : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
					  = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod
					("startDebug", new Class[0]);
			// No-parameter lookup on LegacyDeviceDebugVisibleCommand.
			$method_startDeepDebug_77
				= (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null
				   ? (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand)
				   : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
					  = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod
					("startDeepDebug", new Class[0]);
			// No-parameter lookup on LegacyDeviceVisibleCommand.
			$method_syncDateTime_78
				= (class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null
				   ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand
				   : (class$axs$interfaces$visible$LegacyDeviceVisibleCommand
					  = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod
					("syncDateTime", new Class[0]);
			// Last lookup; the AcknowledgeNotifier class is already cached by the
			// setAcknowledgeNotifier lookup.
			$method_unsetAcknowledgeNotifier_79
				= (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter
																	: (class$axs$interfaces$remote$AlarmEmitter = loadClass
																		   ("axs.interfaces.remote.AlarmEmitter")))
					.getMethod("unsetAcknowledgeNotifier", (new Class[] {
					(class$axs$interfaces$remote$AcknowledgeNotifier != null ? class$axs$interfaces$remote$AcknowledgeNotifier
																			 : (class$axs$interfaces$remote$AcknowledgeNotifier
																				= loadClass
																				   ("axs.interfaces.remote.AcknowledgeNotifier")))
				}));
		} catch ( final NoSuchMethodException nsme ) {
			// NoSuchMethodError is an Error, so it leaves the static initializer as it is rather
			// than wrapped in ExceptionInInitializerError; the class is then marked as failed, and
			// later attempts to use it raise NoClassDefFoundError. The message does not name which
			// method was missing.
			throw new NoSuchMethodError( "stub class initialization failed" );
		}
	}
}
