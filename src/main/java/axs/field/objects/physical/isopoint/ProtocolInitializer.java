package axs.field.objects.physical.isopoint;

import axs.util.logger.Logger;

import java.net.InetAddress;

/**
 * Start up sequence of an IsoPoint reader: configuration, date and time, then authentication
 * when a password is set; each step is repeated until the reader acknowledges it. Afterwards
 * the reader is polled. An IP request from the reader puts the address message first.
 */
public class ProtocolInitializer {

	private static final int CONFIGURATION = 0;
	private static final int DATE_TIME = 1;
	private static final int AUTHENTICATION = 2;
	private static final int COMPLETE = 3;

	private final IsoPointProtocol protocol;
	private int step = CONFIGURATION;
	private boolean ipRequested;
	private boolean firmwareKnown;
	private Byte lastStatus;

	public ProtocolInitializer(IsoPointProtocol protocol) {
		this.protocol = protocol;
	}

	public IsoPointProtocol getProtocol() {
		return protocol;
	}

	public synchronized boolean isComplete() {
		// A pending IP request keeps the sequence incomplete until the address message has been
		// taken.
		return step == COMPLETE && !ipRequested;
	}

	/**
	 * True while a start up message must go out before anything else is read.
	 */
	public synchronized boolean isWaitingForConfig() {
		return ipRequested;
	}

	/**
	 * The next start up message (repeated until acknowledged), or the polling message.
	 */
	public synchronized byte[] getIsoMessage() {
		// The request is one-shot: it is cleared here, so the next call resumes the step where it
		// left off.
		if (ipRequested) {
			ipRequested = false;
			return protocol.ipMessage(localAddress());
		}
		// The step only moves on in receivedAck, so an unacknowledged message is returned again on
		// the next call.
		switch (step) {
			case CONFIGURATION:
				return protocol.configuration(true);
			case DATE_TIME:
				return protocol.getDateTime();
			case AUTHENTICATION:
				return protocol.getAuthentication();
			default:
				return protocol.polling(IsoPointProtocol.POL_GENERIC);
		}
	}

	private static String localAddress() {
		try {
			return InetAddress.getLocalHost().getHostAddress();
		} catch (Throwable t) {
			// A failure is logged and an empty address is passed on, so the reader still gets its
			// answer.
			Logger.printTrace(t);
			return "";
		}
	}

	public synchronized void receivedAck() {
		// Without a password the date and time acknowledgement jumps straight to COMPLETE,
		// skipping authentication. Once COMPLETE, further acknowledgements change nothing.
		if (step == DATE_TIME && !protocol.hasPassword())
			step = COMPLETE;
		else if (step < COMPLETE)
			step++;
	}

	public synchronized void receivedIpRequest() {
		ipRequested = true;
	}

	public synchronized void receivedFirmwareRelease() {
		firmwareKnown = true;
	}

	/**
	 * True when the status repeats the last one (nothing to report); otherwise it is kept.
	 */
	public synchronized boolean isCachedStatus(byte status) {
		// The first status after construction, reset or resetStatus is always reported.
		if (lastStatus != null && lastStatus.byteValue() == status)
			return true;
		lastStatus = Byte.valueOf(status);
		return false;
	}

	public synchronized void resetStatus() {
		lastStatus = null;
	}

	/**
	 * Restarts the whole sequence from configuration and forgets the pending IP request, the
	 * firmware flag and the cached status.
	 */
	public synchronized void reset() {
		step = CONFIGURATION;
		ipRequested = false;
		firmwareKnown = false;
		lastStatus = null;
	}

	@Override
	public synchronized String toString() {
		return "ProtocolInitializer[step=" + step + (ipRequested ? ",ip.requested" : "") + (firmwareKnown ? ",firmware" : "") + "]";
	}
}
