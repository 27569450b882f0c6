package axs.xpoint.enveloper;

import axs.db.Item;
import axs.db.store.Database;
import axs.db.store.remote.RemoteMapStore;
import axs.db.store.remote.RemoteStore;
import axs.interfaces.db.ITimeModel;
import axs.object.beans.ItemBean;
import axs.util.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The menu items (table 16) an Xpoint shows, with the flags asking the interface to rebuild its
 * tabs, function keys and back activity.
 */
public class EnvelopContainer {

    private static final int TIME_MODEL_TABLE = 23;

    private static final Comparator<ItemBean> BY_SORT_ORDER = new Comparator<ItemBean>() {
        public int compare(ItemBean a, ItemBean b) {
            // Sorts by ascending sort order; Collections.sort is stable, so items with equal
            // orders keep the order of the store keys.
            return (a.getSortOrder() < b.getSortOrder()) ? -1 : ((a.getSortOrder() == b.getSortOrder()) ? 0 : 1);
        }
    };

    /**
     * True at first, so the first build of the interface always reads the tabs, keys and back
     * activity.
     */
    private boolean reloadIdleTabs = true;
    private boolean reloadIdleFunction = true;
    private boolean reloadBackActivity = true;

    private List<ItemBean> items = Collections.emptyList();
    /** Version of the item table the items were read at; -1 before the first reading. */
    private int loadedVersion = -1;
    private final Set<Integer> hidden = new HashSet<Integer>();
    private boolean hiddenChanged = false;

    public synchronized boolean isReloadIdleTabs() {
        return reloadIdleTabs;
    }

    public synchronized void setReloadIdleTabs(boolean reloadIdleTabs) {
        this.reloadIdleTabs = reloadIdleTabs;
    }

    public synchronized boolean isReloadIdleFunction() {
        return reloadIdleFunction;
    }

    public synchronized void setReloadIdleFunction(boolean reloadIdleFunction) {
        this.reloadIdleFunction = reloadIdleFunction;
    }

    public synchronized boolean isReloadBackActivity() {
        return reloadBackActivity;
    }

    public synchronized void setReloadBackActivity(boolean reloadBackActivity) {
        this.reloadBackActivity = reloadBackActivity;
    }

    /**
     * True when the item table changed, or an item was shown or hidden, since the items were
     * last read (always true before the first reading).
     */
    public synchronized boolean isItemModified() {
        // When the version cannot be read, readVersion returns loadedVersion, so an error does not
        // count as a change.
        return hiddenChanged || loadedVersion < 0 || loadedVersion != readVersion();
    }

    /** Shows or hides an item on the menus. */
    public synchronized void setItemVisible(int itemId, boolean visible) {
        // remove and add return true only when the set changes, so hiding an item twice asks for
        // no rebuild.
        boolean changed = visible ? hidden.remove(itemId) : hidden.add(itemId);
        if (changed) {
            hiddenChanged = true;
            reloadIdleTabs = true;
            reloadIdleFunction = true;
            reloadBackActivity = true;
        }
    }

    /** False when the field display hid the item. */
    public synchronized boolean isItemVisible(int itemId) {
        return !hidden.contains(itemId);
    }

    /**
     * The enabled items within their time model, in their sort order, without those hidden here
     * or by the field display.
     */
    public synchronized List<ItemBean> getItems() {
        if (isItemModified()) {
            load();
        }
        // This is the field display container. When this one is another container, its lock is
        // taken while this one's is held, so the locks are always taken in that order.
        EnvelopContainer field = EnvelopContainerPool.getEnvelopContainer();
        List<ItemBean> out = new ArrayList<ItemBean>(items.size());
        for (ItemBean item : items) {
            // The time model is checked on every call, so an item appears and disappears as time
            // passes without a reload.
            if (!hidden.contains(item.getId()) && isInTime(item)
                    && (this == field || field.isItemVisible(item.getId()))) {
                out.add(item);
            }
        }
        return out;
    }

    /** The items shown under a menu item (0: the top level). */
    public List<ItemBean> getChildren(int parentId) {
        List<ItemBean> out = new ArrayList<ItemBean>();
        // Not synchronized: each call works on a fresh copy from getItems.
        for (ItemBean item : getItems()) {
            if (item.getParentId() == parentId) {
                out.add(item);
            }
        }
        return out;
    }

    /** The tabs: the menus of the top level. */
    public List<ItemBean> getTabs() {
        List<ItemBean> out = new ArrayList<ItemBean>();
        for (ItemBean item : getChildren(0)) {
            if (item.getTypology() == ItemBean.TYPOLOGY_MENU) {
                out.add(item);
            }
        }
        return out;
    }

    /** The function keys: the items of the top level that are not menus. */
    public List<ItemBean> getFunctions() {
        List<ItemBean> out = new ArrayList<ItemBean>();
        for (ItemBean item : getChildren(0)) {
            if (item.getTypology() != ItemBean.TYPOLOGY_MENU) {
                out.add(item);
            }
        }
        return out;
    }

    /** Ids of the enabled items that their time model lets be shown now. */
    public synchronized Set<Integer> getInTimeItemIds() {
        // Hidden items are counted too; only enabled state and time model matter here.
        if (isItemModified()) {
            load();
        }
        Set<Integer> out = new HashSet<Integer>();
        for (ItemBean item : items) {
            if (isInTime(item)) {
                out.add(item.getId());
            }
        }
        return out;
    }

    /** True when the item has no time model, or its time model is on now. */
    static boolean isInTime(ItemBean item) {
        // Time model id 0 means the item has none.
        if (0 == item.getTimeModelId()) {
            return true;
        }
        try {
            RemoteStore store = Database.get().getRemoteStore(TIME_MODEL_TABLE);
            Object record = (null == store) ? null : store.get(Integer.valueOf(item.getTimeModelId()));
            // A missing record, or one that is not a time model, hides the item.
            return (record instanceof ITimeModel) && ((ITimeModel) record).check(System.currentTimeMillis());
        } catch (Throwable e) {
            Logger.printTrace(e);
            // An error while checking hides the item instead of showing it.
            return false;
        }
    }

    private int readVersion() {
        try {
            RemoteMapStore store = Database.get().item();
            // Without an item store the version is 0.
            return (null == store) ? 0 : store.getStoreVersion();
        } catch (Throwable e) {
            Logger.printTrace(e);
            return loadedVersion;
        }
    }

    private void load() {
        List<ItemBean> read = new ArrayList<ItemBean>();
        // The version is read before the records, so a change made during the reading leaves an
        // older version and the next check reads again.
        int version = readVersion();
        try {
            RemoteMapStore store = Database.get().item();
            if (null != store) {
                for (Object key : store.getKeys()) {
                    Object record = store.get(key);
                    // Records that are not items, and disabled items, are left out.
                    if (record instanceof Item && ((Item) record).getBean().isEnabled()) {
                        read.add(((Item) record).getBean());
                    }
                }
            }
        } catch (Throwable e) {
            Logger.printTrace(e);
            // On failure the previous items, version and hidden flag stay, so the next call tries
            // again.
            return;
        }
        Collections.sort(read, BY_SORT_ORDER);
        items = read;
        // Clamped, so a failed version read (-1 before the first reading) is not taken as "never
        // read"; -1 is stored as 0.
        loadedVersion = Math.max(0, version);
        hiddenChanged = false;
        if (Logger.isEnabled()) {
            Logger.xpointMenuReport("Menu items read: " + read.size());
        }
    }
}
