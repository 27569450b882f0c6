/*
 * Runs the totem session for each badge swipe: the card is checked, or granted unchecked when the
 * settings turn controls off. The outcome goes to the terminal displays through the layout shell
 * manager, and to the whiteboard on the Swing event thread. The transaction is stored when the
 * settings ask for it. A one-shot timer brings the whiteboard back to idle after the latest
 * outcome.
 */
package axs.fieldcontroller.terminal.job.totem;

import axs.db.Transaction;
import axs.interfaces.local.support.ILayoutShellManager;
import axs.util.CardControl;
import axs.util.Result;
import axs.util.TransactionResultException;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.Swipe;
import axs.util.message.SwipeMessage;
import axs.util.message.UnknownMessageException;
import axs.util.properties.TgSettings;
import axs.xpoint.whiteboard.Whiteboard;
import axs.xpoint.whiteboard.WhiteboardUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Totem work of a classic Xpoint: each badge is checked (when the totem performs the controls),
 * its outcome shown on the whiteboard and on the displays, and its transaction stored when the
 * totem stores them. The totem shows the invitation again a little after.
 */
public class XpointTotemJob implements TotemJob {

    /** How long the outcome of a badge stays on the whiteboard. */
    private static final int OUTCOME_MILLIS = 4000;

    private final CardControl cardControl;
    private final ILayoutShellManager layoutShellManager;
    private final IdleTotemWhiteboardLayout layout;
    private final Timer backToIdle;

    public XpointTotemJob(CardControl cardControl, ILayoutShellManager layoutShellManager,
            Whiteboard whiteboard) {
        this.cardControl = cardControl;
        this.layoutShellManager = layoutShellManager;
        this.layout = new IdleTotemWhiteboardLayout(whiteboard);
        // A Swing timer, so showIdle runs on the event thread; with setRepeats false it fires once
        // per restart.
        this.backToIdle = new Timer(OUTCOME_MILLIS, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                layout.showIdle();
            }
        });
        backToIdle.setRepeats(false);
        WhiteboardUtils.putIntoWhiteBoard(whiteboard, layout.getCompound());
    }

    public void jobWork(Message message) throws TransactionResultException, UnknownMessageException {
        // Only code 65537 carried by a SwipeMessage is handled; anything else throws before a
        // transaction is built.
        if (65537 != message.getCode() || !(message instanceof SwipeMessage)) {
            throw new UnknownMessageException("Totem: message code " + message.getCode() + " not handled.");
        }
        Swipe swipe = ((SwipeMessage) message).getSwipe();
        Transaction transaction = new Transaction();
        final Result result;
        // With controls on, isValid fills the transaction and gives the result; otherwise a copy
        // of GRANTED is used and the transaction gets only the card key.
        if (TgSettings.isTemporaryTotemJobPerformControl()) {
            result = cardControl.isValid(transaction, swipe);
        } else {
            result = (Result) Result.GRANTED.clone();
            transaction.setCard(swipe.getCardKey());
        }
        transaction.setResult(result.getResult());

        final boolean granted = result.isPass();
        final String name = cardControl.getUserShortName();
        final String screen = Result.screen(result);
        // The shown text is the user short name when it is not empty, else the screen text of the
        // result, else OK for a pass or # and the code, e.g. #12 for a denial with code 12 and
        // neither name nor screen.
        final String text = (null != name && !name.isEmpty()) ? name
                : ((null != screen) ? screen : (granted ? "OK" : "#" + result.getResult()));
        if (Logger.isEnabled()) {
            Logger.cardcontrolReport("Totem: " + swipe + " -> " + result);
        }
        if (granted) {
            layoutShellManager.setSessionAdviseAndWriting(text);
        } else {
            layoutShellManager.setSessionAccessDenied(result.getResult());
        }
        // text and granted are final so the runnable can capture them; restart makes each new
        // outcome stay its full OUTCOME_MILLIS even while an earlier one is still shown.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                layout.showOutcome(text, granted);
                backToIdle.restart();
            }
        });

        try {
            if (TgSettings.isTemporaryTotemJobTransactionStoring()) {
                cardControl.getDbWrapper().storeTransaction(transaction, false);
            }
        } finally {
            // In finally so the displays leave the session even when storeTransaction throws; they
            // end it right after the outcome, while the whiteboard keeps it until the timer fires.
            layoutShellManager.setSessionFinished();
        }
    }

    @Override
    public String toString() {
        return "XpointTotemJob[" + cardControl + "]";
    }
}
