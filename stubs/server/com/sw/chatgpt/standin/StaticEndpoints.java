// Stand-in for the app's server: the static files of the app's web hosts (avatar images).
package com.sw.chatgpt.standin;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

/** /static/head/* (e.g. Config.DEFAULT_HEAD ".../static/head/ai_head.png"): a plain round avatar PNG. */
public final class StaticEndpoints implements Endpoints {
    private static byte[] avatar;

    @Override
    public void register(Routes routes) {
        routes.on("/static/head/*", StaticEndpoints::head);
    }

    static Reply head(StandInRequest req) throws IOException {
        return Reply.png(avatar());
    }

    private static synchronized byte[] avatar() throws IOException {
        if (avatar == null) {
            // Drawn pixel by pixel (no Graphics2D, so no graphics environment is needed): a teal disc
            // with a white head and shoulders.
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
            for (int y = 0; y < 96; y++) {
                for (int x = 0; x < 96; x++) {
                    int argb = 0;
                    if (inCircle(x, y, 48, 48, 48)) {
                        argb = inCircle(x, y, 48, 34, 18) || inCircle(x, y, 48, 84, 32) ? 0xFFFFFFFF : 0xFF60E4C2;
                    }
                    img.setRGB(x, y, argb);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            avatar = out.toByteArray();
        }
        return avatar;
    }

    private static boolean inCircle(int x, int y, int cx, int cy, int r) {
        int dx = x - cx;
        int dy = y - cy;
        return dx * dx + dy * dy <= r * r;
    }
}
