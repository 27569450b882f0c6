/*
 * Keeps a single cache of the beans selected for one net-device id from all remote object tables
 * through an InvalidBeanFilter. Each bean is marked disabled and then cloned. The cached array is
 * reused while the same id is asked for again and no table's lastModified has changed since the
 * last load; otherwise every table is reloaded and its timestamp recorded. The current filter also
 * holds the cached id.
 */
package axs.field;

import axs.db.filter.InvalidBeanFilter;
import axs.db.rmi.RemoteLibs;
import axs.db.store.AxsObject;
import axs.db.store.remote.RemoteMapStore;
import axs.db.util.SelectPerformer;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.BaseStatus;
import axs.util.CloneUtils;
import axs.util.logger.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class DisabledResolver {

	private static final DisabledResolver instance = new DisabledResolver();

	private RemoteMapStore[] tables = RemoteLibs.getObjectTables();
	/**
	 * Parallel to tables, one entry per table, with each entry holding the lastModified value seen
	 * at its last load.
	 */
	private long[] times = new long[tables.length];
	private BaseBean[] result = new BaseBean[0];
	private InvalidBeanFilter beanFilter = null;

	public static BaseBean[] getBaseBeans(final int id) {
		return getInstance().getBeans(id);
	}

	private static DisabledResolver getInstance() {
		return instance;
	}


	private BaseBean[] getBeans(final int netDeviceId) {
		// Locks on the singleton, so only one caller at a time reads or swaps the filter, times
		// and result.
		synchronized (this) {
			// Before any load the cached id reads as -1, because the filter is null.
			if (netDeviceId == getNetDeviceId() && !isTablesChanged())
				Logger.genericReport("USING CACHED DISABLED BEANS FOR ID#" + netDeviceId);
			else
				setResult(reloadBeans(netDeviceId));
			return getResult();
		}
	}

	private boolean isTablesChanged() {
		try {
			for (int i = 0; i < getTables().length; i++) {
				// A change in any one table forces a reload of all tables. If reading the
				// timestamps fails, the tables are treated as unchanged.
				if (getTimes()[i] != getTables()[i].lastModified())
					return true;
			}
		}
		catch (final Throwable t) {
			Logger.printTrace(t);
		}
		return false;
	}

	private BaseBean[] reloadBeans(final int netDeviceId) {
		Logger.genericReport("RELOADING DISABLED BEANS FOR ID#" + netDeviceId);
		// Must run before getCollection, because the select uses this filter and its id.
		setBeanFilter(netDeviceId);
		final List<AxsBean> allBeans = new LinkedList<AxsBean>();
		for (int i = 0; i < getTables().length; i++) {
			final Collection<AxsBean> beans = getCollection(i);
			allBeans.addAll(beans);
		}
		return allBeans.toArray(new BaseBean[allBeans.size()]);
	}

	private Collection<AxsBean> getCollection(final int index) {
		final Collection<AxsBean> beans = new LinkedList<AxsBean>();
		try {
			// The timestamp is read before the select, so a change made during the select still
			// shows up on the next call.
			getTimes()[index] = getTables()[index].lastModified();
			final ArrayList result = 
				SelectPerformer.select("DisabledResolver.getCollection(" + getNetDeviceId() + ")", getTables()[index].getTableCode(), getBeanFilter());
			for (int i = 0; i < result.size(); i++) {
				final AxsBean axsBean = ((AxsObject)result.get(i)).getAxsBean();
				((BaseStatus)axsBean.getStatus()).setDisabled(true);
				beans.add(CloneUtils.clone(axsBean));
			}
		}
		catch (final Throwable t) {
			// On failure, this table contributes only the beans collected so far, while its
			// timestamp may already be updated.
			Logger.printTrace(t);
		}
		return beans;
	}

	private InvalidBeanFilter getBeanFilter() {
		return beanFilter;
	}

	private void setBeanFilter(final int netDeviceId) {
		// A new filter is built only on the first load or when the id changes.
		if (getBeanFilter() == null || netDeviceId != getNetDeviceId())
			beanFilter = new InvalidBeanFilter(netDeviceId);
	}

	private BaseBean[] getResult() {
		return result;
	}

	private RemoteMapStore[] getTables() {
		return tables;
	}

	private long[] getTimes() {
		return times;
	}

	private void setResult(final BaseBean[] result) {
		if (result != null)
			this.result = result;
	}

	private int getNetDeviceId() {
		return getBeanFilter() == null ? -1 : getBeanFilter().getNetDeviceId();
	}
}
