package axs.hardware;

import axs.interfaces.local.support.Level;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.CommonSettings;
import axs.utilities.run.LevelImpl;

public class PortUtils {

	public static final byte ERROR = -1;

	// led colors
	public static final int RED = 0;
	public static final int GREEN = 1;
	public static final int BLUE = 2;
	public static final int YELLOW = 3;
	public static final int OFF = 4;

	public static final int RIGHT = 0x00;
	public static final int LEFT = 0x02;
	public static final int UP = 0x04;
	public static final int DOWN = 0x06;

	public static final int MIN_TX_COUNTER = 0;
	public static final int MAX_TX_COUNTER = 15;

	public static final int MIN_CONTRAST = 0;
	public static final int MAX_CONTRAST = 255;

	public static final int POWER_UNKNOWN = 0;
	public static final int POWER_OK = 1;
	public static final int POWER_BATTERY = 2;
	public static final int POWER_OFF = 3;
	public static final int BATTERY_FAILURE = 4;
	public static final int BATTERY_MISSING = 5;
	public static final String[] POWER = {"UNKNOWN", "OK", "BATTERY", "POWER_OFF", "BATTERY_FAILURE", "BATTERY_MISSING"};

	/**
	 * 
	 * @see PortUtils#TAMPER_UNKNOWN
	 * @see PortUtils#TAMPER_OK
	 * @see PortUtils#TAMPER_ALARM
	 */
	public static String[] TAMPER = {"UNKNOWN", "OK", "ALARM"};

	public static final int TAMPER_UNKNOWN = 0;
	public static final int TAMPER_OK = 1;
	public static final int TAMPER_ALARM = 2;

	public static final int TAMPER_BOX_UNKNOWN = 0;
	public static final int TAMPER_BOX_OK = 1;
	public static final int TAMPER_BOX_ALARM = 2;

	private static final short ADDRESS_MODE = (short)0x8000;
	private static final short ADDRESS_VERSION = (short)0x8001;
	
	//
	// POWER
	//
	// bit 7 = valore di ritorno per pulsante di accensione (se 0 dunque e' stata mandata la notifica per mancanza di alimentazione)
	// bit 6 = 1 = ok alimentatore , 0 = mancanza di alimentazione spegnimento imminente a causa di batteria scarica
	/**
	 * @see #getPowerValue()
	 */
	private static final short ADDRESS_POWER = (short)0x8002; // power manager

	/**
	 * @see #getTamperBoxValue()
	 */
	private static final short ADDRESS_BOX_TAMPER = (short)0x03FE;

	//
	// BEEPER
	//
	// beeper generator on / off
	private static final short ADDRESS_BEEP_LIGHT = (short)0x8003;
	
	//
	// LED
	//
	// led & light
	private static final short ADDRESS_LED_REG1 = (short)0x8003;
	private static final short ADDRESS_LED_REG2 = (short)0x8004;

	//
	// LCD
	//
	// contrast reg.
	private static final short ADDRESS_CONTRAST = (short)0x8005; // contrast
	
	//
	// TRASMITTERS
	//
	private static final short ADDRESS_CHANNEL_A = (short)0x8006;
	private static final short ADDRESS_CHANNEL_B = (short)0x8007;

	//
	// TAMPERS
	//
	private static final short ADDRESS_TAMPER = (short)0x8008;

	/**
	 * Used to allow entering tamper signal on {@link #ADDRESS_TAMPER}.
	 * @see #getTamperValue()
	 */
	private static final short ADDRESS_INT_TAMPER = (short)0x8009;

	//
	// XPOINT
	//
	private static final short XPOINT_ADDRESS_IRQ_ENABLE = (short)0x8009;
	private static final byte OP_READER_INTERRUPT_BIT = 5;
	private static final short XPOINT_ADDRESS_OP_DATUM = (short)0x8007;
	private static final byte OP_READER_DATUM_WIEGAND_BIT = 7;
	private static final boolean TURN_ON =  true;
	private static final boolean TURN_OFF = false;

	// clear masks of led-light
	private static final int F_CLEAR_MASK = 0x8F;
	private static final int X_CLEAR_MASK = 0xF8;
	private static final int C_CLEAR_MASK = 0x88;

	// led
	private static final int A_CLEAR_MASK = 0x00;
	private static final int X_KEY = 0x00;
	private static final int F_KEY = 0x04;

	private static final boolean SHOULD_USE_BELL = CommonSettings.isUseBell();

	/**
	 * Volatile, because setIPort can swap the port while I/O runs on other threads; read and write
	 * copy it once and lock on that copy.
	 */
	private static volatile IPort iport = new Port();

	/*
	 * Synch level for Op Reader register: if equals/less than 0,
	 * we have to restore Wiegand data (writing bits) on port.
	 * 
	 * @see #registerOpReaderListener(boolean)
	 */
	private static final Level opReaderListeners = new LevelImpl();

	public static boolean isXpoint() {
		return isHardwareType(0);
	}

	/**
	 * Only the low nibble of the mode register gives the hardware type, e.g. 0x10 and 0x00 both
	 * match 0; a failed read gives false.
	 */
	private static boolean isHardwareType(final int hardwareType) {
		final int v = read(ADDRESS_MODE);
		if (v == ERROR) {
			return false;
		}
		return (v & 15) == hardwareType;
	}

	public static boolean isWriteEnabled() {
		return isReadEnabled() && CommonSettings.isPortWriteEnabled();
	}

	public static boolean isReadEnabled() {
		return CommonSettings.isPortReadEnabled();
	}

	/**
	 * @return -1 if something wrong happens.
	 */
	public static int getPortValue(final int port) {
		return read(MathUtils.getRightShort(port));
	}

	/**
	 * @return -1 if something wrong happens.
	 */
	public static int setPortValue(final int port, final byte value) {
		return write(MathUtils.getRightShort(port), value);
	}

	public static byte setTx(final int tx, final byte counter) {
		// Any of channels 0..3 is accepted, but only 0 goes to channel A; 1, 2 and 3 all write
		// channel B.
		if (tx != 0 && tx != 1 && tx != 2 && tx != 3) {
			return ERROR;
		}
		// A counter outside 0..15 is not written and is returned unchanged, so callers cannot tell
		// it apart from a successful write.
		return safeSet(tx == 0 ? ADDRESS_CHANNEL_A : ADDRESS_CHANNEL_B, counter, MIN_TX_COUNTER, MAX_TX_COUNTER);
	}

	public static byte setContrast(final byte contrast) {
		// contrast is a signed byte, so values 128..255 arrive as negatives and are range-checked
		// as unsigned.
		return safeSet(ADDRESS_CONTRAST, contrast, MIN_CONTRAST, MAX_CONTRAST);
	}

	public static byte getContrast() {
		// Casting to byte turns the -1 error into 0xFF, so an error looks the same as a contrast
		// of 255.
		return (byte)read(ADDRESS_CONTRAST);
	}

	public static boolean setLcdLight(final boolean light) {
		return setBit(ADDRESS_LED_REG1, 7, light);
	}

	public static byte getCpldVersion() {
		return (byte)read(ADDRESS_VERSION);
	}

	/**
	 * 
	 * @return true if beep is already on or if writing beep port goes OK.
	 */
	public static boolean beep(final boolean beep) {
		return setBit(ADDRESS_BEEP_LIGHT, 3, beep);
	}

	public static boolean beep(final int numberOfBeeps) {
		return beep(numberOfBeeps, 1);
	}

	/**
	 * A "normal" beep operation.
	 * @return true if Bell played or if we could start beeping.
	 * @see Bell
	 */
	public static boolean beep(final int numberOfBeeps, final int timeout) {
		// When Bell accepts the request the hardware beeper is not used; if Bell refuses, the code
		// falls back to the port beeper.
		if (Bell.isActive()) {
			if (Logger.isEnabled()) {
				Logger.genericReport("Bell is used.");
			}
			if (Bell.playing(numberOfBeeps, timeout)) {
				return true;
			}
		}
		// A beep already in progress makes this call return false instead of starting a second
		// BeepHelper.
		if(isBeeping()) {
			return false;
		}
		final BeepHelper helper = new BeepHelper(numberOfBeeps, timeout);
		helper.start();
		return true;
	}

	/**
	 * This is the "intensive" use of beeper (as on login failures).
	 * @return null if Bell is used, otherwise the started beeper.
	 */
	public static BeepHelper playing(final byte[] timings) {
		final BeepHelper beeper;
		if (SHOULD_USE_BELL && Bell.isActive()) {
			Bell.playing(timings);
			beeper = null;
		}
		else {
			beeper = new BeepHelper(timings);
			beeper.start();
		}
		return beeper;
	}
	
	public static void mute() {
		// With Bell active, both the Bell and the beeper bit are silenced.
		if (Bell.isActive()) {
			Bell.playing(Bell.NO_BUZZ);
			beep(false);
		}
		else {
			BeepHelper.mute();
		}
	}
	
	/**
	 * @return true if beeper is beeping.
	 * @see #beep(boolean)
	 * @see #mute()
	 * @see BeepHelper
	 * @see #beep(int)
	 * @see #beep(int, int)
	 */
	public static boolean isBeeping() {
		return getBit(ADDRESS_BEEP_LIGHT, 3);
	}

	/**
	 * 
	 * @return {@link #POWER_UNKNOWN} if something wrong happens.
	 */
	public static int getPowerValue() {
		int ret = POWER_UNKNOWN; // 0;
		int addr = read(ADDRESS_POWER);
		if (addr == -1) {
			ret = POWER_UNKNOWN; // 0;
		}
		else {
			// Bit 7 clear means mains power is gone, and that takes priority over the bit 6
			// battery check.
			if (!TextUtils.getBit(addr, 7)) {
				ret = POWER_OFF; // 3;
			}
			else if (!TextUtils.getBit(addr, 6)) {
				ret = POWER_BATTERY; // 2;
			}
			else {
				ret = POWER_OK; // 1;
			}
		}
		return ret;
	}

	public static int getTamperValue() {
		// The tamper input must be enabled first; if the enable write fails the state is reported
		// as unknown.
		if (!setBit(ADDRESS_INT_TAMPER, 1, true)) {
			return TAMPER_UNKNOWN; // 0;
		}
		else {
			final int value = read(ADDRESS_TAMPER);
			if (value == -1) {
				return TAMPER_UNKNOWN; // 0;
			}
			else {
				if(TextUtils.getBit(value, 1)) {
					// A set alarm bit is cleared after it is seen, so the next call reports OK
					// until the tamper fires again.
					setBit(ADDRESS_TAMPER, 1, false);
					return TAMPER_ALARM; // 2;
				}
				else {
					return TAMPER_OK; // 1;
				}
			}	
		}
	}

	/** 
	 * 
	 * @return 1 if there are no problems or 0 if something goes wrong
	 * or 2 if tamper alarm is on.
	 */
	public static int getTamperBoxValue() {
		final int value = read(ADDRESS_BOX_TAMPER); // 1022 == 0x3fe
		if (value == -1) {
			return TAMPER_BOX_UNKNOWN; // 0;
		}
		return TextUtils.getBit(value, 5) ? TAMPER_BOX_ALARM : TAMPER_BOX_OK; // 2 : 1
	}

	public static void clear() {
		// NOTE: also this operation is not (necessary) atomic, so
		// no need here to be synchronized
		setMask(ADDRESS_LED_REG1, (byte)C_CLEAR_MASK);
		clearArrows();
	}

	public static int clearFLed() {
		return setMask(ADDRESS_LED_REG1, (byte)F_CLEAR_MASK);
	}

	public static int clearXLed() {
		return setMask(ADDRESS_LED_REG1, (byte)X_CLEAR_MASK);
	}

	public static int clearArrows() {
		return setMask(ADDRESS_LED_REG2, (byte)A_CLEAR_MASK);
	}

	public static boolean setXLed(final int color) {
		return setLed(color, X_KEY);
	}

	public static boolean setFLed(final int color) {
		return setLed(color, F_KEY);
	}

	public static int setArrowLed(final int what, final int color) {
		int ret = -1;
		final int value = read(ADDRESS_LED_REG2);
		if (value != -1) {
			switch (what) {
			case UP : case DOWN : case RIGHT : case LEFT :
				switch (color) {
				case RED :
					// Each arrow uses two bits, what and what+1: red sets the low bit, green the
					// high bit, yellow both, off neither.
					ret = (int)TextUtils.setBit((int)TextUtils.setBit(value, what, true), what+1, false);
					break;
				case GREEN :
					ret = (int)TextUtils.setBit((int)TextUtils.setBit(value, what, false), what+1, true);
					break;
				case OFF :
					ret = (int)TextUtils.setBit((int)TextUtils.setBit(value, what, false), what+1, false);
					break;
				case YELLOW :
					ret = (int)TextUtils.setBit((int)TextUtils.setBit(value, what, true), what+1, true);
					break;
				default :
					// nothing
					break;
				}
			}
			// An unknown arrow or colour leaves ret at -1, so nothing is written.
			if (ret != -1) {
				ret = write(ADDRESS_LED_REG2, (byte)ret);
			}
		}
		return ret;
	}

	public static String iportToString() {
		return iport.toString();
	}

	/**
	 * Provides an interface to replace the default IPort implementation.
	 */
	public static void setIPort(final IPort port) {
		if (port != null) {
			iport = port;
		}
	}

	/** 
	 * @return -1 if something wrong happens.
	 */
	private static int write(final short port, final byte value) {
		int ret = 0;
		final IPort current = iport;
		// Setting the port number, then open/read/close, must not interleave with another thread's
		// access on the same port object.
		synchronized (current) {
			try {
				current.setPortNumber(port);
				current.open();

				final int old = current.read();
				final int desired = value&0xff;
				// When the register already holds the desired value the write is skipped. After a
				// write the value is read back, so the caller gets what actually stuck, not what
				// was requested.
				if (old != desired) {
					current.write(value);
					final int persistentResult = current.read();
					ret = persistentResult;
				}
				else {
					ret = desired;
				}
			} catch (final Throwable ex) {
				ret = -1;
			}
			finally {
				try {
					current.close();
				}
				catch (final Throwable e) {
					Logger.drop(e);
				}
			}
		}
		return ret;
	}

	/**
	 * @return if &lt; 0 something wrong happens.
	 */
	private static int read(final short port) {
		int ret = 0;
		final IPort current = iport;
		synchronized (current) {
			try {
				current.setPortNumber(port);
				current.open();
				ret = current.read();
			} catch (final Throwable ex) {
				ret = -1;
			}
			finally {
				try {
					current.close();
				}
				catch (final Throwable e) {
					Logger.drop(e);
				}
			}
		}
		return ret;
	}

	private static synchronized int setMask(final short port, final byte mask) {
		// NOTE: read and then write, so synchronized together with setBit
		int ret = -1;
		final int value = read(port);
		if (value != -1) {
			// The mask keeps only its 1 bits. For example, with C_CLEAR_MASK 0x88 and a register
			// of 0xFF, 0x88 is written.
			ret = write(port, (byte)(value&mask));
		}
		return ret;
	}

	private static byte safeSet(final short port, final byte b, final int min, final int max) {
		byte ret = b;
		// The value is only written when it is in range; otherwise the input comes back unwritten.
		if ((b & 0xff) >= min && (b & 0xff) <= max) {
			ret = (byte)write(port, b);
		}
		return ret;
	}

	private static synchronized boolean setBit(final short port, final int bit, final boolean on) {
		boolean ret = false;
		int value = read(port);
		if (value != -1) {
			final int toWrite = (int)TextUtils.setBit(value, bit, on);
			// Success means the read-back value equals the value written. If the hardware ignores
			// the bit, the result is false.
			ret = write(port, (byte)toWrite) == toWrite;
		}
		return ret;
	}

	private static boolean getBit(final short port, final int bit) {
		boolean ret = false;
		final int value = read(port);
		if (value != -1) {
			ret = TextUtils.getBit(value, bit);
		}
		return ret;
	}

	private static boolean setLed(final int color, final int key) {
		boolean ret = false;
		// NOTE: we read only to verify key & light chip is there
		final int value = read(ADDRESS_LED_REG1);
		if (value != -1) {
			int offset;
			switch (key) {
			case X_KEY :
				offset = 0;
				break;
			case F_KEY : 
				offset = 4;
				break;
			default : 
				offset = -1; // error
				break;
			}
			switch (offset) {
			case 0 :
			case 4 :
				switch (color) {
				case RED : case GREEN : case BLUE :
					// The colour index is a bit offset inside the key's nibble: X uses bits 0..2
					// and F uses bits 4..6.
					ret = setBit(ADDRESS_LED_REG1, offset+color, true);
					break;
				case OFF :
					ret = key == X_KEY ? clearXLed() != -1 : clearFLed() != -1;
					break;
				case YELLOW :
					// Yellow turns on red and then green; if red fails, green is not tried.
					ret = setBit(ADDRESS_LED_REG1, offset+RED, true) 
							&& setBit(ADDRESS_LED_REG1, offset+GREEN, true);
					break;
				default :
					// nothing
					break;
				}
				break;
			}
		}
		return ret;
	}

	/**
	 * @see #setXpointOpReaderWiegand(boolean)
	 */
	public static boolean registerOpReaderListener(final boolean register) {
		// The listener count and the register toggles change together under one lock, so
		// concurrent register and unregister calls cannot leave the pins mismatched.
		synchronized (opReaderListeners) {
			if (register) {
				opReaderListeners.increaseLevel();
			}
			else {
				opReaderListeners.reduceLevel();
			}
			boolean ret = false;
			// With listeners present, Wiegand output is turned off before the interrupt is
			// enabled; on the last unregister the order is reversed.
			if (register && opReaderListeners.getLevel() > 0) {
				if(setXpointOpReaderWiegand(TURN_OFF)) {
					ret = setXpointOpReaderInterrupt(TURN_ON);
				}
			}
			else if (!register && opReaderListeners.getLevel() <= 0) {
				if (setXpointOpReaderInterrupt(TURN_OFF)) {
					ret = setXpointOpReaderWiegand(TURN_ON);
				}
			}
			return ret;
		}
	}

	/**
	 * @see #setXpointInterrupt(byte, boolean)
	 */
	public static boolean setXpointOpReaderInterrupt(final boolean enable) {
		return setXpointInterrupt(OP_READER_INTERRUPT_BIT, enable);
	}


	public static boolean setXpointOpReaderWiegand(final boolean enable) {
		// Non-XPOINT hardware always gives false here.
		return isXpoint() ? setBit(XPOINT_ADDRESS_OP_DATUM, OP_READER_DATUM_WIEGAND_BIT, enable) : false;
	}


	/**
	 * @return false if chip isn't a XPOINT.
	 */
	private static boolean setXpointInterrupt(final byte pin, final boolean enable) {
		return isXpoint() ? setBit(XPOINT_ADDRESS_IRQ_ENABLE, pin, enable) : false;
	}
}
