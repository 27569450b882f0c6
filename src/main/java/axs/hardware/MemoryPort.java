/*
 * Simulates a hardware port in memory by keeping one byte per 16-bit address in a sorted map.
 * setPortNumber picks the address that later read and write calls use. Addresses never written
 * read back through onNotSet. open and close do nothing. toString dumps every stored address and
 * byte pair in hex.
 */
package axs.hardware;

import axs.util.MathUtils;
import axs.util.TextUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class MemoryPort implements IPort {

	/**
	 * TreeMap orders keys by signed Short value, so toString lists addresses 0x8000 to 0xFFFF
	 * (negative) before 0x0000 to 0x7FFF.
	 */
	private final Map<Short,Byte> memory = new TreeMap<Short,Byte>();
	/**
	 * Holds the address chosen by the last setPortNumber call; read and write both act on it.
	 */
	private Short address = MathUtils.getShort(0);
	
	protected short address() {
		return address.shortValue();
	}
	
	@Override
	public void setPortNumber(final short portNumber) {
		this.address = Short.valueOf(portNumber);
	}
	
	@Override
	public int open() throws IOException {
		return 0;
	}
	
	@Override
	public int read() throws IOException {
		final Byte b = this.memory.get(this.address);
		// A missing entry defers to onNotSet instead of returning a fixed value, so a subclass can
		// choose what unset memory reads as.
		return b == null ? onNotSet() : MathUtils.getUnsignedByte(b.byteValue());
	}
	
	/**
	 * Overridable default for unset addresses; here every unset address reads as 0.
	 */
	public int onNotSet() throws IOException {
		return 0;
	}
	
	@Override
	public int write(final byte b) throws IOException {
		// Replaces any earlier byte at the current address and reports success (0) in every case.
		this.memory.put(this.address, Byte.valueOf(b));
		return 0;
	}
	
	@Override
	public int close() throws IOException {
		return 0;
	}
	
	@Override
	public String toString() {
		final Set<Map.Entry<Short,Byte>> entrySet = this.memory.entrySet();
		final StringBuilder out = new StringBuilder();
		out.append('{');
		for (final Iterator<Map.Entry<Short,Byte>> it = entrySet.iterator(); it.hasNext(); ) {
			final Map.Entry<Short,Byte> entry = it.next();
			final Short address = entry.getKey();
			final Byte data = entry.getValue();
			out.append("[" + TextUtils.hex(address.shortValue()) + "," + TextUtils.hex(data.byteValue()) + "]");
			if (it.hasNext()) {
				out.append(',');
			}
		}
		out.append('}');
		return out.toString();
	}
}
