/*
 * Block item for the player statue that carries StatueData onto the placed block entity.
 */
package io.redspace.ironslib.statue.block.statue_block.player;

import io.redspace.ironslib.registry.*;
import io.redspace.ironslib.statue.*;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class PlayerStatueBlockItem extends BlockItem {
    public PlayerStatueBlockItem(Properties properties) { super(IronsLibRegistries.BlockRegistry.PLAYER_STATUE_BLOCK.get(), properties); }

    /**
     * Runs after placement. When the stack has statue data and the block entity is a player
     * statue, the data is copied over and true reports that the entity changed. Otherwise the
     * default block entity data handling applies.
     */
    @Override protected boolean updateCustomBlockEntityTag(BlockPos pos, Level level, @Nullable Player player, ItemStack stack, BlockState state) {
        StatueData data = StatueData.get(stack);
        if (data != null && level.getBlockEntity(pos) instanceof PlayerStatueBlockEntity statue) {
            statue.setStatueData(data);
            return true;
        }
        return super.updateCustomBlockEntityTag(pos, level, player, stack, state);
    }
}
