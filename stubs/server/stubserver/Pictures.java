// Stand-in for the AI image service's image work, used by StubServer: draws pictures from prompts, changes
// uploaded pictures (style tint, lineart duotone, masked fill, grown canvas, upscale, face paste, ghibli
// posterisation), makes captions from pictures, and draws the catalogue pictures and Lottie files the data files name.
package stubserver;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

final class Pictures {

    static {
        System.setProperty("java.awt.headless", "true");
    }

    /** The app's ratio ids (RatioItem ids of DetailFragment, Crop2Activity, OutPaintActivity). */
    static final String[] RATIOS = {"1:1", "1:1", "4:5", "4:3", "9:16", "16:9", "3:4", "3:2", "2:3", "5:4"};
    /** Longest side of a drawn picture; uploads larger than MAX are scaled down when read. */
    static final int SIDE = 768, MAX = 2048;

    private Pictures() {
    }

    // ---------------------------------------------------------------- coding

    static BufferedImage decode(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(bytes));
            if (img == null) {
                return null;
            }
            double scale = Math.min(1.0, (double) MAX / Math.max(img.getWidth(), img.getHeight()));
            return scaled(img, (int) Math.round(img.getWidth() * scale), (int) Math.round(img.getHeight() * scale));
        } catch (IOException e) {
            return null;
        }
    }

    static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static String mime(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) {
            return "image/jpeg";
        }
        if (b.length > 12 && b[0] == 'R' && b[1] == 'I' && b[8] == 'W' && b[9] == 'E') {
            return "image/webp";
        }
        return b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' ? "image/png" : "application/octet-stream";
    }

    /** Width and height from a ratio id ("4") or "w:h"; the longer side is SIDE. */
    static int[] ratioSize(String ratio) {
        String r = ratio.trim();
        if (r.matches("\\d+") && Integer.parseInt(r) < RATIOS.length) {
            r = RATIOS[Integer.parseInt(r)];
        }
        Matcher m = Pattern.compile("(\\d+(?:\\.\\d+)?)\\s*:\\s*(\\d+(?:\\.\\d+)?)").matcher(r);
        double w = 1, h = 1;
        if (m.matches() && Double.parseDouble(m.group(1)) > 0 && Double.parseDouble(m.group(2)) > 0) {
            w = Double.parseDouble(m.group(1));
            h = Double.parseDouble(m.group(2));
        }
        return w >= h ? new int[]{SIDE, (int) Math.round(SIDE * h / w)}
                : new int[]{(int) Math.round(SIDE * w / h), SIDE};
    }

    // ---------------------------------------------------------------- drawing from text

    /** A picture of the prompt: colours and shapes from its words, the words written on it; variant v shifts hues. */
    static BufferedImage draw(String prompt, String style, int w, int h, int v) {
        Random r = new Random((prompt + "|" + style).hashCode() * 31L + v);
        float hue = r.nextFloat() + v * 0.25f;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = graphics(img);
        g.setPaint(new GradientPaint(0, 0, Color.getHSBColor(hue, 0.5f, 0.95f),
                w, h, Color.getHSBColor(hue + 0.3f, 0.7f, 0.4f)));
        g.fillRect(0, 0, w, h);
        String[] words = prompt.trim().isEmpty() ? new String[0] : prompt.trim().split("\\s+");
        for (int i = 0; i < Math.min(words.length, 16); i++) {
            Random wr = new Random(words[i].toLowerCase().hashCode() * 131L + v * 7L + i);
            Color c = Color.getHSBColor(wr.nextFloat() + v * 0.25f, 0.65f, 0.9f);
            g.setColor(new Color(c.getRed(), c.getGreen(), c.getBlue(), 170));
            shape(g, wr, wr.nextInt(w), wr.nextInt(h), (int) (Math.min(w, h) * (0.1 + 0.25 * wr.nextFloat())));
        }
        write(g, prompt, w, h);
        g.dispose();
        return img;
    }

    private static void shape(Graphics2D g, Random r, int x, int y, int s) {
        switch (r.nextInt(3)) {
            case 0 -> g.fillOval(x - s / 2, y - s / 2, s, s);
            case 1 -> g.fillRect(x - s / 2, y - s / 2, s, s * 2 / 3);
            default -> g.fillPolygon(new Polygon(new int[]{x, x + s / 2, x - s / 2},
                    new int[]{y - s / 2, y + s / 2, y + s / 2}, 3));
        }
    }

    /** Writes the text in wrapped lines on a dark band at the bottom. */
    private static void write(Graphics2D g, String text, int w, int h) {
        if (text.isBlank()) {
            return;
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(10, Math.min(w, h) / 20)));
        FontMetrics fm = g.getFontMetrics();
        List<String> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (String word : text.trim().split("\\s+")) {
            if (line.length() > 0 && fm.stringWidth(line + " " + word) > w - 20) {
                lines.add(line.toString());
                line.setLength(0);
            }
            line.append(line.length() > 0 ? " " : "").append(word);
        }
        lines.add(line.toString());
        int n = Math.min(lines.size(), 4), top = h - n * fm.getHeight() - 16;
        g.setColor(new Color(0, 0, 0, 120));
        g.fillRect(0, top, w, h - top);
        g.setColor(Color.WHITE);
        for (int i = 0; i < n; i++) {
            g.drawString(lines.get(i), 10, top + 8 + fm.getAscent() + i * fm.getHeight());
        }
    }

    // ---------------------------------------------------------------- changing pictures

    /** img2img / remix: posterised and tinted; the style and prompt pick the tint, the strength how far it goes. */
    static BufferedImage restyle(BufferedImage src, String key, double strength, int v) {
        double s = Math.max(0.15, Math.min(1.0, strength));
        int levels = 2 + (int) Math.round((1 - s) * 6);
        Color tint = Color.getHSBColor(new Random(key.hashCode()).nextFloat() + v * 0.25f, 0.7f, 1f);
        int[] t = {tint.getRed(), tint.getGreen(), tint.getBlue()};
        return map(src, (x, y, c) -> {
            int[] o = new int[3];
            for (int i = 0; i < 3; i++) {
                double post = Math.round(c[i] / 255.0 * (levels - 1)) * 255.0 / (levels - 1);
                o[i] = (int) (c[i] * (1 - s) + (post * (0.3 + 0.7 * t[i] / 255.0) + t[i] * 0.2) * s);
            }
            return o;
        });
    }

    /** Doodle to art: the drawing's light and dark become two colours picked by the style and prompt. */
    static BufferedImage lineart(BufferedImage src, String key, int v) {
        Random r = new Random(key.hashCode() * 17L + v);
        Color light = Color.getHSBColor(r.nextFloat(), 0.25f, 1f), dark = Color.getHSBColor(r.nextFloat(), 0.8f, 0.35f);
        return map(src, (x, y, c) -> {
            double l = Math.round(lum(c) / 255.0 * 3) / 3.0;
            return new int[]{mix(dark.getRed(), light.getRed(), l), mix(dark.getGreen(), light.getGreen(), l),
                    mix(dark.getBlue(), light.getBlue(), l)};
        });
    }

    /** Inpaint: the mask's painted pixels (opaque and not dark) are filled with a picture of the prompt. */
    static BufferedImage inpaint(BufferedImage src, BufferedImage mask, String prompt, int v) {
        int w = src.getWidth(), h = src.getHeight();
        BufferedImage m = scaled(mask, w, h);
        BufferedImage fill = draw(prompt, "inpaint", w, h, v);
        return map(src, (x, y, c) -> {
            int p = m.getRGB(x, y);
            boolean painted = (p >>> 24) > 127 && Math.max((p >> 16) & 0xff, Math.max((p >> 8) & 0xff, p & 0xff)) > 64;
            return painted ? rgb(fill.getRGB(x, y)) : c;
        });
    }

    /** Outpaint: a w x h canvas, the picture at x,y; the new area takes the nearest edge, fading to the mean colour. */
    static BufferedImage expand(BufferedImage src, int w, int h, int x0, int y0) {
        w = Math.min(w, 2 * MAX);
        h = Math.min(h, 2 * MAX);
        int sw = src.getWidth(), sh = src.getHeight();
        int[] mean = mean(src);
        double reach = 0.5 * Math.max(sw, sh);
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int sx = Math.max(0, Math.min(sw - 1, x - x0)), sy = Math.max(0, Math.min(sh - 1, y - y0));
                int[] c = rgb(src.getRGB(sx, sy));
                double t = Math.min(1.0, Math.hypot(x - x0 - sx, y - y0 - sy) / reach);
                out.setRGB(x, y, pack(mix(c[0], mean[0], t), mix(c[1], mean[1], t), mix(c[2], mean[2], t)));
            }
        }
        Graphics2D g = out.createGraphics();
        g.drawImage(src, x0, y0, null);
        g.dispose();
        return out;
    }

    /** The box of a picture's opaque pixels (alpha > 127); the whole picture when it has none. */
    static BufferedImage opaquePart(BufferedImage img) {
        int x0 = img.getWidth(), y0 = img.getHeight(), x1 = -1, y1 = -1;
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                if ((img.getRGB(x, y) >>> 24) > 127) {
                    x0 = Math.min(x0, x);
                    y0 = Math.min(y0, y);
                    x1 = Math.max(x1, x);
                    y1 = Math.max(y1, y);
                }
            }
        }
        return x1 < 0 ? img : img.getSubimage(x0, y0, x1 - x0 + 1, y1 - y0 + 1);
    }

    /** Enhance: twice the size, bicubic. */
    static BufferedImage enhance(BufferedImage src) {
        return scaled(src, src.getWidth() * 2, src.getHeight() * 2);
    }

    /** Face swap: the face picture, cut to an oval, covers the head area of the template (centre, upper third). */
    static BufferedImage faceSwap(BufferedImage template, BufferedImage face) {
        int w = template.getWidth(), h = template.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = graphics(out);
        g.drawImage(template, 0, 0, null);
        double[] head = head(w, h);
        double scale = Math.max(head[2] / face.getWidth(), head[3] / face.getHeight());
        int fw = (int) (face.getWidth() * scale), fh = (int) (face.getHeight() * scale);
        g.setClip(new Ellipse2D.Double(head[0], head[1], head[2], head[3]));
        g.drawImage(face, (int) (head[0] + (head[2] - fw) / 2), (int) (head[1] + (head[3] - fh) / 2), fw, fh, null);
        g.dispose();
        return out;
    }

    /** The head oval of a portrait template: x, y, width, height. */
    private static double[] head(int w, int h) {
        return new double[]{w * 0.32, h * 0.18, w * 0.36, h * 0.32};
    }

    /** Ghibli restyle: posterised, warmer and softer, with dark outlines where the light changes sharply. */
    static BufferedImage ghibli(BufferedImage src, String key) {
        int warm = 10 + Math.floorMod(key.hashCode(), 20);
        return map(src, (x, y, c) -> {
            int[] right = rgb(src.getRGB(Math.min(x + 1, src.getWidth() - 1), y));
            int[] below = rgb(src.getRGB(x, Math.min(y + 1, src.getHeight() - 1)));
            double edge = Math.abs(lum(c) - lum(right)) + Math.abs(lum(c) - lum(below));
            int[] o = new int[3];
            for (int i = 0; i < 3; i++) {
                double post = Math.round(c[i] / 255.0 * 5) * 51.0;
                o[i] = (int) (post * 0.75 + 60 + (i == 0 ? warm : i == 2 ? -warm : 0));
                o[i] = edge > 60 ? o[i] / 2 : o[i];
            }
            return o;
        });
    }

    // ---------------------------------------------------------------- captions

    /** A caption from the picture's shape, size, lightness and main colours. */
    static String caption(BufferedImage img) {
        int w = img.getWidth(), h = img.getHeight();
        String shape = Math.abs(w - h) <= Math.max(w, h) / 20 ? "square" : w > h ? "landscape" : "portrait";
        Map<String, Integer> counts = new LinkedHashMap<>();
        int step = Math.max(1, Math.max(w, h) / 100), n = 0;
        double light = 0;
        for (int y = 0; y < h; y += step) {
            for (int x = 0; x < w; x += step) {
                int[] c = rgb(img.getRGB(x, y));
                counts.merge(colourName(c), 1, Integer::sum);
                light += lum(c);
                n++;
            }
        }
        final int total = n;
        List<String> main = counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(3)
                .filter(e -> e.getValue() * 20 >= total)
                .map(e -> e.getKey() + " (" + e.getValue() * 100 / total + "%)").toList();
        double avg = light / n;
        String mood = avg < 85 ? "dark" : avg > 170 ? "bright" : "softly lit";
        return "A " + mood + " " + shape + " picture, " + w + "x" + h + " pixels, mostly " + main.get(0)
                + (main.size() > 1 ? ", with " + String.join(" and ", main.subList(1, main.size())) : "");
    }

    private static String colourName(int[] c) {
        float[] hsb = Color.RGBtoHSB(c[0], c[1], c[2], null);
        if (hsb[2] < 0.2f) {
            return "black";
        }
        if (hsb[1] < 0.18f) {
            return hsb[2] > 0.85f ? "white" : "grey";
        }
        float deg = hsb[0] * 360;
        if (deg < 15 || deg >= 340) {
            return "red";
        }
        if (deg < 45) {
            return hsb[2] < 0.6f ? "brown" : "orange";
        }
        return deg < 70 ? "yellow" : deg < 160 ? "green" : deg < 200 ? "cyan" : deg < 255 ? "blue"
                : deg < 290 ? "purple" : "pink";
    }

    // ---------------------------------------------------------------- catalogue pictures and animations

    /**
     * A picture for a catalogue path (assets/...png): size from a "_WxH" suffix (default 512x512), colours and shape
     * from the path; templates (assets/templates/) show a portrait figure whose head is where faceSwap pastes.
     */
    static BufferedImage asset(String path) {
        Matcher m = Pattern.compile("_(\\d{1,4})x(\\d{1,4})\\.png$").matcher(path);
        boolean sized = m.find();
        int w = sized ? Math.max(1, Math.min(MAX, Integer.parseInt(m.group(1)))) : 512;
        int h = sized ? Math.max(1, Math.min(MAX, Integer.parseInt(m.group(2)))) : 512;
        Random r = new Random(path.hashCode());
        float hue = r.nextFloat();
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = graphics(img);
        g.setPaint(new GradientPaint(0, 0, Color.getHSBColor(hue, 0.35f, 0.95f),
                0, h, Color.getHSBColor(hue + 0.15f, 0.6f, 0.55f)));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.getHSBColor(hue + 0.5f, 0.7f, 0.8f));
        if (path.startsWith("assets/templates/")) {
            double[] head = head(w, h);
            g.fillRoundRect((int) (w * 0.15), (int) (head[1] + head[3] * 0.9), (int) (w * 0.7), h, w / 4, w / 4);
            g.setColor(Color.getHSBColor(0.08f, 0.35f, 0.9f));
            g.fill(new Ellipse2D.Double(head[0], head[1], head[2], head[3]));
        } else {
            shape(g, r, w / 2, h / 2, Math.min(w, h) / 2);
        }
        g.setStroke(new BasicStroke(Math.max(1, Math.min(w, h) / 64f)));
        g.setColor(Color.WHITE);
        g.drawRect(0, 0, w - 1, h - 1);
        g.dispose();
        return img;
    }

    /** A minimal valid Lottie animation: one solid layer, its colour from the path, pulsing in opacity. */
    static String lottie(String path) {
        final String ease = "\"i\":{\"x\":[0.5],\"y\":[0.5]},\"o\":{\"x\":[0.5],\"y\":[0.5]}";
        Color c = Color.getHSBColor(new Random(path.hashCode()).nextFloat(), 0.6f, 0.9f);
        String hex = String.format("#%02x%02x%02x", c.getRed(), c.getGreen(), c.getBlue());
        return "{\"v\":\"5.7.4\",\"fr\":30,\"ip\":0,\"op\":60,\"w\":200,\"h\":200,\"nm\":" + StubServer.jsonString(path)
                + ",\"ddd\":0,\"assets\":[],\"layers\":[{\"ddd\":0,\"ind\":1,\"ty\":1,\"nm\":\"solid\",\"sr\":1,"
                + "\"ks\":{\"o\":{\"a\":1,\"k\":[{\"t\":0,\"s\":[100]," + ease + "},{\"t\":30,\"s\":[40]," + ease + "},"
                + "{\"t\":60,\"s\":[100]}]},"
                + "\"r\":{\"a\":0,\"k\":0},\"p\":{\"a\":0,\"k\":[100,100,0]},\"a\":{\"a\":0,\"k\":[100,100,0]},"
                + "\"s\":{\"a\":0,\"k\":[100,100,100]}},\"ao\":0,\"sw\":200,\"sh\":200,\"sc\":\"" + hex + "\","
                + "\"ip\":0,\"op\":60,\"st\":0,\"bm\":0}]}";
    }

    // ---------------------------------------------------------------- pixel helpers

    interface PixelOp {
        int[] apply(int x, int y, int[] rgb);
    }

    private static BufferedImage map(BufferedImage src, PixelOp op) {
        int w = src.getWidth(), h = src.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int[] o = op.apply(x, y, rgb(src.getRGB(x, y)));
                out.setRGB(x, y, pack(o[0], o[1], o[2]));
            }
        }
        return out;
    }

    private static BufferedImage scaled(BufferedImage src, int w, int h) {
        BufferedImage out = new BufferedImage(Math.max(1, w), Math.max(1, h), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = graphics(out);
        g.drawImage(src, 0, 0, out.getWidth(), out.getHeight(), null);
        g.dispose();
        return out;
    }

    private static Graphics2D graphics(BufferedImage img) {
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        return g;
    }

    private static int[] mean(BufferedImage img) {
        long[] sum = new long[3];
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int[] c = rgb(img.getRGB(x, y));
                sum[0] += c[0];
                sum[1] += c[1];
                sum[2] += c[2];
            }
        }
        long n = (long) img.getWidth() * img.getHeight();
        return new int[]{(int) (sum[0] / n), (int) (sum[1] / n), (int) (sum[2] / n)};
    }

    private static int[] rgb(int p) {
        return new int[]{(p >> 16) & 0xff, (p >> 8) & 0xff, p & 0xff};
    }

    private static int pack(int r, int g, int b) {
        return (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }

    private static double lum(int[] c) {
        return 0.299 * c[0] + 0.587 * c[1] + 0.114 * c[2];
    }

    private static int mix(int a, int b, double t) {
        return (int) Math.round(a + (b - a) * t);
    }
}
