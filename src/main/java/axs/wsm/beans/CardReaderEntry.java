package axs.wsm.beans;

import java.io.Serializable;

/**
 * Propriet&agrave; che individuano un oggetto lettore.
 */
public class CardReaderEntry implements Serializable
{
	/**
	 * Serialized form version; it is also exposed through getSerialVersionUID.
	 */
	private static final long serialVersionUID = - 8698421692239696478L;
	private String name;
	private String description;
	private String company;
	private String site;
	private String layer;
	private String cardFormat;
	private String readerModel;
	/**
	 * Serial line settings are held as free text and are not parsed or validated here.
	 */
	private String speed;
	private String bitsNumber;
	private String flowControl;
	private String parityBit;
	private String door;
	/**
	 * This is the only non-text field, and it defaults to false.
	 */
	private boolean enabled;

	/**
	 * @return the serialVersionUID
	 */
	public static long getSerialVersionUID()
	{
		// Returns the same constant that Java serialization checks, so callers can compare
		// versions.
		return serialVersionUID;
	}

	/**
	 * @return the bitsNumber
	 */
	public String getBitsNumber()
	{
		return bitsNumber;
	}

	/**
	 * @param bitsNumber the bitsNumber to set
	 */
	public void setBitsNumber(String bitsNumber)
	{
		this.bitsNumber = bitsNumber;
	}

	/**
	 * @return the cardFormat
	 */
	public String getCardFormat()
	{
		return cardFormat;
	}

	/**
	 * @param cardFormat the cardFormat to set
	 */
	public void setCardFormat(String cardFormat)
	{
		this.cardFormat = cardFormat;
	}

	/**
	 * @return the company
	 */
	public String getCompany()
	{
		return company;
	}

	/**
	 * @param company the company to set
	 */
	public void setCompany(String company)
	{
		this.company = company;
	}

	/**
	 * @return the description
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description)
	{
		this.description = description;
	}

	/**
	 * @return the door
	 */
	public String getDoor()
	{
		return door;
	}

	/**
	 * @param door the door to set
	 */
	public void setDoor(String door)
	{
		this.door = door;
	}

	/**
	 * @return the enabled
	 */
	public boolean isEnabled()
	{
		return enabled;
	}

	/**
	 * @param enabled the enabled to set
	 */
	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}

	/**
	 * @return the flowControl
	 */
	public String getFlowControl()
	{
		return flowControl;
	}

	/**
	 * @param flowControl the flowControl to set
	 */
	public void setFlowControl(String flowControl)
	{
		this.flowControl = flowControl;
	}

	/**
	 * @return the layer
	 */
	public String getLayer()
	{
		return layer;
	}

	/**
	 * @param layer the layer to set
	 */
	public void setLayer(String layer)
	{
		this.layer = layer;
	}

	/**
	 * @return the name
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * @return the parityBit
	 */
	public String getParityBit()
	{
		return parityBit;
	}

	/**
	 * @param parityBit the parityBit to set
	 */
	public void setParityBit(String parityBit)
	{
		this.parityBit = parityBit;
	}

	/**
	 * @return the readerModel
	 */
	public String getReaderModel()
	{
		return readerModel;
	}

	/**
	 * @param readerModel the readerModel to set
	 */
	public void setReaderModel(String readerModel)
	{
		this.readerModel = readerModel;
	}

	/**
	 * @return the site
	 */
	public String getSite()
	{
		return site;
	}

	/**
	 * @param site the site to set
	 */
	public void setSite(String site)
	{
		this.site = site;
	}

	/**
	 * @return the speed
	 */
	public String getSpeed()
	{
		return speed;
	}

	/**
	 * @param speed the speed to set
	 */
	public void setSpeed(String speed)
	{
		this.speed = speed;
	}

	/**
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// Each field is printed as name=value except enabled, whose value follows its name with no
		// separator, for example "enabledtrue".
		return "[" + CardReaderEntry.class.getName() + ":" + "[" + "name=" + name + "," + "description=" + description + "," + "company=" + company + "," + "site=" + site + "," + "layer=" + layer + "," + "cardFormat=" + cardFormat + "," + "readerModel=" + readerModel + "," + "speed=" + speed + "," + "bitsNumber=" + bitsNumber + "," + "flowControl=" + flowControl + "," + "parityBit=" + parityBit + "," + "door=" + door + "," + "enabled" + enabled + "]" + "]";
	}
}
