// Stand-in for Minecraft's Inventory: 36 slots that take stacks, merging like items first.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));

    /** Adds the whole stack, or as much as fits; true when all of it went in. */
    public boolean add(ItemStack stack) {
        for (ItemStack held : items) {
            if (!held.isEmpty() && held.getItem() == stack.getItem() && Objects.equals(held.getComponents().keySet(), stack.getComponents().keySet())
                    && held.getComponents().keySet().stream().allMatch(t -> Objects.equals(held.get(t), stack.get(t)))) {
                int moved = Math.min(stack.getCount(), 64 - held.getCount());
                held.setCount(held.getCount() + moved);
                stack.shrink(moved);
            }
        }
        for (int slot = 0; slot < items.size() && !stack.isEmpty(); slot++) {
            if (items.get(slot).isEmpty()) {
                items.set(slot, stack.copy());
                stack.setCount(0);
            }
        }
        return stack.isEmpty();
    }
}
