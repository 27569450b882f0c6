/*
 * Keeps the local clock aligned with one NTP server. Each job cycle opens a connection when none
 * is open, reads one NtpInfo sample, feeds it to an Engine chosen from settings, and sets the
 * clock by the engine's estimate once that estimate has settled and is at least the minimum
 * correction. Server, offset and average error flags live in the inherited status notifier. The
 * status code chosen by refreshStatusValue selects one of four polling intervals, which
 * getSuspendTime returns as the wait before the next cycle. Closing may also reset the engine, so
 * each new connection can start a fresh estimate.
 */
package axs.db.daemon;

import axs.db.types.AlarmUtils;
import axs.net.ntp.protocol.NtpConnection;
import axs.net.ntp.protocol.NtpInfo;
import axs.object.status.FMCStatus;
import axs.util.ArrayUtils;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.Sampler;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;
import axs.util.time.SmartCounter;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Arrays;

/**
 * Builds on TimeDaemon, which supplies setTime, doJob, the finished state, the status notifier and
 * the next-set-time value used below. Every constant here is read from StoreSettings once, when
 * the instance is created.
 */
public class NtpDaemon extends TimeDaemon {

    /**
     * Polling waits in ms, chosen in getSuspendTimeValue: CF on communication failure, OK when the
     * estimate is settled and the time is correct, TE when isTimeError holds, and KO in any other
     * case.
     */
    private final int  	NTP_TE_POLLING_TIME  	= StoreSettings.getNtpTePollingTime  	();
    private final int  	NTP_KO_POLLING_TIME  	= StoreSettings.getNtpKoPollingTime  	();
    private final int  	NTP_CF_POLLING_TIME  	= StoreSettings.getNtpCfPollingTime  	();
    private final int  	NTP_OK_POLLING_TIME  	= StoreSettings.getNtpOkPollingTime  	();
    /**
     * An estimate below NTP_MIN_CORRECTION in magnitude means the time is correct. A sample whose
     * offset magnitude is NTP_MAX_CORRECTION or more is rejected by isValidOffset(long).
     */
    private final long 	NTP_MIN_CORRECTION   	= StoreSettings.getNtpMinCorrection  	();
    private final long 	NTP_MAX_CORRECTION   	= StoreSettings.getNtpMaxCorrection  	();
    private final long 	NTP_AVERAGE_EPSILON   	= StoreSettings.getNtpAverageEpsilon 	();
    /**
     * Number of consecutive failed exchanges needed before NTP_SERVER_ERROR is raised (see
     * setCommunicationOk).
     */
    private final int  	NTP_MAX_RETRIES      	= StoreSettings.getNtpMaxRetries     	();
    private final boolean      TRACE_ENABLED     = StoreSettings.isNtpTraceEnabled     ();
    /**
     * Sizes the averaging counter. When it elapses, doJob either abandons the average with alarm
     * 445 or, with SET_TIME_ON_ELAPSED, lets mustSetTime correct the clock without a settled
     * estimate.
     */
    private final int  	NTP_MAX_AVG_LOOPS    	= StoreSettings.getNtpMaxAvgLoops    	();
    /**
     * Behaviour switches: reset the estimate after a successful set, reset on ordinary closes,
     * close after every sample, close on a rejected offset, restart averaging once the time is OK,
     * and allow a set when the counter elapses.
     */
    private final boolean   ZERO_AVERAGE_ON_SET = StoreSettings.isNtpResetAverageOnSet();
    private final boolean   RESET_ON_CLOSE      = StoreSettings.isNtpResetOnClose     ();
    private final boolean  	CLOSE_FORCED        = StoreSettings.isNtpCloseForced      ();
    private final boolean  	CLOSE_ON_OFFSET_ERR = StoreSettings.isNtpCloseOnOffsetError();
    private final boolean  ENABLE_FAST_AVERAGE  = StoreSettings.isNtpFastAverage      ();
    private final boolean     SET_TIME_ON_ELAPSED = StoreSettings.isNtpSetTimeOnElapsed();

	private final String ntpServer;

    /**
     * Field initializers run before the constructor body, so the engine exists before open is
     * first called.
     */
    private final Engine       engine       = newEngine();
    private NtpConnection      ntpConnection = null;

    /**
     * retries counts failures toward NTP_MAX_RETRIES. loops and setTimes count samples and clock
     * sets since the last OK result. lastStartNs marks the start of the current convergence run,
     * where 0 means none. lastRunOk records whether the last exchange succeeded.
     */
    private int    		retries    = 0;
    private int    		loops      = 0;
    private int    		setTimes   = 0;
    private long   		lastStartNs = 0L;
    private boolean		lastRunOk  = false;
		
    /**
     * Restarted by setTime and resetValues. Its elapsed state drives the average-timeout handling
     * in doJob and mustSetTime.
     */
    private final SmartCounter          counter      = new SmartCounter  (NTP_MAX_AVG_LOOPS);
	
    /**
     * Both values are cached by getSuspendTimeInternal and recomputed only when the pending wait
     * is no longer valid, so getStatus reports the state as of that last recompute.
     */
    private int lastSuspendTime;
    private int statusValue;

	/**
	 * obj must be an Object[] holding the server name String at index 1. Any other shape throws a
	 * ClassCastException here.
	 */
	public NtpDaemon(Object obj) {
        super("NtpDaemon", obj, false);   
	    ntpServer = (String)((Object[])obj)[1];
	    if (Logger.isEnabled())
	    	Logger.timeReport("Starting " + getName() + ": [" + getNtpServer() + "]");
	}
    
	@Override
	public boolean setTime(long time) {
	    counter.reset();
	    setAverageError(false);
	    return super.setTime(time);
	}
	
	@Override
	public String getInfo() {
		// Diagnostic text, one CRLF-terminated line per item. The "ok" filter line shows the
		// wildcard default, not the per-server filter that open may apply.
		return super.getInfo()                    + 
		       "Ntp server address  : " + getNtpServerDebug() + TextUtils.getCRLF() + 
		       "Ntp server port     : " + StoreSettings.getNtpServerPort() + TextUtils.getCRLF() + 
		       "Current ntpd status : " + getStatus         ()                + TextUtils.getCRLF() + 
		       "Calculation Engine  : " + engine                              + TextUtils.getCRLF() + 
		       "Last engine loops   : " + loops                               + TextUtils.getCRLF() + 
		       "Last engine retries : " + setTimes                            + TextUtils.getCRLF() + 
		       "Average Epsilon (ms): " + NTP_AVERAGE_EPSILON                 + TextUtils.getCRLF() + 
		       "DEF.Polling time(ms): " + NTP_KO_POLLING_TIME                 + TextUtils.getCRLF() + 
		       "Min correction  (ms): " + NTP_MIN_CORRECTION                  + TextUtils.getCRLF() + 
		       "Max correction  (ms): " + NTP_MAX_CORRECTION                  + TextUtils.getCRLF() + 
		       "Max protocol retries: " + NTP_MAX_RETRIES                     + TextUtils.getCRLF() + 
		       "Rcv protocol retries: " + StoreSettings.getNtpRcvRetries()    + TextUtils.getCRLF() + 
		       "Ip packet filter ok : " + StoreSettings.getNtpFilterIpOk("*.*.*.*")  + TextUtils.getCRLF() + 
		       "Ip packet filter ko : " + StoreSettings.getNtpFilterIpKo("")  + TextUtils.getCRLF() + 
		       "Current retry count : " + getRetries()                        + TextUtils.getCRLF() + 
		       "Average counter     : " + counter                             + "";
	}

	@Override
	public int getSuspendTime() {
		// The fast-average reset compares values only. If OK_POLLING equals another polling time,
		// a wait chosen for that other state also resets the engine and counter.
		int ret = getSuspendTimeInternal();
		if (Logger.isEnabled())
			Logger.timeReport("STATUS: " + getStatus() + " SUSPEND: " + ret);                            
		if (ENABLE_FAST_AVERAGE && ret == NTP_OK_POLLING_TIME)
			resetValues();
        if (Logger.isEnabled())
            if (statusValue == STATUS_OK)
    			Logger.timeReport("==============================================");
            else 
    			Logger.timeReport("----------------------------------------------");
			return ret;
	}

	/**
	 * Reuses the previous wait while the scheduled next set time is still ahead and no further
	 * away than the longest polling time. For example, with a cached 60000 ms and a next set 20 s
	 * away, it returns 60000 without re-evaluating status. A distance larger than any interval, as
	 * after the clock moves back, forces recomputation.
	 */
	private int getSuspendTimeInternal() {
        long   l = System.currentTimeMillis();
        long   d = getNextSetTime() - l;
        if (lastSuspendTime > 0 && 0 < d && d <= getMaxSuspendTime()) {
            if (Logger.isEnabled())
	            Logger.timeReport("WAITING FOR SUSPEND COMPLETE: " + new TimeDelta(d));
            return lastSuspendTime;
        }
        statusValue     = refreshStatusValue();
        lastSuspendTime = getSuspendTimeValue();
        // Records when the newly chosen wait ends, which is what the reuse test above compares
        // against.
        setNextSetTime(l + lastSuspendTime);
        return lastSuspendTime;
    }

    /**
     * Upper bound used by the reuse test to accept a pending wait as plausible.
     */
    private int getMaxSuspendTime() {
        return Math.max(Math.max(Math.max(NTP_CF_POLLING_TIME, NTP_OK_POLLING_TIME), NTP_TE_POLLING_TIME), NTP_KO_POLLING_TIME);
    }

    /**
     * Order of precedence: communication failure first, then fully OK, then time error, then KO as
     * the fallback.
     */
    private int getSuspendTimeValue() {
		if (isCommunicationFailure()) { 
	        if (Logger.isEnabled())
        		Logger.timeReport("getSuspendTimeInternal(COMM-FAILURE)");
			return NTP_CF_POLLING_TIME;
		} else 
		if (isAverageOk() && isTimeOk()) {
	        if (Logger.isEnabled())
        		Logger.timeReport("getSuspendTimeInternal(OK)");
			return NTP_OK_POLLING_TIME;
		} else  if (isTimeError()) {
	        if (Logger.isEnabled())
	    		Logger.timeReport("getSuspendTimeInternal(TIME-ERROR)");
			return NTP_TE_POLLING_TIME;
		} else {
	        if (Logger.isEnabled())
        		Logger.timeReport("getSuspendTimeInternal(KO)");
			return NTP_KO_POLLING_TIME;
		}
    }

    public String getNtpServer() {
		return ntpServer;
	}

	@Override
	protected void onFinished() {
		close("On finished.");
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		close("On finalize");
	}

	@Override
	protected boolean traceJob() {
		return TRACE_ENABLED;
	}

	@Override 
	protected void doJob() {
		try {
	        if (Logger.isEnabled())
	        	Logger.timeReport(ProxyDebugger.under());
	        super.doJob();
			// Alarm 445 sets AVERAGE_ERROR, and reset=true clears the engine and counter,
			// regardless of RESET_ON_CLOSE.
			if (!isFinished() && !SET_TIME_ON_ELAPSED && counter.isElapsed()      ) 
				close("On average error", (short)445, true);
	        if (!isFinished() && !isOpen   ()) 
	            open  ();
	        if (!isFinished() &&  isOpen   ()) 
	            refreshTime();
	        if (!isFinished() &&  isOpen   () &&  CLOSE_FORCED) 
	            close("On close forced", (short)0, false);
		} catch (Throwable tex) {
			Logger.printTrace(tex);
		}
	}

	@Override
	protected void initProcedure() {
		super.initProcedure();
		open(); 
	}

	@Override
	protected void closeProcedure() {
		close("On close procedure");
		super.closeProcedure ();
	}
    
    /**
     * True while the NTP_OFFSET_ERROR flag is clear.
     */
    private boolean isValidOffset() {
        return !getStatusNotifier().getStatusValue(FMCStatus.NTP_OFFSET_ERROR);
    }

    /**
     * Writes the flag, with alarm code 84, only when the value changes, so repeated valid or
     * invalid samples raise nothing new.
     */
    private void setValidOffset(boolean value) {
        if (isValidOffset() != value) 
            getStatusNotifier().genericSetter(FMCStatus.NTP_OFFSET_ERROR, !value, (short)84);
    }

    ///////////////////////////////////////////////////////////////////////////
    //                                                                       //                                                              
    //                                   ALGORTIMI                           //                                                              
    //                                                                       //
    ///////////////////////////////////////////////////////////////////////////
    
    private long getAverage() {
        return engine.getAverage();
    }

    /**
     * Strict comparison: with a maximum of 1000, an offset of 1000 or -1000 is invalid. The offset
     * flag is updated as a side effect on every call.
     */
    private boolean isValidOffset(long offset) {
		boolean valid = MathUtils.abs(offset) < NTP_MAX_CORRECTION;
	    setValidOffset(valid); 
	    return valid;
    }

    /**
     * isValidOffset runs first, so the offset flag is refreshed even when getSetters() is 0 and
     * the sample would be accepted anyway. A rejected sample leaves the engine untouched and
     * optionally closes the connection.
     */
    private void setAverage(NtpInfo info) {
        loops++;
        boolean done    = false;
        long   offset  = info.offset;
        if (isValidOffset(offset) || getSetters() == 0) {
            engine.put(info);
            done   = true;
        } else if (CLOSE_ON_OFFSET_ERR)
            close("On offset error");
        if (Logger.isEnabled())
    	    Logger.timeReport("Loops=" + loops + " - set.times=" + setTimes + 
		                      " - offset=" + offset                + 
		                      " - counter=" + counter              +
		                      " - " + TextUtils.getName(engine, true) + "=" + engine +
		                                  (done ? "" : " - changed=" + done)         + 
		                                  (isOpen() ? "" : " - open=" + isOpen())  );
    }

    private boolean isAverageOk() {
        return engine.isAverageOk();
    }

    /**
     * Uses the engine's current estimate whether or not it has settled.
     */
    private boolean isTimeOk() {
    	return MathUtils.abs(getAverage()) < NTP_MIN_CORRECTION;
    }

	private String getNtpServerDebug() {
		String ntpServer = getNtpServer();
		return ntpServer != null && ntpServer.length() > 0 ? ntpServer : "UNCONFIGURED";
	}

	/**
	 * Pipeline for one exchange: mark the start of a run, fetch a sample, flag communication as
	 * OK, feed the engine, then either set the clock or check for a fully OK state. An IOException
	 * goes through the communication-failure path and closes the connection. Other throwables are
	 * only logged and leave communication state unchanged.
	 */
	private void refreshTime() {
		NtpInfo info  = null;
		try {
			if (lastStartNs == 0)
				lastStartNs = System.nanoTime();
		    info = getNtpConnection().getInfo(this);
	        if (Logger.isEnabled())
	        	Logger.timeReport("NtpInfo: " + info);
			setCommunicationOk(true);
		    setAverage(info);
	        if (mustSetTime()) {
	        	setTimes++;
	        	long   value  = getAverage();
	        	// The estimate is added to the current time. For example, an estimate of -250 ms
	        	// moves the clock 250 ms back.
	        	boolean result = setTime(TimeUtils.currentTimeMillis() + value);
	    		if (Logger.isEnabled())
	    			Logger.timeReport("SET TIME #" + setTimes + " of " + value + " ms completed with result: " + result);
	    		// Only a successful set can clear the estimate, so a failed set keeps its samples.
	    		if (result && ZERO_AVERAGE_ON_SET)
	    			resetValues();
	        } else if (isOk())
	        	setAverageError(false);
		} catch (IOException ex) {
			setCommunicationFailure(ex);
		} catch (Throwable tex) {
			Logger.printTrace(tex);
		}
	}

	/**
	 * && binds tighter than ||, so a set needs the time to be off and either a settled estimate
	 * or, with SET_TIME_ON_ELAPSED, an elapsed counter. For example, with a minimum of 100, an
	 * estimate of 300 and an unsettled engine, no set happens unless the counter has elapsed.
	 */
	private boolean mustSetTime() {
		return !isTimeOk() && (isAverageOk() || SET_TIME_ON_ELAPSED && counter.isElapsed());
	}

	/**
	 * Ordinary close with no alarm, following the RESET_ON_CLOSE setting.
	 */
	private void close(String closeType) {
		close(closeType, (short)0, RESET_ON_CLOSE);
	}

	/**
	 * Alarm 0 means none, and 445 sets the AVERAGE_ERROR flag instead of a pulse. Every other code
	 * is sent as a pulse alarm. Closing nulls the connection, so isOpen is false afterwards and
	 * doJob reopens on the next cycle.
	 */
	private void close(String closeType, short alarmCode, boolean reset) {
	    try {
	    	if (Logger.isEnabled())
	    		Logger.timeReport("close(" + 
	    		                  closeType + "," + 
	    		                  AlarmUtils.getAlarmString(alarmCode) + "," + 
		                          reset + ")");
	        if (isOpen()) {
	        	if (Logger.isEnabled())
	        		Logger.timeReport(closeType + " - Closing connection to: ["   + getNtpServer() + "]");
	        	getNtpConnection().close();
	        	setNtpConnection(null);
	        }
	        switch (alarmCode) {
	            case 0            : break;
	            case 445          : setAverageError (true);break;
	           default            : getStatusNotifier().notifyPulseAlarm(alarmCode, null);
	        }
	        if (reset) 
	            reset();
		} catch (Throwable tex) {
			Logger.printTrace(tex);
		}
	}

	/**
	 * Writes the AVERAGE_ERROR flag with alarm code 445, the same code close uses for the average
	 * timeout.
	 */
	private void setAverageError(boolean value) {
		getStatusNotifier().genericSetter(FMCStatus.AVERAGE_ERROR, value, (short)445);
	}
	
    ///////////////////////////////////////////////////////////////////////////
    //                                                                       //                                                              
    //                                   STATO                               //                                                              
    //                                                                       //
    ///////////////////////////////////////////////////////////////////////////
	
	private static final int STATUS_OK = 5;
    /**
     * Indexed by refreshStatusValue. The order must match its return values 0 to 5, with STATUS_OK
     * being the last entry.
     */
    private static final String[] STATUS = {
        "FINISHED"             ,
        "INVALID OFFSET"       ,
        "COMMUNICATION FAILURE",
        "CALCULATING AVERAGE"  ,
        "TIME MUST BE CORRECTED",
        "TIME IS OK"
    };

    private int getStatusValue() {
        return statusValue;
    }

    /**
     * Checks run in priority order, so an invalid offset is reported even when communication has
     * also failed.
     */
    private int refreshStatusValue() {
        if (isFinished())
            return 0;
        if (!isValidOffset())
            return 1;
        if (isCommunicationFailure())
            return 2;
        if (!isAverageOk())
            return 3;
        if (!isTimeOk())
            return 4;
        return STATUS_OK;
    }

    private String getStatus() {
		return TextUtils.getString(STATUS, getStatusValue());
    }

	/**
	 * Requires a correct time, a settled estimate, working communication and a valid offset. On
	 * success it zeroes the run counters and ends the run timed from lastStartNs, so the next
	 * sample starts a new run. Each failing branch only logs.
	 */
	private boolean isOk() {
		if (isTimeOk()) {
			if (isAverageOk()) {
				if (!isCommunicationFailure()) {
					if (isValidOffset()) {
						setTimes  = 0;
						loops     = 0;
						long   ns = TimeUtils.nanosToMillis(System.nanoTime() - lastStartNs);
						TimeDelta  td = new TimeDelta(ns);
						if (Logger.isEnabled()) {
							long value = getAverage(); 
							Logger.timeReport("<TIME IS OK IN " + td + 
									          (value == 0 ? "" : " AND NO CORRECTION[" + value + "] IS REQUIRED") + ">");
						}
						lastStartNs = 0;
						return true;
					} else if (Logger.isEnabled())
						Logger.timeReport("[INVALID OFFSET]");
				} else {
					if (Logger.isEnabled())
						Logger.timeReport("[COMMUNICATION FAILURE]");
				}
			} else
		        if (Logger.isEnabled())
		        	Logger.timeReport("[AVERAGE IS NOT OK]");
		} else  if (Logger.isEnabled())
			Logger.timeReport("[TIME IS NOT OK]");
		return false;
	}
    
	/**
	 * Clears only the estimate and counter. Connection and flags are untouched.
	 */
	private void resetValues() {
		if (Logger.isEnabled())
			Logger.timeReport("RESETTING VALUES.");
		engine.reset();
		counter.reset();
	}
	
    /**
     * Also clears lastRunOk, so isCommunicationFailure stays true and the CF polling time applies
     * until the next successful exchange.
     */
    private void reset() {
    	resetValues();
        lastRunOk  = false;
    }

    /**
     * A connection counts as open exactly while the field is non-null.
     */
    private boolean isOpen() {
        return getNtpConnection() != null;
    }
    
    /**
     * With a null or empty server name nothing happens, so isOpen stays false and doJob retries
     * every cycle. Any existing connection is closed first. When IP filtering is enabled, only the
     * server's own address is accepted, otherwise the wildcard. Any failure, including the abort
     * when finished, goes through setCommunicationFailure.
     */
    private void open() {
	    if (getNtpServer() != null && getNtpServer().length() > 0)
	    	try {
	    		if (isOpen())
	    			close("On open");
	    		if (!isFinished()) {
	    	        if (Logger.isEnabled())
	    	        	Logger.timeReport("Opening connection to: [" + getNtpServer() + "]");
	    			String filter = StoreSettings.isNtpFilterIpEnabled() ? getNtpServer() : "*.*.*.*"; 
	    	        setNtpConnection(new NtpConnection(getNtpServer(), 
	    	        		                           StoreSettings.getNtpServerPort(), 
		                                               StoreSettings.getNtpTimeout(), 
		                                               StoreSettings.getNtpFlushTimeout(),
		                                               StoreSettings.getNtpRcvRetries  (), 
		                                               StoreSettings.isNtpTimeStampForced  (), 
		                                               StoreSettings.getNtpFilterIpOk  (filter), 
		                                               StoreSettings.getNtpFilterIpKo  ("")));
			        if (Logger.isEnabled())
			        	Logger.timeReport("Connection: " + getNtpConnection());
	    		} else 
	    			throw new IOException("Open aborted on finished.");
			} catch (Throwable tex) {
				setCommunicationFailure(tex);
			}
    }

    /////////////////////
    // COMMUNICATION //
    /////////////////////

	private boolean isCommunicationFailure() {
		// True either when the server-error flag is raised or when the last exchange did not
		// succeed. A single failure therefore counts locally before retries reach NTP_MAX_RETRIES.
		return !isCommunicationOk() || !lastRunOk;
	}

	/**
	 * Always logs a one-line error. A stack trace is printed only while the flag is still clear
	 * and the cause is not a socket timeout, and the failure counts toward retries only while not
	 * finished. The connection is always closed with the default reset policy.
	 */
	private void setCommunicationFailure(Throwable ex) {
		Logger.timeError("Error receiving time packet - " + ex);
		if (isCommunicationOk()) {
	    	if (mustLog(ex))
	    		Logger.printTrace(ex);
	    	if (!isFinished())
	    		setCommunicationOk(false);
		}
		close("On communication failure(" + ex + ")");
	}

    private boolean mustLog(Throwable tex) {
		return !(tex instanceof SocketTimeoutException);
    }

	private NtpConnection getNtpConnection() {
		return ntpConnection;
	}

    private void setNtpConnection(NtpConnection ntpConnection) {
		this.ntpConnection = ntpConnection;
	}
    
    private boolean isCommunicationOk() {
    	return !getStatusNotifier().getStatusValue(FMCStatus.NTP_SERVER_ERROR);
    }

	private int getRetries() {
		return retries;
	}

    /**
     * Debounces the server-error flag. With NTP_MAX_RETRIES at 3, the first and second failures
     * only increment retries, and the third raises NTP_SERVER_ERROR (code 83) and zeroes the
     * count. A single success zeroes retries and clears the flag at once. When the flag already
     * matches, only lastRunOk changes.
     */
    private void setCommunicationOk(boolean value) {
		lastRunOk  = value;
        if (value) 
            retries = 0;
        if (isCommunicationOk() != value) {
        	if (value || (++retries) >= NTP_MAX_RETRIES) { 
	        	retries = 0;
	            getStatusNotifier().genericSetter(FMCStatus.NTP_SERVER_ERROR, !value, (short)83);
	    		if (Logger.isEnabled())
	    			Logger.timeError(getName() + ": COMMUNICATION " + 
	    			                (isCommunicationOk() ? "RETURN" : "FAILURE") + " WITH " + getNtpServer());
        	}
        }
    }
    
    /**
     * Uses AveOffset when the setting gives no engine name.
     */
    private static Engine newEngine() {
    	return newEngine(StoreSettings.getNtpEngine("AveOffset"));
    }

    /**
     * The first token, as split by TextUtils.toStrings, selects the engine, and "Debug" passes the
     * remaining tokens on as sub-engines. An empty or unknown name, or any exception, falls back
     * to AverageEngine.
     */
    private static Engine newEngine(String engine) {
        try {
        	String[] engines = TextUtils.toStrings(engine);
        	if (engines != null && engines.length > 0) {
        		engine = engines[0];
        		if (TextUtils.equals(engine, "Debug"  )) return new DebugEngine   (Arrays.copyOfRange(engines, 1, engines.length));
        		if (TextUtils.equals("Average"  , engine)) return new AverageEngine   ();
        		if (TextUtils.equals("AveDelay" , engine)) return new AveDelayEngine  ();
        		if (TextUtils.equals("MinDelay" , engine)) return new MinDelayEngine  ();
        		if (TextUtils.equals("MinSquare", engine)) return new MinSquareEngine ();
        		if (TextUtils.equals("MinOffset", engine)) return new MinOffsetEngine ();
        		if (TextUtils.equals("AveOffset", engine)) return new AveOffsetEngine ();
        	} 
		} catch (Throwable tex) {
			Logger.getDebugger("Time").error(tex);
		}
		return new AverageEngine();
    }

	/**
	 * Contract: put feeds one sample, isAverageOk says whether the estimate has settled,
	 * getAverage gives the correction in ms, and reset discards all samples.
	 */
	private static abstract class Engine {

	    abstract void reset();
	
	    abstract boolean isAverageOk();
	    
	    abstract long    getAverage();
	    
	    abstract void put(NtpInfo info);
	
	}
	
	/**
	 * Composite engine. The constructor builds one sub-engine per token, dropping a token whose
	 * name plus "Engine" matches this engine's TextUtils.getName and any token whose class was
	 * already built. It then packs the array with ArrayUtils.pack and throws InstantiationError
	 * when none remain.
	 */
	private abstract static class ArrayEngine extends Engine {

	    private final Engine[] engines;

	    public ArrayEngine(String[] engines) {
	        Engine[] array = new Engine[engines.length];
	        for (int j, i = 0; i < engines.length; i++) {
	            Engine engine = TextUtils.getName(this, true).equals(engines[i] + "Engine") ? null : newEngine(engines[i]);
	            if (engine != null) 
	                for (j = 0; j < i; j++)
	                    if (array[j] != null && array[j].getClass() == engine.getClass()) {
	                        engine = null;
	                        break;
	                    }
	            array[i] = engine;
	        }
	        this.engines = ArrayUtils.pack(array);
	        if (this.engines.length == 0)
	            throw new InstantiationError("At least one engine must be present!");
	    }
	
	    @Override
	    final void reset() {
	        Engine engine;
	        for (int i = 0; i < engines.length; i++) {
	            engine = engines[i];
	            engine.reset();
	        }
	    }
	
	    @Override
	    final void put(NtpInfo info) {
	        Engine engine;
	        for (int i = 0; i < engines.length; i++) {
	            engine = engines[i];
	            if (!engine.isAverageOk())
	                engine.put(info);
	        }
	    }
	    
	    /**
	     * Index of the sub-engine whose settled state and estimate represent the whole composite.
	     */
	    protected abstract int getBestEngine();
	
	    @Override
	    final boolean isAverageOk() {
	        return engines[getBestEngine()].isAverageOk();
	    }

	    @Override
	    final long getAverage() {
	        return engines[getBestEngine()].getAverage();
	    }
	    
	    @Override
	    public String toString() {
	        // With a single sub-engine the text is just that engine's own text.
	        if (engines.length > 1) {
	            Engine engine;
	            StringBuilder b = new StringBuilder();
	            b.append('{');
	            for (int i = 0; i < engines.length; i++) {
	                engine = engines[i];
	                b.append(TextUtils.getCRLF());
	                b.append('\t');
	                b.append(TextUtils.getName(engine, true));
	                b.append('\t');
	                b.append(engine.isAverageOk() ? "[COMPLETE:" + engine.getAverage() + "]" : engine.toString());
	                if (i < engines.length-1)
	                    b.append(',');
	            }
                b.append(TextUtils.getCRLF());
	            b.append('}');
	            return b.toString();
	        }
	        return engines[0].toString();
	    }
	    
	}
    
	/**
	 * Fits a least-squares line to the offsets against sample numbers 1..n and uses the prediction
	 * for the next sample as the estimate. For example, offsets 10, 20 and 30 give slope 10 and
	 * intercept 0, so current becomes 40 and last becomes 30. The estimate is settled after
	 * OFFSET_SAMPLES samples once successive predictions differ by less than the minimum
	 * correction.
	 */
	private static class MinSquareEngine extends Engine { // Least Squares

	    private final int OFFSET_SAMPLES       = StoreSettings.getNtpOffsetSamples();
	    private final boolean AVERAGE_OK_ON_ZERO = StoreSettings.isNtpAverageOkOnZero();
	    private final long NTP_MIN_CORRECTION  = StoreSettings.getNtpMinCorrection();
	    
		long count;
		long sumXY;
		long sumX;
		long sumY;
		long sumXSquared;
		long last;
		long current;
	    double intercept;
	    double slope;

	    @Override
		public void reset() {
	     	last 		 = 0;
	     	current      = 0;
			sumXSquared  = 0;
			sumY  		 = 0;
			sumX  		 = 0;
			sumXY        = 0;
			count 		 = 0;
		}
	    
		@Override
		public void put(NtpInfo info) {
			long offset = info.offset;
			count++;
			sumXY       += count * offset;
			sumX        += count      ;
			sumY        += offset     ;
			sumXSquared += count * count;
			if (count >= 2) {
				double sumX_x2    = sumX * sumX;
				double denominator= count * sumXSquared - sumX_x2;
				// With a single sample the denominator is 0, so the prediction is left unchanged.
				if (denominator != 0) {
					slope     = (count * sumXY  - sumX * sumY     ) / denominator; // gradient/slope
					intercept = (sumY  * sumXSquared - sumX * sumXY) / denominator; // intercept
					last      = current;
					current   = predict(count+1); 
				}
			}
		}

		protected long predict(long value) { //value=X
			return Math.round(slope * value + intercept);
		}

		private boolean isTooLittle(long value) {
			return Math.abs(value) < NTP_MIN_CORRECTION;
		}

		protected boolean isAverageZero() {
			return AVERAGE_OK_ON_ZERO && isTooLittle(current);
		}

		protected boolean isConvergent() {
			return isTooLittle(current - last);
		}
		
		@Override
		public boolean isAverageOk() {
			return count >= OFFSET_SAMPLES && (isConvergent() || isAverageZero());
		}
		
		@Override
		public long getAverage() {
			return current;
		}

		@Override
		public String toString() {
			String str = count >= 2 ? "[n=" + count + ",last=" + last + ",curr=" + current + ",err=" + Math.abs(current - last) + "]" : "";
			String ready = count >= OFFSET_SAMPLES ? "" :"[NOT READY: " + count + "/" + OFFSET_SAMPLES + "]";
			return ready + str;
		}
		
	}
    
    /**
     * Two-stage smoothing. Raw offsets fill a window of OFFSET_SAMPLES, and each accepted sample
     * pushes one value into a second window of AVERAGE_SAMPLES whose mean is the estimate.
     */
    private static class AverageEngine extends Engine {

        private final int     OFFSET_SAMPLES       = StoreSettings.getNtpOffsetSamples   ();
        private final int     AVERAGE_SAMPLES      = StoreSettings.getNtpAverageSamples  ();
        private final boolean COMPLETE_SAMPLES     = StoreSettings.isNtpCompleteSamples  ();
        private final boolean FORCE_AVERAGE        = StoreSettings.isNtpUseAlwaysAverage ();
        private final boolean AVERAGE_OK_ON_ZERO   = StoreSettings.isNtpAverageOkOnZero  ();
        private final long    NTP_MIN_CORRECTION   = StoreSettings.getNtpMinCorrection   ();
        
        private final Sampler values  = new Sampler(OFFSET_SAMPLES);
        private final Sampler average = new Sampler(AVERAGE_SAMPLES);
        
        @Override
        public void reset() {
            values .reset();
            average.reset();
        }
        
        @Override
        public void put(NtpInfo info) {
            long offset = info.offset;
            values.put(offset);
            // Without FORCE_AVERAGE the pushed value is whichever of the offset and the window
            // mean has the smaller magnitude. For example, with mean 50, an offset of -80 pushes
            // 50 and an offset of 20 pushes 20.
            if (!COMPLETE_SAMPLES || values.isComplete()) {
            	long ave = values.getAverage();
                boolean correction  = MathUtils.abs(offset) > MathUtils.abs(ave);
                long     value       = FORCE_AVERAGE ? ave : 
                                       correction ?    ave : offset; 
                average.put(value);
            }
        }
        
        @Override
        public String toString() {
            return values + "," + average;
        }

        /**
         * With AVERAGE_OK_ON_ZERO, a last pushed value of exactly 0 makes getAverage return 0 and
         * counts as settled.
         */
        private boolean isLastAverageZero() {
            if (AVERAGE_OK_ON_ZERO) {
                Long last = average.lastLong();
                return last == null ? false: last == 0;
            }
            return false;
        }
    
        private boolean isAverageZero() {
            return AVERAGE_OK_ON_ZERO && average.isComplete() && Math.abs(average.getAverage()) < NTP_MIN_CORRECTION;
        }
    
        @Override
        public long getAverage() {
            return isLastAverageZero() ? 0 : average.getAverage();
        }
    
        @Override
        public boolean isAverageOk() {
            // Settled when the average window matches zero, or once the offset window is full and
            // the average window is valid or, with AVERAGE_OK_ON_ZERO, its last value or full mean
            // is effectively zero.
            return average.match(0L) || (values.isComplete() && (average.isValid() || isLastAverageZero() || isAverageZero()));
        }

    }

    /**
     * Keeps a fixed table of samples. Empty slots are filled first. Once the table is full, a new
     * sample replaces the worst stored one only when it ranks better. The estimate is settled when
     * a zero offset or zero estimate appears, or when the complete counter elapses after a
     * non-replacing sample.
     */
    private static class MinDelayEngine extends Engine {

        protected final NtpInfo[]   infos    = new NtpInfo[StoreSettings.getNtpInfoSamples()];
        protected       boolean     finished = false; 

        private final SmartCounter complete  = new SmartCounter(StoreSettings.getNtpSamplesOnComplete());

        @Override
        final void reset() {
            for (int i = 0; i < infos.length; i++)
                infos[i] = null;
            finished = false; 
            complete.reset();
        }

        private String toString(NtpInfo info) {
            return info == null ? "null" : Long.toString(info.offset); 
        }
        
        @Override
        public final String toString() {
            StringBuilder b = new StringBuilder();
            b.append(complete.getMax() > 0 && !finished ? complete.toString() : "");
            b.append(finished ? "[FINISHED:" : "[");
            b.append(Long.toString(getAverage()));
            b.append(']');
            b.append('[');
            b.append(toString(infos[0]));
            for (int i = 1; i < infos.length; i++){
                b.append(',');
                b.append(toString(infos[i]));
            }
            b.append(']');
            return b.toString();
        }

        /**
         * Returns true when the second pair ranks worse than the first, that is, a longer delay,
         * or an equal delay with a larger offset. Subclasses change only this ranking.
         */
        protected boolean compare(long      delay0, long offset0, 
                                  long      offset1, long delay1) {
            return (delay1 > delay0) || (delay1 == delay0 && offset1 > offset0);
        }

        /**
         * Returns the index of the worst-ranked stored sample, scanning up to the first empty
         * slot. An empty table yields 0.
         */
        final int maxIndex() {
            int ret = 0;
            if (infos[0] != null) {
                long offset, delay;
                long     offset0, delay0;
                delay0  = Math.abs(infos[0].roundTripDelay);
                offset0 = Math.abs(infos[0].offset);
                for (int i = 1; i < infos.length; i++) {
                    NtpInfo info = infos[i];
                    if (info == null)
                        break;
                    delay  = Math.abs(info .roundTripDelay);
                    offset = Math.abs(info .offset);
                    if (compare(delay0, offset0, offset, delay)) {
                        ret = i;
                        delay0  = delay;
                        offset0 = offset;
                    }
                }
            }
            return ret;
        }

        private void setFinished(NtpInfo info) {
            // A zero offset settles the estimate at once. Otherwise the estimate settles only if
            // getAverage is now 0.
            finished = info.offset == 0 ? true : getAverage() == 0;
        }
        
        @Override
        final void put(NtpInfo info) {
            for (int i = 0; i < infos.length; i++) {
                if (infos[i] == null) {
                    infos[i] = info;
                    setFinished(info);
                    return;
                }
            }
            // Magnitudes are compared, so offsets of -30 and 30 rank the same.
            long delay  = Math.abs(info.roundTripDelay);                   
            long offset = Math.abs(info.offset);
            int  index  = maxIndex();
            long delayM = Math.abs(infos[index].roundTripDelay);
            // For example, a new delay of 20 against a worst stored delay of 40 replaces that
            // entry and restarts the complete counter.
            if (compare(delay, offset, Math.abs(infos[index].offset), delayM)) {
                infos[index] = info;
                complete.reset();
                setFinished(info);
            } else
                finished = complete.isElapsed();

        }
 
        @Override
        final boolean isAverageOk() {
            return finished;
        }

        /**
         * Any zero offset yields 0. Otherwise it returns the truncated mean or the
         * smallest-magnitude offset, whichever is smaller. For example, offsets 30, -10 and 40
         * give mean 20 and minimum -10, so the result is -10. An empty table yields 0.
         */
        @Override
        long getAverage() {
            long ret   = 0;
            long min   = Long.MAX_VALUE;
            long count = 0;
            for (int i = 0; i < infos.length; i++) {
                if (infos[i] != null) {
                    long x = infos[i].offset;
                    if (x == 0) 
                        return 0;
                    if (Math.abs(x) < Math.abs(min))
                        min = x;
                    ret += x;
                    count++;
                }
            }
            if (count > 0)
                ret = ret/count;
            return Math.abs(ret) < Math.abs(min) ? ret : min;
        }

    }

    /**
     * Ranks samples by offset magnitude first and uses delay only to break ties.
     */
    private static class MinOffsetEngine extends MinDelayEngine {  

        @Override
        protected boolean compare(long     delay0, long offset0, 
                                  long     offset1, long delay1) {
            return offset1 > offset0 ||
                   (delay1 > delay0 && offset1 == offset0);
        }

    }

    /**
     * Offset ranking, with the plain truncated mean of the stored offsets as the estimate.
     */
    private static class AveOffsetEngine extends MinOffsetEngine { 
        
        private AveOffsetEngine() {}

        /**
         * Returns 0 when any stored offset is 0 or the table is empty. Otherwise it returns the
         * integer mean, for example (30 + -10 + 40) / 3 = 20.
         */
        public static long getAverage(NtpInfo[] infos) {
            long ret   = 0;
            long count = 0;
            for (int i = 0; i < infos.length; i++) {
                if (infos[i] != null) {
                    long x = infos[i].offset;
                    if (x == 0) 
                        return 0;
                    ret += x;
                    count++;
                }
            }
            if (count > 0)
                ret = ret/count;
            return ret;            
        }

        @Override
        long getAverage() {
            return getAverage(infos);
        }
        
    }

    /**
     * Delay ranking, with the plain mean from AveOffsetEngine in place of the mean-or-minimum
     * rule.
     */
    private static class AveDelayEngine extends MinDelayEngine {  
        
        @Override
        long getAverage() {
            return AveOffsetEngine.getAverage(infos);
        }
        
    }
    
    /**
     * Always reports the first sub-engine. The others keep receiving samples until they settle, so
     * getInfo can show their results side by side.
     */
    private static class DebugEngine extends ArrayEngine {

        public DebugEngine(String[] engines) {
            super(engines);
        }

        @Override
        protected int getBestEngine() {
            return 0;
        }

    }

}
