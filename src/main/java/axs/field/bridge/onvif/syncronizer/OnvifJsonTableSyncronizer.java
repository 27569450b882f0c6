package axs.field.bridge.onvif.syncronizer;

import axs.db.JournalTable;
import axs.field.bridge.onvif.OnvifCDevice;
import axs.field.bridge.onvif.OnvifDbUtils;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

/**
 * Base of the synchronizers of the ONVIF tables whose values are JSON of an ONVIF type: a block
 * of insertions or modifications is sent as one set call, a block of deletions as one remove
 * call.
 */
public abstract class OnvifJsonTableSyncronizer<T> extends OnvifCBridgeTableSyncronizer {

	private final Class<T> type;

	public OnvifJsonTableSyncronizer(OnvifCDevice device, JournalTable table, Class<T> type) {
		super(device, table);
		this.type = type;
	}

	/** Sends the objects to the device. */
	protected abstract void set(List<T> objects) throws IOException;

	/** Removes the tokens from the device; gives the tokens removed. */
	protected abstract List<String> remove(List<String> tokens) throws IOException;

	@Override
	protected Boolean sendCommand(List<OperationBlock> operations) throws IOException {
		// An empty block calls neither set nor remove and gives null, not TRUE.
		if (operations.isEmpty()) {
			return null;
		}
		// A block must be all deletions or all insertions and modifications: only the first
		// operation is checked.
		if (operations.get(0).isDelete()) {
			List<String> tokens = new LinkedList<String>();
			for (OperationBlock ob : operations) {
				tokens.add(ob.getId());
			}
			// The removed tokens are only logged; TRUE is returned even when fewer were removed
			// than asked.
			List<String> removed = remove(tokens);
			debug("REMOVED " + removed + " OF " + tokens);
			return Boolean.TRUE;
		}
		List<T> objects = new LinkedList<T>();
		for (OperationBlock ob : operations) {
			// Only set operations reach here; a deletion carries a null value and would have
			// nothing to parse.
			objects.add(OnvifDbUtils.fromJson(ob.getVal(), type));
		}
		set(objects);
		return Boolean.TRUE;
	}
}
