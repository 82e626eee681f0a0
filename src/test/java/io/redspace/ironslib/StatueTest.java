package io.redspace.ironslib;

import io.redspace.ironslib.internal.network.packet.OpenStatuePoseScreenPacket;
import io.redspace.ironslib.internal.network.packet.SelectStatuePosePacket;
import io.redspace.ironslib.patreon.PatreonData;
import io.redspace.ironslib.patreon.data.PatreonPermissions;
import io.redspace.ironslib.patreon.data.ProfileResult;
import io.redspace.ironslib.registry.IronsLibRegistries;
import io.redspace.ironslib.statue.PlayerStatuePose;
import io.redspace.ironslib.statue.StatueData;
import io.redspace.ironslib.statue.block.statue_block.AbstractStatueBlock;
import io.redspace.ironslib.statue.block.statue_block.player.PlayerStatueBlockEntity;
import io.redspace.ironslib.statue.client.StatuePoseScreen;
import io.redspace.ironslib.statue.worldgen.RandomizePlayerStatueProcessor;

import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SkullBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.RotationSegment;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class StatueTest {
    static final UUID WIZARD = UUID.fromString("00000000-0000-0000-0000-00000000000b");
    ServerPlayer player;
    ServerLevel level;

    @BeforeEach
    void start() {
        TestHost.start();
        player = TestHost.join("Alice", true);
        level = player.serverLevel();
    }

    static Block statueBlock() {
        return IronsLibRegistries.BlockRegistry.PLAYER_STATUE_BLOCK.get();
    }

    InteractionResult place(ItemStack stack, BlockPos below) {
        player.setItemSlot(EquipmentSlot.MAINHAND, stack);
        return stack.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.ZERO, Direction.UP, below, false)));
    }

    PlayerStatueBlockEntity statue(BlockPos pos) {
        level.setBlock(pos.offset(0, -1, 0), Blocks.STONE.defaultBlockState(), 3);
        place(IronsLibRegistries.ItemRegistry.PLAYER_STATUE_BLOCK_ITEM.get().getDefaultInstance(), pos.offset(0, -1, 0));
        return (PlayerStatueBlockEntity) level.getBlockEntity(pos);
    }

    @Test
    void aPlacedStatueFillsItsFootprintFacesThePlayerAndBreaksWhole() {
        ItemStack stack = IronsLibRegistries.ItemRegistry.PLAYER_STATUE_BLOCK_ITEM.get().getDefaultInstance();
        StatueData data = new StatueData(WIZARD, PlayerStatuePose.WAVING, true);
        StatueData.set(stack, data);
        level.setBlock(new BlockPos(0, 63, 0), Blocks.STONE.defaultBlockState(), 3);
        player.setYRot(90);
        assertNotEquals(InteractionResult.FAIL, place(stack, new BlockPos(0, 63, 0)));
        BlockState bottom = level.getBlockState(new BlockPos(0, 64, 0)), top = level.getBlockState(new BlockPos(0, 65, 0));
        assertTrue(bottom.is(statueBlock()) && top.is(statueBlock()));
        assertEquals(List.of(0, 1), List.of(bottom.getValue(AbstractStatueBlock.Y_POS), top.getValue(AbstractStatueBlock.Y_POS)));
        assertEquals(RotationSegment.convertToSegment(270), top.getValue(SkullBlock.ROTATION));
        PlayerStatueBlockEntity primary = (PlayerStatueBlockEntity) level.getBlockEntity(new BlockPos(0, 64, 0));
        assertEquals(data, primary.getStatueData());

        PlayerStatueBlockEntity loaded = new PlayerStatueBlockEntity(primary.getBlockPos(), bottom);
        loaded.loadWithComponents(primary.saveWithoutMetadata(null), null);
        assertEquals(data, loaded.getStatueData());

        level.removeBlock(new BlockPos(0, 65, 0), false);
        assertTrue(level.getBlockState(new BlockPos(0, 64, 0)).isAir());

        level.setBlock(new BlockPos(5, 63, 0), Blocks.STONE.defaultBlockState(), 3);
        level.setBlock(new BlockPos(5, 65, 0), Blocks.STONE.defaultBlockState(), 3);
        assertEquals(InteractionResult.FAIL, place(IronsLibRegistries.ItemRegistry.PLAYER_STATUE_BLOCK_ITEM.get().getDefaultInstance(), new BlockPos(5, 63, 0)));
        assertTrue(level.getBlockState(new BlockPos(5, 64, 0)).isAir());
    }

    @Test
    void setPlayerSetsAStatuesPlayerForOperatorsOnly() {
        PlayerStatueBlockEntity statue = statue(new BlockPos(10, 64, 0));
        var commands = TestHost.server().getCommands();
        assertEquals(1, commands.performPrefixedCommand(player.createCommandSourceStack(), "irons_lib statue set_player 10 64 0 Alice"));
        assertEquals(player.getUUID(), statue.getStatueData().uuid());
        assertEquals(0, commands.performPrefixedCommand(player.createCommandSourceStack(), "irons_lib statue set_player 10 64 0 Nobody"));
        assertEquals(0, commands.performPrefixedCommand(player.createCommandSourceStack(), "irons_lib statue set_player 20 64 0 Alice"));
        ServerPlayer bob = TestHost.join("Bob", false);
        assertEquals(0, commands.performPrefixedCommand(bob.createCommandSourceStack(), "irons_lib statue set_player 10 64 0 Bob"));
        assertEquals(player.getUUID(), statue.getStatueData().uuid());
    }

    @Test
    void giveAllGivesAStatueForEachWizard() {
        var commands = TestHost.server().getCommands();
        assertEquals(0, commands.performPrefixedCommand(player.createCommandSourceStack(), "irons_lib statue give_all"));
        PatreonData.getInstance().replaceWithChronicleAndProfiles(List.of(), List.of(new ProfileResult("Wiz", WIZARD, PatreonPermissions.Wizard),
                new ProfileResult("Plain", UUID.randomUUID(), PatreonPermissions.None)));
        assertEquals(1, commands.performPrefixedCommand(player.createCommandSourceStack(), "irons_lib statue give_all"));
        assertEquals(new StatueData(WIZARD, PlayerStatuePose.STANDING, false), StatueData.get(player.getInventory().items.get(0)));
    }

    @Test
    void usingAnUnlockedStatueOpensThePoseScreenWhichSetsThePose() {
        PlayerStatueBlockEntity statue = statue(new BlockPos(0, 64, 4));
        BlockHitResult top = new BlockHitResult(Vec3.ZERO, Direction.UP, new BlockPos(0, 65, 4), false);
        level.getBlockState(top.getBlockPos()).useWithoutItem(level, player, top);
        assertEquals(1, TestHost.received(player, OpenStatuePoseScreenPacket.class).size());
        Button saluting = (Button) Minecraft.getInstance().screen.children().stream()
                .filter(button -> button.getMessage().getString().equals("statue_pose.irons_lib.saluting")).findFirst().orElseThrow();
        assertInstanceOf(StatuePoseScreen.class, Minecraft.getInstance().screen);
        saluting.onPress();
        assertNull(Minecraft.getInstance().screen);
        statue.setPlayerUuid(WIZARD);
        assertEquals(PlayerStatuePose.SALUTING, statue.getStatueData().pose());
        PacketDistributor.sendToServer(new SelectStatuePosePacket(statue.getBlockPos(), PlayerStatuePose.WAVING));
        assertEquals(PlayerStatuePose.WAVING, statue.getStatueData().pose());

        statue.setStatueData(new StatueData(WIZARD, PlayerStatuePose.WAVING, true));
        level.getBlockState(top.getBlockPos()).useWithoutItem(level, player, top);
        assertEquals(1, TestHost.received(player, OpenStatuePoseScreenPacket.class).size());
    }

    @Test
    void theProcessorGivesTemplateStatuesAWizardAndAPose() {
        var processor = new RandomizePlayerStatueProcessor();
        BlockState primary = statueBlock().defaultBlockState();
        StructureBlockInfo info = new StructureBlockInfo(BlockPos.ZERO, primary, null);
        PatreonData.getInstance().replaceWithChronicleAndProfiles(List.of(), List.of(new ProfileResult("Plain", UUID.randomUUID(), PatreonPermissions.None)));
        assertSame(info, processor.process(level, BlockPos.ZERO, BlockPos.ZERO, info, info, new StructurePlaceSettings(), null));
        PatreonData.getInstance().replaceWithChronicleAndProfiles(List.of(), List.of(new ProfileResult("Wiz", WIZARD, PatreonPermissions.Wizard)));
        for (BlockState state : List.of(primary, IronsLibRegistries.Legacy.BlockRegistry.PLAYER_STATUE_BLOCK.get().defaultBlockState())) {
            CompoundTag nbt = processor.process(level, BlockPos.ZERO, BlockPos.ZERO, info, new StructureBlockInfo(BlockPos.ZERO, state, null), new StructurePlaceSettings(), null).nbt();
            PlayerStatueBlockEntity loaded = new PlayerStatueBlockEntity(BlockPos.ZERO, state);
            loaded.loadWithComponents(nbt, null);
            assertEquals(WIZARD, loaded.getStatueData().uuid());
            assertNotNull(PlayerStatuePose.CODEC.byName(nbt.getString("pose")));
        }
        for (BlockState state : List.of(primary.setValue(AbstractStatueBlock.Y_POS, 1), Blocks.STONE.defaultBlockState())) {
            StructureBlockInfo other = new StructureBlockInfo(BlockPos.ZERO, state, null);
            assertSame(other, processor.process(level, BlockPos.ZERO, BlockPos.ZERO, other, other, new StructurePlaceSettings(), null));
        }
    }
}
