/*
 * Tests CommonReportBuilder filling a compiled report from beans, and provides session(), a
 * proxied BeanAccess that other GUI tests reuse. The test compiles a small Visitors report and
 * saves it as data/reports/Visitors.jasper in a temporary folder. It then puts that folder on the
 * thread's context class loader, so the builder can load the report by name. The printed texts
 * must show the translated title label with the operator, one detail row per bean and the summary
 * total that the builder supplies.
 */
package axs.gui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import axs.gui.managers.ILocalizedResourceManager;
import axs.gui.util.BeanAccess;
import axs.wsm.beans.OperatorBean;
import axs.wsm.beans.VisitorBean;
import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.util.JRSaver;

/**
 * A GUI application prints a report of the application's (data/reports/NAME.jasper on its class
 * path) filled from beans: one row a bean, with the operator, the number of rows and the
 * translated labels that the builder adds; a report without a name is refused.
 */
public class CommonReportBuilderTest {

	/**
	 * A title that joins the operatorLabel resource with the operator parameter, one detail row
	 * per bean built from lastname and society, and a summary that prints the total parameter.
	 */
	private static final String JRXML = "<jasperReport xmlns=\"http://jasperreports.sourceforge.net/jasperreports\""
			+ " name=\"Visitors\" pageWidth=\"595\" pageHeight=\"842\" columnWidth=\"555\" leftMargin=\"20\" rightMargin=\"20\""
			+ " topMargin=\"20\" bottomMargin=\"20\">"
			+ "<parameter name=\"operator\" class=\"java.lang.String\"/><parameter name=\"total\" class=\"java.lang.String\"/>"
			+ "<field name=\"lastname\" class=\"java.lang.String\"/><field name=\"society\" class=\"java.lang.String\"/>"
			+ "<title><band height=\"20\"><textField><reportElement x=\"0\" y=\"0\" width=\"555\" height=\"20\"/>"
			+ "<textFieldExpression><![CDATA[$R{operatorLabel} + \" \" + $P{operator}]]></textFieldExpression></textField></band></title>"
			+ "<detail><band height=\"20\"><textField><reportElement x=\"0\" y=\"0\" width=\"555\" height=\"20\"/>"
			+ "<textFieldExpression><![CDATA[$F{lastname} + \" (\" + $F{society} + \")\"]]></textFieldExpression></textField></band></detail>"
			+ "<summary><band height=\"20\"><textField><reportElement x=\"0\" y=\"0\" width=\"555\" height=\"20\"/>"
			+ "<textFieldExpression><![CDATA[$P{total}]]></textFieldExpression></textField></band></summary></jasperReport>";

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/** The translations and session of the GUI application, as it hands them to the library. */
	public static BeanAccess session(Map<String, String> translations, OperatorBean operator) {
		// Translations come only from the map. getString returns the text, or the key wrapped in
		// exclamation marks when it is missing, so an untranslated label shows up in the output.
		// asBundle exposes the same map as a resource bundle for $R{...} expressions.
		ILocalizedResourceManager resources = (ILocalizedResourceManager) Proxy.newProxyInstance(
				ILocalizedResourceManager.class.getClassLoader(), new Class<?>[] { ILocalizedResourceManager.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "getString":
						return translations.getOrDefault((String) args[0], "!" + args[0] + "!");
					case "isTranslated":
						return translations.containsKey(args[0]);
					case "asBundle":
						return new java.util.ListResourceBundle() {
							@Override
							protected Object[][] getContents() {
								return translations.entrySet().stream().map(e -> new Object[] { e.getKey(), e.getValue() })
										.toArray(Object[][]::new);
							}
						};
					default:
						throw new UnsupportedOperationException(method.getName());
					}
				});
		// A fixed locale, time zone and clock (1700000000000 ms) keep anything the library derives
		// from them the same on every run. The station is null, and any other method throws with
		// its name.
		return (BeanAccess) Proxy.newProxyInstance(BeanAccess.class.getClassLoader(), new Class<?>[] { BeanAccess.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "getResources":
						return resources;
					case "getLocale":
						return Locale.ITALY;
					case "getTimeZone":
						return TimeZone.getTimeZone("Europe/Rome");
					case "getOperator":
						return operator;
					case "getStation":
						return null;
					case "currentTimeMillis":
						return 1700000000000L;
					default:
						throw new UnsupportedOperationException(method.getName());
					}
				});
	}

	private static VisitorBean visitor(String lastname, String society) {
		VisitorBean v = new VisitorBean();
		v.setLastname(lastname);
		v.setSociety(society);
		return v;
	}

	@Test
	public void reportIsFilledFromBeans() throws Exception {
		File reports = dir.newFolder("data", "reports");
		JRSaver.saveObject(JasperCompileManager.compileReport(new ByteArrayInputStream(JRXML.getBytes(StandardCharsets.UTF_8))),
				new File(reports, "Visitors.jasper"));
		OperatorBean operator = new OperatorBean();
		operator.setName("admin");
		BeanAccess access = session(Collections.singletonMap("operatorLabel", "Operatore:"), operator);

		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		// The parent keeps the current loader, so classes still resolve; the new root adds the
		// folder holding data/reports/Visitors.jasper.
		Thread.currentThread().setContextClassLoader(new URLClassLoader(new URL[] { dir.getRoot().toURI().toURL() }, loader));
		try {
			JasperPrint print = CommonReportBuilder.fromAccess(access).report("Visitors")
					.print(Arrays.asList(visitor("Rossi", "ACME"), visitor("Bianchi", "Initech")), null);
			List<String> texts = new ArrayList<>();
			for (JRPrintPage page : print.getPages()) {
				for (JRPrintElement element : page.getElements()) {
					// Every element of this report is a text field, so the cast holds here.
					texts.add(((JRPrintText) element).getFullText());
				}
			}
			// The title, then the two rows in bean order, then the total: "2" is the number of
			// beans, printed from the total parameter.
			assertEquals(Arrays.asList("Operatore: admin", "Rossi (ACME)", "Bianchi (Initech)", "2"), texts);
			try {
				CommonReportBuilder.fromAccess(access).report(null);
				fail("a report without a name must be refused");
			} catch (NullPointerException expected) {
			}
		} finally {
			// The loader is restored even when an assertion fails, so later tests do not load from
			// a deleted temporary folder.
			Thread.currentThread().setContextClassLoader(loader);
		}
	}
}
