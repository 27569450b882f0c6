package axs.xatlas.dto;

/**
 * A light copy of an entity the client may open by its id.
 */
public abstract class EntityDTOProperty extends ObjectDTOProperty {

	/**
	 * Adds no fields; the id the entity is opened by is inherited.
	 */
	private static final long serialVersionUID = 2002126822424559769L;
}
