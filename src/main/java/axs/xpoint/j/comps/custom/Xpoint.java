/*
 * Runs one two-way voice link at a time: openAudio closes any previous link, then builds an
 * AudioLink that binds the UDP port, opens a microphone and a speaker line in 8 kHz 16-bit signed
 * little-endian mono, and starts two daemon threads, one sending microphone packets to the peer
 * and one playing the packets that come from it. Both static methods synchronize on the class, so
 * an open and a close never interleave. Closing clears the running flag before closing the socket
 * and lines, which ends both loops.
 */
package axs.xpoint.j.comps.custom;

import axs.xilo.XiloController;
import axs.xpoint.j.comps.Magnet;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyEvent;

/**
 * The interface of a classic Xpoint: the magnet that shows the contents over the main panel,
 * the badge receiver and the attendance session.
 */
public class Xpoint {

    private final XiloController controller;
    private final Magnet magnet = new Magnet();
    private final MainXpPanel mainXpPanel;
    private final Receiver receiver = new Receiver();
    private final Attendance attendance;
    private final AWTEventListener keyListener = new AWTEventListener() {
        public void eventDispatched(AWTEvent event) {
            if (KeyEvent.KEY_PRESSED == event.getID()) {
                controller.setKeyStroked();
            }
        }
    };

    public Xpoint(XiloController controller) {
        this.controller = controller;
        this.attendance = new Attendance(controller);
        this.mainXpPanel = new MainXpPanel(magnet, controller.getReaderModality(), controller.getDateFormat());
        magnet.setBase(mainXpPanel);
        Toolkit.getDefaultToolkit().addAWTEventListener(keyListener, AWTEvent.KEY_EVENT_MASK);
    }

    /** The component holding the whole interface. */
    public Component getRoot() {
        return magnet;
    }

    public Magnet getMagnet() {
        return magnet;
    }

    public MainXpPanel getMainXpPanel() {
        return mainXpPanel;
    }

    public Receiver getReceiver() {
        return receiver;
    }

    public Attendance getAttendance() {
        return attendance;
    }

    public XiloController getController() {
        return controller;
    }

    /** Gives the focus to the first key of the menus. */
    public void resetFocus() {
        Component tabs = mainXpPanel.getArea(MainXpPanel.TABS);
        if (!(tabs instanceof Container && focusFirst((Container) tabs))) {
            Component functions = mainXpPanel.getArea(MainXpPanel.FUNCTIONS);
            if (functions instanceof Container) {
                focusFirst((Container) functions);
            }
        }
    }

    /** Stops the clock and the key listening. */
    void close() {
        Toolkit.getDefaultToolkit().removeAWTEventListener(keyListener);
        mainXpPanel.close();
        receiver.setPending(null);
    }

    private static boolean focusFirst(Container container) {
        for (Component c : container.getComponents()) {
            if (c.isFocusable() && c.isVisible() && c.isEnabled() && !(c instanceof Container && ((Container) c).getComponentCount() > 0)) {
                c.requestFocusInWindow();
                return true;
            }
            if (c instanceof Container && focusFirst((Container) c)) {
                return true;
            }
        }
        return false;
    }
}
