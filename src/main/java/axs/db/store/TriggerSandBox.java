/*
 * Wraps each trigger callback in a try/catch so that any Throwable thrown by a trigger goes to
 * handleException. With trap set, the throwable is logged and the call returns normally, with
 * placeholder text for name and string lookups. Without trap, it is rethrown wrapped in a
 * RuntimeException, so failures still reach the caller.
 */
package axs.db.store;

import axs.util.logger.ExceptionHandler;
import axs.util.logger.Logger;

/**
 * Used to avoid triggers to affect normal activities (they
 * may fail, for some reason, and we do not want to propagate
 * failures).
 */
@SuppressWarnings("serial")
class TriggerSandBox implements ExceptionHandler {
	/**
	 * Fixed at construction: true logs and swallows trigger failures, false propagates them.
	 */
	private final boolean trap;
	
	TriggerSandBox(boolean trap) {
		this.trap = trap;
	}
	
	public String getName(final Trigger trigger) {
		try {
			return trigger.getName();
		} catch(final Throwable t) {
			handleException(t);
			return "[noname]";
		}
	}
	public String toString(final Trigger trigger) {
		try {
			return trigger.toString();
		} catch(final Throwable t) {
			handleException(t);
			return "[nostring]";
		}
	}
	public void onAdd(final Trigger trigger, final Record record) {
		try {
			trigger.onAdd(record);
		} catch(final Throwable t) {
			handleException(t);
		}
	}
	public void onDelete(final Trigger trigger, final Record record, final int version) {
		try {
			// Versioned triggers receive the version along with the deleted record; other triggers
			// get only the record, and the version is dropped.
			if(trigger instanceof VersionedTrigger) {
				((VersionedTrigger)trigger).onDelete(record, version);
			} else {
				trigger.onDelete(record);
			}
		} catch(final Throwable t) {
			handleException(t);
		}
	}
	public void onEmpty(final Trigger trigger, final int version) {
		try {
			trigger.onEmpty(version);
		} catch(Throwable t) {
			handleException(t);
		}
	}
	public void onInit(final Trigger trigger, final int recordsCount) {
		try {
			trigger.onInit(recordsCount);
		} catch(final Throwable t) {
			handleException(t);
		}
	}
	public void onDownload(final Trigger trigger, final int newCount, final boolean inserted) {
		try {
			trigger.onDownload(newCount, inserted);
		} catch(final Throwable t) {
			handleException(t);
		}
	}
	public void onModify(final Trigger trigger, final Record oldRecord, final Record newRecord) {
		try {
			trigger.onModify(oldRecord, newRecord);
		} catch(final Throwable t) {
			handleException(t);
		}
	}
	public void onRegister(final Trigger trigger, final int store) {
		try {
			trigger.onRegister(store);
		} catch(final Throwable t) {
			handleException(t);
		}
	}
	public void onUnRegister(final Trigger trigger, final int unusedStore) {
		try {
			trigger.onUnRegister(unusedStore);
		} catch(final Throwable t) {
			handleException(t);
		}
	}	
	@Override
	public boolean handleException(Throwable t) {
		// Returns true only in the trap case; the other branch never returns because it always
		// throws.
		if(trap) {
			Logger.printTrace(t);
			return true;
		} else {
			throw new RuntimeException(t);
		}
	}
}
