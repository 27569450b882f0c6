package axs.field.bridge.legacy;

/**
 * Keeps the last few samples of a value; the value is valid once those samples agree, so a
 * passing jitter does not count.
 */
public class IntSampler
{
    private static final int SIZE = 3;

    private final int[] samples = new int[SIZE];
    private int count;
    private int next;

    public synchronized void put(int value)
    {
        samples[next] = value;
        // Ring buffer: next wraps at SIZE, so each put overwrites the oldest sample.
        next = (next + 1) % SIZE;
        if (count < SIZE)
            count++;
    }

    /**
     * @return true when the last samples are all the same
     */
    public synchronized boolean isValid()
    {
        // Fewer than SIZE samples is never valid. Example: 5, 5, 7 is invalid, and two more 7s
        // make it valid.
        if (count < SIZE)
            return false;
        for (int i = 1; i < SIZE; i++)
            if (samples[i] != samples[0])
                return false;
        return true;
    }
}
