package axs.field.objects.fieldDevice;

import axs.Version;
import axs.db.ObjectSign;
import axs.db.store.AxsObject;
import axs.db.store.CachedRecord;
import axs.db.store.DbUtils;
import axs.db.types.AlarmCode;
import axs.db.types.AlarmUtils;
import axs.db.util.StatusActionPerformer;
import axs.db.util.StatusLogger;
import axs.db.util.StatusPersistanceLayer;
import axs.db.util.StatusPersistanceLogic;
import axs.db.util.StatusRecorder;
import axs.db.util.StatusSender;
import axs.db.util.StatusTrapSender;
import axs.field.ProtocolDebugger;
import axs.field.bridge.LoggerHelper;
import axs.interfaces.AlarmNotifier;
import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.IdentifiableObject;
import axs.interfaces.db.IGenericEvent;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.object.FiltrableAlarmEmitterNotifier;
import axs.object.StatusNotifier;
import axs.object.beans.AxsBean;
import axs.object.beans.AxsId;
import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanPublisher;
import axs.object.status.AlarmCodeCollector;
import axs.object.status.BaseStatus;
import axs.object.status.ExecutorObserver;
import axs.object.status.Status;
import axs.object.status.StatusInfo;
import axs.object.status.StatusObserver;
import axs.object.status.StatusUtils;
import axs.util.ExtDbType;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.logger.Log4j;
import axs.util.logger.LogEntrySet;
import axs.util.properties.AcSettings;
import axs.util.properties.DefaultProperties;
import axs.util.properties.IObfuscatedProperties;
import axs.util.properties.IPropertiesGetter;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.util.Collection;
import java.util.TreeSet;

/**
 * The Class BaseAlarmEmitter.
 */
public class BaseAlarmEmitter extends ProxyDebugger implements BaseBeanPublisher,AlarmNotifier,AlarmEmitter,IdentifiableObject,GenericAlarmEmitter, ProtocolDebugger,StatusPersistanceLogic,IPropertiesGetter {
    
    /** The notifier. */
    private final FiltrableAlarmEmitterNotifier notifier;
    
    /** The bean publisher. */
    private final BaseBeanPublisher beanPublisher;
    
    /** The recorder. */
    private final StatusRecorder recorder;
    
    /** The persistance. */
    private final StatusPersistanceLayer persistance;
    
    /** The resolver. */
    private final AlarmCodeCollector resolver;
    
    /** The tag returned when no bean is available. */
    private static final String NO_BEAN="NO-BEAN";
    
    /** The tag. */
    private String tag=null;
    
    /** The sign. */
    private final CachedRecord sign=new CachedRecord(40);
    
    /** The protocol debug. */
    private boolean protocolDebug;
    
    /** The helper. */
    private LoggerHelper helper=null;
    
    /** The traces. */
    private int traces;
    
    /**
     * Instantiates a new base alarm emitter.
     */
    public BaseAlarmEmitter() {
        this((BaseBeanPublisher)null);
    }
    
    /**
     * Instantiates a new base alarm emitter.
     *
     * @param beanPublisher the bean publisher
     */
    public BaseAlarmEmitter(final BaseBeanPublisher beanPublisher) {
        this(beanPublisher,true);
    }
    
    /**
     * Instantiates a new base alarm emitter.
     *
     * @param beanPublisher the bean publisher
     * @param notifyInitialStatus the notify initial status
     */
    public BaseAlarmEmitter(final BaseBeanPublisher beanPublisher,final boolean notifyInitialStatus) {
        this.beanPublisher=beanPublisher;
        notifier=new FiltrableAlarmEmitterNotifier(this);
        // With no publisher, this emitter records under its own identity; getBaseBean then returns
        // null for it, since it only delegates to a different publisher.
        this.recorder=new StatusRecorder(beanPublisher==null?this:beanPublisher,getStatusNotifier());
        this.persistance=new StatusPersistanceLayer(this);
        resolver=new AlarmCodeCollector();
        // Observers are added in this order, so the collector, logger and recorder are registered
        // before the senders, persistence and trap sender.
        getStatusNotifier().addStatusObserver(resolver);
        getStatusNotifier().addStatusObserver(new StatusLogger());
        getStatusNotifier().addStatusObserver(recorder);
        getStatusNotifier().addStatusObserver(new StatusActionPerformer(getStatusNotifier()));
        getStatusNotifier().addStatusObserver(new StatusSender(this));
        getStatusNotifier().addStatusObserver(persistance);
        getStatusNotifier().addStatusObserver(new ExecutorObserver());
        getStatusNotifier().addStatusObserver(new StatusTrapSender(this));
        // An initial status broadcast needs a bean; without one there is no status to send, so a
        // bean-less emitter stays silent here.
        if(notifyInitialStatus && hasBean())
            getStatusNotifier().notifyStatus();
    }
    
    /**
     * Must discard this status change.
     *
     * @param bean the bean
     * @param status the status
     * @param isSet the is set
     * @return true, if successful
     */
    @Override
    public boolean mustDiscardThisStatusChange(final BaseBean bean,final int status,final boolean isSet) {
        return false;
    }
    
    /**
     * Gets the alarm filter.
     *
     * @return the alarm filter
     */
    public final AlarmEmitter getAlarmFilter(){
        return notifier;
    }
    
    /**
     * Sets the acknowledge notifier.
     *
     * @param notifier the notifier
     * @return the acknowledge notifier
     */
    @Override
    public AcknowledgeNotifier setAcknowledgeNotifier(final AcknowledgeNotifier notifier) {
        try  { 
            // Failures are logged and turned into null, so callers of the remote interface never
            // see an exception from the filter.
            return this.getAlarmFilter().setAcknowledgeNotifier(notifier); 
        } catch(Throwable j){
            error(j);return null;
        }

    }
    
    /**
     * Unset acknowledge notifier.
     *
     * @param notifier the notifier
     * @return the acknowledge notifier
     */
    @Override
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) {
        try { 
            return this.getAlarmFilter().unsetAcknowledgeNotifier(notifier);
        } catch(Throwable j){
            error(j);return null;
        }
    }
    
    /**
     * Acknowledge.
     *
     * @param code the code
     * @return the int
     */
    @Override
    public final int acknowledge(short code){
        try { 
            // A failure yields -1 instead of an exception; -1 is therefore reserved and should not
            // be a valid acknowledge count.
            return this.getAlarmFilter().acknowledge(code); 
        } catch(Throwable j){
            return -1;
        }


    }
    
    /**
     * Acknowledge.
     *
     * @return the int
     */
    @Override
    public int acknowledge() {
        try { 
        return this.getAlarmFilter().acknowledge(); 
        } catch(Throwable j){
            return -1;
        }

    }
    
    /**
     * Checks if is filter enabled.
     *
     * @return true, if is filter enabled
     */
    @Override
    public final boolean isFilterEnabled() {
        try { 
        return this.getAlarmFilter().isFilterEnabled();
        } catch(Throwable j){
            return false;
        }

    }
    
    /**
     * Gets the alarm codes.
     *
     * @return the alarm codes
     */
    @Override
    public final AlarmCode[] getAlarmCodes() {
        try { 
        return this.getAlarmFilter().getAlarmCodes();
        } catch(Throwable j){
            // Callers must handle null here, which differs from an empty array when no alarm is
            // active.
            return null;
        }

    }
    
    /**
     * Gets the status notifier.
     *
     * @return the status notifier
     */
    public final StatusNotifier getStatusNotifier() {
        // The same notifier object serves as both the alarm filter and the status notifier.
        return notifier;
    }
    
    /**
     * Checks for bean.
     *
     * @return true, if successful
     */
    public final boolean hasBean() {
        return getBaseBean()!=null;
    }
    
    /**
     * Gets the base bean.
     *
     * @return the base bean
     */
    @Override
    public BaseBean getBaseBean() {
        // Delegation is skipped when the publisher is this object, since asking itself would
        // recurse forever.
        return (this.beanPublisher!=null && this.beanPublisher!=this)?this.beanPublisher.getBaseBean():null;
    }
    
    /**
     * Notify pulse alarm.
     *
     * @param code the code
     * @return true, if successful
     */
    @Override
    public boolean notifyPulseAlarm(final short code) {
        return notifyPulseAlarm(code,null);
    }
    
    /**
     * Notify pulse alarm.
     *
     * @param code the code
     * @param setValue the set value
     * @return true, if successful
     */
    public final boolean notifyPulseAlarm(final short code,final Object setValue) {
        // Pulse alarms are logged at error level so that every one appears in the log, whatever
        // the debug setting.
        error("PULSE ALARM: "+AlarmUtils.getAlarmString(code)+(setValue==null?"":" "+setValue));
        return getStatusNotifier().notifyPulseAlarm(code,setValue);
    }
    
    /**
     * Notify alarm.
     *
     * @param status the status
     * @param code the code
     */
    public final void notifyAlarm(final byte status,final short code) {
        notifyAlarm(status,code,null,null);
    }
    
    /**
     * Notify alarm.
     *
     * @param status the status
     * @param code the code
     * @param setValue the set value
     * @param resetValue the reset value
     */
    public final void notifyAlarm(final byte status,final short code,final Object setValue,final Object resetValue) {
        // A set followed by a reset raises and clears the alarm in one call, keeping the bit set
        // for about a millisecond.
        getStatusNotifier().genericSetter(status, true, code, setValue);
        // The short pause gives the set and reset distinct instants, so observers and records do
        // not see both at the same time.
        ThreadUtils.suspend(1);
        getStatusNotifier().genericSetter(status, false, code, resetValue);
    }
    
    /**
     * Ping.
     */
    @Override
    public void ping() {
    
    }
    
    /**
     * Gets the id.
     *
     * @return the id
     */
    @Override
    public final int getId() {
        final BaseBean bean=getBaseBean();
        // Without a bean the id is 0, and the object sign cache and trace file names then use that
        // value.
        return bean==null?0:bean.getId();
    }
    
    /**
     * Gets the axs id.
     *
     * @return the axs id
     */
    @Override
    public final AxsId getAxsId() {
        final BaseBean bean=getBaseBean();
        // A fresh empty AxsId is returned, never null, so callers can use it without a check.
        return bean==null?new AxsId():bean.getAxsId();
    }
    
    /**
     * Gets the status.
     *
     * @return the status
     */
    public final Status getStatus() {
        final BaseBean bean=getBaseBean();
        return bean==null?null:bean.getStatus();
    }
    
    /**
     * Gets the type.
     *
     * @return the type
     */
    public final short getType() {
        final BaseBean bean=getBaseBean();
        return bean==null?(short)0:bean.getType();
    }
    
    /**
     * Checks if is notify status change on bean update.
     *
     * @return true, if is notify status change on bean update
     */
    public final boolean isNotifyStatusChangeOnBeanUpdate() {
        return AcSettings.isNotifyStatusChangeOnBeanUpdate(this,isDefaultNotifyStatusChangeOnBeanUpdate());
    }
    
    /**
     * Checks if is default notify status change on bean update.
     *
     * @return true, if is default notify status change on bean update
     */
    protected boolean isDefaultNotifyStatusChangeOnBeanUpdate() {
        return true;
    }
    
    /**
     * Sets the maintenance state.
     *
     * @param enable the enable
     */
    public void setMaintenance(final boolean enable){
        if(enable!=isMaintenance()){
            // Bit 0 carries the maintenance flag; setting it only on a change avoids a redundant
            // notification to every observer.
            getStatusNotifier().genericSetter((byte)0, enable, (short)197);
        }
    }
    
    /**
     * Checks if is maintenance.
     *
     * @return true, if is maintenance
     */
    public final boolean isMaintenance(){
        // getStatus returns null when there is no bean, so this throws on a bean-less emitter.
        return ((BaseStatus)getStatus()).isMaintenance();
    }
    
    /**
     * Handles an event before it is sent.<br/>
     * By default, this implemention always return true.
     *
     * @param source  the source of the event
     * @param msgID  the message ID
     * @param event  the event to be sent
     * @return true when the event is handled
     */
    @Override
    public boolean handleEvent(StatusObserver source, int msgID, IGenericEvent event) {
        return true;
    }
    
    /**
     * Save event.
     *
     * @param bean the bean
     * @param type the type
     * @param status the status
     * @param on the on
     * @param value the value
     * @param time the time
     */
    @Override
    public final void saveEvent(BaseBean bean,int type,short status,boolean on,Object value,long time) {
        // A null bean falls back to this emitter's own bean, so events are attributed to it by
        // default.
        this.recorder.saveEvent(bean==null?getBaseBean():bean,type,status,on,value,time);
    }
    
    /**
     * Save event.
     *
     * @param bean the bean
     * @param type the type
     * @param status the status
     * @param on the on
     * @param value the value
     * @param time the time
     * @param types the types
     */
    @Override
    public final void saveEvent(BaseBean bean,int type,short status,boolean on,Object value,long time,ExtDbType[] types) {
        this.recorder.saveEvent(bean==null?getBaseBean():bean,type,status,on,value,time,types);
    }
    
    /**
     * Save event.
     *
     * @param type the type
     * @param status the status
     * @param on the on
     * @param value the value
     * @param time the time
     */
    public final void saveEvent(int type,short status,boolean on,Object value,long time) {
        saveEvent(getBaseBean(),type,status,on,value,time);
    }
    
    /**
     * Save pulse.
     *
     * @param status the status
     * @param time the time
     */
    public final void savePulse(short status,long time) {
        savePulse(status,time,null);
    }
    
    /**
     * Save pulse.
     *
     * @param status the status
     * @param time the time
     * @param value the value
     */
    public final void savePulse(short status,long time,Object value) {
        // A type of -1 marks the event as a pulse rather than a bit change; it is always recorded
        // as on.
        saveEvent(getBaseBean(),-1,status,true,value,time);
    }
    
    /**
     * Save pulse.
     *
     * @param status the status
     * @param type the type
     */
    public final void savePulse(short status,ExtDbType type) {
        savePulse(status,type==null?null:new ExtDbType[]{type});
    }

    /**
     * Save pulse.
     *
     * @param status the status
     * @param types the types
     */
    public final void savePulse(short status,ExtDbType[] types) {
        saveEvent(getBaseBean(),-1,status,true,null,System.currentTimeMillis(),types);
    }    
    
    /**
     * Gets the status bit.
     *
     * @param bit the bit
     * @return the status bit
     */
    @Override
    public final boolean getStatusBit(final byte bit) {
        return getStatus().getBit(bit);
    }
    
    /**
     * Sets the status bit.
     *
     * @param status the status
     * @param value the value
     * @param code the code
     */
    @Override
    public final void setStatusBit(byte status, boolean value, short code) {
        // A notification goes out only when the bit actually changes, so repeated identical calls
        // stay silent.
        if(value!=getStatus().getBit(status)){
            getStatusNotifier().genericSetter(status, value, code);
            if(isDeepDebug()){
                String info=StatusInfo.getLabel(getStatus().getInfo(),status);
                debug(info+": "+value+" --> "+getStatus().getBit(status));
            }
        }
    }
    
    /**
     * Save status.
     *
     * @param bit the bit
     * @param status the status
     * @param value the value
     */
    public final void saveStatus(int bit, short status, boolean value) {
        persistance.notifyChange(getBaseBean(), bit, status, value);
    }
    
    /**
     * Gets the tag.
     *
     * @return the tag
     */
    public final String getTag() {
        // The bean tag is cached once a bean exists; while there is none, NO_BEAN is returned and
        // nothing is cached, so a later bean still gets its tag.
        if(this.tag==null){
            final BaseBean bean=getBaseBean();
            if(bean==null)
                return NO_BEAN;
            tag=AxsObject.getBeanTag(bean);
        }
        // Example: a bean tag of T1 with short name Pump gives "<T1,Pump>".
        return "<"+tag+","+getShortName()+">";
    }
    
    /**
     * Notify status change.
     *
     * @param code the code
     * @param enabled the enabled
     * @param alarm the alarm
     */
    @Override
    public final void notifyStatusChange(byte code,boolean enabled,short alarm) {
        notifyStatusChange(code,enabled,alarm,null);
    }
    
    /**
     * Notify status change.
     *
     * @param code the code
     * @param enabled the enabled
     * @param alarm the alarm
     * @param value the value
     */
    @Override
    public void notifyStatusChange(byte code,boolean enabled,short alarm,Object value) {
        // Only an actual change is applied and logged, which avoids repeated debug lines and
        // notifications.
        if(Status.isNotAlreadySet(getStatus(),code,enabled)){
            final Status status = getStatusNotifier().genericSetter(code, enabled, alarm, value);
            debug(getTag()+" - NEW STATUS: "+status+" ["+AlarmUtils.getAlarmString(alarm)+","+enabled+"]");
        }
    }

    /**
     * Sets the disabled status.
     *
     * @param enable the new disabled status
     */
    public void setDisabledStatus(boolean enable){
        setStatusBit((byte)1,enable,(short)57);
    }
    
    /**
     * Gets the alarm code from status bit.
     *
     * @param bit the bit
     * @return the alarm code from status bit
     */
    public final short getAlarmCodeFromStatusBit(byte bit){
        return resolver.getAlarmCodeFromStatusBit(getType(),bit);
    }
    
    /**
     * Gets the object sign.
     *
     * @return the object sign
     */
    public final ObjectSign getObjectSign() {
        try { 
            // Signs are cached by id; any failure, including a missing sign, gives null, and
            // callers fall back to the class name or an empty description.
            return (ObjectSign)this.sign.getRecord(new Integer(getId())); 
        } catch(Throwable j) {
            return null;
        }
    }
    
    /**
     * Gets the short name.
     *
     * @return the short name
     */
    public final String getShortName() {
        ObjectSign sn=getObjectSign();
        return sn==null?TextUtils.getName(this):sn.getName();
    }
    
    /**
     * Gets the description.
     *
     * @return the description
     */
    public final String getDescription(){
        ObjectSign sn=getObjectSign();
        return sn==null?"":sn.getDescription();        
    }

    /**
     * Checks if is protocol debug.
     *
     * @return true, if is protocol debug
     */
    @Override
    public final boolean isProtocolDebug() {
        return protocolDebug;
    }
    
    /**
     * Sets the protocol debug.
     */
    public final void setProtocolDebug() {
        this.protocolDebug=true;
    }
    
    /**
     * Reset protocol debug.
     */
    public final void resetProtocolDebug() {
        this.protocolDebug=false;
    }
    
    /**
     * Helper.
     *
     * @return the logger helper
     */
    private LoggerHelper helper() {
        // Created lazily and not synchronised, so concurrent first calls may build two helpers.
        if(helper==null)
            helper=new LoggerHelper(this);
        return helper;
    }    
    
    /**
     * Removes the log appender.
     */
    protected final void removeLogAppender() {
        helper().removeLogAppender();
    }
    
    /**
     * Sets the log debugger.
     *
     * @param level the level
     * @param appName the app name
     * @return the extended debugger
     */
    protected final ExtendedDebugger setLogDebugger(final String level,final String appName) {
        ExtendedDebugger debugger=helper().setLogDebugger(level,appName);
        helper().addLogAppender();
        return debugger;
    }
    
    /**
     * Gets the log tag.
     *
     * @return the log tag
     */
    protected String getLogTag() {
        return "Base.Link";
    }
    
    /**
     * Gets the log debugger.
     *
     * @return the log debugger
     */
    public final ExtendedDebugger getLogDebugger() {
        return helper().getLogDebugger();
    }
    
    /**
     * Gets the protocol trace.
     *
     * @return the protocol trace
     */
    public final LogEntrySet getProtocolTrace() {
        return helper().getProtocolTrace();
    }

    /**
     * Gets the base status.
     *
     * @return the base status
     */
    public final BaseStatus getBaseStatus(){
        return (BaseStatus)getStatus();
    }    
    
    /**
     * Checks if is unknown.
     *
     * @return true, if is unknown
     */
    public boolean isUnknown(){
        return this.getBaseStatus().isUnknown();
    }   
   
    /**
     * Sets the unknown.
     *
     * @param unknown the new unknown
     */
    public void setUnknown(boolean unknown){
        if(unknown!=isUnknown()){
            getStatusNotifier().genericSetter((byte)3,unknown,(short)508);
            debug("UNKNOWN: "+isUnknown());
        }
    }     
    
    /**
     * Save last traces.
     *
     * @param maxTraces the max traces
     * @param debuggers the debuggers
     */
    public final void saveLastTraces(final int maxTraces,Debugger ...debuggers) {
        int total=0;
        final long time=System.nanoTime();
        TreeSet names=new TreeSet();
        for(Debugger d:debuggers){
            // File numbers cycle modulo maxTraces: with 5, the sixth save overwrites slot 0.
            // maxTraces must be positive, otherwise the modulo throws.
            String number=TextUtils.dec(traces%maxTraces);
            debug("PROCESSING: "+d);
            final String cat=d.getDebugTag();
            debug("SAVING LAST TRACE["+number+","+maxTraces+","+cat+"]");
            // Each debugger's category gets its own file, all sharing the same number for this
            // save; the set collects the names of every file written.
            final Collection files=Log4j.copyTo(cat,"_"+TextUtils.getName(this,true).toLowerCase()+"_"+getId()+"_last_"+number+".log.gz",names);
            debug("LAST TRACE["+number+","+maxTraces+","+cat+"] SAVED FILES: "+files);
            total++;
        }
        final long delta=TimeUtils.nanosToMillis(System.nanoTime()-time);
        debug("TOTAL SAVED FILES: "+names+" in "+delta+"ms");
        // The counter advances once per save that handled at least one debugger, not once per
        // debugger.
        if(total>0)this.traces++;
    }
    
    /**
     * Save last traces.
     *
     * @param maxTraces the max traces
     */
    public final void saveLastTraces(final int maxTraces) {
        saveLastTraces(maxTraces,getLogDebugger(),this);
    }
    
    /**
     * Props.
     *
     * @return the i obfuscated properties
     */
    @Override
    public IObfuscatedProperties props(){
        return new DefaultProperties();
    }
    
    /**
     * With debugger.
     *
     * @param props the props
     * @return the i obfuscated properties
     */
    final protected IObfuscatedProperties withDebugger(IObfuscatedProperties props){
        // The debugger is wrapped around the properties only when enabled; by default this happens
        // in development builds.
        return props.get("properties.with.debugger",Version.isDevelopment())?ProxyDebugger.withDebugger(props,this):props;
    }
    
    /**
     * Gets the max last traces.
     *
     * @return the max last traces
     */
    private int  getMaxLastTraces(){
        try { 
            return props().get("protocol.max.last.traces",5);
        } catch(Throwable j){
            // A read failure is logged, and the default of 5 is kept so that saving still works.
            error(j);return 5;
        }
    }
    
    /**
     * Save last traces.
     */
    public final void saveLastTraces() {
        saveLastTraces(getMaxLastTraces());
    }
    
    /**
     * Save event.
     *
     * @param emitter the emitter
     * @param classId the class id
     * @param interfaceId the interface id
     * @param statusId the status id
     * @param statusBit the status bit
     * @param on the on
     * @param value the value
     * @param time the time
     */
    public final static void saveEvent(GenericAlarmEmitter emitter,short classId,int interfaceId,short statusId,int statusBit,boolean on,Object value,long time){
        AxsBean bean=DbUtils.getBean(emitter,interfaceId,classId);
        // Events whose bean cannot be resolved are logged with full context and then dropped,
        // never saved.
        if(bean==null){
            emitter.error("UNABLE TO PROCESS EVENT("+StatusUtils.getType(classId)+","+interfaceId+","+AlarmUtils.getAlarmString(statusId)+','+statusBit+","+(on?"EMISSION":"RETURN")+(value==null?"":","+value)+TextUtils.getPreciseTime(time)+")");
        }else{
            emitter.saveEvent(bean,statusBit,statusId,on,value,time);
        }
    }

}
