/*
 * Pages through an array of HTML strings in a read-only editor pane, one page at a time, with
 * previous, exit and next keys. The page index is the only state; show moves it and enables each
 * paging key only where a neighbouring page exists. The exit key runs the given activity, if there
 * is one.
 */
package axs.xpoint.j.comps.custom;

import axs.utilities.basic.Activity;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Shows the pages of an enquiry (HTML), one at a time, with keys to page through them and a key
 * that ends the enquiry.
 */
public class EnquiryXpPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    private final String[] pages;
    private final JEditorPane view = new JEditorPane("text/html", "");
    private final JButton previous = new JButton("<<");
    private final JButton next = new JButton(">>");
    private final JButton exit = new JButton("X");
    private int page = 0;

    /**
     * @param exitActivity run by the exit key
     * @param writings     the HTML pages of the enquiry
     */
    public EnquiryXpPanel(final Activity exitActivity, String[] writings) {
        super(new BorderLayout());
        // A null or empty array becomes one blank page, so show(0) always has a page; the clone
        // keeps later changes to the caller's array out.
        this.pages = (null == writings || writings.length == 0) ? new String[]{""} : writings.clone();
        setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        view.setEditable(false);
        view.setFont(view.getFont().deriveFont(Font.PLAIN, 16f));
        add(new JScrollPane(view), BorderLayout.CENTER);

        JPanel keys = new JPanel(new FlowLayout(FlowLayout.CENTER));
        keys.add(previous);
        keys.add(exit);
        keys.add(next);
        add(keys, BorderLayout.SOUTH);

        previous.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                show(page - 1);
            }
        });
        next.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                show(page + 1);
            }
        });
        exit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (null != exitActivity) {
                    exitActivity.perform();
                }
            }
        });
        // Shows the first page and sets the paging keys; a single page disables both.
        show(0);
    }

    /** Gives the focus to the exit key. */
    @Override
    public void requestFocus() {
        exit.requestFocusInWindow();
    }

    private void show(int index) {
        // An out-of-range index leaves the page unchanged, so page stays within 0 to pages.length
        // - 1.
        if (index < 0 || index >= pages.length) {
            return;
        }
        page = index;
        view.setText(pages[index]);
        // Scrolls back to the top of the new page.
        view.setCaretPosition(0);
        previous.setEnabled(index > 0);
        // With 3 pages, index 2 disables next and enables previous.
        next.setEnabled(index < pages.length - 1);
    }
}
