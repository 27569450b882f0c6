/*
 * Runs a set of JsonTableConverters on one worker thread. startup calls each converter's startup,
 * then starts the thread unless the service is already finished. The thread waits up to
 * service.sleep.millis, or less if wakeUp is called, then calls process on every converter in
 * turn. After each call it stores the returned entry's version, and it stops when a full pass
 * yields no entry. shutdown sets the finished flag, wakes the thread and joins it.
 */
package axs.field.bridge.json;

import axs.db.JournalUtils;
import axs.db.store.DbUtils;
import axs.db.store.Journal;
import axs.field.bridge.onvif.OnvifCBridgeCache;
import axs.field.bridge.onvif.OnvifConverterProperties;
import axs.util.MainLib;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.properties.IObfuscatedProperties;
import axs.util.thread.Finishable;
import axs.util.thread.Joinable;
import axs.util.thread.Service;
import axs.util.thread.ThreadUtils;
import axs.util.thread.Traceable;

public abstract class JsonTableConverterService extends ProxyDebugger
implements Service, Finishable, Runnable, Joinable, Traceable {
	
	private volatile boolean finished;
	
	private volatile Thread thread;
	
	/**
	 * Starts empty, so clearAll, startup and run loop safely before setConverters is called.
	 */
	private JsonTableConverter[] tcs = new JsonTableConverter[] {};
	
	/**
	 * Shared by all instances, so each started thread gets its own number in its name.
	 */
	private static int counter;
	
	public JsonTableConverterService() {
		
		super();
		
		setDebugger(TextUtils.getName(this));
		
	}
	
	protected void setConverters(JsonTableConverter[] tcs) {
		this.tcs = (tcs == null) ? new JsonTableConverter[] {} : tcs;
	}
	
	public void clearAll() {
		
		//clear the Onvif caches before the destination tables
		OnvifCBridgeCache.clearAll();
		
		OnvifConverterProperties.clearAll();
		
		for (int i = 0; i < tcs.length; i++) {
			
			tcs[i].clearAll();
			
			// A failure for one table is logged, and the remaining converters are still cleared.
			try {
			
				int code = tcs[i].getTableCodeTo();
				
				int removed = JournalUtils.removeJournalStatus(0, code);
				
				debug("Removed journal entries for " + DbUtils.getTableName(code) + ": " + removed);
				
			} catch (Throwable t) {
				
				error(t);
				
			}
			
		}
		
	}
	
	public boolean isFinished() { return finished || MainLib.isHalting(); }

	public void shutdown() {
		
		// Only the first call acts. The wake-up ends the wait early, so the thread sees the flag,
		// and join blocks until run returns.
		if (!finished) { finished = true; wakeUp(); join(); }
		
	}

	public void wakeUp() {
		
		ThreadUtils.notify(thread);
		
	}

	public final void startup() { startup(null); }
	
	public void startup(Object o) {
		
		// The null check makes startup act once. A converter whose startup throws is logged, and
		// the others still start.
		if (thread == null) {
			
			for (int i = 0; i < tcs.length; i++) {
				
				try {
					
					tcs[i].startup();
					
				} catch (Throwable t) {
					error(t);
				}
				
			}
			
			// If halting began during converter startup, no thread is created.
			if (!isFinished()) {
				thread = ThreadUtils.newThread(this, TextUtils.getName(this) + "#" + ++counter);
				thread.start();
			}
			
		}
		
	}
	
	public abstract IObfuscatedProperties props();
	
	public void run() {
		
		debug("*** STARTED ***");
		
		while (!isFinished()) {
			
			int delay = 0;
			
			try {
				
				delay = props().get("service.sleep.millis", 1000);
				ThreadUtils.wait(thread, delay);
				
				//keep processing until no converter has anything left to do
				while (!isFinished()) {
					
					int count = 0;
					
					for (int i = 0; i < tcs.length; i++) {
						
						Journal j = tcs[i].process();
						
						// setVersion is true only for a valid entry, so count is the number of
						// converters that made progress. For example, with two converters where
						// only the first returns an entry, count is 1 and another pass runs.
						if (tcs[i].setVersion(j)) { count++; }
						
					}
					
					if (count == 0) { break; }
					
				}
								
			} catch (Throwable t) {
				
				error(t);
				
			}
			
		}
		
		debug("*** STOPPED ***");
		
	}

	public boolean isAlive() { return ThreadUtils.isAlive(thread); }
	
	public void join() { ThreadUtils.join(thread); }
	
	public void join(int millis) { ThreadUtils.join(thread, millis); }

	public String getTrace() { return ThreadUtils.getStackTrace(thread); }
	
}
