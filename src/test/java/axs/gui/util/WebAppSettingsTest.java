package axs.gui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import axs.wsm.beans.ConfigurationBean;

/**
 * The web application's settings go into the configuration bean the WSM stores and come back
 * from it; a setting missing from the bean, or no number where one is wanted, gives its default.
 */
public class WebAppSettingsTest {

	@Test
	public void settingsGoToTheBeanAndBack() {
		WebAppSettings settings = new WebAppSettings();
		settings.setTerminalActivityThresholdGreen(3);
		settings.setgetMaxNumberOfActiveCamera(5);
		// A newline, non-ASCII letters and '=' in the value must all survive the round trip
		// through the properties text.
		settings.setReservationConfirmMessage("Confermi la prenotazione?\nGià registrato = sì");

		ConfigurationBean bean = settings.createBean();
		assertEquals("*WEB_APP_CFG", bean.getName());
		assertEquals(WebAppSettings.WEB_APP_CFG_TAG, bean.getTag());
		assertEquals(ConfigurationSettings.CONFIGURATIONS, bean.getConfigType());
		assertTrue(bean.getContents(), bean.getContents().contains("TerminalActivity.threshold.days.green=3"));

		// An unparsable page size is appended, so its default of 500 must come back.
		bean.setContents(bean.getContents() + "paginator.pageSize.transaction=many\n");
		WebAppSettings back = new WebAppSettings(bean);
		assertEquals(3, back.getTerminalActivityThresholdGreen());
		assertEquals(5, back.getMaxNumberOfActiveCamera());
		assertEquals("Confermi la prenotazione?\nGià registrato = sì", back.getReservationConfirmMessage());
		// The yellow threshold was never set, so its default of 1 comes back.
		assertEquals(1, back.getTerminalActivityThresholdYellow());
		assertEquals(500, back.getPaginatorPageSizeTransaction());
	}
}
