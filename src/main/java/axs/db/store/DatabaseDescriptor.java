package axs.db.store;

import axs.db.TableCodes;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Description of the local database, bound in the RMI registry beside its tables: TableCount is
 * the number of tables it opened (and binds).
 */
public class DatabaseDescriptor implements DatabaseDescriptorRemote {

	public static final String TABLE_COUNT = "TableCount";

	public static final String FIELD_TABLES = "FieldTables";

	public Map<String, Object> getProperties(Set<String> names) {
		Map<String, Object> result = new HashMap<String, Object>();
		// A null set gives an empty map, and unknown names are ignored.
		if (names == null)
			return result;
		if (names.contains(TABLE_COUNT))
			result.put(TABLE_COUNT, Integer.valueOf(Database.get().getOpened()));
		if (names.contains(FIELD_TABLES)) {
			BigInteger bits = BigInteger.ZERO;
			for (int i = 0; i < TableCodes.fieldTables.length; i++)
				bits = bits.setBit(TableCodes.fieldTables[i]);
			result.put(FIELD_TABLES, bits);
		}
		return result;
	}
}
