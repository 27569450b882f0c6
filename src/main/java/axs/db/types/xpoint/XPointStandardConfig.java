package axs.db.types.xpoint;

import java.io.Serializable;

/**
 * Settings of an Xpoint terminal with no configuration of its own: the first date format, no idle
 * image.
 */
public class XPointStandardConfig implements XPointConfig, Serializable {

	static final long serialVersionUID = -1840346993715226403L;

	public int getDateFormat() {
		return 0;
	}

	public int getIdleImageId() {
		return 0;
	}
}
