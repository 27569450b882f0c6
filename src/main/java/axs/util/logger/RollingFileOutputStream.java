/*
 * Appends to name+suffix, counting bytes from the file's existing length. Before a write that
 * would pass maxSize, it rolls: each copy shifts up one number, the highest is dropped, and a
 * fresh file opens. A maxSize of zero or below never rolls, and zero backups just deletes the full
 * file.
 */
package axs.util.logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Output stream to the file name+suffix that, past maxSize bytes, moves it to name.1+suffix
 * (older copies shifting up to name.backups+suffix) and starts a new one.
 */
public class RollingFileOutputStream extends OutputStream {

	private final String name;
	private final String suffix;
	private final long maxSize;
	private final int backups;
	private OutputStream out;
	private long size;

	/**
	 * A file that cannot be opened now is opened again on the first write.
	 */
	public RollingFileOutputStream(String name, String suffix, long maxSize, int backups) {
		this.name = name;
		this.suffix = suffix == null ? "" : suffix;
		this.maxSize = maxSize;
		this.backups = Math.max(0, backups);
		try {
			open();
		} catch (IOException e) {
			out = null;
		}
	}

	private File file(int n) {
		return new File(n == 0 ? name + suffix : name + "." + n + suffix);
	}

	private void open() throws IOException {
		File f = file(0);
		File dir = f.getAbsoluteFile().getParentFile();
		if (dir != null && !dir.exists())
			dir.mkdirs();
		size = f.exists() ? f.length() : 0;
		out = new FileOutputStream(f, true);
	}

	private void roll() throws IOException {
		if (out != null)
			out.close();
		if (backups > 0) {
			file(backups).delete();
			// Going from the top down, each rename targets a number already freed: with 2 backups,
			// .2 is deleted, .1 becomes .2 and the base becomes .1.
			for (int n = backups - 1; n >= 0; n--) {
				File f = file(n);
				if (f.exists())
					f.renameTo(file(n + 1));
			}
		} else {
			file(0).delete();
		}
		open();
	}

	@Override
	public synchronized void write(int b) throws IOException {
		if (out == null)
			open();
		if (maxSize > 0 && size >= maxSize)
			roll();
		out.write(b);
		size++;
	}

	@Override
	public synchronized void write(byte[] b, int off, int len) throws IOException {
		if (out == null)
			open();
		// For example, with maxSize 100, size 90 and len 20, the file rolls first and the new file
		// holds 20 bytes. The size > 0 check stops an empty file from rolling on one oversized
		// write.
		if (maxSize > 0 && size + len > maxSize && size > 0)
			roll();
		out.write(b, off, len);
		size += len;
	}

	@Override
	public synchronized void flush() throws IOException {
		if (out != null)
			out.flush();
	}

	@Override
	public synchronized void close() throws IOException {
		if (out != null)
			out.close();
		out = null;
	}
}
