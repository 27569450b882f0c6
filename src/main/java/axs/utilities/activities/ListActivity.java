package axs.utilities.activities;

import axs.utilities.basic.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activities done one after the other, in the order they were added.
 */
public class ListActivity implements Activity {

    private final List<Activity> activities;

    public ListActivity() { this(4); }

    public ListActivity(final int capacity) {
        this.activities = new ArrayList<Activity>(Math.max(1, capacity));
    }

    /** Adds an activity at the end; null is ignored. */
    public synchronized ListActivity add(final Activity a) {
        if (a != null) {
            activities.add(a);
        }
        return this;
    }

    /** Performs every activity and returns the result of the last one (null when empty). */
    @Override
    public Object perform() {
        final List<Activity> copy;
        synchronized (this) {
            copy = new ArrayList<Activity>(activities);
        }
        Object result = null;
        for (Activity a : copy) {
            result = a.perform();
        }
        return result;
    }

    @Override
    public synchronized String toString() { return "ListActivity" + activities; }
}
