/*
 * Subscribes a listener, loaded only on the client, to the mod bus's client setup event;
 * enqueueWork moves its task onto the main thread instead of the parallel setup thread.
 */
package com.renvovan.chimes.event;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "chimes",bus = Mod.EventBusSubscriber.Bus.MOD,value = Dist.CLIENT)
public class EventsForge {


    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event){
        event.enqueueWork(() -> {
        });

    }
}
