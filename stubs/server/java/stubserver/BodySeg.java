// Stand-in for the outside person segmentation service (body_seg) that the cutout calls: it answers with the picture sent as one plain foreground.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

/**
 * Reads the base64 picture of the form field "image" and answers the fields the app reads:
 * person_num 1, one person_info box over the whole picture, and the picture itself, re-encoded as
 * PNG with an alpha channel, as the foreground. A picture that can't be read gives error_code.
 */
final class BodySeg {

    private BodySeg() {
    }

    static JsonObject answer(JsonObject body) {
        JsonObject result = new JsonObject();
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(body.has("image") ? body.get("image").getAsString() : "");
            BufferedImage picture = ImageIO.read(new ByteArrayInputStream(bytes));
            if (picture == null) {
                throw new IOException("not a picture");
            }
            // Unlike the real segmentation service, which cuts out only the people, leaves the
            // rest transparent and boxes and scores each person found, this answer keeps the whole
            // picture opaque and reports one full-frame person scored 1.
            BufferedImage foreground = new BufferedImage(picture.getWidth(), picture.getHeight(), BufferedImage.TYPE_INT_ARGB);
            foreground.getGraphics().drawImage(picture, 0, 0, null);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(foreground, "png", png);
            JsonObject person = new JsonObject();
            person.addProperty("left", 0);
            person.addProperty("top", 0);
            person.addProperty("width", picture.getWidth());
            person.addProperty("height", picture.getHeight());
            person.addProperty("score", 1);
            JsonArray people = new JsonArray();
            people.add(person);
            result.addProperty("person_num", 1);
            result.add("person_info", people);
            result.addProperty("foreground", Base64.getEncoder().encodeToString(png.toByteArray()));
        } catch (IOException | IllegalArgumentException e) {
            result.addProperty("error_code", 216201);
            result.addProperty("error_msg", "image format error");
        }
        return result;
    }
}
