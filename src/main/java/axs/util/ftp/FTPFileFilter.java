package axs.util.ftp;

import org.apache.commons.net.ftp.FTPFile;

/**
 * Chooses the remote files kept by {@link FtpUtils#listFiles}.
 */
public interface FTPFileFilter {

    /** True to keep the file. */
    boolean filter(FTPFile file);
}
