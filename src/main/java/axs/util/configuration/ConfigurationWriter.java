package axs.util.configuration;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.List;

/**
 * Writes {@link Element}s, one a line, in their order.
 */
public class ConfigurationWriter {

    private final Writer writer;
    private final List<Element> elements;

    public ConfigurationWriter(final Writer writer, final List<Element> elements) {
        this.writer = writer;
        this.elements = elements;
    }

    /** Writes the elements and flushes; the writer is not closed. */
    public void store() throws IOException {
        // Wrapped only for newLine, which writes the platform line separator. Flushed but not
        // closed, so the caller still owns the writer.
        final BufferedWriter out = new BufferedWriter(writer);
        for (Element e : elements) {
            out.write(e.toText());
            out.newLine();
        }
        out.flush();
    }
}
