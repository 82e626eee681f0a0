// blaze3d stand-in.
package com.mojang.blaze3d.platform;
import java.awt.image.*;
import java.io.*;
import javax.imageio.*;
public record NativeImage(BufferedImage image) {
	/**
	 * useCalloc is ignored: the buffered image always starts with zeroed pixels.
	 */
	public NativeImage(int width, int height, boolean useCalloc) { this(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB)); }
	public static NativeImage read(InputStream stream) throws IOException {
		var read = ImageIO.read(stream);
		if (read == null) throw new IOException("Not an image");
		return new NativeImage(read);
	}
	public int getWidth() { return image.getWidth(); }
	public int getHeight() { return image.getHeight(); }
	public int getPixelRGBA(int x, int y) { return swapRedBlue(image.getRGB(x, y)); }
	public void setPixelRGBA(int x, int y, int abgr) { image.setRGB(x, y, swapRedBlue(abgr)); }
	private static int swapRedBlue(int color) { return color & 0xFF00FF00 | color >> 16 & 0xFF | (color & 0xFF) << 16; }
	public void writeToFile(File file) throws IOException { ImageIO.write(image, "png", file); }
}
