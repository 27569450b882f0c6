package axs.proto;

import axs.db.store.MapRecord;
import axs.db.store.remote.RemoteMapStore;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.rmi.registry.LocateRegistry;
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

	/**
	 * Kept in start order, because close() stops them last first.
	 */
	private final List<Process> processes = new ArrayList<>();

	/** The stand-in started by {@link #startManager}. */
	public Program wsm;

	/** A running program and the lines it has printed so far. */
	public static class Program {
		public final Process process;
		private final List<String> lines = new ArrayList<>();

		Program(Process process) {
			this.process = process;
			// Drains the merged output, so a child never blocks on a full pipe. It is a daemon, so
			// it never holds the test JVM open, and notifyAll wakes await.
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
				// Rechecks on every new line, or at least every 500 ms, and once more when the
				// time is up. A millis of 0 or less gives one check.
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
		// One byte per character, the encoding Properties.load(InputStream) reads.
		Files.write(file.toPath(), text.getBytes("ISO-8859-1"));
		return file;
	}

	/** Sends the command lines to the console on the port and returns all that it answered up to the last prompt. */
	public static String telnet(int port, String... commands) throws Exception {
		try (Socket socket = new Socket("127.0.0.1", port)) {
			socket.setSoTimeout(20000);
			StringBuilder seen = new StringBuilder();
			read(socket.getInputStream(), seen, "]> ");
			for (String command : commands) {
				send(socket.getOutputStream(), command);
				read(socket.getInputStream(), seen, "]> ");
			}
			// Sent without waiting for an answer.
			send(socket.getOutputStream(), "bye");
			return seen.toString();
		}
	}

	public static void send(OutputStream out, String line) throws Exception {
		out.write((line + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
		out.flush();
	}

	/** Reads until the text comes (again), or the stream ends. */
	public static void read(InputStream in, StringBuilder seen, String text) throws Exception {
		// Only text arriving after the call counts, so a prompt already in seen does not end the
		// read. At end of stream it returns without the text, and the caller has to check.
		int from = seen.length();
		byte[] buffer = new byte[4096];
		while (seen.indexOf(text, from) < 0) {
			int n = in.read(buffer);
			if (n < 0) {
				return;
			}
			seen.append(new String(buffer, 0, n, StandardCharsets.ISO_8859_1));
		}
	}

	/** Runs the script in the manager's BeanShell console (started with BSH START) and returns what it printed. */
	public static String bsh(String script) throws Exception {
		try (Socket socket = new Socket("127.0.0.1", 8187)) {
			socket.setSoTimeout(20000);
			// The marker printed after the script shows that its output is complete.
			send(socket.getOutputStream(), script + "print(\"END OF SCRIPT\");");
			StringBuilder seen = new StringBuilder();
			read(socket.getInputStream(), seen, "END OF SCRIPT");
			return seen.toString();
		}
	}

	/** A table of a program's database as its peers reach it: the file of the database (FM, FC, WSM) bound at the port. */
	@SuppressWarnings("unchecked")
	public static <T> T table(int port, String database, String file) throws Exception {
		// The binding name is the database name and the file name joined.
		return (T) LocateRegistry.getRegistry("127.0.0.1", port).lookup(database + file);
	}

	/** Puts a record into a table as the WSM's download does. */
	public static boolean put(RemoteMapStore table, MapRecord record) throws Exception {
		table.setDownload(true);
		try {
			return table.put(record);
		} finally {
			// Reset even when put throws, so later puts are not made as downloads.
			table.setDownload(false);
		}
	}

	/** Starts the main class with the test's class path in the directory. */
	public Program start(File dir, String main, String... args) throws IOException {
		return start(new String[0], dir, main, args);
	}

	/** Starts the main class as above, its java command run by the launcher (e.g. xvfb-run -a). */
	public Program start(String[] launcher, File dir, String main, String... args) throws IOException {
		List<String> command = new ArrayList<>(java.util.Arrays.asList(launcher));
		// The children use the running JVM and the test class path, so they run the same classes.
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
		return startManager(new String[0], dir, records, wsmArgs);
	}

	/** Starts them as above, the Field Manager's java command run by the launcher (e.g. xvfb-run -a). */
	public Program startManager(String[] launcher, File dir, String records, String... wsmArgs) throws Exception {
		if (records != null) {
			write(dir, "wsm-records.txt", records);
		}
		// The WSM gets no launcher; it has to print "bound at" before the Field Manager starts.
		Program wsm = start(dir, "wsmstandin.WsmStandIn", wsmArgs);
		if (!wsm.await(60000, "bound at")) {
			throw new IllegalStateException("WSM stand-in not bound:\n" + wsm.output());
		}
		this.wsm = wsm;
		return start(launcher, dir, FieldManager.class.getName(), "-fmIp:127.0.0.1");
	}

	/** Stops every program started, last first, with what its launcher started. */
	public void close() {
		for (int i = processes.size() - 1; i >= 0; i--) {
			try {
				// The launcher's children go first, since destroying the launcher alone could
				// leave its java running. The waitFor means every process has exited before close
				// returns.
				processes.get(i).descendants().forEach(ProcessHandle::destroyForcibly);
				processes.get(i).destroyForcibly().waitFor();
			} catch (InterruptedException e) {
				// After an interrupt, the remaining processes are still destroyed, but waitFor
				// throws at once for them.
				Thread.currentThread().interrupt();
			}
		}
		processes.clear();
	}
}
