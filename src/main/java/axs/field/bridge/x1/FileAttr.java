/*
 * Describes a file by name and size, with -1 meaning the size is unknown, and parses it from
 * "name:size" text. hashCode uses the name alone. The Compare modes refine a tie from compareTo by
 * looking at sizes.
 */
package axs.field.bridge.x1;

import axs.util.MathUtils;
import axs.util.ObjectUtils;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.Tokenizer;

import java.util.Collection;
import java.util.LinkedList;

public class FileAttr implements Comparable {
	private final String name;
	private final int size;

	public FileAttr(String name, int size) {
		this.name = name;
		this.size = size;
	}

	public String getName() {
		return name;
	}

	public int getSize() {
		return size;
	}

	public String toString() {
		return "[" + toString(this) + "]";
	}

	public static String toString(FileAttr attr) {
		// The size is shown only when it is non-negative: a.bin with 120 gives a.bin:120, with -1
		// it gives a.bin, and null gives an empty string.
		return attr == null ? "" : attr.getName() + (attr.getSize() >= 0 ? ":" + attr.getSize() : "");
	}

	public static Collection<FileAttr> fromStrings(String[] array) {
		Collection<FileAttr> result = new LinkedList<FileAttr>();
		for (String string : array) {
			FileAttr attr = fromString(string);
			if (attr != null) {
				result.add(attr);
			}
		}
		return result;
	}

	/**
	 * Empty text yields null, which fromStrings drops. A missing size becomes -1, and a
	 * non-numeric size makes Integer.parseInt throw NumberFormatException.
	 */
	public static FileAttr fromString(String string) {
		if (TextUtils.isEmpty(string)) {
			return null;
		}
		Tokenizer tokenizer = new Tokenizer(string, ":");
		String name = tokenizer.nextToken();
		int size = tokenizer.hasMoreTokens() ? Integer.parseInt(tokenizer.nextToken()) : -1;
		return new FileAttr(name, size);
	}

	public boolean equals(Object obj) {
		return ObjectUtils.equals(this, obj);
	}

	public int compareTo(Object object) {
		int result = ObjectUtils.basicCompareTo(this, object);
		if (result >= 0) {
			return result;
		}
		FileAttr attr = (FileAttr) object;
		return StringUtils.compare(getName(), attr.getName());
	}

	public int hashCode() {
		return getName().hashCode();
	}

	public enum Compare {
		NAME,
		STRICT,
		GREATER
	}

	/**
	 * Sizes are consulted only when compareTo reports a tie. STRICT orders by size. GREATER gives
	 * 0 when the other file is at least as large and -1 otherwise, so this at 100 against another
	 * at 80 gives -1.
	 */
	public int compareTo(Object object, Compare what) {
		int result = compareTo(object);
		if (result != 0) {
			return result;
		}
		FileAttr attr = (FileAttr) object;
		switch (what) {
			default:
			case NAME:
				return result;
			case STRICT:
				return MathUtils.compareTo(getSize(), attr.getSize());
			case GREATER:
				return attr.getSize() >= getSize() ? 0 : -1;
		}
	}
}
