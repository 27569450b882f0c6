/*
 * Holds one card-format record: the positions and digit counts of the fields read from a card
 * (plant code, card code, edition, card type, expiry, CRC, first block) plus the decoder reader
 * configuration. The layout values live in the final info object, and every ICardFormat getter and
 * setter forwards to it. The reader settings live in decodingReaderConfiguration, which can be
 * replaced whole (from bytes or from an object) or edited in place through the GUI record methods.
 * Because in-place edits go into whichever configuration object is current, replacing the
 * configuration after such an edit throws that edit away.
 */
package axs.wsm.beans;

import axs.db.types.DecodingReaderConfiguration;
import axs.interfaces.db.ICardFormat;
import axs.util.ByteStore;
import axs.xatlas.types.CardFormatInfo;

public class CardFormatBean extends ExtRecord implements ICardFormat
{
	/**
	 * Each MIN/MAX pair bounds the matching layout value, and the constructor starts every one of
	 * those values at its minimum. For example, card code ciphers starts at 1 because
	 * MIN_CARD_CODE_CIPHERS is 1, not 0. No setter here checks against these bounds.
	 */
	static final long serialVersionUID = - 3912153545497996645L;
	public static final int MIN_TOTAL_CIPHERS = 0;
	public static final int MAX_TOTAL_CIPHERS = 40;
	public static final int MIN_PLANT_CODE_POSITION = 1;
	public static final int MAX_PLANT_CODE_POSITION = 40;
	public static final int MIN_PLANT_CODE_CIPHERS = 0;
	public static final int MAX_PLANT_CODE_CIPHERS = 7;
	public static final int MIN_CARD_CODE_POSITION = 1;
	public static final int MAX_CARD_CODE_POSITION = 40;
	public static final int MIN_CARD_CODE_CIPHERS = 1;
	public static final int MAX_CARD_CODE_CIPHERS = 16;
	public static final int MIN_CARD_EDITION_POSITION = 1;
	public static final int MAX_CARD_EDITION_POSITION = 40;
	public static final int MIN_CARD_EDITION_CIPHERS = 0;
	public static final int MAX_CARD_EDITION_CIPHERS = 2;
	public static final int ID_SYSTEM_HR_LENGTH = 6;

	/**
	 * Final, so the bean keeps one layout record for its whole life. cloneTemplate therefore
	 * copies each layout value onto the clone's own record one by one, rather than swapping the
	 * object.
	 */
	private final CardFormatInfo info = new CardFormatInfo();
	/**
	 * No method here leaves this null. setAdvancedConfiguration always builds a new object, and
	 * setDecodingReaderConfiguration turns null into a default one. The methods below can
	 * therefore dereference it without a check.
	 */
	private DecodingReaderConfiguration decodingReaderConfiguration = new DecodingReaderConfiguration();
	/**
	 * Kept apart from both info and the decoder configuration, so neither setAdvancedConfiguration
	 * nor any layout setter touches it. It stays null until set, and toString then prints "null".
	 */
	private String idSystemHr = null;

	/**
	 * Costruttore.
	 */
	public CardFormatBean()
	{
		// The position defaults are 1 and the cipher defaults are 0, except card code ciphers,
		// which is 1. Each default equals the MIN constant for that value.
		setTotalCiphers((byte) 0);
		setPlantCodePosition((byte) 1);
		setPlantCodeCiphers((byte) 0);
		setCardCodePosition((byte) 1);
		setCardCodeCiphers((byte) 1);
		setCardEditionPosition((byte) 1);
		setCardEditionCiphers((byte) 0);
	}

	@Override
	public short getType()
	{
		return 14;
	}

	/**
	 * Stampa la rappresentazione in stringa dell'oggetto.
	 */
	@Override
	public String toString()
	{
		// Every value is read through its getter, so the text shows what info and the decoder
		// configuration hold right now. The superclass text is appended after the closing brace.
		return "\n\t{" + CardFormatBean.class.getName() + ":" + "[" + "totalCiphers=" + this.getTotalCiphers() + "," + "cardCodePosition=" + this.getCardCodePosition() + "," + "cardCodeCiphers=" + this.getCardCodeCiphers() + "," + "plantCodePosition=" + this.getPlantCodePosition() + "," + "plantCodeCiphers=" + this.getPlantCodeCiphers() + "," + "cardEditionPosition=" + this.getCardEditionPosition() + "," + "cardEditionCiphers=" + this.getCardEditionCiphers() + "," + "plantCode=" + this.getPlantCode() + "," + "cardTypePosition=" + this.getCardTypePosition() + "," + "expireDataFlagPosition=" + this.getExpireDataFlagPosition() + "," + "expireDataPosition=" + this.getExpireDataPosition() + "," + "crcPosition=" + this.getCrcPosition() + "," + "decodingReaderConfiguration=" + this.getDecodingReaderConfiguration() + "," + "firstBlock=" + this.getFirstBlock() + "," + "idSystemHr=" + this.getIdSystemHr() + "]" + "}" + super.toString();
	}

	/*
	 * (non-Javadoc)
	 * @see axs.wsm.beans.CoreBean#cloneTemplate()
	 */
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		// The advanced configuration reaches the clone as bytes. getAdvancedConfiguration
		// serializes this bean's configuration, and setAdvancedConfiguration builds a fresh object
		// from those bytes. The two beans therefore do not share one configuration object. The
		// layout values are copied one by one into the clone's own info.
		CardFormatBean bean = (CardFormatBean) super.cloneTemplate();
		bean.setCardCodeCiphers(this.getCardCodeCiphers());
		bean.setCardCodePosition(this.getCardCodePosition());
		bean.setCardEditionCiphers(this.getCardEditionCiphers());
		bean.setCardEditionPosition(this.getCardEditionPosition());
		bean.setCardTypePosition(this.getCardTypePosition());
		bean.setCrcPosition(this.getCrcPosition());
		bean.setExpireDataFlagPosition(this.getExpireDataFlagPosition());
		bean.setExpireDataPosition(this.getExpireDataPosition());
		bean.setPlantCode(this.getPlantCode());
		bean.setPlantCodeCiphers(this.getPlantCodeCiphers());
		bean.setPlantCodePosition(this.getPlantCodePosition());
		bean.setTotalCiphers(this.getTotalCiphers());
		bean.setTechnologyType(this.getTechnologyType());
		bean.setAdvancedConfiguration(this.getAdvancedConfiguration());
		bean.setFirstBlock(this.getFirstBlock());
		return bean;
	}

	/**
	 * @see axs.interfaces.db.ICardFormat#getCardCodeCiphers()
	 */
	@Override
	public byte getCardCodeCiphers()
	{
		return info.getCardCodeCiphers();
	}

	/**
	 * @see axs.interfaces.db.ICardFormat#getCardCodePosition()
	 */
	@Override
	public byte getCardCodePosition()
	{
		return info.getCardCodePosition();
	}

	/**
	 * @see axs.interfaces.db.ICardFormat#getCardEditionCiphers()
	 */
	@Override
	public byte getCardEditionCiphers()
	{
		return info.getCardEditionCiphers();
	}

	/**
	 * @see axs.interfaces.db.ICardFormat#getCardEditionPosition()
	 */
	@Override
	public byte getCardEditionPosition()
	{
		return info.getCardEditionPosition();
	}

	/**
	 * @see axs.interfaces.db.ICardFormat#getCardTypePosition()
	 */
	@Override
	public byte getCardTypePosition()
	{
		return info.getCardTypePosition();
	}

	/**
	 * @see axs.interfaces.db.ICardFormat#getCrcPosition()
	 */
	@Override
	public byte getCrcPosition()
	{
		return info.getCrcPosition();
	}

	/**
	 * @see axs.interfaces.db.ICardFormat#getExpireDataFlagPosition()
	 */
	@Override
	public byte getExpireDataFlagPosition()
	{
		return info.getExpireDataFlagPosition();
	}

	/**
	 * @see axs.interfaces.db.ICardFormat#getExpireDataPosition()
	 */
	@Override
	public byte getExpireDataPosition()
	{
		return info.getExpireDataPosition();
	}

	/**
	 * @see axs.interfaces.db.ICardFormat#getFormatId()
	 */
	@Override
	public byte getFormatId()
	{
		return info.getFormatId();
	}

	/**
	 * @see axs.interfaces.db.ICardFormat#getPlantCode()
	 */
	@Override
	public String getPlantCode()
	{
		return info.getPlantCode();
	}

	/**
	 * @see axs.interfaces.db.ICardFormat#getPlantCodeCiphers()
	 */
	@Override
	public byte getPlantCodeCiphers()
	{
		return info.getPlantCodeCiphers();
	}

	/**
	 * @see axs.interfaces.db.ICardFormat#getPlantCodePosition()
	 */
	@Override
	public byte getPlantCodePosition()
	{
		return info.getPlantCodePosition();
	}

	/**
	 * @see axs.interfaces.db.ICardFormat#getTotalCiphers()
	 */
	@Override
	public byte getTotalCiphers()
	{
		return info.getTotalCiphers();
	}

	/**
	 * @see axs.interfaces.db.ICardFormat#setCardCodeCiphers(byte)
	 */
	@Override
	public void setCardCodeCiphers(byte cardCodeCiphers)
	{
		info.setCardCodeCiphers(cardCodeCiphers);
	}

	/**
	 * @see axs.interfaces.db.ICardFormat#setCardCodePosition(byte)
	 */
	@Override
	public void setCardCodePosition(byte cardCodePosition)
	{
		info.setCardCodePosition(cardCodePosition);
	}

	/**
	 * @see axs.interfaces.db.ICardFormat#setCardEditionCiphers(byte)
	 */
	@Override
	public void setCardEditionCiphers(byte cardEditionCiphers)
	{
		info.setCardEditionCiphers(cardEditionCiphers);
	}

	/**
	 * @see axs.interfaces.db.ICardFormat#setCardEditionPosition(byte)
	 */
	@Override
	public void setCardEditionPosition(byte cardEditionPosition)
	{
		info.setCardEditionPosition(cardEditionPosition);
	}

	/**
	 * @see axs.interfaces.db.ICardFormat#setCardTypePosition(byte)
	 */
	@Override
	public void setCardTypePosition(byte cardTypePosition)
	{
		info.setCardTypePosition(cardTypePosition);
	}

	/**
	 * @see axs.interfaces.db.ICardFormat#setCrcPosition(byte)
	 */
	@Override
	public void setCrcPosition(byte crcPosition)
	{
		info.setCrcPosition(crcPosition);
	}

	/**
	 * @see axs.interfaces.db.ICardFormat#setExpireDataFlagPosition(byte)
	 */
	@Override
	public void setExpireDataFlagPosition(byte expireDataFlagPosition)
	{
		info.setExpireDataFlagPosition(expireDataFlagPosition);
	}

	/**
	 * @see axs.interfaces.db.ICardFormat#setExpireDataPosition(byte)
	 */
	@Override
	public void setExpireDataPosition(byte expireDataPosition)
	{
		info.setExpireDataPosition(expireDataPosition);
	}

	/**
	 * @see axs.interfaces.db.ICardFormat#setFormatId(byte)
	 */
	@Override
	public void setFormatId(byte formatId)
	{
		info.setFormatId(formatId);
	}

	/**
	 * @see axs.interfaces.db.ICardFormat#setPlantCode(java.lang.String)
	 */
	@Override
	public void setPlantCode(String plantCode)
	{
		info.setPlantCode(plantCode);
	}

	/**
	 * @see axs.interfaces.db.ICardFormat#setPlantCodeCiphers(byte)
	 */
	@Override
	public void setPlantCodeCiphers(byte plantCodeCiphers)
	{
		info.setPlantCodeCiphers(plantCodeCiphers);
	}

	/**
	 * @see axs.interfaces.db.ICardFormat#setPlantCodePosition(byte)
	 */
	@Override
	public void setPlantCodePosition(byte plantCodePosition)
	{
		info.setPlantCodePosition(plantCodePosition);
	}

	/**
	 * @see axs.interfaces.db.ICardFormat#setTotalCiphers(byte)
	 */
	@Override
	public void setTotalCiphers(byte totalCiphers)
	{
		info.setTotalCiphers(totalCiphers);
	}

	/**
	 * @see axs.interfaces.db.ICardFormat#getTechnologyType()
	 */
	@Override
	public byte getTechnologyType()
	{
		return info.getTechnologyType();
	}

	/**
	 * @see axs.interfaces.db.ICardFormat#setTechnologyType(byte)
	 */
	@Override
	public void setTechnologyType(byte technologyType)
	{
		info.setTechnologyType(technologyType);
	}

	/**
	 * @see axs.interfaces.db.ICardFormat#getAdvancedConfiguration()
	 */
	@Override
	public byte[] getAdvancedConfiguration()
	{
		// The store is sized to exactly what the configuration reports it needs. The returned
		// array holds just that configuration's bytes.
		ByteStore store = new ByteStore(decodingReaderConfiguration.getSize());
		decodingReaderConfiguration.copyTo(store);
		return store.array();
	}

	/**
	 * @see axs.interfaces.db.ICardFormat#setAdvancedConfiguration(byte[])
	 */
	@Override
	public void setAdvancedConfiguration(byte[] configuration)
	{
		// Swaps in a whole new object. Any earlier edits made in place, and any reference a caller
		// got from getDecodingReaderConfiguration, stay with the old object and no longer affect
		// this bean.
		decodingReaderConfiguration = new DecodingReaderConfiguration(configuration);
	}

	public void setDecodingReaderConfiguration(DecodingReaderConfiguration configuration)
	{
		// Null becomes a new default configuration, which keeps the field non-null for the
		// in-place setters and for the getters.
		decodingReaderConfiguration = configuration == null ? new DecodingReaderConfiguration() : configuration;
	}

	public DecodingReaderConfiguration getDecodingReaderConfiguration()
	{
		// Returns the live object rather than a copy. Changes a caller makes to it change this
		// bean's configuration directly.
		return decodingReaderConfiguration;
	}

	/**
	 * Imposta la parte della configurazione dei decoder relativa al suo uso di base,
	 * rappresentata dall'apposito record gui
	 * @param text the DecodingReaderConfigurationText to set.
	 */
	public void setBasicReaderConfiguration(DecodingReaderConfigurationText text)
	{
		// Writes into the current configuration object instead of replacing it. Calling
		// setAdvancedConfiguration or setDecodingReaderConfiguration afterwards discards what this
		// wrote. A null text throws NullPointerException.
		text.copyInto(decodingReaderConfiguration);
	}

	/**
	 * Restituisce la parte della configurazione dei decoder relativa al suo uso di base,
	 * in formato del record gui
	 * @return the DecodingReaderConfigurationText record.
	 */
	public DecodingReaderConfigurationText getBasicReaderConfiguration()
	{
		// Builds the GUI record from the current configuration on each call. Edits to that record
		// reach the bean only through setBasicReaderConfiguration.
		return DecodingReaderConfigurationText.createFrom(decodingReaderConfiguration);
	}

	/**
	 * Imposta la parte della configurazione dei decoder relativa alla loro configurazione
	 * avanzata, rappresentata dall'apposito record gui.
	 * @param configurator the CardFormatAdvancedConfiguratorGui record.
	 */
	public void setCardFormatAdvancedConfiguration(CardFormatAdvancedConfiguratorGui configurator)
	{
		// Like setBasicReaderConfiguration, copies into the existing configuration object, so the
		// same rule holds: a later whole replacement drops these values.
		configurator.copyInto(decodingReaderConfiguration);
	}

	/**
	 * Restituisce la parte della configurazione dei Decoder relativa alla loro
	 * configurazione avanzata, rappresentata dall'apposito record gui.
	 * @return the CardFormatAdvancedConfiguratorGui record.
	 */
	public CardFormatAdvancedConfiguratorGui getCardFormatAdvancedConfiguration()
	{
		return CardFormatAdvancedConfiguratorGui.createFrom(decodingReaderConfiguration);
	}

	/**
	 * Imposta la parte della configurazione dei Decoder relativa alla porta seriale,
	 * rappresentata dall'apposito record.
	 * @param configurator the configurator.
	 */
	public void setSerialPortReaderConfigurator(SerialPortReaderConfiguratorGui configurator)
	{
		// Unlike the other in-place setters, this one targets only the serial-port part of the
		// current configuration, taken from getSerialPort.
		configurator.copyInto(decodingReaderConfiguration.getSerialPort());
	}

	/**
	 * Restituisce la parte della configurazione dei Decoder relativa alla porta seriale,
	 * rappresentata dall'apposito record.
	 * @return the serial port configurator.
	 */
	public SerialPortReaderConfiguratorGui getSerialPortReaderConfigurator()
	{
		// Receives the whole configuration and not only its serial-port part, leaving createFrom
		// to pick out the values it needs.
		return SerialPortReaderConfiguratorGui.createFrom(decodingReaderConfiguration);
	}

	public void setPrimaryDecoding(byte readerType)
	{
		// Stored in the decoder configuration, not in info. Replacing the configuration, from
		// bytes or with another object, therefore also replaces this value.
		this.decodingReaderConfiguration.setPrimaryDecoding(readerType);
	}

	public byte getPrimaryDecoding()
	{
		return this.decodingReaderConfiguration.getPrimaryDecoding();
	}

	/*
	 * (non-Javadoc)
	 * @see axs.interfaces.db.ICardFormat#getFirstBlock()
	 */
	@Override
	public byte getFirstBlock()
	{
		// Read from info, like the other layout positions, so cloneTemplate carries it to the
		// clone through setFirstBlock.
		return info.getFirstBlock();
	}

	/**
	 * @param firstBlock the firstBlock to set
	 */
	@Override
	public void setFirstBlock(byte firstBlock)
	{
		info.setFirstBlock(firstBlock);

	}

	/**
	 * @return the idSystemHr
	 */
	public String getIdSystemHr()
	{
		return idSystemHr;
	}

	/**
	 * @param idSystemHr the idSystemHr to set
	 */
	public void setIdSystemHr(String idSystemHr)
	{
		this.idSystemHr = idSystemHr;
	}

}
