package axs.xpoint.j.comps.custom;

import axs.xilo.XiloUtils;
import axs.xpoint.j.comps.Magnet;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.Timer;

/**
 * Main panel of the Xpoint: a header (reader direction and clock), the tab area of the menus and
 * the row of function keys.
 */
public class MainXpPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    /**
     * Indexes into PLACES and areas: header north, tabs center, functions south.
     */
    public static final int HEADER = 0;
    public static final int TABS = 1;
    public static final int FUNCTIONS = 2;

    private static final String[] DATE_FORMATS = {"dd/MM/yyyy HH:mm", "MM/dd/yyyy HH:mm", "yyyy/MM/dd HH:mm"};
    private static final String[] PLACES = {BorderLayout.NORTH, BorderLayout.CENTER, BorderLayout.SOUTH};

    private final Magnet magnet;
    private final Component[] areas = new Component[PLACES.length];
    private final JLabel modality = new JLabel("", SwingConstants.LEFT);
    private final JLabel clock = new JLabel("", SwingConstants.RIGHT);
    private final Timer clockTimer;
    private SimpleDateFormat dateFormat;

    public MainXpPanel(Magnet magnet, String readerModality, int dateFormat) {
        super(new BorderLayout());
        this.magnet = magnet;
        // Must run before tick, which formats with it.
        setDateFormat(dateFormat);
        JPanel header = new JPanel(new BorderLayout());
        header.setBorder(BorderFactory.createEmptyBorder(4, 8, 4, 8));
        modality.setFont(modality.getFont().deriveFont(Font.BOLD, 16f));
        clock.setFont(clock.getFont().deriveFont(Font.PLAIN, 16f));
        modality.setText(readerModality);
        header.add(modality, BorderLayout.WEST);
        header.add(clock, BorderLayout.EAST);
        change(HEADER, header);
        // Fills the clock at once instead of after the first second.
        tick();
        // A Swing Timer fires on the Swing thread, so the label is updated there; it runs until
        // close.
        clockTimer = new Timer(1000, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                tick();
            }
        });
        clockTimer.start();
    }

    /** Puts the content in the tab area. */
    public void change(Component content) {
        change(TABS, content);
    }

    /** Puts the content in an area ({@link #HEADER}, {@link #TABS}, {@link #FUNCTIONS}) and shows the panel. */
    public void change(int area, Component content) {
        // The area must be 0 to 2. The old content is removed first, so each place holds one
        // component; null empties the area.
        if (null != areas[area]) {
            remove(areas[area]);
        }
        areas[area] = content;
        if (null != content) {
            add(content, PLACES[area]);
        }
        // Called on every change, before the relayout.
        magnet.release();
        // While XiloUtils reports a change in progress, the relayout and repaint are skipped.
        if (!XiloUtils.isChanging()) {
            revalidate();
            repaint();
        }
    }

    /** The content of an area (null when empty). */
    public Component getArea(int area) {
        return areas[area];
    }

    /** Date format code of the Xpoint configuration (0 day first, 1 month first, 2 year first). */
    public void setDateFormat(int code) {
        // Out of range codes fall back to 0; e.g. 5 gives dd/MM/yyyy HH:mm.
        dateFormat = new SimpleDateFormat(DATE_FORMATS[(code >= 0 && code < DATE_FORMATS.length) ? code : 0]);
    }

    /** Stops the clock. */
    public void close() {
        clockTimer.stop();
    }

    private void tick() {
        clock.setText(dateFormat.format(new Date()));
    }
}
