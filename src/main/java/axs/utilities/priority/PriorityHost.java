package axs.utilities.priority;

/**
 * Keeps which of a fixed set of statuses are active and, on request, applies the one that ranks
 * first.
 */
public interface PriorityHost {

    /** Marks the status of the given index active or not; an index out of range is ignored. */
    void setActive(int index, boolean active);

    /**
     * True when the status of the given index is active; false for an index out of range.
     */
    boolean isActive(int index);

    /** The active status that ranks first, -1 when none is active. */
    int getFirst();

    /** Applies the active status that ranks first, or the normal state when none is active. */
    void doPriority();
}
