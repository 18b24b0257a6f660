/*
 * Holds one instrument command as text, plus the matchers and post-write delay that a sender uses
 * around it. init builds the stored text. command() fills in any parameters, and getCommandBytes
 * encodes the result as ASCII for writing. The setters return the same object so calls can be
 * chained.
 */
package com.dratalia.location.instrument;

import android.util.Log;

import java.nio.charset.StandardCharsets;

import app.messages.Utils;

public class GPSCommand {
    protected String m_command;
    protected String m_commandTermination;
    /**
     * Decides when a reply has been read completely; null unless set through setBufferDoneMatcher
     * or a subclass.
     */
    protected BufferMatcher m_bufferDoneMatcher;
    protected BufferMatcher m_expectedMatcher;
    protected String[] m_parameters;
    /**
     * Milliseconds a sender sleeps after writing the command; it is used only when greater than
     * zero.
     */
    protected long m_postDelay;

    protected boolean failureAllowed;

    public static final String CR = "\r";
    public static final String LF = "\n"; // same as X"0A";
    public static final String CRLF = "\r\n";

    private static final String LOG_TAG = GPSCommand.class.getName();

    /** Used to determine if the buffer is matched to a particular expectation
     */
    public interface BufferMatcher {
        /**
         * Only the first length bytes of buffer hold data, and length may be zero.
         */
        public boolean match(byte[] buffer, int length);
    }

    public GPSCommand() {
    }

    public GPSCommand(String cmd, boolean failurePermitted) {
        this(cmd, null, failurePermitted, LF);
    }

    public GPSCommand(String cmd, String bufferDone, boolean failurePermitted) {
        this(cmd, bufferDone, failurePermitted, LF);
    }
    public GPSCommand(String cmd, String bufferDone, boolean failurePermitted, String termination) {
        init(cmd, bufferDone, failurePermitted, termination);
    }


    /**
     * With no parameters the stored text is returned as is; with parameters it is a format
     * template, e.g. "SET %s\n" with "5" gives "SET 5\n". A format error is logged and the
     * unformatted template is returned.
     */
    public String command(){
        String retVal = m_command;
        if (m_parameters != null) {
            try {
                retVal = String.format(m_command, (Object[]) m_parameters);
            } catch (Exception e) {
                Log.e(LOG_TAG, "Error in formatting : '" + m_command + "'", e);
            }
        }
        return retVal;
    }

    public BufferMatcher getBufferDoneMatcher() {
        return m_bufferDoneMatcher;
    }

    public byte[] getCommandBytes() {
        return command().getBytes(StandardCharsets.US_ASCII);
    }

    public BufferMatcher getExpectedMatcher() {
        return m_expectedMatcher;
    }

    public long getPostDelay() {
        return m_postDelay;
    }

    /**
     * A null termination keeps cmd unchanged; otherwise the terminator is added only when missing,
     * so with LF both "LOG" and "LOG\n" become "LOG\n".
     */
    public void init(String cmd, String bufferDone, boolean failurePermitted, String termination) {
        m_commandTermination = termination;
        if (termination == null) {
            m_command = cmd;
        } else {
            m_command = cmd.endsWith(m_commandTermination) ? cmd : Utils.joinPair(cmd, m_commandTermination);
        }
        if (bufferDone != null) {
            setParameter(bufferDone);
        }
        failureAllowed = failurePermitted;
    }

    public GPSCommand setBufferDoneMatcher(BufferMatcher m_bufferDoneMatcher) {
        this.m_bufferDoneMatcher = m_bufferDoneMatcher;
        return this;
    }

    /**
     * Only records the terminator; the command text already built by init is not changed.
     */
    public GPSCommand setCommandTermination(String m_commandTermination) {
        this.m_commandTermination = m_commandTermination;
        return this;
    }

    public GPSCommand setExpectedMatcher(BufferMatcher m_expectedMatcher) {
        this.m_expectedMatcher = m_expectedMatcher;
        return this;
    }

    public GPSCommand setFailureAllowed(boolean enabled) {
        failureAllowed = enabled;
        return this;
    }

    public GPSCommand setParameter(String... m_parameters) {
        this.m_parameters = m_parameters;
        return this;
    }

    public GPSCommand setPostDelay(long delay) {
        this.m_postDelay = delay;
        return this;
    }
    @Override
    public String toString() {
        return command();
    }
}
