/*
 * Builds, once at class load, a fixed table of default serial-port settings, with one
 * string-to-string map per serial slot, and hands that table to DefaultsUtils when a caller asks
 * for the defaults of a given port. The static initializer first gives every slot an empty
 * TreeMap, then fills selected slots with keys for speed, timeouts, framing, device names and
 * similar settings. Some values are chosen by asking SysUtils, ArmUtils and Version about the
 * running platform. Slots that are never filled keep an empty map. The only entry point,
 * addDefaults, passes this shared table on and does not change it here.
 */
package axs.interfaces;

import axs.Version;
import axs.util.ArmUtils;
import axs.util.SysUtils;
import axs.util.logger.Logger;
import axs.util.properties.Properties;

import java.util.Map;
import java.util.TreeMap;

/**
 * Holds only static state and one static method, so no instance is ever needed.
 */
public class SerialDefaults {

    /**
     * One map per serial slot, indexed by slot number and sized by ChannelConstants.MAX_SERIALS,
     * so every index used below must stay under that bound. The array is created raw because Java
     * does not allow creating an array of a generic type, which makes this assignment unchecked.
     * TreeMap keeps each map's keys in sorted order, so iterating a slot yields its keys
     * alphabetically whatever the order of the put calls.
     */
    private static final Map<String, String>[] maps = new TreeMap[ChannelConstants.MAX_SERIALS];

    static {
        // A single try covers the whole fill, so any exception or error, such as an index at or
        // beyond MAX_SERIALS or a failing platform check, stops filling at that point. Entries
        // already put remain, and slots after it keep only what they had.
        try {
            // Every slot gets its own empty map before any is filled. Slots never mentioned below,
            // such as 5, 6, 10, 12, 20, 22, 24, 25 and 34, are therefore empty rather than null,
            // and a later failure in this block still leaves non-null maps once this loop has
            // completed.
            for (int i = 0; i < maps.length; i++) {
                maps[i] = new TreeMap<>();
            }

            // Slot 0: channel type is "8" on Windows and "1" otherwise, a choice most filled slots
            // repeat. Values are stored as strings even when numeric or boolean, so whatever reads
            // them has to parse them.
            maps[0].put("Serial.channel.type",              SysUtils.isWindows() ? "8" : "1");
            maps[0].put("Serial.port.dos",                  "COM3");
            // The IRQ default depends on SysUtils.isArm(): "74" on ARM and "4" elsewhere. The
            // platform checks run only here, during class initialization, so the chosen values
            // stay fixed for the life of the JVM.
            if (SysUtils.isArm()) {
                maps[0].put("Serial.port.irq",  "74");
            } else {
                maps[0].put("Serial.port.irq",  "4");
            }
            // Uses /dev/ttyUSB0 when ArmUtils.isRaspBerry3() is true, otherwise /dev/ttyS2.
            maps[0].put("Serial.port.linux",                ArmUtils.isRaspBerry3() ? "/dev/ttyUSB0" : "/dev/ttyS2");
            maps[0].put("Serial.speed",                     "115200");
            maps[0].put("Serial.init.command",              "outp 8006 00");
            // Timeout is "5" only when both conditions hold, SysUtils.isAxsHardware() false and
            // Version.isDevelopment() true. A development build off that hardware gets "5", while
            // a non-development build anywhere, or any build on that hardware, gets "10".
            maps[0].put("Serial.timeout",                   (!SysUtils.isAxsHardware() && Version.isDevelopment() ) ? "5" : "10");

            // Slots 1 and 2 carry the same keys and framing values and differ in speed (1200 vs
            // 9600), init command, timeout (100 vs 1000) and reset.baud.rate.low, which in each
            // slot equals its own speed; only slot 1 adds Serial.write.wait.
            maps[1].put("Serial.channel.type",              SysUtils.isWindows() ? "8" : "1");
            maps[1].put("Serial.port.dos",                  "COM5");
            if (SysUtils.isArm()) {
                maps[1].put("Serial.port.irq",         "84");
            } else {
                maps[1].put("Serial.port.irq",         "4");
            }
            maps[1].put("Serial.port.linux",                "/dev/ttyS4");
            maps[1].put("Serial.settings.data.bits",        "7");
            maps[1].put("Serial.settings.flow.control",     "0");
            maps[1].put("Serial.settings.parity",           "2");
            maps[1].put("Serial.settings.stop.bits",        "2");
            maps[1].put("Serial.speed",                     "1200");
            maps[1].put("Serial.init.command",              "outp 8007 0d");
            maps[1].put("Serial.timeout",                   "100");
            maps[1].put("Serial.tx.modify",                 "false");
            maps[1].put("Serial.reset.baud.rate.auto",      "false");
            maps[1].put("Serial.reset.baud.rate.low",       "1200");
            maps[1].put("Serial.write.wait",                "10");

            maps[2].put("Serial.channel.type",              SysUtils.isWindows() ? "8" : "1");
            maps[2].put("Serial.port.dos",                  "COM5");
            if (SysUtils.isArm()) {
                maps[2].put("Serial.port.irq",         "84");
            } else {
                maps[2].put("Serial.port.irq",         "4");
            }
            maps[2].put("Serial.port.linux",                "/dev/ttyS4");
            maps[2].put("Serial.settings.data.bits",        "7");
            maps[2].put("Serial.settings.flow.control",     "0");
            maps[2].put("Serial.settings.parity",           "2");
            maps[2].put("Serial.settings.stop.bits",        "2");
            maps[2].put("Serial.speed",                     "9600");
            maps[2].put("Serial.init.command",              "outp 8007 0a");
            maps[2].put("Serial.timeout",                   "1000");
            maps[2].put("Serial.tx.modify",                 "false");
            maps[2].put("Serial.reset.baud.rate.auto",      "false");
            maps[2].put("Serial.reset.baud.rate.low",       "9600");

            // Slot 3 has no Serial.tx.modify or Serial.reset.baud.rate.auto entries, so those keys
            // are absent from its map rather than set to "false".
            maps[3].put("Serial.channel.type",              SysUtils.isWindows() ? "8" : "1");
            maps[3].put("Serial.port.dos",                  "COM3");
            if (SysUtils.isArm()) {
                maps[3].put("Serial.port.irq",         "74");
            } else {
                maps[3].put("Serial.port.irq",         "4");
            }
            maps[3].put("Serial.port.linux",                "/dev/ttyS2");
            maps[3].put("Serial.reset.baud.rate.low",       "9600");
            maps[3].put("Serial.settings.data.bits",        "8");
            maps[3].put("Serial.settings.flow.control",     "0");
            maps[3].put("Serial.settings.parity",           "0");
            maps[3].put("Serial.settings.stop.bits",        "1");
            maps[3].put("Serial.speed",                     "9600");
            maps[3].put("Serial.init.command",              "outp 8006 0a");
            maps[3].put("Serial.timeout",                   "100");

            // Slot 4 sets only the two timeouts, both "5000", and has no channel type, port or
            // speed entries; slots 16 and 18 have exactly the same two entries.
            maps[4].put("Serial.open.timeout",      "5000");
            maps[4].put("Serial.timeout",           "5000");

            // Slot 7 uses COM1 and /dev/ttyS0 at speed 1200 with 7 data bits, and sets the minimum
            // and maximum retry values to the same 30.
            maps[7].put("Serial.channel.type",              SysUtils.isWindows() ? "8" : "1");
            maps[7].put("Serial.port.dos",                  "COM1");
            if (SysUtils.isArm()) {
                maps[7].put("Serial.port.irq",         "72");
            } else {
                maps[7].put("Serial.port.irq",         "4");
            }
            maps[7].put("Serial.port.linux",                "/dev/ttyS0");
            maps[7].put("Serial.retries.value.max",         "30");
            maps[7].put("Serial.retries.value.min",         "30");
            maps[7].put("Serial.settings.data.bits",        "7");
            maps[7].put("Serial.settings.flow.control",     "0");
            maps[7].put("Serial.settings.parity",           "2");
            maps[7].put("Serial.settings.stop.bits",        "2");
            // DTR and RTS are added only on Windows; on other platforms these keys are missing
            // from the map, not set to "false".
            if (SysUtils.isWindows()) {
                maps[7].put("Serial.settings.dtr",          "true");
            }
            if (SysUtils.isWindows()) {
                maps[7].put("Serial.settings.rts",          "true");
            }
            maps[7].put("Serial.speed",                     "1200");
            maps[7].put("Serial.timeout",                   "100");

            // Slot 8 lists its keys explicitly, including verbose flags set to "false", buffer
            // sizes of "0" and an init command that is present but holds an empty string. Its
            // speed is 38400 while reset.baud.rate.low is 19200.
            maps[8].put("Serial.channel.type",              SysUtils.isWindows() ? "8" : "1");
            maps[8].put("Serial.channel.verbose.msg",       "false");
            maps[8].put("Serial.channel.verbose.rcv",       "false");
            maps[8].put("Serial.channel.verbose.snd",       "false");
            maps[8].put("Serial.init.command",              "");
            maps[8].put("Serial.input.buffer.size",         "0");
            maps[8].put("Serial.open.timeout",              "1000");
            maps[8].put("Serial.output.buffer.size",        "0");
            maps[8].put("Serial.port.dos",                  "COM2");
            if (SysUtils.isArm()) {
                maps[8].put("Serial.port.irq",         "73");
            } else {
                maps[8].put("Serial.port.irq",         "3");
            }
            maps[8].put("Serial.port.linux",                "/dev/ttyS1");
            maps[8].put("Serial.reset.baud.rate.auto",      "false");
            maps[8].put("Serial.reset.baud.rate.low",       "19200");
            maps[8].put("Serial.settings.data.bits",        "8");
            maps[8].put("Serial.settings.flow.control",     "0");
            maps[8].put("Serial.settings.parity",           "0");
            maps[8].put("Serial.settings.stop.bits",        "1");
            maps[8].put("Serial.speed",                     "38400");
            maps[8].put("Serial.timeout",                   "500");
            maps[8].put("Serial.tx.modify",                 "false");

            // Slot 9 repeats slot 8's key set on COM5 and /dev/ttyS4, at 19200 with
            // reset.baud.rate.low also 19200, and an open timeout of 10000 against slot 8's 1000.
            maps[9].put("Serial.channel.type",              SysUtils.isWindows() ? "8" : "1");
            maps[9].put("Serial.channel.verbose.msg",       "false");
            maps[9].put("Serial.channel.verbose.rcv",       "false");
            maps[9].put("Serial.channel.verbose.snd",       "false");
            maps[9].put("Serial.init.command",              "");
            maps[9].put("Serial.input.buffer.size",         "0");
            maps[9].put("Serial.open.timeout",              "10000");
            maps[9].put("Serial.output.buffer.size",        "0");
            maps[9].put("Serial.port.dos",                  "COM5");
            if (SysUtils.isArm()) {
                maps[9].put("Serial.port.irq",         "84");
            } else {
                maps[9].put("Serial.port.irq",         "4");
            }
            maps[9].put("Serial.port.linux",                "/dev/ttyS4");
            maps[9].put("Serial.reset.baud.rate.auto",      "false");
            maps[9].put("Serial.reset.baud.rate.low",       "19200");
            maps[9].put("Serial.settings.data.bits",        "8");
            maps[9].put("Serial.settings.flow.control",     "0");
            maps[9].put("Serial.settings.parity",           "0");
            maps[9].put("Serial.settings.stop.bits",        "1");
            maps[9].put("Serial.speed",                     "19200");
            maps[9].put("Serial.timeout",                   "500");
            maps[9].put("Serial.tx.modify",                 "false");

            // Slots 11, 14 and 17 hold identical entries: COM1, /dev/ttyS0, 8 data bits, speed
            // 9600, timeout 100, retries fixed at 30, and DTR and RTS only on Windows. Slot 19
            // matches them except that it never sets DTR or RTS on any platform.
            maps[11].put("Serial.channel.type",              SysUtils.isWindows() ? "8" : "1");
            maps[11].put("Serial.port.dos",                  "COM1");
            if (SysUtils.isArm()) {
                maps[11].put("Serial.port.irq", "72");
            } else {
                maps[11].put("Serial.port.irq", "4");
            }
            maps[11].put("Serial.port.linux",                "/dev/ttyS0");
            maps[11].put("Serial.retries.value.max",         "30");
            maps[11].put("Serial.retries.value.min",         "30");
            maps[11].put("Serial.settings.data.bits",        "8");
            maps[11].put("Serial.settings.flow.control",     "0");
            maps[11].put("Serial.settings.parity",           "0");
            maps[11].put("Serial.settings.stop.bits",        "1");
            if (SysUtils.isWindows()) {
                maps[11].put("Serial.settings.dtr",          "true");
            }
            if (SysUtils.isWindows()) {
                maps[11].put("Serial.settings.rts",          "true");
            }
            maps[11].put("Serial.speed",                     "9600");
            maps[11].put("Serial.timeout",                   "100");

            // Slot 13 is the only slot whose channel type becomes "8" when ArmUtils.isRaspBerry3()
            // is true, not just on Windows. The same check switches its Linux device from
            // /dev/ttyS4 to /dev/ttyUSB2. It also bounds input flushing between "0" and "512".
            maps[13].put("Serial.channel.type",                 (SysUtils.isWindows() || ArmUtils.isRaspBerry3()) ? "8" : "1");
            maps[13].put("Serial.channel.verbose.msg",          "false");
            maps[13].put("Serial.channel.verbose.rcv",          "false");
            maps[13].put("Serial.channel.verbose.snd",          "false");
            maps[13].put("Serial.init.command",                 "");
            maps[13].put("Serial.input.buffer.size",            "0");
            maps[13].put("Serial.input.flush.max",              "512");
            maps[13].put("Serial.input.flush.min",              "0");
            maps[13].put("Serial.open.timeout",                 "10000");
            maps[13].put("Serial.output.buffer.size",           "0");
            maps[13].put("Serial.port.dos",                     "COM1");
            if (SysUtils.isArm()) {
                maps[13].put("Serial.port.irq",         "84");
            } else {
                maps[13].put("Serial.port.irq",         "4");
            }
            maps[13].put("Serial.port.linux",                   ArmUtils.isRaspBerry3() ? "/dev/ttyUSB2" : "/dev/ttyS4");
            maps[13].put("Serial.reset.baud.rate.auto",         "false");
            maps[13].put("Serial.reset.baud.rate.low",          "38400");
            maps[13].put("Serial.settings.data.bits",           "8");
            maps[13].put("Serial.settings.flow.control",        "0");
            maps[13].put("Serial.settings.parity",              "0");
            maps[13].put("Serial.settings.stop.bits",           "1");
            maps[13].put("Serial.speed",                        "38400");
            maps[13].put("Serial.timeout",                      "500");
            maps[13].put("Serial.tx.modify",                    "false");

            maps[14].put("Serial.channel.type",              SysUtils.isWindows() ? "8" : "1");
            maps[14].put("Serial.port.dos",                  "COM1");
            if (SysUtils.isArm()) {
                maps[14].put("Serial.port.irq", "72");
            } else {
                maps[14].put("Serial.port.irq", "4");
            }
            maps[14].put("Serial.port.linux",                "/dev/ttyS0");
            maps[14].put("Serial.retries.value.max",         "30");
            maps[14].put("Serial.retries.value.min",         "30");
            maps[14].put("Serial.settings.data.bits",        "8");
            maps[14].put("Serial.settings.flow.control",     "0");
            maps[14].put("Serial.settings.parity",           "0");
            maps[14].put("Serial.settings.stop.bits",        "1");
            if (SysUtils.isWindows()) {
                maps[14].put("Serial.settings.dtr",          "true");
            }
            if (SysUtils.isWindows()) {
                maps[14].put("Serial.settings.rts",          "true");
            }
            maps[14].put("Serial.speed",                     "9600");
            maps[14].put("Serial.timeout",                   "100");

            // Slots 15 and 32 hold the same six entries: both timeouts "5000", input flush bounds
            // "1" to "4096" and retries fixed at "1". Slot 21 uses the same flush and retry values
            // with an open timeout of 10000 and a timeout of 30000.
            maps[15].put("Serial.open.timeout",      "5000");
            maps[15].put("Serial.timeout",           "5000");
            maps[15].put("Serial.input.flush.min",          "1");
            maps[15].put("Serial.input.flush.max",          "4096");
            maps[15].put("Serial.retries.value.max",        "1");
            maps[15].put("Serial.retries.value.min",        "1");

            maps[16].put("Serial.open.timeout",      "5000");
            maps[16].put("Serial.timeout",           "5000");

            maps[17].put("Serial.channel.type",              SysUtils.isWindows() ? "8" : "1");
            maps[17].put("Serial.port.dos",                  "COM1");
            if (SysUtils.isArm()) {
                maps[17].put("Serial.port.irq", "72");
            } else {
                maps[17].put("Serial.port.irq", "4");
            }
            maps[17].put("Serial.port.linux",                "/dev/ttyS0");
            maps[17].put("Serial.retries.value.max",         "30");
            maps[17].put("Serial.retries.value.min",         "30");
            maps[17].put("Serial.settings.data.bits",        "8");
            maps[17].put("Serial.settings.flow.control",     "0");
            maps[17].put("Serial.settings.parity",           "0");
            maps[17].put("Serial.settings.stop.bits",        "1");
            if (SysUtils.isWindows()) {
                maps[17].put("Serial.settings.dtr",          "true");
            }
            if (SysUtils.isWindows()) {
                maps[17].put("Serial.settings.rts",          "true");
            }
            maps[17].put("Serial.speed",                     "9600");
            maps[17].put("Serial.timeout",                   "100");

            maps[18].put("Serial.open.timeout",      "5000");
            maps[18].put("Serial.timeout",           "5000");

            maps[19].put("Serial.channel.type",              SysUtils.isWindows() ? "8" : "1");
            maps[19].put("Serial.port.dos",                  "COM1");
            if (SysUtils.isArm()) {
                maps[19].put("Serial.port.irq", "72");
            } else {
                maps[19].put("Serial.port.irq", "4");
            }
            maps[19].put("Serial.port.linux",                "/dev/ttyS0");
            maps[19].put("Serial.retries.value.max",         "30");
            maps[19].put("Serial.retries.value.min",         "30");
            maps[19].put("Serial.settings.data.bits",        "8");
            maps[19].put("Serial.settings.flow.control",     "0");
            maps[19].put("Serial.settings.parity",           "0");
            maps[19].put("Serial.settings.stop.bits",        "1");
            maps[19].put("Serial.speed",                     "9600");
            maps[19].put("Serial.timeout",                   "100");

            maps[21].put("Serial.open.timeout",      "10000");
            maps[21].put("Serial.timeout",           "30000");
            maps[21].put("Serial.input.flush.min",          "1");
            maps[21].put("Serial.input.flush.max",          "4096");
            maps[21].put("Serial.retries.value.max",        "1");
            maps[21].put("Serial.retries.value.min",        "1");

            // Slots 23, 27 and 28 share every value, including a timeout of "20", except the Linux
            // device: /dev/ttyS2, /dev/ttyACM0 and /dev/ttyACM1. Slot 23 differs from slot 3 only
            // in that timeout, where slot 3 has "100".
            maps[23].put("Serial.channel.type",              SysUtils.isWindows() ? "8" : "1");
            maps[23].put("Serial.port.dos",                  "COM3");
            if (SysUtils.isArm()) {
                maps[23].put("Serial.port.irq",         "74");
            } else {
                maps[23].put("Serial.port.irq",         "4");
            }
            maps[23].put("Serial.port.linux",                "/dev/ttyS2");
            maps[23].put("Serial.reset.baud.rate.low",       "9600");
            maps[23].put("Serial.settings.data.bits",        "8");
            maps[23].put("Serial.settings.flow.control",     "0");
            maps[23].put("Serial.settings.parity",           "0");
            maps[23].put("Serial.settings.stop.bits",        "1");
            maps[23].put("Serial.speed",                     "9600");
            maps[23].put("Serial.init.command",              "outp 8006 0a");
            maps[23].put("Serial.timeout",                   "20");

            // Slot 26 is the only slot with retry bounds of 5 and a Serial.write.wait of "2". Its
            // speed is 9600 while reset.baud.rate.low is 38400, and its input flush maximum is
            // 1440.
            maps[26].put("Serial.channel.type",                   (SysUtils.isWindows()) ? "8" : "1");
            maps[26].put("Serial.channel.verbose.msg",            "false");
            maps[26].put("Serial.channel.verbose.rcv",            "false");
            maps[26].put("Serial.channel.verbose.snd",            "false");
            maps[26].put("Serial.init.command",                   "");
            maps[26].put("Serial.input.buffer.size",              "0");
            maps[26].put("Serial.input.flush.max",                "1440");
            maps[26].put("Serial.input.flush.min",                "0");
            maps[26].put("Serial.open.timeout",                   "10000");
            maps[26].put("Serial.output.buffer.size",             "0");
            maps[26].put("Serial.port.dos",                       "COM1");
            if (SysUtils.isArm()) {
                maps[26].put("Serial.port.irq",         "84");
            } else {
                maps[26].put("Serial.port.irq",         "4");
            }
            maps[26].put("Serial.port.linux",                     ("/dev/ttyS4"));
            maps[26].put("Serial.retries.value.max",              "5");
            maps[26].put("Serial.retries.value.min",              "5");
            maps[26].put("Serial.reset.baud.rate.auto",           "false");
            maps[26].put("Serial.reset.baud.rate.low",            "38400");
            maps[26].put("Serial.settings.data.bits",             "8");
            maps[26].put("Serial.settings.flow.control",          "0");
            maps[26].put("Serial.settings.parity",                "0");
            maps[26].put("Serial.settings.stop.bits",             "1");
            maps[26].put("Serial.speed",                          "9600");
            maps[26].put("Serial.timeout",                        "100");
            maps[26].put("Serial.tx.modify",                      "false");
            maps[26].put("Serial.write.wait",                     "2");

            maps[27].put("Serial.channel.type",              SysUtils.isWindows() ? "8" : "1");
            maps[27].put("Serial.port.dos",                  "COM3");
            if (SysUtils.isArm()) {
                maps[27].put("Serial.port.irq",         "74");
            } else {
                maps[27].put("Serial.port.irq",         "4");
            }
            maps[27].put("Serial.port.linux",                "/dev/ttyACM0");
            maps[27].put("Serial.reset.baud.rate.low",       "9600");
            maps[27].put("Serial.settings.data.bits",        "8");
            maps[27].put("Serial.settings.flow.control",     "0");
            maps[27].put("Serial.settings.parity",           "0");
            maps[27].put("Serial.settings.stop.bits",        "1");
            maps[27].put("Serial.speed",                     "9600");
            maps[27].put("Serial.init.command",              "outp 8006 0a");
            maps[27].put("Serial.timeout",                   "20");

            maps[28].put("Serial.channel.type",              SysUtils.isWindows() ? "8" : "1");
            maps[28].put("Serial.port.dos",                  "COM3");
            if (SysUtils.isArm()) {
                maps[28].put("Serial.port.irq",         "74");
            } else {
                maps[28].put("Serial.port.irq",         "4");
            }
            maps[28].put("Serial.port.linux",                "/dev/ttyACM1");
            maps[28].put("Serial.reset.baud.rate.low",       "9600");
            maps[28].put("Serial.settings.data.bits",        "8");
            maps[28].put("Serial.settings.flow.control",     "0");
            maps[28].put("Serial.settings.parity",           "0");
            maps[28].put("Serial.settings.stop.bits",        "1");
            maps[28].put("Serial.speed",                     "9600");
            maps[28].put("Serial.init.command",              "outp 8006 0a");
            maps[28].put("Serial.timeout",                   "20");

            // Slots 29 and 30 set only a channel type, fixed at "6" whatever the platform, so
            // every other key is absent from their maps.
            maps[29].put("Serial.channel.type",              "6");

            maps[30].put("Serial.channel.type",              "6");

            // Slot 31 is the only slot with Serial.settings.start.bits. Otherwise it matches slot
            // 2 on COM5 and /dev/ttyS4 at 9600, except that data bits, parity and stop bits are
            // "8", "0" and "1" instead of "7", "2" and "2".
            maps[31].put("Serial.channel.type",              SysUtils.isWindows() ? "8" : "1");
            maps[31].put("Serial.port.dos",                  "COM5");
            if (SysUtils.isArm()) {
                maps[31].put("Serial.port.irq",         "84");
            } else {
                maps[31].put("Serial.port.irq",         "4");
            }
            maps[31].put("Serial.port.linux",                "/dev/ttyS4");
            maps[31].put("Serial.settings.data.bits",        "8");
            maps[31].put("Serial.settings.flow.control",     "0");
            maps[31].put("Serial.settings.parity",           "0");
            maps[31].put("Serial.settings.start.bits",       "1");
            maps[31].put("Serial.settings.stop.bits",        "1");
            maps[31].put("Serial.speed",                     "9600");
            maps[31].put("Serial.init.command",              "outp 8007 0a");
            maps[31].put("Serial.timeout",                   "1000");
            maps[31].put("Serial.tx.modify",                 "false");
            maps[31].put("Serial.reset.baud.rate.auto",      "false");
            maps[31].put("Serial.reset.baud.rate.low",       "9600");

            maps[32].put("Serial.open.timeout",      "5000");
            maps[32].put("Serial.timeout",           "5000");
            maps[32].put("Serial.input.flush.min",          "1");
            maps[32].put("Serial.input.flush.max",          "4096");
            maps[32].put("Serial.retries.value.max",        "1");
            maps[32].put("Serial.retries.value.min",        "1");

            // Slot 33 uses the same ports as slot 31 but runs at 19200, with reset.baud.rate.low
            // also 19200, a timeout of "100" and a write wait of "1". It has no start-bits key.
            maps[33].put("Serial.channel.type",              SysUtils.isWindows() ? "8" : "1");
            maps[33].put("Serial.port.dos",                  "COM5");
            if (SysUtils.isArm()) {
                maps[33].put("Serial.port.irq",         "84");
            } else {
                maps[33].put("Serial.port.irq",         "4");
            }
            maps[33].put("Serial.port.linux",                "/dev/ttyS4");
            maps[33].put("Serial.settings.data.bits",        "8");
            maps[33].put("Serial.settings.flow.control",     "0");
            maps[33].put("Serial.settings.parity",           "0");
            maps[33].put("Serial.settings.stop.bits",        "1");
            maps[33].put("Serial.speed",                     "19200");
            maps[33].put("Serial.init.command",              "outp 8007 09");
            maps[33].put("Serial.timeout",                   "100");
            maps[33].put("Serial.tx.modify",                 "false");
            maps[33].put("Serial.reset.baud.rate.auto",      "false");
            maps[33].put("Serial.reset.baud.rate.low",       "19200");
            maps[33].put("Serial.write.wait",                "1");

            // Slot 35 copies slot 8's ports, IRQs, timeouts and buffer entries, but sets parity
            // and stop bits to "2" and "2" instead of "0" and "1", and sets reset.baud.rate.low to
            // 38400, equal to its speed.
            maps[35].put("Serial.channel.type",              SysUtils.isWindows() ? "8" : "1");
            maps[35].put("Serial.channel.verbose.msg",       "false");
            maps[35].put("Serial.channel.verbose.rcv",       "false");
            maps[35].put("Serial.channel.verbose.snd",       "false");
            maps[35].put("Serial.init.command",              "");
            maps[35].put("Serial.input.buffer.size",         "0");
            maps[35].put("Serial.open.timeout",              "1000");
            maps[35].put("Serial.output.buffer.size",        "0");
            maps[35].put("Serial.port.dos",                  "COM2");
            if (SysUtils.isArm()) {
                maps[35].put("Serial.port.irq",         "73");
            } else {
                maps[35].put("Serial.port.irq",         "3");
            }
            maps[35].put("Serial.port.linux",                "/dev/ttyS1");
            maps[35].put("Serial.reset.baud.rate.auto",      "false");
            maps[35].put("Serial.reset.baud.rate.low",       "38400");
            maps[35].put("Serial.settings.data.bits",        "8");
            maps[35].put("Serial.settings.flow.control",     "0");
            maps[35].put("Serial.settings.parity",           "2");
            maps[35].put("Serial.settings.stop.bits",        "2");
            maps[35].put("Serial.speed",                     "38400");
            maps[35].put("Serial.timeout",                   "500");
            maps[35].put("Serial.tx.modify",                 "false");
        } catch (Throwable e) {
            Logger.printTrace(e);
        }
    }

    /**
     * The first call triggers class initialization, so the table is filled before this line runs.
     * The whole array and the caller's port number are passed on unchanged, and port is not
     * range-checked here.
     */
    public static void addDefaults(Properties p, int port) {
        DefaultsUtils.addDefaults(maps, p, port);
    }
}
