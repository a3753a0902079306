/*
 * Describes the local device's hardware and software, filled by readHardwareInformation from the
 * AXS configuration file and the system issue file on Linux. readConfiguration hands each
 * key=value line to decodeLine, which sets the bean fields and, for the AXS_LINUX key, resolves
 * the nested AxsHwType through its name index. readArmVersion then adds the version line from the
 * issue file. The resolved enum is held in a transient field and mirrored into the byte hwType,
 * which readObject turns back into the enum after deserialization. Errors during reading are
 * logged and the type is set to HW_UKNOWN instead of being thrown to the caller.
 */
package axs.beans;

import axs.interfaces.Identifiable;
import axs.util.SysUtils;
import axs.util.collection.MapUtils;
import axs.util.file.FileUtils;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;

import com.google.common.collect.ImmutableSet;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AxsHardware implements Serializable {

    /**
     * Explicit stream version; changing it makes streams written with the old value fail to
     * deserialize.
     */
    static final long serialVersionUID = -4027965369805648395L;

    private static final String TAB_SPACING = "    ";
    /**
     * toString uses this to break onto an indented line inside the cf block and, through
     * orUnknowWithSpacing, inside df and mount.
     */
    private static final String LF_AND_TAB_SPACING = "\n" + TAB_SPACING;

    /**
     * Source of the key=value lines parsed by decodeLine; readHardwareInformation checks that it
     * exists before reading.
     */
    private static final String FILE_AXS_CONF = "/etc/AXS.conf";
    /**
     * Scanned by readArmVersion for the line starting with START_ARM_VERSION.
     */
    private static final String FILE_ISSUE = "/etc/issue";

    /**
     * getInfoCommand echoes this marker right before printing the issue file, so the output after
     * it is that file's text.
     */
    public static final String SECTION_ARM_VERSION = "@@@@armVersion";
    /**
     * Same text as the marker getInfoCommand echoes before its second print of the configuration
     * file.
     */
    public static final String SECTION_HARWARE = "@@@@hardware2";

    /**
     * Includes the trailing space, so "Version: 2.1" leaves "2.1" after the prefix is cut.
     */
    public static final String START_ARM_VERSION = "Version: ";

    /**
     * Raw AXS_LINUX value; setting it through decodeLine also resolves the hardware type.
     */
    private String linux;
	
    /**
     * Parsed from the VERSION key; stays 0 when the key is absent.
     */
    private int version;

    private boolean official;
	
    private String swType;
	
    private String cfSerialNumber;

    /**
     * Multi-line text; toString indents every line of it under "df=[".
     */
    private String df;
	
    private String model;
	
    private String mount;
    
    /**
     * Not serialized; readObject rebuilds it from hwType.
     */
    private transient AxsHwType axsHwType;
    
    /**
     * Byte copy of axsHwType's typology, kept in step by setHwType, so the type survives
     * serialization.
     */
    private byte hwType;
    
    /**
     * Valid only for ARM hardware.
     */
    private String armVersion;
	
    public String getDf() {
        return df;
    }

    public void setDf(String df) {
        this.df = df;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getMount() {
        return mount;
    }

    public void setMount(String mount) {
        this.mount = mount;
    }

    /**
     * Builds one shell command that echoes a marker before each block of output (the configuration
     * file, df, the IDE model, part of the IDE identify data, mount, the configuration file again
     * if present, and the issue file), so the combined output can be split at the markers.
     */
    public static String getInfoCommand() {
        return "echo " + "@@@@cfos;      cat /etc/AXS.conf; " +
               "echo " + "@@@@df;        df; " +
               "echo " + "@@@@ide;       cat /proc/ide/hdc/model; " +
               "echo " + "@@@@cfsn;      cat /proc/ide/hdc/identify | tr -d ' ' | tr -d '\\n' | cut -b41-80;" +
               "echo " + "@@@@mount;     mount; " + 
               "echo " + "@@@@hardware2; [ -f " + FILE_AXS_CONF + " ] && cat " + FILE_AXS_CONF + "; " + 
               "echo " + SECTION_ARM_VERSION + "; cat " + FILE_ISSUE + " ";
    }

    public String getLinux() {
        return linux;
    }

    public void setLinux(String linux) {
        this.linux = linux;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public boolean isOfficial() {
        return official;
    }

    public void setOfficial(boolean official) {
        this.official = official;
    }

    public String getSwType() {
        return swType;
    }

    public void setSwType(String swType) {
        this.swType = swType;
    }

    @Override
    public String toString() {
        String ret = "";
        // Produces a multi-line dump; null fields print as "unknown" and the version field
        // switches between the ARM string and the integer.
        ret = ret + "hardware=" + orUnknown(getHwTypeName()).toString() + "\n";
        ret = ret + "cf=[" + LF_AND_TAB_SPACING;
        ret = ret + "type=" + orUnknown(getLinux()) + ",";
        ret = ret + "version=" + orUnknown(manageArmNotArmVersion()) + ",";
        ret = ret + "official=" + isOfficial() + "," + LF_AND_TAB_SPACING;
        ret = ret + "swType=" + orUnknown(getSwType()) + ",";
        ret = ret + "SN=" + "\"" + orUnknown(getCfSerialNumber()) + "\"" + LF_AND_TAB_SPACING;
        ret = ret + "]\n";
        ret = ret + "model=" + orUnknown(getModel());
        // For df "a\nb" this yields "\n    a\n    b", putting each line of the block on its own
        // indented line.
        ret = ret + "df=[" + orUnknowWithSpacing(getDf()) + "]\n";
        ret = ret + "mount=[" + orUnknowWithSpacing(getMount()) + "]";

        return ret;
    }
    
    
    /**
     * ARM hardware reports the bracketed string from the issue file; other hardware reports the
     * integer VERSION from the configuration file.
     */
    private String manageArmNotArmVersion() {
        
        return //
                isHwArm() ? //
                        getArmVersion() : Integer.toString(getVersion());
    }

    private static String orUnknown(String str) {
        return str != null ? str : "unknown";
    }

    private static String orUnknowWithSpacing(String str) {
        // Prefixes the text with a newline and indent and indents after every embedded newline;
        // null becomes "unknown" without indentation.
        return str != null ? ("\n" + TAB_SPACING + str.replaceAll("\n", "\n" + TAB_SPACING)) : "unknown";
    }

    public String getCfSerialNumber() {
        return cfSerialNumber;
    }
    
    public AxsHwType getHwType() {
        return axsHwType;
    }

    public String getHwTypeName() {
        return toString(getHwType());
    }

    public String getSwName() {
        return getSwName(axsHwType);
    }
    

    public void setCfSerialNumber(String cfSerialNumber) {
        this.cfSerialNumber = cfSerialNumber;
    }

    public void setHwType(AxsHwType typology) {
        // A null type is replaced by HW_UKNOWN, so this setter never leaves axsHwType null.
        if (typology != null) {
            this.axsHwType = typology;
        } else {
            this.axsHwType = AxsHwType.HW_UKNOWN;
        }
        // Keeps the serialized byte matching the enum just stored.
        this.hwType = this.axsHwType.getTypology();

    }

    public boolean isUnknown() {
        return axsHwType == AxsHwType.HW_UKNOWN;
    }

    public boolean isHwArm() {
        // Delegates to the enum, so axsHwType must already be set by setHwType,
        // readHardwareInformation or readObject.
        return axsHwType.isHwArm();
    }

    public static String toString(AxsHwType typology) {
        return typology.toString();
    }

    public static String getSwName(AxsHwType typology) {
        return typology.getSwName();
    }

    /**
     * Valid only for ARM hardware.
     */
    public String getArmVersion() {
        return armVersion;
    }
    /**
     * Valid only for ARM hardware.
     */
    public void setArmVersion(String armVersion) {
        this.armVersion = armVersion;
    }

    /**
     * Returns false rather than throwing when hw is null or its type is null, because any
     * Throwable from the comparison is caught; a null type argument also gives false through
     * equals.
     */
    public static boolean is(AxsHardware hw, AxsHwType type) {
        boolean ret = false;
        try {
            ret = hw.getHwType().equals(type);
        } catch (Throwable t) {
            ret = false;
        }
        return ret;
    }
    
    /**
     * Reads the configuration first and the issue file second; a missing configuration file, a
     * non-Linux system, or any Throwable from either read yields an instance typed HW_UKNOWN, with
     * whatever fields were already filled left in place.
     */
    public static AxsHardware readHardwareInformation() {
        Logger.debug("Update Software - readHardwareInformation begin");
        AxsHardware ahd = new AxsHardware();
        if (SysUtils.isLinux()) {
            if (FileUtils.exists(FILE_AXS_CONF)) {
                try {
                    readConfiguration(ahd);
                    // No AXS_LINUX line means setHwType was never called, so the type is still
                    // null here.
                    if (ahd.getHwType() == null) {
                        ahd.setHwType(AxsHwType.HW_UKNOWN);
                    }
                    // Runs for every hardware type; only ARM types show the result in toString.
                    readArmVersion(ahd);
                } catch (Throwable t) {
                    // A failure here, including a missing issue file or a non-numeric VERSION,
                    // overrides any type already resolved.
                    Logger.printTrace(t);
                    ahd.setHwType(AxsHwType.HW_UKNOWN);
                }
            } else {
                Logger.error("File not found: " + FILE_AXS_CONF);
                ahd.setHwType(AxsHwType.HW_UKNOWN);
            }
           
        } else {
            Logger.error("Operative system " + SysUtils.getOsName() + " is not handled");
            ahd.setHwType(AxsHwType.HW_UKNOWN);
        }
        Logger.debug("Update Software - " + ahd.toString());
        return ahd;
    }
    
    /**
     * Feeds each line of the configuration file to decodeLine in file order, so a repeated key
     * leaves the last value; the reader is closed even when decoding throws.
     */
    private static void readConfiguration(AxsHardware ahd) throws IOException {
        BufferedReader in = null;
        try {
            FileReader conf = new FileReader(FILE_AXS_CONF);
            in = new BufferedReader(conf);
            // Stops when no more input is buffered or readLine returns null at end of file.
            while (in.ready()) {
                String line = in.readLine();
                if (line != null) {
                   decodeLine(line, ahd); 
                } else {
                    break;
                }
            }
        } finally {
            IOUtils.closeQuietly(in);
        }    
    }
    
    private static void decodeLine(String line, AxsHardware ahd) {
        // Splits at the first '=', so "AXS_LINUX=panel_arm" gives key "AXS_LINUX" and value
        // "panel_arm", and "A=b=c" gives value "b=c"; lines without '=' are ignored.
        int idx = line.indexOf('=');
        if (idx != -1) {
            String key = line.substring(0, idx);
            String value = line.substring(idx + 1);
            if (key != null && value != null) {
                // Keys match case-insensitively; unknown keys are skipped.
                if(key.equalsIgnoreCase("AXS_LINUX")) {
                    ahd.setLinux(value);
                    setHardwareType(ahd);
                } else if (key.equalsIgnoreCase("VERSION")) {
                    // A non-numeric value throws NumberFormatException, which leaves through
                    // readConfiguration to the catch in readHardwareInformation.
                    ahd.setVersion(Integer.parseInt(value));                    
                } else if (key.equalsIgnoreCase("AXS_OFFICIAL")) {
                    // Any value other than "true", in any case, sets false.
                    ahd.setOfficial(value.equalsIgnoreCase("true"));
                } else if (key.equalsIgnoreCase("AXS_SW")) {
                    ahd.setSwType(value);
                }                
            }       
        }     
    }
    
    private static void setHardwareType(AxsHardware ahd){
        ahd.setHardwareType(ahd.getLinux());
    }
    
    /**
     * An unmatched name gives null from forAxsLinux, which setHwType turns into HW_UKNOWN; for
     * example "panel_arm" resolves to HW_PANEL_ARM.
     */
    public void setHardwareType(String axsLinux) {

        AxsHwType axsId = AxsHwType.forAxsLinux(axsLinux);
        AxsHardware.this.setHwType(axsId);
    }

    /**
     * Stores only the first matching line; "Version: 2.1" becomes "[2.1]". If none matches,
     * armVersion stays as it was.
     */
    private static void readArmVersion(AxsHardware ahd) throws IOException {
        BufferedReader in = null;
        try {
            FileReader conf = new FileReader("/etc/issue");
            in = new BufferedReader(conf);

            while (in.ready()) {
                String line = in.readLine();
                if (line != null) {
                   if(line.startsWith(START_ARM_VERSION) ) {
                       ahd.setArmVersion("[" + line.substring(START_ARM_VERSION.length()) + "]");
                       break;                       
                   }
                } else {
                    break;
                }
            }
        } finally {
            IOUtils.closeQuietly(in);
        }    
    }

    
    public String getExtensionName() {
        return axsHwType.getExtensionName();
    }
    

    /**
     * Restores the serialized fields, then rebuilds the transient enum from the byte; a byte not
     * in the index leaves axsHwType null.
     */
    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        axsHwType = AxsHwType.forTypology(hwType);    	
    }
	
    /**
     * Each constant carries a byte id, the AXS_LINUX names that map to it, an extension prefix, a
     * software name, ARM and xpoint flags, a display text and an ARMv8 flag; ids 0 to 6 are
     * distinct and used for serialization.
     */
    public enum AxsHwType implements Identifiable {
        HW_PANEL(0, "panel", "", "fmc", false, false, "PANEL", false),
        /**
         * Classic xpoint accepts two AXS_LINUX names, so both resolve to this constant.
         */
        HW_XPOINT(1, getXptClassic(), "", "xpoint", false, true, "XPOINT", false),
        /**
         * Its only name is the empty string, so an empty AXS_LINUX value resolves here; its
         * software name is null.
         */
        HW_UKNOWN(2, "", "", null, false, false, "UNKNOWN", false),
        HW_PANEL_ARM(3, "panel_arm", "arm_", "fmc", true, false, "PANEL_ARM", false),
        HW_XPOINT_ARM(4, "xpoint_arm", "arm_", "xpoint", true, true, "XPOINT_ARM", false),
        HW_PANEL_ARMV8(5, "panel_armV8", "armV8_", "fmc", true, false, "PANEL_ARMV8", true),
        HW_XPOINT_ARMV8(6, "xpoint_armV8", "armV8_", "xpoint", true, true, "XPOINT_ARMV8", true);
        
        private final byte id;
        private final ImmutableSet<String> axsLinux;
        private final String extensionName;
        private final String swName;
        private final boolean hwArm;
        private final String text;
        private final boolean xpoint;
        private final boolean hwArmV8;
        
        /**
         * Built after all constants exist, since static fields of an enum initialize after its
         * constants.
         */
        private static final Map<Integer, AxsHwType> HW_TYPE_INDEX;
        /**
         * Maps each AXS_LINUX name to its constant; unmodifiable once built.
         */
        private static final Map<String, AxsHwType> HW_TYPE_AXS_LINUX;

        static {
            HW_TYPE_INDEX = MapUtils.enumIndex(AxsHwType.class);
            HW_TYPE_AXS_LINUX = enumAxsLinux(AxsHwType.class);
        }
        
        /**
         * Static so it can be called in a constant's arguments before the enum's static fields are
         * set.
         */
        private static ImmutableSet<String> getXptClassic() {
            return ImmutableSet.of("xpoint", "xpoint-tft");           
        }
        
        private AxsHwType(final int id, final String axsLinux, String extensionName, String swName, boolean hwArm, boolean xpoint, String text, boolean hwArmV8) {
            // Wraps a single AXS_LINUX name in a one-element set and delegates to the set-based
            // constructor.
            this(id, ImmutableSet.of(axsLinux), extensionName, swName, hwArm, xpoint, text, hwArmV8);          
        } 
        
        private AxsHwType(final int id, final ImmutableSet<String> axsLinux, String extensionName, String swName, boolean hwArm, boolean xpoint, String text, boolean hwArmV8) {
            // Narrowed to byte; the ids used here all fit.
            this.id = (byte) id;
            this.axsLinux = axsLinux;
            this.extensionName = extensionName;
            this.swName = swName;
            this.hwArm = hwArm;
            this.xpoint = xpoint;
            this.text = text;
            this.hwArmV8 = hwArmV8;
        }
        
        @Override
        public int getId() {
            return id;
        }
        
        public byte getTypology() {
            return id;
        }
        
        private ImmutableSet<String> getAxsLinux() {
            return axsLinux;
        }
        
        public String getExtensionName() {
            return extensionName;
        }

        public String getSwName() {
            return swName;
        }

        public boolean isHwArm() {
            return hwArm;
        }
        
        public String getUploadPath() {
            // ARM types give "tmp", other types "opt/axs"; neither has a leading slash.
            return hwArm ? "tmp" : "opt/axs";
        }
        
        public String getUser() {
            // ARMv8 types use "axsuser", every other type "root"; getPassword switches on the same
            // flag.
            return hwArmV8 ? "axsuser" : "root";
        }
        
        public String getPassword() {
            return hwArmV8 ? "ARMV8_PASSWORD_PLACEHOLDER" : "PASSWORD_PLACEHOLDER";
        }
	
        @Override
        public String toString() {
            return text;
        }

        /**
         * Looks up the byte, widened to an Integer, in the index built by MapUtils.enumIndex;
         * returns null when nothing matches.
         */
        public static AxsHwType forTypology(byte typology) {
            return HW_TYPE_INDEX.get(Integer.valueOf(typology));
        }
        
        /**
         * Walks every constant's name set; a name claimed by two constants throws
         * IllegalArgumentException, which aborts loading the enum.
         */
        private static Map<String, AxsHwType> enumAxsLinux(final Class<AxsHwType> clazz) {
            AxsHwType[] hwTypes = clazz.getEnumConstants();
            Map<String, AxsHwType> index = new HashMap<String, AxsHwType>();
            for (AxsHwType hwType : hwTypes) {
                for (String linux : hwType.getAxsLinux()) {
                    AxsHwType previous = index.put(linux, hwType);
                    if (previous != null) {
                        // The message names the ids and both constants, not the clashing name.
                        throw new IllegalArgumentException("Duplicate id: " + hwType.getId() + " for both " + hwType + " and " + previous);
                    }                    
                }
            }
            return Collections.unmodifiableMap(index);
        }
        
        public static AxsHwType forAxsLinux(String axsLinux) {
            // Exact, case-sensitive match; null for an unknown name.
            return HW_TYPE_AXS_LINUX.get(axsLinux);
        }

        public boolean isXpoint() {
            return xpoint;
        }
        
        public File getSubPathFile(String subPath) throws Exception {
            
            // Only ARM types have a path; for HW_PANEL_ARM and "/bin" the result is
            // /opt/axs/fmc/bin, while other types throw.
            if (hwArm) {
                return new File("/opt/axs/", swName + subPath);
            } else {
                throw new Exception("Hardware old or unknown");
            }
        }

        public boolean isHwArmV8() {
            return hwArmV8;
        }
    }
}
