package axs.util.collection;

import axs.db.store.PositionedArrayLikeReadOnly;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A list iterator over a read-only array-like source: the cursor sits between elements, at 0
 * after {@link #top()} and at the length after {@link #bottom()}. The source cannot be changed
 * through it: remove, set and add throw UnsupportedOperationException.
 */
public class ArrayIterator implements ListIterator<Object> {

    private final PositionedArrayLikeReadOnly source;
    private int cursor;
    /**
     * last is -1 after construction, top or bottom, and otherwise holds the index read most
     * recently.
     */
    private int last = -1;

    public ArrayIterator(final PositionedArrayLikeReadOnly source) {
        this.source = source;
    }

    /** Puts the cursor before the first element. */
    public void top() {
        cursor = 0;
        last = -1;
    }

    /** Puts the cursor after the last element. */
    public void bottom() {
        // The length is read again on every hasNext, so a source that changes length after this
        // call is still seen correctly.
        cursor = source.getLength();
        last = -1;
    }

    public int getLength() { return source.getLength(); }

    /** The index of the element returned last by next or previous, -1 before any. */
    public int getIndex() { return last; }

    /** Moves the cursor one place forward without reading; false at the end. */
    public boolean inc() {
        // Moves like next but does not call source.get, for skipping elements without reading
        // them.
        if (cursor < source.getLength()) {
            last = cursor++;
            return true;
        }
        return false;
    }

    @Override
    public boolean hasNext() { return cursor < source.getLength(); }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        last = cursor++;
        return source.get(last);
    }

    @Override
    public boolean hasPrevious() { return cursor > 0; }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // The cursor moves back first, so next followed by previous returns the same element.
        last = --cursor;
        return source.get(last);
    }

    @Override
    public int nextIndex() { return cursor; }

    @Override
    public int previousIndex() { return cursor - 1; }

    @Override
    public void remove() { throw new UnsupportedOperationException("read-only"); }

    @Override
    public void set(final Object o) { throw new UnsupportedOperationException("read-only"); }

    @Override
    public void add(final Object o) { throw new UnsupportedOperationException("read-only"); }

    @Override
    public String toString() { return "ArrayIterator[" + cursor + "/" + source.getLength() + "]"; }
}
