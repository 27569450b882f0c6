package axs.fieldcontroller.terminal.job.totem;

import axs.utilities.bundle.SentencesForDisplay;
import axs.xpoint.whiteboard.Whiteboard;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * What a totem shows on the Xpoint whiteboard: the invitation to swipe the badge, or the outcome
 * of the last badge.
 */
public class IdleTotemWhiteboardLayout {

    /**
     * Green shown for a granted badge, red for a denied one.
     */
    private static final Color GRANTED = new Color(0, 128, 0);
    private static final Color DENIED = new Color(176, 0, 0);

    /**
     * One centred label fills the panel, so all text shows in the middle of the whiteboard.
     */
    private final JPanel compound = new JPanel(new BorderLayout());
    private final JLabel message = new JLabel("", SwingConstants.CENTER);

    public IdleTotemWhiteboardLayout(Whiteboard whiteboard) {
        // Bold and 32 points, derived from the label's default font.
        message.setFont(message.getFont().deriveFont(Font.BOLD, 32f));
        compound.add(message, BorderLayout.CENTER);
        // The panel takes the whiteboard container's background so it blends into it.
        compound.setBackground(whiteboard.getContainer().getBackground());
        showIdle();
    }

    /** The component to put on the whiteboard. */
    public Component getCompound() {
        return compound;
    }

    /** The invitation to swipe the badge (on the Swing thread). */
    public final void showIdle() {
        // 16: the "swipe your badge" sentence.
        message.setForeground(Color.BLACK);
        message.setText(SentencesForDisplay.getText(16));
    }

    /** The outcome of a badge (on the Swing thread). */
    public void showOutcome(String text, boolean granted) {
        message.setForeground(granted ? GRANTED : DENIED);
        message.setText(text);
    }
}
