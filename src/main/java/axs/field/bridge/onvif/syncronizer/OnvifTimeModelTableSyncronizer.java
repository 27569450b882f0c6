package axs.field.bridge.onvif.syncronizer;

import axs.db.TimeModel;
import axs.db.store.Database;
import axs.field.bridge.onvif.OnvifCDevice;
import axs.field.bridge.onvif.tables.TimeModelTable;
import axs.util.TextUtils;

import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Keeps the authentication profiles of the device on the time models: any change of the time
 * models sends the profiles again, with the schedules of all time models. The modes come from
 * "authentication.modes" (comma separated; default CardNr, or CardNr+PIN for card and pin
 * operation).
 */
public class OnvifTimeModelTableSyncronizer extends OnvifCBridgeTableSyncronizer {

	public OnvifTimeModelTableSyncronizer(OnvifCDevice device) {
		super(device, new TimeModelTable(device));
	}

	private String[] modes() {
		String def = device.isCardPinOperation() ? "CardNr+PIN" : "CardNr";
		// Example: "CardNr,CardNr+PIN" gives two modes. With no setting, card and PIN operation
		// gives the single mode "CardNr+PIN".
		return TextUtils.getValues(device.props().get("authentication.modes", def));
	}

	private Integer[] timeModelIds() throws IOException {
		// TreeSet keeps the ids sorted and unique: ids 3, 1, 3 give [1, 3].
		Set<Integer> ids = new TreeSet<Integer>();
		// Reads every time model from the database, not only the ones in the block.
		List all = Database.get().timemodel().select(TimeModelTable.SELECT_ALL_FILTER);
		for (Object o : all) {
			ids.add(Integer.valueOf(((TimeModel) o).getId()));
		}
		return ids.toArray(new Integer[ids.size()]);
	}

	@Override
	protected Boolean sendCommand(List<OperationBlock> operations) throws IOException {
		if (operations.isEmpty()) {
			return null;
		}
		// The operations are not looked at: any non-empty block sends the full set of modes and
		// time models.
		List<String> tokens = device.getPacs().setAuthenticationProfile(modes(), timeModelIds());
		debug("AUTHENTICATION PROFILES: " + tokens);
		return Boolean.TRUE;
	}
}
