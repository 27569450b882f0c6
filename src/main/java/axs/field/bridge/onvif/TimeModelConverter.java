/*
 * Converts time-model records with the shared calendar and, at startup, rebuilds the table
 * whenever the calendar's byte-store fingerprint differs from the one saved under calendar.crc.
 */
package axs.field.bridge.onvif;

import axs.db.JsonVersionedSlottedRecord;
import axs.db.TimeModel;
import axs.db.store.Record;
import axs.interfaces.Debugger;
import axs.util.AxsCalendar;
import axs.util.MathUtils;
import axs.util.crc.Crc16;
import axs.util.thread.Finishable;

import java.io.IOException;

public class TimeModelConverter extends OnvifTableConverter {
	
	private final AxsCalendar calendar;
	
	public TimeModelConverter(Debugger debugger, Finishable finishable, AxsCalendar calendar) {
		super(debugger, finishable);
		this.calendar=calendar;
	}

	@Override
	protected JsonVersionedSlottedRecord convert(Record record) throws IOException {
		return OnvifDbUtils.from((TimeModel)record, calendar);
	}
	
	private static final String CRC = "calendar.crc";
	
	@Override
	public void startup() throws IOException {
		
		// Default 0 matches what crc() returns without calendar data, so with no calendar and
		// nothing stored, startup goes on without a reset.
		int get = props().get(CRC, 0);
		int crc=crc();
		
		if(get==crc) {
			// go on ...
			super.startup();
		} else {
			// reset
			if(super.reset() && !isFinished()) {
				// The new fingerprint is saved only after a successful, uninterrupted reset, so a
				// failed or aborted reset runs again on the next startup.
				props().put(CRC, crc);
			}
		}
	}

	@Override
	protected int getTableCodeFrom() {
		return 23;
	}

	@Override
	protected int getTableCodeTo() {
		return 66;
	}

	@Override
	protected byte getJournalType() {
		return 6;
	}
	
	private int crc() {
		if(calendar!=null) {
			if(calendar.getByteStore()!=null) {
				if(calendar.getByteStore().array()!=null) {
					
					byte[] bs = calendar.getByteStore().array();
					
					// Combines the array length and its CRC-16, each passed through getRightShort,
					// into one int.
					return MathUtils.getInt(MathUtils.getRightShort(bs.length),MathUtils.getRightShort(Crc16.getCrc(bs)));
				}
			}
		}
		
		return 0;
		
	}
}
