/*
 * Serializes reason records for the REASON table (code 29) as unpacked, fixed-length 97 lines
 * keyed by reason id. getFilter reads the device bean and picks one of three results: null when
 * reasons are not sent, everything when filtering is off or ignored, or a tagged filter that
 * delegates record checks to BridgeUtils.ReasonFilter. The tag is built from the device's send
 * flag and transaction-type mask.
 */
package axs.field.bridge.tmc.configuration.tables;

import axs.db.Reason;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.NotNullKeys;
import axs.db.store.TaggedMapRecordFilter;
import axs.field.bridge.BridgeUtils;
import axs.field.bridge.tmc.Trax;
import axs.object.beans.ReasonBean;
import axs.object.beans.TraxDeviceBean;
import axs.util.TransactionMask;

public class LimitedReasonTraxTable extends BaseTraxTable implements ITraxTable {

	public LimitedReasonTraxTable(Trax trax) {
		super(trax);
	}

	@Override
	public String getName() {
		return "REASON";
	}

	@Override
	public int getTableCode() {
		return 29;
	}

	@Override
	public boolean isPacked() {
		return false;
	}

	@Override
	public int getRecordLength(TraxTableParameters traxParameters) {
		return 97;
	}

	@Override
	public String getKey(TraxTableParameters traxParameters) {
		return TraxTableUtils.getInt(((Reason) traxParameters.record).getId());
	}

	@Override
	public String[] get(TraxTableParameters traxParameters) {
		Reason reason = (Reason) traxParameters.record;
		ReasonBean reasonBean = reason.getBean();
		// Fields are id, code at width 5, short text limited to 32 by the Trax, enabled, the first
		// four configurable user type ids, and forceable. The id array must therefore hold at
		// least four entries.
		return new String[] {
		    getKey(traxParameters) + "_" +
		        TraxTableUtils.getInt(reasonBean.getCode(), 5) + "_" +
		        traxParameters.trax.getString(reasonBean.getShortText(), 32) + "_" +
		        TraxTableUtils.get(reason.isEnabled()) + "_" +
		        TraxTableUtils.getInt(reasonBean.getConfigurableUserTypeIds()[0]) + "_" +
		        TraxTableUtils.getInt(reasonBean.getConfigurableUserTypeIds()[1]) + "_" +
		        TraxTableUtils.getInt(reasonBean.getConfigurableUserTypeIds()[2]) + "_" +
		        TraxTableUtils.getInt(reasonBean.getConfigurableUserTypeIds()[3]) + "_" +
		        TraxTableUtils.get(reasonBean.isForceable())
		};
	}

	//
	// filter
	//

	@Override
	public TaggedMapRecordFilter getFilter(TraxTableParameters traxParameters, boolean ignoreFilter) {
		TraxDeviceBean traxDeviceBean = traxParameters.getTraxDeviceBean();
		if (!traxDeviceBean.isReasonSend()) {
			return null;
		} else {
			// An explicit ignoreFilter, or a device with reason filtering disabled, sends every
			// reason.
			if (ignoreFilter || !traxDeviceBean.isReasonFilterEnabled()) {
				return TraxTableUtils.EVERYTHING;
			} else {
				final BridgeUtils.ReasonFilter filter = new BridgeUtils.ReasonFilter(traxDeviceBean, traxDeviceBean.getFunctions());
				return new TaggedMapRecordFilter() {
					private static final long serialVersionUID = 2218817362834101415L;

					@Override
					public String getTag() {
						// The anonymous filter reads traxDeviceBean each time, so the tag follows
						// the bean's current reason filter and send flag instead of the values at
						// creation.
						byte transactionType = traxDeviceBean.getReasonFilter().getTransactionType();
						return "SEND=" + traxDeviceBean.isReasonSend() + "_MASK=" + TransactionMask.toSmallString(transactionType, ",");
					}

					@Override
					public boolean filter(MapRecord record) {
						// Record selection is delegated entirely to ReasonFilter, built once from
						// the device and its functions.
						return ((MapRecordFilter) filter).filter(record);
					}

					@Override
					public boolean filterKey(Object key) {
						// Keys pass only when non-null, and the key value itself is not checked
						// further.
						return NotNullKeys.notNull(key);
					}
				};
			}
		}
	}
}
