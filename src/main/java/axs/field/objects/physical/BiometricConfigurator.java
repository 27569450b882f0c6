/*
 * Configures the reader from its card format and checks the configuration the reader reports back.
 * sendConfiguration looks up the card format named by the reader bean's format id and builds an
 * MS_BIO_CFG command from the bean's modality and the format's code length, code position and
 * first block. checkConfiguration reads the reply fields and compares them with the same sources,
 * logging and raising a pulse alarm for each mismatch. Both methods share getCardFormatByFormatId,
 * so a failed lookup only logs an error and sends or checks nothing.
 */
package axs.field.objects.physical;

import axs.db.CardFormat;
import axs.db.store.Database;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.logger.Logger;

public class BiometricConfigurator implements Configurator
{
    private final IBiometricReader reader;

    public BiometricConfigurator(IBiometricReader reader)
    {
        this.reader = reader;
    }

    @Override
    public void sendConfiguration()
    {
        // Without a reader bean there is no format id or modality, so nothing is sent and nothing
        // is logged.
        if(reader.getReaderBean() != null)
        {
            byte cardFormatId = reader.getReaderBean().getFormatId();

            CardFormat cardFormat = getCardFormatByFormatId(cardFormatId);

            if(cardFormat == null)
            {
                reader.error(reader.addName("UNABLE TO FIND CARD FORMAT FOR ID:" + cardFormatId));
            }
            else
            {
                reader.debug(reader.addName("Sending MS_BIO_CFG"));

                byte modality = reader.getReaderBean().getBiometricModality();
                // Typology is always sent as 0, and checkConfiguration accepts only 0 in the
                // reply.
                byte typology = 0;
                byte codeLen = cardFormat.getCardCodeCiphers();
                byte codePos = cardFormat.getCardCodePosition();
                byte format = cardFormat.getFirstBlock();
                // Derived from the first block plus one, so a first block of 3 gives 4 once it
                // passes through MathUtils.getByte.
                byte qualval = MathUtils.getByte(format + 1);

                // These fields and the six-byte array are sent as zeros, and the reply check does
                // not look at them.
                byte drop = 0;
                byte confd = 0;
                byte nbytes = 0;
                
                byte[] x01 = new byte[]
                {
                    0,
                    0,
                    0,
                    0,
                    0,
                    0
                };

                reader.setCommand(reader.getFieldProtocol().getBiometricCfgMessage(modality, typology, codeLen, codePos, format, drop, confd, qualval, nbytes, x01));
            }
        }
    }

    /**
     * Expects inMessage to be positioned at the payload, which deviceResponse leaves just after
     * the response code at offset 1. The four checks are independent, so a single reply can raise
     * several alarms.
     */
    public void checkConfiguration(ByteStore inMessage)
    {
        byte cardFormatId = reader.getReaderBean().getFormatId();

        CardFormat cardFormat = getCardFormatByFormatId(cardFormatId);

        if(cardFormat == null)
        {
            reader.error(reader.addName("UNABLE TO FIND CARD FORMAT FOR ID:" + cardFormatId));
        }
        else
        {
            // The read order fixes the reply layout: modality, typology, code length, code
            // position, one byte each.
            byte modality = inMessage.getByte();
            byte typology = inMessage.getByte();
            byte codeLen = inMessage.getByte();
            byte codePos = inMessage.getByte();

            if(modality == reader.getReaderBean().getBiometricModality())
            {
                reader.debug(reader.addName("MODALITY OK: " + modality));
            }
            else
            {
                reader.error(reader.addName("MODALITY KO:" + modality));
                reader.notifyPulseAlarm((short) 405);
            }

            if(typology == 0)
            {
                reader.debug(reader.addName("TYPOLOGY OK: " + typology));
            }
            else
            {
                reader.error(reader.addName("TYPOLOGY KO:" + typology));
                reader.notifyPulseAlarm((short) 406);
            }

            if(codeLen == cardFormat.getCardCodeCiphers())
            {
                reader.debug(reader.addName("CODELEN OK: " + codeLen));
            }
            else
            {
                reader.error(reader.addName("CODELEN KO:" + codeLen));
                reader.notifyPulseAlarm((short) 408);
            }

            if(codePos == cardFormat.getCardCodePosition())
            {
                reader.debug(reader.addName("CODEPOS OK: " + codePos));
            }
            else
            {
                reader.error(reader.addName("CODEPOS KO:" + codePos));
                reader.notifyPulseAlarm((short) 407);
            }
        }
    }

    /**
     * Any Throwable from the database, not only a missing row, is printed and turned into null, so
     * callers treat both cases alike.
     */
    private final CardFormat getCardFormatByFormatId(byte cardFormatId)
    {
        try
        {
            return (CardFormat) Database.get().cardformat().get(new Byte(cardFormatId));
        }
        catch(Throwable t)
        {
            Logger.printTrace(t);
            return null;
        }
    }
}
