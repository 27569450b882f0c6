/*
 * Presents a file as a byte array whose bytes pass through EncryptedRandomAccessFileWrapper with
 * AES key material. The constructor opens the file, gets a 16-byte key and a 12-byte nonce/IV from
 * KeyModeUtils under the bare file name plus a suffix, and hands both to the wrapper. Reads and
 * writes at positions the wrapper rejects are widened back to the start of their 16-byte block
 * first. Any failure is rethrown as an IOException through Logger.
 */
package axs.util.file;

import axs.util.crypto.KeyModeUtils;
import axs.util.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.Key;

import javax.crypto.spec.SecretKeySpec;

public class AesRandomAccessFile extends RandomAccessFileBasedArray {

	private final File file;

	private final EncryptedRandomAccessFileWrapper wrapper;
	/**
	 * Scratch bytes for writeIntAt, shared by every call and guarded by locking on the array
	 * itself.
	 */
	private byte[] writeBuffer = new byte[4];

	public AesRandomAccessFile(String fileName, String mode) throws IOException {
		try {
			file = new File(fileName);
			RandomAccessFile raf = new RandomAccessFile(file, mode);
			String nameOnly = getNameOnly();
			Key key = createRandomKey(nameOnly+".key");
			byte[] nonceAndIv = createRandomNonceAndIv(nameOnly+".nonceAndIv");
			wrapper = new EncryptedRandomAccessFileWrapper(raf, key, nonceAndIv);
		} catch (Throwable t) {
			throw Logger.getIOException(t);
		}
	}

	@Override
	protected RandomAccessFile raf() {
		return wrapper.getFile();
	}

	@Override
	protected File file() {
		return file;
	}

	private Key createRandomKey(String name) {
		byte[] key = KeyModeUtils.getKey(name, 16);
		return new SecretKeySpec(key, "AES");
	}

	private byte[] createRandomNonceAndIv(String name) {
		return KeyModeUtils.getKey(name, 12);
	}

	@Override
	public void writeAt(int position, byte[] buffer, int length) throws IOException {
		try {
			// Never moves more bytes than the buffer holds, whatever length asks for.
			int len = Math.min(buffer.length, length);
			if (wrapper.isWrongPosition(position)) {
				// align to the 16 byte block and keep the bytes already stored before the position
				int lengthSize = position % 16;
				int fixedPosition = position - lengthSize;
				// Example: position 37 with len 10 gives lengthSize 5, fixedPosition 32 and
				// difference 15, so the 5 stored bytes from 32 come first, the 10 new bytes
				// follow, and 15 bytes are written from 32.
				int difference = len + lengthSize;
				byte[] array = new byte[difference];
				int readAt = readAt(fixedPosition, array, lengthSize);
				// A short read would leave zeros in the array that then overwrite the stored bytes
				// before the position, so it fails instead.
				if (readAt != lengthSize) {
					throw new IOException("Wrong bytes read: " + readAt + " != " + lengthSize);
				}
				System.arraycopy(buffer, 0, array, lengthSize, len);
				wrapper.write(fixedPosition, array, 0, difference);
			} else {
				wrapper.write(position, buffer, 0, len);
			}
		} catch (Throwable t) {
			throw Logger.getIOException(t);
		}
	}

	@Override
	public int readAt(int position, byte[] buffer, int length) throws IOException {
		try {
			int len = Math.min(buffer.length, length);
			if (wrapper.isWrongPosition(position)) {
				// read from the start of the 16 byte block and skip the leading bytes
				int lengthSize = position % 16;
				int fixedPosition = position - lengthSize;
				int difference = len + lengthSize;
				byte[] array = new byte[difference];
				// Goes through this method again, now starting at the block start.
				int readAt = readAt(fixedPosition, array, difference);
				if (readAt != difference) {
					throw new IOException("Wrong bytes read: " + readAt + " != " + difference);
				}
				System.arraycopy(array, lengthSize, buffer, 0, len);
				return len;
			} else {
				return wrapper.read(position, buffer, 0, len);
			}
		} catch (Throwable t) {
			throw Logger.getIOException(t);
		}
	}

	@Override
	public void writeIntAt(int position, int value) throws IOException {
		synchronized (writeBuffer) {
			// Big-endian order, the top byte first, as readIntAt decodes it.
			writeBuffer[0] = (byte) ((value & ~0xffffff) >>> 24);
			writeBuffer[1] = (byte) ((value & 0xff0000) >>> 16);
			writeBuffer[2] = (byte) ((value & 0xff00) >>> 8);
			writeBuffer[3] = (byte) (value & 0xff);
			writeAt(position, writeBuffer);
		}
	}

}
