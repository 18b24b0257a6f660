package com.dratalia.location.file;

import android.location.Location;

import com.dratalia.location.LocationException;
import com.dratalia.location.LocationFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Scanner;
import java.util.regex.Pattern;

/**
 * The base station configuration file.
 * 
 * This file contains the base latitude, longitude and altitude.
 */
public class BaseConfigurationFile {

    private static final String BASE_CONFIG = "Base Station Configuration";
    private static final String LAT_N = "[N]";
    private static final String LAT_S = "[S]";
    private static final String LON_E = "[E]";
    private static final String LON_W = "[W]";
    private static final String ALT_N = "[-]";
    private static final String ALT_P = "[+]";
    private static final String METERS = " meters";

    private static final char DEGREE = '\u00B0';
    private static final String DEGREE_STR = String.valueOf(DEGREE);

    private Location m_baseLocation;

    /**
     * Creates a base station configuration.
     * 
     * @param location the base location.
     */
    public BaseConfigurationFile(Location location) {
        m_baseLocation = location;
    }

    public BaseConfigurationFile() {}

    /**
     * Loads a base station configuration.
     * 
     * This method calls {@link #load(InputStream, LocationFactory)} internally.
     * 
     * @param file the file to load.
     * @param factory the location factory.
     * @return the location loaded form the file.
     * @throws LocationException
     * @throws IOException
     */
    public Location load(File file, LocationFactory factory) throws LocationException, IOException {
        // Buffered so that mark/reset is supported while loading.
        InputStream stream = new BufferedInputStream(new FileInputStream(file));
        Location location = load(stream, factory);
        stream.close();
        return location;
    }

    /**
     * Saves a base station file.
     * 
     * This method calls {@link #save(OutputStream)} internally.
     * 
     * @param file the file to save.
     * @throws IOException
     */
    public void save(File file) throws IOException {
        FileOutputStream stream = new FileOutputStream(file);
        save(stream);
        stream.close();
    }

    /**
     * Loads a base station configuration.
     */
    public Location load(InputStream stream, LocationFactory factory) throws LocationException {
        String lineOne;

        double lat, lon, alt;

        // The mark limit of 1000 bytes must cover everything the first Scanner buffers while
        // reading line one; if it reads past that, the reset below fails and the file is reported
        // as improperly formatted.
        stream.mark(1000);
        Scanner scan = new Scanner(stream, "ISO-8859-1");
        lineOne = scan.nextLine();

        // A degree sign on the first line marks the degrees, minutes and seconds layout; files
        // written by save() use decimal degrees, so they take the other branch.
        boolean isOldStyleFile = lineOne.contains(DEGREE_STR);
        try {
            // Reset rewinds to the start so the chosen parser sees the latitude line again, and a
            // fresh Scanner drops the first Scanner's buffered input.
            stream.reset();
            scan = new Scanner(stream, "ISO-8859-1");
            // Numbers are read with a point as the decimal separator, as save() writes them.
            scan.useLocale(Locale.US);
        } catch (IOException e) {
            throw new LocationException("Improperly formatted file");
        }

        // Values written with a degree sign are in degrees, minutes and seconds.
        if (isOldStyleFile) {
            lat = fromDMS(scan, LAT_N, LAT_S);
            lon = fromDMS(scan, LON_E, LON_W);

            lineOne = scan.nextLine();
            String[] splitString = lineOne.trim().split(" ");
            if (splitString.length != 3) {
                scan.close();
                throw new LocationException("Improperly formatted altitude: " + lineOne);
            }
            // The first token is "[+]" or "[-]", so the sign is taken from its second character;
            // any other character there counts as negative.
            double altSign = splitString[0].charAt(1) == '+' ? 1.0 : -1.0;

            // The altitude line is three tokens, for example "[-] 12.5 meters", giving -12.5.
            alt = altSign * Double.valueOf(splitString[1]);
        } else {
            lat = fromDegrees(scan, LAT_N, LAT_S);
            lon = fromDegrees(scan, LON_E, LON_W);

            lineOne = scan.nextLine();
            String[] splitString = lineOne.trim().split(" ");
            if (splitString.length != 3) {
                scan.close();
                throw new LocationException("Improperly formatted altitude: " + lineOne);
            }
            double altSign = splitString[0].charAt(1) == '+' ? 1.0 : -1.0;

            alt = altSign * Double.valueOf(splitString[1]);
        }
        
        scan.close();

        // The name passed to the factory is fixed, whatever the file holds.
        m_baseLocation = factory.newLocation(BASE_CONFIG);
        m_baseLocation.setLatitude(lat);
        m_baseLocation.setLongitude(lon);
        m_baseLocation.setAltitude(alt);
        return(m_baseLocation);
    }

    /**
     * Saves a base station configuration.
     */
    public void save(OutputStream stream) throws UnsupportedEncodingException {
        PrintStream out = new PrintStream(stream, true, "ISO-8859-1");

        // Only decimal degrees are written, so a saved file never holds a degree sign and always
        // reloads through fromDegrees.
        printDegrees(out, m_baseLocation.getLatitude(), LAT_N, LAT_S);
        out.print("\r\n");

        printDegrees(out, m_baseLocation.getLongitude(), LON_E, LON_W);
        out.print("\r\n");

        out.print(m_baseLocation.getAltitude() >= 0.0 ? ALT_P : ALT_N);
        out.print(" ");
        // The magnitude is written after the sign marker, so -3.0 comes out as "[-] 3.0 meters",
        // which load() reads back as three tokens.
        out.print(Math.abs(m_baseLocation.getAltitude()));
        out.print(METERS);
        out.print("\r\n");

        // The trailing comment lines start with "#" and follow the three value lines, so load()
        // never reads them; their date and time follow the default locale.
        DateFormat dateFormatter = DateFormat.getDateInstance();
        DateFormat timeFormatter = DateFormat.getTimeInstance();

        Date now = new Date();
        out.print("#");
        out.print("\r\n");
        out.print("# " + dateFormatter.format(now) + " " + timeFormatter.format(now));
        out.print("\r\n");
        out.print("#");
        out.print("\r\n");
        out.flush();
    }

    /**
     * Returns the base station location.
     * 
     * @return the base station location.
     */
    public Location getLocation() {
        return(m_baseLocation);
    }

    /**
     * Reads a value in degrees, minutes and seconds followed by its hemisphere.
     */
    private double fromDMS(Scanner scan, String latN, String latS) throws LocationException {
        String sign;

        try {
            Pattern pattern = scan.delimiter();
            // The delimiter keeps digits, '.', brackets, the hemisphere letters, '+' and '-' as
            // token characters, so "[N]" comes back as one token and the degree sign, quote marks
            // and spaces split tokens.
            scan.useDelimiter(Pattern.compile("[^\\d.^\\[^\\]^N^E^W^S^+^-]+")); // match non-digits
                                                                                // except for "[-]"
                                                                                // etc.
            int degrees = scan.nextInt();
            int minutes = scan.nextInt();
            double seconds = scan.nextDouble();
            // For example 40 degrees, 30 minutes and 36 seconds give 40 + (30 + 0.6) / 60 = 40.51.
            double value = degrees + (minutes + (seconds / 60.0)) / 60.0;

            sign = scan.next().trim();
            scan.nextLine(); // Make sure we drop any other information on the line.
            // A marker that is neither hemisphere fails the load; letter case is ignored.
            if (sign.equalsIgnoreCase(latN)) {
                // Nothing
            } else if (sign.equalsIgnoreCase(latS)) {
                value = -value;
            } else {
                throw new LocationException("Improperly formatted value: " + sign);
            }
            // The caller's delimiter is restored only on success; after an exception the Scanner
            // keeps the custom one.
            scan.useDelimiter(pattern);
            return(value);
        } catch (Exception e) {
            String message = e.getMessage();

            if (message == null) {
                message = e.getClass().getName();
            }
            // Reading the rest of the line for the message can itself throw if no line is left,
            // and that exception replaces the LocationException.
            throw new LocationException("Improperly formatted value: " + message + " " + scan.nextLine(), e);
        }
    }

    /**
     * Reads a decimal-degree value and its hemisphere marker from one line, with a southern or
     * western marker giving a negative result.
     */
    private double fromDegrees(Scanner scan, String latN, String latS) throws LocationException {
        String sign;

        try {
            Pattern pattern = scan.delimiter();
            scan.useDelimiter(Pattern.compile("[^\\d.^\\[^\\]^N^E^W^S^+^-]+")); // match non-digits except for "[-]" etc.
            double value = scan.nextDouble();

            sign = scan.next().trim();
            scan.nextLine(); // Make sure we drop any other information on the line.
            if (sign.equalsIgnoreCase(latN)) {
                // Nothing
            } else if (sign.equalsIgnoreCase(latS)) {
                value = -value;
            } else {
                throw new LocationException("Improperly formatted value: " + sign);
            }
            scan.useDelimiter(pattern);
            return(value);
        } catch (Exception e) {
            String message = e.getMessage();

            if (message == null) {
                message = e.getClass().getName();
            }
            throw new LocationException("Improperly formatted value: " + message + " " + scan.nextLine(), e);
        }
    }

    /**
     * Print a latitude or longitude in Degree Minutes Seconds:
     */
    private void printDMS(PrintStream out, OutputStream stream, double value, String north, String south)
            throws IOException {
        // The sign moves into the hemisphere marker, so the number printed is always non-negative.
        if (value < 0) {
            value = -value;
            north = south;
        }
        int degrees = (int) value;
        double fractional = (value - degrees) * 60.0;
        // output degree symbol to stream and not to print stream...

        out.print(degrees);
        // The degree character goes straight to the raw stream, so it must stay in order with the
        // PrintStream's output.
        stream.write(DEGREE);
        int minutes = (int) fractional;
        double seconds = (fractional - minutes) * 60.0;
        out.print(String.format(Locale.US, " %2d' %f\" %s", new Object[] {
                minutes, seconds, north
        }));
    }

    private void printDegrees(PrintStream out, double value, String north, String south) {
        if (value < 0) {
            value = -value;
            north = south;
        }
        // Ten decimal places are written with a point as the decimal separator, whatever the
        // default locale.
        out.print(String.format(Locale.US, " %.10f %s", new Object[] {
                value, north
        }));
    }
}
