/*
 * Lists three virtual operation reception modes, each with a numeric id and a label suffix, and
 * finds a mode by id through a map built from the constants.
 */
package axs.wsm.beans;

import axs.interfaces.Translatable;
import axs.util.collection.MapUtils;

import java.util.Map;

public enum VirtualOperationReception implements Translatable {
	
	NONE(0, "none"),
	TRANSACTION(1, "transaction"),
	SWIPE(2, "swipe");
	
	private final int id;
	private final String label;
	
	private VirtualOperationReception(int id, String label) {
		this.id = id;
		this.label = label;
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public String getLabel() {
		// Prefixes the suffix into a full key, e.g. SWIPE gives
		// Station.virtualOperationReception.swipe.
		return "Station.virtualOperationReception." + label;
	}

	@Override
	public String getTooltip() {
		return null;
	}
	
	/**
	 * The byte is widened to int to match the map's Integer keys.
	 */
	public static VirtualOperationReception byIdentifier(byte id) {
		return INDEX.get((int)id);
	}
	
	private static final Map<Integer, VirtualOperationReception> INDEX = MapUtils.enumIndex(VirtualOperationReception.class);
}
