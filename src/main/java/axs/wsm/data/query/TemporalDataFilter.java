package axs.wsm.data.query;

import java.util.Date;

/**
 * Filter on time-stamped data that the server may have moved from the online tables to the
 * archive (see TemporalDataSettings): adds the time window searched and whether the archive is
 * searched too. A null bound leaves that side of the window open.
 */
public class TemporalDataFilter extends Filter {

	private static final long serialVersionUID = 1804407626367915480L;

	private Date from;
	private Date to;
	private boolean includeArchived;

	public Date getFrom() {
		// A copy is returned because Date is mutable; changing the copy does not move the window.
		return from == null ? null : new Date(from.getTime());
	}

	public void setFrom(Date from) {
		// A copy is stored for the same reason. A null leaves this side of the window open.
		this.from = from == null ? null : new Date(from.getTime());
	}

	public Date getTo() {
		return to == null ? null : new Date(to.getTime());
	}

	public void setTo(Date to) {
		this.to = to == null ? null : new Date(to.getTime());
	}

	/** true when the archived data are searched along with the online data */
	public boolean isIncludeArchived() {
		return includeArchived;
	}

	public void setIncludeArchived(boolean includeArchived) {
		this.includeArchived = includeArchived;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(super.toString());
		// The text is left unchanged while no window and no archive search is set.
		if (from != null || to != null || includeArchived)
			sb.append("[from=").append(from).append(",to=").append(to).append(",includeArchived=").append(includeArchived).append(']');
		return sb.toString();
	}
}
