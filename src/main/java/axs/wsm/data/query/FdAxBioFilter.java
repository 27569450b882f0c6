/*
 * Reader filter narrowed to one model: both overrides return that model's own codes in place of
 * the generic reader codes.
 */
package axs.wsm.data.query;

import axs.object.beans.FdAxBioBean;

/**
 * Filter on biometric readers.
 */
public class FdAxBioFilter extends ReaderFilter {

	private static final long serialVersionUID = 2206418859537102147L;

	@Override
	public short getBeanType() {
		return FdAxBioBean.TYPE;
	}

	@Override
	public short getFilterType() {
		return Filter.TYPE_FD_AX_BIO;
	}
}
