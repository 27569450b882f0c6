package axs.field.bridge.tmc;

import axs.db.Transaction;
import axs.util.DateTime;
import axs.util.ftp.FTPFileFilter;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.net.ftp.FTPFile;

/**
 * Collects the transactions the terminal stored: at its period (setting
 * "transaction.process.period.ms", one minute by default) and when fired; what fails is tried
 * again at the next period. They are kept in the
 * day files of the terminal ("PRE" or "TRA", the last digit of the year, month and day), a record
 * a line, read by FTP; a file read and saved is removed from the terminal when the settings say
 * so. Without FTP or with the download of these files off there is nothing to collect.
 */
class TransactionProcess extends BasePeriodicalProcess {

	private ITransactionManager handler;
	private JpegDownloaderTransactionManager jpeg;

	TransactionProcess(Trax trax, boolean enabled) {
		super(trax, enabled);
	}

	@Override
	protected long getTimeout() {
		// 60000 ms is one minute.
		return trax.getTraxSettings().get("transaction.process.period.ms", 60000L);
	}

	@Override
	protected boolean perform() throws Throwable {
		if (trax.isCommunicationFailure() || trax.isUnconfigured()) {
			return true;
		}
		if (!trax.isFtpEnabled() || !trax.isDownloadLegacyTransactionFiles()) {
			// With nothing to collect, the terminal stops being marked as holding transactions.
			trax.setHasTransactions(false);
			return true;
		}
		// The managers are made on the first collection only, then kept.
		if (handler == null) {
			handler = new TransactionManager(trax);
			jpeg = new JpegDownloaderTransactionManager(trax);
		}
		FTPFile[] files = TraxUtils.getFtpRemoteFiles(trax, new FTPFileFilter() {
			@Override
			public boolean filter(FTPFile file) {
				return file != null && file.isFile() && TraxUtils.isPreFile(file.getName(), true);
			}
		}, TraxUtils.getFtpBaseDir());
		if (files == null) {
			error("UNABLE TO LIST THE TRANSACTION FILES.");
			return true;
		}
		// Files are collected in name order, which for one prefix is day order within a decade.
		Arrays.sort(files, (a, b) -> a.getName().compareTo(b.getName()));
		for (FTPFile f : files) {
			if (trax.isStopped()) {
				return true;
			}
			if (!collect(f.getName())) {
				// A failed file stops the run: it and the files after it wait for the next period.
				return true;
			}
		}
		// The terminal is reported empty only once every file is collected.
		trax.setHasTransactions(false);
		return true;
	}

	/**
	 * @return false when the file could not be read or its transactions not saved
	 */
	private boolean collect(String name) throws Throwable {
		DateTime date = TraxUtils.getDateTimeFromPreFileName(name);
		String path = TraxUtils.getFtpBaseDir() + name;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (!TraxUtils.downloadFile(trax, path, out)) {
			error("UNABLE TO READ " + path);
			return false;
		}
		// ISO-8859-1 maps each byte to one character. CRLF, CR and LF all end a record.
		String[] records = new String(out.toByteArray(), StandardCharsets.ISO_8859_1).split("\r\n|\r|\n");
		List<Transaction> list = new ArrayList<>();
		for (String record : records) {
			if (record.trim().length() <= 0) {
				continue;
			}
			try {
				// Each record gets its own copy of the day.
				Transaction t = handler.getBatchTransaction(record, trax.getProperties(), new DateTime(date.getTime()));
				if (t != null) {
					list.add(t);
				}
			} catch (Throwable e) {
				// A record that cannot be read is left out and flagged as an anomaly. The rest of
				// the file is still saved.
				error("RECORD [" + record + "] OF " + name + " NOT READ: " + e);
				trax.setDataCollectionAnomaly(true);
			}
		}
		Transaction[] checked = handler.checkTransactions(list.toArray(new Transaction[list.size()]));
		// The record count includes blank lines.
		debug(name + ": " + records.length + " RECORDS, " + (checked == null ? 0 : checked.length) + " TRANSACTIONS.");
		if (!trax.handleTransactions(checked == null ? null : Arrays.asList(checked), jpeg)) {
			return false;
		}
		if (trax.isRemoveLegacyTransactionFiles() && !TraxUtils.deleteFile(trax, path)) {
			// A file that cannot be removed is only logged. Its transactions are already saved, so
			// collection goes on.
			error("UNABLE TO REMOVE " + path);
		}
		return true;
	}
}
