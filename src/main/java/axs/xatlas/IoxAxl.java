package axs.xatlas;

/**
 * A IoxAxl device of the plant.
 */
public class IoxAxl extends XatlasPhysicalObject {

	/**
	 * Kept fixed; a new value rejects instances serialized under the old one.
	 */
	private static final long serialVersionUID = 2102295043797633421L;
}
