package axs.wsm.beans;

import axs.util.ArrayUtils;

import java.util.Properties;

/**
 * Device attached to a reception station (reader, camera, printer, ...). Its settings are keyed
 * entries in the configuration properties, read through the typed StationDeviceConfiguration
 * views.
 */
public class StationDeviceBean extends ExtendedBean {

	static final long serialVersionUID = 6403297414835361172L;

	/** bean type code, see BeanMetaData */
	public static final short TYPE = 97;

	private int id;
	/**
	 * New devices start enabled.
	 */
	private boolean enabled = true;
	private Properties configuration = new Properties();
	/**
	 * May be null; toString prints it through ArrayUtils.printArray.
	 */
	private CardFormatBeanOverride[] cardFormats;

	public StationDeviceBean() {
		super();
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Never null: a missing configuration is replaced by an empty one.
	 */
	public Properties getConfiguration() {
		if (configuration == null)
			configuration = new Properties();
		return configuration;
	}

	public void setConfiguration(Properties configuration) {
		// Accepts null; getConfiguration then substitutes an empty one.
		this.configuration = configuration;
	}

	public CardFormatBeanOverride[] getCardFormats() {
		return cardFormats;
	}

	public void setCardFormats(CardFormatBeanOverride[] cardFormats) {
		this.cardFormats = cardFormats;
	}

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public String toString() {
		// Reads the field directly, so a null configuration prints as null and is not replaced.
		return "\n\t{" + StationDeviceBean.class.getName() + ":[id=" + id + ",enabled=" + enabled +
				",configuration=" + configuration + ",cardFormats=" + ArrayUtils.printArray(cardFormats) + "]}" +
				super.toString();
	}
}
