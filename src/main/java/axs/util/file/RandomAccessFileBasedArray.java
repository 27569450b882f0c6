package axs.util.file;

import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.SyncFailedException;

/**
 * Base for file arrays backed by a RandomAccessFile. Reads, writes and resizing go through the
 * subclass's writeAt and readAt, so subclasses apply their encoding to every byte.
 */
public abstract class RandomAccessFileBasedArray implements FileArray, Closeable {
	
	private byte[] readBuffer = new byte[4];
	
	/**
	 * amount of length to add per time
	 */
	private static final int FILL_LENGTH = 102400;

	/**
	 * the file wrapped
	 */
	protected abstract File file();
	
	/**
	 * the raf file to wrap
	 */
	protected abstract RandomAccessFile raf();
	
	/**
	 * save the bytes into the file
	 */
	@Override
	public abstract void writeAt(int position, byte[] buffer, int length) throws IOException;	
	
	/**
	 * read the bytes from the file
	 */
	@Override
	public abstract int readAt(int position, byte[] buffer, int length) throws IOException;

	@Override
	public String toString() {
		return TextUtils.getName(this) + "[" + file() + "]";
	}

	@Override
	public final int readIntAt(int position) throws IOException {
		synchronized (readBuffer) {
			readAt(position, readBuffer);			
			// Each shift is masked because bytes are signed. Without the mask, a byte such as 0x80
			// would spread its sign into the upper bits.
			return ((readBuffer[0] << 24) & ~0xffffff) | 
					((readBuffer[1] << 16) & 0xff0000) | 
					((readBuffer[2] << 8) & 0xff00) | 
					((readBuffer[3]) & 0xff);
		}
	}

	@Override
	public final void writeAt(int position, byte[] buffer) throws IOException {
		writeAt(position, buffer, buffer.length);
	}	
	
	/**
	 * read the bytes from the file
	 */
	@Override
	public final int readAt(int position, byte[] buffer) throws IOException {
		return readAt(position, buffer, buffer.length);
	}

	@Override
	public final String getNameOnly() {
		String name = file().getName();
		// Only the part after the last separator is kept. Subclasses use this name to find their
		// keys.
		return name.substring(name.lastIndexOf(File.separatorChar)+1);
	}
	
	@Override
	public final long lastModified() {
		return FileUtils.lastModified(file());
	}

	@Override
	public final InputStream getInputStream() throws IOException {
		return new ByteArrayInputStream(readFully());
	}

	@Override
	public final byte[] readFully() throws IOException {
		// The length is cast to int, so the whole file must fit into one array.
		byte[] buffer = new byte[(int)length()];
		readAt(0, buffer);
		return buffer;
	}

	public final void writeFully(byte[] buffer) throws IOException {
		// The length is set before the write, so a file that was longer is cut to exactly
		// buffer.length.
		setLength(buffer.length);
		writeAt(0, buffer);
	}
	
	@Override
	public final long length() throws IOException {
		try {
			return raf().length();
		} catch (Throwable t) {
			throw Logger.getIOException(t);
		}
	}	
	
	@Override
	public final void sync() throws SyncFailedException, IOException {
		try {
			raf().getFD().sync();
		} catch (Throwable t) {
			throw Logger.getIOException(t);
		}
	}

	@Override
	public final void close() throws IOException {
		try {
			raf().close();
		} catch (Throwable t) {
			throw Logger.getIOException(t);
		}
	}

	@Override
	protected final void finalize() throws Throwable {
		super.finalize();
		// close runs when the object is collected, so a forgotten array still releases its file
		// handle.
		close();
	}

	@Override
	public final void setLength(long newLength) throws IOException {
		try {
			setLengthInternal(newLength);
		} catch (Throwable t) {
			throw Logger.getIOException(t);
		}
	}

	/**
	 * @param newLength the long for the new length of the file
	 * @return true if the file was resized
	 * @throws IOException if there is some problem
	 */
	private boolean setLengthInternal(long newLength) throws IOException {
		// The old length is read before resizing, because it marks where zero-filling must start.
		long length = length();
		boolean setLenght = setLenght(file(), newLength);
		if (length<newLength) {
			//in this case the file is bigger so should be zeroed
			int startPosition = (int) length;
			int left = (int) (newLength-length);
			// New space is written through writeAt in chunks of at most FILL_LENGTH. Growing by
			// 250000 bytes writes 102400, 102400 and then 45200 bytes, so encrypting subclasses
			// store encoded zeros.
			byte[] buffer = new byte[Math.min(FILL_LENGTH, left)];
			while(left>0) {
				int len = Math.min(left, buffer.length);
				writeAt(startPosition, buffer, len);
				left -= len;
				startPosition += len;
			}
		}
		return setLenght;
	}

	/**
	 * @param file the file to resize
	 * @param newLength the long for the new length of the file
	 * @return true if the file was resized
	 * @throws IOException if there is some problem
	 */
	private boolean setLenght(File file, long newLength) throws IOException {
		try {
			// If this fails, FileUtils.setLenght is tried, then FileUtils.zero. Their results are
			// returned only when the first attempt throws.
			raf().setLength(newLength);
		} catch (Throwable t) {
			try {
				return FileUtils.setLenght(file, newLength);
			} catch (Throwable e) {
				return FileUtils.zero(file, newLength);
			}
		}
		return true;
	}
	
}
