package axs.object.beans;

import axs.util.ByteStore;

/**
 * Function key.
 */
public class FunctionKey implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 77689036026062744L;

	/** Function keys of a keyboard (keys a to j). */
	static final int KEYS = 10;
	/** Bytes written by marshal: the number of keys, then each key's function, type and code. */
	static final int SIZE = 1 + KEYS * (4 + 4 + 1);

	private int functionId;
	private int functionType;
	private byte keyCode;

	public int getFunctionId() {
		return functionId;
	}

	public int getFunctionType() {
		return functionType;
	}

	public byte getKeyCode() {
		return keyCode;
	}

	public void setKeyCode(byte keyCode) {
		this.keyCode = keyCode;
	}

	/** Writes the number of keys, then the keys (up to KEYS), empty slots as zeros. */
	static void marshal(ByteStore store, FunctionKey[] keys) {
		int n = keys == null ? 0 : Math.min(keys.length, KEYS);
		store.putByte((byte) n);
		for (int i = 0; i < KEYS; i++) {
			FunctionKey k = i < n ? keys[i] : null;
			store.putInt(k == null ? 0 : k.functionId);
			store.putInt(k == null ? 0 : k.functionType);
			store.putByte(k == null ? 0 : k.keyCode);
		}
	}

	/** Reads the keys written by marshal. */
	static FunctionKey[] unmarshal(ByteStore store) {
		FunctionKey[] keys = new FunctionKey[store.getByte()];
		for (int i = 0; i < KEYS; i++) {
			FunctionKey k = new FunctionKey();
			k.functionId = store.getInt();
			k.functionType = store.getInt();
			k.keyCode = store.getByte();
			if (i < keys.length)
				keys[i] = k;
		}
		return keys;
	}
}
