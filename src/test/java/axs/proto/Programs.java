package axs.proto;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The programs as the README starts them, each a process in a working directory of the test's:
 * the WSM stand-in (with its records file), a Field Manager and Field Controllers. Their output is
 * collected, so that a test waits for what a program reports.
 */
public class Programs implements Closeable {

	/** The settings of a Field Manager #1 served by the stand-in as WSM #100, all on 127.0.0.1. */
	public static final String FM_SETTINGS = "fmcID=1\nfmcIP=127.0.0.1\nwsmId=100\nwsmIp=127.0.0.1\n";

	private final List<Process> processes = new ArrayList<>();

	/** The stand-in started by {@link #startManager}. */
	public Program wsm;

	/** A running program and the lines it has printed so far. */
	public static class Program {
		public final Process process;
		private final List<String> lines = new ArrayList<>();

		Program(Process process) {
			this.process = process;
			Thread reader = new Thread(() -> {
				BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
				try {
					for (String line; (line = out.readLine()) != null;) {
						synchronized (lines) {
							lines.add(line);
							lines.notifyAll();
						}
					}
				} catch (IOException closed) {
				}
			});
			reader.setDaemon(true);
			reader.start();
		}

		/** Waits until the output holds every text, for at most the given time; true when it does. */
		public boolean await(long millis, String... texts) throws InterruptedException {
			long end = System.currentTimeMillis() + millis;
			synchronized (lines) {
				for (long left = millis; left > 0; left = end - System.currentTimeMillis()) {
					if (holds(texts)) {
						return true;
					}
					lines.wait(Math.min(left, 500));
				}
				return holds(texts);
			}
		}

		private boolean holds(String... texts) {
			for (String text : texts) {
				if (find(text) == null) {
					return false;
				}
			}
			return true;
		}

		/** The first line printed so far that holds the text, or null. */
		public String find(String text) {
			synchronized (lines) {
				for (String line : lines) {
					if (line.contains(text)) {
						return line;
					}
				}
			}
			return null;
		}

		/** Everything printed so far. */
		public String output() {
			synchronized (lines) {
				return String.join("\n", lines);
			}
		}
	}

	/** Writes a file of the given text into the directory. */
	public static File write(File dir, String name, String text) throws IOException {
		File file = new File(dir, name);
		Files.write(file.toPath(), text.getBytes("ISO-8859-1"));
		return file;
	}

	/** Starts the main class with the test's class path in the directory. */
	public Program start(File dir, String main, String... args) throws IOException {
		return start(new String[0], dir, main, args);
	}

	/** Starts the main class as above, its java command run by the launcher (e.g. xvfb-run -a). */
	public Program start(String[] launcher, File dir, String main, String... args) throws IOException {
		List<String> command = new ArrayList<>(java.util.Arrays.asList(launcher));
		command.add(new File(System.getProperty("java.home"), "bin/java").getPath());
		command.add("--add-opens=java.base/java.io=ALL-UNNAMED");
		command.add("-cp");
		command.add(System.getProperty("java.class.path"));
		command.add(main);
		for (String arg : args) {
			command.add(arg);
		}
		Process process = new ProcessBuilder(command).directory(dir).redirectErrorStream(true).start();
		processes.add(process);
		return new Program(process);
	}

	/**
	 * Starts the WSM stand-in in the Field Manager's directory (with the records file
	 * "wsm-records.txt" when given, and the stand-in's further arguments) and waits until it is
	 * bound; then starts the Field Manager there. The directory must hold its system.properties.
	 */
	public Program startManager(File dir, String records, String... wsmArgs) throws Exception {
		if (records != null) {
			write(dir, "wsm-records.txt", records);
		}
		Program wsm = start(dir, "wsmstandin.WsmStandIn", wsmArgs);
		if (!wsm.await(60000, "bound at")) {
			throw new IllegalStateException("WSM stand-in not bound:\n" + wsm.output());
		}
		this.wsm = wsm;
		return start(dir, FieldManager.class.getName(), "-fmIp:127.0.0.1");
	}

	/** Stops every program started, last first. */
	public void close() {
		for (int i = processes.size() - 1; i >= 0; i--) {
			try {
				processes.get(i).destroyForcibly().waitFor();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		processes.clear();
	}
}
