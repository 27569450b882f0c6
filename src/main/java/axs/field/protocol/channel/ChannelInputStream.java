package axs.field.protocol.channel;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a channel as an InputStream; -1 means the receive timeout expired.
 */
public class ChannelInputStream extends InputStream {

	private final Channel channel;

	public ChannelInputStream(Channel channel) {
		this.channel = channel;
	}

	@Override
	public int read() throws IOException {
		// -1 means the receive timeout expired. InputStream readers take it as end of stream.
		return channel.read();
	}

	@Override
	public int available() throws IOException {
		// Returns 0 when the channel cannot tell, and never a negative count.
		return channel.isAvailableSupported() ? Math.max(0, channel.available()) : 0;
	}

}
