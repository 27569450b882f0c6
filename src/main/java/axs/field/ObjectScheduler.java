/*
 * Runs one background thread that cycles over a set of field objects, asking one object per loop
 * to execute its next command, and also paces the loop, pushes time syncs and queued broadcasts,
 * and resets the channel when needed. Other threads never touch the object group through add,
 * remove or removeAll; they post messages to a request queue and call wakeUp, and the scheduler
 * thread applies them in checkRequestQueue. A pluggable SchedulerLogic picks the next index,
 * either round robin or by two priority queues. Each loop's result feeds the Index window, which
 * flips the communication failure flag and retunes the reset check counter. schedulerStart must
 * come before any scheduling happens, and schedulerDestroy ends the loop and joins the thread.
 */
package axs.field;

import axs.db.rmi.RemoteLibs;
import axs.field.objects.SchedulableObject;
import axs.util.ArmUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.properties.AcSettings;
import axs.util.properties.Properties;
import axs.util.properties.SchedulerProperties;
import axs.util.thread.ThreadUtils;
import axs.util.time.SimpleTimer;
import axs.util.time.SmartCounter;
import axs.util.time.TimeMaster;
import axs.util.time.TimeSlaveThread;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Map;
import java.util.TreeMap;

public class ObjectScheduler
	extends TimeSlaveThread
	implements FieldScheduler 
{
	
	/**
	 * Message codes posted to the request queue and dispatched by checkRequestQueue on the
	 * scheduler thread.
	 */
	private static final int ADD_OBJECT  =  1;
		
	private static final int REMOVE_ONE  =  2;

	private static final int REMOVE_ALL  =  3;
	private static final int SYNCR_TIME  =  4;
	
	private static final boolean SHOW_SLEEP_TIME = false;
	
	private static final boolean SHOW_SYNC_TIME  = false;
	
	private static final boolean SHOW_EXEC_TIME  = false;
	
	private static final int     FINAL_LOOP_SUSPEND_MICRO    = 0 ;
	
	private static final int     INNER_LOOP_SUSPEND_MICRO    = 0;
	
	/**
	 * Per-ghost wait factor used by refreshSleepTime to spread simulated load across the real
	 * objects.
	 */
	private static final int     GHOST_SLEEP_TIME         =   2;
	
	/**
	 * Default for PERIODICAL_SUSPEND_MICRO, passed to suspendMicros every PERIODIC_SUSPEND loops.
	 */
	private static final int          PERIODICAL_SLEEP    =   500;
	
	private static final int          PERIODICAL_MIN_LOOPS=   3;
	
	private static final int          PERIODICAL_DEF_LOOPS=   10;
	
	private static final int          PERIODICAL_MAX_LOOPS=   100;
	
	/**
	 * Poll interval for waitAdd, waitRemove and waitClear between membership checks.
	 */
	private static final int          WAIT_COMPLETION     =   50; 
	
	
	/**
	 * The fields from here to ON_ERROR_SUSPEND are reloaded by refreshParameters, so a channel
	 * reset also picks up changed settings.
	 */
	private boolean SCHEDULER_WARN;
	
	private boolean SCHEDULER_DEBUG;
	
	private boolean SCHEDULER_BENCHMARK;
	
	private boolean SCHEDULER_YIELD;
	
	private int THREAD_PRIORITY;
	
	private boolean BROADCAST_SUSPEND;
	
	private boolean YIELD_ON_WAKEUP;
	
	private int PERIODICAL_SUSPEND_MICRO;
	
	private int BROADCAST_AFTER;
	
	private int BROADCAST_BEFORE;
	
	private int FINAL_LOOP_SUSPEND;
	
	private int INNER_LOOP_SUSPEND;
	
	private int PERIODIC_SUSPEND;
	
	/**
	 * Target object count to simulate; when fewer real objects are present, the missing ones are
	 * emulated by waits and extra loop counts.
	 */
	private int GHOSTS;
	
	private int ON_ERROR_SUSPEND;

	
	private final SchedulableObjectGroup group = new SchedulableObjectGroup();
	
	private final IQueue broadcastCommands = QueueFactory.getQueue();
	
	private final IQueue request = QueueFactory.getQueue();
	
	/**
	 * Interval between date/time syncs; setSyncTime names it in milliseconds.
	 */
	private int syncTime = 20 * 1000;
	
	private boolean enabled = true;
	
	private boolean finished = false;
	
	/**
	 * Next due time for a date/time sync, tested by SimpleTimer.isElapsed in syncDateTime.
	 */
	private long time;
	
	/**
	 * Volatile because getLoops and getSchedulerRate read it from other threads while the
	 * scheduler thread increments it.
	 */
	private volatile long loops = 0;
	
	/**
	 * Sample taken by the last getSchedulerRate call, used as the baseline for the next rate.
	 */
	private long previousLoops = 0, lastTimeNanos = System.nanoTime();
	
	private int periodicalCounter = 0;
	
	/**
	 * Ghost emulation state filled by refreshSleepTime; devices caches group.size() so size() is a
	 * plain field read.
	 */
	private int sleepTime = 0,simulatedSlice = 0,devices = 0, simulated = 0;
	
	/**
	 * Only used by the benchmark check to spot indexes that were not picked in sequence.
	 */
	private int lastIndex = -1;
	
	/**
	 * Shared across instances only to number the thread names.
	 */
	private static int counter = 0;
	
	private SchedulerLogic logic;
	
	//reset operazioni
	private final FSResetPerformer resetPerformer;
	
	private final int type;
	
	//Object locks
	private final Object sleepLock = new Object(), startStop = new Object();	
	
	//1 - single loop
	private boolean mustSuspend,performReset = false;
	
	//2 - reset
	private long lastTryReset = 0, lastSuccessReset = 0, lastCheckReset = System.currentTimeMillis();
	
	private int checkInterval = 0;
	
	//3 - diagnostics
	private boolean showObjects, sleepingForever;
	
	/**
	 * Guards start against starting the thread twice.
	 */
	private boolean started = false;
	
	//4 - time master
	private final boolean timeSlave;

	//5 - check to reset
	private SmartCounter resetChecker;

	//6 - communication exception cumulator
	private volatile boolean commfailure = false;
	
	//7 - Index
	private final Index objectIndex = new Index();
	
	/**
	 * Nanoseconds in one minute, so rate can turn a loop count over a nanosecond span into loops
	 * per minute.
	 */
	private static final BigInteger NANOS_TO_MINUTES 
		= BigInteger.valueOf(
			Math.multiplyExact(60 * 1000L, 1000000L)
		);
	
	protected ObjectScheduler(FSResetPerformer rp, int type, boolean timeSlave)
	{
		// The initial time below uses the 20000 default for syncTime, since refreshParameters has
		// not run yet.
		super("ObjectScheduler(" + FactoryScheduler.getName(type) +(timeSlave ? ",timeSlave" : "") +")#" + ++counter);
		this.resetPerformer = rp;
		this.type = type;
		this.timeSlave = timeSlave;
		
		this.time = SimpleTimer.getNextSyncTime(getSyncTime());
		
	
		refreshParameters();
		
		if(isResetOnStart()) reset();
	}
	
	/**
	 * Loads all tunables for this scheduler type, from AcSettings and from the per-type
	 * SchedulerProperties, then sets the thread priority, rebuilds the reset checker and chooses
	 * the logic. It also replaces the logic instance, so a queued logic starts again from empty
	 * queues.
	 */
	private void refreshParameters()
	{		
		SCHEDULER_WARN      = AcSettings.isSchedulerWarn(type, true);
		
		SCHEDULER_DEBUG     = AcSettings.isSchedulerDebug(type, false);;
		
		SCHEDULER_BENCHMARK = AcSettings.isSchedulerBenchmark(type, false);
		
		SCHEDULER_YIELD     = AcSettings.isSchedulerYield(type,true);
				
		THREAD_PRIORITY     = AcSettings.getSchedulerPriority(type, 7);
		
		BROADCAST_SUSPEND   = AcSettings.isBroadcastSuspend(type, true);
		
		BROADCAST_AFTER     = AcSettings.getBroadcastSuspendAfter(type, 10);
		
		BROADCAST_BEFORE    = AcSettings.getBroadcastSuspendBefore(type, 1);
		
		YIELD_ON_WAKEUP     = AcSettings.isYieldOnWakeUp(type, false);
		
		syncTime            = AcSettings.getSyncTime(type, syncTime);
		
		PERIODICAL_SUSPEND_MICRO = AcSettings.getPeriodicalSuspendMicro(type, getDefaultPeriodicalSuspend(type));
		
		ON_ERROR_SUSPEND    = AcSettings.getOnErrorSuspend(type, 100);
		
		ThreadUtils.setPriority(this, THREAD_PRIORITY);
		
		final Properties ps = SchedulerProperties.getInstance(getType());
		
		FINAL_LOOP_SUSPEND  = ps.get("Scheduler.suspend.final" , getDefaultFinalLoopSuspend(this.type));
		
		INNER_LOOP_SUSPEND  = ps.get("Scheduler.suspend.inner" , getDefaultInnerLoopSuspend(this.type));
		
		PERIODIC_SUSPEND    = ps.get("Scheduler.suspend.periodic" , getDefaultPeriodicLoopSuspend(this.type));
		
		GHOSTS              = ps.get("Scheduler.ghosts"        ,  0);	
	
		// Any nonzero final or inner wait makes periodicalSuspend use getSuspendMicros instead of
		// ghost waits or yields.
		mustSuspend         = FINAL_LOOP_SUSPEND > 0 || INNER_LOOP_SUSPEND > 0;
	
		if(SCHEDULER_DEBUG) Logger.schedulerReport("Scheduler Priority        : " + getPriority());

		if(SCHEDULER_DEBUG) Logger.schedulerReport("Scheduler Final loop wait : " + FINAL_LOOP_SUSPEND  );
	
		if(SCHEDULER_DEBUG) Logger.schedulerReport("Scheduler Inner loop wait : " + INNER_LOOP_SUSPEND  );
			
		int counter = getResetCheckCounter(ps, false);
	
		// A counter of zero or less disables the periodic reset check entirely.
		this.resetChecker = counter > 0 ? new SmartCounter(counter) : null;
		
		this.logic = "queued".equalsIgnoreCase(
				ps.get("scheduler.logic", FactoryScheduler.isQueued(type) ? "queued" : "round.robin")
			) ? new QueuedSchedulerLogic() : new RoundRobinSchedulerLogic();
	}
	
	/**
	 * Reads the reset check period for the ok or failed state; the failed default is one hundredth
	 * of the ok default, e.g. type 0 gives 1000 ok and 10 on failure, other types 100 and 1.
	 */
	private int getResetCheckCounter(Properties ps, boolean commFailure)
	{
		final int dflt = this.type == 0 ? 1000 : 100;		
		return (ps == null ? SchedulerProperties.getInstance(getType()) : ps).get("Scheduler.reset.check.counter.on." + (commFailure ? "fail" : "ok"  ), commFailure ? dflt/100 : dflt);
	}
	
	private int getResetCheckCounter(boolean commFailure) 
	{
		return getResetCheckCounter(null, commFailure);
	}
	
	@Override
	public Map getParameters() 
	{
		final TreeMap ret = new TreeMap();
		
		ret.put("SCHEDULER_LOGIC"       , logic == null ? "null" : logic.toString());
		ret.put("SCHEDULER_WARN"        , new Boolean(SCHEDULER_WARN));
		ret.put("SCHEDULER_DEBUG"       , new Boolean(SCHEDULER_DEBUG));
		ret.put("SCHEDULER_BENCHMARK"   , new Boolean(SCHEDULER_BENCHMARK));
		ret.put("SCHEDULER_YIELD"       , new Boolean(SCHEDULER_YIELD));
		ret.put("THREAD_PRIORITY"       , new Integer(THREAD_PRIORITY));
		ret.put("BROADCAST_SUSPEND"     , new Boolean(BROADCAST_SUSPEND));
		ret.put("BROADCAST_AFTER"       , new Integer(BROADCAST_AFTER));
		ret.put("BROADCAST_BEFORE"      , new Integer(BROADCAST_BEFORE));
		ret.put("YIELD_ON_WAKEUP"       , new Boolean(YIELD_ON_WAKEUP));
		ret.put("SYNC_TYME"             , new Integer(syncTime));
		ret.put("PERIODIC_SUSPEND_MICRO", new Integer(PERIODICAL_SUSPEND_MICRO));
		ret.put("ON_ERROR_SUSPEND"      , new Integer(ON_ERROR_SUSPEND));
		ret.put("FINAL_LOOP_SUSPEND"    , new Integer(FINAL_LOOP_SUSPEND));
		ret.put("INNER_LOOP_SUSPEND"    , new Integer(INNER_LOOP_SUSPEND));
		ret.put("PERIODIC_SUSPEND"      , new Integer(PERIODIC_SUSPEND));
		ret.put("GHOSTS"                , new Integer(GHOSTS));
		ret.put("MUST_SUSPEND"          , new Boolean(mustSuspend));
	
		return ret;
	}
	
	/**
	 * Type 12 gets 1000 microseconds; every other type uses PERIODICAL_SLEEP.
	 */
	private static int getDefaultPeriodicalSuspend(int type)
	{
		switch (type) 
		{
			case 12 : return 1000;
		
			default: 
				return PERIODICAL_SLEEP;
		}
	}
	
	private static int getDefaultFinalLoopSuspend(int type)
	{
		switch (type)
		{
			case 6: return 0;				
			
			case 10 : return 40000;
			
			default: 
				return FINAL_LOOP_SUSPEND_MICRO;
		}
	}
	
	private static int getDefaultInnerLoopSuspend(int type)
	{
		switch (type)
		{
			case 6: return 0;
			
			case 10 : return 40000;
			
			default: 
				return INNER_LOOP_SUSPEND_MICRO;
		}
	}
	
	/**
	 * Number of loops between periodic pauses; the default depends on type and, for other types,
	 * on the ARM board detected.
	 */
	private static int getDefaultPeriodicLoopSuspend(int type)
	{
		switch (type) 
		{
			case 6: return 5;
			
			case 12 : return 1;
			
			default: 
				if(ArmUtils.isRaspBerry()) return 100;
				
				if(ArmUtils.isArmA8()    ) return 3;
				
				
				return PERIODICAL_DEF_LOOPS;
		}
	}
	
	@Override
	public int getType() { return type; }
	
	/**
	 * Interrupts the thread only while it is parked in the indefinite suspend of singleLoop; when
	 * busy it will see new requests on its next pass anyway.
	 */
	public void wakeUp() 
	{
		if(isSleepingForever()) this.interrupt();
			
		if(YIELD_ON_WAKEUP) ThreadUtils.yield();
	}
	
	
	@Override
	public void addBroadcast(ByteStore bytes) 
	{
		this.broadcastCommands.put(bytes); 
	}

	
	/**
	 * Only flags the reset and wakes the thread; the actual reset runs later on the scheduler
	 * thread in performReset, so callers do not block on the channel.
	 */
	@Override
	public boolean reset()
	{
		if(SCHEDULER_WARN) Logger.schedulerReport(getName() + ": PREPARING TO RESET."); 
		
		performReset = true;
		
		wakeUp();
		
		return true;
	}
	
	@Override
	public final SmartCounter getResetCheckCounter() { return resetChecker; }
	
	/**
	 * Two phases: when the reset checker has elapsed and no reset is pending, it asks the
	 * performer whether a reset is needed and records the seconds since the last check; then, if a
	 * reset is pending, it performs it. Both calls to the performer are skipped, and count as
	 * false, while RemoteLibs is not ready.
	 */
	private void performReset()
	{	
		if(isFinished() || resetPerformer == null) return;
	
	
		// 1 - check if reset is needed
	
		if(!performReset && resetChecker != null && resetChecker.isElapsed() )
		{
			final long prev = this.lastCheckReset;
			
			this.lastCheckReset = System.currentTimeMillis();
			
			if(prev != 0) this.checkInterval = (int) (MathUtils.abs(this.lastCheckReset - prev) /1000);
		
			
			this.performReset = RemoteLibs.isReady() ?  resetPerformer.check() : false;
		}
		
		if(!performReset) return;		
		
		//2 - reset
		
		try
		{				
			final long time = System.currentTimeMillis();
			
			setLastTryReset(time);
			
			// The flag is cleared before the attempt, so a failing reset is not retried on every
			// loop; a new request or a later check has to raise it again.
			performReset = false;
			
			refreshParameters();
			
			if(SCHEDULER_WARN) Logger.schedulerReport(getName() + ": RESETTING UNDERLYING CHANNEL.");
			
			final boolean ok = RemoteLibs.isReady() ? 
					resetPerformer.reset() 
					:
					false;
			
			
			if(ok) resetProtocolErrors();
			
			if(SCHEDULER_WARN) Logger.schedulerReport(getName() + ": RESET COMPLETE -> " + ok);

			if(ok) setLastSuccessReset(time);				
		}
		catch (final Throwable th)
		{
			if(SCHEDULER_WARN) Logger.schedulerReport(getName() + ": UNABLE TO RESET - " + th);
		}
				
	}
	
	/**
	 * After a successful reset, clears each object's protocol error and communication failure
	 * counters; one object throwing does not stop the others.
	 */
	private void resetProtocolErrors()
	{
		for (int i=0; i < group.size(); i++) 
			
			try 
			{		
				SchedulableObject ob = group.get(i);
				
				if(ob == null) continue;
								
				ob.resetProtocolErrors();  
				
				ob.resetCommFailureCounter();
			} 
			catch (final Throwable t) 
			{ 
				if(SCHEDULER_DEBUG) Logger.printTrace(t); 
			}
	}
	
	@Override
	public void restart() 
	{
		wakeUp();
	}
			
	@Override
	public void add(SchedulableObject p) 
	{
		if(p != null) 
		{
			request.put(new Message(ObjectScheduler.ADD_OBJECT, null, p));
			
			wakeUp();
		}
		
	}

	@Override
	public boolean contains(SchedulableObject ob) 
	{
		return group.contains(ob);
	}	
	
	/**
	 * Blocks the caller until the scheduler thread has applied a posted add, polling contains,
	 * unless the setting for this type turns waiting off or the thread dies.
	 */
	public static void waitAdd(FieldScheduler scheduler, SchedulableObject object)
	{
		if(!AcSettings.isSchedulerWaitOnAdd(scheduler.getType())) return;
		
		while(!scheduler.contains(object)) 
		{
			if(!scheduler.isAlive()) break;
			
			ThreadUtils.suspend(WAIT_COMPLETION);
		}
	}
	
	public static void waitRemove(FieldScheduler scheduler, SchedulableObject object)
	{
		if(!AcSettings.isSchedulerWaitOnRemove(scheduler.getType())) return;
		
		
		while(scheduler.contains(object)) 
		{
			if(!scheduler.isAlive()) break;
			
			ThreadUtils.suspend(WAIT_COMPLETION);
		}
	}
	
	/**
	 * Polls until size() reaches zero; size() is updated only after the scheduler thread processes
	 * the removal.
	 */
	public static void waitClear(FieldScheduler scheduler)
	{
		if(!AcSettings.isSchedulerWaitOnClear(scheduler.getType())) return;
	
		while(scheduler.size() != 0) 
		{
			ThreadUtils.suspend(WAIT_COMPLETION);
		}
	}

	@Override
	public void remove(SchedulableObject d)
	{
		if(d != null) 
		{    
			request.put(new Message(ObjectScheduler.REMOVE_ONE, null, d));
			
			wakeUp();
		}		
	}
	
	@Override
	public void removeAll()
	{
		request.put(new Message(ObjectScheduler.REMOVE_ALL, null, null));
		
		wakeUp();
	}
	
	@Override
	public void schedulerStart()
	{
		synchronized (startStop)
		{
			this.start();
		}
	}
	
	public boolean isStarted() { return started; };
	

	/**
	 * Idempotent start: the started flag makes later calls no-ops instead of letting Thread.start
	 * throw.
	 */
	@Override
	public void start() 
	{
		if(!isStarted())
		{
			this.started = true;
		
			super.start();
		}
	}

	/**
	 * Marks the loop finished, wakes it if parked, then waits for run to exit; run clears all
	 * objects after the loop ends.
	 */
	@Override 
	public void schedulerDestroy() 
	{ 
	
		
		if(SCHEDULER_WARN) Logger.schedulerReport(getName() + " IS STOPPING.");
		
		synchronized (startStop)
		{
			this.setFinished(true);
				
			if(SCHEDULER_WARN) Logger.schedulerReport(getName() + ": WAKE UP.");
				
			wakeUp();
			
			if(SCHEDULER_WARN) Logger.schedulerReport(getName() + ": JOINING.");
				
			ThreadUtils.join(this);
		}
		
		
		if(SCHEDULER_WARN) Logger.schedulerReport(getName() + " STOPPED.");
	}
	
	@Override
	public void setSyncTime(int millis) 
	{
		if(millis > 0 && millis != this.syncTime)
		{
			this.syncTime = millis;
			
			if(SCHEDULER_DEBUG) Logger.schedulerReport(getName() + ": NEW SYNC TIME TO " + getSyncTime());
		}
	}
		
	private int getSyncTime() { return syncTime; }
	
	/**
	 * Sends a date/time sync through p when forced or when the sync interval has passed, and
	 * returns whether it did. The next due time is set before sending, so a sync that throws is
	 * not retried until the next interval.
	 */
	private boolean syncDateTime(SchedulableObject p, boolean forced) 
	{
		if(!p.isSyncDateTimeSupported()) return false;
		
		boolean syncCond = forced || SimpleTimer.isElapsed(time, getSyncTime());
		
		if(!syncCond) return false;
		
		time = SimpleTimer.getNextSyncTime(getSyncTime());
		
		if(BROADCAST_SUSPEND) ThreadUtils.suspend(BROADCAST_BEFORE);
		  
		p.syncDateTime();  
		
		if(BROADCAST_SUSPEND) ThreadUtils.suspend(BROADCAST_AFTER);
		
		return true;
	}
	
	/**
	 * Drains every queued broadcast through the current object, pausing before the first and after
	 * each one when BROADCAST_SUSPEND is on.
	 */
	private void broadcastManagement(SchedulableObject p)
	{
		if(broadcastCommands.size() <= 0) return;
         
		if(BROADCAST_SUSPEND) ThreadUtils.suspend(BROADCAST_BEFORE);
		
		while(broadcastCommands.size() > 0)
		{
            
			p.sendBroadcast(
				(ByteStore) broadcastCommands.get()
			); 
		
			if(BROADCAST_SUSPEND) ThreadUtils.suspend(BROADCAST_AFTER);
		} 

	}
	

	/**
	 * Spreads the final or inner wait over the object count: index 0 uses the final wait, any
	 * other the inner one. For example 40000 microseconds with 8 objects gives 5000 per loop; a
	 * nonzero wait never drops below 1, and an empty group gives 1000.
	 */
	private int getSuspendMicros(int index, int size)
	{
		if(size <= 0) return 1000;
		
		int sleep = index == 0 ? this.FINAL_LOOP_SUSPEND : this.INNER_LOOP_SUSPEND,tmp;
		
		if(sleep == 0) return 0;
	
		tmp = sleep / size;
		
		return tmp <= 0 ? 1 : tmp; 
	}
	
	@Override
	public long getLoops() { return loops; }
	
	/**
	 * The time slave registration brackets the whole loop so it is undone only after the loop ends
	 * normally.
	 */
	@Override
	public void run()
	{
		try
		{
			if(this.isTimeSlave()) TimeMaster.setSlave();
			
			this.schedulerLoop();
			
			this.removeAllObjects();
			
			if(this.isTimeSlave()) TimeMaster.unsetSlave();
		}
		catch(Throwable t) { Logger.printTrace(t); }
	}
	
	private boolean isTimeSlave() { return this.timeSlave; }
	
	
	
	/**
	 * Runs one step for the object at index: optional sequence check, due time sync, queued
	 * broadcasts, then its next command unless it is marked removed. Returns its communication
	 * failure state, or null when the slot is empty or an error occurred, so null means no
	 * information for the Index window.
	 */
	private Boolean executeObjectCommand(int index)
	{	
		SchedulableObject p;
		
		try
		{
			p = group.get(index);
			
			if(p == null) return null;
			
			//benchmark
			if(SCHEDULER_BENCHMARK )
			{
				lastIndex++;
				
				if(lastIndex != index && index != 0  )
					
					Logger.schedulerReport("INDEX ERROR: " + lastIndex + "!=" + index + " -> EXEC[" + index + "]:" + p);
				
				lastIndex = index;
			}	
			
			syncDateTime(p, false);
			
			broadcastManagement(p);    
			
			if(!p.isRemoved()) p.executeNextCommand();
			
			return p.isCommunicationFailure();
		}
		catch(final Throwable th)
		{
			// An IOException is treated as a channel problem and raises a reset; other errors are
			// only logged.
			if(th instanceof IOException)
			{
				if(SCHEDULER_DEBUG) Logger.schedulerError("CRITICAL ERROR: ASK FOR CHANNEL RESET (" + th + ")");
				
				reset();
			}
			else
			{
				if(SCHEDULER_DEBUG) 
					Logger.schedulerError("ERROR PERFORMING COMMAND ON INDEX:" + index + ": " + th);
				else
					Logger.printTrace(th);
			}
			
			return null;
		}

	}	
	
	@Override
	public int size() { return devices; }
	
	@Override 
	public int simulated() { return simulated; }

	/**
	 * Recomputes ghost emulation after each change to the group. For example GHOSTS 10 with 3
	 * objects gives simulated 7, sleepTime 14/3 = 4 and simulatedSlice 7/3 = 2; with no objects,
	 * or at least GHOSTS of them, all three are zero.
	 */
	private void refreshSleepTime()
	{
		devices = group.size();
		
		if( size() != 0 && size() < GHOSTS)
		{
			simulated = GHOSTS - size();
			
			sleepTime = (simulated * GHOST_SLEEP_TIME) / size();
			
			if(sleepTime <= 0) sleepTime = 1;
			
			simulatedSlice = simulated / size();
						
			if(simulatedSlice <= 0) simulatedSlice = 1; 
		}
		else
		{
			sleepTime = 0;
			
			simulatedSlice = 0;
			
			simulated = 0;
		}
	}
	
	/**
	 * Runs on the scheduler thread only; duplicates are ignored, and the protocol is initialised
	 * before the object becomes visible to the loop.
	 */
	private void addObject(SchedulableObject s)
	{   
		if(s == null || contains(s)) return;
	
		if(this.isResetOnAdd()) reset();
		
		// init protocol level
		safeInit(s);
		
		
		int idx = 0,val;
		
		SchedulableObject t;
		
		// Objects are kept sorted by the unsigned value of their address byte.
		val = MathUtils.getUnsignedByte(s.getAddress());
		
		// keep objects ordered by address
		for(idx = 0; idx< group.size(); idx++ )
		{
			t = group.get(idx);
			
			if(t != null)
			{
				// Strict comparison puts a new object after any with equal address, e.g. addresses
				// 3, 7, 9 and a new 7 gives position 2.
				if(MathUtils.getUnsignedByte(t.getAddress()) > val) break;
			}
		}
		
       
		
		group.add(idx, s);
	
		if(SCHEDULER_DEBUG) Logger.schedulerReport(this.getClass().getName() + ": added " + s.getName() + " at position " + idx + " " + group);
			
		// The first object added to an empty group gets an immediate forced sync instead of
		// waiting for the interval.
		if(isEnabled() && group.size() == 1) syncDateTime(s, true); //first time
		
		refreshSleepTime();
	}	
	
	private void safeInit(SchedulableObject s)
	{
		try
		{
			s.initProtocol();
		}
		catch(final Throwable t) { Logger.printTrace(t); }
	}
		
	private void deleteObject(SchedulableObject d)
	{
		boolean ok = group.remove(d);
		
		if(SCHEDULER_DEBUG) Logger.schedulerReport(this.getClass().getName() + ": removed " + d.getName() + "(" + ok + ")");
		
		refreshSleepTime();
	}
	
	private void removeAllObjects()
	{
		group.clear();
		
		if(SCHEDULER_DEBUG) Logger.schedulerReport(this.getClass().getName() + ": removed ALL OBJECTS.");
		
		refreshSleepTime();
	}
	
	/**
	 * Forces a sync on the first object that supports it and stops there, since one object is
	 * enough to carry the time sync.
	 */
	private void syncObjects()
	{	
		if(!isEnabled() || size() <= 0) return;
		
		Object o;
			
		for(int i=0; i< group.size();i++) 
		{	
			o = group.get(i);
		
			if(o != null) if(syncDateTime( (SchedulableObject) o, true)) return; 
		}	
	}
	
	/**
	 * Applies all pending requests in posting order; skipped once finished, since run then clears
	 * the group anyway.
	 */
	private void checkRequestQueue()
	{
		if(isFinished()) return;
		
		Message message;
				
		while(request.size() > 0)
		{
			message = (Message) request.get();
			
			switch(message.getCode())
			{
				case ObjectScheduler.ADD_OBJECT:
				
					addObject((SchedulableObject) message.getMessage());
				
				break;
				
				case ObjectScheduler.REMOVE_ONE:
				
					deleteObject((SchedulableObject)  message.getMessage());
				
				break;
				
				case ObjectScheduler.REMOVE_ALL:
					
					removeAllObjects();
					
				break;				
				
				case ObjectScheduler.SYNCR_TIME:
					
					syncObjects();
					
				break;				
			}
		}	
	}
	
	
	private Boolean execute(int index)
	{
		if(isFinished()) return null;
		
		return executeObjectCommand(index);
	}
	
	/**
	 * Prints the object list once per showObjects request; the request is consumed even when debug
	 * output is off.
	 */
	private void performDiagnostic()
	{
		if(isShowObjects() && !isFinished()) 
		{
			setShowObjects(false); //no thread safe
			
			if(SCHEDULER_DEBUG ) 
			{
				String disp = "Scheduler Objects: (" + group.size() + ")";
		
				if(group.size() > 0) 
				{
					disp+="[";
					
					SchedulableObject inc;
					
					for(int i=0; i < group.size();i++) 
					{
						inc = group.get(i);
						
						if(inc != null)
						{
							disp+=inc.getName();
						
							if(i < group.size() - 1) disp+=",";
						}
					}
					
					disp+="]";
				}
				
				Logger.schedulerReport(disp);   
			}
		}
	}
	
	private boolean isSleepingForever() { synchronized(sleepLock) { return this.sleepingForever; }}
	
	/**
	 * The check outside the lock only avoids taking it when the value is unchanged.
	 */
	private void setSleepingForever(boolean sleepingForever)
	{
		if(this.sleepingForever != sleepingForever) synchronized(sleepLock) { this.sleepingForever = sleepingForever; }
	}
	
	@Override
	public boolean isCommunicationFailure() 
	{
		return commfailure;
	}
	
	/**
	 * Null means the window gave no verdict yet, so the flag keeps its state. On a change it logs
	 * and switches the reset checker between the ok and failure periods, restarting its count.
	 */
	private void setCommunicationFailure(Boolean b)
	{
		if(b == null) return;
		
		final boolean fail = b;
		
		if(fail != commfailure )
		{
			commfailure = fail;
			 
			Logger.schedulerReport("COMMUNICATION FAILURE: " + fail); 
			
			if(this.resetChecker != null)
			{
				//change counter
				
				this.resetChecker.setMax(
						this.getResetCheckCounter(fail)
					);
			
				this.resetChecker.reset();
			}
		}
	}
	
	/**
	 * Runs until finished; after each pass the Index window is fed the current object count and
	 * may return a new failure verdict.
	 */
	private void schedulerLoop()
	{
		int index = -1;
		
		
		if(SCHEDULER_DEBUG) Logger.schedulerReport("SCHEDULER LOOP START");
		
		while(!isFinished()) 
		{	
			index = singleLoop(index);
			
			setCommunicationFailure(
				this.objectIndex.isFail(this.size())
			);
				
		}

		if(SCHEDULER_DEBUG) Logger.schedulerReport("SCHEDULER LOOP STOP");	
	}
	
	/**
	 * One pass: count the loop, run one object and pace, or park indefinitely while disabled or
	 * empty until wakeUp interrupts. Then requests, any reset and diagnostics run in that order.
	 * Any error is logged and followed by a pause of ON_ERROR_SUSPEND so a repeating fault does
	 * not spin the thread.
	 */
	private int singleLoop(int index)
	{
		try
		{
			TimeMaster.checkTimeChanging();
			
			loops++;
			
			if(isEnabled() && size() > 0) 
			{	
				setSleepingForever(false);

				index = this.logic.getNextIndex(index);
				
				this.objectIndex.setFail(
					this.execute(index)
				);
				
				// Periodical SUSPEND 
				
				periodicalSuspend(index, this.size());
			}
			else 
			{	
				if(isFinished()) return index;
				
				if(SCHEDULER_DEBUG ) Logger.schedulerReport("SCHEDULER SLEEPING FOREVER.");
					
				setSleepingForever(true);
				
				// Parks only when nothing is queued, so a request posted before sleepingForever
				// was set is not left waiting.
				if(request.size() <= 0 && !isFinished())
				{
					setInterruptible(true);
				
					ThreadUtils.suspend(Integer.MAX_VALUE);
					
					setInterruptible(false);
				}
				
				setSleepingForever(false);
				
				if(SCHEDULER_DEBUG ) Logger.schedulerReport("SCHEDULER WOKEN UP!");
			}
			 
			checkRequestQueue();
			
			performReset();		
			
			performDiagnostic();
		}
		catch(final Throwable th)
		{
			Logger.printTrace(th);
			
			ThreadUtils.suspend(ON_ERROR_SUSPEND);
		}	
		
		return index;
	}	

	/**
	 * Every PERIODIC_SUSPEND-th loop sleeps PERIODICAL_SUSPEND_MICRO; other loops use the spread
	 * wait when configured, otherwise ghost emulation, which also adds simulatedSlice to the loop
	 * count, otherwise an optional yield.
	 */
	private void periodicalSuspend(int index, int size) 
	{
		if(isFinished()) return;
		
		if(
			PERIODIC_SUSPEND > 0 
			&&
			++periodicalCounter == PERIODIC_SUSPEND
		)
		{
			periodicalCounter = 0;
		
			ThreadUtils.suspendMicros(PERIODICAL_SUSPEND_MICRO);
		}
		else
		{
			if(mustSuspend)
				
				ThreadUtils.suspendMicros(this.getSuspendMicros(index, size));
		
			else if(sleepTime > 0)
			{	
				loops+=simulatedSlice;
				
				ThreadUtils.wait(sleepTime);
			}
			else if(SCHEDULER_YIELD) ThreadUtils.yield();
		}	
	}
	
	@Override
	public boolean isEnabled()
	{
		return enabled;
	}
	
	/**
	 * Re-enabling posts a forced time sync so devices get the current time after the pause.
	 */
	@Override
	public void setEnabled(boolean enable) 
	{
		if(this.enabled != enable)
		{
			this.enabled = enable;
			
			if(isEnabled())
			{
				request.put(new Message(ObjectScheduler.SYNCR_TIME, null, null));
				
				wakeUp();
			}
		}
	} 
	
	@Override 
	public String toString()
	{
		return getName() + (resetPerformer == null ? "" : "{" + resetPerformer + "}");
	}

	@Override
	public long getLastCheckReset() { return this.lastCheckReset; }
	
	@Override
	public long getLastSuccessReset() {  return this.lastSuccessReset; }
	
	@Override
	public long  getLastTryReset() {  return this.lastTryReset; }
	
	private void setLastSuccessReset(long value) { this.lastSuccessReset = value; }
	
	private void setLastTryReset(long value) { this.lastTryReset = value; }
	
	public boolean isFinished() { return finished; }
	
	private void setFinished(boolean b) { finished = b; }
	
	/**
	 * Loops per minute since the previous sample, done in BigInteger so the product cannot
	 * overflow. For example 500 loops over 2 seconds gives 500 × 60000000000 / 2000000000 = 15000.
	 */
	private long rate(long nanosTime, long loops)
	{  
		final BigInteger deltaTime = BigInteger.valueOf(Math.subtractExact(nanosTime, this.lastTimeNanos));
	
		if(deltaTime.equals(BigInteger.ZERO)) return 0;
	
		return BigInteger.valueOf(Math.subtractExact(loops, this.previousLoops))
			.multiply(NANOS_TO_MINUTES)
			.divide(deltaTime).longValue();
	}
	
	/**
	 * Each call moves the sample baseline, so the rate covers only the span since the previous
	 * call.
	 */
	@Override
	public long getSchedulerRate()
	{
		final long 
			timeNanos = System.nanoTime(),			
			loops     = this.getLoops(),
			ret       = rate(timeNanos, loops);
		
		this.previousLoops = loops;
		this.lastTimeNanos = timeNanos;
		
		return ret;
	}
	
	
	
	private boolean isShowObjects() { return showObjects; }
	
	private void setShowObjects(boolean showObjects)
	{
		this.showObjects = showObjects;
	}
	
	@Override
	public void showObjects() 
	{
		setShowObjects(true);
		
		wakeUp();
	}
	
	private boolean isResetOnStart()
	{
		return AcSettings.isResetOnStartup(type, false)
				&&
				this.resetPerformer != null;
	}
	
	/**
	 * The setting -1 (default) never resets on add, 0 resets on every add, and a positive value
	 * resets only when the group already holds that many objects before the insertion.
	 */
	private boolean isResetOnAdd()
	{
		if(this.resetPerformer == null) return false;
		
		int rac = AcSettings.getResetCounterOnAdd(type, -1);
		
		if(rac < 0) return false;
		if(rac == 0) return true;
		
		return rac == this.group.size();   
	}
	
	@Override
	public final int getCheckInterval() 
	{
		return this.checkInterval;
	}
	
	/**
	 * Fixed-capacity ring buffer of object indexes. put returns false when full, get returns EMPTY
	 * when empty; it starts with capacity 0 and must be sized by clear before use.
	 */
	class IntQueue
	{
		
		static final int EMPTY = -1;
		
		private int head;
		
		private int tail;
		
		private int size;
		
		private int[] queue;
		
		IntQueue() { clear(0); }
		
		int size() { return size; }
		
		void clear(int capacity)
		{
			this.queue = new int[capacity];
			
			this.size = this.tail = this.head = 0;
		}
		
		boolean isEmpty() { return this.size == 0; }
		
		int get()
		{
			if(size == 0) return EMPTY;
			
			int objIndex = this.queue[head];
			
			this.queue[head] = EMPTY;
			
			head = inc(head);
			
			size--;
			
			return objIndex;
		}
		
		boolean put(int objIndex)
		{
			if(size == queue.length) return false;
			
			queue[tail] = objIndex;
			
			tail = inc(tail);
			
			size++;
			
			return true;
		}
		
		public int[] toArray()
		{
			int[] array = new int[this.size]; int h = head;
			
			for (int i=0;i<array.length;i++)
			{
				array[i] = this.queue[h];
				
				h = inc(h);
			}
			
			return array;
		}
		
		public String toString() { return TextUtils.toString(toArray()); }
	
		private int inc(int index)
		{
			if(++index >= queue.length) index = 0;
			
			return index;
		}
		
	}
	
	
	/**
	 * Serves objects with pending commands from a high queue and the rest from a low queue. After
	 * a run of high picks limited by about log2 of the high queue size, one low pick is made so
	 * idle objects still get polled. Each served index is put back into the queue matching its
	 * current pending command count.
	 */
	class QueuedSchedulerLogic implements SchedulerLogic
	{
		
		private final IntQueue hiQueue = new IntQueue(), 
				loQueue = new IntQueue();
		
		private boolean elapsed = false;
		
		private int maxHigh;
		
		/**
		 * Floor of log2 for 1 to 16, with 0 mapping to 0; log2 caps larger values at 4.
		 */
		int[] lnVals = {0,1,1,2,2,2,3,3,3,3,3,3,4,4,4,4,4};
			
		@Override
		public int getNextIndex(int currentIndex)
		{
			// Rebuilds both queues whenever their total no longer matches the object count, which
			// covers adds, removes and the first call.
			if(hiQueue.size() + loQueue.size() != ObjectScheduler.this.size())
			{
				init();
			}
			
			return nextIndex();
		}
		
		@Override
		public String toString() { return "queued"; }
		
		private void init()
		{
			hiQueue.clear(ObjectScheduler.this.size());
			
			loQueue.clear(ObjectScheduler.this.size()); 
			
			for(int i=0;i<ObjectScheduler.this.size();i++)
			{
				put(i);
			}
			
			// For example 5 objects with pending commands give a budget of lnVals[5] = 2 high
			// picks before a low turn.
			this.maxHigh = log2(hiQueue.size());
			
			this.elapsed = false;
		}
		
		private int log2(int value)
		{
			if (value < 0) return 0;
			
			if(value > 16) return 4;
			
			return lnVals[value];
		}
		
		private int nextIndex()
		{
			if(hiQueue.isEmpty())
			{
				// With the high queue empty, every entry is in the low queue, so this re-sorts
				// them all by their current pending commands.
				for(int i=0;i<ObjectScheduler.this.size();i++)
				{
					 put(loQueue.get());
				}
			}
			
			int objIndex;
			
			// low priority turn once the high priority budget is spent or nothing is pending
			boolean serveLow = 
				this.elapsed || hiQueue.isEmpty(),
				
				elapse;
			
			if(serveLow)
			{
				objIndex = loQueue.isEmpty() ? hiQueue.get() : loQueue.get();
				
				// Both queues empty: falls back to index 0 and marks the budget spent.
				if(objIndex == IntQueue.EMPTY) return elapse();
				
				this.elapsed = false;
			}
			else
			{
				objIndex = hiQueue.isEmpty() ? loQueue.get() : hiQueue.get();
				
				if(objIndex == IntQueue.EMPTY) return elapse();
				
				elapse = --maxHigh <= 0;
			
				this.elapsed = elapse;
			}
				
			
			this.put(objIndex);
			
			// The high budget is refreshed only after a low turn, using the high queue size at
			// that moment.
			if(serveLow)
			{
				this.maxHigh = log2(hiQueue.size());
			}
						
			return objIndex; 
		}
		
		private int elapse()
		{
			this.elapsed = true;
		
			return 0;
		}
		
		
		private void put(int objIndex)
		{
			if((ObjectScheduler.this.group.get(objIndex)).commandsToExecute() > 0)
				hiQueue.put(objIndex);
			else 
				loQueue.put(objIndex);
		}
	}
	
	
	/**
	 * Plain cycle 0, 1, …, size-1, 0; the initial -1 from schedulerLoop starts it at 0, and a
	 * shrunken group wraps to 0.
	 */
	class RoundRobinSchedulerLogic implements SchedulerLogic
	{
		@Override
		public int getNextIndex(int currentIndex)
		{
			++currentIndex;
			return currentIndex >= ObjectScheduler.this.size() ? 0 : currentIndex;
		}
		
		@Override
		public String toString() { return "round.robin"; }
	}
	
	
	/**
	 * Aggregates per-loop failure results over a window of n+1 loops, where n is the object count.
	 * A change of n, or n of 0, restarts the window and reports FALSE; inside the window it
	 * reports null until the window completes.
	 */
	private class Index
	{
		private int 
		
			value = 0,
			
			n = -1;
		
		private Boolean failure = null; 
		
		Boolean isFail(int n)
		{
			if(this.n == n && n > 0) 
			{
				if( (++this.value) > n )
				{
					this.value = 0;
					
					// A window with no reported result counts as no failure.
					Boolean ret = this.failure == null ? Boolean.FALSE : this.failure;
					
					this.failure = null;
					
					return ret;		
				}
			
				return null;
			}
		
			this.n = n;
			
			this.failure = null;
			
			this.value = 0;
			
			return Boolean.FALSE; 
		}
		
		boolean isNull() { return this.failure == null; } 
		
		/**
		 * Null results are ignored; any false result sticks for the window, so the window reports
		 * a failure only when every reported result was true.
		 */
		void setFail(Boolean failure)
		{
			if(failure == null) return;
			
			if(this.isNull() || !failure) this.failure = failure;
		}
		
	}
}
