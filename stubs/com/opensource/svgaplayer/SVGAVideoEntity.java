// Stand-in for the SVGAPlayer animation renderer (not served by a registry): plain stand-in for a decoded animation; it only keeps the source bytes.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final String source;
    private final byte[] data;

    SVGAVideoEntity(String source, byte[] data) {
        this.source = source;
        this.data = data;
    }

    /** The asset name it was decoded from. */
    public String getSource() {
        return source;
    }

    public int getByteCount() {
        return data == null ? 0 : data.length;
    }
}
