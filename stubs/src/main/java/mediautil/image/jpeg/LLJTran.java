// Small stand-in for the mediautil library (mediautil.image.jpeg.LLJTran): only what this tree calls.
package mediautil.image.jpeg;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lossless JPEG transformer: rotates and flips a baseline (sequential Huffman) JPEG by moving its
 * quantized DCT coefficients, so no decode/encode generation loss occurs. Edge MCUs that cannot
 * be moved (a flipped side whose length is not a whole number of MCUs) are trimmed.
 * <p>
 * Operations for {@link #transform(int, int)}: 1 flip horizontally, 2 flip vertically, 3
 * transpose, 4 transverse, 5 rotate 90 degrees clockwise, 6 rotate 180, 7 rotate 270.
 */
public class LLJTran {
    private static final int[] ZIGZAG = {
        0, 1, 8, 16, 9, 2, 3, 10, 17, 24, 32, 25, 18, 11, 4, 5,
        12, 19, 26, 33, 40, 48, 41, 34, 27, 20, 13, 6, 7, 14, 21, 28,
        35, 42, 49, 56, 57, 50, 43, 36, 29, 22, 15, 23, 30, 37, 44, 51,
        58, 59, 52, 45, 38, 31, 39, 46, 53, 60, 61, 54, 47, 55, 62, 63};
    /** Per operation 1..7: transpose, flip input x, flip input y. */
    private static final boolean[][] OPS = {
        null, {false, true, false}, {false, false, true}, {true, false, false}, {true, true, true},
        {true, false, true}, {false, true, true}, {true, true, false}};

    private InputStream in;
    private final List<byte[]> markers = new ArrayList<byte[]>();
    private final int[][] qt = new int[4][];
    private final int[] qtPrecision = new int[4];
    private final Huff[] dcTables = new Huff[4];
    private final Huff[] acTables = new Huff[4];
    private int sofMarker;
    private int precision;
    private int width;
    private int height;
    private int[] compId;
    private int[] compH;
    private int[] compV;
    private int[] compTq;
    private short[][] coef;
    private int[] blocksW;
    private int[] blocksH;
    private int restartInterval;

    public LLJTran(InputStream in) {
        this.in = in;
    }

    /**
     * Reads the JPEG. readUpto 3 reads all of it (markers and image data); keep keeps the APPn and
     * COM markers for {@link #save(OutputStream, int)}.
     */
    public void read(int readUpto, boolean keep) throws IOException {
        // Any readUpto below 3 throws here, unlike mediautil's LLJTran, which also accepts smaller
        // values that read only the first part of the file, such as the headers.
        if (readUpto < 3)
            throw new IllegalArgumentException("only a whole read (3) is supported: " + readUpto);
        if (in == null)
            throw new IllegalStateException("already read");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; )
            bytes.write(buf, 0, n);
        in = null;
        parse(bytes.toByteArray(), keep);
    }

    /**
     * Applies operation op (1..7, see the class comment) to the image. options: the edge trimming
     * is always done, no other option is interpreted.
     */
    public void transform(int op, int options) {
        if (coef == null)
            throw new IllegalStateException("no image read");
        if (op < 1 || op >= OPS.length)
            throw new IllegalArgumentException("unknown operation " + op);
        boolean t = OPS[op][0], fx = OPS[op][1], fy = OPS[op][2];
        int hmax = max(compH), vmax = max(compV);
        int w = width, h = height;
        // The edges are trimmed whatever options holds, while mediautil's LLJTran trims them only
        // when options includes OPT_XFORM_TRIM.
        if (fx && w >= 8 * hmax)
            w -= w % (8 * hmax);
        if (fy && h >= 8 * vmax)
            h -= h % (8 * vmax);
        int mcux = ceil(w, 8 * hmax), mcuy = ceil(h, 8 * vmax);
        int n = compId.length;
        short[][] out = new short[n][];
        int[] outW = new int[n], outH = new int[n];
        for (int c = 0; c < n; c++) {
            int bw = mcux * compH[c], bh = mcuy * compV[c];
            outW[c] = t ? bh : bw;
            outH[c] = t ? bw : bh;
            out[c] = new short[outW[c] * outH[c] * 64];
            for (int oy = 0; oy < outH[c]; oy++)
                for (int ox = 0; ox < outW[c]; ox++) {
                    int sx = t ? oy : ox, sy = t ? ox : oy;
                    if (fx)
                        sx = bw - 1 - sx;
                    if (fy)
                        sy = bh - 1 - sy;
                    int src = (sy * blocksW[c] + sx) * 64, dst = (oy * outW[c] + ox) * 64;
                    for (int v = 0; v < 8; v++)
                        for (int u = 0; u < 8; u++) {
                            int value = coef[c][src + (t ? u * 8 + v : v * 8 + u)];
                            // A flipped input x turns into output x (u) without a transpose, into
                            // output y (v) with it; the same for a flipped input y.
                            boolean negU = t ? fy : fx, negV = t ? fx : fy;
                            if ((negU && (u & 1) == 1) != (negV && (v & 1) == 1))
                                value = -value;
                            out[c][dst + v * 8 + u] = (short) value;
                        }
                }
        }
        coef = out;
        blocksW = outW;
        blocksH = outH;
        if (t) {
            int[] swap = compH;
            compH = compV;
            compV = swap;
            for (int q = 0; q < 4; q++)
                if (qt[q] != null) {
                    int[] tq = new int[64];
                    for (int i = 0; i < 64; i++)
                        tq[(i % 8) * 8 + i / 8] = qt[q][i];
                    qt[q] = tq;
                }
            width = h;
            height = w;
        } else {
            width = w;
            height = h;
        }
    }

    /**
     * Writes the image as a baseline JPEG with optimized Huffman tables. options: none is
     * interpreted; the kept markers are written as read.
     */
    public void save(OutputStream out, int options) throws IOException {
        if (coef == null)
            throw new IllegalStateException("no image read");
        int n = compId.length;
        int[] tableOf = new int[n];
        for (int c = 0; c < n; c++)
            tableOf[c] = c == 0 ? 0 : 1;
        int[][] dcFreq = new int[2][257], acFreq = new int[2][257];
        encodeScan(null, tableOf, dcFreq, acFreq, null);
        int[][] dcBits = new int[2][], acBits = new int[2][], dcVals = new int[2][], acVals = new int[2][];
        int tables = n > 1 ? 2 : 1;
        for (int i = 0; i < tables; i++) {
            int[][] d = buildTable(dcFreq[i]), a = buildTable(acFreq[i]);
            dcBits[i] = d[0];
            dcVals[i] = d[1];
            acBits[i] = a[0];
            acVals[i] = a[1];
        }
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write(0xFF);
        b.write(0xD8);
        // The kept markers are written whatever options holds, while mediautil's save lets options
        // choose which parts of the file to write, OPT_WRITE_ALL being the value that writes them
        // all.
        for (byte[] m : markers)
            b.write(m);
        for (int q = 0; q < 4; q++)
            if (qt[q] != null) {
                int p = qtPrecision[q];
                segment(b, 0xDB, 1 + 64 * (p + 1));
                b.write((p << 4) | q);
                for (int i = 0; i < 64; i++) {
                    if (p == 1)
                        b.write(qt[q][ZIGZAG[i]] >> 8);
                    b.write(qt[q][ZIGZAG[i]]);
                }
            }
        segment(b, sofMarker, 6 + 3 * n);
        b.write(precision);
        b.write(height >> 8);
        b.write(height);
        b.write(width >> 8);
        b.write(width);
        b.write(n);
        for (int c = 0; c < n; c++) {
            b.write(compId[c]);
            b.write((compH[c] << 4) | compV[c]);
            b.write(compTq[c]);
        }
        for (int i = 0; i < tables; i++) {
            writeDht(b, i, dcBits[i], dcVals[i]);
            writeDht(b, 0x10 | i, acBits[i], acVals[i]);
        }
        segment(b, 0xDA, 4 + 2 * n);
        b.write(n);
        for (int c = 0; c < n; c++) {
            b.write(compId[c]);
            b.write((tableOf[c] << 4) | tableOf[c]);
        }
        b.write(0);
        b.write(63);
        b.write(0);
        int[][][] codes = new int[tables][][];
        for (int i = 0; i < tables; i++)
            codes[i] = new int[][] {codes(dcBits[i], dcVals[i]), codes(acBits[i], acVals[i])};
        BitWriter w = new BitWriter(b);
        encodeScan(w, tableOf, null, null, codes);
        w.flush();
        b.write(0xFF);
        b.write(0xD9);
        b.writeTo(out);
    }

    /**
     * Drops the image held in memory.
     */
    public void freeMemory() {
        coef = null;
        markers.clear();
    }

    // ---------------------------------------------------------------- reading

    private void parse(byte[] d, boolean keep) throws IOException {
        if (d.length < 4 || (d[0] & 0xFF) != 0xFF || (d[1] & 0xFF) != 0xD8)
            throw new IOException("not a JPEG");
        int pos = 2;
        while (true) {
            while (pos < d.length && (d[pos] & 0xFF) != 0xFF)
                pos++;
            while (pos < d.length && (d[pos] & 0xFF) == 0xFF)
                pos++;
            if (pos >= d.length)
                throw new IOException("truncated JPEG");
            int marker = d[pos++] & 0xFF;
            if (marker == 0xD9)
                break;
            if (marker == 0 || (marker >= 0xD0 && marker <= 0xD7))
                continue;
            int len = ((d[pos] & 0xFF) << 8) | (d[pos + 1] & 0xFF);
            int seg = pos + 2, end = pos + len;
            if (end > d.length)
                throw new IOException("truncated JPEG segment");
            if ((marker >= 0xE0 && marker <= 0xEF) || marker == 0xFE) {
                if (keep) {
                    byte[] m = new byte[len + 2];
                    m[0] = (byte) 0xFF;
                    m[1] = (byte) marker;
                    System.arraycopy(d, pos, m, 2, len);
                    markers.add(m);
                }
            } else if (marker == 0xDB) {
                for (int p = seg; p < end; ) {
                    int pq = (d[p] & 0xFF) >> 4, tq = d[p++] & 15;
                    int[] table = new int[64];
                    for (int i = 0; i < 64; i++) {
                        int v = d[p++] & 0xFF;
                        if (pq == 1)
                            v = (v << 8) | (d[p++] & 0xFF);
                        table[ZIGZAG[i]] = v;
                    }
                    qt[tq] = table;
                    qtPrecision[tq] = pq;
                }
            } else if (marker == 0xC4) {
                for (int p = seg; p < end; ) {
                    int tc = (d[p] & 0xFF) >> 4, th = d[p++] & 15;
                    int[] bits = new int[17];
                    int count = 0;
                    for (int i = 1; i <= 16; i++)
                        count += bits[i] = d[p++] & 0xFF;
                    int[] vals = new int[count];
                    for (int i = 0; i < count; i++)
                        vals[i] = d[p++] & 0xFF;
                    (tc == 0 ? dcTables : acTables)[th] = new Huff(bits, vals);
                }
            } else if (marker == 0xC0 || marker == 0xC1) {
                sofMarker = marker;
                precision = d[seg] & 0xFF;
                height = ((d[seg + 1] & 0xFF) << 8) | (d[seg + 2] & 0xFF);
                width = ((d[seg + 3] & 0xFF) << 8) | (d[seg + 4] & 0xFF);
                int n = d[seg + 5] & 0xFF;
                if (width == 0 || height == 0 || n == 0)
                    throw new IOException("unsupported JPEG frame " + width + "x" + height + "x" + n);
                compId = new int[n];
                compH = new int[n];
                compV = new int[n];
                compTq = new int[n];
                for (int c = 0; c < n; c++) {
                    compId[c] = d[seg + 6 + 3 * c] & 0xFF;
                    compH[c] = (d[seg + 7 + 3 * c] & 0xFF) >> 4;
                    compV[c] = d[seg + 7 + 3 * c] & 15;
                    compTq[c] = d[seg + 8 + 3 * c] & 0xFF;
                }
                int hmax = max(compH), vmax = max(compV);
                int mcux = ceil(width, 8 * hmax), mcuy = ceil(height, 8 * vmax);
                coef = new short[n][];
                blocksW = new int[n];
                blocksH = new int[n];
                for (int c = 0; c < n; c++) {
                    blocksW[c] = mcux * compH[c];
                    blocksH[c] = mcuy * compV[c];
                    coef[c] = new short[blocksW[c] * blocksH[c] * 64];
                }
            } else if (marker >= 0xC2 && marker <= 0xCF && marker != 0xC4 && marker != 0xC8 && marker != 0xCC) {
                throw new IOException("only baseline/sequential Huffman JPEG is supported (SOF 0x" + Integer.toHexString(marker) + ")");
            } else if (marker == 0xDD) {
                restartInterval = ((d[seg] & 0xFF) << 8) | (d[seg + 1] & 0xFF);
            } else if (marker == 0xDA) {
                if (coef == null)
                    throw new IOException("scan before frame header");
                int ns = d[seg] & 0xFF;
                int[] comps = new int[ns], td = new int[ns], ta = new int[ns];
                for (int i = 0; i < ns; i++) {
                    comps[i] = indexOf(d[seg + 1 + 2 * i] & 0xFF);
                    td[i] = (d[seg + 2 + 2 * i] & 0xFF) >> 4;
                    ta[i] = d[seg + 2 + 2 * i] & 15;
                }
                BitReader r = new BitReader(d, end);
                decodeScan(r, comps, td, ta);
                pos = r.pos;
                continue;
            }
            pos = end;
        }
        if (coef == null)
            throw new IOException("no JPEG frame");
    }

    private int indexOf(int id) throws IOException {
        for (int c = 0; c < compId.length; c++)
            if (compId[c] == id)
                return c;
        throw new IOException("unknown component " + id);
    }

    private void decodeScan(BitReader r, int[] comps, int[] td, int[] ta) throws IOException {
        int[] pred = new int[comps.length];
        int hmax = max(compH), vmax = max(compV);
        int units, unitsPerRow;
        if (comps.length == 1) {
            int c = comps[0];
            unitsPerRow = ceil(ceil(width * compH[c], hmax), 8);
            units = unitsPerRow * ceil(ceil(height * compV[c], vmax), 8);
        } else {
            unitsPerRow = ceil(width, 8 * hmax);
            units = unitsPerRow * ceil(height, 8 * vmax);
        }
        for (int u = 0; u < units; u++) {
            if (restartInterval > 0 && u > 0 && u % restartInterval == 0) {
                r.restart();
                Arrays.fill(pred, 0);
            }
            int ux = u % unitsPerRow, uy = u / unitsPerRow;
            for (int i = 0; i < comps.length; i++) {
                int c = comps[i];
                Huff dc = dcTables[td[i]], ac = acTables[ta[i]];
                if (dc == null || ac == null)
                    throw new IOException("missing Huffman table");
                int bh = comps.length == 1 ? 1 : compH[c], bv = comps.length == 1 ? 1 : compV[c];
                for (int v = 0; v < bv; v++)
                    for (int h = 0; h < bh; h++) {
                        int bx = ux * bh + h, by = uy * bv + v;
                        int base = (by * blocksW[c] + bx) * 64;
                        int s = dc.decode(r);
                        pred[i] += extend(r.bits(s), s);
                        coef[c][base] = (short) pred[i];
                        for (int k = 1; k < 64; ) {
                            int rs = ac.decode(r);
                            int run = rs >> 4, size = rs & 15;
                            if (size == 0) {
                                if (run != 15)
                                    break;
                                k += 16;
                                continue;
                            }
                            k += run;
                            if (k > 63)
                                throw new IOException("corrupt JPEG data");
                            coef[c][base + ZIGZAG[k]] = (short) extend(r.bits(size), size);
                            k++;
                        }
                    }
            }
        }
    }

    private static int extend(int v, int s) {
        return s == 0 ? 0 : (v < (1 << (s - 1)) ? v - (1 << s) + 1 : v);
    }

    // ---------------------------------------------------------------- writing

    /**
     * One pass over all blocks in interleaved (or, for one component, plain) order: counts the
     * symbols into the frequency arrays when w is null, else writes them with codes.
     */
    private void encodeScan(BitWriter w, int[] tableOf, int[][] dcFreq, int[][] acFreq, int[][][] codes)
            throws IOException {
        int n = compId.length;
        int hmax = max(compH), vmax = max(compV);
        int[] pred = new int[n];
        int unitsPerRow, rows;
        if (n == 1) {
            unitsPerRow = ceil(ceil(width * compH[0], hmax), 8);
            rows = ceil(ceil(height * compV[0], vmax), 8);
        } else {
            unitsPerRow = ceil(width, 8 * hmax);
            rows = ceil(height, 8 * vmax);
        }
        for (int uy = 0; uy < rows; uy++)
            for (int ux = 0; ux < unitsPerRow; ux++)
                for (int c = 0; c < n; c++) {
                    int bh = n == 1 ? 1 : compH[c], bv = n == 1 ? 1 : compV[c];
                    int tb = tableOf[c];
                    for (int v = 0; v < bv; v++)
                        for (int h = 0; h < bh; h++) {
                            int bx = ux * bh + h, by = uy * bv + v;
                            int base = (by * blocksW[c] + bx) * 64;
                            int diff = coef[c][base] - pred[c];
                            pred[c] = coef[c][base];
                            symbol(w, codes == null ? null : codes[tb][0], dcFreq == null ? null : dcFreq[tb], bitLength(diff), diff);
                            int run = 0;
                            for (int k = 1; k < 64; k++) {
                                int z = coef[c][base + ZIGZAG[k]];
                                if (z == 0) {
                                    run++;
                                    continue;
                                }
                                while (run > 15) {
                                    symbol(w, codes == null ? null : codes[tb][1], acFreq == null ? null : acFreq[tb], 0xF0, 0);
                                    run -= 16;
                                }
                                int s = bitLength(z);
                                symbol(w, codes == null ? null : codes[tb][1], acFreq == null ? null : acFreq[tb], (run << 4) | s, z);
                                run = 0;
                            }
                            if (run > 0)
                                symbol(w, codes == null ? null : codes[tb][1], acFreq == null ? null : acFreq[tb], 0, 0);
                        }
                }
    }

    /**
     * Counts or writes one Huffman symbol followed by the low bits of value (size = sym & 15).
     */
    private static void symbol(BitWriter w, int[] code, int[] freq, int sym, int value) throws IOException {
        if (w == null) {
            freq[sym]++;
            return;
        }
        int c = code[sym];
        w.write(c & 0xFFFF, c >>> 16);
        int size = sym & 15;
        if (size > 0)
            w.write(value < 0 ? value - 1 : value, size);
    }

    private static int bitLength(int v) {
        v = Math.abs(v);
        int s = 0;
        while (v != 0) {
            s++;
            v >>= 1;
        }
        return s;
    }

    /**
     * Code lengths (bits[1..16]) and symbols in code order for the given frequencies (JPEG
     * Annex K.2), limited to 16 bits.
     */
    private static int[][] buildTable(int[] counts) {
        int[] freq = counts.clone();
        boolean any = false;
        for (int i = 0; i < 256; i++)
            any |= freq[i] > 0;
        if (!any)
            freq[0] = 1;
        freq[256] = 1;
        int[] size = new int[257], others = new int[257];
        Arrays.fill(others, -1);
        while (true) {
            int v1 = -1, v2 = -1;
            for (int i = 0; i <= 256; i++)
                if (freq[i] > 0 && (v1 < 0 || freq[i] <= freq[v1]))
                    v1 = i;
            for (int i = 0; i <= 256; i++)
                if (freq[i] > 0 && i != v1 && (v2 < 0 || freq[i] <= freq[v2]))
                    v2 = i;
            if (v2 < 0)
                break;
            freq[v1] += freq[v2];
            freq[v2] = 0;
            size[v1]++;
            while (others[v1] >= 0) {
                v1 = others[v1];
                size[v1]++;
            }
            others[v1] = v2;
            size[v2]++;
            while (others[v2] >= 0) {
                v2 = others[v2];
                size[v2]++;
            }
        }
        int[] bits = new int[33];
        for (int i = 0; i <= 256; i++)
            if (size[i] > 0)
                bits[size[i]]++;
        for (int i = 32; i > 16; i--)
            while (bits[i] > 0) {
                int j = i - 2;
                while (bits[j] == 0)
                    j--;
                bits[i] -= 2;
                bits[i - 1]++;
                bits[j + 1] += 2;
                bits[j]--;
            }
        int i = 16;
        while (bits[i] == 0)
            i--;
        bits[i]--;
        List<Integer> vals = new ArrayList<Integer>();
        for (int len = 1; len <= 32; len++)
            for (int s = 0; s < 256; s++)
                if (size[s] == len)
                    vals.add(s);
        int[] b = new int[17];
        System.arraycopy(bits, 0, b, 0, 17);
        int[] v = new int[vals.size()];
        for (int k = 0; k < v.length; k++)
            v[k] = vals.get(k);
        return new int[][] {b, v};
    }

    /**
     * Code of each symbol: (length << 16) | code.
     */
    private static int[] codes(int[] bits, int[] vals) {
        int[] out = new int[257];
        int code = 0, k = 0;
        for (int len = 1; len <= 16; len++) {
            for (int i = 0; i < bits[len]; i++)
                out[vals[k++]] = (len << 16) | code++;
            code <<= 1;
        }
        return out;
    }

    private static void writeDht(ByteArrayOutputStream b, int tcth, int[] bits, int[] vals) {
        segment(b, 0xC4, 1 + 16 + vals.length);
        b.write(tcth);
        for (int i = 1; i <= 16; i++)
            b.write(bits[i]);
        for (int v : vals)
            b.write(v);
    }

    private static void segment(ByteArrayOutputStream b, int marker, int payload) {
        b.write(0xFF);
        b.write(marker);
        b.write((payload + 2) >> 8);
        b.write(payload + 2);
    }

    private static int max(int[] a) {
        int m = 1;
        for (int v : a)
            m = Math.max(m, v);
        return m;
    }

    private static int ceil(int a, int b) {
        return (a + b - 1) / b;
    }

    /**
     * Canonical Huffman decoding table.
     */
    private static final class Huff {
        final int[] maxcode = new int[18], valptr = new int[17], mincode = new int[17];
        final int[] vals;

        Huff(int[] bits, int[] vals) {
            this.vals = vals;
            int code = 0, k = 0;
            for (int len = 1; len <= 16; len++) {
                valptr[len] = k;
                mincode[len] = code;
                code += bits[len];
                k += bits[len];
                maxcode[len] = bits[len] > 0 ? code - 1 : -1;
                code <<= 1;
            }
            maxcode[17] = Integer.MAX_VALUE;
        }

        int decode(BitReader r) throws IOException {
            int code = r.bit();
            for (int len = 1; len <= 16; len++) {
                if (code <= maxcode[len])
                    return vals[valptr[len] + code - mincode[len]];
                code = (code << 1) | r.bit();
            }
            throw new IOException("corrupt JPEG data (bad Huffman code)");
        }
    }

    /**
     * Entropy-coded data reader: removes stuffed zero bytes and stops at markers.
     */
    private static final class BitReader {
        final byte[] d;
        int pos;
        int acc;
        int count;

        BitReader(byte[] d, int pos) {
            this.d = d;
            this.pos = pos;
        }

        int bit() {
            if (count == 0) {
                int b = 0;
                if (pos < d.length) {
                    b = d[pos] & 0xFF;
                    if (b == 0xFF) {
                        int next = pos + 1 < d.length ? d[pos + 1] & 0xFF : 0xD9;
                        if (next == 0)
                            pos += 2;
                        else
                            b = 0;
                    } else
                        pos++;
                }
                acc = b;
                count = 8;
            }
            return (acc >> --count) & 1;
        }

        int bits(int n) {
            int v = 0;
            for (int i = 0; i < n; i++)
                v = (v << 1) | bit();
            return v;
        }

        /**
         * Skips to after the next RSTn marker and drops the bits left in the current byte.
         */
        void restart() throws IOException {
            count = 0;
            while (pos + 1 < d.length && !((d[pos] & 0xFF) == 0xFF && (d[pos + 1] & 0xFF) >= 0xD0 && (d[pos + 1] & 0xFF) <= 0xD7))
                pos++;
            if (pos + 1 >= d.length)
                throw new IOException("missing restart marker");
            pos += 2;
        }
    }

    /**
     * Entropy-coded data writer with zero-byte stuffing.
     */
    private static final class BitWriter {
        final ByteArrayOutputStream out;
        int acc;
        int count;

        BitWriter(ByteArrayOutputStream out) {
            this.out = out;
        }

        void write(int value, int n) {
            for (int i = n - 1; i >= 0; i--) {
                acc = (acc << 1) | ((value >> i) & 1);
                if (++count == 8) {
                    out.write(acc);
                    if (acc == 0xFF)
                        out.write(0);
                    acc = 0;
                    count = 0;
                }
            }
        }

        void flush() {
            if (count > 0)
                write(0x7F, 8 - count);
        }
    }
}
