// Stand-in for FML's FMLClientSetupEvent: the client setup step; work enqueued here runs on the main thread.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent {
    /** The stand-in has one thread, so the work runs at once. */
    public void enqueueWork(Runnable work) {
        work.run();
    }
}
