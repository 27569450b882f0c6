/*
 * Translates between SPP packets and the IsoPoint serial frame protocol. write() turns each SPP
 * message into ISO frames, queues them in isoQueue and sends at most one frame per read cycle;
 * writeFlag is set on send and cleared only in getNextSppPacket before the next read. Reading
 * collects bytes between the SOM and EOM delimiters and checks two LRC bytes, decrypting when
 * needed. The frame is then translated into SPP packets placed in the inherited sppQueue. The
 * protocol initializer shares the protocol object and supplies handshake frames while incomplete.
 * lastMessage keeps the last non-polling frame so it is resent until an ACK arrives or its retries
 * elapse.
 */
package axs.field.objects.physical.isopoint;

import axs.db.util.DataPrinter;
import axs.field.objects.physical.SPPUtils;
import axs.field.objects.physical.SppParseException;
import axs.field.protocol.BasicPacket;
import axs.field.protocol.ChannelTranslator;
import axs.field.protocol.NoResponseException;
import axs.field.protocol.Packet;
import axs.field.protocol.Protocol;
import axs.field.protocol.channel.Channel;
import axs.object.beans.LayoutDLB;
import axs.util.ArrayUtils;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.time.SimpleTimer;
import axs.util.time.SmartCounter;

import java.io.IOException;
import java.util.StringTokenizer;

/**
 * Relies on sppQueue, adapter, tag and the debug/error helpers, which are not declared here and so
 * come from ChannelTranslator or its ancestors.
 */
public class IsoPointTranslator extends ChannelTranslator
{


/**
 * Holds up to 16 ISO frames waiting to be sent; putInIsoQueue fills it and writeInternal takes one
 * frame per send, but only once the initializer is complete.
 */
private final IQueue isoQueue=QueueFactory.getCircularQueue(16);
private final IsoPointProtocol protocol;
private final IsoPointInterface device;
private final ProtocolInitializer initializer;
/**
 * Set when a frame is written and cleared in getNextSppPacket just before reading, so a second
 * write before the next read sends nothing.
 */
private boolean writeFlag;
/**
 * Frames built from the last MS_LAYOUT_DISPLAY; they are sent again on a clear-screen layout or
 * when idleTimer elapses, together with any LED/buzzer clear frames.
 */
private ByteStore idle[];
/**
 * Armed by display() when timed text is shown and the device supports idle messages; a zero
 * display time sets it back to null.
 */
private SimpleTimer idleTimer;
/**
 * While non-null its frame is resent in place of any new frame; an ACK in readIsoPacket or elapsed
 * retries in write() set it to null.
 */
private IsoMessage lastMessage;
private final IsoPointOutputState outputState;
private final ClearLedBuzzer clearLedBuzzer;

private String firmware;
/**
 * Scratch area for stray bytes skipped while searching for SOM; filling it aborts the read with an
 * IOException.
 */
private final byte startBuffer[];


public IsoPointTranslator(IsoPointInterface device, byte connectionAddress, Channel channel)
{
    super(device, connectionAddress, channel);
    this.writeFlag=false;
    this.outputState=new IsoPointOutputState();
    this.clearLedBuzzer=new ClearLedBuzzer();
    this.device=device;
    // The protocol is taken from the initializer, so handshake frames and translated frames use
    // the same protocol instance and password.
    this.initializer=device.newProtocolInitializer();
    this.protocol=initializer.getProtocol();
    this.startBuffer=new byte[MAX_MESSAGE_LENGTH_RCV];
}    


/**
 * writeInternal returns the ISO frame actually written, or null; only a written frame updates the
 * retry tracking below.
 */
@Override public void write(final byte source[])throws IOException
{
try{
    final byte sourceSpp[]=writeInternal(source);
    if(sourceSpp!=null)
    {
        // newIsoMessage returns null for polling frames, so polls are never tracked or resent.
        if(lastMessage==null) lastMessage=IsoMessage.newIsoMessage(sourceSpp,protocol,device);
        else if(IsoMessage.match(sourceSpp,lastMessage))
        {
            // Reached when the resent lastMessage went out again; once its counter reports elapsed
            // the message is abandoned and the next write pulls a fresh frame.
            if(lastMessage.retries.isElapsed())
            {
                error("ELAPSED MESSAGE: "+lastMessage);
                lastMessage=null;
            }
            else error("RETRYING: "+lastMessage);
        }
        else 
        { 
            error("DROPPING MESSAGE: "+lastMessage);
            lastMessage=IsoMessage.newIsoMessage(sourceSpp,protocol,device);
        }
    }
}catch(final Throwable e){throw onThrowable(false,e);}
}


private byte[] writeInternal(final byte source[])throws IOException
{
    // Translation runs on every call, even when nothing can be sent now, so the frames it produces
    // wait in isoQueue.
    putInIsoQueue(translateSppToIso(source));
    // When the idle delay is over, the idle frames are queued once and the timer is cleared so
    // they are not queued again.
    if(idleTimer!=null&&idleTimer.isElapsed())
    {
        idleTimer=null;
        putInIsoQueue(idle());
    }
    // Nothing is written while translated SPP replies wait in sppQueue; getNextSppPacket hands
    // those out first without reading the line.
    if(sppQueue.isEmpty())
    {
        if(writeFlag) {debug("ALREADY WRITTEN."); return null;}
        // A pending unacknowledged frame takes priority over anything in isoQueue or the
        // initializer.
        byte[] sourceIso=IsoMessage.array(lastMessage);
        if(sourceIso==null)
        {
            //============================================================================= GET PACKET TO WRITE
            sourceIso=initializer.isComplete()?(byte[])isoQueue.get():null;
            // An incomplete initializer, or an empty queue, falls back to the initializer's own
            // frame; if that is null too, nothing is sent this cycle.
            if(sourceIso==null)
            {
                if(isDeepDebug()) debug("INIT STATUS IS: "+initializer.toString());
                sourceIso=initializer.getIsoMessage();
                if(sourceIso==null) return null;
            }
            // Frames longer than 5 bytes are always logged; for frames longer than 2 bytes the
            // first two bytes are left out of the hex dump.
            if(isPrintMessage()||sourceIso.length>5)
            {
                if(sourceIso.length>2) debug("ISO"+tag+"SND: "+TextUtils.toHexString(sourceIso,2,sourceIso.length-2));
                else debug("ISO"+tag+"snd: "+TextUtils.toHexString(sourceIso));
            }
        }
        //================================================================================ FINALLY WRITE PACKET
        writeFlag=true;
        adapter.write(sourceIso,0,sourceIso.length,CHAR_TIMEOUT);
        return sourceIso;
    }
    return null;
}


/**
 * Skips null stores and stores whose array is null or empty, so translations may return arrays
 * with placeholder entries.
 */
private void putInIsoQueue(final ByteStore value[])
{
    if(value!=null)
    {
        for(int i=0;i<value.length;i++)
        {
            if(value[i]!=null&&value[i].array()!=null&&value[i].array().length>0) isoQueue.put(value[i].array());
        }
    }
    
}




private static final int CHAR_TIMEOUT=0;  
/**
 * Offsets into an SPP message: byte 1 holds the message type and the following bytes hold its
 * data.
 */
private static final int TYPE_POSITION=1;
private static final int IDMS_POSITION=2;
private static final int DATA_POSITION=3;
/**
 * Buzzer sequence codes passed in the buzzerTime argument: BEEP for steady layouts, BEEP_BEEP_BEEP
 * when the layout is blinking.
 */
private static final byte BEEP=2;
private static final byte BEEP_BEEP_BEEP=9;

/**
 * Returns ISO frames to queue, or null; some message types instead put an SPP reply straight into
 * sppQueue or change the initializer's state.
 */
private ByteStore[] translateSppToIso(final byte source[])
{
    // A message needs at least the type byte at index 1; shorter or null input produces nothing.
    if(source==null||source.length<=1) return null;
    final byte sppType=source[TYPE_POSITION];
    if(isDeepDebug()) debug("TRANSLATING: "+SPPUtils.toString(sppType));
    switch(sppType)
    {
    case Protocol.MS_DIS_LED_BUZ:
    { 
        //---------------------------------------------------------------------------------------------------------------- DISPLAY DCB
        final LayoutDLB dlb=new LayoutDLB(new ByteStore(source,TYPE_POSITION,38));
        debug("LAYOUT["+source.length+"]: "+dlb);
        // A clear-screen layout with an idle configuration sends the idle frames instead of the
        // layout text and cancels the idle timer.
        if(dlb.isClearScreen()&&idle!=null) {idleTimer=null; return idle();} //SPECIAL CASE FOR NATIVE IDLE FUNCTION CLEAR VALUES
        //---------------------------------------------------------------------------------------- DISPLAY COMMAND
        byte time=dlb.getTextTime();
        // display() scales the raw text time by 5 and arms the idle timer, so the raw value, not a
        // scaled one, is passed here.
        final byte displayValue[]=display((time==0&&!dlb.isClearScreen())?((byte)0):time,dlb.getText());
        //---------------------------------------------------------------------------------------- OUTPUT COMMAND
        final boolean redLed=dlb.isRedLed();
        final boolean buzzer=dlb.isBuzzer();
        // Red LED sets bit 3 (value 8) and buzzer sets bit 2 (value 4); both give 12, which
        // matches the bits ClearLedBuzzer tracks.
        byte outputValue=MathUtils.getByte(((redLed==true)?(8):0)+((buzzer==true)?(4):0));
        // Time is divided by 5 with a floor of 1: 12 gives 2, 3 gives 1 and 0 stays 0; negative
        // bytes also give 1.
        final byte outputTime=(time==0)?((byte)0):MathUtils.getByte(Math.max(1,time/5));
        final int buzzerTime=dlb.isBlinking()?BEEP_BEEP_BEEP:BEEP;
        // An output frame is built only when a bit is set; the buzzer code and LED time are zero
        // for whichever device is off.
        final byte outputValue1[]=outputValue!=0?output(outputValue,(byte)0,(byte)0,buzzer?((byte)buzzerTime):((byte)0),redLed?outputTime:((byte)0),(byte)0):null;
        // The display frame comes first, then the output frame, whose null array is later dropped
        // by putInIsoQueue.
        return new ByteStore[] {new ByteStore(displayValue),new ByteStore(outputValue1)};
        //------------------------------------------------------------
    }
    case Protocol.MS_LED_BUZ:
    {
        //---------------------------------------------------------------------------------------------------------------- OUTPUT DCB
        final LayoutDLB dlb=new LayoutDLB(new ByteStore(source,TYPE_POSITION,6));
        debug("LAYOUT["+source.length+"]: "+dlb);

        byte time=dlb.getTextTime();
        final boolean redLed=dlb.isRedLed();
        final boolean buzzer=dlb.isBuzzer();
        byte outputValue=MathUtils.getByte(((redLed==true)?(8):0)+((buzzer==true)?(4):0));
        final byte outputTime=(time==0)?((byte)0):MathUtils.getByte(Math.max(1,time/5));
        final int buzzerTime=dlb.isBlinking()?BEEP_BEEP_BEEP:BEEP;
        final byte outputValue1[]=outputValue!=0?output(outputValue,(byte)0,(byte)0,buzzer?((byte)buzzerTime):((byte)0),redLed?outputTime:((byte)0),(byte)0):null;
        return new ByteStore[] {new ByteStore(outputValue1)};
    }
    case Protocol.MS_LAYOUT_DISPLAY:
    {
        //---------------------------------------------------------------------------------------------------------------- SELECT READER TYPE
        final byte data[]=new byte[32];
        System.arraycopy(source,22,data,16,16);
        debug("DISPLAY CONFIGURATION IS: "+DataPrinter.toString(data,16,16)); 
        // A zero display time clears idleTimer, and the resulting frame becomes the new idle
        // configuration.
        final byte displayValue[]=display((byte)0,data);
        idle=new ByteStore[] {new ByteStore(displayValue)};
        return idle;
        //------------------------------------------------------------
    }
    case Protocol.MS_SET_OUTPUT:
    {
        //-------------------------------------------------------------------------------------------------- SET FREQUENCY
        //TAG   : 0x25
        //------------------------------------------
        //data 1: CCTT
        //            |
        //            +-----CC: 01=LED1/RELAY1 02=LED2/RELAY2
        //          TT: time
        //------------------------------------------
        final byte time=source[TYPE_POSITION+2];
        final byte outputTime=((time==0)?((byte)0):MathUtils.getByte(Math.max(1,time/5)));
        final byte value=source[TYPE_POSITION+1];
        // The low nibble picks output 1 (LED) or 2 (relay); bit 4 chooses enable or disable.
        final byte frequencyId=MathUtils.getRightNibble(value);
        final boolean mode=TextUtils.getBit(value,4);//true enable, false disable
        final boolean idms=TextUtils.getBit(value,7);//true=reserved
        final boolean idms1=TextUtils.getBit(value,6);//true=reserved
        // Messages with reserved bits 6 or 7 set, or a nibble of 3..15, are rejected with nothing
        // sent.
        if(idms==true||idms1==true||frequencyId>2) {error("DROPPED OUTPUTS: WRONG INDEXES"); return null;}
        final boolean enableLed=frequencyId==1;
        final boolean enableRelay=frequencyId==2;
        final int bits=(enableLed?1:2);
        final int index=frequencyId-1;
        // outputState suppresses a command whose index, mode and time it decides need no new
        // message; a suppressed command is answered with a firmware packet instead.
        if(outputState.mustSendMessage(index,mode,outputTime))
        {
            // Example: value 0x11 and time 10 give LED enabled, bits 1, LED time 2 and relay time
            // 1; a disable uses time 1 for both.
            final byte outputValue1[]=output((byte)bits,enableLed&&mode?(outputTime):((byte)1),enableRelay&&mode?(outputTime):((byte)1),(byte)0,(byte)0,(byte)0);
            return new ByteStore[] {new ByteStore(outputValue1)};
        }
        else debug("DROPPED OUTPUT MESSAGE("+index+","+mode+","+outputTime+"): "+outputState);
        //a dropped output is answered with the firmware release
        sppQueue.put(new IsoPacket(firmware()));
        // The break leads to the unhandled-type log below and a null return, so nothing is written
        // for a dropped output.
        break;
        //------------------------------------------------------------
    }
    // Restarts the initializer handshake; until it completes again, writes send initializer frames
    // instead of draining isoQueue.
    case Protocol.MS_GENERIC_CFG:
    {
        //-------------------------------------------------------------------------------------------------- redirect to chain reset
        initializer.reset();
        return null;
        //------------------------------------------------------------
    }
    // Date/time sync has no ISO counterpart and is ignored.
    case Protocol.MS_DATE_TIME_SYNC:
        debug("DATE/TIME MESSAGE DROPPED.");
        return null;
    case Protocol.MS_REQUEST_STATUS:
    {
        //-------------------------------------------------------------------------------------------------- reset initializer status
        initializer.resetStatus();
        return null;
        //------------------------------------------------------------
    }
    // Answered locally from the stored firmware string, then falls into default and reaches the
    // unhandled log below.
    case Protocol.MS_FW_RELEASE:
        sppQueue.put(new IsoPacket(firmware()));
    default:
        break;
    }
    if(isDeepDebug()) debug("UNHANDLED: "+TextUtils.getString(Protocol.CODES,sppType,false,16));
    return null;
}




/**
 * A channel reset restarts the initializer, which then controls what is written next.
 */
@Override protected void onReset()
{
    initializer.reset();
}


/**
 * Reads the line only when no SPP packet is queued and the initializer is not waiting for
 * configuration; otherwise it only returns the next queued packet.
 */
@Override protected Packet getNextSppPacket()throws NoResponseException,IOException
{
    //---------------------------------------------------------------------------------------------------- RETURN QUEUED PACKET
    if(sppQueue.isEmpty()&&initializer.isWaitingForConfig()==false)
    {
        writeFlag=false;
        ByteStore sourceIso=readIsoPacket();
        //---------------------------------------------------------------------- SOURCE IS REPLY
        if(sourceIso==null) return null;
        // With a password set, normal frames of at least 4 bytes are decrypted in place from byte
        // 3 to the end; address and protocol info stay plain.
        if(protocol.hasPassword()&&sourceIso.size()>=4&&sourceIso.array()[PROTOCOL_INFO]==PROTOCOL_INFO_NORMAL)//DECRYPT
        {
            protocol.decrypt(sourceIso.array(),PROTOCOL_INFO+2,sourceIso.size()-PROTOCOL_INFO-2);
        }
        if(isPrintMessage()||sourceIso.size()>4) debug("ISO"+tag+"RCV: "+TextUtils.toHexString(sourceIso.array()));
        //-------------------------------------------------------------------------------------------------- TRANSLATE ISO TO SPP
        final Reply result=translateIsoToSpp(sourceIso);
        //--------------------------------------------------------------------------------------------------
        if(result!=null)
        {
            // Every non-null Reply is acknowledged, including empty ones; failed or unknown frames
            // get no ACK. Null entries in the reply array are skipped.
            sendAck();
            final ByteStore response[]=result.array;
            if(response!=null) for(int r=0;r<response.length;r++) if(response[r]!=null) sppQueue.put(new IsoPacket(response[r]));
        }
    }
    //============================================================================
    return (Packet)sppQueue.get();
    //========================================================================================
}


/**
 * Wraps a translated SPP message so it can be returned through sppQueue as a Packet.
 */
class IsoPacket extends BasicPacket
{

public IsoPacket(final ByteStore data)
{
    super(data);
}
 
}

/**
 * Parse errors set the device's command-error flag and other failures are only logged; both return
 * null, so the frame is not acknowledged. A successful parse clears the flag.
 */
private Reply translateIsoToSpp(final ByteStore source)
{
    try
    {
        final Reply result=translateIsoToSppInternal(source);
        device.setCommandError(false);
        return result;
    }
    catch(final SppParseException e){error(e); device.setCommandError(true);}
    catch(final Throwable e){error(e);}
    return null;
} 


private static final byte PROTOCOL_INFO=1;
/**
 * Protocol-info value marking status frames; it is also the only kind decrypted in
 * getNextSppPacket.
 */
private static final byte PROTOCOL_INFO_NORMAL=0xF;
/**
 * Upper bound on bytes kept from one frame, and the size of startBuffer.
 */
private static final int MAX_MESSAGE_LENGTH_RCV=250;


private Reply translateIsoToSppInternal(final ByteStore source)throws SppParseException
{
    // Byte 1 follows the address and selects the frame kind.
    final byte protocolInfo=source.array()[PROTOCOL_INFO];
//================================================================================================== SPP INPUT STATUS    
    switch(protocolInfo)
    {
    case 7: 
        debug("RECEIVED IP REQUEST: "+DataPrinter.toString(source));
        initializer.receivedIpRequest();
        return new Reply();
    case PROTOCOL_INFO_NORMAL: 
        // Status frames under 4 bytes are dropped; exactly 4 bytes carry only the I/O status, and
        // longer frames start with a flags byte.
        if(source.size()<4) break;
        else if(source.size()>4)
        {
            // Skips address and protocol info; from here the optional fields are read in a fixed
            // order: status, biometric, key, swipe, barcode.
            source.seek(2);
            // flag bits: 7=biometric, 3=key pressed, 2=swipe, 5=barcode
            final BitField8 flags=new BitField8(source.getByte());
            ByteStore status=null;
            //---------------------------------------------------------------------- GP INPUT
            {
                status=onIOstatus(source.getByte());
            }
            //---------------------------------------------------------------------- BIOMETRIC
            if(flags.get(7)==true) debug("BIOMETRIC VALUE: "+TextUtils.hex(source.getByte()));
            ByteStore key=null;
            //---------------------------------------------------------------------- KEYSPRESSED
            if(flags.get(3)==true) 
            {
                key=onKeyPressed(source.getByte());
            }
            //======================================================================= BADGE READING
            ByteStore badge=null;
            //----------------------------------------------------------------------------- SWIPE
            if(flags.get(2)==true) 
            {
                final byte size=source.getByte();
                // The length is a signed byte, so values above 127 read as negative and are
                // rejected along with zero.
                if(size<=0) throw new SppParseException("INVALID SWIPE LENGTH: "+size+" ["+TextUtils.hex(size)+"]");
                // The check byte follows the data, so the length must be less than the bytes left:
                // size 5 with 6 available passes, with 5 it throws.
                if((size)>=source.available()) throw new SppParseException("WRONG SWIPE LENGTH: "+size+" ["+TextUtils.hex(size)+"] >= "+source.available());
                final int start=source.getPosition();
                source.move(size);
                final byte check=source.getByte();
                //---------------------------------------------------------------------------------------- COMPUTE CHECK BYTE
                final ByteStore sourceWithHeader=SPPUtils.readBadge(source.array(),start,size,check);
                badge=SPPUtils.getMessage(sourceWithHeader,(byte)0);
                debug("SWIPE: "+badge.toHexString());
            }
            //----------------------------------------------------------------------------- BARCODE
            ByteStore barcode=null;
            if(flags.get(5)==true) 
            {
                final byte size=source.getByte();
                if(size<=0) throw new SppParseException("INVALID BARCODE LENGTH: "+size+" ["+TextUtils.hex(size)+"]");
                if((size)>=source.available()) throw new SppParseException("WRONG BARCODE LENGTH: "+size+" ["+TextUtils.hex(size)+"] >= "+source.available());
                final int start=source.getPosition();
                source.move(size); 
                final byte check=source.getByte();
                // After the check byte, barcodes carry one more type byte, which is consumed and
                // logged only.
                debug("BARCODE TYPE: "+TextUtils.hex(source.getByte()));
                final ByteStore sourceWithHeader=SPPUtils.readBadge(source.array(),start,size,check);
                barcode=SPPUtils.getMessage(sourceWithHeader,(byte)0);
            }
            //================================================================================ 
            return new Reply(new ByteStore[] {status,key,badge,barcode});
        }
        else 
        {
            // Short form: status is the byte after the protocol info.
            final ByteStore status=onIOstatus(source.array()[IDMS_POSITION+1]);
            // A cached status yields a Reply with no packets, which is still acknowledged.
            return new Reply((status==null)?(null):new ByteStore[] {status});
        }
    case 0xC: 
        debug("RECEIVED READER INFO: "+DataPrinter.toString(source));
        source.seek(IS_FW_SIZE_BYTE1);
        // Stores 16 bytes from offset 2 as the firmware string that firmware() reports.
        firmware=source.getByteString(16);
        debug("RECEIVED FIRMWARE RELEASE: ["+firmware+"]");
        initializer.receivedFirmwareRelease();
        return new Reply();
    default: 
        // Unknown frame kinds produce null, so no ACK is sent.
        error("traslateFrom: NOT-TRANSLATED - "+TextUtils.toHexString(source.array()));
        break;
    }
    return null;
}


/**
 * Reports the second whitespace token of the firmware string, or the first if there is only one:
 * "X 1.2" gives "1.2" and "1.2" gives "1.2". Without a string the default text yields "UNKNOWN".
 */
private ByteStore firmware()
{
    final String firmware1=(this.firmware==null)?("FIRMWARE UNKNOWN"):(this.firmware);
    final StringTokenizer tok=new StringTokenizer(firmware1.trim());
    final String firmware0=tok.hasMoreTokens()?tok.nextToken():""; //FIRST FIRMWARE STRING RETURNED
    final String firmware2=tok.hasMoreTokens()?tok.nextToken():""; //SECOND FIRMWARE STRING RETURNED
    final String release;
    if(TextUtils.isEmpty(firmware2)) release=firmware0;
    else release=firmware2;
    final ByteStore sourceBytes=SPPUtils.getFwReleaseMessage(device.getObjectClass(),device.getObjectType(),release,"AAAA-MM-DD ","hh:mm:ss ",firmware1);
    return SPPUtils.getMessage(sourceBytes,(byte)0);
}

private static final int IS_FW_SIZE_BYTE1=2;


private ByteStore onIOstatus(final byte status)
{
    // Returns null without building a message when the initializer reports this status as cached.
    if(initializer.isCachedStatus(status)) return null;
    // Status bits 0..3 become four 0/1 input bytes and bit 5 becomes the flag: 0x25 gives
    // {1,0,1,0} and true.
    final byte inputBits[]=new byte[4];
    for(int b=0;b<inputBits.length;b++) 
    {
        inputBits[b]=MathUtils.getByte(((TextUtils.getBit(status,b))?(1):0));
    }
    final ByteStore sourceBytes=SPPUtils.getIOMessage(inputBits,new byte[4],TextUtils.getBit(status,5),false);
    return SPPUtils.getMessage(sourceBytes,(byte)0);
}


private ByteStore onKeyPressed(final byte key)
{
    // Adds 48 so key values 0..9 become ASCII '0'..'9'; for example 7 becomes 55.
    final ByteStore sourceBytes=SPPUtils.getKeyPressed(MathUtils.getByte(48+key));
    return SPPUtils.getMessage(sourceBytes,(byte)0);
}




// -- FRAME DELIMITERS ------------------------------------------------------------------------------------------------
private static final byte SOM=(byte)0x76;//SEEK v
/**
 * A frame is SOM, address, payload, two LRC bytes and EOM; the ACK byte alone is a complete reply.
 */
private static final byte EOM=(byte)0x79;//SEEK y
//-----------


private ByteStore readIsoPacket()throws NoResponseException,IOException  
{
    try
    {
        byte data;
        int offset;
        // Kept at 3 while a read is in progress; reset to 0 only after an ACK or a frame with
        // valid LRCs.
        setLastReply((byte)3);
        //---------------------------------------------------------------------------------------- SKIP TO SOM 76
        if((data=adapter.readByte())==IsoPointProtocol.ACK)//SEEK A RESPONSE NO_REC    
        {
            // An ACK confirms the last frame, so lastMessage is cleared and will not be resent.
            initializer.receivedAck();
            if(IsoMessage.isNullOrZero(lastMessage)) debug("ISO"+tag+"RCV: [65]");
            else debug("ISO"+tag+"RCV: [65] TO "+lastMessage);
            lastMessage=null;
            setLastReply((byte)0);
            return null;
        }
        // Discards bytes until SOM; 249 bytes without SOM abort the read with an IOException.
        for(offset=0;data!=SOM;offset++)
        {
            startBuffer[offset]=data=adapter.readByte();
            if(offset==startBuffer.length-1) {error("LINE ERRORS DETECTED: "+TextUtils.toHexString(startBuffer,0,offset)); throw new IOException("LINE ERRORS: CORRUPTED START BYTE STREAM DETECTED!");}
        }
        if(offset>0&&isDeepDebug()) error("START BUFFER ERROR: "+TextUtils.toHexString(startBuffer,0,offset));
        //---------------------------------------------------------------------------------------- ELABORATE DATA 
        final byte ADDRESS=adapter.readByte();
        // The address is checked before any payload is read and is stored as byte 0 of the frame.
        protocol.checkAddress(ADDRESS);
        final ByteStore source=new ByteStore(MAX_MESSAGE_LENGTH_RCV);
        source.putByte(ADDRESS);
        //---------------------------------------------------------------------
        for(offset=0;(data=adapter.readByte())!=EOM;offset++)
        {
            source.putByte(data);
            if(offset==MAX_MESSAGE_LENGTH_RCV-1) {error("LINE ERRORS DETECTED: "+TextUtils.toHexString(source.array())); throw new IOException("LINE ERRORS: CORRUPTED BYTE STREAM DETECTED!");}
        }
        // The position counts the stored bytes, and the last two are the LRC bytes: with address
        // plus 6 bytes, LRC covers bytes 0..4 and the checks sit at 5 and 6.
        int tmessTest=source.getPosition()-2;
        //====================================================================
        final byte lrc=protocol.lrc(source.array(),0,tmessTest);
        //====================================================================
        //---------------------------------------------------------------------------------------- LRC 1
        final byte lrc1=protocol.lrc1(lrc);
        // A mismatch returns whatever onError gives instead of the frame.
        if(lrc1!=source.array()[tmessTest]) return onError("Invalid lrc1 detected: "+lrc1+"!="+source.array()[tmessTest],MAX_MESSAGE_LENGTH_RCV);
        
        //---------------------------------------------------------------------------------------- LRC 2 
        final byte lrc2=protocol.lrc2(lrc);
        if(lrc2!=source.array()[tmessTest+1]) return onError("Invalid lrc2 detected: "+lrc2+"!="+source.array()[tmessTest+1],MAX_MESSAGE_LENGTH_RCV);
        //================================================================================
        source.resize(tmessTest);
        setLastReply((byte)0);
        return source;
    }
    catch(final NoResponseException e){error("ISO"+tag+"NRE: "+e);throw e;}
    catch(final IOException e){error("ISO"+tag+"IOE: "+e);throw e;}
}




/**
 * Extra logging is on in deep debug and while the handshake is still running.
 */
private boolean isPrintMessage()
{
    return isDeepDebug()||!initializer.isComplete();
}

private void sendAck()throws IOException 
{
    if(isPrintMessage()) debug("ISO"+tag+"SND: [65]");
    adapter.write(new byte[] {IsoPointProtocol.ACK},0,1,CHAR_TIMEOUT);
}

/**
 * Converts the string to one byte per character before calling the byte-array form.
 */
private byte[] display(final byte value,final String message)
{
    final ByteStore messageBytes=new ByteStore(message.length());
    messageBytes.putByteString(message,message.length());
    return display(value,messageBytes.array());
}

/**
 * Scales time to value/5 with a floor of 1, and arms the idle timer for 100 ms per unit: value 50
 * sends time 10 and starts a 5-second timer.
 */
private byte[] display(final byte value,final byte messageBytes[])
{
    byte time=value;
    if(time!=0) time=MathUtils.getByte(Math.max(1,time/5));
    if(value>0&&device.isIdleMessageSupported()) {idleTimer=new SimpleTimer(100L*value); idleTimer.start();}
    if(value==0) idleTimer=null;
    return protocol.display(time,messageBytes);
}

private byte[] output(final byte output,final byte relay1time,final byte relay2time,final byte buzzerTime,final byte ledTime,final byte buzzerSequence)
{
    return clearLedBuzzer.output(output,relay1time,relay2time,buzzerTime,ledTime,buzzerSequence);
}

/**
 * Appends any LED/buzzer clear frames to the idle display frames.
 */
private ByteStore[] idle()
{
    final ByteStore[] response=clearLedBuzzer.clearLedBuzzer();
    return ArrayUtils.merge(idle,response);
}

/**
 * Pairs a sent ISO frame with its retry counter, sized from the device's retry setting.
 */
static class IsoMessage
{

public final byte message[];
public final SmartCounter retries;

private IsoMessage(final byte message[],final int retries)
{
    this.message=message;
    this.retries=new SmartCounter(retries);
}

@Override public String toString() 
{
    return "{"+hex(this)+","+retries+"}";
}

public static boolean match(final byte message[],final IsoMessage that)
{
    // With no tracked message, only a null frame matches.
    return that==null?message==null:ArrayUtils.compareTo(message,that.message)==0;
}

public static String hex(final IsoMessage message) 
{
    if(message==null||message.message==null) return "[null]";
    if(message.message.length>2) return TextUtils.toHexString(message.message,2,message.message.length-2);
    return TextUtils.toHexString(message.message);
}

public static byte[] array(final IsoMessage message) 
{
    return message==null?null:message.message;
}

//----------------------------------------------------------------------------------------------------------
public static IsoMessage newIsoMessage(final byte message[],final IsoPointProtocol protocol,final IsoPointInterface device) 
{
    return message==null?null:(protocol.isPolling(message)?null:new IsoMessage(message,device.getNrecProtocolRetries()));
}

/**
 * Treats a message whose counter is zero like no message; readIsoPacket uses this only to choose
 * its log text.
 */
public static boolean isNullOrZero(final IsoMessage message) 
{
    return message==null?true:message.retries.isZero();
}
//----------------------------------------------------------------------------------------------------------

 
} //end of class IsoMessage




/**
 * Remembers the time of the last buzzer and LED commands so the idle path can switch them off; -1
 * means no command was sent yet.
 */
class ClearLedBuzzer
{

private int lastBeep;
private int lastError;

ClearLedBuzzer()
{
     lastBeep=-1;
     lastError=-1;
}

private final static byte DISABLE=1;
    
public byte[] output(final byte output,final byte relay1time,final byte relay2time,final byte buzzerTime,final byte ledTime,final byte buzzerSequence)
{
    // Bit 2 is the buzzer and bit 3 the red LED, as built in translateSppToIso.
    if(TextUtils.getBit(output,2)) this.lastBeep=buzzerTime;
    if(TextUtils.getBit(output,3)) this.lastError=ledTime;
    return protocol.output(output,relay1time,relay2time,buzzerTime,ledTime,buzzerSequence);
}

public ByteStore[] clearLedBuzzer()
{
    // A clear frame is built only for a device whose last command had time 0.
    if(lastBeep==0||lastError==0)
    {
        byte output=0;
        if(lastBeep==0) output=(byte)TextUtils.setBit(output,2,true);
        if(lastError==0) output=(byte)TextUtils.setBit(output,3,true);
        // Sending DISABLE times also records them as the last times, so a second call returns null
        // until another zero-time command.
        final byte result[]=output(output,(byte)0,(byte)0,DISABLE,DISABLE,(byte)0);
        return new ByteStore[] {new ByteStore(result)};
    }
    return null;
}

} //end of class ClearLedBuzzer




}
