/*
 * Adds an apbGroup number to XatlasPhysicalObject; it is read-only in this class and starts as
 * null.
 */
package axs.xatlas;

/**
 * A field manager.
 */
public class FieldManager extends XatlasPhysicalObject {

	private static final long serialVersionUID = 2849225702679447802L;

	private Integer apbGroup;

	public Integer getApbGroup() {
		return apbGroup;
	}
}
