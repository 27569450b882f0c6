package axs.util.file;

import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.TimerTask;

import axs.interfaces.Debugger;
import axs.util.thread.Finishable;
import axs.util.time.GlobalTimer;

/**
 * Stream helpers: quiet close, copy, and streams "traced" with limits (a time limit on each
 * blocking call, a size limit, a finishable that stops them) and progress reports.
 */
public final class IOUtils {

	private IOUtils() {
	}

	/**
	 * Closes without throwing; returns null, so that a field can be cleared in the same step.
	 */
	public static <T> T closeQuietly(T c) {
		if (c != null) {
			try {
				if (c instanceof AutoCloseable)
					((AutoCloseable) c).close();
				else
					c.getClass().getMethod("close").invoke(c);
			} catch (Exception e) {
				// nothing to do
			}
		}
		return null;
	}

	/**
	 * Copies the input to its end; returns the bytes copied. Neither stream is closed.
	 */
	public static long copy(InputStream in, OutputStream out) throws IOException {
		byte[] buf = new byte[8192];
		long total = 0;
		int n;
		while ((n = in.read(buf)) != -1) {
			out.write(buf, 0, n);
			total += n;
		}
		out.flush();
		return total;
	}

	/**
	 * Copies at most length bytes (all when length is negative); the streams are closed after when
	 * close is set.
	 */
	public static long copy(InputStream in, OutputStream out, int length, boolean close) throws IOException {
		try {
			if (length < 0)
				return copy(in, out);
			byte[] buf = new byte[8192];
			long total = 0;
			while (total < length) {
				int n = in.read(buf, 0, (int) Math.min(buf.length, length - total));
				if (n < 0)
					break;
				out.write(buf, 0, n);
				total += n;
			}
			out.flush();
			return total;
		} finally {
			if (close) {
				closeQuietly(in);
				closeQuietly(out);
			}
		}
	}

	/**
	 * The limits of a traced stream: a watch dog closes the stream when one call blocks longer
	 * than the timeout (ms, none when 0 or less).
	 */
	private static final class Limits {
		private final Debugger debugger;
		private final int timeout;
		private final Finishable finishable;
		private final long max;
		private final AutoCloseable target;
		private volatile boolean expired;
		private long count;

		Limits(Debugger debugger, AutoCloseable target, int timeout, Finishable finishable, long max) {
			this.debugger = debugger;
			this.target = target;
			this.timeout = timeout;
			this.finishable = finishable;
			this.max = max;
		}

		TimerTask before() throws IOException {
			if (finishable != null && finishable.isFinished())
				throw new IOException("STREAM STOPPED: FINISHED");
			if (timeout <= 0)
				return null;
			TimerTask task = new TimerTask() {
				public void run() {
					expired = true;
					if (debugger != null)
						debugger.error("STREAM BLOCKED OVER " + timeout + " ms: CLOSING.");
					closeQuietly(target);
				}
			};
			GlobalTimer.getInstance().schedule(task, timeout);
			return task;
		}

		void after(TimerTask task, long n) throws IOException {
			if (task != null)
				task.cancel();
			if (expired)
				throw new IOException("STREAM TIMEOUT (" + timeout + " ms)");
			if (n > 0)
				count += n;
			if (max > 0 && count > max)
				throw new IOException("STREAM TOO LONG: " + count + " > " + max);
		}
	}

	public static InputStream traced(Debugger debugger, final InputStream in, int timeout, Finishable finishable, long max) {
		final Limits limits = new Limits(debugger, in, timeout, finishable, max);
		return new FilterInputStream(in) {
			@Override
			public int read() throws IOException {
				TimerTask t = limits.before();
				int b;
				try {
					b = super.read();
				} catch (IOException e) {
					limits.after(t, 0);
					throw e;
				}
				limits.after(t, b < 0 ? 0 : 1);
				return b;
			}

			@Override
			public int read(byte[] buf, int off, int len) throws IOException {
				TimerTask t = limits.before();
				int n;
				try {
					n = super.read(buf, off, len);
				} catch (IOException e) {
					limits.after(t, 0);
					throw e;
				}
				limits.after(t, n);
				return n;
			}
		};
	}

	public static OutputStream traced(Debugger debugger, final OutputStream out, int timeout, Finishable finishable, long max) {
		final Limits limits = new Limits(debugger, out, timeout, finishable, max);
		return new FilterOutputStream(out) {
			@Override
			public void write(int b) throws IOException {
				TimerTask t = limits.before();
				try {
					out.write(b);
				} finally {
					limits.after(t, 1);
				}
			}

			@Override
			public void write(byte[] buf, int off, int len) throws IOException {
				TimerTask t = limits.before();
				try {
					out.write(buf, off, len);
				} finally {
					limits.after(t, len);
				}
			}
		};
	}

	/**
	 * An output that also reports its progress to the debugger at each tenth of the expected
	 * total, and the complete message once the total is reached.
	 */
	public static OutputStream traced(final Debugger debugger, OutputStream out, int timeout, final String progress,
			final String complete, Finishable finishable, final long total) {
		final OutputStream limited = traced(debugger, out, timeout, finishable, 0);
		return new FilterOutputStream(limited) {
			private long count;
			private int tenth;

			private void count(long n) {
				count += n;
				if (total <= 0 || debugger == null)
					return;
				int t = (int) Math.min(10, count * 10 / total);
				if (t > tenth) {
					tenth = t;
					debugger.debug(progress + (t * 10) + "%");
					if (t == 10)
						debugger.debug(complete);
				}
			}

			@Override
			public void write(int b) throws IOException {
				limited.write(b);
				count(1);
			}

			@Override
			public void write(byte[] buf, int off, int len) throws IOException {
				limited.write(buf, off, len);
				count(len);
			}
		};
	}
}
