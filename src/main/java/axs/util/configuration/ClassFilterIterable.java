package axs.util.configuration;

import java.util.Iterator;

/**
 * The elements of an iterable that are instances of a class, as that class. Removing through the
 * iterator removes from the iterable.
 */
public class ClassFilterIterable<T> implements Iterable<T> {

    private final Iterable<?> source;
    private final Class<T> type;

    public ClassFilterIterable(final Iterable<?> source, final Class<T> type) {
        this.source = source;
        this.type = type;
    }

    @Override
    public Iterator<T> iterator() {
        // Elements that are not instances of type, including null, are skipped; each call starts a
        // new pass over source.
        return new FilteredIterator<T>(source.iterator()) {
            @Override
            protected boolean isValid(final Object o) {
                return type.isInstance(o);
            }
        };
    }
}
