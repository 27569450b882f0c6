package axs.util.configuration;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator over the elements of another iterator that {@link #isValid(Object)} accepts.
 * <p>
 * {@link #remove()} removes through the wrapped iterator, so it is allowed only right after
 * {@link #next()}, before any {@link #hasNext()} (which may read ahead).
 */
public abstract class FilteredIterator<T> implements Iterator<T> {

    private final Iterator<?> it;
    private Object next;
    private boolean ready;
    private boolean removable;

    protected FilteredIterator(final Iterator<?> it) {
        this.it = it;
    }

    /** True to return o. */
    protected abstract boolean isValid(Object o);

    @Override
    public boolean hasNext() {
        // Reads ahead at most once per element. The element found is held in next until next()
        // returns it.
        if (!ready) {
            // Reading ahead moves the wrapped iterator past the element last returned, so it could
            // no longer be removed.
            removable = false;
            while (it.hasNext()) {
                final Object o = it.next();
                if (isValid(o)) {
                    next = o;
                    ready = true;
                    break;
                }
            }
        }
        return ready;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        removable = true;
        final Object o = next;
        // Drops the reference so the element is not held after it is returned.
        next = null;
        return (T) o;
    }

    @Override
    public void remove() {
        if (!removable) {
            throw new IllegalStateException("remove() only right after next()");
        }
        removable = false;
        // The wrapped iterator's last element is the one next() returned, because removable is
        // still true only when hasNext has not read ahead since.
        it.remove();
    }
}
