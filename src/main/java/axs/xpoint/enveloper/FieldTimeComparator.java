package axs.xpoint.enveloper;

import java.util.Collections;
import java.util.Set;

/**
 * Tells whether an item of the menus entered or left its time model since the last look.
 */
public class FieldTimeComparator {

    /**
     * Empty at first, so the first call is true only when some item is within its time model.
     */
    private Set<Integer> last = Collections.emptySet();

    /** True when the items within their time model are not the same as at the last call. */
    public synchronized boolean changed() {
        Set<Integer> now = EnvelopContainerPool.getIdleEnvelopContainer().getInTimeItemIds();
        // Set equality, so the order of the ids does not matter.
        boolean changed = !now.equals(last);
        last = now;
        return changed;
    }
}
