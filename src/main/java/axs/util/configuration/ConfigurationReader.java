package axs.util.configuration;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

/**
 * Reads a properties file into {@link Element}s, keeping comments, blank lines and the text of
 * each property. Lines ending with an odd number of backslashes continue on the next line, as in
 * {@link Properties#load(Reader)}; comment lines of the form {@code #@key=spec} are read as
 * {@link TypeMetadata} when the spec is known.
 */
public class ConfigurationReader {

    private final Reader reader;

    public ConfigurationReader(final Reader reader) {
        this.reader = reader;
    }

    public List<Element> load() throws IOException {
        final List<Element> elements = new LinkedList<Element>();
        // An existing BufferedReader is reused rather than wrapped again; the reader is never
        // closed here.
        final BufferedReader in = reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader(reader);
        String line;
        while ((line = in.readLine()) != null) {
            final String trimmed = line.trim();
            if (trimmed.isEmpty()) {
                elements.add(new BlankLine());
                continue;
            }
            // Tested on the trimmed text but kept as read, so indentation is written back. A
            // comment line never continues, even with a trailing backslash.
            if (trimmed.startsWith("#") || trimmed.startsWith("!")) {
                final TypeMetadata tm = TypeMetadata.parse(trimmed);
                elements.add(tm != null ? tm : new Comment(line));
                continue;
            }
            final StringBuilder logical = new StringBuilder(line);
            String last = line;
            // If the file ends in the middle of a continuation, the text read so far is kept.
            while (continues(last)) {
                final String more = in.readLine();
                if (more == null) {
                    break;
                }
                // The lines are joined with '\n', so the kept text is written back with its line
                // breaks.
                logical.append('\n').append(more);
                last = more;
            }
            final String text = logical.toString();
            final Properties p = new Properties();
            p.load(new StringReader(text));
            // A line that yields no key adds no element and is not written back by the writer.
            for (String key : p.stringPropertyNames()) {
                elements.add(new Property(key, p.getProperty(key), text));
            }
        }
        return elements;
    }

    private static boolean continues(final String line) {
        int n = 0;
        for (int i = line.length() - 1; i >= 0 && line.charAt(i) == '\\'; i--) {
            n++;
        }
        // An odd count continues: one trailing backslash does; two form an escaped backslash and
        // do not.
        return n % 2 == 1;
    }
}
