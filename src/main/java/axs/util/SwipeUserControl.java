package axs.util;

import axs.interfaces.local.ReaderLocal;
import axs.util.message.Swipe;
import axs.util.properties.AcSettings;

/**
 * Refuses the swipe of a card that the same reader accepted a moment before (within the swipe
 * filter timeout), unless double swipes are allowed.
 */
public class SwipeUserControl {

    private final ReaderLocal reader;
    private String lastCode;
    private long lastTime;

    public SwipeUserControl(final ReaderLocal reader) { this.reader = reader; }

    public synchronized boolean checkAcceptedSwipe(final Swipe swipe) {
        final long now = System.currentTimeMillis();
        final String code = swipe.getCode();
        // A null code is never a repeat; the settings are read on each swipe, so changes apply at
        // once.
        final boolean repeated = !AcSettings.isReaderDoubleSwipe() && code != null && code.equals(lastCode)
                && MathUtils.abs(now - lastTime) < AcSettings.getSwipeFilterTimeout();
        // Kept even for a refused swipe, so swipes closer together than the timeout keep being
        // refused.
        lastCode = code;
        lastTime = now;
        return !repeated;
    }

    @Override
    public String toString() { return TextUtils.getName(this) + "[" + reader + "]"; }
}
