package axs.util.ftp;

import axs.interfaces.Debugger;

/**
 * Reports the progress of an FTP transfer with an X1 terminal to the terminal's debugger.
 */
public class X1FtpTransfertListener extends TransfertListener {

    /**
     * The base listener sends every progress report to this debugger.
     */
    public X1FtpTransfertListener(final Debugger x1) {
        super(x1);
    }
}
