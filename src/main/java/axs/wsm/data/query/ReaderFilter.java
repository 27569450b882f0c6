package axs.wsm.data.query;

import axs.object.beans.ReaderBean;

/**
 * Filter on readers; each reader model narrows the bean and filter type.
 */
public class ReaderFilter extends DeviceFilter {

	private static final long serialVersionUID = 3318264570127790853L;

	@Override
	public short getBeanType() {
		return ReaderBean.TYPE;
	}

	@Override
	public short getFilterType() {
		return Filter.TYPE_READER;
	}
}
