/*
 * Wraps a list iterator so each element handed out by next or previous is logged with its index
 * first. Every other call, set and add included, goes straight to the wrapped iterator without
 * logging.
 */
package axs.util;

import java.util.ListIterator;

import axs.interfaces.Debugger;

/**
 * A ListIterator writing every element it passes over to a debugger.
 */
public class DebugListIterator<E> implements ListIterator<E> {

    private final Debugger debugger;
    private final ListIterator<E> it;

    public DebugListIterator(final Debugger debugger, final ListIterator<E> it) {
        this.debugger = debugger;
        this.it = it;
    }

    private E log(final int index, final E e) {
        debugger.debug(index + ". " + e);
        return e;
    }

    @Override
    public boolean hasNext() { return it.hasNext(); }

    /**
     * Java evaluates arguments left to right, so the index is read before next moves the cursor
     * and names the returned element. At the start this logs "0. " and the first element.
     */
    @Override
    public E next() { return log(it.nextIndex(), it.next()); }

    @Override
    public boolean hasPrevious() { return it.hasPrevious(); }

    /**
     * previousIndex is taken before previous steps back, so it matches the element returned.
     */
    @Override
    public E previous() { return log(it.previousIndex(), it.previous()); }

    @Override
    public int nextIndex() { return it.nextIndex(); }

    @Override
    public int previousIndex() { return it.previousIndex(); }

    @Override
    public void remove() { it.remove(); }

    @Override
    public void set(final E e) { it.set(e); }

    @Override
    public void add(final E e) { it.add(e); }
}
