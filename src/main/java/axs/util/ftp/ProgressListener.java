package axs.util.ftp;

/**
 * Told how a transfer proceeds.
 */
public interface ProgressListener {

    /** Size of the whole transfer in bytes; a negative value when unknown. */
    void setSize(long size);

    /**
     * The size given to setSize, negative when unknown.
     */
    long getSize();

    /** Called after each block with the bytes transferred so far. */
    void progress(long transferred);

    /** Called once when the stream is closed, with the bytes transferred. */
    void completed(long transferred);
}
