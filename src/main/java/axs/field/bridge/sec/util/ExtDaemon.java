/*
 * Base for daemon threads with a simple ready/error state. runLoop marks the daemon ready and runs
 * mainLoop. If that throws while the daemon is not finished, the loop stores the error text.
 * cleanUp runs afterwards in both cases.
 */
package axs.field.bridge.sec.util;

import axs.net.telnet.ConnectionHandler;
import axs.util.logger.Logger;
import axs.util.thread.CatchedDaemon;

public abstract class ExtDaemon extends CatchedDaemon implements ConnectionHandler{
	private boolean ready=false;
	private String  error="";
	
	public ExtDaemon(String name){ super(name,true); }

	@Override
	public boolean isReady(){ return ready; }

	@Override
	public boolean isError(){ return error.length()>0; }
	
	@Override
	public String getError(){ return error; }
	protected void setError(String e){ if(e!=null) error=e; }

	@Override
	final protected void runLoop(){
		ready=true;
		
		try{ mainLoop(); }
		catch(Throwable t){
			if(!isFinished()){
				Logger.printTrace(t);
				setError(t.toString());
			}
		}
		cleanUp();
	}
	
	abstract protected void mainLoop() throws Throwable;
	protected void cleanUp(){}
}
