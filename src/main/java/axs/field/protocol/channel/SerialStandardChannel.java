/*
 * Base for serial channels whose subclasses open a concrete port in createInternal and install it
 * with setPort. init closes any previous state, opens the port, falling back to a DummyPort on
 * failure, then runs an optional shell init command. initPort then applies speed and framing,
 * RTS/DTR, buffer sizes and the receive timeout, and installs the port's streams. The channel
 * counts as inited exactly while its input stream is non-null, and close, shutdown and reset all
 * key off that. Output may be wrapped to raise RTS around each write and to enforce a failure
 * timeout.
 */
package axs.field.protocol.channel;

import axs.db.util.DataPrinter;
import axs.field.protocol.IOStream;
import axs.field.protocol.channel.port.DiagnosticPort;
import axs.field.protocol.channel.port.DummyPort;
import axs.field.protocol.channel.port.ISerialParameters;
import axs.field.protocol.channel.port.ISerialPort;
import axs.field.protocol.channel.port.SerialError;
import axs.field.protocol.channel.port.UnsupportedCommOperationException;
import axs.util.Executor;
import axs.util.TextUtils;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;
import axs.util.properties.Properties;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class SerialStandardChannel extends SerialChannel implements IOStream {

    /**
     * Buffer sizes are read through Properties.constraint with the limits 0 and 1024. initPort
     * applies them only when they are not negative.
     */
    private int INPUT_BUFFER_SIZE = 0;
    private int OUTPUT_BUFFER_SIZE = 0;
    /**
     * When set, initPort drops the configured speed to LOW_BAUD_RATE after bytes have been
     * flushed.
     */
    private boolean AUTO_BAUD_RATE = false;
    private int LOW_BAUD_RATE = 19200;
    private int OPEN_TIMEOUT = 5000;
    /**
     * A positive value wraps every installed output stream in a TimedOutputStream; zero or less
     * leaves it unwrapped.
     */
    private int FAIL_TIMEOUT = 10000;

    private OutputStream out = null;
    private InputStream in = null;
    private ISerialPort port = null;
    /**
     * Lazily cached result of the event scan; null means it has not been computed yet.
     */
    private Boolean eventEnabled;
    /**
     * Set by initPort from serial.settings.rts and read when setOutputStream builds the stream, so
     * it only affects streams installed after it is set.
     */
    private boolean rtsOnWrite = false;

    protected SerialStandardChannel(int code) {
        super(code);
        Properties properties = getProperties();
        INPUT_BUFFER_SIZE = properties.constraint("Serial.input.buffer.size", 0, INPUT_BUFFER_SIZE, 1024);
        OUTPUT_BUFFER_SIZE = properties.constraint("Serial.output.buffer.size", 0, OUTPUT_BUFFER_SIZE, 1024);

        AUTO_BAUD_RATE = properties.get("Serial.reset.baud.rate.auto", AUTO_BAUD_RATE);
        LOW_BAUD_RATE = properties.get("Serial.reset.baud.rate.low", LOW_BAUD_RATE);
        OPEN_TIMEOUT = properties.get("Serial.open.timeout", OPEN_TIMEOUT);
        FAIL_TIMEOUT = properties.get("Serial.fail.timeout", FAIL_TIMEOUT);
    }

    protected final ISerialPort getPort() {
        return port;
    }

    private void setPortNull() {
        setPort(null);
    }

    protected final boolean isEventEnabled() {
        if (eventEnabled == null) {
            eventEnabled = isSerialEventEnabled();
        }

        return eventEnabled;
    }

    /**
     * EVENTS is indexed from 0, while SerialError and notifyOnEvent take event codes starting at
     * 1, hence i + 1.
     */
    private boolean isSerialEventEnabled(int i) {
        return SerialError.isSerialEventEnabled(getProperties(), i + 1);
    }


    /**
     * True as soon as any one event is enabled in the properties.
     */
    private final boolean isSerialEventEnabled() {
        for (int i = 0; i < ISerialPort.EVENTS.length; i++) {
            if (isSerialEventEnabled(i)) {
                return true;
            }
        }

        return false;
    }

    protected final void setPort(ISerialPort port) {
        // Installing the same port again does nothing, so event notification is only registered
        // once per port object.
        if (this.port != port) {
            this.port = port;
            if (this.port != null) {
                for (int i = 0; i < ISerialPort.EVENTS.length; i++) {
                    this.port.notifyOnEvent(i + 1, isSerialEventEnabled(i));
                }
            }
        }
    }

    @Override
    public final InputStream getInputStream() {
        return in;
    }

    @Override
    public final OutputStream getOutputStream() {
        return out;
    }

    protected final void setInputStream(InputStream in) {
        this.in = in;
    }

    protected final OutputStream setOutputStream(OutputStream out) {
        // A null argument closes the current stream quietly; the field then holds, and the method
        // returns, whatever closeQuietly returns.
        if (out == null) {
            return this.out = IOUtils.closeQuietly(this.out);
        } else {
            // In rtsOnWrite mode each write raises RTS first. The finally block flushes and then
            // lowers RTS, so buffered bytes go out before RTS drops, and RTS is lowered even if
            // the write throws.
            OutputStream stream = rtsOnWrite ? new OutputStream() {
                @Override
                public void write(int b) throws IOException {
                    try {
                        port.setRTS(true);
                        out.write(b);
                    } finally {
                        this.flush();
                        port.setRTS(false);
                    }
                }

                @Override
                public void write(byte[] bytes) throws IOException {
                    try {
                        port.setRTS(true);
                        out.write(bytes);
                    } finally {
                        this.flush();
                        port.setRTS(false);
                    }
                }

                @Override
                public void write(byte[] bytes, int off, int len) throws IOException {
                    try {
                        port.setRTS(true);
                        out.write(bytes, off, len);
                    } finally {
                        this.flush();
                        port.setRTS(false);
                    }
                }

                @Override
                public void flush() throws IOException {
                    out.flush();
                }

                @Override
                public void close() throws IOException {
                    out.close();
                }

                @Override
                public String toString() {
                    return "RtsSetter[" + out + "]";
                }
            } : out;

            // When wrapped, the TimedOutputStream is the outer layer around the RTS wrapper. It is
            // built with the SHUTDOWN error mode and the port name.
            return this.out = FAIL_TIMEOUT > 0 ? new TimedOutputStream(Logger.getDebugger("Serial"), stream, FAIL_TIMEOUT,
                    TimedOutputStream.OnError.SHUTDOWN, getPortName()) : stream;
        }
    }

    /**
     * Subclasses open the real port here and install it with setPort. Any Throwable from it makes
     * init fall back to a DummyPort.
     */
    abstract void createInternal() throws Exception;

    @Override
    public final void init() {
        // Closing first makes init a full reopen. If the channel is still inited after close, the
        // whole open sequence is skipped.
        close();

        if (!isInited()) {
            try {

                if (Logger.isEnabled()) {
                    Logger.serialReport(getChannelName() + ": OPENING PORT " + getPortName());
                }

                try {
                    createInternal();
                } catch (Throwable T) {
                    // A DummyPort keeps the rest of the sequence working, so the channel ends up
                    // inited against the dummy instead of staying closed.
                    ISerialPort dummy = new DummyPort();
                    setPort(dummy);

                    if (Logger.isEnabled()) {
                        Logger.serialError(getChannelName() + ": ERROR OPENING PORT " + getPortName() + " (" + T + "). CONNECTING " + dummy.getName());
                    }

                    Logger.printTrace(T);
                }

                // The init command runs after the port exists but before its parameters and
                // streams are applied.
                performInitCommand();

                initPort();

                if (Logger.isEnabled()) {
                    Logger.serialReport(getChannelName() + ": OPENED PORT " + getPortName() + " RECEIVE TIMEOUT ENABLED (" + getReceiveTimeout() + "," + getParameters().getTimeout() + ")");
                }

                if (Logger.isEnabled()) {
                    Logger.serialReport(getChannelName() + ": PORT IS " + port);
                }

                if (Logger.isEnabled()) {
                    Logger.serialReport("CHANNEL PORT SETTINGS: " + this);
                }

            } catch (Throwable T) {
                Logger.printTrace(T);
            }
        }
    }

    @Override
    public final boolean isInited() {
        // Only initPort sets a non-null input stream, and close clears it, so this reflects
        // whether the last open got that far.
        return getInputStream() != null;
    }


    public final String getPortName() {
        return getParameters().getPortName();
    }

    @Override
    public final int getSpeed() {
        return getParameters().getPortSpeed();
    }

    @Override
    public String getChannelName() {
        ISerialPort port = getPort();
        return port == null ? "NO_PORT" : port.getName();
    }

    @Override
    protected void setSpeedInternal(int speed) {
        getParameters().setPortSpeed(speed);
    }

    @Override
    public final boolean reset() {
        super.reset();

        // The parent reset runs first; the port itself is then reopened through init.
        return resetInternal();
    }

    private boolean resetInternal() {
        try {
            init();

            if (isInited()) {
                if (Logger.isEnabled()) {
                    Logger.serialReport(getChannelName() + ": RESET PERFORMED.");
                }
            } else {
                if (Logger.isEnabled()) {
                    Logger.serialReport(getChannelName() + ": PORT IS CLOSED.");
                }
            }

            // Success is counted whenever init returns without throwing, even when the port ended
            // up closed.
            incResetSuccess();

            return true;
        } catch (Throwable T) {
            incResetFailure();
            Logger.printTrace(T);
        }

        return false;
    }

    @Override
    public final String toString() {
        ISerialPort port = getPort();

        // Building the string may trigger the lazy event scan in isEventEnabled, and it reads
        // every setting from the live port.
        return port == null ? TextUtils.getName(this) + "[port closed]" :
                TextUtils.getCRLF() + "--------------------------------" + TextUtils.getCRLF() +
                        "Port " + port.getName() + ":" + TextUtils.getCRLF() +
                        "BAUD RATE   : " + port.getBaudRate() + TextUtils.getCRLF() +
                        "DATA BIT    : " + port.getDataBits() + TextUtils.getCRLF() +
                        "STOP BIT    : " + port.getStopBits() + TextUtils.getCRLF() +
                        "PARITY      : " + port.getParity() + TextUtils.getCRLF() +
                        "FLOW CTRL   : " + port.getFlowControlMode() + TextUtils.getCRLF() +
                        "TIMEOUT     : " + port.getReceiveTimeout() + TextUtils.getCRLF() +
                        "INB_SIZE    : " + port.getInputBufferSize() + TextUtils.getCRLF() +
                        "OUTB_SIZE   : " + port.getOutputBufferSize() + TextUtils.getCRLF() +
                        "AUTO_BAUD   : " + AUTO_BAUD_RATE + TextUtils.getCRLF() +
                        "LOW_RATE    : " + LOW_BAUD_RATE + TextUtils.getCRLF() +
                        "OPEN_TIMEOUT: " + OPEN_TIMEOUT + TextUtils.getCRLF() +
                        "OUTPUTSTREAM: " + out + TextUtils.getCRLF() +
                        "--------------------------------" + TextUtils.getCRLF() +
                        (isEventEnabled() ? DiagnosticPort.toString(getPort()) : "EVENTS DIAGNOSTIC IS DISABLED" + TextUtils.getCRLF()) +
                        "--------------------------------" + TextUtils.getCRLF();
    }

    @Override
    public final void shutdown() {
        if (Logger.isEnabled()) {
            Logger.serialReport(getChannelName() + " >>>>>>>>>> SSC: SHUTTING DOWN...");
        }

        // The shutdown messages are logged only when there is an open channel; close itself also
        // checks isInited.
        if (isInited()) {
            if (Logger.isEnabled()) {
                Logger.serialReport(getChannelName() + " >>>>>>>>>> SSC: CLOSING...");
            }

            // --- CLOSE PORT
            this.close();

            if (Logger.isEnabled()) {
                Logger.serialReport(getChannelName() + " >>>>>>>>>> SSC: CLOSED.");
            }
        }
    }

    protected final int getOpenTimeout() {
        return OPEN_TIMEOUT;
    }

    @Override
    public final void close() {
        if (isInited()) {
            try {
                if (Logger.isEnabled()) {
                    Logger.serialReport(getChannelName() + " >>>>>>>>>> SSC: CLOSING STREAM...");
                }

                // Both streams are closed before the port, then the port is closed and dropped.
                // Clearing the stream fields last, the input stream in particular, is what makes
                // isInited false.
                IOUtils.closeQuietly(getOutputStream());
                IOUtils.closeQuietly(getInputStream());

                if (Logger.isEnabled()) {
                    Logger.serialReport(getChannelName() + " >>>>>>>>>> SSC: CLOSING PORT...");
                }

                ISerialPort port = getPort();

                if (port != null) {
                    port.close();
                    setPortNull();
                }

                // With null, setOutputStream closes the current output stream quietly once more
                // before replacing it.
                setOutputStream(null);
                setInputStream(null);

                if (Logger.isEnabled()) {
                    Logger.serialReport(getChannelName() + " >>>>>>>>>> SSC: PORT CLOSED.");
                }

            } catch (Throwable T) {
                Logger.printTrace(T);
            }
        }
    }

    @Override
    public final int available() throws IOException {
        return getInputStream().available();
    }

    @Override
    public final int read() throws IOException {
        SerialChannel.checkInterruption(this);
        return getInputStream().read();
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        // Loops until the whole buffer is filled. For a 10-byte buffer, a first read of 4 leaves
        // position 4 and length 6, and a second read of 6 meets value >= length, so 10 is
        // returned.
        int position = 0;
        int length = buffer.length;
        int value = 0;

        while (true) {
            try {
                SerialChannel.checkInterruption(this);
                value = getInputStream().read(buffer, position, length);
            } catch (IOException I) {
                throw I;
            } catch (Throwable T) {
                // Exceptions that are not IOExceptions are turned into IOException, so callers
                // only ever see IOException.
                throw new IOException("INTERNAL READ ERROR.");
            }

            if (value >= length) {
                return buffer.length;
            }

            // A read of 0 or less means the receive timeout ran out before the buffer was full,
            // which is reported as an exception instead of a short count. An empty buffer returns
            // 0 on the first pass, since 0 >= 0.
            if (value <= 0) {
                throw new IOException("TIMEOUT EXPIRED");
            }

            position += value;
            length -= value;
        }
    }

    @Override
    public final void write(byte b) throws IOException {
        getOutputStream().write(b);
    }

    @Override
    public final int write(byte[] buffer, int position, int length) throws IOException {
        getOutputStream().write(buffer, position, length);
        // Returns the requested length; the count is not checked against what was actually
        // written.
        return length;
    }

    @Override
    public final void setReceiveTimeout(int timeout) {
        // Timeouts below getMinTimeout are ignored silently. A value equal to the port's current
        // timeout is skipped. With no port, getReceiveTimeout gives -1, so only the parameters are
        // updated and initPort applies them on the next open.
        if (timeout >= getMinTimeout()) {
            if (timeout != getReceiveTimeout()) {
                getParameters().setTimeout(timeout);

                ISerialPort port = getPort();

                if (port != null) {
                    try {
                        port.enableReceiveTimeout(timeout);
                    } catch (Throwable T) {
                        Logger.printTrace(T);
                    }
                }
            }
        }
    }

    @Override
    public final void setParameters(ISerialParameters params) throws UnsupportedCommOperationException {
        // A null argument leaves the current settings unchanged.
        if (params == null) {
            return;
        }

        getParameters().set(params);

        try {
            initPort();
        } catch (IOException I) {
            // IOException from reapplying the parameters is reported as
            // UnsupportedCommOperationException, the exception this method declares.
            throw new UnsupportedCommOperationException("Settings new port params: " + I);
        }
    }

    private void initPort() throws IOException {
        ISerialPort port = getPort();

        if (port == null) {
            return;
        }

        // SETTING COMM PARAMS
        port.setSerialPortParams(getParameters().getPortSpeed(),
                getParameters().getDataBit(),
                getParameters().getStopBit(),
                getParameters().getParity());


        // SETTING FLOW CONTROL
        port.setFlowControlMode(getParameters().getFlowControl());

        Properties ps = getProperties();

        // The values "true" and "false" fix the RTS line once. "onwrite" turns on RTS toggling per
        // write, and any other value turns toggling off. When the key is absent, both RTS modes
        // are left as they were.
        if (ps.contains("serial.settings.rts")) {
            String onWrite = "onwrite";
            String rtsStr = ps.get("serial.settings.rts", onWrite).trim().toLowerCase();

            Logger.serialReport("serial.settings.rts=" + DataPrinter.toString(rtsStr));

            if ("true".equals(rtsStr) || "false".equals(rtsStr)) {
                boolean isOn = TextUtils.getBoolean(rtsStr);
                this.port.setRTS(isOn);
                Logger.serialReport("setRTS(" + isOn + ")");
            } else {
                rtsOnWrite = onWrite.equals(rtsStr);
                Logger.serialReport("setRTSonWrite(" + rtsOnWrite + ")");
            }
        }

        if (ps.contains("serial.settings.dtr")) {
            boolean on = ps.get("serial.settings.dtr", true);
            this.port.setDTR(on);
            Logger.serialReport("setDTR(" + on + ")");
        }

        // NOTIFY ABOUT SPEED CHANGING
        notifyChangeSpeed();

        // The port was already set to the old speed above, so only the stored parameter changes;
        // the lower speed is applied on the next initPort.
        if (AUTO_BAUD_RATE && getFlushedBytes() > 0) {
            getParameters().setPortSpeed(LOW_BAUD_RATE);
        }

        // SETTING BUFFER SIZE
        if (INPUT_BUFFER_SIZE >= 0) {
            port.setInputBufferSize(INPUT_BUFFER_SIZE);
        }

        if (OUTPUT_BUFFER_SIZE >= 0) {
            port.setOutputBufferSize(OUTPUT_BUFFER_SIZE);
        }

        // Streams are installed after the buffer sizes and RTS mode are set, so the output wrapper
        // reflects the current rtsOnWrite. Setting the input stream makes the channel inited.
        setOutputStream(port.getOutputStream());
        setInputStream(port.getInputStream());

        // With no receive threshold and a receive timeout set, a read returns whatever arrived
        // once the timeout runs out. read(byte[]) relies on this to raise TIMEOUT EXPIRED when
        // nothing arrived.
        port.disableReceiveThreshold();
        port.enableReceiveTimeout(getParameters().getTimeout());
    }

    @Override
    public final int getReceiveTimeout() {
        int timeout;

        try {
            ISerialPort port = getPort();

            // -1 stands for no port or an unreadable timeout.
            timeout = port == null ? -1 : port.getReceiveTimeout();
        } catch (Throwable T) {
            Logger.printTrace(T);
            timeout = -1;
        }

        return timeout;
    }

    private void performInitCommand() {
        // The empty default means no command; a null or empty value takes the else branch and runs
        // nothing.
        String initCommand = getProperties().get("Serial.init.command", "");

        if (initCommand != null && initCommand.length() > 0) {
            int result = Executor.execute(initCommand, false);

            if (Logger.isEnabled()) {
                Logger.serialError("Init command executed: '" + initCommand + "' -> " + Executor.getResult(result));
            }
        } else {
            if (Logger.isEnabled()) {
                Logger.serialReport("No initial command.");
            }
        }
    }

    @Override
    public final void flush() throws IOException {
        getOutputStream().flush();
    }
}
