/*
 * Builds the file holding a table's data from a set of store keys. Each record that passes the
 * table's filter, capped at its maximum record count, is turned into lines by the table. Those
 * lines go into a temporary file, either as charset text or as bytes from TraxUtils.asciiToBcd. A
 * missing or empty result gives null; otherwise the file is optionally wrapped in a single-entry
 * zip and renamed to its final name. function times this, logs the size with the ratio field that
 * functionInternal sets, and rethrows any failure as IllegalStateException.
 */
package axs.field.bridge.tmc.configuration;

import axs.db.store.DbUtils;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.MapStore;
import axs.db.store.MapStoreFunctor;
import axs.db.store.Record;
import axs.db.store.TaggedMapRecordFilter;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxUtils;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.field.bridge.tmc.configuration.tables.TraxTableParameters;
import axs.field.bridge.tmc.connector.utils.CharsetUtils;
import axs.util.ProxyDebugger;
import axs.util.file.FileUtils;
import axs.util.file.IOUtils;
import axs.util.time.TimeDelta;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Set;
import java.util.zip.ZipOutputStream;

public class TableFileCreatorFunctor extends ProxyDebugger implements MapStoreFunctor {
    
    protected final Trax trax;
    protected final ITraxTable table;
    protected final boolean addReturn;
    protected final boolean zip;
    
    /**
     * Compressed size as a percentage of the written file, set by functionInternal and read only
     * by function's log line: 100 when not zipped, 0 when the loaded bytes were empty, e.g. 1000
     * bytes zipped to 250 gives 25.
     */
    private int ratio = 0;
    
    public TableFileCreatorFunctor(Trax trax, ITraxTable t, boolean addReturn, boolean zip) {
        super(trax);
        
        this.trax = trax;
        this.table = t;
        this.addReturn = addReturn;
        this.zip = zip;
    }

    @Override
    public Object function(MapStore store, Set set) {
        try {
            long start = System.nanoTime();
            Object r = functionInternal(store,set);
            long end = System.nanoTime();
            // A null result comes from an empty set, a null table filter or a file that ended up
            // empty.
            if(r == null) {
                error("No file retrieved for "+table);
            }
            else {
                File f = (File)r;
                debug("File "+r+" completed in "+
                    TimeDelta.fromNanos(end-start)+
                    ", "+f.length()+" bytes (ratio="+ratio+"%).");
            }
            return r;
        }
        catch(Throwable tr) {
            error(tr);
            // A failed read is not an empty table, so it is thrown on rather than returned as null.
            throw new IllegalStateException("Unable to build the file for "+table, tr);
        }
    }
    
    private Object functionInternal(MapStore store, Set set) throws IOException {
        // An empty set returns before any file is created or deleted.
        if(set.size()<=0) {
            return null;
        }
        final TaggedMapRecordFilter filter = table.getFilter();
        if(filter==null) {
            return null;
        }
        
        Object[] keys = DbUtils.getKeys(set, true);
        
        Object r = null;
        
		// Wraps the table's filter with its name and maximum record count, and every row is tested
		// through this wrapper instead of the bare filter.
		MapRecordFilter maxFilter = new MaxRecordFilter(
		    table.getName(), 
		    filter, 
		    table.getMaxRecords(), 
		    true);
			
		String fileName;
		File file;
		Writer writer;
			
		fileName = TraxUtils.getTableTempFileName(this,table,false);
		file = new File(fileName);
		// Removes a leftover temp file from an earlier build before the writer opens the same
		// name.
		if(file.exists()) {
			file.delete();
		}
		writer = new Writer(
            table,
            fileName,
            addReturn);
		
		Record row;
		for(int i=0; i<keys.length; i++) {
			row = store.get(keys[i]);
			// The store hands back a Record, which is cast because the filter takes a MapRecord.
			if(maxFilter.filter((MapRecord)row)) {
				TraxTableParameters pars = new TraxTableParameters(trax,row);
				
				// One row may expand into several lines; null entries in the array are skipped by
				// Writer.write.
				String[] lines = table.get(pars);
				for(int ii=0; ii<lines.length; ii++) {
					writer.write(lines[ii]);
				}
			}
		}
		
		// Closing flushes the text writer's buffer, so the existence and length checks below see
		// everything that was written.
		writer.close();

		if(!file.exists()) {
		    return null;
		}
		
		// A zero-length file is deleted and null returned, so no empty file is handed on.
		if(file.length() <= 0) {
		    file.delete();
		    return null;
		}
		
		// The archive is first written under a temporary zip name and only then renamed to the
		// final zip name, after both names have been cleared of old files.
		if(zip) {
		    /* final file */
            fileName = TraxUtils.getTableTempFileName(this,table,true,true);
			File finalZip = new File(fileName);
			
			if(finalZip.exists()) {
			    finalZip.delete();
			}

		    /* temp file */
			fileName = TraxUtils.getTableTempFileName(this,table,false,true);
			File fileZip = new File(fileName);
			
			if(fileZip.exists()) {
			    fileZip.delete();
			}

			// The whole text file is read into memory, and the output buffer is sized to its
			// length plus 4096 bytes.
			byte[] b = FileUtils.loadBytes(file);
			if(b.length>0) {
				FileOutputStream fos = new FileOutputStream(fileName);
				ZipOutputStream zos = new ZipOutputStream(new BufferedOutputStream(fos,b.length+4096));
				// The archive holds one entry, named by TraxUtils.getFtpFileName for the table.
				zos.putNextEntry(TraxUtils.getZipEntry(TraxUtils.getFtpFileName(table)));
				zos.write(b);
				zos.close();
				
				// The multiplication is done in long arithmetic before the cast, so large files do
				// not overflow int; the temp text file is deleted only after the ratio is taken
				// from its length.
				ratio = (int)(100l*fileZip.length()/file.length());
				
				file.delete();
				fileZip.renameTo(finalZip);
				r = finalZip;
			}
			else {
			    ratio = 0;
			    
				// With no bytes loaded, the text file itself is renamed to the final zip name
				// without compression.
				file.renameTo(finalZip);
				r = finalZip;
			}
		}
		else {
		    // Unzipped output keeps its content as is, so the ratio is reported as 100.
		    ratio = 100;
		    
            String finalFileName = TraxUtils.getTableTempFileName(this,table,true);
            File finalFile = new File(finalFileName);
            if(finalFile.exists()) {
                finalFile.delete();
            }
            
		    file.renameTo(finalFile);
		    r = finalFile;
		}
		
		return r;
    }
	
    /**
     * Per-build output: when the table is packed only fos is set, otherwise only the charset
     * writer is set, and write uses whichever one exists.
     */
    class Writer implements Closeable {
        final ITraxTable table;
        final java.io.Writer writer;
        final FileOutputStream fos;
        final boolean addReturn;
        
        public Writer(ITraxTable t, String fileName, boolean addReturn) throws IOException {
            table = t;
            FileOutputStream t_fos = null;
            // If setup throws IOException after the stream has been opened, the stream is closed
            // before rethrowing so no file handle is left open.
            try {
                t_fos = new FileOutputStream(fileName);
                if(t.isPacked()) {
                    fos = t_fos;
                    writer = null;
                }
                else {
                    writer = new OutputStreamWriter(t_fos, CharsetUtils.getCharset());
                    fos = null;
                }
                this.addReturn = addReturn;
            }
            catch(IOException e) {
                IOUtils.closeQuietly(t_fos);
                throw e;
            }
        }
        
        public void write(String line) throws IOException {
            if(line==null) {
                return;
            }
            if(writer != null) {
                writer.write(line);
                // The newline is added only in text mode; packed lines are written back to back
                // with no separator.
                if(addReturn) {
                    writer.write("\n");
                }
            }
            if(fos != null) {
                fos.write(TraxUtils.asciiToBcd(line));
            }
        }
        
        @Override
        public void close() {
            // Both fields are passed on, even though the constructor set only one of them.
            IOUtils.closeQuietly(fos);
            IOUtils.closeQuietly(writer);
        }
    }


}
