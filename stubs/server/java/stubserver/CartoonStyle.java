// Stand-in for the outside cartoon engine that the cartoon and fun-face services call: it answers with the picture sent, drawn in flat colours.
package stubserver;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Rounds each colour channel of every pixel down to one of four levels (0, 85, 170, 255), as a
 * flat cartoon look, and gives the picture back as PNG; null if the bytes are not a picture.
 */
final class CartoonStyle {

    private CartoonStyle() {
    }

    static byte[] draw(byte[] sent) throws IOException {
        BufferedImage picture = ImageIO.read(new ByteArrayInputStream(sent));
        if (picture == null) {
            return null;
        }
        BufferedImage flat = new BufferedImage(picture.getWidth(), picture.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                int rgb = picture.getRGB(x, y);
                flat.setRGB(x, y, level(rgb >> 16) << 16 | level(rgb >> 8) << 8 | level(rgb));
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(flat, "png", png);
        return png.toByteArray();
    }

    private static int level(int channel) {
        return (channel & 0xff) / 64 * 85;
    }
}
