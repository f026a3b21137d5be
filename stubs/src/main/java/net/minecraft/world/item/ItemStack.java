// Stand-in for Minecraft's ItemStack: an item, a count, damage and data components.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.component.DataComponentHolder;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.Nullable;

public final class ItemStack implements DataComponentHolder {
    public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
    private final @Nullable Item item;
    private int count;
    /**
     * A plain field here, where Minecraft stores damage as a data component, so there it shows up
     * among the stack's components.
     */
    private int damage;
    private DataComponentMap components = DataComponentMap.EMPTY;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(@Nullable ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public Item getItem() {
        return isEmpty() ? Items.AIR : item;
    }

    public boolean isEmpty() {
        return item == null || item == Items.AIR || count <= 0;
    }

    public int getCount() {
        return isEmpty() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void shrink(int amount) {
        setCount(count - amount);
    }

    /** Shrinks the stack unless a creative player uses it. */
    public void consume(int amount, @Nullable LivingEntity user) {
        if (!(user instanceof Player player && player.isCreative())) {
            shrink(amount);
        }
    }

    public int getDamageValue() {
        return damage;
    }

    public ItemStack copy() {
        if (isEmpty()) {
            return EMPTY;
        }
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.components = components;
        return copy;
    }

    public boolean is(Item other) {
        return getItem() == other;
    }

    public boolean is(TagKey<Item> tag) {
        return tag.contains(getItem());
    }

    @Override
    public DataComponentMap getComponents() {
        return components;
    }

    public <T> @Nullable T set(DataComponentType<T> type, @Nullable T value) {
        T old = components.get(type);
        components = DataComponentMap.builder().addAll(components).set(type, value).build();
        return old;
    }

    public void applyComponents(DataComponentMap map) {
        components = DataComponentMap.builder().addAll(components).addAll(map).build();
    }

    /** One point of wear per amount; the stack breaks at its item's durability. Creative players wear nothing. */
    public void hurtAndBreak(int amount, LivingEntity user, EquipmentSlot slot) {
        // Ignores enchantments such as Unbreaking, the unbreakable component and the break sound,
        // all of which Minecraft applies.
        if (getItem().getMaxDamage() <= 0 || user instanceof Player player && player.isCreative()) {
            return;
        }
        damage += amount;
        if (damage >= getItem().getMaxDamage()) {
            shrink(1);
            damage = 0;
        }
    }

    public void hurtAndBreak(int amount, LivingEntity user, InteractionHand hand) {
        hurtAndBreak(amount, user, hand.asEquipmentSlot());
    }

    public InteractionResult useOn(UseOnContext context) {
        return getItem().useOn(context);
    }

    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        return getItem().use(level, player, hand);
    }

    /** The name line, then what the item adds. */
    public List<Component> getTooltipLines(Item.TooltipContext context, @Nullable Player player, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>();
        // Uses only the description id here, where Minecraft shows the hover name, which a custom
        // name replaces, and adds further lines such as advanced info.
        lines.add(Component.translatable(getItem().getDescriptionId()));
        getItem().appendHoverText(this, context, TooltipDisplay.DEFAULT, lines::add, flag);
        return lines;
    }

    @Override
    public String toString() {
        return getCount() + " " + getItem();
    }
}
