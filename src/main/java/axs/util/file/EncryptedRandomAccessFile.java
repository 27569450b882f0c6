package axs.util.file;

import axs.util.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * File array whose bytes pass through an Encrypter on every read and write. The Encrypter is keyed
 * by the file name and given the byte position.
 */
public class EncryptedRandomAccessFile extends RandomAccessFileBasedArray {
	private File file = null;
	private RandomAccessFile raf = null;
	private byte[] writeBuffer = new byte[4];

	private Encrypter encrypter;

	public EncryptedRandomAccessFile(String fileName, String mode) throws IOException {

		try {
			initInternal(fileName, mode);
		} catch (Throwable t) {
			throw Logger.getIOException(t);
		}

	}

	@Override
	public int readAt(int position, byte[] buffer, int length) throws IOException {
		try {
			return readAtInternal(position, buffer, length);
		} catch (Throwable t) {
			throw Logger.getIOException(t);
		}
	}

	@Override
	public void writeIntAt(int position, int value) throws IOException {
		synchronized (writeBuffer) {
			writeBuffer[0] = (byte) ((value & ~0xffffff) >>> 24);
			writeBuffer[1] = (byte) ((value & 0xff0000) >>> 16);
			writeBuffer[2] = (byte) ((value & 0xff00) >>> 8);
			writeBuffer[3] = (byte) (value & 0xff);
			try {
				// The lock stays held through the write because writeBuffer is both encrypted in
				// place and reused.
				cryptWriteAt(position, writeBuffer);
			} catch (Throwable e) {
				throw Logger.getIOException(e);
			}
		}
	}

	@Override
	public void writeAt(int position, byte[] buffer, int length) throws IOException {
		// crypt changes the array in place, so a clone is passed to keep the caller's plaintext
		// unchanged.
		cryptWriteAt(position, buffer.clone(), length);
	}

	private void initInternal(String fileName, String mode) throws IOException {
		this.file = new File(fileName);
		this.raf = new RandomAccessFile(this.file, mode);
		encrypter = new Encrypter(getNameOnly());
	}

	/**
	 * @param position the int position to read the bytes
	 * @param buffer   the byte[] to fill
	 * @return the int number of bytes filled
	 * @throws IOException if anything went wrong
	 */
	private int readAtInternal(int position, byte[] buffer, int length) throws IOException {
		raf.seek(position);
		int len = Math.min(buffer.length, length);
		int read = raf.read(buffer, 0, len);
		// Reading and writing both call crypt with the same position, so the stored bytes at a
		// position are turned back by the same call.
		encrypter.crypt(position, buffer, len);
		return read;
	}

	/**
	 * @param position the int position to write the bytes
	 * @param buffer   the byte[] to save
	 * @throws IOException if anything went wrong
	 */
	private void cryptWriteAt(int position, byte[] buffer, int length) throws IOException {
		raf.seek(position);
		int len = Math.min(buffer.length, length);
		// The bytes must be encrypted before the write, because the write copies the array as it
		// is at that moment.
		encrypter.crypt(position, buffer, len);
		raf.write(buffer, 0, len);
	}

	/**
	 * @param position the int position to write the bytes
	 * @param buffer   the byte[] to save
	 * @throws IOException if anything went wrong
	 */
	private void cryptWriteAt(int position, byte[] buffer) throws IOException {
		cryptWriteAt(position, buffer, buffer.length);
	}

	@Override
	protected File file() {
		return file;
	}

	@Override
	protected RandomAccessFile raf() {
		return raf;
	}

}
