package axs.field.bridge.tmc.configuration;

import java.io.IOException;

/**
 * Gives the content of a text file sent to a terminal by the type commands
 * ({@code Trax.getTypeCommand}).
 */
public interface TraxTextFileProcessor {

	/**
	 * @return the lines of the file with this name, as the terminal is to hold them
	 */
	ITraxTextFile getFile(String fileName) throws IOException;
}
