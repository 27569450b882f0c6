package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxFileUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends a text file to the terminal by the protocol: the file is deleted ("DEL name"), then each
 * line is added with an RA command, with the format parameter of the file when it has one.
 */
public class TypeCommand extends SimpleListBasedConfigurator {

	private final String fileName;
	private final TraxTextFileProcessor processor;

	public TypeCommand(Trax trax, String fileName, TraxTextFileProcessor processor) {
		super(trax);
		this.fileName = fileName;
		this.processor = processor;
	}

	/**
	 * @return the lines of the file
	 */
	static String[] getLines(TraxTextFileProcessor processor, String fileName) throws IOException {
		ITraxTextFile file = processor.getFile(fileName);
		List<String> lines = new ArrayList<>();
		// A null file gives no lines.
		if (file != null) {
			// Reset first, so a file read before starts again from its first line.
			file.reset();
			while (file.hasMoreTokens()) {
				lines.add(file.nextToken());
			}
		}
		return lines.toArray(new String[lines.size()]);
	}

	@Override
	protected boolean create() throws IOException {
		String[] lines = getLines(processor, fileName);
		// Keeps only what getFilenameWithParametes puts after the name; this expects its result to
		// start with the file name.
		String parameters = TraxFileUtils.getFilenameWithParametes(fileName, trax).substring(fileName.length()).trim();
		trax.debug("TYPE " + fileName + ": " + lines.length + " LINES.");
		// The delete is always queued, so an empty file leaves the terminal without the file.
		getConfiguratorList().put(new Del(trax, fileName));
		if (lines.length > 0) {
			getConfiguratorList().put(new Ra(trax, lines, fileName, parameters.length() > 0 ? parameters : null));
		}
		return false;
	}
}
