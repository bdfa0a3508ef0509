/*
 * Checks that Util's error and info logs each end up as one line on standard error, in call order,
 * carrying the level name and the message.
 */
package com.velnetia.gsm.serversimulator.applet.external;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class UtilTest
{
    @Test
    public void logsReachStandardErrorWithTheirLevel ()
    {
        PrintStream standardError = System.err;
        ByteArrayOutputStream trace = new ByteArrayOutputStream ();
        System.setErr (new PrintStream (trace, true));
        try
        {
            Util.logError ("card refused");
            Util.logInfo ("record written");
        }
        finally
        {
            // Restoring in finally keeps the real standard error for later tests even if logging
            // throws.
            System.setErr (standardError);
        }
        // \R matches any line break, so the check holds for either line separator.
        String[] lines = trace.toString ().split ("\\R");
        assertTrue (lines[0], lines[0].contains ("ERROR") && lines[0].contains ("card refused"));
        assertTrue (lines[1], lines[1].contains ("INFO") && lines[1].contains ("record written"));
    }
}
