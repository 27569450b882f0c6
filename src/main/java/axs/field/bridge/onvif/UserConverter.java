/*
 * Converts user records into JSON versioned slotted records through OnvifDbUtils, giving
 * OnvifTableConverter its table codes and journal type.
 */
package axs.field.bridge.onvif;

import axs.db.JsonVersionedSlottedRecord;
import axs.db.User;
import axs.db.store.Record;
import axs.interfaces.Debugger;
import axs.util.logger.Logger;
import axs.util.thread.Finishable;

import java.io.IOException;

public class UserConverter extends OnvifTableConverter {

	public UserConverter(Debugger debugger, Finishable finishable) {
		super(debugger, finishable);
	}

	@Override
	protected JsonVersionedSlottedRecord convert(Record record) throws IOException {
		// Any Throwable from the conversion, including a ClassCastException for a non-User record,
		// is passed through Logger.getIOException and thrown.
		try {
			return OnvifDbUtils.from((User)record);
		} catch (Throwable e) {
			throw Logger.getIOException(e);
		}
	}

	@Override
	protected int getTableCodeFrom() {
		return 25;
	}

	@Override
	protected int getTableCodeTo() {
		return 67;
	}

	@Override
	protected byte getJournalType() {
		return 7;
	}

}
