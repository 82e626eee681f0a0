/*
 * Client screen that lists one button per statue pose. Clicking a button sends the chosen pose
 * with the statue's position to the server and closes the screen.
 */
package io.redspace.ironslib.statue.client;

import io.redspace.ironslib.internal.network.packet.*;
import io.redspace.ironslib.statue.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.neoforged.neoforge.network.*;

public class StatuePoseScreen extends Screen {
    private final BlockPos pos;

    public StatuePoseScreen(BlockPos pos) { super(Component.translatable("screen.irons_lib.statue_pose")); this.pos = pos; }

    @Override protected void init() {
        PlayerStatuePose[] poses = PlayerStatuePose.values();
        for (int i = 0; i < poses.length; i++) {
            PlayerStatuePose pose = poses[i];
            addRenderableWidget(Button.builder(Component.translatable("statue_pose.irons_lib." + pose.getSerializedName()), button -> {
                PacketDistributor.sendToServer(new SelectStatuePosePacket(pos, pose));
                onClose();
            }).bounds(width / 2 - 50, height / 2 - 36 + i * 24, 100, 20).build());
        }
    }
}
