/*
 * Log4j writer appender that formats each event as date and message and writes it into a
 * LogQueueWriter sized by the constructor; that same writer answers toArray.
 */
package axs.util.logger;

import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;

class LogQueueAppender extends WriterAppender implements Appender {

	private static final String STD_PATTERN="%d %m%n";
	private final Appender stream;
	
	private static final boolean USE_STREAM = false ;
	
	public LogQueueAppender(int queueSize) {
		super();
		layout = new PatternLayout(STD_PATTERN);
		LogQueueWriter writer = new LogQueueWriter(queueSize);
		stream = writer;
		setWriter(writer);
	}

	@Override
	public String[] toArray() {
		// USE_STREAM is a constant false, so this always delegates to the writer.
		return USE_STREAM ? null : stream.toArray();
	}
	
	@Override
	public String toString() {
		return "LogQueueAppender["+Integer.toHexString(hashCode())+"]."+stream;
	}
	
}
