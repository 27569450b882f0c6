package axs.util.file;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * Reads a text line by line, handing each line to {@link #processLine(String)}; a failure goes to
 * {@link #processException(Throwable)} and the end to {@link #processFinished()}. The text comes
 * from a file, a URL (a name with a scheme such as "http:" or "file:") or a stream.
 */
public abstract class TextFileProcessor implements Runnable {

	private final String fileName;
	private final InputStream stream;
	private int lineCount;

	protected TextFileProcessor(String fileName) {
		this.fileName = fileName;
		this.stream = null;
	}

	protected TextFileProcessor(InputStream stream) {
		this.fileName = null;
		this.stream = stream;
	}

	public abstract void processLine(String line);

	public abstract void processException(Throwable t);

	public void processFinished() {
	}

	/**
	 * The charset of the text; the default one of the platform when null.
	 */
	protected String getCharsetName() {
		return null;
	}

	/**
	 * The lines read so far.
	 */
	public int getLineCount() {
		return lineCount;
	}

	private InputStream open() throws IOException {
		// A given stream is used as is and closed by run, so it can be read only once.
		if (stream != null)
			return stream;
		// A scheme needs at least two characters, so "C:\x" or "C:/x" is read as a file.
		if (fileName.matches("^[a-zA-Z][a-zA-Z0-9+.-]+:.*") && !fileName.matches("^[a-zA-Z]:[\\\\/].*"))
			return new URL(fileName).openStream();
		return new FileInputStream(fileName);
	}

	/**
	 * Processes the whole text.
	 */
	public void run() {
		try (InputStream in = open()) {
			String cs = getCharsetName();
			// Without a charset the platform default decodes, so the same file may read
			// differently on other machines.
			BufferedReader r = new BufferedReader(cs == null ? new InputStreamReader(in) : new InputStreamReader(in, cs));
			String line;
			while ((line = r.readLine()) != null) {
				// Counted before processLine, so getLineCount includes the line being processed.
				lineCount++;
				processLine(line);
			}
		} catch (Throwable t) {
			processException(t);
		}
		// Runs after success and after failure alike.
		processFinished();
	}
}
