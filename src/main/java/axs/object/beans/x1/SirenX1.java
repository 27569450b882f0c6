package axs.object.beans.x1;

import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.DbTypes;
import axs.util.MathUtils;

import com.google.common.base.Preconditions;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;

/**
 * Bean used to represent siren activation schedules.
 */
public final class SirenX1 implements DbTypes, Comparable<SirenX1>, Cloneable {
	
	/* masks and constants */
	
	private static final int RELAY_OP_MASK = 0xC0;
	/**
	 * The low 6 bits hold the numeric value of an hour or minute; 59 fits in them. Bits 7 and 6
	 * flag a jolly ('_') tens or ones digit.
	 */
	private static final int TIME_MASK = 0x3F;
	private static final int TENS_JOLLY = 0x80;
	private static final int ONES_JOLLY = 0x40;
	
	/* operation bytes, first byte when operation is not relay */
	
	private static final byte OP_NONE = 0;
	private static final byte OP_GPRS = 1;
	private static final byte OP_BOOT = 3;
	private static final byte OP_WIFI_RESTART = 4;

	/* fields */
	
	private SirenX1_Op operation = null;
	private byte relayActivationTime = 1;
	private byte relayNumber = 1;
	private char hourTens = '0';
	private char hourOnes = '0';
	private char minuteTens = '0';
	private char minuteOnes = '0';
	private boolean monday;
	private boolean tuesday;
	private boolean wednesday;
	private boolean thursday;
	private boolean friday;
	private boolean saturday;
	private boolean sunday;
	private boolean festivity;

	@Override
	public int compareTo(SirenX1 o) {
		// Sorting is by time first, then by operation (none first); digitJollyFirst puts a jolly
		// digit before any real digit.
		return ComparisonChain.start()
			.compare(digitJollyFirst(hourTens), digitJollyFirst(o.hourTens))
			.compare(digitJollyFirst(hourOnes), digitJollyFirst(o.hourOnes))
			.compare(digitJollyFirst(minuteTens), digitJollyFirst(o.minuteTens))
			.compare(digitJollyFirst(minuteOnes), digitJollyFirst(o.minuteOnes))
			.compare(operation, o.operation, Ordering.natural().nullsFirst())
			.result();
	}
	
	@Override
	public SirenX1 clone() {
		try {
			return (SirenX1) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new UnknownError(e.getMessage());
		}
	}

	/**
	 * @param c character to be converted as int.
	 * @return jolly character as -1, otherwise given char as int.
	 */
	private static int digitJollyFirst(char c) {
		// Returning -1 for '_' places it below every digit character.
		return c == '_' ? -1 : c;
	}
	
	/**
	 * @return string representation of this object ready to be inserted in 
	 * X1 file.
	 */
	public String toX1Record() {
		/* format is hhmm,<x1 op>,SMTWTFSF */
		final StringBuilder buf = new StringBuilder(19);
		buf.append(hourTens);
		buf.append(hourOnes);
		buf.append(minuteTens);
		buf.append(minuteOnes);
		buf.append(',');
		// A null operation makes this switch throw NullPointerException, so toString fails on an
		// empty schedule.
		switch (operation) {
		case RELAY_ON:
			buf.append(relayNumber).append(",255");
			break;
		case RELAY_OFF:
			buf.append(relayNumber).append(",0");
			break;
		case RELAY_TIMED:
			// The activation time is a signed byte, so it is shown unsigned; 0xFF prints as 255.
			buf.append(relayNumber).append(',').append(MathUtils.getUnsignedByte(relayActivationTime));
			break;
		case GPRS_ON:
			buf.append("G,1");
			break;
		case GPRS_OFF:
			buf.append("G,0");
			break;
		case REBOOT:
			buf.append("!,0");
			break;
		case RESTART_WIFI:
			buf.append("W");
			break;
		default:
			throw new IllegalStateException("Unknown operation: "+operation);
		}
		buf.append(',');
		// Days are written Sunday first, followed by the festivity flag, for example
		// "0830,2,255,SMTWTF-F".
		buf.append(sunday ? 'S' : '-');
		buf.append(monday ? 'M' : '-');
		buf.append(tuesday ? 'T' : '-');
		buf.append(wednesday ? 'W' : '-');
		buf.append(thursday ? 'T' : '-');
		buf.append(friday ? 'F' : '-');
		buf.append(saturday ? 'S' : '-');
		buf.append(festivity ? 'F' : '-');
		return buf.toString();
	}
	
	@Override
	public void copyTo(ByteStore store) {
		
		/* put operation state */
		
		if (operation == null) {
			// An empty schedule still takes the full 5 bytes: an op byte of zero, then 4 skipped
			// bytes.
			store.putByte(OP_NONE);
			store.move(4);
			return;
		}
		
		switch (operation) {
		case RELAY_ON:
			// Setting both top bits marks a relay operation; the relay number sits in the low 6
			// bits, which setRelayNumber enforces.
			store.putByte((byte)(RELAY_OP_MASK | relayNumber));
			store.putByte((byte)0xFF); // always 'on'
			break;
		case RELAY_OFF:
			store.putByte((byte)(RELAY_OP_MASK | relayNumber));
			store.putByte((byte)0); // always 'off'
			break;
		case RELAY_TIMED:
			store.putByte((byte)(RELAY_OP_MASK | relayNumber));
			store.putByte(relayActivationTime);
			break;
		case GPRS_ON:
			store.putByte(OP_GPRS);
			store.putByte((byte)1); // means true
			break;
		case GPRS_OFF:
			store.putByte(OP_GPRS);
			store.putByte((byte)0); // means false
			break;
		case REBOOT:
			store.putByte(OP_BOOT);
			store.move(1);
			break;
		case RESTART_WIFI:
			store.putByte(OP_WIFI_RESTART);
			store.move(1);
			break;
		default:
			throw new IllegalStateException("Unknown operation: "+operation);
		}
		
		/* put hour and minute, along possible jolly chars */
		
		int number = (10 * digitToInt(hourTens)) + digitToInt(hourOnes);
		
		// A jolly digit counts as 0 in the value and sets its flag bit. For example "_5" gives 5 |
		// 0x80 = 0x85.
		if (hourTens == '_') {
			number |= TENS_JOLLY;
		}
		if (hourOnes == '_') {
			number |= ONES_JOLLY;
		}
		
		store.putByte((byte)number);
		
		number = (10 * digitToInt(minuteTens)) + digitToInt(minuteOnes);
		
		if (minuteTens == '_') {
			number |= TENS_JOLLY;
		}
		if (minuteOnes == '_') {
			number |= ONES_JOLLY;
		}
		
		store.putByte((byte)number);
		
		/* put selected week days */

		final BitField8 bits = new BitField8();
		
		// Bit 0 holds Sunday through bit 6 for Saturday, and bit 7 holds festivity; set reads them
		// back in the same order.
		bits.set(0, sunday);
		bits.set(1, monday);
		bits.set(2, tuesday);
		bits.set(3, wednesday);
		bits.set(4, thursday);
		bits.set(5, friday);
		bits.set(6, saturday);
		bits.set(7, festivity);
		
		store.putByte(bits.get());
	}
	
	@Override
	public void set(ByteStore store) {
		/* get next byte to determine operation type */
		final byte firstByte = store.getByte();
		// always read operation weight
		relayActivationTime = store.getByte();
		/* check first byte, for relay operation or something else */
		if ((firstByte & RELAY_OP_MASK) == RELAY_OP_MASK) {
			// Clears the two flag bits and keeps the relay number.
			relayNumber = (byte) (firstByte & ~RELAY_OP_MASK); // removes mask from number 
			// The second byte chooses the relay mode: 0 means off, 0xFF means always on, and any
			// other value is a timed activation.
			if (relayActivationTime == 0) {
				operation = SirenX1_Op.RELAY_OFF;
			} else {
				if (MathUtils.getUnsignedByte(relayActivationTime) == 0xFF) {
					operation = SirenX1_Op.RELAY_ON;
				} else {
					operation = SirenX1_Op.RELAY_TIMED;
				}
			}
		} else { // not relay
			// For non-relay operations the relay number is reset to zero.
			relayNumber = 0; // means no relay
			switch (firstByte) {
			case OP_GPRS:
				// any non-zero value means gprs on
				operation = relayActivationTime == 0 ? SirenX1_Op.GPRS_OFF : SirenX1_Op.GPRS_ON;
				break;
			case OP_BOOT:
				operation = SirenX1_Op.REBOOT;
				break;
			case OP_WIFI_RESTART:
				operation = SirenX1_Op.RESTART_WIFI;
				break;
			default: // ignore
				operation = null;
				// An unknown op byte skips the remaining 3 bytes so the stream stays aligned, and
				// the time and day fields keep their previous values.
				store.move(3); // move to skip unsupported operation
				return;
			}
		}
		/* hh and mm are always present */
		byte b = store.getByte();
		final int hour = (b & TIME_MASK);
		// Example: byte 0x49 has the ones-jolly flag set and a value of 9, which decodes to "0_".
		hourTens = (b & TENS_JOLLY) != 0 ? '_' : (char)('0' + (hour / 10));
		hourOnes = (b & ONES_JOLLY) != 0 ? '_' : (char)('0' + (hour % 10));
		// get minute next
		b = store.getByte();
		final int minute = b & TIME_MASK;
		minuteTens = (b & TENS_JOLLY) != 0 ? '_' : (char)('0' + (minute / 10));		
		minuteOnes = (b & ONES_JOLLY) != 0 ? '_' : (char)('0' + (minute % 10));
		// get final week day settings
		final BitField8 bits = new BitField8(store.getByte());
		sunday = bits.get(0);
		monday = bits.get(1);
		tuesday = bits.get(2);
		wednesday = bits.get(3);
		thursday = bits.get(4);
		friday = bits.get(5);
		saturday = bits.get(6);
		festivity = bits.get(7);
	}
	
	private static int digitToInt(char c) {
		return c == '_' ? 0 : c - '0';
	}
	
	@Override
	public String toString() {
		return toX1Record();
	}

	public SirenX1_Op getOperation() {
		return operation;
	}
	public void setOperation(SirenX1_Op operation) {
		// Only the decoding in set can clear the operation; this setter rejects null.
		this.operation = Preconditions.checkNotNull(operation);
	}
	public boolean hasOperation() {
		return operation != null;
	}
	public byte getRelayActivationTime() {
		return relayActivationTime;
	}
	public void setRelayActivationTime(byte relayActivationTime) {
		this.relayActivationTime = relayActivationTime;
	}
	public byte getRelayNumber() {
		return relayNumber;
	}
	public void setRelayNumber(byte relayNumber) {
		// Bits 7 and 6 are reserved for the relay flag, so relay numbers are limited to 0..63.
		if ((relayNumber & RELAY_OP_MASK) != 0) {
			throw new IllegalArgumentException("Invalid relay number: "+relayNumber);
		}
		this.relayNumber = relayNumber;
	}
	public char getHourTens() {
		return hourTens;
	}
	public char getHourOnes() {
		return hourOnes;
	}
	public void setHour(char hourTens, char hourOnes) {
		
		if (isInvalidHour(hourTens, hourOnes)) {
			throw new IllegalArgumentException("Invalid hour: "+hourTens+hourOnes);
		}
		this.hourTens = hourTens;
		this.hourOnes = hourOnes;
	}

	public static boolean isInvalidHour(char hourTens, char hourOnes) {
		return
			/*
			 * first digit is either a number between 0 and 2 or a jolly char
			 */
			hourTens < '0' || hourTens > '2' && hourTens != '_'
				||
			/*
			 * second digit is either a number between 0 and 9 if first is not 2
			 * or between 0 and 3 if first is 2 or is a jolly char
			 */
			hourOnes < '0' || hourOnes > '9' && hourOnes != '_'
				||
			(
				hourTens == '2' && hourOnes > '3' && hourOnes != '_'
			);
	}
	
	public char getMinuteTens() {
		return minuteTens;
	}
	public char getMinuteOnes() {
		return minuteOnes;
	}
	public void setMinute(char minuteTens, char minuteOnes) {
		
		if (isInvalidMinute(minuteTens, minuteOnes)) {
			throw new IllegalArgumentException("Invalid minute: "+minuteTens+minuteOnes);
		}
		
		this.minuteTens = minuteTens;
		this.minuteOnes = minuteOnes;
	}

	public static boolean isInvalidMinute(char minuteTens, char minuteOnes) {
		return
			// first digit is between 0 and 5 or jolly
			minuteTens < '0' || minuteTens > '5' && minuteTens != '_'
				||
			// second digit is between 0 and 9 or jolly
			minuteOnes < '0' || minuteOnes > '9' && minuteOnes != '_';
	}
	
	public boolean isMonday() {
		return monday;
	}
	public void setMonday(boolean monday) {
		this.monday = monday;
	}
	public boolean isTuesday() {
		return tuesday;
	}
	public void setTuesday(boolean tuesday) {
		this.tuesday = tuesday;
	}
	public boolean isWednesday() {
		return wednesday;
	}
	public void setWednesday(boolean wednesday) {
		this.wednesday = wednesday;
	}
	public boolean isThursday() {
		return thursday;
	}
	public void setThursday(boolean thursday) {
		this.thursday = thursday;
	}
	public boolean isFriday() {
		return friday;
	}
	public void setFriday(boolean friday) {
		this.friday = friday;
	}
	public boolean isSaturday() {
		return saturday;
	}
	public void setSaturday(boolean saturday) {
		this.saturday = saturday;
	}
	public boolean isSunday() {
		return sunday;
	}
	public void setSunday(boolean sunday) {
		this.sunday = sunday;
	}
	public boolean isFestivity() {
		return festivity;
	}
	public void setFestivity(boolean festivity) {
		this.festivity = festivity;
	}
}
