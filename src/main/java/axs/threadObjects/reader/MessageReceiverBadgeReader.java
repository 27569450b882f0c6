/*
 * A badge reader thread that receives swipes and other messages through an internal queue instead
 * of reading hardware directly. Producers call enque, which wakes the thread. getMessage takes the
 * current input as a Swipe through getSwipe and turns it into a forced-crossing message, a swipe
 * message or the base class's message. Anything else BadgeReader needs is left to subclasses.
 */
package axs.threadObjects.reader;

import axs.field.message.GateCrossForcedMessage;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.message.Swipe;
import axs.util.message.SwipeMessage;

abstract
public
class		MessageReceiverBadgeReader
	extends	BadgeReader
	implements MessageReceiver
{

	/**
	 * Instancia un nuovo thread lettore di badge grezzi.
	 * @param name Il nome del lettore.
	 */
	public MessageReceiverBadgeReader(String name)
	{
		super(name);
	}

	//_______________________________________________________________________________
	//_________________________ EXTENDED PART _______________________________________
	//_______________________________________________________________________________

	// =================================================================================================================
	// MESSAGE RECEIVER METHODS
	// =================================================================================================================
	
	private final IQueue	queue = QueueFactory.getQueue();

	public final void enque(Message message)
	{
	if	(message == null) return;
		// The reader thread is only woken when the queue accepted the message. A refused put is
		// logged as dropped and nothing else happens.
		if	(queue.put(message))
			 {
			if	(logger.isDeepDebug())
			logger.debug("enque("+message+")");
			 wakeUp();
			 }
		else     logger.error("DROPPED: "+message);
	}
	
	/**
	 * Returns whatever the queue's get yields, cast to Message. It does not itself wait or check
	 * for null.
	 */
	public final Message nextMessage()
	{
		return (Message) queue.get();
	}

	// =================================================================================================================
	// inherited methods
	// =================================================================================================================
	
	@Override
	public final Message		   getMessage()
	{
	Swipe swipe = getSwipe();
	
		// When there is no swipe, or the swipe produces no message below, the base class decides
		// what to return.
		if	(swipe == null) return super.getMessage();

		if	(isReadingAllowed())
		{
			// A zeroed code on a reader configured to notify forced crossings becomes a
			// GateCrossForcedMessage. It keeps the swipe's entry direction and skips
			// checkAcceptedSwipe.
			if	( getReaderBean().isNotifyForced()
				&& swipe.isZero()										    )	{
				logger.debug(getName()+" received zeroed code: notify forced.");
				return new GateCrossForcedMessage(this,swipe.isEntry());
				}
	
			if	( checkAcceptedSwipe(swipe)	)				return				
				new SwipeMessage(this,swipe);
		}
		else	logger.debug("The generated swipe is NOT sent to Terminal, because"
							+" this reader is in PREVENTED_READING status, due to a command.");
		return super.getMessage();
	}  

	@Override
	public final
	Swipe getSwipe()
	{
		try		   {
				// A ClassCastException or any other failure is logged, and null is returned, which
				// getMessage treats as no swipe.
				return (Swipe) getInput();
		} catch (Throwable t)	{
			logger.error(t);
		}
		return null;
	}
}
