/*
 * Forwards zone status notifications, looked up by numeric zone id, to the IZoneRemote objects
 * held by the ZoneCommander. Each notify method wraps its work in a runnable passed to execute.
 * That runnable runs either on the caller's thread or on this notifier's own ThreadedExecutor,
 * which exists only when the zone notifier threading setting is on. Lookups and remote calls catch
 * every Throwable and log it through the inherited debugger, so failures never reach the caller.
 * isZonePartialDisable is the single query: it returns a value and, when threaded, waits for it
 * with a configured timeout.
 */
package axs.field.daemon.apb;

import axs.interfaces.ExtendedDebugger;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.IZoneRemote;
import axs.util.ProxyDebugger;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.util.thread.DelayedMethod;
import axs.util.thread.ThreadedExecutor;

public class ZoneNotifier extends ProxyDebugger{
		/**
		 * Null when threading is off; every execute call then runs inline, and
		 * isZonePartialDisable skips the timeout path.
		 */
		private final Executor executor = AcSettings.isZoneNotifierThreaded() ? new Executor(Logger.getDebugger(this)) : null;

        public ZoneNotifier() {
                super(Logger.getDebugger("Zone"));
        }
        
        /**
         * A job submitted from the executor's own thread runs immediately instead of being handed
         * back to that same executor; null jobs are ignored.
         */
        protected void execute(Runnable r) {
        	if (r==null) return;
        	if (executor==null || executor.isCurrentThread()) r.run();
        	else executor.execute(r);
        }
        
        /**
         * With requireAbnormality true, a zone that already reports normal is left alone and only
         * logged; with false, refreshStatus is called whatever the zone's current state.
         */
        public void notifyRefresh(final int zoneId, final boolean requireAbnormality) {
        	execute(new Runnable() {
				@Override
				public void run() {
					try {
						IZoneRemote zone = getStaticZoneRemote(zoneId);
		                if (zone==null) return;
		                else if (requireAbnormality && zone.isNormal()) {
		                	debug("Zone#"+zoneId+" is already normal.");    
		                }
		                else {
		                	zone.refreshStatus();
		                	debug("Zone#"+zoneId+" refresh notified.");		                	
		                }	                
					} catch (Throwable x) {
						debug("Error notifying zone refresh: "+x);
					}									
				}        		
        	});                
        }
        
        public void notifyAlarmChange(final int zoneId, final boolean alarmOn) {
        	execute(new Runnable() {
				@Override
				public void run() {
					try {
						IZoneRemote zone = getStaticZoneRemote(zoneId);
		                if (zone==null) return;
		                else {		                
		                	zone.setAlarm(alarmOn);
		                	// Reads the flag back after setting it and logs both values, so the
		                	// log shows when the zone's reported alarm differs from what was
		                	// requested.
		                	boolean status = zone.isAlarm();
		                	debug("Zone#"+zoneId+" alarm: "+status+", object notified: "+alarmOn);
		                }	                
					} catch (Throwable x) {
						debug("Error notifying zone alarm: "+x);
					}					
				}        		
        	});                
        }
        
        public void notifyPreAlarmChange(final int zoneId, final boolean alarmOn) {
        	execute(new Runnable() {
				@Override
				public void run() {
			        try {
						IZoneRemote zone = getStaticZoneRemote(zoneId);
			            if (zone==null) return;
			            else {		                
			                	zone.setPreAlarm(alarmOn);
			                	boolean status = zone.isPreAlarm();
			                	debug("Zone#"+zoneId+" pre-alarm: "+status+", object notified: "+alarmOn);
			            }	                
			        } catch (Throwable x) {
			        	debug("Error notifying zone pre-alarm: "+x);
			        }
				}        		
        	});                 
        }
                
        public void notifyTampering(final int zoneId) {
        	execute(new Runnable() {
				@Override
				public void run() {
			        try {
						IZoneRemote zone = getStaticZoneRemote(zoneId);
			            if (zone==null) return;
			            else {		                
			            	zone.setTampering();
			            	boolean status = zone.isTampering();
			                debug("Zone#"+zoneId+" tampering: "+status);
			            }	                
			        } catch (Throwable x) {
			        	debug("Error notifying zone tampering: "+x);
			        }					
				}        		
        	});                
        }
        
        public void notifyUnknown(final int zoneId) {
        	execute(new Runnable() {
				@Override
				public void run() {
			        try {
						IZoneRemote zone = getStaticZoneRemote(zoneId);
			            if (zone==null) return;
			            else {		                
			                zone.setUnknown();
			                boolean status = zone.isUnknown();
			                debug("Zone#"+zoneId+" unknown: "+status);			                
			            }	                
			        } catch (Throwable x) {
			        	debug("Error notifying zone unknown: "+x);
			        }					
				}        		
        	});                
        }
        
        public void notifyFailure(final int zoneId) {
        	execute(new Runnable() {
				@Override
				public void run() {
			        try {
						IZoneRemote zone = getStaticZoneRemote(zoneId);
			            if (zone==null) return;
			            else {		                
			                zone.setFailure();
			                boolean status = zone.isFailure();
			                debug("Zone#"+zoneId+" failure: "+status);
			                }	                
			        } catch (Throwable x) {
			        	debug("Error notifying zone failure: "+x);
			        }					
				}        		
        	});                
        }        
        
        public boolean isZonePartialDisable(final int zoneId) {
        	try {
	        	// Built as a DelayedMethod so the same body can run inline or through
	        	// DelayedMethod.execute; an unknown zone or a failed remote call yields false.
	        	DelayedMethod method = new DelayedMethod() {					
					@Override
					public Object method() {			        			        	
						try {
							IZoneRemote zone = getStaticZoneRemote(zoneId);
				            if (zone==null) return false;
				            else {		                
				                boolean status = zone.isPartialDisable();
				                debug("Zone#"+zoneId+" partial disable: "+status);
				                return status;
				            }	                
				        } catch (Throwable x) {
				        	debug("Error notifying zone partial disable: "+x);
				        }
				        return false;
					}
				};
				// Without an executor the method runs on this thread and its result is read
				// directly; otherwise DelayedMethod.execute waits up to
				// AcSettings.getZoneNotifierTimeout(), and anything it throws, or a failed Boolean
				// cast, ends in the catch below, which returns false.
				if (executor == null) {
					method.run();
					return (Boolean)method.getResult(); 
				}				
				else return (Boolean)DelayedMethod.execute(method, AcSettings.getZoneNotifierTimeout());
        	} catch (Throwable z) {
        		debug("Unable to complete isZonePartialDisable("+zoneId+"): "+z);
        		return false;
        	}
        }
                
        /**
         * Goes through execute like the notify methods, so when threading is on the registration
         * may take effect only after this method returns.
         */
        public void setAcknowledgeNotifier(final int zoneId, final AcknowledgeNotifier acknowledger) {
        	execute(new Runnable() {
				@Override
				public void run() {
			        try {
						IZoneRemote zone = getStaticZoneRemote(zoneId);
			            if (zone==null) return;
			            else {		                
			                zone.setAcknowledgeNotifier(acknowledger);			                
			            }	                
			        } catch (Throwable x) {
			        	debug("Error setAcknowledgeNotifier("+zoneId+","+acknowledger+") -> "+x);
			        }					
				}        		
        	});                
        }
        
        public void unsetAcknowledgeNotifier(final int zoneId, final AcknowledgeNotifier acknowledger) {
        	execute(new Runnable() {
				@Override
				public void run() {
			        try {
						IZoneRemote zone = getStaticZoneRemote(zoneId);
						
			            if (zone==null) return;
			            else {		                
			                zone.unsetAcknowledgeNotifier(acknowledger);			                
			            }	                
			        } catch (Throwable x) {
			        	debug("Error unsetAcknowledgeNotifier("+zoneId+","+acknowledger+") -> "+x);
			        }					
				}        		
        	});                
        }
        
        /**
         * Id 0 returns null without logging, negative ids are logged as invalid, and a missing
         * commander or zone is also logged; a null result makes the notify methods return and
         * isZonePartialDisable yield false.
         */
        private IZoneRemote getStaticZoneRemote(int zoneId) {
            if (zoneId==0) return null;
             else if (zoneId<0) {
            	 debug("Invalid zone id: "+zoneId);
            	 return null;
             }
             ZoneCommander commander = ZoneCommander.getZoneCommander(false, 0);
             if (commander==null) {
                debug("Invalid zone commander.");
                return null;
              }
              IZoneRemote zone = commander.getZone(zoneId);
              if (zone==null) {
                debug("Invalid zone#"+zoneId);                        
                return null;
              }                
              else return zone;                      
        } //getStaticZoneRemote
        
        /**
         * Thin subclass whose execute only delegates; it fixes the executor name to "ZoneNotifier"
         * and passes the debugger through.
         */
        static class Executor extends ThreadedExecutor {
			public Executor(ExtendedDebugger daemon) {
				super("ZoneNotifier", true, daemon);
			}
			@Override
			public void execute(Runnable job) {
				super.execute(job);				
			}        	
        }
}
