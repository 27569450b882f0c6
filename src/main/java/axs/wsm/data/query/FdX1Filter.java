/*
 * Reader filter narrowed to one model: both overrides return that model's own codes in place of
 * the generic reader codes.
 */
package axs.wsm.data.query;

import axs.object.beans.FdX1Bean;

/**
 * Filter on X1 display readers.
 */
public class FdX1Filter extends ReaderFilter {

	private static final long serialVersionUID = -8844135011796426125L;

	@Override
	public short getBeanType() {
		return FdX1Bean.TYPE;
	}

	@Override
	public short getFilterType() {
		return Filter.TYPE_FD_X1;
	}
}
