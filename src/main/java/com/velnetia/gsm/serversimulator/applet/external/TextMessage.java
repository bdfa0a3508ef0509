package com.velnetia.gsm.serversimulator.applet.external;

import java.io.UnsupportedEncodingException;

/**
 * Message including an <b>Unicode string</b> encoded with UTF-16LE. This String can be understood
 * by a java based simulated GUI on a java based simulated server.
 * 
 */
public class TextMessage extends ShortMessage
{
    /**
     * Text is sent and read as UTF-16LE, which is 2 bytes per character. For example, "Hi" becomes
     * 4 bytes.
     */
    protected static final String Encoding_UTF16LE = "UTF-16LE";

    /**
     * Text data field.
     */
    private String f_text = "";

    /**
     * @return the Message data as a String
     */
    public final String getText ()
    {
        return f_text;
    }

    /**
     * Constructor of the TextMessage.
     * 
     * @param msc
     * @param message
     */
    public TextMessage (String msc, byte[] message)
    {
        super (msc, message);
        if (message != null && message.length > 0)
        {
            try
            {
                // If decoding fails, the text stays empty while the raw bytes are still kept by
                // the parent.
                f_text = new String (message, Encoding_UTF16LE);
            }
            catch (UnsupportedEncodingException e)
            {
                f_text = "";
            }
        }
    }

    public TextMessage (String msc, String message)
    {
        // The parent gets null, which leaves the data empty. It is replaced only when the string
        // encodes successfully, so an empty string gives empty data and empty text.
        super (msc, null);
        if (message != null && message.length () > 0)
        {
            try
            {
                this.setData (message.getBytes (Encoding_UTF16LE));
                f_text = message;
            }
            catch (UnsupportedEncodingException e)
            {
            }
        }
    }
}
