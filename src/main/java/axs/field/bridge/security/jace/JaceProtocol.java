/*
 * Connects a JACE device to the system over oBIX. A worker loop keeps one ObixSession open,
 * registers watches for the device and its inputs, outputs and zones, replays event history
 * whenever a new session starts, and turns watch updates and history records into EventMessages
 * for the device. Watch callbacks, binds and outgoing messages all pass through enque. enque runs
 * them at once when this instance is master, and otherwise queues them for run() to drain on each
 * pass. Connection state is the session field plus a half-close flag: closed() sets the flag, and
 * storing a new session clears it. Subclasses supply the URI layout, the event retriever, the
 * object filter and message handling.
 */
package axs.field.bridge.security.jace;

import axs.db.Zone;
import axs.db.store.AxsObject;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.Record;
import axs.field.bridge.security.EventMessage;
import axs.field.bridge.security.SecProtocol;
import axs.field.bridge.security.cei.ThreadedProtocol;
import axs.field.objects.fieldDevice.BaseAlarmEmitter;
import axs.interfaces.Debugger;
import axs.interfaces.remote.RemoteProgressIndicator;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.InputBean;
import axs.object.beans.JaceBean;
import axs.object.beans.OutputBean;
import axs.object.beans.ZoneBean;
import axs.util.ArrayUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.ZoneUtils;
import axs.util.collection.ICircularQueue;
import axs.util.collection.QueueFactory;
import axs.util.message.Message;
import axs.util.properties.AcSettings;
import axs.util.thread.ThreadUtils;
import axs.util.time.SmartCounter;
import axs.util.time.TimeDelta;

import java.io.IOException;
import java.rmi.Remote;
import java.util.Set;
import java.util.TreeSet;

import obix.Obj;
import obix.Uri;
import obix.Val;
import obix.net.ErrException;
import obix.net.ObixSession;
import obix.net.SessionWatch;
import obix.net.WatchListener;

/**
 * Implements the watch, register and unregister callbacks itself, so register() can pass this
 * instance as both listeners. Each callback first informs the logging listener and then defers the
 * real work through enque.
 */
public abstract class JaceProtocol extends ThreadedProtocol implements SecProtocol, WatchListener, RegisterListener, UnRegisterListener, RemoteProgressIndicator
{
    //--------------------------------------------------------------------------
    protected final JaceDevice jace;
    /**
     * A null value means disconnected; isConnected(), refreshCommunicationFailure() and the run
     * loop all depend on that. It is written only through setSession, so the half-close flag
     * resets with each new session.
     */
    private ObixSession session = null;
    /**
     * Lives across sessions. Its last-received time survives close(), so the history retrieve
     * after a reconnect can start from the last update seen instead of searching the database.
     */
    private final LogListener listener = new LogListener(this);
    /**
     * Upper bound of the database-based history search, so that search only covers time before
     * this instance started.
     */
    private final long startupTime = System.currentTimeMillis();
    protected final JaceUtils utils = new JaceUtils(this);
    /**
     * Holds runnables deferred while this instance is not master. The capacity comes from the
     * device setting queue.size, default 1024.
     */
    private final ICircularQueue queue;
    /**
     * Read once from close.on.error, default true. It only decides whether an ErrException during
     * a bind or unbind closes the session.
     */
    private final boolean closeOnError;
    /**
     * Set by closed() when a watch reports closing; the run loop treats a session that still
     * exists with this flag set as half-closed.
     */
    private boolean sessionCloseErrorFlag = false;
    private final ErrListener errListener;
    /**
     * Gates reconnection attempts in tryConnection; until it reports elapsed, each attempt only
     * logs the countdown and waits one second.
     */
    private final SmartCounter connectionCountdown = new SmartCounter(10,true);
    /**
     * When true, every new session replays history from time 0 instead of from the last known
     * update.
     */
    private final boolean RETRIEVE_ALL = AcSettings.isJaceQueryFull();
    //--------------------------------------------------------------------------
    
    //--------------------------------------------------------------------------
    public JaceProtocol(JaceDevice jace)
    {
        super(jace, jace.getShortName());
        this.jace = jace;
        this.errListener = new ErrListener(jace);
        this.queue = QueueFactory.getCircularQueue(jace.get("queue.size", 1024));
        this.closeOnError = TextUtils.getBoolean(jace.get("close.on.error", "true"));
    }
    //--------------------------------------------------------------------------
    @Override
    public void onRegister(final TypedName name, final Obj[] objs)
    {
        // Both listeners see every registration, error objs included. The log listener records the
        // receive time, and ErrListener flags errored objects as unknown; only non-error objs are
        // then processed.
        this.listener.onRegister(name, objs);
        this.errListener.onRegister(name, objs);
        // A null or empty registration queues no work.
        if(objs != null && objs.length > 0)
            enque("onRegister("+name+","+objs.length+")",
                    new Runnable()
                    {
                        @Override
                        public void run()
                        {
                             for(int i=0; i<objs.length; i++)
                                 if(objs[i] != null && !objs[i].isErr())
                                    processUri(objs[i]);
                        }
                    });
    }
    //--------------------------------------------------------------------------
    @Override
    public void onUnRegister(TypedName name, Uri[] uris)
    {
        // Unregistration is only logged here; unregister() itself removes the uris from the object
        // filter.
        this.listener.onUnRegister(name,uris);
    }
    //--------------------------------------------------------------------------
    @Override
    public void changed(final Obj obj)
    {
        // The log listener is updated at once, so the last-received time advances even when
        // processing is only queued.
        this.listener.changed(obj);
        enque("changed("+this.utils.toString(obj)+")",
          new Runnable()
          {
               @Override
               public void run()
               {
                   // Goes through processUri, so an update the object filter already holds is
                   // dropped.
                   processUri(obj);
               }
          });
    }
    //--------------------------------------------------------------------------
    @Override
    public void closed(SessionWatch watch)
    {
        this.listener.closed(watch);
        // Only raises the flag; the run loop decides when to actually close, after its half-close
        // counter elapses.
        this.sessionCloseErrorFlag = true;
    }
    //--------------------------------------------------------------------------
    private void enque(String description, final Runnable runnable)
    {
        // As master, the work runs on the caller's thread, and any throwable is logged so it
        // cannot escape into the watch or the caller. Otherwise it is only queued, and run()
        // executes it later in queue order.
        if (isMaster())
        {
            try
            {
                if(isDeepDebug())
                   debug("I am the master: executing "+description);
                runnable.run();
            }
            catch (Throwable e)
            {
                error(e);
            }
        }
        else
        {
            if(isDeepDebug())
               debug("I am not the master: enqueing "+description);
            this.queue.put(runnable);
        }
    }
    //--------------------------------------------------------------------------
    private void processQueue()
    {
        // Drains until the queue returns null. A failing runnable is logged and the loop carries
        // on with the next one.
        while(true)
        {
            try
            {
                Runnable runnable = (Runnable)this.queue.get();
                if(runnable == null)
                    return;
                runnable.run();
            }
            catch (Throwable e)
            {
                error(e);
            }
        }
    }
    //--------------------------------------------------------------------------
    @Override
    public void run()
    {
        // Decides how long a half-closed session is tolerated before it is closed. It is reset
        // whenever the session is healthy or absent.
        final SmartCounter counter = new SmartCounter(5);
        
        // Nothing runs before the remote library is ready, not even queued work.
        waitForRemoteLibReady();
        
        // Each pass drains deferred work and then, if the device is linked, does one of three
        // things: polices a half-closed session, keeps a healthy one, or tries to connect. It then
        // publishes the failure state and sleeps.
        while(!isFinished())
        {
            try
            {
                //---------------------
                processQueue();
                //---------------------
                if(jace.isLinked())
                {
                    if(isConnected())
                    {
                        // Half-closed means the session exists but a watch reported closed. Until
                        // the counter elapses this is only logged; after close() the next pass
                        // finds no session and reconnects.
                        if(this.sessionCloseErrorFlag)
                        {
                            if(counter.isElapsed())
                                close();
                            else
                                error("*** HALF-CLOSE DETECTED: "+counter);
                        }
                        else
                        {
                            counter.reset();
                            onConnected();
                        } 
                    }
                    else
                    {
                        counter.reset();
                        // tryConnection is itself rate-limited by connectionCountdown.
                        tryConnection();
                    } 
                    //--------------------
                    refreshCommunicationFailure();
                    //--------------------
                    sleep(isConnected());
                }
                else
                {
                    // While unlinked, no connection is attempted, any existing session is kept,
                    // and the communication-failure state is not refreshed.
                    debug("WAITING FOR LINK COMPLETE.");
                    sleep(1000L);
                }
            }
            catch (Throwable e)
            {
                error(e);
            }
        }
        
        // Leaving the loop closes the session together with its watches.
        close();
    }
    //--------------------------------------------------------------------------
    @Override
    public void enque(final Message message)
    {
       // The connection is checked when the runnable runs, not when it is queued. A message queued
       // while connected is still dropped if the session is gone by the time the queue is drained.
       enque("enque("+message+")",
             new Runnable()
             {
                @Override
                public void run()
                {
                    if(isConnected())
                    {
                        if(message == null)
                            error("DROPPED NULL MESSAGE!");
                        else
                        {
                            debug("handleMessage("+message+")");
                            // Handled and unhandled results are only logged; the message is not
                            // retried.
                            if(handleMessage(message))
                                debug("OK-HANDLED: "+message);
                            else
                                error("UNHANDLED : "+message);
                        }
                    }
                    else
                        error("UNCONNECTED -> DROPPED MESSAGE: "+message);
                }
             });
    }
    //--------------------------------------------------------------------------
    protected abstract boolean handleMessage(Message message);
    //--------------------------------------------------------------------------
    protected final String[] getZoneAcronym(int zId)
    {
        // With zId 0, returns every configured zone's acronym in configuration order; otherwise
        // returns a one-element array for the matching zone. Example: zones with ids 3 and 7 and
        // zId 7 give an array holding zone 7's acronym; zId 9 matches nothing, leaves the slot
        // null and returns null.
        Record[] zones = this.jace.getConfiguredZones();
        
        if(zones != null && zones.length > 0)
        {
            String[] acronyms = (zId == 0 ? new String[zones.length] : new String[1]);
            
            for(int i=0; i<zones.length; i++)
            {
                // Each configured record is cast to Zone.
                Zone zone = (Zone)zones[i];
                if(zId == 0)
                    acronyms[i] = zone.getBean().getAcronym();
                else
                    if(zone.getId() == zId)
                    {
                        acronyms[0] = zone.getBean().getAcronym();
                        break;
                    }
            }
            
            // A one-element result whose entry is null also occurs with zId 0 and a single zone
            // lacking an acronym; that case returns null as well.
            return (acronyms.length == 1 && acronyms[0] == null ? null : acronyms);
        }
        // Having no configured zones is logged and gives null, the same result as no match.
        error("NO CONFIGURED ZONES");
        return null;
    }
    //--------------------------------------------------------------------------
    protected final boolean sendCommand(int id, String prefix, String[] acronym, String suffix, Val val)
    {
        // Returns true only if every invoke produced a non-null reply. A failure for one acronym
        // does not stop the remaining ones.
        boolean result = true;
        
        // Sends one command per acronym, each addressed as prefix plus acronym. With null or empty
        // acronyms, a single command goes to prefix alone.
        if(acronym != null && acronym.length > 0)
        {
            for(int i=0; i<acronym.length; i++)
            {
                // Progress tag for the log, e.g. (2/3) for the second of three acronyms.
                String acSuffix = "("+(i+1)+"/"+acronym.length+")";
                String ref = prefix+acronym[i];
                String baseUri = getBaseUri(ref);
                // suffix is appended directly to the base uri text, so it must include any
                // separator that the subclass's getBaseUri does not supply.
                Uri uri = new Uri(baseUri+suffix);
                debug("Command uri= "+uri+" parameter="+val);
                // invoke returns null on any failure, and on an IOException it also closes the
                // session.
                Obj ret= invoke(uri,val);
                if(ret == null)
                {
                    result = false;
    
                    // The pulse alarm goes to the remote object for id when that object can emit
                    // alarms, otherwise to the device.
                    Remote remote = this.jace.getRemote(id);
                    
                    boolean notified = (remote instanceof BaseAlarmEmitter ? (BaseAlarmEmitter)remote : this.jace).notifyPulseAlarm((short)459,suffix);
    
                    error(acSuffix+" unable to process ["+suffix+(val == null ? "" : "("+val+")")+"] for "+ref+" notified="+notified);
                    
                }
                else
                    debug(acSuffix+" command ["+suffix+(val == null ? "" : "("+val+")")+"] for "+ref+" -> "+ret.toDisplayString());
            }
        }
        else
        {
            // The single-command path uses the same invoke and alarm handling as the per-acronym
            // loop.
            String ref = prefix;
            String baseUri = getBaseUri(ref);
            Uri uri = new Uri(baseUri+suffix);
            debug("Command uri= "+uri+" parameter="+val);
            Obj ret= invoke(uri,val);
            if(ret == null)
            {
                result = false;
                Remote remote = this.jace.getRemote(id);
                boolean notified = (remote instanceof BaseAlarmEmitter ? (BaseAlarmEmitter)remote : this.jace).notifyPulseAlarm((short)459,suffix);
                error("Unable to process ["+suffix+(val == null ? "" : "("+val+")")+"] for "+ref+" notified="+notified);
            }
            else
                debug("Command ["+suffix+(val == null ? "" : "("+val+")")+"] for '"+ref+"' -> "+ret.toDisplayString());
        }
        return result;
    }
    //--------------------------------------------------------------------------
    private final Obj invoke(Uri uri, Obj val)
    {
        try
        {
            // Needs an open session. With no session the call throws a NullPointerException, which
            // the generic handler below logs before null is returned.
            return getSession().invoke(uri,val);
        }
        catch (IOException e)
        {
            // An I/O failure is treated as a broken connection: closing clears the session, so the
            // run loop reconnects on a later pass.
            error(e);
            close();
        }
        catch (Exception e)
        {
            // Other failures, such as oBIX errors, are logged and leave the session open.
            error(e);
        }
        return null;
    }
    //--------------------------------------------------------------------------
    @Override
    public boolean isReady()
    {
        // Reports ready unconditionally; the link and connection checks happen in the run loop
        // instead.
        return true;
    }
    //--------------------------------------------------------------------------
    protected void onBind(final BaseBeanPublisher object)
    {
        // Binds made while disconnected are ignored here.
        if(isConnected())
            enque("onBind("+object+")",
                 new Runnable()
                 {
                    @Override
                    public void run() 
                    {
                        // Zone objects first wait on a database table lock. Then only this
                        // object's tag is registered on the existing session, and closeOnError
                        // decides whether an oBIX error drops the session.
                        if(ZoneUtils.isZone(object))
                            DbUtils.waitTableLock(JaceProtocol.this, 27);
                        //---------------------------------------------------------------
                        Throwable e = 
                        JaceProtocol.this.tryConnectionFinal(TypedName.fromObject(object),true,closeOnError);
                        // A returned throwable means registration failed. It was already logged,
                        // and for non-oBIX errors the session was already closed.
                        if(e != null)
                            error("FATAL ERROR PERFORMING onBind("+object+"): "+e);
                    }
                });
    }
    //--------------------------------------------------------------------------
    protected void onUnbind(final BaseBeanPublisher object)
    {
        // Skipped while disconnected or finishing.
        if(isConnected() && !isFinished())
            enque("onUnbind("+object+")",
                new Runnable()
                {
                 	@Override
                 	public void run()
                 	{
                 		// Passing register as false makes tryConnectionFinal unregister this
                 		// object's tag from the shared watch.
                 		Throwable e =
                 		JaceProtocol.this.tryConnectionFinal(TypedName.fromObject(object),false,closeOnError);
                 		if(e != null)
                    		error("FATAL ERROR PERFORMING onUnbind("+object+"): "+e);
                 	}
                });
    }
    //--------------------------------------------------------------------------
    private void onConnected() {}
    //--------------------------------------------------------------------------
    private void tryConnection()
    {
         if(this.connectionCountdown.isElapsed())
         {
             // Registers all four object types. Here errors always close the session, whatever the
             // close.on.error setting says.
             Throwable th = tryConnectionFinal(null,true, true);
             // Success needs both no throwable and a session. A disabled or unlinked device
             // returns null without connecting, which is logged as FAILED [null].
             boolean success = th == null && isConnected();
             error("tryConnection() -> "+(success ? "OK" : "FAILED ["+th+"]"));
         }
         else
         {
             // The one-second wait keeps the run loop from spinning while the countdown runs.
             error("CONNECTION COUNTDOWN: "+this.connectionCountdown);
             //------------
             ThreadUtils.suspend(1000);
         }
    }
    //--------------------------------------------------------------------------
    protected final String getLobbyUri()
    {
        // The device settings ip and port override the values from the device bean.
        return getLobbyUry
               (
                    this.jace.get("ip", this.jace.getJaceBean().getIp()), 
                    this.jace.get("port", this.jace.getJaceBean().getPort())
               );
    }
    //--------------------------------------------------------------------------
    protected final String getBaseUri(String tail)
    {
        return getBaseUri(getLobbyUri(),tail);
    }
    //--------------------------------------------------------------------------
    protected abstract String getBaseUri(String lobby, String tail);
    //--------------------------------------------------------------------------
    protected abstract EventRetriever getEventRetriever();
    //--------------------------------------------------------------------------
    private final EventMessage[] fromObjToEventMessage(Obj[] data)
    {
        if(data == null)
            return null;
        
        // The output has one slot per input element, so indexes line up with data. An element that
        // cannot be converted, or that throws, leaves its slot null, and the remaining elements
        // are still tried.
        EventMessage[] messages = new EventMessage[data.length];
        //------------------
        for(int i=0; i<data.length; i++)
        {
            try
            {
                EventData eventData = getEventRetriever().toDataElement(data[i]);
                //---------------------------
                if(eventData == null)
                    error("fromObjToEventMessage: unable to process data["+i+"]="+this.utils.toString(data[i]));
                else
                {
                    messages[i] = eventData.getEventMessage();
                    if(messages[i] == null)
                        error("fromObjToEventMessage: unable to process "+eventData);
                    else
                        debug("fromObjToEventMessage: processed "+messages[i]);
                }
            }
            catch (Exception e)
            {
                error(e);
            }
        }
        // Returns null only for null input; callers must skip null entries.
        return messages; 
    }
    //--------------------------------------------------------------------------
    protected final ObixSession getSession()
    {
        return this.session;
    }
    //--------------------------------------------------------------------------
    private void setSession(ObixSession session)
    {
        // Storing the same session again keeps the half-close flag. Any different value, including
        // the null stored by close(), clears it.
        if(this.session != session)
        {
            this.session = session;
            this.sessionCloseErrorFlag = false;
        }
    }
    //--------------------------------------------------------------------------
    protected final int historyRetrieve(long tStart, long tEnd) throws Exception
    {
        // Pages through the retriever from tStart to tEnd, at most getJaceQueryLoops batches of up
        // to getJaceQueryLimit elements each. It enqueues every converted message on the device
        // and returns how many were enqueued.
        EventRetriever eventRetriever = getEventRetriever();
        //---------------------------
        if(eventRetriever == null)
        {
            error("NO EVENT RETRIEVER!");
            return 0;
        }
        else
        {
            // tCursor is the lower bound of the next query. It only moves forward, to the last
            // timestamp of each batch.
            long tCursor				= tStart;
            //------------------------------------------------------------------
            int retrievedDataElements   = 0;
            int processedDataElements   = 0; 
            // nanoTime is used only to report the elapsed duration.
            final long  startT          = System.nanoTime();
            //------------------
            final int loops = AcSettings.getJaceQueryLoops();
            //------------------
            for(int loop=0; loop<loops; loop++)
            {
                // Finishing aborts by a RuntimeException. That is not an ErrException, so it
                // reaches tryConnectionFinal's general handler, which closes the session.
                if(isFinished())
                    throw new RuntimeException("FINISHED: Aborting history retrieve.");
                //---------------             
                final int limit = AcSettings.getJaceQueryLimit();
                //---------------
                debug((loop+1)+"/"+loops+" - retrieve("+TextUtils.getPreciseTime(tCursor)+","+TextUtils.getPreciseTime(tEnd)+","+limit+")");
                //---------------
                EventQueryResult result = eventRetriever.retrieve(tCursor, tEnd, limit);
                //---------------
                if(result == null)
                {
                    // A missing or empty batch ends the retrieve; messages already enqueued still
                    // count.
                    error("SORRY, NO RESULT IS PRESENT!");
                    break;
                }
                
                debug("Result: "+result);
                
                Obj[] data = result.data;
                //---------------
                if(data == null)
                {
                    error("SORRY, NO RESULT DATA ARRAY IS PRESENT!");
                    break;
                }
                
                if(data.length <= 0)
                {
                    error("SORRY, NO RESULT DATA ELEMENTS!");
                    break;
                }
                
                // Counts every element fetched, convertible or not. The return value counts only
                // the elements turned into messages.
                retrievedDataElements+=data.length;
                            
                EventMessage[] messages = fromObjToEventMessage(data);
                            
                if(messages == null)
                {
                    error("SORRY, NO MESSAGE ARRAY IS PRESENT FOR "+data.length+" ELEMENTS!");
                    //---------------------------
                    if(RETRIEVE_ALL || isDeepDebug())
                        for(int i=0; i<data.length; i++)
                            debug("data["+i+"]="+eventRetriever.toDataElement(data[i]));
                }
                else
                {
                    for(int i=0; i<messages.length; i++)
                        if(messages[i] != null)
                        {
                            // Messages go to the device queue in batch order.
                            this.jace.enque(messages[i]);
                            processedDataElements++;
                        }
                }
                
                // A finished flag from the retriever ends paging after the current batch has been
                // enqueued.
                if(result.finished)
                    break;
                
                // The cursor advances to the timestamp of the last element in the batch, so the
                // next query starts where this one ended; a first or last element whose data
                // cannot be converted ends the retrieve.
                EventData firstEventData = eventRetriever.toDataElement(data[0]);
                EventData lastEventData  = eventRetriever.toDataElement(data[data.length-1]);
                if(firstEventData == null || lastEventData == null)
                {
                    error("Unable to read batch timestamps: ending history retrieve.");
                    break;
                }
                long firstEventTimestamp = firstEventData.timestamp;
                long lastEventTimestamp  = lastEventData.timestamp;
                
                /**
                 * Timestamps detected must respect the following limits:
                 * 
                 *  1) firstEventTimestamp >= tCursor [the first timestamp must be greater or equal than tCursor].
                 *  2) lastEventTimestamp  > tCursor  [the last timestamp must be greater than tCursor].
                 *  3) lastEventTimestamp < tEnd      [the last timestamp must be less than tEnd].
                 *  4) firstEventTimestamp <= lastEventTimestamp [The first timestamp must be less or equal than the last timestamp].
                 */
                if(lastEventTimestamp <= tCursor)
                {
                    // A last timestamp that is not after the cursor would leave the cursor in
                    // place and repeat the same query, so the retrieve stops.
                    String limitStr = TextUtils.getPreciseTime(lastEventTimestamp);
                    String cursorStr= TextUtils.getPreciseTime(tCursor);
                    error("Detected limit.1 fatal error: ["+limitStr+" <= "+cursorStr+"]");
                    break;
                }
                
                if(lastEventTimestamp >= tEnd)
                {
                    // A last timestamp at or past tEnd means the range is used up. Example:
                    // tCursor 1000 and tEnd 5000, a batch spanning 1000 to 5000 stops here, while
                    // a batch spanning 1000 to 1800 moves the cursor to 1800.
                    String limitStr = TextUtils.getPreciseTime(lastEventTimestamp);
                    String endStr   = TextUtils.getPreciseTime(tEnd);
                    error("Detected limit.2 fatal error: ["+limitStr+" >= "+endStr+"]");
                    break;
                }
                
                // By this point the last timestamp lies strictly between tCursor and tEnd. This
                // check therefore mainly catches a first timestamp before the cursor or after the
                // last one. It is logged, and it stops the loop only when the break-on-limit-error
                // setting is on.
                if
                (
                    firstEventTimestamp > lastEventTimestamp ||
                    
                    firstEventTimestamp < tCursor ||
                    firstEventTimestamp > tEnd    ||
                    
                    lastEventTimestamp < tCursor  ||
                    lastEventTimestamp > tEnd
                )
                {
                    String firstStr   = TextUtils.getPreciseTime(firstEventTimestamp);
                    String lastStr    = TextUtils.getPreciseTime(lastEventTimestamp);
                    String cursorStr  = TextUtils.getPreciseTime(tCursor);
                    String endStr     = TextUtils.getPreciseTime(tEnd);
                    
                    error("Detected limit.3 error: ["+firstStr+","+lastStr+"] is not in ["+cursorStr+","+endStr+"]");
                    
                    if(AcSettings.isJaceQueryBreakOnLimitError())
                        break;
                }
                //-------
                tCursor = lastEventTimestamp;
            }
            
            final long endT = System.nanoTime();
            
            // Reports processed over retrieved, e.g. [180/200] when 20 elements could not be
            // converted.
            debug("TOTAL OF ["+processedDataElements+"/"+retrievedDataElements+"] ELEMENTS RETRIEVED IN "+TimeDelta.fromNanos(endT-startT));
            
            return processedDataElements;
        }
    }
    //--------------------------------------------------------------------------
	@Override
	public int notifyEvery()
	{
		return 10;
	}
	//--------------------------------------------------------------------------
	@Override
	public boolean progressNotify(int percentualProgress, int totalRecords)
	{
		debug("Processing: "+percentualProgress+"% - records="+totalRecords);
		// Only logs the progress and returns true on every call.
		return true;
	}
	//--------------------------------------------------------------------------
	@Override
	public void ping()
	{
		//RMI PING!.
	}
	//--------------------------------------------------------------------------
    private int historyRetrieve(boolean all) throws Exception
    {
        try
        {
            // Replays everything, from time 0 up to now.
            if(all)
                return historyRetrieve(0L, System.currentTimeMillis());
            else
            {
                // historyRetrieve runs before a new session registers anything. A positive
                // last-received time therefore comes from an earlier session, and the replay
                // covers from that moment up to now.
                long lastReceived = this.listener.getLastReceived(); 
                //--------------------------------------------------
                if(lastReceived > 0L)
                {
                    debug("Using last received message timestamp: "+TextUtils.getPreciseTime(lastReceived));
                    return historyRetrieve(lastReceived,System.currentTimeMillis());
                }
                else
                {
                    // No update has been seen yet, so the start point is searched for in the
                    // database instead.
                    error("No message was received before.");
                    //---------------------------------
                    Set<Integer> set = new TreeSet<Integer>();
                    //---------------------------------
                    set.add(new Integer(this.jace.getId()));
                    // Collects the ids of the device and its configured zones, inputs and outputs;
                    // the TreeSet drops duplicates.
                    add(set,this.jace.getConfiguredZones());
                    add(set,this.jace.getConfiguredInput());
                    add(set,this.jace.getConfiguredOutput());
                    //---------------------------------
                    debug("Searching over "+set.size()+" objects");
                    //---------------------------------
                    JaceProtocol protocol = this;
                    // Lower bound is now minus the configured number of days. Example: 2 days
                    // gives now minus 172800000 ms.
                    long minHrs           = System.currentTimeMillis() - (1000L * 60L * 60L * 24L * AcSettings.getJaceQueryDays());
                    // Upper bound is just before this instance started, so the search covers only
                    // earlier time.
                    long maxHrs           = this.startupTime-1L; 

                    long lastAlarmTime    = QueryUtils.getLastTime(this,Database.get().alarm(),protocol, set,minHrs,maxHrs);
                    
                    debug("Search over alarm complete: "+TextUtils.getPreciseTime(lastAlarmTime));
                    
                    long lastEventTime    = QueryUtils.getLastTime(this,Database.get().event(),protocol, set,minHrs,maxHrs);
                    
                    debug("Search over event complete: "+TextUtils.getPreciseTime(lastEventTime));
                    
                    // Keeps the later of the newest alarm time and the newest event time.
                    long lastCumulativeEventTime = Math.max(lastAlarmTime,lastEventTime);
                    
                    /**
                     * Recomputes the lastCumulativeEventTime in accordance with minHrs (inclusive) or 
                     * in other words -> we don't want to use timestamps in the past more than (max) AcSettings.getJaceQueryDays().
                     */
                    lastCumulativeEventTime = Math.max(minHrs,lastCumulativeEventTime);
                    
                    // Replay runs from that point up to startupTime, not up to now. Example: with
                    // the newest alarm 10 days ago and a 2-day limit, the replay starts at now
                    // minus 2 days.
                    debug("Using max retrieved event/alarm timestamp: "+TextUtils.getPreciseTime(lastCumulativeEventTime));
                    //----------------------------------
                    return historyRetrieve(lastCumulativeEventTime,this.startupTime);
                }
            } 
        }
        catch(ErrException e)
        {
            // oBIX errors are logged and give 0 processed; other exceptions propagate to
            // tryConnectionFinal.
            if(isDeepDebug())
                error(e);
            else
                error("historyRetrieve error: "+e);
            
        }
        return 0;
    }
    //---------------------------------------------------------------------------------------
    private Set<Integer> add(Set<Integer> objectsSet,Record[] array)
    {
        // Adds the ids of non-null records. A null set is replaced by a new one, a null or empty
        // array leaves the set unchanged, and each record is cast to AxsObject.
        Set<Integer> set = (objectsSet == null ? new TreeSet<Integer>() : objectsSet);
        //---------------------------------
        if(array != null && array.length > 0)
            for(int i=0; i<array.length; i++)
            {
                AxsObject obj = (AxsObject)array[i];
                if(obj != null)
                    set.add(new Integer(obj.getId()));
            }
        return set;
    }
    //--------------------------------------------------------------------------
    protected abstract String getBaseUri(String lobby,short driver);
    //--------------------------------------------------------------------------
    protected final boolean isEnabled()
    {
        // Defaults to enabled when no setting exists for this object name.
        return AcSettings.isJaceProtocolEnabled(getObjectName(),true);
    }
    //--------------------------------------------------------------------------
    protected abstract void objectInfoRetrieve(ObixSession session)throws Exception;
    //--------------------------------------------------------------------------
    private Throwable tryConnectionFinal(TypedName[] tag, boolean register, boolean closeOnError)
    {
        // Returns null on success or when skipped, otherwise the caught throwable. It opens a
        // session if there is none and, only for a new session, fetches object info and replays
        // history before registering or unregistering watches.
        try
        {
            // A disabled bridge returns null without closing an existing session.
            if(!isEnabled())
            {
                error("JACE BRIDGE IS DISABLED!");
                return null;
            }
                
            // Being unlinked blocks registration only; unregistering still goes ahead.
            if(register && !this.jace.isLinked())
            {
                error("JACE IS UNLINKED!");
                return null;
            }
            
            String ip        = this.jace.get("ip", this.jace.getJaceBean().getIp());
            int    port      = this.jace.get("port",this.jace.getJaceBean().getPort());
            String user      = this.jace.getJaceBean().getUserObix();
            String pwd       = this.jace.getJaceBean().getPasswordObix();
            byte   timeout   = this.jace.getJaceBean().getTimeoutObix();
            
            // Precedence is the device setting, then the bean value, then the default axs when the
            // bean value is empty.
            user             = this.jace.get("user",TextUtils.isEmpty(user) ? "axs" : user);
            pwd              = this.jace.get("password",TextUtils.isEmpty(pwd) ? "axs" : pwd);
            // The bean timeout is in seconds. Example: 15 gives 15000 ms, 0 or a negative value
            // falls back to 10000 ms, and the timeout setting overrides both.
            int timeoutMs    = this.jace.get("timeout",timeout > 0 ? timeout * 1000 : 10000);

            boolean sessionStart = false;
            
            // Only a missing session is opened; an existing one is reused, even for a new tag.
            if(getSession() == null)
            {
                sessionStart = true;
                // getSession opens the session and throws on failure, so the field only ever
                // receives an opened session.
                setSession(getSession(ip, port, user, pwd, timeoutMs)); //<- blocks !
            }
                     
            ObixSession session = getSession();
            
            String lobby     = getLobbyUry(ip, port);
            
            // Polling period in ms for a newly created watch, default 5000; an existing watch
            // keeps the period it was created with.
            int polling      = this.jace.get("polling",5000);
            
            // Object info and history are fetched once per new session, before any watch is
            // registered.
            if(sessionStart)
                objectInfoRetrieve(session);
            else
                debug("SESSION ALREADY ACTIVE: NO OBJECT INFO RETRIEVE.");
            //-------------------------------------------------------------------------------------------------------
            if(sessionStart)
                historyRetrieve(RETRIEVE_ALL);
            else
                debug("SESSION ALREADY ACTIVE: NO HISTORY RETRIEVE.");
            
            // A null tag means the whole device. With register set, the device, input, output and
            // zone types are registered in turn, all on the one watch named after the device tag;
            // without register there is nothing to do.
            if(tag == null)
            {
                if(register)
                {
                    TypedName[] names = TypedName.fromJace(this.jace, JaceBean.TYPE);
                    
                    register
                    (
                       session,
                       getBaseUri(lobby,JaceBean.TYPE),
                       "Watch("+this.jace.getTag()+")",
                       polling,
                       names,
                       this,
                       this
                    );
                    //---------------------------------------------------------------
                    register
                    ( 
                       session,
                       getBaseUri(lobby,InputBean.TYPE),
                       "Watch("+this.jace.getTag()+")",
                       polling,
                       TypedName.fromJace(this.jace, InputBean.TYPE),
                       this,
                       this
                    );
                    //-----------------------------------------------------------------
                    register
                    (
                        session,
                        getBaseUri(lobby,OutputBean.TYPE),
                        "Watch("+this.jace.getTag()+")",
                        polling,
                        TypedName.fromJace(this.jace, OutputBean.TYPE),
                        this,
                        this
                    );
                    //-----------------------------------------------------------------
                    register
                    (
                        session,
                        getBaseUri(lobby,ZoneBean.TYPE),
                        "Watch("+this.jace.getTag()+")",
                        polling,
                        TypedName.fromJace(this.jace, ZoneBean.TYPE),
                        this,
                        this
                    );
                }
                else
                    return null; //<- UNBIND!
            }
            else
                if(register)
                    register
                    (
                      session,
                      null,
                      "Watch("+this.jace.getTag()+")",
                      polling,
                      tag,
                      this,
                      this
                    );
                else
                    unregister
                    (
                       session,
                       null,
                       "Watch("+this.jace.getTag()+")",
                       polling,
                       tag,
                       this,
                       this
                    );
        }
        catch (ErrException e)
        {
            // An oBIX error closes the session only when the caller asks for it.
            if(closeOnError)
                close();
            error(e);
            return e;
        }
        catch(Throwable th)
        {
            // Any other throwable always closes the session, so the run loop reconnects.
            close();
            error(th);
            return th;
        }
        return null;
    }
    //--------------------------------------------------------------------------
    private void setCommunicationFailure(boolean failure)
    {
        // Updates the device only when the value changes, not on every loop pass.
        if(failure != this.jace.isCommunicationFailure())
            this.jace.setCommunicationFailure(failure);
    }
    //--------------------------------------------------------------------------
    private void refreshCommunicationFailure()
    {
        setCommunicationFailure(!isConnected());
    }
    //--------------------------------------------------------------------------
    private boolean isConnected()
    {
        // Connected only means that a session object exists; a half-closed session still counts as
        // connected.
        return (getSession() != null);
    }
    //--------------------------------------------------------------------------
    private void close()
    {
        // close(ObixSession) always returns null, so this clears the field and resets the
        // half-close flag.
        setSession(close(getSession()));
    }
    //--------------------------------------------------------------------------
    private String getLobbyUry(String ip, int port)
    {
        return (port > 0 && port != 80 && port < 65535 ? "http://"+ip+":"+port+"/obix/" : "http://"+ip+"/obix/");
    }
    //--------------------------------------------------------------------------
    private ObixSession getSession(String ip, int port, String user, String pass, int timeout) throws Exception
    {
        String uri = getLobbyUry(ip,port);
        // On failure the new session is closed before the exception is rethrown, so no half-opened
        // session is left behind.
        ObixSession session = new ObixSession(new Uri(uri), user, pass, timeout);
        try
        {
            session.open();
            return session;
        }
        catch(Exception e)
        {
            error("Unable to open session: close forced.");
            close(session);
            throw e;
        }
    }
    //--------------------------------------------------------------------------
    private ObixSession close(ObixSession session)
    {
        try
        {
            if(session == null)
                debug("Session is already closed.");
            else
            {
                // Every watch first loses all its uris, by index 0 to size-1, and is then deleted.
                // Failures at each step are logged separately, so the remaining watches and the
                // session close still run.
                SessionWatch[] watchArray = session.getWatches();
                
                debug("close("+session+") - Gotten "+watchArray.length+" watch(es).");
                
                for(int i=0; i<watchArray.length; i++)
                {
                    SessionWatch w = watchArray[i];
                    debug("Watch["+i+"] "+watchArray[i]+" has "+w.size()+" Uri(s) to remove.");
                    //--------------
                    int[] indexes = new int[w.size()];
                    for(int h=0; h<indexes.length; h++)
                        indexes[h] = h;
                    //--------------
                    try
                    {
                        w.remove(indexes);
                    }
                    catch(Throwable th)
                    {
                        error(th);
                    }
                    try
                    {
                        w.delete();
                    }
                    catch(Throwable th)
                    {
                        error(th);
                    }
                }
                
                session.close();
                
                debug("Session close("+session+") complete.");
            }
        }
        catch(Throwable th)
        {
            error(th);
        }
        // Always returns null, which close() stores as the new session value.
        return null;
    }
    //--------------------------------------------------------------------------
    protected abstract String getObjectName();
    //--------------------------------------------------------------------------
    // REGISTER
    //--------------------------------------------------------------------------
    private int register
    (
        ObixSession  session,
        String		 baseUri,
        String       srvUri,
        int          polling,                           
        TypedName[]  tagArray,
        WatchListener   watchListener,
        RegisterListener registerListener
    )
    throws Exception
    {
        // Returns -1 for null tags, -2 for an empty array, and otherwise the number of tags whose
        // uris were added to the watch.
        if(tagArray == null)
            return -1;
        
        if(tagArray.length <= 0)
            return -2;
        
        //----------------------------------------------------------
        LogListener logger = null;
        //-------------------------
        if(watchListener == null)
        {
            // A single fallback LogListener serves both missing listeners.
            if(logger == null)
                logger = new LogListener(this.debugger);
            watchListener = logger;
        }
        if(registerListener == null)
        {
            if(logger == null)
                logger = new LogListener(this.debugger);
            registerListener = logger;
        }
        //----------------------------------------------------------
        
        SessionWatch watch = null;
        
        // Watches are looked up by name, so calls with the same srvUri share one watch. The
        // polling period and watchListener apply only when the watch is created.
        if((watch = session.getWatch(srvUri)) == null)
                watch = session.makeWatch(srvUri,polling,watchListener);
        
        // With a null baseUri, each tag uses the base uri of its own type.
        Uri uri = (baseUri == null ? null : new Uri(baseUri));
        
        int count = 0;
        
        // Pause after each added tag, taken from a per-object setting, default 50 ms.
        final int delay = AcSettings.getJaceProtocolSuspendOnRegister(getObjectName(),50);
	    
	    for(int i=0; i<tagArray.length; i++)
	    {
            // Finishing stops the loop early; the count of tags added so far is returned.
            if(isFinished())
            {
                error("FINISHED: ABORTING REGISTER!");
                break;
            }
            //---------------
	        short  type = tagArray[i].type;
	        String tag  = tagArray[i].name;
	        //------------------------------
	        if(tag != null) 
	        {
                // Without an explicit base uri, each tag uses the base uri of its own type
                Uri typeUri = (uri == null ? new Uri(getBaseUri(getLobbyUri(),type)) : uri);
                
                //--------------------------------------------------------------------------------
            	Uri[] uriArray = getUriArray(typeUri.get(), tag, type);
            	//--------------------------------------------------------------------------------
            	if(uriArray != null)
            	{
            	    // The listener, normally this instance, receives the returned objs, error objs
            	    // included. It logs them, flags errors and queues processing of the rest.
            	    Obj[] objArray = watch.add(uriArray);
            	    //------------------
            	    registerListener.onRegister(tagArray[i],objArray);
            	    //-------------------
            	    count++;
            	    //-------------------
                    ThreadUtils.suspend(delay);
            	}
	        }
	    }
	    return count;
    }
    //--------------------------------------------------------------------------
    protected abstract Uri[] getUriArray(String uri, String tag, short type);
    //--------------------------------------------------------------------------
    // UNREGISTER
    //--------------------------------------------------------------------------
    private int unregister
    (
        ObixSession  session,
        String		 baseUri,
        String       srvUri,
        int          polling,                           
        TypedName[]  tagArray,
        WatchListener   watchListener,
        UnRegisterListener unregisterListener
    )
    throws Exception
    {
        // Returns -1 for null tags, -2 for an empty array, and otherwise the number of tags
        // removed without a NullPointerException.
        if(tagArray == null)
            return -1;
        
        if(tagArray.length <= 0)
            return -2;
        
        //----------------------------------------------------------
        LogListener logger = null;
        //-------------------------
        if(watchListener == null)
        {
            if(logger == null)
                logger = new LogListener(this.debugger);
            watchListener = logger;
        }
        if(unregisterListener == null)
        {
            if(logger == null)
                logger = new LogListener(this.debugger);
            unregisterListener = logger;
        }
        //----------------------------------------------------------
        
        SessionWatch watch = null;
        
        // Finds or creates the watch by name, the same way register does.
        if((watch = session.getWatch(srvUri)) == null)
            watch = session.makeWatch(srvUri,polling,watchListener);
        
        Uri uri = (baseUri == null ? null : new Uri(baseUri));
        
        int count = 0;
        
        // Pause after each tag with uris, taken from a per-object setting, default 50 ms.
        final int delay = AcSettings.getJaceProtocolSuspendOnUnregister(getObjectName(),50);
        
        for(int i=0; i<tagArray.length; i++)
        {
            short  type = tagArray[i].type;
            String tag  = tagArray[i].name;
            //------------------------------
            if(tag != null) 
            {
                // Without an explicit base uri, each tag uses the base uri of its own type
                Uri typeUri = (uri == null ? new Uri(getBaseUri(getLobbyUri(),type)) : uri);
                
                Uri[] uriArray = getUriArray(typeUri.get(), tag, type);
                
                // Null or empty uri arrays are skipped, with no pause.
                if(uriArray != null && uriArray.length > 0)
                {
                    try
                    {
                        watch.remove(uriArray);
                        //----------------------------------------------------------------------------------------
                        unregisterListener.onUnRegister(tagArray[i],uriArray);
                        //----------------------------------------------------------------------------------------
                        for(int k=0; k<uriArray.length; k++)
                        {
                            // Removing the uri from the object filter lets a later re-registration
                            // of it be processed instead of dropped as already seen.
                            String value = getObjFilter().remove(uriArray[k]);
                            //--------------------------------------------------------------------------------
                            this.debugger.debug("Removed from filter: ["+getObjFilter().getKey(uriArray[k])+","+value+"]");
                        }
                        //-----------------------------------------------------------------------------------------
                        count++;
                    }
                    catch(NullPointerException e)
                    {
                        // Only a NullPointerException is caught here; other failures propagate to
                        // tryConnectionFinal. The pause still follows.
                        this.debugger.error("Unable to remove("+ArrayUtils.toString(uriArray, false, false)+")");
                        this.debugger.error(e);
                    }
                    //----------------------------------------------------------------------------------------
                    ThreadUtils.suspend(delay);
                    //----------------------------------------------------------------------------------------
                }
            }
        }
        return count;
    }
    //--------------------------------------------------------------------------
    protected abstract boolean processChangedUri(Obj obj);
    //--------------------------------------------------------------------------
    protected abstract ObjFilter getObjFilter();
    //--------------------------------------------------------------------------
    private boolean processUri(Obj obj)
    {
        // Objects without an href are ignored and return false.
        if(obj == null)
            return false;
        if(obj.getHref() == null)
            return false;
        //------------------------
        if(getObjFilter().contains(obj))
        {
            if(isDeepDebug())
                debug("DROPPING: "+getObjFilter().toString(obj));
            
            return false;
        }
        else
        {
            // The object is stored before processing, so a failing processChangedUri does not lead
            // to a retry on the next identical update.
            getObjFilter().put(obj);
            return processChangedUri(obj);
        }
    }
    //--------------------------------------------------------------------------
    protected final boolean enqueStatus(int iid,String val, short port_policy)
    {
        // Boolean.parseBoolean gives true only for the text true in any letter case; null or any
        // other text gives false.
        return enqueStatus(iid,Boolean.parseBoolean(val),port_policy); 
    }
    //--------------------------------------------------------------------------
    protected final boolean enqueStatus(int iid, boolean state, short port_policy)
    {
        // The timestamp is the local time of queueing, not a device time; the method always
        // returns true.
        long timestamp = System.currentTimeMillis();
        this.jace.enque(new EventMessage(iid, port_policy, state, timestamp, false));
        return true;
    }
    //--------------------------------------------------------------------------
    protected Obj write(String uri, Obj value) throws Exception
    {
        Uri dUri = new Uri(uri);
        
        debug("write("+dUri+","+value+")");
        
        // Sets the href on the caller's own object, then writes it over the current session, which
        // must be open.
        value.setHref(dUri);
        
        return getSession().write(value);
    }
    //--------------------------------------------------------------------------
    private static class LogListener extends ProxyDebugger implements WatchListener, RegisterListener, UnRegisterListener
    {
        /**
         * Wall-clock millis of the last change or non-empty registration. It stays 0 until then,
         * and historyRetrieve reads 0 as no data received.
         */
        private long lastReceived = 0L;
        //------------------------------------------------------------------------------------------
        public LogListener(Debugger debugger)
        {
            super(debugger);
        }
        //------------------------------------------------------------------------------------------
        public long getLastReceived()
        {
            return this.lastReceived;
        }
        //------------------------------------------------------------------------------------------
        @Override
        public void changed(Obj obj)
        {
            //----------------------------------------------------
            this.lastReceived = System.currentTimeMillis();
            //----------------------------------------------------
            if(isDeepDebug())
                debug("Changed: "+obj.getHref()+" -> "+obj);
        }
        //------------------------------------------------------------------------------------------
        @Override
        public void closed(SessionWatch watch)
        {
            debug("Closed: "+watch);
        }
        //------------------------------------------------------------------------------------------
        @Override
        public void onRegister(TypedName name, Obj[] objs)
        {
            if(objs != null && objs.length > 0)
            {
                // Empty registrations leave the time unchanged and are logged as errors.
                this.lastReceived = System.currentTimeMillis();
                
                debug("Registered: "+name);
                
                for(int i=0; i<objs.length; i++)
                    if(objs[i] != null)
                    {
                        String ok = (objs[i].isErr() ? "FAILED!" : "OK");
                        
                        debug(" ["+(i+1)+"/"+objs.length+"] "+ok+" "+objs[i].getHref());
                    }
            }
            else
                error("No registered objs for "+name);
        }
        //------------------------------------------------------------------------------------------
        @Override
        public void onUnRegister(TypedName name, Uri[] uris)
        {
            if(uris != null && uris.length > 0)
            {
                debug("Unregistered: "+name);
                
                for(int i=0; i<uris.length; i++)
                    if(uris[i] != null)
                        debug(" ["+(i+1)+"/"+uris.length+"] "+uris[i]);
            }
            else
                error("No unregistered uris for "+name);
        }
        //------------------------------------------------------------------------------------------
    }
    //--------------------------------------------------------------------------
    private static class ErrListener extends ProxyDebugger implements RegisterListener
    {
        final JaceDevice jace;
        //------------------------------------------------
        public ErrListener(JaceDevice jace)
        {
            // The device serves both as the log target and as the owner of the unknown flags.
            super(jace);
            //-----------
            this.jace = jace;
        }
        //------------------------------------------------
        @Override
        public void onRegister(TypedName name, Obj[] objs)
        {
            //-----------------------------------------------------------------------------
            // Marks the object as unknown when any of its registered objs is an error.
            //-----------------------------------------------------------------------------
            if(name != null && objs != null && objs.length > 0)
            {
                // Each errored obj marks the device entry name.id as unknown; several errors set
                // the same flag again.
                for(int i=0; i<objs.length; i++) 
                    if(objs[i] != null && objs[i].isErr())
                    {
                        error(" ["+(i+1)+"/"+objs.length+"] UNKNOWN "+objs[i].getHref());
                        //--
                        this.jace.setUnknown(name.id,true);
                    }
            }
        }
        //------------------------------------------------
    }
    //--------------------------------------------------------------------------
}
