// Stand-in for Minecraft.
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
	private final ResourceManager resourceManager;
	private final TextureManager textureManager = new TextureManager();
	private final SkinManager skinManager = new SkinManager();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
	public Minecraft(File gameDirectory) {
		instance = this;
		this.gameDirectory = gameDirectory;
		resourceManager = new ResourceManager("assets", new File(gameDirectory, "resourcepack"));
	}
	public static Minecraft getInstance() { return instance; }
	public void setScreen(Screen screen) { this.screen = screen; if (screen != null) screen.init(this, 320, 240); }
	public void tick() { if (screen != null) screen.tick(); }
	public ResourceManager getResourceManager() { return resourceManager; }
	public TextureManager getTextureManager() { return textureManager; }
	public SkinManager getSkinManager() { return skinManager; }
	public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }
	public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() { return blockEntityRenderDispatcher; }
}
