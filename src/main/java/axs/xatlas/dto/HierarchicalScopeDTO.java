package axs.xatlas.dto;

/**
 * A light copy of a hierarchical scope.
 */
public class HierarchicalScopeDTO extends EntityDTOProperty {

	/**
	 * Adds no fields to EntityDTOProperty.
	 */
	private static final long serialVersionUID = -3655162336003280299L;
}
