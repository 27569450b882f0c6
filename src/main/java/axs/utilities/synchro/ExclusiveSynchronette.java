package axs.utilities.synchro;

/**
 * A {@link Synchronette} that lets only the first caller pass, whatever its thread; every later
 * call gets false. Build a new one to open the gate again.
 */
public class ExclusiveSynchronette implements Synchronette {

    private boolean passed;

    @Override
    public synchronized boolean synchro() {
        // Once passed, it stays passed; there is no reset.
        if (passed) {
            return false;
        }
        passed = true;
        return true;
    }

    public synchronized boolean isPassed() { return passed; }

    @Override
    public String toString() { return "ExclusiveSynchronette[passed=" + isPassed() + "]"; }
}
