/*
 * Builds and recognizes the messages of a packet protocol in two forms: text commands and binary
 * packets. Text commands start with a two-letter code, then an address and a payload. Binary
 * packets have a 4-byte header with the type at byte 0 and a number at byte 2, and their data
 * starts at byte 4. The parsing helpers group text commands by prefix, strip the leading tokens to
 * reach the payload, and recognize reset and error replies. The builder helpers make command
 * strings and wrap text into headered, null-terminated ByteStore packets, including the fixed
 * replies and the "U" packet that sets the password and modality. Every field is a static final
 * constant, so calls need no set-up and can be made in any order.
 */
package axs.field.bridge.tmc.connector.protocol;

import axs.beans.NetUtils;
import axs.field.bridge.tmc.connector.NodeDataPacket;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.Tokenizer;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.StringTokenizer;

public class Protocol {

    public static final int DEFAULT_PORT = 8499;
    public static final int DEFAULT_ADDRESS = 1;

    /**
     * Header-only packet whose type byte equals TYPE_ACK (4), with the number and padding bytes
     * set to zero.
     */
    public static final byte[] INIT_REPLY = {
        4, 0, 0, 0
    };
    public static final byte TYPE_INIT = 2;
    public static final byte TYPE_DATA = 3;
    public static final byte TYPE_ACK = 4;
    public static final byte TYPE_ERR = 5;
    public static final byte TYPE_CMD = 6;
    public static final byte ENCR_CMD = 14;
    public static final byte ENCR_DATA = 11;
    /**
     * Header layout: byte 0 holds the type and byte 2 the number, and data starts at byte 4; the
     * builders write bytes 1 and 3 as zero.
     */
    private static final int TYPE_POS = 0;
    private static final int NUMB_POS = 2;
    private static final int DATA_POS = 4;
    public static final int HEAD_LEN = DATA_POS;
    /**
     * match returns the first entry in array order that a message starts with; some codes sit in
     * two groups (ES, EC and XN also appear in ERROR_CMD), so each group is tested on its own.
     */
    private static final String[] GLOBAL = new String[]{"LA", "LE", "GA", "GE", "GM"};
    private static final String[] NET_NODE = new String[]{
        "SC", "EC", "CR", "LR", "RI", "XN", "CT"
    };
    private static final String[] ADDRESSED = new String[]{"SM", "SA", "ES", "RK", "RM", "XT"};
    private static final String[] ERROR_CMD = new String[]{"ES", "EC", "XN"};
    //FIXED RESPONSES
    private static final byte[] X = new byte[]{TYPE_CMD, 0, 0, 0, 88, 0};
    private static final byte[] CMD = new byte[]{TYPE_CMD, 0, 0, 0};
    /**
     * The X reply text is this prefix, then an IP address, then the suffix, sent as one
     * null-terminated string.
     */
    private static final String X_REPLY_PREFIX = "V00jA";
    private static final String X_REPLY_SUFFIX = "M0.0.0.0G0.0.0.0S0.0.0.0T2E250C3.4N31F13Uns";
    public static final byte[] h = new byte[]{TYPE_CMD, 0, 0, 0, 'h', 0};
    private static final byte[] Z = new byte[]{TYPE_CMD, 0, 0, 0, 'Z', 0};
    private static final byte[] UNKNOWN = new byte[]{
        TYPE_CMD, 0, 0, 0, '?', '?', 0
    };
    /**
     * CT(prefix) fills the list with this many '0' characters, one per address.
     */
    private static final int MAX_ADDRESSES = 100;
    /**
     * Codes returned by getResetReplyCode: -2 for anything unrecognized, -1 for "!!!", and 0 to 9
     * for the digit in "!?d".
     */
    public static final int RESET_REPLY_NO_MESSAGE = -2;
    public static final int RESET_REPLY_RESTART = -1;
    public static final int RESET_REPLY_00 = 0;
    public static final int RESET_REPLY_01 = 1;
    public static final int RESET_REPLY_02 = 2;
    public static final int RESET_REPLY_03 = 3;
    public static final int RESET_REPLY_04 = 4;
    public static final int RESET_REPLY_05 = 5;
    public static final int RESET_REPLY_06 = 6;
    public static final int RESET_REPLY_07 = 7;
    public static final int RESET_REPLY_08 = 8;
    public static final int RESET_REPLY_09 = 9;
    public static final boolean CRYPT_PASSWORD_CHANGE = true;
    public static final boolean CRYPT_COMMAND = true;
    public static final boolean CRYPT_PREFIX = false;
    /**
     * The 'U' marker sits at the first data byte, right after the 4-byte header.
     */
    private static final int CRPT_POS = DATA_POS;
    //encription byte should be first byte of data and last of header to be reached with Protocol.getString(...)
    private static final String UDP_CRYPT = "U";
    private static final byte[] UDP_BYTE = UDP_CRYPT.getBytes();
    private static final int UDP_CRYPT_PASSWORD_LENGTH = 16;
    public static final String NO_ENCRIPTION = TextUtils.getChars('0', UDP_CRYPT_PASSWORD_LENGTH);
    /**
     * 4 + 1 + 16 + 1 + 1 + 1 = 24 bytes, which is exactly the size of getByteStore(type, ch,
     * getUdpCrypt(...)): a 4-byte header, the 19-character text and a terminator.
     */
    private static final int UDP_CRYPT_PACKET_LENGTH = Protocol.HEAD_LEN //
            + UDP_CRYPT.length() + UDP_CRYPT_PASSWORD_LENGTH //
            + 1 //separator
            + 1 //modality digit
            + 1 //null terminator
            ;
    /**
     * Bit flags to be OR-ed together; the default 0x04 | 0x08 is 0x0C (12).
     */
    public static final int MODALITY_NO_ENCRIPTION = 0x00;
    public static final int MODALITY_RECV_ENCRYPTED_DATA = 0x01;
    public static final int MODALITY_RECV_ENCRYPTED_CMD = 0x02;
    public static final int MODALITY_SEND_ENCRYPTED_DATA = 0x04;
    public static final int MODALITY_SEND_ENCRYPTED_CMD = 0x08;
    public static final int MODALITY_DEFAULT = MODALITY_SEND_ENCRYPTED_DATA | MODALITY_SEND_ENCRYPTED_CMD;

    /**
     * Returns null for a null or empty string, or when no entry is a prefix; otherwise returns the
     * matching code itself.
     */
    private static String match(String[] cmds, String s) {
        if (s != null && s.length() > 0) {
            for (int i = 0; i < cmds.length; i++) {
                if (s.startsWith(cmds[i])) {
                    return cmds[i];
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Needs the code, a space, the exact address and another space, so "SC 12 Z" does not match
     * address "1", because its fifth character is '2' and not a space.
     */
    private static boolean check(String[] s, String echo, String address) {
        String cmd = match(s, echo);
        return cmd != null && echo.startsWith(cmd + " " + address + " ");
    }

    /**
     * Net-node messages give up two tokens (code and address) and addressed ones give up three
     * before the rest is returned without its first character. Messages in neither group, or for
     * another address, come back unchanged.
     */
    public static String getMessage(String s, String address) {
        if (s == null) {
            return null;
        }
        if (check(NET_NODE, s, address)) {
            Tokenizer tk = new Tokenizer(s);
            tk.nextToken();
            tk.nextToken();
            return tk.subStringToEnd().substring(1);
        } else if (check(ADDRESSED, s, address)) {
            Tokenizer tk = new Tokenizer(s);
            tk.nextToken();
            tk.nextToken();
            tk.nextToken();
            return tk.subStringToEnd().substring(1);
        } else {
            return s;
        }
    }

    /**
     * For "XT <address> <cmd> <flag>" the fourth token decides: only "true", in any case, counts
     * as an error. This path needs at least four tokens. Other messages are errors when they start
     * with ES, EC or XN.
     */
    public static boolean isError(String s, String address) {
        if (isXT(s, address)) {
            StringTokenizer st = new StringTokenizer(s);
            st.nextToken();
            st.nextToken();
            st.nextToken();
            return Boolean.valueOf(st.nextToken());
        }
        return (match(ERROR_CMD, s) != null);
    }

    /**
     * The inverse of isError for XT messages; "XT 1 Z false" with address "1" gives true, and any
     * message that is not XT for this address gives false.
     */
    public static boolean isTerminalOk(String s, String address) {
        if (isXT(s, address)) {
            StringTokenizer st = new StringTokenizer(s);
            st.nextToken();
            st.nextToken();
            st.nextToken();
            return !Boolean.valueOf(st.nextToken());
        }
        return false;
    }

    public static boolean isGlobalCommand(String s) {
        return (match(GLOBAL, s) != null);
    }

    public static boolean isNodeCommand(String s) {
        return (match(NET_NODE, s) != null);
    }

    public static boolean isAddressed(String s) {
        return (match(ADDRESSED, s) != null);
    }

    public static boolean isX(byte[] buff) {
        return equals(X, buff);
    }

    /**
     * An empty ip falls back to the local host address, which can throw UnknownHostException.
     */
    public static NodeDataPacket getXReply(NodeDataPacket nodeDp, String ip) throws UnknownHostException {
        String address = ip.length() <= 0 ? InetAddress.getLocalHost().getHostAddress() : ip;
        return getCmdReply(nodeDp, X_REPLY_PREFIX + address + X_REPLY_SUFFIX);
    }

    public static NodeDataPacket gethReply(NodeDataPacket nodeDp) {
        return getCmdReply(nodeDp, Protocol.getEthernetMac());
    }

    /**
     * Lays out the 4-byte CMD header, the text and a null byte; a 23-character text gives 4 + 23 +
     * 1 = 28 bytes. The reply reuses the ip and port of the incoming packet.
     */
    private static NodeDataPacket getCmdReply(NodeDataPacket nodeDp, String m) {
        ByteStore bs = new ByteStore(CMD.length + m.length() + 1);
        bs.write(CMD);
        bs.putByteString(m, m.length());
        bs.putByte((byte) 0);
        return new NodeDataPacket(nodeDp.ip, nodeDp.port, bs.array(), 0, bs.array().length);
    }

    /**
     * Pads with ":00" until the text reaches 23 characters, so a 17-character six-group address
     * gains two groups. Any Throwable yields the fixed eight-group string instead.
     */
    public static String getEthernetMac() {
        try {
            String mac = NetUtils.getEthernetMac().getString();
            while (mac.length() < 23) {
                mac += ":00";
            }
            return mac;
        } catch (Throwable t) {
            return "00:04:24:00:00:00:00:00";
        }
    }

    public static boolean ish(byte[] buff) {
        return equals(h, buff);
    }

    /**
     * Reads only byte 0, so buff must be non-null and non-empty.
     */
    public static boolean isCmd(byte[] buff) {
        return MathUtils.getUnsignedByte(buff[TYPE_POS]) == TYPE_CMD;
    }

    public static boolean isZ(byte[] buff) {
        return equals(Z, buff);
    }

    /**
     * Compares only the first message.length bytes, so trailing bytes in buff are ignored, and a
     * buff shorter than the template gives false.
     */
    private static boolean equals(byte[] message, byte[] buff) {
        if (buff == null || message == null) {
            return (buff == null);
        } else if (buff.length < message.length) {
            return false;
        }
        return ArrayUtils.equals(message, 0, buff, 0, message.length);
    }

    /**
     * Compares the seven-byte "??" template at offset off; len must cover the whole template.
     */
    public static boolean isUnknownCmd(byte[] buff, int off, int len) {
        if (buff == null || len < UNKNOWN.length) {
            return false;
        }
        return ArrayUtils.equals(UNKNOWN, 0, buff, off, UNKNOWN.length);
    }

    public static boolean isReply(ByteStore data, int start) {
        return getType(data, start) == TYPE_ACK;
    }

    public static int getType(ByteStore data, int start) {
        // Type is header byte 0, read unsigned.
        return MathUtils.getUnsignedByte(data.array()[start + TYPE_POS]);
    }

    /**
     * Byte 2 of the header, read unsigned, so 0 to 255.
     */
    public static int getNumber(ByteStore data, int start) {
        return MathUtils.getUnsignedByte(data.array()[start + NUMB_POS]);
    }

    /**
     * Puts the read position on the first data byte, the position that getString's offset
     * arithmetic starts from.
     */
    public static void seekData(ByteStore data, int start) {
        data.seek(start + DATA_POS);
    }

    public static String getString(ByteStore data, int start, int off) {
        // Converts off, taken relative to the packet start, into a count from the current read
        // position; with start 0, position 4 and off 10 this reads 6 bytes.
        int n = off - (data.getPosition() - start);
        return data.getByteString(n);
    }

    public static String getReplyZok() {
        return "1111111111111111111111111111111";
    }

    /**
     * Returns null unless the type is TYPE_CMD and the first data byte is 'Z'; otherwise reads the
     * remaining text.
     */
    public static String Z(ByteStore data, int start, int off) {
        if (getType(data, start) != TYPE_CMD) {
            return null;
        }
        // Seeks here, so the caller's current position does not matter.
        data.seek(start + DATA_POS);
        if (data.getByte() != 'Z') {
            return null;
        }
        // Assumes the read position sits at start + HEAD_LEN + 1 after the 'Z' byte, so off is
        // measured from start; with off 20 this reads 15 bytes.
        int n = off - HEAD_LEN - 1;
        return data.getByteString(n);
    }

    public static String Z(String address) {
        return SC(address, "Z");
    }

    public static String CT(String address, String list) {
        return "CT " + address + " " + list;
    }

    public static String SC(String address, String cmd) {
        return "SC " + address + " " + cmd;
    }

    public static String getMasterCommand(String prefix, String s) throws UnknownHostException {
        if (s.length() <= 0) {
            s = InetAddress.getLocalHost().getHostAddress();
        }
        return SC(prefix, getMasterCommand(s));
    }

    public static String XN(String nick) {
        return "XN " + nick;
    }

    public static boolean isInvalidMessage(String message) {
        return (message == null || message.length() < 2);
    }

    public static String LR(String address, String udpPort) {
        return "LR " + address + " " + udpPort;
    }

    public static String GM(String mac) {
        return "GM " + mac;
    }

    public static String GA(String address, String mask, int type) {
        return "GA " + address + " " + mask + " " + type;
    }

    public static String RM(String address, int manufacturer, String type) {
        return "RM " + address + " " + manufacturer + " " + type;
    }

    public static String RK(String message) {
        //ES RM 0 1 700E --> RK RM 0 1 700E
        return "RK" + message.substring(2);
    }

    public static String CR(String list, String address) {
        return "CR " + list + " " + address;
    }

    /**
     * Swaps only the first two characters, so "SA 3 x" becomes "ES 3 x"; the message needs at
     * least two characters, which err ensures before calling.
     */
    public static String ES(String message) {
        return "ES" + message.substring(2);
    }

    public static String EC(String message) {
        return "EC" + message.substring(2);
    }

    public static String RI(String address) {
        return "RI " + address;
    }

    public static String LE(int net) {
        return "LE " + net;
    }

    public static String GE(int net) {
        return "GE " + net;
    }

    public static String SM(String address, String manufacturer, String type) {
        return "SM " + address + " " + manufacturer + " " + type;
    }

    public static String XT(String address, String cmd, boolean err) {
        return "XT " + address + " " + cmd + " " + err;
    }

    private static boolean startsWith(String s, String prefix) {
        if (s == null) {
            return (prefix == null);
        } else if (prefix == null) {
            return false;
        }
        return s.startsWith(prefix);
    }

    private static boolean isXT(String s, String address) {
        return startsWith(s, "XT " + address + " ");
    }

    public static boolean isXN(String s) {
        return startsWith(s, "XN ");
    }

    public static boolean isRM(String s, String address) {
        return startsWith(s, "RM " + address);
    }

    public static boolean isRI(String s, String address) {
        return startsWith(s, "RI " + address);
    }

    public static boolean isCR(String s, String address) {
        return startsWith(s, "CR " + address);
    }

    /**
     * Produces "CT <prefix> " followed by 100 '0' characters.
     */
    public static String CT(String prefix) {
        axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(MAX_ADDRESSES);
        for (int i = 0; i < MAX_ADDRESSES; i++) {
            sb.append("0");
        }
        return CT(prefix, sb.toString());
    }

    public static boolean isEC(String s) {
        return startsWith(s, "EC ");
    }

    public static boolean isZ(String s) {
        return "Z".equals(s);
    }

    public static boolean isCT(String s) {
        return startsWith(s, "CT ");
    }

    public static boolean isSM(String s) {
        return startsWith(s, "SM ");
    }

    public static boolean isSA(String s) {
        return startsWith(s, "SA ");
    }

    public static boolean isSC(String s) {
        return startsWith(s, "SC ");
    }

    /**
     * Unlike isSC it needs no trailing space, so a bare "SC" also matches.
     */
    public static boolean isSCtoken(String s) {
        return startsWith(s, "SC");
    }

    /**
     * The match is exact and ignores case; isGA also accepts a "GA " prefix, but that prefix test
     * is case-sensitive.
     */
    public static boolean isLA(String s) {
        return "LA".equalsIgnoreCase(s);
    }

    public static boolean isGA(String s) {
        return "GA".equalsIgnoreCase(s) || startsWith(s, "GA ");
    }

    public static boolean isGM(String s) {
        return "GM".equalsIgnoreCase(s);
    }

    public static String INVALID(String s) {
        return null;
    }

    public static String UNKNOWN(String s) {
        return null;
    }

    /**
     * Accepts " ??" with or without a trailing null character.
     */
    public static boolean isUnsupported(String s) {
        return (s != null && (s.endsWith(" ??") || s.endsWith(" ??\0")));
    }

    /**
     * SM and SA become ES, and SC becomes EC; strings shorter than two characters and unrecognized
     * codes give null through INVALID and UNKNOWN.
     */
    public static String err(String s) {
        if (isInvalidMessage(s)) {
            return INVALID(s);
        } else if (isSM(s) || isSA(s)) {
            return ES(s);
        } else if (isSC(s)) {
            return EC(s);
        }
        return UNKNOWN(s);
    }

    /**
     * Only SA gets a text acknowledgement ("SA 1 2 x" gives "RK 1 2 x"); SM, SC, invalid and
     * unknown messages give null.
     */
    public static String ack(String s) {
        if (isInvalidMessage(s)) {
            return INVALID(s);
        } else if (isSM(s)) {
            return null;
        } else if (isSA(s)) {
            return Protocol.RK(s);
        } else if (isSC(s)) {
            return null;
        }
        return UNKNOWN(s);
    }

    /**
     * Allocates 4 + length + 1 bytes and passes length + 1 so the terminator byte is included;
     * data "Z" gives 6 bytes, and null data is treated as empty (5 bytes).
     */
    public static ByteStore getByteStore(int type, int ch, String data) {
        if (data == null) {
            data = "";
        }
        ByteStore bs = new ByteStore(HEAD_LEN + data.length() + 1);
        bs.putByte((byte) type);
        bs.putByte((byte) 0);
        bs.putByte((byte) ch);
        bs.putByte((byte) 0);
        bs.putByteString(data, data.length() + 1);
        return bs;
    }

    /**
     * Puts the modality byte at offset 4, so the text starts at offset 5; "SC 1 Z" gives 4 + 1 + 6
     * + 1 = 12 bytes.
     */
    public static ByteStore getByteStore(int type, int ch, int modality, String data) {
        if (data == null) {
            data = "";
        }
        ByteStore bs = new ByteStore(HEAD_LEN + 1 + data.length() + 1);
        bs.putByte((byte) type);
        bs.putByte((byte) 0);
        bs.putByte((byte) ch);
        bs.putByte((byte) 0);
        bs.putByte((byte) modality);
        bs.putByteString(data, data.length() + 1);
        return bs;
    }

    public static String getMasterCommand(String ip) {
        return getMasterCommand(ip, false);
    }

    /**
     * "M" for boot and "m" otherwise, joined directly to the IP with no separator.
     */
    public static String getMasterCommand(String ip, boolean boot) {
        String m = (boot ? "M" : "m");
        return m + ip;
    }

    public static String getResetCommand(boolean ez80) {
        return "%";
    }

    public static String getResetMessage(boolean ez80) {
        return (ez80 ? "%%" : "%%0");
    }

    public static String getResetReply(boolean ez80) {
        return (ez80 ? "!!!" : "!?0");
    }

    /**
     * Needs exactly three characters; "!!!" gives -1, "!?7" gives 7, and "!?x" or anything else
     * gives -2.
     */
    public static int getResetReplyCode(String reply) {
        if (reply == null || reply.length() != 3) {
            return RESET_REPLY_NO_MESSAGE;
        } else if (getResetReply(true).equals(reply)) { //RESET_REPLY="!!!"
            return RESET_REPLY_RESTART;
        } else if (reply.startsWith("!?")) {
            char c = reply.charAt(2);
            if (Character.isDigit(c)) {
                return c - '0';
            }
            return RESET_REPLY_NO_MESSAGE;
        } else {
            return RESET_REPLY_NO_MESSAGE;
        }
    }

    public static boolean isResetReply(int resetCode) {
        return (resetCode != RESET_REPLY_NO_MESSAGE);
    }

    public static boolean isResetReply(String reply) {
        return isResetReply(getResetReplyCode(reply));
    }

    /**
     * Accepts either reset form, "%%" or "%%0".
     */
    public static boolean isResetMessage(String message) {
        return (getResetMessage(true).equals(message) || getResetMessage(false).equals(message));
    }

    public static boolean isResetCommand(String s) {
        return (getResetCommand(true).equals(s) || getResetCommand(false).equals(s));
    }

    /**
     * SM messages count as resets when their fourth token is a reset message ("SM 1 2 %%"); SC
     * messages count when their third token is the reset command ("SC 1 %"). Missing tokens give
     * false.
     */
    public static boolean isReset(String msg) {
        if (msg == null || msg.length() <= 0) {
            return false;
        } else if (isSM(msg)) {
            StringTokenizer st = new StringTokenizer(msg);
            //"SM"
            if (st.hasMoreTokens()) {
                st.nextToken();
            } else {
                return false;
            }
            if (st.hasMoreTokens()) {
                st.nextToken();
            } else {
                return false;
            }
            if (st.hasMoreTokens()) {
                st.nextToken();
            } else {
                return false;
            }
            if (st.hasMoreTokens()) {
                return isResetMessage(st.nextToken());
            } else {
                return false;
            }
        } else if (isSC(msg)) {
            StringTokenizer st = new StringTokenizer(msg);
            //"SC"
            if (st.hasMoreTokens()) {
                st.nextToken();
            } else {
                return false;
            }
            //ADDRESS
            if (st.hasMoreTokens()) {
                st.nextToken();
            } else {
                return false;
            }
            if (st.hasMoreTokens()) {
                return isResetCommand(st.nextToken());
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * The payload that getMessage returns must be exactly ".."; null gives false.
     */
    public static boolean isShellBusy(String msg, String address) {
        return (msg == null ? false : "..".equals(getMessage(msg, address)));
    }

    /**
     * Same payload test as isShellBusy, but for "!>".
     */
    public static boolean hasShellPendingMessages(String msg, String address) {
        return (msg == null ? false : "!>".equals(getMessage(msg, address)));
    }

    public static String getUdpCrypt(String password) {
        return getUdpCrypt(password, MODALITY_DEFAULT);
    }

    /**
     * A null password becomes empty and is fitted to 16 characters with '0' as the fill. 'U' goes
     * before it and '-' after it, then the hex form of the modality byte without its first
     * character. The result has 19 characters, the length that isUdpCrypt(String) checks for.
     */
    public static String getUdpCrypt(String password, int modality) {
        if (password == null) {
            password = "";
        }
        String s = TextUtils.getString(password, UDP_CRYPT_PASSWORD_LENGTH, UDP_CRYPT_PASSWORD_LENGTH, '0');
        s = UDP_CRYPT + s;
        return s + '-' + TextUtils.hex(MathUtils.getByte(modality)).substring(1);
    }

    /**
     * Needs a store of exactly 24 bytes with 'U' at offset 4.
     */
    public static boolean isUdpCrypt(ByteStore data) {
        return data.size() == UDP_CRYPT_PACKET_LENGTH && ArrayUtils.equals(UDP_BYTE, 0, data.array(), CRPT_POS, UDP_BYTE.length);
    }

    public static boolean isUdpCrypt(String message) {
        return (message != null && message.startsWith(UDP_CRYPT) && message.length() == UDP_CRYPT.length() + UDP_CRYPT_PASSWORD_LENGTH + 2);
    }

    /**
     * Returns characters 1 to 16, the password, or null when the string fails isUdpCrypt.
     */
    public static String getUdpCryptPassword(String s) {
        return (isUdpCrypt(s) ? s.substring(UDP_CRYPT.length(), UDP_CRYPT.length() + UDP_CRYPT_PASSWORD_LENGTH) : null);
    }

    /**
     * Reads bytes 5 to 20 without checking the size, so call it only after isUdpCrypt(ByteStore)
     * has passed.
     */
    public static String getUdpCryptPassword(ByteStore data) {
        return new String(data.array(), CRPT_POS + UDP_CRYPT.length(), UDP_CRYPT_PASSWORD_LENGTH);
    }

    /**
     * Needs exactly 16 characters that are not the all-'0' NO_ENCRIPTION value.
     */
    public boolean isEncryptionEnabled(String password) {
        return (password != null && password.length() == UDP_CRYPT_PASSWORD_LENGTH && !NO_ENCRIPTION.equals(password));
    }

    /**
     * Types 14 (ENCR_CMD) and 11 (ENCR_DATA) mark a packet as already encrypted.
     */
    public static boolean isEncrypted(ByteStore data, int start) {
        int type = getType(data, start);
        return (type == ENCR_CMD || type == ENCR_DATA);
    }

    /**
     * Plain command (6) and data (3) packets are the types that may be encrypted.
     */
    public static boolean isToEncrypt(ByteStore data, int start) {
        int type = getType(data, start);
        return (type == TYPE_CMD || type == TYPE_DATA);
    }
}
