/*
 * Downloads archive files announced by marker files and installs them, as a message-driven thread.
 * Each queued message names a file in the download work directory: a ".temp" file is filled chunk
 * by chunk from the remote WSM service, hash-checked and renamed to ".compl", and a ".compl" file
 * is copied to its category's target directory. After each install the daemon raises a status
 * pulse. Files already in the work directory are queued at startup, so pending downloads carry
 * over a restart. A failed message is queued again, up to a retry limit, after which its file is
 * deleted and a failure pulse is raised.
 */
package axs.proto;

import axs.beans.FileDownloadFm;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.remote.TransfertFileResult;
import axs.interfaces.remote.WsmRemote;
import axs.object.beans.BeanKey;
import axs.object.beans.FileArchiveBean;
import axs.util.FileArchiveConstant;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.file.FileUtils;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.MessageConstants;
import axs.util.properties.StoreSettings;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.thread.MessageReceiverThread;

import java.io.File;

public class FileDownloadManagerDaemon extends MessageReceiverThread implements FileArchiveConstant, MessageConstants, TransfertFileResult {

    private static final String DIRECTORY_FIL_SYS_UPDATE = "/tar/";

    private final ExtendedDebugger logger = Logger.getDebugger("FileDownloadManagerDaemon");

    private final FMC fmc;

    public FileDownloadManagerDaemon(FMC fmc) throws Exception {
        super();
        this.fmc = fmc;
        // The work directory must exist before initialFillQueue lists it and before
        // forceDemandDownloadFile creates marker files in it.
        TransferFileUtils.makeDir(TransferFileUtils.WORKDIR_DOWNLOAD_IN_FM);
    }

    @Override
    protected void runLoop() {

        // Re-queues files left from earlier runs before the loop starts waiting for new messages.
        initialFillQueue();

        logger.info(" STARTED");

        while (!isFinished()) {
            // Returns when a message arrives or after 10 s, so the loop re-checks the finish flag
            // and the communication state at least that often.
            waitMessage(10000L);
            // While communication with the controller has failed, messages stay queued and are
            // only processed once the link is back.
            if (!isFinished() && !fmc.isCommunicationFailure()) {
                processQueue();
            }
        }
    }

    @Override
    protected ExtendedDebugger getThreadDebugger() {
        return logger;
    }

    private void processQueue() {
        logger.debug("processQueue begin");
        FileTransfertMessage message;
        File file;
        String extension;
        int id;
        while (getMessageQueue().size() > 0 && !isFinished()) {
            message = (FileTransfertMessage) getMessageQueue().get();
            logger.debug("message = " + message);
            file = message.getFile();
            // For "123.temp" this gives ".temp" and a file id of 123.
            extension = "." + StringUtils.getFileExtension(file);
            // This runs before the try, so a file name whose stem is not a number throws here and
            // is not retried.
            id = getFileId(file, extension);
            FileArchiveBean fab = null;
            try {
                WsmRemote wsm = getWsmRemote();
                // A ".temp" file is downloaded and renamed first, and the returned ".compl" file
                // is then installed. A ".compl" file only needs installing, which avoids repeating
                // a download that had already finished. Other extensions are dequeued and ignored.
                if (".temp".equalsIgnoreCase(extension)) {
                    fab = finalOperation(wsm, id, downloadFile(wsm, id, file));
                } else if (".compl".equalsIgnoreCase(extension)) {
                    fab = finalOperation(wsm, id, file);
                }
            } catch (Exception e) {
                logger.error(e);
                // The retry count starts at 0 and each retry adds one. Counts 0 to 9 are retried,
                // and the message with count 10 is dropped, so a file gets at most 11 attempts.
                if (message.getRetryNumber() < 10) {
                    enque(message.retry());
                } else {
                    try {
                        cleanFile(file);
                    } catch (Exception e1) {
                        logger.error(e1);
                    }
                    notifyDownloadFailed(fab);
                }
                // Leaves the loop after any failure, so the remaining messages wait until the next
                // wake-up or timeout.
                break;
            }
        }
        logger.debug("processQueue end");
    }

    private WsmRemote getWsmRemote() throws Exception {
        // Each message looks up the WSM remote object anew from the store settings' IP and port.
        return (WsmRemote) AXSRMIRegistry.lookup(AXSRMIRegistry.getRmiAddress(StoreSettings.getWsmIp(), "WSM", StoreSettings.getWsmPt()));
    }

    /**
     * Fetches the archive bean for the id, which gives the category and the target name. It copies
     * the work file over a freshly cleared target and deletes the work file. Any failure throws
     * before the success pulse is sent.
     */
    private FileArchiveBean finalOperation(WsmRemote wsm, int id, File file) throws Exception {
        logger.debug("finalOperation begin");
        FileArchiveBean fab = wsm.getRemoteFileArchiveBean(id);
        FileUtils.copyFile(file, getFinalFile(fab));
        cleanFile(file);
        // restart the web server when the servlet jar has been updated
        switch (fab.getFileCategory()) {
            case FM_SERVLET_JAR:
                fmc.restartHWS();
                break;
            default:
                break;
        }
        notifyDownloadOk(fab);
        logger.debug("finalOperation end");
        return fab;
    }

    /**
     * Servlet-jar archives map to pulse 515 and the system-image categories to 516. Any other
     * category throws, which processQueue treats as a failed attempt.
     */
    private void notifyDownloadOk(FileArchiveBean fab) throws Exception {
        int value;
        switch (fab.getFileCategory()) {
            case FM_SERVLET_JAR:
                value = 515;
                break;
            case BOOT_FM:
            case BOOT_XPT:
            case FS_FM:
            case FS_XPT:
            case FULL_FM:
            case FULL_XPT:
            case KERNEL:
            case SISTEMINO:
                value = 516;
                break;
            default:
                throw new Exception("Invalid category of file archive");
        }
        fmc.getStatusNotifier().notifyPulseAlarm((short) value);
    }

    /**
     * With no bean, pulse 517 is raised. Otherwise servlet jars give 518 and system-image
     * categories 519, and other categories raise no pulse.
     */
    private void notifyDownloadFailed(FileArchiveBean fab) {
        if (fab == null) {
            fmc.getStatusNotifier().notifyPulseAlarm((short) 517);
        } else {
            switch (fab.getFileCategory()) {
                case FM_SERVLET_JAR:
                    fmc.getStatusNotifier().notifyPulseAlarm((short) 518);
                    break;
                case BOOT_FM:
                case BOOT_XPT:
                case FS_FM:
                case FS_XPT:
                case FULL_FM:
                case FULL_XPT:
                case KERNEL:
                case SISTEMINO:
                    fmc.getStatusNotifier().notifyPulseAlarm((short) 519);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Servlet jars go to the web server's URL-managers directory and the listed image categories
     * to "/tar/". The target directory is created if needed, and any existing file of the same
     * name is deleted first.
     */
    private File getFinalFile(FileArchiveBean fab) throws Exception {
        String name = fab.getFileName();
        String outdir;
        switch (fab.getFileCategory()) {
            case FM_SERVLET_JAR:
                outdir = fmc.getFMCBean().getWebServerConfig().getWebServerURLManagersDir();
                break;
            case BOOT_FM:
            case BOOT_XPT:
            case FS_FM:
            case FS_XPT:
            case FULL_FM:
            case FULL_XPT:
            case KERNEL:
            case SISTEMINO:
                outdir = DIRECTORY_FIL_SYS_UPDATE;
                break;
            default:
                throw new Exception("Invalid category of file archive");
        }
        TransferFileUtils.makeDir(outdir, logger);
        File file = new File(outdir, name);
        cleanFile(file);
        return file;
    }

    /**
     * A delete that reports failure becomes an exception, so the caller's retry handling sees it.
     */
    private void cleanFile(File file) throws Exception {
        if (!FileUtils.delete(file)) {
            throw new Exception("Unable to delete file " + file);
        }
    }

    private int getFileId(File file, String extension) {
        return Integer.parseInt(TextUtils.replaceAll(file.getName(), extension, ""));
    }

    /**
     * Reads chunks while the remote download reports it is working. The first pass overwrites the
     * file, and later passes append. A null chunk writes nothing but still switches to append
     * mode. After the loop a failed download or a hash mismatch throws, and the remote download is
     * closed in every case.
     */
    private File downloadFile(WsmRemote wsm, int id, File file) throws Exception {
        logger.debug("downloadFile begin");
        FileDownloadFm download = null;
        try {
            download = wsm.getRemoteFileDownloadFm(id, new BeanKey(fmc.getType(), fmc.getId()));
            logger.debug("get remote file download");
            byte[] partFile;
            boolean append = false;
            while (download.isWorking()) {
                logger.debug("begin read part file");
                partFile = download.readPartFile();
                String str = "end read part file";
                if (partFile != null) {
                    str += " size=" + partFile.length;
                }
                logger.debug(str);
                if (partFile != null) {
                    FileUtils.saveBytes(file, partFile, append);
                }
                logger.debug("saved stream");
                if (!append) {
                    append = true;
                }
            }
            logger.debug("download file completed");
            if (download.isFailed()) {
                throw new Exception("Problem in download file");
            }
            logger.debug("get hash code");
            String hashCode = download.getHashCode();
            logger.debug("hash code=" + hashCode);
            TransferFileUtils.checkHashCode(hashCode, file);
            logger.debug("check hash code ok");
        } finally {
            IOUtils.closeQuietly(download);
        }
        logger.debug("downloadFile end");
        return renameFile(file);
    }

    private File renameFile(File file) throws Exception {
        logger.debug("renameFile begin");
        // "123.temp" becomes "123.compl", in the same work directory.
        String name = file.getName().replaceFirst(".temp", ".compl");
        File fileDest = new File(TransferFileUtils.WORKDIR_DOWNLOAD_IN_FM, name);
        if (!file.renameTo(fileDest)) {
            throw new Exception("Problem in renaming file");
        }
        logger.debug("renameFile end");
        return fileDest;
    }

    private void initialFillQueue() {
        logger.debug("initialFillQueue begin");
        File[] files = TransferFileUtils.WORKDIR_DOWNLOAD_IN_FM.listFiles(FILTER);
        for (File file : files) {
            enque(file);
        }
        logger.debug("initialFillQueue end");
    }

    public void enque(File file) {
        enque(new FileTransfertMessage(file));
    }

    /**
     * Returns 0 when the request is queued, 1 when downloads are disabled, and 2 on any error. The
     * request is an empty "<id>.temp" marker file that the queue later fills. If that file already
     * exists, createNewFile returns false and the call returns 2.
     */
    public int forceDemandDownloadFile(int id, boolean habilitataFlag) {
        logger.debug("forceDemandDownloadFile begin");
        if (!habilitataFlag) {
            logger.error("Download file unavailable for fm1");
            return 1;
        }
        try {
            TransferFileUtils.makeDir(TransferFileUtils.WORKDIR_DOWNLOAD_IN_FM);
            String fileName = Integer.toString(id) + ".temp";
            File file = new File(TransferFileUtils.WORKDIR_DOWNLOAD_IN_FM, fileName);
            if (!file.createNewFile()) {
                throw new Exception("File [" + fileName + "] to start download file, not created");
            }
            logger.debug("File [" + fileName + "] created");
            enque(file);
            logger.debug("forceDemandDownloadFile end");
            return 0;
        } catch (Exception ex) {
            logger.error("", ex);
            return 2;
        }
    }

    /**
     * Carries the file to process and how many times it has been retried, under fixed message code
     * 1245186.
     */
    private static class FileTransfertMessage extends Message {

        private final int retryNumber;

        public FileTransfertMessage(File file) {
            super(1245186, file);
            retryNumber = 0;
        }

        private FileTransfertMessage(FileTransfertMessage m) {
            super(1245186, m.getFile());
            retryNumber = m.getRetryNumber() + 1;
        }

        public File getFile() {
            return (File) getMessage();
        }

        public int getRetryNumber() {
            return retryNumber;
        }

        /**
         * Builds a new message for the same file with the count one higher, and leaves this one
         * unchanged.
         */
        public FileTransfertMessage retry() {
            return new FileTransfertMessage(this);
        }

        @Override
        public String toString() {
            return super.toString() + "[retry=" + retryNumber + "]";
        }

    }

}
