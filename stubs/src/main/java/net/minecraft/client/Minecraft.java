// Minecraft stand-in.
package net.minecraft.client;
import java.io.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.resources.*;
import net.minecraft.server.packs.resources.*;
public class Minecraft {
	private static Minecraft instance;
	public final File gameDirectory;
	public ClientLevel level;
	public AbstractClientPlayer player;
	public Screen screen;
	public MultiPlayerGameMode gameMode;
	private TextureManager textureManager = new TextureManager();
	private EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	public Minecraft(File gameDirectory) { instance = this; this.gameDirectory = gameDirectory; }
	public static Minecraft getInstance() { return instance; }
	/**
	 * Always a fixed 320 by 240 size, not the scaled window size.
	 */
	public void setScreen(Screen screen) { this.screen = screen; if (screen != null) screen.init(this, 320, 240); }
	public void tick() { if (screen != null) screen.tick(); }
	/**
	 * Each call builds a new manager, whereas the real client keeps one.
	 */
	public ResourceManager getResourceManager() { return new ResourceManager("assets", new File(gameDirectory, "resourcepack")); }
	public TextureManager getTextureManager() { return textureManager; }
	public SkinManager getSkinManager() { return new SkinManager(); }
	public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }
	public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() { return new BlockEntityRenderDispatcher(); }
}
