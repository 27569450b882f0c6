/*
 * Answers card enquiries from a field device. A raw ByteStore is checked for an enquiry request
 * and parsed into TTY1EnquiryParameters. A Swipe is then built from the card and the reader
 * direction, matching records are fetched through EnquiryUtils, and the text is formatted and sent
 * back over the chorus protocol. If building the reply fails, the reply becomes a NACK message.
 * The handled flag is set only after a reply is sent; ChorusLike reads it in protocol
 * compatibility mode to skip one confirm message and then clears it through reset.
 */
package axs.field.bridge.chorus;

import axs.db.CardFormat;
import axs.db.store.DbUtils;
import axs.db.util.enquiry.EnquiryUtils;
import axs.field.bridge.EnquiryFormatter;
import axs.field.bridge.LegacyDeviceProgressIndicator;
import axs.field.bridge.TextFormatter;
import axs.field.bridge.cantor.protocol.messages.EnquiryResultCntMsg;
import axs.field.bridge.cantor.protocol.messages.NackCntMsg;
import axs.field.bridge.cantor.protocol.messages.StatusCntMsg;
import axs.field.bridge.cantor.protocol.messages.TTY1EnquiryParameters;
import axs.field.bridge.legacy.EnquiryHandler;
import axs.field.bridge.legacy.LegacyMessage;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;
import axs.util.TransactionList;
import axs.util.enquiry.EnquiryMessage;
import axs.util.message.Swipe;
import axs.util.time.TimeDelta;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;

public class ChorusEnquiryHandler extends ProxyDebugger implements EnquiryHandler {
    /**
     * Read once from the chorus settings at construction. When false, the parameter overload
     * returns false without replying, so ChorusLike.syncStatus goes on to the authorization and
     * status checks.
     */
    protected final boolean ENABLED;
    private final ChorusLike chorus;
    /**
     * Becomes true only after a response has been sent without error. reset() clears it, which
     * ChorusLike does when it consumes the flag in isConfirmMessageEnabled or when the
     * communication-failure state changes.
     */
    private boolean handled = false;
    public ChorusEnquiryHandler(final ChorusLike chorus) {
        super(chorus);
        this.chorus = chorus;
        ENABLED = this.chorus.getChorusSettings().isEnquiryEnabled();
    }
    @Override
    public boolean isEnquiryHandled() {
        return handled;
    }
    @Override
    public void reset() {
        setEnquiryHandled(false);
    }

    /**
     * Returns false when the store is not an enquiry request, or when enquiries are disabled. If
     * parsing the parameters throws, the error is logged and true is still returned, so the store
     * counts as consumed even though no reply was sent.
     */
    @Override
    public boolean handleEnquiryRequest(final ByteStore store) {
        try {
            if (!StatusCntMsg.isEnquiryRequest(store)) return false;
            return handleEnquiryRequest(new TTY1EnquiryParameters(store));
        } catch (Throwable e) {
            error(e);
        }
        return true;
    }

    /**
     * Returns true whenever enquiries are enabled, even if sending failed. An IOException marks
     * the chorus as in communication failure, and other errors are only logged; in both cases the
     * handled flag keeps its previous value.
     */
    public boolean handleEnquiryRequest(final TTY1EnquiryParameters parameters) {
        try {
            if (!ENABLED) {
                return false;
            }
            // The measured time covers both building the response (database lookups and
            // formatting) and sending it.
            final long now = System.nanoTime();
            final LegacyMessage response = getResponse(parameters);
            debug("REPLY IS: " + response);
            chorus.getProtocol().send(response);
            final String time = TimeDelta.fromNanos(System.nanoTime() - now);
            debug("Enquiry response: " + response + " in " + time);
            setEnquiryHandled(true);
        } catch (IOException e) {
            debug("IOException handling enquiry: COMM-FAILURE.");
            chorus.setCommunicationFailure(true);
        } catch (Throwable e) {
            error(e);
        }
        return true;
    }

    private void setEnquiryHandled(final boolean val) {
        handled = val;
    }
    /**
     * Each branch turns the card into a fixed code using the format's cipher and then into a raw
     * code, and builds the Swipe with the chosen format id. A format id that is not in the
     * database throws RemoteException, which getResponse turns into a NACK.
     */
    private Swipe getSwipe(final TTY1EnquiryParameters p, final boolean entry) throws RemoteException {
        final Swipe swipe;
        final Byte formatId = p.getFormatId();
        if (formatId != null) {
            final CardFormat cardFormat = DbUtils.getCardFormat(formatId);
            if (cardFormat == null) {
                throw new RemoteException("Card format(" + formatId + ") NOT FOUND!");
            }
            final String card = p.getCard();
            final byte cipher = cardFormat.getCardCodeCiphers();
            final String fixedCode = chorus.getTransactionHandler().getFixedCode(cipher, card);
            final String rawCode = cardFormat.getRawCode(fixedCode);
            swipe = new Swipe(rawCode, entry, p.isVersusRightLeft(), formatId.byteValue());
        } else {
            // Without an explicit format id, a multi-format handler picks the format by index when
            // the parameters carry a valid one, and otherwise from the card text.
            if (chorus.getCardFormatHandler().isMultipleFormat()) {
                final String card = p.getCard();
                final CardFormat cardFormat;
                if (p.isValidCardFormatIndex()) {
                    cardFormat = chorus.getCardFormatHandler().getCardFormat(p.getCardFormatIndex());
                } else {
                    cardFormat = chorus.getCardFormatHandler().getCardFormat(card);
                }
                final byte cipher = cardFormat.getCardCodeCiphers();
                final String fixedCode = chorus.getTransactionHandler().getFixedCode(cipher, card);
                final String rawCode = cardFormat.getRawCode(fixedCode);
                swipe = new Swipe(rawCode, entry, p.isVersusRightLeft(), cardFormat.getFormatId());
            } else {
                final String fixedCode = chorus.getTransactionHandler().getFixedCode(p.getCard());
                final String rawCode = chorus.getTransactionHandler().getRawCode(fixedCode, null);
                swipe = new Swipe(rawCode, entry, p.isVersusRightLeft(), chorus.getBean().getFormatId());
            }
        }
        return swipe;
    }
    /**
     * A direction set explicitly in the parameters wins. Otherwise the source is mapped to a
     * reader index, which the ChorusLike default always maps to 1, and the bean decides entry or
     * exit for that reader and the right/left versus.
     */
    private boolean isEntry(final TTY1EnquiryParameters parameters) {
        final Boolean forced = parameters.isEntry();
        if (forced != null) {
            return forced;
        }
        final int source = parameters.getSource();
        final int index = chorus.getReaderIndexFromSource(source);
        return chorus.getBean().isEntry(index, parameters.isVersusRightLeft());
    }
    private LegacyMessage getResponse(final TTY1EnquiryParameters parameters) {
        try {
            debug("Enquiry: " + parameters);
            final boolean entry = isEntry(parameters);
            final Swipe swipe = getSwipe(parameters, entry);
            debug("Swipe is: " + swipe);
            // The enquiry code from the device is an index that EnquiryUtils converts to the
            // enquiry id used to build the EnquiryMessage.
            final int queryId = EnquiryUtils.getEnquiryIdFromIndex(parameters.getCode());
            final EnquiryMessage m = new EnquiryMessage(queryId);
            debug("Enquiry message is: " + m);
            // A progress indicator is created only in debug mode; otherwise null is passed to
            // getRecords.
            final LegacyDeviceProgressIndicator indicator;
            if (chorus.isDebug()) indicator = new LegacyDeviceProgressIndicator(chorus, chorus);
            else indicator = null;
            final ArrayList result = EnquiryUtils.getRecords(this, m, indicator, swipe);
            debug("Enquiry result is: " + TransactionList.getStrings(result));
            final EnquiryFormatter formatter = chorus.getEnquiryFormatter();
            final String[] enquiry = formatter.getStrings(result);
            final TextFormatter showFormatter = chorus.getTextFormatter();
            // Lines are laid out with the chorus display line size and fill size, which are 16 and
            // 20 in the ChorusLike defaults.
            final String message = showFormatter.format(enquiry, chorus.getDisplayLineSize(), chorus.getDisplayFillSize());
            debug("Enquiry(" + queryId + ") Result: [" + message.length() + "][" + message + "]");
            return new EnquiryResultCntMsg(chorus.getBean(), message, chorus.getCharset());
        } catch (Throwable e) {
            error(e);
        }
        return new NackCntMsg(chorus.getBean());
    }
}
