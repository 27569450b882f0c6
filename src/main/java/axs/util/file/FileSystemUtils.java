package axs.util.file;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs system commands that read the file system.
 */
public final class FileSystemUtils {

	private FileSystemUtils() {
	}

	/**
	 * Runs the command and returns the first lines of its output (all of them when maxLines is 0
	 * or less); the command is then ended.
	 */
	public static List<String> performCommand(String[] command, int maxLines) throws IOException {
		Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
		List<String> lines = new ArrayList<String>();
		try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
			String line;
			while ((line = r.readLine()) != null) {
				lines.add(line);
				if (maxLines > 0 && lines.size() >= maxLines)
					break;
			}
		} finally {
			p.destroy();
		}
		return lines;
	}
}
