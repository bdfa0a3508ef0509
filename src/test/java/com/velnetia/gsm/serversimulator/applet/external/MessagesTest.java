/*
 * Checks that messages hand back what they were built from: a text turns into bytes and back
 * again, and a data message keeps a three-byte TAR.
 */
package com.velnetia.gsm.serversimulator.applet.external;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MessagesTest
{
    @Test
    public void messagesKeepTheirContent ()
    {
        TextMessage fromText = new TextMessage ("+33600000001", "Hi");
        // Each character is expected as two bytes, low byte first, so "Hi" gives four bytes.
        assertArrayEquals (new byte[] { 'H', 0, 'i', 0 }, fromText.getData ());
        assertEquals ("+33600000001", fromText.getMSISDN ());
        assertEquals ("Hi", new TextMessage ("1", new byte[] { 'H', 0, 'i', 0 }).getText ());

        DataMessage data = new DataMessage ("1", new byte[] { 1 }, new byte[] { 'A', 'B', 'C' });
        assertArrayEquals (new byte[] { 'A', 'B', 'C' }, data.getTAR ());
        // A two-byte TAR comes back as three zero bytes instead.
        assertArrayEquals (new byte[] { 0, 0, 0 }, new DataMessage ("1", new byte[] { 1 }, new byte[] { 1, 2 }).getTAR ());
    }
}
