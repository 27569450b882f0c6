/*
 * Feeds device input from a text file one line at a time and logs output as text. Each input line
 * is stripped to its hex digits and decoded into a byte buffer that reads are served from; the
 * next line is decoded only once the current buffer is used up. Bytes written are collected as hex
 * text in a pending buffer, and flush writes them as one line to the output file and clears the
 * buffer. init opens whichever of reader and writer is missing; an open error shuts both down, so
 * the channel is inited only with both.
 */
package axs.field.protocol.channel;

import axs.interfaces.Debugger;
import axs.util.logger.Logger;
import axs.util.properties.SerialProperties;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;

/**
 * Development channel on text files: each line of "Serial.text.input" holds the hex bytes of one
 * device frame; every flushed frame sent is appended as a hex line to "Serial.text.output".
 */
public class TextFileChannel extends StreamBasedChannel {

	private final int channelId;
	private BufferedReader reader;
	private PrintWriter writer;
	/**
	 * Starts empty so the first read loads the first line.
	 */
	private InputStream current = new ByteArrayInputStream(new byte[0]);
	private final StringBuilder pending = new StringBuilder();

	private final InputStream in = new InputStream() {
		@Override
		public int read() throws IOException {
			int b = current.read();
			// When the current line is used up the next one is loaded; -1 comes only when there is
			// no further usable line or no reader. available() therefore reports only the bytes
			// left in the current line, 0 at a line boundary.
			if (b == -1 && nextLine())
				b = current.read();
			return b;
		}

		@Override
		public int available() throws IOException {
			return current.available();
		}
	};

	private final OutputStream out = new OutputStream() {
		@Override
		public void write(int b) {
			// E.g. write(0x1F) appends "1F "; flush trims the trailing space.
			pending.append(String.format("%02X ", b & 0xFF));
		}

		@Override
		public void flush() throws IOException {
			if (writer == null)
				throw new IOException(getChannelName() + " not inited");
			// A flush with nothing pending writes no empty line, but it still throws when the
			// writer is missing.
			if (pending.length() > 0) {
				writer.println(pending.toString().trim());
				writer.flush();
				pending.setLength(0);
			}
		}
	};

	protected TextFileChannel(int channelId) {
		this.channelId = channelId;
	}

	private boolean nextLine() throws IOException {
		if (reader == null)
			return false;
		String line;
		while ((line = reader.readLine()) != null) {
			// Every non-hex character is removed, so "01 0a-FF" becomes bytes 0x01, 0x0A, 0xFF;
			// lines with fewer than two digits are skipped, and with an odd count the last digit
			// is dropped, so "ABC" gives the single byte 0xAB.
			line = line.replaceAll("[^0-9A-Fa-f]", "");
			if (line.length() >= 2) {
				final byte[] data = new byte[line.length() / 2];
				for (int i = 0; i < data.length; i++)
					data[i] = (byte) Integer.parseInt(line.substring(2 * i, 2 * i + 2), 16);
				current = new ByteArrayInputStream(data);
				return true;
			}
		}
		return false;
	}

	@Override
	public int getChannelId() {
		return channelId;
	}

	@Override
	public String getChannelName() {
		return "TEXT#" + channelId;
	}

	private String file(String key, String def) {
		return SerialProperties.getInstance(channelId).get(key, def);
	}

	@Override
	public synchronized void init() {
		super.init();
		try {
			if (reader == null)
				reader = new BufferedReader(new FileReader(file("Serial.text.input", "serial" + channelId + ".txt")));
			if (writer == null)
				writer = new PrintWriter(new FileWriter(file("Serial.text.output", "serial" + channelId + ".log"), true));
		} catch (IOException e) {
			getDebugger().error(getChannelName() + " OPEN ERROR: " + e);
			onShutdown();
		}
	}

	@Override
	public synchronized boolean isInited() {
		return reader != null && writer != null;
	}

	@Override
	protected synchronized void onShutdown() {
		try {
			if (reader != null)
				reader.close();
		} catch (IOException e) {
			getDebugger().error(getChannelName() + " CLOSE ERROR: " + e);
		}
		if (writer != null)
			writer.close();
		// Both are cleared even if closing failed, so the next init reopens them.
		reader = null;
		writer = null;
		super.onShutdown();
	}

	@Override
	protected InputStream getInputStream() {
		return in;
	}

	@Override
	protected OutputStream getOutputStream() {
		return out;
	}

	@Override
	protected Debugger getDebugger() {
		return Logger.getDebugger("Serial");
	}

}
