/*
 * Presents one dial-up device through many interfaces by forwarding almost every call to two
 * objects that subclasses supply: getBase() for state, scheduling, status, alarms, events,
 * linking, debug and reports, and getDial() for dialing, data collection and the name. Only the
 * protocol-debug flag is kept here, and a few answers are fixed: isDialup, isSchedulerEnabled and
 * getSchedulerId. The channel speed comes from serial properties looked up by getChannelId(). Both
 * collaborators are fetched again on every forwarded call, so a subclass must have them ready
 * before any method, even toString, is used.
 */
package axs.field.bridge.chorus;

import axs.db.types.AlarmCode;
import axs.field.bridge.BaseLegacyDevice;
import axs.field.bridge.legacy.BaseInformationHandler;
import axs.field.bridge.legacy.DialupTerminal;
import axs.field.objects.SchedulableObject;
import axs.interfaces.Debugger;
import axs.interfaces.Parentable;
import axs.interfaces.db.IGenericEvent;
import axs.interfaces.linkable.LegacyDeviceLinkable;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
import axs.object.StatusNotifier;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.IClassBean;
import axs.object.status.Status;
import axs.object.status.StatusObserver;
import axs.util.ByteStore;
import axs.util.ExtDbType;
import axs.util.TextUtils;
import axs.util.debugger.Reporter;
import axs.util.properties.SerialProperties;

/**
 * Dial-up device whose behaviour is delegated to a base legacy device
 * and a dial-up terminal supplied by subclasses.
 */
public abstract class DialupSkeleton implements
                                     SchedulableObject,
                                     Comparable,
                                     BaseBeanPublisher,
                                     LegacyDeviceRemote,
                                     LegacyDeviceLinkable,
                                     LegacyDeviceDebugVisibleCommand,
                                     BaseInformationHandler,
                                     Debugger,
                                     Reporter,
                                     DialupTerminal,
                                     Parentable
{
    /**
     * Source of the device that most methods forward to, called anew on each forward; if it
     * returns null, every forwarding method here throws NullPointerException.
     */
    protected abstract BaseLegacyDevice getBase();
    /**
     * Source of the terminal behind dial, isDataCollectionCompleted, collectData, getName and
     * toString; like getBase it must not return null while those are in use.
     */
    protected abstract DialupTerminal getDial();
    /**
     * Selects which SerialProperties instance getChannelSpeed reads.
     */
    public abstract int getChannelId();

    /**
     * The only state held by this class; it starts false and is independent of the base's debug
     * and deep-debug flags.
     */
    private boolean protocolDebug;

    /**
     * Forwards even though isSchedulerEnabled below always answers false; that answer does not
     * stop the base from being scheduled.
     */
    public void addToScheduler(){
        getBase().addToScheduler();
    }

    public int commandsToExecute() {
        return getBase().commandsToExecute();
    }

    public void executeNextCommand(){
        getBase().executeNextCommand();
    }

    public byte getAddress(){
        return getBase().getAddress();
    }

    public void initProtocol(){
        getBase().initProtocol();
    }

    public boolean isDisabled(){
        return getBase().isDisabled();
    }

    public boolean isRemoved(){
        return getBase().isRemoved();
    }

    public boolean isSyncDateTimeSupported(){
        return getBase().isSyncDateTimeSupported();
    }

    public void removeFromScheduler(){
        getBase().removeFromScheduler();
    }

    public void resetCommFailureCounter(){
        getBase().resetCommFailureCounter();
    }

    public void resetProtocolErrors(){
        getBase().resetProtocolErrors();
    }

    public boolean sendBroadcast(ByteStore buf){
        return getBase().sendBroadcast(buf);
    }

    public void syncDateTime(){
        getBase().syncDateTime();
    }

    public void dropDateTime(){
        getBase().dropDateTime();
    }


    public int getId(){
        return getBase().getId();
    }

    /**
     * The object is passed on unchanged, so ordering, including how another wrapper compares, is
     * decided entirely by the base device.
     */
    public int compareTo(Object obj){
        return getBase().compareTo(obj);
    }



    public BaseBean getBaseBean(){
        return getBase().getBaseBean();
    }

    public boolean handleEvent(StatusObserver obs, int statusCode, IGenericEvent event) {
        return getBase().handleEvent(obs, statusCode, event);
    }
    public AxsBean getAxsBean(){
        return getBase().getAxsBean();
    }

    public Informations getInfo(){
        return getBase().getInfo();
    }

    public String getTag(){
        return getBase().getTag();
    }

    public void ping(){
        getBase().ping();
    }





    public boolean isMaintenance(){
        return getBase().isMaintenance();
    }

    public boolean isNormal(){
        return getBase().isNormal();
    }

    public boolean isUnconfigured(){
        return getBase().isUnconfigured();
    }

    public void setDisabled(boolean flag){
        getBase().setDisabled(flag);
    }

    public void setDisabledStatus(boolean flag){
        getBase().setDisabledStatus(flag);
    }

    public void setMaintenance(boolean flag){
        getBase().setMaintenance(flag);
    }

    public void setNormal(){
        getBase().setNormal();
    }

    public void setUnconfigured(boolean flag){
        getBase().setUnconfigured(flag);
    }

    public Status getStatus(){
        return getBase().getStatus();
    }


    public boolean restartModule(){
        return getBase().restartModule();
    }

    /**
     * Both acknowledge overloads return the base's int result unchanged; the short overload passes
     * a status along.
     */
    public int acknowledge(){
        return getBase().acknowledge();
    }

    public boolean isFilterEnabled(){
        return getBase().isFilterEnabled();
    }

    /**
     * Setting and unsetting a notifier return whatever notifier the base hands back, so callers
     * see the base's bookkeeping.
     */
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier ann){
        return getBase().setAcknowledgeNotifier(ann);
    }

    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier ann){
        return getBase().unsetAcknowledgeNotifier(ann);
    }

    public int acknowledge(short status){
        return getBase().acknowledge(status);
    }

    public AlarmCode [] getAlarmCodes(){
        return getBase().getAlarmCodes();
    }

    public boolean isBufferFull(){
        return getBase().isBufferFull();
    }

    public boolean isBufferQuiteFull(){
        return getBase().isBufferQuiteFull();
    }

    public boolean isCommunicationFailure(){
        return getBase().isCommunicationFailure();
    }

    public boolean isDataCollectionAnomaly(){
        return getBase().isDataCollectionAnomaly();
    }

    /**
     * isDebug and isDebugEnabled, and likewise the deep variants, forward to different base
     * methods and need not agree.
     */
    public boolean isDebug(){
        return getBase().isDebug();
    }

    public boolean isDeepDebug(){
        return getBase().isDeepDebug();
    }


    public boolean isHasTransactions(){
        return getBase().isHasTransactions();
    }

    public boolean isNeedSyncTime(){
        return getBase().isNeedSyncTime();
    }

    public boolean isPauseDataCollection(){
        return getBase().isPauseDataCollection();
    }

    public void setBufferFull(boolean flag){
        getBase().setBufferFull(flag);
    }

    public void setBufferQuiteFull(boolean flag){
        getBase().setBufferQuiteFull(flag);
    }

    public void setCommunicationFailure(boolean flag){
        getBase().setCommunicationFailure(flag);
    }

    public void setDataCollectionAnomaly(boolean flag){
        getBase().setDataCollectionAnomaly(flag);
    }

    public void setDebug(boolean flag){
        getBase().setDebug(flag);
    }

    public void setDeepDebug(boolean flag){
        getBase().setDeepDebug(flag);
    }

    public void setHasTransactions(boolean flag){
        getBase().setHasTransactions(flag);
    }

    public void setNeedSyncTime(boolean flag){
        getBase().setNeedSyncTime(flag);
    }

    public void setPauseDataCollection(boolean flag){
        getBase().setPauseDataCollection(flag);
    }

    public void pauseDataCollection() {
        getBase().pauseDataCollection();
    }

    public void restartDataCollection() {
        getBase().restartDataCollection();
    }


    public String getReport(){
        return getBase().getReport();
    }

    public short getType(){
        return getBase().getType();
    }

    public boolean isLinked() {
        return getBase().isLinked();
    }

    public boolean link(LinkableContainer linkableContainer) {
        return getBase().link( linkableContainer);
    }

    /**
     * The class bean is stored by the base, so getClassBean returns what the base keeps, not a
     * copy held here.
     */
    public void setClassBean(IClassBean iClassBean) {

        getBase().setClassBean(iClassBean);
    }

    public void unlink() {
        getBase().unlink();
    }

    /**
     * Both startup overloads and shutdown only forward; nothing local such as protocolDebug is set
     * up or cleared.
     */
    public void startup()
    {
        getBase().startup();
    }
    public void startup(Object obj){
        getBase().startup(obj);
    }
    public void wakeUp () {
        getBase().wakeUp();
    }
    public void shutdown()
    {
        getBase().shutdown();
    }

    public IClassBean getClassBean(){
        return getBase().getClassBean();
    }

    public boolean isReady(){
        return getBase().isReady();
    }

    public void resetDebug(){
        getBase().resetDebug();
    }

    public void resetDeepDebug(){
        getBase().resetDeepDebug();
    }

    public void startDebug(){
        getBase().startDebug();
    }

    public void startDeepDebug(){
        getBase().startDeepDebug();
    }

    public void debug(String debugEntry) {
        getBase().debug(debugEntry);
    }

    public void error(Throwable e){
        getBase().error(e);
    }

    public void error(String entry) {
        getBase().error(entry);
    }

    public void report(String entry) {
        getBase().report(entry);
    }

    public String getDebugTag(){
        return getBase().getDebugTag();
    }

    public String getReport(String p){
        return getBase().getReport(p);
    }

    public boolean isDebugEnabled(){
        return getBase().isDebugEnabled();
    }

    public boolean isDeepDebugEnabled(){
        return getBase().isDeepDebugEnabled();
    }




    /**
     * The dial itself runs on the terminal, while the dialing flag read by isDialing lives on the
     * base; the two are not kept in step here.
     */
    public void dial(){
        getDial().dial();
    }

    public boolean isDataCollectionCompleted(){
        return getDial().isDataCollectionCompleted();
    }

    public void collectData(){
        getDial().collectData();
    }

    /**
     * The name comes from the terminal, whereas getTag and getDebugTag come from the base.
     */
    public String getName(){
        return getDial().getName();
    }
    /**
     * Builds N[b,d], where N is TextUtils.getName(this) and b and d are the toString results of
     * the base and the terminal; both collaborators must be non-null.
     */
    public String toString() {
        return  TextUtils.getName(this) + "["+getBase().toString()+","+getDial().toString()+"]";
    }






    public boolean isDialing(){
        return getBase().isDialing();
    }

    public void setDialing(boolean flag){
        getBase().setDialing(flag);
    }

    /**
     * Fixed answer: every instance reports itself as a dial-up device whatever the base holds.
     */
    public boolean isDialup(){
        return true;
    }

    /**
     * Fixed false regardless of the base's state.
     */
    public boolean isSchedulerEnabled(){
        return false;
    }

    /**
     * Constant scheduler id shared by every instance of this class.
     */
    public int getSchedulerId(){
        return 7;
    }

    /**
     * Reads the "Serial.speed" entry from the SerialProperties instance for this channel, with
     * 1200 passed as the fallback value; for example, a channel with no such entry yields whatever
     * get returns for that fallback.
     */
    public int getChannelSpeed(){
        return (SerialProperties.getInstance(getChannelId())).get("Serial.speed",1200);
    }

    /**
     * Final so subclasses cannot intercept event saving; all seven arguments reach the base
     * unchanged.
     */
    public final void saveEvent(BaseBean bbean, int statusCode, short alarmCode, boolean greaterType, Object greater, long timeoutMillies, ExtDbType[] subpath) {
        this.getBase().saveEvent(bbean,statusCode,alarmCode,greaterType,greater,timeoutMillies,subpath);

    }

    /**
     * Short form passes null as extraData to the four-argument overload, which then forwards to
     * the base.
     */
    public final void notifyStatusChange(byte statusFlag, boolean newStatus, short alarmCode) {
        notifyStatusChange(statusFlag, newStatus, alarmCode, null);
    }

    public final void notifyStatusChange(byte statusFlag, boolean newStatus, short alarmCode, Object extraData) {
        this.getBase().notifyStatusChange(statusFlag, newStatus, alarmCode, extraData);
    }


    /**
     * The mapping from a status flag to an alarm code is the base's.
     */
    public final short getAlarmCodeFromStatusBit(byte statusFlag) {
        return this.getBase().getAlarmCodeFromStatusBit(statusFlag);
    }

    public final StatusNotifier getStatusNotifier(){
        return getBase().getStatusNotifier();
    }

    /**
     * Final accessors for the local flag; setProtocolDebug takes no argument and only sets it
     * true, and resetProtocolDebug sets it false.
     */
    public final boolean isProtocolDebug(){
        return protocolDebug;
    }

    public final void setProtocolDebug(){
        protocolDebug = true;
    }

    public final void resetProtocolDebug(){
        protocolDebug = false;
    }


    public final boolean isUnknown(){
        return getBase().isUnconfigured();

    }

    public final void setUnknown(boolean aBoolean){
        getBase().setUnknown(aBoolean);
    }

    /**
     * Parent id for Parentable is taken from the base.
     */
    public final int getParentId(){
        return getBase().getParentId();
    }
}
