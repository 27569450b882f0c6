package axs.db.store;

import axs.Version;
import axs.db.JournalHandler;
import axs.db.TableCodes;
import axs.db.store.remote.KeyFilter;
import axs.db.store.remote.RemoteStore;
import axs.db.store.sql.SqlQueryEngine;
import axs.db.util.XmlProcessor;
import axs.interfaces.Debugger;
import axs.interfaces.remote.RemoteProgressIndicator;
import axs.util.ByteStore;
import axs.util.DebugListIterator;
import axs.util.Progress;
import axs.util.StringUtils;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.classloader.ClassUtils;
import axs.util.logger.Logger;
import axs.util.message.Notifier;
import axs.util.properties.StoreSettings;

import java.io.File;
import java.io.IOException;
import java.io.SyncFailedException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

/**
 * Base of a fixed-size record store backed by a CachedFileStorage; every mutating operation is
 * expected to run under getLockObject(), which defaults to the store itself.
 */
public abstract class Store<T> extends Notifier implements RemoteStore, ThrowableListener {
	
	/**
	 * Read once when the class loads, so changing the setting later has no effect on a running
	 * store.
	 */
	private static final boolean SHUTDOWN_ON_INIT_ERROR = StoreSettings.isShutdownOnInitError();
	
	public static final String XML_EXTENSION = "xml";

	public static final boolean QUEUE_DEBUG = false;

	public static final boolean SHOW_STARTUP = false;
	
	public static final boolean OPTIMIZE_BOOT = true;  
	
	public static final boolean CREATE_DEBUG = false;

	protected static final boolean SHOW_READ_ERRORS = true;
	
	private static boolean enabled = true;
	
    private final TriggerList triggers = new TriggerList();

	protected int recordSize = 0;

	protected Record record = null;

	protected ByteStore buffer = null;
	
	protected CachedFileStorage fileStorage = null;

	protected String fileName = null;

	protected Progress progress = null;
	
	private static boolean debugEnabled = false;
	
	private boolean addressable = false;

	private boolean versioned = false;
	
	private boolean check = false;
	
    private boolean queue = false;
    
    private boolean downloadable = false;
    
	private boolean journalized = false;
    
	private String pathName = null;
	
	private boolean initOk = false;
	
	private int initErrors = 0;
	
	private long lastReset = 0;
	
	private final SqlQueryEngine engine = new SqlQueryEngine();

	/**
	 * Built during field initialisation with a reference to this store, before any subclass
	 * constructor has run; the sandbox must not call back into the store yet.
	 */
	protected final TriggerSandBox triggerSandBox = new StaticTriggerSandBox(this, SAND_BOX_TRAP_ENABLED);
	
	private boolean download = false;

	private final ThrowableListenerList listeners = new ThrowableListenerList();

	/**
	 * Codes returned by readIndexedRecord; READ holds their names in the same order, so each code
	 * indexes its own name.
	 */
	protected final int READ_NOTHING = 0;

	protected final int READ_SUCCESS = 1;

	protected final int READ_ERROR = 2;

	protected final String[] READ = {"READ_NOTHING", "READ_SUCCESS", "READ_ERROR"};

    public abstract ListIterator getListIterator();

	/**
	 * Retourne le nombre d'enregistrements lus ou à -1 si fermé ou en erreur
	 * 
	 * @return le nombre d'enregistrements lus ou à -1 si fermé ou en erreur
	 */
	public abstract int getNumRecords();

	/**
	 * Retourne le nombre d'enregistrements libres
	 * 
	 * @return retourne le nombre d'enregistrements libres sur le disque
	 */
	public abstract int getFreeRecords();

	/**
	 * retourne le nombre d'enregistrements alloués sur le disque
	 * 
	 * @return retourne le nombre d'enregistrements alloués sur le disque
	 */
	public abstract int getMaxRecords();

	/**
	 * retourne true si le stockage est rempli et false sinon
	 * 
	 * @return true si le stockage est rempli et false sinon
	 */
	public abstract boolean isFull();

	/**
	 * Relit toute la base de données
	 * !!!! ATTENTION, MÉTHODE DANGEREUSE !!!!
	 * A appeler seulement dans un bloc synchronized (store.getLockObject()) { ... }
	 * ATTENTION: LA SYNCHRONISATION N'EST PAS EFFECTUÉE EN INTERNE, CELA EST
	 * DU AUX ASPECT TECHNIQUES !
	 * PAR EXEMPLE: 
	 * 		synchronized (databaseEngineHandler.getStore().getLockObject()) {
	 * 			if (databaseEngineHandler.getStore().isEmpty()) {
	 * 			    databaseEngineHandler.reloadInternal();
	 * 			    return true;
	 * 		    }
	 * 		    else
	 * 			    return false;
	 * 		}
	 */
	protected abstract void reloadInternal();

	/**
	 * Effectue une query avec un filtre d'enregistrement
	 * @param filter - filtre d'enregistrement fourni par le programmeur
	 * @return la réponse de query sous la forme d'un ArrayList
	 */
	public abstract ArrayList query(RecordFilter filter);

	protected abstract boolean setMaxRecords(int max);

	/**
	 * fourni le pourcentage de remplissage du magasin (0..100)
	 * 
	 * @see #isFull()
	 * @see #isFull(int)
	 * @return le pourcentage de remplissage du magasin (0..100)
	 */
	public abstract int getFullPercentage();

	/**
	 * Ajoute un enregistrement
	 * 
	 * @param record
	 *            l'enregistrement à ajouter
	 * @return true si l'enregistrement a été ajouté et faux sinon
	 * @see #isQueued
	 */
	public abstract boolean putRecord(Record record);
	
	protected abstract void softReload();

	public final int getInitErrors() {
		return initErrors;
	}

	protected final void resetInitErrors() {
		initErrors = 0;
	}
	
	/**
	 * When the shutdown-on-init-error setting is on, the process exits on the first error and the
	 * counter is never incremented.
	 */
	protected final void incInitErrors() {
		if (SHUTDOWN_ON_INIT_ERROR) {
			System.out.println("************************************************");
			System.out.println("*** CRITICAL ERROR CAUSED BY DATA CORRUPTION");
			System.out.println("*** ON TABLE: " + this);
			System.out.println("*** SYSTEM EXIT FORCED.");
			System.out.println("************************************************");
			// Exits with status 0 even though this is an error path, so callers see a normal exit
			// code.
			SysUtils.exit(0);
		}
		++initErrors;
	}

	public void ping() {
		
	}
	
	/**
	 * Chiamato dopo reloadInternal() e prima di notifyInit()
	 */
	protected void postReload() {
		
	}
	
	/**
	 * Ricarica lo store
	 * @param fromInit - se true notifica l'init ai trigger
	 */
	protected final void reloadStore(boolean fromInit) {
		reloadInternal();
		postReload();
		if (fromInit)
			notifyInit();
	}

	/**
	 * Si le store est considéré comme plein ou non par rapport à un
	 * pourcentage total de remplissage compris entre 0..100
	 * 
	 * @param percentage
	 *            pourcentage de remplissage à prendre en compte pour le rendu
	 *            (0..100)
	 * @return true si plein et sinon faux
	 * @see #isFull
	 */
	public boolean isFull(int percentage) {
		// A percentage of 0 always yields true; anything above 100 yields true only if the
		// subclass reports more than 100.
		return getFullPercentage() >= percentage;
	}

	/**
	 * Retourne true si l'archive n'a pas d'enregistrements et false sinon
	 * 
	 * @return true si l'archive n'a pas d'enregistrements et false sinon
	 */
	public boolean isEmpty() {
		// A closed or failed store reports -1 records, so it is not considered empty.
		return getNumRecords() == 0;
	}
	
	/**
	 * Retourne true si l'on avait la table de base vide
	 * @return true si l'on avait la table de base vide
	 */
	public boolean wasEmpty() {
		return isEmpty();
	}

	/**
	 * Indique si le debugging des stores est actif
	 * 
	 * @return true si actif et false sinon
	 */
	public static boolean isDebugEnabled() {
		return debugEnabled;
	}

	public static void setDebugEnabled(boolean isEnabled) {
		debugEnabled = isEnabled;
	}

	/**
	 * Must run before any other use: record, buffer and fileStorage stay null until it finishes,
	 * and initOk is set only when every step succeeds.
	 */
	protected final void initStore(final Class recordClass, final String pathName, Progress progress) throws InstantiationException, IllegalAccessException, IOException {
		record = (Record) recordClass.newInstance();
		// Reads the table flags from the freshly created record; this runs once, while pathName is
		// still unset.
		check();
		this.pathName = pathName;
		// With no path name, the file name is relative to the working directory.
		fileName = this.pathName == null ? record.getFileName() : this.pathName + File.separator + record.getFileName();
		recordSize = record.getRecordSize();
		buffer = new ByteStore(recordSize);
		fileStorage = new CachedFileStorage(record, recordSize, fileName, record.getExtSubDir(this.pathName), record.getExtension(), StoreSettings.getOpenMode(), record.normallyClosed(), 
				StoreSettings.isForceSync(), StoreSettings.isForceCheck(), StoreSettings.isEnableCache(getPropertyKey())); 
		this.progress = progress;
		initOk = true;
	}
	
	/**
	 * Retourne vrai si le force sync est valide / activé
	 * @return vrai si le force sync est valide / activé
	 */
	public final boolean isSync() {
		return fileStorage.isForceSync();
	}
	
	/**
	 * Change le force sync
	 * @param newForceSync - à activer ou pas
	 */
	public void setSync(boolean newForceSync) throws SyncFailedException,IOException {
		fileStorage.setForceSync(newForceSync);
	}
	
	/**
	 * Aporte un synch si nécessaire
	 */
	public void sync() throws SyncFailedException, IOException {
		fileStorage.sync();
	}
	
	/**
	 * fourni la clé de propriété liée à cette table
	 * @return la clé de propriété liée à cette table
	 */
	public String getPropertyKey() {
		// A path of "." or empty is ignored; otherwise separators become dots, e.g. path "data/x"
		// with table "T" gives "data.x.T".
		String propertyKey = getTableName();
		if (getPathName() != null && getPathName().length() > 0 && !getPathName().equals("."))
			propertyKey = (getPathName() + "." + propertyKey).replace(File.separatorChar, '.');
		return propertyKey;
	}
	
	/**
	 * Retourne vrai si le constructeur a terminé "correctement" son rôle et faux sinon
	 * @return vrai si le constructeur a terminé "correctement" son rôle et faux sinon
	 */
	public boolean isInitOk() {
		return initOk;
	}
	
    /**
     * Retourne true si la table est adressable
     * @return true si la table est adressable
     */
	public boolean isAddressable() {
		check();
		return addressable;
	}
	
    /**
     * Retourne true si la table est versionnée
     * @return true si la table est versionnée
     */
	public boolean isVersioned() {
		check();
		return versioned;
	}

	/**
     * Retourne true si la table est une queue
     * @return true si la table est une queue
	 */
    public boolean isQueued() {
		check();
    	return queue;
    }
	
	/**
     * Retourne true si la table est téléchargable à distance ou pas
     * @return true si la table est téléchargable à distance ou pas
	 */
    public boolean isDownloadable() {
		check();
    	return downloadable;
    }
    
    
	/**
     * Retourne true si la table est journalisée ou pas
     * @return true si la table est journalisée ou pas
	 */
    public boolean isJournalized() {
		check();
    	return journalized;
    }

	/**
	 * Lazy and one-shot: flags are resolved the first time a record is available, and later calls
	 * return the cached values.
	 */
	private void check() {
		if (!check && record != null) {
			check = true;
			checkAddressable(record.getTableCode());
			checkVersioned(record.getTableCode());
			checkQueue(record.getTableCode());
			checkDownloadable(record.getTableCode());
			checkJournalized(record.getTableCode());
		}
	}
	
	private void checkAddressable(int tableCode) {
		try {
			// Code -1 means no table entry; any other out-of-range code throws, which onThrowable
			// reports, and the flag keeps its previous value.
			addressable = tableCode == -1 ? false : TableCodes.tables[tableCode].isAddressable();
		} catch (Throwable t) {
			onThrowable(t);
		}
	}

	private void checkVersioned(int tableCode) {
		try {
			versioned = tableCode == -1 ? false : TableCodes.tables[tableCode].isVersioned();
		} catch (Throwable t) {
			onThrowable(t);
		}
	}

	private void checkQueue(int tableCode) {
		try {
			queue = tableCode == -1 ? false : TableCodes.tables[tableCode].isQueue();
		} catch (Throwable t) {
			onThrowable(t);
		}
	}
	
	private void checkDownloadable(int tableCode) {
		try {
			downloadable = tableCode == -1 ? false : TableCodes.tables[tableCode].isDownloadable();
		} catch (Throwable t) {
			onThrowable(t);
		}
	}
	
	private void checkJournalized(int tableCode) {
		try {
			journalized = tableCode == -1 ? false : TableCodes.tables[tableCode].isJournalized();
		} catch (Throwable t) {
			onThrowable(t);
		}
	}
	
    /**
     * Renvoie le nom de la classe de l'enregistrement
     * @return le nom de la classe de l'enregistrement
     */
    public String getClassName() {
    	return record.getClass().getName();
    }
    
    /**
     * Returns the class that contains all the data of a record
     * @see #getClassKey
     * @return renvoie la classe de l'enregistrement
     */
    public Class getClassRecord() {
    	return record.getClass();
    }
    
    /**
     * Returns the key class that contains only the key of a record
     * @see #getClassRecord
     * @return return the key class that contains only the key of a record
     */
    public Class getClassKey() {
    	return record.getRecordKey().getClass();
    }
    
    /**
     * Returns the database keys, zipped
     * @param entry - key filter
     * @return the database keys, zipped
     */
    public ZippedObjs getZippedKeys(KeyFilter entry) throws RemoteException {
        try {
            ZippedObjs result = new ZippedObjs();
            result.zip(getArrayKeys(entry));
            return result;
        }
        catch(Throwable t) {
            throw new RemoteException("getZippedKeys(" + entry + ") failed!", t);
        }
    }
    

	/**
	 * Ferme le stockage.
	 */
	public void close() {
		synchronized(getLockObject()) {
    		fileStorage.close();
    	}
	}
	
	/**
	 * Fourni le nom de la table
	 * @return le nom de la table
	 */
	public String getTableName() {
		Record rec = record; 
		return rec == null ? TextUtils.getName(this) : rec.getTableName();
	}

	/**
	 * Fourni la taille du fichier
	 * @return la taille du fichier
	 */
	public long length() {
		try {
			return fileStorage.length();
		} catch (Throwable t) {
			return 0;
		}
	}

	/**
	 * Fourni la taille totale du fichier, y compris le fichier journal
	 * @return la taille totale du fichier, y compris le fichier journal
	 */
	public long totalLength() {
		try {
			JournalHandler journalHandler = JournalHandler.getJournalHandler(this);
			return (journalHandler == null ? 0 : journalHandler.totalLength())  + fileStorage.length();
		} catch (Throwable t) {
			return 0;
		}
	}

	/**
	 * Fourni l'état du stockage, en ouvert ou bien fermé
	 * @return l'état du stockage
	 */
	public boolean isOpen() {
		return fileStorage.isOpen();
	}

    /**
     * Fourni vrai si le stockage de cette table est normalement fermé
     */
	public boolean isNormallyClosed() {
		return record.normallyClosed();
	}
	
	/**
	 * Redimensionne le stockage on fonction du nombre d'enregistrements indiqués.
	 * 
	 * @param number
	 *            le nombre d'enregistrements désirés
	 */
	public void allocateStorage(int number) throws IOException {
		// Negative counts are clamped to 0, and asking for the current size does nothing.
		synchronized(getLockObject()) {
			if (number < 0)
				number = 0;
    
			if (getMaxRecords() == number)
				return;
    
    		// A queue table is wiped to zero records before being resized to a non-zero size, so
    		// its previous contents never survive a resize.
    		if (isQueued() && number != 0) {
    		    fileStorage.setTotalRecords(0);
    		    onStorageDestroy();
    		}

    		fileStorage.setTotalRecords(number);
			// The subclass decides whether a full reload is needed; the full reload passes false,
			// so triggers are not sent onInit here.
			boolean needsReload = setMaxRecords(number);
            Logger.databaseReport("File: " + getFileName() + ", max recs: " + getMaxRecords() + ", needs reload: " + needsReload);
			if (needsReload)
	    		reloadStore(false);                
	    	else
	    		softReload();
		}
	}

    /**
     * Laisse le stockage dimensionné juste sur la taille des enregistrements disponibles, sans
     * pour autant les libérer. Réduit la taille du fichier sans rien laisser de place libre.
     */
	public void shrink() throws IOException {
		// Shrinking to the live record count assumes records are packed at the low indices;
		// otherwise records beyond that count are cut off.
		synchronized(getLockObject()) {
			allocateStorage(getNumRecords());
		}
	}
    
	protected void onStorageDestroy() {	
	}
	
    /**
     * Vide complètement le stockage et libère toutes les places occupées.
     */
	public void empty() {
		// When the store is already empty, only the slots on disk are deleted one by one, and
		// triggers are not notified and lastReset is not updated.
		String prefix = getTableName() + ".empty()";
		
		synchronized(getLockObject()) {
			resetInitErrors();
			if (isEmpty()) {
	    		if (Logger.isEnabled())
		    		Logger.databaseReport(prefix + " - ALREADY EMPTY.");
	    		int max = getMaxRecords();
	    		int cnt = 0;
	    		for (int i = 0; i < max;++i) {
	    			try {
	    			    fileStorage.deleteRecord(i);
	    				++cnt;
	    			} catch (Throwable t) {
	    	    		if (Logger.isEnabled())
	    			    	Logger.diskError("Error deleting record " + i + " on " + getFileName());
	    				onThrowable(t);
	    			}
	    		}
	    		if (Logger.isEnabled())
		    		Logger.databaseReport(prefix + " - DELETED RECORDS: " + cnt + "/" + max);
		    	return;
			}
    
			try {
			    int max = getMaxRecords();
		    	// Dropping to zero and then restoring the old capacity discards every record while
		    	// keeping the allocated size.
		    	allocateStorage(0);
		    	allocateStorage(max);
		    	notifyEmpty();
	    		if (Logger.isEnabled())
	        	    Logger.databaseReport(prefix + " - EMPTY OK.");
			} catch (Throwable t) {
				onThrowable(t);
			}
		}
	}

	/**
	 * Date de la dernière réinitialisation du contenu du stockage
	 * @return la date de la dernière réinitialisation, 0 si aucune
	 */
	public final long lastReset() {
		return lastReset;
	}
	
	/**
	 * Renvoie le nom du fichier xml de base utilisé pour l'export
	 * @return le nom du fichier xml de base utilisé pour l'export
	 */
	public final String getXmlFileName() {
		return getFileName(".xml");
	}
	
	public final String getFileName(String extension) {
		String xmlFileName = getTableName() + extension;
		if (getPathName() != null)
			xmlFileName = getPathName() + File.separator + xmlFileName;
		return xmlFileName;
	}

	/**
	 * Exports all contents from <b>fileName</b> into a <b>file</b> in <b>XML</b> format
     *
	 * @throws IOException
	 */
	public void exportStore() throws IOException {
		exportStore(null);
	}

	/**
	 * Exports all contents from <b>fileName</b> into a <b>file</b> in <b>XML</b> format
     * @param debugger - debugger que si non nul sera sollicité de temps à autre et content information d'état d'avancement
	 * @throws IOException
	 */
	public void exportStore(Debugger debugger) throws IOException {
		exportStore(getXmlFileName(), debugger);
	}

	/**
	 * Exports all contents from <b>fileName</b> into a <b>file</b> in <b>XML</b> format
	 * @param xmlFileName - file name in XML format
     * @param debugger - debugger que si non nul sera sollicité de temps à autre et content information d'état d'avancement
	 * @throws IOException
	 */
	public void exportStore(String xmlFileName, Debugger debugger) throws IOException {
		synchronized(getLockObject()) {
			XmlProcessor.exportObjects(xmlFileName, new DebugListIterator(debugger, getListIterator()));
		}
	}

	/**
	 * Imports a file called <b>xmlFileName</b>, with default name, with a receiver <b>fileName</b>
	 * @throws IOException
	 */
	public void importStore() throws IOException {
		importStore(null);
	}

	/**
	 * Imports a file called <b>xmlFileName</b>, with default name, with a receiver <b>fileName</b>
	 * @param debugger - debugger que si non nul sera sollicité de temps à autre et content information d'état d'avancement
	 * @throws IOException
	 */
	public void importStore(Debugger debugger) throws IOException {
		importStore(getXmlFileName(), true, debugger);
	}

	/**
	 * Imports a file called <b>xmlFileName</b> with a received <b>fileName</b>
	 * @param xmlFileName - file name in XML format
	 * @param emptyOnImportStart - if <b>true</b> the destination is emptied
	 * @param debugger - debugger que si non nul sera sollicité de temps à autre et content information d'état d'avancement
	 * @throws IOException
	 */
	public void importStore(String xmlFileName, boolean emptyOnImportStart, Debugger debugger) throws IOException {
		synchronized(getLockObject()) {
			// The empty step and every insert run under one lock hold, so other users never see a
			// half-imported table.
			if (emptyOnImportStart)
				empty();
			ListIterator it = new DebugListIterator(debugger, XmlProcessor.importObjects(xmlFileName));
			while (it.hasNext())
				putRecord((Record) it.next());
		}
	}

	/**
	 * Fourni le nom du fichier de la table
	 * 
	 * @return le nom du fichier de la table
	 */
	public final String getFileName() {
		return fileName;
	}

    /**
     * Fourni le nom du fichier
     * @return le nom du fichier de la table
     */
    public String toString() {
    	return getFileName();
    }

    public int getTotalFreeSpace() {
    	return record != null ? record.getTotalFreeSpace() : -1;
    }
    
    /**
     * Fourni le taille approximative d'un enregistrement en octets
     * @return le taille approximative d'un enregistrement en octets
     */
    public int getRecordSize() {
    	// Adds 4 bytes of per-record overhead to the record's own size, e.g. 60 gives 64.
    	return record != null ? 4 + record.getRecordSize() : -1;
    }
    
    /**
     * Fourni la première date de modification
     * @return la première date de modification
     */
    public long getFirstModified() {
    	return 0;
    }
    
    /**
     * Fourni la dernière date de modification
     * @return la dernière date de modification
     */
    public final long getLastModified() {
		try {
	    	return fileStorage.lastModified();
		} catch (Throwable t) {
			return 0;
		}
    }
    
    /**
     * Formate une date, ou "UNKNOWN" si elle n'est pas positive
     * @param time
     * @return la date formatée
     */
    public static String getDateTime(final long time) {
    	try {
			return time > 0 ? TextUtils.getDateTime(time) : "UNKNOWN";
    	}
    	catch(Throwable t) {
    		return t.toString();
    	}
    }

	/**
	 * Différents états de la table
	 * 
	 * @return différents états de la table
	 */
	public final String getStatus() {
		return getStatus(TextUtils.getCRLF());
	}

    /**
     * Renvoie différents états de la table
     * @param crlf
     * @return différents états de la table
     */
	public String getStatus(String crlf) {
		return "File : " + getFileName() + crlf + 
			   " File size : " + TextUtils.getNumber(length()) + " bytes" + crlf + 
			   " File type : " + fileStorage.getTypeReport() + crlf +
			   " Factory   : " + fileStorage.getFactoryReport() + crlf +
			   (Version.isDevelopment() ? " Record    : " + ClassUtils.toString(record, Record.class) + crlf : "") + 
			   " LockObject: " + getLockHashCode() + crlf +
			   " Free space: " + getTotalFreeSpace() + crlf +
			   " Rec. size : " + getRecordSize() + crlf +
			   " Last Reset: " + getDateTime(lastReset()) + crlf +
			   " First Date: " + getDateTime(getFirstModified()) + crlf + 
			   " Last  Date: " + getDateTime(getLastModified()) + crlf + 
			   " Max  Recs : " + TextUtils.getNumber(getMaxRecords()) + crlf +
			   " Tot  Recs : " + TextUtils.getNumber(getNumRecords()) + crlf +
			   " Free Recs : " + TextUtils.getNumber(getFreeRecords()) + crlf +
			   " Full Perc : " + getFullPercentage() + "%" + crlf +
			   " Modifies  : " + TextUtils.getNumber(getModCounter()) + crlf + 
			   " Init Err. : " + getInitErrors() + crlf +
			   " Cache     : " + fileStorage.getCacheReport() + crlf +
			   " Sync      : " + isSync() + crlf + 
			   " EMPTY     : " + isEmpty();
	}

    /**
     * Renvoie les différents états de la table avec des détails
     * @return les différents états de la table avec des détails
     */
    public final String getStatusExtended() {
    	return " Listeners : " + getListenersNumber() + " " + getListenersList() + TextUtils.getCRLF() +
    		   " Throwables: " + listeners.array().length + " " + listeners.toString() + TextUtils.getCRLF() +
    		   " Triggers  : " + getTriggers().length + " " + getTriggersList() + TextUtils.getCRLF();
    }
    
    /**
     * Renvoie les différents états de la table avec des détails
     * @param crlf
     * @return les différents états de la table avec des détails
     */
    public String getStatusExtended(String crlf) {
    	return " Listeners : " + getListenersNumber() + " " + getListenersList() + crlf + 
    		   " Throwables: " + listeners.array().length + " " + listeners.toString() + crlf +
    		   " Triggers  : " + getTriggers().length + " " + getTriggersList() + crlf;
    }
    
	protected final int readIndexedRecord(final int index) {
		try {
			// A positive byte count is a success, 0 means an empty slot, and an exception means an
			// error; the data lands in the shared buffer, so callers need the lock.
			return fileStorage.getRecord(index, buffer) > 0 ? READ_SUCCESS : READ_NOTHING;
		} catch(Throwable t) {
    		onThrowable(t);
			return READ_ERROR;
		}
	}

	protected final boolean readRecord(final int index) {
		return readIndexedRecord(index) == READ_SUCCESS;
	}

    /**
     * Crée les structures externes sous-jacentes au fichier du stockage.
     * Si le fichier a déjà le nombre d'enregistrements voulu, aucune action n'est effectuée.
     * 
     * @param force - si true force la création (attention, elle détruit le fichier alloué et les éventuels enregistrements qui s'y trouvent)
     * @return true si les structures externes ont été créées à partir de rien et false sinon
     */
    protected boolean recreate(boolean force) {
    	try {
	        int total = fileStorage.getTotalRecords();
	        if (total == getMaxRecords())
	            return false;
	        if (force) {
	        	fileStorage.setTotalRecords(0);
	        	onStorageDestroy();
	        	total = 0;
	        }
            fileStorage.setTotalRecords(getMaxRecords());
	        // Returns true only when the file started empty or was forcibly destroyed; growing an
	        // existing file returns false.
	        return total == 0;
    	} catch(Throwable t) {
    		onThrowable(t);
    		return false;
    	}
    }
    
    
	/**
	 * Fourni la dernière date de modification. Retourne -1 si erreur
	 * @return la dernière date de modification. Retourne -1 si erreur
	 */
	public final long lastModified() {
		try {
			return fileStorage.lastModified();
		} catch (Throwable t) {
			return -1;
		}
	}
    
    /**
     * Fourni la version de la table
     * @return la version de la table
     */
    public String getVersion() {
    	return record.getVersion();
    }
    
    /**
     * Fourni le chemin d'accès
     * @return le chemin d'accès
     */
    public String getPathName() {
    	return pathName;
    }
    
    public void setPathName(final String pathName) {
    	this.pathName = pathName;
    }
    
    /**
     * Fourni un compteur représentant le nombre de changement
     * @return un compteur représentant le nombre de changement
     */
    public int getModCounter() {
    	synchronized(getLockObject()) {
    		return fileStorage.getModCounter();
    	}
    }
    
    /**
     * Fourni la liste de triggers créés sur ce store
     * @return la liste de triggers créés sur ce store
     */
    public final Trigger[] getTriggers() {
        return triggers.array();
    }
    
    /**
     * Fourni le nombre de triggers créés sur ce store
     * @return le nombre de triggers créés sur ce store
     */
    public int getTriggersNumber() {
        return getTriggers().length;
    }
    
    /**
     * Fourni une liste textuelle des triggers enregistrés
     * @return une liste textuelle des triggers enregistrés
     */
    public String getTriggersList() {
        // The crlf variable is reused as the running result, so each trigger line is added after
        // the previous text.
        Trigger[] result = getTriggers();
        String crlf = TextUtils.getCRLF();
        for (int i = 0; i < result.length; ++i) {
            String prefix = crlf + "   ";
            String triggerName = prefix + triggerSandBox.getName(result[i]);
            String triggerType = triggerName + " --> ";
            String trig = triggerType + result[i];
            crlf = trig + TextUtils.getCRLF();
        }
        return crlf;
    }
    
    /**
     * Any failure is mapped to -1, which isValidTableCode rejects, so trigger operations quietly
     * do nothing for such stores.
     */
    private int getLocalTableCode() {
        try {
            return getTableCode();
        }
        catch(Throwable t) {
            return -1;
        }
    }
    
    public static boolean isValidTableCode(int tableCode) {
        return tableCode >= 0 && tableCode < TableCodes.tables.length;
    }
    
    public static String getTableName(int tableCode) {
        return isValidTableCode(tableCode) ? TableCodes.tables[tableCode].getTableName() : "[UNKNOWN:" + tableCode + "]";
    }
    
    public void addTrigger(Trigger trigger) {
        int tableCode = getLocalTableCode();
        if (isValidTableCode(tableCode)) {
            // The sandbox is told only when the list actually changed, so duplicate adds and
            // unknown removes cause no callbacks.
            if (triggers.add(trigger))
        	    triggerSandBox.onRegister(trigger, tableCode);
        }
    }
    
    public void removeTrigger(Trigger trigger) {
        int tableCode = getLocalTableCode();
        if (isValidTableCode(tableCode)) {
            if (triggers.remove(trigger))
                triggerSandBox.onUnRegister(trigger, tableCode);
    	}
    }
    
    /**
     * Notifies the triggers that this table was emptied
     */
    protected final void notifyEmpty() {
        // lastReset is stamped even if the table code is invalid and no trigger gets notified.
        lastReset = System.currentTimeMillis();
        int tableCode = getLocalTableCode();
        if (isValidTableCode(tableCode)) {
        	Trigger[] all = getTriggers();
        	for (int i=0;i<all.length;++i) {
        	    triggerSandBox.onEmpty(all[i], tableCode);
        	}
        }
    }
    
    protected void notifyInit() {
        int tableCode = getLocalTableCode();
        if (isValidTableCode(tableCode)) {
        	Trigger[] all = getTriggers();
        	for (int i=0;i<all.length;++i) {
        	    triggerSandBox.onInit(all[i], tableCode);
        	}
        }
    }
    
    protected void notifyDownload() {
    	final boolean download = isDownload();
        int tableCode = getLocalTableCode();
        if (isValidTableCode(tableCode)) {
        	Trigger[] all = getTriggers();
        	for (int i=0;i<all.length;++i) {
        		triggerSandBox.onDownload(all[i], tableCode, download);
        	}
        }
    }

    public static boolean isDatabaseEnabled() {
    	return enabled;
    }
    
    public boolean isEnabled() {
    	return isDatabaseEnabled();
    }
    
    public static void setDatabaseEnabled(boolean newEnabled) {
    	if (enabled != newEnabled) {
	    	enabled = newEnabled;
	    	if (Logger.isEnabled())
	    		Logger.initReport("DATABASE ENABLED: " + newEnabled);
    	}
    }
    
    public final Object[] getArrayKeys(KeyFilter entry) throws RemoteException {
    	return getKeys(entry).toArray();
    }
    
    
    public Collection getKeys() {
        try {
            return getKeys(null);
        }
        catch(Throwable t) {
            return new LinkedList();
        }
    }
    
    public boolean isRecordPresent(Object key) {
        try {
            return get(key) != null;
        }
        catch(Throwable t) {
            return false;
        }
    }
    
	/**
	 * Performs a query on all records in this table using the
	 * query engine.
	 * <p> 
	 * This is a **Variable Time Operation**... the query looks 
	 * at all records in this table. The times depend on the size
	 * and then vary significantly! 
	 * 
	 * @param queryText - query text  
	 * @param progress - progress indicator
	 * @return the result of the query, empty if the query text is empty
	 */
	public final Collection query(String queryText, RemoteProgressIndicator progress) throws RemoteException {
        try {
            // A null or empty query returns an empty list without loading any records.
            return queryText != null && queryText.length() > 0 ? engine.query(getRecordsList(progress), queryText) : new LinkedList();
        }
        catch(Throwable t) {
            throw Logger.getRemoteException(t);
        }
          
	}
	
	private List getRecordsList(RemoteProgressIndicator progress) throws RemoteException {
       // Every key is loaded into memory and each record fetched one at a time; keys whose record
       // has since vanished are skipped.
       Object[] all = getKeys().toArray();
        List result = new LinkedList();
        SimpleProgressIndicator sig = new SimpleProgressIndicator(progress, all.length); 
        for (int i=0;i<all.length;++i) {
        	sig.progressNotify(i);
            Record rec = get(all[i]);
            if (rec != null)
                result.add(rec);
        }
        return result;
	}
	
	private Object lockObject = null;
	
	/**
	 * The field is read into a local once, so a concurrent setLockObject cannot turn the returned
	 * value into null.
	 */
	public final Object getLockObject() {
		final Object lockObject = this.lockObject;
		return lockObject == null ? Store.this : lockObject;
	}
	
	/**
	 * Returns only after any thread that currently holds the lock has released it.
	 */
	public final void waitLock() {
		synchronized(getLockObject()) {
			
		}
	}
	
	/**
	 * This associate this store with a new lock object, with which this can be synchronized
	 * @param lockObject - new lock object 
	 */
	public final void setLockObject(Object lockObject) {
		// Passing null switches back to locking on the store itself; threads already holding the
		// old lock are not stopped by the change.
		if (lockObject != this.getLockObject()) {
			if (Logger.isEnabled())
				Logger.initReport(getTableName() + " DATABASE LOCK CHANGE FROM " + getLockHashCode() +  " TO " + DbUtils.getLockHashCode(lockObject));
			this.lockObject = lockObject;
		}
	}

	private String getLockHashCode() {
		return DbUtils.getLockHashCode(getLockObject());
	}
	
	public final void setDownload(boolean download) throws RemoteException {
		try {
			// Only downloadable tables switch modes; forced sync is turned off during a download
			// and restored from settings afterwards, and triggers are notified only on a real
			// change.
			if (isDownloadable() && this.download != download) {
				this.download = download;
				if (this.download)
		    		fileStorage.setForceSync(false);
				else
		    		fileStorage.setForceSync(StoreSettings.isForceSync());
				notifyDownload();
			}
		} catch (Throwable t) {
			throw Logger.getRemoteException(t);
		}
	}
	
	public final boolean isDownload() {
		return download;
	}
	
	/**
	 * Apply a logic to this store, synchronized using the lock object
	 * @param logic - logic data to be applied on the database
	 * @param input - the input object inserted into the logic. 
	 */
    public Object applyLogic(StoreLogic logic, final Object input) {
    	if (logic == null)
    		return null;
    	synchronized(getLockObject()) {
    		return logic.applyLogic(this, input);
    	}
    }
    
    /**
     * Retourne le trigger déclaré avec ce nom s'il est déclaré auparavant
     * @param name - nom du trigger
     * @return le trigger déclaré avec ce nom s'il est déclaré auparavant
     */
    public Trigger getTrigger(final String name) {
    	if (StringUtils.isEmptyString(name))
    		return null;
    	Trigger[] all = getTriggers();
    	for (int i=0;i<all.length;++i) {
    		if (name.equals(all[i].getName()))
    			return all[i];
    	}
    	return null;
    }
    
	public final void onThrowable(Throwable t) {
		Logger.printTrace(t);
		listeners.onThrowable(t);
	}
	
	public final boolean addExceptionListener(ThrowableListener listener) {
		return listeners.add(listener);
	}
	
	public final boolean removeExceptionListener(ThrowableListener listener) {
		return listeners.remove(listener);
	}

}
