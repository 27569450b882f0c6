package axs.fieldcontroller;

import axs.util.message.Message;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Request, queued to a terminal or gate, to reach an idle state before its devices are unlinked;
 * the requester waits until the object marks it ready.
 */
public class UnlinkRequest extends Message {

	private static final long serialVersionUID = 1L;

	/** Message code of an unlink request. */
	public static final int CODE = 655363;

	/**
	 * Transient, so it is not serialized: only the instance made here can be waited on and marked.
	 */
	private final transient CountDownLatch ready = new CountDownLatch(1);

	public UnlinkRequest() {
		super(CODE);
	}

	/** Grants the unlink: the waiting requester goes on. */
	public void markReady() {
		// Marking more than once has no further effect.
		ready.countDown();
	}

	/** Waits until the request is granted, at most the given seconds. */
	public void waitForResponse(int timeoutSeconds) throws TimeoutException, InterruptedException {
		// A timeout of 0 or less checks once without waiting.
		if (!ready.await(timeoutSeconds, TimeUnit.SECONDS)) {
			throw new TimeoutException("Unlink request not granted in " + timeoutSeconds + " s.");
		}
	}
}
