/*
 * Keeps the X1 reason table in step with the bean's reason settings. At initialisation it compares
 * the current settings with those cached under "reason" keys, together with the table's charset
 * and font encoding. When anything differs it resets the table, and only a successful reset saves
 * the new state back to the cache.
 */
package axs.field.bridge.x1;

import axs.field.bridge.x1.tables.ReasonTable;
import axs.field.bridge.x1.tables.VerTable;

public class X1ReasonTableSynchronizer extends X1TableSynchronizer {

	public X1ReasonTableSynchronizer(X1 bean, VerTable table) {
		super(bean, table);
	}

	@Override
	protected void initTableSynchronizer() {
		// The configuration is saved only if resetTable returns true, so a failed reset is
		// detected again on the next init.
		if (isConfigurationChanged()) {
			debug("REASON PARAMETERS CHANGED.");
			if (getX1().resetTable(getTableCode(),"reason.params.changed.on.init")) saveConfiguration();
		} else
			debug("REASON PARAMETERS UNCHANGED.");
		super.initTableSynchronizer();
	}

	/**
	 * Every cache read uses as its default the value expected for the current settings, so a
	 * missing key counts as unchanged. For example, if the bean now sends reasons but the cache
	 * holds send=false, the method returns true at once. If the send and filter state match,
	 * charset and font encoding changes still count.
	 */
	private boolean isConfigurationChanged() {
		if (getBean().isReasonSend()) {
			final boolean send=getCache().get(key() + ".send",true);
			debug("REASON SEND SELECTED: send flag was '" + send + "'");
			if (!send) return true;
			final boolean enabled=getCache().get(key() + ".filter.enabled",getBean().isReasonFilterEnabled());
			if (enabled != getBean().isReasonFilterEnabled()) {
				debug("REASON FILTER ENABLED WAS CHANGED TO " + getBean().isReasonFilterEnabled());
				return true;
			}
			if (enabled) {
				final byte mask=getBean().getReasonFilter().getTransactionType();
				// The mask is compared only while the filter is enabled. A changed mask with the
				// filter off does not trigger a reset.
				if (getCache().get(key() + ".filter.mask",mask) != mask) {
					debug("REASON FILTER MASK WAS CHANGED TO " + getBean().getReasonFilter());
					return true;
				}
			}
		} else {
			final boolean send=getCache().get(key() + ".send",false);
			debug("REASON SEND UNSELECTED: send flag was '" + send + "'");
			if (send) return true;
			final int[] reasonId=ReasonTable.getReasonId(getBean());
			// In non-send mode each reason id is compared by index against the cached id.
			for (int i=0;i<reasonId.length;i++) {
				final int id=reasonId[i];
				final int x1Id=getCache().get(key(i) + ".id",id);
				if (x1Id != id) {
					debug("REASON ID[" + i + "] WRONG MATCH: (" + x1Id + "!=" + id + ")");
					return true;
				}
			}
		}
		return getX1().isFontEncodingChanged(getTableName()) || getX1().isCharsetChanged(getTableName());
	}

	/**
	 * Writes the state that isConfigurationChanged reads. Keys that the current mode does not use
	 * are removed, so a later mode switch is not judged against stale values.
	 */
	private void saveConfiguration() {
		getCache().put(key() + ".send",getBean().isReasonSend());
		if (getBean().isReasonSend()) {
			// Removes the ids for indexes 0 up to the number of bean functions.
			for (int i=0; i<getBean().getFunctions().length;i++) {
				Object val=getCache().remove(key(i) + ".id");
				if (val!=null) debug("saveConfiguration.removed."+key(i) + ".id: " + val);
			}
			getCache().put(key() + ".filter.enabled",getBean().isReasonFilterEnabled());
			if (getBean().isReasonFilterEnabled()) {
				getCache().put(key() + ".filter.mask",getBean().getReasonFilter().getTransactionType());
			} else {
				Object val=getCache().remove(key() + ".filter.mask");
				if (val!=null) debug("saveConfiguration.removed.filter.mask: " + val);
			}
		} else {
			final int[] reasonId=ReasonTable.getReasonId(getBean());
			for (int i=0;i<reasonId.length;i++) {
				final int id=reasonId[i];
				getCache().put(key(i) + ".id",id);
			}
			Object val=getCache().remove(key() + ".filter.enabled");
			if (val!=null) debug("saveConfiguration.removed.filter.enabled: " + val);
			val=getCache().remove(key() + ".filter.mask");
			if (val!=null) debug("saveConfiguration.removed.filter.mask: " + val);
		}
		getX1().saveCharset(getTableName());
		getX1().saveFontEncoding(getTableName());
	}

	private static String key() {
		return "reason";
	}

	private static String key(int i) {
		return key() + "[" + i + "]";
	}
}
