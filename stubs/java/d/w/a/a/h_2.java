// Stand-in for the channel reader of the APK channel library (not served): reads the channel from the APK's signing block.
package d.w.a.a;

import android.content.Context;

import org.json.JSONObject;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads the channel that the packaging step wrote into the APK Signing Block (id 0x71777777, a
 * JSON object with a "channel" field). An APK without one has no channel info.
 */
public class h_2 {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final String BLOCK_MAGIC = "APK Sig Block 42";

    /** The channel info of the installed APK, or null when it carries none. */
    public static ChannelInfo getChannelInfo(Context context) {
        try (RandomAccessFile apk = new RandomAccessFile(context.getApplicationInfo().sourceDir, "r")) {
            String json = readChannelBlock(apk);
            return json == null ? null : new ChannelInfo(new JSONObject(json).optString("channel", null));
        } catch (Exception e) {
            return null;
        }
    }

    private static String readChannelBlock(RandomAccessFile apk) throws Exception {
        long centralDirectory = centralDirectoryOffset(apk);
        if (centralDirectory < 24) {
            return null;
        }
        ByteBuffer footer = read(apk, centralDirectory - 24, 24);
        long blockSize = footer.getLong();
        byte[] magic = new byte[16];
        footer.get(magic);
        if (!BLOCK_MAGIC.equals(new String(magic, "US-ASCII")) || blockSize < 24 || blockSize > centralDirectory) {
            return null;
        }
        // The pairs sit between the leading size field and the footer.
        ByteBuffer pairs = read(apk, centralDirectory - blockSize, (int) (blockSize - 24));
        while (pairs.remaining() >= 12) {
            long length = pairs.getLong();
            int id = pairs.getInt();
            int valueLength = (int) (length - 4);
            if (valueLength < 0 || valueLength > pairs.remaining()) {
                return null;
            }
            byte[] value = new byte[valueLength];
            pairs.get(value);
            if (id == CHANNEL_BLOCK_ID) {
                return new String(value, "UTF-8");
            }
        }
        return null;
    }

    /** From the End of Central Directory record, which ends the file (with a comment of up to 64 KB). */
    private static long centralDirectoryOffset(RandomAccessFile apk) throws Exception {
        long length = apk.length();
        int tail = (int) Math.min(length, 22 + 0xFFFF);
        ByteBuffer buffer = read(apk, length - tail, tail);
        for (int i = tail - 22; i >= 0; i--) {
            if (buffer.getInt(i) == 0x06054b50) {
                return buffer.getInt(i + 16) & 0xFFFFFFFFL;
            }
        }
        return -1;
    }

    private static ByteBuffer read(RandomAccessFile apk, long offset, int size) throws Exception {
        byte[] bytes = new byte[size];
        apk.seek(offset);
        apk.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    /** The channel the APK was packaged for. */
    public static class ChannelInfo {
        public final String channel;

        ChannelInfo(String channel) {
            this.channel = channel;
        }
    }
}
