// Stand-in for Minecraft's LivingEntity: hands and the arm swing.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.SwingAnimation;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    public boolean swinging;
    public InteractionHand swingingArm;

    protected LivingEntity(Level level) {
        super(level);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hands.getOrDefault(hand, ItemStack.EMPTY);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    public void swing(InteractionHand hand) {
        swing(hand, false);
    }

    /**
     * Only sets the two fields, and the animation overload's duration is ignored; Minecraft also
     * restarts the swing timer and broadcasts the swing on a server.
     */
    public void swing(InteractionHand hand, boolean updateSelf) {
        this.swinging = true;
        this.swingingArm = hand;
    }

    public void swing(InteractionHand hand, SwingAnimation animation, boolean updateSelf) {
        swing(hand, updateSelf);
    }
}
