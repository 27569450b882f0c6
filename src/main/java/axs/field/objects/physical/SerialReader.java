/*
 * Turns strings read from a serial badge reader into swipe or Green Pass messages for the
 * terminal. Subclasses supply the EmbeddedReader, and processIncomingBuffer is the polling step.
 * Each poll first lets checkConfiguration mark the layer unconfigured, once at the start and later
 * whenever the reader reports changed data, at most as often as the counter allows. The poll then
 * reads a frame, strips it with toCode, drops repeats through StringFilter and queues a message.
 * sendConfiguration closes and reopens the reader, and unlink closes it.
 */
package axs.field.objects.physical;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.dcc.GreenPassUtils;
import axs.util.message.GreenPassMessage;
import axs.util.message.MessageUtils;
import axs.util.message.Swipe;
import axs.util.message.SwipeDroppedMessage;
import axs.util.message.SwipeMessage;
import axs.util.properties.AcSettings;
import axs.util.time.SmartCounter;
import axs.util.time.TimeUtils;

public abstract class SerialReader extends UxSessionLayer {

    /**
     * Within the swipe filter time (seconds, turned into milliseconds), the same code is rejected
     * when its direction matches or when the drop-versus setting is on. The stored time is not
     * refreshed on a rejection, so the window runs from the last accepted read: with 3 s, a read
     * at 0 s passes, one at 2 s is dropped and one at 3.5 s passes again.
     */
    class StringFilter {

        private String oldCode = "";
        private boolean oldVersus;
        private long time = 0;

        // false if filtered
        public boolean filter(String currentCode, boolean currentVersus) {

            if (currentCode == null) {
                return false;
            }

            byte filterTime = getReaderBean().getSwipeFilterTime();
			// A filter time of zero or less turns filtering off, although null codes are still
			// rejected above.
			if (filterTime <= 0) {
                return true;
            }

            if (currentCode.equals(oldCode) && !TimeUtils.isElapsed(time, filterTime * 1000) && 
                	(currentVersus == oldVersus || getReaderBean().isSwipeFilterDropVersus()) ) {
                return false;
            } else {
                oldCode = currentCode;
                oldVersus = currentVersus;
                time = System.currentTimeMillis();
                return true;
            }
        }
    }

    private final StringFilter filter = new StringFilter();
    /**
     * Sets how often checkConfiguration does its work; the interval comes from AcSettings under
     * this class's name, with 5 as the default.
     */
    private final SmartCounter counter = new SmartCounter(AcSettings.getReaderCheckFormatChangeEvery(TextUtils.getName(this), 5), true);
    // When the field is started, we must configure the reader.
    private boolean configure = true;

    public SerialReader() {
        super(null);
    }

    @Override
    public void sendConfiguration() {
        super.sendConfiguration();
        getReader().close();
        // Reopening applies the new configuration; a failed open marks the layer invalid, while
        // the unconfigured flag is still cleared.
        setInvalid(!getReader().open());
        setUnconfigured(false);
    }

    @Override
    protected boolean isSendConfigurationOnUnconfigured() {
        return true;
    }

    private void checkConfiguration() {

        if (!counter.isElapsed()) {
            return;
        }

        if (configure || getReader().isDataChanged()) {

            if (isDeepDebug()) {
                if (configure) {
                    debug("Configure flag is set.");
                }

                if (getReader().isDataChanged()) {
                    debug("Card format changed.");
                }
            }

            configure = false;
            setUnconfigured(true);
        }
    }

    @Override
    public void unlink() {
        getReader().close();
        super.unlink();
    }

    protected final String getCode(Debugger debugger, String buffer) {
        return toCode(debugger, buffer);
    }

    protected final boolean getVersusRightLeft(String buffer) {
        return toVersusRightLeft(buffer);
    }

    /**
     * Produces the frame that toCode accepts: format("123", true) gives ";123?>" and format("123",
     * false) gives ";123?<".
     */
    public static String format(String txt, boolean isEntry) {
        if ( txt == null )
        	return null;
        else
        	return ";" + txt + "?" + (isEntry?">":"<");
    }

    /**
     * Requires ';' first, '?' second to last and '>' or '<' last. A frame of three characters or
     * fewer, such as ";?>", is rejected, so any returned code has at least one character. Invalid
     * frames are logged and give null.
     */
    public static String toCode(Debugger debugger, String buffer) {
		
		if (buffer == null) return null;
		if (buffer.length() <= 3) return null;
		int l = buffer.length();
		if (buffer.charAt(0) == ';' && buffer.charAt(l - 2) == '?' && (buffer.charAt(l - 1) == '>' || buffer.charAt(l - 1) == '<') ) { 
			return buffer.substring(1, l-2);
		}
        
		ProxyDebugger.instance(debugger).error("Received invalid buffer: " + DataPrinter.toString(buffer));
        return null;
    }
    
    /**
     * Returns true for a '<' ending, the form that format writes for isEntry false; the text must
     * not be empty.
     */
    public static boolean toVersusRightLeft(String txt) {
    	return txt.charAt(txt.length()-1) == '<' ;
    }

    protected abstract EmbeddedReader getReader();

    @Override
    protected final int getInternalReaderIdentifier() {
        return getReader().getInternalReaderIdentifier();
    }

    @Override
    protected final void processIncomingBuffer() {

        try {
            checkConfiguration();

            int dataAvail = getReader().isDataAvail();

            if (dataAvail <= 0) {
                return;
            }

            debug("Received " + dataAvail + " bytes.");

            String code = getReader().readDevice();
			if (isDeepDebug() || !TextUtils.isEmpty(code)) {
                debug("Received string is " + DataPrinter.toString(code));
            }

            // When reading is not allowed, the frame has already been taken from the reader, so it
            // is simply discarded.
            if (isReadingAllowed()) {

            	String textCode = getCode(this, code);
                if (textCode == null) {
                    error("Filtered null read: " + DataPrinter.toString(code));
                    return;
                }
            	
				if (isDebug()) {
					getLogDebugger().debug("RCV: " + DataPrinter.toString(code));
				}
                
				boolean versusRL = getVersusRightLeft(code); // true  if '<' otherwise false
				// getSwipeConversionMode maps the raw direction, and the filter compares this
				// mapped value, not the raw '<' flag.
				final boolean isEntry = getSwipeConversionMode( versusRL );
                if (!filter.filter(textCode, isEntry)) {
                    error("Filtered duplicated code: " + DataPrinter.toString(textCode));
                    return;
                }

                if (isDeepDebug()) {
                    debug("Received code is: " + DataPrinter.toString(textCode));
                }

                if (GreenPassUtils.isGreenPass(textCode)) {
                    
                    debug("*** GREEN PASS RECEIVED ***");
                    if(isSender(getSwipeConversionMode(versusRL))) {
                        MessageUtils.enque(new GreenPassMessage(this, textCode), getTerminalLinkable());
                    } else {
                        error("Reader could not send the GP because of its terminal configuration.");
                        MessageUtils.enque(new SwipeDroppedMessage(this), getTerminalLinkable());
                    }
                } else {

                    // The swipe is queued only if this reader may send in the swipe's direction
                    // and checkAcceptedSwipe accepts it, with transactionStart called just before
                    // queuing. A swipe that checkAcceptedSwipe rejects produces no message at all.
                    Swipe swipe = createSwipe(textCode, versusRL, (byte) 0);
 
                    debug("Swipe is: " + swipe);
                    
                    if (isSender(swipe.isEntry())) {
                        if (checkAcceptedSwipe(swipe)) {
                            transactionStart();
                            MessageUtils.enque(new SwipeMessage(this, swipe), getTerminalLinkable());
                        }
                    } else {
                        error("Reader could not send the swipe because of its terminal configuration.");
                        MessageUtils.enque(new SwipeDroppedMessage(this), getTerminalLinkable());
                    }
                }
            } else if (isDebug()) {
                debug("The generated swipe is NOT sent to Terminal, because this reader is in PREVENTED_READING status, due to a command.");
            }

        } catch (Throwable x) {
            // Any failure during the poll is caught and logged here rather than thrown to the
            // caller.
            error(x);
        }
    }
}
