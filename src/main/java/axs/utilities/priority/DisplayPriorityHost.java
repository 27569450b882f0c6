package axs.utilities.priority;

import axs.interfaces.local.DisplayLocal;

/**
 * The priority of the special statuses shown on a reader display. The index of a status is its
 * rank, 0 first:
 * <ol start="0">
 * <li>out of order</li><li>emergency</li><li>manual operation</li><li>open</li><li>open entry</li>
 * <li>open exit</li><li>lock</li><li>lock entry</li><li>lock exit</li><li>disabled</li>
 * <li>user selected</li>
 * </ol>
 * {@link #doPriority()} calls the matching {@code setStatusXxx(true)} of the display for the
 * first active status, or {@link DisplayLocal#setStatusNormal()} when none is active. Calls made
 * by the display while the priority is being applied do not apply it again.
 */
public class DisplayPriorityHost implements PriorityHost {

    public static final int OUT_OF_ORDER = 0;
    public static final int EMERGENCY = 1;
    public static final int MANUAL_OPERATION = 2;
    public static final int OPEN = 3;
    public static final int OPEN_ENTRY = 4;
    public static final int OPEN_EXIT = 5;
    public static final int LOCK = 6;
    public static final int LOCK_ENTRY = 7;
    public static final int LOCK_EXIT = 8;
    public static final int DISABLED = 9;
    public static final int USER_SELECTED = 10;

    /** How many statuses there are. */
    public static final int PRIORITIES = 11;

    /**
     * Indexed by the constants above; keep the same order, PRIORITIES entries long.
     */
    private static final String[] NAMES = {
        "OUT-OF-ORDER", "EMERGENCY", "MANUAL-OPERATION", "OPEN", "OPEN-ENTRY", "OPEN-EXIT",
        "LOCK", "LOCK-ENTRY", "LOCK-EXIT", "DISABLED", "USER-SELECTED"
    };

    private final DisplayLocal display;
    /**
     * active[i] tells whether the status of rank i is on.
     */
    private final boolean[] active = new boolean[PRIORITIES];
    /**
     * Set while apply runs, so that a call back into doPriority from the display returns at once.
     */
    private boolean applying;

    public DisplayPriorityHost(final DisplayLocal display) {
        this.display = display;
    }

    /** The name of the status of the given index, e.g. "LOCK-ENTRY"; "UNKNOWN(n)" when out of range. */
    public static String toString(final int index) {
        return index >= 0 && index < PRIORITIES ? NAMES[index] : "UNKNOWN(" + index + ")";
    }

    @Override
    public synchronized void setActive(final int index, final boolean on) {
        // Indexes out of range are ignored rather than thrown on.
        if (index >= 0 && index < PRIORITIES) {
            active[index] = on;
        }
    }

    @Override
    public synchronized boolean isActive(final int index) {
        return index >= 0 && index < PRIORITIES && active[index];
    }

    @Override
    public synchronized int getFirst() {
        // The lowest index wins; e.g. with LOCK (6) and OPEN_ENTRY (4) active, 4 is returned.
        for (int i = 0; i < PRIORITIES; i++) {
            if (active[i]) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void doPriority() {
        final int first;
        synchronized (this) {
            // A second call while applying, from the display or from another thread, is dropped,
            // not waited for.
            if (applying) {
                return;
            }
            applying = true;
            first = getFirst();
        }
        try {
            apply(first);
        } finally {
            synchronized (this) {
                applying = false;
            }
        }
    }

    /**
     * -1 (none active) falls to default and sets the normal state.
     */
    private void apply(final int index) {
        switch (index) {
            case OUT_OF_ORDER: display.setStatusOutOfOrder(true); break;
            case EMERGENCY: display.setStatusEmergency(true); break;
            case MANUAL_OPERATION: display.setStatusManualOperation(true); break;
            case OPEN: display.setStatusOpen(true); break;
            case OPEN_ENTRY: display.setStatusOpenEntry(true); break;
            case OPEN_EXIT: display.setStatusOpenExit(true); break;
            case LOCK: display.setStatusLock(true); break;
            case LOCK_ENTRY: display.setStatusLockEntry(true); break;
            case LOCK_EXIT: display.setStatusLockExit(true); break;
            case DISABLED: display.setStatusDisabled(true); break;
            case USER_SELECTED: display.setStatusUserSelected(true); break;
            default: display.setStatusNormal();
        }
    }

    @Override
    public synchronized String toString() {
        final StringBuilder sb = new StringBuilder("DisplayPriorityHost[");
        boolean firstName = true;
        // Lists the active statuses in rank order, e.g. "DisplayPriorityHost[OPEN,LOCK]".
        for (int i = 0; i < PRIORITIES; i++) {
            if (active[i]) {
                sb.append(firstName ? "" : ",").append(NAMES[i]);
                firstName = false;
            }
        }
        return sb.append(']').toString();
    }
}
