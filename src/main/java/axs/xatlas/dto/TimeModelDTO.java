package axs.xatlas.dto;

/**
 * A light copy of a time model.
 */
public class TimeModelDTO extends EntityDTOProperty {

	/**
	 * Adds no fields to EntityDTOProperty.
	 */
	private static final long serialVersionUID = -1718289774149539269L;
}
