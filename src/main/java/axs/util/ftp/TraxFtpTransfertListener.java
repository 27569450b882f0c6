package axs.util.ftp;

import axs.field.bridge.tmc.Trax;

/**
 * Reports the progress of an FTP transfer with a Trax terminal to its FTP debugger.
 */
public class TraxFtpTransfertListener extends TransfertListener {

    public TraxFtpTransfertListener(final Trax trax) {
        // Uses the terminal's FTP debugger with the 10 percent or 20 second defaults.
        super(trax.getFtpDebugger());
    }
}
