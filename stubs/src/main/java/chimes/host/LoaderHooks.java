// Stand-in for the places in Minecraft (patched by Fabric API and Forge) where the game fires the loaders' hooks.
package chimes.host;

import java.util.List;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public final class LoaderHooks {
    private LoaderHooks() {
    }

    /**
     * A player uses the item in {@code hand} on the block hit: Fabric's UseBlockCallback, then Forge's RightClickBlock.
     * Returns the result the game must answer with and stop (a Fabric listener's non-PASS result), or null when the
     * game goes on to the block's and the item's use.
     */
    public static InteractionResult useItemOn(Player player, Level level, InteractionHand hand, BlockHitResult hit) {
        InteractionResult result = UseBlockCallback.EVENT.invoker().interact(player, level, hand, hit);
        if (result != InteractionResult.PASS) {
            return result;
        }
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, level, hand, hit));
        return null;
    }

    /** A creative tab's own stacks are in {@code stacks}: the loaders' listeners for that tab add theirs. */
    public static void buildTabContents(ResourceKey<CreativeModeTab> tab, List<ItemStack> stacks) {
        ItemGroupEvents.fire(tab, stacks);
        CreativeModeTabEvents.fire(tab, stacks);
        MinecraftForge.EVENT_BUS.post(new BuildCreativeModeTabContentsEvent(tab, stacks));
    }
}
