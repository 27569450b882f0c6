package axs.wsm.beans;

import axs.object.beans.MeetingBean;

/**
 * Wrapper of a meeting (type 134); the core holds all its settings.
 */
public class ExtMeetingBean extends ExtCoreBean {

	static final long serialVersionUID = 2197111413519993855L;

	public ExtMeetingBean() {
		super();
		// Set after super(), so it replaces the parent's core.
		this.core = new MeetingBean();
	}
}
