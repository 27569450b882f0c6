package axs.wsm.beans;

/**
 * Typed view over the configuration of a StationDeviceBean.
 */
public interface StationDeviceConfiguration {

	/**
	 * The bean whose configuration properties this view reads and writes.
	 */
	StationDeviceBean getBean();

	int getId();

	void setId(int id);

	String getName();

	void setName(String name);

	boolean isEnabled();

	void setEnabled(boolean enabled);
}
