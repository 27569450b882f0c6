/*
 * Chains request processors in insertion order. process asks each one in turn and returns the
 * first non-null reply, so earlier processors shadow later ones. Adds and removes are logged
 * through the wrapped debugger, and null processors are ignored.
 */
package axs.field.bridge.http;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

import java.util.LinkedList;
import java.util.List;

public class HttpRequestProcessorList extends ProxyDebugger implements HttpRequestMessageProcessor {
	private final List<HttpRequestMessageProcessor> list = new LinkedList<HttpRequestMessageProcessor>();

	public HttpRequestProcessorList(Debugger d) {
		// Super
		super(d);
	}
	
	public boolean isEmpty() {
		return list.isEmpty();
	}
	
	/**
	 * Returns the first registered processor that is an instance of the class, subclasses
	 * included, or null.
	 */
	public HttpRequestMessageProcessor byClass(Class<?> clazz) {
		// Loop
		for (HttpRequestMessageProcessor p :  list) if (clazz.isInstance(p)) return p;
		
		// Not found
		return null;
	}
	
	public HttpRequestProcessorList add(HttpRequestMessageProcessor p) {
		if (p != null) {
			if (list.add(p)) debug("ADDED: " + p);
			else error("ADD FAILED: " + p);
		}
		return this;
	}

	public HttpRequestProcessorList remove(HttpRequestMessageProcessor p) {
		if (p != null) {
			if (list.remove(p)) debug("REMOVED: " + p);
			else error("REMOVE FAILED: " + p);
		}
		return this;
	}

	public HttpRequestProcessorList clear() {
		debug("clear(" + list + ")");
		list.clear();
		return this;
	}
	
	/**
	 * A null message yields null without consulting any processor.
	 */
	@Override
	public Object process(HttpRequestMessage m) {
		// Trivial
		if (m == null) return null;

		// Loop
		for (HttpRequestMessageProcessor p : list) {
			// Ask for reply
			Object ret = p.process(m);
			
			// Something received
			if (ret != null) return ret;
		}

		// Nothing received
		return null;
	}
}
