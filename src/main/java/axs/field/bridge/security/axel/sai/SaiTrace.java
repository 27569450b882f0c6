/*
 * Checks a text trace of packets offline. Each line is a label followed by byte tokens, and a
 * CRC-16 with polynomial 0x8408 is computed over the bytes between the 4-byte head and the 2-byte
 * tail, then compared with that tail. Each line is echoed with its bytes in hex, the computed CRC
 * and OK or KO, and processFinished prints the totals.
 */
package axs.field.bridge.security.axel.sai;

import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.crc.Crc16Fast;
import axs.util.file.DummyOutputStream;
import axs.util.file.TextFileProcessor;

import java.io.PrintStream;
import java.util.StringTokenizer;

public class SaiTrace extends TextFileProcessor {
    
    final PrintStream ps;
    
    static final Crc16Fast crc = new Crc16Fast(0x8408,true);
    
    int counterOk;
    int counterKo;
    
    public SaiTrace(boolean dbg,String url) {
        super(url);
        // The echo goes to stdout only with -debug:; otherwise it is discarded, while the totals
        // are always printed.
        ps = dbg ? System.out : new PrintStream(new DummyOutputStream());
    }
    
    public static void main(String[] args) {
        boolean dbg = TextUtils.getBoolean(args,"-debug:",false);
        String  url = TextUtils.getString(args,"-file:","trace.txt");
        new SaiTrace(dbg,url).run();
    }
    
    @Override
    public void processLine(String sLine) {
        StringTokenizer st = new StringTokenizer(sLine," ");
        int    i = 0;
        byte[] b;
        String sTk = st.nextToken();
        ps.print(sTk);
        // guarda tutti i token
        ByteStore bs = new ByteStore(1024);
        while (st.hasMoreTokens()) {
            sTk = st.nextToken();
            // A one-character token is converted with MathUtils.getByteFromChar; a longer token is
            // parsed as a decimal integer.
            i = (sTk.length() == 1) ? MathUtils.getByteFromChar(sTk.charAt(0)) : MathUtils.getByte(Integer.parseInt(sTk));
            ps.print(" ");ps.print(TextUtils.hex((byte)i));
            bs.putByte((byte)i);
        }
        b = bs.array(0,bs.getPosition());
        // For a 10-byte line the CRC covers b[4]..b[7] (10-4-2 = 4 bytes), so a line needs at
        // least six bytes.
        short crc16 = crc.asShort(b,4,(b.length-4-2),0);
        byte  crc16l = MathUtils.getLeftByte(crc16);
        byte  crc16r = MathUtils.getRightByte(crc16);
        // Either byte order of the CRC in the last two bytes counts as OK.
        ps.print(" "+TextUtils.hex(crc16));
        // confronto
        if (((crc16l  == b[b.length-2]) && (crc16r  == b[b.length-1])) ||
            ((crc16l == b[b.length-1])  && (crc16r   == b[b.length-2]))) {
            ps.print(" OK");
            counterOk++;
        } else {
            ps.print(" KO");
            counterKo++;
        }
        ps.println();
    }
    
    @Override
    public void processException(Throwable t) {
        System.out.println("Error at line: "+this.getLineCount());
        t.printStackTrace();
    }
    
    @Override
    public void processFinished() {
        System.out.println("OK: "+counterOk);
        System.out.println("KO: "+counterKo);
        // Only the dummy stream is closed; System.out stays open.
        if (ps != System.out) {
            ps.close();
        }
    }
}
