package axs.xpoint.j.comps;

import axs.utilities.basic.Activity;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/**
 * Panel of the Xpoint showing a text (plain or HTML), with an optional exit key that runs an
 * activity.
 */
public class TextViewXpPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    private final JLabel label = new JLabel();
    private final JButton exitButton;

    /**
     * @param closeable    true to show the exit key
     * @param exitActivity run by the exit key (may be null)
     * @param text         the text; HTML when it starts with {@code <html>}
     * @param centered     true to centre the text
     * @param scrollable   true to put the text in a scrolling view
     */
    public TextViewXpPanel(boolean closeable, final Activity exitActivity, String text,
            boolean centered, boolean scrollable) {
        super(new BorderLayout());
        // 8-pixel margin on every side.
        setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        // JLabel renders the text as HTML when it starts with <html>.
        label.setText(text);
        label.setFont(label.getFont().deriveFont(Font.PLAIN, 18f));
        // Left-aligned text starts at the top; centred text is also centred vertically, just
        // below.
        label.setVerticalAlignment(SwingConstants.TOP);
        label.setHorizontalAlignment(centered ? SwingConstants.CENTER : SwingConstants.LEFT);
        if (centered) {
            label.setVerticalAlignment(SwingConstants.CENTER);
        }
        // With scrolling on, the label sits in a scroll pane instead of being added directly.
        add(scrollable ? new JScrollPane(label) : label, BorderLayout.CENTER);

        if (closeable) {
            exitButton = new JButton("X");
            exitButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // A null activity makes the exit key do nothing.
                    if (null != exitActivity) {
                        exitActivity.perform();
                    }
                }
            });
            add(exitButton, BorderLayout.SOUTH);
        } else {
            // Set on both paths because the field is final.
            exitButton = null;
        }
    }

    /** Gives the focus to the exit key, or to the panel when there is none. */
    @Override
    public void requestFocus() {
        // Uses requestFocusInWindow, not requestFocus, which this method overrides and would call
        // again without end.
        if (null != exitButton) {
            exitButton.requestFocusInWindow();
        } else {
            requestFocusInWindow();
        }
    }
}
