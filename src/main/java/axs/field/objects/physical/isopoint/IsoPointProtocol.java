/*
 * Builds and checks the byte frames exchanged with an IsoPoint reader identified by a small slave
 * number. Polling frames are five bytes, built by polling and recognised by isPolling. Every other
 * command goes through selecting, which adds one to each payload byte and appends a two-character
 * XOR checksum and a closing byte. getDateTime, also reached through dateUnlock, stores a six-byte
 * password taken from the date and time it sends and stamps lastDateTime. encrypt and decrypt
 * index that password, so a date-time frame must be built before either is called, and
 * isPasswordElapsed and fireDateTime decide when it is renewed.
 */
package axs.field.objects.physical.isopoint;

import axs.util.BaseDateTime;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

import java.io.IOException;

public class IsoPointProtocol
{
	/**
	 * Slave number offset by BASE_ADDRESS, as placed in frames: slave 2 gives 0x32.
	 */
	private final byte address;
	private final byte slaveAddress;

	public static final byte ACK = 0x65;
	public static final byte NAK = 0x7A;

	/**
	 * POL and SEL codes reuse the same values (0b0001 is both configuration codes), so the frame
	 * type built around a code decides its meaning.
	 */
	public static final byte POL_CONFIGURATION	= 0b0001;
	public static final byte POL_SWIPE		= 0b0010;
	public static final byte POL_KEYBOARD		= 0b0011;
	public static final byte SEL_DIGITAL_INPUT	= 0b0100;
	public static final byte POL_IDENTIFIER		= 0b0111;
	public static final byte POL_READER		= 0b1100;
	public static final byte POL_GENERIC		= 0b1111;

	public static final byte SEL_CONFIGURATION	= 0b0001;
	public static final byte SEL_DATE_TIME		= 0b0010;
	public static final byte SEL_DISPLAY		= 0b0011;
	public static final byte SEL_DIGITAL_OUT	= 0b0100;
	public static final byte SEL_IP_ADDRESS		= 0b1101;
	public static final byte SEL_AUTHENTICATION	= 0b1110;

	private static final byte BASE_ADDRESS = 0x30;
	private static final boolean ENCRYPTION = true;
	
	/**
	 * Cached date that getDayOfWeek reuses to skip recomputing when the same day is asked for
	 * again.
	 */
	private BaseDateTime date = new BaseDateTime();
	
	/**
	 * Set only by getDateTime and null until then; encrypt and decrypt index it by position modulo
	 * its length.
	 */
	private byte[] password;
	private long lastDateTime;
	
	public static final byte ZERO = (byte)0b00000000;

	public static final byte ROW1 = (byte)0b00000000;
	public static final byte ROW2 = (byte)0b00000001;

	public static final byte OUT_RELE_1 = (byte)0b00000001;
	public static final byte OUT_RELE_2 = (byte)0b00000010;
	public static final byte OUT_BEEP   = (byte)0b00000100;
	public static final byte OUT_ERROR  = (byte)0b00001000;
	public static final byte OUT_PIN    = (byte)0b00010000;
	
	public IsoPointProtocol(byte address) {
		super(); this.address = MathUtils.getByte(BASE_ADDRESS + address);
		
		this.slaveAddress = address;
	}

	public byte getAddress(byte b) {
		return MathUtils.getByte(b - BASE_ADDRESS);
	}
	
	/**
	 * Accepts a byte whose high nibble is 3 or 2 and whose low nibble equals the slave number, so
	 * slave 2 accepts 0x32 and 0x22 and rejects 0x33.
	 */
	public void checkAddress(byte b) throws IOException {
		byte high = MathUtils.getLeftNibble(b);
		
		if ((high != 0b0011 && high != 0b0010) || MathUtils.getRightNibble(b) != slaveAddress) {
			throw new IOException("Invalid address: [" + TextUtils.hex(b) + "] != {[3" + this.slaveAddress + "],[2" + this.slaveAddress + "]}");
		}
	}
	
	public boolean isPolling(byte[] m) {
		if (m == null) {
			return false;
		}
		
		// Checks field by field for the same five-byte shape that polling builds, against this
		// reader's address.
		return m.length == 5 && m[4] == 110 && m[2] == address && m[1] == 115 && m[0] == 115;
	}
	
	public byte[] polling(byte command) {
		return new byte[] { 115, 115, address, command, 110 };
	}
	
	public boolean isAck(byte b) {
		return b == ACK;
	}
	
	public boolean isNak(byte b) {
		return b == NAK;
	}
	
	/**
	 * Plain XOR of len bytes starting at ofs; an empty range gives 0.
	 */
	public byte lrc(byte[] buffer, final int ofs, final int len) {
		int crc = 0;
		
		for (int i = 0; i < len; i++) {
			crc ^= buffer[ofs + i];
		}
		
		return MathUtils.getByte(crc);
	}
	
	/**
	 * lrc1 and lrc2 turn the checksum's two nibbles into characters offset by BASE_ADDRESS: 0x5A
	 * becomes 0x35, then 0x3A.
	 */
	public byte lrc1(byte crc) {
		return MathUtils.getByte(BASE_ADDRESS + MathUtils.getLeftNibble(crc));
	}
	
	public byte lrc2(byte crc) {
		return MathUtils.getByte(BASE_ADDRESS + MathUtils.getRightNibble(crc));
	}
	
	public byte[] selecting(byte command, byte[] message) {
		// Frame is five header bytes, the payload, two checksum bytes and a closing byte, so a
		// 7-byte payload makes a 15-byte frame.
		byte[] m = new byte[5 + message.length + 2 + 1];
		
		m[0] = 115;
		m[1] = 115;
		m[2] = 118;
		m[3] = address;
		m[4] = command;
		
		for (int i = 0; i < message.length; i++) {
			// Each payload byte is sent as its value plus one, and the checksum below covers these
			// shifted bytes.
			m[5 + i] = MathUtils.getByte(1 + message[i]);
		}
		
		// Checksum spans from the address byte at index 3 through the last payload byte, leaving
		// the first three header bytes out.
		byte crc = lrc(m, 3, 2 + message.length);
		
		int ofs = 5 + message.length;
		
		m[ofs + 0] = lrc1(crc);
		m[ofs + 1] = lrc2(crc);

		m[ofs + 2] = 121;
		
		return m;
	}
	
	public void encrypt(byte[] m, final int ofs, final int len) {
		for (int i = 0; i < len; i++) {
			// Each byte is raised by one and subtracted from 0x65, the result is XORed with the
			// password byte for its position (cycling every six bytes) XORed with the index, and
			// bit 7 is then set.
			m[ofs + i] = (byte)TextUtils.setBit(MathUtils.getByte(0 + (0x65 - (m[ofs + i] + 1) ^ (password[i % password.length] ^ i))), 7, true);
		}
	}
	
	public void decrypt(byte[] m, final int ofs, final int len) {
		for (int i = 0; i < len; i++) {
			// Clears bit 7, XORs with the same key byte and index, subtracts the result from 0x65
			// and takes one more away.
			m[ofs + i] = MathUtils.getByte(0x65 - (((int)TextUtils.setBit(m[ofs + i], 7, false) - 0 ^ (password[i % password.length] ^ i))) - 1);
		}
	}
	
	private byte getDayOfWeek(int year, int month, int day) {
		if (date.getYear() != year || date.getMonth() != month || date.getDay() != day) {
			date.setTime(BaseDateTime.getTime(year, month, day));
		}
		
		int weekDay = date.getWeekDay();
		
		// Maps BaseDateTime's week day 0 to 6 and shifts every other value down by one, so 1
		// becomes 0.
		return weekDay == 0 ? 6 : MathUtils.getByte(weekDay - 1);
	}
	
	public boolean hasPassword() {
		return password != null;
	}
	
	public byte[] getDateTime() {
		// Fields come from a freshly constructed BaseDateTime rather than from the cached date
		// field.
		BaseDateTime date = new BaseDateTime();

		return getDateTime(MathUtils.getShort(date.getYear()), MathUtils.getByte(date.getMonth()), MathUtils.getByte(date.getDay()), MathUtils.getByte(date.getHour()), MathUtils.getByte(date.getMinute()), MathUtils.getByte(date.getSecond()));
	}
	
	public void fireDateTime() {
		// Zeroing the stamp makes the five-minute window in isPasswordElapsed count from the
		// epoch.
		lastDateTime = 0;
	}
	
	public boolean isPasswordElapsed() {
		// Window is five minutes (5 × 60000 ms) from the last date-time frame built.
		return TimeUtils.isElapsed(lastDateTime, 5 * 60000L);
	}
	
	public byte[] getDateTime(short year, byte month, byte day, byte now_h, byte now_i, byte now_s) {
		lastDateTime = System.currentTimeMillis();
		
		// Only the two-digit year is sent, so a year such as 2024 goes out as 24.
		byte now_y = MathUtils.getByte(year - 2000);
		
		// Password runs in the reverse of the payload order below, seconds first and year last,
		// and every call replaces it, including dateUnlock.
		password = new byte[] { now_s, now_i, now_h, day, month, now_y };
		
		byte weekDay = getDayOfWeek(year, month, day);
		
		return selecting(SEL_DATE_TIME, new byte[] { now_y, month, day, now_h, now_i, now_s, weekDay });
	}
	
	public byte[] configuration(boolean enabled) {
		// Starts with bit 5 set (0b01101000); enabling clears it, giving 0b01001000.
		byte enable_control = (byte)0b01101000;
		
		if (enabled) {
			enable_control = (byte)TextUtils.setBit(enable_control, 5, false); // bit 5 => 0 => enabled
		}
		
		return selecting(SEL_CONFIGURATION, new byte[] {
			
			(byte)'&',					// Terminator 1
			(byte)'&',					// Terminator 2
			(byte)0b00010000, (byte)0b00000000,	// Time Cut: 1[seconds], 0[inhibited]
			(byte)0b00000000, (byte)0b00000000,	// Codes to Read 1 and 2: 0[All codes]
			(byte)0b00000000, (byte)0b00000000,	// Codes to Read 3 and 4: 0[All codes]
			(byte)0b00000000, (byte)0b00000000,	// Codes to Read 5 and 6: 0[All codes]
			(byte)0b00000000, (byte)0b00000000,	// Codes to Read 7 and 8: 0[All codes]
			(byte)0b00000000, (byte)0b00000000,	// Codes to Read 9 and 10: 0[All codes]
			(byte)0b00000000, (byte)0b00000000,	// Codes to Read 11, 12: 0[All codes]
			(byte)0b00000011,				// Symbols(s) for validation: 3[just one symbol]
			enable_control					// Enables - Bit 5: 0[Clock and Data enabled], 1[Enter not available] 
		});
	}

	public byte[] display(byte row, byte[] text) {
		// Fills the header with ROW1 and ZERO and passes the caller's row as the third byte.
		return display(ROW1, ZERO, row, text);
	}
	
	public byte[] emptyRow(byte row) {
		// Blanks a row with 16 zero bytes, which selecting sends as 0x01 each.
		return display(row, ZERO, ZERO, new byte[16]);
	}
	
	public byte[] display(byte row1, byte prog_id, byte row2, byte[] text) {
		byte[] message = new byte[3 + text.length];

		message[0] = row1;
		message[1] = prog_id;
		message[2] = row2;

		for (int i = 0; i < text.length; i++) {
			// Text is upper-cased byte by byte before framing.
			message[3 + i] = MathUtils.getByte(Character.toUpperCase(text[i]));
		}
		
		return selecting(SEL_DISPLAY, message);
	}
	
	public byte[] output(byte o, byte t1, byte t2, byte t3, byte t4, byte t5) {
		// Masking off the two relay bits leaves the output flags. o = OUT_RELE_1|OUT_BEEP (0b101)
		// masks to 0b100 and takes the beep branch with timer t3, while two flags together or
		// relays alone fall to the default, which sends t3 and t4.
		switch (o & 0b11111100) {
		case OUT_BEEP:  return selecting(SEL_DIGITAL_OUT, new byte[] { o, t1, t2, t3    }); // t3 timer
		case OUT_ERROR: return selecting(SEL_DIGITAL_OUT, new byte[] { o, t1, t2, t4    }); // t4 timer
		case OUT_PIN:   return selecting(SEL_DIGITAL_OUT, new byte[] { o, t1, t2, t5    }); // t5 timer
		default:        return selecting(SEL_DIGITAL_OUT, new byte[] { o, t1, t2, t3, t4,   }); 
		}
	}
	
	public byte[] ipMessage(String message) {
		// Holds 16 display characters, with longer text cut off and shorter text padded with
		// spaces; the 17th byte stays 0 and is sent as 0x01.
		byte[] buffer = new byte[17];
		
		for (int i = 0; i < 16; i++) {
			if (i < message.length()) {
				buffer[i] = MathUtils.getByteFromChar(message.charAt(i));
			} else {
				buffer[i] = MathUtils.getByteFromChar(' ');
			}
		}
		
		return selecting(SEL_IP_ADDRESS, buffer);
	}
	
	public byte[] dateUnlock() {
		// Sends a date-time frame for a fixed moment, which also resets the password to that
		// moment's bytes and restarts the five-minute window.
		return getDateTime(
			MathUtils.getShort(2013), MathUtils.getByte(8), MathUtils.getByte(5),
			MathUtils.getByte(15), MathUtils.getByte(48), MathUtils.getByte(29)
		);
	}
	
	/**
	 * Key bytes pass through selecting like any other payload, each raised by one.
	 */
	public byte[] getAuthentication() {
		// 16-byte device authentication key
		return selecting(SEL_AUTHENTICATION, new byte[] {
			0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0
		});
	}
}
