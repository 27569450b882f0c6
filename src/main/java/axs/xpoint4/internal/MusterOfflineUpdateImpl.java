/*
 * Writes muster lists of offline users to files from background operations started through the
 * shared OperationSupport. writeFileOnUsb runs a task that writes a header and one tab-separated
 * row per user to a timestamped UTF-8 file on the configured dump path, reports progress to the
 * observer, syncs the file and unmounts the dump device. savePostAppealFile runs a task that
 * rewrites a fixed temporary file in the working directory with one seven-column row per user, or
 * a single placeholder row when the list is empty. Both writers hold the list's read lock while
 * iterating, so anything taking the list's write lock waits until the file pass ends.
 */
package axs.xpoint4.internal;

import axs.interfaces.remote.RemoteProgressIndicator;
import axs.terminal.Outcome;
import axs.util.LinuxUtils;
import axs.util.file.FileUtils;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.XpointSettings;
import axs.xpoint.common.control.internal.MusterOfflineUpdate;
import axs.xpoint.common.objects.UserMSOffline;
import axs.xpoint.common.objects.UserMSOfflineInterface;
import axs.xpoint.common.operation.TransactionlessSetup;
import axs.xpoint4.TerminationList;
import axs.xpoint4.operation.OperationFactory;
import axs.xpoint4.operation.OperationSupport;

import ca.odell.glazedlists.EventList;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 *
 * Implements MusterOfflineUpdate
 */
public class MusterOfflineUpdateImpl implements MusterOfflineUpdate {

	/**
	 * Every row in both files ends with a CRLF pair, whatever the platform line separator is.
	 */
	private static final String CURR_RETURN_WIN = "\r\n";
	private static final String TAB_CHAR = "\t";
        
	/**
	 * This is the list given at construction and returned by getList; the two file writers work on
	 * the list passed to each of their calls instead.
	 */
	private final EventList<UserMSOffline> list;

	private final OperationSupport support;
	/**
	 * fmId fills the last column of every post-appeal row, and xptTermId goes after "-xpt" in the
	 * USB dump file name.
	 */
	private final int fmId;
        private final int xptTermId;
	
	public MusterOfflineUpdateImpl(EventList<UserMSOffline> list, OperationSupport support, int fmId,int xptTermId) {
		this.list = list;
		this.support = support;
		this.fmId = fmId;
                this.xptTermId= xptTermId;
	}
	
	@Override
	public EventList<UserMSOffline> getList() {
		return list;
	}

	/**
	 * Returns as soon as the operation is launched; the file is written on the operation's thread,
	 * and the observer handed to the factory gets operationEnded on success or operationAborted
	 * when any exception escapes writeUsersToUsb.
	 */
	@Override
	public void writeFileOnUsb(final String texts[], final EventList<? extends UserMSOfflineInterface> sortedNames, final XpointSettings settings, OperationObserver<Object> observer1) {
		//fare l'umount del device
		support
			.newBuilder("writeFileOnUsb", TransactionlessSetup.empty())
			.observedBy(observer1)
			.createdWith(new OperationFactory<Object>() {
				
				@Override
				public Runnable create(Outcome __, TerminationList.Terminator ___, final OperationObserver<Object> observer) {

					return new Runnable() {
						@Override
						public void run() {
						
							try {
								writeUsersToUsb(texts, sortedNames, settings, observer);
							}
							catch(Exception exc) {
								Logger.printTrace(exc);
								observer.operationAborted();
							}
						}
					};
				}
			})
			.launch();
	}
	
	/**
	 * texts must hold at least one element, and two when the list is empty; any exception
	 * propagates to the task, which aborts the operation, so operationEnded is reached only after
	 * the write, sync and unmount have all returned.
	 */
	private void writeUsersToUsb(final String[] texts, final EventList<? extends UserMSOfflineInterface> list, final XpointSettings settings, final OperationObserver<Object> observer) throws Exception {
        
		RemoteProgressIndicator remoteProgressIndicator = observer.getProgressIndicator();
		
		BufferedWriter bufferedWriter = null;
           
        // The name is path, file name, "-", the timestamp, "-xpt", terminal id, ".", extension;
        // with terminal id 7 and extension "txt" it ends in "-xpt7.txt". The path is prepended
        // as-is, so it must already end with a separator.
        final String nowFormatted = getStringNowFormatted("yyyyMMdd-HHmmss");
        //nomefile (dirUsb + nomeUsb + dataOdierna + xptTermId + estensione)
        final String fileZone = settings.getUserZoneDumpPathFile() + settings.getUserZoneDumpNameFile() + "-" + nowFormatted +"-xpt" + xptTermId + "." + settings.getUserZoneDumpExtensionFile();
        
        try {
            //set notify 0
            try {
		// A failing remote progress call is only logged and the dump goes on.
		remoteProgressIndicator.progressNotify(0, list.size());
            }
            catch( RemoteException exc ) {
		Logger.printTrace(exc);
            }

	    // Opening with false truncates any existing file of the same name; the stream is kept so
	    // its descriptor can be synced later.
	    final FileOutputStream fout = new FileOutputStream(fileZone, false);
            final Writer writer = new OutputStreamWriter(fout, "UTF-8");
            bufferedWriter = new BufferedWriter(writer);
            
            String format = settings.getUserZoneDumpDateFormat();
            bufferedWriter.write(texts[0]);
            // The header is texts[0] followed by the current time in the configured date format,
            // in brackets, and a colon.
            bufferedWriter.write("[" + getStringNowFormatted(format) + "]:");
            bufferedWriter.flush();

            // For an empty list texts[1] goes on the header line itself; otherwise the header line
            // is ended and the user rows follow.
            if (list.isEmpty()) {
                bufferedWriter.write(texts[1]);
                bufferedWriter.write(CURR_RETURN_WIN);
            } 
            else {
                bufferedWriter.write(CURR_RETURN_WIN);
					
                list.getReadWriteLock().readLock().lock();
                try {
                    //per tutti i record nella muster
                    int counter=0;
                    // Each row is name, tab, type, tab, CRLF, and the writer is flushed after
                    // every row.
                    for (UserMSOfflineInterface item : list) {
                        // per ogni utente nella lista, scrive una nuova riga nel file.
                        bufferedWriter.write(item.getName());
                        bufferedWriter.write(TAB_CHAR);
                        bufferedWriter.write(item.getType());
                        bufferedWriter.write(TAB_CHAR);
                        bufferedWriter.write(CURR_RETURN_WIN);
                        bufferedWriter.flush();
			
                        //notify next
                        counter ++;
                        try {
                            // The percentage is computed in long so counter*100 cannot overflow
                            // int; for example, counter 3 of 8 users gives 300/8 = 37.
                            remoteProgressIndicator.progressNotify((int)(((long)counter)*100/((long)list.size())), counter);
                        }
                        catch( RemoteException exc ) {
                            Logger.printTrace(exc);
                        }
                    }
                } 
                finally {
										
                    list.getReadWriteLock().readLock().unlock();
                }
            }
            bufferedWriter.flush();
            // Forces the written bytes onto the storage device before it is unmounted below.
            fout.getFD().sync();

            // Closing before the unmount releases the file on the device; the second close in
            // finally then does nothing, because closing an already closed BufferedWriter has no
            // effect.
            IOUtils.closeQuietly(bufferedWriter);
            
            LinuxUtils.umount(Logger.getDebugger("Xpoint"), 10000,  settings.getUserZoneDumpDev());
        }
        finally {
            IOUtils.closeQuietly(bufferedWriter);
        }

	observer.operationEnded();
    }
	
	/**
	 * Salva il contenuto della muster in file temporaneo.
	 */
	@Override
	public void savePostAppealFile(final EventList<? extends UserMSOfflineInterface> sortedNames , final String itemName) {

        // The builder gets no observedBy call here, and the task only logs an exception from
        // createFileListPostAppeal.
        support
            .newBuilder("savePostAppleanFile", TransactionlessSetup.empty())
            .createdWith(new OperationFactory<Object>() {
				
				@Override
				public Runnable create(Outcome __, TerminationList.Terminator ___, final OperationObserver<Object> ____) {

					return new Runnable() {
						@Override
						public void run() {
							
							try {
								createFileListPostAppeal(sortedNames,itemName);
							}
							catch(Exception exc) {
									Logger.printTrace(exc);
							}
						}
					};
				}
			})
			.launch();
	}

	/*
	Crea un file temporaneo nella directory corrente con i dati relativi agli utenti presenti nella lista.
	*/
	private void createFileListPostAppeal(final EventList<? extends UserMSOfflineInterface> list, final String itemName) throws Exception {
			
		// The file path is relative to the process working directory, and the old file is deleted
		// before a new one is opened.
		FileUtils.delete("./file_post_evacuation.tmp");
		BufferedWriter bufferedWriter = null;
			
		try {

			final FileOutputStream fout = new FileOutputStream("./file_post_evacuation.tmp", false);
			final Writer writer = new OutputStreamWriter(fout, "UTF-8");
			bufferedWriter = new BufferedWriter(writer);

			// The time is taken once, so every row of this file carries the same alarm time in
			// milliseconds since the epoch.
			long timeStampAlarm = System.currentTimeMillis();

			if(!list.isEmpty()) {

				list.getReadWriteLock().readLock().lock();
				try {

					//format of single line (all fields have delimiter character)
					//utID
					//utType
					//utModifyTime
					//utCurrentZone
					//alarmName
					//timeStampAlarm
					//fieldmasterID
					
					
					//per tutti i record nella muster
					for (UserMSOfflineInterface item : list) {

						bufferedWriter.write( Integer.toString(item.getId()) );
						bufferedWriter.write(TAB_CHAR);
						bufferedWriter.write( Integer.toString(item.getTypeId()) );
						bufferedWriter.write(TAB_CHAR);
						bufferedWriter.write( Long.toString(item.getModifyTime()) );
						bufferedWriter.write(TAB_CHAR);
						bufferedWriter.write( Integer.toString(item.getCurrentZoneId()) );
						bufferedWriter.write(TAB_CHAR);
						
						bufferedWriter.write( itemName );
						bufferedWriter.write(TAB_CHAR);
						bufferedWriter.write( Long.toString(timeStampAlarm));
						bufferedWriter.write(TAB_CHAR);
						bufferedWriter.write( Integer.toString(fmId) );
						
						// The row ends right after fmId with CRLF, with no tab after the last
						// column.
						bufferedWriter.write(CURR_RETURN_WIN);
						bufferedWriter.flush();
					}
				} 
				finally {
                                        
					list.getReadWriteLock().readLock().unlock();
				}
			}
			else {
				
				//in questo modo scrivo le 7 colonne con i valore a zero per poter eliminare l'allarme col post-appeal
				bufferedWriter.write( Integer.toString(0) );
				bufferedWriter.write(TAB_CHAR);
				bufferedWriter.write( Integer.toString(0) );
				bufferedWriter.write(TAB_CHAR);
				bufferedWriter.write( Integer.toString(0) );
				bufferedWriter.write(TAB_CHAR);
				bufferedWriter.write( Integer.toString(0) );
				bufferedWriter.write(TAB_CHAR);

				// The placeholder row keeps the real item name, alarm time and fmId in its last
				// three columns.
				bufferedWriter.write( itemName );
				bufferedWriter.write(TAB_CHAR);
				bufferedWriter.write(Long.toString(timeStampAlarm));
				bufferedWriter.write(TAB_CHAR);
				bufferedWriter.write(Integer.toString(fmId));
				
				bufferedWriter.write(CURR_RETURN_WIN);
				bufferedWriter.flush();
			}
				
			bufferedWriter.flush();
			// Syncs the file to the storage device before the finally block closes it.
			fout.getFD().sync();
		} 
		finally {

			IOUtils.closeQuietly(bufferedWriter);
		}
	}
        
    /**
     * Creates a new SimpleDateFormat on each call, so no formatter is shared between operation
     * threads; an invalid pattern makes the constructor throw IllegalArgumentException.
     */
    private final String getStringNowFormatted(final String format) {
        
        final DateFormat formatter = new SimpleDateFormat(format);
        final Date date = new Date();
        return formatter.format(date);
    }
}
