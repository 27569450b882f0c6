/*
 * Serves files from the server's document root in answer to GET and HEAD request lines, writing an
 * HTTP/1.0 status line and headers and then, for GET, the file body. processUrl splits the request
 * line, getRequestedResource maps the path to a File confined to the root, and prepareHeaders
 * builds a 200 or 404 header block. A .jnlp file is first rewritten line by line into the outJnlp
 * buffer, with placeholder tags replaced by the server's external address and port. That buffer
 * supplies both the Content-Length and the body, so it must be filled before the headers are
 * written.
 */
package axs.util.webserver;

import axs.util.IHttpServer;
import axs.util.StringUtils;
import axs.util.URLManager;
import axs.util.file.FileUtils;
import axs.util.file.IOUtils;
import axs.util.time.TimeUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.TimeZone;

public class FileURLManager implements URLManager {

    /**
     * When false, isJnlp reports no file as JNLP, so .jnlp files are sent byte for byte with their
     * on-disk length instead of being rewritten.
     */
    private static boolean translateJnlp=true;

    private static final String CRLF="\r\n"; // This is newline in HTTP protocol

    //Provides the JNLP version ids of served jars
    private static final JarVersionMap jarsVersion=new JarVersionMap();

    private static final String RFC1123_PATTERN="EEE, dd MMM yyyy HH:mm:ss z";

    /**
     * Formats Last-Modified values; the constructor sets it to GMT so the RFC 1123 text ends in
     * GMT whatever the JVM's default zone is.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat(RFC1123_PATTERN, Locale.ENGLISH);

    private final IHttpServer server;

    /**
     * Holds the rewritten JNLP text for the current request; it is reset at the start of each
     * request, filled by writeText and read by both prepareHeaders and writeEntityBody.
     */
    private ByteArrayOutputStream outJnlp=new ByteArrayOutputStream();

    public FileURLManager(IHttpServer server) {
        super();
        this.server = server;
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    /**
     * We read a single request from the client and handle it.
     */
    @Override
    public boolean processUrl(String requestContent,OutputStream out) throws Throwable {
        try {
            return processUrlInternal(requestContent,out);
        } catch (Throwable e) {
            // Failures are logged with the raw request and rethrown unchanged; for example, a
            // request line holding only a method makes StringTokenizer.nextToken throw
            // NoSuchElementException inside getRequestedResource.
            HttpServer.logger.error("Unable to process " + requestContent,e);
            throw e;
        }
    }

    private boolean processUrlInternal(String requestContent,OutputStream out) throws Throwable {

        // Clears text left from an earlier JNLP response so its size cannot end up in this
        // request's Content-Length.
        outJnlp.reset();
        StringTokenizer tokens = new StringTokenizer(requestContent);
        // The first whitespace-separated token is the method; in "GET /app.jnlp HTTP/1.0" the next
        // token, "/app.jnlp", is read by getRequestedResource.
        String method = tokens.nextToken(); // method

        if (!method.equals("GET") && !method.equals("HEAD")) {
            return false;
        }

        File requestedResource=getRequestedResource(tokens);

        // Must run before writeHeaders: for a JNLP file the Content-Length header is the size of
        // the buffer this step fills.
        modifyJnlpFile(requestedResource);

        // Send the status line and headers
        writeHeaders(out,requestedResource);

        if (isHeadRequest(method)) {
            return true;
        } else if (isGetRequest(method)) {
            // The headers have already been sent here, so a missing file yields a 404 header block
            // with no body and a false result.
            return writeEntityBody(out,requestedResource);
        } else {
            return false;
        }

    }

    /**
     * Null covers both a path that failed to resolve and one outside the document root.
     */
    private boolean isDownloadable(File requestedFile) {
        return requestedFile!=null && requestedFile.exists() && requestedFile.isFile();
    }


    private boolean writeEntityBody(OutputStream out,File requestedFile) throws IOException {
        if (!isDownloadable(requestedFile)) return false;

        FileInputStream isr=null;
        try {
            try {
                isr=new FileInputStream(requestedFile.getAbsolutePath());
            } catch (FileNotFoundException e) {
                HttpServer.logger.error("Unable to open file Stream [" + requestedFile.getName() + "]", e);
                throw new IOException("Unable to open file stream");
            }

            // JNLP bodies come from the rewritten buffer, not from the opened stream, so the bytes
            // sent match the Content-Length taken from outJnlp.
            if (isJnlp(requestedFile.getName()) ) {
                int bytes=outJnlp.size();
                outJnlp.writeTo(out);
                out.flush();
                HttpServer.logger.debug("writeJnlp: "+bytes+" bytes.");
            } else {
                writeBinary(isr,out);
            }

        } finally {
            IOUtils.closeQuietly(isr);
        }

        return true;
    }


    private void writeBinary(FileInputStream isr,OutputStream out) throws IOException {

        HttpServer.logger.debug("writeBinary");
        int bytesTotal=0;

        byte[] buffer = new byte[1024] ;
        int bytes = 0 ;

        // read returns -1 only at end of file; a zero-byte read is skipped and the loop goes on.
        while ((bytes = isr.read(buffer)) >= 0) {
            if (bytes>0) {
                out.write(buffer, 0, bytes);
                out.flush();
                bytesTotal+=bytes;
            }
        }
        HttpServer.logger.debug("writeBinary: "+bytesTotal+" bytes.");
    }

    private void writeText(FileInputStream isr) throws IOException {
        BufferedReader br = new BufferedReader(new InputStreamReader(isr));

        try {
            String line =null;

            // True between a line that is exactly "<%" and a line that is exactly "%>" after
            // trimming; those lines and everything between them are left out of the output.
            boolean insideJSP = false;

            while ((line = br.readLine()) != null) {
                if (insideJSP) {
                    if ("%>".equals(line.trim())) {
                        insideJSP = false;
                    }
                } else {
                    if ("<%".equals(line.trim())) {
                        insideJSP = true;
                    } else {
                        // Spaces are allowed inside the delimiters, so "<%= port %>" and
                        // "<%=port%>" both become the external port, e.g. 8080; the ssoSession tag
                        // is replaced by nothing.
                        line = line.replaceAll("<%=\\s*url\\s*%>", server.getExternalURL());
                        line = line.replaceAll("<%=\\s*ip\\s*%>", server.getExternalIP());
                        line = line.replaceAll("<%=\\s*port\\s*%>", String.valueOf(server.getExternalPort()));
                        line = line.replaceAll("<%=\\s*path\\s*%>", server.getExternalIP());
                        line = line.replaceAll("<%=\\s*ssoSession\\s*%>", "");
                        HttpServer.logger.debug(line);
                        outJnlp.write(line.getBytes("UTF-8"));
                        // Each kept line is written as UTF-8 and ended with CRLF, whatever line
                        // ending the source file used.
                        outJnlp.write(CRLF.getBytes("UTF-8"));
                    }
                }
            }
        } finally {
            IOUtils.closeQuietly(br);
        }
    }

    private boolean isJnlp(String filename) {

        boolean result=filename.endsWith(".jnlp") && translateJnlp;
        HttpServer.logger.debug("name="+filename + "----"+result);
        return result;
    }


    private File getRequestedResource(StringTokenizer tokens) {
        // An empty path or "/" is replaced by the default URL, e.g. "/index.html" when the welcome
        // file is index.html.
        String fileName = tokens.nextToken();

        if (StringUtils.isEmptyString(fileName) || "/".equals(fileName)) {
            fileName=server.getDefaultUrl();
        }

        File result=null;

        try {
            String root = new File(server.getDocumentRoot()).getCanonicalPath();
            // The request path keeps its leading slash, so a root of "/srv/www" and a path of
            // "/app.jar" give "/srv/www/app.jar".
            fileName = root + fileName;
            HttpServer.logger.info("Requested resource: " + fileName);

            //version-id Hack
            int i = fileName.indexOf("?version-id");
            // Drops the query of a versioned download: "/srv/www/app.jar?version-id=2" becomes
            // "/srv/www/app.jar"; other query strings stay in the name.
            if (i != -1) {
                fileName = fileName.substring(0, i);
            }

            // This avoids having clients ask for "../../../../" etc.
            fileName = fileName.replaceAll("\\.\\./", "").replaceAll("\\.\\.\\\\", "");

            result=new File(fileName);

            // Only files inside the document root are served
            String rootPrefix = root.endsWith(File.separator) ? root : root + File.separator;
            // Canonical paths are compared against the root plus a trailing separator, so
            // "/srv/www2/x" does not match root "/srv/www", and links or ".." segments that
            // resolve outside the root give null.
            if (!result.getCanonicalPath().startsWith(rootPrefix)) {
                result=null;
            }
        } catch (Exception e) {
            HttpServer.logger.error("Error getting " + fileName, e);
        }

        return result;
    }

    private boolean isGetRequest(String method){
        return method.equals("GET");
    }


    private boolean isHeadRequest(String method){
        return method.equals("HEAD");
    }

    /**
     * Send the status line and headers to the client.
     */
    private void writeHeaders(OutputStream out,File requestedFile) throws IOException {
        axs.utilities.strings.StringBuilder content=prepareHeaders(requestedFile);
        HttpServer.logger.debug("Stream header: \n"+content);
        // The header block is encoded with the platform default charset.
        byte[] bytes=content.toString().getBytes();
        out.write(bytes);
        out.flush();
    }


    private axs.utilities.strings.StringBuilder prepareHeaders(File requestedFile) {
        axs.utilities.strings.StringBuilder result=new axs.utilities.strings.StringBuilder();
        String headerType=null;
        String headerLength=null;

        long timestamp=0;

        String headerLastModified;

        // Only an existing regular file gets a 200; directories, missing files and paths rejected
        // by getRequestedResource get a 404 with the current time as Last-Modified.
        if (isDownloadable(requestedFile)) {
            String contentTypeLine =contentType(requestedFile.getName());

            //X-Java-JNLP-Version Hack
            contentTypeLine+=FileUtils.isJarFile( requestedFile)?getJarVersionHeader(requestedFile):"";

            headerType="HTTP/1.0 200 OK"+CRLF;
            headerLength = "Content-type: " + contentTypeLine + CRLF;

            if (isJnlp(requestedFile.getName())) {
                long length=outJnlp.size();
                headerLength+= "Content-Length: " + length + CRLF;
            } else {
                headerLength+= "Content-Length: " + requestedFile.length() + CRLF;
            }

            timestamp=FileUtils.lastModified(requestedFile);

        } else {

            headerType="HTTP/1.0 404 Not Found"+CRLF;
            headerLength= "Content-type: " + "text/html"+CRLF;
            timestamp=TimeUtils.currentTimeMillis();
        }

        headerLastModified = "Last-Modified: " +sdf.format(new Date(timestamp))+CRLF;

        result.append(headerType);
        result.append("Server: " + HttpServer.class.getSimpleName() + CRLF);
        result.append(headerLength);
        result.append(headerLastModified);

        // The empty line ends the header block; any body follows it directly.
        result.append(CRLF);

        return result;
    }

    private String getJarVersionHeader(File jarFile){
        String result="";
        // No header text is added when jarsVersion has no version for the jar.
        String version=jarsVersion.getVersion(jarFile);
        if (version!=null) result="\nx-java-jnlp-version-id: "+version;
        return result;
    }


    /**
     * Return the content type line.
     */
    private String contentType(String fileName) {
        return server.getMimeType(fileName);
    }

    private void modifyJnlpFile(File requestedFile) throws IOException {
        // Only an existing regular .jnlp file, with translateJnlp on, is read; for anything else
        // outJnlp stays empty.
        if (isDownloadable(requestedFile) && isJnlp(requestedFile.getName())) {

            FileInputStream isr=null;

            try {
                try {
                    isr=new FileInputStream(requestedFile.getAbsolutePath());
                    writeText(isr);
                } catch (FileNotFoundException e) {
                    throw e;
                }

            } finally {
                IOUtils.closeQuietly(isr);
            }
        }
    }

}
