/*
 * Counts concurrent callers under one lock; filter admits while the incremented count stays below
 * the limit, and every filter call needs a matching complete.
 */
package axs.util.http.servlets;

public class LimitFilter
{
    private int limit = 5;
    private int count = 0;
    private final Object lock = new Object();

    public final boolean filter() {
	synchronized (lock) {
	    // With limit 5, four callers pass and the fifth is refused.
	    return ++count < limit;
	}
    }

    public final void complete() {
	synchronized (lock) {
	    --count;
	}
    }

    public int getLimit() {
	synchronized (lock) {
	    return limit;
	}
    }

    public void setLimit(int limit) {
	synchronized (lock) {
	    this.limit = limit;
	}
    }
}
