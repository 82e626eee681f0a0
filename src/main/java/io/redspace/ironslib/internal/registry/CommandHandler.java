/*
 * Adds the "/irons_lib statue" command tree for sources with permission level 2 or above, with
 * three subcommands. generate reads a player skin texture through the client resource manager,
 * transforms it into a statue texture, exports it to a file and replies with a clickable link to
 * that file. set_player looks up a username through the server's profile repository and stores the
 * UUID it finds on a player statue block entity at a given position. give_all gives the calling
 * player one statue item for each stored profile whose permission ranks at Wizard or above.
 */
package io.redspace.ironslib.internal.registry;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.ProfileLookupCallback;
import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import io.redspace.ironslib.patreon.PatreonData;
import io.redspace.ironslib.patreon.data.PatreonPermissions;
import io.redspace.ironslib.registry.IronsLibRegistries;
import io.redspace.ironslib.statue.PlayerStatuePose;
import io.redspace.ironslib.statue.StatueData;
import io.redspace.ironslib.statue.block.statue_block.player.PlayerStatueBlockEntity;
import io.redspace.ironslib.statue.client.StatueTextureManager;

import java.io.File;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * With no bus given, this subscribes to the game event bus, which is where the command
 * registration event is fired.
 */
@EventBusSubscriber
public class CommandHandler {

    @SubscribeEvent
    public static void onCommandsRegister(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> commandDispatcher = event.getDispatcher();
        event.getBuildContext();
        register(commandDispatcher);
    }


    /**
     * Builds the whole tree in one register call; each executes lambda returns 1 on success and 0
     * on failure, except give_all, which returns a count.
     */
    public static void register(CommandDispatcher<CommandSourceStack> commandDispatcher) {
        commandDispatcher.register(
                Commands.literal("irons_lib")
                        .requires((source) -> source.hasPermission(2))
                        .then(Commands.literal("statue")
                                .then(Commands.literal("generate")
                                        .then(Commands.argument("textures/entity/player/wide/steve.png", ResourceLocationArgument.id())
                                                .executes(ctx -> {
                                                    try {
                                                        // The argument was registered with this path string
                                                        // as its name, so the lookup must use the same
                                                        // string.
                                                        ResourceLocation texture = ResourceLocationArgument.getId(ctx, "textures/entity/player/wide/steve.png");
                                                        // A path without the extension gets one added, so an
                                                        // id of mymod:skins/bob is read as
                                                        // mymod:skins/bob.png.
                                                        if (!texture.getPath().endsWith(".png"))
                                                            texture = texture.withSuffix(".png");
                                                        // Optional.get throws when no such resource exists;
                                                        // that exception, like a missing client class on a
                                                        // dedicated server, is caught below and reported as
                                                        // a failure.
                                                        Resource resource = Minecraft.getInstance().getResourceManager().getResource(texture).get();
                                                        NativeImage image;
                                                        // try-with-resources closes the resource stream once
                                                        // the image has been read.
                                                        try (var stream = resource.open()) { image = NativeImage.read(stream); }
                                                        String[] split = texture.getPath().split("/");
                                                        // The file name is the last path segment, so
                                                        // textures/entity/player/wide/steve.png exports as
                                                        // steve.png.
                                                        String textName = split[split.length - 1];
                                                        File file = StatueTextureManager.export(textName, StatueTextureManager.transformTexture(image));

                                                        if (file == null) {
                                                            ctx.getSource().sendFailure(Component.literal("failure"));
                                                            return 0;
                                                        }
                                                        // The reply is underlined and opens the exported
                                                        // file when clicked; passing true also broadcasts it
                                                        // to other operators.
                                                        ctx.getSource().sendSuccess(() -> Component.literal("success").withStyle(Style.EMPTY.withUnderlined(true).withClickEvent(new ClickEvent(ClickEvent.Action.OPEN_FILE, file.getAbsolutePath()))), true);
                                                        return 1;
                                                    } catch (Exception | LinkageError e) {
                                                        ctx.getSource().sendFailure(Component.literal("failure: " + e.getMessage()));
                                                        return 0;
                                                    }
                                                })))
                                .then(Commands.literal("set_player")
                                        .then(Commands.argument("pos", BlockPosArgument.blockPos())
                                                .then(Commands.argument("username", StringArgumentType.string())
                                                        .executes(ctx -> {
                                                            String username = StringArgumentType.getString(ctx, "username");
                                                            // The command returns 0 when no profile is found for
                                                            // the name or when the block at pos is not a player
                                                            // statue.
                                                            Optional<GameProfile> optionalProfile = getProfileByUsername(ctx.getSource().getServer(), username);
                                                            if (optionalProfile.isPresent()) {
                                                                GameProfile profile = optionalProfile.get();
                                                                BlockPos blockpos = BlockPosArgument.getBlockPos(ctx, "pos");
                                                                BlockEntity blockEntity = ctx.getSource().getLevel().getBlockEntity(blockpos);
                                                                if (blockEntity instanceof PlayerStatueBlockEntity statue) {
                                                                    statue.setPlayerUuid(profile.getId());
                                                                    // setChanged marks the block entity dirty so the new
                                                                    // UUID is saved with the chunk.
                                                                    statue.setChanged();
                                                                    return 1;
                                                                }
                                                            }
                                                            return 0;
                                                        }))))
                                .then(Commands.literal("give_all")
                                        .executes(ctx -> {
                                            // Enum compareTo goes by declaration order, so this
                                            // keeps Wizard and every tier declared after it.
                                            var wizards = PatreonData.getInstance().getProfileValues().stream().filter(result -> result.permissions().compareTo(PatreonPermissions.Wizard) >= 0).toList();
                                            for (var profile : wizards){
                                                // Each profile gets a fresh stack, since each stack
                                                // carries its own statue data.
                                                ItemStack stack = IronsLibRegistries.ItemRegistry.PLAYER_STATUE_BLOCK_ITEM.get().getDefaultInstance();
                                                StatueData.set(stack, new StatueData(profile.uuid(), PlayerStatuePose.defaultPose(), false));
                                                // getPlayerOrException throws when the command
                                                // source is not a player, such as the server
                                                // console.
                                                ctx.getSource().getPlayerOrException().getInventory().add(stack);
                                            }
                                            // The result counts matching profiles, not stacks that
                                            // fit in the inventory.
                                            return wizards.size();
                                        }))));
    }
    /**
     * Resolves a username to a profile by passing a one-name array to the profile repository and
     * capturing the outcome from its callback. The atomics hold the callback's results because
     * locals captured by the anonymous class must be effectively final.
     */
    public static Optional<GameProfile> getProfileByUsername(MinecraftServer server, String username) {
        AtomicReference<GameProfile> profileRef = new AtomicReference<>();
        AtomicBoolean success = new AtomicBoolean(false);

        server.getProfileRepository().findProfilesByNames(new String[]{username}, new ProfileLookupCallback() {
            @Override
            public void onProfileLookupSucceeded(GameProfile profile) {
                profileRef.set(profile);
                success.set(true);
            }

            @Override
            public void onProfileLookupFailed(String profileName, Exception exception) {
                // A failed lookup leaves profileRef unset and success false.
                success.set(false);
            }
        });

        // The result is empty unless the success callback fired; ofNullable also turns a null
        // profile into an empty result.
        return success.get() ? Optional.ofNullable(profileRef.get()) : Optional.empty();
    }
}
