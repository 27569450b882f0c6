/*
 * Checks the per-message protocol bookkeeping of one EthChorus. The protocol's received, sent and
 * dropped counts are combined with locally counted waits and sent tokens, and refresh verifies
 * they balance after each handled message. A mismatch is logged, kept as a ProtocolError in a
 * queue, and all counters are cleared so the next check starts at zero. Every later refresh
 * reports the queue size, and lists the stored errors in deep debug.
 */
package axs.field.bridge.chorus;

import axs.db.util.DataPrinter;
import axs.field.bridge.legacy.LegacyProtocol;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;

public class ProtocolCounters extends ProxyDebugger
{
	/**
	 * Local counts kept alongside the protocol's own, and reset together with them in
	 * clearCounters.
	 */
	private long waitMessage = 0;
	private long tokenMessages = 0;
	private final EthChorus chorus;
	private final IQueue queue;
	
	public ProtocolCounters(EthChorus chorus)
	{
		super(chorus);
		this.chorus = chorus;
		this.queue = QueueFactory.getQueue(10);
	}
	
	public final void onWaitReceived()
	{
		waitMessage++;
	}

	public final void onTokenSent()
	{
		tokenMessages++;
	}
	
	private LegacyProtocol getProtocol()
	{
		return chorus.getProtocol();
	}
	
	public long getMessageSent()
	{
		return getProtocol().getMessageSent();
	}
	
	public long getMessageReceived()
	{
		return getProtocol().getMessageReceived();
	}
	
	public long getMessageDropped()
	{
		return getProtocol().getMessageDropped();
	}
	
	public void clearCounters()
	{
		tokenMessages = waitMessage = 0;
		getProtocol().clearCounters();
	}
	
	public void refresh(ByteStore input)
	{
		long received = getProtocol().getMessageReceived();
		long sent = getProtocol().getMessageSent();
		long dropped = getProtocol().getMessageDropped();
		
		// Balanced when received + dropped + tokens equals sent + waits. Example: 10 received, 8
		// sent, 0 dropped, 2 waits and 0 tokens give (10-8)+(0-2)+0 = 0.
		if(0L == ((received - sent) + (dropped - waitMessage) + tokenMessages))
		{
			if(isDeepDebug())
			{
				debug("MESSAGES: <OK> [" 
					+"RECEIVED=" + TextUtils.getNumber(received) 
					+",SENT="    + TextUtils.getNumber(sent) 
					+",DROPPED=" + TextUtils.getNumber(dropped) 
					+",WAIT="    + TextUtils.getNumber(waitMessage) 
					+",TOKENS="  + TextUtils.getNumber(tokenMessages) 
					+"]");
			}
		}
		else
		{
			error("MESSAGES: <WARN> [" 
				+"RECEIVED=" + TextUtils.getNumber(received) 
				+",SENT="    + TextUtils.getNumber(sent) 
				+",DROPPED=" + TextUtils.getNumber(dropped) 
				+",WAIT="    + TextUtils.getNumber(waitMessage) 
				+",TOKENS="  + TextUtils.getNumber(tokenMessages) 
				+"]");
			queue.put(new ProtocolError(DataPrinter.toString(input)));
			// Clearing both local and protocol counters means one mismatch is reported once, not
			// again on every later message.
			clearCounters();
		}
		
		// clearCounters does not empty the error queue, so after the first mismatch every refresh
		// reports its size.
		boolean empty = queue.isEmpty();
		if(empty)	
		{
			if(isDeepDebug()) debug("NO COUNTER ERRORS.");
		}
		else
		{
			error("COUNTER ERRORS: " + queue.size());
			if(isDeepDebug())
			{
				Object[] a = queue.toArray();
				for(Object o : a)
				{
					if(o != null) error(o.toString());
				}
			}
		}
		
	}

	public static class ProtocolError
	{
		/**
		 * Creation time, printed with the message in toString.
		 */
		final long time = System.currentTimeMillis();
		final String message;
		
		public ProtocolError(String message) 
		{ 
			this.message = message; 
		}
		
		@Override
		public String toString()
		{
			return "[" + TextUtils.getPreciseTime(time) + "," + message + "]";
		}
	}
	
}
