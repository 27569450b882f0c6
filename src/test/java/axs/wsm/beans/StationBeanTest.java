package axs.wsm.beans;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A template made from a station has pass parameters of its own: changing the template's font
 * size or pass width leaves the station's as they were.
 */
public class StationBeanTest {

	@Test
	public void templateChangesLeaveTheStationsPassParameters() throws Exception {
		StationBean station = new StationBean();
		station.setFontSize(12);
		station.setPassWidth(300);

		StationBean template = (StationBean) station.cloneTemplate();
		template.setFontSize(16);
		template.setPassWidth(500);

		assertEquals(12, station.getFontSize());
		assertEquals(300, station.getPassWidth());
		assertEquals(16, template.getFontSize());
	}
}
