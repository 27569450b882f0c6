package axs.field.bridge;

import java.util.Map;
import java.util.TreeMap;

/**
 * Capacities of the Tecnoalarm panel models: for a panel typo (104 to 110, as the panel's info
 * reply maps them) the highest object number of each object type. The figures are chosen per model
 * family (small, medium, large panels); type 0 and 227 are the panel's own status blocks.
 */
public final class TecnoalarmInfo {

	/** Object types with a capacity: system, input, output, panel, program ... wireless siren. */
	private static final short[] TYPES = { 0, 6, 7, 227, 228, 229, 230, 231, 232, 233, 234, 235, 236, 237, 238, 239 };

	/** Per typo, the capacity of each of TYPES (same order). */
	private static final Map<Byte, int[]> MODELS = new TreeMap<Byte, int[]>();

	static {
		// Each array follows the order of TYPES and must keep its length of 16.
		final int[] small = { 2, 16, 8, 2, 4, 16, 4, 4, 4, 8, 2, 2, 4, 1, 2, 4 };
		final int[] medium = { 2, 48, 24, 2, 8, 32, 8, 8, 8, 16, 4, 6, 8, 1, 4, 8 };
		final int[] large = { 2, 128, 64, 2, 16, 64, 16, 16, 16, 32, 8, 16, 16, 2, 8, 16 };
		MODELS.put(Byte.valueOf((byte) 104), small);
		MODELS.put(Byte.valueOf((byte) 105), small);
		MODELS.put(Byte.valueOf((byte) 106), medium);
		MODELS.put(Byte.valueOf((byte) 107), medium);
		MODELS.put(Byte.valueOf((byte) 108), large);
		MODELS.put(Byte.valueOf((byte) 109), large);
		MODELS.put(Byte.valueOf((byte) 110), large);
	}

	private TecnoalarmInfo() {
	}

	/**
	 * @return the highest object number of the type on that panel model; null when the model or
	 *         the type is unknown
	 */
	public static Integer getMaxObjects(final byte typo, final short type) {
		// Typos outside 104 to 110 give null.
		final int[] model = MODELS.get(Byte.valueOf(typo));
		if (model == null) {
			return null;
		}
		for (int i = 0; i < TYPES.length; i++) {
			if (TYPES[i] == type) {
				return Integer.valueOf(model[i]);
			}
		}
		return null;
	}

	/**
	 * @return the first panel typo (104 to 110) that holds the inputs and the outputs; the largest
	 *         when none does
	 */
	public static byte getTypo(final int inputs, final int outputs) {
		// MODELS is a TreeMap, so typos are tried in ascending order, smallest panel first. E.g.
		// 20 inputs and 10 outputs: 104 and 105 hold 16 inputs, 106 holds 48 and 24, so 106. With
		// none fitting the loop ends on 110.
		byte typo = 0;
		for (Map.Entry<Byte, int[]> model : MODELS.entrySet()) {
			typo = model.getKey().byteValue();
			// Every model lists types 6 and 7, so these lookups do not give null.
			if (getMaxObjects(typo, (short) 6).intValue() >= inputs && getMaxObjects(typo, (short) 7).intValue() >= outputs) {
				break;
			}
		}
		return typo;
	}
}
