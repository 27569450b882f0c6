/*
 * Runs one daemon thread that sleeps a random 200 to 1999 ms, picks one of eight navigation keys
 * and hands it to the subclass's press, until stopTesting. The volatile thread field is the stop
 * signal: the loop runs only while it still names the running thread, so an old thread ends even
 * after a new one starts.
 */
package axs.xpoint.support;

import axs.util.logger.Logger;

import java.awt.event.KeyEvent;
import java.util.Random;

/**
 * Soak test of the Xpoint interface: presses random navigation keys at random intervals until
 * stopped.
 */
public abstract class TestingRobot implements Runnable {

    private static final int[] KEYS = {
        KeyEvent.VK_UP, KeyEvent.VK_DOWN, KeyEvent.VK_LEFT, KeyEvent.VK_RIGHT,
        KeyEvent.VK_TAB, KeyEvent.VK_ENTER, KeyEvent.VK_SPACE, KeyEvent.VK_ESCAPE
    };

    private final Random random = new Random();
    private volatile Thread thread = null;

    public synchronized void startTesting() {
        if (null == thread) {
            thread = new Thread(this, getClass().getSimpleName());
            thread.setDaemon(true);
            thread.start();
        }
    }

    public synchronized void stopTesting() {
        if (null != thread) {
            // Interrupting wakes the thread from its sleep; clearing the field ends the loop even
            // if the interrupt comes while press runs.
            thread.interrupt();
            thread = null;
        }
    }

    public void run() {
        try {
            while (Thread.currentThread() == thread) {
                Thread.sleep(200 + random.nextInt(1800));
                int key = KEYS[random.nextInt(KEYS.length)];
                if (Logger.isEnabled()) {
                    Logger.xpointReport(getClass().getSimpleName() + " pressing " + KeyEvent.getKeyText(key));
                }
                press(key);
            }
        } catch (InterruptedException e) {
            // stopped
        } catch (Throwable t) {
            // Any other failure of press ends the thread, but the field still holds it, so
            // startTesting starts nothing until stopTesting runs.
            Logger.printTrace(t);
        }
    }

    /** Presses and releases the key. */
    protected abstract void press(int keyCode) throws Exception;
}
