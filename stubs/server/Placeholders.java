// Stand-in for the app's REST server: the placeholder images (one plain shape each) and the zips it serves.
package server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class Placeholders {
    private static final Color[] PALETTE = {
            new Color(0xE53935), new Color(0x1E88E5), new Color(0x43A047), new Color(0xFB8C00),
            new Color(0x8E24AA), new Color(0x00ACC1), new Color(0xFDD835), new Color(0x6D4C41)};

    private Placeholders() {
    }

    /** A PNG: a solid background colour and one shape (0 circle, 1 square, 2 triangle, 3 diamond) in another. */
    static byte[] png(int background, int foreground, int shape, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(PALETTE[Math.floorMod(background, PALETTE.length)]);
        g.fillRect(0, 0, width, height);
        g.setColor(PALETTE[Math.floorMod(foreground, PALETTE.length)]);
        int size = Math.min(width, height) / 2;
        int x = (width - size) / 2;
        int y = (height - size) / 2;
        switch (Math.floorMod(shape, 4)) {
            case 0:
                g.fillOval(x, y, size, size);
                break;
            case 1:
                g.fillRect(x, y, size, size);
                break;
            case 2:
                g.fillPolygon(new Polygon(new int[]{x, x + size / 2, x + size}, new int[]{y + size, y, y + size}, 3));
                break;
            default:
                g.fillPolygon(new Polygon(new int[]{x + size / 2, x + size, x + size / 2, x}, new int[]{y, y + size / 2, y + size, y + size / 2}, 4));
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A zip holding the given files at its top level. */
    static byte[] zip(List<String> names, List<byte[]> contents) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (int i = 0; i < names.size(); i++) {
                zip.putNextEntry(new ZipEntry(names.get(i)));
                zip.write(contents.get(i));
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }
}
