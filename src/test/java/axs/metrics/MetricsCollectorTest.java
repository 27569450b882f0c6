/*
 * Runs MetricsCollector as a separate program in a temporary folder and waits for it to exit. The
 * folder holds two subproject folders with methods.csv files. The test then checks the sums it
 * prints and the index.html it writes. Worked numbers: OrangeLink gives 120 + 30 = 150 once the
 * header and the eight-column line are skipped, OrangeLinkWSM gives 7, and the total is 157.
 */
package axs.metrics;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import axs.proto.Programs;

/**
 * MetricsCollector's main sums the lines of code (the eighth column) of each subproject's
 * methods.csv, skipping the header and short lines, and writes the index page with the total.
 */
public class MetricsCollectorTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private final Programs programs = new Programs();

	@After
	public void stop() {
		programs.close();
	}

	@Test(timeout = 60000)
	public void linesOfCodeAreSummedIntoTheIndex() throws Exception {
		Programs.write(dir.newFolder("OrangeLink"), "methods.csv", "package,class,method,a,b,c,d,LOCm,e\n"
				+ "axs,A,run,0,0,0,0,120,0\n"
				+ "axs,A,stop,0,0,0,0,30,0\n"
				+ "axs,A,short,0,0,0,0,999\n");
		// This file has no header line, so its one row counts.
		Programs.write(dir.newFolder("OrangeLinkWSM"), "methods.csv", "axs,B,run,0,0,0,0,7,0\n");
		Programs.Program p = programs.start(dir.getRoot(), MetricsCollector.class.getName());
		p.process.waitFor();
		// JetJNLP has no folder here and is still listed, with 0.
		assertTrue(p.output(), p.await(5000, "OrangeLink,150", "OrangeLinkWSM,7", "JetJNLP,0", "Total,157"));
		String index = new String(Files.readAllBytes(new File(dir.getRoot(), "index.html").toPath()), "ISO-8859-1");
		assertTrue(index, index.contains("<A HREF=\"OrangeLink/index.html\">OrangeLink</A></P></TD>\n<TD><P ALIGN=CENTER>150<"));
		assertTrue(index, index.contains("TOTALE</P></TD>\n<TD><P ALIGN=CENTER>157<"));
	}
}
