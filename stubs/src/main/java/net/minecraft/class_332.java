package net.minecraft;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/**
 * Stand-in for Minecraft's DrawContext: paints into a BufferedImage, one image pixel a scaled
 * pixel. Fills, borders, text and textures are drawn; an item is a small box of a color taken from
 * its id.
 */
public class class_332 {
    private final Graphics2D graphics;
    private int offsetX;
    private int offsetY;

    public class_332(BufferedImage image) {
        this.graphics = image.createGraphics();
        graphics.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 8));
        graphics.setComposite(AlphaComposite.SrcOver);
    }

    /** Stand-in for the matrix stack's translation. */
    public void translate(int x, int y) {
        offsetX += x;
        offsetY += y;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(Math.min(x1, x2) + offsetX, Math.min(y1, y2) + offsetY, Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void method_49601(int x, int y, int width, int height, int color) {
        method_25294(x, y, x + width, y + 1, color);
        method_25294(x, y + height - 1, x + width, y + height, color);
        method_25294(x, y + 1, x + 1, y + height - 1, color);
        method_25294(x + width - 1, y + 1, x + width, y + height - 1, color);
    }

    /** A color without alpha is drawn opaque. */
    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        // The shadow flag is ignored, unlike the game, which draws a dark copy offset by one
        // pixel.
        graphics.setColor(new Color((color & 0xFC000000) == 0 ? color | 0xFF000000 : color, true));
        graphics.drawString(text.getString(), x + offsetX, y + offsetY + 7);
        return x + textRenderer.method_27525(text);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        // Only the id's hash picks the color; no model or count is drawn, unlike the game.
        int color = 0xFF000000 | String.valueOf(stack.method_7909()).hashCode() & 0xFFFFFF;
        method_25294(x + 1, y + 1, x + 15, y + 15, color);
        method_49601(x + 1, y + 1, 14, 14, 0xFF000000);
    }

    public void method_51438(class_327 textRenderer, class_2561 text, int x, int y) {
        int width = textRenderer.method_27525(text) + 6;
        method_25294(x + 12, y - 12, x + 12 + width, y, 0xF0100010);
        method_51439(textRenderer, text, x + 15, y - 11, 0xFFFFFFFF, false);
    }

    /**
     * textureWidth and textureHeight are ignored; a missing file throws instead of drawing a
     * placeholder.
     */
    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        String path = "assets/" + texture.method_12836() + "/" + texture.method_12832();
        try (InputStream input = ClassLoader.getSystemResourceAsStream(path)) {
            if (input == null) {
                throw new IllegalStateException("Missing texture " + path);
            }
            BufferedImage image = ImageIO.read(input).getSubimage((int) u, (int) v, width, height);
            graphics.drawImage(image, x + offsetX, y + offsetY, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
