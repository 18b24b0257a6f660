package com.dratalia.location.instrument;

import app.messages.Utils;

/** Commands for a GRIL based receiver.
 *       - commands sent on a channel are prefixed by a '%x%'
 *       - responses end in ASCII 13 (carriage return)
 */
public class GRILCommand extends GPSCommand {

    /**
     * Shadows GPSCommand.CR with LF, so commands sent by this class end in a line feed even though
     * replies end in a carriage return.
     */
    private static final String CR = LF;
    private String m_prefix;

    /* GRIL Command - set address/channel for commands sent out */
    public GRILCommand(String cmd, boolean failurePermitted, int channel) {
        super();
        // "%%" is a literal percent, so channel 3 gives the prefix "%3%".
        m_prefix	= String.format("%%%d%%", channel);

        init(cmd, null, failurePermitted, CR);

        // A reply is complete when the buffer matches the prefix, any characters, then a carriage
        // return.
        String bufferDone = Utils.concat(m_prefix, "(.)*\r");
        m_bufferDoneMatcher = new RegexBufferMatcher(bufferDone);
    }

    /* GRIL command sent without a prefix or terminator. */
    public GRILCommand(String cmd, boolean failurePermitted){
        super();
        m_prefix = "";
        // An empty termination makes init append nothing, since every string ends with "".
        init(cmd, null, failurePermitted, "");
    }


    @Override
    public String command() {
        // The prefix goes in front of the formatted text, after parameter substitution, so a '%'
        // in the prefix is never read as a format specifier.
        return m_prefix + super.command();
    }

    public GRILCommand setPrefix(String prefix) {
        this.m_prefix = prefix;
        return this;
    }

}
