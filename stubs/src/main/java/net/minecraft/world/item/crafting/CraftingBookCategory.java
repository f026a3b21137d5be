// Stand-in for Minecraft's CraftingBookCategory: the recipe book tab, saved by name, sent by index.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.Codec;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.util.StringRepresentable;

public enum CraftingBookCategory implements StringRepresentable {
    BUILDING, REDSTONE, EQUIPMENT, MISC;

    /**
     * An unknown name throws from valueOf here, where Minecraft's codec returns a decode error.
     */
    public static final Codec<CraftingBookCategory> CODEC = Codec.STRING.xmap(
            name -> CraftingBookCategory.valueOf(name.toUpperCase()), CraftingBookCategory::getSerializedName);
    public static final StreamCodec<RegistryFriendlyByteBuf, CraftingBookCategory> STREAM_CODEC = new StreamCodec<>() {
        public CraftingBookCategory decode(RegistryFriendlyByteBuf buffer) {
            return values()[buffer.readVarInt()];
        }

        public void encode(RegistryFriendlyByteBuf buffer, CraftingBookCategory value) {
            buffer.writeVarInt(value.ordinal());
        }
    };

    @Override
    public String getSerializedName() {
        return name().toLowerCase();
    }
}
