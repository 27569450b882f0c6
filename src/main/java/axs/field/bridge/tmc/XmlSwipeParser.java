/*
 * Decides, for each real-time transaction message, whether to answer from a local control or to
 * pass the transaction to an external server, whose answer is sent back through trax later.
 * processMessage reloads the handler, optionally runs the local control, and calls startRequest
 * when the external-server settings ask for a remote call. startRequest allows one pending
 * Requester per parser, guarded by lock, and the Requester frees that slot through closeRequest
 * when it ends. While a request runs, processMessage returns DUMMY; the real reply is sent by the
 * Requester, which falls back to the local reply on any failure.
 */
package axs.field.bridge.tmc;

import axs.db.User;
import axs.db.store.DbUtils;
import axs.field.bridge.tmc.configuration.TraxCommand;
import axs.field.bridge.tmc.transaction.RedirectTransactionManager;
import axs.field.bridge.tmc.transaction.TraxTransactionManager;
import axs.interfaces.ExternalServerProtocolParameters;
import axs.util.ByteStore;
import axs.util.HttpRequestProperties;
import axs.util.JpegFile;
import axs.util.Result;
import axs.util.TextUtils;
import axs.util.XmlHttpRequest;
import axs.util.parsing.HttpCommunicator;
import axs.util.parsing.TransactionRequest;
import axs.util.parsing.TransactionResult;
import axs.util.parsing.TransactionUtils;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.io.IOException;

class XmlSwipeParser extends BaseTraxParser {
	/**
	 * Static, so one communicator serves every parser; each constructor re-applies its own
	 * terminal's per-host and total connection limits to it.
	 */
	private static final HttpCommunicator COMMUNICATOR = new HttpCommunicator(true);

	/**
	 * Shared by all instances; numbers request threads and, in test mode, picks the substitute
	 * card code.
	 */
	private static int counter = 0;
	
	private final Object lock = new Object();

	private final Trax trax;
	private final ITransactionManager handler;
	
	/**
	 * The Requester in flight, or null; set only by startRequest and cleared only by closeRequest.
	 */
	private Runnable runnable;

	XmlSwipeParser(final Trax trax) {
		this(trax, new TransactionManager(trax, new ITransactionManager[] {new TraxTransactionManager(trax, new RedirectTransactionManager(trax))}));
	}

	XmlSwipeParser(final Trax trax, final ITransactionManager handler) {
		super(trax);
		this.trax = trax;
		this.handler = handler;
		
		final int perHost = trax.getExternalServerMaxConnectionsPerHost();
		final int total = trax.getExternalServerMaxTotalConnections();
		COMMUNICATOR.set(perHost, total);
	}
	
	@Override
	public final TraxCommand processMessage(final String message) {
		try {
			// Reloaded before every message so each decision uses the handler's current
			// configuration.
			handler.reload();

			// Messages that are not real-time transactions get null, leaving them to other
			// processing.
			if (handler.isRealTimeTransaction(message)) {
				if (!trax.isExternalServerEnabled()) {
					trax.debug("External server is disabled.");
					return getLocalReply(message, null);
				}
				final boolean performLocalControl = trax.isExternalServerPerformLocalControl();
				trax.debug("External server is enabled and local control is: " + performLocalControl);
				// With local control off, result stays null and the message goes straight to the
				// external server.
				final Result result = performLocalControl ? handler.getControlResult(message) : null;
				// A null result with local control on means the control rejected the message, so
				// nothing is sent.
				if (result == null) {
					if (performLocalControl) {
						trax.error("The received message was invalid.");
						return TraxCommand.DUMMY;
					}
					// startRequest returns false when a request is already pending, and the
					// terminal then gets the local reply, here built from a null result.
					return startRequest(message, result) ? TraxCommand.DUMMY : getLocalReply(message, result);
				}
				if (result.isAccessGranted()) {
					trax.debug("Local Result is ACCESS-GRANTED");
					if (trax.isExternalServerSendOnAccessGranted()) {
						return startRequest(message, result) ? TraxCommand.DUMMY : getLocalReply(message, result);
					}
					return getLocalReply(message, result);
				}
				trax.debug("Local Result is ACCESS-DENIED");
				if (trax.isExternalServerSendOnAccessDenied()) {
					return startRequest(message, result) ? TraxCommand.DUMMY : getLocalReply(message, result);
				}
				return getLocalReply(message, result);
			}
			return null;
		} catch (Throwable e) {
			error(e);
		}

		return TraxCommand.DUMMY;
	}
	
	private TraxCommand getLocalReply(final String message, final Result result) {
		final TraxCommand reply = TraxCommand.reply(handler.getRealTimeTransactionReply(message, result, true));
		trax.debug("Local reply for [" + message + "] " + result + " - is " + reply);
		return reply;
	}
	
	/**
	 * Returns true when a Requester was created, so the caller answers DUMMY and lets the
	 * Requester send the reply. When isThreaded is true the Requester runs on the calling thread
	 * inside lock, and closeRequest re-enters the same lock; otherwise it runs on a new thread.
	 * The counter is pre-incremented, so the first thread is named with #1.
	 */
	private boolean startRequest(final String message, final Result result) {
		synchronized(lock) {
			if (runnable == null) {
				runnable = new Requester(message, trax.getExternalServerTimeout(), trax.getExternalServerMaxLen(), result);
				if (trax.isThreaded()) {
					runnable.run();
				} else {
					final Thread th = ThreadUtils.newThread(runnable);
					th.setName(TextUtils.getName(this) + ".request#" + ++counter);
					th.start();
					trax.debug("Starting request [" + message + "] " + result + " with thread " + th);
				}
			} else {
				trax.error("Pending runnable[" + runnable + "] - dropping request [" + message + "] " + result);
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Clears the slot only if r is still the pending Requester.
	 */
	private void closeRequest(final Runnable r) {
		synchronized(lock) {
			if (runnable == r) {
				runnable = null;
			}
		}
	}	

	class Requester implements Runnable {
		private final String message;
		private final int timeout;
		private final int maxLen;
		private final Result localResult;

		Requester(final String message, final int timeout, final int maxLen, final Result localResult) {
			this.message    = message;
			this.timeout   = timeout;
			this.maxLen  = maxLen;
			this.localResult = localResult;
		}
		
		@Override
		public void run() {
			final long time0 = System.nanoTime();
			runInternal();
			final long time1 = System.nanoTime();
			trax.debug("Request thread completed in " + TimeUtils.nanosToMillis(time1 - time0) + " ms.");
		}

		private void runInternal() {
			try {	
				final TransactionRequest request = handler.getRequest(message, localResult);
				// Test mode substitutes a card code of 120 plus the last digit of counter: counter
				// 5 gives 125, which is in 123..129 and is set; counter 1 gives 121, which is
				// outside and leaves the card unchanged.
				if (trax.isExternalServerTest()) {
					final int cardCode = 120 + (counter % 10);
					if (cardCode >= 123 && cardCode <= 129) {
						request.getCard().set(cardCode);
					}
				}
				final TransactionResult result = performRequest(request);
				// The terminal gets the reply screen built from the remote result before the save
				// decision is made.
				final String transactionReply = trax.getRealTimeScreen(result);
				final Result transactionResultData = result.getResult();
				trax.send(TraxCommand.reply(transactionReply));
				final boolean save = result.isSave().getBoolean();
				if (save) {
					// Used only when the remote result asks for saving; its returned reply is
					// discarded.
					handler.getRealTimeTransactionReply(message, transactionResultData, true);	
				} else {
					trax.debug("WARNING: NO TRANSACTION WAS SAVED.");
				}
			} catch (Throwable e) {
				trax.error(e);
				trax.error("*** UNABLE TO COMPLETE REQUEST: " + e + " ***");
				// On any error the terminal gets the local reply from the local result, which is
				// null when local control was off.
				trax.send(getLocalReply(message, localResult));
			} finally {
				// Runs on success and failure alike, so the next startRequest can create a new
				// Requester.
				closeRequest(this);
			}
		}

		/**
		 * May return null; the URL branch checks for that, while the XML branch passes it on to
		 * addPhoto unchecked.
		 */
		private JpegFile getUserPhoto(final TransactionRequest request) {
			final int id = request.getUserId().getInt();
			final User user = TransactionUtils.setUser(trax, request, id, trax.isExternalServerSendIds());				
			return DbUtils.getUserImageFromDb(trax, user);
		}

		/**
		 * The call type comes from the terminal's net device id. URL sends the photo only when
		 * user info is enabled and a photo exists, as one-element parallel arrays of code and
		 * data. XML always looks up the photo and posts the request to the URL built without a
		 * request. Any other type throws IOException, which runInternal turns into the local
		 * reply.
		 */
		private TransactionResult performRequest(final TransactionRequest request) throws IOException {
			final boolean sendPhoto = trax.isExternalUrlSendUserInfo();
			final ExternalServerProtocolParameters.CallType callType = HttpRequestProperties.readExternalCallType(trax.getBean().getNetDeviceId());
			switch(callType) {
				case URL : {
					ByteStore[] userPhotos = null;
					String[] biometricCodes = null;
					if (sendPhoto) {
						final JpegFile photo = getUserPhoto(request);
						if (photo != null) {
							userPhotos = new ByteStore[] {new ByteStore(photo.getFile())};
							biometricCodes = new String[] {"userphoto"};
						}
					}
					final String externalUrl = trax.getExternalUrl(request);
					trax.debug("XmlSwipeParser.Request: " + request);
					return COMMUNICATOR.performRequest(trax, externalUrl, timeout, maxLen, biometricCodes, userPhotos);
				}
				case XML : {
					final String remoteUrl = trax.getExternalUrl(null);
					
					final JpegFile photo = getUserPhoto(request);
					
					final TransactionRequest request2 = XmlHttpRequest.addPhoto(request, photo);
					final int device = trax.getBean().getNetDeviceId();
					return XmlHttpRequest.performRequest(trax, COMMUNICATOR, remoteUrl, request2, timeout, maxLen, device);
				}
				default : {
					throw new IOException("Invalid call type: " + callType);
				}
			}				
		}
	}
}
