/*
 * Gives every LivingEntity two extra per-entity values on the client: a transmog preview flag and
 * a CapeData instance. They are exposed through ITransmogPreview and ICapeDataProvider.
 */
package io.redspace.ironslib.internal.mixin;

import io.redspace.ironslib.transmog.client.CapeData;
import io.redspace.ironslib.transmog.client.ICapeDataProvider;
import io.redspace.ironslib.transmog.client.ITransmogPreview;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(LivingEntity.class)
public class ClientLivingEntityMixin implements ITransmogPreview, ICapeDataProvider {
    /**
     * Defaults to false until irons_lib$setTransmogPreview is called.
     */
    @Unique boolean irons_lib$transmogPreview;
    /**
     * One CapeData is created per entity, and the getter returns that same instance on every call.
     */
    @Unique private final CapeData irons_lib$capeData = new CapeData();

    @Override
    public CapeData irons_lib$getCapeData() {
        return irons_lib$capeData;
    }

    @Override
    public boolean irons_lib$isTransmogPreview() {
        return irons_lib$transmogPreview;
    }

    @Override
    public void irons_lib$setTransmogPreview(boolean isTransmogPreview) {
        irons_lib$transmogPreview = isTransmogPreview;
    }
}
