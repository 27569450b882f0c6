/*
 * Builds one ChorusMaster per numbered master group of the exporter settings and runs them for as
 * long as this thread runs. It also sums their pending counts and reports and passes stopCollect
 * on to each of them.
 */
package axs.field.bridge.export;

import axs.db.daemon.RecordSender;
import axs.util.properties.Properties;
import axs.util.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Exports the transactions of this Field Manager to outside Chorus masters (see ChorusMaster),
 * one per "master.N" group of exporter.properties.
 */
public class LegacyExporter extends BaseServiceThread implements RecordSender {

    private static final int CHECK_MILLIS = 1000;

    private final int netDeviceId;
    private final List<ChorusMaster> masters = new ArrayList<>();

    public LegacyExporter(int netDeviceId) {
        this.netDeviceId = netDeviceId;
        Properties p = MasterLogic.props();
        // Groups are read from 1 upward and the first one without an ip ends the list, so with
        // only master.1 and master.3 set, just master.1 is used. Port defaults to 3001, address to
        // the group number and slaves to none.
        for (int n = 1; ; n++) {
            String ip = p.get("master." + n + ".ip", (String) null);
            if (ip == null) break;
            masters.add(new ChorusMaster(new ChorusMaster.Configuration(ip, p.get("master." + n + ".port", 3001),
                    p.get("master." + n + ".address", n), p.get("master." + n + ".slaves", ""))));
        }
    }

    @Override
    public void run() {
        for (ChorusMaster m : masters) m.startup();
        while (!isFinished()) ThreadUtils.suspend(CHECK_MILLIS);
        for (ChorusMaster m : masters) m.shutdown();
    }

    @Override
    public int getToSend() {
        int n = 0;
        for (ChorusMaster m : masters) n += m.getToSend();
        return n;
    }

    @Override
    public String getReport() {
        StringBuilder b = new StringBuilder("LegacyExporter[" + netDeviceId + "]");
        for (ChorusMaster m : masters) b.append(' ').append(m.getReport());
        return b.toString();
    }

    @Override
    public void stopCollect() {
        for (ChorusMaster m : masters) m.stopCollect();
    }
}
