// Stand-in for the app's server: the files it holds (uploads and its own audio and pictures), served under /cdn/.
package stub;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

public final class Files {
    private static final int RATE = 8000;

    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final String cdnUrl;

    Files(String cdnUrl) {
        this.cdnUrl = cdnUrl;
    }

    public void put(String key, byte[] bytes) {
        files.put(key, bytes);
    }

    public byte[] get(String key) {
        return key == null ? null : files.get(key);
    }

    public String url(String key) {
        return cdnUrl + key;
    }

    /** A mono 16-bit PCM WAV file of a 440 Hz tone, 8000 samples a second, of that many seconds. */
    public static byte[] wav(int seconds) {
        int samples = RATE * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2);
        b.put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16);
        b.putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE * 2);
        b.putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (Math.sin(2 * Math.PI * 440 * i / RATE) * 8000));
        }
        return b.array();
    }

    /** The length in seconds (rounded up) that a WAV file's header gives; 0 when it is not a WAV file. */
    public static int wavSeconds(byte[] wav) {
        if (wav == null || wav.length < 12) {
            return 0;
        }
        ByteBuffer b = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        if (!"RIFF".equals(new String(wav, 0, 4, StandardCharsets.US_ASCII))
                || !"WAVE".equals(new String(wav, 8, 4, StandardCharsets.US_ASCII))) {
            return 0;
        }
        int byteRate = 0;
        int pos = 12;
        while (pos + 8 <= wav.length) {
            String id = new String(wav, pos, 4, StandardCharsets.US_ASCII);
            long size = b.getInt(pos + 4) & 0xffffffffL;
            if (id.equals("fmt ") && pos + 16 <= wav.length) {
                byteRate = b.getInt(pos + 16);
            } else if (id.equals("data")) {
                return byteRate <= 0 ? 0 : (int) ((size + byteRate - 1) / byteRate);
            }
            pos += 8 + (int) size + (int) (size & 1);
        }
        return 0;
    }

    /** A small PNG of one colour (0xRRGGBB). */
    public static byte[] png(int rgb) {
        System.setProperty("java.awt.headless", "true");
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
