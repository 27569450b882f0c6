/*
 * Tests CriteriaDataSourceFactory against a proxied WSM. The criteria hold an enabled condition on
 * InternalUser and a not-exists subquery on authorizedGates. The report's properties name that
 * entity and force authorizedGates to a join. The proxy keeps the criteria it receives after a
 * serialization round trip and answers one row, which the test reads before inspecting the
 * received criteria.
 */
package axs.gui.report.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import axs.gui.filters.introspector.HbOneToManyAssociation;
import axs.gui.util.BeanAccess;
import axs.xatlas.criterion.Criteria;
import axs.xatlas.criterion.Query;
import axs.xatlas.criterion.Restrictions;
import axs.xatlas.dto.CriteriaResultsDTO;
import axs.xatlas.search.SearchUserGate;
import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.design.JRDesignField;

/**
 * A criteria report's query as it reaches the WSM: a "not exists" condition on an association
 * that the report forces to a join becomes that join with the user's condition negated (the
 * correlation with the outer row dropped), the report's fields become the projection, and the
 * query crosses to the WSM serialized; the rows it returns fill the fields. A report naming an
 * entity class that does not exist is refused.
 */
public class CriteriaDataSourceFactoryTest {

	/**
	 * A report with one field, name, and the two properties that ReportProperties reads: the
	 * entity class name and the association to join.
	 */
	private static JasperReport report(String entity) throws Exception {
		String jrxml = "<jasperReport xmlns=\"http://jasperreports.sourceforge.net/jasperreports\" name=\"Users\">"
				+ "<property name=\"axs.datasource.entity\" value=\"" + entity + "\"/>"
				+ "<property name=\"axs.datasource.join\" value=\"authorizedGates\"/>"
				+ "<field name=\"name\" class=\"java.lang.String\"/></jasperReport>";
		return JasperCompileManager.compileReport(new ByteArrayInputStream(jrxml.getBytes(StandardCharsets.UTF_8)));
	}

	@Test
	public void notExistsJoinIsNegatedAndSentSerialized() throws Exception {
		List<Criteria> received = new ArrayList<>();
		BeanAccess wsm = (BeanAccess) Proxy.newProxyInstance(BeanAccess.class.getClassLoader(), new Class<?>[] { BeanAccess.class },
				(proxy, method, args) -> {
					if (!method.getName().equals("findByCriteria")) {
						throw new UnsupportedOperationException(method.getName());
					}
					// Writing and reading back args[0] fails the test if any part of the criteria
					// is not serializable, and the copy kept is what the WSM would get.
					ByteArrayOutputStream bytes = new ByteArrayOutputStream();
					try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
						out.writeObject(args[0]);
					}
					received.add((Criteria) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject());
					// One row whose values follow the projection: a single value for the single
					// field, name.
					return Collections.singletonList(new CriteriaResultsDTO(new Object[] { "Rossi" }));
				});

		Criteria criteria = Query.criteriaFor(axs.xatlas.InternalUser.class);
		criteria.setAlias("u");
		criteria.add(Restrictions.eq("enabled", true));
		criteria.add(new HbOneToManyAssociation(SearchUserGate.class, "authorizedObject", "gateId")
				.getNotExistsSubqueryExpression("authorizedGates", "g", "u", Restrictions.eq("gateId", 7)));

		JRDataSource rows = CriteriaDataSourceFactory.getFor(wsm, ReportProperties.extract(report("axs.xatlas.InternalUser")), criteria)
				.getDataSource();
		assertTrue(rows.next());
		// getFieldValue looks the value up by the field's name, so an anonymous field with only
		// its name set is enough.
		assertEquals("Rossi", rows.getFieldValue(new JRDesignField() {
			{
				setName("name");
			}
		}));
		assertFalse(rows.next());

		Criteria sent = received.get(0);
		assertEquals(axs.xatlas.InternalUser.class, sent.getEntity());
		// The not-exists expression is gone from the top level; only the enabled condition remains
		// there.
		assertEquals(Collections.singletonList(Restrictions.eq("enabled", true)), sent.getCriterions());
		assertEquals(1, sent.getSubcriteria().size());
		assertEquals("authorizedGates", sent.getSubcriteria().get(0).getAssociationPath());
		assertEquals("g", sent.getSubcriteria().get(0).getAlias());
		// Inside the join the user's condition is negated, so eq becomes ne, and no correlation to
		// alias u is left.
		assertEquals(Collections.singletonList(Restrictions.ne("gateId", 7)), sent.getSubcriteria().get(0).getCriterions());
		assertEquals("[name]", sent.getProjection().toString());

		try {
			// Extraction itself refuses an entity class that does not exist.
			ReportProperties.extract(report("axs.xatlas.NoSuchEntity"));
			fail("a report on a class that does not exist must be refused");
		} catch (IllegalArgumentException expected) {
		}
	}
}
