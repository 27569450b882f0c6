/*
 * Enumerates biometric enrollment conditions, each with a numeric id; forId resolves ids through a
 * static index, and getLabel builds a translation key from the constant name.
 */
package axs.wsm.data.query;

import axs.interfaces.Translatable;
import axs.util.collection.MapUtils;

import java.util.Map;

public enum BiometricEnrollCondition implements Translatable{
	ANY(0),
	FINGHER_WITH_ENROLLED(1),
	FINGHER_WITHOUT_ENROLLED(2),
	FINGHER_WRITTEN_ON_CARD(3),
	ONLY_CODE_ON_CARD(4),
	FINGHER_NOT_WRITTEN_ON_CARD(5),
	FACE_WITH_ENROLLED(6),
	FACE_WITHOUT_ENROLLED(7);
	
	private final int id;
	private static final Map<Integer, BiometricEnrollCondition> INDEX = MapUtils.enumIndex(BiometricEnrollCondition.class);
	
	private BiometricEnrollCondition(int id) {
		this.id = id;
	}

	@Override
	public int getId() {
		return id;
	}
	
	/**
	 * An id with no entry in the index yields null, as Map.get does.
	 */
	public static BiometricEnrollCondition forId(int id) {
		return INDEX.get(id);
	}

	@Override
	public String getLabel() {
		return "TinyPanel.biometric." + name();
	}

	@Override
	public String getTooltip() {
		return null;
	}
	
}
