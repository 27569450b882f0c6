package axs.field.bridge.biolock.protocol.messages;

import java.util.Calendar;

/**
 * Sets the device clock (code 'T'): year from 2000, month, day, hour, minute and second, one
 * binary byte each, taken at each send.
 */
public class TimeBioLockMsg extends AckBioLockMsg {

	public static final byte CODE = 'T';

	@Override
	protected byte getCode() {
		return CODE;
	}

	@Override
	protected byte[] getData() {
		Calendar now = Calendar.getInstance();
		// One byte each: year 2000+n is sent as n; Calendar months are 0-based, hence +1.
		return new byte[] { (byte) (now.get(Calendar.YEAR) - 2000), (byte) (now.get(Calendar.MONTH) + 1),
				(byte) now.get(Calendar.DAY_OF_MONTH), (byte) now.get(Calendar.HOUR_OF_DAY), (byte) now.get(Calendar.MINUTE),
				(byte) now.get(Calendar.SECOND) };
	}
}
