package axs.util.file;

import java.io.IOException;
import java.io.InputStream;
import java.io.SyncFailedException;

/**
 * A file seen as an array of bytes, read and written at positions.
 */
public interface FileArray {

	void writeAt(int position, byte[] buffer, int length) throws IOException;

	void writeAt(int position, byte[] buffer) throws IOException;

	int readAt(int position, byte[] buffer, int length) throws IOException;

	int readAt(int position, byte[] buffer) throws IOException;

	int readIntAt(int position) throws IOException;

	void writeIntAt(int position, int value) throws IOException;

	/** The name of the file without its directory. */
	String getNameOnly();

	long lastModified();

	InputStream getInputStream() throws IOException;

	byte[] readFully() throws IOException;

	long length() throws IOException;

	void setLength(long newLength) throws IOException;

	void sync() throws SyncFailedException, IOException;

	void close() throws IOException;
}
