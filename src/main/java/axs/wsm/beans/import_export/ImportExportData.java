package axs.wsm.beans.import_export;

import axs.object.beans.BeanKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What an export writes and an import reads: the properties of each exported bean by its key,
 * the exported beans in the order they must be stored (dependencies first), and the beans they
 * refer to that were not exported, which must already exist in the importing system.
 */
public class ImportExportData implements Serializable {

	private static final long serialVersionUID = -1005563411278437592L;

	private Map<BeanKey, Map<String, Serializable>> properties = new HashMap<>();
	/**
	 * This is a list because the import stores beans in this order. Each bean must come after the
	 * beans it depends on.
	 */
	private List<BeanReference> internalDependencies = new ArrayList<>();
	/**
	 * This is a set so that a bean referred to by many exported beans is listed once. That relies
	 * on BeanReference equality.
	 */
	private Set<BeanReference> externalDependencies = new HashSet<>();

	public Map<BeanKey, Map<String, Serializable>> getProperties() {
		return properties;
	}

	public void setProperties(Map<BeanKey, Map<String, Serializable>> properties) {
		// The setters keep the given collections without copying them, so later changes by the
		// caller show here.
		this.properties = properties;
	}

	public List<BeanReference> getInternalDependencies() {
		return internalDependencies;
	}

	public void setInternalDependencies(List<BeanReference> internalDependencies) {
		this.internalDependencies = internalDependencies;
	}

	public Set<BeanReference> getExternalDependencies() {
		return externalDependencies;
	}

	public void setExternalDependencies(Set<BeanReference> externalDependencies) {
		this.externalDependencies = externalDependencies;
	}
}
