// Stand-in for blaze3d.
package com.mojang.blaze3d.platform;

import java.awt.image.*;
import java.io.*;
import javax.imageio.*;

public final class NativeImage {
	private final BufferedImage image;
	public NativeImage(int width, int height, boolean useCalloc) { image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB); }
	public static NativeImage read(InputStream stream) throws IOException {
		BufferedImage read = ImageIO.read(stream);
		if (read == null) throw new IOException("Not an image");
		int width = read.getWidth(), height = read.getHeight();
		NativeImage result = new NativeImage(width, height, false);
		result.image.setRGB(0, 0, width, height, read.getRGB(0, 0, width, height, null, 0, width), 0, width);
		return result;
	}
	public int getWidth() { return image.getWidth(); }
	public int getHeight() { return image.getHeight(); }
	public int getPixelRGBA(int x, int y) { return swapRedBlue(image.getRGB(x, y)); }
	public void setPixelRGBA(int x, int y, int abgr) { image.setRGB(x, y, swapRedBlue(abgr)); }
	private static int swapRedBlue(int color) { return color & 0xFF00FF00 | color >> 16 & 0xFF | (color & 0xFF) << 16; }
	public void writeToFile(File file) throws IOException { if (!ImageIO.write(image, "png", file)) throw new IOException("Could not write " + file); }
}
