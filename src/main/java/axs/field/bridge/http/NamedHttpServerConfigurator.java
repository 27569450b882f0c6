package axs.field.bridge.http;

import axs.interfaces.Debugger;
import axs.util.TextUtils;
import axs.util.message.TimedMessageReceiver;

import java.util.Map;
import java.util.TreeMap;

/**
 * Adds a name-to-receiver registry on top of the key counting.
 */
public class NamedHttpServerConfigurator extends HttpServerConfigurator {
	private final Map<String, TimedMessageReceiver> map = new TreeMap<String, TimedMessageReceiver>();
	
	public NamedHttpServerConfigurator() {
		// Default
		this(null);
	}
	
	public NamedHttpServerConfigurator(String name) {
		// Super
		super(name);
	}

	/**
	 * The map lock is taken before the base lock inside add(), so both always nest in this order.
	 * A name already in use is replaced and the old receiver only logged.
	 */
	public boolean addObject(Debugger logger, Integer current, URLManagerCreator creator, String name, TimedMessageReceiver object) {
		// check name
		if (TextUtils.isEmpty(name)) return false;
		
		// Add to the list in a synchronized way
		synchronized (map) {
			// Try to add(we're using the object as unique counter)
			if (add(current, creator)) {
				// Add
				TimedMessageReceiver o = map.put(name, object); 
				
				// Something already present?
				if (o != null) logger.error("DROPPED[" + name + "]: " + o);
				
				// Success
				return true;
			}
			
			// Error
			return false;
		}
	}
	
	/**
	 * The stored receiver is compared by reference; on a mismatch nothing is removed and the key
	 * stays counted.
	 */
	public boolean removeObject(Debugger logger, Integer current, String name, TimedMessageReceiver finish) {
		// Check name
		if (TextUtils.isEmpty(name)) return false;
		
		// Remove from the list in a synchronized way
		synchronized (map) {
			// The object to be removed
			TimedMessageReceiver omap = map.get(name);
			
			// Check if it is the same as the one to remove
			if (omap == finish) {
				// Remove from the list
				map.remove(name);
				
				// Now attempt to remove also from the list of objects
				return remove(current);
			}
			
			// Not equals? Log the error
			logger.error("UNABLE TO REMOVE[" + name + "," + finish + "]: " + omap);

			// Error
			return false;
		}
	}
	
	public TimedMessageReceiver get(Debugger logger, String key) {
		// Check name
		if (TextUtils.isEmpty(key)) return null;
		
		// Load
		synchronized (map) {
			// In a syncronized environment, return the object
			return map.get(key);
		}
	}

}
