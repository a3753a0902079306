package axs.proto;

import axs.util.file.FileUtils;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * What the tests of the site programs share: free ports of this machine, a site program started
 * by NetDevice.main in a JVM and working directory of its own, and a command sent to a telnet
 * console.
 */
final class FieldManagerFixture {

    private FieldManagerFixture() {
    }

    static int freePort() throws Exception {
        // Port 0 lets the system pick a free port. The socket is closed before the port is used,
        // so another program could still take it in between.
        ServerSocket socket = new ServerSocket(0);
        try {
            return socket.getLocalPort();
        } finally {
            socket.close();
        }
    }

    /** True when a program listens on the port of this machine. */
    static boolean accepts(int port) {
        try {
            // A connection that opens is closed at once; only whether it opened matters.
            new Socket("127.0.0.1", port).close();
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    /**
     * A new, empty working directory, two levels down in a folder of its own (the programs keep
     * their log folder beside it and their download folder beside its parent).
     */
    static File newDirectory(String name) {
        // nanoTime keeps the directories of separate runs and fixtures apart.
        File dir = new File(System.getProperty("java.io.tmpdir"), name + "-" + System.nanoTime() + "/site/work");
        dir.mkdirs();
        return dir;
    }

    /**
     * Writes the system.properties lines given in the directory, where NetDevice.main then starts
     * the program class; its console output goes to console.txt there.
     */
    static Process start(File dir, String programClass, String settings) throws Exception {
        FileUtils.saveBytes(new File(dir, "system.properties").getPath(), settings.getBytes("US-ASCII"));
        // The child runs with the java binary and class path of the test JVM, so it uses the same
        // classes.
        String java = new File(new File(System.getProperty("java.home"), "bin"), "java").getPath();
        return new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "axs.proto.NetDevice", programClass)
                .directory(dir).redirectErrorStream(true).redirectOutput(new File(dir, "console.txt")).start();
    }

    /**
     * Waits for the first prompt of the console, sends the command and reads until the expected
     * text comes (or the read times out).
     */
    static String ask(int telnetPort, String command, String expected) throws Exception {
        Socket socket = new Socket("127.0.0.1", telnetPort);
        try {
            // Each read waits at most 20 seconds, and readUntil turns a timeout into the "
            // [TIMEOUT]" marker.
            socket.setSoTimeout(20000);
            InputStream in = socket.getInputStream();
            // The first prompt is read away so that the answer starts after it.
            readUntil(in, ">");
            OutputStream out = socket.getOutputStream();
            // The command ends with a carriage return only.
            out.write((command + "\r").getBytes("US-ASCII"));
            out.flush();
            return readUntil(in, expected);
        } finally {
            socket.close();
        }
    }

    private static String readUntil(InputStream in, String expected) throws Exception {
        StringBuilder answer = new StringBuilder();
        byte[] buffer = new byte[4096];
        try {
            // Reading stops once the expected text is in the answer, or at end of stream. Each
            // chunk is decoded as US-ASCII.
            for (int n; answer.indexOf(expected) < 0 && (n = in.read(buffer)) > 0; )
                answer.append(new String(buffer, 0, n, "US-ASCII"));
        } catch (java.net.SocketTimeoutException e) {
            // On a timeout, what was read so far is still returned, with the marker added, so
            // assertions can show it.
            answer.append(" [TIMEOUT]");
        }
        return answer.toString();
    }
}
