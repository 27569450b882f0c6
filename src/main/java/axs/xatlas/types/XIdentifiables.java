package axs.xatlas.types;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Lookups of constants by their stored id.
 */
public final class XIdentifiables {

	private XIdentifiables() {
	}

	/**
	 * Index from id to constant of the enum. Two constants with the same id make this throw
	 * IllegalArgumentException.
	 */
	public static <E extends Enum<E> & XTranslatable> Map<Integer, E> enumIndex(Class<E> type) {
		ImmutableMap.Builder<Integer, E> b = ImmutableMap.builder();
		// Keys are the ids autoboxed; the built map keeps the declaration order of the constants.
		for (E e : type.getEnumConstants())
			b.put(e.getId(), e);
		return b.build();
	}
}
