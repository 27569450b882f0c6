package axs.field.bridge.http;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.StringUtils;

import java.io.IOException;

public class StringLinkUtils {

	/**
	 * Reads until an empty string; only the last one is returned and earlier ones are logged as
	 * dropped. Returns "" if nothing was waiting.
	 */
	public static String getString(Debugger d, StringLink channel) throws IOException {
		// Declare answer
		String answer = "";
		
		// Loop
		while (true) {
			// Load string
			String reply = channel.getString();
			
			// Is empty?
			if (StringUtils.isEmptyString(reply)) return answer;

			// Only the last string is kept: earlier ones are dropped
			if (!StringUtils.isEmptyString(answer)) d.error("WARN: DROPPING " + DataPrinter.toString(answer));
			
			// Store answer
			answer = reply;
		}
	}
	
	public enum Flush {
		NONE, DROP, THROW;
	}
	
	/**
	 * Drains pending strings and returns how many there were, or -1 when flushing is off; THROW
	 * throws only if at least one was drained.
	 */
	public static int flush(Debugger d, StringLink channel, Flush flushType) throws IOException {
		// Check
		if (flushType == null || flushType == Flush.NONE) return -1;
		
		// Declare answer counter
		int count = 0;
		
		// Loop
		while (true) {
			// Load string
			String reply = channel.getString();
			
			// Is empty?
			if (StringUtils.isEmptyString(reply)) {
				// Check if we need to throw
				if (count > 0 && flushType == Flush.THROW) throw new IOException("WARNING: flushed " + count + " message(s)");
				
				// Return the count
				return count;
			}
			
			// Log the flushed string
			d.error("WARN: FLUSHING " + DataPrinter.toString(reply));
			
			// Increment counter
			++count;
			
		}
	}
}
