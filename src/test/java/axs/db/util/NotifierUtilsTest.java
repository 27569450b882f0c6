package axs.db.util;

import static org.junit.Assert.assertEquals;

import axs.object.beans.CeiBean;
import axs.util.ByteStore;

import org.junit.Test;

/** A status bit with a configured alarm id raises that id, kept with the bean's other event settings. */
public class NotifierUtilsTest {

    @Test
    public void configuredAlarmIdTakesThePlaceOfTheEventId() {
        final CeiBean configured = new CeiBean();
        configured.setId(5);
        // Marshalled and read back, so the alarm id comes from the stored form and not from the
        // object that was configured.
        configured.setEventAlarmId("0,0,0,700");
        final ByteStore store = new ByteStore(configured.getBeanSize());
        configured.marshal(store);
        final CeiBean bean = new CeiBean();
        bean.unmarshal(store.rewind());

        // Entry 3 of "0,0,0,700" is 700. Entry 2 is 0 and gives no alarm id, so the event id 12 is
        // kept.
        assertEquals(700, NotifierUtils.getGenericEvent(null, "test", bean, 3, (short) 12, true).getAlarmId());
        assertEquals(12, NotifierUtils.getGenericEvent(null, "test", bean, 2, (short) 12, true).getAlarmId());
    }
}
