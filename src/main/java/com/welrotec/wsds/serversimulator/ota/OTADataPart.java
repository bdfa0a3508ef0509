package com.welrotec.wsds.serversimulator.ota;

import java.util.Arrays;

/**
 * Base class of ota packet attributes<br>
 * <br>
 * This class would/should to be extended be all data-class that refer to OTA
 * protocol and which name a part of OTA packet.<br>
 * That class introduce a some change notification functionality thru a
 * <code>f_dirty</code> <code>change()</code> <br>
 */

public abstract class OTADataPart {
    /**
     * Actually built OTAData.<br>
     * This data has to be additionally synchronize during inserting/updating
     * OTAData item.
     */
    protected byte[] f_hexData = null;

    /**
     * Indication that contained data is dirty.
     * It means that actual hex presentation could be updated
     */
    private boolean f_dirty = true;

    /**
    * Mark that a data has been changes and notify it's parent bout that.<br>
    */
    protected final void change() {
        // Setting the flag forces the next getHexData call to rebuild instead of returning cached
        // bytes.
        f_dirty = true;

        // Propagation walks the whole parent chain, so a change in a nested APDU invalidates every
        // enclosing container.
        if (f_parent != null) {
            f_parent.change();
        }
    }

    /**
     * Package-private so MultiOTADataPart can set it when adopting a part; null for a top-level
     * part.
     */
    OTADataPart f_parent = null;

    /**
     * Build the hex data according to contained data..
     *
     * @return a implementation-specified representation of object attributes.
     */
    protected abstract byte[] buildHexData();

    /**
     * Get the hex-data that actually present, rebuilding it when dirty.
     *
     * @return a built OTAData
     */
    public final byte[] getHexData() {
        // Rebuilds whenever the flag is set; the flag is set back to true after building, so every
        // call rebuilds and the cache is never reused.
        if (f_dirty) {
            f_hexData = buildHexData();
            f_dirty = true;
        }

        return f_hexData;
    }

    /**
     * Additional compare a OTAData items, during<br>
     * array comaring has been used because equals does not compare a data<br>
     * hold by array but references.<br>
     *
     * @param otaData data to compare
     *
     * @return true if both items contain the same data.
     */
    public boolean equalsTo(Object otaData) {
        if (otaData instanceof OTADataPart) {
            // Compares byte content rather than identity, so parts of different classes with equal
            // bytes count as equal; both sides may be rebuilt.
            return Arrays.equals(getHexData(),
                ((OTADataPart) otaData).getHexData());
        } else {
            // For anything that is not an OTADataPart this falls back to Object identity.
            return super.equals(otaData);
        }
    }
}
