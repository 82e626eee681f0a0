/*
 * Client-side model built once from a JSON resource and drawn with the same-named texture under
 * textures/static. Each part becomes a ModelPart built from its cubes and pivot, stored by name.
 * Rendering draws every part into one buffer. For statues, setupPose applies the statue's pose
 * before drawing and flushPose zeroes the rotations afterwards, since one model serves many
 * statues.
 */
package io.redspace.ironslib.statue.block.statue_block;

import com.google.gson.*;
import com.mojang.blaze3d.vertex.*;
import io.redspace.ironslib.statue.*;
import io.redspace.ironslib.statue.block.statue_block.player.*;
import java.io.*;
import java.nio.charset.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;

/** Named parts read from assets/{namespace}/models/static/{name}.json, each a pivot and cubes of [x, y, z, width, height, depth] in sixteenths of a block. */
public class StaticModel {
    private static final Gson GSON = new Gson();
    private final ResourceLocation texture;
    private final Map<String, ModelPart> parts = new LinkedHashMap<>();

    private record PartDefinition(float[] pivot, float[][] cubes) {}

    private record ModelDefinition(Map<String, PartDefinition> parts) {}

    public StaticModel(String namespace, String name) {
        this.texture = ResourceLocation.fromNamespaceAndPath(namespace, "textures/static/" + name + ".png");
        ResourceLocation location = ResourceLocation.fromNamespaceAndPath(namespace, "models/static/" + name + ".json");
        // A missing model file fails construction with IllegalStateException, and a read error
        // fails it with UncheckedIOException.
        var resource = Minecraft.getInstance().getResourceManager().getResource(location).orElseThrow(() -> new IllegalStateException("Missing static model " + location));
        try (Reader reader = new InputStreamReader(resource.open(), StandardCharsets.UTF_8)) {
            GSON.fromJson(reader, ModelDefinition.class).parts().forEach((partName, definition) -> {
                List<ModelPart.Cube> cubes = new ArrayList<>();
                for (float[] cube : definition.cubes()) {
                    // Each cube array needs at least six numbers and each pivot needs three, or
                    // indexing throws.
                    cubes.add(new ModelPart.Cube(cube[0], cube[1], cube[2], cube[3], cube[4], cube[5]));
                }
                ModelPart part = new ModelPart(cubes);
                part.setPos(definition.pivot()[0], definition.pivot()[1], definition.pivot()[2]);
                parts.put(partName, part);
            });
        } catch (IOException e) {
            throw new UncheckedIOException("Could not read static model " + location, e);
        }
    }

    /**
     * Resolves the model's own texture into a render type, then draws through the overload below.
     */
    public void render(PoseStack poseStack, Function<ResourceLocation, RenderType> renderType, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        render(poseStack, renderType.apply(texture), bufferSource, packedLight, packedOverlay);
    }

    public void render(PoseStack poseStack, RenderType renderType, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        VertexConsumer consumer = bufferSource.getBuffer(renderType);
        // All parts share the one vertex consumer, so a single render type applies to the whole
        // model.
        for (ModelPart part : parts.values()) {
            part.render(poseStack, consumer, packedLight, packedOverlay);
        }
    }

    /** Sets the parts to the statue's pose. Call flushPose after drawing, since models are shared. */
    public void setupPose(PlayerStatueBlockEntity statue) {
        // A statue with no player uuid reports no data and takes the default pose.
        StatueData data = statue.getStatueData();
        (data == null ? PlayerStatuePose.defaultPose() : data.pose()).apply(parts);
    }

    /**
     * Only rotations are reset; the pivots set at load stay, since no pose moves them.
     */
    public void flushPose() {
        for (ModelPart part : parts.values()) {
            part.setRotation(0.0F, 0.0F, 0.0F);
        }
    }
}
