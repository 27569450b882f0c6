package axs.wsm.beans;

/**
 * Implementa le propriet&agrave; di un <i>range</i> di
 * tessere.
 */
public class CardRangeBean extends AuthorizedObjectBean
{
	/**
	 * Serialized form version for card ranges.
	 */
	static final long serialVersionUID = - 4925756982932248803L;
	private String startCardCode;
	/**
	 * Start and end are kept as strings with no check that start comes before end, or that both
	 * are set.
	 */
	private String endCardCode;
	/**
	 * formatId and cardFormatId are separate fields of different widths, and each is copied and
	 * printed independently.
	 */
	private byte formatId;
	private int cardFormatId;

	@Override
	public short getType()
	{
		// Type code identifying card range beans.
		return 31;
	}

	/**
	 * Restituisce il codice di fine della tessera.
	 * @return java.lang.String
	 * @uml.property name="endCardCode"
	 */
	public String getEndCardCode()
	{
		return endCardCode;
	}

	/**
	 * Restituisce l'identificativo del formato.
	 * @return byte
	 * @uml.property name="formatId"
	 */
	public byte getFormatId()
	{
		return formatId;
	}

	/**
	 * Restituisce il codice di inizio della tessera.
	 * @return java.lang.String
	 * @uml.property name="startCardCode"
	 */
	public String getStartCardCode()
	{
		return startCardCode;
	}

	/**
	 * Inserisce il codice di fine della tessera.
	 * @param endCardCode java.lang.String
	 */
	public void setEndCardCode(String endCardCode)
	{
		this.endCardCode = endCardCode;
	}

	/**
	 * Inserisce l'identificativo del formato.
	 * @param formatId byte
	 */
	public void setFormatId(byte formatId)
	{
		this.formatId = formatId;
	}

	/**
	 * Inserisce il codice di inizio della tessera.
	 * @param startCardCode java.lang.String
	 */
	public void setStartCardCode(String startCardCode)
	{
		this.startCardCode = startCardCode;
	}

	/**
	 * Stampa la rappresentazione in stringa dell'oggetto
	 */
	@Override
	public String toString()
	{
		// The fields of this class are printed before the inherited ones, which follow after a
		// comma.
		return "\n\t{ " + CardRangeBean.class.getName() + ":" + "[" + "startCardCode=" + startCardCode + "," + "endCardCode=" + endCardCode + "," + "formatId=" + formatId + "," + "cardFormatId=" + cardFormatId + "]" + "}," + super.toString();
	}

	/**
	 * Restituisce l'identificativo del formato della tessera.
	 * @return the cardFormatId
	 */
	public int getCardFormatId()
	{
		return cardFormatId;
	}

	/**
	 * Imposta l'identificativo del formato della tessera.
	 * @param cardFormatId the cardFormatId to set
	 */
	public void setCardFormatId(int cardFormatId)
	{
		this.cardFormatId = cardFormatId;
	}

	/**
	 * (non-Javadoc)
	 * @see axs.wsm.beans.CoreBean#cloneTemplate()
	 */
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		// The fields inherited from AuthorizedObjectBean are copied by super.cloneTemplate(); only
		// the four range fields are set here.
		CardRangeBean bean = (CardRangeBean) super.cloneTemplate();
		bean.setCardFormatId(getCardFormatId());
		bean.setFormatId(getFormatId());
		bean.setStartCardCode(getStartCardCode());
		bean.setEndCardCode(getEndCardCode());
		return bean;
	}

}
