package axs.beans;

import com.healthmarketscience.rmiio.RemoteInputStream;
import com.healthmarketscience.rmiio.RemoteInputStreamClient;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Arrays;

/**
 * A file the WSM sends to a field module, read part by part; the hash code checks what was received.
 */
public class FileDownloadFm implements Serializable {

	static final long serialVersionUID = 752175474248451161L;

	/** Bytes read at most by each call of readPartFile. */
	public static final int PART_SIZE = 64 * 1024;

	/** Stream of the file, served by the sender. */
	private final RemoteInputStream stream;
	private String hashCode = "";
	private boolean failed;
	private boolean finished;
	/**
	 * Not serialized: the stream is wrapped on the receiving side, at the first read.
	 */
	private transient InputStream input;

	public FileDownloadFm(RemoteInputStream stream, String hashCode) {
		this.stream = stream;
		this.hashCode = hashCode == null ? "" : hashCode;
	}

	/** @return true while parts remain to be read and no read failed */
	public boolean isWorking() {
		return !finished && !failed;
	}

	public boolean isFailed() {
		return failed;
	}

	public String getHashCode() {
		return hashCode;
	}

	/**
	 * Reads the next part of the file; at the end of the file, or on a failure, the reading stops.
	 * @return the bytes read, null when none
	 */
	public byte[] readPartFile() {
		try {
			if (input == null) {
				input = RemoteInputStreamClient.wrap(stream);
			}
			// A new buffer each call, because a full buffer is returned itself, not copied.
			byte[] buffer = new byte[PART_SIZE];
			int n = input.read(buffer);
			if (n < 0) {
				finish();
				return null;
			}
			// A short read does not end the file; only -1 does. Example: 1000 bytes read gives a
			// 1000-byte copy.
			return n == PART_SIZE ? buffer : Arrays.copyOf(buffer, n);
		}
		catch (IOException e) {
			// Marks the failure before finish, so isWorking turns false even if closing succeeds.
			failed = true;
			finish();
			return null;
		}
	}

	private void finish() {
		finished = true;
		try {
			if (input != null) {
				input.close();
			}
		}
		catch (IOException e) {
			// A failed close marks the download failed even after every part was read.
			failed = true;
		}
	}
}
