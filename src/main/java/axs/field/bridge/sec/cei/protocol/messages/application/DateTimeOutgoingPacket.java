package axs.field.bridge.sec.cei.protocol.messages.application;

import axs.field.bridge.sec.cei.handlers.QueuedApplicationHandler;
import axs.util.ByteStore;

import java.util.Calendar;

/**
 * Sets the clock of the panel: application 3, record 1, year (from 2000), month, day, hour,
 * minute, second of the moment the packet is sent.
 */
public class DateTimeOutgoingPacket extends ApplicationOutgoingPacket {

	/** Application code of the date and time messages. */
	public static final byte APPLICATION = 3;

	public DateTimeOutgoingPacket(QueuedApplicationHandler handler) {
		super(handler, handler.getCreator(), APPLICATION);
	}

	@Override
	protected void putRecord(ByteStore store) {
		// Read when the record is written, not when the packet is built, so time spent in a queue
		// does not age the clock sent.
		Calendar now = Calendar.getInstance();
		store.putByte((byte) 1);
		// Only the years past 2000 fit in the byte, so the year goes as its last two digits.
		store.putByte((byte) (now.get(Calendar.YEAR) - 2000));
		// Calendar counts months from 0 and the panel from 1, so MARCH (2) goes as 3.
		store.putByte((byte) (now.get(Calendar.MONTH) + 1));
		store.putByte((byte) now.get(Calendar.DAY_OF_MONTH));
		store.putByte((byte) now.get(Calendar.HOUR_OF_DAY));
		store.putByte((byte) now.get(Calendar.MINUTE));
		store.putByte((byte) now.get(Calendar.SECOND));
	}
}
