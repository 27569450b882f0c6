/*
 * Tracks link liveness for one SEC connection. Opening the stream and each non-null received
 * packet refresh a "last touch" time. performPeriodicalControls throws IOException once the gap
 * exceeds protocol.max.packet.wait. It also keeps the last packets sent and received for toString,
 * and clears them on communication failure.
 */
package axs.field.bridge.security;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

import java.io.IOException;

public class Context extends ProxyDebugger{
	/**
	 * nanoTime is used for measuring gaps because it is monotonic; wall-clock millis are kept only
	 * for readable reporting.
	 */
	private long   lastTouchNano=System.nanoTime(),
	               lastPacketReceivedMillis=0;
	private Object lastReceived, 
	               lastSent;
		
	public Context(Debugger d){ super(d); }

	private void refreshLastTouch(String msg){
		final long now=System.nanoTime();
		if(isDeepDebug()) debug("LAST TOUCH ["+msg+"]: "+elapsedTouch(now)+"ms");
		lastTouchNano=now;
	}

	private long elapsedTouch(long now){ return TimeUtils.nanosToMillis(now-lastTouchNano); }
	private long elapsedTouch(){ return elapsedTouch(System.nanoTime()); }

	private long getLastReceivedMillis(){ return lastPacketReceivedMillis; }
	
	public void onOpenStream(){ refreshLastTouch("ON OPEN STREAM"); }
	public void setLastSent(Object lastSent){ this.lastSent=lastSent; }

	public Object setLastReceived(Object lastReceived){
		/**
		 * Updating last packet received
		 */
		if(lastReceived!=null){
			// Only a real packet counts as activity; storing null clears lastReceived without
			// resetting the timer.
			refreshLastTouch("ON PACKET RECEIVED: "+lastReceived);
			lastPacketReceivedMillis=System.currentTimeMillis(); 
		}
		
		this.lastReceived=lastReceived;
		
		return lastReceived;
	}
	
	public Object getLastSent(){ return lastSent; }
	
	public void onCommunicationFailure(){ lastSent=lastReceived=null; }
	public Object getLastReceived(){ return lastReceived; }

	@Override
	public String toString(){
		final StringBuilder sb=new StringBuilder("{");

		sb.append(lastReceived==null ? "NO PACKET RECEIVED":TextUtils.getPreciseTime(lastPacketReceivedMillis)+",rcv="+getLastReceived());
		sb.append(lastSent==null ? ",NO PACKET SENT":",snt="+getLastSent());

		return sb.append("}").toString();
	}

	public void performPeriodicalControls(SEC sec) throws IOException{
		/*
		 * SEC link control
		 *  */ 
		final long elapsed=elapsedTouch();

		// With the default of 5000 ms, a gap of 5200 ms since the last touch throws, which the
		// caller can treat as a lost link.
		if(elapsed>sec.props().get("protocol.max.packet.wait",5000)){
			String date=TextUtils.getPreciseTime(getLastReceivedMillis());
			throw new IOException("Max protocol touch time was reached ("+elapsed+") - last packet received on "+date);
		}
	}
}
