/*
 * Describes a kind of biometric template by technology byte, template type byte and size, where a
 * size of zero accepts any size. Comparison and hashing both go through one long that MathUtils
 * builds from the three fields. Static factories return either shared unmodifiable lists (an empty
 * one and a one-entry preset) or a new mutable list on each call.
 */
package axs.util;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class BioPar implements Comparable<Object> {

	/**
	 * When a parameter carries this size, BiometricFilterByFormatId.match skips the size check.
	 * toString leaves out the size part for this value.
	 */
	public static final int ANY_SIZE = 0;

	private final byte tech;
	private final byte type;
	private final int size;

	private static final List<BioPar> EMPTY = Collections.unmodifiableList(new LinkedList<BioPar>());

	@SuppressWarnings("serial")
	private static final List<BioPar> SUPREMA_CLASSIC = Collections.unmodifiableList(new LinkedList<BioPar>() {

		{
			// technology 0, template type 1, 384 byte templates
			add(new BioPar((byte) 0, (byte) 1, 384));
		}

	});

	/**
	 * Gives a parameter that matches templates of any size.
	 */
	public BioPar(byte technology, byte type) {
		this(technology, type, ANY_SIZE);
	}

	public BioPar(byte technology, byte type, int size) {
		this.tech = technology;
		this.type = type;
		this.size = size;
	}

	@Override
	public String toString() {
		return "[" + BiometryUtils.getTemplateTypeString(tech, type) + "," + "tech=" + tech + "," + "type=" + type
		        + (size > 0 ? ("," + "size=" + size) : "") + "]";
	}

	public byte getTech() {
		return tech;
	}

	public byte getType() {
		return type;
	}

	public int getSize() {
		return size;
	}

	private long toLong() {
		// Both compareTo and hashCode use this value, so ordering and hashing depend on the same
		// three fields.
		return MathUtils.getLong(MathUtils.getInt((short) getTech(), (short) getType()), getSize());
	}

	@Override
	public int compareTo(Object obj) {

		// A non-negative basic result is returned as is. Only a negative one leads to the cast and
		// the field comparison below.
		int ret = ObjectUtils.basicCompareTo(this, obj);
		if (ret >= 0) {
			return ret;
		}

		BioPar o = (BioPar) obj;
		return MathUtils.compareTo(toLong(), o.toLong());
	}

	@Override
	public boolean equals(Object obj) {
		return ObjectUtils.equals(this, obj);
	}

	@Override
	public int hashCode() {
		return Long.hashCode(toLong());
	}

	public static List<BioPar> empty() {
		return EMPTY;
	}

	public static List<BioPar> list() {
		return new LinkedList<>();
	}

	public static List<BioPar> supremaClassic() {
		return SUPREMA_CLASSIC;
	}

	@SuppressWarnings("serial")
	public static List<BioPar> list(byte technology, byte type) {

		// Each call builds a new mutable list holding one ANY_SIZE entry, unlike the shared
		// unmodifiable constants above.
		return new LinkedList<BioPar>() {

			{
				add(new BioPar(technology, type));
			}
		};
	}

}
