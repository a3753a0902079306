/*
 * Keeps process-wide ping statistics in static fields and performs network pings through
 * PingerFactory, switching to a timeout derived from the slowest recorded reply once enough
 * consecutive pings succeed. isAlive updates the counters and connection times, and the getters
 * expose them to IProxyUtil. main is a command-line loop that pings one host repeatedly.
 */
package axs.util.net.pinger;

import axs.util.ArrayUtils;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

class Ping {
    /**
     * Counts down consecutive successes before the derived timeout may be used; reset to the
     * auto-switch setting on every failure.
     */
    private static long switchCounter = getAutoSwitch();
    private static long failCounter   = 0;
    private static long totalCounter  = 0;
    private static long lastFailure   = 0;

    private static long maxConnTime = 0;
    private static long aveConnTime = 0;
    private static long totConnTime = 0;
    /**
     * Starts at Long.MAX_VALUE so that the first recorded time becomes the minimum.
     */
    private static long minConnTime = Long.MAX_VALUE;

    private static String lastFailAddress = "NO FAILURE";

    public static boolean isAlive(String address, int port, int timeout) {
        // Counted before the timeout check, so a call with a non-positive timeout counts as a
        // reply without a measured time.
        totalCounter++;
        // A non-positive timeout skips the network check and reports the host alive.
        if (timeout <= 0) return true;
        // e.g. with auto-switch set to 5, the first five successes use the caller's timeout; after
        // that, if a maximum time is recorded, the timeout becomes 110% of it.
        timeout = getTimeout(timeout, true);
        boolean isAlive = false;
        int maxTries = getMaxRetries();
        long creationTime = TimeUtils.currentTimeMillis(); // start
        PingResult result = PingerFactory.getPingResult(address, port, timeout, maxTries);
        // A null result from the factory counts as a failure.
        if ( result != null ) isAlive = result.isConnected();
        long sessionTime = TimeUtils.currentTimeMillis();  // stop
        long time = TimeUtils.elapsed(creationTime, sessionTime);
        if (isAlive) {
            setConnTime(time);
            if (switchCounter > 0) switchCounter--;
        } else {
            failCounter++;
            lastFailure = sessionTime;
            switchCounter = getAutoSwitch();
            lastFailAddress = address + ":" + port;
        }

        if (Logger.isEnabled()) {
            Logger.pingReport("NET PING(" + maxTries + ") " + address + ":" + port + " -> " + result + " (" + time + "," + timeout + ")");
        }
        return isAlive;
    }

    public static long getReplyCounter() {
        long replies = totalCounter - failCounter;
        // Clamped at zero.
        if (replies < 0) replies = 0;
        return replies;
    }

    public static long getFailCounter() {
        return failCounter;
    }

    public static long getLastFailure() {
        return lastFailure;
    }

    public static long getTotalCounter() {
        return totalCounter;
    }

    public static long getAveConnTime() {
        return aveConnTime;
    }

    public static long getMaxConnTime() {
        return maxConnTime;
    }

    public static long getMinConnTime() {
        return minConnTime;
    }

    public static int getTimeout(long connTime) {
        return getTimeout(connTime, false);
    }

    public static long getSwitchCounter() {
        return switchCounter;
    }

    public static String getLastFailAddress() {
        return lastFailAddress;  
    }
    
    public static void main(String[] args) {
        // Optional arguments in order: address, port, timeout in ms, iteration count and delay in
        // ms between pings; any missing one takes its default.
        String address = (args == null || args.length <= 0) ? "192.168.0.177" : args[0];
        int port = (args == null || args.length <= 1) ? 1099 : Integer.parseInt(args[1]);
        int timeout = (args == null || args.length <= 2) ? 1000 : Integer.parseInt(args[2]);
        int iter = (args == null || args.length <= 3) ? 10 : Integer.parseInt(args[3]);
        int delay = (args == null || args.length <= 4) ? 1000 : Integer.parseInt(args[4]);


        if ( args != null ) System.out.println("Parameters: " + ArrayUtils.toString(args) );

        for (int i = 0; i < iter; i++) {
            PingResult result = executePing(address, port, timeout);
            System.out.println(i + ". " + ( result.isConnected() ? "HOST OK" : "HOST UNREACHABLE" ) + " (" + result.getTime() + " ms).");
            ThreadUtils.suspend(delay);
        }
        System.exit(0);
    }

    /**
     * Zero times are ignored. The average is total time over replies, e.g. 300 ms over 3 replies
     * gives 100; with no replies it falls back to the midpoint of min and max.
     */
    private static void setConnTime(long time) {
        if (time > 0) {
            totConnTime += time;
            if (minConnTime > time) minConnTime = time;
            if (maxConnTime < time) maxConnTime = time;
            long replies = getTotalCounter() - getFailCounter();
            aveConnTime = Math.round(replies > 0 ? (double)totConnTime / (double)replies : (minConnTime + maxConnTime) / 2.0d);
        }
    }

    private static int getTimeout(long timeout, boolean ignore) {
        // Integer arithmetic: a 250 ms maximum gives 275 ms.
        return isForceTimeout(ignore) ? (int)timeout : (int)(getMaxConnTime() * 110 / 100);
    }

    private static boolean isForceTimeout(boolean ignore) {
        // The caller's timeout is used when auto-switch is off, no connection time is recorded, or
        // the switch countdown has not reached zero.
        return !isAutoSwitch() || getMaxConnTime() <= 0 || getSwitchCounter() > 0;
    }

    private static PingResult executePing(String address, int port, int timeout) {
        // Measures wall time around isAlive, including any retries done inside it.
        long startTime = TimeUtils.currentTimeMillis();
        boolean  isAlive = isAlive(address, port, timeout);
        long stopTime  = TimeUtils.currentTimeMillis();
        return new PingResult(stopTime - startTime, isAlive);
    }

    private static boolean isAutoSwitch() {
        return PingerFactory.getPingSettings().isAutoSwitch();
    }

    private static int getMaxRetries() {
        return PingerFactory.getPingSettings().getMaxPingRetries();
    }

    private static int getAutoSwitch() {
        return PingerFactory.getPingSettings().getPingAutoSwitch();
    }
}
