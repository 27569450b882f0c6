package axs.field.bridge.security.esser.protocol;

import axs.field.bridge.security.esser.mapper.EsserConstants;
import axs.field.bridge.security.esser.mapper.EsserGenericSendMessage;
import axs.field.bridge.security.esser.mapper.EsserIdMapper;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The objects of an Esser panel whose status is still to be asked; the client asks one per loop
 * when no command is waiting.
 */
public class RequestStatusManager {

	private final EsserProtocol protocol;
	/**
	 * Insertion order gives oldest-first requests; a set keeps one entry for an object asked twice
	 * before its turn.
	 */
	private final Set<String> pending = new LinkedHashSet<String>();

	public RequestStatusManager(final EsserProtocol protocol) {
		this.protocol = protocol;
	}

	private static String key(final int objectType, final String acronym) {
		// e.g. type 5 and acronym "A1" give "5:A1"; next() splits at the first ':', which the int
		// part never holds.
		return objectType + ":" + acronym;
	}

	/** Asks the status of one object (the panel, a zone or an output) by its id. */
	public synchronized boolean request(final int id) {
		final EsserIdMapper mapper = protocol.getMapper();
		final String acronym = mapper.getAcronym(id);
		// An id without an acronym queues nothing.
		if (acronym == null)
			return false;
		pending.add(key(mapper.getObjectType(id), acronym));
		return true;
	}

	/** Asks the status of the objects of one type. */
	public synchronized void requestAll(final int objectType) {
		for (final String acronym : protocol.getMapper().getAcronyms(objectType))
			pending.add(key(objectType, acronym));
	}

	/** Asks the status of the panel, its zones and its outputs. */
	public synchronized void requestAll() {
		requestAll(EsserConstants.OBJECT_PANEL);
		requestAll(EsserConstants.OBJECT_ZONE);
		requestAll(EsserConstants.OBJECT_OUTPUT);
	}

	/** The status request of the next object, null when none is pending. */
	public synchronized EsserGenericSendMessage next() {
		if (pending.isEmpty())
			return null;
		// The oldest key is removed before its message is built, so it is asked only once.
		final String key = pending.iterator().next();
		pending.remove(key);
		final int sep = key.indexOf(':');
		return new EsserGenericSendMessage(EsserConstants.FUNCTION_STATUS, Integer.parseInt(key.substring(0, sep)),
				key.substring(sep + 1), (byte) 0);
	}

	public synchronized void reset() {
		pending.clear();
	}
}
