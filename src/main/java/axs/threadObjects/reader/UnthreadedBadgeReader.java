/*
 * Implements the shared behaviour of a badge reader that runs without its own thread. It holds a
 * ReaderBean supplied through setClassBean and an alarm emitter whose status notifier carries out
 * every status-bit change. It also keeps a display logger that receives the session and status
 * display calls, and a supervisor terminal that receives incoming messages. The expected order is
 * setClassBean first, since most getters read the bean, then link(container), which applies the
 * initial status and attaches the reader to the terminal named by the bean's supervisor id; unlink
 * detaches it again. Alarm-filter calls go to the emitter's filter and turn failures into default
 * return values, while firmware, power and forwarding operations return fixed defaults that
 * subclasses may override.
 */
package axs.threadObjects.reader;

import axs.db.ObjectSign;
import axs.db.store.AxsObject;
import axs.db.store.Database;
import axs.db.types.AlarmCode;
import axs.db.types.Alarms;
import axs.db.types.FilteringBehavior;
import axs.field.bridge.LoggerHelper;
import axs.field.objects.fieldDevice.BaseAlarmEmitter;
import axs.field.objects.physical.SwipeIdentifier;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.IdentifiableObject;
import axs.interfaces.db.IGenericEvent;
import axs.interfaces.db.ITransaction;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.linkable.TerminalLinkable;
import axs.interfaces.local.ReaderLocal;
import axs.interfaces.local.TerminalLocal;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.ReaderRemote;
import axs.interfaces.remote.TerminalRemote;
import axs.object.StatusNotifier;
import axs.object.beans.AxsBean;
import axs.object.beans.AxsId;
import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.IClassBean;
import axs.object.beans.IdentifierBean;
import axs.object.beans.LayoutDLB;
import axs.object.beans.ReaderBean;
import axs.object.status.BaseStatus;
import axs.object.status.FieldDeviceStatus;
import axs.object.status.ReaderStatus;
import axs.object.status.Status;
import axs.object.status.StatusObserver;
import axs.util.AxsInfo;
import axs.util.ExtDbType;
import axs.util.InitialStatusManager;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.Result;
import axs.util.Sampler;
import axs.util.SwipeUserControl;
import axs.util.TextUtils;
import axs.util.debugger.FieldDebugger;
import axs.util.debugger.Reporter;
import axs.util.logger.Log4j;
import axs.util.logger.LogEntrySet;
import axs.util.message.AcronymHandler;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.message.Swipe;
import axs.util.properties.AcSettings;
import axs.util.thread.Finishable;
import axs.util.thread.Service;
import axs.utilities.bundle.SentencesForDisplay;

/**
 * Generic class to derive from BadgeReader
 */
public abstract class UnthreadedBadgeReader
    extends ProxyDebugger
    implements
        Service,
        Finishable,
        ReaderLocal,
        ReaderRemote,
        BaseBeanPublisher,
        IdentifiableObject,
        SwipeIdentifier,
        MessageReceiver,
        Reporter,
        AcronymHandler
{
    
    /*
     * ReaderRemote && BaseBeanPublisher
     */
    private ReaderBean bean = null;
    
    /**
     * Owns the status notifier and alarm filter that every status setter and acknowledge call
     * below goes through; it is built with this reader as its owner.
     */
    private final BaseAlarmEmitter emitter = new BaseAlarmEmitter(this,false);
    
    /**
     * Set only by link through setContainer, which ignores null, so an earlier container stays in
     * place; restartModule depends on it.
     */
    private LinkableContainer container;
    
    /*
     * AxsObject
     */
    private DisplayLocalLogger display = new DisplayLocalLogger();

    /*
     * LocalSetter, MessageReceiver(only ReaderAgent), TerminalRemote, SuccessNotifier
     */
    private MessageReceiver supervisor;
    /**
     * Holds a default status until setClassBean computes the bean's initial status; link then
     * passes it through InitialStatusManager.setInitialStatus and stores the result.
     */
    private Status initialStatus = new BaseStatus();
    
    /**
     * Bound to this reader; the log debugger, appender and protocol-trace methods near the end of
     * the class all delegate to it.
     */
    private final LoggerHelper helper;
    
    /**
     * Created on first use by getUserControl and reused for every swipe check afterwards.
     */
    private SwipeUserControl userControl;    
    
    /**
     * Cached result of getShortName; a null or empty value means the lookup is tried again on the
     * next call.
     */
    private String shortName;
    
    /**
     * Only setProtocolDebug and resetProtocolDebug change it, and only isProtocolDebug reads it in
     * this class.
     */
    private boolean protocolDebug;
    
    /**
     * Constructor
     * 
     */
    public UnthreadedBadgeReader()
    {
        super();

        // Routes this proxy's debug and error output through a FieldDebugger bound to this reader.
        setDebugger(new FieldDebugger(this));
        
        shortName = null;
        
        helper = new LoggerHelper(this);
        
    }

    /**
     * @return parent id: the id of the terminal it is connected to!
     */
    public final int getParentId()
    {
        // Requires setClassBean to have supplied a bean; the value comes from the bean, not from
        // the linked terminal.
        return bean.getParentId();
    }

    /**
     * FIXME should be used the status notifier status
     */
    public final FieldDeviceStatus getFieldDeviceStatus()
    {
        // Casts the bean's status, so a reader bean is expected to carry a FieldDeviceStatus.
        return (FieldDeviceStatus) bean.getStatus();
    }
    
    private String getComm()
    {
        
        // isCommunicationFailure returns false in this class, so unless a subclass overrides it
        // the prefix is always "[OK] ".
        return isCommunicationFailure() ? "[KO] ":"[OK] ";
        
    }
    
    public final String getReport(String message)
    {
        // Name, state prefix and message are joined without separators; for example, a reader
        // named R1 with message "door" gives "R1[OK] door".
        return getName() + getComm() + message;
    }
    
    public final boolean isDebugEnabled()
    {
        FieldDeviceStatus status = getFieldDeviceStatus();
        // A null status counts as debug off.
        return status == null ? false : status.isDebug();
    }

    public final boolean isDeepDebugEnabled()
    {
        FieldDeviceStatus status = getFieldDeviceStatus();
        return status == null ? false : status.isDeepDebug();
    }

    public final void setDebug(boolean value)
    {
        try
        {
            // Acts only on a real change, so repeated calls with the same value neither touch the
            // status nor log anything.
            if(isDebug()!=value)
            {
                // The DEBUG bit is changed through the emitter's status notifier, the same one
                // shared by every other status setter here.
                getStatusNotifier().genericSetter(ReaderStatus.DEBUG,value,(short) 135);
                // The log level is raised only when enabling; turning debug off leaves the Log4j
                // level as it was.
                if(value)
                {
                    Log4j.changeLevel(getDebugTag(), value);
                }
                debug("DEBUG: "+isDebug());
            }
        }
        catch (Throwable t)
        {
            // Any failure is logged instead of thrown, so a problem here does not abort
            // setClassBean, which calls this method.
            error(t);
        }
    }
    
    public final void setDeepDebug(boolean value)
    {
        try
        {
            // Same change-only pattern as setDebug, applied to the DEEP_DEBUG bit.
            if(isDeepDebug()!=value)
            {
                getStatusNotifier().genericSetter(ReaderStatus.DEEP_DEBUG,value,(short) 136);
                if(value)
                {
                    Log4j.changeLevel(getDebugTag(), value);
                }
                debug("DEEP-DEBUG: "+isDeepDebug());
            }
        }
        catch (Throwable t)
        {
            error(t);
        }
    }

    public final void startDebug()
    {
        setDebug(true);
    }
    
    public final void resetDebug()
    {
        setDebug(false);
    }

    public final void startDeepDebug()
    {
        setDeepDebug(true);
    }
    
    public final void resetDeepDebug()
    {
        setDeepDebug(false);
    }

    /**
     * @return the supervisor
     */
    public final MessageReceiver getSupervisor()
    {
        return supervisor;
    }

    /**
     * @param supervisor the supervisor to set
     */
    public final void setSupervisor(MessageReceiver supervisor)
    {
        // Any receiver is accepted here, but getLocalSupervisor and getRemoteSupervisor cast it,
        // so it must also be a TerminalLocal and a TerminalRemote for those calls to work;
        // addTerminal checks this before calling.
        this.supervisor = supervisor;
    }

    /**
     * Liveness calls are accepted and ignored.
     */
    @Override
    public void ping()
    {
        // do nothing
        
    }
    
    @Override
    public void enque(Message message)
    {
        
        // Nothing is queued locally; a null message is ignored and noted only under deep debug.
        if(message==null)
        {
            
            if(isDeepDebug())
            {
                debug("enque(no message!)");
            }
            
        }
        else if(getSupervisor()==null)
        {
            
            // Without a supervisor the message is logged as an error and discarded, not kept for
            // later.
            error("NO SUPERVISOR: DROPPING "+message);
            
        }
        else
        {
            
            if(isDeepDebug())
            {
                debug("enque("+message+")");
            }            
            // Forwarded unchanged to the supervisor's own enque, so ordering and queuing are the
            // supervisor's concern.
            getSupervisor().enque(message);
            
        }
        
    }
    
    /*
     * AxsDevice
     */
    public byte getFormatId()
    {
        // Returns 0 while no bean is set.
        return bean==null ? 0:bean.getFormatId();
    }
    
    /*
     * IdentifiableObject
     */
    @Override
    public String getName()
    {
        return getTag();
    }
    
    @Override
    public String getTag()
    {
        // The tag, and with it getName and both getReport methods, is derived from the bean by
        // AxsObject.getBeanTag.
        return AxsObject.getBeanTag(getAxsBean());
    }
    
    /**
     * Reads the class bean without a null check, unlike getFormatId and getId.
     */
    @Override
    public short getType()
    {
        return getClassBean().getType();
    }    

    @Override
    public int hashCode()
    {
        final IClassBean bean = getClassBean();
        // Both hashCode and equals derive from the class bean, so two readers of the same class
        // holding equal beans are equal and hash alike; with no bean the hash is 0.
        return bean==null ? 0:MathUtils.swap(bean.hashCode());
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this==obj)
        {
            return true;
        }
        
        if(obj==null)
        {
            return false;
        }
        
        // Requires an exact class match, so a subclass instance never equals a parent-class
        // instance even when both hold the same bean.
        if(getClass()!=obj.getClass())
        {
            return false;
        }

        UnthreadedBadgeReader other = (UnthreadedBadgeReader) obj;
        return getClassBean().equals(other.getClassBean());
        
    }
    
    /*
     * ReaderRemote && BaseBeanPublisher
     */
    public void setClassBean(IClassBean bean)
    {
        
        // A null bean is ignored, and the previous bean, status and display are kept.
        if(bean==null)
        {
            return;
        }
        
        // A bean that is not a ReaderBean fails this cast with ClassCastException before any field
        // is changed.
        this.bean = (ReaderBean)bean;
        // The initial status is recomputed for every new bean; link later passes it through
        // setInitialStatus.
        this.initialStatus = InitialStatusManager.getInitialStatus(this.bean);
        
        // Initial bits can only switch debugging on; a bean without these bits does not switch it
        // off.
        if(initialStatus.getBit(ReaderStatus.DEBUG))
        {
            setDebug(true);
        }
        
        if(initialStatus.getBit(ReaderStatus.DEEP_DEBUG))
        {
            setDeepDebug(true);
        }
        
        // The display is rebuilt for every accepted bean using that bean's swipe conversion, and
        // display calls made before the first bean go to the DisplayLocalLogger from the field
        // initialiser. setSwipeConversion below does nothing, so the conversion only changes
        // through a new bean.
        display = new DisplayLocalLogger(this.bean.getSwipeConversion(),this);
        
        // Whether listeners hear about the new bean is decided per reader by AcSettings, with
        // isDefaultNotifyStatusChangeOnBeanUpdate supplying the default.
        if(isNotifyStatusChangeOnBeanUpdate())
        {
            getStatusNotifier().notifyStatus();
        }
        
    }
    
    protected final void setInitialStatus()
    {
        
        // Called by link after the container has been set, so InitialStatusManager sees a reader
        // that already has its container.
        initialStatus = InitialStatusManager.setInitialStatus(this,initialStatus);
        
    }
    
    public final boolean isNotifyStatusChangeOnBeanUpdate()
    {
        
        return AcSettings.isNotifyStatusChangeOnBeanUpdate(this,isDefaultNotifyStatusChangeOnBeanUpdate());
        
    }
    
    /**
     * Subclasses override this to change the default handed to AcSettings.
     */
    protected boolean isDefaultNotifyStatusChangeOnBeanUpdate()
    {
        
        return true;
        
    }
    
    /*
     * LocalSetter
     */
    private TerminalLocal getLocalSupervisor()
    {
        
        // Casts the supervisor, and returns null while unlinked.
        return (TerminalLocal)getSupervisor();
        
    }
    
    protected TerminalRemote getRemoteSupervisor()
    {
        
        return (TerminalRemote)getSupervisor();
        
    }
    
    /*
     * LocalSetter
     */
    @Override
    public void addTerminal(TerminalLinkable terminal)
    {

        // A null terminal, or the terminal that is already the supervisor, makes this a no-op;
        // because of the else-if chain, the first debug line is written only when neither case
        // applies.
        if(terminal==null)
        {
            return;
        }
        
        else if(terminal.equals(getLocalSupervisor()))
        {
            return;
        }
        
        else if(isDebug())
        {
            debug(getName()+".addTerminal().1");
        }
        
        // The old supervisor is detached first, which clears the supervisor field and calls
        // removeDevice on it, so this path never leaves the reader registered with two terminals.
        removeTerminal(getLocalSupervisor());

        if(isDebug())
        {
            debug(getName()+".addTerminal().2");
        }
        
        // The terminal registers the reader even if it lacks the interfaces checked next; in that
        // case the reader stays unlinked and isLinked returns false.
        terminal.addDevice(this);
        
        if(terminal instanceof TerminalLocal && terminal instanceof TerminalRemote && terminal instanceof MessageReceiver)
        {

            setSupervisor(terminal);
        
        }
        
    }

    @Override
    public void removeTerminal(TerminalLinkable terminal)
    {

        // Only the current supervisor can be removed; any other terminal, or a call made while
        // unlinked, does nothing.
        TerminalLocal local = getLocalSupervisor();
        
        if(local==null)
        {

            return;
        
        }
        
        else if(local.equals(terminal))
        {
        
            if(isDebug())
            {
                debug(getName()+".removeTerminal()");
            }
            
            // The supervisor is cleared before removeDevice is called, so isLinked already returns
            // false during the terminal's callback.
            setSupervisor(null);
            
            terminal.removeDevice(this);

        }
        
    }
    
    @Override
    public ReaderBean getReaderBean()
    {
        return (ReaderBean)getClassBean();
    }

    @Override
    public final String getAcronym()
    {
        return getReaderBean().getAcronym();
    }
    
    /*
     * ReaderInterface
     */
    @Override
    public boolean isLinked()
    {
        
        // Linked means a supervisor is set; isReady reports the same value.
        return getLocalSupervisor()!=null;
        
    }
    
    @Override
    public boolean restartModule()
    {
        try
        {
            // Asks the container to restart the module by bean id; a missing container or bean
            // ends in the catch block and yields false.
            return getContainer().restartModule(getBaseBean().getId());
        }
        catch (Throwable t)
        {
            error(t);
            return false;
        }
    }
    
    @Override
    public boolean link(LinkableContainer container)
    {
        
        // A null container is ignored by setContainer, which keeps any earlier one.
        setContainer(container);
        
        //Initial status...
        setInitialStatus();

        if(isDebug())
        {
            debug(getName()+".link()");
        }
        
        // The terminal is looked up by the bean's supervisor id, and if the container returns
        // null, addTerminal does nothing and link returns false. For example, supervisor id 7 with
        // terminal 7 present and implementing all three terminal interfaces gives true.
        addTerminal(container.getTerminal(getReaderBean().getSupervisorId()));
        
        return isLinked();
        
    }
    
    @Override
    public void unlink()
    {
        
        if(isDebug())
        {
            debug(getName()+".unlink()");
        }
        
        // Detaches from the current supervisor but keeps the container reference, so restartModule
        // still reaches the container after unlinking.
        removeTerminal(getLocalSupervisor());
        
    }
    
    /*
     * ReaderRemote
     */
    @Override
    public IClassBean getClassBean()
    {
        return bean;
    }

    @Override
    public void startup()
    {
        startup(null);
    }

    @Override
    public void wink()
    {
        if(isDebug())
        {
            debug(getName()+": WINK!");
        }
    }
    
    /*
     * MNPRemote
     */
    @Override
    public Status getStatus()
    {
        // Returns null while no bean is set; the status checks below cast this result and
        // therefore need a bean first.
        return bean==null ? null:bean.getStatus();
    }
    
    /*
     * MonitorRemote
     */
    public AxsBean getAxsBean()
    {
        return (AxsBean)getClassBean();
    }

    @Override
    public boolean isDisabled()
    {
        // The status is cast to ReaderStatus, so a ReaderBean must have been set.
        return ((ReaderStatus)getStatus()).isDisabled();
        
    }

    /**
     * SwipeManager method
     */
    @Override
    public boolean isNormal()
    {
        return ((ReaderStatus)getStatus()).isNormal();
        
    }

    /**
     * SwipeManager method
     */
    @Override
    public boolean isUnconfigured()
    {
        return ((ReaderStatus)getStatus()).isUnconfigured();
        
    }

    @Override
    public void setDisabled(boolean disabled)
    {

        // Changes only the DISABLED status bit; it does not call the display's setStatusDisabled.
        setDisabledStatus(disabled);
        
    }

    public void setDisabledStatus(boolean disabled)
    {
        
        getStatusNotifier().genericSetter(BaseStatus.DISABLED,disabled,(short) 57);
        
    }

    /**
     * SwipeManager method
     */
    @Override
    public void setNormal()
    {
        getStatusNotifier().genericSetter((byte) -1,true,(short) 60);
        
    }

    public void setUnconfigured(boolean unconfigured)
    {
        
        getStatusNotifier().genericSetter(BaseStatus.UNCONFIGURED,unconfigured,(short) 72);
        
    }

    @Override
    public void setMaintenance(boolean maintenance)
    {
        
        getStatusNotifier().genericSetter(BaseStatus.MAINTENANCE,maintenance,(short) 197);
        
    }

    @Override
    public boolean isMaintenance()
    {
        
        return ((BaseStatus)getStatus()).isMaintenance();

    }

    /*
     * ForwarderRemote
     */
    @Override
    public boolean checkObjectSignature(int signature)
    {
        // The forwarding and download methods from here to isDownloadFinished report no support:
        // no matching signature, zero progress and nothing downloading.
        return false;
    }

    /*
     * ForwarderRemote
     */
    @Override
    public void fwRelease(MessageReceiver receiver)
    {
    }

    @Override
    public int getDownloadPercentage()
    {
        return 0;
    }

    @Override
    public byte getObjectClass()
    {
        return 0;
    }

    @Override
    public short getObjectSignature()
    {
        return 0;
    }

    @Override
    public byte getObjectType()
    {
        return 0;
    }

    @Override
    public boolean isDownloading()
    {
        return false;
    }

    /*
     * FieldSetter
     */
    @Override
    public void reboot(){}

    /**
     * Reboot, status request and firmware download do nothing here; requestStatus returns false
     * and startFirmwareDownload returns 0.
     */
    @Override
    public void reboot(boolean queued){}
    
    @Override
    public boolean requestStatus(MessageReceiver receiver)
    {
        return false;
    }

    @Override
    public int startFirmwareDownload(byte[] image, MessageReceiver receiver)
    {
        return 0;
    }

    @Override
    public boolean isDownloadFinished()
    {
        return false;
    }

    /*
     * BaseDevice
     */
    @Override
    public void stopDownload(){}
    
    @Override
    public void suspendApplication(boolean restartApplication){}
    
    /*
     * BaseFieldDevice
     */
    @Override
    public void syncDateTime()
    {
    }

    /**
     * Fixed at false, and the setter below ignores its argument, so getComm shows "[OK] " unless a
     * subclass overrides both.
     */
    @Override
    public boolean isCommunicationFailure()
    {
        return false;
    }

    @Override
    public void setCommunicationFailure(boolean failure)
    {
    }

    /*
     * Reader Local
     */
    @Override
    public BaseBean getBaseBean()
    {
        
        return (BaseBean)getClassBean();
        
    }
    
    @Override
    public IdentifierBean getIdentifierBean()
    {
        return bean;
    }
    
    /*
     * SwipeManager
     */
    @Override
    public final StatusNotifier getStatusNotifier()
    {
        // Maybe the status needs to be set by the supervisor
        return emitter.getStatusNotifier();
    }
    
    /*
     * ReplyNotifier
     */
    @Override
    public boolean isBatteryPower()
    {
        return false;
    }

    @Override
    public boolean isPowerPresent()
    {
        return false;
    }

    @Override
    public boolean isPowerUnknown()
    {
        return false;
    }

    @Override
    public int getIdKey()
    {
        // Gives the same value as getId when a bean is set, but goes through the AxsBean cast and
        // has no null check.
        return getAxsBean().getId();
    }

    @Override
    public void sendConfiguration()
    {
        
    }

    @Override
    public String getReport()
    {
        // Unlike getReport(String), this joins name and status with a space and adds no [OK]/[KO]
        // prefix.
        return getName()+" "+getStatus();
    }
    
    public void print(String message, String title)
    {
        
        // Writes to standard output, with the message first and the title after it, separated by
        // TextUtils.getCRLF().
        System.out.println(message + TextUtils.getCRLF() + title);
        
    }

    /*
     * EventEmitter
     */
    /**
     * FIXME should be removed!
     */
    public final AlarmEmitter getAlarmFilter()
    {
        // FIXME Maybe the filter should be set by the supervisor
        return emitter.getAlarmFilter();
    }

    @Override
    public final int acknowledge(short acknowledge)
    {
        try
        {
            // On any failure the result is -1 and nothing is logged, unlike the notifier methods
            // below, which log the error.
            return getAlarmFilter().acknowledge(acknowledge);
        }
        catch (Throwable t)
        {
            return -1;
        }
    }

    /*
     * EventFilter
     */
    @Override
    public final AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier)
    {
        try
        {
            // Failures are logged and reported as null.
            return getAlarmFilter().setAcknowledgeNotifier(notifier);
        }
        catch (Throwable t)
        {
            error(t);
            return null;
        }
    }

    @Override
    public final AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier)
    {
        try
        {
            return getAlarmFilter().unsetAcknowledgeNotifier(notifier);
        }
        catch (Throwable t)
        {
            error(t);
            return null;
        }
    }

    /*
     * AlarmFilter
     */
    @Override
    public final int acknowledge()
    {
        try
        {
            return getAlarmFilter().acknowledge();
        }
        catch (Throwable t)
        {
            return -1;
        }
    }
    
    @Override
    public final boolean isFilterEnabled()
    {
        try
        {
            // A failure reads as filter disabled.
            return getAlarmFilter().isFilterEnabled();
        }
        catch (Throwable t)
        {
            return false;
        }
    }

    @Override
    public final AlarmCode[] getAlarmCodes()
    {
        try
        {
            // A failure gives null rather than an empty array, so callers must check for null.
            return getAlarmFilter().getAlarmCodes();
        }
        catch (Throwable t)
        {
            return null;
        }
    }
    
    /*
     * Informations
     */
    @Override
    public Informations getInfo()
    {
        // A new AxsInfo is built from the reader bean on each call.
        return new AxsInfo(getReaderBean());
    }

    public void setDisabled()
    {
        setDisabled(true);
    }
    
    public void setEnabled()
    {
        setDisabled(false);
    }
    
    public void suspendApplication()
    {
        // suspendApplication(boolean) is empty in this class, so suspendApplication and
        // restartApplication both do nothing unless overridden.
        suspendApplication(true);
    }
    
    public void restartApplication()
    {
        suspendApplication(false);
    }

    /*
     * Firmware Release
     */
    @Override
    public boolean download(byte[] image)
    {
        return false;
    }
    
    @Override
    public String firmwareRelease()
    {
        // Fixed release text; download above always returns false.
        return "DUMMY";
    }

    @Override
    public boolean isReady()
    {
        return isLinked();
    }

    @Override
    public boolean isReader()
    {
        return true;
    }
    
    @Override
    public void setSwipeConversion(int swipeConversion)
    {
        
    }

    private LinkableContainer getContainer()
    {
        return container;
    }

    private void setContainer(LinkableContainer container)
    {
        
        // Keeps the previous container when given null.
        if(container!=null)
        {
            this.container = container;
        }
        
    }

    /*
     * ReaderLocal
     */
    public boolean isForcedEntryOperation()
    {
        // Entry, exit and forced-operation state is read from the display logger, so it reflects
        // whichever DisplayLocalLogger setClassBean last installed.
        return display.isForcedEntry();
    }

    public boolean isForcedExitOperation()
    {
        return display.isForcedExit();
    }

    @Override
    public final boolean isEntry()
    {
        return display.isEntry();
    }

    @Override
    public final boolean isExit()
    {
        return display.isExit();
    }

    @Override
    public final void setSessionInteractive(boolean mandatoryId)
    {
        display.setSessionInteractive(mandatoryId);
    }

    @Override
    public void setSessionInteractive(String message)
    {
        display.setSessionInteractive(message);
    }

    @Override
    public final void setStatusNormal()
    {
        display.setStatusNormal();
    }

    @Override
    public final void setSessionFinished()
    {
        display.setSessionFinished();
    }

    @Override
    public final void setSessionWriting(String message)
    {
        display.setSessionWriting(message);
    }

    @Override
    public final void setSessionAdviseAndWriting(String message)
    {
        display.setSessionAdviseAndWriting(message);
    }
    
    @Override
    public void setSessionWarnAndWriting(String message)
    {
        display.setSessionWarnAndWriting(message);
    }
    
    @Override
    public void setSessionPersonalApps(String user)
    {
        // The user argument is not used; a fixed display sentence is shown through the
        // advise-and-writing path.
        setSessionAdviseAndWriting(SentencesForDisplay.getText(53));
    }
    
    @Override
    public final void setSessionAlarm(boolean manualAlarm)
    {
        display.setSessionAlarm(manualAlarm);
    }

    @Override
    public final void setSessionBusy(boolean busy)
    {
        display.setSessionBusy(busy);
    }

    @Override
    public final void setSessionAccessGranted(
        boolean beep,boolean video,boolean entry,byte sessionId,long time,String title,
        Result enableLed,
        /*EnableBuzzer*/int enableBuzzer,
        ITransaction transaction)
    {

        display.setSessionAccessGranted(beep,video,entry,sessionId,time,title,enableLed,enableBuzzer,transaction);

    }

    @Override
    public void setSessionScreenShow(
        String layout,boolean beep,boolean video,boolean interactive,byte priority,long delay,String title,
        Result led,
        /*EnableBuzzer*/int buzzer,ITransaction transaction)
    {
        // The layout is dropped and the call is mapped onto setSessionAccessGranted, where
        // interactive becomes the entry flag, priority the session id and delay the time. For
        // example, priority 2 with delay 3000 gives sessionId 2 and time 3000.
        setSessionAccessGranted(beep,video,interactive,priority,delay,title,led,buzzer,transaction);
    }
    
    @Override
    public void setSessionScreenHtmlShow(
        String html,boolean beep,boolean video,boolean interactive,byte priority,long delay,String title,
        Result led,
        /*EnableBuzzer*/int buzzer,ITransaction transaction)
    {
        // Uses the same mapping as setSessionScreenShow; the html content is ignored.
        setSessionAccessGranted(beep,video,interactive,priority,delay,title,led,buzzer,transaction);
    }

    @Override
    public final void setSessionAccessDenied(short reasonId)
    {
        display.setSessionAccessDenied(reasonId);
    }

    @Override
    public final void setSessionAccessDenied(String title)
    {
        display.setSessionAccessDenied(title);
    }

    @Override
    public final void setSessionMandatoryFunction()
    {
        display.setSessionMandatoryFunction();
    }
    
    @Override
    public void setSessionPulseEffraction()
    {
        display.setSessionPulseEffraction();
    }

    /**
     * The status display setters from here on only change what the display shows; none of them
     * touches the reader's status bits.
     */
    @Override
    public final void setStatusEmergency(boolean negatedStatus)
    {
        display.setStatusEmergency(negatedStatus);
    }

    @Override
    public final void setStatusLock(boolean negatedStatus)
    {
        display.setStatusLock(negatedStatus);
    }

    @Override
    public final void setStatusLockEntry(boolean negatedStatus)
    {
        display.setStatusLockEntry(negatedStatus);
    }

    @Override
    public final void setStatusLockExit(boolean negatedStatus)
    {
        display.setStatusLockExit(negatedStatus);
    }

    @Override
    public final void setStatusOpen(boolean negatedStatus)
    {
        display.setStatusOpen(negatedStatus);
    }

    @Override
    public final void setStatusOpenEntry(boolean negatedStatus)
    {
        display.setStatusOpenEntry(negatedStatus);
    }

    @Override
    public final void setStatusOpenExit(boolean negatedStatus)
    {
        display.setStatusOpenExit(negatedStatus);
    }

    @Override
    public final void setStatusManualOperation(boolean negatedStatus)
    {
        display.setStatusManualOperation(negatedStatus);
    }
    
    @Override
    public final void setStatusCardAllowed(boolean negatedStatus)
    {
        display.setStatusCardAllowed(negatedStatus);
    }
    
    @Override
    public final void setStatusDisabled(boolean negatedStatus)
    {
        display.setStatusDisabled(negatedStatus);
    }

    @Override
    public final void setStatusReady(boolean negatedStatus)
    {
        display.setStatusReady(negatedStatus);
    }

    @Override
    public final void setStatusOutOfOrder(boolean negatedStatus)
    {
        display.setStatusOutOfOrder(negatedStatus);
    }
    
    @Override
    public void setStatusUserSelected(boolean negatedStatus)
    {
        display.setStatusUserSelected(negatedStatus);
    }
    
    @Override
    public void setStatusForcedEntryOperation()
    {
        display.setStatusForcedEntryOperation();
    }
    
    @Override
    public void setStatusForcedExitOperation()
    {
        display.setStatusForcedExitOperation();
    }
    
    @Override
    public void setStatusNotForcedOperation()
    {
        display.setStatusNotForcedOperation();
    }
    
    @Override
    public void printRawString(String message, short delay, byte type)
    {
        // Not needed yet
    }

    @Override
    public final void setActive(int command, boolean beep)
    {
        display.setActive(command,beep);
    }

    @Override
    public final void doPriority()
    {
        display.doPriority();
    }
    
    @Override
    public final void setDisplayLedBuzzer(LayoutDLB layout)
    {
        display.setDisplayLedBuzzer(layout);
    }
    
    @Override
    public void setIdleDisplayLedBuzzer(LayoutDLB layout)
    {
        display.setIdleDisplayLedBuzzer(layout);
    }
    
    public final ReaderStatus getReaderStatus()
    {
        // Reads the status through the base bean rather than getStatus, so a bean must be set.
        return (ReaderStatus)getBaseBean().getStatus();
    }
    
    @Override
    public final int getId()
    {
        BaseBean bean = getBaseBean();
        // Returns 0 while no bean is set.
        return bean==null ? 0:bean.getId();
    }
    
    @Override
    public final AxsId getAxsId()
    {
        BaseBean bean = getBaseBean();
        // Returns a fresh empty AxsId while no bean is set, so callers never get null.
        return bean==null ? new AxsId():bean.getAxsId();
    }

    @Override
    public boolean handleEvent(StatusObserver filter, int format, IGenericEvent event)
    {
        // Every event is reported as handled without being inspected.
        return true;
    }
    
    protected boolean isReadingAllowed()
    {
        // Reading is allowed exactly when the PREVENTED_READING bit is clear.
        return !((ReaderStatus)getStatus()).isPreventedReading();
    }
    
    public final void setPreventedReading(boolean value)
    {
        // Acts only on a change; for example, with reading already prevented,
        // setPreventedReading() does nothing and logs nothing.
        if(getReaderStatus().isPreventedReading()!=value)
        {
            getStatusNotifier().genericSetter(ReaderStatus.PREVENTED_READING,value,(short) 361);
            if(isDebug())
            {
                // The logged value is read back after the setter runs, so it shows the status as
                // the notifier left it.
                debug("READING ALLOWED: "+isReadingAllowed());
            }
        }
    }
    
    @Override
    public final void setPreventedReading()
    {
        setPreventedReading(true);
    }

    @Override
    public final void setAllowedReading()
    {
        setPreventedReading(false);
    }

    @Override
    public String getHardwareInfo()
    {
        // Override if necessary
        return "NO HARDWARE INFO";
    }
    
    @Override
    public void clearMemory()
    {
        // TODO Datos para el terminal y poner log
        
    }

    private SwipeUserControl getUserControl()
    {
        
        if(userControl==null)
        {
            // Created lazily with this reader as its owner, then reused.
            userControl = new SwipeUserControl(this);
        }        
        return userControl;
    }
    
    public final boolean checkAcceptedSwipe(Swipe swipe)
    {
        
        boolean result = getUserControl().checkAcceptedSwipe(swipe);
        
        // Rejections are logged at error level only when debug is on; otherwise the false result
        // is returned silently.
        if(!result&&isDebug())
        {
            error("SWIPE "+swipe.toString()+" WAS NOT ACCEPTED.");
        }
        
        return result;
        
    }
    
    @Override
    public final FilteringBehavior getFilteringBehavior()
    {
        // The filtering behaviour comes from the identifier bean, which is the same reader bean
        // held in the bean field.
        return getIdentifierBean().getFilteringBehavior();
    }
    
    @Override
    public void saveEvent(BaseBean baseBean,int format, short event, boolean entry, Object value, long cardId, ExtDbType[] cards)
    {
        // Event storage is handed to the emitter rather than done by this reader.
        emitter.saveEvent(baseBean, format, event, entry, value, cardId, cards);
    }
    
    @Override
    public final void notifyStatusChange(byte statusBit, boolean newStatus, short newAlarmCode)
    {
        
        // Passes no object for the alarm emission.
        notifyStatusChange(statusBit,newStatus,newAlarmCode,null);
        
    }
    
    @Override
    public final void notifyStatusChange(byte statusBit, boolean newStatus, short newAlarmCode, Object objectForAlarmEmition)
    {
        
        // When the bit already has the requested value nothing happens, not even the debug line.
        if(Status.isNotAlreadySet(getStatus(),statusBit,newStatus))
        {
            
            Status status = getStatusNotifier().genericSetter(statusBit,newStatus,newAlarmCode,objectForAlarmEmition);
            
            // newAlarmCode must be a valid index into Alarms.alarms; the status has already been
            // changed by the time this line runs.
            debug(getTag()+" - NEW STATUS: "+status+" [ALARM CODE: "+Alarms.alarms[newAlarmCode].getMessage()+","+newStatus+"]");
            
        }
        
    }
    
    /**
     * The mapping from status bit to alarm code belongs to the emitter.
     */
    @Override
    public final short getAlarmCodeFromStatusBit(byte bit)
    {
        // here the emitter abstraction better to not override by the user
        return emitter.getAlarmCodeFromStatusBit(bit);
    }

    @Override
    public final boolean isSwipeAccepted()
    {
        return getReaderStatus().isSwipeAccepted();
    }

    @Override
    public final boolean isSwipeRejected()
    {
        return getReaderStatus().isSwipeRejected();
    }

    @Override
    public final void setSwipeAccepted(boolean statusValue)
    {
        // Goes through notifyStatusChange, so setting the same value twice produces no second
        // status change and no second debug line.
        notifyStatusChange(ReaderStatus.SWIPE_ACCEPTED,statusValue,(short) 393);
    }

    @Override
    public final void setSwipeRejected(boolean statusValue)
    {
        notifyStatusChange(ReaderStatus.SWIPE_REJECTED,statusValue,(short) 394);
    }
    
    public String getShortName()
    {
        if(TextUtils.isEmpty(shortName))
        {
            try
            {
                // The name is looked up by id in the object-sign store; any error, including a
                // missing entry or a failed cast, is logged and falls through to the default.
                shortName = ((ObjectSign)Database.get().objectsign().get(new Integer(getId()))).getName();
            }
            catch (Throwable t)
            {
                error(t);
            }
        }
        if(TextUtils.isEmpty(shortName))
        {
            // Falls back to TextUtils.getName(this); once a non-empty name is stored, later calls
            // return it without another lookup.
            shortName=TextUtils.getName(this);
        }
        return shortName;
    }

    @Override
    public Sampler getReplyTime()
    {
        return null;
    }
    
    @Override
    public final boolean isProtocolDebug()
    {
        return protocolDebug;
    }
    
    @Override
    public final void setProtocolDebug()
    {
        protocolDebug = true;
    }
    
    @Override
    public final void resetProtocolDebug()
    {
        protocolDebug = false;
    }
    
    protected final void removeLogAppender()
    {
        helper.removeLogAppender();
    }
    
    protected final ExtendedDebugger setLogDebugger(String tag, String customName)
    {
        // Creates the log debugger for the given tag and name, then adds the log appender, and
        // returns the new debugger to the caller.
        ExtendedDebugger debugger = helper.setLogDebugger(tag,customName);
        
        helper.addLogAppender();
                
        return debugger;
        
    }
    
    protected String getLogTag()
    {
        
        // Default log tag for readers; subclasses may return a different one.
        return "Field.Link";
        
    }
    
    public final ExtendedDebugger getLogDebugger()
    {
        
        return helper.getLogDebugger();
        
    }
    
    @Override
    public final LogEntrySet getProtocolTrace()
    {
        
        // This must return last protocol debugger data...
        
        return helper.getProtocolTrace();
        
    }
    
}
