/*
 * Runs FMCreator twice against an in-memory ClientService reached through a local HTTP server,
 * then checks the beans it wrote. The server reads each request body as a serialized
 * RemoteInvocation, invokes it on the service and sends back a serialized RemoteInvocationResult
 * holding the return value or the thrown exception. The test and the server's handler thread share
 * one bean map, whose ids come from its size. The first run must add eight beans to the three
 * seeded ones. The second run must keep FM0001 enabled, and each FM, gate, terminal and reader
 * must chain by parent id.
 */
package axs.client.robot.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import axs.client.http.RemoteInvocation;
import axs.client.http.RemoteInvocationResult;
import axs.wsm.beans.CardFormatBean;
import axs.wsm.beans.ExtAxsBean;
import axs.wsm.beans.ExtCoreBean;
import axs.wsm.beans.OperatorBean;
import axs.wsm.beans.SiteBean;
import axs.wsm.beans.WsmBean;
import axs.wsm.data.query.Filter;
import axs.wsm.data.query.ObjectNameFilter;
import axs.wsm.descriptor.BaseDescriptor;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/**
 * FMCreator, run against the WSM's client service over HTTP, writes each FM with its gate,
 * terminal and reader, each under the one before.
 */
public class FMCreatorTest {

	/** The WSM's end of the client service: the beans it holds, by id. */
	public static class ClientService {
		/**
		 * Kept in insertion order, so named() returns the earliest matching bean and
		 * readBean(type, filter) returns matches in the order they were written.
		 */
		final Map<Integer, ExtCoreBean> beans = new LinkedHashMap<>();

		/**
		 * Session calls return fixed values: login gives 0, isConnected gives true and logout
		 * gives true, whatever password is passed.
		 */
		public Object createManager(String operator, String mac) { return null; }
		public OperatorBean getOperator() { return new OperatorBean(); }
		public int login(String password) { return 0; }
		public Object getProfile() { return null; }
		public Object getVisibility() { return null; }
		public boolean isConnected() { return true; }
		public boolean logout() { return true; }

		/**
		 * Matches on both type and exact name, casting the filter to ObjectNameFilter, so any
		 * other Filter kind throws ClassCastException; no match gives an empty list.
		 */
		public Collection<ExtCoreBean> readBean(short type, Filter filter) {
			Collection<ExtCoreBean> found = new ArrayList<>();
			for (ExtCoreBean b : beans.values())
				if (b.getType() == type && b.getName().equals(((ObjectNameFilter) filter).getName()))
					found.add(b);
			return found;
		}

		/**
		 * The type argument is ignored, and an unknown id returns null.
		 */
		public ExtCoreBean readBean(int id, short type) { return beans.get(id); }

		/**
		 * Each write takes size + 1 as its id: with three beans stored, the next bean gets id 4. A
		 * bean written twice gets a new id and a second map entry.
		 */
		public BaseDescriptor writeBean(ExtCoreBean bean) {
			bean.setId(beans.size() + 1);
			beans.put(bean.getId(), bean);
			return bean;
		}

		/**
		 * The cast means any bean of this name that is not an ExtAxsBean fails with
		 * ClassCastException.
		 */
		ExtAxsBean named(String name) {
			for (ExtCoreBean b : beans.values())
				if (b.getName().equals(name))
					return (ExtAxsBean) b;
			throw new AssertionError(name + " not written");
		}
	}

	@Test
	public void writesEachFieldManagerWithItsGateAndTerminal() throws Exception {
		// The seeds get ids 1, 2 and 3 in this order, so the WSM bean is id 1, the parent checked
		// for each FM below. Names are set after writing because the map holds the same objects.
		ClientService wsm = new ClientService();
		((ExtCoreBean) wsm.writeBean(new WsmBean())).setName("WSM");
		((ExtCoreBean) wsm.writeBean(new SiteBean())).setName("DfltSite");
		((ExtCoreBean) wsm.writeBean(new CardFormatBean())).setName("DfltMifareFormat");
		// Port 0 picks a free port, which is read back to build the URI.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			RemoteInvocationResult result;
			try {
				// A failure while reading the call or inside the invoked method becomes the
				// result's exception, so the client gets a reply rather than a broken exchange.
				Object call = new ObjectInputStream(exchange.getRequestBody()).readObject();
				result = new RemoteInvocationResult(((RemoteInvocation) call).invoke(wsm));
			} catch (Exception e) {
				result = new RemoteInvocationResult(e);
			}
			// Serialized into a buffer first so its exact length can go in the headers before the
			// body.
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			new ObjectOutputStream(bytes).writeObject(result);
			exchange.sendResponseHeaders(200, bytes.size());
			exchange.getResponseBody().write(bytes.toByteArray());
			exchange.close();
		});
		server.start();
		try {
			URI uri = URI.create("http://127.0.0.1:" + server.getAddress().getPort() + "/wsm/");
			FMCreator creator = new FMCreator(new String[] { "-number:2", "-sleep.time:1", "-host:127.0.0.1" });
			assertTrue(creator.run(uri, "admin", "admin"));
			assertEquals(3 + 8, wsm.beans.size());
			// Changed directly in the map between runs, so the second run shows whether it
			// overwrites an existing bean's enabled flag.
			wsm.named("FM0001").setEnabled(true);
			assertTrue(new FMCreator(new String[] { "-number:2", "-sleep.time:1", "-host:127.0.0.1" }).run(uri, "admin", "admin"));
			for (ExtCoreBean b : wsm.beans.values())
				assertTrue("a rerun keeps the enabled state", !b.getName().equals("FM0001") || ((ExtAxsBean) b).isEnabled());
		} finally {
			server.stop(0);
		}
		// For each of the two numbers: the FM has type 3 and parent id 1, and the gate, terminal
		// and reader each have the previous bean's id as parent.
		for (String n : new String[] { "0001", "0002" }) {
			ExtAxsBean fm = wsm.named("FM" + n);
			assertEquals(3, fm.getType());
			assertEquals(1, fm.getParentId());
			ExtAxsBean gate = wsm.named("GATE" + n);
			assertEquals(fm.getId(), gate.getParentId());
			ExtAxsBean terminal = wsm.named("TERMINAL" + n);
			assertEquals(gate.getId(), terminal.getParentId());
			assertEquals(terminal.getId(), wsm.named("READER" + n).getParentId());
		}
	}
}
