package axs.utilities.basic;

/**
 * Base of the activities written in place as anonymous classes.
 */
public abstract class ProceduralActivity implements Activity {

    @Override
    public abstract Object perform();

    @Override
    public String toString() { return getClass().getName(); }
}
