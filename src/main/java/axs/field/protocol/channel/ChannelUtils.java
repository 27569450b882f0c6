package axs.field.protocol.channel;

import axs.interfaces.Debugger;
import axs.util.properties.SerialProperties;
import axs.util.thread.Finishable;

import java.io.IOException;

/**
 * Helpers shared by the channel adapters.
 */
public class ChannelUtils {

	private ChannelUtils() {
	}

	/**
	 * Whether received frames are traced on this channel ("Serial.show.rcv").
	 */
	public static boolean isShowRcv(int channelId) {
		return SerialProperties.getInstance(channelId).get("Serial.show.rcv", false);
	}

	/**
	 * Whether sent frames are traced on this channel ("Serial.show.snd").
	 */
	public static boolean isShowSnd(int channelId) {
		return SerialProperties.getInstance(channelId).get("Serial.show.snd", false);
	}

	/**
	 * Writes in blocks of blockSize bytes, flushing after each, and stops early when the
	 * finishable is finished. Returns the bytes written.
	 */
	public static int write(Channel channel, Debugger debugger, Finishable finishable, String tag, int blockSize, byte[] buffer, int offset, int length) throws IOException {
		int written = 0;
		// A blockSize of 0 or less sends everything as one block.
		final int block = blockSize > 0 ? blockSize : length;
		while (written < length) {
			// Checked before each block, so a finished task stops between blocks, never inside
			// one.
			if (finishable != null && finishable.isFinished()) {
				if (debugger != null)
					debugger.error(tag + " FINISHED AFTER " + written + " OF " + length + " BYTES");
				break;
			}
			final int n = Math.min(block, length - written);
			// Each block starts after what was actually written. blockSize 64 and length 150 give
			// blocks of 64, 64 and 22.
			written += channel.write(buffer, offset + written, n);
			// Flushed after every block, not once at the end.
			channel.flush();
		}
		if (debugger != null && debugger.isDeepDebug())
			debugger.debug(tag + " WRITTEN " + written + "/" + length + " in blocks of " + block);
		return written;
	}

}
