/*
 * Runs one protocol cycle per doOperation call on an IOStream opened lazily by the subclass. When
 * the SEC is linked, the cycle opens the stream if needed, exchanges incoming and outgoing
 * messages in the order isMasterSlave chooses, and runs periodic controls. Any Throwable goes to
 * onError; an IOException there closes the stream and raises communication failure, so the next
 * cycle reopens it. Each cycle ends with a wait whose length getSuspend picks from properties,
 * based on link state, success and pending work.
 */
package axs.field.bridge.security;

import axs.db.util.DataPrinter;
import axs.field.protocol.IOStream;
import axs.util.file.IOUtils;
import axs.util.properties.Properties;
import axs.util.thread.ThreadUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class IOStreamBasedQueuedProtocol extends DebuggerQueuedSecProtocol{
	/**
	 * Null means not open; open() creates it and close() replaces it with closeQuietly's result.
	 */
	private IOStream stream;

	public IOStreamBasedQueuedProtocol(SEC sec,String name){ super(sec,name); }
	
	final public boolean isProtocolInited(){ return stream!=null; }
	
	@Override
	protected final boolean hasAvailable(){
		// Errors from the availability check go through onError, so an IOException here also
		// closes the stream.
		try{ return (stream!=null) && (stream.getInputStream().available()>0); }
		catch(Throwable t){
			onError(t);
			return false;
		}
	}

	@Override
	protected final boolean suspendThread(int millis){ return ThreadUtils.suspend(millis); }
	
	//### TO BE OVERRIDDEN ###
	protected abstract void processIncomingMessagesFromDevice() throws IOException;
	protected abstract void processOutgoingMessagesToDevice() throws IOException;
	protected abstract void performPeriodicalControls() throws IOException;
	protected abstract void onCommunicationFailure(boolean failure);
	protected abstract Properties props();
	
	final protected IOStream getIOStream(){ return stream; }
	final protected InputStream getInputStream() throws IOException{ return stream.getInputStream(); }
	final protected OutputStream getOutputStream() throws IOException{ return stream.getOutputStream(); }
	
	/**
	 * MasterSlave Strategy:<br> 
	 * if true the outgoing messages are processed BEFORE the incoming ones.<br>
	 */
	protected boolean isMasterSlave(){ return false; }
	
	@Override
	protected final void doOperation(){
		// Set false by any failure in this cycle; it selects the long retry wait in getSuspend.
		boolean communication_ok=true;
		
		final boolean linked=sec.isLinked();
		
		if(linked){
			try{
				// isFinished is checked between steps so a stop request ends the cycle before
				// further I/O.
				if(isFinished()) return;
				
				/**
				 * OPEN
				 */
				
				open();
				if(isFinished()) return;
				
				/**
				 * IN/OUT
				 */
				
				if(isMasterSlave()){
					processOutgoingMessagesToDevice();
					if(isFinished()) return;
					
					processIncomingMessagesFromDevice();
				}
				else{
					processIncomingMessagesFromDevice();
					if(isFinished()) return;
				
					processOutgoingMessagesToDevice();
				}
				if(isFinished()) return;
				
				/*
				 * SEC link control
				 *  */ 
				performPeriodicalControls();
			}
			catch(Throwable t){
				onError(t);
				communication_ok=false;
			}

			if(sec.isCommunicationFailure())
				error("<<COMMUNICATION FAILURE>>");
			else if(isDeepDebug())
				debug("COMMUNICATION OK!");
		}
		else
			debug("WAITING FOR LINK COMPLETE.");
		
		int timeout=getSuspend(communication_ok);
		long loop=waitLoop(timeout,linked);
		if(isDeepDebug()){
			debug("*** WAIT COMPLETE: "+loop+" - "+timeout+" ms.");
			debug("***----------------------------");
		}
	}
	
	/**
	 * Reads and logs every available byte until none remain, a read returns nothing, or the
	 * protocol is finished.
	 */
	final protected void flushInput() throws IOException{
		final InputStream is=getInputStream();

		while(!isFinished()){
			int av=is.available();
			if(av<=0) break;

			byte [] b=new byte[av];
			if((av=is.read(b))<=0) break;

			error("DRP: "+DataPrinter.hex(b,0,av));
		}
	}
	
	/**
	 * For example, a successful cycle with queued messages waits 100 ms, an idle one 1000 ms, a
	 * failed one 10000 ms, and an unlinked SEC 1000 ms, each overridable in props().
	 */
	private int getSuspend(boolean ok_or_not){
		if(sec.isLinked()){
			if(ok_or_not){
				if(hasMessages()) return props().get("protocol.timeout.ok.on.messages",100);
				if(hasActivities()) return props().get("protocol.timeout.ok.on.activities",100);
				return props().get("protocol.timeout.ok.on.idle",1000);
			}
			else
				return props().get("protocol.timeout.on.ko",10000);
		}
		return props().get("protocol.timeout.on.unlinked",1000);
	}

	//### TO BE OVERRIDDEN ###
	protected abstract IOStream openStream() throws IOException;
	
	/**
	 * On a fresh stream, failure is cleared with always=true, so onCommunicationFailure(false) and
	 * empty() run even without a state change. A status request is sent only when the stream was
	 * not reopened after a failure.
	 */
	private boolean open() throws IOException{
		if(stream==null){
			stream=openStream();

			boolean failure=sec.isCommunicationFailure();

			setCommunicationFailure(false,true);

			if(failure)
				debug("STREAM WAS RE-OPENED AFTER A COMMUNICATION FAILURE: "+stream);
			else{
				debug("STREAM IS NOW OPEN: "+stream);

				if(sec.isSendRequestStatusOnCommunicationOpen())
					sec.sendRequestStatus();
			}
		}
		return stream!=null;
	}
	
	protected boolean isAlwaysNotifyCommFailure(){ return false; }
	private void setCommunicationFailure(boolean failure){ this.setCommunicationFailure(failure,isAlwaysNotifyCommFailure()); }
	
	/**
	 * Can be overridden to NOT change the SEC communication status, but 
	 * ALWAYS notify the change to the sublcass;
	 */
	protected boolean isSetCommFailure(boolean failure,boolean always){ return true; }
	
	/**
	 * Acts only on a real state change unless always is set. It then empties pending work,
	 * notifies the subclass, and updates the SEC unless isSetCommFailure vetoes it.
	 */
	private void setCommunicationFailure(boolean failure,boolean always){
		if(always || (failure!=sec.isCommunicationFailure())){
			empty();
			onCommunicationFailure(failure);

			if(isSetCommFailure(failure,always))
				sec.setCommunicationFailure(failure);
		}
	}

	@Override
	protected final void close(){ close("no reason"); }
	protected final void close(String msg){
		if(stream==null){
			if(isDeepDebug()) debug("STREAM WAS ALREADY CLOSED ["+msg+"]");
		}
		else{
			debug("CLOSE STREAM: "+stream+" ["+msg+"]");
			stream=IOUtils.closeQuietly(stream);
		}
	}

	/**
	 * Only IOException closes the stream and flags failure; other errors are just logged. If the
	 * SEC was already failing, a one-line message is logged instead of the full trace, unless deep
	 * debug is on.
	 */
	private void onError(Throwable t){
		if(t==null) return;
		
		final boolean cf=sec.isCommunicationFailure();

		if(t instanceof IOException){
			close(t.toString());
			setCommunicationFailure(true);
		}

		if(!isDeepDebug() && cf)
			error("onError("+t+")"); //short form while already in communication failure
		else
			error(t);
	}
}
