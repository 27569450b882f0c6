/*
 * Holds the virtual-transaction settings for two phases, check-in and check-out: enable, entry
 * direction, transaction type, terminal, swipe and reader. Phase-keyed accessors pick the check-in
 * or check-out field, so callers can handle either phase with the same code. The enable and swipe
 * flags of a phase are also seen together as one VirtualOperationReception value with three
 * states. copyTo and set write and read a fixed binary layout of SIZE bytes in a ByteStore, and
 * the two must keep the same order.
 */
package axs.wsm.beans;

import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.DbTypes;

import java.io.Serializable;

public class FakeTransactionConfiguration implements Serializable, Cloneable, DbTypes {

	private static final long serialVersionUID = 1L;
	
	private boolean enableCheckIn = false;
	private int terminalCheckIn = 0;
	/**
	 * Entry is on by default for check-in but off for check-out, so a new instance already tells
	 * the two phases apart.
	 */
	private boolean entryCheckIn = true;
	private int ttypeCheckIn = 0;
	private boolean enableCheckOut = false;
	private int terminalCheckOut = 0;
	private boolean entryCheckOut = false;
	private int ttypeCheckOut = 0;
	private boolean swipeCheckIn = false;
	private boolean swipeCheckOut = false;
	private int readerCheckIn = 0;
	private int readerCheckOut = 0;

	/**
	 * Adds up to 25 bytes: one flag byte plus six 4-byte ints. This must match what copyTo writes
	 * and what set reads.
	 */
	public static int SIZE = 
			1 + 	// flags 
			4 + 	// terminal checkin
			4 + 	// ttype checkin
			4 + 	// terminal checkout
			4 + 	// ttype checkout
			4 +	// readerCheckIn
			4; 		// readerCheckout
	
	/**
	 * A shallow copy is enough, because every instance field is a primitive, so the clone shares
	 * no state with the original.
	 */
	@Override
	public FakeTransactionConfiguration clone() {
		try {
			return (FakeTransactionConfiguration) super.clone();
		} catch (CloneNotSupportedException e) {
			// impossibile!
			throw new UnknownError(e.toString());
		}
	}
	
	/**
	 * The phase accessors below test only for CHECKIN, so any other argument, null included,
	 * selects the check-out field.
	 */
	public static enum Phase { CHECKIN, CHECKOUT }
	
	public boolean isEntry(Phase p) {
		return p == Phase.CHECKIN ? isEntryCheckIn() : isEntryCheckOut();
	}
	
	public int getTtype(Phase p) {
		return p == Phase.CHECKIN ? getTtypeCheckIn() : getTtypeCheckOut();
	}
	
	public int getTerminal(Phase p) {
		return p == Phase.CHECKIN ? getTerminalCheckIn() : getTerminalCheckOut();
	}
	
	public boolean isEnable(Phase p) {
		return p == Phase.CHECKIN ? isEnableCheckIn() : isEnableCheckOut();
	}

	/**
	 * True when at least one phase is enabled, whatever the swipe flags say.
	 */
	public boolean isEnableEither() {
		return isEnableCheckIn() || isEnableCheckOut();
	}
	
	public boolean isEnableCheckIn() {
		return enableCheckIn;
	}

	public void setEnableCheckIn(boolean enableCheckIn) {
		this.enableCheckIn = enableCheckIn;
	}

	public boolean isEntryCheckIn() {
		return entryCheckIn;
	}

	public void setEntryCheckIn(boolean entryCheckIn) {
		this.entryCheckIn = entryCheckIn;
	}

	public int getTtypeCheckIn() {
		return ttypeCheckIn;
	}

	public void setTtypeCheckIn(int ttypeCheckIn) {
		this.ttypeCheckIn = ttypeCheckIn;
	}

	public int getTerminalCheckIn() {
		return terminalCheckIn;
	}

	public void setTerminalCheckIn(int terminalCheckIn) {
		this.terminalCheckIn = terminalCheckIn;
	}

	public boolean isEnableCheckOut() {
		return enableCheckOut;
	}

	public void setEnableCheckOut(boolean enableCheckOut) {
		this.enableCheckOut = enableCheckOut;
	}

	public int getTerminalCheckOut() {
		return terminalCheckOut;
	}

	public void setTerminalCheckOut(int terminalCheckOut) {
		this.terminalCheckOut = terminalCheckOut;
	}

	public boolean isEntryCheckOut() {
		return entryCheckOut;
	}

	public void setEntryCheckOut(boolean entryCheckOut) {
		this.entryCheckOut = entryCheckOut;
	}

	public int getTtypeCheckOut() {
		return ttypeCheckOut;
	}

	public void setTtypeCheckOut(int ttypeCheckOut) {
		this.ttypeCheckOut = ttypeCheckOut;
	}

	@Override
	public String toString() {
		return "FakeTransactionConfiguration [enableCheckIn=" + enableCheckIn
				+ ", terminalCheckIn=" + terminalCheckIn + ", entryCheckIn="
				+ entryCheckIn + ", ttypeCheckIn=" + ttypeCheckIn
				+ ", enableCheckOut=" + enableCheckOut + ", terminalCheckOut="
				+ terminalCheckOut + ", entryCheckOut=" + entryCheckOut
				+ ", ttypeCheckOut=" + ttypeCheckOut + "]";
	}



	/**
	 * Booleans contribute 1231 or 1237, as Boolean.hashCode does. All twelve fields are mixed in,
	 * the same set equals compares, so equal objects hash alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (enableCheckIn ? 1231 : 1237);
		result = prime * result + (enableCheckOut ? 1231 : 1237);
		result = prime * result + (entryCheckIn ? 1231 : 1237);
		result = prime * result + (entryCheckOut ? 1231 : 1237);
		result = prime * result + readerCheckIn;
		result = prime * result + readerCheckOut;
		result = prime * result + (swipeCheckIn ? 1231 : 1237);
		result = prime * result + (swipeCheckOut ? 1231 : 1237);
		result = prime * result + terminalCheckIn;
		result = prime * result + terminalCheckOut;
		result = prime * result + ttypeCheckIn;
		result = prime * result + ttypeCheckOut;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact classes means an instance of a subclass never equals an instance of this
		// class.
		if (getClass() != obj.getClass())
			return false;
		FakeTransactionConfiguration other = (FakeTransactionConfiguration) obj;
		if (enableCheckIn != other.enableCheckIn)
			return false;
		if (enableCheckOut != other.enableCheckOut)
			return false;
		if (entryCheckIn != other.entryCheckIn)
			return false;
		if (entryCheckOut != other.entryCheckOut)
			return false;
		if (readerCheckIn != other.readerCheckIn)
			return false;
		if (readerCheckOut != other.readerCheckOut)
			return false;
		if (swipeCheckIn != other.swipeCheckIn)
			return false;
		if (swipeCheckOut != other.swipeCheckOut)
			return false;
		if (terminalCheckIn != other.terminalCheckIn)
			return false;
		if (terminalCheckOut != other.terminalCheckOut)
			return false;
		if (ttypeCheckIn != other.ttypeCheckIn)
			return false;
		if (ttypeCheckOut != other.ttypeCheckOut)
			return false;
		return true;
	}

	public boolean isSwipeCheckIn() {
		return swipeCheckIn;
	}

	public void setSwipeCheckIn(boolean swipeCheckIn) {
		this.swipeCheckIn = swipeCheckIn;
	}

	public boolean isSwipeCheckOut() {
		return swipeCheckOut;
	}

	public void setSwipeCheckOut(boolean swipeCheckOut) {
		this.swipeCheckOut = swipeCheckOut;
	}
	
	/**
	 * The enable flag decides first: when it is off the result is NONE even if swipeCheckIn is
	 * true. Enabled with swipe gives SWIPE, for example enable=true and swipe=true. Enabled
	 * without swipe gives TRANSACTION.
	 */
	public VirtualOperationReception getVirtualOperationCheckIn() {
		VirtualOperationReception 	r;
		
		if (isEnableCheckIn()) {
			if (isSwipeCheckIn()) r = VirtualOperationReception.SWIPE;
			else r = VirtualOperationReception.TRANSACTION;
		} else r = VirtualOperationReception.NONE;
		
		return r;
	}
	
	/**
	 * Sets both flags for every value, and NONE also clears swipe, so getVirtualOperationCheckIn
	 * returns the value just set. A null argument throws NullPointerException at the enum switch.
	 */
	public void setVirtualOperationCheckIn(VirtualOperationReception r) {
		switch (r) {
		case NONE:
			setEnableCheckIn(false);
			setSwipeCheckIn(false);
			break;
		case TRANSACTION:
			setEnableCheckIn(true);
			setSwipeCheckIn(false);
			break;
		case SWIPE:
			setEnableCheckIn(true);
			setSwipeCheckIn(true);
			break;
		}
	}

	public VirtualOperationReception getVirtualOperationCheckOut() {
		VirtualOperationReception 	r;

		if (isEnableCheckOut()) {
			if (isSwipeCheckOut()) r = VirtualOperationReception.SWIPE;
			else r = VirtualOperationReception.TRANSACTION;
		} else r = VirtualOperationReception.NONE;

		return r;
	}

	/**
	 * Mirror of the check-in setter for the check-out flags. The same round trip holds, and so
	 * does the null behaviour.
	 */
	public void setVirtualOperationCheckOut(VirtualOperationReception r) {
		switch (r) {
		case NONE:
			setEnableCheckOut(false);
			setSwipeCheckOut(false);
			break;
		case TRANSACTION:
			setEnableCheckOut(true);
			setSwipeCheckOut(false);
			break;
		case SWIPE:
			setEnableCheckOut(true);
			setSwipeCheckOut(true);
			break;
		}
	}
	
	public VirtualOperationReception getVirtualOperation(Phase ph) {
		return ph == Phase.CHECKIN ? getVirtualOperationCheckIn() : getVirtualOperationCheckOut();
	}
	
	public int getReaderId(Phase ph) {
		return ph == Phase.CHECKIN ? getReaderCheckIn() : getReaderCheckOut();
	}

	public int getReaderCheckIn() {
		return readerCheckIn;
	}

	public void setReaderCheckIn(int readerCheckIn) {
		this.readerCheckIn = readerCheckIn;
	}

	public int getReaderCheckOut() {
		return readerCheckOut;
	}

	public void setReaderCheckOut(int readerCheckOut) {
		this.readerCheckOut = readerCheckOut;
	}

	/**
	 * Bits 0 to 5 of the flag byte carry enable, entry, enable and entry for check-out, then the
	 * two swipe flags. Bits 6 and 7 stay clear. The ints follow in the order terminal, ttype,
	 * terminal, ttype, reader, reader, which is not the order the fields are declared in.
	 */
	@Override
	public void copyTo(ByteStore bb) {
		BitField8 bf8 = new BitField8();
		
		bf8.set(0, enableCheckIn);
		bf8.set(1, entryCheckIn);
		bf8.set(2, enableCheckOut);
		bf8.set(3, entryCheckOut);
		bf8.set(4, swipeCheckIn);
		bf8.set(5, swipeCheckOut);
		
		bb.putByte(bf8.get());
		bb.putInt(terminalCheckIn);
		bb.putInt(ttypeCheckIn);
		bb.putInt(terminalCheckOut);
		bb.putInt(ttypeCheckOut);
		bb.putInt(readerCheckIn);
		bb.putInt(readerCheckOut);
	}

	/**
	 * Reads back in exactly the order copyTo wrote. For example, a flag byte with bits 0 and 4 set
	 * restores enableCheckIn and swipeCheckIn as true and every other flag as false. Changing the
	 * order in only one of the two methods would shift every value read after that point.
	 */
	@Override
	public void set(ByteStore bb) {
		BitField8 bf8 = new BitField8(bb.getByte());
		
		enableCheckIn = bf8.get(0);
		entryCheckIn = bf8.get(1);
		enableCheckOut = bf8.get(2);
		entryCheckOut = bf8.get(3);
		swipeCheckIn = bf8.get(4);
		swipeCheckOut = bf8.get(5);

		terminalCheckIn = bb.getInt();
		ttypeCheckIn = bb.getInt();
		terminalCheckOut = bb.getInt();
		ttypeCheckOut = bb.getInt();
		
		readerCheckIn = bb.getInt();
		readerCheckOut = bb.getInt();
	}

}
