/*
 * Keeps one process-wide service array holding a UDP and a TCP SIA server. All start, stop and
 * registration steps are serialized on LOCK. register may auto-start the array, then adds the SEC
 * under its account to every server. unregister removes it from each server and, in auto mode,
 * stops the array once every server is empty. Failures are passed to the SEC and returned instead
 * of thrown.
 */
package axs.field.bridge.sec.sia;

import axs.field.bridge.security.SEC;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.util.thread.Service;
import axs.util.thread.ServiceArray;

public class SiaService extends ServiceArray{
	final private static Object LOCK=new Object();
	private static SiaService self=null;

	/**
	 * Both servers are cast to SecServer in register and unregister, so every entry here must
	 * implement it.
	 */
	private SiaService(){ super(Logger.getDebugger("Sia"),new Service[]{new UdpSiaServer(),new TcpSiaServer()}); }

	public static void start(){
		synchronized(LOCK){
			if(self==null){
				self=new SiaService();
				self.startup();
			}
		}
	}

	public static void stop(){
		synchronized(LOCK){
			if(self!=null){
				self.shutdown();
				self=null;
			}
		}
	}

	public static int size(){
		synchronized(LOCK){
			return self==null ? 0:self.services.size();
		}
	}
	
	/**
	 * Add a SEC to SiaServrs array
	 * 
	 * @return an error
	 */
	public static Throwable register(final String accountNo,final int pkey,final SEC sec){ 
		try{
			final boolean sia_auto=AcSettings.isSiaAuto();

			synchronized(LOCK){
				// start() takes LOCK again; Java monitors are reentrant, so this nested
				// acquisition does not block.
				if(sia_auto) start();

				for(final Service service : self.services)
					if(service!=null) 
						((SecServer)service).put(accountNo,pkey,sec);
			}
			return null;
		}
		catch(final Throwable t){
			sec.error(t);
			return t;
		}
	}

	/**
	 * Remove a SEC from SiaServrs array
	 * 
	 * @return an error
	 */
	public static Throwable unregister(final String accountNo,final SEC sec){ 
		try{
			final boolean sia_auto=AcSettings.isSiaAuto();

			synchronized(LOCK){
				boolean empty=true;
				
				for(final Service service : self.services)
					if(service!=null){
						final SecServer s=(SecServer)service;
						
						s.remove(accountNo,sec);
						
						if(!s.isEmpty()) empty=false;
					}

				// The array is stopped only when no server still holds any registration and auto
				// mode is on.
				if((empty) && (sia_auto)) stop();
			}

			return null;
		}
		catch(final Throwable t){
			sec.error(t);
			return t;
		}
	}
}
