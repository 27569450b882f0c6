/*
 * Forwards every call on the HrPortalRemote interface to a remote object through the RemoteRef
 * held by java.rmi.server.RemoteStub, so a client can use the remote portal as if it were local.
 * When the class is initialized, the static block looks up one java.lang.reflect.Method per remote
 * operation, always from the interface that declares it, loading each interface once and caching
 * its Class in a static field. All instances share these Method handles. Each public method boxes
 * its primitive arguments into an Object array and passes that array, the cached Method and a
 * fixed hash to RemoteRef.invoke, then casts or unboxes the returned Object. Exceptions are split
 * the same way in every method: unchecked and remote exceptions pass through, and any other
 * checked exception is wrapped in UnexpectedException.
 */
package axs.wsm.sops;

/**
 * Questa classe è uno stub RMI per HrPortalRemote.
 */
public final class HrPortalRemoteProxy_Stub extends java.rmi.server.RemoteStub
                                implements axs.interfaces.remote.HrPortalRemote {
    /**
     * RemoteStub is Serializable and stubs move between virtual machines as serialized objects, so
     * this value takes part in the compatibility check when a stub is read back; change it only
     * together with every side that reads these stubs.
     */
    private static final long serialVersionUID = 2;

    /**
     * Method handles filled only by the static block and read by the matching public method; being
     * private, nothing else in the program can reassign them. The numeric suffix keeps overloads
     * apart, such as the two acknowledge methods, each with its own handle and hash.
     */
    private static java.lang.reflect.Method $method_acknowledge_0;
    private static java.lang.reflect.Method $method_acknowledge_1;
    private static java.lang.reflect.Method $method_getAlarmCodeFromStatusBit_2;
    private static java.lang.reflect.Method $method_getAlarmCodes_3;
    private static java.lang.reflect.Method $method_getAxsBean_4;
    private static java.lang.reflect.Method $method_getHRPhoto_5;
    private static java.lang.reflect.Method $method_getInfo_6;
    private static java.lang.reflect.Method $method_getStatus_7;
    private static java.lang.reflect.Method $method_getTag_8;
    private static java.lang.reflect.Method $method_isComunicationFailure_9;
    private static java.lang.reflect.Method $method_isDisabled_10;
    private static java.lang.reflect.Method $method_isFilterEnabled_11;
    private static java.lang.reflect.Method $method_isHrElaborationIsRunning_12;
    private static java.lang.reflect.Method $method_isHrElaborationMassiveIsRunning_13;
    private static java.lang.reflect.Method $method_isHrForceElaborationTimer_14;
    private static java.lang.reflect.Method $method_isImportWsIsRunning_15;
    private static java.lang.reflect.Method $method_isMaintenance_16;
    private static java.lang.reflect.Method $method_isNormal_17;
    private static java.lang.reflect.Method $method_isRequestMassiveIsRunning_18;
    private static java.lang.reflect.Method $method_isUnRegistered_19;
    private static java.lang.reflect.Method $method_isUnconfigured_20;
    /**
     * Two handles exist because notifyStatusChange has a three-argument and a four-argument
     * overload; the static block tells them apart only by the parameter type arrays it passes to
     * getMethod.
     */
    private static java.lang.reflect.Method $method_notifyStatusChange_21;
    private static java.lang.reflect.Method $method_notifyStatusChange_22;
    private static java.lang.reflect.Method $method_ping_23;
    private static java.lang.reflect.Method $method_restartModule_24;
    private static java.lang.reflect.Method $method_saveEvent_25;
    private static java.lang.reflect.Method $method_setAcknowledgeNotifier_26;
    private static java.lang.reflect.Method $method_setComunicationFailure_27;
    private static java.lang.reflect.Method $method_setDisabled_28;
    private static java.lang.reflect.Method $method_setEnable_29;
    private static java.lang.reflect.Method $method_setHRForceDownloadFromWsQueue_30;
    private static java.lang.reflect.Method $method_setHRPhoto_31;
    private static java.lang.reflect.Method $method_setHRTerminalRegistration_32;
    private static java.lang.reflect.Method $method_setHrElaborationIsRunning_33;
    private static java.lang.reflect.Method $method_setHrElaborationMassiveIsRunning_34;
    private static java.lang.reflect.Method $method_setHrForceAcMassive_35;
    private static java.lang.reflect.Method $method_setImportWsIsRunning_36;
    private static java.lang.reflect.Method $method_setMaintenance_37;
    private static java.lang.reflect.Method $method_setNormal_38;
    private static java.lang.reflect.Method $method_setRequestMassiveIsRunning_39;
    private static java.lang.reflect.Method $method_setUnRegistered_40;
    private static java.lang.reflect.Method $method_setUnconfigured_41;
    private static java.lang.reflect.Method $method_unsetAcknowledgeNotifier_42;
    /**
     * Cached Class objects for the declaring interfaces and the reference parameter types. The
     * static block fills each one lazily the first time a lookup needs it, so an interface used by
     * many lookups, such as HrPortalGetter, is loaded once and then reused. The array field holds
     * the Class of ExtDbType[] for the saveEvent lookup. Within this class, only the static block
     * writes these fields.
     */
    static java.lang.Class class$axs$interfaces$remote$AlarmEmitter, class$axs$interfaces$remote$FiltrableAlarmEmitter, class$axs$interfaces$remote$BaseRemote, class$axs$interfaces$visible$HrPortalDebugVisibleCommand, class$java$lang$String, class$axs$interfaces$command$BaseCommand, class$axs$interfaces$getter$HrPortalGetter, class$axs$interfaces$getter$BaseGetter, class$java$lang$Object, class$axs$interfaces$remote$IProxy, class$axs$interfaces$visible$BaseDebugVisibleCommand, class$axs$object$beans$BaseBean, array$Laxs$util$ExtDbType, class$axs$interfaces$remote$AcknowledgeNotifier, class$axs$interfaces$setter$HrPortalSetter, class$axs$interfaces$setter$BaseSetter, class$axs$interfaces$visible$HrPortalVisibleCommand;

    /**
     * Calls the no-argument acknowledge declared by AlarmEmitter; with no arguments the stub
     * passes null instead of an empty array. The int result comes back boxed as an Integer and is
     * unboxed here.
     */
    public int acknowledge() throws java.rmi.RemoteException {
        try {
            // The long literal is the method hash that RemoteRef.invoke takes as its last argument
            // to identify the operation to the remote side; every operation here has its own
            // literal, and it must stay paired with its Method handle.
            return ((java.lang.Integer) ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L)).intValue();
        } catch (java.lang.RuntimeException runtime) {
            // Unchecked exceptions, including ones raised by the remote method and carried back by
            // RMI, are rethrown as they are, so callers see the original type rather than a
            // wrapper.
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            // RemoteException is a checked Exception, so without this clause the generic clause
            // below would wrap connection and marshalling failures in UnexpectedException instead
            // of letting them pass as declared.
            throw rme;
        } catch (java.lang.Exception maleEx) {
            // Any other checked exception cannot leave this method, because its signature declares
            // only RemoteException. It is wrapped in UnexpectedException, itself a
            // RemoteException, with the original kept as the cause.
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls the acknowledge overload declared by FiltrableAlarmEmitter, which takes a short. The
     * short is boxed to Short because invoke accepts only an Object array; the remote side unboxes
     * it against the short parameter type of the cached Method.
     */
    public int acknowledge(final short param_short_1) throws java.rmi.RemoteException {
        try {
            return ((java.lang.Integer) ref.invoke(this, $method_acknowledge_1, new java.lang.Object[] { new java.lang.Short(param_short_1) }, 7339895743229313096L)).intValue();
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Carica una classe per nome, trasformando ClassNotFoundException in NoClassDefFoundError.
     */
    static java.lang.Class loadClass(final String pNomeClasse)
    {
    	java.lang.Class lClasse;

    	try {
    		// Class.forName resolves the name with the class loader that loaded this stub and
    		// initializes the class; it accepts ordinary binary names and array descriptors alike,
    		// and the static block uses both forms.
    		lClasse = java.lang.Class.forName( pNomeClasse );
    	} catch (final ClassNotFoundException lEx) {
    		// Turning the checked exception into an Error lets the static block call this without
    		// catching ClassNotFoundException. Only the message is carried over, not the exception
    		// as cause. Thrown during the static block, the Error aborts initialization, and the
    		// stub class cannot be used afterward.
    		throw new NoClassDefFoundError( lEx.getMessage() );
    	}

    	return lClasse;
    }

    /**
     * Calls getAlarmCodeFromStatusBit declared by BaseRemote; the byte is boxed to Byte for the
     * argument array, and the Short result is unboxed to short.
     */
    public short getAlarmCodeFromStatusBit(final byte param_byte_1) throws java.rmi.RemoteException {
        try {
            return ((java.lang.Short) ref.invoke(this, $method_getAlarmCodeFromStatusBit_2, new java.lang.Object[] { new java.lang.Byte(param_byte_1) }, 9053204085992152602L)).shortValue();
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls getAlarmCodes declared by FiltrableAlarmEmitter. The array is received by value
     * through RMI marshalling and only cast, so a null result reaches the caller as null.
     */
    public axs.db.types.AlarmCode[] getAlarmCodes() throws java.rmi.RemoteException {
        try {
            return (axs.db.types.AlarmCode[]) ref.invoke(this, $method_getAlarmCodes_3, null, -8194132267101360462L);
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls getAxsBean declared by BaseRemote; a reference result needs only a cast, with no
     * unboxing.
     */
    public axs.object.beans.AxsBean getAxsBean() throws java.rmi.RemoteException {
        try {
            return (axs.object.beans.AxsBean) ref.invoke(this, $method_getAxsBean_4, null, 547752196132102964L);
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls getHRPhoto declared by HrPortalDebugVisibleCommand. The five values go into the array
     * in declared order: String, String, int, int, short. This must match the Class array used for
     * the lookup in the static block, or the remote side cannot unmarshal the call.
     */
    public axs.object.beans.HRPhotoResult getHRPhoto(final java.lang.String param_java_lang_String_1, final java.lang.String param_java_lang_String_2, final int param_int_3, final int param_int_4, final short param_short_5 ) throws java.rmi.RemoteException {
        try {
            return (axs.object.beans.HRPhotoResult) ref.invoke(this, $method_getHRPhoto_5, new java.lang.Object[] { param_java_lang_String_1, param_java_lang_String_2, new java.lang.Integer(param_int_3), new java.lang.Integer(param_int_4), new java.lang.Short(param_short_5) }, -4746044982641506581L);
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls getInfo declared by BaseRemote and casts the marshalled result to Informations.
     */
    public axs.interfaces.remote.Informations getInfo() throws java.rmi.RemoteException {
        try {
            return (axs.interfaces.remote.Informations) ref.invoke(this, $method_getInfo_6, null, -8464189190294696250L);
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls getStatus, whose handle is looked up on BaseCommand rather than on a getter interface,
     * and casts the result to Status.
     */
    public axs.object.status.Status getStatus() throws java.rmi.RemoteException {
        try {
            return (axs.object.status.Status) ref.invoke(this, $method_getStatus_7, null, 1354475785114803452L);
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls getTag declared by BaseRemote; the String result is cast directly, so a null tag stays
     * null.
     */
    public java.lang.String getTag() throws java.rmi.RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getTag_8, null, -6771640186812865738L);
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls isComunicationFailure declared by HrPortalGetter; boolean results always arrive as
     * Boolean and are unboxed here.
     */
    public boolean isComunicationFailure() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isComunicationFailure_9, null, 8880494518087407624L)).booleanValue();
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls isDisabled, which the static block looks up on BaseGetter rather than HrPortalGetter.
     */
    public boolean isDisabled() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isDisabled_10, null, 662154894340550194L)).booleanValue();
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls isFilterEnabled, whose handle comes from AlarmEmitter, not from FiltrableAlarmEmitter.
     */
    public boolean isFilterEnabled() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isFilterEnabled_11, null, -7019468812258583758L)).booleanValue();
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls isHrElaborationIsRunning declared by HrPortalGetter, with no arguments and a Boolean
     * result unboxed.
     */
    public boolean isHrElaborationIsRunning() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isHrElaborationIsRunning_12, null, 7416502596758602058L)).booleanValue();
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls isHrElaborationMassiveIsRunning declared by HrPortalGetter.
     */
    public boolean isHrElaborationMassiveIsRunning() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isHrElaborationMassiveIsRunning_13, null, -7772372997293892482L)).booleanValue();
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls isHrForceElaborationTimer declared by HrPortalGetter.
     */
    public boolean isHrForceElaborationTimer() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isHrForceElaborationTimer_14, null, -6967132522950872894L)).booleanValue();
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls isImportWsIsRunning declared by HrPortalGetter.
     */
    public boolean isImportWsIsRunning() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isImportWsIsRunning_15, null, 8084955751478271116L)).booleanValue();
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls isMaintenance, looked up on BaseGetter.
     */
    public boolean isMaintenance() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isMaintenance_16, null, -5423629433026162316L)).booleanValue();
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls isNormal, looked up on BaseGetter.
     */
    public boolean isNormal() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isNormal_17, null, -5795505098630528714L)).booleanValue();
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls isRequestMassiveIsRunning declared by HrPortalGetter.
     */
    public boolean isRequestMassiveIsRunning() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isRequestMassiveIsRunning_18, null, -7737252047363808115L)).booleanValue();
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls isUnRegistered declared by HrPortalGetter.
     */
    public boolean isUnRegistered() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isUnRegistered_19, null, 5157174431285166906L)).booleanValue();
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls isUnconfigured, looked up on BaseGetter.
     */
    public boolean isUnconfigured() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isUnconfigured_20, null, -8644401336018997099L)).booleanValue();
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls the three-argument notifyStatusChange declared by FiltrableAlarmEmitter. The boolean
     * is mapped onto the shared Boolean.TRUE or Boolean.FALSE constants instead of allocating a
     * new Boolean. The method is void, so the value returned by invoke is ignored.
     */
    public void notifyStatusChange(final byte param_byte_1, final boolean param_boolean_2, final short param_short_3) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_notifyStatusChange_21, new java.lang.Object[] { new java.lang.Byte(param_byte_1), (param_boolean_2 == true ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE), new java.lang.Short(param_short_3) }, 654801846305397670L);
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls the four-argument overload. The Object is placed in the array as it is, so it must be
     * marshallable by RMI; if it is not serializable or a remote object, the call fails with a
     * RemoteException subtype rather than reaching the remote side.
     */
    public void notifyStatusChange(final byte param_byte_1, final boolean param_boolean_2, final short param_short_3, final java.lang.Object param_java_lang_Object_4 ) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_notifyStatusChange_22, new java.lang.Object[] { new java.lang.Byte(param_byte_1), (param_boolean_2 == true ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE), new java.lang.Short(param_short_3), param_java_lang_Object_4 }, -8182346249501178920L);
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls ping declared by IProxy. With no arguments and no result, a normal return only shows
     * that the round trip to the remote object completed; any failure surfaces as RemoteException.
     */
    public void ping() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_ping_23, null, 5866401369815527589L);
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls restartModule declared by BaseDebugVisibleCommand and unboxes its Boolean result.
     */
    public boolean restartModule() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_restartModule_24, null, -897252165574483717L)).booleanValue();
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls saveEvent declared by FiltrableAlarmEmitter. The seven values keep the declared order:
     * bean, int, short, boolean, Object, long, ExtDbType array. This matches the Class array used
     * for the lookup. The long is boxed to Long, and the bean, Object and array are passed as they
     * are for RMI to marshal.
     */
    public void saveEvent(final axs.object.beans.BaseBean param_axs_object_beans_BaseBean_1, final int param_int_2, final short param_short_3, final boolean param_boolean_4, final java.lang.Object param_java_lang_Object_5, final long param_long_6, final axs.util.ExtDbType[] param_Laxs_util_ExtDbType_7) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_saveEvent_25, new java.lang.Object[] { param_axs_object_beans_BaseBean_1, new java.lang.Integer(param_int_2), new java.lang.Short(param_short_3), (param_boolean_4 == true ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE), param_java_lang_Object_5, new java.lang.Long(param_long_6), param_Laxs_util_ExtDbType_7 }, 1921718741641641349L);
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls setAcknowledgeNotifier declared by AlarmEmitter. RMI sends an exported remote notifier
     * as its stub and any other value by copy, and the returned notifier is only cast.
     */
    public axs.interfaces.remote.AcknowledgeNotifier setAcknowledgeNotifier(final axs.interfaces.remote.AcknowledgeNotifier param_axs_interfaces_remote_AcknowledgeNotifier_1) throws java.rmi.RemoteException {
        try {
            return (axs.interfaces.remote.AcknowledgeNotifier) ref.invoke(this, $method_setAcknowledgeNotifier_26, new java.lang.Object[] { param_axs_interfaces_remote_AcknowledgeNotifier_1 }, 748267450445004120L);
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls setComunicationFailure declared by HrPortalSetter, passing the flag as a Boolean
     * constant.
     */
    public void setComunicationFailure(final boolean param_boolean_1) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setComunicationFailure_27, new java.lang.Object[] { (param_boolean_1 == true ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE) }, 8900740455619219468L);
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls setDisabled, looked up on BaseSetter.
     */
    public void setDisabled(final boolean param_boolean_1) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDisabled_28, new java.lang.Object[] { (param_boolean_1 == true ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE) }, 8444281786628153408L);
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls the no-argument setEnable declared by HrPortalSetter, passing null as the argument
     * array.
     */
    public void setEnable() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setEnable_29, null, 6886396688206776936L);
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls setHRForceDownloadFromWsQueue declared by HrPortalVisibleCommand. The declared return
     * type is the boxed Boolean, so unlike the boolean getters the result is only cast, never
     * unboxed, and a null from the remote side reaches the caller as null.
     */
    public java.lang.Boolean setHRForceDownloadFromWsQueue() throws java.rmi.RemoteException {
        try {
            return (java.lang.Boolean) ref.invoke(this, $method_setHRForceDownloadFromWsQueue_30, null, -7399492568239816119L);
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls setHRPhoto declared by HrPortalDebugVisibleCommand with two Strings in declared order;
     * the HRPhotoResult comes back by RMI marshalling and is cast.
     */
    public axs.object.beans.HRPhotoResult setHRPhoto(final java.lang.String param_java_lang_String_1, final java.lang.String param_java_lang_String_2) throws java.rmi.RemoteException {
        try {
            return (axs.object.beans.HRPhotoResult) ref.invoke(this, $method_setHRPhoto_31, new java.lang.Object[] { param_java_lang_String_1, param_java_lang_String_2 }, -6258772899806011399L);
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls setHRTerminalRegistration declared by HrPortalVisibleCommand and casts its result.
     */
    public axs.object.beans.HRTerminalRegistrationResult setHRTerminalRegistration() throws java.rmi.RemoteException {
        try {
            return (axs.object.beans.HRTerminalRegistrationResult) ref.invoke(this, $method_setHRTerminalRegistration_32, null, 2924010186130090515L);
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls setHrElaborationIsRunning declared by HrPortalSetter.
     */
    public void setHrElaborationIsRunning(final boolean param_boolean_1) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setHrElaborationIsRunning_33, new java.lang.Object[] { (param_boolean_1 == true ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE) }, -3978245082801851242L);
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls setHrElaborationMassiveIsRunning declared by HrPortalSetter.
     */
    public void setHrElaborationMassiveIsRunning(final boolean param_boolean_1) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setHrElaborationMassiveIsRunning_34, new java.lang.Object[] { (param_boolean_1 == true ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE) }, -8375251436837849014L);
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls setHrForceAcMassive declared by HrPortalVisibleCommand and casts its
     * HRAcMassiveResult.
     */
    public axs.object.beans.HRAcMassiveResult setHrForceAcMassive() throws java.rmi.RemoteException {
        try {
            return (axs.object.beans.HRAcMassiveResult) ref.invoke(this, $method_setHrForceAcMassive_35, null, 2680422151615414363L);
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls setImportWsIsRunning declared by HrPortalSetter.
     */
    public void setImportWsIsRunning(final boolean param_boolean_1) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setImportWsIsRunning_36, new java.lang.Object[] { (param_boolean_1 == true ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE) }, -3814939920475459839L);
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls setMaintenance, looked up on BaseSetter.
     */
    public void setMaintenance(final boolean param_boolean_1) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setMaintenance_37, new java.lang.Object[] { (param_boolean_1 == true ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE) }, 3232266083931455214L);
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls the no-argument setNormal, looked up on BaseSetter.
     */
    public void setNormal() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setNormal_38, null, 5406183078583716270L);
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls setRequestMassiveIsRunning declared by HrPortalSetter.
     */
    public void setRequestMassiveIsRunning(final boolean param_boolean_1) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setRequestMassiveIsRunning_39, new java.lang.Object[] { (param_boolean_1 == true ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE) }, 6278244583827556553L);
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls setUnRegistered declared by HrPortalSetter.
     */
    public void setUnRegistered(final boolean param_boolean_1) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setUnRegistered_40, new java.lang.Object[] { (param_boolean_1 == true ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE) }, 3382834698137493412L);
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls setUnconfigured, looked up on BaseSetter.
     */
    public void setUnconfigured(final boolean param_boolean_1) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setUnconfigured_41, new java.lang.Object[] { (param_boolean_1 == true ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE) }, -2129857246010464879L);
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * Calls unsetAcknowledgeNotifier declared by AlarmEmitter; the notifier is marshalled the same
     * way as in setAcknowledgeNotifier, and the result is cast.
     */
    public axs.interfaces.remote.AcknowledgeNotifier unsetAcknowledgeNotifier(final axs.interfaces.remote.AcknowledgeNotifier param_axs_interfaces_remote_AcknowledgeNotifier_1) throws java.rmi.RemoteException {
        try {
            return (axs.interfaces.remote.AcknowledgeNotifier) ref.invoke(this, $method_unsetAcknowledgeNotifier_42, new java.lang.Object[] { param_axs_interfaces_remote_AcknowledgeNotifier_1 }, -6667698203507052596L);
        } catch (java.lang.RuntimeException runtime) {
            throw runtime;
        } catch (java.rmi.RemoteException rme) {
            throw rme;
        } catch (java.lang.Exception maleEx) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", maleEx);
        }
    }

    /**
     * The RemoteRef is stored by the superclass in the inherited ref field that every method above
     * uses. The constructor does nothing else, because the static block has already set the Method
     * handles before any instance can exist.
     */
    public HrPortalRemoteProxy_Stub(final java.rmi.server.RemoteRef ref) {
        super(ref);
    }

    static {
    	// Runs once during class initialization, so each Method field is set before any call can
    	// read it. Each lookup targets the interface that declares the method rather than
    	// HrPortalRemote, and getMethod must match the parameter types exactly, primitives
    	// included.
    	try {
	      // The conditional reads the cached Class and loads it only while the field is still
	      // null; here AlarmEmitter is loaded, and the isFilterEnabled, setAcknowledgeNotifier and
	      // unsetAcknowledgeNotifier lookups then reuse the cached value.
	      $method_acknowledge_0 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = loadClass( "axs.interfaces.remote.AlarmEmitter" )) ).getMethod("acknowledge", new java.lang.Class[] {  });
	      // An empty type array and one holding short.class select the two acknowledge overloads,
	      // each from a different interface.
	      $method_acknowledge_1 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass( "axs.interfaces.remote.FiltrableAlarmEmitter" )) ).getMethod("acknowledge", new java.lang.Class[] {short.class});
	      $method_getAlarmCodeFromStatusBit_2 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = loadClass( "axs.interfaces.remote.BaseRemote" )) ).getMethod("getAlarmCodeFromStatusBit", new java.lang.Class[] {byte.class});
	      $method_getAlarmCodes_3 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass( "axs.interfaces.remote.FiltrableAlarmEmitter" )) ).getMethod("getAlarmCodes", new java.lang.Class[] {  });
	      $method_getAxsBean_4 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = loadClass( "axs.interfaces.remote.BaseRemote" )) ).getMethod("getAxsBean", new java.lang.Class[] {  });
	      // java.lang.String is loaded through loadClass and cached like the project interfaces;
	      // the second String parameter reuses the Class cached for the first.
	      $method_getHRPhoto_5 = (class$axs$interfaces$visible$HrPortalDebugVisibleCommand != null ? class$axs$interfaces$visible$HrPortalDebugVisibleCommand : (class$axs$interfaces$visible$HrPortalDebugVisibleCommand = loadClass( "axs.interfaces.visible.HrPortalDebugVisibleCommand" )) ).getMethod("getHRPhoto", new java.lang.Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass( "java.lang.String" )) ), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass( "java.lang.String" )) ), int.class, int.class, short.class});
	      $method_getInfo_6 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = loadClass( "axs.interfaces.remote.BaseRemote" )) ).getMethod("getInfo", new java.lang.Class[] {  });
	      $method_getStatus_7 = (class$axs$interfaces$command$BaseCommand != null ? class$axs$interfaces$command$BaseCommand : (class$axs$interfaces$command$BaseCommand = loadClass( "axs.interfaces.command.BaseCommand" )) ).getMethod("getStatus", new java.lang.Class[] {  });
	      $method_getTag_8 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = loadClass( "axs.interfaces.remote.BaseRemote" )) ).getMethod("getTag", new java.lang.Class[] {  });
	      $method_isComunicationFailure_9 = (class$axs$interfaces$getter$HrPortalGetter != null ? class$axs$interfaces$getter$HrPortalGetter : (class$axs$interfaces$getter$HrPortalGetter = loadClass( "axs.interfaces.getter.HrPortalGetter" )) ).getMethod("isComunicationFailure", new java.lang.Class[] {  });
	      $method_isDisabled_10 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = loadClass( "axs.interfaces.getter.BaseGetter" )) ).getMethod("isDisabled", new java.lang.Class[] {  });
	      $method_isFilterEnabled_11 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = loadClass( "axs.interfaces.remote.AlarmEmitter" )) ).getMethod("isFilterEnabled", new java.lang.Class[] {  });
	      $method_isHrElaborationIsRunning_12 = (class$axs$interfaces$getter$HrPortalGetter != null ? class$axs$interfaces$getter$HrPortalGetter : (class$axs$interfaces$getter$HrPortalGetter = loadClass( "axs.interfaces.getter.HrPortalGetter" )) ).getMethod("isHrElaborationIsRunning", new java.lang.Class[] {  });
	      $method_isHrElaborationMassiveIsRunning_13 = (class$axs$interfaces$getter$HrPortalGetter != null ? class$axs$interfaces$getter$HrPortalGetter : (class$axs$interfaces$getter$HrPortalGetter = loadClass( "axs.interfaces.getter.HrPortalGetter" )) ).getMethod("isHrElaborationMassiveIsRunning", new java.lang.Class[] {  });
	      $method_isHrForceElaborationTimer_14 = (class$axs$interfaces$getter$HrPortalGetter != null ? class$axs$interfaces$getter$HrPortalGetter : (class$axs$interfaces$getter$HrPortalGetter = loadClass( "axs.interfaces.getter.HrPortalGetter" )) ).getMethod("isHrForceElaborationTimer", new java.lang.Class[] {  });
	      $method_isImportWsIsRunning_15 = (class$axs$interfaces$getter$HrPortalGetter != null ? class$axs$interfaces$getter$HrPortalGetter : (class$axs$interfaces$getter$HrPortalGetter = loadClass( "axs.interfaces.getter.HrPortalGetter" )) ).getMethod("isImportWsIsRunning", new java.lang.Class[] {  });
	      $method_isMaintenance_16 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = loadClass( "axs.interfaces.getter.BaseGetter" )) ).getMethod("isMaintenance", new java.lang.Class[] {  });
	      $method_isNormal_17 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = loadClass( "axs.interfaces.getter.BaseGetter" )) ).getMethod("isNormal", new java.lang.Class[] {  });
	      $method_isRequestMassiveIsRunning_18 = (class$axs$interfaces$getter$HrPortalGetter != null ? class$axs$interfaces$getter$HrPortalGetter : (class$axs$interfaces$getter$HrPortalGetter = loadClass( "axs.interfaces.getter.HrPortalGetter" )) ).getMethod("isRequestMassiveIsRunning", new java.lang.Class[] {  });
	      $method_isUnRegistered_19 = (class$axs$interfaces$getter$HrPortalGetter != null ? class$axs$interfaces$getter$HrPortalGetter : (class$axs$interfaces$getter$HrPortalGetter = loadClass( "axs.interfaces.getter.HrPortalGetter" )) ).getMethod("isUnRegistered", new java.lang.Class[] {  });
	      $method_isUnconfigured_20 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = loadClass( "axs.interfaces.getter.BaseGetter" )) ).getMethod("isUnconfigured", new java.lang.Class[] {  });
	      $method_notifyStatusChange_21 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass( "axs.interfaces.remote.FiltrableAlarmEmitter" )) ).getMethod("notifyStatusChange", new java.lang.Class[] {byte.class, boolean.class, short.class});
	      // The extra Object parameter type is what separates this lookup from the three-argument
	      // notifyStatusChange above.
	      $method_notifyStatusChange_22 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass( "axs.interfaces.remote.FiltrableAlarmEmitter" )) ).getMethod("notifyStatusChange", new java.lang.Class[] {byte.class, boolean.class, short.class, (class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass( "java.lang.Object" )) )});
	      $method_ping_23 = (class$axs$interfaces$remote$IProxy != null ? class$axs$interfaces$remote$IProxy : (class$axs$interfaces$remote$IProxy = loadClass( "axs.interfaces.remote.IProxy" )) ).getMethod("ping", new java.lang.Class[] {  });
	      $method_restartModule_24 = (class$axs$interfaces$visible$BaseDebugVisibleCommand != null ? class$axs$interfaces$visible$BaseDebugVisibleCommand : (class$axs$interfaces$visible$BaseDebugVisibleCommand = loadClass( "axs.interfaces.visible.BaseDebugVisibleCommand" )) ).getMethod("restartModule", new java.lang.Class[] {  });
	      // The descriptor name with a leading bracket and an L prefix makes Class.forName return
	      // the array class ExtDbType[], matching the last parameter of saveEvent.
	      $method_saveEvent_25 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass( "axs.interfaces.remote.FiltrableAlarmEmitter" )) ).getMethod("saveEvent", new java.lang.Class[] {(class$axs$object$beans$BaseBean != null ? class$axs$object$beans$BaseBean : (class$axs$object$beans$BaseBean = loadClass( "axs.object.beans.BaseBean" )) ), int.class, short.class, boolean.class, (class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass( "java.lang.Object" )) ), long.class, (array$Laxs$util$ExtDbType != null ? array$Laxs$util$ExtDbType : (array$Laxs$util$ExtDbType = loadClass( "[Laxs.util.ExtDbType;" )) )});
	      $method_setAcknowledgeNotifier_26 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = loadClass( "axs.interfaces.remote.AlarmEmitter" )) ).getMethod("setAcknowledgeNotifier", new java.lang.Class[] {(class$axs$interfaces$remote$AcknowledgeNotifier != null ? class$axs$interfaces$remote$AcknowledgeNotifier : (class$axs$interfaces$remote$AcknowledgeNotifier = loadClass( "axs.interfaces.remote.AcknowledgeNotifier" )) )});
	      $method_setComunicationFailure_27 = (class$axs$interfaces$setter$HrPortalSetter != null ? class$axs$interfaces$setter$HrPortalSetter : (class$axs$interfaces$setter$HrPortalSetter = loadClass( "axs.interfaces.setter.HrPortalSetter" )) ).getMethod("setComunicationFailure", new java.lang.Class[] {boolean.class});
	      $method_setDisabled_28 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = loadClass( "axs.interfaces.setter.BaseSetter" )) ).getMethod("setDisabled", new java.lang.Class[] {boolean.class});
	      $method_setEnable_29 = (class$axs$interfaces$setter$HrPortalSetter != null ? class$axs$interfaces$setter$HrPortalSetter : (class$axs$interfaces$setter$HrPortalSetter = loadClass( "axs.interfaces.setter.HrPortalSetter" )) ).getMethod("setEnable", new java.lang.Class[] {  });
	      $method_setHRForceDownloadFromWsQueue_30 = (class$axs$interfaces$visible$HrPortalVisibleCommand != null ? class$axs$interfaces$visible$HrPortalVisibleCommand : (class$axs$interfaces$visible$HrPortalVisibleCommand = loadClass( "axs.interfaces.visible.HrPortalVisibleCommand" )) ).getMethod("setHRForceDownloadFromWsQueue", new java.lang.Class[] {  });
	      $method_setHRPhoto_31 = (class$axs$interfaces$visible$HrPortalDebugVisibleCommand != null ? class$axs$interfaces$visible$HrPortalDebugVisibleCommand : (class$axs$interfaces$visible$HrPortalDebugVisibleCommand = loadClass( "axs.interfaces.visible.HrPortalDebugVisibleCommand" )) ).getMethod("setHRPhoto", new java.lang.Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass( "java.lang.String" )) ), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass( "java.lang.String" )) )});
	      $method_setHRTerminalRegistration_32 = (class$axs$interfaces$visible$HrPortalVisibleCommand != null ? class$axs$interfaces$visible$HrPortalVisibleCommand : (class$axs$interfaces$visible$HrPortalVisibleCommand = loadClass( "axs.interfaces.visible.HrPortalVisibleCommand" )) ).getMethod("setHRTerminalRegistration", new java.lang.Class[] {  });
	      $method_setHrElaborationIsRunning_33 = (class$axs$interfaces$setter$HrPortalSetter != null ? class$axs$interfaces$setter$HrPortalSetter : (class$axs$interfaces$setter$HrPortalSetter = loadClass( "axs.interfaces.setter.HrPortalSetter" )) ).getMethod("setHrElaborationIsRunning", new java.lang.Class[] {boolean.class});
	      $method_setHrElaborationMassiveIsRunning_34 = (class$axs$interfaces$setter$HrPortalSetter != null ? class$axs$interfaces$setter$HrPortalSetter : (class$axs$interfaces$setter$HrPortalSetter = loadClass( "axs.interfaces.setter.HrPortalSetter" )) ).getMethod("setHrElaborationMassiveIsRunning", new java.lang.Class[] {boolean.class});
	      $method_setHrForceAcMassive_35 = (class$axs$interfaces$visible$HrPortalVisibleCommand != null ? class$axs$interfaces$visible$HrPortalVisibleCommand : (class$axs$interfaces$visible$HrPortalVisibleCommand = loadClass( "axs.interfaces.visible.HrPortalVisibleCommand" )) ).getMethod("setHrForceAcMassive", new java.lang.Class[] {  });
	      $method_setImportWsIsRunning_36 = (class$axs$interfaces$setter$HrPortalSetter != null ? class$axs$interfaces$setter$HrPortalSetter : (class$axs$interfaces$setter$HrPortalSetter = loadClass( "axs.interfaces.setter.HrPortalSetter" )) ).getMethod("setImportWsIsRunning", new java.lang.Class[] {boolean.class});
	      $method_setMaintenance_37 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = loadClass( "axs.interfaces.setter.BaseSetter" )) ).getMethod("setMaintenance", new java.lang.Class[] {boolean.class});
	      $method_setNormal_38 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = loadClass( "axs.interfaces.setter.BaseSetter" )) ).getMethod("setNormal", new java.lang.Class[] {  });
	      $method_setRequestMassiveIsRunning_39 = (class$axs$interfaces$setter$HrPortalSetter != null ? class$axs$interfaces$setter$HrPortalSetter : (class$axs$interfaces$setter$HrPortalSetter = loadClass( "axs.interfaces.setter.HrPortalSetter" )) ).getMethod("setRequestMassiveIsRunning", new java.lang.Class[] {boolean.class});
	      $method_setUnRegistered_40 = (class$axs$interfaces$setter$HrPortalSetter != null ? class$axs$interfaces$setter$HrPortalSetter : (class$axs$interfaces$setter$HrPortalSetter = loadClass( "axs.interfaces.setter.HrPortalSetter" )) ).getMethod("setUnRegistered", new java.lang.Class[] {boolean.class});
	      $method_setUnconfigured_41 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = loadClass( "axs.interfaces.setter.BaseSetter" )) ).getMethod("setUnconfigured", new java.lang.Class[] {boolean.class});
	      $method_unsetAcknowledgeNotifier_42 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = loadClass( "axs.interfaces.remote.AlarmEmitter" )) ).getMethod("unsetAcknowledgeNotifier", new java.lang.Class[] {(class$axs$interfaces$remote$AcknowledgeNotifier != null ? class$axs$interfaces$remote$AcknowledgeNotifier : (class$axs$interfaces$remote$AcknowledgeNotifier = loadClass( "axs.interfaces.remote.AcknowledgeNotifier" )) )});
    	} catch (final NoSuchMethodException lEx) {
    		// Rethrowing as an Error fails class initialization, so the stub cannot be loaded and
    		// used at all. The error carries only this fixed message, not the original exception.
    		throw new NoSuchMethodError( "stub class initialization failed" );
    	}
  }
}
