package axs.xatlas.dto;

/**
 * A light copy of an object of the plant.
 */
public class AxsObjectDTO extends ObjectDTOProperty {

	/**
	 * Adds no fields; id, name and description come from ObjectDTOProperty.
	 */
	private static final long serialVersionUID = -17475401831951500L;
}
