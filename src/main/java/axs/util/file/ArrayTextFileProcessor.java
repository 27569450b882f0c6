package axs.util.file;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the lines read, so that they can be changed and written back.
 */
public abstract class ArrayTextFileProcessor extends TextFileProcessor {

	protected final List<String> lines = new ArrayList<String>();

	protected ArrayTextFileProcessor(String fileName) {
		super(fileName);
	}

	@Override
	public void processLine(String line) {
		lines.add(line);
	}

	/**
	 * Writes the lines to the file, each ended by a line separator.
	 */
	public void save(String fileName, boolean append) throws IOException {
		String cs = getCharsetName();
		synchronized (FileUtils.lockFor(fileName)) {
			try (Writer w = cs == null ? new OutputStreamWriter(new FileOutputStream(fileName, append))
					: new OutputStreamWriter(new FileOutputStream(fileName, append), cs)) {
				for (String l : lines)
					w.write(l + System.lineSeparator());
			}
		}
	}
}
