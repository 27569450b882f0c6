/*
 * Delivers each key straight to the current focus owner on the Swing thread: invokeAndWait runs
 * the dispatch there and blocks the robot thread until both events are handled. With no focus
 * owner the key is dropped.
 */
package axs.xpoint.support;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;

import javax.swing.SwingUtilities;

/**
 * Testing robot that posts the key events to the component holding the focus, without going
 * through the system.
 */
public class AxsTestingRobot extends TestingRobot {

    @Override
    protected void press(final int keyCode) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                Component target = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
                if (null == target) {
                    return;
                }
                long now = System.currentTimeMillis();
                // The release is stamped 40 ms after the press, without any wait; no modifiers,
                // and CHAR_UNDEFINED since no character is typed.
                target.dispatchEvent(new KeyEvent(target, KeyEvent.KEY_PRESSED, now, 0, keyCode, KeyEvent.CHAR_UNDEFINED));
                target.dispatchEvent(new KeyEvent(target, KeyEvent.KEY_RELEASED, now + 40, 0, keyCode, KeyEvent.CHAR_UNDEFINED));
            }
        });
    }
}
