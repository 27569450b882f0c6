package axs.util.file;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

/**
 * AES in counter mode over a random access file: the counter block is the 12-byte nonce followed
 * by the index of the 16-byte block, so any block can be read or rewritten on its own. Reads and
 * writes start at a block boundary.
 */
public class EncryptedRandomAccessFileWrapper {

	private static final int BLOCK = 16;

	private final RandomAccessFile file;
	private final Key key;
	private final byte[] nonce;

	public EncryptedRandomAccessFileWrapper(RandomAccessFile file, Key key, byte[] nonceAndIv) {
		this.file = file;
		this.key = key;
		this.nonce = nonceAndIv.clone();
	}

	public RandomAccessFile getFile() {
		return file;
	}

	/** True when the position is not at a block boundary. */
	public boolean isWrongPosition(long position) {
		return position % BLOCK != 0;
	}

	public synchronized void write(long position, byte[] buffer, int offset, int length) throws IOException {
		byte[] data = crypt(position, buffer, offset, length);
		file.seek(position);
		file.write(data);
	}

	/** Reads up to length bytes; returns how many were read (-1 at the end of the file). */
	public synchronized int read(long position, byte[] buffer, int offset, int length) throws IOException {
		file.seek(position);
		int read = 0;
		while (read < length) {
			int n = file.read(buffer, offset + read, length - read);
			if (n < 0)
				break;
			read += n;
		}
		if (read == 0)
			return length == 0 ? 0 : -1;
		byte[] clear = crypt(position, buffer, offset, read);
		System.arraycopy(clear, 0, buffer, offset, read);
		return read;
	}

	private byte[] crypt(long position, byte[] buffer, int offset, int length) throws IOException {
		if (isWrongPosition(position))
			throw new IOException("Position " + position + " is not at a block boundary");
		try {
			ByteBuffer counter = ByteBuffer.allocate(BLOCK);
			counter.put(nonce, 0, BLOCK - 4);
			counter.putInt((int) (position / BLOCK));
			Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
			cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(counter.array()));
			return cipher.doFinal(buffer, offset, length);
		} catch (GeneralSecurityException e) {
			throw new IOException(e);
		}
	}
}
