/*
 * Counts packet errors on a link and decides when they become fatal. Each error handler first
 * checks a per-kind property (default false) that rethrows at once; otherwise onIncCount records
 * and logs the error and throws an IOException once the run of consecutive errors reaches the
 * throwOn limit. onPacketOk ends a run by zeroing counter, and onClose zeroes it and may add a
 * failure; total and max are never reset.
 */
package axs.field.bridge.security.cias;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.IProperties;

import java.io.IOException;

public class PacketCounter
    extends ProxyDebugger
{
    /**
     * counter is the current run of consecutive errors, total every error so far, max the longest
     * run, failures the closes seen after any error, and last the time of the latest error, 0
     * meaning none.
     */
    private int counter = 0;
    private long total, failures, last, max;
    private final IProperties props;
    
    private final static boolean FORCE_DEBUG = true;

    private static final int THROW_EXCEPTION_ON_WRONG_PACKET_COUNT = 10;

    private static final boolean THROW_EXCEPTION_ON_WRONG_PACKET_FILL = false;
    private static final boolean THROW_EXCEPTION_ON_WRONG_PACKET_LEN = false;
    private static final boolean THROW_EXCEPTION_ON_WRONG_PACKET_CRC = false;
    private static final boolean THROW_EXCEPTION_ON_WRONG_PACKET_RCV = false;
    private static final boolean THROW_EXCEPTION_ON_WRONG_PACKET_STUFF = false;
    
    public PacketCounter( Debugger out, IProperties props)
    {
        setDebugger( out, out);
        this.props = props;
    }

    @Override
    public String toString()
    {
        int to = throwOn();
        return "[" +
            "errors=" + counter + ",max=" + max + 
            ",total="+total+",failures="+failures+
            ",throwOn="+(to > 0 ? Integer.toString( to) : "never") +
            ",last=" + (last == 0 ? "none" : TextUtils.getPreciseTime( last))+
            "]";
    }

    public boolean hasErrors()
    {
        return total > 0;
    }

    /**
     * Because total is never reset, once any error has occurred every later close adds one to
     * failures.
     */
    public void onClose()
    {
        counter = 0;
        if ( hasErrors())
            failures++;
    }

    /**
     * Property value, or 10 when props is null; 0 or below disables the limit, which toString
     * shows as never.
     */
    private int throwOn()
    {
        return props == null ? THROW_EXCEPTION_ON_WRONG_PACKET_COUNT :
            props.get( "throw.exception.on.max.wrong.packets", THROW_EXCEPTION_ON_WRONG_PACKET_COUNT);
    }
    private int onIncCount( String msg)
        throws IOException
    {
        // Records and logs before testing the limit, so the error that throws is included in
        // counter, total and max. Example: with a limit of 10, the first nine consecutive errors
        // return 0 and the tenth throws "MAX PACKET ERRORS: 10".
        last = System.currentTimeMillis();

        counter++;
        total++;
        if ( counter > max)
            max = counter;
        error( msg + " [ERRORS=" + counter + "]");
        int throwOn = throwOn();
        if ( throwOn > 0 && counter >= throwOn)
            throw new IOException( "MAX PACKET ERRORS: " + counter);
        return 0;
    }

    public byte[] onWrongFill( Throwable cause, byte [] data)
        throws IOException
    {
        // When the property is set, rethrows the cause through Logger.getIOException or, with no
        // cause, an IOException with the hex of data; otherwise the error is counted and null is
        // returned.
        if ( is( props, "throw.exception.on.wrong.packet.fill", THROW_EXCEPTION_ON_WRONG_PACKET_FILL))
            throw cause == null ? 
                new IOException( "Invalid passwords: " + DataPrinter.hex( data)) :
                Logger.getIOException( cause);

        onIncCount( "EMPTY PACKET ON FILL: INVALID PASSWORDS?");
        return null;
    }

    public int onWrongPacket( IOException ex)
        throws IOException
    {
        if ( is( props, "throw.exception.on.wrong.packet.received", THROW_EXCEPTION_ON_WRONG_PACKET_RCV))
            throw ex;
        return onIncCount( "receiveCrcPacket.failed: " + ex);
    }

    public int onWrongPacketLenght( String waitedPacketDescription)
        throws IOException
    {
        if ( is( props, "throw.exception.on.wrong.packet.length",
            THROW_EXCEPTION_ON_WRONG_PACKET_LEN))
            throw new IOException( waitedPacketDescription);
        return onIncCount( waitedPacketDescription);
    }

    public int onStuffingError( String waitedPacketDescription) throws IOException
    {
        if ( is( props, "throw.exception.on.wrong.packet.stuffing",
            THROW_EXCEPTION_ON_WRONG_PACKET_STUFF))
            throw new IOException( waitedPacketDescription);

        return onIncCount( waitedPacketDescription);
    }

    public int onCrcError( String waitedPacketDescription)
        throws IOException
    {
        if ( is( props, "throw.exception.on.wrong.packet.crc", THROW_EXCEPTION_ON_WRONG_PACKET_CRC))
            throw new IOException( waitedPacketDescription);

        return onIncCount( waitedPacketDescription);
    }
    
    /**
     * Returns data unchanged so a successful read result can pass straight through while the error
     * run ends.
     */
    public int onPacketOk( int data)
    {
        counter = 0;
        // DON'T RESET MAX
        return data;
    }

    private static boolean is( IProperties props, String key, boolean def)
    {
        return props == null ? def : props.get( key, def);
    }

}
