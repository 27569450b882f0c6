package axs.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A line of the post evacuation file: its fields, separated by ';'.
 */
public class PostEvacuationDataSource implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String[] fields;

    /**
     * Limit -1 keeps trailing empty fields: "a;b;;" gives four fields, so column positions stay
     * fixed.
     */
    private PostEvacuationDataSource(final String line) { this.fields = line.split(";", -1); }

    /** The rows of the lines, the empty ones left out. */
    public static List<PostEvacuationDataSource> create(final Collection<String> lines) {
        final List<PostEvacuationDataSource> l = new ArrayList<>();
        for (final String line : lines)
            if (!StringUtils.isEmptyString(line))
                l.add(new PostEvacuationDataSource(line.trim()));
        return l;
    }

    @Override
    public String toString() { return String.join(";", fields); }
}
