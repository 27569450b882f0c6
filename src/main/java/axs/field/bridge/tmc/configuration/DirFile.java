package axs.field.bridge.tmc.configuration;

/**
 * One entry of a terminal directory listing, known by its file name.
 */
public class DirFile {

	public final String name;

	public DirFile(String name) {
		// The name may be null; toString then returns null.
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
