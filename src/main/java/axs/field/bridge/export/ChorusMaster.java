/*
 * Serves an outside master over one connection, answering as each slave address listed in its
 * configuration. Each slave has a store holding the transactions of one terminal, and the master's
 * frames read, count and mark that store. A single loop first lets every store check the database
 * (until stopCollect), then takes at most one request, answers it and pauses. Frames for addresses
 * that are not configured get no answer.
 */
package axs.field.bridge.export;

import axs.db.Transaction;
import axs.db.store.Database;
import axs.field.bridge.tty1.GenericTty1Msg;
import axs.field.bridge.tty1.TTY1Constants;
import axs.field.bridge.tty1.TTY1Utils;
import axs.interfaces.Debugger;
import axs.field.bridge.legacy.MsgUtils;
import axs.util.ByteStore;
import axs.util.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Plays the Chorus terminals of some slave addresses towards an outside master connected on a
 * TCP port: the master polls a slave with a status request ('N'), which tells whether
 * transactions wait ('2') or not ('0'), asks a transaction ('G'), answered by 'I' with
 * "yyyyMMdd,HHmmss,direction,result,card", and acks it ('K'), which marks it sent.
 */
class ChorusMaster extends BaseServiceThread {

    private static final int SLEEP_CONNECTED = 200;
    private static final int SLEEP_DISCONNECTED = 1000;

    /**
     * The slave addresses served and the terminal each one stands for.
     */
    static final class SlaveConfiguration {
        private final Map<Integer, Integer> terminals = new LinkedHashMap<>();

        /**
         * "1:10, 2:20" becomes 1→10 and 2→20, in that order. Entries without exactly one ':' are
         * skipped, a repeated address keeps the last terminal, and a non-numeric part throws
         * NumberFormatException.
         */
        SlaveConfiguration(String slaves) {
            if (slaves != null) {
                for (String pair : slaves.split(",")) {
                    String[] p = pair.trim().split(":");
                    if (p.length == 2) terminals.put(Integer.valueOf(p[0].trim()), Integer.valueOf(p[1].trim()));
                }
            }
        }

        boolean isValidAddress(int address) {
            return terminals.containsKey(address);
        }

        Map<Integer, Integer> getTerminals() {
            return terminals;
        }
    }

    static final class Configuration {
        final String ip;
        final int port;
        final int address;
        final SlaveConfiguration slaveConfiguration;

        Configuration(String ip, int port, int address, String slaves) {
            this.ip = ip;
            this.port = port;
            this.address = address;
            this.slaveConfiguration = new SlaveConfiguration(slaves);
        }

        @Override
        public String toString() {
            return ip + ":" + port + "@" + address + slaveConfiguration.getTerminals();
        }
    }

    /**
     * A reply frame: code and text data, extended crc.
     */
    private static final class ReplyMsg extends GenericTty1Msg {
        private final byte code;
        private final String data;

        ReplyMsg(byte code, String data) {
            this.code = code;
            this.data = data;
        }

        @Override
        public int getDataMessage(byte[] buffer, int pos) {
            return MsgUtils.addStr(buffer, pos, data);
        }

        @Override
        public byte getCodeMessage() {
            return code;
        }

        @Override
        public int getDataLenght() {
            // Counted in chars of the text.
            return data.length();
        }

        @Override
        public byte[] getReply() {
            return DONT_CARE_REPLY_ARRAY;
        }

        @Override
        public boolean useExtendedCrc() {
            return true;
        }
    }

    final Debugger debugger;
    final Configuration configuration;
    private final Map<Integer, QueueStoreAlias> aliases = new LinkedHashMap<>();
    private final ConnectionManager connection;
    /**
     * Volatile so that a stopCollect made from another thread is seen by the run loop.
     */
    private volatile boolean collect = true;

    ChorusMaster(Configuration configuration) {
        this.configuration = configuration;
        this.debugger = Logger.getDebugger("Exporter." + configuration.address);
        for (Map.Entry<Integer, Integer> e : configuration.slaveConfiguration.getTerminals().entrySet())
            aliases.put(e.getKey(), new QueueStoreAlias(debugger, e.getValue(), e.getKey()));
        this.connection = new ConnectionManager(this);
    }

    @Override
    protected int getAddress() {
        return configuration.address;
    }

    void stopCollect() {
        collect = false;
    }

    /**
     * Sum of the transactions still to be marked across all slaves.
     */
    int getToSend() {
        int n = 0;
        for (QueueStoreAlias alias : aliases.values()) n += alias.store.getToMark();
        return n;
    }

    String getReport() {
        return configuration + connection.getReport() + aliases.values();
    }

    @Override
    public void run() {
        while (!isFinished()) {
            try {
                if (collect) {
                    // Each check is given a transaction from the database. A failure here skips
                    // request handling for this pass, is logged, and the loop goes on.
                    for (QueueStoreAlias alias : aliases.values()) alias.check(Database.get().transaction());
                }
                if (connection.open()) {
                    ByteStore request = connection.receive(false);
                    if (request != null) handle(request);
                }
                // Passes both pauses, 200 ms for connected and 1000 ms for disconnected, and
                // leaves the choice between them to the connection.
                connection.controlledSleep(SLEEP_CONNECTED, SLEEP_DISCONNECTED);
            } catch (Throwable t) {
                MasterLogic.error(debugger, t);
            }
        }
        // Reached only once the thread is finished; the connection is closed as the thread ends.
        connection.close();
    }

    private void handle(ByteStore request) {
        byte[] bs = request.array();
        // The frame starts with its code, followed by the address read from offset 1.
        int address = TTY1Utils.getAddress(bs, 1);
        QueueStoreAlias alias = aliases.get(address);
        // Requests for an address that is not a slave here get no reply.
        if (alias == null) return;
        switch (bs[0]) {
            case TTY1Constants.MSG_REQ_STATUS:
                // '2' when at least one transaction waits to be marked, otherwise '0'.
                reply(address, TTY1Constants.MSG_STATUS, alias.store.getToMark() > 0 ? "2" : "0");
                break;
            case TTY1Constants.MSG_REQ_TRANSACTION:
                Transaction t = (Transaction) alias.store.get();
                // With no transaction left the answer is a status '0', as a Chorus terminal gives.
                if (t == null) reply(address, TTY1Constants.MSG_STATUS, "0");
                else reply(address, TTY1Constants.MSG_TRANSACTION, toText(t));
                break;
            case TTY1Constants.MSG_ACK:
            case TTY1Constants.MSG_CHORUS_ACK:
                // Both ack codes are accepted, and each one marks the store.
                alias.store.mark();
                break;
            default:
                // Any other code is refused with an empty nack.
                reply(address, TTY1Constants.MSG_NACK, "");
        }
    }

    private static String toText(Transaction t) {
        // The time stamp gives "yyyyMMdd,HHmmss", then the direction ("0" for an entry, "1"
        // otherwise), the result and the card follow, separated by commas.
        return new SimpleDateFormat("yyyyMMdd,HHmmss").format(t.getTimeStamp()) + "," + (t.getEntry() ? "0" : "1") + ","
                + t.getResult() + "," + t.getCleanCardCode();
    }

    private void reply(int address, byte code, String data) {
        connection.send(TTY1Utils.getMessage(address, new ReplyMsg(code, data)));
    }
}
