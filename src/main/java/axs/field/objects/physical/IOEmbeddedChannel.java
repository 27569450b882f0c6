/*
 * Presents an I/O device as a pair of streams toward BRIDGE. Bytes written to trap are parsed by
 * FeIOBasicOutputStream, whose callbacks pass output and parameter commands to the adapter. The
 * reply stream builds one hex-wrapped message at a time from adapter.getIOMessage when its timer
 * elapses, the adapter has events, or fire() was called. DeviceIOAdapter drives the native
 * IOXDevice calls, while RandomIOAdapter simulates inputs and calls fire() on output changes.
 * init, isInited and onShutdown all pass through to the adapter.
 */
package axs.field.objects.physical;

import axs.db.util.DataPrinter;
import axs.field.protocol.VirtualEnvelope;
import axs.field.protocol.channel.StreamBasedChannel;
import axs.interfaces.Debugger;
import axs.object.beans.IOXConfiguration;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.StringUtils;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.properties.SystemProperties;
import axs.util.time.SimpleTimer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.StringTokenizer;

/**
 * Embedded IOX I/O device exposed as a stream based channel toward BRIDGE.
 * 
 */

public class IOEmbeddedChannel extends StreamBasedChannel {
	/**
	 * The single pending-message source returned as the input stream; it is also handed to trap
	 * and to RandomIOAdapter so both can trigger a reply.
	 */
	private final FromLibToBridge reply;

	/**
	 * Communication toward BRIDGE.
	 */
	private final OutputStream trap;

	/**
	 * Actual I/O driver.
	 */
	private final ChannelIOAdapter adapter;

	private final Debugger debugger;

	private final String acronym;

	private static final int MAX_MESSAGE_LENGTH = 1000;

	/**
	 * setOutput and setParams seek to CODE_POS + 1 (offset 10), where the payload after the
	 * message code starts.
	 */
	private static final int CODE_POS = 9;

	/**
	 * Number of inputs and of outputs; sizes the bit arrays and bounds the 1-based positions
	 * accepted by RandomIOAdapter.
	 */
	private static final int IOS = 4;

	public IOEmbeddedChannel(final Debugger debugger, String type) {
		this(debugger, type, null);
	}

	/**
	 * reply must exist before trap and the adapter, since both take it; a null adapter picks the
	 * random one when SysUtils.isAxsHardware() is false.
	 */
	public IOEmbeddedChannel(final Debugger debugger, String type, ChannelIOAdapter adapter) {
		this.debugger = ProxyDebugger.instance(debugger);
		acronym = VirtualEnvelope.getAcronym(type);

		reply = new FromLibToBridge();
		trap = new FromBridgeToLib(reply);
		this.adapter = adapter == null ? newChannelIOManager(this.debugger, !SysUtils.isAxsHardware(), reply)
				: adapter;
	}

	public IOEmbeddedChannel(final Debugger debugger, String type, boolean random) {
		this.debugger = ProxyDebugger.instance(debugger);
		acronym = VirtualEnvelope.getAcronym(type);

		reply = new FromLibToBridge();
		trap = new FromBridgeToLib(reply);
		adapter = newChannelIOManager(this.debugger, random, reply);
	}

	/**
	 * Only the random adapter gets the listener, so it can push changes; the device adapter is
	 * polled through hasIOMessage.
	 */
	private ChannelIOAdapter newChannelIOManager(Debugger debugger, boolean random, Fireable listener) {
		return random ? new RandomIOAdapter(debugger, listener) : new DeviceIOAdapter(debugger);
	}

	public String toString() {
		return TextUtils.getName(this) + "[" + adapter + "]";
	}

	protected InputStream getInputStream() throws IOException {
		return reply;
	}

	protected OutputStream getOutputStream() throws IOException {
		return trap;
	}

	protected Debugger getDebugger() {
		return debugger;
	}

	public void init() {
		adapter.init();
	}

	public boolean isInited() {
		return adapter.isInited();
	}

	protected void onShutdown() {
		// The adapter is shut down before the superclass shutdown runs.
		adapter.shutdown();
		super.onShutdown();
	}

	/**
	 * Adapter for the IOX device driver.
	 */

	public static class DeviceIOAdapter extends ChannelIOAdapter {
		/**
		 * Descriptor from openDevice; closeDevice's return value is stored back, so isInited
		 * reflects the descriptor after close.
		 */
		private int fd;

		/**
		 * Holds the events left over from the last read; while non-null, hasIOMessage reports true
		 * without polling the device.
		 */
		private StringTokenizer tokenizer;

		public DeviceIOAdapter(Debugger debugger) {
			super(debugger);
		}

		void init() {
			try {
				IOXDevice.EnableDbgMessages(SystemProperties.getInstance().get("IOXDevice.driver.debug.messages", 0));
				fd = IOXDevice.openDevice("/dev/ioxdev0");
				debug("init(fd=" + fd + ") complete ok.");
			} catch (Throwable e) {
				error(e);
			}
		}

		public void shutdown() {
			fd = IOXDevice.closeDevice(fd);
		}

		public boolean isInited() {
			return IOXDevice.isValidFd(fd);
		}

		public boolean hasIOMessage() {
			if (isDeepDebug())
				debug("tokenizer=" + tokenizer + " avail=" + IOXDevice.isDataAvail(fd));

			return tokenizer != null || IOXDevice.isDataAvail(fd) > 0;
		}

		public byte[] getIOMessage() {
			try {
				if (tokenizer == null) {
					/*
					 * Read pending events, otherwise the current device status.
					 */

					String msg = IOXDevice.isDataAvail(fd) > 0 ? IOXDevice.readDevice(fd) : IOXDevice.getStatus(fd);

					debug("DATA: " + msg);

					if (TextUtils.isEmpty(msg))
						return null;

					// '<', '|' and '>' each act as separators, so one read can yield several
					// events.
					tokenizer = new StringTokenizer(msg, "<|>");
				}

				/*
				 * Device may send empty events.
				 */

				String message = null;

				// Skips blank tokens and stops at the first non-empty trimmed token.
				while (tokenizer.hasMoreTokens() && StringUtils.isEmptyString(message))
					message = tokenizer.nextToken().trim();

				// Clearing the tokenizer once it is exhausted makes the next call read the device
				// again.
				if (!tokenizer.hasMoreTokens())
					tokenizer = null;

				if (StringUtils.isEmptyString(message))
					return null;

				/*
				 * [time, inputs, outputs]
				 */

				StringTokenizer tk = new StringTokenizer(message, ",");
				// Each event is "time,inputs,outputs"; a missing field throws
				// NoSuchElementException, which the catch below turns into null.
				final String time = tk.nextToken();
				final String inputs = tk.nextToken();
				final String outputs = tk.nextToken();

				debug("[" + time + "," + inputs + "," + outputs + "]");

				final byte[] input = new byte[IOS];
				final byte[] output = new byte[IOS];

				// Character i maps to bit i, '1' giving 1 and anything else 0; inputs "1001" gives
				// {1,0,0,1}. A string shorter than IOS throws and is caught.
				for (int i = 0; i < input.length; i++) {
					input[i] = inputs.charAt(i) == '1' ? MathUtils.getByte(1) : 0;
					output[i] = outputs.charAt(i) == '1' ? MathUtils.getByte(1) : 0;
				}

				return SPPUtils.getMessage(SPPUtils.getIOMessage(input, output, false, false), (byte) 0)
						.array();
			} catch (Throwable e) {
				error(e);
				return null;
			}
		}

		public void setOutput(byte[] message) {
			final ByteStore message_ = new ByteStore(message);
			// skip the message code
			message_.seek(CODE_POS + 1);

			// The left nibble is the output value and the right nibble the 1-based position, which
			// is passed to the driver as position - 1.
			final byte value = message_.getByte();
			final byte output = MathUtils.getLeftNibble(value);
			final byte position = MathUtils.getRightNibble(value);
			final byte time = message_.getByte();

			final int result = IOXDevice.setOutputParameters(fd, position - 1, output, time);
			debug("setOutput(value=" + output + ",index=" + position + ",time=" + time + "): " + result);
		}

		public void setParams(byte[] message) {
			final ByteStore message_ = new ByteStore(message);
			// skip the message code
			message_.seek(CODE_POS + 1);

			final IOXConfiguration configuration = new IOXConfiguration(message_);
			debug("CFG: " + configuration);

			// Read as unsigned so a byte above 127 reaches the driver as a positive count.
			final int filter = MathUtils.getUnsignedByte(configuration.getFilter());
			final int result = IOXDevice.setInputSampling(fd, filter);

			debug("setInputSampling(" + fd + "," + filter + ") = " + result);

			// One repetition count for each input, using zero-based indexes here, unlike the
			// 1-based position in setOutput.
			for (int i = 0; i < IOS; i++) {
				final int pulses = MathUtils.getUnsignedByte(configuration.getRetainInput(i));
				final int result2 = IOXDevice.setInputRepetitions(fd, i, pulses);
				debug("setInputRepetitions(" + fd + "," + i + "," + pulses + ") = " + result2);
			}
		}
	}

	/**
	 * Generate events at random times.
	 */

	public static class RandomIOAdapter extends ChannelIOAdapter {
		private final Fireable reply;

		/**
		 * input is regenerated on every getIOMessage, while output changes only through setOutput,
		 * so reports echo the last accepted output state.
		 */
		final byte[] input = new byte[IOS];

		final byte[] output = new byte[IOS];

		public RandomIOAdapter(Debugger debugger, Fireable reply) {
			super(debugger);
			this.reply = reply;
		}

		public byte[] getIOMessage() {
			for (int i = 0; i < input.length; i++)
				input[i] = Math.random() > 0.8 ? (byte) 1 : (byte) 0;

			return SPPUtils.getMessage(SPPUtils.getIOMessage(input, output, false, false), (byte) 0)
					.array();
		}

		/**
		 * Update new output known state and warn BRIDGE for possible mismatch.
		 */

		public void setOutput(byte[] message) {
			final ByteStore message_ = new ByteStore(message);
			// skip the message code
			message_.seek(CODE_POS + 1);

			final byte value = message_.getByte();
			final byte output = MathUtils.getLeftNibble(value);
			final byte position = MathUtils.getRightNibble(value);
			final byte time = message_.getByte();

			debug("setOutput(value=" + output + ",index=" + position + ",time=" + time + ")");

			// position equal to 0 makes no sense.
			if (time == 0 && 1 <= position && position <= IOS && this.output[position - 1] != output) {
				this.output[position - 1] = output;
				// Queues a report so BRIDGE sees the new output state.
				reply.fire();
			}
		}

		public void setParams(byte[] message) {
			final ByteStore message_ = new ByteStore(message);
			// skip the message code
			message_.seek(CODE_POS + 1);

			final IOXConfiguration configuration = new IOXConfiguration(message_);
			debug("CFG: " + configuration);
		}
	}

	/**
	 * Reply to LIB.
	 */

	private class FromLibToBridge extends MessageInputStream implements Fireable {
		/**
		 * Forces a periodic status message.
		 */
		private final SimpleTimer timer;

		/**
		 * Set when a reply is requested but nothing could be produced; getMessage consumes it on
		 * its next call.
		 */
		private boolean fire;

		public FromLibToBridge() {
			// The 60000 ms timer forces a status message after a minute without other replies.
			timer = new SimpleTimer(60000L);
		}

		public void fire() {
			try {
				// Calling getMessage may already produce a reply; fire is only set when it returns
				// null, so a request coalesces with a pending message.
				if (getMessage() == null)
					fire = true;
			} catch (Throwable e) {
				debugger.error(e);
			}
		}

		protected ByteStore getMessage() throws IOException {
			// A new message is built only when none is pending; the pending one stays until
			// dropMessage clears it.
			final boolean generate = message == null && (timer.isElapsed() || adapter.hasIOMessage() || fire);

			if (generate) {
				// Non-periodic triggers are always logged; timer-only triggers are logged only in
				// deep debug.
				if (debugger.isDeepDebug() || !timer.isElapsed())
					debugger.debug("getMessage(): " + (timer.isElapsed() ? "TIMER=" + timer + " " : "")
							+ (adapter.hasIOMessage() ? "HAS-MESSAGES " : "") + (fire ? "FIRED " : ""));

				fire = false;
				// Restarting the timer on every generated message delays the next periodic status
				// by a full 60 seconds.
				timer.start();
				setMessage(VirtualEnvelope.toHexMessage(acronym, adapter.getIOMessage()));
			}

			return message;
		}

		private ByteStore message;

		protected void dropMessage() {
			setMessage(null);
		}

		private void setMessage(ByteStore message) {
			if (debugger.isDeepDebug())
				debugger.debug("setMessage(" + DataPrinter.toString(message) + ")");

			this.message = message;
		}
	}

	private class FromBridgeToLib extends FeIOBasicOutputStream {
		private final FromLibToBridge reply;

		public FromBridgeToLib(FromLibToBridge reply) {
			super(debugger, MAX_MESSAGE_LENGTH);
			this.reply = reply;
		}

		public void write(int value) throws IOException {
			super.write(value);
			// Each byte goes to the superclass first, then to the adapter's onWrite.
			adapter.onWrite(value);
		}

		protected void onRequestStatus() {
			super.onRequestStatus();

			/*
			 * Send the status as soon as it is requested.
			 */

			reply.fire();
		}

		protected void onSetOutput(byte[] message) {
			super.onSetOutput(message);
			adapter.setOutput(message);
		}

		protected void onSetParams(byte[] message) {
			super.onSetParams(message);
			adapter.setParams(message);
		}

		protected void onFwRelease() {
			final ByteStore fwRelease = SPPUtils.getMessage(
					SPPUtils.getFwReleaseMessage((byte) 3, (byte) 1, "EMBEDDED-IO", "2013-05-20 ",
							"17:58:23 ", "Embedded I/O simulator, fixed..."),
					(byte) 0);

			// The firmware release reply replaces any pending message directly, bypassing
			// getMessage's generation conditions.
			reply.setMessage(VirtualEnvelope.toHexMessage(acronym, fwRelease.array()));
		}
	}
}
