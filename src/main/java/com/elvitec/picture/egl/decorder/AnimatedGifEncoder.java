/*
 * Builds a GIF89a stream by hand. start writes the signature. The first addFrame fixes the canvas
 * size and writes the screen descriptor, the global palette and, when repeat is 0 or more, the
 * looping extension. Every frame then writes a control extension, an image descriptor and its LZW
 * data, and finish writes the trailer. setRepeat therefore only takes effect before the first
 * frame, while setDelay may change between frames because each control extension reads delay
 * afresh.
 */
package com.elvitec.picture.egl.decorder;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes bitmaps as the frames of an animated GIF. Colours are mapped to a fixed 6x7x6 palette
 * and each frame is LZW-compressed.
 */
public class AnimatedGifEncoder {

    private OutputStream out;
    private int width;
    private int height;
    private int delay;
    private int repeat = -1;
    private boolean started;
    private boolean firstFrame = true;

    /**
     * Frame delay in milliseconds.
     */
    public void setDelay(int ms) {
        // GIF delays count hundredths of a second: 100 ms gives 10, and 45 ms gives
        // Math.round(4.5f), which is 5.
        delay = Math.round(ms / 10.0f);
    }

    /**
     * 0 loops forever; -1 (the default) plays once.
     */
    public void setRepeat(int iter) {
        repeat = iter;
    }

    public boolean start(OutputStream os) {
        if (os == null) {
            return false;
        }
        out = os;
        // Resetting firstFrame gives a later stream its own screen descriptor and palette.
        firstFrame = true;
        try {
            writeString("GIF89a");
            started = true;
        } catch (IOException e) {
            started = false;
        }
        return started;
    }

    public boolean addFrame(Bitmap image) {
        if (image == null || !started) {
            return false;
        }
        try {
            if (firstFrame) {
                width = image.getWidth();
                height = image.getHeight();
                writeLogicalScreen();
                writePalette();
                if (repeat >= 0) {
                    writeNetscapeExt();
                }
            }
            int[] pixels = new int[width * height];
            Bitmap frame = image;
            // A frame of another size is scaled to the first frame's size, since the canvas is
            // fixed once.
            if (image.getWidth() != width || image.getHeight() != height) {
                frame = Bitmap.createScaledBitmap(image, width, height, true);
            }
            frame.getPixels(pixels, 0, width, 0, 0, width, height);
            byte[] indexed = new byte[pixels.length];
            for (int i = 0; i < pixels.length; i++) {
                indexed[i] = (byte) paletteIndex(pixels[i]);
            }
            writeGraphicCtrlExt();
            writeImageDesc();
            writeLzw(indexed);
            firstFrame = false;
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean finish() {
        if (!started) {
            return false;
        }
        // Clearing started makes any later addFrame or finish return false until start is called
        // again.
        started = false;
        try {
            // 0x3b is the GIF trailer. The stream is flushed but left open for the caller to
            // close.
            out.write(0x3b);
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Red and blue are cut to 6 levels (0 to 5) and green to 7 (0 to 6). Pure white gives
     * (5*7+6)*6+5 = 251, the top of the 252 entries in use.
     */
    static int paletteIndex(int argb) {
        int r = ((argb >> 16) & 0xff) * 5 / 255;
        int g = ((argb >> 8) & 0xff) * 6 / 255;
        int b = (argb & 0xff) * 5 / 255;
        return (r * 7 + g) * 6 + b;
    }

    /**
     * Reverses paletteIndex: entry i gives r = i/42, g = (i/6)%7 and b = i%6, each scaled back to
     * 0..255. The last four entries stay black, filling out the 256-entry table that the screen
     * descriptor announces.
     */
    private void writePalette() throws IOException {
        for (int i = 0; i < 256; i++) {
            if (i < 252) {
                int r = i / 42;
                int g = (i / 6) % 7;
                int b = i % 6;
                out.write(r * 255 / 5);
                out.write(g * 255 / 6);
                out.write(b * 255 / 5);
            } else {
                out.write(0);
                out.write(0);
                out.write(0);
            }
        }
    }

    private void writeLogicalScreen() throws IOException {
        writeShort(width);
        writeShort(height);
        // global colour table of 256 entries
        out.write(0x80 | 0x70 | 7);
        // Background colour index 0 and no pixel aspect ratio.
        out.write(0);
        out.write(0);
    }

    private void writeNetscapeExt() throws IOException {
        out.write(0x21);
        out.write(0xff);
        out.write(11);
        writeString("NETSCAPE2.0");
        out.write(3);
        out.write(1);
        // Loop count, where 0 means forever, written little-endian inside a 3-byte sub-block.
        writeShort(repeat);
        out.write(0);
    }

    private void writeGraphicCtrlExt() throws IOException {
        out.write(0x21);
        out.write(0xf9);
        out.write(4);
        // No disposal method and no transparency. The two bytes after the delay are the unused
        // transparent index and the block terminator.
        out.write(0);
        writeShort(delay);
        out.write(0);
        out.write(0);
    }

    private void writeImageDesc() throws IOException {
        out.write(0x2c);
        writeShort(0);
        writeShort(0);
        writeShort(width);
        writeShort(height);
        // No local colour table and no interlacing, so every frame uses the global palette.
        out.write(0);
    }

    /**
     * Variable-length LZW of 8-bit indices, codes packed LSB first into 255-byte sub-blocks.
     */
    private void writeLzw(byte[] indexed) throws IOException {
        final int minCodeSize = 8;
        final int clear = 1 << minCodeSize;
        final int end = clear + 1;
        out.write(minCodeSize);
        BlockWriter writer = new BlockWriter(out);
        java.util.HashMap<Integer, Integer> table = new java.util.HashMap<>();
        int codeSize = minCodeSize + 1;
        int next = end + 1;
        writer.write(clear, codeSize);
        // The first index seeds the current string, so the loop starts at 1. An empty frame leaves
        // prefix at -1, and only the clear and end codes are written.
        int prefix = indexed.length > 0 ? indexed[0] & 0xff : -1;
        for (int i = 1; i < indexed.length; i++) {
            int c = indexed[i] & 0xff;
            // Keys pair a code of up to 12 bits with an 8-bit index, so they fit in 20 bits
            // without collisions.
            int key = (prefix << 8) | c;
            Integer code = table.get(key);
            if (code != null) {
                prefix = code;
                continue;
            }
            writer.write(prefix, codeSize);
            if (next < 4096) {
                table.put(key, next++);
                // The code width grows once a code that needs more bits has been assigned. At 9
                // bits, assigning 512 makes next 513, which exceeds 512, so later codes use 10
                // bits.
                if (next > (1 << codeSize) && codeSize < 12) {
                    codeSize++;
                }
            } else {
                // Once all 4096 codes are taken, a clear code resets the table and the width so
                // the decoder rebuilds its table in step.
                writer.write(clear, codeSize);
                table.clear();
                codeSize = minCodeSize + 1;
                next = end + 1;
            }
            prefix = c;
        }
        if (prefix >= 0) {
            writer.write(prefix, codeSize);
        }
        writer.write(end, codeSize);
        writer.flush();
        // A zero-length block ends the image data.
        out.write(0);
    }

    private void writeShort(int value) throws IOException {
        out.write(value & 0xff);
        out.write((value >> 8) & 0xff);
    }

    private void writeString(String s) throws IOException {
        for (int i = 0; i < s.length(); i++) {
            out.write((byte) s.charAt(i));
        }
    }

    private static final class BlockWriter {
        private final OutputStream out;
        private final byte[] block = new byte[255];
        private int count;
        private int bits;
        private int bitCount;

        BlockWriter(OutputStream out) {
            this.out = out;
        }

        void write(int code, int size) throws IOException {
            // bitCount is below 8 before each call and codes have at most 12 bits, so bits never
            // holds more than 19 bits. Writing clear (256) at 9 bits to an empty writer emits byte
            // 0x00 and keeps one bit.
            bits |= code << bitCount;
            bitCount += size;
            while (bitCount >= 8) {
                put(bits & 0xff);
                bits >>>= 8;
                bitCount -= 8;
            }
        }

        private void put(int b) throws IOException {
            block[count++] = (byte) b;
            // A full sub-block is written with its length byte, 255, in front.
            if (count == 255) {
                out.write(count);
                out.write(block, 0, count);
                count = 0;
            }
        }

        void flush() throws IOException {
            // Leftover bits are padded with zeros to a whole byte before the last partial block is
            // written.
            if (bitCount > 0) {
                put(bits & 0xff);
                bits = 0;
                bitCount = 0;
            }
            if (count > 0) {
                out.write(count);
                out.write(block, 0, count);
                count = 0;
            }
        }
    }
}
