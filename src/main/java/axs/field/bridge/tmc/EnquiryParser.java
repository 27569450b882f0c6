/*
 * Answers enquiry messages from a Trax terminal. processMessage accepts "#E" messages of 12 to 27
 * characters. It then either starts a Requester and returns TraxCommand.DUMMY, or returns a local
 * alarm screen when the enquiry server is disabled or a request is already running. The Requester
 * parses the message, queries the enquiry records, formats them into screen text and sends it
 * through trax.send. The lock-guarded runnable field lets only one request run at a time, and the
 * Requester clears it when it finishes.
 */
package axs.field.bridge.tmc;

import axs.db.util.enquiry.EnquiryUtils;
import axs.field.bridge.tmc.configuration.TraxCommand;
import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.TransactionList;
import axs.util.enquiry.EnquiryMessage;
import axs.util.message.Swipe;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;
import axs.utilities.bundle.SentencesForDisplay;

import java.util.List;

@SuppressWarnings("all") 
class EnquiryParser extends BaseTraxParser {
	/**
	 * Counter is used only to give each started thread a distinct name suffix.
	 */
	private static int counter=0;
	private final Object lock=new Object();
	private final TraxEnquiryFormatter formatter;
	private final boolean wait=false;
	private Runnable runnable;
	EnquiryParser(Trax trax) {
		super(trax);
		formatter=new TraxEnquiryFormatter(trax);
	}
	public final TraxCommand processMessage(String raw) {
		try {
			String message=Protocol.getMessage(raw, trax.ip());
			if (isEnquiry(message)) {
				return startRequest(message)?pleaseWait():getLocalReply(message);
			}
		} catch (Throwable t) {
			error(t);
		}
		return null;
	}
	private boolean isEnquiry(String message) {
		final int l=message.length();
		return l>=12 && l<=27 && message.startsWith("#E");
	}
	private TraxCommand getLocalReply(String message) {
		return TraxUtils.displayAlarm(trax, message, (short)362, 1, true);
	}
	private TraxCommand pleaseWait() {
		return TraxCommand.DUMMY;
	}
	/**
	 * Returns true only when a new Requester was accepted; false makes processMessage fall back to
	 * the local alarm reply. When trax is threaded, the request runs inline on the caller's
	 * thread, so its reply is sent before DUMMY is returned.
	 */
	private boolean startRequest(String message) {
		if (trax.isEnquiryServerEnabled()) {
			synchronized (lock) {
				if (runnable==null) {
					runnable=new Requester(message, trax.getEnquiryServerTimeout());
					if (trax.isThreaded()) {
						runnable.run();
						return true;
					} else {
						final Thread t=ThreadUtils.newThread(runnable);
						final String name=TextUtils.getName(this);
						counter++;
						t.setName(name+counter);
						t.start();
						return true;
					}
				}
			}
		} else {
			trax.debug("Enquiry server is disabled.");
		}
		return false;
	}
	private void closeRequest(Runnable task) {
		synchronized (lock) {
			// The identity check ensures a finishing task clears the slot only if it still owns
			// it.
			if (runnable==task) {
				runnable=null;
			}
		}
	}
	class Requester implements Runnable {
		private final String message;
		private final int timeout;
		Requester(String message, int timeout) {
			this.message=message;
			this.timeout=timeout;
		}
		public void run() {
			final long startTime=System.nanoTime();
			final TraxCommand reply=reply();
			final long elapsed=TimeUtils.nanosToMillis(System.nanoTime()-startTime);
			// A reply that arrives after the timeout is logged and dropped, even when it is not
			// null.
			if (elapsed>timeout) {
				error("*** REPLY WAS RECEIVED TOO LATE: "+elapsed+" ms.");
			} else {
				debug("*** REPLY RECEIVED IN "+elapsed+" ms.");
				if (reply==null) {
					error("NO ENQUIRY REPLY.");
				} else {
					trax.send(reply);
				}
			}
		}
		/**
		 * The layout after the "#E" prefix is two digits each for year, month and day, then one
		 * entry flag ('1', byte 49, means entry), then a two-character enquiry field, and finally
		 * the card code. A 14-character message leaves 14-2-6-1-2 = 3 card-code characters. The
		 * 12-character minimum leaves 1, and the 27-character maximum leaves 16.
		 */
		private TraxCommand reply() {
			try {
				final ByteStore store=new ByteStore(message.length());
				store.putByteString(message, message.length());
				store.rewind();
				debug("Incoming data: "+TextUtils.getPrintableString(store.toCharString()));
				store.move(2);
				final int utcYear=Integer.parseInt(store.getByteString(2));
				final int utcMonth=Integer.parseInt(store.getByteString(2));
				final int utcDay=Integer.parseInt(store.getByteString(2));
				final boolean entry=store.getByte()==49;
				final String enqField=store.getByteString(2);
				final String cardCode=store.getByteString(store.available());
				final Swipe swipe=trax.getSwipe(cardCode, entry);
				final int enquiryId=EnquiryUtils.getEnquiryIdFromIndex(enqField);
				final EnquiryMessage em=new EnquiryMessage(enquiryId);
				final List resultList=EnquiryUtils.getRecords(trax, em, null, swipe);
				debug("Result: "+TransactionList.getStrings(resultList));
				final String res=formatter.format(resultList);
				final String screenText=TextUtils.cleanFromSpaces(res);
				debug("ENQUIRY RESULT - "+
						utcYear+":"+
						utcMonth+":"+
						utcDay+
						",entry="+entry+
						",reasonCode="+enqField+
						",code="+cardCode+
						",swipe="+swipe+
						",enquiryId="+enquiryId+
						",length="+resultList.size()+
						","+
						"screen='"+screenText+"'"+
						",len="+screenText.length()+
						",lines="+trax.getTraxSettings().getDisplayLineCount()
				);
				return TraxCommand.noreply(trax.getRealTimeScreen(screenText));
			} catch (Throwable t) {
				trax.error(t);
				String s=TraxUtils.center(SentencesForDisplay.getText(5));
				return TraxCommand.noreply(trax.getRealTimeScreen(s));
			} finally {
				// The slot is released here, before run sends the reply, so a new enquiry can
				// start while the previous reply is still being sent.
				closeRequest(this);
			}
		}
	}
}
