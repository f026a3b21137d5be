// Stand-in for Forge EventBus's Cancellable: an event a listener can cancel, which stops it reaching later listeners.
package net.minecraftforge.eventbus.api.event.characteristic;

public interface Cancellable {
    boolean isCanceled();
}
