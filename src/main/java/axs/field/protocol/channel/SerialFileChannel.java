/*
 * Replays a device from files: bytes read come from the input file in order and bytes written are
 * appended to the output file, with both paths taken from the channel id's serial properties or
 * defaulting to names built from the id. init opens whichever stream is missing, and any open
 * error closes both and marks the channel shut down, so it counts as inited only when both files
 * are open. Stream access is synchronized with init and onShutdown.
 */
package axs.field.protocol.channel;

import axs.interfaces.Debugger;
import axs.util.logger.Logger;
import axs.util.properties.SerialProperties;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Development channel: reads the device side from the file "Serial.file.input" and appends what
 * is sent to "Serial.file.output" (properties of the channel id).
 */
public class SerialFileChannel extends StreamBasedChannel {

	private final int channelId;
	private InputStream in;
	private OutputStream out;

	protected SerialFileChannel(int channelId) {
		this.channelId = channelId;
	}

	@Override
	public int getChannelId() {
		return channelId;
	}

	@Override
	public String getChannelName() {
		return "FILE#" + channelId;
	}

	private String file(String key, String def) {
		return SerialProperties.getInstance(channelId).get(key, def);
	}

	@Override
	public synchronized void init() {
		super.init();
		try {
			// Only a missing stream is opened, so a repeated init keeps the current read position.
			if (in == null)
				in = new FileInputStream(file("Serial.file.input", "serial" + channelId + ".in"));
			if (out == null)
				out = new FileOutputStream(file("Serial.file.output", "serial" + channelId + ".out"), true);
		} catch (IOException e) {
			getDebugger().error(getChannelName() + " OPEN ERROR: " + e);
			// Undoes a partial open: if the input opened but the output failed, the input is
			// closed again.
			onShutdown();
		}
	}

	@Override
	public synchronized boolean isInited() {
		return in != null && out != null;
	}

	@Override
	protected synchronized void onShutdown() {
		try {
			if (in != null)
				in.close();
			if (out != null)
				out.close();
		} catch (IOException e) {
			getDebugger().error(getChannelName() + " CLOSE ERROR: " + e);
		}
		in = null;
		out = null;
		super.onShutdown();
	}

	@Override
	protected synchronized InputStream getInputStream() throws IOException {
		if (in == null)
			throw new IOException(getChannelName() + " not inited");
		return in;
	}

	@Override
	protected synchronized OutputStream getOutputStream() throws IOException {
		if (out == null)
			throw new IOException(getChannelName() + " not inited");
		return out;
	}

	@Override
	protected Debugger getDebugger() {
		return Logger.getDebugger("Serial");
	}

}
