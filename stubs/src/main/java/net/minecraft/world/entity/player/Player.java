// Stand-in for Minecraft's Player: inventory, creative mode, eye height, dropping stacks.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.Nullable;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private boolean creative;

    public Player(Level level) {
        super(level);
    }

    @Override
    public float getEyeHeight() {
        // Fixed at the standing height here, where Minecraft lowers it while crouching or
        // swimming.
        return 1.62F;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public void setCreative(boolean creative) {
        this.creative = creative;
    }

    public boolean isCreative() {
        return creative;
    }

    /**
     * Fixed here, where Minecraft reads the player's block interaction range attribute.
     */
    public double blockInteractionRange() {
        return 4.5;
    }

    public @Nullable ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
        if (stack.isEmpty()) {
            return null;
        }
        ItemEntity entity = new ItemEntity(level(), getX(), getEyePosition().y() - 0.3, getZ(), stack);
        level().addFreshEntity(entity);
        return entity;
    }
}
