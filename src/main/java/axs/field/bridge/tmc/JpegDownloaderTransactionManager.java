/*
 * Attaches JPEG images fetched over FTP to transactions. checkTransactions works only when FTP and
 * JPEG download are both enabled, and it skips transactions already in the remote transaction
 * store. For each remaining transaction it derives a file name from the timestamp and the
 * zero-padded card code. It downloads the image either into memory or through a local file, then
 * adds it as a JpegFile payload. A failed download marks parsing anomaly 8 and an image flagged by
 * trax marks 9, each only if no anomaly is already set. Batches list the remote image directory
 * once, and stopping the trax mid-batch returns only the transactions handled so far.
 */
package axs.field.bridge.tmc;

import axs.db.Transaction;
import axs.db.store.Database;
import axs.db.store.remote.RemoteQueueStore;
import axs.db.store.remote.RemoteStore;
import axs.util.ArrayUtils;
import axs.util.JpegFile;
import axs.util.TextUtils;
import axs.util.TransactionList;
import axs.util.file.FileUtils;
import axs.util.ftp.LimitedByteArrayOutputStream;
import axs.util.time.TimeUtils;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.net.ftp.FTPFile;

public class JpegDownloaderTransactionManager extends DummyTransactionManager {
	private final DateFormat formatter=new SimpleDateFormat("yyyyMMdd-HHmmss");
	/**
	 * This buffer is reused by every direct download within one checkTransactions call and dropped
	 * afterwards.
	 */
	private LimitedByteArrayOutputStream stream;
	public JpegDownloaderTransactionManager(Trax trax) {
		super(trax);
	}
	public Transaction[] checkTransactions(Transaction[] transactions) {
		if (transactions==null) {
			return null;
		}
		if (transactions.length>0 && trax.isFtpEnabled() && trax.isJpegDownloadEnabled()) {
			//With more than one transaction the remote image directory is listed once up front.
			final boolean batchImage=transactions.length>1;
			final long ts=System.nanoTime();
			// A null map, from a single transaction or a failed listing, means no presence check
			// is done and every file is attempted. An empty map means the listing succeeded with
			// no files, so the whole batch is skipped.
			final Map imageFileMap=batchImage?getImageFiles():null;
			if (imageFileMap==null || imageFileMap.size()>0) {
				final RemoteQueueStore qr=Database.get().transaction();
				for (int i=0; i<transactions.length; i++) {
					try {
						// The stop check runs only for batches. For example, a stop seen at i=3 of
						// 10 returns the first 3 transactions, and the other 7 are left out of the
						// result.
						if (batchImage && trax.isStopped()) {
							trax.error("*** TRAX IS STOPPED: ABORTING IMAGE DOWNLOAD AT "+(i+1)+" OF "+transactions.length);
							return ArrayUtils.subArray(transactions, 0, i);
						}
						if (!isPresent(qr, transactions[i])) {
							final String fileName=getFileName(transactions[i]);
							if (imageFileMap==null || imageFileMap.containsKey(fileName)) {
								final int a=saveJpegImage(transactions[i]);
								trax.debug("Retrieved "+a+" image(s) for "+TransactionList.toString(transactions[i]));
							} else {
								trax.error(fileName+" is not present.");
							}
						} else {
							trax.debug("(JPEG) ALREADY PRESENT: "+TransactionList.toString(transactions[i]));
						}
					} catch (Throwable t) {
						trax.error(t);
					}
				}
			} else {
				trax.error("NO IMAGE FILE IS PRESENT.");
			}
			long te=System.nanoTime();
			trax.debug("JpegDownloaderTransactionManager performed in "+TimeUtils.nanosToMillis(te-ts)+" ms.");
			stream=null;
		} else {
			trax.debug("JPEG DOWNLOAD IS NOT ACTIVE: transactions="+transactions.length+",ftp="+trax.isFtpEnabled()+",enabled="+trax.isJpegDownloadEnabled());
		}
		return transactions;
	}
	/**
	 * Builds a map from remote file name to FTPFile for the image directory. It returns null if
	 * the listing is null or throws.
	 */
	private Map getImageFiles() {
		try {
			final long ts=System.nanoTime();
			final FTPFile[] ff=TraxUtils.getFtpRemoteFiles(trax, null, TraxUtils.getFtpImageDir());
			if (ff!=null) {
				final Map m=new TreeMap();
				for (int i=0; i<ff.length; i++) {
					m.put(ff[i].getName(), ff[i]);
				}
				long te=System.nanoTime();
				trax.debug("Retrieved "+m.size()+" file infos in "+TimeUtils.nanosToMillis(te-ts)+" ms.");
				return m;
			}
		} catch (Throwable t) {
			trax.error(t);
		}
		return null;
	}
	/**
	 * A failed lookup counts as not present, so the image download is still attempted.
	 */
	private boolean isPresent(RemoteStore qr, Transaction transaction) {
		try {
			return qr.containsRecord(transaction);
		} catch (Throwable t) {
			trax.error("Unable to check for transaction: "+t);
		}
		return false;
	}
	/**
	 * The name joins the timestamp in yyyyMMdd-HHmmss form, a dash, and the clean card code padded
	 * with '0' to 16 characters by TextUtils.addChars, followed by ".jpg".
	 */
	private String getFileName(Transaction transaction) {
		return formatter.format(transaction.getTimeStamp())+
			"-"+TextUtils.addChars(transaction.getCleanCardCode(), 16, true, '0')+".jpg";
	}
	private int saveJpegImage(Transaction transaction) throws UnknownHostException, IOException {
		return trax.isJpegDirectDownload()?directSaveJpegImage(transaction):fileSaveJpegImage(transaction);
	}
	/**
	 * The buffer is created lazily with a cap of getJpegMaxSize and rewound on later calls. The
	 * result is null on any failure. When remote delete is enabled, the file is fetched with
	 * getAndRmFile.
	 */
	private byte[] download(String remotePath) {
		try {
			if (stream==null) {
				stream=new LimitedByteArrayOutputStream(16384, trax.getJpegMaxSize());
			} else {
				stream.rewind();
			}
			final boolean b=trax.isJpegRemoteFileDelete()?
					TraxUtils.getAndRmFile(trax, remotePath, stream):
					TraxUtils.downloadFile(trax, remotePath, stream);
			return b?stream.toByteArray():null;
		} catch (Throwable t) {
			trax.error(t);
			return null;
		}
	}
	private int directSaveJpegImage(Transaction transaction) throws UnknownHostException, IOException {
		final String fileName=getFileName(transaction);
		final String remotePath=TraxUtils.getFtpImageDir()+fileName;
		trax.debug("DIRECT-DOWNLOADING: "+remotePath);
		final byte[] file=download(remotePath);
		final int ret;
		// The anomaly is set only if none exists yet, so an earlier anomaly code is kept.
		if (file==null) {
			trax.error("Unable to download file: "+remotePath);
			ret=0;
			if (!transaction.isParsingAnomaly()) {
				transaction.setParsingAnomaly((byte) 8);
			}		
		} else {
			// An empty download still counts as 1 retrieved image but adds no payload.
			if (file.length>0) {
				trax.debug("ADDING IMAGE: "+fileName);
				final JpegFile jpegFile=new JpegFile();
				jpegFile.setName(remotePath);
				jpegFile.setFile(file);
				transaction.addToPayload(jpegFile);
				if (trax.isAnomaly(jpegFile)) {
					trax.error("FILE "+jpegFile+" is anomaly.");
					if (!transaction.isParsingAnomaly()) {
						transaction.setParsingAnomaly((byte) 9);
					}
				}
				trax.debug("ADDED IMAGE: "+jpegFile);
			} else {
				trax.debug("FILE "+fileName+" IS EMPTY.");
			}
			ret=1;
		}
		// Remote deletion already happened inside download when enabled; here it is only reported.
		final boolean rf=trax.isJpegRemoteFileDelete();
		trax.debug("FILE "+fileName+" PROCESS COMPLETE - DELETE REMOTE: "+rf );
		return ret;
	}
	private boolean download(String remotePath, String localFileName) {
	  try {
	  	return trax.isJpegRemoteFileDelete()?TraxUtils.getAndRmFile(trax, remotePath, localFileName):TraxUtils.downloadFile(trax, remotePath, localFileName);
	  } catch (Throwable t) {
	  	trax.error(t);
	  	return false;
	  }
	}
	/**
	 * Returns 1 whenever the FTP transfer succeeded, even if the local file is empty or
	 * unreadable. When local delete is enabled, the local copy is removed whatever the outcome.
	 */
	private int fileSaveJpegImage(Transaction transaction) throws UnknownHostException, IOException {
		final String fileName=getFileName(transaction);
		final String remotePath=TraxUtils.getFtpImageDir()+fileName;
		final String localFileName=TraxUtils.getFtpLocalFileName(trax, fileName);
		trax.debug("FILE-DOWNLOADING: "+remotePath);
		boolean downloaded=download(remotePath, localFileName);
		boolean ld=false;
		if (downloaded) {
			final File localFile=new File(localFileName);
			if (localFile.length()>0) {
				trax.debug("ADDING IMAGE: "+localFile);
				final JpegFile jpegFile=new JpegFile();
				jpegFile.setName(remotePath);
				final byte[] file=FileUtils.loadBytes(localFile);
				if (file==null) {
					trax.error("FILE "+localFileName+" IS NULL.");
				} else {
					jpegFile.setFile(file);
					transaction.addToPayload(jpegFile);
					if (trax.isAnomaly(jpegFile)) {
						trax.error("FILE "+jpegFile+" is anomaly.");
						if (!transaction.isParsingAnomaly()) {
							transaction.setParsingAnomaly((byte) 9);
						}
					}
					trax.debug("ADDED IMAGE: "+jpegFile);
				}
			} else {
				trax.debug("FILE "+localFileName+" IS EMPTY.");
			}
		} else {
			trax.error("Unable to download file: "+remotePath);
			if (!transaction.isParsingAnomaly()) {
				transaction.setParsingAnomaly((byte) 8);
			}
		}
		final boolean rf=trax.isJpegRemoteFileDelete();
		if (trax.isJpegLocalFileDelete()) {
			ld=FileUtils.delete(localFileName);
		}
		trax.debug("FILE "+localFileName+" PROCESS COMPLETE - DELETE LOCAL: "+ld+", DELETE REMOTE: "+rf);
		return downloaded?1:0;
	}
}
