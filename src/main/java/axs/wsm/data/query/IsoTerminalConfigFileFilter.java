/*
 * Holds one terminal id, 0 until set, for a query typed TYPE_ISOTERM_CONFIG_FILE.
 */
package axs.wsm.data.query;

public class IsoTerminalConfigFileFilter extends Filter {
	private static final long serialVersionUID = 1L;
	private int termId;

	@Override
	public short getFilterType() {
		return Filter.TYPE_ISOTERM_CONFIG_FILE;
	}

	public int getTermId() {
		return termId;
	}

	public void setTermId(int termId) {
		this.termId = termId;
	}

}
