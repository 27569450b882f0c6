package axs.db;

import axs.db.store.CardFormatSlot;
import axs.db.store.Record;
import axs.db.store.VersionedRecord;
import axs.db.types.Alarms;
import axs.db.types.CardConstants;
import axs.db.types.ControlUtils;
import axs.db.types.DecodingReaderConfiguration;
import axs.db.types.SerialPortReaderConfigurator;
import axs.interfaces.db.ICardFormat;
import axs.interfaces.db.ICardFormatConstants;
import axs.object.beans.ExtendedPayload;
import axs.util.BaseTextUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.message.Swipe;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
	 * Questa classe serve per centralizzare la gestione completa delle
	 * posizioni delle varie componenti che compongono il codice digitato o letto
	 * in un lettore di schede.
 * <p>Title: CardFormat</p>
 */
public class CardFormat extends VersionedRecord implements Alarms,CardConstants,ICardFormat, ISlottedRecord
{
    static final long serialVersionUID = -2999207603248455658L;
    /**
     * id del formato.
     * Non è possibile definire formatId a 0
     */
    private byte formatId;
    /**
     * totalCiphers (Cifre totali della Tessera)
     * 0 -> Non specificato
     * compreso tra 0..40
     */
    private byte totalCiphers;
    /**
     * plantCodePosition   (Posizione cifre codice impianto / Plant Code)
     * compreso tra 0..39
     */
    private byte plantCodePosition;
    /**
     * compreso tra 0..7
     * 0 -> Non Presente
     */
    private byte plantCodeCiphers;
    /**
     * Codice impianto, al massimo 6 caratteri
     */
    private String plantCode;
    /**
     * cardCodePosition    (Posizione Cifre Codice scheda)
     * compreso tra 0..40
     */
    private byte cardCodePosition;
    /** totalCardCodeCiphers
     * compreso tra 0..40
     */
    private byte cardCodeCiphers;
    /**
     * Numero progressivo inserito dal fabbricante
     * compreso tra 0..40
     */
    private byte cardEditionPosition;
    /**
     * compreso tra 0..2
     */
    private byte cardEditionCiphers;
    /**
     * cardTypePosition (Posizione Cifre Tipo Scheda)
     * compreso tra 0..40
     */
    private byte cardTypePosition;
    /**
     * compreso tra 0..40
     */
    private byte expireDataFlagPosition;
    /**
     * expireDataPosition (Posizione Cifre Data di Scadenza)
     * compreso tra 0..36
     */
    private byte expireDataPosition;
    /**
     * crcPosition(Posizione Codice CRC)
     * compreso tra 0..40
     */
    private byte crcPosition;
    private int version;
    /**
     * technologyType, indice in ICardFormatConstants.TYPES
     */
    private byte technologyType;
    public static final int MIN_CARD_CODE_POSITION = 0;
    public static final int MAX_CARD_CODE_POSITION = 40;
    /**
     * @return int
     */
    @Override
    public int getTableCode()
    {
        return 7;
    }

    /**
     * @return boolean
     */
    @Override
    public boolean normallyClosed()
    {
        return true;
    }

    /**
     * @return String
     */
    @Override
    public String getVersion()
    {
        return "3.0";
    }

    /**
     * advancedConfiguration
     * @return String[]
     */
    @Override
    public String[] getInvisibleProperties()
    {
        String[] invisibleProperties =
        {"advancedConfiguration"};
        return TextUtils.merge(super.getInvisibleProperties(),invisibleProperties);
    }

    /**
     * formatId non Modificabile dall'operatore
     * @return String[]
     */
    @Override
    public String[] getReadOnlyProperties()
    {
        String[] readOnlyList =
        {"formatId"};
        return readOnlyList;
    }
    /**
     * Se code è <= del numero di cifre di quella della tessera lo arricchisco di cifre
     * se code è > del numero di cifre di quella della tessera lo tronco
     * @param code String
     * @return String
     */
    public String getPaddedCode(String code)
    {
        if (code == null) return null;
        // A code already at cardCodeCiphers passes through unchanged; a null code gives null.
        if (code.length() == getCardCodeCiphers()) return code;
        if (code.length() < getCardCodeCiphers())
        {
            // Shorter codes get '0' on the left up to cardCodeCiphers, so "123" with 6 ciphers
            // becomes "000123".
            code = TextUtils.addChars(code,getCardCodeCiphers(),true,'0');
            return code;
        }
        // Longer codes lose leading characters. TextUtils.cleanStartChars is given how many to
        // drop, the excess over cardCodeCiphers; with 8 ciphers, "0012345678" has 2 to remove.
        return TextUtils.cleanStartChars(code,'0',code.length()-getCardCodeCiphers());
    }
    public static String getCleanCode(String code){
        return Swipe.getCleanCode(code);
    }
    /**
     * <p>Verifica la validità della lunghezza della una Card</p>
     * <p>Se <b>totalCiphers</b> è specificato questo sarà il test, se no si verificherà</p>
     * <p>che la stringa abbia uno lunghezza <u>non inferiore</u> alla lunghezza</p>
     * <p>minima che contenga tutte le cifre previste nel formato</p>
     * @param stringCode StringCode da verificare
     * @return code = 2 se entrambi i test OK
     * @return code = 92 se non si supera il test della lunghezza totale
     * @return code = 22 se non si supera il test della lunghezza minima
     */
    public short testCardLength(String stringCode)
    {
        if (stringCode == null) return 22;
        // The length tests run on the code after Swipe.getCleanCode, not on the raw input.
        stringCode = getCleanCode(stringCode);
        // A fixed totalCiphers demands an exact length; with 0 (unset) the code only needs to
        // reach the farthest field end that getMinCiphers gives.
        if (getTotalCiphers() > 0)
        {
            if (stringCode.length() != getTotalCiphers()) return 92;
        }
        else
        {
            if (stringCode.length() < getMinCiphers()) return 22;
        }
        return ControlUtils.ACCESS_GRANTED;
    }
    /**
     * Testa se il codice di impianto della
     * stringa coincide con quella del formato della tessera
     * @param stringCode String
     * @return boolean
     */
    public final boolean isPlantOk(String stringCode)
    {
        byte length = getPlantCodeCiphers();
        // With no plant-code digits in the format, every code passes the plant check.
        if(length <= 0) return true;
        byte position = getPlantCodePosition();
        // Positions in the format are 1-based, while substring is 0-based.
        position = MathUtils.getByte(position-1); //Indici a partire da zero
        // The code must hold position+length characters, or substring throws
        // StringIndexOutOfBoundsException; testCardLength is expected to run first.
        String subCode = stringCode.substring(position,position+length);
        // The stored plant code must have at least plantCodeCiphers characters, or substring
        // throws.
        String subPlant = getPlantCode().substring(0,length);
        return subCode.equals(subPlant);
    }
    public final String getCleanPlantCode()
    {
        // Any failure, such as a null plant code or one shorter than plantCodeCiphers, gives ""
        // rather than an exception.
        try {
            byte length = getPlantCodeCiphers();
            return getPlantCode().substring(0,length);
        }catch(Throwable e){
            return "";
        }
    }
    /**
     * Restituisce il Codice della card, senza il Plant Code
     * @param stringCode String
     * @return String
     */
    public String getCode(String stringCode)
    {
        byte position = getCardCodePosition();
        byte length   = getCardCodeCiphers();
        return getCode(stringCode,position,length);
    }
    /**
     * @param stringCode String
     * @param position int
     * @param length int
     * @return String
     */
    public static String getCode(String stringCode,int position,int length)
    {
        // Positions are 1-based. Position 3 with length 4 takes characters at 0-based indices 2 to
        // 5.
        position = position-1;
        stringCode = stringCode.substring(position,position+length);
        return stringCode;
    }
    /**
     * <p>Ricostruisce il codice visualizzato sull'etichetta, o quello che sarebbe uscito</p>
     * @param stringCode String
     * @return String
     */
    public final String getRawCode(String stringCode)
    {
        return getRawCode(stringCode,null);
    }

    /**
     * Verifica se la edizione è presente all'interno del formato
     * @return boolean
     */
    public boolean isEditionPresent(String code){
        // Without edition digits there is no edition to place.
        if (getCardEditionCiphers() <= 0) return false;
        int position = getCardEditionPosition();
        int length = getCardEditionCiphers();
        int positionEnd = position + length;
        int cardCodePosition = getCardCodePosition();
        int cardCodeLength = getCardCodeCiphers();
        int cardCodeEnd = cardCodePosition + cardCodeLength;
        // The edition counts as present only when its span [position, position+length) lies wholly
        // inside the card-code span. Card code 5..12 (8 ciphers) holds edition 11..12 (2 ciphers),
        // since 13 <= 13.
        if ((cardCodePosition <= position)&&
                (positionEnd <= cardCodeEnd)) return true;  //La Edizione è all'interno della stringa
        return false;
    }
    /**
     *
     * @param edition byte
     * @return String
     */
    public final String getEdition(byte edition){
        // Without edition digits in the format, null is returned.
        if (getCardEditionCiphers() <= 0) return null;
        // Negative bytes keep their '-' sign before padding, so the result can be wider than the
        // edition field.
        String editionString = Byte.toString(edition);
        editionString = TextUtils.addChars(editionString,getCardEditionCiphers(),true,'0');
        return editionString;
    }

    /**
     *
     * @param cardCode String
     * @param edition String
     * @param cardCodeStartChar char
     * @param plantCodeStartChar char
     * @return String
     */
    public final String getRawCode(String cardCode,String edition,char cardCodeStartChar,char plantCodeStartChar){
        if (cardCode == null) cardCode = "";
        // Fills the places before cardCodePosition with cardCodeStartChar. For position 5, four
        // characters go in front.
        for(int i = 1;i<getCardCodePosition();i++) cardCode = cardCodeStartChar+cardCode;
        while(cardCode.length() < MAX_CARD_CODE_POSITION) cardCode = cardCode+plantCodeStartChar;
        byte length = getPlantCodeCiphers();
        if(length > 0)
        {
            byte plantCodePosition = getPlantCodePosition();
            String plantCode = getPlantCode();
            // The plant code overwrites its field at the 1-based plantCodePosition, taking length
            // characters from the start of getPlantCode.
            cardCode = TextUtils.replace(plantCode,0,cardCode,plantCodePosition-1,length);
        }
        //Gestione della edition
        if (edition != null && edition.length() > 0){
            length = getCardEditionCiphers();
            if (length > 0)
            {
                byte editionPosition = getCardEditionPosition();
                // The edition is left-padded with '0' to its field width before it replaces those
                // characters.
                edition = TextUtils.addChars(edition,getCardEditionCiphers(),true,'0');
                cardCode = TextUtils.replace(edition,0,cardCode,editionPosition-1,length);
            }
        }
        //Gestione del Total Cyphers
        if (getTotalCiphers() > 0){
            // Cuts the 40-character template down to the card's fixed length when one is set.
            // Otherwise the full 40 are returned.
            cardCode = cardCode.substring(0,getTotalCiphers());
        }
        return cardCode;
    }
    public final  String getRawCode(String cardCode,String edition){
        return getRawCode(cardCode,edition,'0','0');
    }

    @Override
    public int getTotalFreeSpace()
    {
        return super.getTotalFreeSpace()+getFreeSpace();
    }
    /** @return free space in bytes */
    private int getFreeSpace()
    {
        return 14;
    }
    /** @return int */
    @Override
    public int getRecordSize()
    {
        // On-disk record size. 21 basic bytes (offsets 0..20) plus 14 free bytes plus 266 bytes
        // for the advanced configuration gives 301.
        return (21+getFreeSpace()+266);
    }

    /** @return int */
    @Override
    public int getLegacyRecordSize()
    {
        return 45;
    }

    /**
     * @param recordBuffer ByteStore
     */
    @Override
    public void fillBuffer(ByteStore recordBuffer)
    {
        // Order must match initFields: basic block first, then advanced configuration.
        fillBasic(recordBuffer);
        fillAdvanced(recordBuffer);
    }

    /**
     * @param recordBuffer ByteStore
     */
    private void fillBasic(ByteStore recordBuffer)
    {
        recordBuffer.putByte(getFormatId());                    //00
        recordBuffer.putByte(getTotalCiphers());                //01
        recordBuffer.putByte(getPlantCodePosition());           //02
        recordBuffer.putByte(getPlantCodeCiphers());            //03
        // Plant code is stored as 3 BCD bytes, enough for its 6-character limit.
        recordBuffer.putBCD(plantCode,3);                            //04->06
        recordBuffer.putByte(getCardCodePosition());            //07
        recordBuffer.putByte(getCardCodeCiphers());             //08
        recordBuffer.putByte(getCardEditionPosition());         //09
        recordBuffer.putByte(getCardEditionCiphers());          //10
        recordBuffer.putByte(getCardTypePosition());            //11
        recordBuffer.putByte(getExpireDataFlagPosition());      //12
        recordBuffer.putByte(getExpireDataPosition());          //13
        recordBuffer.putByte(getCrcPosition());                 //14
        recordBuffer.putInt(getRecordVersion());                //15->18
        recordBuffer.putByte(getTechnologyType());              //19
        recordBuffer.putByte(getFirstBlock());                  //20
        // Reserved bytes are skipped so the advanced configuration starts at the same offset when
        // reading and writing.
        recordBuffer.move(getFreeSpace());
    }

    /**
     * @param recordBuffer ByteStore
     */
    private void fillAdvanced(ByteStore recordBuffer)
    {
        // Buffers too short for the advanced configuration (such as the legacy size) get only the
        // basic block.
        if(recordBuffer.available() < getDecodingReaderConfiguration().getSize()) return;
        getDecodingReaderConfiguration().marshal(recordBuffer);
    }

    /** @param recordBuffer ByteStore */
    @Override
    public void initFields(ByteStore recordBuffer)
    {
        initBasic(recordBuffer);
        initAdvanced(recordBuffer);
    }

    /** @param recordBuffer ByteStore */
    private void initBasic(ByteStore recordBuffer)
    {
        // Field order and widths here mirror fillBasic exactly; any change must be made in both.
        setFormatId(recordBuffer.getByte());                    //00
        setTotalCiphers(recordBuffer.getByte());                //01
        setPlantCodePosition(recordBuffer.getByte());           //02
        setPlantCodeCiphers(recordBuffer.getByte());            //03
        setPlantCode(recordBuffer.getBCD(3));                        //04->06
        setCardCodePosition(recordBuffer.getByte());            //07
        setCardCodeCiphers(recordBuffer.getByte());             //08
        setCardEditionPosition(recordBuffer.getByte());         //09
        setCardEditionCiphers(recordBuffer.getByte());          //10
        setCardTypePosition(recordBuffer.getByte());            //11
        setExpireDataFlagPosition(recordBuffer.getByte());      //12
        setExpireDataPosition(recordBuffer.getByte());          //13
        setCrcPosition(recordBuffer.getByte());                 //14
        setRecordVersion(recordBuffer.getInt());                //15->18
        setTechnologyType(recordBuffer.getByte());              //19
        setFirstBlock(recordBuffer.getByte());                  //20
        recordBuffer.move(getFreeSpace());
    }
    /** @param recordBuffer ByteStore */
    private void initAdvanced(ByteStore recordBuffer)
    {
        // Older, shorter records leave the current decoding configuration unchanged.
        if(recordBuffer.available() < getDecodingReaderConfiguration().getSize()) return;
        getDecodingReaderConfiguration().unmarshal(recordBuffer);
    }

    /**
     * @param recordBuffer ByteStore
     * @return Comparable
     */
    @Override
    public Comparable getRecordKeyFromByteStore(ByteStore recordBuffer)
    {
        // Format id is the first byte of the record, so the key is read from offset 0.
        recordBuffer.rewind();
        Byte formatId = new Byte(recordBuffer.getByte());
        return formatId;
    }

    /**
     * @return Comparable
     */
    @Override
    public Comparable getRecordKey()
    {
        Byte formatId = new Byte(getFormatId());
        return formatId;
    }
    /**
     *
     * @param formatId byte
     */
    public void setKey(byte formatId)
    {
        setFormatId(formatId);
    }

    public byte getKey()
    {
        return getFormatId();
    }

    /**
     * Every field starts at 0. Since setFormatId ignores 0, formatId stays at its default until a
     * positive id is set.
     */
    public CardFormat()
    {
        this((byte)0,(byte)0,(byte)0,(byte)0,null,
                (byte)0,(byte)0,(byte)0,(byte)0,
                (byte)0,(byte)0,(byte)0,(byte)0,
                0);
    }

    /**
     *
     * @param formatId byte
     * @param totalCiphers byte
     * @param plantCodePosition byte
     * @param plantCodeCiphers byte
     * @param plantCode String
     * @param cardCodePosition byte
     * @param cardCodeCiphers byte
     * @param cardEditionPosition byte
     * @param cardEditionCiphers byte
     * @param cardTypePosition byte
     * @param expireDataFlagPosition byte
     * @param expireDataPosition byte
     * @param crcPosition byte
     * @param recordVersion int
     */
    public CardFormat(byte formatId, byte totalCiphers, byte plantCodePosition,
                      byte plantCodeCiphers, String plantCode, byte cardCodePosition,
                      byte cardCodeCiphers, byte cardEditionPosition,
                      byte cardEditionCiphers, byte cardTypePosition,
                      byte expireDataFlagPosition, byte expireDataPosition,
                      byte crcPosition, int recordVersion)
    {
        // Setter range checks apply here too, so out-of-range arguments are silently dropped and
        // the field keeps 0.
        super(null);
        setFormatId(formatId);
        setTotalCiphers(totalCiphers);
        setPlantCodePosition(plantCodePosition);
        setPlantCodeCiphers(plantCodeCiphers);
        setPlantCode(plantCode);
        // cardCodePosition is set before cardCodeCiphers, while ciphers is still 0. The later
        // ciphers check then tests position+ciphers-1 <= 40.
        setCardCodePosition(cardCodePosition);
        setCardCodeCiphers(cardCodeCiphers);
        setCardEditionPosition(cardEditionPosition);
        setCardEditionCiphers(cardEditionCiphers);
        setCardTypePosition(cardTypePosition);
        setExpireDataFlagPosition(expireDataFlagPosition);
        setExpireDataPosition(expireDataPosition);
        setCrcPosition(crcPosition);
        setRecordVersion(recordVersion);
    }

    /** @return String */
    @Override
    public String toString()
    {
        return super.toString()+"["+
                "formatId" + "=" + getFormatId()+","+
                "totalCiphers" + "=" + getTotalCiphers()+","+
                "plantCodePosition" + "=" + getPlantCodePosition()+","+
                "plantCodeCiphers" + "=" + getPlantCodeCiphers()+","+
                "plantCode" + "=" + getPlantCode()+","+
                "cardCodePosition" + "=" + getCardCodePosition()+","+
                "cardCodeCiphers" + "=" + getCardCodeCiphers()+","+
                "cardEditionPosition" + "=" + getCardEditionPosition()+","+
                "cardEditionCiphers" + "=" + getCardEditionCiphers()+","+
                "cardTypePosition" + "=" + getCardTypePosition()+","+
                "expireDataFlagPosition" + "=" +getExpireDataFlagPosition()+","+
                "expireDataPosition" + "=" + getExpireDataPosition()+","+
                "crcPosition" + "=" + getCrcPosition()+","+
                "technologyType="+TextUtils.getString(ICardFormatConstants.TYPES,getTechnologyType())+
                "]";
    }

    /** @return byte */
    @Override
    public byte getFormatId()
    {
        return formatId;
    }

    /** @return byte */
    @Override
    public byte getTotalCiphers()
    {
        return totalCiphers;
    }

    /** @return byte */
    @Override
    public byte getPlantCodePosition()
    {
        return plantCodePosition;
    }

    /** @return byte */
    @Override
    public byte getPlantCodeCiphers()
    {
        return plantCodeCiphers;
    }

    /** @return String */
    @Override
    public String getPlantCode()
    {
        if(plantCode == null) return null;
        // Zero-padding is applied only when plantCodeCiphers is 7, since setPlantCodeCiphers caps
        // it at 7 and the stored code at 6.
        if(plantCodeCiphers > plantCode.length() && plantCodeCiphers > 6) return TextUtils.addChars(plantCode,plantCodeCiphers,true,'0');
        return plantCode;
    }

    /** @return byte */
    @Override
    public byte getCardCodePosition()
    {
        return cardCodePosition;
    }

    /** @return byte */
    @Override
    public byte getCardCodeCiphers()
    {
        return cardCodeCiphers;
    }

    /** @return byte */
    @Override
    public byte getCardEditionPosition()
    {
        return cardEditionPosition;
    }

    /** @return byte */
    @Override
    public byte getCardTypePosition()
    {
        return cardTypePosition;
    }

    /** @return byte */
    @Override
    public byte getExpireDataFlagPosition()
    {
        return expireDataFlagPosition;
    }

    /** @return byte */
    @Override
    public byte getExpireDataPosition()
    {
        return expireDataPosition;
    }

    /** @return byte */
    @Override
    public byte getCrcPosition()
    {
        return crcPosition;
    }

    /** @param totalCiphers byte */
    @Override
    public void setTotalCiphers(byte totalCiphers)
    {
        // Out-of-range values are ignored silently, and the previous value stays. The other
        // setters do the same.
        if((totalCiphers < 0) || (totalCiphers > 40)) return;
        this.totalCiphers = totalCiphers;
    }

    /** @param plantCodePosition byte */
    @Override
    public void setPlantCodePosition(byte plantCodePosition)
    {
        if((plantCodePosition < 0) || (plantCodePosition >= 40)) return;
        this.plantCodePosition = plantCodePosition;
    }

    /** @param plantCodeCiphers byte */
    @Override
    public void setPlantCodeCiphers(byte plantCodeCiphers)
    {
        if((plantCodeCiphers < 0) || (plantCodeCiphers > 7)) return;
        this.plantCodeCiphers = plantCodeCiphers;
    }

    /** @param plantCode String */
    @Override
    public void setPlantCode(String plantCode)
    {
        this.plantCode = BaseTextUtils.setMaxChars(plantCode,6,false);
    }

    /** @param cardCodePosition byte */
    @Override
    public void setCardCodePosition(byte cardCodePosition)
    {
        // The card-code field must end at or before position 40: position + ciphers - 1 <= 40.
        if((cardCodePosition < 0) || ((cardCodePosition+getCardCodeCiphers()-1) > MAX_CARD_CODE_POSITION)) return;
        this.cardCodePosition = cardCodePosition;
    }

    /** @param cardCodeCiphers byte */
    @Override
    public void setCardCodeCiphers(byte cardCodeCiphers)
    {
        if((cardCodeCiphers < 0) || (cardCodeCiphers + getCardCodePosition() - 1) > MAX_CARD_CODE_POSITION) return;
        this.cardCodeCiphers = cardCodeCiphers;
    }

    /** @param cardEditionPosition byte */
    @Override
    public void setCardEditionPosition(byte cardEditionPosition)
    {
        if((cardEditionPosition < 0) || (cardEditionPosition > 40)) return;
        this.cardEditionPosition = cardEditionPosition;
    }

    /** @param cardTypePosition byte */
    @Override
    public void setCardTypePosition(byte cardTypePosition)
    {
        if((cardTypePosition < 0) || (cardTypePosition > 40)) return;
        this.cardTypePosition = cardTypePosition;
    }

    /** @param expireDataFlagPosition byte */
    @Override
    public void setExpireDataFlagPosition(byte expireDataFlagPosition)
    {
        if((expireDataFlagPosition < 0) || (expireDataFlagPosition > 40)) return;
        this.expireDataFlagPosition = expireDataFlagPosition;
    }

    /** @param expireDataPosition byte */
    @Override
    public void setExpireDataPosition(byte expireDataPosition)
    {
        // The expiry date is taken as 4 characters. The check is position + 4 <= 40, so the
        // highest accepted position is 36.
        if((expireDataPosition < 0) || (expireDataPosition+4) > 40) return;
        this.expireDataPosition = expireDataPosition;
    }

    /** @param crcPosition byte */
    @Override
    public void setCrcPosition(byte crcPosition)
    {
        if((crcPosition < 0) || (crcPosition > 40)) return;
        this.crcPosition = crcPosition;
    }

    /** @return byte */
    @Override
    public byte getCardEditionCiphers()
    {
        return cardEditionCiphers;
    }

    /** @param cardEditionCiphers byte */
    @Override
    public void setCardEditionCiphers(byte cardEditionCiphers)
    {
        if((cardEditionCiphers < 0) || (cardEditionCiphers > 2)) return;
        this.cardEditionCiphers = cardEditionCiphers;
    }

    /** @param formatId byte */
    @Override
    public void setFormatId(byte formatId)
    {
        // Zero and negative ids are ignored, so a format id can never be changed back to 0.
        if(formatId > 0) this.formatId = formatId;
    }

    /** @return int */
    @Override
    public int getRecordVersion()
    {
        return version;
    }

    /** @param version int */
    @Override
    public void setRecordVersion(int version)
    {
        this.version = version;
    }

    /** @return byte */
    public byte getMinCiphers()
    {
        // With a fixed total, that total is the minimum. Otherwise the minimum is the farthest end
        // of the card-code, edition and plant fields.
        if(getTotalCiphers() > 0) return getTotalCiphers();

        // Field end, 1-based: position 5 with 8 ciphers ends at 12. An absent field with 0 ciphers
        // gives position-1.
        byte minCipherBasicProgrammingPosition = (byte)(getCardCodePosition()+getCardCodeCiphers()-1);
        byte minCipherCardEditionPosition = (byte)(getCardEditionPosition()+getCardEditionCiphers()-1);
        byte minCipherPlantPosition = (byte)(getPlantCodePosition()+getPlantCodeCiphers()-1);
        minCipherBasicProgrammingPosition = (byte)Math.max(minCipherBasicProgrammingPosition,minCipherCardEditionPosition);
        minCipherBasicProgrammingPosition = (byte)Math.max(minCipherBasicProgrammingPosition,minCipherPlantPosition);
        return minCipherBasicProgrammingPosition;
    }

    /** @return byte */
    @Override
    public byte getTechnologyType()
    {
        return technologyType;
    }

    /** @param technologyType byte */
    @Override
    public void setTechnologyType(byte technologyType)
    {
        // technologyType must be a valid index into ICardFormatConstants.TYPES, which toString
        // relies on.
        if((technologyType < 0) || (technologyType >= ICardFormatConstants.TYPES.length)) return;
        this.technologyType = technologyType;
    }

    private DecodingReaderConfiguration decodingReaderConfiguration = new DecodingReaderConfiguration();
    public void setDecodingReaderConfiguration(DecodingReaderConfiguration decodingReaderConfiguration)
    {
        // null is replaced by an empty configuration, so the getters never return null.
        this.decodingReaderConfiguration = (decodingReaderConfiguration == null ? new DecodingReaderConfiguration() : decodingReaderConfiguration);
    }
    public DecodingReaderConfiguration getDecodingReaderConfiguration()
    {
        return decodingReaderConfiguration;
    }

    @Override
    public byte[] getAdvancedConfiguration()
    {
        ByteStore byteStore = new ByteStore(decodingReaderConfiguration.getSize());
        decodingReaderConfiguration.copyTo(byteStore);
        return byteStore.array();
    }

    @Override
    public void setAdvancedConfiguration(byte[] configuration)
    {
        decodingReaderConfiguration = new DecodingReaderConfiguration(configuration);
    }

    /** @return byte */
    //Primo Blocco letto dopo l'apertura
    @Override
    public byte getFirstBlock()
    {
        return firstBlock;
    }

    /** @param firstBlock byte */
    //Primo Blocco letto dopo l'apertura
    @Override
    public void setFirstBlock(byte firstBlock)
    {
        this.firstBlock = firstBlock;
    }

    private byte firstBlock;

    @Override
    public Slot newSlot()
    {
        CardFormatSlot cardFormatSlot = new CardFormatSlot();
        cardFormatSlot.setId(getFormatId());
        return cardFormatSlot;
    }

    @Override
    public Comparable newSlotKey(short slot)
    {
        return ByteIdSlot.createKey(getFormatId(),slot);
    }

    @Override
    public byte[] getPayload()
    {
        ExtendedPayload.Marshaller marshaller = ExtendedPayload.newMarshaller();
        SerialPortReaderConfigurator serialPort = decodingReaderConfiguration.getSerialPort();
        // Only serial configurations longer than the standard length go in the extended payload.
        // Others travel with the basic record.
        if(serialPort.getConfiguration().length > SerialPortReaderConfigurator.getMaxLengthConfiguration())
        {
            byte[] configuration = serialPort.getConfiguration();
            marshaller.putSection(ExtendedPayload.MagicNumber.CARD_FORMAT_CONFIGURATION,configuration);
        }
        return marshaller.toByteStore().array();
    }

    @Override
    public void setPayload(byte[] payload)
    {
        ExtendedPayload.Unmarshaller unmarshaller = ExtendedPayload.read(new ByteStore(payload));
        // Without the section, the serial configuration already in place is left unchanged.
        if(unmarshaller.hasSection(ExtendedPayload.MagicNumber.CARD_FORMAT_CONFIGURATION))
        {
            ByteStore configuration = unmarshaller.getSection(ExtendedPayload.MagicNumber.CARD_FORMAT_CONFIGURATION);
            decodingReaderConfiguration.getSerialPort().setConfiguration(configuration.array());
        }
    }

    @Override
    public int getStoreType()
    {
        return 7;
    }

    @Override
    public void readExternal(ObjectInput input) throws IOException,ClassNotFoundException
    {
        super.readExternal(input);
        // A negative length is treated as 0, so setPayload still runs with an empty array.
        int length = input.readInt();
        if(length < 0) length = 0;
        byte[] payload = new byte[length];
        if(payload.length > 0) input.readFully(payload);
        setPayload(payload);
    }

    @Override
    public void writeExternal(ObjectOutput output) throws IOException
    {
        super.writeExternal(output);
        // Without extended-payload support no length is written. The matching read must not be
        // done for such streams.
        if(extendedPayloadSupport)
        {
            byte[] payload = getPayload();
            if(payload != null && payload.length > 0)
            {
                output.writeInt(payload.length);
                output.write(payload);
                output.flush();
            }
            else
            {
                output.writeInt(0);
            }
        }
    }

    @Override
    public void copyExternalFields(Record object)
    {
        super.copyExternalFields(object);
        // Copies the extended payload too, since the superclass copy does not include it here.
        setPayload(((CardFormat)object).getPayload());
    }
}
