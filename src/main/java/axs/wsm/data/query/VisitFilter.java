package axs.wsm.data.query;

/**
 * Filter on the visits of one visitor, by their status (open, closed or any).
 */
public class VisitFilter extends TemporalDataFilter {

	private static final long serialVersionUID = 2711059036247935108L;

	/**
	 * These reuse the values of VisitClosedFilter, so a status means the same in both filters.
	 */
	public static final byte VISIT_DONT_CARE = VisitClosedFilter.VISIT_DONT_CARE;
	public static final byte VISIT_OPEN = VisitClosedFilter.VISIT_OPEN;
	public static final byte VISIT_CLOSED = VisitClosedFilter.VISIT_CLOSED;

	private int visitorId;
	/**
	 * This defaults to any status until set.
	 */
	private byte visitStatus = VISIT_DONT_CARE;

	public int getVisitorId() {
		return visitorId;
	}

	public void setVisitorId(int visitorId) {
		this.visitorId = visitorId;
	}

	public byte getVisitStatus() {
		return visitStatus;
	}

	/**
	 * Values other than VISIT_OPEN or VISIT_CLOSED become VISIT_DONT_CARE.
	 */
	public void setVisitStatus(byte visitStatus) {
		this.visitStatus = (visitStatus == VISIT_OPEN || visitStatus == VISIT_CLOSED) ? visitStatus : VISIT_DONT_CARE;
	}

	@Override
	public short getFilterType() {
		return Filter.TYPE_VISIT;
	}

	@Override
	public String toString() {
		return super.toString() + "[visitorId=" + visitorId + ",visitStatus=" + visitStatus + "]";
	}
}
