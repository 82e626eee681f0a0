package io.redspace.ironslib;

import com.mojang.blaze3d.vertex.PoseStack;

import io.redspace.ironslib.internal.network.packet.CritParticlesAreaPacket;
import io.redspace.ironslib.patreon.PatreonData;
import io.redspace.ironslib.patreon.data.PatreonPermissions;
import io.redspace.ironslib.patreon.data.ProfileResult;
import io.redspace.ironslib.registry.IronsLibRegistries;
import io.redspace.ironslib.statue.PlayerStatueModelType;
import io.redspace.ironslib.statue.PlayerStatuePose;
import io.redspace.ironslib.statue.StatueData;
import io.redspace.ironslib.statue.block.statue_block.AbstractStatueBlock;
import io.redspace.ironslib.statue.block.statue_block.player.PlayerStatueBlockEntity;
import io.redspace.ironslib.statue.client.StatueTextureManager;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.network.PacketDistributor;

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class StatueClientTest {
    MultiBufferSource.BufferSource buffers;
    ServerPlayer player;

    @BeforeEach
    void start() {
        TestHost.start();
        player = TestHost.join("Cleo", true);
        buffers = Minecraft.getInstance().renderBuffers().bufferSource();
        buffers.endBatch();
    }

    static void writeImage(String path, int width, int height, int... pixels) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        for (int i = 0; i < pixels.length; i++) image.setRGB(i, i, pixels[i]);
        File file = new File(TestHost.GAME_DIR, "resourcepack/assets/" + path);
        file.getParentFile().mkdirs();
        ImageIO.write(image, "png", file);
    }

    /** A Wizard whose default skin is steve (even) or alex (odd). */
    static UUID wizard(int skin) {
        UUID uuid;
        do uuid = UUID.randomUUID(); while ((uuid.hashCode() & 1) != skin);
        PatreonData.getInstance().replaceWithChronicleAndProfiles(List.of(), List.of(new ProfileResult("Wiz", uuid, PatreonPermissions.Wizard)));
        return uuid;
    }

    @Test
    void generateExportsAGreyStatueTexture() throws Exception {
        writeImage("test/textures/skin.png", 64, 64, 0, 0xFF3366AA, 0x80FF0000);
        var commands = TestHost.server().getCommands();
        assertEquals(1, commands.performPrefixedCommand(player.createCommandSourceStack(), "irons_lib statue generate test:textures/skin"));
        Component success = player.messages.get(player.messages.size() - 1);
        assertEquals("success", success.getString());
        File exported = new File(success.getStyle().getClickEvent().getValue());
        assertEquals(ClickEvent.Action.OPEN_FILE, success.getStyle().getClickEvent().getAction());
        assertEquals(new File(TestHost.GAME_DIR, "irons_lib/statue_textures/skin.png").getAbsoluteFile(), exported);
        BufferedImage grey = ImageIO.read(exported);
        assertEquals(64, grey.getHeight());
        int pixel = grey.getRGB(1, 1), translucent = grey.getRGB(2, 2);
        assertEquals(0xFF, pixel >>> 24);
        assertTrue((pixel & 0xFF) == (pixel >> 8 & 0xFF) && (pixel & 0xFF) == (pixel >> 16 & 0xFF) && (pixel & 0xFF) > 0);
        assertEquals(0x80, translucent >>> 24);
        assertTrue(exported.delete());
        assertEquals(1, commands.performPrefixedCommand(player.createCommandSourceStack(), "irons_lib statue generate test:textures/skin.png"));
        assertTrue(exported.exists());
        assertEquals(0, commands.performPrefixedCommand(player.createCommandSourceStack(), "irons_lib statue generate test:textures/none"));
        assertTrue(player.messages.get(player.messages.size() - 1).getString().startsWith("failure"));
    }

    List<Vector3f> render(PlayerStatueBlockEntity statue, ResourceLocation texture) {
        buffers.endBatch();
        Minecraft.getInstance().getBlockEntityRenderDispatcher().renderItem(statue, new PoseStack(), buffers, 0xF000F0, 0);
        return new ArrayList<>(buffers.getBuffer(RenderType.entityCutoutNoCull(texture)).vertices);
    }

    @Test
    void theRendererDrawsTheBaseAndThePlayerInItsPose() {
        UUID wizard = wizard(0);
        var state = IronsLibRegistries.BlockRegistry.PLAYER_STATUE_BLOCK.get().defaultBlockState();
        PlayerStatueBlockEntity statue = new PlayerStatueBlockEntity(BlockPos.ZERO, state);
        statue.setPlayerUuid(UUID.randomUUID());
        assertFalse(render(statue, IronsLib.id("textures/static/sbeve.png")).isEmpty());
        assertFalse(buffers.buffers.get(RenderType.entityCutout(IronsLib.id("textures/static/statue_base.png"))).vertices.isEmpty());

        ResourceLocation texture = StatueTextureManager.lookupUUID(wizard).textureLocation();
        assertEquals(IronsLib.id("statue/" + wizard), texture);
        statue.setPlayerUuid(wizard);
        List<Vector3f> standing = render(statue, texture);
        statue.setPose(PlayerStatuePose.WAVING);
        assertNotEquals(standing, render(statue, texture));
        statue.setPose(PlayerStatuePose.STANDING);
        assertEquals(standing, render(statue, texture));

        render(new PlayerStatueBlockEntity(BlockPos.ZERO, state.setValue(AbstractStatueBlock.Y_POS, 1)), texture);
        assertTrue(buffers.buffers.values().stream().allMatch(buffer -> buffer.vertices.isEmpty()));

        ItemStack stack = IronsLibRegistries.ItemRegistry.PLAYER_STATUE_BLOCK_ITEM.get().getDefaultInstance();
        StatueData.set(stack, new StatueData(wizard, PlayerStatuePose.STANDING, false));
        buffers.endBatch();
        IClientItemExtensions.of(stack).getCustomRenderer().renderByItem(stack, ItemDisplayContext.GUI, new PoseStack(), buffers, 0xF000F0, 0);
        assertEquals(standing, buffers.getBuffer(RenderType.entityCutoutNoCull(texture)).vertices);
    }

    @Test
    void theSkinDecidesTheModelTypeUntilCleared() throws Exception {
        writeImage("minecraft/textures/entity/player/wide/steve.png", 64, 32);
        UUID steve = wizard(0);
        assertEquals(PlayerStatueModelType.LEGACY, StatueTextureManager.lookupUUID(steve).modelType());
        writeImage("minecraft/textures/entity/player/wide/steve.png", 64, 64);
        assertEquals(PlayerStatueModelType.LEGACY, StatueTextureManager.lookupUUID(steve).modelType());
        StatueTextureManager.clear();
        assertEquals(PlayerStatueModelType.WIDE, StatueTextureManager.lookupUUID(steve).modelType());
        assertEquals(PlayerStatueModelType.SLIM, StatueTextureManager.lookupUUID(wizard(1)).modelType());
        assertSame(StatueTextureManager.NULL, StatueTextureManager.lookupUUID(UUID.randomUUID()));
    }

    @Test
    void critParticlesFillTheBox() {
        PacketDistributor.sendToPlayer(player, new CritParticlesAreaPacket(new BlockPos(0, 64, 0), new BlockPos(2, 65, 1)));
        var particles = Minecraft.getInstance().level.particles;
        assertEquals(12, particles.size());
        assertTrue(particles.stream().allMatch(p -> p.x() >= 0 && p.x() < 3 && p.y() >= 64 && p.y() < 66 && p.z() >= 0 && p.z() < 2));
    }
}
