/*
 * Holds four unrelated jobs in one class, and which job an instance does is fixed by its
 * constructor. The jobs are map-layer settings kept in SharedPreferences with change listeners, a
 * record of which RecyclerView children are hidden, a character-by-character JSON reader over a
 * string, and a hardware profile in Properties that loadFrom checks against a stored one. The
 * fields store, extra, buffer, input and position are reused with a different type in each job.
 * Each method casts them to the type of one job, so it must only be called on an instance built
 * for that job. Otherwise the cast throws ClassCastException.
 */
package app.measure2;

import grid.TileGrid;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.messages.Utils;

import app.consent.HiddenViewList;

import app.mapview.SettingEntry;
import app.mapview.SettingsStore;
import app.mapview.TextListener;

import maps.dynamite.MapsDynamiteLoader;

import util.FlagUtils;

import recycler.RecyclerHost;

import s0.S;


import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;
import java.util.prefs.BackingStoreException;

import javax.crypto.CipherInputStream;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.json.internal.AbstractJsonLexerKt;
import kotlinx.serialization.json.internal.CharMappings;
import kotlinx.serialization.json.internal.JsonDecodingException;
import kotlinx.serialization.json.internal.JsonExceptionsKt;

import kotlin.text.StringsKt;

/**
 * The role number set by each constructor is read back only by toString, to choose how the
 * instance describes itself.
 */
public class AppSettings implements SettingsStore {
    // Role of this instance: 0 preferences, 1 child views, 2 JSON reader, 3 hardware profile.
    public final int switching_field;
    /**
     * The backing object: SharedPreferences in role 0, the RecyclerHost in role 1, the TileGrid
     * path used for error messages in role 2, and the Properties profile in role 3. In role 3,
     * loadFrom replaces it with the loaded profile.
     */
    public Object store;
    /**
     * The listener list in role 0, the list of hidden child views in role 1, and a pending string
     * in role 2 that the string readers hand out once before they read input. In role 3 it is a
     * copy of the freshly collected profile.
     */
    public Serializable extra;
    /**
     * The SettingEntry list for " (OTHER)" keys in role 0, the HiddenViewList in role 1, and in
     * role 2 the StringBuilder that gathers strings with escapes. On macOS in role 3 it
     * temporarily holds the processor name.
     */
    public Object buffer;
    /**
     * The Context in role 0 and the JSON source text in role 2. On macOS in role 3 it temporarily
     * holds the processor speed.
     */
    public Object input;
    /**
     * The JSON read cursor in role 2, where -1 means the input is used up. In role 0 it holds the
     * in-memory "Highway Alignments" value, and on macOS in role 3 it holds the core count.
     */
    public int position;

    /**
     * Role 1: tracks children of the host's RecyclerView, with a HiddenViewList indexed by raw
     * child offset and a list of the hidden views themselves.
     */
    public AppSettings(RecyclerHost recyclerHost) {
        switching_field = 1;
        this.position = 0;
        this.store = recyclerHost;
        this.buffer = new HiddenViewList();
        this.extra = new ArrayList<>();
    }

    /**
     * Role 3: builds a profile of this machine under numbered keys, branching on os.name and, for
     * Android, on a Dalvik VM. Every branch ends by copying the profile into extra, which loadFrom
     * later compares against a stored profile.
     */
    public AppSettings() throws IOException, InterruptedException {
        switching_field = 3;
        this.store = new Properties();
        this.extra = null;
        this.buffer = null;
        this.input = null;
        this.position = 0;
        String osName = System.getProperty("os.name").toLowerCase();
        String vmName = System.getProperty("java.vm.name").toLowerCase();
        ((Properties) this.store).put("0", String.valueOf(System.currentTimeMillis()));
        // Windows: processor names come from the registry, one subkey per processor index.
        if (osName.contains("windows")) {
            putNetworkAddresses();
            putOsInfo();
            int processorCount = 0;
            int index = 0;
            // Reads at most ten processors. A BackingStoreException at index n ends the loop and
            // records n as the count. If all ten reads succeed, the loop runs out without that
            // catch and processorCount keeps its initial 0.
            while (index < 10) {
                String processorName;
                try {
                    processorName = MapsDynamiteLoader.readWindowsRegistryValue(
                            "HARDWARE\\DESCRIPTION\\System\\CentralProcessor\\" + index, "ProcessorNameString");
                } catch (BackingStoreException e) {
                    processorCount = index;
                    break;
                }
                ((Properties) this.store).put(Utils.appendInt(index, "1_"), processorName.trim());
                index++;
            }
            ((Properties) this.store).put("1", String.valueOf(processorCount));
            // One try covers every remaining registry read, so the first BackingStoreException
            // skips all the values after it.
            try {
                String biosDate = MapsDynamiteLoader.readWindowsRegistryValue("HARDWARE\\DESCRIPTION\\System", "SystemBiosDate");
                if (biosDate != null) {
                    ((Properties) this.store).put("3", biosDate.trim());
                }
                String productId = MapsDynamiteLoader.readWindowsRegistryValue("Software\\Microsoft\\Windows NT\\CurrentVersion", "ProductId");
                // Falls back to BuildLab only when ProductId reads as null.
                String productOrBuild = productId == null
                        ? MapsDynamiteLoader.readWindowsRegistryValue("Software\\Microsoft\\Windows NT\\CurrentVersion", "BuildLab")
                        : productId;
                ((Properties) this.store).put("4", productOrBuild.trim());
                String computerName = MapsDynamiteLoader.readWindowsRegistryValue("SYSTEM\\CurrentControlSet\\Control\\ActiveComputerName", "ComputerName");
                ((Properties) this.store).put("11", computerName.trim());
            } catch (BackingStoreException e) {
                // missing registry values are left out of the profile
            }
        } else if (osName.contains("mac os x")) {
            putNetworkAddresses();
            putOsInfo();
            // macOS: runs system_profiler and waits for it to exit before parsing its text output
            // line by line.
            Process proc = Runtime.getRuntime().exec("/usr/sbin/system_profiler SPHardwareDataType");
            InputStreamReader consoleInStream = new InputStreamReader(proc.getInputStream());
            proc.waitFor();
            BufferedReader reader = new BufferedReader(consoleInStream);
            while (true) {
                String rawLine = reader.readLine();
                if (rawLine == null) {
                    // End of output: the profile is copied into extra here, because the return
                    // skips the copy at the end of the constructor.
                    this.extra = (Properties) ((Properties) this.store).clone();
                    return;
                }
                String section = rawLine.trim();
                // Each recognised line stores the text after its first colon, trimmed. Per-core
                // names need the core count, the processor name and the speed, and these lines may
                // come in any order. So each of the three lines retries putCoreNames, which writes
                // only once all three are known. For example, name "X", then speed "2 GHz", then
                // cores "4" writes "X 2 GHz #0" to "X 2 GHz #3" when the cores line arrives.
                if (section.contains("Number Of Cores")) {
                    String processorCount = section.substring(section.indexOf(':') + 1).trim();
                    this.position = Integer.parseInt(processorCount);
                    ((Properties) this.store).put("1", processorCount);
                    putCoreNames(this.position, (String) this.buffer, (String) this.input);
                    continue;
                }
                if (section.contains("Processor Name")) {
                    String processorName = section.substring(section.indexOf(':') + 1).trim();
                    this.buffer = processorName;
                    putCoreNames(this.position, processorName, (String) this.input);
                    continue;
                }
                if (section.contains("Processor Speed")) {
                    String processorSpeed = section.substring(section.indexOf(':') + 1).trim();
                    this.input = processorSpeed;
                    putCoreNames(this.position, (String) this.buffer, processorSpeed);
                    continue;
                }
                if (section.contains("ROM Version")) {
                    ((Properties) this.store).put("3", section.substring(section.indexOf(':') + 1).trim());
                    continue;
                }
                if (section.contains("Serial Number")) {
                    ((Properties) this.store).put("9", section.substring(section.indexOf(':') + 1).trim());
                    continue;
                }
                if (section.contains("UUID")) {
                    ((Properties) this.store).put("10", section.substring(section.indexOf(':') + 1).trim());
                    continue;
                }
                if (section.contains("System Version")) {
                    ((Properties) this.store).put("4", section.substring(section.indexOf(':') + 1).trim());
                    continue;
                }
                if (section.contains("Kernel Version")) {
                    ((Properties) this.store).put("5", section.substring(section.indexOf(':') + 1).trim());
                }
            }
        } else if (osName.contains("linux") && vmName.contains("dalvik")) {
            // Android, recognised as Linux on a Dalvik VM: reads /proc files and, through
            // reflection, system properties and Build fields. The values read from /proc come back
            // lowercased from readCpuInfoValue.
            putNetworkAddresses();
            putOsInfo();
            RandomAccessFile cpuInfo = new RandomAccessFile("/proc/cpuinfo", "r");
            String processorCountString = readCpuInfoValue(cpuInfo, "cpu cores");
            if (processorCountString != null) {
                ((Properties) this.store).put("1", processorCountString);
            }
            // With no "cpu cores" line the count falls back to "1", so key 1 is always written and
            // Integer.valueOf gets a number.
            if (processorCountString == null) {
                processorCountString = "1";
            }
            ((Properties) this.store).put("1", processorCountString);
            int numberOfCores = Integer.valueOf(processorCountString);
            // Every core gets the same "processor" value, with " #" and its index appended.
            String processor = readCpuInfoValue(cpuInfo, "processor");
            for (int idx = 0; idx < numberOfCores; idx++) {
                ((Properties) this.store).put(Utils.appendInt(idx, "1_"), processor + " #" + idx);
            }
            String bogomips = readCpuInfoValue(cpuInfo, "bogomIPS");
            if (bogomips != null) {
                ((Properties) this.store).put("7", bogomips);
            }
            cpuInfo.close();
            RandomAccessFile memInfo = new RandomAccessFile("/proc/meminfo", "r");
            String memory = readCpuInfoValue(memInfo, "memtotal:");
            if (memory != null) {
                ((Properties) this.store).put("8", memory);
            }
            memInfo.close();
            try {
                // Reads ro.serialno through the hidden SystemProperties.get by reflection. Any
                // failure is swallowed and key 9 is simply left out.
                Class<?> systemProperties = Class.forName("android.os.SystemProperties");
                String serialNumber = (String) systemProperties.getMethod("get", String.class).invoke(systemProperties, "ro.serialno");
                if (serialNumber != null) {
                    ((Properties) this.store).put("9", serialNumber);
                }
            } catch (Exception e) {
            }
            try {
                // Builds key 10 from twelve Build fields, so a complete value is "35" followed by
                // 12 digits. A BOARD value 12 characters long contributes the digit 2. A null
                // field throws inside the try, which skips key 10 and the fingerprint under key 4.
                Class<?> build = Class.forName("android.os.Build");
                // one digit per build field: the length of its value modulo 10
                String boardSerial = "35" + ((String) build.getField("BOARD").get(null)).length() % 10
                        + ((String) build.getField("BRAND").get(null)).length() % 10
                        + ((String) build.getField("CPU_ABI").get(null)).length() % 10
                        + ((String) build.getField("DEVICE").get(null)).length() % 10
                        + ((String) build.getField("HOST").get(null)).length() % 10
                        + ((String) build.getField("ID").get(null)).length() % 10
                        + ((String) build.getField("MANUFACTURER").get(null)).length() % 10
                        + ((String) build.getField("MODEL").get(null)).length() % 10
                        + ((String) build.getField("PRODUCT").get(null)).length() % 10
                        + ((String) build.getField("TAGS").get(null)).length() % 10
                        + ((String) build.getField("TYPE").get(null)).length() % 10
                        + ((String) build.getField("USER").get(null)).length() % 10;
                ((Properties) this.store).put("10", boardSerial);
                // The Build fingerprint goes under key 4, the key the other branches use for the
                // OS version or build.
                String fingerprint = (String) build.getField("FINGERPRINT").get(null);
                ((Properties) this.store).put("4", fingerprint);
            } catch (Exception e) {
            }
        } else if (osName.contains("linux")) {
            // Other Linux: like the Android branch, but the core name comes from "model name",
            // with a bogomips fallback, a serial under key 13 and the kernel version line.
            putNetworkAddresses();
            putOsInfo();
            RandomAccessFile cpuInfo = new RandomAccessFile("/proc/cpuinfo", "r");
            String processorCountString = readCpuInfoValue(cpuInfo, "cpu cores");
            if (processorCountString != null) {
                ((Properties) this.store).put("1", processorCountString);
            }
            if (processorCountString == null) {
                processorCountString = "1";
            }
            ((Properties) this.store).put("1", processorCountString);
            int numberOfCores = Integer.valueOf(processorCountString);
            String modelName = readCpuInfoValue(cpuInfo, "model name");
            for (int idx = 0; idx < numberOfCores; idx++) {
                ((Properties) this.store).put(Utils.appendInt(idx, "1_"), modelName + " #" + idx);
            }
            String bogomipsValue = readCpuInfoValue(cpuInfo, "bogomips");
            // When cpuinfo has no bogomips line, key 7 still gets the fixed value "42".
            String bogomips = bogomipsValue == null ? "42" : bogomipsValue;
            ((Properties) this.store).put("7", bogomips);
            // Key 13 is written only when cpuinfo has a serial line.
            String serial = readCpuInfoValue(cpuInfo, "serial");
            if (serial != null) {
                ((Properties) this.store).put("13", serial);
            }
            cpuInfo.close();
            // Only the first line of /proc/version is kept, under key 4.
            RandomAccessFile versionFile = new RandomAccessFile("/proc/version", "r");
            String version = versionFile.readLine();
            ((Properties) this.store).put("4", version);
            versionFile.close();
            RandomAccessFile memInfo = new RandomAccessFile("/proc/meminfo", "r");
            String memory = readCpuInfoValue(memInfo, "memtotal:");
            if (memory != null) {
                ((Properties) this.store).put("8", memory);
            }
            memInfo.close();
        } else {
            ((Properties) this.store).clear();
        }
        // Snapshot of the collected profile. For an unrecognised OS the profile was cleared, so
        // this snapshot is empty and later validation can score nothing.
        this.extra = (Properties) ((Properties) this.store).clone();
    }

    /**
     * Role 2: a JSON reader over keyString, starting at position 0 with an empty string buffer and
     * no pending string.
     */
    public AppSettings(String keyString) {
        switching_field = 2;
        // The path object that throwJsonError prints. It starts with eight empty entry slots,
        // every index at -1 and depth -1.
        TileGrid path = new TileGrid(4, (byte) 0);
        path.entries = new Object[8];
        int[] indices = new int[8];
        for (int index = 0; index < 8; index++) {
            indices[index] = -1;
        }
        path.indices = indices;
        path.depth = -1;
        // store holds the path and buffer the builder that readString, readStringValue and
        // parseUnicodeEscape share.
        this.store = path;
        this.buffer = new StringBuilder();
        this.input = keyString;
    }

    /**
     * Role 0: settings in the default SharedPreferences. Defaults are written only for keys not
     * yet stored, all through one editor that is applied once. After that the constructor sets a
     * few values directly and resets the layer flags.
     */
    public AppSettings(Context context) {
        switching_field = 0;
        this.buffer = new ArrayList<>();
        this.input = context;
        this.store = PreferenceManager.getDefaultSharedPreferences(context);
        this.extra = new ArrayList<>();
        SharedPreferences.Editor ed = ((SharedPreferences) this.store).edit();
        // putBooleanIfAbsent writes only when the key is missing, and then getBoolean returns the
        // literal default. So each line in effect stores its literal default, true here, only on
        // first run.
        putBooleanIfAbsent(ed, "Reference Data Lines", ((SharedPreferences) this.store).getBoolean("Reference Data Lines", true));
        putBooleanIfAbsent(ed, "Reference Annotation", ((SharedPreferences) this.store).getBoolean("Reference Annotation", false));
        putBooleanIfAbsent(ed, "Reference Stripping Lines", ((SharedPreferences) this.store).getBoolean("Reference Stripping Lines", false));
        putBooleanIfAbsent(ed, "Reference Subgrade", ((SharedPreferences) this.store).getBoolean("Reference Subgrade", false));
        putBooleanIfAbsent(ed, "Reference Perimeters", ((SharedPreferences) this.store).getBoolean("Reference Perimeters", true));
        putBooleanIfAbsent(ed, "Reference Region", ((SharedPreferences) this.store).getBoolean("Reference Region", false));
        putBooleanIfAbsent(ed, "Reference Benchmarks", ((SharedPreferences) this.store).getBoolean("Reference Benchmarks", false));
        putBooleanIfAbsent(ed, "Reference Mesh", ((SharedPreferences) this.store).getBoolean("Reference Mesh", false));
        putBooleanIfAbsent(ed, "Difference Data Lines", ((SharedPreferences) this.store).getBoolean("Difference Data Lines", false));
        putBooleanIfAbsent(ed, "Difference Annotation", ((SharedPreferences) this.store).getBoolean("Difference Annotation", false));
        putBooleanIfAbsent(ed, "Difference Stripping Lines", ((SharedPreferences) this.store).getBoolean("Difference Stripping Lines", false));
        putBooleanIfAbsent(ed, "Difference Subgrade", ((SharedPreferences) this.store).getBoolean("Difference Subgrade", false));
        putBooleanIfAbsent(ed, "Difference Perimeters", ((SharedPreferences) this.store).getBoolean("Difference Perimeters", true));
        putBooleanIfAbsent(ed, "Difference Region", ((SharedPreferences) this.store).getBoolean("Difference Region", false));
        putBooleanIfAbsent(ed, "Difference Benchmarks", ((SharedPreferences) this.store).getBoolean("Difference Benchmarks", true));
        putBooleanIfAbsent(ed, "Difference Mesh", ((SharedPreferences) this.store).getBoolean("Difference Mesh", false));
        putBooleanIfAbsent(ed, "Grade Point Grid", ((SharedPreferences) this.store).getBoolean("Grade Point Grid", false));
        putBooleanIfAbsent(ed, "Grade Cut/Fill Lines", ((SharedPreferences) this.store).getBoolean("Grade Cut/Fill Lines", false));
        putBooleanIfAbsent(ed, "Color Grid", ((SharedPreferences) this.store).getBoolean("Color Grid", true));
        putBooleanIfAbsent(ed, "Balance Lines", ((SharedPreferences) this.store).getBoolean("Balance Lines", false));
        // Same first-run pattern for an int key: a missing Background-display is stored as 0.
        int backgroundDisplay = ((SharedPreferences) this.store).getInt("Background-display", 0);
        if (!((SharedPreferences) this.store).contains("Background-display")) {
            ed.putInt("Background-display", backgroundDisplay);
        }
        putBooleanIfAbsent(ed, "Highway Choices", ((SharedPreferences) this.store).getBoolean("Highway Choices", false));
        // The starting North-or-station value depends on the Highway Stations flag: 1 when it is
        // on, 0 otherwise. An already stored value is never overwritten.
        if (getBoolean("Highway Stations", false)) {
            if (!((SharedPreferences) this.store).contains("North-or-station")) {
                ed.putInt("North-or-station", 1);
            }
        } else if (!((SharedPreferences) this.store).contains("North-or-station")) {
            ed.putInt("North-or-station", 0);
        }
        putBooleanIfAbsent(ed, "North Up", ((SharedPreferences) this.store).getBoolean("North Up", true));
        if (!((SharedPreferences) this.store).contains("Stake-Offset")) {
            ed.putFloat("Stake-Offset", 5.0f);
        }
        if (!((SharedPreferences) this.store).contains("Minimum Collection Distance")) {
            ed.putFloat("Minimum Collection Distance", 3.0f);
        }
        putBooleanIfAbsent(ed, "Control-Camera", ((SharedPreferences) this.store).getBoolean("Control-Camera", true));
        putBooleanIfAbsent(ed, "Control-Track", ((SharedPreferences) this.store).getBoolean("Control-Track", true));
        putBooleanIfAbsent(ed, "Control-Note", ((SharedPreferences) this.store).getBoolean("Control-Note", true));
        putBooleanIfAbsent(ed, "Control-Stream", ((SharedPreferences) this.store).getBoolean("Control-Stream", false));
        putBooleanIfAbsent(ed, "Control-Record", ((SharedPreferences) this.store).getBoolean("Control-Record", false));
        putBooleanIfAbsent(ed, "Units-Feet", ((SharedPreferences) this.store).getBoolean("Units-Feet", false));
        putBooleanIfAbsent(ed, "Compass-on", ((SharedPreferences) this.store).getBoolean("Compass-on", true));
        putBooleanIfAbsent(ed, "Motion-detect-on", ((SharedPreferences) this.store).getBoolean("Motion-detect-on", false));
        putBooleanIfAbsent(ed, "Show Survey Data", ((SharedPreferences) this.store).getBoolean("Show Survey Data", true));
        putBooleanIfAbsent(ed, "Show Measure Data", ((SharedPreferences) this.store).getBoolean("Show Measure Data", true));
        int cloudService = ((SharedPreferences) this.store).getInt("CloudService", 0);
        if (!((SharedPreferences) this.store).contains("CloudService")) {
            ed.putInt("CloudService", cloudService);
        }
        // Every default above reaches the preferences only here.
        ed.apply();
        notifyListeners("");
        putBoolean("Show Survey Data", true);
        putBoolean("Show Measure Data", true);
        putBoolean("Show Survey Data", getBoolean("Show Survey Data", false));
        // Auto-Grid goes through putBoolean, so it is written and listeners are told only when the
        // stored value differs from the value passed.
        putBoolean("Auto-Grid", getBoolean("Auto-Grid", true));
        // Runs on every construction, so the eleven layer flags set there begin at fixed values
        // whatever was saved. Those flags are the same ones the defaults block covered, minus
        // five.
        resetLayerVisibility();
    }

    /**
     * Maps any casing of one of the sixteen Reference and Difference layer names to its exact
     * stored spelling. Any other key comes back unchanged. For example, "reference mesh" becomes
     * "Reference Mesh", while "North Up" is returned as is.
     */
    public static String normalizeKey(String key) {
        // Both sides are lowercased, the input with toLowerCase() and each constant with
        // Locale.getDefault(), so the comparison ignores case.
        String inputLowerCase = key.toLowerCase();
        if ("Reference Data Lines".toLowerCase(Locale.getDefault()).equals(inputLowerCase)) {
            return "Reference Data Lines";
        }
        if ("Reference Annotation".toLowerCase(Locale.getDefault()).equals(inputLowerCase)) {
            return "Reference Annotation";
        }
        if ("Reference Stripping Lines".toLowerCase(Locale.getDefault()).equals(inputLowerCase)) {
            return "Reference Stripping Lines";
        }
        if ("Reference Subgrade".toLowerCase(Locale.getDefault()).equals(inputLowerCase)) {
            return "Reference Subgrade";
        }
        if ("Reference Perimeters".toLowerCase(Locale.getDefault()).equals(inputLowerCase)) {
            return "Reference Perimeters";
        }
        // The two Region names are tested in negated form. A match falls out of the nested blocks
        // to the returns at the end of the method.
        if (!"Reference Region".toLowerCase(Locale.getDefault()).equals(inputLowerCase)) {
            if ("Reference Benchmarks".toLowerCase(Locale.getDefault()).equals(inputLowerCase)) {
                return "Reference Benchmarks";
            }
            if ("Reference Mesh".toLowerCase(Locale.getDefault()).equals(inputLowerCase)) {
                return "Reference Mesh";
            }
            if ("Difference Data Lines".toLowerCase(Locale.getDefault()).equals(inputLowerCase)) {
                return "Difference Data Lines";
            }
            if ("Difference Annotation".toLowerCase(Locale.getDefault()).equals(inputLowerCase)) {
                return "Difference Annotation";
            }
            if ("Difference Subgrade".toLowerCase(Locale.getDefault()).equals(inputLowerCase)) {
                return "Difference Subgrade";
            }
            if ("Difference Stripping Lines".toLowerCase(Locale.getDefault()).equals(inputLowerCase)) {
                return "Difference Stripping Lines";
            }
            if ("Difference Perimeters".toLowerCase(Locale.getDefault()).equals(inputLowerCase)) {
                return "Difference Perimeters";
            }
            if (!"Difference Region".toLowerCase(Locale.getDefault()).equals(inputLowerCase)) {
                if ("Difference Benchmarks".toLowerCase(Locale.getDefault()).equals(inputLowerCase)) {
                    return "Difference Benchmarks";
                }
                if ("Difference Mesh".toLowerCase(Locale.getDefault()).equals(inputLowerCase)) {
                    return "Difference Mesh";
                }
                return key;
            }
            return "Difference Region";
        }
        return "Reference Region";
    }

    /**
     * Reports a parse error. Bit 2 of the mask uses the current position instead of the given one,
     * bit 4 drops the hint.
     */
    public static void fail(AppSettings reader, String message, int position, int mask) {
        // Worked masks: most callers pass 6, which sets both bits, so the reader's own position is
        // used and no hint is shown. Mask 4 keeps the position passed in and drops the hint.
        reader.throwJsonError((mask & 2) != 0 ? reader.position : position, message,
                (mask & 4) != 0 ? ""
                : "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'");
        // throwJsonError always throws, so execution never reaches this line. The throw marks the
        // end of the path for the reader.
        throw null;
    }

    /**
     * Returns the text after the first ": " on the first line whose trimmed, lowercased form
     * starts with the key, or null when no line does. The result is lowercase.
     */
    public static String readCpuInfoValue(RandomAccessFile file, String key) throws IOException {
        String lowerKey = key.toLowerCase();
        // Rewinds on every call, so callers can look keys up in any order on one open file.
        file.seek(0L);
        String line;
        do {
            String rawLine = file.readLine();
            if (rawLine == null) {
                return null;
            }
            line = rawLine.trim().toLowerCase();
        } while (!line.startsWith(lowerKey));
        // Worked example: "MemTotal:   8000 kB" becomes "memtotal:   8000 kb". The first ": " sits
        // at index 8, so the substring starts at 10 and trims to "8000 kb".
        return line.substring(line.indexOf(": ") + 2).trim();
    }

    /**
     * Children the RecyclerView reports, minus those recorded as hidden in extra.
     */
    public int countVisibleChildren() {
        return ((RecyclerHost) this.store).recyclerView.getChildCount() - ((ArrayList) this.extra).size();
    }

    /**
     * The value is stored as text by putLong. A missing key hands null to Long.parseLong, which
     * throws NumberFormatException.
     */
    public long getLong(String setting) {
        return Long.parseLong(((Properties) this.store).getProperty(setting));
    }

    /** Surfaces are drawn in one colour unless the colour grid is on. */
    public boolean useUniformColor() {
        return !getBoolean("Color Grid");
    }

    /** The map turns with the site alignment unless it is kept north up. */
    public boolean useAlignmentRotation() {
        return !isNorthUp();
    }

    /** Tells the listeners that the settings may all have changed, as after they are restored. */
    public void save() {
        notifyListeners("");
    }

    public boolean isNorthUp() {
        // normalizeKey leaves "North Up" unchanged. The default here is false, while the role 0
        // constructor stores true on first run.
        return getBoolean(normalizeKey("North Up"), false);
    }

    /**
     * Turns an index that counts only visible children into a raw child offset, and returns -1 for
     * a negative index or when no offset below the child count is found.
     */
    public int viewToIndex(int viewId) {
        HiddenViewList hidden = (HiddenViewList) this.buffer;
        if (viewId < 0) {
            return -1;
        }
        int limit = ((RecyclerHost) this.store).recyclerView.getChildCount();
        int wantedIndex;
        for (int offset = viewId; offset < limit; offset += wantedIndex) {
            // wantedIndex is viewId minus the number of offsets that countHiddenBefore leaves as
            // visible, and the offset jumps ahead by that amount. For example, suppose
            // countHiddenBefore returns 1 at offsets 2 and 3 and isHidden(3) is false. Then viewId
            // 2 moves from offset 2 to offset 3 and returns 3.
            wantedIndex = viewId - (offset - hidden.countHiddenBefore(offset));
            if (wantedIndex == 0) {
                // Once the count matches, hidden entries at that offset are skipped, so the result
                // is the next offset that isHidden rejects.
                for (; hidden.isHidden(offset); offset++) {}
                return offset;
            }
        }
        return -1;
    }

    public boolean isDisplayEnabled() {
        // Background-display value 2 turns this on, and value 1 turns on isBackgroundDisplayed.
        // getInt reads a missing key as 1.
        return getInt("Background-display") == 2;
    }

    public boolean isBackgroundDisplayed() {
        return getInt("Background-display") == 1;
    }

    public String getString(String setting) {
        return ((SharedPreferences) this.store).getString(setting, null);
    }

    public View getChildAt(int index) {
        return ((RecyclerHost) this.store).recyclerView.getChildAt(index);
    }

    public int getChildCount() {
        return ((RecyclerHost) this.store).recyclerView.getChildCount();
    }

    /**
     * Records the view in extra, then saves the holder's accessibility importance in holder.y,
     * from holder.z when that is not -1. It then sets the importance to 4,
     * IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS. unhideView restores the value saved here.
     */
    public void hideView(View child) {
        ((ArrayList) this.extra).add(child);
        RecyclerHost recyclerHost = (RecyclerHost) this.store;
        S holder = RecyclerView.getChildViewHolderInt(child);
        if (holder != null) {
            View itemView = holder.j;
            RecyclerView view = recyclerHost.recyclerView;
            int restoreState = holder.z;
            if (restoreState != -1) {
                holder.y = restoreState;
            } else {
                holder.y = itemView.getImportantForAccessibility();
            }
            // During a layout pass the change is not applied to the view. It is parked in holder.z
            // and the view is queued on the RecyclerView's pending list.
            if (view.isComputingLayout()) {
                holder.z = 4;
                view.mPendingAccessibilityImportanceChange.add(holder);
                return;
            }
            itemView.setImportantForAccessibility(4);
        }
    }

    /**
     * Replaces store with the profile read from the decrypting stream. The profile is accepted
     * only if its time key is not in the future and it scores enough against the snapshot in
     * extra. This must run on a role 3 instance, whose extra holds that snapshot.
     */
    public void loadFrom(CipherInputStream input) throws IOException {
        Properties properties = new Properties();
        this.store = properties;
        properties.load(input);
        String code = (String) ((Properties) this.store).get("0");
        // A missing time key counts as Long.MAX_VALUE, so it always fails this check.
        if ((code != null ? Long.valueOf(code).longValue() : Long.MAX_VALUE) > System.currentTimeMillis()) {
            throw new RuntimeException("internal error 1");
        }
        // Any failure while scoring, including the "internal error 2" RuntimeException, comes out
        // as IOException "load error 3". The time check above throws its RuntimeException
        // unwrapped.
        try {
            validateProperties((Properties) this.extra);
        } catch (Exception e) {
            throw new IOException("load error 3");
        }
    }

    /**
     * Calls each registered TextListener in list order with the changed key. An empty string is
     * used for a change that may affect every setting.
     */
    public void notifyListeners(String setting) {
        ArrayList listeners = (ArrayList) this.extra;
        // The size is taken once, so listeners added during the callbacks are not called in this
        // pass.
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            Object listener = listeners.get(i);
            i++;
            ((TextListener) listener).onText(setting);
        }
    }

    /**
     * Writes nothing until the count is positive and both strings are known. Otherwise it writes
     * one "1_" entry per core in the form "name speed #index".
     */
    public void putCoreNames(int count, String name, String speed) {
        if (count > 0 && name != null && speed != null) {
            for (int idx = 0; idx < count; idx++) {
                ((Properties) this.store).put(Utils.appendInt(idx, "1_"), name + " " + speed + " #" + idx);
            }
        }
    }

    /**
     * Returns the offset unchanged while it lies inside the JSON source, and -1 at or past the
     * end. Callers treat -1 as end of input.
     */
    public int checkIndex(int position) {
        if (position < ((String) this.input).length()) {
            return position;
        }
        return -1;
    }

    public void putLong(String setting, long value) {
        ((Properties) this.store).put(setting, String.valueOf(value));
    }

    public void setString(String setting, String value) {
        String current = getString(setting);
        // An equal stored value means no write and no notification. A missing key reads as null
        // here and is always written.
        if (current != null && current.equals(value)) {
            return;
        }
        SharedPreferences.Editor edit = ((SharedPreferences) this.store).edit();
        edit.putString(setting, value);
        edit.apply();
        notifyListeners(setting);
    }

    /**
     * Routed through putString(int, String), the int setter, so the write happens and listeners
     * hear of it only on a real change.
     */
    public void setBackgroundDisplay(int instance) {
        putString(instance, "Background-display");
    }

    /**
     * Each putBoolean writes and notifies only when the stored value differs. The five layer names
     * not listed keep their stored values: Reference Stripping Lines, Reference Benchmarks,
     * Difference Subgrade, Difference Region and Difference Benchmarks.
     */
    public void resetLayerVisibility() {
        putBoolean("Reference Data Lines", true);
        putBoolean("Reference Annotation", false);
        putBoolean("Reference Subgrade", false);
        putBoolean("Reference Perimeters", true);
        putBoolean("Reference Region", false);
        putBoolean("Reference Mesh", false);
        putBoolean("Difference Data Lines", false);
        putBoolean("Difference Annotation", false);
        putBoolean("Difference Stripping Lines", false);
        putBoolean("Difference Perimeters", true);
        putBoolean("Difference Mesh", false);
    }

    /**
     * Adds a boolean to the pending editor only when the preferences lack the key, so values the
     * user has set are never overwritten.
     */
    public void putBooleanIfAbsent(SharedPreferences.Editor ed, String s, boolean defaultState) {
        if (!((SharedPreferences) this.store).contains(s)) {
            ed.putBoolean(s, defaultState);
        }
    }

    /**
     * Moves position past JSON whitespace (space, newline, carriage return, tab) and returns it.
     * An exhausted cursor of -1 stays -1, and at the end of input the result equals the source
     * length.
     */
    public int skipWhitespace() {
        int current = this.position;
        if (current == -1) {
            return current;
        }
        String input = (String) this.input;
        for (; current < input.length(); current++) {
            char ch = input.charAt(current);
            if (ch != ' ' && ch != '\n' && ch != '\r' && ch != '\t') {
                break;
            }
        }
        this.position = current;
        return current;
    }

    public boolean consumeComma() {
        int current = skipWhitespace();
        String input = (String) this.input;
        // Consumes a comma only when one is the next character that is not whitespace. Otherwise
        // position stays on that character.
        if (current < input.length() && current != -1 && input.charAt(current) == ',') {
            this.position++;
            return true;
        }
        return false;
    }

    /**
     * Always throws. When a string was expected, it first checks whether a null literal stands
     * there so the error can name it.
     */
    public void failExpected(char expected) {
        int currentPosition = this.position;
        // Only the case where a string was expected and position is past the start is checked for
        // null.
        if (currentPosition > 0 && expected == '"') {
            String peeked;
            try {
                // The peek starts one character back, because expectChar has already stepped past
                // the offending character. The finally restores position whether or not the peek
                // throws.
                this.position = currentPosition - 1;
                peeked = readStringValue();
            } finally {
                this.position = currentPosition;
            }
            if ("null".equals(peeked)) {
                throwJsonError(this.position - 1, "Expected string literal but 'null' literal was found",
                        "Use 'coerceInputValues = true' in 'Json {}' builder to coerce nulls if property has a default value.");
                throw null;
            }
        }
        // Passing true makes failUnexpectedToken point one character back, at the character
        // expectChar consumed.
        failUnexpectedToken(AbstractJsonLexerKt.charToTokenClass(expected), true);
        throw null;
    }

    /**
     * Only views still recorded in extra are restored, so calling this twice, or for a view never
     * hidden, changes nothing.
     */
    public void unhideView(View child) {
        if (((ArrayList) this.extra).remove(child)) {
            RecyclerHost recyclerHost = (RecyclerHost) this.store;
            S holder = RecyclerView.getChildViewHolderInt(child);
            if (holder != null) {
                RecyclerView view = recyclerHost.recyclerView;
                // Restores the importance that hideView saved, deferring it through holder.z and
                // the pending list while a layout is being computed. It then sets holder.y to 0.
                int state = holder.y;
                if (view.isComputingLayout()) {
                    holder.z = state;
                    view.mPendingAccessibilityImportanceChange.add(holder);
                } else {
                    holder.j.setImportantForAccessibility(state);
                }
                holder.y = 0;
            }
        }
    }

    /**
     * Key 5 takes the OS name and key 6 the "os.architecture" property. Each is written only when
     * the property is non-null.
     */
    public void putOsInfo() {
        String osName = System.getProperty("os.name");
        if (osName != null) {
            ((Properties) this.store).put("5", osName);
        }
        String architecture = System.getProperty("os.architecture");
        if (architecture != null) {
            ((Properties) this.store).put("6", architecture);
        }
    }

    /**
     * Synchronized and duplicate-free by equals, so registering the same listener twice still
     * calls it once per change.
     */
    public synchronized void addListener(TextListener textListener) {
        if (!((ArrayList) this.extra).contains(textListener)) {
            ((ArrayList) this.extra).add(textListener);
        }
    }

    /**
     * A negative index appends. Otherwise the visible index is turned into a raw offset, and the
     * hidden flag is recorded at that offset before the view is added there. This keeps the
     * HiddenViewList lined up with the RecyclerView's child offsets.
     */
    public void addView(View child, int index, boolean hidden) {
        ViewGroup parent = ((RecyclerHost) this.store).recyclerView;
        int offset;
        if (index < 0) {
            offset = parent.getChildCount();
        } else {
            offset = viewToIndex(index);
        }
        ((HiddenViewList) this.buffer).insert(offset, hidden);
        if (hidden) {
            hideView(child);
        }
        parent.addView(child, offset);
        RecyclerView.getChildViewHolderInt(child);
    }

    public int parseUnicodeEscape(CharSequence array, int offset) {
        int end = offset + 4;
        if (end >= array.length()) {
            this.position = offset;
            if (end >= array.length()) {
                fail(this, "Unexpected EOF during unicode escape", 0, 6);
                throw null;
            }
            return parseUnicodeEscape(array, this.position);
        }
        StringBuilder builder = (StringBuilder) this.buffer;
        // Worked example: for "0041", the first three digits give (0<<12)+(0<<8)+(4<<4) = 64.
        // Adding the last digit, 1, gives 65, which is 'A'.
        int highDigits = (hexDigit(array, offset) << 12) + (hexDigit(array, offset + 1) << 8) + (hexDigit(array, offset + 2) << 4);
        builder.append((char) (hexDigit(array, offset + 3) + highDigits));
        return end;
    }

    /**
     * Like addView, but re-attaches a child that was detached, at the raw offset for the visible
     * index. It throws unless holder.j() or holder.o() is true for the child.
     */
    public void attachView(View child, int index, ViewGroup.LayoutParams params, boolean hidden) {
        RecyclerView parent = ((RecyclerHost) this.store).recyclerView;
        int offset;
        if (index < 0) {
            offset = parent.getChildCount();
        } else {
            offset = viewToIndex(index);
        }
        ((HiddenViewList) this.buffer).insert(offset, hidden);
        if (hidden) {
            hideView(child);
        }
        S holder = RecyclerView.getChildViewHolderInt(child);
        if (holder != null) {
            if (!holder.j() && !holder.o()) {
                throw new IllegalArgumentException("Called attach on a child which is not detached: " + holder + parent.exceptionLabel());
            }
            // Clears bit 0x100 of holder.s. That bit is the value 256 that detachView passes to
            // holder.a.
            holder.s &= ~0x100;
        }
        RecyclerView.a(parent, child, offset, params);
    }

    /**
     * Adds one "2_" entry per interface that has a hardware address, in the form "name xx xx ...",
     * then stores the number of entries under key 2.
     */
    public void putNetworkAddresses() {
        Enumeration<NetworkInterface> enumeration;
        int count;
        try {
            enumeration = NetworkInterface.getNetworkInterfaces();
            count = 0;
        } catch (Exception e) {
            return;
        }
        while (enumeration.hasMoreElements()) {
            NetworkInterface networkInterface = enumeration.nextElement();
            byte[] mac;
            try {
                // Looks up getHardwareAddress through reflection. Any failure returns at once, and
                // then key 2 is not written.
                mac = (byte[]) NetworkInterface.class.getMethod("getHardwareAddress", (Class<?>[]) null)
                        .invoke(networkInterface, (Object[]) null);
            } catch (Exception e) {
                return;
            }
            // Interfaces with no hardware address are skipped and do not use up an index.
            if (mac == null) {
                continue;
            }
            StringBuffer address = new StringBuffer(networkInterface.getName());
            address.append(" ");
            int length = mac.length;
            for (int i = 0; i < length; i++) {
                // %02x with a Byte prints its unsigned two-digit hex form, so the byte -85 appears
                // as "ab".
                address.append(String.format("%02x", Byte.valueOf(mac[i])));
                address.append(" ");
            }
            ((Properties) this.store).put(Utils.appendInt(count, "2_"), address.toString());
            count++;
        }
        ((Properties) this.store).put("2", String.valueOf(count));
    }

    /**
     * Skips whitespace and reports whether a value begins next. It is false at the end of input,
     * for an exhausted cursor, and before a comma, colon, ']' or '}'.
     */
    public boolean peekNotEnd() {
        int current = this.position;
        if (current == -1) {
            return false;
        }
        String input = (String) this.input;
        for (; current < input.length(); current++) {
            char ch = input.charAt(current);
            if (ch != ' ' && ch != '\n' && ch != '\r' && ch != '\t') {
                this.position = current;
                return ch != ',' && ch != ':' && ch != ']' && ch != '}';
            }
        }
        this.position = current;
        return false;
    }

    @Override
    public void putString(int value, String setting) {
        // "Highway Alignments" is kept only in position, never stored. Setting it notifies
        // listeners even when the value has not changed.
        if (setting.contentEquals("Highway Alignments")) {
            this.position = value;
            notifyListeners(setting);
            return;
        }
        // getInt reads a missing key as 1, so setting 1 on a key that was never stored writes
        // nothing.
        if (getInt(setting) == value) {
            return;
        }
        SharedPreferences.Editor edit = ((SharedPreferences) this.store).edit();
        edit.putInt(setting, value);
        edit.apply();
        notifyListeners(setting);
    }

    /** Scores how many stored hardware properties match the given ones; too few matches fail. */
    public void validateProperties(Properties sys) {
        // Walks the keys of the loaded profile and adds a weight for each whose value equals the
        // snapshot's value for that key. Keys not tested, such as key 0, add nothing.
        Enumeration<Object> keys = ((Properties) this.store).keys();
        int values = 0;
        while (keys.hasMoreElements()) {
            String key = (String) keys.nextElement();
            // Weights: 1 and 13 give 5, each "1_" and "2_" entry gives 9, 2 and 4 give 4, 3 and 7
            // give 7, 5, 8 and 11 give 3, and 6, 9, 10 and 12 give 9.
            if (key.equals("1") && ((Properties) this.store).get(key).equals(sys.get(key))
                    || key.equals("13") && ((Properties) this.store).get(key).equals(sys.get(key))) {
                values += 5;
            } else if (key.startsWith("1_") && ((Properties) this.store).get(key).equals(sys.get(key))) {
                values += 9;
            } else if (key.equals("2") && ((Properties) this.store).get(key).equals(sys.get(key))) {
                values += 4;
            } else if (key.startsWith("2_") && ((Properties) this.store).get(key).equals(sys.get(key))) {
                values += 9;
            } else if (key.equals("3") && ((Properties) this.store).get(key).equals(sys.get(key))) {
                values += 7;
            } else if (key.equals("4") && ((Properties) this.store).get(key).equals(sys.get(key))) {
                values += 4;
            } else if (key.equals("5") && ((Properties) this.store).get(key).equals(sys.get(key))) {
                values += 3;
            } else if (key.equals("6") && ((Properties) this.store).get(key).equals(sys.get(key))) {
                values += 9;
            } else if (key.equals("8") && ((Properties) this.store).get(key).equals(sys.get(key))) {
                values += 3;
            } else if (key.equals("7") && ((Properties) this.store).get(key).equals(sys.get(key))) {
                values += 7;
            } else if ((key.equals("9") && ((Properties) this.store).get(key).equals(sys.get(key)))
                    || (key.equals("10") && ((Properties) this.store).get(key).equals(sys.get(key)))) {
                values += 9;
            } else if (key.equals("11") && ((Properties) this.store).get(key).equals(sys.get(key))) {
                values += 3;
            } else if (key.equals("12") && ((Properties) this.store).get(key).equals(sys.get(key))) {
                values += 9;
            }
        }
        // Matching key 1 (5), one "1_" entry (9) and key 6 (9) scores 23 and passes. Key 1
        // together with key 2 scores only 9 and throws.
        if (values < 20) {
            throw new RuntimeException("internal error 2");
        }
    }

    /**
     * Checks that literal, given in lowercase, starts at begin in the source, ignoring the case of
     * letters, and moves position past it.
     */
    public void consumeLiteral(int begin, String literal) {
        String source = (String) this.input;
        // Fewer characters remaining than the literal needs is reported as the end of input.
        if (source.length() - begin < literal.length()) {
            fail(this, "Unexpected end of boolean literal", 0, 6);
            throw null;
        }
        int length = literal.length();
        for (int j = 0; j < length; j++) {
            // ORing with 0x20 lowercases an ASCII letter: 'T' is 0x54, and 0x54 | 0x20 is 0x74,
            // 't'. So "TRUE" matches "true".
            if (literal.charAt(j) != (source.charAt(begin + j) | 0x20)) {
                fail(this, "Expected valid boolean literal prefix, but had '" + readStringValue() + "'", 0, 6);
                throw null;
            }
        }
        this.position = literal.length() + begin;
    }

    /**
     * Reads a quoted string that must be the next token. The result has its escapes decoded, and
     * position ends just past the closing quote.
     */
    public String readString() {
        String subString = (String) this.input;
        expectChar('"');
        int currentPosition = this.position;
        // The first quote after the opening one may itself be escaped. So the fast path is taken
        // only when no backslash comes before it.
        int firstQuoteIdx = StringsKt.indexOf(subString, '"', currentPosition, false);
        if (firstQuoteIdx == -1) {
            readStringValue();
            failUnexpectedToken((byte) 1, false);
            throw null;
        }
        for (int i = currentPosition; i < firstQuoteIdx; i++) {
            if (subString.charAt(i) == '\\') {
                int chunkStart = this.position;
                char ch = subString.charAt(i);
                boolean usedBuffer = false;
                // Slow path: copies plain runs into buffer and decodes each escape. The loop ends
                // at the first unescaped quote. For the source "a\tb", with a backslash and t,
                // buffer gets "a" and then a real tab, and the last run "b" is added when the
                // result is built.
                for (; ch != '"'; ch = subString.charAt(i)) {
                    if (ch == '\\') {
                        ((StringBuilder) this.buffer).append(subString, chunkStart, i);
                        // Steps onto the character after the backslash. It failing checkIndex
                        // means the input ends in a lone backslash.
                        i++;
                        int escapeIndex = checkIndex(i);
                        if (escapeIndex == -1) {
                            fail(this, "Expected escape sequence to continue, got EOF", 0, 6);
                            throw null;
                        }
                        int next = escapeIndex + 1;
                        char escaped = subString.charAt(escapeIndex);
                        if (escaped == 'u') {
                            next = parseUnicodeEscape(subString, next);
                        } else {
                            char replacement;
                            // Only chars below 'u' are looked up in the table. The rest count as
                            // invalid.
                            if (escaped < 'u') {
                                replacement = CharMappings.ESCAPE_2_CHAR[escaped];
                            } else {
                                replacement = '\0';
                            }
                            if (replacement == '\0') {
                                fail(this, "Invalid escaped char '" + escaped + "'", 0, 6);
                                throw null;
                            }
                            ((StringBuilder) this.buffer).append(replacement);
                        }
                        // The next plain run starts after the escape, and an escape that ends the
                        // input is EOF.
                        chunkStart = checkIndex(next);
                        if (chunkStart == -1) {
                            fail(this, "Unexpected EOF", chunkStart, 4);
                            throw null;
                        }
                    } else {
                        // Reaching the end of input without a closing quote, as with "a\" where
                        // the only quote is escaped, flushes the run. checkIndex then gives -1,
                        // which is passed as the error position, so the message carries no offset
                        // prefix.
                        i++;
                        if (i < subString.length()) {
                            continue;
                        }
                        ((StringBuilder) this.buffer).append(subString, chunkStart, i);
                        chunkStart = checkIndex(i);
                        if (chunkStart == -1) {
                            fail(this, "Unexpected EOF", chunkStart, 4);
                            throw null;
                        }
                    }
                    i = chunkStart;
                    usedBuffer = true;
                }
                // The loop always sets usedBuffer before it ends, so the decoded result comes from
                // buffer. substringFromBuffer adds the last run and empties the builder.
                String result = !usedBuffer ? subString.subSequence(chunkStart, i).toString() : substringFromBuffer(chunkStart, i);
                this.position = i + 1;
                return result;
            }
        }
        // Fast path: no escapes, so the text is taken straight from the source between the quotes.
        this.position = firstQuoteIdx + 1;
        return subString.substring(currentPosition, firstQuoteIdx);
    }

    /**
     * Consumes the next character that is not whitespace and throws unless it is c.
     */
    public void expectChar(char c) {
        int pos = this.position;
        // An exhausted cursor fails at once.
        if (pos == -1) {
            failExpected(c);
            throw null;
        }
        String input = (String) this.input;
        int newPos;
        for (; pos < input.length(); pos = newPos) {
            newPos = pos + 1;
            char ch = input.charAt(pos);
            if (ch != ' ' && ch != '\n' && ch != '\r' && ch != '\t') {
                // position moves past the character even when it is wrong. failUnexpectedToken
                // relies on this and reports position - 1.
                this.position = newPos;
                if (ch != c) {
                    failExpected(c);
                    throw null;
                }
                return;
            }
        }
        // Running out of input marks the cursor as exhausted before failing.
        this.position = -1;
        failExpected(c);
        throw null;
    }

    /**
     * Reads an integer with an optional sign, exponent and enclosing quotes, and leaves position
     * after the literal. Digits are built up as a negative number, so Long.MIN_VALUE can be read.
     */
    public long readLong() {
        int start = checkIndex(skipWhitespace());
        String input = (String) this.input;
        if (start >= input.length() || start == -1) {
            fail(this, "EOF", 0, 6);
            throw null;
        }
        boolean hasQuotation;
        // A leading quote allows a quoted number, which then needs a closing quote.
        if (input.charAt(start) == '"') {
            start++;
            if (start == input.length()) {
                fail(this, "EOF", 0, 6);
                throw null;
            }
            hasQuotation = true;
        } else {
            hasQuotation = false;
        }
        int end = start;
        int exponentSign = 0;
        boolean hasExponent = false;
        boolean isNegative = false;
        long exponent = 0L;
        long result = 0L;
        // Any character with a nonzero token class, such as a comma or a quotation mark, ends the
        // literal. A character with class 0 that is not a digit is an error.
        while (end != input.length()) {
            char c = input.charAt(end);
            // 'e' or 'E' starts the exponent, and is only allowed once and not first. A missing
            // exponent sign means positive, because exponentSign is set to 1 here.
            if ((c == 'e' || c == 'E') && !hasExponent) {
                if (end == start) {
                    fail(this, "Unexpected symbol " + c + " in numeric literal", 0, 6);
                    throw null;
                }
                end++;
                exponentSign = 1;
                hasExponent = true;
                continue;
            }
            // After an 'e', '-' and '+' set the exponent sign. Before an 'e', '-' is only allowed
            // as the first character.
            if (c == '-' && hasExponent) {
                if (end == start) {
                    fail(this, "Unexpected symbol '-' in numeric literal", 0, 6);
                    throw null;
                }
                end++;
                exponentSign = 0;
                continue;
            }
            if (c == '+' && hasExponent) {
                if (end == start) {
                    fail(this, "Unexpected symbol '+' in numeric literal", 0, 6);
                    throw null;
                }
                end++;
                exponentSign = 1;
                continue;
            }
            if (c == '-') {
                if (end != start) {
                    fail(this, "Unexpected symbol '-' in numeric literal", 0, 6);
                    throw null;
                }
                end++;
                isNegative = true;
                continue;
            }
            if (AbstractJsonLexerKt.charToTokenClass(c) != 0) {
                break;
            }
            end++;
            // The char minus 48, the code of '0', gives a digit from 0 to 9 for '0' through '9'.
            int digit = c - 48;
            if (digit < 0 || digit >= 10) {
                fail(this, "Unexpected symbol '" + c + "' in numeric literal", 0, 6);
                throw null;
            }
            if (hasExponent) {
                exponent = exponent * 10 + digit;
                continue;
            }
            // accumulated as a negative value so that Long.MIN_VALUE fits
            result = result * 10 - digit;
            // A step that wraps past Long.MIN_VALUE turns the sum positive and is reported as
            // overflow.
            if (result > 0L) {
                fail(this, "Numeric value overflow", 0, 6);
                throw null;
            }
        }
        boolean hasChars = end != start;
        // Rejects an empty literal and one that is only "-".
        if (start == end || isNegative && start == end - 1) {
            fail(this, "Expected numeric literal", 0, 6);
            throw null;
        }
        if (hasQuotation) {
            if (!hasChars) {
                fail(this, "EOF", 0, 6);
                throw null;
            }
            // With quotes, the character right after the digits must be the closing quote.
            if (input.charAt(end) != '"') {
                fail(this, "Expected closing quotation mark", 0, 6);
                throw null;
            }
            end++;
        }
        this.position = end;
        // The exponent is applied in double arithmetic. "2e3" gives -2 * 1000 = -2000.0, which
        // becomes 2000 at the end. "15e-1" gives -1.5, which is not whole and fails.
        if (hasExponent) {
            double mantissa = result;
            double pow;
            if (exponentSign == 0) {
                pow = Math.pow(10.0, -(double) exponent);
            } else {
                if (exponentSign != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                pow = Math.pow(10.0, exponent);
            }
            double lvalue = mantissa * pow;
            // Results outside about ±9.22e18, the range of long, are rejected before the cast.
            if (lvalue > 9.223372036854776E18 || lvalue < -9.223372036854776E18) {
                fail(this, "Numeric value overflow", 0, 6);
                throw null;
            }
            if (Math.floor(lvalue) != lvalue) {
                fail(this, "Can't convert " + lvalue + " to Long", 0, 6);
                throw null;
            }
            result = (long) lvalue;
        }
        if (isNegative) {
            return result;
        }
        // "9223372036854775808" builds Long.MIN_VALUE, and with no minus sign there is no positive
        // long to negate it to.
        if (result == Long.MIN_VALUE) {
            fail(this, "Numeric value overflow", 0, 6);
            throw null;
        }
        return -result;
    }

    @Override
    public int getInt(String setting) {
        // "Highway Alignments" is served from position and never from the preferences.
        if (setting.contentEquals("Highway Alignments")) {
            return this.position;
        }
        if (setting.contentEquals("Highway Alignments")) {
            return this.position;
        }
        // A missing int setting reads as 1.
        return ((SharedPreferences) this.store).getInt(setting, 1);
    }

    @Override
    public boolean getBoolean(String setting) {
        // The key is normalized and a missing value reads as false.
        return getBoolean(normalizeKey(setting), false);
    }

    public String takeCachedString() {
        // A pending string is returned once and cleared. Otherwise a quoted string is read from
        // the input.
        String cached = (String) this.extra;
        if (cached != null) {
            this.extra = null;
            return cached;
        }
        return readString();
    }

    @Override
    public float getFloat(String setting) {
        // A missing float reads as 0.0f, so putFloat with 0 on a missing key writes nothing.
        return ((SharedPreferences) this.store).getFloat(setting, 0.0f);
    }

    @Override
    public void putBoolean(String setting, boolean value) {
        ArrayList list = (ArrayList) this.buffer;
        String setting2 = normalizeKey(setting);
        String setting1 = normalizeKey(setting2);
        int i = 0;
        // Compares with the current value first, so an unchanged value neither writes nor
        // notifies.
        if (getBoolean(setting1, false) == value) {
            return;
        }
        // Names containing " (OTHER)" live only in the in-memory buffer list and are never written
        // to preferences. Setting one replaces any entry with the same name.
        if (setting2.contains(" (OTHER)")) {
            int size = list.size();
            SettingEntry entry;
            // Finds the first entry whose name matches, or ends with null after the last entry.
            do {
                if (i >= size) {
                    entry = null;
                    break;
                }
                Object element = list.get(i);
                i++;
                entry = (SettingEntry) element;
            } while (!entry.name.contentEquals(setting2));
            if (entry != null) {
                list.remove(entry);
            }
            SettingEntry entry2 = new SettingEntry();
            entry2.name = setting2;
            entry2.enabled = value;
            list.add(entry2);
        } else {
            SharedPreferences.Editor edit = ((SharedPreferences) this.store).edit();
            edit.putBoolean(setting2, value);
            edit.apply();
        }
        // Listeners receive the normalized name, not the spelling the caller passed.
        notifyListeners(setting2);
    }

    @Override
    public void putFloat(String setting, float value) {
        if (getFloat(setting) == value) {
            return;
        }
        SharedPreferences.Editor edit = ((SharedPreferences) this.store).edit();
        edit.putFloat(setting, value);
        edit.apply();
        notifyListeners(setting);
    }

    /**
     * Reads the next token as a string: the pending string if there is one, a quoted string when a
     * quote comes next, or else a bare run of class 0 characters such as a null literal.
     */
    public String readStringValue() {
        String subString = (String) this.input;
        String cached = (String) this.extra;
        if (cached != null) {
            this.extra = null;
            return cached;
        }
        // Running out of input here reports the cursor position, or -1, with no hint.
        int currentPosition = skipWhitespace();
        if (currentPosition >= subString.length() || currentPosition == -1) {
            fail(this, "EOF", currentPosition, 4);
            throw null;
        }
        byte currentMapping = AbstractJsonLexerKt.charToTokenClass(subString.charAt(currentPosition));
        // Token class 1 is the quotation mark, as failUnexpectedToken names it.
        if (currentMapping == 1) {
            return takeCachedString();
        }
        if (currentMapping != 0) {
            fail(this, "Expected beginning of the string, but got " + subString.charAt(currentPosition), 0, 6);
            throw null;
        }
        boolean usedBuffer = false;
        // Advances over class 0 characters. A run that reaches the end of input is handled inside
        // the loop.
        while (AbstractJsonLexerKt.charToTokenClass(subString.charAt(currentPosition)) == 0) {
            currentPosition++;
            // At the end of input the run is copied into buffer and returned. For the input "null"
            // at position 0, the loop reaches 4, appends [0,4), returns "null" and leaves position
            // at 4.
            if (currentPosition >= subString.length()) {
                int chunkStart = this.position;
                ((StringBuilder) this.buffer).append(subString, chunkStart, currentPosition);
                int checkedNext = checkIndex(currentPosition);
                if (checkedNext == -1) {
                    this.position = currentPosition;
                    return substringFromBuffer(0, 0);
                }
                currentPosition = checkedNext;
                usedBuffer = true;
            }
        }
        // Bare runs that end before the input does are taken directly from the source.
        String result = !usedBuffer
                ? subString.subSequence(this.position, currentPosition).toString()
                : substringFromBuffer(this.position, currentPosition);
        this.position = currentPosition;
        return result;
    }

    /**
     * Appends the given range of the source to buffer, returns everything buffer holds and empties
     * it, so the builder starts empty for the next string.
     */
    public String substringFromBuffer(int currentStart, int currentPosition) {
        ((StringBuilder) this.buffer).append((String) this.input, currentStart, currentPosition);
        StringBuilder builder = (StringBuilder) this.buffer;
        String lastString = builder.toString();
        builder.setLength(0);
        return lastString;
    }

    public void detachView(int index) {
        int offset = viewToIndex(index);
        ((HiddenViewList) this.buffer).remove(offset);
        // Removes the hidden flag at the raw offset for the visible index, then checks the child's
        // holder and detaches the child at that offset.
        RecyclerView parent = ((RecyclerHost) this.store).recyclerView;
        View child = parent.getChildAt(offset);
        if (child != null) {
            S holder = RecyclerView.getChildViewHolderInt(child);
            if (holder != null) {
                // Throws when holder.j() is true and holder.o() is false. Otherwise it passes 256
                // to holder.a, which marks the value that attachView clears as bit 0x100.
                if (holder.j() && !holder.o()) {
                    throw new IllegalArgumentException("called detach on an already detached child " + holder + parent.exceptionLabel());
                }
                holder.a(256);
            }
        } else {
            int[] attrs = RecyclerView.I0;
        }
        RecyclerView.b(parent, offset);
    }

    public void throwJsonError(int position, String message, String hint) {
        // A non-empty hint goes on its own line after the message and path.
        String suffix = hint.length() == 0 ? "" : "\n".concat(hint);
        String withPath = FlagUtils.withSeparator(message, " at path: ").append(((TileGrid) this.store).getPath()).append(suffix).toString();
        String source = (String) this.input;
        // The source is shortened around the error position by JsonExceptionsKt.minify.
        String fullMessage = withPath + "\nJSON input: " + JsonExceptionsKt.minify(source, position);
        // A negative position, such as the -1 passed at the end of input, leaves out the offset
        // prefix.
        if (position >= 0) {
            fullMessage = "Unexpected JSON token at offset " + position + ": " + fullMessage;
        }
        throw new JsonDecodingException(fullMessage);
    }

    @Override
    public String toString() {
        // Describes the instance according to its role: hidden-child counts in role 1, the source
        // and cursor in role 2, the profile in role 3.
        switch (switching_field) {
            case 1:
                return ((HiddenViewList) this.buffer).toString() + ", hidden list:" + ((ArrayList) this.extra).size();
            case 2:
                return "JsonReader(source='" + (String) this.input + "', currentPosition=" + this.position + ")";
            case 3:
                {
                    StringBuffer text = new StringBuffer();
                    text.append(((Properties) this.store).get("0"));
                    // Keys 1 and 2 must be present, because Integer.valueOf throws
                    // NumberFormatException for a missing one. Keys 3 to 10 follow only when
                    // present, and keys 11 to 13 are not printed.
                    int coreCount = Integer.valueOf((String) ((Properties) this.store).get("1"));
                    int i = 0;
                    for (int core = 0; core < coreCount; core++) {
                        text.append("\n");
                        text.append(((Properties) this.store).get("1_" + core));
                    }
                    int addressCount = Integer.valueOf((String) ((Properties) this.store).get("2"));
                    for (; i < addressCount; i++) {
                        text.append("\n");
                        text.append(((Properties) this.store).get("2_" + i));
                    }
                    String biosDate = (String) ((Properties) this.store).get("3");
                    if (biosDate != null) {
                        text.append("\n");
                        text.append(biosDate);
                    }
                    String release = (String) ((Properties) this.store).get("4");
                    if (release != null) {
                        text.append("\n");
                        text.append(release);
                    }
                    String osName = (String) ((Properties) this.store).get("5");
                    if (osName != null) {
                        text.append("\n");
                        text.append(osName);
                    }
                    String architecture = (String) ((Properties) this.store).get("6");
                    if (architecture != null) {
                        text.append("\n");
                        text.append(architecture);
                    }
                    String bogomips = (String) ((Properties) this.store).get("7");
                    if (bogomips != null) {
                        text.append("\n");
                        text.append(bogomips);
                    }
                    String memory = (String) ((Properties) this.store).get("8");
                    if (memory != null) {
                        text.append("\n");
                        text.append(memory);
                    }
                    String serialNumber = (String) ((Properties) this.store).get("9");
                    if (serialNumber != null) {
                        text.append("\n");
                        text.append(serialNumber);
                    }
                    String boardSerial = (String) ((Properties) this.store).get("10");
                    if (boardSerial != null) {
                        text.append("\n");
                        text.append(boardSerial);
                    }
                    return text.toString();
                }
            default:
                return super.toString();
        }
    }

    public void failUnexpectedToken(byte expectedToken, boolean doConsume) {
        String input = (String) this.input;
        String name;
        switch (expectedToken) {
            case 1:
                name = "quotation mark '\"'";
                break;
            case 2:
                name = "string escape sequence '\\'";
                break;
            case 4:
                name = "comma ','";
                break;
            case 5:
                name = "colon ':'";
                break;
            case 6:
                name = "start of the object '{'";
                break;
            case 7:
                name = "end of the object '}'";
                break;
            case 8:
                name = "start of the array '['";
                break;
            case 9:
                name = "end of the array ']'";
                break;
            case 10:
                name = "end of the input";
                break;
            case 127:
                name = "invalid token";
                break;
            default:
                name = "valid token";
                break;
        }
        // With doConsume set, the character reported is the one just before position. The text
        // "EOF" is shown when position is at the end or that index is negative. For example,
        // expectChar(':') on "a" reports "Expected colon ':', but had 'a' instead" at offset 0.
        int i = doConsume ? this.position - 1 : this.position;
        fail(this, "Expected " + name + ", but had '"
                + (this.position != input.length() && i >= 0 ? String.valueOf(input.charAt(i)) : "EOF")
                + "' instead", i, 4);
        throw null;
    }

    public int hexDigit(CharSequence sequence, int offset) {
        int keyCopy = sequence.charAt(offset);
        // ':' is the character after '9', so this range is exactly '0' to '9'.
        if ('0' <= keyCopy && keyCopy < ':') {
            return keyCopy - '0';
        }
        if ('a' <= keyCopy && keyCopy < 'g') {
            // 'W' is 10 below 'a', so 'a' to 'f' map to 10 to 15.
            return keyCopy - 'W';
        }
        if ('A' > keyCopy || keyCopy >= 'G') {
            fail(this, "Invalid toHexChar char '" + (char) keyCopy + "' in unicode escape", 0, 6);
            throw null;
        }
        // '7' is 10 below 'A', so 'A' to 'F' map to 10 to 15.
        return keyCopy - '7';
    }

    public boolean getBoolean(String settingName, boolean defaultState) {
        String settingName2 = normalizeKey(settingName);
        // For " (OTHER)" names the in-memory list decides, and a missing entry gives false
        // whatever defaultState is.
        if (settingName2.contains(" (OTHER)")) {
            ArrayList list = (ArrayList) this.buffer;
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object element = list.get(i);
                i++;
                SettingEntry other = (SettingEntry) element;
                if (other.name.contentEquals(settingName2)) {
                    return other.enabled;
                }
            }
            return false;
        }
        // Every other setting comes from preferences under its normalized name.
        return ((SharedPreferences) this.store).getBoolean(settingName2, defaultState);
    }

    /**
     * Returns the raw child for a visible index. viewToIndex returns -1 when no such child exists.
     */
    public View getChildViewAt(int offset) {
        int index = viewToIndex(offset);
        return ((RecyclerHost) this.store).recyclerView.getChildAt(index);
    }
}
