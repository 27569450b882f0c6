/*
 * Sums the eighth comma-separated column of the methods.csv file in each listed subproject
 * directory and writes the totals as an HTML index page. main walks DIRS in order and calls getLoc
 * for each file. For each directory it prints a CSV-style line to standard output and adds a table
 * row linking to that directory's own index.html. A final row and line give the grand total,
 * followed by the date of the run. An unreadable file counts as 0 and malformed lines inside a
 * file are skipped, so the run reaches the end in both cases.
 */
package axs.metrics;

import axs.util.SysUtils;
import axs.util.file.IOUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.StringTokenizer;

/**
 * Somma le linee di codice dai file methods.csv dei sottoprogetti
 * e crea il file indice relativo alle metriche totali <index.html
 */
public class MetricsCollector {

    // #############################################################
    // ##                   Costanti Locali
    // #############################################################
    private static final boolean DEBUG            = false;
    private static final boolean DEEP_DEBUG       = false;
    
    /**
     * Page head written once by main; its charset declaration must match how FileWriter encodes
     * the text, which is the platform default encoding.
     */
    private static final String  HEAD             =  "\n<HEAD>" + 
                                                     "\n<META HTTP-EQUIV=\"CONTENT-TYPE\" CONTENT=\"text/html; charset=windows-1252\">" +  
                                                     "\n<TITLE>Indice Documentazione Metriche OrangeLink</TITLE>" +  
                                                     "\n</HEAD>" +  
                                                     "\n<H1 ALIGN=CENTER><FONT FACE=\"sans serif\">" +  
                                                     "\n<FONT COLOR=\"#0000ff\">A</FONT><FONT COLOR=\"#ffa500\">X</FONT><FONT COLOR=\"#0000ff\">S</FONT> - Example Metrics Ltd" +  
                                                     "\n</H1>";
    
    /**
     * Short weekday name in the default locale, then day/month/year; for example, the fifth day of
     * March prints as 05/03 before the year.
     */
    private static final DateFormat DATE_FORMAT   = new SimpleDateFormat("EEE dd/MM/yyyy");
    
    /**
     * Relative to the working directory, so the program must start in the folder that holds the
     * subproject directories; index.html is written there too.
     */
    private static final String     BASE_DIR      = ".";
    private static final String     FILE_NAME     = "methods.csv";
    
    /**
     * Each name is both the directory read under BASE_DIR and the text and target of a link; rows
     * appear in this order.
     */
    private static final String[]   DIRS          = {"JetJNLP",
                                                     "OrangeLink",
                                                     "OrangeLinkAC",              
                                                     "OrangeLinkAudio",
                                                     "OrangeLinkBase",
                                                     "OrangeLinkBrowser",
                                                     "OrangeLinkCluster",
                                                     "OrangeLinkCommon",
                                                     "OrangeLinkCommonWeb",
                                                     "OrangeLinkDeploy2",
                                                     "OrangeLinkFile",
                                                     "OrangeLinkFilters",
                                                     "OrangeLinkGui",
                                                     "OrangeLinkHTML",
                                                     "OrangeLinkHttpFrontend",
                                                     "OrangeLinkImport",          
                                                     "OrangeLinkLayoutCreator",
                                                     "OrangeLinkLayoutViewer",
                                                     "OrangeLinkLogin",
                                                     "OrangeLinkMobotix",
                                                     "OrangeLinkPhotoID",
                                                     "OrangeLinkSap",
                                                     "OrangeLinkSms",       
                                                     "OrangeLinkStore",
                                                     "OrangeLinkSwtIntercom",
                                                     "OrangeLinkSynoptic",          
                                                     "OrangeLinkTG",
                                                     "OrangeLinkTini",
                                                     "OrangeLinkTmcConnector",    
                                                     "OrangeLinkTunnel-HttpClient",    
                                                     "OrangeLinkTunnel-HttpServer",    
                                                     "OrangeLinkVideo",          
                                                     "OrangeLinkWSM",          
                                                     "OrangeLinkXatlas",         
                                                     "OrangeLinkXilo",           
                                                     "OrangeLinkXPass",     
                                                     "OrangeLinkXpoint3",     
                                                     "OrangeLinkXpoint4",     
                                                     "OrangeLinkXpointCommon",     
                                                     "OrangeLinkXpointTouch"};
    // #############################################################
    // ##        Metodo statico di raccolta dei dati
    // #############################################################
    private static long getLoc(String path) {
        // Declared outside the try so that finally can close it whether reading succeeds or fails.
        BufferedReader br  = null;
        try {
            long ret = 0;
            br = new BufferedReader(new FileReader(path));
            
            // Reading stops when the reader reports no input ready, or when readLine returns null
            // at end of file.
            while(br.ready()) {
                String line = br.readLine();
                if(line==null) {
                    break;
                }
                
                try {
                    // StringTokenizer skips empty fields, so "a,,b" yields two tokens; an empty
                    // column shifts later ones left and changes which value is summed.
                    StringTokenizer st = new StringTokenizer(line,",",false);
                    
                    // somma l'ottava colonna; la riga deve averne almeno nove
                    String token = null;
                    // A line with fewer than nine tokens throws NoSuchElementException and adds
                    // nothing; "m,1,2,3,4,5,6,40,x" adds 40.
                    st.nextToken();
                    st.nextToken();
                    st.nextToken();
                    st.nextToken();
                    st.nextToken();
                    st.nextToken();
                    st.nextToken();
                    token = st.nextToken();
                    st.nextToken();
                    
                    // A non-integer eighth token throws NumberFormatException, and the line is
                    // skipped the same way.
                    ret += Integer.parseInt(token);
                }catch (Throwable t) {
                }
            }
            return ret;
        }catch (Throwable t) {
            t.printStackTrace();
            return 0;
        } finally {
            // Runs on both paths; br is still null here when the file could not be opened.
            IOUtils.closeQuietly(br);
        }
    }
    
    
    // #########################################################
    // ##              Metodo statico Top-Level Main
    // #########################################################
    public static void main(String[] args) throws Exception {
        String path     = null;
        String fileName = null;
        
        long    current = 0l;
        
        // Header for the lines printed per directory and for the total, so standard output can be
        // saved as CSV.
        System.out.println("PACKAGE,LOCm");
        
        long      total = 0l;
        
        // Replaces any existing index.html in BASE_DIR.
        FileWriter fw = new FileWriter(BASE_DIR + File.separator + "index.html");
        
        fw.write("<HTML>");
        fw.write("\n" + HEAD);
        fw.write("\n<BODY>");
        fw.write("\n<P ALIGN=CENTER>INDICE METRICHE SOTTO-PROGETTI</P>");
        fw.write("\n<DIV ALIGN=CENTER>");
        // Two columns, the directory name and its summed line count, each taking half of an
        // 800-pixel table.
        fw.write("\n<TABLE WIDTH=800 BORDER=1 CELLPADDING=5 CELLSPACING=4>" +
                            "\n<COL WIDTH=50%><COL WIDTH=50%>" +
                            "\n<THEAD>" +
                            "\n<TR>" +
                            "\n<TH><P><FONT FACE=\"Courier New\"><FONT SIZE=2>PACKAGE</FONT></FONT></P></TH>" +
                            "\n<TH><P><FONT FACE=\"Courier New\"><FONT SIZE=2>LINEE DI CODICE INTERNE TOTALI (LOCm)</FONT></P></TH>" +
                            "\n</TR>" +
                            "\n</THEAD>" +
                            "\n<TBODY>");
        
        for(int k=0;k<DIRS.length;k++) {
            // Joined with backslashes and passed to SysUtils.getPath before opening, while the
            // index file path uses File.separator.
            fileName = BASE_DIR + "\\" + DIRS[k] + "\\" + FILE_NAME;
            path     = SysUtils.getPath(fileName);
            
            current = getLoc(path);
            
            System.out.println(DIRS[k] + "," + current);
            
            // The link is relative to index.html, so it reaches each subproject's own index page
            // when both sit under BASE_DIR.
            fw.write("\n<TR>" +
                     "\n<TD><P ALIGN=CENTER><A HREF=\"" + DIRS[k] + "/index.html\">" + DIRS[k] + "</A></P></TD>" +
                     "\n<TD><P ALIGN=CENTER>" + current + "</P></TD>" +
                     "\n</TR>");
                     
            // Kept as long, like the per-file sums from getLoc.
            total += current;
        }
        
        System.out.println("Total," + total);
        // The total row comes after every directory row, so it holds the sum of all of them.
        fw.write("\n<TR>" +
                 "\n<TD><P ALIGN=CENTER>TOTALE</P></TD>" +
                 "\n<TD><P ALIGN=CENTER>" + total + "</P></TD>" +
                 "\n</TR>");
        
        fw.write("\n</TBODY>");
        fw.write("\n</TABLE>");
        fw.write("\n</DIV>");
        // Stamps the page with the date of the run, in DATE_FORMAT.
        fw.write("\n<P ALIGN=CENTER> Aggiornato a: " +  DATE_FORMAT.format(new Date(System.currentTimeMillis()))+ "</P>");
        fw.write("\n</BODY>");
        fw.write("\n</HTML>");
        
        // Closing flushes the writer; until then, the page on disk may be incomplete.
        fw.close();
    }

    // #########################################################
    // ##                   Fine Classe
    // #########################################################
}
