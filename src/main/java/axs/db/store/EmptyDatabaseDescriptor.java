package axs.db.store;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Descriptor of a remote database that publishes none: it knows no property.
 */
public class EmptyDatabaseDescriptor implements DatabaseDescriptorRemote {

	public Map<String, Object> getProperties(Set<String> names) {
		return new HashMap<String, Object>();
	}
}
