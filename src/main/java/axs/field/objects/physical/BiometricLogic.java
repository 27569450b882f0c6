/*
 * Drives a biometric reader on top of IBiometricReader: it owns the configurator, the info
 * requester, the template thread and the parsed BiometricInfo. The constructor appends its own
 * configurator and requester to the caller's configurators, and chooses the template thread
 * variant from AcSettings. deviceResponse takes incoming messages, switches on the byte at offset
 * 1 and routes each known reply to a handler. Template add and delete replies are cloned and
 * passed to the thread. Clear-memory, info and configuration replies update state or raise pulse
 * alarms. A check failure is either discarded or handed back as a badge response. clearMemory and
 * onDownloadComplete start memory resets, and lifecycle, link failures and bean changes are passed
 * to the thread.
 */
package axs.field.objects.physical;

import axs.db.CardFormat;
import axs.db.store.Database;
import axs.db.types.CardKey;
import axs.field.objects.fieldDevice.FieldDeviceDOWNLOAD;
import axs.field.protocol.FieldMessage;
import axs.field.protocol.Protocol;
import axs.util.ArrayUtils;
import axs.util.BioPar;
import axs.util.BioUtils;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.message.BiometricUID;
import axs.util.properties.AcSettings;

import java.util.List;

public class BiometricLogic
{
    private final IBiometricReader reader;
    private final Configurator[] configurators;
    private final BiometricThread thread;
    private final BiometricInfo info;
    private final BiometricConfigurator configurator;
    private final BiometricInfoRequester requester;
    private final BioUtils.BioReaderInfoProcessor processor;
    
    /**
     * Labels for the clear-memory reply byte: 0 is CONFIRM, 1 is OK and 2 is ERROR, matching the
     * cases in processClearMemoryReceived.
     */
    static final String[] CLEAR_REPLY=
    {
        "CONFIRM","OK","ERROR"
    };

    /**
     * These four flags are read once, when the class is initialised, and default to false. Later
     * settings changes do not reach an instance already running.
     */
    private static final boolean DISCARD_FAILED_ON_1_N = AcSettings.isBiometricReaderDiscardFailedOn1_N(false);
    private static final boolean DISCARD_FAILED_ON_REQ = AcSettings.isBiometricReaderDiscardFailedOnReq(false);
    private static final boolean DISCARD_FAILED_ON_1_1 = AcSettings.isBiometricReaderDiscardFailedOn1_1(false);
    private static final boolean DISCARD_FAILED_ON_OTH = AcSettings.isBiometricReaderDiscardFailedOnOth(false);

    public BiometricLogic(IBiometricReader reader, Configurator[] configurators)
    {
        this.reader = reader;
        this.configurator = new BiometricConfigurator(reader);
        this.requester = new BiometricInfoRequester(reader);
        this.configurators = ArrayUtils.merge(configurators, new Configurator[]
            {
                configurator,
                requester
            });
        // Both thread classes are used only through the BiometricThread operations called in this
        // class.
        this.thread = AcSettings.isBttSpread() ? new BioSpreadTemplateThread(reader) : new BiometricTemplateThread(reader);
        this.info = new BiometricInfo();
        this.processor = new BioUtils.BioReaderInfoProcessor(reader);
    }

    /**
     * The card code position is 1-based. For example, position 3 with 4 ciphers on serial
     * "AB123456" gives startIndex 2 and endIndex 6, so the password is "1234". A missing format or
     * a serial that is too short throws, and that is logged and returned as null, the same result
     * as having no BioPar yet. Only the first BioPar supplies the type and tech.
     */
    protected BiometricUID getBiometricUID(String cardSerialNumber, byte cardFormatId)
    {
        try
        {
            CardFormat cardFormat = (CardFormat) Database.get().cardformat().get(new Byte(cardFormatId));

            int startIndex = cardFormat.getCardCodePosition() - 1;
            int endIndex = startIndex + cardFormat.getCardCodeCiphers();

            String password = cardSerialNumber.substring(startIndex, endIndex);

            List bioParList = reader.getBioPars();

            if(bioParList.isEmpty())
            {
                //wait till we are initialized
                return null;
            }

            BioPar bioPar = (BioPar) bioParList.get(0);

            return new BiometricUID(new CardKey(password, cardFormatId), bioPar.getType(), bioPar.getTech());
        }
        catch(Throwable t)
        {
            //reader is awaiting configuration with a wrong card format id?
            reader.error(t);
            return null;
        }
    }

    public void startup()
    {
        this.thread.startup();
    }

    public void shutdown()
    {
        this.thread.shutdown();
    }

    /**
     * The info request is only sent here; its reply updates info later through deviceResponse. The
     * returned text therefore shows the previous SL_BIO_INFORMATIONS reply, or default values if
     * none has arrived yet.
     */
    public String getHardwareInfo(boolean isReport)
    {
        requester.sendConfiguration();
        return isReport ? info.toString() + " " + processor.getReport() : info.toString();
    }

    protected Configurator[] getConfigurators()
    {
        return configurators;
    }

    public void clearMemory()
    {
        clearMemory(true);
    }

    /**
     * The journal is always deleted first. With performInThread, the reader memory is not cleared
     * here; it is cleared when the snapshot is recreated at the end. Otherwise two clear messages
     * are sent at once. In both paths an info request follows, so enroll mode and spare count are
     * refreshed. Any failure is logged, and the steps after it are skipped.
     */
    protected final void clearMemory(boolean performInThread)
    {
        try
        {
            boolean isJournalDeleted = thread.deleteJournal();

            reader.debug(reader.addName("DELETE JOURNAL STATUS: " + isJournalDeleted));

            if(performInThread)
            {
                reader.debug(reader.addName("MEMORY DELETE WILL BE PERFORMED ON CREATE SNAPSHOT."));
            }
            else
            {
                // These request codes appear only in the log text. Code 0x01 goes with the message
                // built with true, and 0x02 with the one built with false.
                final byte requestCode = (byte) 0x01;
                reader.debug(reader.addName("Sending MS_BIO_CLEAR."+requestCode));
                reader.setCommand(reader.getFieldProtocol().getBiometricClearMemoryMessage(true));
                
                final byte requestCode2 = (byte) 0x02;
                reader.debug(reader.addName("Sending MS_BIO_CLEAR."+requestCode2));
                reader.setCommand(reader.getFieldProtocol().getBiometricClearMemoryMessage(false));
            }

            //update EnrollMode and SpareCount
            requester.sendBiometricInfoMessage();

            if(performInThread)
            {
                thread.recreateSnapshot();
            }
        }
        catch(Throwable t)
        {
            reader.error(t);
        }
    }

    /**
     * Returning null means the reply was consumed here. A check failure may instead return the
     * result of the badge processing. An unknown code returns the message unchanged so that the
     * caller can handle it, and its position is left after the code byte.
     */
    protected ByteStore deviceResponse(ByteStore inMessage)
    {
        // Byte 0 is skipped and byte 1 is the response code, so every handler reads its payload
        // from offset 2 onward.
        inMessage.seek(1);
        byte responseCode = inMessage.getByte();
        switch(responseCode)
        {
            // SL_BIO_MEMORY_CLEAR
            case Protocol.SL_BIO_CLEAR:
                processClearMemoryReceived(inMessage);
                return null;

            // SL_BIO_TEMPLATE_ADD
            case Protocol.SL_BIO_DOWNLOAD:
                processTemplateDownloadReceived(inMessage);
                return null;

            // SL_BIO_TEMPLATE_DELETE
            case Protocol.SL_BIO_DELETE:
                processTemplateDeleteReceived(inMessage);
                return null;

            // SL_BIO_INFORMATIONS
            case Protocol.SL_BIO_INFO:
                processInfoReceived(inMessage);
                return null;

            // SL_BIO_CHECK_FAIL
            case Protocol.SL_BIO_CHECK_FAIL:
                return processCheckFailedReceived(inMessage);

            // SL_BIO_CONFIGURATION
            case Protocol.SL_BIO_CFG:
                processConfigurationReceived(inMessage);
                return null;

            default:
                return inMessage;
        }
    }

    /**
     * Payload layout, in read order: a status byte, where any non-zero value means OK, then a
     * sensor type byte, then seven ints for firmware, build, serial, enrolled, available, enroll
     * mode and spare.
     */
    private void processInfoReceived(ByteStore inMessage)
    {
        reader.debug(reader.addName(": SL_BIO_INFORMATIONS."));

        this.info.refresh();

        info.setStatus(inMessage.getByte() != 0);
        info.setSensorType(inMessage.getByte());
        info.setFirmwareVer(inMessage.getInt());
        info.setBuildNumber(inMessage.getInt());
        info.setSerialNumber(inMessage.getInt());
        info.setEnrolled(inMessage.getInt());
        info.setAvailable(inMessage.getInt());
        info.setEnrollMode(inMessage.getInt());
        info.setSpare(inMessage.getInt());

        reader.debug(reader.addName(": " + info));
    }

    private void processConfigurationReceived(ByteStore inMessage)
    {
        reader.debug(reader.addName(": SL_BIO_CONFIGURATION."));

        this.configurator.checkConfiguration(inMessage);
    }

    /**
     * Reply 0 is the first confirmation and needs no action, 1 reports success and raises alarm
     * 403, and any other value is an error that raises alarm 404.
     */
    private void processClearMemoryReceived(ByteStore inMessage)
    {
        byte result = inMessage.getByte();
        reader.debug(reader.addName(": SL_BIO_MEMORY_CLEAR - REPLY="+TextUtils.getString(CLEAR_REPLY, result)));

        switch(result)
        {
            case 0x01:
                reader.debug(reader.addName("RECEIVED CLEAR MEMORY OK."));
                reader.notifyPulseAlarm((short) 403);
                break;
            case 0x00:
                reader.debug(reader.addName("RECEIVED FIRST MEMORY CLEAR CONFIRM."));
                break;
            default:
                reader.debug(reader.addName("RECEIVED CLEAR MEMORY ERROR: " + result));
                reader.notifyPulseAlarm((short) 404);
        }
    }

    /**
     * The handler returns at once; the thread works from its own clone, so later reuse of
     * inMessage cannot disturb it.
     */
    private void processTemplateDownloadReceived(ByteStore inMessage)
    {
        reader.debug(reader.addName(": SL_BIO_TEMPLATE_ADD."));

        //we clone ByteStore for multithreading
        thread.modifyReplyReceived(ByteStore.clone(inMessage, true));
    }

    private void processTemplateDeleteReceived(ByteStore inMessage)
    {
        reader.debug(reader.addName(": SL_BIO_TEMPLATE_DELETE."));

        //we clone ByteStore for multithreading
        thread.deleteReplyReceived(ByteStore.clone(inMessage, true));
    }

    /**
     * For modalities 0, 1 and 2, the flag for that mode is tried first. When it is off, or the
     * modality is another value, the OTH flag still applies, so OTH discards failures in every
     * mode. For example, modality 2 with the 1-1 flag off and the OTH flag on is still discarded.
     * A discarded failure is confirmed to the reader, and otherwise the message goes to
     * processBadgeResponse.
     */
    private ByteStore processCheckFailedReceived(ByteStore inMessage)
    {
        reader.debug(reader.addName(": SL_BIO_CHECK_FAIL."));

        switch(reader.getReaderBean().getBiometricModality())
        {
            // 1-N
            case 0:
                if(DISCARD_FAILED_ON_1_N)
                {
                    reader.debug(reader.addName(": DISCARDED IN 1-N MODE."));
                    reader.swipeConfirm();
                    return null;
                }
                break;
            // REQ
            case 1:
                if(DISCARD_FAILED_ON_REQ)
                {
                    reader.debug(reader.addName(": DISCARDED IN REQ MODE."));
                    reader.swipeConfirm();
                    return null;
                }
                break;
            // 1-1
            case 2:
                if(DISCARD_FAILED_ON_1_1)
                {
                    reader.debug(reader.addName(": DISCARDED IN 1-1 MODE."));
                    reader.swipeConfirm();
                    return null;
                }
                break;
            default:
                break;
        }

        if(DISCARD_FAILED_ON_OTH)
        {
            reader.debug(reader.addName(": DISCARDED IN OTH MODE."));
            reader.swipeConfirm();
            return null;
        }
                
        return reader.processBadgeResponse(inMessage, true);
    }

    /**
     * Lets the template thread supply the next message when the reader has no command pending.
     */
    protected FieldMessage getFieldMessageOnNoCommand()
    {
        return thread.getFieldMessage();
    }

    public synchronized void setCommunicationFailure(boolean status)
    {
        thread.setCommunicationFailure(status);
    }

    protected void onBeanChange()
    {
        thread.onBeanChange();
    }

    /**
     * The notifier is called only when the flag actually changes, so repeated calls with the same
     * value send no status event.
     */
    public final void setSendingTemplates(boolean sendingTemplates)
    {
        if(reader.isSendingTemplates() != sendingTemplates)
        {
            reader.getStatusNotifier().genericSetter((byte) 24, sendingTemplates, (short) 257);
            reader.debug(reader.addName(": SENDING TEMPLATES IS " + reader.isSendingTemplates()));
        }
    }

    /**
     * Success is code 0 and triggers the in-thread clearMemory, which deletes the journal and
     * defers the memory clear to the snapshot rebuild. Any other code is only logged, using the
     * FieldDeviceDOWNLOAD result labels.
     */
    protected void onDownloadComplete(int downloadResultCode)
    {
        if(downloadResultCode == 0)
        {
            reader.debug("FIRMWARE DOWNLOAD SUCCESS: CLEAR MEMORY.");
            clearMemory();
        }
        else
        {
            reader.error("FIRMWARE DOWNLOAD FAILED: " + TextUtils.getString(FieldDeviceDOWNLOAD.FWD_RESULTS, downloadResultCode));
        }
    }
}
