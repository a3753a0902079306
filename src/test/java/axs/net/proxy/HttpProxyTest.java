package axs.net.proxy;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

/**
 * The TCP forwarder as its main starts it: a request sent to the local port reaches the remote
 * server whole, body included, and the server's answer comes back whole to the client.
 */
public class HttpProxyTest {

    @Test
    public void forwardsRequestAndResponseBetweenClientAndServer() throws Exception {
        final ByteArrayOutputStream received = new ByteArrayOutputStream();
        // 5 is the length of the body "hello".
        String answer = exchange("POST /data HTTP/1.0\r\nHost: 127.0.0.1\r\nContent-Length: 5\r\n\r\nhello", 5,
                "HTTP/1.0 200 OK\r\nContent-Length: 6\r\n\r\ndlrow!", received);

        assertEquals("POST /data HTTP/1.0\r\nHost: 127.0.0.1\r\nContent-Length: 5\r\n\r\nhello", received.toString("US-ASCII"));
        assertEquals("HTTP/1.0 200 OK\r\nContent-Length: 6\r\n\r\ndlrow!", answer);
    }

    @Test
    public void relaysTheBodyOfAnErrorResponseWithoutLength() throws Exception {
        // No Content-Length: the body ends only when the server closes, so the proxy must relay
        // until the close.
        String answer = exchange("GET /missing HTTP/1.0\r\nHost: 127.0.0.1\r\n\r\n", 0,
                "HTTP/1.0 404 Not Found\r\n\r\nno such page", new ByteArrayOutputStream());

        assertEquals("HTTP/1.0 404 Not Found\r\n\r\nno such page", answer);
    }

    /**
     * Sends the request through a proxy started as its main does to a server that reads the
     * headers up to the blank line and bodyLength bytes of body into received, then writes its
     * response and closes; returns what the client got back.
     */
    private static String exchange(String request, final int bodyLength, final String response,
            final ByteArrayOutputStream received) throws Exception {
        // Bound to loopback with a backlog of 5.
        final ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread serverThread = new Thread() {
            @Override
            public void run() {
                try (Socket s = server.accept()) {
                    InputStream in = s.getInputStream();
                    // lineBreaks counts consecutive CR and LF bytes; 4 marks the CRLFCRLF blank
                    // line after the headers, then bodyBytes counts up to bodyLength.
                    int lineBreaks = 0;
                    int bodyBytes = 0;
                    while (lineBreaks < 4 || bodyBytes < bodyLength) {
                        int c = in.read();
                        // End of stream stops the read early.
                        if (c < 0) break;
                        received.write(c);
                        if (lineBreaks >= 4) bodyBytes++;
                        else if (c == '\r' || c == '\n') lineBreaks++;
                        else lineBreaks = 0;
                    }
                    // try-with-resources closes the socket after the response, which ends the
                    // answer the client reads.
                    OutputStream out = s.getOutputStream();
                    out.write(response.getBytes("US-ASCII"));
                    out.flush();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        };
        serverThread.start();

        // The probe finds a free port and is closed so the proxy can bind it.
        ServerSocket probe = new ServerSocket(0);
        int localPort = probe.getLocalPort();
        probe.close();

        HttpProxy proxy = new HttpProxy();
        // Each argument is a parameter prefix followed by its value, as on the command line of the
        // proxy.
        proxy.startup(new String[] {HttpProxy.PAR_LOCAL_PORT + localPort, HttpProxy.PAR_REMOTE_ADDRESS + "127.0.0.1",
                HttpProxy.PAR_REMOTE_PORT + server.getLocalPort()});
        try {
            Socket client = connect(localPort);
            client.setSoTimeout(20000);
            client.getOutputStream().write(request.getBytes("US-ASCII"));
            client.getOutputStream().flush();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            InputStream in = client.getInputStream();
            byte[] buffer = new byte[256];
            // Reads until the proxy closes the client side; the 20 s timeout bounds the wait.
            for (int n; (n = in.read(buffer)) > 0; ) answer.write(buffer, 0, n);
            client.close();
            // Joined so that received holds the whole request before the asserts.
            serverThread.join(20000);
            return answer.toString("US-ASCII");
        } finally {
            // The proxy and the server are stopped even when the exchange fails.
            proxy.shutdown();
            server.close();
        }
    }

    /** The proxy opens its port on its own thread. */
    private static Socket connect(int port) throws Exception {
        // Retries every 100 ms, about 10 s in all (102 tries), then throws the last
        // ConnectException.
        for (int i = 0; ; i++) {
            try {
                return new Socket("127.0.0.1", port);
            } catch (ConnectException e) {
                if (i > 100) throw e;
                Thread.sleep(100);
            }
        }
    }
}
