/*
 * Talks to a GNSS receiver over a socket using binary frames of STX, status, type, length, data,
 * checksum and ETX, built by newTrimbleCommand and checked the same way on input. initializeGPS
 * queries the model and the port, builds the port-specific commands from the parsed port values,
 * reconfigures output and starts streaming. readStreamBuffer then fills the inherited
 * m_responseBuffer with one validated frame, and parseStreamData decodes that frame into a
 * Location with fix extras. setBaseMode and saveBaseConfiguration program the receiver with a
 * fixed base position, after which the stream is no longer read and the stored position is
 * returned instead.
 */
package com.dratalia.location.instrument;

import app.dispatch.ValueHolder;

import alignment.Point3D;
import alignment.GeoPoint;
import alignment.Model;
import alignment.Box;
import alignment.Alignment;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import com.dratalia.ixdafen.R;
import com.dratalia.location.AbstractLocationProvider.State;
import com.dratalia.location.ConfigurationMethod;
import com.dratalia.location.DeviceException;
import com.dratalia.location.GPSDataStatus;
import com.dratalia.location.GPSProviderStatus;
import com.dratalia.location.LocationDevice;
import com.dratalia.location.LocationException;
import com.dratalia.location.LocationManager;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;

/**
 * m_responseBuffer and m_responseLength hold the one frame being read or parsed, and each read
 * overwrites them in place, so every parse must follow its own read before another command is
 * sent.
 */
public class Trimble extends GenericGPSProvider
{
    private static final String LOG_TAG = Trimble.class.getName();

    /**
     * Every frame built here starts with STX and ends with ETX, and configuration commands are
     * answered by a single ACK or NAK byte.
     */
    private static final byte STX = 0x02;
    private static final byte ETX = 0x03;
    private static final byte ACK = 0x06;
    private static final byte NAK = 0x15;

    /**
     * Not final and static: parsePortInfo sets them, and every Trimble instance shares them.
     * Commands copy their values when they are built, so a command built before parsePortInfo
     * carries the initial 0x00.
     */
    private static byte      SERIAL_PORT_INDEX = 0x00;
    private static byte      CURRENT_BAUD_RATE = 0x00;

    private static final byte FIVE_HERTZ = 0x02;
    /**
     * 604800 seconds in one week; parseStreamData uses it to fold the week number and the time of
     * week into one increasing value.
     */
    private static final int GPS_SECONDS_PER_EPOCH = (60 * 60 * 24 * 7);

    int ctr;

    /**
     * Largest week-and-time value accepted so far; it starts at 0, and a frame whose value is not
     * strictly larger is dropped.
     */
    private long m_lastGPSTime;
    /**
     * Scratch space for three 8-byte doubles copied out of a frame before they are decoded.
     */
    private final byte[] m_doubleBuffer = new byte[24];

    /**
     * Position given to setBaseMode; saveBaseConfiguration writes it to the receiver, and in base
     * mode parseStreamData returns it.
     */
    private Location m_baseLocation;
    /**
     * Set once the receiver has been programmed as a base; after that the reading and streaming
     * methods return early without touching the stream.
     */
    private boolean m_asBase;

    /**
     * These must stay declared above the command fields: field initializers run in textual order
     * and newTrimbleCommand reads these matchers, so moving them below would build those commands
     * with null matchers.
     */
    private final TrimbleTerminationMatcher EtxMatcher = new TrimbleTerminationMatcher(this, ETX);
    private final TrimbleTerminationMatcher AckOrNakMatcher = new TrimbleTerminationMatcher(this, ACK, NAK);
    private final TrimbleTerminationMatcher AckMatcher = new TrimbleTerminationMatcher(this, ACK);
    private final TrimbleExpectMatcher StxEtxMatcher = new TrimbleExpectMatcher(this, STX, ETX);

    /**
     * Builds a full frame from bytes given as ints. The caller supplies STX, status, type and a
     * placeholder at index 3, and this method adds the length, checksum and ETX; the reply is read
     * until ETX and is expected to be framed by STX and ETX.
     */
    private TrimbleCommand newTrimbleCommand(String takeName, int... data)
    {
        // Room for the checksum and the ETX byte after the data
        int totalDataLen = data.length + 2;
        byte[] useData = new byte[totalDataLen];

        for (int i = 0; i < data.length; i++)
        {
            // The cast keeps the low 8 bits, so a value stored as a negative int by an earlier
            // (byte) cast becomes the intended byte again.
            useData[i] = (byte)data[i];
        }
        // Whatever the caller put at index 3 is replaced. The length counts the bytes after the
        // 4-byte header: CMD_GET_PORT passes 6 ints, giving 6 - 4 = 2 and a frame of 2 + 6 = 8
        // bytes, the same total that readStreamBuffer derives.
        useData[3] = (byte) (data.length - 4);         // Command length byte after STX
        // Must come after the length assignment because the checksum covers index 3; it sums
        // indexes 1 to data.length - 1, everything but STX.
        useData[totalDataLen - 2] = (byte)computeCheckSum(useData, data.length);

        // After the checksum comes the ETX byte
        useData[totalDataLen - 1] = ETX;
        TrimbleCommand ret =  new TrimbleCommand(takeName, useData);
        ret.setBufferDoneMatcher(EtxMatcher);
        ret.setExpectedMatcher(StxEtxMatcher);

        return ret;
    }

    /**
     * Variant for commands answered by ACK or NAK: the reply is read until ackNakDone matches and
     * must satisfy ackDone, replacing the ETX matchers set by the shared builder.
     */
    private TrimbleCommand newTrimbleCommand(String takeName, GPSCommand.BufferMatcher ackNakDone,
                                             GPSCommand.BufferMatcher ackDone, int... data)
    {
        // At the limit, 245 data ints give a length byte of 241 and a 247-byte frame.
        if (data.length > 245)
        {
            throw new RuntimeException("Command buffer too long for Trimble API, " +
                                       "limit to 245 or less");
        }

        TrimbleCommand ret = newTrimbleCommand(takeName, data);
        ret.setBufferDoneMatcher(ackNakDone);
        ret.setExpectedMatcher(ackDone);

        return ret;
    }

    // The STX byte is not included in the checksum
    public int computeCheckSum(byte buffer[], int data_len)
    {
        // Sums bytes as unsigned values and keeps the low 8 bits; for example, bytes 0x06 and 0xFF
        // after STX sum to 261, which gives a checksum of 5.
        int ret = 0;
        for (int i = 1; i < data_len; ++i)
        {
            ret += buffer[i] & 0xFF;
        }

        return ret % 256;
    }

    /**
     * Header only with no payload, so the length byte becomes 0 and the frame is six bytes long.
     */
    private final TrimbleCommand CMD_GET_MODEL = newTrimbleCommand(
            "GetModel",
            STX, 0x00,                  // allow response
            0x06, 0x00                  // VERSION
    );
    /**
     * Its reply is parsed by parsePortInfo as text fields separated by ';'.
     */
    private final TrimbleCommand CMD_GET_PORT = newTrimbleCommand(
            "GetPort",
            STX, 0x00,
            0x6F, 0x00,                 // get serial port info
            0x00, 0x00
    );
    private final TrimbleCommand ACTIVATE_DEF_APP_FILE = newTrimbleCommand(
            "ActivateDefAppFile",
            AckOrNakMatcher, AckMatcher,
            STX, 0x00,                  // allow response
            0x6D, 0x02, 0x00, 0x00
    );
    /**
     * These embed SERIAL_PORT_INDEX and CURRENT_BAUD_RATE, so buildCommands creates them only
     * after the port query has filled in those values.
     */
    private TrimbleCommand SET_LLA_MODE;
    private TrimbleCommand START_STREAMING;
    private TrimbleCommand STOP_STREAMING;

    /**
     * Must run after parsePortInfo; each call replaces all three commands with the current port
     * values.
     */
    private void buildCommands()
    {
        SET_LLA_MODE = newTrimbleCommand("SetLLAMode", AckOrNakMatcher, AckMatcher,
                                         STX, 0x00,                                             // allow response
                                         0x64, 0x00,
                                         0x01, 0x00, 0x00, 0x03, 0x00, 0x01, 0x00,
                                         0x02, 0x06,                                            // Serial Port
                                         SERIAL_PORT_INDEX, CURRENT_BAUD_RATE,
                                         0x00, 0x00,                                            // parity
                                         0x00, 0x00,
                                         0x07, 0x08, 0x0A, SERIAL_PORT_INDEX,
                                         0x03, 0x00, 0x01, 0x00, 0x00, 0x00,                    // LLA Mode
                                         0x07, 0x08, 0x0A, SERIAL_PORT_INDEX,
                                         0x03, 0x00, 0x02, 0x00, 0x00, 0x00,                    // ECEF Mode
                                         0x07, 0x08, 0x0A, SERIAL_PORT_INDEX,
                                         0x02, 0x00, 0x06, 0x00, 0x00, 0x00,
                                         0x26, 0x0A, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00
        );

        START_STREAMING = newTrimbleCommand("StartStreaming", AckOrNakMatcher, AckMatcher,
                                            STX, 0x00,                                          // allow response
                                            0x64, 0x23,
                                            0x00, 0x00, 0x00, 0x01, 0x00, 0x01, 0x01, 0x01,
                                            0x06, 0x0D,                                         // Serial Port
                                            0x01,
                                            0x07, 0x00, 0x00, 0x01, 0x02, 0x04, 0x02, 0x05, 0x00, 0x00,
                                            0x07, 0x05, 0x0A, SERIAL_PORT_INDEX,
                                            0x02, 0x00, 0x01,
                                            0x07, 0x05, 0x0A, SERIAL_PORT_INDEX,
                                            0x02, 0x00, 0x07,
                                            0x07, 0x05, 0x0A, SERIAL_PORT_INDEX,
                                            0x02, 0x00, 0x02,
                                            0x07, 0x05, 0x0A, SERIAL_PORT_INDEX,
                                            0x02, 0x00, 0x06, 0x0A, 0x01, 0x00
        );

        STOP_STREAMING = newTrimbleCommand("StopStreaming", AckOrNakMatcher, AckMatcher,
                                           STX, 0x00,                                           // allow response
                                           0x64, 0x0E, 0x00, 0x00, 0x00, 0x01, 0x00,
                                           0x01, 0x00, 0x07, 0x05, 0x0A, SERIAL_PORT_INDEX,
                                           0x00, 0x00, 0x00, 0x07, 0x08, 0xFF, SERIAL_PORT_INDEX,
                                           0x00, 0x00, 0x00, 0x00, 0x00, 0x00
        );
    }

    public Trimble(LocationManager locationManager, LocationDevice locationDevice)
    {
        super(locationManager, locationDevice);
    }

    /**
     * Reads four ASCII fields, each ended by ';', starting after the 4-byte header: product, port,
     * version and comm. Only the port field is used: it is split on commas, with field 1 the port
     * index and field 2 the baud rate. Each scan stops only at ';', so the reply must contain all
     * four terminators.
     */
    private void parsePortInfo()
    {
        int index = 4;

        StringBuffer tmpString = new StringBuffer();
        while (m_responseBuffer[index] != ';')
        {
            tmpString.append((char)m_responseBuffer[index]);
            index++;
        }
        Log.i(LOG_TAG, "Product == " + tmpString);
        index++;

        tmpString = new StringBuffer();
        while (m_responseBuffer[index] != ';')
        {
            tmpString.append((char)m_responseBuffer[index]);
            index++;
        }
        Log.i(LOG_TAG, "Port == " + tmpString);

        // For a port field such as "A,2,38400", value[1] gives index 2 and value[2] gives the rate
        // 38400.
        String[] value = tmpString.toString().split(",");
        final int portIndex = Integer.parseInt(value[1]);
        SERIAL_PORT_INDEX = (byte)portIndex;

        final int baudRate = Integer.parseInt(value[2]);
        // Maps the rate to a one-byte code, so 38400 becomes 0x05; any rate not listed falls back
        // to 0x03, the same code as 9600.
        switch(baudRate)
        {
            case 2400:
                CURRENT_BAUD_RATE = 0x01;
                break;

            case 4800:
                CURRENT_BAUD_RATE = 0x02;
                break;

            case 9600:
                CURRENT_BAUD_RATE = 0x03;
                break;

            case 19200:
                CURRENT_BAUD_RATE = 0x04;
                break;

            case 38400:
                CURRENT_BAUD_RATE = 0x05;
                break;

            case 57600:
                CURRENT_BAUD_RATE = 0x06;
                break;

            case 115200:
                CURRENT_BAUD_RATE = 0x07;
                break;

            default:
                CURRENT_BAUD_RATE = 0x03;
                break;
        }

        Log.i(LOG_TAG, "Serial port index == " + portIndex);
        Log.i(LOG_TAG, "Baud rate = " + value[2] + "  " + CURRENT_BAUD_RATE);

        // Skips the ';' that ended the port field.
        index++;

        tmpString = new StringBuffer();
        while (m_responseBuffer[index] != ';')
        {
            tmpString.append((char) m_responseBuffer[index]);
            index++;
        }
        Log.i(LOG_TAG, "Version == " + tmpString);
        index++;

        tmpString = new StringBuffer();
        while (m_responseBuffer[index] != ';')
        {
            tmpString.append((char) m_responseBuffer[index]);
            index++;
        }
        Log.i(LOG_TAG, "Comm == " + tmpString);
    }

    /**
     * Logs the model, serial number and ROM version read at fixed offsets from the first STX in
     * the reply. If no STX is found, index equals m_responseLength and the offsets read past the
     * received data.
     */
    private void parseReceiverInfo()
    {
        int index = 0;
        // Jump to the beginning of the message.
        while ((index < m_responseLength) && (m_responseBuffer[index] != 0x02))
        {
            index ++;
        }

        // Model at offsets 12 to 19
        StringBuffer tmpString =  new StringBuffer();
        tmpString.append((char)m_responseBuffer[index + 12]);
        tmpString.append((char)m_responseBuffer[index + 13]);
        tmpString.append((char)m_responseBuffer[index + 14]);
        tmpString.append((char)m_responseBuffer[index + 15]);
        tmpString.append((char)m_responseBuffer[index + 16]);
        tmpString.append((char)m_responseBuffer[index + 17]);
        tmpString.append((char)m_responseBuffer[index + 18]);
        tmpString.append((char)m_responseBuffer[index + 19]);
        Log.i(LOG_TAG, "Trimble receiver model == " + tmpString);

        // Serial number at offsets 4 to 11
        tmpString =  new StringBuffer();
        tmpString.append((char)m_responseBuffer[index + 4]);
        tmpString.append((char)m_responseBuffer[index + 5]);
        tmpString.append((char)m_responseBuffer[index + 6]);
        tmpString.append((char)m_responseBuffer[index + 7]);
        tmpString.append((char)m_responseBuffer[index + 8]);
        tmpString.append((char)m_responseBuffer[index + 9]);
        tmpString.append((char)m_responseBuffer[index + 10]);
        tmpString.append((char)m_responseBuffer[index + 11]);
        Log.i(LOG_TAG, "Trimble receiver serial number == " + tmpString);

        // ROM version at offset 30 to 34
        tmpString =  new StringBuffer();
        tmpString.append((char)m_responseBuffer[index + 30]);
        tmpString.append((char)m_responseBuffer[index + 31]);
        tmpString.append((char)m_responseBuffer[index + 32]);
        tmpString.append((char)m_responseBuffer[index + 33]);
        tmpString.append((char)m_responseBuffer[index + 34]);
        Log.i(LOG_TAG, "Trimble ROM version == " + tmpString);
    }

    private void setCMROutput() throws LocationException
    {
        // Built on each call from the current port index and baud rate and answered with ACK or
        // NAK; it is called only from saveBaseConfiguration, after the base position has been
        // verified.
        TrimbleCommand START_CMR = newTrimbleCommand("StartCMR", AckOrNakMatcher, AckMatcher,
                                                     STX, 0x00,                                   // allow response
                                                     0x64, 0x14,
                                                     0x00, 0x00, 0x00, 0x01, 0x00, 0x01, 0x00, 0x02,
                                                     0x04, SERIAL_PORT_INDEX, CURRENT_BAUD_RATE,
                                                     0x00, 0x00,                                  // parity
                                                     0x07, 0x05, 0x02, 0x03, 0x02, 0x00, 0x00
        );

        sendCommand(START_CMR);
    }

    /**
     * Drops the bytes before the next STX after index 0 by copying the rest into a new array of
     * the same size. For example, length 10 with STX at index 4 copies 6 bytes and leaves length
     * 6; with no later STX, i reaches m_responseLength and the length becomes 0 while the array is
     * kept.
     */
    private void resetBuffer()
    {
        int i = 1;
        for (i = 1; i < m_responseLength; i++)
        {
            if (m_responseBuffer[i] == STX)
            {
                break;
            }
        }

        if (i < m_responseLength)
        {
            byte[] tmpBuf = new byte[m_responseBuffer.length];
            System.arraycopy(m_responseBuffer, i, tmpBuf, 0, m_responseLength - i);
            m_responseBuffer = tmpBuf;
        }

        m_responseLength -= i;
    }

    @Override
    public int getShapeResource()
    {
        return R.raw.topcon_shape;
    }

    @Override
    public void readInputFromInstrument(GPSCommand.BufferMatcher terminationMatcher) throws IOException
    {
        // Clears the length, then reads one byte at a time until the matcher accepts the bytes so
        // far; the matcher is first tried with length 0, and bytes after the match stay in the
        // stream.
        m_responseLength = 0;
        while (!terminationMatcher.match(m_responseBuffer, m_responseLength))
        {
            int nextIn = inStream.read() & 0xff;
            m_responseBuffer[m_responseLength++] = (byte) nextIn;
        }
    }

    @Override
    public boolean readStreamBuffer() throws IOException
    {
        // In base mode the stream is not read at all, and parseStreamData then supplies the stored
        // base location.
        if (m_asBase)
        {
            return  true;
        }

        // Hunts for STX, reads one frame and validates it; a bad frame is discarded and the hunt
        // starts again, so this method either returns true or throws.
        boolean retVal = false;
        do
        {
            int nextIn = inStream.read();
            if (nextIn == -1)
            {
                throw new IOException("End of stream");
            }
            if (nextIn != 0x02)
            {
                continue;
            }

            m_responseBuffer[0] = (byte) nextIn;
            m_responseLength = 1;
            // 256 marks the total length as unknown until the length byte at index 3 has arrived.
            int end_len = 256;
            do
            {
                m_responseBuffer[m_responseLength++] = (byte) inStream.read();
                if (m_responseLength > 3 && end_len == 256)
                {
                    // The total is the data length plus 6 header and trailer bytes, so 0x10 gives
                    // 22. The & 0xFF wraps: length bytes 0xFA to 0xFF give 0 to 5, so only four or
                    // five bytes are read before the checks.
                    end_len = ((m_responseBuffer[3] + 6) & 0xFF);
                }
            } while (m_responseLength < end_len);

            // The checksum covers bytes 1 to length - 3; the byte before ETX holds the value that
            // was sent.
            int calculated_check_sum = computeCheckSum(m_responseBuffer, m_responseLength - 2);
            int actual_check_sum = m_responseBuffer[m_responseLength - 2] & 0xFF;
            if (m_responseBuffer[m_responseLength - 1] == ETX &&
                calculated_check_sum == actual_check_sum)
            {
                retVal = true;
                break;
            }

            // resetBuffer shifts any later STX to the front, but the outer loop then hunts the
            // stream for a new STX and restarts at length 1.
            resetBuffer();
        }
        while (true);

        return retVal;
    }

    @Override
    public void initializeGPS() throws LocationException
    {
        // A valid socket is required, and the streams taken from it are the ones every read here
        // uses.
        if (!isSocketValid())
            throw new LocationException("Invalid connection");
        else
        {
            try
            {
                inStream = m_Socket.getInputStream();
                outStream = m_Socket.getOutputStream();
            }
            catch (IOException e)
            {
                Log.e(LOG_TAG, "Invalid stream", e);
                throw new LocationException("Error getting connection", e);
            }

            m_initSteps = getInitSteps();
            int currentStep = 1;

            setInitializationProgress(currentStep++);
            reportStatusChanged(m_status, "Initializing", "Verify Trimble model");
            sendCommand(CMD_GET_MODEL);
            // Each parse reads m_responseBuffer, so it has to follow its own command before the
            // next command is sent.
            parseReceiverInfo();

            setInitializationProgress(currentStep++);
            reportStatusChanged(m_status, "Initializing", "Configure connection");
            sendCommand(CMD_GET_PORT);
            parsePortInfo();
            // The port values are known only at this point, so the port-specific commands can now
            // be built.
            buildCommands();

            stopDataStreaming();

            setInitializationProgress(currentStep++);
            reportStatusChanged(m_status, "Initializing",
                                "Configure location reporting");
            sendCommand(SET_LLA_MODE);

            setInitializationProgress(currentStep++);
            setInitializationProgress(100.0);
            reportStatusChanged(m_status, "Initializing",
                                "Waiting for location updates");
            startDataStreaming();
        }
    }

    public int getInitSteps()
    {
        return 3;
    }

    @Override
    public Location parseStreamData()
    {
        // In base mode readStreamBuffer returns at once, so this 200 ms sleep paces the caller; an
        // interrupt only ends the sleep early, and the interrupt flag is not restored.
        if (m_asBase)
        {
            try
            {
                Thread.sleep(200);
            }
            catch (InterruptedException ie)
            {
            }

            return m_baseLocation;
        }

        Location ourLocation = null;

        long tow = 0;
        int gpsWeek = 0;
        byte numberOfSatellites = 0;
        GPSDataStatus localFixType = GPSDataStatus.UNKNOWN;

        // Bytes are read signed. The frame is checked again: the total length must equal the
        // length byte plus 6 and the checksum must match, or null is returned.
        int msgId = m_responseBuffer[2];
        int msgLen = m_responseBuffer[3];
        int calculated_check_sum = computeCheckSum(m_responseBuffer, m_responseLength - 2);
        int actual_check_sum = m_responseBuffer[m_responseLength - 2] & 0xFF;
        if (msgLen + 6 == m_responseLength && calculated_check_sum == actual_check_sum)
        {
            // Only message type 0x40 is decoded; frames of any other type return null.
            if (msgId == 0x40)
            {
                // Sub-packets start at offset 7; each is type, length, then data
                int pos = 7;
                // The loop stops before the checksum and ETX, and each step advances by the
                // sub-packet length plus its 2-byte type and length header.
                while (pos < m_responseLength - 2)
                {
                    int nextPacketType = m_responseBuffer[pos];
                    int nextPacketLength = m_responseBuffer[pos + 1];
                    if (nextPacketType == 0x01)
                    {
                        // Time of week is 4 big-endian bytes at pos+2 to pos+5, built by shifting
                        // 8 bits per byte, so 00 00 01 02 gives 258; the 2-byte week follows it.
                        numberOfSatellites = m_responseBuffer[pos + 8];
                        tow = ((m_responseBuffer[pos + 2] & 0xFF) << 8) +
                               (m_responseBuffer[pos + 3] & 0xFF);
                        tow <<= 8;
                        tow += (m_responseBuffer[pos + 4] & 0xFF);
                        tow <<= 8;
                        tow += (m_responseBuffer[pos + 5] & 0xFF);

                        gpsWeek = ((m_responseBuffer[pos + 6] & 0xFF) << 8) +
                                   (m_responseBuffer[pos + 7] & 0xFF);
                        // Week × 604800 + tow gives one ordering key; for example, week 2 with tow
                        // 10 gives 1209610.
                        long currentGpsWeek = (gpsWeek * GPS_SECONDS_PER_EPOCH) + tow;

                        // A key equal to or older than the last accepted one drops the whole
                        // frame, including any location already built from an earlier sub-packet.
                        if (currentGpsWeek > m_lastGPSTime)
                        {
                            m_lastGPSTime = currentGpsWeek;
                        }
                        else
                        {
                            // ignore this message
                            ourLocation = null;
                            break;
                        }

                        // Flag bits are tested in order: bit 0 clear gives AUTONOMOUS, then bit 1
                        // clear gives DGPS, then bit 2 clear gives FLOAT, and all three set gives
                        // FIXED. For example, 0x03 gives FLOAT and 0x07 gives FIXED.
                        int tFixType = m_responseBuffer[pos + 10];
                        if ((tFixType & 0x01) == 0x00)
                        {
                            localFixType = GPSDataStatus.AUTONOMOUS;
                        }
                        else
                        {
                            if ((tFixType & 0x02) == 0x00)
                            {
                                localFixType = GPSDataStatus.DGPS;
                            }
                            else
                            {
                                if ((tFixType & 0x04) == 0x00)
                                {
                                    localFixType = GPSDataStatus.FLOAT;
                                }
                                else
                                {
                                    localFixType = GPSDataStatus.FIXED;
                                }
                            }
                        }
                    }
                    else
                    {
                        if (nextPacketType == 0x02)
                        {
                            // The 24 bytes start after the sub-packet's type and length.
                            // ByteBuffer reads big-endian by default; latitude and longitude
                            // arrive in radians, and altitude is used unchanged.
                            System.arraycopy(m_responseBuffer, pos + 2, m_doubleBuffer, 0, m_doubleBuffer.length);

                            ByteBuffer bb = ByteBuffer.wrap(m_doubleBuffer);
                            double llaLat = Math.toDegrees(bb.getDouble());
                            double llaLon = Math.toDegrees(bb.getDouble());
                            double llaAlt = bb.getDouble();
                            // This is the only place a location is created, so a frame without
                            // this sub-packet returns null.
                            ourLocation = new Location(m_device.getName());
                            ourLocation.setLatitude(llaLat);
                            ourLocation.setLongitude(llaLon);
                            ourLocation.setAltitude(llaAlt);
                        }
                        else if (nextPacketType == 0x06)
                        {
                            // This is where we will collect information to establish the RTK Base.
                            if (m_base == null && localFixType == GPSDataStatus.FIXED)
                            {
                                // This branch runs only while no base is known and a FIXED fix was
                                // decoded earlier in the same frame. It also reads ourLocation, so
                                // a 0x02 sub-packet must come before this one.
                                System.arraycopy(m_responseBuffer, pos + 2, m_doubleBuffer, 0, m_doubleBuffer.length);

                                ByteBuffer bb = ByteBuffer.wrap(m_doubleBuffer);
                                double baseX = bb.getDouble();
                                double baseY = bb.getDouble();
                                double baseZ = bb.getDouble();

                                Model m_egm = new Model();
                                Model m_srsModel = new Model();
                                Model srsModel = new Model();
                                Model srtModel = new Model();
                                ValueHolder error = new ValueHolder(18);
                                ValueHolder newPJCS = new ValueHolder(18);
                                Box extents = new Box();

                                // The rover position from the 0x02 sub-packet is converted to ECEF
                                // so that the three values can be subtracted from it.
                                double radLat = Math.toRadians(ourLocation.getLatitude());
                                double radLon = Math.toRadians(ourLocation.getLongitude());
                                double height = ourLocation.getAltitude();

                                // Geodetic to ECEF on the WGS84 ellipsoid
                                double cosradLat = Math.cos(radLat);
                                double cosradLon = Math.cos(radLon);
                                double sinradLon = Math.sin(radLon);
                                double sinradLat = Math.sin(radLat);
                                // These are the WGS84 eccentricity squared and the 6378137 m
                                // semi-major axis, and N is the prime vertical radius. For
                                // example, latitude 0, longitude 0 and height 0 give N = 6378137,
                                // X = 6378137, Y = 0 and Z = 0.
                                double one_minus_esq = 1.0 - 6.694380004260835E-3;
                                double N = 6378137 / Math.sqrt(1 - (sinradLat * sinradLat * 6.694380004260835E-3));
                                double XY = cosradLat * (N + height);
                                double XProj = XY * cosradLon;
                                double YProj = XY * sinradLon;
                                double ZProj = ((one_minus_esq * N) + height) * sinradLat;

                                Point3D ecefPnt = new Point3D();
                                // Subtracting the sub-packet values from the rover's ECEF position
                                // treats them as the vector from base to rover, which leaves the
                                // base's ECEF position.
                                ecefPnt.xCoord = XProj - baseX;
                                ecefPnt.yCoord = YProj - baseY;
                                ecefPnt.zCoord = ZProj - baseZ;

                                GeoPoint baseGeo = new GeoPoint();
                                Alignment.ecefToGeodetic(ecefPnt, baseGeo);

                                // A result of exactly 0 for both latitude and longitude counts as
                                // no result, so m_base stays null and a later frame can try again.
                                if (baseGeo.latRad != 0.0 || baseGeo.lonRad != 0.0)
                                {
                                    m_base = new Location("Trimble");
                                    double use_lat = Math.toDegrees(baseGeo.latRad);
                                    m_base.setLatitude(use_lat);
                                    double use_lng = Math.toDegrees(baseGeo.lonRad);
                                    m_base.setLongitude(use_lng);
                                    m_base.setAltitude(baseGeo.altitude);
                                }
                            }
                        }
                    }

                    pos += nextPacketLength + 2;
                }
            }
        }

        // The extras carry the satellite count, fix type and raw GPS time; the Location time is
        // the device clock at parse time, not the GPS time.
        if (ourLocation != null)
        {
            Bundle info = new Bundle();
            info.putString("Satellites", String.format("%d", numberOfSatellites));
            info.putString("FixType", localFixType.toString());
            info.putLong("GPSTime.TOW", tow);
            info.putInt("GPSTime.WEEK", gpsWeek);
            ourLocation.setTime(System.currentTimeMillis());
            ourLocation.setExtras(info);
        }

        return ourLocation;
    }

    @Override
    public void saveBaseConfiguration() throws LocationException
    {
        // Programs the receiver as a base at m_baseLocation: it stops streaming, resets to
        // defaults, writes and verifies the position, then starts correction output and marks base
        // mode. Whatever happens, the finally block sets the run state to StartStreaming.
        try
        {
            reportStatusChanged(m_status, "Initializing",
                                "Saving base configuration");
            stopDataStreaming();

            // Reset all Trimble config to default
            sendCommand(ACTIVATE_DEF_APP_FILE);

            // Set the coordinates of the base station and save in the receiver's application file
            int[] init_command_cords = new int[50];

            // Latitude and longitude are sent in radians and altitude unchanged, the same units
            // that checkBaseConfiguration compares against.
            double latitude = Math.toRadians(m_baseLocation.getLatitude());
            double longitude = Math.toRadians(m_baseLocation.getLongitude());
            double altitude = m_baseLocation.getAltitude();

            // Build the command to set the base position.
            init_command_cords[0] = STX;
             // allow response
            init_command_cords[1] = 0x00;
            // Build the rest of the command
            init_command_cords[2] = 0x64;
            init_command_cords[3] = 0x2E;
            init_command_cords[4] = 0x00;
            init_command_cords[5] = 0x00;
            init_command_cords[6] = 0x00;
            init_command_cords[7] = 0x01;
            init_command_cords[8] = 0x00;
            init_command_cords[9] = 0x01;
            init_command_cords[10] = 0x00;

            init_command_cords[11] = 0x03;
            init_command_cords[12] = 0x25;
            init_command_cords[13] = 0x00;
            init_command_cords[14] = 0x00;              // Rec#
            init_command_cords[15] = 0x2A;              //|*
            init_command_cords[16] = 0x41;
            init_command_cords[17] = 0x47;
            init_command_cords[18] = 0x54;
            init_command_cords[19] = 0x45;
            init_command_cords[20] = 0x4B;
            init_command_cords[21] = 0x2A;              //|*
            init_command_cords[22] = 0x20;              //| Blank

            // Convert to Long
            long lv = Double.doubleToLongBits(latitude);
            // Mask and shift to get the individual bytes
            for (int i = 0; i < 8; ++i)
            {
                // Big-endian order: i = 0 shifts by 56, so the most significant byte goes first.
                // The (byte) cast stores bytes above 0x7F as negative ints, and the cast in
                // newTrimbleCommand turns them back into the same bytes.
                int shift = (7 - i) * 8;
                init_command_cords[23 + i] = (byte)((lv >> shift) & 0x00000000000000FF);
            }

            // Convert to Long
            lv = Double.doubleToLongBits(longitude);
            // Mask and shift to get the individual bytes
            for (int i = 0; i < 8; ++i)
            {
                int shift = (7 - i) * 8;
                init_command_cords[31 + i] = (byte)((lv >> shift) & 0x00000000000000FF);
            }

            // Convert to Long
            lv = Double.doubleToLongBits(altitude);
            // Mask and shift to get the individual bytes
            for (int i = 0; i < 8; ++i)
            {
                int shift = (7 - i) * 8;
                init_command_cords[39 + i] = (byte)((lv >> shift) & 0x00000000000000FF);
            }
            // 50 data ints give a length byte of 46 and a 52-byte frame.
            init_command_cords[47] = 0x00;
            init_command_cords[48] = 0x00;
            init_command_cords[49] = 0x07;

            try
            {
                while (inStream.available() > 0)
                {
                    // Skip extra bytes from the stream, it won't help us at this point
                    inStream.read();
                }
            }
            catch (IOException ioe)
            {
                Log.w(LOG_TAG, "Error skipping input prior to setting base " + ioe.getMessage());
            }
            TrimbleCommand AtomicTrimbleCommand = newTrimbleCommand("SaveBaseLocation",
                                                                    AckOrNakMatcher, AckMatcher,
                                                                    init_command_cords);
            AtomicTrimbleCommand.setPostDelay(3000);

            sendCommand(AtomicTrimbleCommand);
            // Verification must follow the save: if the receiver reports a different position, the
            // exception escapes before setCMROutput runs and before base mode is entered.
            checkBaseConfiguration();
            setCMROutput();
            // From here on, the read and streaming methods return early.
            m_asBase = true;
            reportStatusChanged(m_status, "Initializing", "");
            try
            {
                m_locMgr.reportStatusChanged(this, GPSProviderStatus.RUNNING.getIntValue(), null);
            }
            catch(DeviceException de)
            {
                Log.e(LOG_TAG, "Error reporting status changed via locationManager: " , de);
            }
        }
        finally
        {
            // Runs even when a step above throws, so the run state always leaves
            // SaveBaseConfiguration.
            m_runState = State.StartStreaming;
        }
    }

    private void checkBaseConfiguration() throws LocationException
    {
        // Check the base is set correctly against the real instrument readings
        int init_check[] = new int[6];
        // allow response
        init_check[0] = STX;
        // Sends a query of type 0x43 that is read until ETX, then takes 8 characters at offsets 6
        // to 13 as the station name and three big-endian doubles from offset 65.
        init_check[1] = 0x00;
        init_check[2] = 0x43;
        init_check[3] = 0x02;
        init_check[4] = 0x01;
        init_check[5] = 0x1F;
        TrimbleCommand AtomicTrimbleCommand = newTrimbleCommand("GetStationInfo",
                                                                EtxMatcher, StxEtxMatcher,
                                                                init_check);
        sendCommand(AtomicTrimbleCommand);

        StringBuffer sb = new StringBuffer();
        for (int i = 6; i < 6 + 8; i++)
        {
            sb.append((char)m_responseBuffer[i]);
        }
        // wrap with offset 65 sets the position, and asDoubleBuffer starts there, so the three
        // gets read bytes 65 to 88 as latitude, longitude and altitude.
        ByteBuffer bb = ByteBuffer.wrap(m_responseBuffer, 65, 24);
        DoubleBuffer db = bb.asDoubleBuffer();

        double agLat = db.get();
        double agLong = db.get();
        double agAlt = db.get();

        Log.d(LOG_TAG, "Base '" + sb + "' reported location as " + agLat + " " + agLong + " "
                       + agAlt);
        // Each value must match within 1e-8. For angles in radians that is about 6 cm at the
        // equator (1e-8 × 6378137 m), and for altitude it is 1e-8 m; any larger difference fails.
        if (Math.abs(Math.toRadians(m_baseLocation.getLongitude()) - agLong) > 0.00000001 ||
            Math.abs(Math.toRadians(m_baseLocation.getLatitude()) - agLat) > 0.00000001 ||
            Math.abs(m_baseLocation.getAltitude() - agAlt) > 0.00000001)
        {
            throw new LocationException("Base location didn't set correctly");
        }
    }


    /**
     * Capability queries that use no instance state; the LocationDevice argument is ignored.
     */
    public static ConfigurationMethod GetConfigurationMethod(LocationDevice ld)
    {
        return ConfigurationMethod.STANDARD;
    }

    public static Boolean BaseSupported()
    {
        return true;
    }

    public static Boolean MightBeBase()
    {
        return true;
    }

    public static Boolean CanDownloadTracks()
    {
        return false;
    }


    @Override
    public void setBaseMode(Location baseLocation)
    {
        // Stores the caller's Location by reference and gives that same object FIXED extras, then
        // sets the run state to SaveBaseConfiguration and wakes threads waiting on this object's
        // monitor. saveBaseConfiguration itself is not called here.
        synchronized (this)
        {
            m_baseLocation = baseLocation;
            Bundle info = new Bundle();
            info.putString("FixType", GPSDataStatus.FIXED.toString());
            info.putString("Satellites", "");
            m_baseLocation.setExtras(info);
            m_runState = State.SaveBaseConfiguration;
            notifyAll();
        }
    }

    @Override
    public void startDataStreaming()
    {
         // In base mode no command is sent; only the run state changes.
         if (m_asBase)
         {
             m_runState = State.Streaming;
             return;
         }

         // Failures are not rethrown: the state becomes Stopped and DISABLED is reported, so
         // callers learn of a failure only through status.
         try
        {
            sendCommand(START_STREAMING);
            reportStatusChanged(GPSProviderStatus.RUNNING);
            m_runState = State.Streaming;
        }
        catch(Exception exp)
        {
            m_runState = State.Stopped;
            reportStatusChanged(GPSProviderStatus.DISABLED);
            Log.e(LOG_TAG, "Start stream failed", exp);
        }
    }

    @Override
    public void stopDataStreaming() throws LocationException
    {
         // Base mode leaves the receiver's output unchanged.
         if (m_asBase)
         {
             return;
         }

         // Up to three attempts are made, and the third failure throws with that last exception as
         // its cause; on success the state becomes Idle.
         int retries = 3;
        boolean success = false;
        while (!success && retries > 0)
        {
            try
            {
                sendCommand(STOP_STREAMING);
                success = true;
                m_runState = State.Idle;
            }
            catch (Exception exp)
            {
                if (--retries <= 0)
                {
                    throw new LocationException("Stop data streaming failed due to retry error",
                            exp);
                }
            }
        }
    }
}
