/*
 * Reads JPEG frames from an HTTP MJPEG stream. The constructor fixes the URL, the credentials and
 * an optional HTTP proxy. getImage opens one connection lazily and keeps its buffered stream in
 * is, and each call scans that stream for the next complete JPEG and decodes it with ImageIO.
 * Subclasses choose the authorization mode by overriding getAuthorizationType. An IOException, or
 * the end of the stream, closes the stream so that a later getImage call reconnects.
 */
package axs.util.net.camera;

import axs.util.TextUtils;
import axs.util.file.IOUtils;

import java.awt.Image;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Authenticator;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;

import javax.imageio.ImageIO;

import org.apache.log4j.Logger;

public class MjpegCamera implements GenericCamera {
    private final Logger logger = Logger.getLogger("MjpegCamera");


    private final URL url;
    private final String user;
    private final String pass;
    private final Proxy proxy;

    /**
     * Stream shared across getImage calls; while it is null, the next getImage call opens a new
     * connection.
     */
    private InputStream	is;

    /**
     * Kept across readFrame calls; true while bytes are being collected between a start marker and
     * an end marker.
     */
    boolean frameStarted = false;


    public MjpegCamera(String user, String pass, String path) throws MalformedURLException, UnknownHostException {
        this(user, pass, path, null, 0, null, null);
    }


    public MjpegCamera(String user, String pass, String path, String proxyServer, int proxyPort, String user2, String pass2) throws MalformedURLException, UnknownHostException {

        // The user name is trimmed, but the password is kept exactly as given.
        this.user = user == null ? null : user.trim();
        this.pass = pass;

        if (TextUtils.isEmpty(proxyServer)) {
            proxy = null;
        } else {
            proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyServer, proxyPort));
            if (!TextUtils.isEmpty(user2)) {
                // Authenticator.setDefault is process-wide, so these proxy credentials apply to
                // every connection in the JVM until another default is set, as openConnection does
                // in mode 1.
                Authenticator.setDefault(new Authenticator() {
                    @Override
                    public PasswordAuthentication getPasswordAuthentication() {
                        return new PasswordAuthentication(user2, pass2.toCharArray());
                    }
                });
            }
        }

        url = new URL(path);
    }


    protected final URLConnection openConnection() throws IOException {
        // Mode 1 relies on the JDK's challenge-based authentication through the default
        // Authenticator; the connection itself is opened the same way in both branches.
        if ( getAuthorizationType() == 1 ) {

            Authenticator.setDefault (new Authenticator() {
                @Override
                public PasswordAuthentication getPasswordAuthentication() {
                    return new PasswordAuthentication(user, pass.toCharArray());
                }
            });

            return proxy == null ? url.openConnection() : url.openConnection(proxy);
        }
        return proxy == null ? url.openConnection() : url.openConnection(proxy);
    }


    /**
     * Mode 0 by default, which makes getImage add a preemptive Basic Authorization header.
     */
    protected short getAuthorizationType() {
        return 0;
    }


    @Override
    public Image getImage() throws IOException {

        try {

            logger.debug("getImage " + url);

            if (is == null) {
                URLConnection conn = openConnection();
                // The header must be set before getInputStream, because that call sends the
                // request.
                if (getAuthorizationType() == 0) {
                    conn.setRequestProperty("Authorization", "Basic " + Base64Encoder.encode(user + ':' + pass));
                }
                this.is = new BufferedInputStream(conn.getInputStream(), 8192);
            }

            byte[] bytes = readFrame(is);
            // A null frame means the stream ended and has already been closed, so the caller gets
            // null rather than an exception.
            return bytes == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));

        } catch (IOException e) {

            // Drops the broken stream so that the next call opens a fresh connection.
            close();
            throw e;
        }
    }


    protected byte[] readFrame(InputStream is) throws IOException {
        if (is == null) {

            logger.debug("Input stream null");

            return null;
        }
        synchronized (is) {
            int a = 0;
            int b = 0;
            ByteArrayOutputStream baos = new ByteArrayOutputStream(8192);
            while ((a = is.read()) >= 0) {
                // JPEG start-of-image marker 0xFF 0xD8
                if ((b == 0xFF) && (a == 0xD8)) {
                    // On 0xFF 0xD8 any partial frame is discarded and collection restarts with the
                    // 0xFF held in b; the 0xD8 is written just below, so each returned array runs
                    // from SOI through EOI inclusive.
                    frameStarted = true;
                    baos.reset();
                    baos.write((byte) b);
                }
                if  (frameStarted) {
                    baos.write((byte) a);
                    // JPEG end-of-image marker 0xFF 0xD9
                    if ((a == 0xD9) && (b == 0xFF)) {
                        frameStarted = false;
                        return baos.toByteArray();
                    }
                }
                // b holds the previous byte so that two-byte markers can be matched.
                b = a;
            }

            logger.debug("Return null frame");

            close();
            return null;
        }
    }


    @Override
    protected void finalize() {
        close();
    }


    protected final void close() {
        is = IOUtils.closeQuietly(is);
    }


    /**
     * Maps free-form input to one of three sizes, testing in order: e.g. "640x240" fails the
     * "320x" test but matches "x240" and yields 320x240. Null or unrecognized input also yields
     * 320x240.
     */
    public static String getResolution(String value) {
        if (value != null) {
            value = value.trim().toLowerCase();
            if (value.startsWith("320x") || value.endsWith("x240")) return "320x240";
            if (value.startsWith("640x") || value.endsWith("x480")) return "640x480";
            if (value.startsWith("1024x") || value.endsWith("x768")) return "1024x768";
        }
        return "320x240";
    }
}
