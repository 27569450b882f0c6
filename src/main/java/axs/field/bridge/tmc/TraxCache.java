package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.TemplateFilter;
import axs.object.beans.TraxValue;
import axs.util.ProxyDebugger;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

/**
 * What a Trax terminal was last sent, so that unchanged files, tables and properties are not
 * sent again: per file its type, version and the CRC of its content; the properties sent; the
 * template filter the templates were chosen with. The files are also kept on disk (load, save:
 * a line per file, "name=type,version,crc,size", in the cache directory of the terminal type,
 * one file per terminal), so a restart does not send them all again; the properties and the
 * template filter are kept in memory only.
 */
public class TraxCache extends ProxyDebugger {

	/**
	 * A file the terminal holds.
	 */
	public static final class Entry {
		public final int type;
		public final long version;
		public final long crc;
		public final int size;

		Entry(int type, long version, long crc, int size) {
			this.type = type;
			this.version = version;
			this.crc = crc;
			this.size = size;
		}

		@Override
		public String toString() {
			return "[type=" + type + ",version=" + version + ",crc=" + Long.toHexString(crc) + ",size=" + size + "]";
		}
	}

	private final Map<String, Entry> files = new HashMap<>();
	private final Map<String, TraxValue> properties = new HashMap<>();
	private TemplateFilter templateFilter;
	private final Trax trax;

	public TraxCache(Trax trax) {
		super(trax);
		this.trax = trax;
	}

	private File getFile() {
		return new File(TraxUtils.getCacheDir(trax.getTraxBaseDir()), "cache." + trax.getId() + ".txt");
	}

	/**
	 * Reads the files the terminal holds from disk, in place of those in memory.
	 */
	public synchronized void load() {
		files.clear();
		File f = getFile();
		if (!f.isFile()) {
			debug("NO CACHE FILE " + f);
			return;
		}
		try {
			for (String line : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)) {
				// The last '=' splits the line, so a name that contains '=' still reads back; the
				// values after it never hold one.
				int eq = line.lastIndexOf('=');
				// A line with no '=' or without exactly four values is skipped without a message.
				String[] v = eq < 0 ? new String[0] : line.substring(eq + 1).split(",");
				if (v.length != 4) {
					continue;
				}
				try {
					// The CRC is read as hex because save writes it with Long.toHexString; the
					// other three values are decimal.
					files.put(line.substring(0, eq), new Entry(Integer.parseInt(v[0]), Long.parseLong(v[1]), Long.parseLong(v[2], 16), Integer.parseInt(v[3])));
				} catch (NumberFormatException e) {
					error("INVALID CACHE LINE: [" + line + "]");
				}
			}
			debug("CACHE LOADED: " + files.size() + " FILES.");
		} catch (IOException e) {
			error("UNABLE TO READ " + f + ": " + e);
		}
	}

	/**
	 * Writes the files the terminal holds to disk.
	 */
	public synchronized void save() {
		File f = getFile();
		List<String> lines = new ArrayList<>();
		for (Map.Entry<String, Entry> e : files.entrySet()) {
			Entry v = e.getValue();
			// Same layout that load parses: "name=type,version,crcInHex,size".
			lines.add(e.getKey() + "=" + v.type + "," + v.version + "," + Long.toHexString(v.crc) + "," + v.size);
		}
		try {
			File dir = f.getParentFile();
			if (dir != null) {
				// The result of mkdirs is not checked; a directory that cannot be made shows up as
				// the write failing below.
				dir.mkdirs();
			}
			Files.write(f.toPath(), lines, StandardCharsets.UTF_8);
		} catch (IOException e) {
			error("UNABLE TO WRITE " + f + ": " + e);
		}
	}

	/**
	 * Forgets everything the terminal holds, on disk too.
	 */
	public synchronized void clear() {
		clear(true);
		// Writes an empty cache file, so a load after a restart finds no files held either.
		save();
	}

	/**
	 * @return a line per file the terminal holds
	 */
	public synchronized String dump() {
		StringBuilder sb = new StringBuilder();
		// Copied into a TreeMap so the lines come out sorted by name.
		for (Map.Entry<String, Entry> e : new java.util.TreeMap<>(files).entrySet()) {
			sb.append(e.getKey()).append(' ').append(e.getValue()).append(System.lineSeparator());
		}
		return sb.toString();
	}

	/**
	 * The exclusive or of the CRC-32 of each line, so that a line added or removed is applied
	 * alone (see xorLine).
	 */
	private static long crc(String[] lines) {
		// The order of the lines does not matter, and a line present twice cancels out:
		// {"a","b","a"} gives the same value as {"b"}.
		long x = 0;
		for (String l : lines) {
			x ^= crc(l);
		}
		return x;
	}

	private static long crc(String line) {
		CRC32 c = new CRC32();
		// Characters outside Latin-1 are replaced by getBytes, so such lines differing only there
		// give the same CRC.
		c.update(line.getBytes(StandardCharsets.ISO_8859_1));
		return c.getValue();
	}

	private static long crc(byte[] data) {
		CRC32 c = new CRC32();
		c.update(data);
		return c.getValue();
	}

	/**
	 * The CRC of the local file as packed or not with its record length, -1 when it cannot be read.
	 */
	private long crc(String fullName, boolean packed, int recordLength) {
		try {
			byte[] data = Files.readAllBytes(new File(fullName).toPath());
			// Packed sits in bit 32 and the record length from bit 33 up, above the 32-bit CRC. So
			// the same bytes sent in another format give another value: packed with length 40 XORs
			// in 0x5100000000.
			return crc(data) ^ ((packed ? 1L : 0L) << 32) ^ ((long) recordLength << 33);
		} catch (IOException e) {
			error("UNABLE TO READ " + fullName + ": " + e);
			return -1;
		}
	}

	private synchronized void put(String name, Entry e) {
		files.put(name, e);
		if (isDeepDebug()) {
			debug("CACHE PUT " + name + e);
		}
	}

	public void putFile(String name, String[] lines, long version, int type) {
		// Here size is the number of lines.
		put(name, new Entry(type, version, crc(lines), lines.length));
	}

	public void putFile(String name, byte[] data, long version, int type) {
		putFile(name, data, version, data.length, type);
	}

	public void putFile(String name, byte[] data, long version, int size, int type) {
		put(name, new Entry(type, version, crc(data), size));
	}

	/**
	 * Keeps the file sent from the local file fullName.
	 */
	public void putFile(String name, String fullName, boolean packed, int recordLength, long version, int type) {
		// Here size holds the record length, not a byte or line count.
		put(name, new Entry(type, version, crc(fullName, packed, recordLength), recordLength));
	}

	/**
	 * Applies a line added to or removed from a table the terminal holds (a line given twice
	 * cancels out); nothing when the table is not held.
	 */
	public synchronized void xorLine(String name, String line) {
		Entry e = files.get(name);
		if (e != null) {
			// Type, version and size stay as they were; only the CRC moves.
			files.put(name, new Entry(e.type, e.version, e.crc ^ crc(line), e.size));
		}
	}

	public synchronized Entry getCacheEntry(String name) {
		return files.get(name);
	}

	public synchronized boolean containsFile(String name) {
		return files.containsKey(name);
	}

	/**
	 * True when the terminal holds the file with these lines.
	 */
	public synchronized boolean containsFile(String name, String[] lines) {
		Entry e = files.get(name);
		return e != null && e.crc == crc(lines);
	}

	/**
	 * True when the terminal holds the file with the content of the local file.
	 */
	public boolean containsFile(String name, String fullName, boolean packed, int recordLength) {
		Entry e = getCacheEntry(name);
		// Not synchronized as a whole: the local file is read outside the lock, which
		// getCacheEntry takes only briefly.
		return e != null && e.crc == crc(fullName, packed, recordLength);
	}

	public synchronized boolean versionMatch(String name, long version) {
		Entry e = files.get(name);
		return e != null && e.version == version;
	}

	public synchronized void remove(String name) {
		if (files.remove(name) != null) {
			debug("CACHE REMOVED " + name);
		}
	}

	/**
	 * Forgets every file; with all, the properties and the template filter too.
	 */
	public synchronized void clear(boolean all) {
		files.clear();
		if (all) {
			properties.clear();
			templateFilter = null;
		}
		debug("CACHE CLEARED" + (all ? " (ALL)." : "."));
	}

	/**
	 * @return the values whose text or number differs from the one sent last
	 */
	public synchronized TraxValue[] getPropertiesToSend(TraxValue[] values) {
		List<TraxValue> out = new ArrayList<>();
		// A null array is taken as no values.
		for (TraxValue v : values == null ? new TraxValue[0] : values) {
			TraxValue sent = properties.get(v.getTag());
			// String.valueOf keeps a null string from throwing; two null strings count as equal.
			if (sent == null || sent.getNumber() != v.getNumber() || !String.valueOf(sent.getString()).equals(String.valueOf(v.getString()))) {
				out.add(v);
			}
		}
		return out.toArray(new TraxValue[out.size()]);
	}

	public synchronized void setPropertiesSent(TraxValue[] values) {
		// A later value with the same tag replaces the earlier one.
		for (TraxValue v : values) {
			properties.put(v.getTag(), v);
		}
	}

	/**
	 * @return the filter the templates were last chosen with, a dummy one before the first
	 */
	public synchronized TemplateFilter getTemplateFilter() throws RemoteException {
		if (templateFilter == null) {
			// Made once and kept, so later calls get the same object until setTemplateFilter or
			// clear(true).
			templateFilter = new TemplateFilter();
		}
		return templateFilter;
	}

	public synchronized void setTemplateFilter(TemplateFilter filter) {
		this.templateFilter = filter;
	}
}
