package axs.xpoint.j.comps.custom;

import axs.xpoint.lib.awt.AWTLib;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;

import javax.swing.JFrame;

/**
 * Window of the classic Xpoint: undecorated, the size of the screen, without a mouse cursor.
 */
public class MainXpFrame extends JFrame {

    private static final long serialVersionUID = 1L;

    public MainXpFrame() {
        super("Xpoint");
        // Closing from the window system does nothing; the window stays until the code closes it.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        if (!GraphicsEnvironment.isHeadless()) {
            setUndecorated(true);
            Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
            // The whole screen from the top left corner.
            setBounds(0, 0, screen.width, screen.height);
            AWTLib.hideCursor(this);
        }
    }
}
