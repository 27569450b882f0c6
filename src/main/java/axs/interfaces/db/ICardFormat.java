/*
 * Layout of a card code as the positions and cipher counts of its fields: card code, card edition,
 * plant code, card type, CRC, and expiry data with its flag, within a total count of ciphers. Each
 * field has a byte getter and setter. The format also carries its id, a plant code string, a
 * technology type, a first block and a byte array of advanced configuration.
 */
package axs.interfaces.db;

/**
 * Layout of the fields in a card code.
 */
public interface ICardFormat {

    byte getCardCodeCiphers();

    byte getCardCodePosition();

    byte getCardEditionCiphers();

    byte getCardEditionPosition();

    /**
     * Card type, CRC and the expiry fields have a position only, with no cipher count, unlike card
     * code, card edition and plant code.
     */
    byte getCardTypePosition();

    byte getCrcPosition();

    byte getExpireDataFlagPosition();

    byte getExpireDataPosition();

    byte getFormatId();

    String getPlantCode();

    byte getPlantCodeCiphers();

    byte getPlantCodePosition();

    byte getTotalCiphers();

    void setCardCodeCiphers(byte cardCodeCiphers);

    void setCardCodePosition(byte cardCodePosition);

    void setCardEditionCiphers(byte cardEditionCiphers);

    void setCardEditionPosition(byte cardEditionPosition);

    void setCardTypePosition(byte cardTypePosition);

    void setCrcPosition(byte crcPosition);

    void setExpireDataFlagPosition(byte expireDataFlagPosition);

    void setExpireDataPosition(byte expireDataPosition);

    void setFormatId(byte formatId);

    void setPlantCode(String plantCode);

    void setPlantCodeCiphers(byte plantCodeCiphers);

    void setPlantCodePosition(byte plantCodePosition);

    void setTotalCiphers(byte totalCiphers);

    /**
     * Indexes the names in ICardFormatConstants.TYPES, which has 18 entries, so the types 0 to 17
     * have a name; for example 8 gives PLATE.
     */
    byte getTechnologyType();

    void setTechnologyType(byte technologyType);

    byte[] getAdvancedConfiguration();

    void setAdvancedConfiguration(byte[] configuration);

    byte getFirstBlock();

    void setFirstBlock(byte firstBlock);
}
