/*
 * Collects written characters into a pending line, and each newline moves that line into a bounded
 * queue that drops its oldest line when full. Carriage returns are discarded, close keeps a
 * trailing unfinished line, and toArray returns the kept lines oldest first.
 */
package axs.util.logger;

import java.io.Writer;
import java.util.LinkedList;

/**
 * Writer that keeps the last lines written to it, at most queueSize of them.
 */
class LogQueueWriter extends Writer implements Appender {

	private final int queueSize;
	private final LinkedList<String> lines = new LinkedList<String>();
	private final StringBuilder current = new StringBuilder();

	LogQueueWriter(int queueSize) {
		// A size of zero or below still keeps one line.
		this.queueSize = Math.max(1, queueSize);
	}

	@Override
	public synchronized void write(char[] cbuf, int off, int len) {
		for (int i = off; i < off + len; i++) {
			char c = cbuf[i];
			// For example, with a size of 2, writing "a\nb\nc\n" keeps only "b" and "c".
			if (c == '\n') {
				push();
			} else if (c != '\r') {
				current.append(c);
			}
		}
	}

	private void push() {
		lines.add(current.toString());
		current.setLength(0);
		while (lines.size() > queueSize)
			lines.removeFirst();
	}

	@Override
	public void flush() {
	}

	@Override
	public synchronized void close() {
		if (current.length() > 0)
			push();
	}

	public synchronized String[] toArray() {
		return lines.toArray(new String[lines.size()]);
	}

	@Override
	public synchronized String toString() {
		return "LogQueueWriter[" + lines.size() + "/" + queueSize + "]";
	}
}
