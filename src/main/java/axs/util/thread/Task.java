/*
 * Runs a configurable job repeatedly on its own thread with a managed lifecycle. run calls
 * runInternal, which records the start and loads the configuration until loadConfiguration
 * succeeds. It then calls constructor and loops doJob, an optional sleep, and any requested
 * restart or reload until finished; on exit it calls destructor and the close procedure. Other
 * threads steer it only through flags polled between jobs: restart, reload, and the finished flag
 * set by shutdown. Sleeps wait on a private lock, so wakeUp cuts a suspend short without touching
 * the thread itself.
 */
package axs.util.thread;

import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.CommonSettings;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

public abstract class Task
	extends InternalThread
	implements Service,Finishable
{
  private static final int RELOAD_SUSPEND_TIME=5000;
  private static final int EXCEPTION_SUSPEND_TIME=1000;

  /**
   * False only while doJob runs; volatile so other threads read the current value.
   */
  private volatile boolean interruptable = true;
  private boolean finished = false;
  private boolean autoSuspend = true;
  private boolean autoInterrupt = true;
  private boolean restart=false;
  private boolean started=false;
  /**
   * Starts true and is cleared after each successful load, so reload() makes the next pass destroy
   * and reload the configuration.
   */
  private boolean reload=true;
  /**
   * Counts successful loads, the first one included.
   */
  private int reloadings=0;

  private int suspendTime = ThreadUtils.SLEEP_TIME;
  private long lastStart=-1;
  private long lastStop=-1;
  private long initTime=-1;
  private final long firstStart=System.currentTimeMillis();;
  /**
   * Separate monitor for sleepForMillis and wakeUp, distinct from this, which isFinished and
   * shutdown synchronize on.
   */
  private final Object waitLock=new Object();
  private final long creationTime=System.currentTimeMillis();

  /**
   * When true, isInterruptable reports true even while doJob runs.
   */
  private final boolean INTERRUPTABLE = CommonSettings.isTaskInterruptable(this);

  protected abstract void initProcedure();
  protected abstract void closeProcedure();
  protected abstract boolean loadConfiguration();
  protected abstract boolean configurationChanged();
  protected abstract void constructor();
  protected abstract void destructor();
  protected abstract void doJob();
  
  public long getUpTime() {
  	return System.currentTimeMillis()-getFirstStart();
  }

	public void start() {
		// A repeated start is ignored instead of reaching Thread.start a second time, which would
		// throw IllegalThreadStateException.
		if(!isStarted()) {
			setStarted(true);
			super.start();
		}
	}
  
  public void startup() {
  	startup(null);
  }
  
  public void startup(Object args) {
  	start();
  }

  public void setSuspendTime(int suspendTime) {
    // Zero or negative values leave the current suspend time unchanged.
    if (suspendTime > 0) {
      this.suspendTime = suspendTime;
    }
  }

  public Task() {
    this(null);
  }

  public Task(String name) {
    if(name==null)
      name=getClass().getName();
    setName(name);
    threadReport("--> TASK " + getName() + " CREATED.");
  }

  protected void threadReport(String msg) {
  	if(Logger.isEnabled())
  		Logger.threadReport(msg);
  }
  
  protected void printTrace(Throwable e) {
  	Logger.printTrace(e);
  }
  
  protected void printTrace(Throwable e,boolean isExit) {
  	Logger.printTrace(e,isExit);
  }

  public final void wakeUp() {
    ThreadUtils.notify(waitLock);
  }

  public final void sleepForMillis(long timeout) {
    try {
      ThreadUtils.wait(waitLock, timeout);
    } catch (InterruptedException e) {
      threadReport(getName() + ": interrupted.");
    } catch (Throwable t) {
      printTrace(t);
    }
  }

  private void callInitProcedure() {
    setLastStart(System.currentTimeMillis());
    initProcedure();
  }
  
  private void setInitTime(long initTime) {
		// Only the first call records; for example, creation at 1000 ms and a first run at 1250 ms
		// report a creation time of 250 ms.
		if(this.initTime<0) {
			this.initTime=initTime;
	    threadReport(getName()+" CREATION DATE IS "+TextUtils.getPreciseTime(creationTime));
	    threadReport(getName()+" CREATION TIME IS "+new TimeDelta(this.initTime-creationTime));
		}
	}
  
  public long getInitTime() {
  	return initTime;
  }

  private void callCloseProcedure() {
    setLastStop(System.currentTimeMillis());
    closeProcedure();
    long stop=System.currentTimeMillis();
   	// Stop time spans closeProcedure alone; running time spans from the last init procedure to the
   	// start of this stop.
   	threadReport(getName() + " STOP TIME IS " + new TimeDelta(stop-getLastStop()));
    threadReport(getName() + " RUNNING TIME WAS " + new TimeDelta(getLastStop() - getLastStart()));
  }

  protected final void shutdown(boolean wait) {
    // Setting finished under the lock lets only the first caller proceed; later calls return at
    // once.
    synchronized(this) {
      if (isFinished())
        return;
      setFinished(true);
    }
    onFinished();
    threadReport(getName() + " IS STOPPING...");
    // With wait, a sleeping task is woken when autoInterrupt is on and the caller then joins the
    // thread; autoShutdown skips both.
    if (wait) {
    	threadReport(getName() + " WAITING FOR STOP...("+isAutoInterrupt()+")");
      if (isAutoInterrupt()) {
      	threadReport(getName() + " INTERRUPTING...");
        wakeUp();
      }
      join();
    }
    threadReport(getName() + " STOPPED.");
  }
  
  protected void onFinished() {
  }

  public void shutdown() {
  	shutdown(true);
  }
  
  public void autoShutdown() {
  	shutdown(false);
  }
  
  public void reload() {
  	setReload(true);
  }

  private boolean reloadConfiguration(boolean justReload) {
  	boolean rc=reloadConfigurationInternal(justReload);
  	if(rc)
  		reloadings++;
  	return rc;
  }
  
  public final int getReloads() {
  	return reloadings;
  }

  private boolean reloadConfigurationInternal(boolean justReload) {
    if (isFinished())
      return false;
    String prefix=(justReload?"RE":"");
    threadReport("*** " + getName() + " IS "+prefix+"LOADING! *** ("+getReloads()+")");
    // Retries until loadConfiguration returns true, sleeping getReloadSuspendTime (5000 ms by
    // default) between attempts; a shutdown ends it with false, and a pending restart reruns the
    // close and init procedures without destructor.
    while (!loadConfiguration()) { // unsuccessfully
      if (isFinished())
        return false;
      threadReport(getName() + " CONFIGURATION ERRORS.");
      sleepForMillis(getReloadSuspendTime());
      if (isFinished())
        return false;
      if (isRestart())
        restartTask(false);
    }
    // constructor runs only after a successful load, and the reload flag is cleared only then.
    constructor(); // successfully
    setReload(false);
    threadReport("*** " + getName() +( justReload?" RE":" ")+ "LOAD COMPLETE *** ("+getReloads()+")");
    onReload();
    return true;
  }
  
  protected void onReload() {
  }

  protected boolean traceJob(){
  	return false;
  }

  public final boolean isInterruptable() {
    return INTERRUPTABLE ? true : interruptable;
  }

  private void performJob() {
    // Exceptions from doJob are logged and swallowed so the loop continues; the flag is restored
    // afterwards.
    interruptable = false;
    try {
    	if(traceJob()){
    		threadReport(getName() + ": ENTERING DOJOB.");
    		long t1=System.nanoTime();
    		doJob();
    		long t2=System.nanoTime();
    		threadReport(getName() + ": EXITING  DOJOB. ("+TimeUtils.nanosToMillis(t2-t1)+" ms).");
    	} else {
    		doJob();
    	}
    } catch (Throwable t) {
      printTrace(t);
    }
    interruptable = true;
  }

  public final void run() {
  	try {
	  	// With isExitOnClose the process exits using the code runInternal returned.
	  	int exitCode=runInternal();
	  	if(isExitOnClose())
	  		SysUtils.exit(exitCode);
  	} catch(Throwable e) {
  		if(!isExitOnError())
  			e.printStackTrace();
			threadReport(getName() + " FATAL EXCEPTION OCCURRED!");
			printTrace(e,isExitOnError());
  		if(isExitOnError())
  			SysUtils.exit(EXTERNAL_ERROR);
  	}
  }
  
  protected boolean isExitOnError() {
  	return false;
  }
  
  protected boolean isExitOnClose() {
  	return false;
  }
  
  public static final int EXIT_SUCCESS=0;
  public static final int INTERNAL_ERROR=-1;
  public static final int EXTERNAL_ERROR=-2;
  
  private int runInternal() {
  	// Runs outside the try, so an exception here skips destructor and closeProcedure and reaches
  	// run's catch.
  	callInitProcedure();
    try {
      try {
        if (isFinished())
          return EXIT_SUCCESS;
        threadReport(getName() + " IS STARTING.");
        // A load that ends because the task was finished returns EXIT_SUCCESS without running any
        // job.
        if (reloadConfiguration(false)) {
          threadReport(getName() + " RUN STARTED.");
          setInitTime(System.currentTimeMillis());
          while (!isFinished()) {
            try {
              performJob();
              if (isFinished())
              	return EXIT_SUCCESS;
              if (isAutoSuspend())
                sleepForMillis(getSuspendTime());
              if (isFinished())
              	return EXIT_SUCCESS;
              // A restart destroys the current configuration, reruns the close and init
              // procedures, and loads again.
              if (isRestart()) {
                restartTask(true);
                if (!reloadConfiguration(true))
                	return EXIT_SUCCESS;
              }
              if (isReload() || configurationChanged()) {
                destructor();
                if (!reloadConfiguration(true))
                	return EXIT_SUCCESS;
              }
            } catch (Throwable e) {
            	// An exception in one pass is logged at level 1 and, unless isBreakOnException, is
            	// followed by a getExceptionSuspendTime pause (1000 ms by default) before the next
            	// pass; a rethrown one becomes INTERNAL_ERROR below.
            	logException(e,"1",false);
              if (ThreadUtils.isBreakOnException()) {
                throw e;
              }
              sleepForMillis(getExceptionSuspendTime());
            }
          }
          return EXIT_SUCCESS;
        } else return EXIT_SUCCESS;
      } catch (Throwable e) {
      	logException(e,"0",isExitOnClose());
        return INTERNAL_ERROR;
      }
    } finally {
      // Runs on every exit after the init procedure, including when no load succeeded and
      // constructor never ran.
      destructor();
      threadReport(getName() + " RUN STOPPED.");
      callCloseProcedure();
    }
  }
  
  private void logException(Throwable e,String lvl,boolean exit) {
  	// The stdout block is optional; the report and printTrace always run, and exit is passed
  	// through to printTrace.
  	if (ThreadUtils.isTraceOnException()) {
      System.out.println("--------------------------------------");
      System.out.println("LEVEL "+lvl+" EXCEPTION OCCURRED: " + e);
      e.printStackTrace();
      System.out.println("SRC CLASS : "+getClass());
      System.out.println("CLASS NAME: "+getClass().getName());
      System.out.println("TOSTRING  : "+this);
      System.out.println("DATE/TIME : "+TextUtils.getPreciseNow());
      System.out.println("======================================");
    }
	threadReport(getName() + " FATAL LEVEL "+lvl+" EXCEPTION OCCURRED!");
	printTrace(e,exit);
  }

  public void restart() {
  	setRestart(true);
  }

  private void restartTask(boolean close) {
    try {
      threadReport("*** " + getName() + " IS RESTARTING! ***");
      // The flag is cleared first, so a failing procedure does not trigger another restart on the
      // next pass; exceptions here are printed and swallowed.
      setRestart(false);
      if (close)
        destructor();
      callCloseProcedure();
      callInitProcedure();
      threadReport("*** " + getName() + " RESTART COMPLETE ***");
    } catch (Throwable t) {
      printTrace(t);
    }
  }

  public long getLastStart() {
    return lastStart;
  }

  public long getFirstStart() {
    return firstStart;
  }

  public long getLastStop() {
    return lastStop;
  }

  /**
   * Synchronized to pair with the locked check-and-set in shutdown.
   */
  public synchronized boolean isFinished() {
  	return finished;
  }

  public boolean isAutoSuspend() {
    return autoSuspend;
  }

  public void setAutoSuspend(boolean autoSuspend) {
    this.autoSuspend = autoSuspend;
  }

  private void setFinished(boolean finished) {
    this.finished = finished;
  }

  public boolean isAutoInterrupt() {
    return autoInterrupt;
  }

  public void setAutoInterrupt(boolean autoInterrupt) {
    this.autoInterrupt = autoInterrupt;
  }

	public boolean isStarted() {
		return started;
	}

	private void setStarted(boolean started) {
		this.started = started;
	}
	
	private boolean isReload() {
  	return reload;
  }

  private boolean isRestart() {
    return restart;
  }

  public int getSuspendTime() {
    return suspendTime;
  }

  protected int getReloadSuspendTime(){
  	return RELOAD_SUSPEND_TIME;
  }
  
  protected int getExceptionSuspendTime(){
  	return EXCEPTION_SUSPEND_TIME;
  }
  
  private void setLastStart(long t) {
    lastStart = t;
  }
  
  private void setLastStop(long t) {
  	lastStop=t;
  }
  
  private void setReload(boolean reload) {
  	this.reload = reload;
  }

  private void setRestart(boolean restart) {
    this.restart = restart;
  }

}
