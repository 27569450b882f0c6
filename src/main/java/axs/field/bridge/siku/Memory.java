package axs.field.bridge.siku;

import axs.field.bridge.siku.protocol.SikuPacket;
import axs.field.bridge.siku.protocol.SikuUtils;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

import java.util.HashMap;
import java.util.Map;

/**
 * The memory words read from a Siku terminal, by address.
 */
public class Memory extends ProxyDebugger {

	private final Map<Integer, Integer> values = new HashMap<>();

	public Memory(Debugger parent) {
		super(parent);
	}

	public boolean contains(int mem) {
		return values.containsKey(mem);
	}

	public int getVal(int mem) {
		Integer v = values.get(mem);
		// An unread word gives 0; contains tells it apart from a real 0.
		return v == null ? 0 : v;
	}

	/**
	 * Keeps the word of a read reply: its payload holds the type (two hex characters), the
	 * address up to offset and the value in the four hex characters after it.
	 */
	public void set(SikuPacket reply, int offset) {
		String p = reply.getPayload();
		// E.g. payload "0A0002001F" with offset 6: address "0002" gives 2, value "001F" gives 31.
		int mem = SikuUtils.hex(p.substring(2, offset));
		int val = SikuUtils.hex(p.substring(offset, offset + 4));
		// A later read of the same address replaces the value.
		values.put(mem, val);
		if (isDeepDebug()) {
			debug("MEMORY[" + Integer.toHexString(mem).toUpperCase() + "] = " + val);
		}
	}

	public void clear() {
		values.clear();
	}
}
