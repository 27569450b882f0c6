package axs.field.bridge.http;

import axs.interfaces.ExtendedDebugger;
import axs.util.ArrayUtils;
import axs.util.MainLib;
import axs.util.TextUtils;
import axs.util.URLManager;
import axs.util.logger.Logger;
import axs.util.webserver.FinishableUrlManager;

import java.util.Map;
import java.util.TreeMap;

/**
 * Reference-counts users by integer key; the first key creates and registers the URL managers and
 * the last removal unregisters them.
 */
public class HttpServerConfigurator {
	private final ExtendedDebugger logger;
	/**
	 * Guarded by synchronizing on this map, which also covers the managers field.
	 */
	private final Map<Integer, URLManagerCreator> objects = new TreeMap<Integer, URLManagerCreator>();
	private URLManager[] managers;

	public HttpServerConfigurator() {
		// Default
		this(null);
	}
	
	public HttpServerConfigurator(String name) {
		// Create/Store the debugger
		logger = Logger.getDebugger(TextUtils.isEmpty(name) ? TextUtils.getName(this) : name);
	}

	/**
	 * A duplicate or null key is refused; only the creator given with the first key is used to
	 * create managers.
	 */
	public boolean add(Integer current, URLManagerCreator creator) {
		// Check
		if (current == null) return false;
		
		synchronized (objects) {
			// Check current key
			if (objects.containsKey(current)) {
				// Log the error
				logger.error("Already present: " + current);
				
				// Report error
				return false;
			}
	
			// Put object
			objects.put(current, creator);
			
			// Log
			logger.debug("Added: " + current + " (size=" + objects.size() + ")");
	
			// First object added, let's start
			if (objects.size() == 1) {
				// Do not create managers two times
				if (managers == null) {
					// Load the list
					FinishableUrlManager fum = MainLib.getFinishableUrlManager();
					// If the server or creator is missing, the key still counts as added but no
					// managers are created.
					if (fum == null) logger.error("No http server found on add!");
					else if (creator == null) logger.error("No creator is present!");
					else {
						// Create
						managers = creator.create(fum);
						
						// Add
						for (int i = 0; i < managers.length; ++i) fum.addURLManager(managers[i]);
						
						// Log
						logger.debug("Managers added: " + ArrayUtils.toString(managers, false, false));
						
						// On add
						onAdd();
					}
				} else logger.debug("Managers already present: " + ArrayUtils.toString(managers, false, false));
			}
			
			// report success
			return true;
		}
	}
	
	/**
	 * Removing the last key unregisters the managers and clears them, even when no server is
	 * found.
	 */
	public boolean remove(Integer finish) {
		// Check
		if (finish == null) return false;

		synchronized (objects) {
			// Remove
			if (objects.size() == 0 || !objects.containsKey(finish)) {
				// Log error
				logger.error("Unable to remove: " + finish);
				
				// Error: report error
				return false;
			}
			
			// Remove object
			URLManagerCreator reply = objects.remove(finish);
			
			// Log
			logger.debug("Removed(" + finish + "): " + reply);
			
			// Was it the last one?
			if (objects.size() == 0) {
				// Stop server if needed
				if (managers != null) {
					// On remove
					onRemove();
					
					// Load the list
					FinishableUrlManager fum = MainLib.getFinishableUrlManager();
					if (fum == null) logger.error("No http server found on remove!");
					else {
						// Remove
						for (int i = 0; i < managers.length; ++i) fum.removeURLManager(managers[i]);
						
						// Log
						logger.debug("Managers removed: " + ArrayUtils.toString(managers, false, false));
					}
				}
				
				// Clean
				managers = null;
			} else logger.debug("Size on remove is " + objects.size());
			
			// report success
			return true;
		}
	}
	
	protected void onAdd() {
		// Nothing to do
	}
	
	protected void onRemove() {
		// Nothing to do
	}
}
