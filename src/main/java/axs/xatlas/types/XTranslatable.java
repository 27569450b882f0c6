package axs.xatlas.types;

/**
 * A constant shown to the operator: its stored id, the resource key of its label and an optional
 * tooltip key (null for none).
 */
public interface XTranslatable {

	/**
	 * Key used by XIdentifiables.enumIndex, so it must be unique within its enum.
	 */
	int getId();

	String getLabel();

	String getTooltip();
}
