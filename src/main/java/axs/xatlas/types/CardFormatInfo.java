/*
 * Mutable description of a card format. It records where each field sits in a card's code and how
 * many digits it has: plant code, card code, edition, card type, expiry flag, expiry data and crc.
 * It also holds the total digit count, the technology type, a first block, a format id and the
 * expected plant code as text. Every value except the plant code is a byte, and all of them are
 * read and written through plain accessors. clone gives an independent copy.
 */
package axs.xatlas.types;

import java.io.Serializable;

/**
 * Layout of a card format: the position and number of digits of each field (plant code, card code, edition, expiry, crc) in the code read from the card, and its technology.
 */
public class CardFormatInfo implements Serializable, Cloneable {

	private static final long serialVersionUID = 2640355095017425881L;

	/**
	 * Because these counts and positions are bytes, each holds -128 to 127. A larger value needs a
	 * cast, which wraps: for example, (byte) 200 is stored as -56.
	 */
	private byte cardCodeCiphers;
	private byte cardCodePosition;
	private byte cardEditionCiphers;
	private byte cardEditionPosition;
	private byte cardTypePosition;
	private byte crcPosition;
	private byte expireDataFlagPosition;
	private byte expireDataPosition;
	private byte formatId;
	/**
	 * The plant code is the only reference field. It is null until set.
	 */
	private String plantCode;
	private byte plantCodeCiphers;
	private byte plantCodePosition;
	/**
	 * Nothing in this class checks that the per-field digit counts add up to this total, so
	 * keeping them consistent is up to whoever sets them.
	 */
	private byte totalCiphers;
	private byte technologyType;
	private byte firstBlock;

	public byte getCardCodeCiphers() {
		return cardCodeCiphers;
	}

	public void setCardCodeCiphers(byte cardCodeCiphers) {
		this.cardCodeCiphers = cardCodeCiphers;
	}

	public byte getCardCodePosition() {
		return cardCodePosition;
	}

	public void setCardCodePosition(byte cardCodePosition) {
		this.cardCodePosition = cardCodePosition;
	}

	public byte getCardEditionCiphers() {
		return cardEditionCiphers;
	}

	public void setCardEditionCiphers(byte cardEditionCiphers) {
		this.cardEditionCiphers = cardEditionCiphers;
	}

	public byte getCardEditionPosition() {
		return cardEditionPosition;
	}

	public void setCardEditionPosition(byte cardEditionPosition) {
		this.cardEditionPosition = cardEditionPosition;
	}

	public byte getCardTypePosition() {
		return cardTypePosition;
	}

	public void setCardTypePosition(byte cardTypePosition) {
		this.cardTypePosition = cardTypePosition;
	}

	public byte getCrcPosition() {
		return crcPosition;
	}

	public void setCrcPosition(byte crcPosition) {
		this.crcPosition = crcPosition;
	}

	public byte getExpireDataFlagPosition() {
		return expireDataFlagPosition;
	}

	public void setExpireDataFlagPosition(byte expireDataFlagPosition) {
		this.expireDataFlagPosition = expireDataFlagPosition;
	}

	public byte getExpireDataPosition() {
		return expireDataPosition;
	}

	public void setExpireDataPosition(byte expireDataPosition) {
		this.expireDataPosition = expireDataPosition;
	}

	public byte getFormatId() {
		return formatId;
	}

	public void setFormatId(byte formatId) {
		this.formatId = formatId;
	}

	public String getPlantCode() {
		return plantCode;
	}

	public void setPlantCode(String plantCode) {
		this.plantCode = plantCode;
	}

	public byte getPlantCodeCiphers() {
		return plantCodeCiphers;
	}

	public void setPlantCodeCiphers(byte plantCodeCiphers) {
		this.plantCodeCiphers = plantCodeCiphers;
	}

	public byte getPlantCodePosition() {
		return plantCodePosition;
	}

	public void setPlantCodePosition(byte plantCodePosition) {
		this.plantCodePosition = plantCodePosition;
	}

	public byte getTotalCiphers() {
		return totalCiphers;
	}

	public void setTotalCiphers(byte totalCiphers) {
		this.totalCiphers = totalCiphers;
	}

	public byte getTechnologyType() {
		return technologyType;
	}

	public void setTechnologyType(byte technologyType) {
		this.technologyType = technologyType;
	}

	public byte getFirstBlock() {
		return firstBlock;
	}

	public void setFirstBlock(byte firstBlock) {
		this.firstBlock = firstBlock;
	}

	/**
	 * The copy is field by field. The byte fields are copied by value, and the one String is
	 * immutable, so a change to either object never shows in the other. The catch block only
	 * satisfies the checked exception, because the class implements Cloneable.
	 */
	@Override
	public CardFormatInfo clone() {
		try {
			return (CardFormatInfo) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
