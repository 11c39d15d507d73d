/*
 * Asks each parser, in list order, for an image's orientation or type from one shared stream, and
 * returns the first answer that is not the unknown value (-1 or UNKNOWN). A stream without mark
 * support is first wrapped in a BufferedPoolInputStream that draws its buffers from the pool. The
 * stream is marked once, and after every parser attempt it is reset, so each parser reads from the
 * same starting byte.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import pool.ByteArrayPool;

import stream.BufferedPoolInputStream;

public final class ImageHeaderParserUtils {

    public static int getOrientation(List<ImageHeaderParser> parsers, InputStream is, ByteArrayPool byteArrayPool) throws IOException {
        // A null stream yields -1 without consulting any parser.
        if (is == null) {
            return -1;
        }
        if (!is.markSupported()) {
            is = new BufferedPoolInputStream(is, byteArrayPool);
        }
        // Each parser must read fewer than 5242880 bytes (5 MiB) before the reset, or the mark may
        // be lost and reset can throw.
        is.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                int orientation = parser.getOrientation(is, byteArrayPool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // The reset sits in finally, so it runs after a hit, a miss or a thrown exception
                // alike.
                is.reset();
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, InputStream is, ByteArrayPool byteArrayPool) throws IOException {
        // A null stream yields UNKNOWN without consulting any parser.
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new BufferedPoolInputStream(is, byteArrayPool);
        }
        is.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                is.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
