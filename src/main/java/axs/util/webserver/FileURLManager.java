/*
 * Serves GET and HEAD requests by mapping the request path to a file under the server's document
 * root and writing an HTTP/1.0 response to the given stream. processUrl splits the request line,
 * resolves the file, renders a JNLP file into the instance buffer outJnlp, writes the headers and,
 * for GET only, the body. The buffer is reset at the start of every request and must be filled
 * before the headers are built, because the JNLP Content-Length is its size. Methods other than
 * GET and HEAD return false so the caller can answer itself.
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
	 * When true, files ending in .jnlp are rendered with placeholder substitution instead of being
	 * copied byte for byte.
	 */
	private static boolean translateJnlp = true;
	private static final String CRLF = "\r\n";
	private static final JarVersionMap jarsVersion = new JarVersionMap();

	/**
   * HTTP date RFC 1123 pattern representation.
   */
	private static final String RFC1123_PATTERN = "EEE, dd MMM yyyy HH:mm:ss z";

	/**
	 * Modify header date format.
	 */
	private final SimpleDateFormat sdf = new SimpleDateFormat(RFC1123_PATTERN, Locale.ENGLISH); 

	private final IHttpServer server;
	/**
	 * Holds the rendered JNLP text of the current request; it is both the body and the source of
	 * the Content-Length, so the calls of one request share it.
	 */
	private ByteArrayOutputStream outJnlp = new ByteArrayOutputStream();	
	
	public FileURLManager(IHttpServer server){
		this.server = server;
		
		// Forcing GMT makes the z field print GMT, as the RFC 1123 form used for Last-Modified
		// requires.
		sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
	}
	
	@Override
	public boolean processUrl(String urlLine, OutputStream out) throws Throwable {
		try {
			return processUrlInternal(urlLine, out);
		} catch (Throwable e) {
			HttpServer.logger.error("Unable to process " + urlLine, e);
			// The error is logged here and rethrown, so the caller still sees it.
			throw e;
		}
	}
	private boolean processUrlInternal(String urlLine, OutputStream out) throws Throwable {
		outJnlp.reset();
		
		StringTokenizer st = new StringTokenizer(urlLine);

		// The request line is split on whitespace; an empty line makes nextToken throw, which
		// processUrl logs and rethrows.
		String method = st.nextToken();
		if (!method.equals("GET") && !method.equals("HEAD")) {
			return false;
		}

		File fnm = getRequestedResource(st);
		
		// Must run before writeHeaders, which reads the size of the rendered JNLP buffer for
		// Content-Length.
		modifyJpnlFile(fnm);

		writeHeaders(out, fnm);

		if (method.equals("HEAD")) {
			// HEAD gets the same headers as GET, including Content-Length, but no body.
			return true;
		}

		if (!method.equals("GET")) {
			return false;
		}
	
		return writeEntityBody(out, fnm);
	}

	private boolean isDownloadable(File fnm) {
		return (fnm != null && fnm.exists() && fnm.isFile());
	}

	private boolean writeEntityBody(OutputStream out, File fnm) throws IOException {
		
		// A missing or non-regular file returns false after the 404 headers were already written,
		// so the caller adds the not-found body.
		if(!isDownloadable(fnm)) {
			return false;
		}

		FileInputStream in = null;
		
		try {
			try {
				in = new FileInputStream(fnm.getAbsolutePath());
			} catch (FileNotFoundException e) {
				HttpServer.logger.error("Unable to open file Stream [" + fnm.getName() + "]", e);
				throw new IOException("Unable to open file stream");
			}
		
			// For JNLP the opened stream is not read; the body is the buffer rendered by
			// modifyJpnlFile, which matches the Content-Length already sent.
			if(isJnlp(fnm.getName())) {
				int nBytes = outJnlp.size();
	
				outJnlp.writeTo(out);
				out.flush();
	
				HttpServer.logger.debug("writeJnlp: " + nBytes + " bytes.");
			} else {
				writeBinary(in, out);
			}

			return true;
		} finally {
			IOUtils.closeQuietly(in);
		}
	}

	private void writeBinary(FileInputStream in, OutputStream out) throws IOException {
		HttpServer.logger.debug("writeBinary");

		int nBytes = 0;

		byte[] buf = new byte[1024];
		int nnnn = 0;
		for (;;) {
			// read returns -1 at end of file; a zero count writes nothing and the loop reads
			// again.
			int nnn = in.read(buf);
			if (nnn < 0) {
				break;
			}

			if (nnn > 0) {
				out.write(buf, 0, nnn);
				out.flush();

				nBytes += nnn;
			}
		}

		HttpServer.logger.debug("writeBinary: " + nBytes + " bytes.");
	}

	private void writeText(FileInputStream in) throws IOException {
		BufferedReader buff = new BufferedReader(new InputStreamReader(in));
		
		try{
			String line = null;
			boolean takeOut = false;
	
			// Lines that trim to exactly <% or %> open and close a skipped block; the markers and
			// everything between them are dropped, while tags sharing a line with other text are
			// left to the substitutions below.
			while ((line = buff.readLine()) != null) {
			
				if (takeOut) {
					if ("%>".equals(line.trim())) { // end of java server side code zone
						takeOut = false;
					}
					continue;
				}
	
				if ("<%".equals(line.trim())) { // beginning of java server side code zone
					takeOut = true;
					continue;
				}
	
				//... first do all substitutions
				String substituted = line
					.replaceAll("<%=\\s*url\\s*%>", server.getExternalURL())
					.replaceAll("<%=\\s*ip\\s*%>", server.getExternalIP())
					.replaceAll("<%=\\s*port\\s*%>", String.valueOf(server.getExternalPort()))
					.replaceAll("<%=\\s*path\\s*%>", server.getExternalIP())
					.replaceAll("<%=\\s*ssoSession\\s*%>", "");
	
				HttpServer.logger.debug(substituted);
				
				// Each kept line is written as UTF-8 followed by CRLF, whatever line ending the
				// file had; for example <%= port %> with port 8080 becomes 8080 then CRLF.
				outJnlp.write(substituted.getBytes("UTF-8"));
				outJnlp.write(CRLF.getBytes("UTF-8"));
			}
		} finally{
			IOUtils.closeQuietly(buff);
		}
	}

	private boolean isJnlp(String name) {
		boolean isJnlp = name.endsWith(".jnlp") && translateJnlp;

		HttpServer.logger.debug("name=" + name + "----" + isJnlp);
		return isJnlp;
	}
	
	private File getRequestedResource(StringTokenizer st) {
		// The second token of the request line is the path; an empty path or / falls back to the
		// default URL, for example /index.html.
		String fnm = st.nextToken();

		if (StringUtils.isEmptyString(fnm) ||  "/".equals(fnm)){
			fnm = server.getDefaultUrl();
		}

		//... add the file_path
		 
		File f = null;
		try {
			String localPath = new File(server.getDocumentRoot()).getCanonicalPath();
			// The path is appended to the canonical root, so root /srv/www and /app.jnlp give
			// /srv/www/app.jnlp; on any failure f stays null and isDownloadable later treats it as
			// not found.
			fnm = localPath + fnm;

			HttpServer.logger.info("Requested resource: " + fnm);

			fnm = safeFileName(fnm);
				
			f = new File(fnm);
		} catch (Exception e) {
			HttpServer.logger.error("Error getting " + fnm, e);
		}
	
		return f;
	}

	private String safeFileName(String fnm) {
		// The ?version-id query and everything after it are cut off before path cleanup, so
		// /lib/a.jar?version-id=2 becomes /lib/a.jar.
		int idx = fnm.indexOf("?version-id");
		if(idx != -1) {
			fnm = fnm.substring(0, idx);
		}
		
		// repeat until stable so that nested sequences like "....//" cannot rebuild "../"
		String previous;
		do {
			previous = fnm;
			fnm = fnm
				.replaceAll("\\.\\./", "")
				.replaceAll("\\.\\.\\\\", "");
		} while (!fnm.equals(previous));
		
		return fnm;
	}

	private void writeHeaders(OutputStream out, File fnm) throws IOException {

		axs.utilities.strings.StringBuilder headers = prepareHeaders(fnm);

		HttpServer.logger.debug("Stream header: \n" + headers);
		
		out.write(headers.toString().getBytes());
		out.flush();
	}

	private axs.utilities.strings.StringBuilder prepareHeaders(File fnm) {
		//... send headers
		axs.utilities.strings.StringBuilder headers = new axs.utilities.strings.StringBuilder();

		String line = null;
		String type = null;
		String length = null;
		long lastModified;
		if (isDownloadable(fnm)) {
			String mimeType = contentType(fnm.getName());
			// Jar files may get an extra version header appended to the content type string;
			// getJarVersionHeader returns an empty string when no version is known.
			mimeType += FileUtils.isJarFile(fnm) ? getJarVersionHeader(fnm) : "";

			line = "HTTP/1.0 200 OK" + CRLF;
			type = "Content-type: " + mimeType + CRLF;
			if(isJnlp(fnm.getName())) {
				// The JNLP length is the rendered buffer size, not the file size, because
				// substitutions and skipped blocks change the byte count.
				length = "Content-Length: " + outJnlp.size() + CRLF;
			} else {
				length = "Content-Length: " + fnm.length() + CRLF;
			}
			
			lastModified = fnm.lastModified();
		} else {
			line = "HTTP/1.0 404 Not Found" + CRLF;
			type = "Content-type: text/html" + CRLF;

			// A missing resource gets no Content-Length and uses the current time as
			// Last-Modified.
			lastModified = TimeUtils.currentTimeMillis();
		}

		String headerLastModified = "Last-Modified: " + sdf.format(new Date(lastModified)) + CRLF;
		
		headers.append(line);
		headers.append("Server: HttpServer" + CRLF);
		headers.append(type);
		if (length != null) headers.append(length);
		headers.append(headerLastModified);
		headers.append(CRLF);
		return headers;
	}

	private String getJarVersionHeader(File fnm) {
		String jarVersion = jarsVersion.getVersion(fnm);
		return jarVersion != null ? "\nx-java-jnlp-version-id: " + jarVersion : "";
	}
	
	private String contentType(String fnm) {
		return server.getMimeType(fnm);
	}

	private void modifyJpnlFile(File fnm) throws IOException {
		// Only existing regular .jnlp files are rendered; otherwise the buffer stays empty after
		// the reset in processUrlInternal.
		if(isDownloadable(fnm) && isJnlp(fnm.getName())) {
			
			FileInputStream in = null;

			try{
				in = new FileInputStream(fnm.getAbsolutePath());
				writeText(in);
			} finally{
				IOUtils.closeQuietly(in);
			}
		}
	}
}
