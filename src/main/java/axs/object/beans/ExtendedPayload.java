package axs.object.beans;

import axs.util.ByteStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Extra data of a bean or record beyond its fixed layout, as a list of sections. Each section is
 * written as its magic number (int), its length (int) and its bytes.
 */
public final class ExtendedPayload {

	/**
	 * Two ints come before each section's bytes: the magic number and the length.
	 */
	private static final int HEADER_SIZE = 8;

	/** Identifies the content of a section. */
	public enum MagicNumber {
		EVENT_TYPE_EVAC_REACTION(0x45564143),
		EVENT_TYPE_USER_REACTION(0x45555352),
		CARD_FORMAT_CONFIGURATION(0x43464346);

		private final int code;

		MagicNumber(int code) {
			this.code = code;
		}

		public int getCode() {
			return code;
		}

		public static MagicNumber forCode(int code) {
			for (MagicNumber m : values()) {
				if (m.code == code) {
					return m;
				}
			}
			// A code with no constant gives null.
			return null;
		}
	}

	private ExtendedPayload() {
	}

	public static Marshaller newMarshaller() {
		return new Marshaller();
	}

	/** Reads the sections held in store, from its current position to its end. */
	public static Unmarshaller read(ByteStore store) {
		return new Unmarshaller(store);
	}

	/** Collects sections and writes them out in the order they were added. */
	public static final class Marshaller {

		private final List<MagicNumber> magics = new ArrayList<MagicNumber>();
		private final List<ByteStore> sections = new ArrayList<ByteStore>();

		/** @return a store of the given size to fill with the content of the new section */
		public ByteStore newSection(MagicNumber magic, int size) {
			ByteStore section = new ByteStore(size);
			magics.add(magic);
			sections.add(section);
			return section;
		}

		public void putSection(MagicNumber magic, byte[] content) {
			ByteStore section = newSection(magic, content.length);
			section.write(content);
		}

		public boolean isEmpty() {
			return sections.isEmpty();
		}

		public ByteStore toByteStore() {
			int size = 0;
			for (ByteStore s : sections) {
				// This counts the whole array of each section, so bytes left unfilled after
				// newSection are written as they are. For example, sections of 10 and 0 bytes give
				// 8 + 10 + 8 + 0 = 26 bytes.
				size += HEADER_SIZE + s.array().length;
			}
			ByteStore out = new ByteStore(size);
			for (int i = 0; i < sections.size(); i++) {
				byte[] content = sections.get(i).array();
				out.putInt(magics.get(i).getCode());
				out.putInt(content.length);
				out.write(content);
			}
			return out;
		}
	}

	/** Gives access to the sections of a payload by magic number. */
	public static final class Unmarshaller {

		private final Map<MagicNumber, ByteStore> sections = new LinkedHashMap<MagicNumber, ByteStore>();

		Unmarshaller(ByteStore store) {
			byte[] all = store.array();
			int pos = store.getPosition();
			// Reading stops when fewer than eight bytes remain. A negative length, or one that
			// runs past the end, also ends reading, and the sections already read are kept.
			while (pos + HEADER_SIZE <= all.length) {
				int code = store.getInt();
				int length = store.getInt();
				pos += HEADER_SIZE;
				if (length < 0 || pos + length > all.length) {
					break;
				}
				byte[] content = new byte[length];
				System.arraycopy(all, pos, content, 0, length);
				// This keeps the store's position in step with pos.
				store.move(length);
				pos += length;
				MagicNumber magic = MagicNumber.forCode(code);
				if (magic != null) {
					// A repeated magic number replaces the earlier content. Sections whose code
					// has no constant are skipped, but their bytes are still consumed.
					sections.put(magic, new ByteStore(content));
				}
			}
		}

		public boolean hasSection(MagicNumber magic) {
			return sections.containsKey(magic);
		}

		/** @return the section, positioned at its start, or null when absent */
		public ByteStore getSection(MagicNumber magic) {
			return sections.get(magic);
		}
	}
}
