/*
 * Handles gameplay and client events on the Forge bus. An axe right click on a plain bamboo wind
 * chime converts both halves of the two-block chime into the carved variant, spawns leaf
 * particles, plays carving sounds and costs the axe durability. Another listener adds the six
 * chime items to the functional blocks creative tab. A nested client-only class registers the leaf
 * particle provider, the model layers and the block entity renderers.
 */
package com.renvovan.chimes.event;

import com.renvovan.chimes.block.ChimesBlocks;
import com.renvovan.chimes.client.model.AmethystModel;
import com.renvovan.chimes.client.model.BambooModel;
import com.renvovan.chimes.client.model.CopperModel;
import com.renvovan.chimes.client.model.GlassModel;
import com.renvovan.chimes.client.model.IronModel;
import com.renvovan.chimes.client.renderer.AmethystBERenderer;
import com.renvovan.chimes.client.renderer.BambooBERenderer;
import com.renvovan.chimes.client.renderer.CopperBERenderer;
import com.renvovan.chimes.client.renderer.GlassBERenderer;
import com.renvovan.chimes.client.renderer.IronBERenderer;
import com.renvovan.chimes.particle.ChimesParticles;
import com.renvovan.chimes.particle.LeafParticle;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "chimes",bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EventsMod {
    public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
    /**
     * HALF tells which part of the two-tall chime a state is, which decides whether the partner
     * block lies above or below.
     */
    public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.DOUBLE_BLOCK_HALF;

    //Event for applying axe functionality for both blocks on the Bamboo Wind Chime.
    @SubscribeEvent
    public static void rightClick(PlayerInteractEvent.RightClickBlock event){
        // Runs for every block right click, but acts only when the item in the used hand is an axe
        // and the clicked block is the plain bamboo chime, so a carved chime is never carved
        // again.
        Player player  = event.getEntity();

        if(event.getEntity() instanceof Player){
            Level world = event.getLevel();
            BlockPos pos = event.getPos();
            BlockState state = world.getBlockState(pos);
            BlockState stateAbove = world.getBlockState(pos.above());
            BlockState stateBelow = world.getBlockState(pos.below());
            if(player.getItemInHand(event.getHand()).getItem() instanceof AxeItem &&
               state.is(ChimesBlocks.BAMBOO_WIND_CHIME)){

                // The partner is converted only if the neighbour on the other side is also a plain
                // bamboo chime; for a lower half at y=64, the block checked is at y=65.
                boolean carvedUpper = (state.getValue(HALF) == DoubleBlockHalf.UPPER)
                        && stateBelow.is(ChimesBlocks.BAMBOO_WIND_CHIME);
                boolean carvedLower = (state.getValue(HALF) == DoubleBlockHalf.LOWER)
                        && stateAbove.is(ChimesBlocks.BAMBOO_WIND_CHIME);

                // i runs from 5 through 10, so six particles spawn at random points inside the
                // clicked block, drifting slowly downward.
                for(int i = 5; i <= 10; i++){

                    world.addParticle(ChimesParticles.LEAF,
                            event.getHitVec().getBlockPos().getX() + Math.random(),
                            event.getHitVec().getBlockPos().getY() + Math.random(),
                            event.getHitVec().getBlockPos().getZ() + Math.random(),
                            0, -0.005,0);
                }
                // The partner is converted first; flag 35 combines neighbour updates (1), client
                // sync (2) and suppressed drops (32), so replacing a half does not drop the old
                // chime as an item.
                if(carvedUpper){
                    world.setBlock(pos.below(),ChimesBlocks.CARVED_BAMBOO_WIND_CHIME.withPropertiesOf(stateBelow),35);
                } else if(carvedLower){
                    world.setBlock(pos.above(),ChimesBlocks.CARVED_BAMBOO_WIND_CHIME.withPropertiesOf(stateAbove),35);
                }
                // withPropertiesOf copies the properties both blocks share, such as facing and
                // half, so the carved chime keeps the clicked chime's orientation and its place in
                // the pair.
                world.setBlock(pos, ChimesBlocks.CARVED_BAMBOO_WIND_CHIME.withPropertiesOf(state),35);
                world.playSound(null,pos, SoundEvents.PUMPKIN_CARVE, SoundSource.BLOCKS,1.0F,0.9F);
                world.playSound(null,pos, SoundEvents.AXE_STRIP, SoundSource.BLOCKS,1.0F,0.9F);
                player.swing(event.getHand(),false);
                // hurtAndBreak takes one durability point from the axe and breaks it when none
                // remain.
                player.getItemInHand(event.getHand()).hurtAndBreak(1,player,event.getHand().asEquipmentSlot());
            }


        }
    }

    @SubscribeEvent
    public static void buildContents(BuildCreativeModeTabContentsEvent event){
        // Only the functional blocks tab is changed; the stacks appear there in list order, and
        // the glass bells stack comes straight from its item rather than from a block.
        if(event.getTabKey().equals(CreativeModeTabs.FUNCTIONAL_BLOCKS)){
            event.acceptAll(List.of(
                    ChimesBlocks.BAMBOO_WIND_CHIME.asItem().getDefaultInstance(),
                    ChimesBlocks.IRON_WIND_CHIME.asItem().getDefaultInstance(),
                    ChimesBlocks.CARVED_BAMBOO_WIND_CHIME.asItem().getDefaultInstance(),
                    ChimesBlocks.COPPER_WIND_CHIME.asItem().getDefaultInstance(),
                    ChimesBlocks.AMETHYST_WIND_CHIME.asItem().getDefaultInstance(),
                    ChimesBlocks.GLASSBELLSITEM.asItem().getDefaultInstance()
                    ));
        }
    }


    public static ItemStack addCustomWindBell(ItemStack stack, @Nullable String base, String sailTag){
        return stack;
    }



    /**
     * Listens on the same bus but is subscribed only on the client, so a dedicated server never
     * registers particle providers, models or renderers.
     */
    @Mod.EventBusSubscriber(modid = "chimes",bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public static class EventsModClient{

        @SubscribeEvent
        public static void onParticleTypeRegistry(RegisterParticleProvidersEvent event) {
            // The provider factory receives the particle's sprite set, which holds the textures
            // LeafParticle draws.
            event.registerSpriteSet(ChimesParticles.LEAF, LeafParticle.Provider::new);
        }

        @SubscribeEvent
        public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
            // Each renderer's layer location is bound to the method that builds that model's
            // geometry.
            event.registerLayerDefinition(BambooBERenderer.BAMBOO_CHIMES_LAYER, BambooModel::createBodyLayer);
            event.registerLayerDefinition(IronBERenderer.IRON_CHIMES_LAYER, IronModel::createBodyLayer);
            event.registerLayerDefinition(CopperBERenderer.COPPER_CHIMES_LAYER, CopperModel::createBodyLayer);
            event.registerLayerDefinition(AmethystBERenderer.AMETHYST_CHIMES_LAYER, AmethystModel::createBodyLayer);
            event.registerLayerDefinition(GlassBERenderer.GLASS_BELLS_LAYER, GlassModel::createBodyLayer);
        }
        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event){
            // Reads the type fields set during block entity registration; the single bamboo type
            // covers both bamboo blocks, while iron, copper, amethyst and the glass bell each get
            // their own renderer.
            event.registerBlockEntityRenderer(ChimesBlocks.BAMBOO_WIND_CHIME_BLOCK_ENTITY, BambooBERenderer::new);
            event.registerBlockEntityRenderer(ChimesBlocks.IRON_WIND_CHIME_BLOCK_ENTITY, IronBERenderer::new);
            event.registerBlockEntityRenderer(ChimesBlocks.COPPER_WIND_CHIME_BLOCK_ENTITY, CopperBERenderer::new);
            event.registerBlockEntityRenderer(ChimesBlocks.AMETHYST_WIND_CHIME_BLOCK_ENTITY, AmethystBERenderer::new);
            event.registerBlockEntityRenderer(ChimesBlocks.WIND_BELL_BLOCK_ENTITY, GlassBERenderer::new);
        }
    }

}
